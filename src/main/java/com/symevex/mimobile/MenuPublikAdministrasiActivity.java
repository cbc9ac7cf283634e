/*
 * Menu of the public area, built the same way as the home menu: onCreate inflates
 * activity_menu_publik_administrasi, sets its Toolbar as the action bar and binds four image
 * buttons. Each click builds an explicit intent for one screen and starts it without extras. This
 * menu is not finished when a screen opens, so it stays below that screen and Back returns to it.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

/**
 * Menu of the public training area. Each image button opens its screen on top of this one.
 */
public class MenuPublikAdministrasiActivity extends AppCompatActivity {
    ImageView tblbiodata, tbltest, tblevprogram, tblevinstruktur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_publik_administrasi);
        // The cast requires R.id.toolbar in this layout to be a support Toolbar;
        // setSupportActionBar then gives this screen its action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        tblbiodata = (ImageView) findViewById(R.id.tblbiodata);
        tbltest = (ImageView) findViewById(R.id.tbltest);
        tblevprogram = (ImageView) findViewById(R.id.tblevprogram);
        tblevinstruktur = (ImageView) findViewById(R.id.tblevinstruktur);

        tblbiodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen opened by tblbiodata; MenuTest expects this order of targets for the
                // four ids.
                Intent intent = new Intent(MenuPublikAdministrasiActivity.this, BiodataPublikActivity.class);
                startActivity(intent);
            }
        });

        tbltest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuPublikAdministrasiActivity.this, TestActivity.class);
                startActivity(intent);
            }
        });

        tblevprogram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuPublikAdministrasiActivity.this, EvProgramPublikActivity.class);
                startActivity(intent);
            }
        });

        tblevinstruktur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuPublikAdministrasiActivity.this, EvInstrukturPublikActivity.class);
                startActivity(intent);
            }
        });
    }
}
