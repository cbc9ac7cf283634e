/*
 * Signs an internal user in with a training name and password, then opens MenuInternalActivity.
 * The button handler saves both inputs in fields and calls ceklogininternal only when both are
 * non-empty. The asynchronous callback replaces the training-name field with the server's value
 * and tests it for null to decide between showing a toast and moving on. The new screen receives
 * the server's name and the typed password as extras.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.symevex.mimobile.model.DataLoginInternal;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginInternalActivity extends AppCompatActivity {
    Button btnlogin;
    EditText etnamatraining,etpassword;

    /**
     * Shared between the click handler and the callback; the handler must fill them before
     * ceklogininternal is called.
     */
    String strnamatraining,strpassword;

    public static final String ROOT_URL = "https://api-server.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_internal);

        etnamatraining = (EditText)findViewById(R.id.etnamatraining);
        etpassword = (EditText)findViewById(R.id.etpassword);
        btnlogin=(Button)findViewById(R.id.btnlogin);



        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strnamatraining = etnamatraining.getText().toString();
                strpassword = etpassword.getText().toString();
                // For example "" is rejected here, but " " is not and gets sent to
                // ceklogininternal.
                if (strnamatraining.equals("")) {
                    Toast.makeText(LoginInternalActivity.this, "nama training harus diisi", Toast.LENGTH_LONG).show();
                } else if (strpassword.equals("")) {
                    Toast.makeText(LoginInternalActivity.this, "password harus diisi", Toast.LENGTH_LONG).show();
                } else {
                    ceklogininternal();
                }
            }
        });
    }

    /**
     * Builds a fresh RestAdapter per click, so repeated taps start independent requests.
     */
    private void ceklogininternal() {
        RestAdapter adapter=new RestAdapter.Builder().setEndpoint(ROOT_URL).build();
        ModulAPI api=adapter.create(ModulAPI.class);
        api.ceklogininternal(strnamatraining.toString(),
                strpassword.toString(),
                new Callback<DataLoginInternal>() {
                    @Override
                    public void success(DataLoginInternal datalogininternal, Response response) {
                        strnamatraining=datalogininternal.getnamatraining();
                        // A null name from the server is reported as an unregistered user, and no
                        // screen change happens.
                        if(strnamatraining==null) {
                            Toast.makeText(getApplicationContext(), "User Tidak Terdaftar", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent=new Intent(LoginInternalActivity.this,MenuInternalActivity.class);
                            intent.putExtra("kirimnama", strnamatraining.toString());
                            // The password rides under kirimemail, matching the key name the other
                            // login screens use for their second value.
                            intent.putExtra("kirimemail", strpassword.toString());
                            startActivity(intent);
                            // Closing the login screen means Back from the internal menu exits
                            // instead of showing this form again.
                            finish();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        String merror = error.getMessage();
                        Toast.makeText(LoginInternalActivity.this, "Kesalahan Koneksi Data"+merror, Toast.LENGTH_LONG).show();
                    }
                });
    }
}
