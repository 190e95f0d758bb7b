/*
 * A centred login prompt showing a caller-supplied title and message, with confirm and cancel
 * buttons. Both buttons close it, and only confirm calls onConfirm.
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
 * 登录提示（带标题和说明）：确认后执行回调，两个按钮都关闭弹窗
 */
public final class ToLoginTipsDialog extends CenterPopupView {
    /**
     * Both texts are fixed at construction and written into the layout once in onCreate.
     */
    private final String title;
    private final String message;
    private Function1<? super String, Unit> onConfirm;

    public ToLoginTipsDialog(Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_to_login_tips;
    }

    @Override
    protected void onCreate() {
        // The text views exist only after the layout is inflated, so the texts are set after the
        // base onCreate.
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(message);
        // Same confirm flow as ToLoginDialog: the callback gets an empty string, then the dialog
        // closes.
        ViewKtKt.onClick(findViewById(R.id.but_sure), 200L, view -> {
            if (onConfirm != null) {
                onConfirm.invoke("");
            }
            dismiss();
            return Unit.INSTANCE;
        });
        ViewKtKt.onClick(findViewById(R.id.but_cancel), 200L, view -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }

    public final void setOnConfirm(Function1<? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }
}
