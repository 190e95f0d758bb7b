package com.torverio.base.binding;

import android.content.res.ColorStateList;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public class RoundButtonBindings {

    /**
     * The background must be a QMUIRoundButtonDrawable. A null or other background fails at the
     * cast or the call to setBgData.
     */
    public static void setBackgroundTint(QMUIRoundButton view, int tintColor) {
        QMUIRoundButtonDrawable drawable = (QMUIRoundButtonDrawable) view.getBackground();
        drawable.setBgData(ColorStateList.valueOf(tintColor));

        view.setBackground(drawable);
    }
}
