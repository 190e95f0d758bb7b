/*
 * LoadSir state backed by the layout_success view; it leaves success visibility to the base
 * Callback.
 */
package com.torverio.base.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.vallavel.gaogao.R;

public class SuccessLayoutCallback extends Callback {
    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }

    @Override
    protected int onCreateView() {
        return R.layout.layout_success;
    }

    /**
     * 点击重试时的处理
     *
     * @param context 上下文
     * @param view    点击View
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true consumes every tap, so no reload listener runs from this state.
        return true;
    }
}
