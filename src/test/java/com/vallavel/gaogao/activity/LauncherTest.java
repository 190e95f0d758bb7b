/*
 * Starts the app as a launcher would. It resolves the package's launch intent and runs the splash
 * screen for seven simulated seconds. It then follows the intent the splash starts into
 * MainActivity and looks for the four tab labels among the visible texts. The looper is paused, so
 * time is moved by hand through advance.
 */
package com.vallavel.gaogao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.vallavel.gaogao.testing.TestServer;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** The app starts from its launcher: the splash counts down, then the main screen shows its four tabs. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LauncherTest {
    @Test
    public void splashOpensMainWithFourTabs() {
        TestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launch intent must name the splash screen, or the next assert fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Seven seconds of looper time must cover the splash countdown; otherwise next below is
        // null.
        advance(7);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opens the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Main is built from the splash's own intent, so any extras it set reach the main screen.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        advance(1);
        List<String> texts = new ArrayList<>();
        collect(main.getWindow().getDecorView(), texts);
        for (String tab : new String[] {"首页", "问答", "热搜", "我的"}) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
    }

    /** Lets the network threads answer while the main looper's clock moves on in 100 ms steps. */
    private static void advance(int seconds) {
        // Each second is ten rounds of 30 ms real sleep plus 100 ms of main-looper time. For
        // example, advance(7) runs 70 rounds: about 2.1 s of real waiting and 7 s on the looper's
        // clock.
        for (int i = 0; i < seconds * 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Collects texts depth-first and skips any subtree whose root is not VISIBLE. It checks only
     * each view's own visibility flag, not whether it is on screen.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
