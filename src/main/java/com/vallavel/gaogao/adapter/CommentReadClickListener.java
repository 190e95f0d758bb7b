/*
 * Handles taps on the footer of a comment row in ImgCommentAdapter by asking the view model to
 * mark the comment read, by id and current row position. Unlike CommentOpenClickListener, it
 * ignores the show flag and opens nothing.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.MyCommentBinding;
import com.vallavel.gaogao.model.MyCommentBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CommentReadClickListener extends Lambda implements Function1 {
    final MyCommentBean item;
    final ImgCommentAdapter adapter;
    final BaseDataBindingHolder<MyCommentBinding> holder;

    CommentReadClickListener(MyCommentBean item, ImgCommentAdapter adapter, BaseDataBindingHolder<MyCommentBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 entry point: it casts to View, runs the typed invoke and returns Unit.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Only is_read 0 triggers setClickRead; any other value is ignored.
        if (item.is_read() == 0) {
            // The position comes from the holder when tapped, so it reflects where the row is now.
            adapter.getViewModel().setClickRead(item.getId(), holder.getAdapterPosition());
        }
    }
}
