/*
 * Click handler for the reply area of a comment row that calls markAsRead with the comment id and
 * the row's current position only while is_read is 0, so repeat taps on a read comment do nothing.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.ItemMeansCommentBinding;
import com.vallavel.gaogao.model.MyCommentBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CommentReadClick extends Lambda implements Function1 {
    final MyCommentBean item;
    final MeansCommentAdapter adapter;
    final BaseDataBindingHolder<ItemMeansCommentBinding> holder;

    CommentReadClick(MyCommentBean bean,MeansCommentAdapter adapter, BaseDataBindingHolder<ItemMeansCommentBinding> holder) {
        super(1);
        item=bean;
        this.adapter=adapter;
        this.holder=holder;
    }

    public final void invoke(View it) {
        if (item.is_read()==0) {
            adapter.getViewModel().markAsRead(item.getId(),holder.getAdapterPosition());
        }
    }

    @Override
    public Object invoke(Object p1) {
        // Function1 bridge that casts the argument to View and returns Unit, as the Kotlin
        // function type expects a value.
        invoke((View) p1);
        return Unit.INSTANCE;
    }
}
