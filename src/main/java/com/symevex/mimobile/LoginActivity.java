/*
 * Collects an email and password, rejects empty input locally, then asks the server through
 * ModulAPI.cekuser whether that user exists. The click handler copies both texts into shared
 * String fields before ceklogin runs, and the asynchronous callback reads those same fields later,
 * so they must be filled first. A reply with a non-null name opens MenuActivity with the name and
 * email as extras. A null name or a transport error only shows a toast. The sign-up link replaces
 * this screen with SignupActivity.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.symevex.mimobile.model.DataUser;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends AppCompatActivity {

    EditText etemail,etpassword;
    Button btnlogin;
    TextView tvsignhere;

    /**
     * Filled by the login click handler and read again inside the network callback; strnama holds
     * the name the server returns.
     */
    String stremail,strpassword,strnama;

    /**
     * Base endpoint given to the RestAdapter; the request paths declared in ModulAPI are resolved
     * against it.
     */
    public static final String ROOT_URL = "https://api-server.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        etemail = (EditText)findViewById(R.id.etemail);
        etpassword = (EditText)findViewById(R.id.etpassword);
        btnlogin=(Button)findViewById(R.id.btnlogin);
        tvsignhere=(TextView)findViewById(R.id.tvsignhere);

        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stremail = etemail.getText().toString();
                strpassword = etpassword.getText().toString();
                // Only a completely empty field is rejected, so a value of a single space passes
                // this check and is sent to the server.
                if (stremail.equals("")) {
                    Toast.makeText(LoginActivity.this, "email harus diisi", Toast.LENGTH_LONG).show();
                } else if (strpassword.equals("")) {
                    Toast.makeText(LoginActivity.this, "password harus diisi", Toast.LENGTH_LONG).show();
                } else {
                    ceklogin();
                }
            }
        });

        tvsignhere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(LoginActivity.this,SignupActivity.class);
                startActivity(intent);
                // finish removes the login screen from the back stack, so Back from the sign-up
                // screen does not return here.
                finish();
            }
        });
    }

    /**
     * A new RestAdapter and API proxy are built on every attempt; the request runs asynchronously
     * and this method returns at once.
     */
    private void ceklogin() {
        RestAdapter adapter=new RestAdapter.Builder().setEndpoint(ROOT_URL).build();
        ModulAPI api=adapter.create(ModulAPI.class);
        api.cekuser(stremail.toString(),
                strpassword.toString(),
                new Callback<DataUser>() {
                    @Override
                    public void success(DataUser datauser, Response response) {
                        strnama=datauser.getnama();
                        // A reply that parses but carries no name counts as an unregistered user,
                        // and the form stays open for another try.
                        if(strnama==null) {
                            Toast.makeText(getApplicationContext(), "User Tidak Terdaftar", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent=new Intent(LoginActivity.this,MenuActivity.class);
                            intent.putExtra("kirimnama", strnama.toString());
                            intent.putExtra("kirimemail", stremail.toString());
                            startActivity(intent);
                            // Finishing here keeps Back on the menu from returning to the login
                            // form.
                            finish();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        String merror = error.getMessage();
                        Toast.makeText(LoginActivity.this, "Kesalahan Koneksi Data"+merror, Toast.LENGTH_LONG).show();
                    }
                });
    }
}
