/*
 * Runs the third essay exam screen. It fetches a question list from the server into a list view,
 * checks six form fields on the finish button, and posts them to the server. onCreate binds the
 * views, launches the question request and sets the button listener, so questions arrive
 * asynchronously while the form can already be filled. The listener stores the field texts in the
 * string fields that the submit method reads, so submission depends on that copy happening first.
 * Success moves to TestInternalActivity and finishes this screen, while failure keeps the user
 * here. Back needs two presses within two seconds.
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

import com.symevex.mimobile.model.CDataSoalEssayInternalTiga;
import com.symevex.mimobile.model.DataSoalEssayInternalTiga;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UjianInternalEssayTigaActivity extends AppCompatActivity {

    /**
     * Base endpoint used by both the question request and the answer submission.
     */
    public static final String ROOT_URL = "https://exam-server.example/";
    /**
     * mBackPressed begins at 0 and records when the back warning was last shown.
     */
    private static final int TIME_INTERVAL = 2000; private long mBackPressed;

    ListView lvsoalujianessayinternaltiga;
    EditText training,program,nama,tanggal,keterangan,etjawabanessayinternaltiga;
    Button btnselesai;
    /**
     * Values copied from the inputs on each finish click; hasilujianinternalessaytiga sends these,
     * not the live view text.
     */
    String strtraining,strprogram,strnama,strtanggal,strketerangan,strjawabanessayinternaltiga;
    /**
     * Holds the questions from the latest successful fetch; null until then.
     */
    private List<DataSoalEssayInternalTiga> lstdatasoalessayinternaltiga;

    // Leaves only on a second back press within TIME_INTERVAL
    @Override
    public void onBackPressed() {
        // Example: a press at t=5000 warns and stores 5000; a second at t=6999 gives 7000 > 6999
        // and exits, one at t=7000 does not and warns again. The first press never exits because
        // mBackPressed starts at 0.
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
        setContentView(R.layout.activity_ujian_internal_essay_tiga);

        lvsoalujianessayinternaltiga = (ListView) findViewById(R.id.lvsoalujianessayinternaltiga);

        training = (EditText) findViewById(R.id.training);
        program = (EditText) findViewById(R.id.program);
        nama = (EditText) findViewById(R.id.nama);
        tanggal = (EditText) findViewById(R.id.tanggal);
        keterangan = (EditText) findViewById(R.id.keterangan);
        etjawabanessayinternaltiga = (EditText) findViewById(R.id.etjawabanessayinternaltiga);
        btnselesai = (Button) findViewById(R.id.btnselesai);

        // Asynchronous fetch; its callback fills the list later, independent of the button.
        lihatdatasoalujianessayinternaltiga();

        btnselesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-read on every click so a corrected field is used on the next attempt.
                strtraining = training.getText().toString();
                strprogram = program.getText().toString();
                strnama = nama.getText().toString();
                strtanggal = tanggal.getText().toString();
                strketerangan = keterangan.getText().toString();
                strjawabanessayinternaltiga = etjawabanessayinternaltiga.getText().toString();

                // The first empty field in form order wins and ends the checks, giving one toast
                // per click. A field holding only spaces is not empty and passes.
                if (strtraining.equals("")){
                    Toast.makeText(UjianInternalEssayTigaActivity.this, "nama training harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strprogram.equals("")){
                    Toast.makeText(UjianInternalEssayTigaActivity.this, "nama program harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strnama.equals("")){
                    Toast.makeText(UjianInternalEssayTigaActivity.this, "nama peserta harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strtanggal.equals("")){
                    Toast.makeText(UjianInternalEssayTigaActivity.this, "tanggal harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strketerangan.equals("")){
                    Toast.makeText(UjianInternalEssayTigaActivity.this, "keterangan harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strjawabanessayinternaltiga.equals("")){
                    Toast.makeText(UjianInternalEssayTigaActivity.this, "Anda belum mengisi kolom jawaban", Toast.LENGTH_SHORT).show();
                } else {
                    // Only reached once every field is non-empty.
                    hasilujianinternalessaytiga();

                }
            }
        });
    }

    private void hasilujianinternalessaytiga(){
        // A fresh adapter and API proxy are built for every submission.
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);
        // The argument order here has to match the parameter order of the ModulAPI method.
        api.apihasilujianessayinternaltiga(

                strtraining.toString(),
                strprogram.toString(),
                strnama.toString(),
                strtanggal.toString(),
                strketerangan.toString(),
                strjawabanessayinternaltiga.toString(),

                new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        BufferedReader reader = null;
                        String output = "";

                        try {
                            // Reads just the first line of the body for the toast; an IOException
                            // leaves output empty and the flow continues.
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                            output = reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                        Intent intent = null;
                        intent = new Intent(UjianInternalEssayTigaActivity.this, TestInternalActivity.class);

                        // Finishing after starting the next screen removes this exam from the back
                        // stack.
                        startActivity(intent);
                        finish();

                        Toast.makeText(UjianInternalEssayTigaActivity.this,
                                "Hasil Test Terkirim" + output,
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the form stays filled, so the user can retry with the same
                        // button.
                        Toast.makeText(UjianInternalEssayTigaActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void lihatdatasoalujianessayinternaltiga() {
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);

        api.getDataSoalEssayInternalTiga(new Callback<CDataSoalEssayInternalTiga>() {
            @Override
            public void success(CDataSoalEssayInternalTiga cdatasoalessayinternaltiga, Response response) {
                lstdatasoalessayinternaltiga = new ArrayList<>();
                // Replaces the placeholder ArrayList with the list in the response.
                lstdatasoalessayinternaltiga = cdatasoalessayinternaltiga.getDataSoalEssayInternalTiga();

                // Parallel arrays, one slot per question, all indexed by list position.
                final String datanomor[] = new String[lstdatasoalessayinternaltiga.size()];
                final String datasoal[] = new String[lstdatasoalessayinternaltiga.size()];
                final String datapilihan[] = new String[lstdatasoalessayinternaltiga.size()];
                final String datajawaban[] = new String[lstdatasoalessayinternaltiga.size()];

                for (int i = 0; i < lstdatasoalessayinternaltiga.size(); i++) {
                    datanomor[i] = lstdatasoalessayinternaltiga.get(i).getnomor().toString();
                    datasoal[i] = lstdatasoalessayinternaltiga.get(i).getsoal().toString();
                    datapilihan[i] = lstdatasoalessayinternaltiga.get(i).getpilihan().toString();
                    datajawaban[i] = lstdatasoalessayinternaltiga.get(i).getjawaban().toString();
                }

                // Arguments are passed as number, question, choices, answer.
                lvsoalujianessayinternaltiga.setAdapter(new ListSoalBsbVaganzaAdapter(UjianInternalEssayTigaActivity.this, datanomor, datasoal, datapilihan, datajawaban));

                lvsoalujianessayinternaltiga.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i from the click indexes the arrays built above, matching row i
                        // to question i.
                        String selectnomor = datanomor[i].toString();
                        String selectsoal = datasoal[i].toString();
                        String selectpilihan = datapilihan[i].toString();
                        String selectjawaban = datajawaban[i].toString();
                    }
                });
            }


            @Override
            public void failure(RetrofitError error) {
                // Shows Retrofit's error message after an "err " prefix.
                String merror = error.getMessage();
                Toast.makeText(UjianInternalEssayTigaActivity.this, "err " + merror, Toast.LENGTH_LONG).show();
            }
        });
    }
}
