/*
 * Centered popup that collects a hyperlink and its title. onCreate finds the two input fields,
 * wraps them in ObjectRef holders and hands them to ConfirmClickListener, which builds the
 * "link,title" string and calls onConfirm. If onConfirm is null, confirming only closes the
 * dialog; cancel always just dismisses.
 */
package com.vallavel.gaogao.utils.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

//超链接弹窗
public final class LinkDialog extends CenterPopupView {
    public LinkDialog(Context context) {
        super(context);
    }


    //回调
    private Function1<? super String, Unit> onConfirm;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_link;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        //链接地址
        final ObjectRef<EditText> etLink = new ObjectRef<>();
        // Held in an ObjectRef so the listener created below reads this same view.
        etLink.element = findViewById(R.id.et_link);
        //链接标题
        final ObjectRef<EditText> etTitle = new ObjectRef<>();
        etTitle.element = findViewById(R.id.et_title);
        //取消
        TextView tvCancel = findViewById(R.id.tv_cancel);
        //确定
        TextView tvSure = findViewById(R.id.tv_sure);

        ViewKtKt.onClick(tvSure, 200L, new ConfirmClickListener(etLink, this, etTitle));

        ViewKtKt.onClick(tvCancel, 200L, new CancelClickListener());
    }

    /**
     * 取消
     */
    final private class CancelClickListener  extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            LinkDialog.this.dismiss();
        }

        CancelClickListener() {
            super(1);
        }
    }

    /**
     * The unchecked cast widens the stored "? super String" type to Function1<String, Unit> so
     * listeners can invoke it with a String.
     */
    public final Function1<String, Unit> getOnConfirm() {
        return (Function1 )this.onConfirm;
    }

    public final void setOnConfirm( Function1<? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }
}
