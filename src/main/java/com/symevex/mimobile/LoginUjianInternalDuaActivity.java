/*
 * Admits a user to UjianInternalDuaActivity after the server confirms a training name and code.
 * The click handler copies both inputs to fields and calls cekdatalogintestinternaldua only when
 * neither is empty. Its asynchronous callback reads those fields, puts the server's training name
 * in place of the typed one, and branches on whether that name is null. The two values reach the
 * next screen as the kirimnama and kirimemail extras.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.symevex.mimobile.model.DataLoginTestInternalSatu;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginUjianInternalDuaActivity extends AppCompatActivity {

    Button btnlogin;
    EditText etnamatraining,etpassword;

    /**
     * Written on each click before the request starts; the callback reads them when the reply
     * arrives.
     */
    String strnamatraining,strpassword;

    public static final String ROOT_URL = "https://api-server.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_ujian_internal_dua);

        etnamatraining = (EditText)findViewById(R.id.etnamatraining);
        etpassword = (EditText)findViewById(R.id.etpassword);
        btnlogin=(Button)findViewById(R.id.btnlogin);



        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strnamatraining = etnamatraining.getText().toString();
                strpassword = etpassword.getText().toString();
                // Only the empty string fails this check; input made only of spaces is accepted
                // and sent.
                if (strnamatraining.equals("")) {
                    Toast.makeText(LoginUjianInternalDuaActivity.this, "masukkan nama training", Toast.LENGTH_LONG).show();
                } else if (strpassword.equals("")) {
                    Toast.makeText(LoginUjianInternalDuaActivity.this, "masukkan kode", Toast.LENGTH_LONG).show();
                } else {
                    cekdatalogintestinternaldua();
                }
            }
        });

    }

    /**
     * Creates a new adapter and ModulAPI proxy per call; the reply is handled by the callback
     * below.
     */
    private void cekdatalogintestinternaldua() {
        RestAdapter adapter=new RestAdapter.Builder().setEndpoint(ROOT_URL).build();
        ModulAPI api=adapter.create(ModulAPI.class);
        api.cekdatalogintestinternaldua(strnamatraining.toString(),
                strpassword.toString(),
                new Callback<DataLoginTestInternalSatu>() {
                    @Override
                    public void success(DataLoginTestInternalSatu datalogintestinternalsatu, Response response) {
                        strnamatraining=datalogintestinternalsatu.getnamatraining();
                        // A reply without a training name is treated as an unrecognised code, and
                        // the user can try again.
                        if(strnamatraining==null) {
                            Toast.makeText(getApplicationContext(), "Kode Tidak Terdaftar", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent=new Intent(LoginUjianInternalDuaActivity.this,UjianInternalDuaActivity.class);
                            intent.putExtra("kirimnama", strnamatraining.toString());
                            // The typed code is passed on under kirimemail alongside the server's
                            // training name.
                            intent.putExtra("kirimemail", strpassword.toString());
                            startActivity(intent);
                            // Removing this screen keeps Back on the next screen from coming back
                            // to the login.
                            finish();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        String merror = error.getMessage();
                        Toast.makeText(LoginUjianInternalDuaActivity.this, "Kesalahan Koneksi Data"+merror, Toast.LENGTH_LONG).show();
                    }
                });
    }
}
