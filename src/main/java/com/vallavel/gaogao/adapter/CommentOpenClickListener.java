/*
 * Handles taps on the card of a comment row in ImgCommentAdapter. With the show flag set, the tap
 * updates the view model's index for that row's position. Otherwise, and only for items whose
 * is_normal is 1, it first marks an unread comment read through the view model, then opens
 * ImgTextDetailsActivity on the comment's article and item.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.databinding.MyCommentBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CommentOpenClickListener extends Lambda implements Function1 {
    final MyCommentBean item;
    final ImgCommentAdapter adapter;
    final BaseDataBindingHolder<MyCommentBinding> holder;

    CommentOpenClickListener(MyCommentBean item, ImgCommentAdapter adapter, BaseDataBindingHolder<MyCommentBinding> holder) {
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
        if (item.getShow()) {
            adapter.getViewModel().updateIndex(holder.getAdapterPosition());
        } else {
            if (item.is_normal() == 1) {
                // The read marking sits inside the is_normal 1 branch, so a tap on an unread
                // comment with any other is_normal leaves it unread. MsgOpenClickListener instead
                // marks read before checking is_normal.
                if (item.is_read() == 0) {
                    adapter.getViewModel().setClickRead(item.getId(), holder.getAdapterPosition());
                }
                // setClickRead has already run with the position read at tap time before the
                // activity starts; the bundle carries "id" and "item_id".
                IntentNavigator.startActivityWithBundle(ImgCommentAdapter.contextOf(adapter), ImgTextDetailsActivity.class, new BundleBuilder()
                        .addString("id", item.getArticle_id())
                        .addString("item_id", item.getItem_id())
                        .getBundle());

            }
        }
    }
}
