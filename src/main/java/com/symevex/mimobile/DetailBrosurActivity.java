/*
 * Shows one brochure image, which Picasso loads from the server using the image name passed in the
 * starting intent, and opens RegistrationActivity when btnpendaftaran is pressed.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class DetailBrosurActivity extends AppCompatActivity {
    //variable untuk server
    public static final String ROOT_URL="https://api.example/";
    String strid, strtitle, strimg, strbiaya;
    //end variable untuk server

    ImageView ivbrosur;
    Button btnpendaftaran;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_brosur);

        ivbrosur = (ImageView) findViewById(R.id.imgbrosur);
        btnpendaftaran = (Button) findViewById(R.id.btnpendaftaran);

        //menarik data dari intent
        Intent i = getIntent();
        strid = i.getStringExtra("kirimid");
        strtitle = i.getStringExtra("kirimtitle");
        strimg = i.getStringExtra("kirimimg");
        strbiaya = i.getStringExtra("kirimbiaya");

        Picasso.with(this)
                .load(ROOT_URL + "images/brosur_android/" + strimg.toString())
                .into(ivbrosur);


        btnpendaftaran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed, and this screen is not finished, so Back from registration
                // returns here.
                Intent intent = new Intent(DetailBrosurActivity.this, RegistrationActivity.class);
                startActivity(intent);
            }
        });



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

    }


}
