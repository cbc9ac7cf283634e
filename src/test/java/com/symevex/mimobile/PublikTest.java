/*
 * Robolectric tests of the public training area against StubServer. They cover the area login,
 * three forms stored with the public menu as the next screen, a refusal naming the first empty
 * field, the three ujian and three essay tests reached from TestActivity, and the error shown when
 * a network failure carries no message on the six UjianPublik screens.
 */
package com.symevex.mimobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

/** The public training area: its login, its forms, and its tests and essays from TestActivity. */
@RunWith(RobolectricTestRunner.class)
public class PublikTest {
    @Before
    public void startStub() throws Exception {
        StubServer.start();
    }

    @Test
    public void knownTrainingOpensThePublicMenu() {
        Activity login = Ui.open(LoginAdministrasiPublikActivity.class);
        Ui.login(login, "Training Publik", "PUB-2027");
        assertEquals(MenuPublikAdministrasiActivity.class.getName(), Ui.startedName());
    }

    @Test
    public void unknownCodeIsRefused() {
        // The code used for the internal area in InternalTest is not valid here, so codes are
        // checked per area and the message differs from the internal one.
        Ui.refusesLogin(LoginAdministrasiPublikActivity.class, "Training Publik", "INT-2027", "Kode Tidak Terdaftar");
    }

    @Test
    public void biodataIsStored() {
        Ui.sendsForm(BiodataPublikActivity.class, "biodatatrainingpublik", 6, MenuPublikAdministrasiActivity.class);
    }

    @Test
    public void programEvaluationIsStored() {
        Ui.sendsForm(EvProgramPublikActivity.class, "evprogrampublik", 18, MenuPublikAdministrasiActivity.class);
    }

    @Test
    public void instructorEvaluationIsStored() {
        Ui.sendsForm(EvInstrukturPublikActivity.class, "evinstrukturpublik", 14, MenuPublikAdministrasiActivity.class);
    }

    @Test
    public void firstEmptyFieldIsNamedAndNothingIsSent() throws Exception {
        Activity screen = Ui.open(BiodataPublikActivity.class);
        Ui.fillAll(screen);
        // Only institusi is blanked after all fields are filled, so the refusal must name that
        // field.
        Ui.type(screen, R.id.etinstitusi, "");
        Ui.refuses(screen, R.id.btnkirim, "institusi harus diisi", "biodatatrainingpublik");
    }

    @Test
    public void publicTestSatu() throws Exception {
        // The six cases below share one pattern and differ in login class, name, code, label and
        // count; the ujian labels end in a comma, the essay labels in a colon, and all end at
        // TestActivity.
        Ui.takesTest(LoginUjianPublikSatuActivity.class, "Ujian Publik 1", "UP1", "Ujian Publik 1,",
                "hasilujianpubliksatu", 30, TestActivity.class);
    }

    @Test
    public void publicTestDua() throws Exception {
        Ui.takesTest(LoginUjianPublikDuaActivity.class, "Ujian Publik 2", "UP2", "Ujian Publik 2,",
                "hasilujianpublikdua", 30, TestActivity.class);
    }

    @Test
    public void publicTestTiga() throws Exception {
        Ui.takesTest(LoginUjianPublikTigaActivity.class, "Ujian Publik 3", "UP3", "Ujian Publik 3,",
                "hasilujianpublikatiga", 30, TestActivity.class);
    }

    @Test
    public void publicEssaySatu() throws Exception {
        Ui.takesTest(LoginUjianPublikEssaySatuActivity.class, "Essay Publik 1", "EP1", "Essay Publik 1:",
                "hasilujianessaypubliksatu", 6, TestActivity.class);
    }

    @Test
    public void publicEssayDua() throws Exception {
        Ui.takesTest(LoginUjianPublikEssayDuaActivity.class, "Essay Publik 2", "EP2", "Essay Publik 2:",
                "hasilujianessaypublikdua", 6, TestActivity.class);
    }

    @Test
    public void publicEssayTiga() throws Exception {
        Ui.takesTest(LoginUjianPublikEssayTigaActivity.class, "Essay Publik 3", "EP3", "Essay Publik 3:",
                "hasilujianessaypubliktiga", 6, TestActivity.class);
    }

    @Test
    public void networkErrorWithoutMessageIsShown() throws Exception {
        // The same check as the one in BrosurTest, applied to the six UjianPublik screens in one
        // call.
        Ui.failWithoutMessage(UjianPublikSatuActivity.class, UjianPublikDuaActivity.class, UjianPublikTigaActivity.class,
                UjianPublikEssaySatuActivity.class, UjianPublikEssayDuaActivity.class, UjianPublikEssayTigaActivity.class);
    }
}
