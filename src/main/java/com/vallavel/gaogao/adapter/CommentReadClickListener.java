package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.MyCommentBinding;
import com.vallavel.gaogao.model.MyCommentBean;

import g.d0.c.l;
import g.d0.d.m;
import g.w;

/**
 * Footer click for a comment row: only marks it read.
 */
final class CommentReadClickListener extends m implements l {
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
        invoke((View) o);
        return w.a;
    }

    public final void invoke(View it) {
        g.d0.d.l.f(it, "it");
        // Only is_read 0 triggers markRead; any other value is ignored.
        if (item.is_read() == 0) {
            adapter.getViewModel().markRead(item.getId(), holder.getAdapterPosition());
        }
    }
}
