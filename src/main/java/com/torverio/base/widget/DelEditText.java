/*
 * Adds a clear control to an edit text by putting a drawable in the end compound-drawable slot and
 * watching text and focus to decide whether it shows. updateClearButton is the one place that sets
 * the slot. onTouchEvent treats a finger lift over that area as a request to empty the field;
 * setting the text to empty then hides the button through the same text watcher.
 */
package com.torverio.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Edit text with a clear button at its end, shown while it has focus and text; a tap on the
 * button empties the field.
 */
public class DelEditText extends AppCompatEditText {
    private final Drawable clearDrawable;

    public DelEditText(Context context) {
        this(context, null);
    }

    public DelEditText(Context context, AttributeSet attrs) {
        // Passing the editTextStyle attribute keeps the normal edit text look when the view is
        // inflated from XML.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public DelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The button is a square 1.2 times the text size in pixels; for example, 40 px text gives
        // a 48 px button.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearButton();
    }

    private void updateClearButton() {
        // Visible only with focus and at least one character.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Keeps the start, top and bottom drawables and replaces only the end slot.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The null check skips the update for any call that arrives while clearDrawable is still
        // unset, as during the superclass constructor.
        if (clearDrawable != null) {
            updateClearButton();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // In left-to-right layouts the tap must lie inside the last drawable-width before the
            // end padding. For example, width 600, end padding 20 and a 48 px button give x > 532;
            // right-to-left mirrors this at the start edge.
            boolean onButton = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? event.getX() < getPaddingStart() + clearDrawable.getBounds().width()
                    : event.getX() > getWidth() - getPaddingEnd() - clearDrawable.getBounds().width();
            if (onButton) {
                setText("");
                // The lift is consumed, so the field does not also move the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
