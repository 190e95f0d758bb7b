/*
 * Bottom popup for writing a comment. PressTextWatcher swaps between two submit buttons as the
 * trimmed input becomes empty or non-empty. Only the second button is wired to
 * PressSubmitClickListener, which rejects empty input and otherwise hands the trimmed text to
 * onConfirm and dismisses. The input view, the buttons and the last-seen text are kept in
 * ObjectRef holders shared between onCreate and these helpers. Cancel only dismisses.
 */
package com.vallavel.gaogao.utils.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PressDialog extends BottomPopupView {
    public PressDialog(Context context) {
        super(context);
    }

    /**
     * Receives the trimmed comment text; if it is null, a valid submit only dismisses the dialog.
     */
    private Function1<? super String, Unit> onConfirm;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_press;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // butSubmit gets no click listener here; the watcher shows it only while the input is
        // empty.
        final ObjectRef<QMUIRoundButton> butSubmit = new ObjectRef<>();
        butSubmit.element = findViewById(R.id.but_submit);
        //提交
        final ObjectRef<QMUIRoundButton> butSubmitTo = new ObjectRef<>();
        butSubmitTo.element = findViewById(R.id.but_submit_to);
        //评论输入
        final ObjectRef<DelEditText> contentEdit = new ObjectRef<>();
        contentEdit.element = findViewById(R.id.et_content);
        //取消
        TextView tvCancel = findViewById(R.id.tv_cancel);
        //上一次的文字
        ObjectRef<String> lastText = new ObjectRef<>();
        // Starting from "" makes the watcher treat its first call as a change and set both
        // buttons.
        lastText.element = "";

        contentEdit.element.addTextChangedListener(new PressTextWatcher(lastText, butSubmit, butSubmitTo));

        ViewKtKt.onClick(butSubmitTo.element, 200L, new PressSubmitClickListener(contentEdit, this));

        ViewKtKt.onClick(tvCancel, 200L, new PressCancelClickListener());
    }

    /**
     * 取消评论
     */
    final private class PressCancelClickListener  extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke( View it) {
            PressDialog.this.dismiss();
        }

        PressCancelClickListener() {
            super(1);
        }
    }

    public final Function1<String, Unit> getOnConfirm() {

        return (Function1) this.onConfirm;
    }

    public final void setOnConfirm(Function1<? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }
}
