package com.vallavel.gaogao.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallavel.gaogao.callback.ConfirmCallback;

/**
 * Comment text of the list rows: text longer than three lines at the given width shows collapsed
 * with a "全文" mark, and a tap opens or closes it. When a row hands in setChoseData, a tap goes to
 * that callback instead (the row's own click).
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private static final String MORE = "...\u5168\u6587";
    private static final String LESS = " \u6536\u8d77";

    private CharSequence content = "";
    private int contentWidth;
    private boolean expanded;
    private ConfirmCallback choseData;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            if (choseData != null) {
                choseData.onRestuse("");
            } else {
                expanded = !expanded;
                show();
            }
        });
    }

    /**
     * The text and the width (px) it is laid out in; the width comes from a measured row, so the
     * lines are known before this view is laid out.
     */
    public void setContentWithWidth(CharSequence text, int width) {
        content = text == null ? "" : text;
        contentWidth = width;
        expanded = false;
        show();
    }

    public void setChoseData(ConfirmCallback choseData) {
        this.choseData = choseData;
    }

    private void show() {
        int width = contentWidth - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(content);
            return;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            setText(content);
        } else if (expanded) {
            setText(content + LESS);
        } else {
            int end = Math.max(0, layout.getLineEnd(COLLAPSED_LINES - 1) - MORE.length());
            setText(content.subSequence(0, end) + MORE);
        }
    }
}
