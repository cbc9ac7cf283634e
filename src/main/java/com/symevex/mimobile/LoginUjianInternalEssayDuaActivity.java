/*
 * Lets a user into UjianInternalEssayDuaActivity once the server accepts a training name and code.
 * A click stores the two inputs in fields, rejects empty ones with a toast, and then calls
 * cekdatalogintestinternalessaydua. When the reply arrives, the callback reads the same fields,
 * replaces the training name with the server's value, and uses a null check to choose between a
 * toast and the next screen. The server's name and the typed code are passed on as the kirimnama
 * and kirimemail extras.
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

public class LoginUjianInternalEssayDuaActivity extends AppCompatActivity {

    Button btnlogin;
    EditText etnamatraining,etpassword;

    /**
     * Filled by the button handler; the callback reads strpassword and overwrites strnamatraining
     * with the server's value.
     */
    String strnamatraining,strpassword;

    public static final String ROOT_URL = "https://api-server.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_ujian_internal_essay_dua);

        etnamatraining = (EditText)findViewById(R.id.etnamatraining);
        etpassword = (EditText)findViewById(R.id.etpassword);
        btnlogin=(Button)findViewById(R.id.btnlogin);



        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strnamatraining = etnamatraining.getText().toString();
                strpassword = etpassword.getText().toString();
                // The name check runs before the code check, so a form with both fields empty
                // reports only the missing name.
                if (strnamatraining.equals("")) {
                    Toast.makeText(LoginUjianInternalEssayDuaActivity.this, "masukkan nama training", Toast.LENGTH_LONG).show();
                } else if (strpassword.equals("")) {
                    Toast.makeText(LoginUjianInternalEssayDuaActivity.this, "masukkan kode", Toast.LENGTH_LONG).show();
                } else {
                    cekdatalogintestinternalessaydua();
                }
            }
        });

    }

    /**
     * The call returns immediately; success or failure is delivered later on the main thread
     * through the callback.
     */
    private void cekdatalogintestinternalessaydua() {
        RestAdapter adapter=new RestAdapter.Builder().setEndpoint(ROOT_URL).build();
        ModulAPI api=adapter.create(ModulAPI.class);
        api.cekdatalogintestinternalessaydua(strnamatraining.toString(),
                strpassword.toString(),
                new Callback<DataLoginTestInternalSatu>() {
                    @Override
                    public void success(DataLoginTestInternalSatu datalogintestinternalsatu, Response response) {
                        strnamatraining=datalogintestinternalsatu.getnamatraining();
                        // A null training name in the reply means the code is unknown, so the
                        // screen stays put.
                        if(strnamatraining==null) {
                            Toast.makeText(getApplicationContext(), "Kode Tidak Terdaftar", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent=new Intent(LoginUjianInternalEssayDuaActivity.this,UjianInternalEssayDuaActivity.class);
                            intent.putExtra("kirimnama", strnamatraining.toString());
                            // The code is sent under kirimemail, paired with the server-supplied
                            // name under kirimnama.
                            intent.putExtra("kirimemail", strpassword.toString());
                            startActivity(intent);
                            // finish ensures Back from the next screen does not reopen this login
                            // form.
                            finish();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        String merror = error.getMessage();
                        Toast.makeText(LoginUjianInternalEssayDuaActivity.this, "Kesalahan Koneksi Data"+merror, Toast.LENGTH_LONG).show();
                    }
                });
    }
}
