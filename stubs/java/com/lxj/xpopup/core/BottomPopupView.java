// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not served): its content spans the screen's width at the
// bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int contentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
