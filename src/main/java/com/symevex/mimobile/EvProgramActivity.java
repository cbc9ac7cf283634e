/*
 * Gathers a program evaluation from eighteen text inputs and submits it through Retrofit. In
 * onCreate the inputs and the send button are looked up once. Each tap copies every input into a
 * string field, then checks the fields in a fixed order; the first empty one shows a message and
 * stops. With every field filled, evprogram builds a RestAdapter and calls ModulAPI.apievprogram
 * with the eighteen strings and a callback. A success opens MenuInternalActivity and ends this
 * screen. A failure leaves the form in place with a connection message.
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

public class EvProgramActivity extends AppCompatActivity {

    /**
     * Endpoint handed to the RestAdapter in evprogram; ModulAPI supplies the request path that is
     * resolved against it.
     */
    public static final String ROOT_URL = "https://training-portal.example/";

    /**
     * One view per form input: four heading fields, thirteen aspect fields and a suggestion field,
     * in the order they are checked and sent.
     */
    EditText ettraining, etnamapanitia, ettempat, ettanggal, etaspek1, etaspek2, etaspek3, etaspek4, etaspek5,etaspek6,etaspek7,etaspek8,etaspek9,etaspek10,etaspek11,etaspek12,etaspek13,etsaran;
    /**
     * Text snapshots taken at the last tap of btnkirim; evprogram sends these values, so they must
     * be set by the click handler before it runs.
     */
    String strtraining,strnamapanitia,strtempat,strtanggal,straspek1,straspek2,straspek3,straspek4,straspek5,straspek6,straspek7,straspek8,straspek9,straspek10,straspek11,straspek12,straspek13,strsaran;
    Button btnkirim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById below searches this layout, so the layout has to be set first.
        setContentView(R.layout.activity_ev_program);

        ettraining = (EditText) findViewById(R.id.ettraining);
        etnamapanitia = (EditText) findViewById(R.id.etnamapanitia);
        ettempat = (EditText) findViewById(R.id.ettempat);
        ettanggal = (EditText) findViewById(R.id.ettanggal);
        etaspek1 = (EditText) findViewById(R.id.etaspek1);
        etaspek2 = (EditText) findViewById(R.id.etaspek2);
        etaspek3 = (EditText) findViewById(R.id.etaspek3);
        etaspek4 = (EditText) findViewById(R.id.etaspek4);
        etaspek5 = (EditText) findViewById(R.id.etaspek5);
        etaspek6 = (EditText) findViewById(R.id.etaspek6);
        etaspek7 = (EditText) findViewById(R.id.etaspek7);
        etaspek8 = (EditText) findViewById(R.id.etaspek8);
        etaspek9 = (EditText) findViewById(R.id.etaspek9);
        etaspek10 = (EditText) findViewById(R.id.etaspek10);
        etaspek11 = (EditText) findViewById(R.id.etaspek11);
        etaspek12 = (EditText) findViewById(R.id.etaspek12);
        etaspek13 = (EditText) findViewById(R.id.etaspek13);
        etsaran = (EditText) findViewById(R.id.etsaran);

        btnkirim = (Button) findViewById(R.id.btnkirim);
        // Every tap repeats the whole copy, check and send sequence; nothing from an earlier tap
        // is reused except the view references.
        btnkirim.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The snapshot is taken for all fields before validation, so no string is left
                // stale from a previous tap.
                strtraining = ettraining.getText().toString();
                strnamapanitia = etnamapanitia.getText().toString();
                strtempat = ettempat.getText().toString();
                strtanggal = ettanggal.getText().toString();
                straspek1 = etaspek1.getText().toString();
                straspek2 = etaspek2.getText().toString();
                straspek3 = etaspek3.getText().toString();
                straspek4 = etaspek4.getText().toString();
                straspek5 = etaspek5.getText().toString();
                straspek6 = etaspek6.getText().toString();
                straspek7 = etaspek7.getText().toString();
                straspek8 = etaspek8.getText().toString();
                straspek9 = etaspek9.getText().toString();
                straspek10 = etaspek10.getText().toString();
                straspek11 = etaspek11.getText().toString();
                straspek12 = etaspek12.getText().toString();
                straspek13 = etaspek13.getText().toString();
                strsaran = etsaran.getText().toString();

                // Checks run top to bottom and stop at the first field that is exactly empty; text
                // made only of spaces counts as filled. If only aspek7 and saran are empty, just
                // "aspek7 harus diisi" appears, and saran is not reached until aspek7 is filled.
                if (strtraining.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "training harus diisi", Toast.LENGTH_SHORT).show(); // menampilkan informasi kosong diisi
                }else if (strnamapanitia.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "nama panitia harus diisi", Toast.LENGTH_SHORT).show();
                }else if (strtempat.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "tempat harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strtanggal.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "tanggal harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek1.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek1 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek2.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek2 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek3.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek3 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek4.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek4 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek5.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek5 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek6.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek6 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek7.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek7 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek8.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek8 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek9.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek9 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek10.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek10 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek11.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek11 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek12.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek12 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek13.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "aspek13 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (strsaran.equals("")) {
                    Toast.makeText(EvProgramActivity.this, "saran harus diisi", Toast.LENGTH_SHORT).show();
                } else {
                    // Runs only after all eighteen strings have passed the empty check.
                    evprogram();
                }
            }
        });
    }
    private void evprogram() {
        // The adapter and API proxy are local to this call and rebuilt on each submission.
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        final ModulAPI api = adapter.create(ModulAPI.class);

        // The call matches arguments by position, so this sequence of eighteen strings must line
        // up with the parameters declared for apievprogram.
        api.apievprogram(

                strtraining.toString(),
                strnamapanitia.toString(),
                strtempat.toString(),
                strtanggal.toString(),
                straspek1.toString(),
                straspek2.toString(),
                straspek3.toString(),
                straspek4.toString(),
                straspek5.toString(),
                straspek6.toString(),
                straspek7.toString(),
                straspek8.toString(),
                straspek9.toString(),
                straspek10.toString(),
                straspek11.toString(),
                straspek12.toString(),
                straspek13.toString(),
                strsaran.toString(),

                new Callback<Response>() {
                    // Invoked by Retrofit once the request succeeds; it reads the reply and then
                    // moves to the menu.
                    @Override
                    public void success(Response result, Response response) {
                        BufferedReader reader = null;
                        String output = "";
                        try {
                            // The reply is read as text and only its first line is kept. An
                            // IOException is printed and leaves output as "", and the screen still
                            // moves on.
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                            output = reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // The success path leads to MenuInternalActivity. Calling finish after
                        // starting it keeps the submitted form off the back stack.
                        Intent intent = new Intent(EvProgramActivity.this, MenuInternalActivity.class);
                        startActivity(intent);
                        finish();
                        // The first reply line is appended with no separator; a reply of "1" shows
                        // "Evaluasi Program Terkirim1".
                        Toast.makeText(EvProgramActivity.this, "Evaluasi Program Terkirim" + output, Toast.LENGTH_LONG).show();
                    }

                    // The activity is not closed here, so every input keeps its text and a further
                    // tap sends the same values again.
                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(EvProgramActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
                    }
                }
        );
    }
}
