package com.symevex.mimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import retrofit.Callback;
import retrofit.RetrofitError;
import stub.StubServer;

/** Drives screens the way a user does, and waits for what the app does off the main thread. */
final class Ui {
    private Ui() {
    }

    /** Runs the main looper until done holds; fails after about twenty seconds. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** The next screen that any activity started, waiting for it. */
    static Intent started() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The text of the latest toast, waiting for one. */
    static String toast() {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static String startedName() {
        return started().getComponent().getClassName();
    }

    /** Types the training name and code into a login screen and taps its button. */
    static void login(Activity screen, String name, String code) {
        type(screen, R.id.etnamatraining, name);
        type(screen, R.id.etpassword, code);
        click(screen, R.id.btnlogin);
    }

    /** Logs in with a pair the stand-in doesn't know and checks the toast; no screen opens. */
    static void refusesLogin(Class<? extends Activity> login, String name, String code, String toast) {
        login(open(login), name, code);
        assertEquals(toast, toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps each view in turn and gives the short names of the screens that they started. */
    static List<String> opened(Activity menu, int... ids) {
        List<String> names = new ArrayList<>();
        for (int id : ids) {
            click(menu, id);
            names.add(started().getComponent().getShortClassName());
        }
        return names;
    }

    /** Fills every field of the screen with the name of its own id. */
    static void fillAll(Activity screen) {
        fillAll(screen.getWindow().getDecorView());
    }

    private static void fillAll(View view) {
        if (view instanceof EditText) {
            ((EditText) view).setText(view.getResources().getResourceEntryName(view.getId()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fillAll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Checks that each stored field "vsX" holds what was typed into the field with id "etX" or "X"
     * (after fillAll), and that there were as many fields as expected.
     */
    static void assertInPlace(Map<String, String> row, int fields) {
        assertEquals(row.toString(), fields, row.size());
        for (Map.Entry<String, String> field : row.entrySet()) {
            String name = field.getKey().substring(2);
            String typed = field.getValue().replace("instansi", "institusi");
            assertTrue(field.toString(), typed.equals(name) || typed.equals("et" + name));
        }
    }

    /** Fills every field of the form, sends it, and checks where it went and what was stored. */
    static void sendsForm(Class<? extends Activity> form, String endpoint, int fields, Class<?> next) {
        List<String> cleartext = StubServer.cleartext();
        Activity screen = open(form);
        fillAll(screen);
        click(screen, R.id.btnkirim);
        assertEquals(next.getName(), startedName());
        assertInPlace(lastStored(endpoint), fields);
        assertEquals("asked over plain http", cleartext, StubServer.cleartext());
    }

    /** Taps the button and checks that the toast names the empty field, and nothing is sent or opened. */
    static void refuses(Activity screen, int button, String toast, String endpoint) throws InterruptedException {
        int stored = StubServer.stored(endpoint).size();
        click(screen, button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(stored, StubServer.stored(endpoint).size());
    }

    /**
     * Logs in to a test with its name and code, checks that the test screen lists its own
     * questions, answers every field and sends it; then checks the next screen and what the
     * stand-in stored under the endpoint, and that nothing went over plain http.
     */
    static void takesTest(Class<? extends Activity> login, String name, String code, String firstQuestion,
                          String endpoint, int fields, Class<?> next) throws ClassNotFoundException {
        List<String> cleartext = StubServer.cleartext();
        Activity screen = open(login);
        login(screen, name, code);
        Activity test = open(started());
        ListView list = (ListView) find(test.getWindow().getDecorView(), ListView.class);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1", ((TextView) row.findViewById(R.id.tvnomor)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tvsoal)).getText().toString().startsWith(firstQuestion));
        fillAll(test);
        click(test, R.id.btnselesai);
        assertEquals(next.getName(), startedName());
        assertInPlace(lastStored(endpoint), fields);
        assertEquals("asked over plain http", cleartext, StubServer.cleartext());
    }

    /**
     * Hands each Retrofit callback of each screen a network error without a message, as some
     * failures give, and checks that it shows a toast.
     */
    @SafeVarargs
    static void failWithoutMessage(Class<? extends Activity>... screens) throws Exception {
        for (Class<? extends Activity> type : screens) {
            Activity screen = open(type);
            for (int n = 1; ; n++) {
                Class<?> inner;
                try {
                    inner = Class.forName(type.getName() + "$" + n);
                } catch (ClassNotFoundException e) {
                    break;
                }
                if (Callback.class.isAssignableFrom(inner)) {
                    Constructor<?> make = inner.getDeclaredConstructors()[0];
                    make.setAccessible(true);
                    Object[] captured = new Object[make.getParameterCount()];
                    captured[0] = screen;
                    ShadowToast.reset();
                    ((Callback<?>) make.newInstance(captured)).failure(RetrofitError.networkError("https://api.example/", new IOException()));
                    assertNotNull(inner.getName(), ShadowToast.getTextOfLatestToast());
                }
            }
        }
    }

    static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The last form that the stand-in stored for the endpoint. */
    static Map<String, String> lastStored(String endpoint) {
        List<Map<String, String>> rows = StubServer.stored(endpoint);
        assertTrue(endpoint + " stored nothing", !rows.isEmpty());
        return rows.get(rows.size() - 1);
    }
}
