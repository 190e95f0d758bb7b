/*
 * A bottom sheet that lets the user report a comment, and delete it only if the signed-in user
 * wrote it. The callback receives "1" for report or "2" for delete.
 */
package com.vallavel.gaogao.utils.dialog;

import android.content.Context;
import android.view.View;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.User;
import com.lxj.xpopup.core.BottomPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

//评论举报、删除弹窗（布局同 ReportDialog）：自己的评论才可删除
public final class CommentDialog extends BottomPopupView {
    /**
     * The comment author's user id; "-1" (or any id not the signed-in user's) offers only the report.
     */
    private final String uid;

    private Function1<? super String, Unit> onConfirm;

    public CommentDialog(Context context, String uid) {
        super(context);
        this.uid = uid;
    }

    public final Function1<String, Unit> getOnConfirm() {
        // This unchecked cast returns the stored wildcard function under the narrower declared
        // type.
        return (Function1) this.onConfirm;
    }

    public final void setOnConfirm(Function1<? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        User user = User.get();
        //自己的评论才能删除
        boolean own = user != null && user.id != null && user.id.equals(uid);
        // The delete row is removed from the layout unless the current user's id equals uid. A
        // missing user or user id hides it too.
        findViewById(R.id.ll_delete).setVisibility(own ? View.VISIBLE : View.GONE);
        //举报
        findViewById(R.id.ll_report).setOnClickListener(v -> choose("1"));
        //删除
        findViewById(R.id.ll_delete).setOnClickListener(v -> choose("2"));
        findViewById(R.id.but_cancel).setOnClickListener(v -> dismiss());
    }

    private void choose(String choice) {
        // The sheet is dismissed before the callback runs, so the callback's own work happens
        // after the dialog is already closing.
        dismiss();
        if (onConfirm != null) {
            onConfirm.invoke(choice);
        }
    }
}
