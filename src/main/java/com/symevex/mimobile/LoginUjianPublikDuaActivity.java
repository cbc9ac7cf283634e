/*
 * Shows a login form for a training name and a code and rejects empty input on the device.
 * Otherwise it asks the server at ROOT_URL, through ModulAPI, whether the pair is registered. The
 * click handler stores both text boxes in the string fields and calls cekdatalogintestpublikdua,
 * which sends them without blocking. The DataLoginTestPublikSatu reply decides between an
 * unknown-code message and opening UjianPublikDuaActivity, and a failed call shows a connection
 * error.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.symevex.mimobile.model.DataLoginTestPublikSatu;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginUjianPublikDuaActivity extends AppCompatActivity {

    public static final String ROOT_URL = "https://exam-server.example/";
    EditText etnamatraining, etpassword;
    Button btnlogin;
    /**
     * Filled on each click and read by the request; strnamatraining is overwritten by the name in
     * the reply.
     */
    String strnamatraining, strpassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_ujian_publik_dua);

        etnamatraining = (EditText)findViewById(R.id.etnamatraining);
        etpassword = (EditText)findViewById(R.id.etpassword);
        btnlogin = (Button) findViewById(R.id.btnlogin);

        btnlogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strnamatraining = etnamatraining.getText().toString();
                strpassword = etpassword.getText().toString();

                // The name is tested before the code, so with both empty only the name prompt
                // appears; whitespace is not trimmed.
                if (strnamatraining.equals("")) {
                    Toast.makeText(LoginUjianPublikDuaActivity.this,"masukkan nama training", Toast.LENGTH_LONG).show();
                } else if (strpassword.equals("")) {
                    Toast.makeText(LoginUjianPublikDuaActivity.this, "masukkan kode", Toast.LENGTH_LONG).show();
                } else {
                    cekdatalogintestpublikdua();
                }
            }
        });
    }

    private void cekdatalogintestpublikdua() {

        // Adapter and proxy are rebuilt on every request, using the field values current at that
        // moment.
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);
        api.cekdatalogintestpublikdua(
                strnamatraining.toString(),
                strpassword.toString(),

                new Callback<DataLoginTestPublikSatu>() {
                    @Override
                    public void success(DataLoginTestPublikSatu datalogintestpubliksatu, Response response) {
                        strnamatraining = datalogintestpubliksatu.getnamatraining();
                        // A null name in the reply means no match for the code, and the user
                        // remains here to try again.
                        if (strnamatraining == null) {
                            Toast.makeText(getApplicationContext(), "Kode Tidak Terdaftar", Toast.LENGTH_LONG).show();
                        } else {

                            Intent intent = new Intent(LoginUjianPublikDuaActivity.this, UjianPublikDuaActivity.class);
                            // Passes the server's name, not the typed one, with the typed code
                            // under the key kirimemail.
                            intent.putExtra("kirimnama", strnamatraining.toString());
                            intent.putExtra("kirimemail", strpassword.toString());
                            startActivity(intent);
                            // Closing this activity keeps Back from the exam from showing the
                            // login form again.
                            finish();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        String merror = error.getMessage();
                        // A null error message is printed as null right after the fixed prefix.
                        Toast.makeText(LoginUjianPublikDuaActivity.this,"Kesalahan Koneksi Data" + merror,Toast.LENGTH_LONG).show();
                    }
                });
    }
}
