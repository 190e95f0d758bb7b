/*
 * LoadSir error state with the layout_error view; a tap on it shows a short toast with the
 * error_reload_tip text.
 */
package com.torverio.base.callback;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.kingja.loadsir.callback.Callback;
import com.vallavel.gaogao.R;

public class ErrorCallback extends Callback {
    @Override protected int onCreateView() {
        return R.layout.layout_error;
    }

    /**
     * 点击重试时的处理
     *
     * @param context 上下文
     * @param view    点击View
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        Toast.makeText(context.getApplicationContext(), view.getResources().getString(R.string.error_reload_tip), Toast.LENGTH_SHORT).show();
        // Returning false lets LoadSir go on to call the reload listener after the toast has been
        // shown.
        return false;
    }
}
