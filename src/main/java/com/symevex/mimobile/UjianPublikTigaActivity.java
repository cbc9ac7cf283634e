/*
 * Runs the third public exam session: onCreate binds a header form (training, program, name, date,
 * note) and 25 answer fields, then fetches the question list over Retrofit and shows it in a
 * ListView. Pressing the finish button copies every field into the str* fields, checks the five
 * header fields for emptiness, and only if all are filled calls hasilujianpubliktiga to post the
 * 30 values. A successful post opens TestActivity and closes this screen, while a failed one
 * leaves the form as it is so the user can press finish again. Leaving with the back button needs
 * two presses within two seconds.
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

import com.symevex.mimobile.model.CDataSoalPublikTiga;
import com.symevex.mimobile.model.DataSoalPublikTiga;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UjianPublikTigaActivity extends AppCompatActivity {

    /**
     * Five header inputs followed by answer inputs jawab1 to jawab25, all bound in onCreate, so
     * any code reading them must run after setContentView and the findViewById calls.
     */
    EditText training,program,nama,tanggal,keterangan,jawab1,jawab2,jawab3,jawab4,jawab5,jawab6,jawab7,jawab8,jawab9,jawab10,jawab11,jawab12,jawab13,jawab14,jawab15,jawab16,jawab17,jawab18,jawab19,jawab20,jawab21,jawab22,jawab23,jawab24,jawab25;
    /**
     * Snapshots of the field texts taken on each finish press; hasilujianpubliktiga reads these
     * rather than the views, so it must only run after onClick has filled them, since calling
     * toString on a still-null field throws.
     */
    String  strtraining,strprogram,strnama,strtanggal,strketerangan,strjawab1,strjawab2,strjawab3,strjawab4,strjawab5,strjawab6,strjawab7,strjawab8,strjawab9,strjawab10,strjawab11,strjawab12,strjawab13,strjawab14,strjawab15,strjawab16,strjawab17,strjawab18,strjawab19,strjawab20,strjawab21,strjawab22,strjawab23,strjawab24,strjawab25;
    ListView lvsoalujianpubliktiga;
    /**
     * Set only in the question fetch success callback and null until the server answers.
     */
    private List<DataSoalPublikTiga> lstdatasoalpubliktiga;
    Button btnselesai;

    /**
     * Base endpoint that both RestAdapters in this class are built on.
     */
    public static final String ROOT_URL = "https://exam-server.example/";
    private static final int TIME_INTERVAL = 2000; // # milliseconds, desired time passed between two back presses.
    /**
     * Time of the last back press that showed the warning; it starts at 0, so the very first press
     * always warns because 0 + 2000 is far below the current time.
     */
    private long mBackPressed;

    @Override
    public void onBackPressed() {
        // a second back press within TIME_INTERVAL leaves the exam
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
        // The layout must be inflated before the findViewById calls below, or they would return
        // null.
        setContentView(R.layout.activity_ujian_publik_tiga);


        //menghubungkan variable dengan layout
        lvsoalujianpubliktiga = (ListView)findViewById(R.id.lvsoalujianpubliktiga);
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

        // Started only after lvsoalujianpubliktiga is bound, because the success callback sets the
        // adapter on that view.
        lihatdatasoalujianpubliktiga();

        //action tombol selesai yang akan melakukan pengecekan apakah semua form telah terisi, sebelum mengirimkan jawaban dengan mneyebutkan fungsi hasilujianpubliktiga()
        btnselesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All 30 values are re-read on every press, so edits made after a failed
                // validation or failed send are picked up.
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

                // The nested checks stop at the first empty header field in the order training,
                // program, name, date, note, so only one toast shows per press; the 25 answer
                // fields are not checked and may be sent empty.
                if (strtraining.equals("")) {
                    Toast.makeText(UjianPublikTigaActivity.this, "nama training harus diisi", Toast.LENGTH_SHORT).show();
                } else {
                    if (strprogram.equals("")) {
                        Toast.makeText(UjianPublikTigaActivity.this, "nama program harus diisi", Toast.LENGTH_SHORT).show();
                    } else {
                        if (strnama.equals("")) {
                            Toast.makeText(UjianPublikTigaActivity.this, "nama peserta harus diisi", Toast.LENGTH_SHORT).show();
                        } else {
                            if (strtanggal.equals("")) {
                                Toast.makeText(UjianPublikTigaActivity.this, "tanggal harus diisi", Toast.LENGTH_SHORT).show();
                            } else {
                                if (strketerangan.equals("")) {
                                    Toast.makeText(UjianPublikTigaActivity.this, "keterangan harus diisi", Toast.LENGTH_SHORT).show();
                                } else {
                                    hasilujianpubliktiga();
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    private void hasilujianpubliktiga() {
        // A fresh RestAdapter and ModulAPI proxy are built for each submission rather than being
        // shared with the question fetch.
        RestAdapter adapterhasilujianpubliktiga = new RestAdapter.Builder().setEndpoint(ROOT_URL).build();
        ModulAPI apihasilujianpubliktiga = adapterhasilujianpubliktiga.create(ModulAPI.class);

        //menambahkan data hasil test ke dalam panggila api dari model modulapi.java
        apihasilujianpubliktiga.apihasilujianpubliktiga(strtraining.toString(),strprogram.toString(),strnama.toString(),strtanggal.toString(),strketerangan.toString(),strjawab1.toString(),strjawab2.toString(),strjawab3.toString(),strjawab4.toString(),strjawab5.toString(),strjawab6.toString(),strjawab7.toString(),strjawab8.toString(),strjawab9.toString(),strjawab10.toString(),strjawab11.toString(),strjawab12.toString(),strjawab13.toString(),strjawab14.toString(),strjawab15.toString(),strjawab16.toString(),strjawab17.toString(),strjawab18.toString(),strjawab19.toString(),strjawab20.toString(),strjawab21.toString(),strjawab22.toString(),strjawab23.toString(),strjawab24.toString(),strjawab25.toString(), new Callback<Response>() {
            @Override
            public void success(Response result, Response response) {
                BufferedReader reader = null;

                //untuk menampilkan pesan yang akan dikirim servel, disini hanya mengirim kata kosong agar tidak terjadi error
                String output = "";

                try {
                    // Only the first line of the server reply is read; readLine returns null for
                    // an empty body, which string concatenation in the toast would print as the
                    // word null.
                    reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                    output = reader.readLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                //jika input data ke table berhasil, apka akan menutup form ini dan kembali ke TestActivity.java
                Intent i=new Intent(UjianPublikTigaActivity.this,TestActivity.class);
                startActivity(i);
                finish();
                Toast.makeText(UjianPublikTigaActivity.this, "Hasil Test Terkirim"+output, Toast.LENGTH_LONG).show();
            }

            @Override
            public void failure(RetrofitError error) {
                //jika gagal, akan menampilkan pesan koneksi gagal
                Toast.makeText(UjianPublikTigaActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void lihatdatasoalujianpubliktiga() {
        // Separate adapter instance used only for fetching the questions.
        RestAdapter adapterdatasoalpubliktiga = new RestAdapter.Builder().setEndpoint(ROOT_URL).build();
        ModulAPI apidatasoalpubliktiga = adapterdatasoalpubliktiga.create(ModulAPI.class);

        //menangkap dan menampilkan data soal ujian test publik sesi tiga
        apidatasoalpubliktiga.getDataSoalPublikTiga(new Callback<CDataSoalPublikTiga>() {
            @Override
            public void success(CDataSoalPublikTiga cdatasoalpubliktiga, Response response) {
                // The empty ArrayList is immediately replaced by the list returned inside the
                // server response object.
                lstdatasoalpubliktiga = new ArrayList<>();
                lstdatasoalpubliktiga = cdatasoalpubliktiga.getDataSoalPublikTiga();
                // Four parallel arrays of the list's size, so index i in each one refers to the
                // same question.
                final String[] datanomor = new String[lstdatasoalpubliktiga.size()];
                final String[] datasoal = new String[lstdatasoalpubliktiga.size()];
                final String[] datapilihan = new String[lstdatasoalpubliktiga.size()];
                final String[] datajawaban = new String[lstdatasoalpubliktiga.size()];

                for (int i = 0; i < lstdatasoalpubliktiga.size(); i++) {
                    // Each getter's value is converted to text, so a question with four fields
                    // becomes one entry at the same index in all four arrays.
                    datanomor[i] = lstdatasoalpubliktiga.get(i).getnomor().toString();
                    datasoal[i] = lstdatasoalpubliktiga.get(i).getsoal().toString();
                    datapilihan[i] = lstdatasoalpubliktiga.get(i).getpilihan().toString();
                    datajawaban[i] = lstdatasoalpubliktiga.get(i).getjawaban().toString();

                }

                //menampilkan daftar soal ujian ke dalam listview di form ujian publik sesi 3
                lvsoalujianpubliktiga.setAdapter(new ListSoalBsbVaganzaAdapter(UjianPublikTigaActivity.this, datanomor, datasoal, datapilihan, datajawaban));

                // The listener captures the final arrays, so the clicked position maps straight to
                // the matching question; with 10 questions, positions run from 0 to 9.
                lvsoalujianpubliktiga.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Row positions follow array order because the adapter was built from
                        // these same arrays.
                        String nomor = datanomor[position].toString();

                        String soal = datasoal[position].toString();

                        String pilihan = datapilihan[position].toString();

                        String jawaban = datajawaban[position].toString();

                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                // The RetrofitError message is appended after the "err " prefix in the toast, and
                // the list stays empty.
                String merror = error.getMessage();
                Toast.makeText(UjianPublikTigaActivity.this, "err " + merror, Toast.LENGTH_LONG).show();
            }

        });
    }
}
