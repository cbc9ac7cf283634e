/*
 * Collects a training testimonial form of ten text fields and posts it to a REST service. The send
 * button copies every field into the matching str* field. It then checks all ten in screen order
 * and stops at the first empty one with that field's own message. Only when none is empty does
 * testimoni run, passing those str* fields in the same order to apitestimoni. A successful post
 * opens MenuActivity and closes this form, while a failure leaves the form filled for another
 * attempt.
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

public class TestimoniActivity extends AppCompatActivity {
    /**
     * Endpoint for the RestAdapter built on each send. It holds the same value as
     * SoalLinkActivity's constant but is a separate field, so changing one does not change the
     * other.
     */
    public static final String ROOT_URL = "https://library.example/";
    Button btnkirim;
    EditText etnamapeserta;
    EditText etinstansi;
    EditText etemail;
    EditText etjudultraining;
    EditText etharitanggal;
    EditText ettempat;
    EditText ettesti1;
    EditText ettesti2;
    EditText ettesti3;
    EditText ettesti4;

    /**
     * Snapshots taken on each send click; testimoni reads these rather than the views, so they
     * must be filled before it runs.
     */
    String strnamapeserta;
    String strinstansi;
    String stremail;
    String strjudultraining;
    String strharitanggal;
    String strtempat;
    String strtesti1;
    String strtesti2;
    String strtesti3;
    String strtesti4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimoni);
        etnamapeserta = findViewById(R.id.etnamapeserta);
        etinstansi = findViewById(R.id.etinstansi);
        etemail = findViewById(R.id.etemail);
        etjudultraining = findViewById(R.id.etjudultraining);
        etharitanggal = findViewById(R.id.etharitanggal);
        ettempat = findViewById(R.id.ettempat);
        ettesti1 = findViewById(R.id.ettesti1);
        ettesti2 = findViewById(R.id.ettesti2);
        ettesti3 = findViewById(R.id.ettesti3);
        ettesti4 = findViewById(R.id.ettesti4);
        btnkirim = findViewById(R.id.btnkirim);
        btnkirim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strnamapeserta = etnamapeserta.getText().toString();
                strinstansi = etinstansi.getText().toString();
                stremail = etemail.getText().toString();
                strjudultraining = etjudultraining.getText().toString();
                strharitanggal = etharitanggal.getText().toString();
                strtempat = ettempat.getText().toString();
                strtesti1 = ettesti1.getText().toString();
                strtesti2 = ettesti2.getText().toString();
                strtesti3 = ettesti3.getText().toString();
                strtesti4 = ettesti4.getText().toString();

                // Every field is required, including all four testimonials. Text made only of
                // spaces counts as filled, because only an exact empty string fails the check.
                if (strnamapeserta.equals("")){
                    Toast.makeText(TestimoniActivity.this,"nama lengkap harus diisi", Toast.LENGTH_SHORT).show();
                }else if (strinstansi.equals("")){
                    Toast.makeText(TestimoniActivity.this,"instansi / sekolah harus diisi", Toast.LENGTH_SHORT).show();
                }else if (stremail.equals("")){
                    Toast.makeText(TestimoniActivity.this,"email harus diisi", Toast.LENGTH_SHORT).show();
                }else if (strjudultraining.equals("")){
                    Toast.makeText(TestimoniActivity.this,"judul training harus diisi", Toast.LENGTH_SHORT).show();
                }else if (strharitanggal.equals("")){
                    Toast.makeText(TestimoniActivity.this,"hari dan tanggal harus diisi", Toast.LENGTH_SHORT).show();
                }else if (strtempat.equals("")){
                    Toast.makeText(TestimoniActivity.this,"tempat training harus diisi", Toast.LENGTH_SHORT).show();
                }else if (strtesti1.equals("")){
                    Toast.makeText(TestimoniActivity.this,"testimoni no.1 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (strtesti2.equals("")){
                    Toast.makeText(TestimoniActivity.this,"testimoni no.2 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (strtesti3.equals("")){
                    Toast.makeText(TestimoniActivity.this,"testimoni no.3 harus diisi", Toast.LENGTH_SHORT).show();
                }else if (strtesti4.equals("")){
                    Toast.makeText(TestimoniActivity.this,"testimoni no.4 harus diisi", Toast.LENGTH_SHORT).show();
                }else{
                    testimoni();
                }

            }
        });
    }

    /**
     * Argument order follows the form: name, institution, email, training title, day and date,
     * place, then testimonials 1 to 4. A new adapter and API proxy are built on each call.
     */
    private void testimoni() {
        RestAdapter adapter = new RestAdapter.Builder().setEndpoint(TestimoniActivity.ROOT_URL).build();
        ModulAPI api = adapter.create(ModulAPI.class);
        api.apitestimoni(
                strnamapeserta.toString(),
                strinstansi.toString(),
                stremail.toString(),
                strjudultraining.toString(),
                strharitanggal.toString(),
                strtempat.toString(),
                strtesti1.toString(),
                strtesti2.toString(),
                strtesti3.toString(),
                strtesti4.toString(),
                new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        // The first line of the response body is appended to the success toast. An
                        // IOException only prints the stack trace and leaves output empty, and
                        // navigation still goes ahead.
                        BufferedReader reader = null;
                        String output = "";
                        try {
                            reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                            output = reader.readLine();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // finish() removes the form from the back stack, so Back from the menu
                        // does not reopen the form that was already sent.
                        Intent intent = new Intent(TestimoniActivity.this, MenuActivity.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(TestimoniActivity.this,"Testimoni Terkirim"+ output, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failure neither retries nor navigates; the fields keep their text for
                        // another send.
                        Toast.makeText(TestimoniActivity.this,"Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();

                    }
                });
    }
}
