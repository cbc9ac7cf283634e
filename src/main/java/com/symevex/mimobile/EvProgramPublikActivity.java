/*
 * Collects an evaluation form of eighteen text fields and posts it to a web service. onCreate
 * binds each EditText and the send button. The click handler copies every field into the matching
 * String field, then checks them in a fixed order and stops at the first empty one with a toast.
 * Only when all eighteen are non-empty does it call evprogrampublik, which reads those same String
 * fields, so the click handler must fill them first. A successful reply opens
 * MenuPublikAdministrasiActivity and closes this form; a failed one leaves the form open with its
 * input intact.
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

public class EvProgramPublikActivity extends AppCompatActivity {

    /**
     * Endpoint handed to the RestAdapter; Retrofit joins the path declared on each ModulAPI method
     * onto it.
     */
    public static final String ROOT_URL = "https://training-portal.example/";
    //webservice

    Button btnkirim;

    /**
     * Bound once in onCreate and read again on every tap of btnkirim.
     */
    EditText ettraining,etnamapanitia,ettempat,ettanggal,etaspek1,etaspek2,etaspek3,
            etaspek4,etaspek5,etaspek6,etaspek7,etaspek8,etaspek9,etaspek10,
            etaspek11,etaspek12,etaspek13,etsaran;

    /**
     * Snapshot of the inputs taken on each tap. evprogrampublik sends these values, not the live
     * EditText text, so they must be refreshed before it runs.
     */
    String strtraining,strnamapanitia,strtempat,strtanggal,straspek1,straspek2,straspek3,
            straspek4,straspek5,straspek6,straspek7,straspek8,straspek9,straspek10,
            straspek11,straspek12,straspek13,strsaran;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below; if an id is missing, findViewById
        // leaves that field null and the click handler throws on getText.
        setContentView(R.layout.activity_ev_program_publik);

        ettraining = (EditText)findViewById(R.id.ettraining);
        etnamapanitia = (EditText)findViewById(R.id.etnamapanitia);
        ettempat = (EditText)findViewById(R.id.ettempat);
        ettanggal = (EditText)findViewById(R.id.ettanggal);
        etaspek1 = (EditText)findViewById(R.id.etaspek1);
        etaspek2 = (EditText)findViewById(R.id.etaspek2);
        etaspek3 = (EditText)findViewById(R.id.etaspek3);
        etaspek4 = (EditText)findViewById(R.id.etaspek4);
        etaspek5 = (EditText)findViewById(R.id.etaspek5);
        etaspek6 = (EditText)findViewById(R.id.etaspek6);
        etaspek7 = (EditText)findViewById(R.id.etaspek7);
        etaspek8 = (EditText)findViewById(R.id.etaspek8);
        etaspek9 = (EditText)findViewById(R.id.etaspek9);
        etaspek10 = (EditText)findViewById(R.id.etaspek10);
        etaspek11 = (EditText)findViewById(R.id.etaspek11);
        etaspek12 = (EditText)findViewById(R.id.etaspek12);
        etaspek13 = (EditText)findViewById(R.id.etaspek13);
        etsaran = (EditText)findViewById(R.id.etsaran);

        btnkirim = (Button)findViewById(R.id.btnkirim);
        // Each tap re-reads all eighteen fields, so a value corrected after a rejected attempt
        // replaces the old snapshot.
        btnkirim.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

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

                                            // Validation runs top to bottom and reports only the
                                            // first empty field. For example, with training filled
                                            // but tempat and aspek3 empty, only the tempat toast
                                            // appears and nothing is sent. equals("") treats only
                                            // zero-length text as empty, so a field holding just
                                            // spaces passes.
                                            if (strtraining.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "training harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (strnamapanitia.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "nama panitia harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (strtempat.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "tempat harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (strtanggal.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "tanggal harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek1.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek1 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek2.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek2 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek3.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek3 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek4.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek4 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek5.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek5 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek6.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek6 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek7.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek7 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek8.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek8 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek9.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek9 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek10.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek10 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek11.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek11 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek12.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek12 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (straspek13.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "aspek13 harus diisi", Toast.LENGTH_SHORT).show();
                                            }else if (strsaran.equals("")){
                                                Toast.makeText(EvProgramPublikActivity.this, "saran harus diisi", Toast.LENGTH_SHORT).show();
                                            } else {
                                                // Reached only when all eighteen strings are
                                                // non-empty; the request is asynchronous, so this
                                                // returns at once.
                                                evprogrampublik();
                                            }

                                        }
                                    }
        );
    }

    /**
     * Builds a fresh RestAdapter and ModulAPI proxy on every call and sends the stored strings in
     * the parameter order ModulAPI declares. Calling a String's toString returns that same string,
     * so the values go out unchanged.
     */
    private void evprogrampublik() {
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);

        // Passing a Callback makes Retrofit 1 run the request off the main thread and deliver
        // success or failure back on the Android main thread, which is why both callbacks can show
        // toasts and start activities directly.
        api.apievprogrampublik(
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
                    @Override
                    public void success(Response result, Response response) {
                        BufferedReader reader = null;
                        // Starts empty so that an IOException still yields a plain confirmation
                        // toast. If the body is empty, readLine returns null and string
                        // concatenation puts the word null at the end of the toast.
                        String output = "";
                        try {
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                            output= reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Navigation happens whether or not the body could be read, since in
                        // Retrofit 1 success is reached only for a 2xx reply.
                        Intent intent = new Intent(EvProgramPublikActivity.this, MenuPublikAdministrasiActivity.class);
                        startActivity(intent);
                        // finish removes the form from the back stack, so pressing back from the
                        // menu does not return to the sent form.
                        finish();
                        Toast.makeText(EvProgramPublikActivity.this, "Evaluasi Program Terkirim"+output, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Retrofit 1 routes both network errors and non-2xx HTTP replies here. The
                        // form stays open with its input, so the user can tap send again.
                        Toast.makeText(EvProgramPublikActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
                    }
                }
        );
    }
}
