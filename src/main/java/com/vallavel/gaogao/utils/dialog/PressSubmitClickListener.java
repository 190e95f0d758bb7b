/*
 * Submit handler for PressDialog. It trims the DelEditText content and shows a toast, keeping the
 * dialog open, when nothing is left. Otherwise it passes the trimmed text to the dialog's
 * onConfirm, if one is set, and dismisses.
 */
package com.vallavel.gaogao.utils.dialog;

import android.view.View;

import com.torverio.base.view.ViewToastKt;
import com.torverio.base.widget.DelEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

/**
 * 提交评论
 */
final class PressSubmitClickListener  extends Lambda implements Function1 {
    final ObjectRef<DelEditText> contentEdit;
    final PressDialog dialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke( View it) {
        //评论内容
        CharSequence content = StringsKt.trim(String.valueOf(contentEdit.element.getText())).toString();

        boolean isEmpty;
        if (content != null && content.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            ViewToastKt.showToast(this.dialog, "请输入您的评论！", 0);
        } else {
            Function1 onConfirm = this.dialog.getOnConfirm();
            if (onConfirm != null) {
                onConfirm.invoke(content);
            }

            // Dismiss follows the callback, so onConfirm runs while the dialog is still showing.
            this.dialog.dismiss();
        }

    }

    PressSubmitClickListener(ObjectRef<DelEditText> contentEdit, PressDialog dialog) {
        super(1);
        this.contentEdit = contentEdit;
        this.dialog = dialog;
    }
}
