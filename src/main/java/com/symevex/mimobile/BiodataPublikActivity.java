/*
 * Same send-after-validation flow as the internal biodata screen, with a sixth field, etinstitusi,
 * checked and sent second. The click handler captures all six texts into the str* fields and then
 * calls biodatatrainingpublik, which reads them, so capture must come first. Success leads to
 * MenuPublikAdministrasiActivity and closes this screen. Failure only shows a toast, and the user
 * can retry.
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

public class BiodataPublikActivity extends AppCompatActivity {
    //variable untuk server
    public static final String ROOT_URL = "https://api.example/";
    Button btnkirim;

    EditText etnamalengkap, etinstitusi, etttl, etnohp, etemail, etsosmed;
    /**
     * Filled by each click and read by biodatatrainingpublik; their order matches the argument
     * order of apibiodatatrainingpublik.
     */
    String strnamalengkap, strinstitusi, strttl, strnohp, stremail, strsosmed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biodata_publik);

        etnamalengkap =(EditText) findViewById(R.id.etnamalengkap);
        etinstitusi =(EditText) findViewById(R.id.etinstitusi);
        etttl =(EditText) findViewById(R.id.etttl);
        etnohp =(EditText) findViewById(R.id.etnohp);
        etemail =(EditText) findViewById(R.id.etemail);
        etsosmed =(EditText) findViewById(R.id.etsosmed);



        btnkirim = (Button) findViewById(R.id.btnkirim);

        btnkirim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strnamalengkap = etnamalengkap.getText().toString();
                strinstitusi = etinstitusi.getText().toString();
                strttl = etttl.getText().toString();
                strnohp = etnohp.getText().toString();
                stremail = etemail.getText().toString();
                strsosmed = etsosmed.getText().toString();

                // The first empty field in the order name, institusi, etttl, etnohp, etemail,
                // etsosmed wins; for example, an empty institusi with an empty email reports only
                // institusi. Text made of spaces counts as filled, because only equals("") is
                // tested.
                if (strnamalengkap.equals("")) {
                    Toast.makeText(BiodataPublikActivity.this, "nama lengkap harus diisi", Toast.LENGTH_SHORT).show();

                }else if (strinstitusi.equals("")){
                    Toast.makeText(BiodataPublikActivity.this, "institusi harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strttl.equals("")){
                    Toast.makeText(BiodataPublikActivity.this, "tempat tanggal lahir harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strnohp.equals("")){
                    Toast.makeText(BiodataPublikActivity.this, "nomor hp harus diisi", Toast.LENGTH_SHORT).show();
                } else if (stremail.equals("")){
                    Toast.makeText(BiodataPublikActivity.this, "email harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strsosmed.equals("")) {
                    Toast.makeText(BiodataPublikActivity.this, "sosmed harus diisi", Toast.LENGTH_SHORT).show();
                } else {

                    // Called only after all six checks pass, so every argument sent is non-empty.
                    biodatatrainingpublik();
                }

            }
        });

    }


    /**
     * A fresh adapter and API proxy are created per submission; the call is asynchronous and its
     * outcome is handled only in the callback below.
     */
    private void biodatatrainingpublik() {
        //Creating a rest adapter
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        //Creating an object of our api interface
        ModulAPI api = adapter.create(ModulAPI.class);

        // The argument order must stay name, institusi, etttl, etnohp, etemail, etsosmed to line
        // up with the interface method's parameters.
        api.apibiodatatrainingpublik(strnamalengkap.toString(), strinstitusi.toString(), strttl.toString(), strnohp.toString(), stremail.toString(), strsosmed.toString(),


                new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        BufferedReader reader = null;

                        //An string to store output from the server
                        String output = "";

                        // Reads just the first line of the reply body for the toast. On an
                        // IOException the stack trace is printed, output stays empty, and the
                        // screen still moves on, because the request itself already succeeded.
                        try {
                            //Initializing buffered reader
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));

                            //Reading the output in the string
                            output = reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        //jika berhasil masuk ke screen menu
                        Intent intent = new Intent(BiodataPublikActivity.this, MenuPublikAdministrasiActivity.class);
                        startActivity(intent);
                        // Closing the form keeps Back in the publik menu from reopening a
                        // submitted form.
                        finish();

                        Toast.makeText(BiodataPublikActivity.this, "Biodata Terkirim" + output, Toast.LENGTH_LONG).show();
                    }

                    // Reached for network or HTTP errors; nothing is cleared, so a second tap
                    // resends the same data.
                    @Override
                    public void failure(RetrofitError error) {
                        //Displaying toast
                        Toast.makeText(BiodataPublikActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
                    }
                });
    }


}
