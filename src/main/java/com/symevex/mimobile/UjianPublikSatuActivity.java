/*
 * An Android exam screen. On creation it loads a question list from a REST service through
 * Retrofit and shows it in a ListView. The user then fills five header fields and 25 answer
 * fields. When the finish button is tapped, the header fields are checked in order, and all 30
 * values are posted back to the service. A successful post opens TestActivity and closes this
 * screen. The str fields are state shared by the click handler and hasilujianpubliksatu, so the
 * handler must copy the view text into them before the post is made. Back needs two presses within
 * two seconds to leave.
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

import com.symevex.mimobile.model.CDataSoalPublikSatu;
import com.symevex.mimobile.model.DataSoalPublikSatu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UjianPublikSatuActivity extends AppCompatActivity {

    /**
     * Base endpoint for both RestAdapters built in this class; every ModulAPI call made here
     * resolves its path against it.
     */
    public static final String ROOT_URL = "https://library.example/";

    ListView lvsoalujianpubliksatu;

    EditText training,program,nama,tanggal,keterangan;
    /**
     * The 25 answer inputs, bound in onCreate to the views jawab1 to jawab25; their numeric order
     * is the order in which answers are sent.
     */
    EditText jawab1,jawab2,jawab3,jawab4,jawab5,jawab6,jawab7,jawab8,jawab9,jawab10,
            jawab11,jawab12,jawab13,jawab14,jawab15,jawab16,jawab17,jawab18,jawab19,jawab20,
            jawab21,jawab22,jawab23,jawab24,jawab25;
    Button btnselesai;

    /**
     * Snapshot of the header inputs, filled only when the finish button is clicked and then read
     * by hasilujianpubliksatu.
     */
    String strtraining,strprogram,strnama,strtanggal,strketerangan;
    /**
     * Snapshot of the answer inputs, filled in the same click handler as the header snapshot so
     * that both are sent together.
     */
    String strjawab1,strjawab2,strjawab3,strjawab4,strjawab5,strjawab6,strjawab7,strjawab8,strjawab9,strjawab10,
            strjawab11,strjawab12,strjawab13,strjawab14,strjawab15,strjawab16,strjawab17,strjawab18,strjawab19,strjawab20,
            strjawab21,strjawab22,strjawab23,strjawab24,strjawab25;

    /**
     * Questions from the latest successful fetch, replaced on each success callback.
     */
    private List<DataSoalPublikSatu> lstdatasoalpubliksatu;

    private static final int TIME_INTERVAL = 2000; // # milliseconds, desired time passed between two back presses.
    /**
     * Time of the last back press that did not exit. It starts at 0, so the first press always
     * fails the check and only shows the toast.
     */
    private long mBackPressed;

    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 stores 10000; a second press at 11500 gives 12000 > 11500
        // and exits. A press at 12500 instead shows the toast again and restarts the window.
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), "Anda belum menyelesaikan ujian !!!!, Tekan sekali lagi untuk keluar", Toast.LENGTH_LONG).show();
            mBackPressed = System.currentTimeMillis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ujian_publik_satu);

        lvsoalujianpubliksatu = (ListView)findViewById(R.id.lvsoalujianpubliksatu);

        training = (EditText)findViewById(R.id.training);
        program = (EditText)findViewById(R.id.program);
        nama = (EditText)findViewById(R.id.nama);
        tanggal = (EditText)findViewById(R.id.tanggal);
        keterangan = (EditText)findViewById(R.id.keterangan);

        jawab1 = (EditText)findViewById(R.id.jawab1);
        jawab2 = (EditText)findViewById(R.id.jawab2);
        jawab3 = (EditText)findViewById(R.id.jawab3);
        jawab4 = (EditText)findViewById(R.id.jawab4);
        jawab5 = (EditText)findViewById(R.id.jawab5);
        jawab6 = (EditText)findViewById(R.id.jawab6);
        jawab7 = (EditText)findViewById(R.id.jawab7);
        jawab8 = (EditText)findViewById(R.id.jawab8);
        jawab9 = (EditText)findViewById(R.id.jawab9);
        jawab10 = (EditText)findViewById(R.id.jawab10);
        jawab11 = (EditText)findViewById(R.id.jawab11);
        jawab12 = (EditText)findViewById(R.id.jawab12);
        jawab13 = (EditText)findViewById(R.id.jawab13);
        jawab14 = (EditText)findViewById(R.id.jawab14);
        jawab15 = (EditText)findViewById(R.id.jawab15);
        jawab16 = (EditText)findViewById(R.id.jawab16);
        jawab17 = (EditText)findViewById(R.id.jawab17);
        jawab18 = (EditText)findViewById(R.id.jawab18);
        jawab19 = (EditText)findViewById(R.id.jawab19);
        jawab20 = (EditText)findViewById(R.id.jawab20);
        jawab21 = (EditText)findViewById(R.id.jawab21);
        jawab22 = (EditText)findViewById(R.id.jawab22);
        jawab23 = (EditText)findViewById(R.id.jawab23);
        jawab24 = (EditText)findViewById(R.id.jawab24);
        jawab25 = (EditText)findViewById(R.id.jawab25);

        btnselesai = (Button)findViewById(R.id.btnselesai);

        // The fetch is asynchronous, so the list fills later; the finish button is wired
        // regardless and can submit before any question has arrived.
        lihatdatasoalujianpubliksatu();

        btnselesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text is copied into the fields first, because hasilujianpubliksatu reads these
                // strings rather than the views.
                strtraining = training.getText().toString();
                strprogram = program.getText().toString();
                strnama = nama.getText().toString();
                strtanggal = tanggal.getText().toString();
                strketerangan = keterangan.getText().toString();

                strjawab1 = jawab1.getText().toString();
                strjawab2 = jawab2.getText().toString();
                strjawab3 = jawab3.getText().toString();
                strjawab4 = jawab4.getText().toString();
                strjawab5 = jawab5.getText().toString();
                strjawab6 = jawab6.getText().toString();
                strjawab7 = jawab7.getText().toString();
                strjawab8 = jawab8.getText().toString();
                strjawab9 = jawab9.getText().toString();
                strjawab10 = jawab10.getText().toString();
                strjawab11 = jawab11.getText().toString();
                strjawab12 = jawab12.getText().toString();
                strjawab13 = jawab13.getText().toString();
                strjawab14 = jawab14.getText().toString();
                strjawab15 = jawab15.getText().toString();
                strjawab16 = jawab16.getText().toString();
                strjawab17 = jawab17.getText().toString();
                strjawab18 = jawab18.getText().toString();
                strjawab19 = jawab19.getText().toString();
                strjawab20 = jawab20.getText().toString();
                strjawab21 = jawab21.getText().toString();
                strjawab22 = jawab22.getText().toString();
                strjawab23 = jawab23.getText().toString();
                strjawab24 = jawab24.getText().toString();
                strjawab25 = jawab25.getText().toString();

                // Only the first empty header field gets a toast, and nothing is sent. The check
                // is an exact match with the empty string, so a field holding only spaces passes.
                // Answer fields are not checked, and empty answers are sent as empty strings.
                if (strtraining.equals(""))
                {
                    Toast.makeText(UjianPublikSatuActivity.this, "nama training harus diisi", Toast.LENGTH_SHORT).show();
                }
                else if (strprogram.equals(""))
                {
                    Toast.makeText(UjianPublikSatuActivity.this, "nama program harus diisi", Toast.LENGTH_SHORT).show();
                }
                else if (strnama.equals(""))
                {
                    Toast.makeText(UjianPublikSatuActivity.this, "nama peserta harus diisi", Toast.LENGTH_SHORT).show();
                }
                else if (strtanggal.equals(""))
                {
                    Toast.makeText(UjianPublikSatuActivity.this, "tanggal harus diisi", Toast.LENGTH_SHORT).show();
                }
                else if (strketerangan.equals(""))
                {
                    Toast.makeText(UjianPublikSatuActivity.this, "keterangan harus diisi", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Reached only when all five header fields are non-empty; each click that gets
                    // here sends a new request.
                    hasilujianpubliksatu();
                }



            }
        });

    }

    private void hasilujianpubliksatu()
    {
        // A fresh adapter and API proxy are built on every submit; no client is kept between
        // calls.
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);

        // Arguments are positional: the five header values, then answers 1 to 25. They must match
        // the parameter order of the ModulAPI method. Calling toString on a String returns the
        // same string.
        api.apihasilujianpubliksatu(

                strtraining.toString(),
                strprogram.toString(),
                strnama.toString(),
                strtanggal.toString(),
                strketerangan.toString(),

                strjawab1.toString(),
                strjawab2.toString(),
                strjawab3.toString(),
                strjawab4.toString(),
                strjawab5.toString(),
                strjawab6.toString(),
                strjawab7.toString(),
                strjawab8.toString(),
                strjawab9.toString(),
                strjawab10.toString(),
                strjawab11.toString(),
                strjawab12.toString(),
                strjawab13.toString(),
                strjawab14.toString(),
                strjawab15.toString(),
                strjawab16.toString(),
                strjawab17.toString(),
                strjawab18.toString(),
                strjawab19.toString(),
                strjawab20.toString(),
                strjawab21.toString(),
                strjawab22.toString(),
                strjawab23.toString(),
                strjawab24.toString(),
                strjawab25.toString(),

                new Callback<Response>() {
                    // Result and response refer to the raw HTTP response; only its body is read
                    // here.
                    @Override
                    public void success(Response result, Response response) {
                        BufferedReader reader = null;


                        // Stays empty if reading the body throws, so navigation still happens and
                        // the toast shows no server text.
                        String output = "";


                        try {
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                            // Only the first line of the body is kept. If the body is empty,
                            // readLine returns null, and the toast's string concatenation shows
                            // the text null.
                            output = reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // The screen moves on as soon as the server answers successfully, whatever
                        // the body says.
                        Intent intent_hasil_ujian_publik_satu = new Intent(UjianPublikSatuActivity.this, TestActivity.class);
                        startActivity(intent_hasil_ujian_publik_satu);
                        // Finishing removes this screen from the back stack, so Back from
                        // TestActivity does not return to the submitted exam.
                        finish();
                        Toast.makeText(UjianPublikSatuActivity.this, "Hasil Test Terkirim" +output, Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        // On failure the screen and all entered text stay in place, so the user
                        // can tap finish again to resend.
                        Toast.makeText(UjianPublikSatuActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();

                    }
                });
    }

    private void lihatdatasoalujianpubliksatu()
    {
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);

        api.getDataSoalPublikSatu(new Callback<CDataSoalPublikSatu>() {
            @Override
            public void success(CDataSoalPublikSatu cdatasoalpubliksatu, Response response) {

                lstdatasoalpubliksatu = new ArrayList<>();

                // The server's list replaces the empty one created just above; its size sets the
                // length of all four arrays below.
                lstdatasoalpubliksatu = cdatasoalpubliksatu.getDataSoalPublikSatu();

                // Four parallel arrays share one index, so row i of the ListView matches question
                // i of the list.
                final  String datanomor[] = new String[lstdatasoalpubliksatu.size()];
                final  String datasoal[] = new String[lstdatasoalpubliksatu.size()];
                final  String datapilihan[] = new String[lstdatasoalpubliksatu.size()];
                final  String datajawaban[] = new String[lstdatasoalpubliksatu.size()];

                for (int i = 0; i < lstdatasoalpubliksatu.size(); i++)
                {
                    // Each question contributes its number, text, choices and answer as strings,
                    // in list order.
                    datanomor[i] = lstdatasoalpubliksatu.get(i).getnomor().toString();
                    datasoal[i] = lstdatasoalpubliksatu.get(i).getsoal().toString();
                    datapilihan[i] = lstdatasoalpubliksatu.get(i).getpilihan().toString();
                    datajawaban[i] = lstdatasoalpubliksatu.get(i).getjawaban().toString();
                }

                // The adapter receives the parallel arrays and builds the rows from them; no
                // question objects are passed.
                lvsoalujianpubliksatu.setAdapter(new ListSoalBsbVaganzaAdapter(UjianPublikSatuActivity.this, datanomor ,datasoal, datapilihan,datajawaban));
                lvsoalujianpubliksatu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    // The row position i indexes the same arrays that built the rows.
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        datanomor[i].toString();
                        datasoal[i].toString();
                        datapilihan[i].toString();
                        datajawaban[i].toString();
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed fetch leaves the list empty and only shows Retrofit's error message;
                // nothing retries the load.
                String merror = error.getMessage();
                Toast.makeText(UjianPublikSatuActivity.this, "err "+merror, Toast.LENGTH_LONG).show();
            }
        });
    }
}
