/*
 * NumberPicker used as a wheel whose values run from 0 to n-1 and show an adapter's texts, so the
 * value equals the item index. Its scroll listener merges the framework's scroll states into one
 * started and one finished callback per scroll, sent to every listener added.
 */
package com.vallavel.gaogao.view.timeview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.vallavel.gaogao.view.timeview.adapter.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling wheel of items (the framework's NumberPicker): the current item is its index in the adapter.
 */
public class WheelTimeView extends NumberPicker {
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private boolean scrolling;

    public WheelTimeView(Context context) {
        this(context, null);
    }

    public WheelTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the picker's child views from taking focus, so the wheel is changed only by
        // scrolling.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Touch scrolling and flinging both count as scrolling: the first non-idle state sends
        // started, and the return to idle sends finished once.
        setOnScrollListener((view, scrollState) -> {
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : scrollingListeners) {
                        l.onScrollingFinished(this);
                    }
                }
            } else if (!scrolling) {
                scrolling = true;
                for (OnWheelScrollListener l : scrollingListeners) {
                    l.onScrollingStarted(this);
                }
            }
        });
    }

    public void setViewAdapter(NumericWheelAdapter adapter) {
        String[] items = new String[adapter.getItemsCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = adapter.getItemText(i);
        }
        // Cleared first, so the old texts are never paired with the new range while min and max
        // change.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
        // The text size and colour setters exist only from API 29; older devices keep the picker's
        // default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, adapter.getTextSize(),
                    getResources().getDisplayMetrics()));
            setTextColor(adapter.getTextColor());
        }
    }

    public void setCyclic(boolean cyclic) {
        // Wrapping lets the wheel go from the last item straight on to the first.
        setWrapSelectorWheel(cyclic);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        // NumberPicker clamps an out-of-range index, or wraps it when wrapping is on.
        setValue(index);
    }

    /**
     * The wheel shows the current item with one neighbour on each side, whatever count is asked for.
     */
    public void setVisibleItems(int count) {
    }
}
