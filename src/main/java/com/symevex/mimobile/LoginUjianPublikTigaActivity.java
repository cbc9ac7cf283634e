/*
 * Reads two text entries, rejects a click if either is empty, and sends both to a remote check
 * through Retrofit. If the server returns a non-null value, UjianPublikTigaActivity opens; if not,
 * a toast is shown. The click listener in onCreate fills strnamatraining and strpassword, and
 * cekdatalogintestpubliktiga reads those same fields, so they must be set before the request is
 * built. The request runs asynchronously and reuses the DataLoginTestPublikSatu response type.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.symevex.mimobile.model.DataLoginTestPublikSatu;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginUjianPublikTigaActivity extends AppCompatActivity {
    EditText etnamatraining, etpassword;
    Button btnlogin;

    public static final String ROOT_URL = "https://training-portal.example/";

    /**
     * These fields are shared by the click handler and the callback. On success strnamatraining is
     * overwritten with the server's value, while strpassword keeps what was typed.
     */
    String strnamatraining, strpassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_ujian_publik_tiga);

        etnamatraining = (EditText) findViewById(R.id.etnamatraining);
        etpassword = (EditText) findViewById(R.id.etpassword);

        btnlogin = (Button) findViewById(R.id.btnlogin);


        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                strnamatraining = etnamatraining.getText().toString();
                strpassword = etpassword.getText().toString();

                // etnamatraining is checked before etpassword, so a click with both empty shows
                // only the first toast. Only an exact empty string is rejected, so input made only
                // of spaces passes.
                if (strnamatraining.equals("")) {
                    Toast.makeText(LoginUjianPublikTigaActivity.this, "masukkan nama training", Toast.LENGTH_LONG).show();

                } else if (strpassword.equals("")) {
                    Toast.makeText(LoginUjianPublikTigaActivity.this, "masukkan kode", Toast.LENGTH_LONG).show();

                } else {

                    cekdatalogintestpubliktiga();

                }

            }
        });

    }

    private void cekdatalogintestpubliktiga() {

        // A new adapter and API proxy are built on every valid click.
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);
        // This call returns at once. One of the two callback methods below runs when the request
        // completes.
        api.cekdatalogintestpubliktiga(
                strnamatraining.toString(),
                strpassword.toString(),
                new retrofit.Callback<DataLoginTestPublikSatu>() {
                    @Override
                    public void success(DataLoginTestPublikSatu datalogintestpubliksatu, Response response) {
                        // The typed value is replaced here. A later click rereads the EditText, so
                        // the replaced value is never sent again.
                        strnamatraining = datalogintestpubliksatu.getnamatraining();

                        // Only a null value counts as rejected; any other value, even an empty
                        // string, opens the next screen.
                        if (strnamatraining == null){
                            Toast.makeText(getApplicationContext(), "Kode Tidak Terdaftar", Toast.LENGTH_LONG).show();

                        }else{

                            Intent intent = new Intent(LoginUjianPublikTigaActivity.this, UjianPublikTigaActivity.class);
                            // "kirimnama" carries the server's value, and "kirimemail" carries the
                            // typed code from etpassword.
                            intent.putExtra("kirimnama", strnamatraining.toString());
                            intent.putExtra("kirimemail", strpassword.toString());
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so Back from the
                            // next screen does not return here.
                            finish();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        String merror = error.getMessage();

                        // The error message is appended with no separator. If getMessage returns
                        // null, the text ends in "null".
                        Toast.makeText(LoginUjianPublikTigaActivity.this, "Kesalahan Koneksi Data"+merror, Toast.LENGTH_LONG).show();
                    }
                });
    }
}
