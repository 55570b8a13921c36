/*
 * Drives the app's main screen under Robolectric for the screen tests. launchMain builds
 * MainActivity through its whole start, gives it window focus and lets the main looper run.
 * showTab walks the view tree with find to reach the ViewPager, then switches to the page whose
 * fragment has the wanted type. idle and waitUntil move the main looper's clock forward: idle by a
 * fixed 200 ms, waitUntil in 500 ms steps until a condition holds. forgetFileProviderRoots and
 * write prepare the tests that share files.
 */
package com.alletec.tubesnaps.screens;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alletec.tubesnaps.ui.main.home.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What the screen and browser tests share: the main screen as a user opens it, a tab brought into view, waiting for the app's background work. */
public final class Screens {
    private Screens() {
    }

    /** The main screen started, shown and with window focus, as on a device. */
    public static MainActivity launchMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        // Moving the clock 200 ms runs work the launch posted with a delay of up to that, so the
        // screen is settled before it is returned.
        idle();
        return activity;
    }

    /** Selects the main screen's tab that shows a screen of this type and returns that screen. */
    static <T extends Fragment> T showTab(MainActivity activity, Class<T> type) {
        // The search starts at the decor view, so the first ViewPager found depth-first is used; a
        // layout without one makes find return null and the next line fail.
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        // The cast requires the pager's adapter to be a FragmentPagerAdapter.
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Positions are checked from 0, so the first tab whose screen has the type wins.
            if (type.isInstance(adapter.getItem(i))) {
                // false switches without the scroll animation, so idle needs no animation frames
                // to finish the switch.
                pager.setCurrentItem(i, false);
                idle();
                return type.cast(adapter.getItem(i));
            }
        }
        // Also reached when the adapter has no items.
        throw new AssertionError("no tab shows a " + type.getSimpleName());
    }

    /**
     * Pre-order depth-first: a view is tested before its children, and children in index order, so
     * the first match in layout order is returned; null when nothing under view has the type.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void idle() {
        // Only the main looper's clock moves; work on other threads is not waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Lets the main looper's clock run (and background threads work) until the condition holds. The
     * clock runs half a second a round: RxJava spaces a periodic task by the wall clock, so under the
     * test's clock its ticks come ever further apart.
     */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 150 rounds: up to 75 s of looper time (150 × 500 ms) and at least 3 s of real
        // sleep (150 × 20 ms) before it gives up.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (condition.getAsBoolean()) {
                return;
            }
            // The real sleep gives background threads time to post their results before the next
            // round.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * FileProvider keeps the roots it resolved for the process; each test has an external storage
     * folder of its own, so a test that shares files forgets the roots of the tests before it.
     */
    static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // Reads FileProvider's private static field by reflection; if the library renames it, this
        // throws NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static File write(File dir, String name, int size) throws IOException {
        // The result of mkdirs is not checked; if the folder cannot be made, the FileOutputStream
        // constructor throws.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds size zero bytes, so only its name and length carry meaning.
            out.write(new byte[size]);
        }
        return file;
    }
}
