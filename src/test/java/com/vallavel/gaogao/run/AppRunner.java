package com.vallavel.gaogao.run;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.lxj.xpopup.core.BasePopupView;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabView;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.vallavel.gaogao.testing.TestServer;
import org.robolectric.RuntimeEnvironment;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The start command's host (run-app.sh): Robolectric stands in for the device. It starts the app and its launcher
 * activity, follows every activity that gets started (handing results back to the one that asked for them), and
 * reads commands from a script file or standard input: show, tap, type, scroll, back, allow, deny, file, camera,
 * wait, shot, quit. It plays the launcher, touch, keyboard, screen, the permission dialogs, the phone's storage
 * and media store, its camera, and the apps outside (it prints what is sent to them), and no more.
 * Unless -Dapp.server=none, it first starts the replacement server (stubs/server) and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
// a phone's screen: Robolectric's default 320x470 leaves LoginActivity's button below it
@Config(qualifiers = "w360dp-h720dp", shadows = AppRunner.DeviceWebView.class)
public class AppRunner {
    /** How a user sees a view: on the screen, past the edge of a list or page that scrolls, or not at all. */
    private static final int SEEN = 0, BELOW = 1, UNSEEN = 2;
    private static final String ALL_FILES = "android:manage_external_storage";
    private static volatile boolean running;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Each activity started for a result: the activity that asked, and the intent it asked with. */
    private final Map<Activity, Object[]> resultTo = new IdentityHashMap<>();
    /** Permission dialogs waiting for allow or deny, newest last: {activity, request}, {null, null} for all-files access. */
    private final List<Object[]> asked = new ArrayList<>();
    /** The camera app, when the app sent it for a picture: {activity, intent}. */
    private Object[] capture;
    private int toastsShown;
    private File storage;

    public static void main(String[] args) {
        System.setProperty("app.script", args.length > 0 ? args[0] : "-");
        System.setProperty("robolectric.bindRealServices", "true"); // bindService hands back the app's own service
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
        device(app);
        running = true;
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (running) System.out.println("(app exited)");
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the phone is on a while: past any click throttle
        try {
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null, null, -1);
            follow();
        } catch (RuntimeException e) {
            error(e);
        }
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
                        case "scroll": scroll(arg); break;
                        case "back": back(); break;
                        case "allow": answer(true); break;
                        case "deny": answer(false); break;
                        case "file": file(arg); break;
                        case "camera": camera(arg); break;
                        case "wait": waitFor(arg.isEmpty() ? 1 : Double.parseDouble(arg)); break;
                        case "shot": shot(arg); break;
                        case "quit": return;
                        default: System.out.println("unknown command: " + w[0]);
                    }
                    follow();
                } catch (RuntimeException | IOException | LinkageError e) {
                    error(e);
                }
            }
        } finally {
            running = false;
        }
    }

    /** error: the app's own exception (the innermost cause) and where in the app it was thrown; the trace to stderr. */
    private static void error(Throwable e) {
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        String at = "";
        for (StackTraceElement s : root.getStackTrace()) {
            if ((s.getClassName().startsWith("com.vallavel.") || s.getClassName().startsWith("com.torverio.")) && !s.getClassName().startsWith(AppRunner.class.getName())) {
                at = " (at " + s.getFileName() + ":" + s.getLineNumber() + ")";
                break;
            }
        }
        System.out.println("error: " + root + at);
        e.printStackTrace();
    }

    /** The phone: shared storage (/sdcard) with its media store, a camera with flash, no all-files access yet. */
    private void device(Application app) {
        storage = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(ALL_FILES, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        for (String name : new String[] {PackageManager.FEATURE_CAMERA, PackageManager.FEATURE_CAMERA_ANY,
                PackageManager.FEATURE_CAMERA_AUTOFOCUS, PackageManager.FEATURE_CAMERA_FLASH,
                PackageManager.FEATURE_CAMERA_FRONT, PackageManager.FEATURE_TELEPHONY, PackageManager.FEATURE_WIFI,
                PackageManager.FEATURE_TOUCHSCREEN, PackageManager.FEATURE_LOCATION}) {
            pm.setSystemFeature(name, true);
            FeatureInfo feature = new FeatureInfo();
            feature.name = name;
            pm.addSystemAvailableFeature(feature);
        }
        IntentFilter camera = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE), dialer = new IntentFilter(Intent.ACTION_DIAL),
                browser = new IntentFilter(Intent.ACTION_VIEW), home = new IntentFilter(Intent.ACTION_MAIN);
        camera.addAction(MediaStore.ACTION_VIDEO_CAPTURE);
        dialer.addAction(Intent.ACTION_CALL);
        dialer.addDataScheme("tel");
        browser.addDataScheme("http");
        browser.addDataScheme("https");
        browser.addCategory(Intent.CATEGORY_BROWSABLE);
        home.addCategory(Intent.CATEGORY_HOME);
        for (Object[] outside : new Object[][] {{"com.android.camera", camera}, {"com.android.dialer", dialer},
                {"com.android.browser", browser}, {"com.android.launcher", home}}) { // the phone's own apps
            ComponentName c = new ComponentName((String) outside[0], outside[0] + ".Main");
            IntentFilter filter = (IntentFilter) outside[1];
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addActivityIfNotPresent(c);
            pm.addIntentFilterForActivity(c, filter);
        }
        String[] types = {"png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif", "webp",
                "image/webp", "bmp", "image/bmp", "mp4", "video/mp4", "3gp", "video/3gpp", "mov", "video/quicktime",
                "webm", "video/webm", "mp3", "audio/mpeg", "m4a", "audio/mp4", "aac", "audio/aac", "wav", "audio/x-wav",
                "pdf", "application/pdf", "doc", "application/msword", "docx",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "xls",
                "application/vnd.ms-excel", "xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "ppt", "application/vnd.ms-powerpoint", "pptx",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", "txt", "text/plain",
                "apk", "application/vnd.android.package-archive"};
        for (int i = 0; i < types.length; i += 2) shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(types[i], types[i + 1]);
    }

    private Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Starts an activity of the app over the current one; asker gets its result when it finishes. */
    private void start(Intent intent, Intent asked, Activity asker, int requestCode) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        ActivityController<? extends Activity> ctl = Robolectric.buildActivity(cls, intent);
        stack.add(ctl);
        if (asker != null && requestCode >= 0) resultTo.put(ctl.get(), new Object[] {asker, asked});
        try {
            ctl.setup();
        } catch (RuntimeException e) { // it crashed on its way up: the screen below comes back
            stack.remove(ctl);
            resultTo.remove(ctl.get());
            if (below != null) below.resume();
            throw e;
        }
        if (below != null) below.stop();
        idle();
    }

    /** An intent the app started: an activity of its own starts; one for another app is printed as sent. */
    private void launch(Intent intent, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        Activity asker = current();
        ComponentName c = intent.getComponent();
        if (c == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri != null && ri.activityInfo != null) c = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        boolean own = false;
        if (c != null && app.getPackageName().equals(c.getPackageName())) {
            try {
                own = Activity.class.isAssignableFrom(Class.forName(c.getClassName()));
            } catch (ClassNotFoundException e) {
                own = false;
            }
        }
        if (own) {
            start(new Intent(intent).setComponent(c), intent, asker, requestCode);
            return;
        }
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && asker != null) {
            ask(asker, intent);
            return;
        }
        String action = String.valueOf(intent.getAction());
        System.out.println("sent: " + describe(intent) + (action.equals(MediaStore.ACTION_IMAGE_CAPTURE) && requestCode >= 0
                ? " (the camera: `camera <png>` takes the picture, `back` leaves it)" : ""));
        if (action.equals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                || action.equals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)) {
            asked.add(new Object[] {null, null});
            System.out.println("permission asked: MANAGE_EXTERNAL_STORAGE (the all-files access switch in settings)");
        } else if (asker != null && requestCode >= 0) {
            if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                capture = new Object[] {asker, intent}; // the camera app waits for `camera <png>` (or `back`)
            } else {
                shadowOf(asker).receiveResult(intent, Activity.RESULT_CANCELED, null); // the user comes back with nothing
            }
        }
    }

    /** The intent as a line: action, component, data, type, categories and extras (a chooser shows what it wraps). */
    private static String describe(Intent i) {
        Intent inner = Intent.ACTION_CHOOSER.equals(i.getAction()) ? i.getParcelableExtra(Intent.EXTRA_INTENT) : null;
        if (inner != null) i = inner;
        StringBuilder s = new StringBuilder(String.valueOf(i.getAction()).replaceFirst("^android\\.intent\\.action\\.", "ACTION_"));
        if (i.getComponent() != null) s.append(' ').append(i.getComponent().flattenToShortString());
        if (i.getData() != null) s.append(' ').append(i.getData());
        if (i.getType() != null) s.append(' ').append(i.getType());
        if (i.getCategories() != null) {
            for (String c : i.getCategories()) s.append(' ').append(c.replaceFirst("^android\\.intent\\.category\\.", ""));
        }
        Bundle extras = i.getExtras();
        if (extras != null) {
            for (String k : extras.keySet()) s.append(' ').append(k.replaceFirst("^android\\.intent\\.extra\\.", "")).append('=').append(extras.get(k));
        }
        return s.toString();
    }

    /** Starts what the app asked for, drops what it finished (handing results back), until nothing changes. */
    private void follow() {
        Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        for (int guard = 0; guard < 20; guard++) {
            idle();
            report();
            Intent next = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivity");
            ShadowActivity.IntentForResult forResult = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult");
            if (next != null) {
                launch(next, forResult != null && forResult.intent == next ? forResult.requestCode : -1);
                continue;
            }
            Activity top = current();
            List<ActivityController<? extends Activity>> gone = new ArrayList<>();
            for (int i = stack.size() - 1; i >= 0; i--) if (stack.get(i).get().isFinishing()) gone.add(stack.get(i));
            if (gone.isEmpty()) return;
            stack.removeAll(gone);
            boolean topGone = gone.get(0).get() == top;
            ActivityController<? extends Activity> back = topGone && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
            if (topGone) gone.get(0).pause();
            if (back != null) back.restart();
            RuntimeException failed = null; // the screens still change as on the phone; the app's exception comes after
            for (ActivityController<? extends Activity> c : gone) {
                Object[] to = resultTo.remove(c.get());
                try {
                    if (to != null && !((Activity) to[0]).isDestroyed()) {
                        shadowOf((Activity) to[0]).receiveResult((Intent) to[1], shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    }
                } catch (RuntimeException e) {
                    failed = failed == null ? e : failed;
                }
            }
            if (back != null) back.resume();
            for (ActivityController<? extends Activity> c : gone) {
                if (c.get() == top) c.stop();
                c.destroy();
            }
            if (stack.isEmpty()) System.out.println("(no activity left)");
            if (failed != null) throw failed;
        }
    }

    /** Prints the toasts shown since the last look. */
    private void report() {
        Application app = RuntimeEnvironment.getApplication();
        List<Toast> toasts = shadowOf(app).getShownToasts();
        while (toastsShown < toasts.size()) {
            Toast toast = toasts.get(toastsShown++);
            String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            if (text == null && toast.getView() != null) text = allWords(toast.getView());
            System.out.println("toast: " + text);
        }
    }

    /** The system's permission dialog, opened by requestPermissions; what was given before is answered at once. */
    private void ask(Activity asker, Intent request) {
        List<String> missing = new ArrayList<>();
        for (String p : request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) {
            if (asker.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p.replaceFirst("^android\\.permission\\.", ""));
        }
        if (missing.isEmpty()) {
            answer(asker, request, true);
        } else {
            asked.removeIf(q -> q[0] == asker); // an activity has one dialog at a time: the new one takes its place
            asked.add(new Object[] {asker, request});
            System.out.println("permission asked: " + String.join(", ", missing));
        }
    }

    /** allow / deny: answers the latest permission dialog. */
    private void answer(boolean allow) {
        if (asked.isEmpty()) throw new IllegalStateException("no permission asked");
        Object[] q = asked.remove(asked.size() - 1);
        if (q[0] == null) {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(ALL_FILES, Process.myUid(), app.getPackageName(),
                    allow ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
        } else {
            answer((Activity) q[0], (Intent) q[1], allow);
        }
        idle();
    }

    /** The dialog's answer goes back as the system's permission screen hands it: its result to the asking activity. */
    private void answer(Activity a, Intent request, boolean allow) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        int[] results = new int[names.length];
        for (int i = 0; i < results.length; i++) results[i] = a.checkSelfPermission(names[i]);
        if (!a.isDestroyed()) {
            shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        }
    }

    private void idle() {
        for (int i = 0; i < 5; i++) {
            sleepQuietly(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        frame();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen draws a frame, as a phone does each vsync: what steps on in draw() (a pager's scroll) moves on. */
    private void frame() {
        for (View root : windows()) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    private void waitFor(double seconds) {
        long steps = Math.max(1, Math.round(seconds * 10));
        for (long s = 0; s < steps; s++) {
            sleepQuietly(30); // background threads (network, coroutines) run in real time
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            frame();
            follow();
        }
    }

    private static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The current activity's windows, bottom first: its own, then the dialogs and popups over it. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity a = current();
        if (a == null) return roots;
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        Set<IBinder> tokens = new HashSet<>();
        for (boolean more = true; more; ) {
            more = false;
            for (View v : views) {
                if (roots.contains(v)) continue;
                IBinder token = v.getLayoutParams() instanceof WindowManager.LayoutParams
                        ? ((WindowManager.LayoutParams) v.getLayoutParams()).token : null;
                if (v == a.getWindow().getDecorView() || activityOf(v.getContext()) == a || token != null && tokens.contains(token)) {
                    roots.add(v);
                    if (v.getWindowToken() != null) tokens.add(v.getWindowToken());
                    more = true;
                }
            }
        }
        roots.removeIf(v -> !v.isShown());
        roots.sort(Comparator.comparingInt(views::indexOf));
        return roots;
    }

    private void show() {
        Activity a = current();
        System.out.println(a == null ? "(no activity)" : a.getClass().getName());
        List<View> roots = windows();
        for (View root : roots) print(root, root, roots, 1);
    }

    /** Prints each view a user can see, with its id name, words and hint; marks one below the fold or covered. */
    private void print(View v, View root, List<View> roots, int depth) {
        Sight s = new Sight(v, root);
        s.look(roots);
        if (s.how == UNSEEN) return;
        String id = idName(v), text = words(v), hint = v instanceof TextView && text.isEmpty() ? norm(((TextView) v).getHint()) : "";
        if (text.isEmpty() && v.getContentDescription() != null) text = "[" + v.getContentDescription() + "]";
        if (id != null || !text.isEmpty() || !hint.isEmpty()) {
            System.out.println("  ".repeat(depth) + (id != null ? id : v.getClass().getSimpleName())
                    + (text.isEmpty() ? "" : " \"" + text + "\"") + (hint.isEmpty() ? "" : " (hint \"" + hint + "\")")
                    + (s.how == BELOW ? " (scrolled off)" : s.cover != null ? " (covered)" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), root, roots, depth + 1);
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

    private static String norm(CharSequence s) {
        return s == null ? "" : s.toString().replace('\n', ' ').trim();
    }

    /** The words a view shows: a text view's text, or the word a tab strip draws itself. */
    private static String words(View v) {
        if (v instanceof TextView) return norm(((TextView) v).getText());
        if (v instanceof QMUITabView) {
            QMUITab tab = ReflectionHelpers.getField(v, "mTab");
            return tab == null ? "" : norm(tab.getText());
        }
        return "";
    }

    private static String allWords(View v) {
        StringBuilder s = new StringBuilder(words(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(' ').append(allWords(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString().trim();
    }

    /** A view of the current screen and where a user sees it (rect: the part on the screen, in its window). */
    private static final class Sight {
        final View view, root;
        final Rect rect = new Rect();
        float x, y;
        int how;
        View cover;

        Sight(View view, View root) {
            this.view = view;
            this.root = root;
        }

        /** Where the view shows, and what in front of it (a popup, a dialog, a bar) a tap on it would land on. */
        Sight look(List<View> roots) {
            how = AppRunner.look(view, rect);
            cover = how == SEEN ? cover(this, roots) : null;
            return this;
        }

        String why() {
            String name = idName(view) != null ? idName(view) : view.getClass().getSimpleName();
            if (view.getWidth() == 0 || view.getHeight() == 0) return name + " is " + view.getWidth() + "x" + view.getHeight();
            if (how == UNSEEN) return name + " is off the screen";
            if (cover == null) return name + " is past the edge of its list";
            if (!(cover.getParent() instanceof View)) return name + " is under a window (" + cover.getClass().getSimpleName() + ")";
            return name + " is covered by " + (idName(cover) != null ? idName(cover) : cover.getClass().getSimpleName());
        }
    }

    /** SEEN (r: the part on the screen, in its window's coordinates), BELOW (past a scrolling parent's edge) or UNSEEN. */
    private static int look(View v, Rect r) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return UNSEEN;
        r.set(0, 0, v.getWidth(), v.getHeight());
        View child = v;
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            View g = (View) p;
            r.offset(Math.round(child.getX()) - g.getScrollX(), Math.round(child.getY()) - g.getScrollY());
            if (!r.intersect(0, 0, g.getWidth(), g.getHeight())) return scrolls(g) && look(g, new Rect()) == SEEN ? BELOW : UNSEEN;
            child = g;
        }
        return SEEN;
    }

    /** A list or page a finger scrolls (not a pager: its other pages are off the screen). */
    private static boolean scrolls(View g) {
        return !(g instanceof ViewPager) && !(g.getParent() instanceof ViewPager2)
                && (g.canScrollVertically(1) || g.canScrollVertically(-1) || g.canScrollHorizontally(1) || g.canScrollHorizontally(-1));
    }

    /**
     * Where a finger lands on s (s.x, s.y): the middle of its visible part, or another point of it where nothing
     * in front takes the tap; or what covers it: a window over it, or a view in front that draws over it (a popup's
     * backdrop). A clear touch area laid over it (a check box's) takes the tap as it would on the phone.
     */
    private static View cover(Sight s, List<View> roots) {
        s.x = s.rect.exactCenterX();
        s.y = s.rect.exactCenterY();
        View window = windowOver(s, roots);
        if (window != null) return window;
        View front = hit(s.root, s.x, s.y);
        for (int pass = 0; pass < 2; pass++) { // a point where the view itself (or its row) takes the tap, else a part of it
            for (float fx : new float[] {.5f, .15f, .85f}) {
                for (float fy : new float[] {.5f, .15f, .85f}) {
                    float x = s.rect.left + fx * s.rect.width(), y = s.rect.top + fy * s.rect.height();
                    View h = hit(s.root, x, y);
                    if (h == null || inLine(h, s.view) || pass == 1 && inLine(s.view, h)) {
                        s.x = x;
                        s.y = y;
                        return null;
                    }
                }
            }
        }
        for (View v = front; v != null && !inLine(v, s.view); v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable bg = v.getBackground();
            if (bg != null && !(bg instanceof ColorDrawable && ((ColorDrawable) bg).getAlpha() == 0)) return front;
        }
        return null;
    }

    /** A window of the screen over s's window that takes the touch at s's point: a dialog, or a popup there. */
    private static View windowOver(Sight s, List<View> roots) {
        int[] at = new int[2], w = new int[2];
        s.root.getLocationOnScreen(at);
        for (int i = roots.indexOf(s.root) + 1; i < roots.size(); i++) {
            View top = roots.get(i);
            int flags = ((WindowManager.LayoutParams) top.getLayoutParams()).flags;
            top.getLocationOnScreen(w);
            float tx = s.x + at[0] - w[0], ty = s.y + at[1] - w[1];
            boolean inside = tx >= 0 && ty >= 0 && tx < top.getWidth() && ty < top.getHeight();
            boolean modal = (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            if (modal || inside && (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) return top;
        }
        return null;
    }

    /** True when a is b or one of b's parents. */
    private static boolean inLine(View a, View b) {
        for (Object p = b; p instanceof View; p = ((View) p).getParent()) if (p == a) return true;
        return false;
    }

    /** The view that takes a finger at (x, y) of v, as touch dispatch goes: the topmost child there first, deepest wins. */
    private static View hit(View v, float x, float y) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> kids = new ArrayList<>();
            for (int i = 0; i < g.getChildCount(); i++) kids.add(g.getChildAt(i));
            kids.sort(Comparator.comparingDouble(View::getZ));
            for (int i = kids.size() - 1; i >= 0; i--) {
                View c = kids.get(i);
                float cx = x + g.getScrollX() - c.getX(), cy = y + g.getScrollY() - c.getY();
                if (c.getVisibility() != View.VISIBLE || cx < 0 || cy < 0 || cx >= c.getWidth() || cy >= c.getHeight()) continue;
                View h = hit(c, cx, cy);
                if (h != null) return h;
            }
        }
        Object info = ReflectionHelpers.getField(v, "mListenerInfo");
        boolean touchListener = info != null && ReflectionHelpers.getField(info, "mOnTouchListener") != null;
        return v.isClickable() || v.isLongClickable() || touchListener ? v : null;
    }

    /**
     * The view the key names on the current screen: an id name, else a text, hint or tab word; key#n is the n-th in
     * screen order. Only a view a user can see counts (or one past a scrolling parent's edge, which is scrolled to).
     */
    private Sight find(String key) {
        int n = 1;
        Matcher m = Pattern.compile("(.+)#(\\d+)").matcher(key);
        if (m.matches()) {
            key = m.group(1);
            n = Integer.parseInt(m.group(2));
        }
        List<View> roots = windows();
        List<Sight> byId = new ArrayList<>(), byWord = new ArrayList<>();
        for (View root : roots) collect(root, root, key, byId, byWord);
        List<String> why = new ArrayList<>();
        List<Sight> ok = usable(byId, roots, why);
        if (ok.isEmpty()) ok = usable(byWord, roots, why);
        if (ok.size() < n) {
            throw new IllegalArgumentException("no visible view \"" + key + (n > 1 ? "#" + n : "") + "\""
                    + (ok.isEmpty() ? "" : " (" + ok.size() + " visible)") + (why.isEmpty() ? "" : ": " + String.join("; ", why)));
        }
        return reveal(ok.get(n - 1), roots);
    }

    private static List<Sight> usable(List<Sight> found, List<View> roots, List<String> why) {
        List<Sight> ok = new ArrayList<>();
        for (Sight s : found) {
            if (s.look(roots).how != UNSEEN && s.cover == null) ok.add(s);
            else if (why.size() < 4 && !why.contains(s.why())) why.add(s.why());
        }
        Map<Sight, int[]> at = new IdentityHashMap<>();
        for (Sight s : ok) {
            int[] p = new int[2];
            s.view.getLocationOnScreen(p);
            at.put(s, p);
        }
        ok.sort(Comparator.<Sight>comparingInt(s -> at.get(s)[1]).thenComparingInt(s -> at.get(s)[0]));
        return ok;
    }

    private static void collect(View v, View root, String key, List<Sight> byId, List<Sight> byWord) {
        if (!v.isShown()) return;
        if (key.equals(idName(v))) {
            byId.add(new Sight(v, root));
        } else if (key.equals(words(v)) || v instanceof TextView && key.equals(norm(((TextView) v).getHint()))
                || key.equals(norm(v.getContentDescription()))) {
            byWord.add(new Sight(v, root));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), root, key, byId, byWord);
        }
    }

    /** A view below the fold is scrolled into sight first, as a user would. */
    private Sight reveal(Sight s, List<View> roots) {
        if (s.how != BELOW) return s;
        s.view.requestRectangleOnScreen(new Rect(0, 0, s.view.getWidth(), s.view.getHeight()), true);
        idle();
        if (s.look(roots).how != SEEN || s.cover != null) throw new IllegalArgumentException("no visible view after scrolling: " + s.why());
        return s;
    }

    /** A finger down and up on the view (where cover found it can be hit), through its window; then half a second passes. */
    private void tap(String key) {
        Sight s = find(key);
        float x = s.x, y = s.y;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        down.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        up.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        s.root.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        s.root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450)); // a finger's pace: past the click throttle
        idle();
    }

    /** type <key> <text>: a field gets the text; a rich-text editor gets it as its page reports typing. */
    private void type(String arg) {
        String[] w = arg.split("\\s+", 2);
        String text = w.length > 1 ? w[1] : "";
        View v = find(w[0]).view;
        if (v instanceof jp.wasabeef.richeditor.RichEditor) {
            shadowOf((WebView) v).getWebViewClient().shouldOverrideUrlLoading((WebView) v, "re-callback://" + Uri.encode(TextUtils.htmlEncode(text)));
        } else if (v instanceof EditText) {
            v.requestFocus();
            ((EditText) v).setText(text);
            ((EditText) v).setSelection(((EditText) v).length());
        } else {
            throw new IllegalArgumentException(w[0] + " is not a text field");
        }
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

    /** scroll <key> [up]: a list or page the key names moves on a screen (a swipe); any other view is brought into sight. */
    private void scroll(String arg) {
        boolean up = arg.endsWith(" up");
        Sight s = find(up ? arg.substring(0, arg.length() - 3).trim() : arg);
        View v = s.view;
        if (!scrolls(v) && v instanceof RecyclerView && ((RecyclerView) v).getLayoutManager() != null
                && ((RecyclerView) v).getLayoutManager().canScrollVertically()) { // too short to scroll: a finger's swipe still moves the bar above it
            swipe(s, s.rect.height() * 4 / 5 * (up ? -1 : 1));
            return;
        }
        if (!scrolls(v)) return;
        boolean vertical = v.canScrollVertically(1) || v.canScrollVertically(-1);
        int d = (vertical ? v.getHeight() : v.getWidth()) * 4 / 5 * (up ? -1 : 1);
        if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(d);
        else v.scrollBy(vertical ? 0 : d, vertical ? d : 0);
        idle();
    }

    /** A finger drags d pixels up the screen (down when negative) from the middle of what s sees, and rests before it lifts. */
    private void swipe(Sight s, int d) {
        long t = SystemClock.uptimeMillis();
        float x = s.rect.exactCenterX(), y = s.rect.exactCenterY() + d / 2f;
        List<MotionEvent> events = new ArrayList<>();
        events.add(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) events.add(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y - d * i / 10f, 0));
        events.add(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, x, y - d, 0));
        events.add(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, x, y - d, 0));
        for (MotionEvent e : events) {
            e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            s.root.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        idle();
    }

    /** back: the top popup or dialog takes it first (or the camera app, which goes back with no picture), then the activity. */
    private void back() {
        Activity a = current();
        if (a == null) return;
        if (capture != null) {
            shadowOf((Activity) capture[0]).receiveResult((Intent) capture[1], Activity.RESULT_CANCELED, null);
            capture = null;
            return;
        }
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK), up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        List<View> roots = windows();
        View top = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        if (top != null && top != a.getWindow().getDecorView()) {
            top.dispatchKeyEvent(down);
            top.dispatchKeyEvent(up);
        } else {
            ViewGroup content = a.findViewById(android.R.id.content);
            for (int i = content == null ? -1 : content.getChildCount() - 1; i >= 0; i--) {
                View v = content.getChildAt(i);
                if (v instanceof BasePopupView && v.isShown()) { // a popup over the content holds the keys, as its own window would
                    if (!v.hasFocus()) v.requestFocus();
                    break;
                }
            }
            a.dispatchKeyEvent(down);
            a.dispatchKeyEvent(up);
        }
        idle();
    }

    /** file <path>: puts a picture, video, audio or document on the phone's storage, and the first three in its media store. */
    private void file(String path) throws IOException {
        File src = new File(path);
        if (!src.isFile()) throw new IllegalArgumentException("no file " + path);
        String name = src.getName(), ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) mime = "application/octet-stream";
        int type = mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2 : mime.startsWith("video/") ? 3 : 0;
        File dst = new File(new File(storage, type == 1 || type == 3 ? "DCIM/Camera" : type == 2 ? "Music" : "Download"), name);
        dst.getParentFile().mkdirs();
        Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
        long id = DeviceMedia.add(dst, mime, type);
        System.out.println("on the phone: " + storage.toPath().relativize(dst.toPath()) + " (" + mime + (id > 0 ? ", media " + id : "") + ")");
    }

    /** camera <png>: what the camera sees: the camera app's picture when the app sent for one, else the visible scanner's frame. */
    private void camera(String path) throws IOException {
        Bitmap frame;
        try (FileInputStream in = new FileInputStream(path)) {
            frame = BitmapFactory.decodeStream(in);
        }
        if (frame == null) throw new IllegalArgumentException("no picture " + path);
        if (capture != null) {
            Activity asker = (Activity) capture[0];
            Intent intent = (Intent) capture[1];
            capture = null;
            Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Intent data = null;
            if (out != null) {
                try (OutputStream o = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(out)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, o);
                }
            } else {
                data = new Intent().putExtra("data", frame);
            }
            shadowOf(asker).receiveResult(intent, Activity.RESULT_OK, data);
            return;
        }
        CaptureFragment preview = current() instanceof FragmentActivity
                ? preview(((FragmentActivity) current()).getSupportFragmentManager().getFragments()) : null;
        if (preview == null) throw new IllegalArgumentException("no camera on the screen");
        preview.handleFrame(frame);
        idle();
    }

    private static CaptureFragment preview(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof CaptureFragment && f.isVisible() && look(f.getView(), new Rect()) != UNSEEN) return (CaptureFragment) f;
            CaptureFragment inner = f.isAdded() ? preview(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private void shot(String file) throws IOException {
        List<View> roots = windows();
        if (roots.isEmpty()) throw new IllegalStateException("no window");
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

    /** A web view takes the place its layout gives it, as on the phone (Robolectric's leaves it 0x0). */
    @Implements(WebView.class)
    public static class DeviceWebView extends ShadowWebView {
        @RealObject
        private WebView real;

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return reflector(ViewFrame.class, real).setFrame(left, top, right, bottom);
        }
    }

    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    /**
     * The phone's media store (content://media): a table of the files that `file` (or a camera picture) put on the
     * phone, answering the queries of the app's pickers (PictureSelector) in SQL, and opening the files.
     */
    public static class DeviceMedia extends ContentProvider {
        private static final List<String> TEXTS = Arrays.asList("_data", "_display_name", "title", "mime_type",
                "bucket_display_name", "relative_path"), NUMBERS = Arrays.asList("media_type", "_size", "width", "height",
                "duration", "orientation", "bucket_id", "date_added", "date_modified", "datetaken");
        private static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, " + String.join(" TEXT, ", TEXTS) + " TEXT, "
                    + String.join(" INTEGER, ", NUMBERS) + " INTEGER)");
            return true;
        }

        /** A file now on the phone, as the media scanner would index it; its media id. */
        static long add(File f, String mime, int type) throws IOException {
            ContentValues v = new ContentValues();
            long now = System.currentTimeMillis();
            String name = f.getName();
            v.put("_data", f.getPath());
            v.put("_display_name", name);
            v.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            v.put("mime_type", mime);
            v.put("media_type", type);
            v.put("_size", f.length());
            v.put("bucket_id", f.getParent().toLowerCase(Locale.ROOT).hashCode());
            v.put("bucket_display_name", f.getParentFile().getName());
            v.put("relative_path", Environment.getExternalStorageDirectory().toPath().relativize(f.getParentFile().toPath()) + "/");
            v.put("date_added", now / 1000);
            v.put("date_modified", now / 1000);
            v.put("datetaken", now);
            v.put("orientation", 0);
            if (type == 1) {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                try (FileInputStream in = new FileInputStream(f)) {
                    BitmapFactory.decodeStream(in, null, o);
                }
                v.put("width", o.outWidth);
                v.put("height", o.outHeight);
            }
            v.put("duration", type == 3 ? videoLength(f) : 0);
            long id = db.insert("files", null, v);
            RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Files.getContentUri("external"), null);
            return id;
        }

        /** A video's length in ms from its mp4 header (mvhd), as the media scanner reads it; 0 when it has none. */
        private static long videoLength(File f) throws IOException {
            byte[] b = Files.readAllBytes(f.toPath());
            for (int i = 0; i + 36 < b.length; i++) {
                if (b[i] != 'm' || b[i + 1] != 'v' || b[i + 2] != 'h' || b[i + 3] != 'd') continue;
                ByteBuffer h = ByteBuffer.wrap(b, i + 4, b.length - i - 4);
                boolean wide = h.get() == 1;
                h.position(h.position() + 3 + (wide ? 16 : 8));
                long scale = h.getInt() & 0xffffffffL, length = wide ? h.getLong() : h.getInt() & 0xffffffffL;
                return scale == 0 ? 0 : length * 1000 / scale;
            }
            return 0;
        }

        /** The rows a media uri names: its kind (images, video, audio, or every file) and its id if it ends with one. */
        private static String where(Uri uri, String selection) {
            List<String> path = uri.getPathSegments();
            String w = path.contains("images") ? "media_type=1" : path.contains("audio") ? "media_type=2"
                    : path.contains("video") ? "media_type=3" : "1";
            String last = uri.getLastPathSegment();
            if (last != null && TextUtils.isDigitsOnly(last)) w += " AND _id=" + last;
            if (TextUtils.isEmpty(selection)) return w;
            return w + (selection.contains("GROUP BY") ? " AND " + selection : " AND (" + selection + ")");
        }

        private static ContentValues known(ContentValues values) {
            ContentValues v = new ContentValues();
            for (String k : values.keySet()) if (TEXTS.contains(k) || NUMBERS.contains(k)) v.put(k, values.getAsString(k));
            return v;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            Bundle a = args == null ? Bundle.EMPTY : args;
            String limit = a.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            if (limit == null && a.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
                limit = a.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) + "," + a.getInt(ContentResolver.QUERY_ARG_LIMIT);
            }
            if (limit != null) limit = limit.replaceAll("(?i)^\\s*(\\d+)\\s+offset\\s+(\\d+)\\s*$", "$2,$1");
            SQLiteQueryBuilder q = new SQLiteQueryBuilder();
            q.setTables("files");
            return q.query(db, projection, where(uri, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION)),
                    a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), a.getString(ContentResolver.QUERY_ARG_SQL_GROUP_BY),
                    a.getString(ContentResolver.QUERY_ARG_SQL_HAVING), a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            Bundle b = new Bundle();
            b.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
            b.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args);
            b.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
            return query(uri, projection, b, null);
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor c = query(uri, new String[] {"mime_type"}, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }

        /** A new picture or video (a camera's): its file goes under its relative path, or Pictures / Movies / Music. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues v = known(values);
            List<String> path = uri.getPathSegments();
            int type = path.contains("images") ? 1 : path.contains("audio") ? 2 : path.contains("video") ? 3 : 0;
            v.put("media_type", type);
            if (!v.containsKey("_data")) {
                String dir = v.containsKey("relative_path") ? v.getAsString("relative_path")
                        : type == 3 ? "Movies" : type == 2 ? "Music" : "Pictures";
                String name = v.containsKey("_display_name") ? v.getAsString("_display_name") : String.valueOf(System.currentTimeMillis());
                v.put("_data", new File(new File(Environment.getExternalStorageDirectory(), dir), name).getPath());
            }
            long now = System.currentTimeMillis();
            v.put("date_added", now / 1000);
            v.put("date_modified", now / 1000);
            return ContentUris.withAppendedId(uri, db.insert("files", null, v));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("files", where(uri, selection), args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("files", known(values), where(uri, selection), args);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor c = query(uri, new String[] {"_data"}, null, null, null)) {
                if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
                File f = new File(c.getString(0));
                f.getParentFile().mkdirs();
                return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
            }
        }
    }
}
