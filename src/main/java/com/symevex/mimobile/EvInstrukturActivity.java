/*
 * A form for evaluating an instructor: it has fourteen text fields covering the trainer name, the
 * training title, its date and time, nine aspek ratings and a saran. A click checks the fields in
 * order and stops at the first empty one. Only when all are filled does it call evinstruktur,
 * which sends the captured strings through ModulAPI.apievinstruktur. On success the app opens
 * MenuInternalActivity and closes this form. On failure a toast appears and the input stays in
 * place for a retry.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EvInstrukturActivity extends AppCompatActivity {

    //variable utk server
    public static final String ROOT_URL = "https://api.example/";

    Button btnkirim;

    /**
     * The views and the strings below come in the same fourteen-item order as the checks and the
     * API arguments; adding a field means adding it to all of these.
     */
    EditText etnamatrainer, etjudultraining, ettanggaltraining, etpukul, etaspek1, etaspek2, etaspek3, etaspek4, etaspek5, etaspek6, etaspek7, etaspek8, etaspek9, etsaran;
    /**
     * Written by each click before validation and read by evinstruktur, so they always hold the
     * text as it was when btnkirim was last pressed.
     */
    String strnamatrainer, strjudultraining, strtanggaltraining, strpukul, straspek1, straspek2, straspek3, straspek4, straspek5, straspek6, straspek7, straspek8, straspek9, strsaran;
    //end variable utk server


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ev_instruktur);

        etnamatrainer =(EditText) findViewById(R.id.etnamatrainer);
        etjudultraining =(EditText) findViewById(R.id.etjudultraining);
        ettanggaltraining =(EditText) findViewById(R.id.ettanggaltraining);
        etpukul =(EditText) findViewById(R.id.etpukul);
        etaspek1 =(EditText) findViewById(R.id.etaspek1);
        etaspek2 =(EditText) findViewById(R.id.etaspek2);
        etaspek3 =(EditText) findViewById(R.id.etaspek3);
        etaspek4 =(EditText) findViewById(R.id.etaspek4);
        etaspek5 =(EditText) findViewById(R.id.etaspek5);
        etaspek6 =(EditText) findViewById(R.id.etaspek6);
        etaspek7 =(EditText) findViewById(R.id.etaspek7);
        etaspek8 =(EditText) findViewById(R.id.etaspek8);
        etaspek9 =(EditText) findViewById(R.id.etaspek9);
        etsaran =(EditText) findViewById(R.id.etsaran);

        btnkirim = (Button) findViewById(R.id.btnkirim);

        btnkirim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All fourteen values are captured before any check runs, so the strings are
                // current even when validation stops early.
                strnamatrainer = etnamatrainer.getText().toString();
                strjudultraining= etjudultraining.getText().toString();
                strtanggaltraining= ettanggaltraining.getText().toString();
                strpukul= etpukul.getText().toString();
                straspek1= etaspek1.getText().toString();
                straspek2= etaspek2.getText().toString();
                straspek3= etaspek3.getText().toString();
                straspek4= etaspek4.getText().toString();
                straspek5= etaspek5.getText().toString();
                straspek6= etaspek6.getText().toString();
                straspek7= etaspek7.getText().toString();
                straspek8= etaspek8.getText().toString();
                straspek9= etaspek9.getText().toString();
                strsaran= etsaran.getText().toString();

                // An if/else chain: each branch runs only if every earlier field was filled. For
                // example, with etpukul and etaspek3 both empty, only the jam training message
                // appears.
                if (strnamatrainer.equals("")) {
                    Toast.makeText(EvInstrukturActivity.this, "nama trainer harus diisi", Toast.LENGTH_SHORT).show();

                }else if (strjudultraining.equals("")){
                    Toast.makeText(EvInstrukturActivity.this, "nama training harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strtanggaltraining.equals("")){
                    Toast.makeText(EvInstrukturActivity.this, "tanggal harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strpukul.equals("")){
                    Toast.makeText(EvInstrukturActivity.this, "jam training harus diisi", Toast.LENGTH_SHORT).show();
                } else if (straspek1.equals("")){
                    Toast.makeText(EvInstrukturActivity.this, "aspek1 harus diisi", Toast.LENGTH_SHORT).show();
                } else if (straspek2.equals("")) {
                    Toast.makeText(EvInstrukturActivity.this, "aspek2 harus diisi", Toast.LENGTH_SHORT).show();
                } else if (straspek3.equals("")) {
                    Toast.makeText(EvInstrukturActivity.this, "aspek3 harus diisi", Toast.LENGTH_SHORT).show();
                } else if (straspek4.equals("")) {
                    Toast.makeText(EvInstrukturActivity.this, "aspek4 harus diisi", Toast.LENGTH_SHORT).show();
                } else if (straspek5.equals("")) {
                    Toast.makeText(EvInstrukturActivity.this, "aspek5 harus diisi", Toast.LENGTH_SHORT).show();
                } else if (straspek6.equals("")) {
                    Toast.makeText(EvInstrukturActivity.this, "aspek6 harus diisi", Toast.LENGTH_SHORT).show();
                } else if (straspek7.equals("")) {
                    Toast.makeText(EvInstrukturActivity.this, "aspek7 harus diisi", Toast.LENGTH_SHORT).show();
                } else if (straspek8.equals("")) {
                    Toast.makeText(EvInstrukturActivity.this, "aspek8 harus diisi", Toast.LENGTH_SHORT).show();
                } else if (straspek9.equals("")) {
                    Toast.makeText(EvInstrukturActivity.this, "aspek9 harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strsaran.equals("")) {
                    Toast.makeText(EvInstrukturActivity.this, "saran harus diisi", Toast.LENGTH_SHORT).show();
                } else {

                    // The only path that sends: all fourteen strings are non-empty here, though
                    // strings holding only spaces still pass.
                    evinstruktur();
                }

            }
        });

    }


    /**
     * Creates the adapter and the API proxy anew for each submission; the method returns at once,
     * and the result comes back through the anonymous Callback.
     */
    private void evinstruktur() {
        //Creating a rest adapter
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        //Creating an object of our api interface
        ModulAPI api = adapter.create(ModulAPI.class);

        // The fourteen arguments are passed by position, so their order must match the parameter
        // order of apievinstruktur: trainer, judul, tanggal, pukul, aspek1 to aspek9, saran.
        api.apievinstruktur(strnamatrainer.toString(), strjudultraining.toString(), strtanggaltraining.toString(), strpukul.toString(), straspek1.toString(),
                straspek2.toString(), straspek3.toString(), straspek4.toString(), straspek5.toString(), straspek6.toString(),
                straspek7.toString(), straspek8.toString(), straspek9.toString(), strsaran.toString(),



                new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        BufferedReader reader = null;

                        //An string to store output from the server
                        String output = "";

                        // Only the first line of the reply is used, appended straight after
                        // "Evaluasi Instruktur Terkirim" with no separator. A read error prints
                        // the stack trace and leaves output empty, while the success path
                        // continues.
                        try {
                            //Initializing buffered reader
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));

                            //Reading the output in the string
                            output = reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        //jika berhasil masuk ke screen menu
                        Intent intent = new Intent(EvInstrukturActivity.this, MenuInternalActivity.class);
                        startActivity(intent);
                        // Finishing drops the filled form from the back stack, so Back from the
                        // menu does not show it again.
                        finish();

                        Toast.makeText(EvInstrukturActivity.this, "Evaluasi Instruktur Terkirim" + output, Toast.LENGTH_LONG).show();
                    }

                    // Runs for any RetrofitError; the form keeps all fourteen inputs, so pressing
                    // btnkirim again repeats validation and the send.
                    @Override
                    public void failure(RetrofitError error) {
                        //Displaying toast
                        Toast.makeText(EvInstrukturActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
                    }
                });
    }

}
