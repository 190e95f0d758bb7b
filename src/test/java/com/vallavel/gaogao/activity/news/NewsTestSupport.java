package com.vallavel.gaogao.activity.news;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.vallavel.gaogao.testing.TestServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Setup for the news screens' tests: a signed-in user (its token is what the app sends from then on) and other
 * users' acts, posted to the replacement server as the app's API does; and waiting for a screen's answer.
 */
final class NewsTestSupport {
    private NewsTestSupport() {
    }

    /** A form POST to the server's API, e.g. post(token, "Press/pressComment", "id", "101", "content", "..."). */
    static JsonObject post(String token, String method, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + "api/" + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** A GET of the server's API, e.g. get(token, "Press/getPressCommentList?id=101"). */
    static JsonObject get(String token, String methodAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + "api/" + methodAndQuery).openConnection();
        if (token != null) c.setRequestProperty("Authorization", token);
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** A new user signed in with the code the server "sent" (its log); the app uses its token from now on. */
    static String signIn() throws Exception {
        com.vallavel.gaogao.testing.JobDriver.settle(); // earlier tests' answers land before the token is set
        String phone = "139" + (10_000_000 + System.nanoTime() % 89_999_999);
        post(null, "Expedite/sendSms", "phone", phone, "phone_pre", "86");
        String token = post(null, "Login/unifiedLogin", "account_type", "2", "account", phone,
                "code", TestServer.lastCode(phone)).getAsJsonObject("data").get("token").getAsString();
        MMKV.defaultMMKV().putString("token", token);
        return token;
    }

    /** A tap. The app's clicks are throttled (QMUI onClick drops taps within 200 ms of the last, counted from 0). */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the visible text (e.g. a tab's or a menu entry's label): the nearest view that takes clicks gets it. */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing to tap shows " + text);
        click(v);
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The news details screen's bottom bar: like and collect are the two buttons before share. */
    static View detailsBarButton(android.app.Activity details, int beforeShare) {
        View share = details.findViewById(com.vallavel.gaogao.R.id.ll_share);
        android.view.ViewGroup bar = (android.view.ViewGroup) share.getParent();
        return bar.getChildAt(bar.indexOfChild(share) - beforeShare);
    }

    /** A view of any window shown (dialogs and popup windows too), the topmost first. */
    @SuppressWarnings("unchecked")
    static View findInWindows(int id) throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.List<View> roots = (java.util.List<View>) views.get(global.getMethod("getInstance").invoke(null));
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    /** Network and coroutines run in real time: the main looper runs until the condition holds (5 s at most). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
