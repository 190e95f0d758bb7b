/*
 * Recolours the backgrounds of QMUI round frame and linear layouts. Each method gives the view's
 * existing QMUIRoundButtonDrawable a single-colour ColorStateList, for the fill through setBgData
 * or for the stroke through setStrokeColors. It then sets that same drawable back on the view.
 */
package com.torverio.base.binding;

import android.content.res.ColorStateList;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class RoundLayoutBindings {

    public static void setFrameBackgroundTint(QMUIRoundFrameLayout view, int tintColor) {
        // The background must already be a QMUIRoundButtonDrawable; a null or other background
        // fails at the cast or at setBgData.
        QMUIRoundButtonDrawable drawable = (QMUIRoundButtonDrawable) view.getBackground();
        drawable.setBgData(ColorStateList.valueOf(tintColor));
        view.setBackground(drawable);
    }

    public static void setLinearBackgroundTint(QMUIRoundLinearLayout view, int tintColor) {
        // Same precondition as the frame variant.
        QMUIRoundButtonDrawable drawable = (QMUIRoundButtonDrawable) view.getBackground();
        drawable.setBgData(ColorStateList.valueOf(tintColor));
        view.setBackground(drawable);
    }

    /**
     * Same precondition as the fill variants, but the colour goes to setStrokeColors instead of setBgData.
     */
    public static void setLinearBackgroundStrokeTint(QMUIRoundLinearLayout view, int tintColor) {
        QMUIRoundButtonDrawable drawable = (QMUIRoundButtonDrawable) view.getBackground();
        drawable.setStrokeColors(ColorStateList.valueOf(tintColor));
        view.setBackground(drawable);
    }
}
