/*
 * Robolectric tests of the internal training area against StubServer. They check that a known
 * training and code opens MenuInternalActivity while an unknown code is refused, that each of the
 * six menu buttons and the matching drawer item start the same screen, how Back behaves with the
 * drawer open or closed, and that four forms are stored and lead to the expected next screen. A
 * last test blanks two fields to check which one the refusal names.
 */
package com.symevex.mimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.StubServer;

/** The internal training area: its login, its menu and drawer, and its forms. */
@RunWith(RobolectricTestRunner.class)
public class InternalTest {
    /**
     * Short class names of the six screens, in the same order as the button and drawer-item ids in
     * the drawer test.
     */
    private static final List<String> SCREENS = Arrays.asList(".BiodataActivity", ".TestimoniActivity",
            ".TestInternalActivity", ".NoteInternalListActivity", ".EvProgramActivity", ".EvInstrukturActivity");

    @Before
    public void startStub() throws Exception {
        StubServer.start();
    }

    @Test
    public void knownTrainingOpensTheInternalMenu() {
        Activity login = Ui.open(LoginInternalActivity.class);
        Ui.login(login, "Training Internal", "INT-2027");
        assertEquals(MenuInternalActivity.class.getName(), Ui.startedName());
    }

    @Test
    public void unknownCodeIsRefused() {
        Ui.refusesLogin(LoginInternalActivity.class, "Training Internal", "UI1", "User Tidak Terdaftar");
    }

    @Test
    public void buttonsAndDrawerOpenTheSameSixScreensAndBackClosesTheDrawer() {
        MenuInternalActivity menu = Ui.open(MenuInternalActivity.class);
        int[] buttons = {R.id.tblbiodata, R.id.tbltestimoni, R.id.tbltest, R.id.tblnote, R.id.tblevprogram, R.id.tblevinstruktur};
        int[] items = {R.id.nav_biodata, R.id.nav_testimoni, R.id.nav_test, R.id.nav_note, R.id.nav_evprogram, R.id.nav_evinstruktur};
        NavigationView drawerMenu = menu.findViewById(R.id.nav_view);
        for (int i = 0; i < 6; i++) {
            Ui.click(menu, buttons[i]);
            assertEquals(SCREENS.get(i), Ui.started().getComponent().getShortClassName());
            drawerMenu.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(SCREENS.get(i), Ui.started().getComponent().getShortClassName());
        }

        DrawerLayout drawer = menu.findViewById(R.id.drawer_layout);
        // Opened without animation so it is fully open at once; the listener is added afterwards,
        // so it records only the state changes caused by Back.
        drawer.openDrawer(GravityCompat.START, false);
        List<Integer> states = new ArrayList<>();
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                states.add(newState);
            }
        });
        menu.onBackPressed();
        // Back with the drawer open only starts closing it, seen as a single settling state, and
        // leaves the activity running.
        assertEquals(Arrays.asList(DrawerLayout.STATE_SETTLING), states);
        assertFalse(menu.isFinishing());

        MenuInternalActivity shut = Ui.open(MenuInternalActivity.class);
        // With the drawer closed on a freshly opened menu, Back falls through to the default
        // behaviour and finishes the activity.
        shut.onBackPressed();
        assertTrue(shut.isFinishing());
    }

    @Test
    public void biodataIsStoredThenHomeOpens() {
        Ui.sendsForm(BiodataActivity.class, "biodatatraininginternal", 5, MenuActivity.class);
    }

    @Test
    public void testimoniIsStoredThenHomeOpens() {
        Ui.sendsForm(TestimoniActivity.class, "testimoni", 10, MenuActivity.class);
    }

    @Test
    public void programEvaluationIsStoredThenTheInternalMenuOpens() {
        Ui.sendsForm(EvProgramActivity.class, "evprogram", 18, MenuInternalActivity.class);
    }

    @Test
    public void instructorEvaluationIsStoredThenTheInternalMenuOpens() {
        Ui.sendsForm(EvInstrukturActivity.class, "evinstruktur", 14, MenuInternalActivity.class);
    }

    @Test
    public void firstEmptyFieldIsNamedAndNothingIsSent() throws Exception {
        Activity screen = Ui.open(EvProgramActivity.class);
        Ui.fillAll(screen);
        Ui.type(screen, R.id.etaspek7, "");
        Ui.type(screen, R.id.etaspek9, "");
        // aspek7 and aspek9 are both empty, and the message must name aspek7, the earlier field.
        Ui.refuses(screen, R.id.btnkirim, "aspek7 harus diisi", "evprogram");
    }
}
