/*
 * Robolectric tests of the brochure flow against StubServer, which is started before each test and
 * also collects outgoing mail. One test checks the brochure list rows, that a tap passes the image
 * name to the detail screen, and that its button leads to RegistrationActivity. The registration
 * tests drive the two spinners, whose schedule list refills when the training changes, and check
 * the stored row and the received mail, or that a missing schedule or name is refused with nothing
 * mailed. Mail counts are taken just before each click so earlier messages do not affect the
 * checks.
 */
package com.symevex.mimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

import stub.StubServer;

/** Brochures from the server, their detail, and training registration. */
@RunWith(RobolectricTestRunner.class)
public class BrosurTest {
    @Before
    public void startStub() throws Exception {
        StubServer.start();
    }

    /**
     * Reads a TextView's text inside one list row; the id must belong to a TextView in that row or
     * the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The spinner may report a training twice; lets the second schedule reply land, as a user
     * reading the dates would, before going on.
     */
    private static void settle() throws InterruptedException {
        // A fixed pause is needed because the state to wait for already holds after the first
        // reply; only elapsed time lets a late second reply arrive.
        Thread.sleep(1000);
        Ui.await(() -> true);
    }

    @Test
    public void listShowsEachBrochureAndATapOpensItsDetail() throws Exception {
        Activity brosur = Ui.open(BrosurActivity.class);
        ListView list = brosur.findViewById(R.id.lvbrosur);
        // Rows and images load after the activity opens, so the checks wait until three rows are
        // laid out and the third row's image is set.
        Ui.await(() -> list.getAdapter() != null && list.getChildCount() == 3
                && ((ImageView) list.getChildAt(2).findViewById(R.id.imgbrosur)).getDrawable() != null);
        View row = list.getChildAt(1);
        assertEquals("Manajemen Proyek", text(row, R.id.tvtitle));
        assertEquals("Merencanakan dan mengendalikan proyek", text(row, R.id.tvketerangan));
        assertEquals("Rp 2.750.000", text(row, R.id.tvbiaya));

        // Position 1 is the second brochure; the detail intent must carry its image file name as
        // kirimimg.
        list.performItemClick(row, 1, 1);
        Intent detail = Ui.started();
        assertEquals("manajemen_proyek.png", detail.getStringExtra("kirimimg"));
        Activity screen = Ui.open(detail);
        Ui.await(() -> ((ImageView) screen.findViewById(R.id.imgbrosur)).getDrawable() != null);
        Ui.click(screen, R.id.btnpendaftaran);
        assertEquals(RegistrationActivity.class.getName(), Ui.startedName());
    }

    @Test
    public void registrationMailsAndStoresTheChosenTrainingAndDate() throws Exception {
        Activity form = Ui.open(RegistrationActivity.class);
        Spinner training = form.findViewById(R.id.spinnernamatraining);
        Spinner jadwal = form.findViewById(R.id.spinnerjadwal);
        Ui.await(() -> training.getCount() == 3 && jadwal.getCount() == 2);
        training.setSelection(1);
        // The first date identifies the schedule list of the newly selected training, as opposed
        // to the one loaded for the first training.
        Ui.await(() -> jadwal.getCount() == 2 && "2027-01-18".equals(jadwal.getItemAtPosition(0)));
        settle();
        // The second date is chosen only after settling, so a late refill cannot reset the choice;
        // the stored row must hold this second date.
        jadwal.setSelection(1);
        Ui.await(() -> jadwal.getSelectedItemPosition() == 1);
        Ui.type(form, R.id.etnama, "Budi Santoso");
        Ui.type(form, R.id.etalamat, "Jl. Merdeka 10");
        Ui.type(form, R.id.etnomorhp, "0812345678");
        Ui.type(form, R.id.etemail, "budi@contoh.example");
        Ui.type(form, R.id.etinstitusi, "PT Maju");
        int mails = StubServer.mail().getReceivedMessages().length;
        Ui.click(form, R.id.btndaftar);

        assertEquals(MenuActivity.class.getName(), Ui.startedName());
        assertTrue(Ui.toast().startsWith("Pendaftaran Sukses"));
        Map<String, String> row = Ui.lastStored("simpandaftar");
        assertEquals("Budi Santoso", row.get("vsnama"));
        assertEquals("Manajemen Proyek", row.get("vstraining"));
        assertEquals("2027-03-15", row.get("vstanggal"));
        // The mail arrives after the click returns, so the test waits for the count to grow and
        // reads the message at the old count.
        Ui.await(() -> StubServer.mail().getReceivedMessages().length > mails);
        MimeMessage mail = StubServer.mail().getReceivedMessages()[mails];
        assertEquals("Pendaftaran Online", mail.getSubject());
        String body = GreenMailUtil.getBody(mail);
        assertTrue(body, body.contains("a.n. :Budi Santoso") && body.contains("Training :Manajemen Proyek")
                && body.contains("Tanggal :2027-03-15"));
    }

    @Test
    public void trainingWithoutScheduleIsRefusedAndNothingIsSent() throws Exception {
        Activity form = Ui.open(RegistrationActivity.class);
        Spinner training = form.findViewById(R.id.spinnernamatraining);
        Spinner jadwal = form.findViewById(R.id.spinnerjadwal);
        Ui.await(() -> training.getCount() == 3 && jadwal.getCount() == 2);
        settle();
        training.setSelection(2);
        // The third training has no schedule, so the date spinner empties and registration must be
        // refused.
        Ui.await(() -> jadwal.getCount() == 0);
        settle();
        Ui.fillAll(form);
        int mails = StubServer.mail().getReceivedMessages().length;
        Ui.refuses(form, R.id.btndaftar, "jadwal harus dipilih", "simpandaftar");
        assertEquals(mails, StubServer.mail().getReceivedMessages().length);
    }

    @Test
    public void networkErrorWithoutMessageIsShown() throws Exception {
        Ui.failWithoutMessage(BrosurActivity.class, RegistrationActivity.class);
    }

    @Test
    public void emptyNameIsRefusedAndNothingIsSent() throws Exception {
        Activity form = Ui.open(RegistrationActivity.class);
        int mails = StubServer.mail().getReceivedMessages().length;
        Ui.refuses(form, R.id.btndaftar, "nama harus diisi", "simpandaftar");
        assertEquals(mails, StubServer.mail().getReceivedMessages().length);
    }
}
