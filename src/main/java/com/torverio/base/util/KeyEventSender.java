/*
 * Simulates a key press: HOME opens the launcher through an intent, and other keys are injected
 * through Instrumentation.
 */
package com.torverio.base.util;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;

import com.torverio.base.base.BaseApplication;

public class KeyEventSender {

    private static void injectKeyEvent(int keyCode) {
        // sendKeyDownUpSync cannot run on the main thread, so each key is sent from a new
        // background thread.
        new Thread(() -> {
            Instrumentation instrumentation = new Instrumentation();
            instrumentation.sendKeyDownUpSync(keyCode);
        }).start();
    }

    public static void pressKey(int keyCode) {
        // HOME is not injected; the home screen is started instead.
        if (keyCode == KeyEvent.KEYCODE_HOME){
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            // NEW_TASK is needed because the start comes from the application context, not from an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            BaseApplication.getApp().startActivity(intent);
        } else if (keyCode == KeyEvent.KEYCODE_PASTE){
            // KEYCODE_PASTE exists from API 24 (N); below that the paste key is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                injectKeyEvent(keyCode);
            }
        } else {
            injectKeyEvent(keyCode);
        }
    }


}
