/*
 * Keeps free-text notes in a private SQLite database, note.db, with one table of auto-numbered
 * rows. onCreate opens the database and creates the table if needed before the first read, so
 * tampilkannote can always query it. The save button inserts the field's text as a new row and
 * then rereads every row to rebuild the list; the handle in db lives from onCreate until onDestroy
 * closes it.
 */
package com.symevex.mimobile;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The participant's notes, kept in a database on the device, oldest first. A new note is added
 * from the text field.
 */
public class NoteInternalListActivity extends AppCompatActivity {
    EditText etnote;
    Button btnsimpan;
    ListView lvnote;
    SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_internal_list);

        etnote = (EditText) findViewById(R.id.etnote);
        btnsimpan = (Button) findViewById(R.id.btnsimpan);
        lvnote = (ListView) findViewById(R.id.lvnote);

        db = openOrCreateDatabase("note.db", MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS note (id INTEGER PRIMARY KEY AUTOINCREMENT, isi TEXT)");
        tampilkannote();

        btnsimpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strnote = etnote.getText().toString();
                // Only a fully empty field is refused; a field of spaces is stored as a note.
                if (strnote.equals("")) {
                    Toast.makeText(NoteInternalListActivity.this, "catatan harus diisi", Toast.LENGTH_LONG).show();
                } else {
                    ContentValues values = new ContentValues();
                    values.put("isi", strnote);
                    db.insert("note", null, values);
                    // Clearing before the reload leaves the field ready for the next note while
                    // the list gains the new row at its end.
                    etnote.setText("");
                    tampilkannote();
                }
            }
        });
    }

    private void tampilkannote() {
        List<String> list = new ArrayList<String>();
        // Only isi is projected, so column 0 is the note text; ordering by the autoincrement id
        // gives insertion order.
        Cursor cursor = db.query("note", new String[]{"isi"}, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        lvnote.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list));
    }

    @Override
    protected void onDestroy() {
        db.close();
        super.onDestroy();
    }
}
