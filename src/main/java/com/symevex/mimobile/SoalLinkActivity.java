/*
 * Shows a question list fetched from a REST service, collects a participant's header details and
 * twenty typed answers, and submits them all in one call. onCreate binds the views and starts the
 * question fetch at once, so the list fills in later while the user types. The finish button first
 * copies every field into the matching str* fields and checks the five header fields in order.
 * Only then does it call hasilujianbsbvaganza, which reads those str* fields, so the copy must
 * happen first. A successful submit moves to TestInternalActivity and closes this screen, and
 * leaving by Back needs two presses within two seconds.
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

import com.symevex.mimobile.model.CDataSoalBsbVaganza;
import com.symevex.mimobile.model.DataSoalBsbVaganza;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SoalLinkActivity extends AppCompatActivity {
    /**
     * Base endpoint given to each RestAdapter built in this class; both network methods build a
     * fresh adapter from it on every call.
     */
    public static final String ROOT_URL = "https://library.example/";
    /**
     * Boxes jawab1 to jawab20 map one-to-one, by number, to the jawab1 to jawab20 view ids and to
     * the twenty answer arguments of the submit call.
     */
    EditText jawab1,jawab2,jawab3,jawab4,jawab5,jawab6,jawab7,jawab8,jawab9,jawab10,jawab11,jawab12,jawab13,jawab14,jawab15,jawab16,jawab17,jawab18,jawab19,jawab20,training,program,nama,tanggal,keterangan;
    Button btnselesai;
    /**
     * Snapshots of the text fields, refreshed on each finish-button click and read afterwards by
     * hasilujianbsbvaganza; they stay null until the first click.
     */
    String strjawab1,strjawab2,strjawab3,strjawab4,strjawab5,strjawab6,strjawab7,strjawab8,strjawab9,strjawab10,strjawab11,strjawab12,strjawab13,strjawab14,strjawab15,strjawab16,strjawab17,strjawab18,strjawab19,strjawab20,strtraining,strprogram,strnama,strtanggal,strketerangan;
    private List<DataSoalBsbVaganza>lstdatasoalbsbvaganza;
    ListView lvsoalbsbvaganza;
    /**
     * Time in milliseconds of the last Back press that showed the warning; it is 0 until then, so
     * the first press never exits.
     */
    private long mBackPressed;
    /**
     * Window in milliseconds within which a second Back press closes the screen.
     */
    private static final int TIME_INTERVAL = 2000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal_link);
        lvsoalbsbvaganza = findViewById(R.id.lvsoalbsbvaganza);
        training = findViewById(R.id.training);
        program = findViewById(R.id.program);
        nama = findViewById(R.id.nama);
        tanggal = findViewById(R.id.tanggal);
        keterangan = findViewById(R.id.keterangan);
        jawab1  =findViewById(R.id.jawab1);
        jawab2  =findViewById(R.id.jawab2);
        jawab3  =findViewById(R.id.jawab3);
        jawab4  =findViewById(R.id.jawab4);
        jawab5  =findViewById(R.id.jawab5);
        jawab6  =findViewById(R.id.jawab6);
        jawab7  =findViewById(R.id.jawab7);
        jawab8  =findViewById(R.id.jawab8);
        jawab9  =findViewById(R.id.jawab9);
        jawab10  =findViewById(R.id.jawab10);
        jawab11  =findViewById(R.id.jawab11);
        jawab12  =findViewById(R.id.jawab12);
        jawab13  =findViewById(R.id.jawab13);
        jawab14  =findViewById(R.id.jawab14);
        jawab15  =findViewById(R.id.jawab15);
        jawab16  =findViewById(R.id.jawab16);
        jawab17  =findViewById(R.id.jawab17);
        jawab18  =findViewById(R.id.jawab18);
        jawab19  =findViewById(R.id.jawab19);
        jawab20  =findViewById(R.id.jawab20);
        btnselesai = findViewById(R.id.btnselesai);
        /*****************************TAMPILKAN DATA SOAL*********************************/
        lihatdatasoalbsbvaganza();
        /*****************************TAMPILKAN DATA SOAL*********************************/
        btnselesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field is copied again on each click, so a resubmit after a failed call
                // sends the current text rather than the earlier text.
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
                // Only the five header fields are required, checked in this order; the first empty
                // one shows its own message and nothing is sent. The twenty answers may be empty
                // and are then submitted as empty strings.
                if (strtraining.equals("")){
                    Toast.makeText(SoalLinkActivity.this,"nama training harus diisi", Toast.LENGTH_SHORT).show();
                }else if(strprogram.equals("")){
                    Toast.makeText(SoalLinkActivity.this,"nama program harus diisi", Toast.LENGTH_SHORT).show();
                }else if(strnama.equals("")){
                    Toast.makeText(SoalLinkActivity.this,"nama peserta harus diisi", Toast.LENGTH_SHORT).show();
                }else if(strtanggal.equals("")){
                    Toast.makeText(SoalLinkActivity.this,"tanggal harus diisi", Toast.LENGTH_SHORT).show();
                }else if(strketerangan.equals("")){
                    Toast.makeText(SoalLinkActivity.this,"keterangan harus diisi", Toast.LENGTH_SHORT).show();
                }else {
                    hasilujianbsbvaganza();
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 with mBackPressed=9000 gives 11000 > 10000, so the screen
        // closes. With mBackPressed=7000 the sum 9000 is not later than now, so the warning shows
        // and the new time is recorded.
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), "Anda belum menyelesaikan ujian !!!!, Tekan sekali lagi untuk keluar", Toast.LENGTH_LONG).show();
            mBackPressed = System.currentTimeMillis();
        }
    }

    /**
     * Sends the five header values and then the twenty answers, in that argument order, to
     * apihasilujianbsbvaganza. It reads the str* fields, so it must run after the click handler
     * has filled them.
     */
    private void hasilujianbsbvaganza() {
        RestAdapter adapter = new RestAdapter.Builder().setEndpoint(SoalLinkActivity.ROOT_URL).build();
        ModulAPI api = adapter.create(ModulAPI.class);
        api.apihasilujianbsbvaganza(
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
                new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        BufferedReader reader = null;
                        String output = "";
                        try {
                            // Only the first line of the response body is read and appended to the
                            // success toast; if reading throws, output stays empty and navigation
                            // still happens.
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                            output = reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Opens the internal test menu and finishes this activity so Back from
                        // there does not return to the filled-in form; the toast is shown
                        // afterwards with this activity's context.
                        Intent intent = new Intent(SoalLinkActivity.this,TestInternalActivity.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(SoalLinkActivity.this,"Hasil Test Terkirim"+ output, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the form keeps what was typed, so pressing the finish button
                        // again retries with the same or edited values.
                        Toast.makeText(SoalLinkActivity.this,"Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();

                    }
                });
    }
    /**
     * Fetches the question list and splits each item into four parallel arrays (number, question,
     * choices, key), which ListSoalBsbVaganzaAdapter receives together; index i in every array
     * describes the same question.
     */
    private void lihatdatasoalbsbvaganza() {
        RestAdapter adapter = new RestAdapter.Builder().setEndpoint(SoalLinkActivity.ROOT_URL).build();
        ModulAPI api = adapter.create(ModulAPI.class);
        api.getDataSoalBsbVaganza(new Callback<CDataSoalBsbVaganza>() {
            @Override
            public void success(CDataSoalBsbVaganza cdatasoalbsbvaganza, Response response) {
                lstdatasoalbsbvaganza = new ArrayList<DataSoalBsbVaganza>();
                lstdatasoalbsbvaganza = cdatasoalbsbvaganza.getDataSoalBsbVaganza();
                final String[] datanomor = new String[lstdatasoalbsbvaganza.size()];
                final String[] datasoal = new String[lstdatasoalbsbvaganza.size()];
                final String[] datapilihan = new String[lstdatasoalbsbvaganza.size()];
                final String[] datajawaban = new String[lstdatasoalbsbvaganza.size()];
                // Each item needs non-null nomor, soal, pilihan and jawaban, since toString is
                // called on each. An empty list yields zero-length arrays and an empty list view.
                for (int i = 0; i < lstdatasoalbsbvaganza.size(); i++){
                    datanomor[i] = lstdatasoalbsbvaganza.get(i).getnomor().toString();
                    datasoal[i] = lstdatasoalbsbvaganza.get(i).getsoal().toString();
                    datapilihan[i] = lstdatasoalbsbvaganza.get(i).getpilihan().toString();
                    datajawaban[i] = lstdatasoalbsbvaganza.get(i).getjawaban().toString();
                }
                lvsoalbsbvaganza.setAdapter(new ListSoalBsbVaganzaAdapter(SoalLinkActivity.this,datanomor,datasoal,datapilihan,datajawaban));
                lvsoalbsbvaganza.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override

                    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                        datanomor[position].toString();
                        datasoal[position].toString();
                        datapilihan[position].toString();
                        datajawaban[position].toString();

                    }
                });

            }
            @Override
            public void failure(RetrofitError error) {
                String merror = error.getMessage();
                // Shows the Retrofit error message; the list stays empty and no retry is
                // scheduled.
                Toast.makeText(SoalLinkActivity.this,"err "+ merror, Toast.LENGTH_LONG).show();
            }
        });

    }
}
