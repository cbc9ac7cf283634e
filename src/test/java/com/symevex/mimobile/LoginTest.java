/*
 * Robolectric tests of the entry screens against StubServer. They check that the launcher intent
 * opens LoginActivity with its fields and sign-up link, that a new account goes to the home menu
 * and can then log in with its name passed along, and that an unknown user or an empty email is
 * refused without leaving the login screen.
 */
package com.symevex.mimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void startStub() throws Exception {
        StubServer.start();
    }

    @Test
    public void launcherOpensLoginWithItsFieldsAndSignUpLink() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the package's launch intent checks the manifest's launcher entry rather than
        // opening LoginActivity by name.
        Activity login = Ui.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(login instanceof LoginActivity);
        assertTrue(login.findViewById(R.id.etemail).isShown());
        assertTrue(login.findViewById(R.id.etpassword).isShown());

        Ui.click(login, R.id.tvsignhere);
        assertEquals(SignupActivity.class.getName(), Ui.startedName());
    }

    @Test
    public void signUpOpensHomeAndTheAccountLogsIn() throws Exception {
        Activity signup = Ui.open(SignupActivity.class);
        Ui.type(signup, R.id.etnama, "Sari Wulandari");
        Ui.type(signup, R.id.etemail, "sari@contoh.example");
        Ui.type(signup, R.id.etpassword, "rahasia");
        Ui.click(signup, R.id.btnsignup);
        assertEquals(MenuActivity.class.getName(), Ui.startedName());

        // A fresh login with the same credentials only succeeds if the sign-up reached the server;
        // the name entered at sign-up must come back as the kirimnama extra.
        Activity login = Ui.open(LoginActivity.class);
        Ui.type(login, R.id.etemail, "sari@contoh.example");
        Ui.type(login, R.id.etpassword, "rahasia");
        Ui.click(login, R.id.btnlogin);
        Intent menu = Ui.started();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("Sari Wulandari", menu.getStringExtra("kirimnama"));
    }

    @Test
    public void unknownUserIsRefusedAndStays() {
        Activity login = Ui.open(LoginActivity.class);
        Ui.type(login, R.id.etemail, "tidakada@contoh.example");
        Ui.type(login, R.id.etpassword, "salah");
        Ui.click(login, R.id.btnlogin);
        assertEquals("User Tidak Terdaftar", Ui.toast());
        // No activity was started, so the user remains on the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void emptyEmailIsRefusedBeforeSending() {
        Activity login = Ui.open(LoginActivity.class);
        Ui.type(login, R.id.etpassword, "rahasia");
        Ui.click(login, R.id.btnlogin);
        assertEquals("email harus diisi", ShadowToast.getTextOfLatestToast());
        // Running the queued main-thread work before counting shows that no second toast, such as
        // one for a server reply, follows the local check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
