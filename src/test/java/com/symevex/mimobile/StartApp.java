/*
 * Launches the app under Robolectric with native graphics, as a home screen would. It starts
 * StubServer, asks the package manager for this package's launch intent and has Ui.open build and
 * set up that activity. It then walks the decor view to print what the screen shows and draws the
 * same view into a bitmap that is saved as PNG.
 */
package com.symevex.mimobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stub.StubServer;

/**
 * The start: with the stand-ins running, opens the launcher activity that the manifest declares,
 * prints the texts on its screen and writes target/start-screen.png. Run by the README's start
 * command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // StubServer.start returns at once when its data is already loaded, so a second call in
        // the same JVM does not try to bind the ports again.
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Ui.open(launcher);
        System.out.println("Started " + launcher.getComponent().getClassName());
        View root = screen.getWindow().getDecorView();
        print(root);
        // createBitmap throws on a zero width or height, so this depends on setup having already
        // measured and laid out the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality value of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /**
     * Visits the tree depth-first, each parent before its children. EditText extends TextView, so
     * fields go through the first branch too and are labelled "field".
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            // An empty field with hint "Email" prints "  field: [Email]"; a view with neither text
            // nor hint prints nothing.
            if (shown.isEmpty() && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            if (!shown.isEmpty()) {
                System.out.println((view instanceof EditText ? "  field: " : "  text: ") + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
