/*
 * Runs a remote essay exam screen that takes one free-text answer with a Retrofit 1 client.
 * onCreate binds the views and starts an asynchronous fetch that fills the ListView through the
 * same four-parallel-array scheme with ListSoalBsbVaganzaAdapter. Pressing btnselesai copies five
 * header texts and the essay text into the str fields and checks all six in order. Only when every
 * one is non-empty does it call hasilujianpublikessaydua, which sends the six strings through
 * ModulAPI. Success opens TestActivity and finishes this screen; Back needs two presses within
 * TIME_INTERVAL.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.symevex.mimobile.model.CDataSoalEssayPublikDua;
import com.symevex.mimobile.model.DataSoalEssayPublikDua;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UjianPublikEssayDuaActivity extends AppCompatActivity {

    public static final String ROOT_URL = "https://exam-server.example/";

    /**
     * Written by the click handler and read by hasilujianpublikessaydua, which has no parameters,
     * so sending depends on onClick filling them first.
     */
    String strtraining,strprogram,strnama,strtanggal,strketerangan,strjawabanessaypublikdua;

    /**
     * Replaced by the server's list on each successful fetch and used only to build the display
     * arrays.
     */
    private List<DataSoalEssayPublikDua> lstdatasoalessaypublikdua;

    ListView lvsoalujianessaypublikdua;

    /**
     * The five header fields plus the single essay field, bound in onCreate; their order matches
     * the argument order of the send call.
     */
    EditText training,program,nama,tanggal,keterangan,
            etjawabanessaypublikdua;

    Button btnselesai;

    private static final int TIME_INTERVAL = 2000; // # milliseconds, desired time passed between two back presses.
    /**
     * Epoch milliseconds of the last warning Back press, initially 0, so the first press always
     * warns.
     */
    private long mBackPressed;

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the stored time exits; e.g. presses at t and t+1900
        // exit, at t and t+2100 warn twice.
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        } else {
            Toast.makeText(getBaseContext(), "Anda belum menyelesaikan ujian !!!!, Tekan sekali lagi untuk keluar", Toast.LENGTH_LONG).show();
        }

        // Only a warning press reaches this line, which restarts the window.
        mBackPressed = System.currentTimeMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ujian_publik_essay_dua);

        // Ids must exist in activity_ujian_publik_essay_dua, or the getText calls in onClick fail
        // on a null view.
        lvsoalujianessaypublikdua = (ListView) findViewById(R.id.lvsoalujianessaypublikdua);

        training = (EditText) findViewById(R.id.training);
        program = (EditText) findViewById(R.id.program);
        nama = (EditText) findViewById(R.id.nama);
        tanggal = (EditText) findViewById(R.id.tanggal);
        keterangan = (EditText) findViewById(R.id.keterangan);
        etjawabanessaypublikdua = (EditText) findViewById(R.id.etjawabanessaypublikdua);

        btnselesai = (Button) findViewById(R.id.btnselesai);


        // Runs asynchronously, so the button can be pressed while the list is still empty.
        lihatdatasoalujianessaypublikdua();

        btnselesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All six texts are read before any check, so the snapshot is current even when
                // validation rejects the press.
                strtraining=training.getText().toString();
                strprogram=program.getText().toString();
                strnama=nama.getText().toString();
                strtanggal=tanggal.getText().toString();
                strketerangan=keterangan.getText().toString();
                strjawabanessaypublikdua=etjawabanessaypublikdua.getText().toString();


                // Check for empty data nama training
                if (strtraining.equals("")) {
                    // The first empty field in the order training, program, nama, tanggal,
                    // keterangan, essay stops the chain with its own toast, and nothing is sent.
                    Toast.makeText(UjianPublikEssayDuaActivity.this, "nama training harus diisi", Toast.LENGTH_SHORT).show();
                }
                else if (strprogram.equals("")){
                    Toast.makeText(UjianPublikEssayDuaActivity.this, "nama program harus diisi", Toast.LENGTH_SHORT).show();
                }
                else if (strnama.equals("")){
                    Toast.makeText(UjianPublikEssayDuaActivity.this, "nama peserta harus diisi", Toast.LENGTH_SHORT).show();

                }
                else if (strtanggal.equals("")){
                    Toast.makeText(UjianPublikEssayDuaActivity.this, "tanggal harus diisi", Toast.LENGTH_SHORT).show();

                }
                else if (strketerangan.equals("")){
                    Toast.makeText(UjianPublikEssayDuaActivity.this, "keterangan harus diisi", Toast.LENGTH_SHORT).show();

                }

                else if (strjawabanessaypublikdua.equals("")){
                    // Unlike the header checks, this guards the answer itself, so an empty essay
                    // is never submitted.
                    Toast.makeText(UjianPublikEssayDuaActivity.this, "Anda belum mengisi kolom jawaban", Toast.LENGTH_SHORT).show();

                }
                else {
                    // Reached only when all six strings are non-empty.
                    hasilujianpublikessaydua();
                }

            }

        });



    }



    /**
     * Builds a new RestAdapter per send and passes the six str fields; the result comes back later
     * through the Callback.
     */
    private void hasilujianpublikessaydua(){
        //creating the rest adapter
        RestAdapter adapter = new RestAdapter.Builder().setEndpoint(ROOT_URL).build();
        ModulAPI api = adapter.create(ModulAPI.class);

        //sending the essay answer through our interface
        api.apihasilujianessaypublikdua(
                //passing the values by getting it from editTexts
                strtraining.toString(),
                strprogram.toString(),
                strnama.toString(),
                strtanggal.toString(),
                strketerangan.toString(),
                strjawabanessaypublikdua.toString(),


                new Callback<Response>() {
                    // Runs on the Android main thread under Retrofit 1, so UI work here is
                    // allowed.
                    @Override
                    public void success(Response result, Response response) {
                        //on success we will be displaying the message to the user

                        BufferedReader reader = null;

                        //An string to store output from the server
                        String output = "";

                        // Reads just the first line of the body; on IOException output stays empty
                        // and navigation still happens.
                        try {
                            //Initializing buffered reader
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));

                            //Reading the output in the string
                            output = reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                        Intent intent = new Intent(UjianPublikEssayDuaActivity.this, TestActivity.class);

                        startActivity(intent);

                        // Finishing removes the exam from the back stack, so it cannot be
                        // revisited with Back after submitting.
                        finish();

                        //Displaying the output as a toast
                        Toast.makeText(UjianPublikEssayDuaActivity.this, "Hasil Test Terkirim" + output, Toast.LENGTH_LONG).show();
                    }

                    // Input stays in place, so the user can retry with another press.
                    @Override
                    public void failure(RetrofitError error) {
                        //if any error occured displaying the error as toast

                        Toast.makeText(UjianPublikEssayDuaActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Fetches the essay item list and copies each item's four values into arrays at the same index
     * before setting the adapter.
     */
    private void lihatdatasoalujianessaypublikdua() {
        //creating the rest adapter
        RestAdapter adapter = new RestAdapter.Builder().setEndpoint(ROOT_URL).build();
        //crating interface object
        ModulAPI api = adapter.create(ModulAPI.class);

        //defining the method
        api.getDataSoalEssayPublikDua(new Callback<CDataSoalEssayPublikDua>() {
            @Override
            public void success(CDataSoalEssayPublikDua cdatasoalessaypublikdua, Response response) {
                //creating a list to store data from webservice
                lstdatasoalessaypublikdua = new ArrayList<>();


                //adding data to the list from json object
                lstdatasoalessaypublikdua = cdatasoalessaypublikdua.getDataSoalEssayPublikDua();




                // Arrays sized to the list, so an empty list yields an empty ListView.
                final String datanomor[] =  new String[lstdatasoalessaypublikdua.size()];
                final String datasoal[] =  new String[lstdatasoalessaypublikdua.size()];
                final String datapilihan[] =  new String[lstdatasoalessaypublikdua.size()];
                final String datajawaban[] =  new String[lstdatasoalessaypublikdua.size()];

                for(int i = 0;i<lstdatasoalessaypublikdua.size();i++) {

                    datanomor[i] = lstdatasoalessaypublikdua.get(i).getnomor().toString();
                    datasoal[i] = lstdatasoalessaypublikdua.get(i).getsoal().toString();
                    datapilihan[i] = lstdatasoalessaypublikdua.get(i).getpilihan().toString();
                    datajawaban[i] = lstdatasoalessaypublikdua.get(i).getjawaban().toString();

                }

                // Same adapter class and argument order as the multiple-choice screen, so position
                // p maps to index p of each array.
                lvsoalujianessaypublikdua.setAdapter(new ListSoalBsbVaganzaAdapter(UjianPublikEssayDuaActivity.this, datanomor, datasoal, datapilihan, datajawaban));


                // Captures the final arrays so the listener can read the values at the clicked
                // position.
                lvsoalujianessaypublikdua.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        String dtnomor = datanomor[position].toString();
                        String dtsoal = datasoal[position].toString();
                        String dtpilihan = datapilihan[position].toString();
                        String dtjawaban = datajawaban[position].toString();
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                // Shows the error message after the err prefix; the list keeps its previous
                // adapter, if any.
                String merror=error.getMessage();
                Toast.makeText(UjianPublikEssayDuaActivity.this, "err "+merror, Toast.LENGTH_LONG).show();
            }
        });
    }



}
