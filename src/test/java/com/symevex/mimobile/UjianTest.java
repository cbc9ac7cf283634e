/*
 * Drives the exam screens end to end against StubServer. Most cases go through Ui.takesTest: log
 * in with a name and code, expect row 1 of the question list to start with the given text, fill
 * every field with its own id name, send, and check the stored row and the return to
 * TestInternalActivity. The other cases check the test menu, a refused login, an empty header
 * field, callbacks failing without a message, and the double back press, each through the Ui
 * helpers.
 */
package com.symevex.mimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stub.StubServer;

/** The internal tests and essays, reached from TestInternalActivity, and the BSB Vaganza test. */
@RunWith(RobolectricTestRunner.class)
public class UjianTest {
    /**
     * Runs before every test but starts the servers only the first time. Stored forms pile up
     * across tests, which is why the helpers read only an endpoint's last row or compare counts
     * taken before and after.
     */
    @Before
    public void startStub() throws Exception {
        StubServer.start();
    }

    @Test
    public void internalTestSatu() throws Exception {
        // Multiple-choice questions are expected to start with the test name and a comma, and
        // essays with a colon. Each stored row must hold exactly the given number of fields, here
        // 30.
        Ui.takesTest(LoginUjianInternalSatuActivity.class, "Ujian Internal 1", "UI1", "Ujian Internal 1,",
                "hasilujianinternalsatu", 30, TestInternalActivity.class);
    }

    @Test
    public void internalTestDua() throws Exception {
        Ui.takesTest(LoginUjianInternalDuaActivity.class, "Ujian Internal 2", "UI2", "Ujian Internal 2,",
                "hasilujianinternaldua", 30, TestInternalActivity.class);
    }

    @Test
    public void internalTestTiga() throws Exception {
        Ui.takesTest(LoginUjianInternalTigaActivity.class, "Ujian Internal 3", "UI3", "Ujian Internal 3,",
                "hasilujianinternaltiga", 30, TestInternalActivity.class);
    }

    @Test
    public void internalEssaySatu() throws Exception {
        // Essays store 6 fields against 30 for the multiple-choice tests; assertInPlace fails on
        // any other count.
        Ui.takesTest(LoginUjianInternalEssaySatuActivity.class, "Essay Internal 1", "EI1", "Essay Internal 1:",
                "hasilujianessayinternalsatu", 6, TestInternalActivity.class);
    }

    @Test
    public void internalEssayDua() throws Exception {
        Ui.takesTest(LoginUjianInternalEssayDuaActivity.class, "Essay Internal 2", "EI2", "Essay Internal 2:",
                "hasilujianessayinternaldua", 6, TestInternalActivity.class);
    }

    @Test
    public void internalEssayTiga() throws Exception {
        Ui.takesTest(LoginUjianInternalEssayTigaActivity.class, "Essay Internal 3", "EI3", "Essay Internal 3:",
                "hasilujianessayinternaltiga", 6, TestInternalActivity.class);
    }

    @Test
    public void bsbVaganzaFromTheHomeMenu() throws Exception {
        // This test's login uses code "BSB-2027", stores 25 fields, and is still expected to
        // return to TestInternalActivity.
        Ui.takesTest(LoginTestBsbVaganzaActivity.class, "BSB Vaganza", "BSB-2027", "BSB Vaganza,",
                "hasilujianbsbvaganza", 25, TestInternalActivity.class);
    }

    @Test
    public void testListOpensTheSixInternalLogins() {
        Activity list = Ui.open(TestInternalActivity.class);
        // opened taps the ids in the order given and reads each started intent's short class name.
        // The list order therefore follows the tap order, and each name starts with a dot because
        // it is relative to the package.
        assertEquals(Arrays.asList(".LoginUjianInternalSatuActivity", ".LoginUjianInternalDuaActivity",
                        ".LoginUjianInternalTigaActivity", ".LoginUjianInternalEssaySatuActivity",
                        ".LoginUjianInternalEssayDuaActivity", ".LoginUjianInternalEssayTigaActivity"),
                Ui.opened(list, R.id.tvinternalujian1, R.id.tvinternalujian2, R.id.tvinternalujian3,
                        R.id.tvinternalujianessay1, R.id.tvinternalujianessay2, R.id.tvinternalujianessay3));
    }

    @Test
    public void theCodeOfAnotherTestIsRefused() {
        // Test 1's pair is typed into test 2's login. StubServer answers a login endpoint with an
        // empty object unless both name and password match that endpoint's own entry, so the toast
        // is expected and nothing starts.
        Ui.refusesLogin(LoginUjianInternalDuaActivity.class, "Ujian Internal 1", "UI1", "Kode Tidak Terdaftar");
    }

    @Test
    public void emptyHeaderFieldIsNamedAndNothingIsSent() throws Exception {
        Activity test = Ui.open(UjianInternalSatuActivity.class);
        Ui.fillAll(test);
        // Every other field is filled first, so tanggal is the only empty one and must be the
        // field the toast names. The stored count must not change.
        Ui.type(test, R.id.tanggal, "");
        Ui.refuses(test, R.id.btnselesai, "tanggal harus diisi", "hasilujianinternalsatu");
    }

    @Test
    public void networkErrorWithoutMessageIsShown() throws Exception {
        // For each screen, this finds the numbered inner classes that implement Retrofit's
        // Callback and calls failure on them directly. No request is made.
        Ui.failWithoutMessage(UjianInternalSatuActivity.class, UjianInternalDuaActivity.class,
                UjianInternalTigaActivity.class, UjianInternalEssaySatuActivity.class,
                UjianInternalEssayDuaActivity.class, UjianInternalEssayTigaActivity.class, SoalLinkActivity.class);
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() throws InterruptedException {
        Activity test = Ui.open(SoalLinkActivity.class);
        test.onBackPressed();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Anda belum menyelesaikan ujian"));
        assertFalse(test.isFinishing());
        // Sleeping 2100 ms lets the first press lapse, so the second press only warns again. The
        // third press comes at once, falls within the two seconds and finishes the screen.
        Thread.sleep(2100);
        test.onBackPressed();
        assertFalse(test.isFinishing());
        test.onBackPressed();
        assertTrue(test.isFinishing());
    }
}
