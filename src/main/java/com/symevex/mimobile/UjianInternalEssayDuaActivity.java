/*
 * Fetches essay questions from the server into a list view and collects five header fields plus
 * one essay answer, which are uploaded together. onCreate binds the views, starts the download and
 * wires the finish button. The button handler copies the six field texts into String members and
 * stops with a toast at the first empty one. Otherwise it calls the submit method, which sends
 * those members. A successful upload opens TestInternalActivity and closes this screen; leaving
 * any other way takes two back presses within two seconds.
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

import com.symevex.mimobile.model.CDataSoalEssayInternalDua;
import com.symevex.mimobile.model.DataSoalEssayInternalDua;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UjianInternalEssayDuaActivity extends AppCompatActivity {
    /**
     * Base endpoint for both the essay question download and the answer upload.
     */
    public static final String ROOT_URL = "https://quiz-server.example/";
    /**
     * Time in milliseconds of the last warned back press; because it starts at 0, the first press
     * warns instead of exiting.
     */
    private long mBackPressed;
    private static final int TIME_INTERVAL = 2000;
    /**
     * The last question list received, replaced on each successful download.
     */
    private List<DataSoalEssayInternalDua> lstdatasoalessayinternaldua;

    ListView lvsoalujianessayinternaldua;
    EditText training, program, nama, tanggal, keterangan, etjawabanessayinternaldua;
    Button btnselesai;
    /**
     * Filled only by the finish button handler and read by hasilujianinternalessaydua, so the
     * submit must follow the handler.
     */
    String strtraining, strprogram, strnama, strtanggal, strketerangan, strjawabanessayinternaldua;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ujian_internal_essay_dua);
        lvsoalujianessayinternaldua=(ListView)findViewById(R.id.lvsoalujianessayinternaldua);
        training=(EditText)findViewById(R.id.training);
        program=(EditText)findViewById(R.id.program);
        nama=(EditText)findViewById(R.id.nama);
        tanggal=(EditText)findViewById(R.id.tanggal);
        keterangan=(EditText)findViewById(R.id.keterangan);
        etjawabanessayinternaldua=(EditText)findViewById(R.id.etjawabanessayinternaldua);
        btnselesai=(Button)findViewById(R.id.btnselesai);

        // Runs after the view lookups so the list view exists when the response arrives.
        lihatdatasoalujianessayinternaldua();

        btnselesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strtraining= training.getText().toString();
                strprogram= program.getText().toString();
                strnama= nama.getText().toString();
                strtanggal= tanggal.getText().toString();
                strketerangan= keterangan.getText().toString();
                strjawabanessayinternaldua= etjawabanessayinternaldua.getText().toString();
                // Six checks run in field order, with the essay answer last. Only the first empty
                // value's toast is shown and nothing is sent. The test compares against "" only,
                // so an entry of spaces counts as filled and passes.
                if(strtraining.equals("")){
                    Toast.makeText(UjianInternalEssayDuaActivity.this,"nama training harus diisi",Toast.LENGTH_SHORT).show();
                }else if(strprogram.equals("")){
                    Toast.makeText(UjianInternalEssayDuaActivity.this,"nama program harus diisi",Toast.LENGTH_SHORT).show();
                }else if(strnama.equals("")){
                    Toast.makeText(UjianInternalEssayDuaActivity.this,"nama peserta harus diisi",Toast.LENGTH_SHORT).show();
                }else if(strtanggal.equals("")){
                    Toast.makeText(UjianInternalEssayDuaActivity.this,"tanggal harus diisi",Toast.LENGTH_SHORT).show();
                }else if(strketerangan.equals("")){
                    Toast.makeText(UjianInternalEssayDuaActivity.this,"keterangan harus diisi",Toast.LENGTH_SHORT).show();
                }else if(strjawabanessayinternaldua.equals("")){
                    Toast.makeText(UjianInternalEssayDuaActivity.this,"Anda belum mengisi kolom jawaban",Toast.LENGTH_SHORT).show();
                }else{
                    hasilujianinternalessaydua();
                }
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // With a warning at 5000 ms, a press at 6999 computes 7000 > 6999 and exits. A press at
        // 7000 fails the strict comparison, so it warns again and resets the stamp.
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), "Anda belum menyelesaikan ujian !!!!, Tekan sekali lagi untuk keluar", Toast.LENGTH_LONG).show();
            mBackPressed = System.currentTimeMillis();
        }
    }

    private void hasilujianinternalessaydua() {
        // A new adapter and ModulAPI proxy, aimed at ROOT_URL, are built for each upload.
        RestAdapter adapter = new RestAdapter.Builder().setEndpoint(ROOT_URL).build();
        ModulAPI api = adapter.create(ModulAPI.class);

        // The arguments are positional: the five header values, the essay text, then the callback.
        // The order must match apihasilujianessayinternaldua in ModulAPI.
        api.apihasilujianessayinternaldua(strtraining.toString(),strprogram.toString(),strnama.toString(),strtanggal.toString(),strketerangan.toString(),
                strjawabanessayinternaldua.toString(),new retrofit.Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        BufferedReader reader = null;
                        String output = "";
                        try {
                            // Reads only the first response line for the toast. An IOException is
                            // printed, and the screen still moves on with an empty suffix.
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                            output = reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Finishing after starting TestInternalActivity drops this exam from the
                        // back stack.
                        Intent intent = new Intent(UjianInternalEssayDuaActivity.this, TestInternalActivity.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(UjianInternalEssayDuaActivity.this, "Hasil Test Terkirim"+output, Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        // On any request failure nothing is cleared, so pressing finish again
                        // resends the same text.
                        Toast.makeText(UjianInternalEssayDuaActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void lihatdatasoalujianessayinternaldua() {
        RestAdapter adapter = new RestAdapter.Builder().setEndpoint(ROOT_URL).build();
        ModulAPI api = adapter.create(ModulAPI.class);

        api.getDataSoalEssayInternalDua(new retrofit.Callback<CDataSoalEssayInternalDua>() {
            @Override
            public void success(CDataSoalEssayInternalDua cdatasoalessayinternaldua, Response response) {
                //---menyimpan data soal ke list---
                lstdatasoalessayinternaldua= new ArrayList<>();
                // Each question becomes index i of four parallel arrays sized from this list. They
                // are passed to the same four-array adapter the other internal exam screen uses,
                // and an empty list shows no rows.
                lstdatasoalessayinternaldua=cdatasoalessayinternaldua.getDataSoalEssayInternalDua();
                final String[] datanomor = new String[lstdatasoalessayinternaldua.size()];
                final String[] datasoal = new String[lstdatasoalessayinternaldua.size()];
                final String[] datapilihan = new String[lstdatasoalessayinternaldua.size()];
                final String[] datajawaban= new String[lstdatasoalessayinternaldua.size()];
                for (int i = 0; i < lstdatasoalessayinternaldua.size(); i++) {
                    datanomor[i]=lstdatasoalessayinternaldua.get(i).getnomor().toString();
                    datasoal[i]=lstdatasoalessayinternaldua.get(i).getsoal().toString();
                    datapilihan[i]=lstdatasoalessayinternaldua.get(i).getpilihan().toString();
                    datajawaban[i]=lstdatasoalessayinternaldua.get(i).getjawaban().toString();
                }
                //---menghubungkan dengan custom adapter---
                lvsoalujianessayinternaldua.setAdapter(new ListSoalBsbVaganzaAdapter(UjianInternalEssayDuaActivity.this, datanomor, datasoal, datapilihan, datajawaban));
                // A tapped row's position indexes the same arrays that were handed to the adapter.
                lvsoalujianessayinternaldua.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View v,
                                            int position, long arg3) {
                        String snomor = datanomor[position].toString();
                        String ssoal = datasoal[position].toString();
                        String spilihan = datapilihan[position].toString();
                        String sjawaban = datajawaban[position].toString();
                    }
                });
            }
            @Override
            public void failure(RetrofitError error) {
                // A download error shows Retrofit's message after the "err" prefix. The list stays
                // empty, but the answer can still be submitted.
                String merror = error.getMessage();
                Toast.makeText(UjianInternalEssayDuaActivity.this, "err " +merror, Toast.LENGTH_LONG).show();
            }
        });
    }
}
