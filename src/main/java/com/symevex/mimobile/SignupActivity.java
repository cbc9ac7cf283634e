/*
 * Collects a name, e-mail and password, checks that none is empty and posts them through
 * apiregisteruser; a successful reply opens MenuActivity and closes this screen, while a text link
 * switches to LoginActivity. The button listener copies the fields into strnama, stremail and
 * strpassword, which subregisteruser then reads, so that request must only start after the copy.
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SignupActivity extends AppCompatActivity {

    /**
     * Same base URL as RegistrationActivity.ROOT_URL but a separate constant, so both must be
     * changed together.
     */
    public static final String ROOT_URL="https://portal.example/";
    EditText etnama,etemail,etpassword;
    Button btnsignup;
    TextView tvloginhere;
    String strnama,stremail,strpassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        etnama=(EditText) findViewById(R.id.etnama);
        etemail=(EditText) findViewById(R.id.etemail);
        etpassword=(EditText) findViewById(R.id.etpassword);
        btnsignup=(Button) findViewById(R.id.btnsignup);
        tvloginhere=(TextView) findViewById(R.id.tvlogin);

        btnsignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strnama = etnama.getText().toString();
                stremail = etemail.getText().toString();
                strpassword = etpassword.getText().toString();

                // Only the first empty field, checked in the order name, e-mail, password, gets a
                // toast and stops the request; the e-mail's format is not checked.
                if(strnama.equals("")){Toast.makeText(SignupActivity.this, "nama harus diisi", Toast.LENGTH_LONG).show();}
                else if(stremail.equals("")){Toast.makeText(SignupActivity.this, "email harus diisi", Toast.LENGTH_LONG).show();}
                else if(strpassword.equals("")){Toast.makeText(SignupActivity.this, "password harus diisi", Toast.LENGTH_LONG).show();}
                else
                {
                    subregisteruser();
                }
            }
        });

        tvloginhere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SignupActivity.this, LoginActivity.class);
                startActivity(intent);
                // finish() drops this screen, so Back from the login screen does not return to it.
                finish();
            }
        });
    }

    /**
     * Sends the three fields through a fresh RestAdapter; Retrofit 1 runs the request off the main
     * thread and calls back on it, so the callbacks may start activities and show toasts.
     */
    private void subregisteruser() {
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);

        api.apiregisteruser(strnama.toString(),stremail.toString(),strpassword.toString(), new Callback<Response>() {

            @Override
            public void success(Response result, Response response) {
                BufferedReader reader=null;

                String output="";
                try {
                    // Only the first line of the reply body is read and shown after the success
                    // text; an IOException leaves it empty but still opens the menu.
                    reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                    output = reader.readLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intent intent=new Intent(SignupActivity.this, MenuActivity.class);
                startActivity(intent);
                finish();
                Toast.makeText(SignupActivity.this, "Registrasi Sukses"+output, Toast.LENGTH_LONG).show();

            }

            @Override
            public void failure(RetrofitError error) {
                // Every Retrofit failure, including an HTTP error status, shows the same toast and
                // leaves the form as typed for another try.
                Toast.makeText(SignupActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
            }
        });
    }

}
