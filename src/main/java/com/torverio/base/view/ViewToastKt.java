/*
 * Shows a toast with a view's context, plus a helper that fills in the duration when it is
 * omitted.
 */
package com.torverio.base.view;

import android.content.Context;
import android.view.View;

import com.torverio.base.util.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewToastKt {
    public static /* synthetic */ void showToast$default(View view, CharSequence charSequence, int duration, int mask, Object marker) {
        // Bit 2 of the mask marks the duration as omitted, and 0 is Toast.LENGTH_SHORT.
        if ((mask & 2) != 0) {
            duration = 0;
        }
        showToast(view, charSequence, duration);
    }

    public static final void showToast(@NotNull View view, @Nullable CharSequence charSequence, int duration) {
        ToastUtils toastUtils = ToastUtils.instance;
        Context context = view.getContext();

        toastUtils.showText(context, charSequence, duration);
    }
}
