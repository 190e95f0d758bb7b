/*
 * Centered confirmation popup for leaving. The sure button calls onConfirm with an empty string,
 * if a callback is set, and dismisses; the cancel button only dismisses. Both buttons are found by
 * id in onCreate and get inner-class listeners that reach the dialog through ToLeaveDialog.this.
 */
package com.vallavel.gaogao.utils.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 离开确认
 */
public final class ToLeaveDialog extends CenterPopupView {
    public ToLeaveDialog(Context context) {
        super(context);
    }

    /**
     * The String argument carries no data here, because the confirm listener always passes "".
     */
    private Function1<? super String, Unit> onConfirm;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_to_leave;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //取消
        TextView tvCancel = findViewById(R.id.but_cancel);
        //确定
        TextView tvSure = findViewById(R.id.but_sure);

        ViewKtKt.onClick(tvSure, 200L, new LeaveConfirmClickListener());

        ViewKtKt.onClick(tvCancel, 200L, new LeaveCancelClickListener());
    }

    /**
     * 确认离开
     */
    final private class LeaveConfirmClickListener  extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke( View it) {
            Function1 onConfirm = ToLeaveDialog.this.getOnConfirm();
            if (onConfirm != null) {
                // Callers learn only that confirm was tapped; no user input is sent.
                onConfirm.invoke("");
            }

            // Dismiss runs after the callback, so the callback runs while the popup is still
            // shown.
            ToLeaveDialog.this.dismiss();
        }

        LeaveConfirmClickListener() {
            super(1);
        }
    }

    /**
     * 取消离开
     */
    final private class LeaveCancelClickListener  extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke( View it) {
            ToLeaveDialog.this.dismiss();
        }

        LeaveCancelClickListener() {
            super(1);
        }
    }

    /**
     * The cast widens the stored "? super String" type so listeners can call invoke with a String.
     */
    public final Function1<String, Unit> getOnConfirm() {
        return (Function1) this.onConfirm;
    }

    public final void setOnConfirm( Function1<? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }
}
