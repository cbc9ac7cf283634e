/*
 * Runs an essay exam screen. It fetches a question list from the server into a list view, checks
 * six form fields when the finish button is pressed, and posts them to the server. onCreate binds
 * the views, starts the question request and installs the button listener, so questions load while
 * the user fills in the form. The click listener copies the field texts into the string fields,
 * which the submit method then reads, so submission has to follow that copy. A successful submit
 * opens TestInternalActivity and closes this screen; a failed one keeps the user here. Leaving by
 * back takes two presses within two seconds.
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

import com.symevex.mimobile.model.CDataSoalEssayInternalSatu;
import com.symevex.mimobile.model.DataSoalEssayInternalSatu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UjianInternalEssaySatuActivity extends AppCompatActivity {

    /**
     * Base endpoint for both REST adapters built below, the question fetch and the answer
     * submission.
     */
    public static final String ROOT_URL = "https://exam-server.example/";
    /**
     * mBackPressed starts at 0 and holds the time of the last back press that only showed the
     * warning.
     */
    private static final int TIME_INTERVAL = 2000; private long mBackPressed;

    ListView lvsoalujianessayinternalsatu;
    EditText training,program,nama,tanggal,keterangan,etjawabanessayinternalsatu;
    Button btnselesai;
    /**
     * Snapshot of the six inputs taken at click time; hasilujianinternalessaysatu reads these
     * instead of the views.
     */
    String strtraining,strprogram,strnama,strtanggal,strketerangan,strjawabanessayinternalsatu;
    /**
     * Question list from the last successful fetch; it stays null until the server answers.
     */
    private List<DataSoalEssayInternalSatu> lstdatasoalessayinternalsatu;

    // Leaves only on a second back press within TIME_INTERVAL
    @Override
    public void onBackPressed() {
        // With mBackPressed at 0 the first press never passes. Example: a press at t=10000 stores
        // 10000; a second at t=11500 gives 12000 > 11500 and leaves, while one at t=12500 fails,
        // warns again and restarts the window.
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
        setContentView(R.layout.activity_ujian_internal_essay_satu);

        lvsoalujianessayinternalsatu = (ListView) findViewById(R.id.lvsoalujianessayinternalsatu);

        training = (EditText) findViewById(R.id.training);
        program = (EditText) findViewById(R.id.program);
        nama = (EditText) findViewById(R.id.nama);
        tanggal = (EditText) findViewById(R.id.tanggal);
        keterangan = (EditText) findViewById(R.id.keterangan);
        etjawabanessayinternalsatu = (EditText) findViewById(R.id.etjawabanessayinternalsatu);
        btnselesai = (Button) findViewById(R.id.btnselesai);

        // Started before the listener is set; the request is asynchronous, so the list fills in
        // later while the form is already usable.
        lihatdatasoalujianessayinternalsatu();

        btnselesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All six values are read on every click, so edits made after a failed attempt are
                // picked up on the next one.
                strtraining = training.getText().toString();
                strprogram = program.getText().toString();
                strnama = nama.getText().toString();
                strtanggal = tanggal.getText().toString();
                strketerangan = keterangan.getText().toString();
                strjawabanessayinternalsatu = etjawabanessayinternalsatu.getText().toString();

                // Checked in form order and the first empty field stops the chain, so only one
                // message shows per click. Only an empty string is rejected; a field of spaces
                // passes.
                if (strtraining.equals("")){
                    Toast.makeText(UjianInternalEssaySatuActivity.this, "nama training harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strprogram.equals("")){
                    Toast.makeText(UjianInternalEssaySatuActivity.this, "nama program harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strnama.equals("")){
                    Toast.makeText(UjianInternalEssaySatuActivity.this, "nama peserta harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strtanggal.equals("")){
                    Toast.makeText(UjianInternalEssaySatuActivity.this, "tanggal harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strketerangan.equals("")){
                    Toast.makeText(UjianInternalEssaySatuActivity.this, "keterangan harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strjawabanessayinternalsatu.equals("")){
                    Toast.makeText(UjianInternalEssaySatuActivity.this, "Anda belum mengisi kolom jawaban", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only when all six fields are non-empty.
                    hasilujianinternalessaysatu();

                }
            }
        });
    }

    private void hasilujianinternalessaysatu(){
        // A new adapter and API proxy are built on each submission; nothing is cached between
        // clicks.
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);
        // The six values go to the request in this order, which has to match the parameter order
        // of the ModulAPI method.
        api.apihasilujianessayinternalsatu(

                strtraining.toString(),
                strprogram.toString(),
                strnama.toString(),
                strtanggal.toString(),
                strketerangan.toString(),
                strjawabanessayinternalsatu.toString(),

                new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        BufferedReader reader = null;
                        String output = "";

                        try {
                            // Only the first line of the response body is read and shown in the
                            // toast; if reading throws, output keeps its empty default and
                            // navigation still happens.
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                            output = reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                        Intent intent = null;
                        intent = new Intent(UjianInternalEssaySatuActivity.this, TestInternalActivity.class);

                        // Start the next screen, then finish this one so back from
                        // TestInternalActivity does not return to a submitted exam.
                        startActivity(intent);
                        finish();

                        Toast.makeText(UjianInternalEssaySatuActivity.this,
                                "Hasil Test Terkirim" + output,
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Nothing changes on failure: the fields keep their text and the user can
                        // press finish again.
                        Toast.makeText(UjianInternalEssaySatuActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void lihatdatasoalujianessayinternalsatu() {
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);

        api.getDataSoalEssayInternalSatu(new Callback<CDataSoalEssayInternalSatu>() {
            @Override
            public void success(CDataSoalEssayInternalSatu cdatasoalessayinternalsatu, Response response) {
                lstdatasoalessayinternalsatu = new ArrayList<>();
                // The ArrayList made just above is replaced by the list from the response, so the
                // field refers to the server's list.
                lstdatasoalessayinternalsatu = cdatasoalessayinternalsatu.getDataSoalEssayInternalSatu();

                // Four parallel arrays sized to the list; index i in each holds the same
                // question's number, text, choices and answer.
                final String datanomor[] = new String[lstdatasoalessayinternalsatu.size()];
                final String datasoal[] = new String[lstdatasoalessayinternalsatu.size()];
                final String datapilihan[] = new String[lstdatasoalessayinternalsatu.size()];
                final String datajawaban[] = new String[lstdatasoalessayinternalsatu.size()];

                for (int i = 0; i < lstdatasoalessayinternalsatu.size(); i++) {
                    datanomor[i] = lstdatasoalessayinternalsatu.get(i).getnomor().toString();
                    datasoal[i] = lstdatasoalessayinternalsatu.get(i).getsoal().toString();
                    datapilihan[i] = lstdatasoalessayinternalsatu.get(i).getpilihan().toString();
                    datajawaban[i] = lstdatasoalessayinternalsatu.get(i).getjawaban().toString();
                }

                // The adapter gets the arrays in the order number, question, choices, answer.
                lvsoalujianessayinternalsatu.setAdapter(new ListSoalBsbVaganzaAdapter(UjianInternalEssaySatuActivity.this, datanomor, datasoal, datapilihan, datajawaban));

                lvsoalujianessayinternalsatu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The clicked row position indexes the same arrays the adapter was built
                        // from, so row i maps to question i.
                        String selectnomor = datanomor[i].toString();
                        String selectsoal = datasoal[i].toString();
                        String selectpilihan = datapilihan[i].toString();
                        String selectjawaban = datajawaban[i].toString();
                    }
                });
            }


            @Override
            public void failure(RetrofitError error) {
                // The error text from Retrofit is appended to the toast as it is.
                String merror = error.getMessage();
                Toast.makeText(UjianInternalEssaySatuActivity.this, "err " + merror, Toast.LENGTH_LONG).show();
            }
        });
    }
}
