package com.vallavel.gaogao.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test support for the mall, membership and invoice tests: a signed-in user, the server's own answers, the screen's views. */
public final class Shopper {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();
    private final String token;

    /**
     * Signs in by SMS code as the login screen does and leaves the token where the app reads it. Late answers to
     * the screens of tests that ran before land first, while no one is signed in: a "sign in first" answer handled
     * while a token is stored signs the app out (BaseActivity.toLogin), which would drop this shopper's token.
     */
    public Shopper(String phone) throws Exception {
        JobDriver.settle(); // earlier tests' late "sign in first" answers land before the token is set
        send(null, "api/Expedite/sendSms", "phone", phone, "phone_pre", "+86");
        token = send(null, "api/Login/unifiedLogin", "account_type", "2", "phone_pre", "+86", "account", phone,
                "code", TestServer.lastCode(phone), "facility_type", "1", "facility_code", "test-" + phone)
                .getAsJsonObject("data").get("token").getAsString();
        MMKV.defaultMMKV().putString("token", token);
    }

    /** The server's answer to one call (form fields as name, value pairs), outside the app. */
    public JsonObject call(String path, String... form) throws Exception {
        return send(token, path, form);
    }

    private static JsonObject send(String token, String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
        if (token != null) c.setRequestProperty("Authorization", token);
        if (form.length > 0) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Starts a screen with the intent the app would start it with; {@link #closeScreens()} closes it again. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Opens the screen that the given one started last, as the app starts it; it must be of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " did not open " + screen.getSimpleName() + ": " + intent);
        }
        return open(screen, intent);
    }

    /** The content of the popup window shown last (the spec, list and confirm popups). */
    public static View popup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Closes the screens a test opened (from its @After): a screen left open stays subscribed to the app's event bus,
     * and another test's event would make it call the server under that test's sign-in.
     */
    public static void closeScreens() {
        for (ActivityController<?> controller : OPEN) controller.pause().stop().destroy();
        OPEN.clear();
    }

    /** Runs the main looper while the network threads answer, until the condition holds. */
    public static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The shown views of the given class under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    /** The shown view whose text is the given text. */
    public static TextView withText(View root, String text) {
        for (TextView v : views(root, TextView.class)) if (text.equals(v.getText().toString())) return v;
        throw new AssertionError("no view shows " + text);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }
}
