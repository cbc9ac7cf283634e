/*
 * Acts as a menu of six tappable labels, each opening its own login activity; three labels lead to
 * the essay login screens. No data travels in the intents, and this activity is not finished, so
 * Back from a login screen returns here. SoalLinkActivity opens this screen after a successful
 * answer submit.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class TestInternalActivity extends AppCompatActivity {
/**
 * The number in each label name matches its target: 1, 2 and 3 open the Satu, Dua and Tiga login
 * screens, and the essay labels open the matching essay login screens.
 */
TextView tvinternalujian1,tvinternalujian2,tvinternalujian3,tvinternalujianessay1,tvinternalujianessay2,tvinternalujianessay3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_internal);
        tvinternalujian1 = findViewById(R.id.tvinternalujian1);
        tvinternalujian2 = findViewById(R.id.tvinternalujian2);
        tvinternalujian3 = findViewById(R.id.tvinternalujian3);
        tvinternalujianessay1 = findViewById(R.id.tvinternalujianessay1);
        tvinternalujianessay2 = findViewById(R.id.tvinternalujianessay2);
        tvinternalujianessay3 = findViewById(R.id.tvinternalujianessay3);
        tvinternalujian1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain Intent with no extras, so the login screen learns nothing about which
                // label opened it beyond its own class.
                Intent intent = new Intent(TestInternalActivity.this, LoginUjianInternalSatuActivity.class);
                startActivity(intent);
            }
        });
        tvinternalujian2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestInternalActivity.this, LoginUjianInternalDuaActivity.class);
                startActivity(intent);
            }
        });
        tvinternalujian3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestInternalActivity.this, LoginUjianInternalTigaActivity.class);
                startActivity(intent);
            }
        });
        tvinternalujianessay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestInternalActivity.this, LoginUjianInternalEssaySatuActivity.class);
                startActivity(intent);
            }
        });
        tvinternalujianessay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestInternalActivity.this, LoginUjianInternalEssayDuaActivity.class);
                startActivity(intent);
            }
        });
        tvinternalujianessay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestInternalActivity.this, LoginUjianInternalEssayTigaActivity.class);
                startActivity(intent);
            }
        });
    }
}
