/*
 * WebView with only pass-through constructors, so it can be created from code or inflated from
 * XML, with or without a default style attribute.
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 放在可折叠标题栏下的正文 WebView：高度由页面按内容高度设置，滚动交给外层。
 */
public class CollapsingWebView extends WebView {
    public CollapsingWebView(Context context) {
        super(context);
    }

    public CollapsingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
