/*
 * Click handler for the container of a comment row, built by MeansCommentAdapter on each bind.
 * With the show flag set it only passes the row's position to updateIndex. Otherwise, for a normal
 * item, it marks an unread comment read and opens the material detail screen.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.databinding.ItemMeansCommentBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CommentItemClick extends Lambda implements Function1 {
    final MyCommentBean item;
    final MeansCommentAdapter adapter;
    final BaseDataBindingHolder<ItemMeansCommentBinding> holder;

    CommentItemClick(MyCommentBean bean,MeansCommentAdapter adapter, BaseDataBindingHolder<ItemMeansCommentBinding> holder) {
        super(1);
        item=bean;
        this.adapter=adapter;
        this.holder=holder;
    }

    public final void invoke(View it) {
        if (item.getShow()){
            adapter.getViewModel().updateIndex(holder.getAdapterPosition());
        }else{
        // 点击单元跳转至资料详情
            if (item.is_normal() == 1) {
                // Marking read happens only inside the is_normal branch, so an item whose
                // is_normal isn't 1 gets no read mark, no navigation and no message, unlike the
                // follow-up message handler, which shows a toast.
                if (item.is_read()==0){
                    adapter.getViewModel().markAsRead(item.getId(),holder.getAdapterPosition());
                }
                // The detail screen gets datum_id as "id" and url_id as "item_id".
                IntentNavigator.startActivityWithBundle(
                        MeansCommentAdapter.contextOf(adapter),
                        DatumDetailsActivity.class,
                        new BundleBuilder()
                                .addString("id", item.getDatum_id())
                                .addString("item_id", item.getUrl_id())
                                .getBundle()
                );
            }
        }

    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }
}
