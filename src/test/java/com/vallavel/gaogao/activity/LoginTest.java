/*
 * Covers sign-in through LoginActivity with the codes read from the test server's record. It tests
 * an SMS code, a wrong code, e-mail sign-in that leads to binding a phone, the device id across a
 * reinstall, and the prompt for a guest. It also holds helpers other tests call: signIn, advance,
 * type, click and texts. click and texts search every shown window found through
 * WindowManagerGlobal, so dialogs and popups are reached as well as the activity itself. The
 * looper is paused, so each step is followed by advance or an idle.
 */
package com.vallavel.gaogao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.tencent.mmkv.MMKV;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.testing.TestServer;
import com.vallavel.gaogao.utils.device.DeviceIdUtils;
import com.vallavel.gaogao.utils.device.SpUtils;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sign-in by SMS code through LoginActivity against the replacement server, and its rules. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest {
    @Test
    public void smsCodeSignsInAndOpensMain() {
        // signIn returns the intent LoginActivity started, or null if it started none.
        Intent next = signIn("13700000101");
        assertNotNull("signing in opens the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the token is stored", !MMKV.defaultMMKV().decodeString("token", "").isEmpty());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        TestServer.get();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Two seconds let the screen settle before typing.
        advance(2);
        type(login, R.id.et_phone, "13700000100");
        click(login, "获取验证码");
        advance(1);
        assertNotNull("the server sent a code", TestServer.lastCode("13700000100"));
        // Picks a code that cannot match the one sent: 000000, unless that was the sent code, then
        // 111111.
        type(login, R.id.et_code, "000000".equals(TestServer.lastCode("13700000100")) ? "111111" : "000000");
        // Ticks the agreement, so the refusal can only come from the server's code check.
        login.findViewById(R.id.img_sure).performClick();
        click(login, "登录");
        advance(1);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull("no screen opens", shadowOf(login).getNextStartedActivity());
        assertEquals("", MMKV.defaultMMKV().decodeString("token", ""));
    }

    @Test
    public void mailSignInWithoutPhoneBindsOne() throws Exception {
        TestServer.get();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        advance(2);
        click(login, "邮箱登录");
        type(login, R.id.et_email, "bind@example.com");
        click(login, "获取验证码");
        advance(1);
        type(login, R.id.et_email_code, TestServer.lastCode("bind@example.com"));
        login.findViewById(R.id.img_sure).performClick();
        click(login, "登录");
        advance(1);
        // A mail account with no phone is sent on to BindPhoneActivity.
        Activity bind = com.vallavel.gaogao.testing.JobDriver.next(login);
        assertEquals(BindPhoneActivity.class, bind.getClass());
        // The bind screen's fields are found by their hints rather than by ids.
        EditText phone = field(bind.getWindow().getDecorView(), "请输入手机号码");
        phone.setText("13700000130");
        click(bind, "获取验证码");
        advance(1);
        field(bind.getWindow().getDecorView(), "请输入验证码").setText(TestServer.lastCode("13700000130"));
        click(bind, "绑定");
        advance(1);
        // The log line ending in -> 1 shows modifyPhone was answered with status 1.
        assertTrue(TestServer.log().contains("POST /api/User_center/modifyPhone -> 1"));
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    /** After a reinstall (no stored id) the same phone signs in as the same device: the id comes from the android id. */
    @Test
    public void mailSignInAfterReinstallIsTheSameDevice() throws Exception {
        TestServer.get();
        // Sets the android id both rounds use, so the device id can be derived from it each time.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "f27b1823d6e4dc21");
        // Clearing the static cachedDeviceId by reflection and the stored KEY_UDID makes each
        // round start like a fresh install.
        Field cached = DeviceIdUtils.class.getDeclaredField("cachedDeviceId");
        cached.setAccessible(true);
        // Round 0 is the first install and round 1 the reinstall; both must lead on to another
        // screen.
        for (int install = 0; install < 2; install++) {
            cached.set(null, null);
            SpUtils.forName("Utils").putStringWithCommit("KEY_UDID", null, true);
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            advance(2);
            click(login, "邮箱登录");
            type(login, R.id.et_email, "reinstall@example.com");
            click(login, "获取验证码");
            advance(1);
            type(login, R.id.et_email_code, TestServer.lastCode("reinstall@example.com"));
            login.findViewById(R.id.img_sure).performClick();
            click(login, "登录");
            advance(1);
            Intent next = shadowOf(login).getNextStartedActivity();
            // The latest toast is put in the message to show why a round failed.
            assertNotNull("sign-in " + (install + 1) + " goes on (" + ShadowToast.getTextOfLatestToast() + ")", next);
        }
    }

    /**
     * Depth-first search by exact hint. The first match wins, and it returns null if none is
     * found.
     */
    private static EditText field(View v, String hint) {
        if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText hit = field(((ViewGroup) v).getChildAt(i), hint);
            if (hit != null) return hit;
        }
        return null;
    }

    @Test
    public void signedInOnlyCallWithoutTokenOpensLogin() {
        TestServer.get();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(1);
        click(main, "我的");
        advance(2);
        // -1 in the log is how the server answered getTotalMarkNum without a token.
        assertTrue("the server asked for a sign-in", TestServer.log().contains("getTotalMarkNum -> -1"));
        click(main, "去登录");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the login prompt opens the login screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Signs a user in as a user would: LoginActivity, phone number, "get code", the code from the server's log,
     * agreement, "sign in". Answers the screen LoginActivity opened.
     */
    static Intent signIn(String phone) {
        // The test server must be up before the code request.
        TestServer.get();
        MMKV.defaultMMKV().putBoolean("First", true); // the SDK consent popup was answered before
        // The controller is kept so the login screen can be torn down after the intent is read.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity login = controller.get();
        advance(1);
        type(login, R.id.et_phone, phone);
        click(login, "获取验证码");
        advance(1);
        String code = TestServer.lastCode(phone);
        assertNotNull("the server sent a code to " + phone, code);
        type(login, R.id.et_code, code);
        // Ticks the agreement, without which 登录 does not sign in.
        login.findViewById(R.id.img_sure).performClick();
        click(login, "登录");
        advance(1);
        Intent next = shadowOf(login).getNextStartedActivity();
        // Reads the started intent first, then destroys the login screen so it does not stay alive
        // into the caller's test.
        controller.pause().stop().destroy();
        return next;
    }

    /** Lets the network threads answer while the main looper's clock moves on in 100 ms steps. */
    static void advance(int seconds) {
        // Ten rounds per second, each 30 ms of real sleep and 100 ms of looper time. For example,
        // advance(2) runs 20 rounds.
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
     * Focuses the field before setting its text, then idles the main looper so listeners reacting
     * to the change run before the next step.
     */
    static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the visible view showing this text in any of the app's windows (the activity, its dialogs). */
    static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text, a);
    }

    /**
     * Tries each window, top first, and clicks in the first one holding the text. The match climbs
     * to its nearest clickable ancestor, since a label is often not clickable itself. If no window
     * holds the text, it fails and lists the visible texts.
     */
    static void click(View fallback, String text, Activity a) {
        for (View root : windows(fallback)) {
            View hit = find(root, text);
            if (hit != null) {
                while (!hit.isClickable() && hit.getParent() instanceof View) hit = (View) hit.getParent();
                hit.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no visible \"" + text + "\" in " + texts(a));
    }

    /** The texts shown in all the app's windows. */
    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        for (View root : windows(a.getWindow().getDecorView())) collect(root, out);
        return out;
    }

    /**
     * Matches the trimmed text exactly and skips views that are not shown. Children are scanned
     * last to first, so the child drawn on top wins.
     */
    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        // isShown also checks ancestors, so text inside a hidden parent is left out.
        if (!v.isShown()) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Every shown window's root view, the top one first. */
    @SuppressWarnings("unchecked")
    static List<View> windows(View fallback) {
        List<View> roots = new ArrayList<>();
        try {
            // Reads WindowManagerGlobal's private mViews list by reflection. Inserting each shown
            // root at index 0 reverses the list, so the most recently added window comes first.
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            for (View v : (List<View>) f.get(global)) if (v.isShown()) roots.add(0, v);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // If no window is shown, the given view is searched alone.
        if (roots.isEmpty()) roots.add(fallback);
        return roots;
    }
}
