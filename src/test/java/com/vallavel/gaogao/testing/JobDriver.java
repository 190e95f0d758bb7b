package com.vallavel.gaogao.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.mmkv.MMKV;
import com.torverio.base.net.BOkhttpClient;
import com.vallavel.gaogao.activity.LoginActivity;
import com.vallavel.gaogao.utils.PictureHelper;
import com.vallavel.gaogao.viewmodel.LoginVModel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Dispatcher;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test support for the job tests: signs in through LoginActivity's own view model with the SMS code the stub
 * server logs, opens screens as the app's intents do, lets the network answer while the clock moves on, and
 * finds what a user sees (visible texts) and taps.
 */
public final class JobDriver {
    private JobDriver() {
    }

    /** Signs in a fresh user by phone and SMS code, as LoginActivity does; the token lands in MMKV. */
    public static void signIn(String phone) {
        TestServer.get();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        LoginVModel vm = new ViewModelProvider(login).get(LoginVModel.class);
        vm.setPhone(phone);
        vm.getPolicyAgreed().setValue(true);
        vm.sendSmsCode(1);
        advance(2);
        vm.setSmsCode(TestServer.lastCode(phone));
        vm.submit();
        advance(2);
        assertNotNull(MMKV.defaultMMKV().decodeString("token", null));
        // the signed-in screen finishes, and is gone as on a phone: its view model's code countdown ends with it
        if (login.isFinishing()) screen.pause().stop().destroy();
    }

    /** Starts a screen with string extras given as name, value pairs and lets its first requests answer. */
    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        TestServer.get();
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < extras.length; i += 2) bundle.putString(extras[i], extras[i + 1]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        advance(2);
        return activity;
    }

    /** Opens the screen the given one started last. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was opened", intent);
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        advance(2);
        return activity;
    }

    /**
     * Lets the requests the test's screens started answer, and the main looper run what they post, before the test
     * ends (from its @After). Robolectric runs the main looper while it sets up the next test, before that test's
     * ActivityThread exists: an answer run there lays out text, which asks for the current application, and fails
     * the next test with a NullPointerException.
     */
    public static void settle() {
        Dispatcher calls = BOkhttpClient.INSTANCE.client().dispatcher();
        for (int quiet = 0, i = 0; quiet < 5 && i < 600; i++) {
            ShadowLooper.idleMainLooper();
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() > 0 ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
        // The pickers' double-start times are statics that outlive Robolectric's clock, which starts again each test.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        ReflectionHelpers.setStaticField(PictureHelper.class, "lastOpen", -1000L);
    }

    /** Lets the network threads answer while the main looper's clock moves on in 100 ms steps. */
    public static void advance(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The texts a user sees on the screen, popups laid over it included. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out, null);
        return out;
    }

    /** The visible view showing exactly this text; fails when there is none. */
    public static TextView find(Activity activity, String text) {
        List<TextView> hits = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), null, hits);
        for (TextView view : hits) if (view.getText().toString().equals(text)) return view;
        throw new AssertionError("no \"" + text + "\" in " + texts(activity));
    }

    /** The first visible view of this class on the screen. */
    public static <V extends View> V find(Activity activity, Class<V> kind) {
        View hit = first(activity.getWindow().getDecorView(), kind);
        if (hit == null) throw new AssertionError("no " + kind.getSimpleName() + " on " + activity);
        return kind.cast(hit);
    }

    private static View first(View view, Class<?> kind) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (kind.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = first(group.getChildAt(i), kind);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the view, and its clickable parent where the text itself takes no taps, then lets the network answer. */
    public static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        advance(2);
    }

    /** Types into a rich editor: its page reports the new text through the editor's callback URL. */
    public static void typeRich(WebView editor, String html) {
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + android.net.Uri.encode(html));
    }

    private static void collect(View view, List<String> texts, List<TextView> views) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            if (texts != null) texts.add(((TextView) view).getText().toString());
            if (views != null) views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, views);
        }
    }
}
