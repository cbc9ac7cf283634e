/*
 * Checks a training name and code against the server and opens MenuPublikAdministrasiActivity when
 * the server recognises them. The click handler stores both inputs in fields and checks that
 * neither is empty before calling cekdataloginadministrasipublik, whose asynchronous callback
 * reads those fields again. On success the training-name field is overwritten with the name the
 * server returned. That value and the entered code are then passed on under the keys kirimnama and
 * kirimemail. A null name or any RetrofitError leaves the user here with a toast.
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

public class LoginAdministrasiPublikActivity extends AppCompatActivity {
    Button btnlogin;
    EditText etnamatraining,etpassword;

    /**
     * Written at click time and read later in the callback; strnamatraining is replaced by the
     * server's value once a reply arrives.
     */
    String strnamatraining,strpassword;

    public static final String ROOT_URL = "https://api-server.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_administrasi_publik);

        etnamatraining = (EditText)findViewById(R.id.etnamatraining);
        etpassword = (EditText)findViewById(R.id.etpassword);
        btnlogin=(Button)findViewById(R.id.btnlogin);



        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strnamatraining = etnamatraining.getText().toString();
                strpassword = etpassword.getText().toString();
                // Emptiness is tested by exact comparison with the empty string, so
                // whitespace-only input still reaches the server.
                if (strnamatraining.equals("")) {
                    Toast.makeText(LoginAdministrasiPublikActivity.this, "masukkan nama training", Toast.LENGTH_LONG).show();
                } else if (strpassword.equals("")) {
                    Toast.makeText(LoginAdministrasiPublikActivity.this, "masukkan kode", Toast.LENGTH_LONG).show();
                } else {
                    cekdataloginadministrasipublik();
                }
            }
        });

    }

    /**
     * Each call builds its own RestAdapter; the outcome arrives through the callback, not as a
     * return value.
     */
    private void cekdataloginadministrasipublik() {
        RestAdapter adapter=new RestAdapter.Builder().setEndpoint(ROOT_URL).build();
        ModulAPI api=adapter.create(ModulAPI.class);
        api.cekdataloginadministrasipublik(strnamatraining.toString(),
                strpassword.toString(),
                new Callback<DataLoginTestPublikSatu>() {
                    @Override
                    public void success(DataLoginTestPublikSatu datalogintestpubliksatu, Response response) {
                        strnamatraining=datalogintestpubliksatu.getnamatraining();
                        // A null training name in the reply means the code was not recognised; the
                        // field now holds null until the next click refills it from the input.
                        if(strnamatraining==null) {
                            Toast.makeText(getApplicationContext(), "Kode Tidak Terdaftar", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent=new Intent(LoginAdministrasiPublikActivity.this,MenuPublikAdministrasiActivity.class);
                            intent.putExtra("kirimnama", strnamatraining.toString());
                            // The code is sent under the key kirimemail, the same key
                            // LoginActivity uses for the email.
                            intent.putExtra("kirimemail", strpassword.toString());
                            startActivity(intent);
                            // finish drops this screen from the back stack once the menu has been
                            // started.
                            finish();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        String merror = error.getMessage();
                        Toast.makeText(LoginAdministrasiPublikActivity.this, "Kesalahan Koneksi Data"+merror, Toast.LENGTH_LONG).show();
                    }
                });
    }
}
