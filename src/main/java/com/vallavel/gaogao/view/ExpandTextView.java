/*
 * Text view that turns an expanded flag into a line limit. setContent sets the text and the state
 * without calling back. toggle flips the state and then notifies the listener last given to
 * setContent.
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的文字：收起时最多显示 {@link #COLLAPSED_LINES} 行，toggle() 在展开与收起之间切换。
 */
public class ExpandTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 2;
    private boolean expanded;
    private View.OnClickListener onToggle;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param expanded 是否展开显示
     * @param content  文字
     * @param onToggle 每次切换后回调，可为 null
     */
    public void setContent(boolean expanded, String content, View.OnClickListener onToggle) {
        // Stored before the state is applied, but setContent itself never calls it; only later
        // toggles do.
        this.onToggle = onToggle;
        setText(content);
        setExpanded(expanded);
    }

    public void toggle() {
        setExpanded(!expanded);
        // Called after the flip, so the listener reads the new state through isExpanded.
        if (onToggle != null) {
            onToggle.onClick(this);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Integer.MAX_VALUE lifts the limit entirely; collapsed, lines past the second are hidden,
        // and no ellipsis is set here.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
