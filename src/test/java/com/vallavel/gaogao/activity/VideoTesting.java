package com.vallavel.gaogao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.vallavel.gaogao.testing.TestServer;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the video screens' tests: a signed-in reader, waiting for the replacement server's answers. */
final class VideoTesting {
    private VideoTesting() {
    }

    /** A POST to the replacement server, as the app's Retrofit calls send it. */
    static JsonObject post(String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        if (token != null) c.setRequestProperty("Authorization", token);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** A GET to the replacement server with the reader's token, as the app's Retrofit calls send it. */
    static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", token);
        try (java.io.InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** The visible field that shows this hint. */
    static android.widget.EditText withHint(Activity activity, String hint) {
        android.widget.EditText field = withHint(activity.getWindow().getDecorView(), hint);
        if (field == null) throw new AssertionError("no field with the hint " + hint);
        return field;
    }

    private static android.widget.EditText withHint(View view, String hint) {
        if (view instanceof android.widget.EditText && hint.contentEquals(String.valueOf(((android.widget.EditText) view).getHint()))) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = withHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs a new reader in (the login screen's two calls) and keeps the token where the app reads it. */
    static String signIn(String phone) throws Exception {
        // Late answers to screens of earlier tests land first, while no one is signed in (see Shopper's constructor):
        // a late "sign in first" answer handled after the token is stored signs the user out again (MineViewModel).
        com.vallavel.gaogao.testing.JobDriver.settle();
        assertEquals(1, post("api/Expedite/sendSms", null, "phone", phone, "phone_pre", "86").get("code").getAsInt());
        JsonObject ok = post("api/Login/unifiedLogin", null, "account_type", "2", "phone_pre", "86", "account", phone,
                "code", TestServer.lastCode(phone), "facility_type", "1", "facility_code", "device-" + phone);
        String token = ok.getAsJsonObject("data").get("token").getAsString();
        MMKV.defaultMMKV().putString("token", token);
        return token;
    }

    static void signOut() {
        MMKV.defaultMMKV().putString("token", "");
        MMKV.defaultMMKV().putBoolean("member", false);
    }

    /** Runs the main looper (its clock too, so frames lay out) until done holds (the app's requests answer on background threads). */
    static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what + "; the screen last showed " + lastSeen);
    }

    /** Every text shown under view (visible views only). */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    private static List<String> lastSeen;

    static boolean shows(Activity activity, String text) {
        lastSeen = texts(activity.getWindow().getDecorView());
        for (String t : lastSeen) if (t.contains(text)) return true;
        return false;
    }

    /** Clicks the shown text (or the nearest clickable view around it), as a finger would. */
    static void click(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(activity.getWindow().getDecorView()));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** Clicks the view once the clock has moved on: the app's click handlers drop taps within 200 ms of the clock's start. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        v.performClick();
    }

    /** Clicks the view under root that shows exactly this text (or the nearest clickable view around it). */
    static void clickExact(View root, String text) {
        View v = exact(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    private static View exact(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = exact(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
