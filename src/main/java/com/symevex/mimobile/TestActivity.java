/*
 * List of six tappable text entries, three ujian and three essay, each starting its own login
 * activity through an explicit intent with no extras. onCreate inflates activity_test, binds the
 * six TextViews and attaches one listener per entry; nothing else is shared between them. Unlike
 * the menu screens this one installs no Toolbar, and it stays below each login on the back stack,
 * so Back from a login returns to the list.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Public test list. Each entry opens the login of one public test or essay.
 */
public class TestActivity extends AppCompatActivity {
    /**
     * Field order matches the ids in activity_test and the order in which MenuTest expects the six
     * logins to open.
     */
    TextView tvpublikujian1,tvpublikujian2,tvpublikujian3,tvpublikujianessay1,tvpublikujianessay2,tvpublikujianessay3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // No cast here: the generic findViewById infers the view type from the field it is
        // assigned to.
        tvpublikujian1 = findViewById(R.id.tvpublikujian1);
        tvpublikujian2 = findViewById(R.id.tvpublikujian2);
        tvpublikujian3 = findViewById(R.id.tvpublikujian3);
        tvpublikujianessay1 = findViewById(R.id.tvpublikujianessay1);
        tvpublikujianessay2 = findViewById(R.id.tvpublikujianessay2);
        tvpublikujianessay3 = findViewById(R.id.tvpublikujianessay3);
        tvpublikujian1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the six listeners differs only in the target class; MenuTest pairs
                // tvpublikujian1 through the essay entries with the Satu, Dua and Tiga logins in
                // that order.
                Intent intent = new Intent(TestActivity.this, LoginUjianPublikSatuActivity.class);
                startActivity(intent);
            }
        });
        tvpublikujian2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestActivity.this, LoginUjianPublikDuaActivity.class);
                startActivity(intent);
            }
        });
        tvpublikujian3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestActivity.this, LoginUjianPublikTigaActivity.class);
                startActivity(intent);
            }
        });
        tvpublikujianessay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestActivity.this, LoginUjianPublikEssaySatuActivity.class);
                startActivity(intent);
            }
        });
        tvpublikujianessay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestActivity.this, LoginUjianPublikEssayDuaActivity.class);
                startActivity(intent);
            }
        });
        tvpublikujianessay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestActivity.this, LoginUjianPublikEssayTigaActivity.class);
                startActivity(intent);
            }
        });
    }
}
