/*
 * Fetches the brochure list once when the screen is created and shows it in lvbrosur through
 * ListBrosurAdapter. The success callback splits the returned list into four parallel arrays
 * indexed like the rows. Those same arrays back both the adapter and the item-click handler. The
 * click handler sends the tapped row's title, img and biaya to DetailBrosurActivity. A failed
 * fetch shows the error text and leaves the list empty.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.symevex.mimobile.model.CDataBrosur;
import com.symevex.mimobile.model.DataBrosur;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BrosurActivity extends AppCompatActivity {
    //variable untuk server
    public static final String ROOT_URL = "https://api.example/";

    private List<DataBrosur> lstdatabrosur;
    ListView lvbrosur;
    //end variable utk server





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brosur);

        lvbrosur = (ListView) findViewById(R.id.lvbrosur);


        //pemanggilan routine data brosur
        lihatdatabrosur();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

    }

    private void lihatdatabrosur() {


        //Creating a rest adapter
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        //Creating an object of our api interface
        ModulAPI api = adapter.create(ModulAPI.class);

        //menarik data brosur
        api.getDataBrosur(new Callback<CDataBrosur>() {
            @Override
        public void success(CDataBrosur cdatabrosur, Response response) {
        //Creating a string array for listview
            lstdatabrosur = new ArrayList<>();
            lstdatabrosur = cdatabrosur.getDataBrosur();

            // Every array has the list's size and index; with three brochures each array has
            // length 3, and entry i of every array belongs to row i.
            final String[] datatitle = new String[lstdatabrosur.size()];
            final String[] dataketerangan = new String[lstdatabrosur.size()];
            final String[] dataimg = new String[lstdatabrosur.size()];
            final String[] databiaya = new String[lstdatabrosur.size()];



            for(int i = 0;i<lstdatabrosur.size();i++){
                datatitle[i] = lstdatabrosur.get(i).gettitle().toString();
                dataketerangan[i] = lstdatabrosur.get(i).getketerangan().toString();
                dataimg[i] = lstdatabrosur.get(i).getimg().toString();
                databiaya[i] = lstdatabrosur.get(i).getbiaya().toString();

            }



            // dataketerangan goes only to the adapter; the detail screen receives no keterangan
            // extra.
            lvbrosur.setAdapter( new  ListBrosurAdapter(BrosurActivity.this, datatitle, dataketerangan, dataimg,databiaya));

            //menambahkan aksi ketika di klik
            lvbrosur.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position is the row index, so it selects the matching entries; tapping the
                    // second row (position 1) sends datatitle[1], dataimg[1] and databiaya[1].
                    String strtitle = datatitle[position].toString();
                    String strimg = dataimg[position].toString();
                    String strbiaya = databiaya[position].toString();

                    Intent intent = new Intent(BrosurActivity.this, DetailBrosurActivity.class);
                    // These key names must match the ones DetailBrosurActivity reads with
                    // getStringExtra.
                    intent.putExtra("kirimtitle", strtitle.toString());
                    intent.putExtra("kirimimg", strimg.toString());
                    intent.putExtra("kirimbiaya", strbiaya.toString());
                    startActivity(intent);
                }
            });
        }

        @Override
        public void failure(RetrofitError error) {
        //Displaying toast
            String merror = error.getMessage();
            // Shows the RetrofitError message prefixed with "err "; the fetch is not retried, so
            // the list stays empty until the screen is created again.
            Toast.makeText(BrosurActivity.this, "err " + merror, Toast.LENGTH_LONG).show();
        }
    });
}



}
