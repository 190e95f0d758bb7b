/*
 * A text view that adds press feedback at construction. On Lollipop and later it wraps the
 * existing background in a ripple. Before that it builds a pressed-state background from a plain
 * colour or bitmap background, or a pressed text colour when the background is neither. All
 * constructors chain to the three-argument one, so the feedback is applied once, after the
 * superclass has read the XML background and text colour. Setting a non-null click listener also
 * hands that listener to ClickFeedback.
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.torverio.base.util.ClickFeedback;

public class BaseTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BaseTextView(Context context) {
        this(context, null);
    }


    public BaseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyClickFeedback(context, attrs, defStyleAttr);
    }

    /**
     * A ColorStateList returns the colour of the first state set the view's state matches, so the
     * order of the six entries decides the result. For example, a disabled view in a focused
     * window skips the first four entries, matches window_focused and gets disabledColor. The
     * empty last set catches everything else and gives defaultColor.
     */
    private ColorStateList createTextColorStateList(int defaultColor, int pressedColor, int focusedColor, int disabledColor) {
        int[] colors = new int[]{pressedColor, focusedColor, defaultColor, focusedColor, disabledColor, defaultColor};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[0];
        ColorStateList colorStateList = new ColorStateList(states, colors);
        return colorStateList;
    }

    private void applyClickFeedback(Context context, AttributeSet attrs, int defStyleAttr) {
        // Read before anything replaces it. It can be null when no background is set; below API 21
        // that falls through to the text-colour branch.
        Drawable originalBackground = this.getBackground();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The ripple tint is black at alpha 0x33. The white mask only bounds the ripple to the
            // view, and the original background is still drawn as the content.
            ColorStateList rippleColor = ColorStateList.valueOf(Color.parseColor("#33000000"));
            Drawable rippleMask = new ColorDrawable(Color.WHITE);
            this.setBackground(new RippleDrawable(rippleColor, originalBackground, rippleMask));
        } else if (originalBackground instanceof ColorDrawable) {
            int originalColor = ((ColorDrawable) originalBackground).getColor();
            // setAlphaComponent replaces the alpha with 160 out of 255 rather than scaling the
            // existing alpha.
            ColorDrawable pressedColor = new ColorDrawable(ColorUtils.setAlphaComponent(originalColor, 160));
            StateListDrawable backgroundSelector = new StateListDrawable();
            backgroundSelector.addState(new int[]{android.R.attr.state_pressed}, pressedColor);
            backgroundSelector.addState(new int[0], originalBackground);
            ViewCompat.setBackground(this, backgroundSelector);
            this.setClickable(true);
        } else if (originalBackground instanceof BitmapDrawable) {
            Bitmap originalBitmap = ((BitmapDrawable) originalBackground).getBitmap();
            // A second drawable over the same bitmap, so setting its alpha leaves the original
            // drawable's alpha unchanged.
            BitmapDrawable pressedDrawable = new BitmapDrawable(this.getResources(), originalBitmap);
            pressedDrawable.setAlpha(160);
            StateListDrawable backgroundSelector = new StateListDrawable();
            backgroundSelector.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            backgroundSelector.addState(new int[0], originalBackground);
            ViewCompat.setBackground(this, backgroundSelector);
            this.setClickable(true);
        } else {
            // Focused and disabled text use the same 160-alpha colour as pressed text.
            int defaultTextColor = this.getTextColors().getDefaultColor();
            int pressedTextColor = ColorUtils.setAlphaComponent(defaultTextColor, 160);
            this.setTextColor(this.createTextColorStateList(defaultTextColor, pressedTextColor, pressedTextColor, pressedTextColor));
        }

    }

    /**
     * super is called first, so the listener is already set when it is handed to ClickFeedback; a
     * null listener only clears the listener.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        if (l != null) {
            (new ClickFeedback()).animateClick(this, l);
        }

    }
}
