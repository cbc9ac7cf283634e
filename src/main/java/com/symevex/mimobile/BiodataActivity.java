/*
 * Collects five biodata entries from text fields and sends them to the server through
 * ModulAPI.apibiodatatraininginternal, but only when none of them is empty. The click listener
 * first copies the field text into the str* fields and then calls biodatatraininginternal, which
 * reads those fields, so that order must be kept. A successful reply opens MenuActivity and closes
 * this screen. A failed one shows a toast and leaves the form as it was.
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

public class BiodataActivity extends AppCompatActivity {
    //variable untuk server
    public static final String ROOT_URL = "https://api.example/";
    Button btnkirim;

    EditText etnamalengkap, etttl, etnohp, etemail, etsosmed;
    /**
     * Snapshot of the five inputs, taken again on every click; the send method reads these strings
     * rather than the views, so it only sees the text from the latest click.
     */
    String strnamalengkap, strttl, strnohp, stremail, strsosmed;
    //End variable untuk server


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biodata);

        etnamalengkap = (EditText) findViewById(R.id.etnamalengkap);
        etttl = (EditText) findViewById(R.id.etttl);
        etnohp = (EditText) findViewById(R.id.etnohp);
        etemail = (EditText) findViewById(R.id.etemail);
        etsosmed = (EditText) findViewById(R.id.etsosmed);

        btnkirim = (Button) findViewById(R.id.btnkirim);

        btnkirim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                strnamalengkap = etnamalengkap.getText().toString();
                strttl = etttl.getText().toString();
                strnohp = etnohp.getText().toString();
                stremail = etemail.getText().toString();
                strsosmed = etsosmed.getText().toString();


                // Checks run in field order and stop at the first empty field, so a click shows at
                // most one toast; for example, a filled name with an empty etttl shows only the
                // etttl message and nothing is sent. Only exactly empty text fails, so a field
                // that holds just spaces passes.
                if (strnamalengkap.equals("")) {
                    Toast.makeText(BiodataActivity.this, "nama lengkap harus diisi", Toast.LENGTH_SHORT).show();

                } else if (strttl.equals("")) {
                    Toast.makeText(BiodataActivity.this, "tempat tanggal lahir harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strnohp.equals("")) {
                    Toast.makeText(BiodataActivity.this, "nomor hp harus diisi", Toast.LENGTH_SHORT).show();
                } else if (stremail.equals("")) {
                    Toast.makeText(BiodataActivity.this, "email harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strsosmed.equals("")) {
                    Toast.makeText(BiodataActivity.this, "sosmed harus diisi", Toast.LENGTH_SHORT).show();
                } else {

                    // Reached only when all five strings are non-empty.
                    biodatatraininginternal();
                }


            }
        });

    }


    /**
     * Builds a new RestAdapter on each send and passes the five captured strings in the order
     * name, etttl, etnohp, etemail, etsosmed; the reply arrives later through the callback, so
     * this method returns before any result is known.
     */
    private void biodatatraininginternal() {
        //Creating a rest adapter
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        //Creating an object of our api interface
        ModulAPI api = adapter.create(ModulAPI.class);

        api.apibiodatatraininginternal(strnamalengkap.toString(), strttl.toString(), strnohp.toString(), stremail.toString(), strsosmed.toString(),

                new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        BufferedReader reader = null;

                        //An string to store output from the server
                        String output = "";

                        // Only the first line of the body is read, and the rest is ignored; a
                        // reply whose first line is OK gives the toast text "Biodata TerkirimOK",
                        // with no space added. If reading throws, output keeps its empty value and
                        // the navigation below still runs.
                        try {
                            //Initializing buffered reader
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));

                            //Reading the output in the string
                            output = reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        //jika berhasil maka masuk ke screen menu
                        Intent intent = new Intent(BiodataActivity.this, MenuActivity.class);
                        startActivity(intent);
                        // Finishing removes the form from the back stack, so pressing Back in
                        // MenuActivity does not return to it.
                        finish();

                        Toast.makeText(BiodataActivity.this, "Biodata Terkirim" + output, Toast.LENGTH_LONG).show();
                    }

                    // Any connection or server error ends here; the activity stays open with the
                    // entered text still in place, so the user can press btnkirim again.
                    @Override
                    public void failure(RetrofitError error) {
                        //Displaying toast
                        Toast.makeText(BiodataActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
                    }
                });
    }


}
