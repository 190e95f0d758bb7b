/*
 * Bottom popup offering report and delete actions on a comment. The delete row is made visible
 * only when canDelete is 1. Choosing report sends "1" to onConfirm and choosing delete sends "2",
 * and either choice or the cancel button dismisses the dialog. canDelete is read in onCreate,
 * while onConfirm is read at tap time, so the callback can be set any time before a tap.
 */
package com.vallavel.gaogao.utils.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vallavel.gaogao.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

//评论举报、删除弹窗
public final class ReportDialog extends BottomPopupView {
    public ReportDialog(Context context, Integer canDelete) {
        super(context);
        this.canDelete = canDelete;
    }

    /**
     * 是否能删除
     */
    private Integer canDelete;
    /**
     * Receives the action code "1" or "2"; if it is null, the options only close the dialog.
     */
    private Function1<? super String, Unit> onConfirm;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        QMUIRoundButton butCancel = findViewById(R.id.but_cancel);
        //举报选项
        LinearLayout llReport = findViewById(R.id.ll_report);
        //删除选项
        final LinearLayout llDelete = findViewById(R.id.ll_delete);
        //是否能删除
        Integer canDelete = this.canDelete;
        // The null check comes first because comparing the Integer with 1 unboxes it. For null, 0
        // or any other value, the row keeps the visibility the layout gives it.
        if (canDelete != null && canDelete == 1) {
            llDelete.setVisibility(View.VISIBLE);
        }

        ViewKtKt.onClick(llReport, 200L, new ReportOptionClickListener());

        // The delete listener is attached even when the row stays hidden.
        ViewKtKt.onClick(llDelete, 200L, new DeleteOptionClickListener());

        ViewKtKt.onClick(butCancel, 200L, new ReportCancelClickListener());
    }

    /**
     * 举报选项
     */
    final private class ReportOptionClickListener  extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke( View it) {
            Function1 onConfirm = ReportDialog.this.getOnConfirm();
            if (onConfirm != null) {
                onConfirm.invoke("1");
            }

            ReportDialog.this.dismiss();
        }

        ReportOptionClickListener() {
            super(1);
        }
    }

    /**
     * 删除选项
     */
    final private class DeleteOptionClickListener  extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke( View it) {
            Function1 onConfirm = ReportDialog.this.getOnConfirm();
            if (onConfirm != null) {
                // "2" tells the shared callback that delete was chosen rather than report's "1".
                onConfirm.invoke("2");
            }

            ReportDialog.this.dismiss();
        }

        DeleteOptionClickListener() {
            super(1);
        }
    }

    /**
     * 取消
     */
    final private class ReportCancelClickListener  extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            ReportDialog.this.dismiss();
        }

        ReportCancelClickListener() {
            super(1);
        }
    }

    /**
     * The delete row follows this value only when onCreate runs.
     */
    public final Integer getCan_delete() {
        return this.canDelete;
    }

    public final void setCan_delete( Integer canDelete) {
        this.canDelete = canDelete;
    }

    public final Function1<String, Unit> getOnConfirm() {

        return (Function1) this.onConfirm;
    }

    public final void setOnConfirm(Function1<? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }
}
