/*
 * A WebView that declines all touch input.
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class CollapsingToWebView extends WebView {
    public CollapsingToWebView(Context context) {
        super(context);
    }

    public CollapsingToWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false without calling super means the WebView neither scrolls nor handles taps
     * itself, and the touch is reported as unconsumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
