/*
 * Turns pairs of touch-down events on a view into a double-tap callback. The first down records a
 * start time, and the second down fires the listener when it comes within interval of the first.
 */
package com.vallavel.gaogao.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * 双击事件监听
 */
public class DoubleTapTouchListener implements View.OnTouchListener {
    private int clickCount = 0;
    private long firstClickTime = 0;
    private long lastClickTime = 0;   // 上次点击的时间
    private final int interval = 1000;// 双击的间隔

    private OnDoubleTapListener listener;

    public DoubleTapTouchListener(OnDoubleTapListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;
            if (1 == clickCount) {
                firstClickTime = System.currentTimeMillis();
            } else if (2 == clickCount) {
                lastClickTime = System.currentTimeMillis();
                // 两次点击小于1000ms 也就是连续点击
                if (lastClickTime - firstClickTime < interval) {
                    if (listener != null) {
                        listener.onDoubleTap();
                    }
                    clickCount = 0;
                    firstClickTime = 0;
                } else {
                    // A slow second tap becomes the first tap of a new pair. For example, downs at
                    // 0 and 1500 ms do not fire, but a further down at 2000 ms does.
                    firstClickTime = lastClickTime;
                    clickCount = 1;
                }
                lastClickTime = 0;
            }
        }
        // Returning true consumes every event, so the view's own touch and click handling never
        // receives them.
        return true;
    }

    public interface OnDoubleTapListener {
        void onDoubleTap();
    }
}
