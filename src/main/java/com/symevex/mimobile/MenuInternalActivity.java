/*
 * Shows a home screen with six image buttons and a navigation drawer, and both lead to the same
 * six screens: BiodataActivity, TestimoniActivity, TestInternalActivity, NoteInternalListActivity,
 * EvProgramActivity and EvInstrukturActivity. onCreate binds the buttons, links the drawer toggle
 * to the toolbar, and makes this class the drawer's item listener. onNavigationItemSelected then
 * handles drawer entries. Every path starts the target activity without finishing this one, so
 * Back from a target returns here. onBackPressed closes an open drawer before the default Back
 * behavior runs.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

public class MenuInternalActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Each view works as a button for one destination. findViewById returns null for an id missing
     * from the layout, and setOnClickListener below would then throw.
     */
    ImageView tblbiodata, tbltestimoni,tbltest,tblnote,tblevprogram,tblevinstruktur;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_internal);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar here, which gives onCreateOptionsMenu a place for the
        // menu_internal items and gives the drawer toggle an icon to control.
        setSupportActionBar(toolbar);

        tblbiodata=(ImageView)findViewById(R.id.tblbiodata);
        tbltestimoni=(ImageView)findViewById(R.id.tbltestimoni);
        tbltest=(ImageView)findViewById(R.id.tbltest);
        tblnote=(ImageView)findViewById(R.id.tblnote);
        tblevprogram=(ImageView)findViewById(R.id.tblevprogram);
        tblevinstruktur=(ImageView)findViewById(R.id.tblevinstruktur);


        // No intent flags are set and this activity stays open, so each tapped screen sits on top
        // of the menu.
        tblbiodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuInternalActivity.this, BiodataActivity.class);
                startActivity(intent);

            }
        });

        tbltestimoni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuInternalActivity.this, TestimoniActivity.class);
                startActivity(intent);

            }
        });

        // tbltest opens TestInternalActivity, the same target as the nav_test drawer entry.
        tbltest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuInternalActivity.this, TestInternalActivity.class);
                startActivity(intent);

            }
        });

        tblnote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuInternalActivity.this, NoteInternalListActivity.class);
                startActivity(intent);

            }
        });

        tblevprogram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuInternalActivity.this, EvProgramActivity.class);
                startActivity(intent);

            }
        });

        tblevinstruktur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuInternalActivity.this, EvInstrukturActivity.class);
                startActivity(intent);

            }
        });

        // The toggle ties the drawer to the toolbar's navigation icon. The two string resources
        // are its content descriptions for the open and closed states.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // As a drawer listener, the toggle can animate its icon while the drawer slides. syncState
        // then sets the icon to match whether the drawer is open now.
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer item taps go to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer. Only when the drawer is closed does it leave the
        // screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_internal, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each id maps to the same screen as its image button. An id not listed here starts
        // nothing.
        if (id == R.id.nav_biodata) {
            Intent intent = new Intent(MenuInternalActivity.this, BiodataActivity.class);
            startActivity(intent);
            //masuk ke halaman Biodata

        } else if (id == R.id.nav_testimoni) {
            Intent intent = new Intent(MenuInternalActivity.this, TestimoniActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_test) {
            Intent intent = new Intent(MenuInternalActivity.this, TestInternalActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_note) {
            Intent intent = new Intent(MenuInternalActivity.this, NoteInternalListActivity.class);
            startActivity(intent);

        }else if (id == R.id.nav_evprogram) {
            Intent intent = new Intent(MenuInternalActivity.this, EvProgramActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_evinstruktur) {
            Intent intent = new Intent(MenuInternalActivity.this, EvInstrukturActivity.class);
            startActivity(intent);
        }

        // The drawer closes after every item, matched or not. Returning true lets the drawer mark
        // the tapped item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
