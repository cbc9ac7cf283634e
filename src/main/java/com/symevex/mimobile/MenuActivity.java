/*
 * Home screen shown as a grid of four image buttons: onCreate inflates activity_menu, installs its
 * Toolbar as the action bar, looks up the buttons and gives each a listener that starts one fixed
 * activity with an explicit intent. The listeners share no state and pass no extras, so every
 * target screen starts from scratch. MenuActivity is never finished here, so Back from any target
 * returns to it.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

/**
 * Home menu after login or sign-up. Each image button opens one area of the app on top of this
 * screen.
 */
public class MenuActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate; each view keeps its single listener for the life of the activity.
     */
    ImageView tblbrosur, tbllogininternal, tbladministrasipublik, tbltestbsbvaganza;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // If an id were missing from activity_menu, findViewById would return null and the
        // listener setup below would throw.
        tblbrosur = (ImageView) findViewById(R.id.tblbrosur);
        tbllogininternal = (ImageView) findViewById(R.id.tbllogininternal);
        tbladministrasipublik = (ImageView) findViewById(R.id.tbladministrasipublik);
        tbltestbsbvaganza = (ImageView) findViewById(R.id.tbltestbsbvaganza);

        tblbrosur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuActivity.this, BrosurActivity.class);
                startActivity(intent);
            }
        });

        tbllogininternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuActivity.this, LoginInternalActivity.class);
                startActivity(intent);
            }
        });

        tbladministrasipublik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuActivity.this, LoginAdministrasiPublikActivity.class);
                startActivity(intent);
            }
        });

        tbltestbsbvaganza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuActivity.this, LoginTestBsbVaganzaActivity.class);
                startActivity(intent);
            }
        });
    }
}
