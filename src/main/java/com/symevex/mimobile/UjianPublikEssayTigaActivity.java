/*
 * Shows the third public essay exam screen. On creation it loads that exam's questions through
 * Retrofit into the list view. The finish button copies six text fields into the str fields,
 * checks them in order, and only then calls hasilujianpublikessaytiga, which posts those copied
 * values. After a successful post it opens TestActivity and finishes. A failed post or load shows
 * a toast, and the back key must be pressed twice within two seconds to leave.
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

import com.symevex.mimobile.model.CDataSoalEssayPublikTiga;
import com.symevex.mimobile.model.DataSoalEssayPublikTiga;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UjianPublikEssayTigaActivity  extends AppCompatActivity {
    ListView lvsoalujianessaypubliktiga;
    /**
     * Questions from the last successful load; it is null until then and is replaced on each
     * success.
     */
    private List<DataSoalEssayPublikTiga> lstdatasoalessaypubliktiga;
    Button btnselesai;
    EditText training,program,nama,tanggal,keterangan,etjawabanessaypubliktiga;
    /**
     * Values captured at the moment finish is clicked; the submit method reads these fields, not
     * the views.
     */
    String strtraining,strprogram,strnama,strtanggal,strketerangan,strjawabanessaypubliktiga;
    public static final String ROOT_URL = "https://api.example/";
    private static final int TIME_INTERVAL = 2000; // # milliseconds, desired time passed between two back presses.
    /**
     * Timestamp in milliseconds of the last warned back press; its initial 0 makes the first press
     * always warn.
     */
    private long mBackPressed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ujian_publik_essay_tiga);
        lvsoalujianessaypubliktiga = (ListView) findViewById(R.id.lvsoalujianessaypubliktiga);
        training = (EditText) findViewById(R.id.training);
        program = (EditText) findViewById(R.id.program);
        nama = (EditText) findViewById(R.id.nama);
        tanggal = (EditText) findViewById(R.id.tanggal);
        keterangan = (EditText) findViewById(R.id.keterangan);
        etjawabanessaypubliktiga = (EditText) findViewById(R.id.etjawabanessaypubliktiga);
        btnselesai = (Button) findViewById(R.id.btnselesai);


        // The load runs in the background, so the form works and can be submitted even while the
        // list is still empty.
        lihatdatasoalujianessaypubliktiga();

        btnselesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is captured once so that validation and submission see identical
                // values.
                strtraining = training.getText().toString();
                strprogram = program.getText().toString();
                strnama = nama.getText().toString();
                strtanggal = tanggal.getText().toString();
                strketerangan = keterangan.getText().toString();
                strjawabanessaypubliktiga = etjawabanessaypubliktiga.getText().toString();
                // The first empty field in this order stops the chain with its own toast; with
                // program and tanggal empty, only the program message shows. Whitespace is not
                // trimmed, so spaces count as filled.
                if (strtraining.equals("")) {
                    Toast.makeText(UjianPublikEssayTigaActivity.this,"nama training harus diisi",Toast.LENGTH_SHORT).show();
                } else if (strprogram.equals("")) {
                    Toast.makeText(UjianPublikEssayTigaActivity.this,"nama program harus diisi",Toast.LENGTH_SHORT).show();
                } else if (strnama.equals("")) {
                    Toast.makeText(UjianPublikEssayTigaActivity.this,"nama peserta harus diisi",Toast.LENGTH_SHORT).show();
                } else if (strtanggal.equals("")) {
                    Toast.makeText(UjianPublikEssayTigaActivity.this,"tanggal harus diisi",Toast.LENGTH_SHORT).show();
                }  else if (strketerangan.equals("")) {
                    Toast.makeText(UjianPublikEssayTigaActivity.this,"keterangan harus diisi",Toast.LENGTH_SHORT).show();
                } else if (strjawabanessaypubliktiga.equals("")) {
                    Toast.makeText(UjianPublikEssayTigaActivity.this,"Anda belum mengisi kolom jawaban",Toast.LENGTH_SHORT).show();
                } else {
                    // Runs only after all six checks pass.
                    hasilujianpublikessaytiga();

                }
            }
        });

    }

    @Override
    public void onBackPressed()
    {
        // Example: the first press at 20000 ms gives 0 + 2000 > 20000, false, so it warns and
        // stores 20000. A press at 21000 gives 22000 > 21000 and exits, while a press at 23000
        // warns again.
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        }
        else { Toast.makeText(getBaseContext(), "Anda belum menyelesaikan ujian !!!!, Tekan sekali lagi untuk keluar", Toast.LENGTH_LONG).show(); }

        mBackPressed = System.currentTimeMillis();
    }
    private void hasilujianpublikessaytiga() {
        // Each submission creates its own adapter and proxy against ROOT_URL.
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);

        // The arguments follow the form order: training, program, name, date, remarks, answer.
        api.apihasilujianessaypubliktiga(
                strtraining.toString(),
                strprogram.toString(),
                strnama.toString(),
                strtanggal.toString(),
                strketerangan.toString(),
                strjawabanessaypubliktiga.toString(),
                new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        BufferedReader reader = null;
                        String output = "";
                        // The reply is reduced to its first line. An IOException is only printed,
                        // leaving output as "".
                        try {reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                            output = reader.readLine(); } catch (IOException e) {e.printStackTrace();}

                        // The screen moves on whenever the call succeeds, whatever text the server
                        // returned.
                        Intent intent = new Intent(UjianPublikEssayTigaActivity.this, TestActivity.class);
                        startActivity(intent); finish();
                        Toast.makeText(UjianPublikEssayTigaActivity.this, "Hasil Test Terkirim" + output, Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void failure(RetrofitError error) {Toast.makeText(UjianPublikEssayTigaActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show(); }
                });
    }
    private void lihatdatasoalujianessaypubliktiga() {
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);
        api.getDataSoalEssayPublikTiga(new Callback<CDataSoalEssayPublikTiga>() {
            @Override
            public void success(CDataSoalEssayPublikTiga cdatasoalessaypubliktiga, Response response) {
                //creating list
                lstdatasoalessaypubliktiga = new ArrayList<DataSoalEssayPublikTiga>();
                //getting question list from response
                lstdatasoalessaypubliktiga = cdatasoalessaypubliktiga.getDataSoalEssayPublikTiga();
                //creating string arrays from values
                final String[] datanomor = new String[lstdatasoalessaypubliktiga.size()];
                final String[] datasoal = new String[lstdatasoalessaypubliktiga.size()];
                final String[] datapilihan = new String[lstdatasoalessaypubliktiga.size()];
                final String[] datajawaban = new String[lstdatasoalessaypubliktiga.size()];

                for (int i = 0; i < lstdatasoalessaypubliktiga.size();i++) {
                    // Each item needs all four getters to return a value, since toString is called
                    // on every one.
                    datanomor[i] = lstdatasoalessaypubliktiga.get(i).getnomor().toString();
                    datasoal[i] = lstdatasoalessaypubliktiga.get(i).getsoal().toString();
                    datapilihan[i] = lstdatasoalessaypubliktiga.get(i).getpilihan().toString();
                    datajawaban[i] = lstdatasoalessaypubliktiga.get(i).getjawaban().toString();
                }
                //creating custom adapter
                ListSoalBsbVaganzaAdapter adaptersoal = new ListSoalBsbVaganzaAdapter(UjianPublikEssayTigaActivity.this, datanomor, datasoal,datapilihan,datajawaban);
                //adding the adapter to listview
                lvsoalujianessaypubliktiga.setAdapter(adaptersoal);
                lvsoalujianessaypubliktiga.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        datanomor[position].toString(); datasoal[position].toString(); datapilihan[position].toString(); datajawaban[position].toString();
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                // Shows the Retrofit message behind an "err " prefix, and the list view keeps no
                // adapter.
                String merror = error.getMessage();
                Toast.makeText(UjianPublikEssayTigaActivity.this,"err "+merror, Toast.LENGTH_LONG).show();
            }
        });
    }

}
