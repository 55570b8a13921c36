/*
 * Drives one full app launch under Robolectric against a local ConfigServer and reports what the
 * user would see. start launches SplashActivity, takes the intent it fired and uses it to build
 * MainActivity. It then prints the visible texts of the main window and of each showing dialog,
 * and saves a bitmap of the main window. settle runs between the steps so that background replies
 * land first, and the server is stopped in a finally block, so a failed step does not leave its
 * port bound.
 */
package com.alletec.tubesnaps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alletec.tubesnaps.ui.main.home.MainActivity;
import com.alletec.tubesnaps.ui.main.splash.SplashActivity;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Start harness (README start command: {@code mvn -B test -Pstart}); not part of {@code mvn verify}.
 * Runs the app the way a user starts it: the manifest's Application, the launcher SplashActivity, then the
 * MainActivity it opens, with the config server stand-in on 127.0.0.1 at the port of {@code config_base_url}.
 * Prints the texts on screen and writes a PNG of the screen to {@code <buildDir>/screen.png}.
 * Remote-config values: {@code -Dremoteconfig.<key>=<value>} on the command line.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        URI baseUrl = URI.create(application.getString(R.string.config_base_url));
        // The port comes from the app's own config_base_url, so the app's requests reach this
        // server without changing any setting.
        ConfigServer server = ConfigServer.start(baseUrl.getPort());
        System.out.println("Config server stand-in on " + baseUrl);
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            settle();
            // Robolectric records started activities instead of launching them; the next one is
            // taken here and fed to MainActivity by hand.
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next == null) {
                throw new AssertionError("SplashActivity started no activity");
            }
            // isFinishing tells whether the splash called finish after starting the next screen.
            System.out.println("SplashActivity started " + next.getComponent().getClassName()
                    + (splash.get().isFinishing() ? " and finished" : ""));

            // Building with the recorded intent hands MainActivity the same extras the splash put
            // into it.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
            settle();
            Activity activity = main.get();
            View decor = activity.getWindow().getDecorView();

            System.out.println("---- Texts on screen (" + activity.getClass().getSimpleName() + ") ----");
            printTexts(decor);
            System.out.println("---- end of screen ----");

            // Without a video-downloader.buildDir property the PNG goes to target/screen.png,
            // relative to the working directory.
            File png = new File(System.getProperty("video-downloader.buildDir", "target"), "screen.png");
            writePng(decor, png);
            System.out.println("Screen written to " + png.getAbsolutePath());

            // a dialog shown at start (the update check) stands over the screen in a window of its own
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // getShownDialogs also keeps dialogs that have since been dismissed, so only those
                // still showing are printed.
                if (dialog.isShowing()) {
                    System.out.println("---- Dialog on screen ----");
                    printTexts(dialog.getWindow().getDecorView());
                    System.out.println("---- end of dialog ----");
                }
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until the app's background work (Rx, HTTP to the stand-in server) has come back. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of idle plus a 100 ms sleep give background threads about two seconds to
        // post their results; the final idle runs whatever the last sleep let in.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        // A view that is not shown hides its whole subtree, so the walk stops here for it.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            Rect visible = new Rect();
            // A TextView that is shown but lies wholly off screen has no visible rectangle and is
            // left out.
            if (view.getGlobalVisibleRect(visible)) {
                TextView textView = (TextView) view;
                CharSequence text = textView.getText();
                // Empty text falls back to the hint, marked "[hint]"; a view with neither prints
                // nothing.
                if (text != null && text.length() > 0) {
                    System.out.println(text);
                } else if (textView.getHint() != null && textView.getHint().length() > 0) {
                    System.out.println("[hint] " + textView.getHint());
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(View view, File file) throws Exception {
        // Needs a laid-out view, because createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates the output folder if it is missing; the quality of 100 is ignored for PNG, which
        // is lossless.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
