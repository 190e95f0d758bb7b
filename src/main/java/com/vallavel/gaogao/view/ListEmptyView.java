/*
 * Text view that centres its text and falls back to a fixed placeholder when the layout gives it
 * no text.
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shown in place of an empty list.
 */
public class ListEmptyView extends TextView {
    public ListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        if (getText().length() == 0) {
            setText("暂无数据");
        }
    }
}
