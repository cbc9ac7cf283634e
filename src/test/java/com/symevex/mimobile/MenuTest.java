/*
 * Robolectric tests that each menu and list starts the screens wired to its views in order, that
 * notes persist across activity instances, and that every activity declared in the manifest can be
 * opened. The navigation checks compare lists of short class names against the ids clicked in the
 * same order. The notes test adds two notes and tries an empty one, then reopens the screen to
 * read the stored list back from note.db.
 */
package com.symevex.mimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stub.StubServer;

/** The menus and lists that were missing, and the notes screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Before
    public void startStub() throws Exception {
        StubServer.start();
    }

    @Test
    public void homeMenuOpensItsFourAreas() {
        Activity menu = Ui.open(MenuActivity.class);
        assertEquals(Arrays.asList(".BrosurActivity", ".LoginInternalActivity", ".LoginAdministrasiPublikActivity",
                        ".LoginTestBsbVaganzaActivity"),
                Ui.opened(menu, R.id.tblbrosur, R.id.tbllogininternal, R.id.tbladministrasipublik, R.id.tbltestbsbvaganza));
    }

    @Test
    public void publicMenuOpensItsFourScreens() {
        Activity menu = Ui.open(MenuPublikAdministrasiActivity.class);
        assertEquals(Arrays.asList(".BiodataPublikActivity", ".TestActivity", ".EvProgramPublikActivity",
                        ".EvInstrukturPublikActivity"),
                Ui.opened(menu, R.id.tblbiodata, R.id.tbltest, R.id.tblevprogram, R.id.tblevinstruktur));
    }

    @Test
    public void publicTestListOpensTheSixLogins() {
        Activity list = Ui.open(TestActivity.class);
        assertEquals(Arrays.asList(".LoginUjianPublikSatuActivity", ".LoginUjianPublikDuaActivity",
                        ".LoginUjianPublikTigaActivity", ".LoginUjianPublikEssaySatuActivity",
                        ".LoginUjianPublikEssayDuaActivity", ".LoginUjianPublikEssayTigaActivity"),
                Ui.opened(list, R.id.tvpublikujian1, R.id.tvpublikujian2, R.id.tvpublikujian3,
                        R.id.tvpublikujianessay1, R.id.tvpublikujianessay2, R.id.tvpublikujianessay3));
    }

    @Test
    public void notesAreAddedRefusedWhenEmptyAndKept() {
        Activity notes = Ui.open(NoteInternalListActivity.class);
        Ui.type(notes, R.id.etnote, "Bawa laptop hari Senin");
        Ui.click(notes, R.id.btnsimpan);
        Ui.type(notes, R.id.etnote, "Tugas bab 2");
        Ui.click(notes, R.id.btnsimpan);
        // Third click with the field cleared by the previous save, so it must be refused and add
        // nothing.
        Ui.click(notes, R.id.btnsimpan);
        assertEquals("catatan harus diisi", ShadowToast.getTextOfLatestToast());
        notes.finish();

        // A new instance rereads note.db, so the two notes must survive finish and stay in
        // insertion order.
        ListView list = Ui.open(NoteInternalListActivity.class).findViewById(R.id.lvnote);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Bawa laptop hari Senin", list.getAdapter().getItem(0));
        assertEquals("Tugas bab 2", list.getAdapter().getItem(1));
    }

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Counts the activities declared in the manifest; adding or removing one changes this
        // number.
        assertEquals(46, activities.length);
        for (ActivityInfo info : activities) {
            // Every intent carries a kirimimg value so a screen that reads it finds a brochure
            // image name; the value is added to all intents alike.
            Intent intent = new Intent().setClassName(context, info.name).putExtra("kirimimg", "excel_kantor.png");
            // Each screen must come up with its window shown; info.name is the failure message so
            // the failing activity is named.
            assertTrue(info.name, Ui.open(intent).getWindow().getDecorView().isShown());
        }
    }
}
