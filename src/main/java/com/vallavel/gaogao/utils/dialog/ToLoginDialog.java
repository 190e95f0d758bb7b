/*
 * A centred prompt with confirm and cancel buttons. Only confirm reaches the onConfirm callback
 * registered through setOnConfirm.
 */
package com.vallavel.gaogao.utils.dialog;

import android.content.Context;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 登录提示：未登录时确认后去登录，取消则关闭
 */
public final class ToLoginDialog extends CenterPopupView {
    public ToLoginDialog(Context context) {
        super(context);
    }

    /**
     * Null until setOnConfirm is called. Without it, confirm behaves the same as cancel.
     */
    private Function1<? super String, Unit> onConfirm;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_to_login;
    }

    /**
     * Confirm calls the callback with an empty string, then both buttons close the dialog.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.but_cancel);
        TextView tvSure = findViewById(R.id.but_sure);
        ViewKtKt.onClick(tvSure, 200L, view -> {
            if (onConfirm != null) {
                // The empty string carries no data; the callback only marks that the user agreed.
                onConfirm.invoke("");
            }
            // Dismissing after the callback means the dialog is still showing while the callback
            // starts.
            dismiss();
            return Unit.INSTANCE;
        });
        ViewKtKt.onClick(tvCancel, 200L, view -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }

    public final void setOnConfirm(Function1<? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }
}
