/*
 * Verifies a training name and password for a test session and, when accepted, opens
 * SoalLinkActivity. Input is read into fields on click and checked for emptiness, then
 * cekdatalogintestbsbvaganza sends it to the server asynchronously. The success callback reads the
 * same fields, swaps in the server's training name, and opens the next screen only if that name is
 * non-null. Errors and unknown codes are reported with a toast and leave this screen open.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.symevex.mimobile.model.DataLoginTestBsbVaganza;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginTestBsbVaganzaActivity extends AppCompatActivity {

    Button btnlogin;
    EditText etnamatraining,etpassword;

    /**
     * Set by the click handler, then read and partly overwritten by the network callback.
     */
    String strnamatraining,strpassword;

    public static final String ROOT_URL = "https://api-server.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_test_bsb_vaganza);

        etnamatraining = (EditText)findViewById(R.id.etnamatraining);
        etpassword = (EditText)findViewById(R.id.etpassword);
        btnlogin=(Button)findViewById(R.id.btnlogin);



        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strnamatraining = etnamatraining.getText().toString();
                strpassword = etpassword.getText().toString();
                // The training name is validated first, so with both fields empty only its toast
                // appears.
                if (strnamatraining.equals("")) {
                    Toast.makeText(LoginTestBsbVaganzaActivity.this, "masukkan nama training", Toast.LENGTH_LONG).show();
                } else if (strpassword.equals("")) {
                    Toast.makeText(LoginTestBsbVaganzaActivity.this, "masukkan password", Toast.LENGTH_LONG).show();
                } else {
                    cekdatalogintestbsbvaganza();
                }
            }
        });

    }

    /**
     * The request is queued asynchronously; nothing here waits for the reply.
     */
    private void cekdatalogintestbsbvaganza() {
        RestAdapter adapter=new RestAdapter.Builder().setEndpoint(ROOT_URL).build();
        ModulAPI api=adapter.create(ModulAPI.class);
        api.cekdatalogintestbsbvaganza(strnamatraining.toString(),
                strpassword.toString(),
                new Callback<DataLoginTestBsbVaganza>() {
                    @Override
                    public void success(DataLoginTestBsbVaganza datalogintestbsbvaganza, Response response) {
                        strnamatraining=datalogintestbsbvaganza.getnamatraining();
                        // A null training name in the reply means the code was not found, so the
                        // form stays visible.
                        if(strnamatraining==null) {
                            Toast.makeText(getApplicationContext(), "Kode Tidak Terdaftar", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent=new Intent(LoginTestBsbVaganzaActivity.this,SoalLinkActivity.class);
                            intent.putExtra("kirimnama", strnamatraining.toString());
                            // The password is forwarded under the key kirimemail together with the
                            // server's training name under kirimnama.
                            intent.putExtra("kirimemail", strpassword.toString());
                            startActivity(intent);
                            // finish stops Back from returning to this login once the next screen
                            // is shown.
                            finish();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        String merror = error.getMessage();
                        Toast.makeText(LoginTestBsbVaganzaActivity.this, "Kesalahan Koneksi Data"+merror, Toast.LENGTH_LONG).show();
                    }
                });
    }
}
