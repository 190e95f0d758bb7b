package com.vallavel.gaogao.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text of at most three lines that is expanded elsewhere: a tap on it hands itself to the
 * ExpandListener (the question page opens the whole answer).
 */
public class ExdTextView extends AppCompatTextView {

    public interface ExpandListener {
        void onExpand(ExdTextView exdTextView);
    }

    private ExpandListener expandListener;

    public ExdTextView(Context context) {
        this(context, null);
    }

    public ExdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(3);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            if (expandListener != null) {
                expandListener.onExpand(this);
            }
        });
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }
}
