package com.vallavel.gaogao.activity.move;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.vallavel.gaogao.testing.TestServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Setup for the event and job screens' tests: a signed-in user, calls to the replacement server as the app's API
 * makes them, and finding what a screen (or any window over it) shows.
 */
public final class EventTestSupport {
    private EventTestSupport() {
    }

    /** A call to the server's API: a form POST when form is given, else a GET, e.g. call(token, "Activity/getApplyOrderList"). */
    public static JsonObject call(String token, String method, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + "api/" + method).openConnection();
        if (token != null) c.setRequestProperty("Authorization", token);
        if (form.length > 0) {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A new user signed in with the code the server "sent"; the app sends its token from now on. */
    public static String signIn() throws Exception {
        com.vallavel.gaogao.testing.JobDriver.settle(); // earlier tests' answers land before the token is set
        String phone = "137" + (10_000_000 + Math.floorMod(System.nanoTime(), 89_999_999));
        call(null, "Expedite/sendSms", "phone", phone, "phone_pre", "86");
        String token = call(null, "Login/unifiedLogin", "account_type", "2", "account", phone,
                "code", TestServer.lastCode(phone)).getAsJsonObject("data").get("token").getAsString();
        MMKV.defaultMMKV().putString("token", token);
        return token;
    }

    /** A tap; the app drops taps within 200 ms of the last one. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the shown text's clickable row (the text itself or a parent), once it shows; then the network answers. */
    public static void tap(String text) throws InterruptedException {
        waitUntil(() -> withText(text) != null);
        View row = withText(text);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        click(row);
        com.vallavel.gaogao.testing.JobDriver.advance(2);
    }

    /** Network and coroutines run in real time: the main looper runs until the condition holds (8 s at most). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 160 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every window's root view, the topmost last (dialogs and popups over the activity too). */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts shown in all windows. */
    public static String shown() {
        StringBuilder out = new StringBuilder();
        for (View root : windows()) texts(root, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The shown view with this text (or, for a field, this hint) in any window, the topmost first; null if none. */
    public static TextView withText(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<TextView> found = new ArrayList<>();
            find(roots.get(i), text, found);
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    /** All shown fields with this hint in the given view. */
    public static List<TextView> allWithText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        find(root, text, found);
        return found;
    }

    private static void find(View view, String text, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            CharSequence hint = t instanceof EditText ? t.getHint() : null;
            if (text.contentEquals(t.getText()) || hint != null && text.contentEquals(hint)) out.add(t);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    /** A view that a binding holds in a field of its own (its generated class keeps the views of click targets private). */
    public static View view(Object binding, String field) throws ReflectiveOperationException {
        for (Class<?> c = binding.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                return (View) f.get(binding);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(field);
    }
}
