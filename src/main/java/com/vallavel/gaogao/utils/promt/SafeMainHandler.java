/*
 * A Handler that, once added as a lifecycle observer, drops every pending callback and message
 * when ON_DESTROY fires.
 */
package com.vallavel.gaogao.utils.promt;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class SafeMainHandler extends Handler implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        removeCallbacksAndMessages(null);
    }
}
