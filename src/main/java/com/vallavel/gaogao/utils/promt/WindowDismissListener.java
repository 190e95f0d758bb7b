/*
 * Restores full opacity to an activity window when a popup closes, by resetting alpha on the held
 * layout params and writing them back.
 */
package com.vallavel.gaogao.utils.promt;

import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

public final class WindowDismissListener implements PopupWindow.OnDismissListener {
    public WindowDismissListener(WindowManager.LayoutParams params, FragmentActivity activity) {
        this.params = params;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // setAttributes applies the whole params object, not just alpha.
        params.alpha = 1.0f;
        activity.getWindow().setAttributes(params);
    }

    final WindowManager.LayoutParams params;
    final FragmentActivity activity;
}
