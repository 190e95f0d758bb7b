package com.vallavel.gaogao.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.vallavel.gaogao.testing.TestServer;
import org.robolectric.RuntimeEnvironment;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command's host (run-app.sh): Robolectric stands in for the device. It starts the app and its launcher
 * activity, follows every activity that gets started, and reads commands from a script file or standard input:
 * show, tap, type, back, wait, shot, quit. It plays the launcher, touch, keyboard and screen, and no more.
 * Unless -Dapp.server=none, it first starts the replacement server (stubs/server) and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h720dp") // a phone's screen: Robolectric's default 320x470 leaves LoginActivity's button below it
public class AppRunner {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public static void main(String[] args) {
        System.setProperty("app.script", args.length > 0 ? args[0] : "-");
        Result result = JUnitCore.runClasses(AppRunner.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String script = System.getProperty("app.script", "-");
        if (!"none".equals(System.getProperty("app.server"))) {
            System.out.println("replacement server at " + TestServer.get().baseUrl());
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                "-".equals(script) ? System.in : new FileInputStream(script), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                String[] w = line.split("\\s+", 2);
                String arg = w.length > 1 ? w[1] : "";
                try {
                    switch (w[0]) {
                        case "show": show(); break;
                        case "tap": tap(arg); break;
                        case "type": type(arg); break;
                        case "code": code(arg); break;
                        case "back": back(); break;
                        case "wait": waitFor(arg.isEmpty() ? 1 : Double.parseDouble(arg)); break;
                        case "shot": shot(arg); break;
                        case "quit": return;
                        default: System.out.println("unknown command: " + w[0]);
                    }
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                    e.printStackTrace();
                }
                follow();
            }
        }
    }

    private Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        ComponentName c = intent.getComponent();
        Class<? extends Activity> cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> ctl = Robolectric.buildActivity(cls, intent);
        stack.add(ctl);
        ctl.setup();
        idle();
    }

    /** Starts what the app asked for and drops what it finished, until nothing changes. */
    private void follow() throws ClassNotFoundException {
        for (int guard = 0; guard < 20; guard++) {
            idle();
            Intent next = null;
            for (ActivityController<? extends Activity> c : stack) {
                Intent i = shadowOf(c.get()).getNextStartedActivity();
                if (i != null) next = i;
            }
            Application app = RuntimeEnvironment.getApplication();
            Intent fromApp = shadowOf(app).getNextStartedActivity();
            if (fromApp != null) next = fromApp;
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            boolean dropped = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> c = stack.remove(i);
                    c.pause().stop().destroy();
                    dropped = true;
                }
            }
            if (dropped && !stack.isEmpty()) {
                stack.get(stack.size() - 1).restart().resume();
                continue;
            }
            if (stack.isEmpty()) System.out.println("(no activity left)");
            return;
        }
    }

    private void idle() {
        for (int i = 0; i < 5; i++) {
            sleepQuietly(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void waitFor(double seconds) {
        long steps = Math.max(1, Math.round(seconds * 10));
        for (long s = 0; s < steps; s++) {
            sleepQuietly(30); // background threads (network, coroutines) run in real time
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                follow();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Every window's root view, the top one last (the activity's own window, dialogs, popups). */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            for (View v : (List<View>) f.get(global)) {
                if (v.isShown()) roots.add(v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Activity a = current();
        if (roots.isEmpty() && a != null) roots.add(a.getWindow().getDecorView());
        return roots;
    }

    private void show() {
        Activity a = current();
        System.out.println(a == null ? "(no activity)" : a.getClass().getName());
        for (View root : windows()) print(root, 1);
    }

    private void print(View v, int depth) {
        if (!v.isShown()) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
        if (text.isEmpty() && v.getContentDescription() != null) text = "[" + v.getContentDescription() + "]";
        if (id != null || !text.isEmpty()) {
            System.out.println("  ".repeat(depth) + (id != null ? id : v.getClass().getSimpleName())
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The visible view with this id name, else the one whose text is this, topmost window first. */
    private View find(String key) {
        List<View> roots = windows();
        for (int pass = 0; pass < 2; pass++) {
            for (int r = roots.size() - 1; r >= 0; r--) {
                View hit = find(roots.get(r), key, pass == 0);
                if (hit != null) return hit;
            }
        }
        throw new IllegalArgumentException("no visible view \"" + key + "\"");
    }

    private View find(View v, String key, boolean byId) {
        if (!v.isShown()) return null;
        if (byId ? key.equals(idName(v))
                : v instanceof TextView && key.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View hit = find(g.getChildAt(i), key, byId);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** A finger down and up at the view's centre, through its window, as the screen would send it. */
    private void tap(String key) {
        View v = find(key);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            v.performClick();
            return;
        }
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    private void type(String arg) {
        String[] w = arg.split("\\s+", 2);
        View v = find(w[0]);
        if (!(v instanceof EditText)) throw new IllegalArgumentException(w[0] + " is not a text field");
        v.requestFocus();
        ((EditText) v).setText(w.length > 1 ? w[1] : "");
        idle();
    }

    /** code <field> <phone or mail>: types the last code the server logged for it (its log stands in for SMS). */
    private void code(String arg) {
        String[] w = arg.split("\\s+", 2);
        String code = w.length > 1 ? TestServer.lastCode(w[1]) : null;
        if (code == null) throw new IllegalArgumentException("the server's log has no code for " + arg);
        String logged = "";
        for (String l : TestServer.log().split("\n")) if (l.contains(w[1] + ": " + code)) logged = l;
        System.out.println("from the server's log: " + logged);
        type(w[0] + " " + code);
    }

    private void back() {
        Activity a = current();
        if (a == null) return;
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private void shot(String file) throws Exception {
        List<View> roots = windows();
        View base = roots.get(0);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }
}
