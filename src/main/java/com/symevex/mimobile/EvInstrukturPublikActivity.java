/*
 * Collects an evaluation of an instructor from a form and sends it to a remote service with
 * Retrofit. When the screen is created, onCreate looks up fourteen text fields and a send button.
 * Each tap copies every field's text into a matching string field, then checks them in a fixed
 * order. The first empty one stops the send and shows a short message. When all are filled,
 * evinstrukturpublik passes the copied strings to ModulAPI.apievinstrukturpublik. On success it
 * opens MenuPublikAdministrasiActivity and closes this screen; on failure it shows a connection
 * message.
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

public class EvInstrukturPublikActivity extends AppCompatActivity {

    /**
     * Base address for the RestAdapter built on each send; the request path comes from ModulAPI
     * and is resolved against this endpoint.
     */
    public static final String ROOT_URL = "https://training-portal.example/";

    /**
     * Form inputs, looked up once in onCreate and then read on every tap of btnkirim.
     */
    EditText etnamatrainer, etjudultraining, ettanggaltraining, etpukul, etaspek1, etaspek2, etaspek3, etaspek4, etaspek5,etaspek6, etaspek7, etaspek8, etaspek9,etsaran;
    /**
     * Copies of the field texts taken at the last tap; evinstrukturpublik reads these strings, not
     * the views, so the click handler must fill them before it is called.
     */
    String strnamatrainer,strjudultraining,strtanggaltraining,strpukul,straspek1,straspek2,straspek3,straspek4,straspek5,straspek6,straspek7,straspek8,straspek9,strsaran;
    Button btnkirim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since they search this
        // layout for their ids.
        setContentView(R.layout.activity_ev_instruktur_publik);
        etnamatrainer = (EditText) findViewById(R.id.etnamatrainer);
        etjudultraining = (EditText) findViewById(R.id.etjudultraining);
        ettanggaltraining = (EditText) findViewById(R.id.ettanggaltraining);
        etpukul = (EditText) findViewById(R.id.etpukul);
        etaspek1 = (EditText) findViewById(R.id.etaspek1);
        etaspek2 = (EditText) findViewById(R.id.etaspek2);
        etaspek3 = (EditText) findViewById(R.id.etaspek3);
        etaspek4 = (EditText) findViewById(R.id.etaspek4);
        etaspek5 = (EditText) findViewById(R.id.etaspek5);
        etaspek6 = (EditText) findViewById(R.id.etaspek6);
        etaspek7 = (EditText) findViewById(R.id.etaspek7);
        etaspek8 = (EditText) findViewById(R.id.etaspek8);
        etaspek9 = (EditText) findViewById(R.id.etaspek9);
        etsaran = (EditText) findViewById(R.id.etsaran);

        btnkirim = (Button) findViewById(R.id.btnkirim);
        // Validation and sending both run on the main thread inside this handler; only the network
        // call itself is handed to Retrofit.
        btnkirim.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // All fourteen texts are copied before any check, so every string is current even
                // when validation stops early.
                strnamatrainer = etnamatrainer.getText().toString();
                strjudultraining = etjudultraining.getText().toString();
                strtanggaltraining = ettanggaltraining.getText().toString();
                strpukul = etpukul.getText().toString();
                straspek1 = etaspek1.getText().toString();
                straspek2 = etaspek2.getText().toString();
                straspek3 = etaspek3.getText().toString();
                straspek4 = etaspek4.getText().toString();
                straspek5 = etaspek5.getText().toString();
                straspek6 = etaspek6.getText().toString();
                straspek7 = etaspek7.getText().toString();
                straspek8 = etaspek8.getText().toString();
                straspek9 = etaspek9.getText().toString();
                strsaran = etsaran.getText().toString();

                // Only the first empty field is reported, and only an exact empty string fails; a
                // field holding a single space passes. For example, with the trainer name filled
                // and the title empty, the message is "nama training harus diisi" and no later
                // field is checked.
                if (strnamatrainer.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "nama trainer harus diisi", Toast.LENGTH_SHORT).show(); // menampilkan informasi kosong diisi
                }else if (strjudultraining.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "nama training harus diisi", Toast.LENGTH_SHORT).show();
                } else if (strtanggaltraining.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "tanggal harus diisi", Toast.LENGTH_SHORT).show();
                }else if (strpukul.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "jam training harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek1.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "aspek1 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek2.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "aspek2 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek3.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "aspek3 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek4.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "aspek4 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek5.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "aspek5 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek6.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "aspek6 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek7.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "aspek7 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek8.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "aspek8 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (straspek9.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "aspek9 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (strsaran.equals("")) {
                    Toast.makeText(EvInstrukturPublikActivity.this, "saran harus diisi", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only when all fourteen strings are non-empty.
                    evinstrukturpublik();
                }
            }
        });
    }
    private void evinstrukturpublik() {
        // A new adapter and API object are built on every send; nothing is kept between taps.
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        final ModulAPI api = adapter.create(ModulAPI.class);

        // Arguments are positional, so this order must match the parameter order declared for
        // apievinstrukturpublik.
        api.apievinstrukturpublik(

                strnamatrainer.toString(),
                strjudultraining.toString(),
                strtanggaltraining.toString(),
                strpukul.toString(),
                straspek1.toString(),
                straspek2.toString(),
                straspek3.toString(),
                straspek4.toString(),
                straspek5.toString(),
                straspek6.toString(),
                straspek7.toString(),
                straspek8.toString(),
                straspek9.toString(),
                strsaran.toString(),

                new Callback<Response>() {
                    // Retrofit calls this after a successful response; the reply body is read
                    // before leaving the screen.
                    @Override
                    public void success(Response result, Response response) {
                        BufferedReader reader = null;
                        String output = "";
                        try {
                            // Only the first line of the body is kept. If reading throws an
                            // IOException, output stays "" and the screen still moves on.
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                            output = reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Opening the menu and then calling finish removes this form from the back
                        // stack, so pressing Back does not return to a form that was already sent.
                        Intent intent = new Intent(EvInstrukturPublikActivity.this, MenuPublikAdministrasiActivity.class);
                        startActivity(intent);
                        finish();
                        // The server's first reply line is appended directly to the message; a
                        // reply of "OK" shows "Evaluasi Instruktur TerkirimOK".
                        Toast.makeText(EvInstrukturPublikActivity.this, "Evaluasi Instruktur Terkirim" + output, Toast.LENGTH_LONG).show();
                    }

                    // On failure the activity stays open and the fields keep their text, so
                    // another tap resends the same data.
                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(EvInstrukturPublikActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
                    }
                }
        );
    }
}
