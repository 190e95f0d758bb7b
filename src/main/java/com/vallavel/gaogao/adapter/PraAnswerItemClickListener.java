/*
 * Handles taps on the whole layout of a PraAnswerAdapter row, using the same branches as
 * LookAllClickListener. A row with its show flag set passes its current adapter position to the
 * view model's markDeleted. Otherwise, a row whose is_normal() is 1 opens AnswerActivity with its
 * reply id, forum id and type "2", and any other row ignores the tap.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.ask.AnswerActivity;
import com.vallavel.gaogao.databinding.MyForumCollapseBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PraAnswerItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final MyForumBean item;
    final PraAnswerAdapter adapter;
    final BaseDataBindingHolder<MyForumCollapseBinding> holder;


    @Override
    public Unit invoke(View view) {
        if (item.getShow()) {
            adapter.getViewModel().markDeleted(holder.getAdapterPosition());
        } else if (item.is_normal() == 1) {
            // The reply id goes through String.valueOf because it is added with addString.
            IntentNavigator.startActivityWithBundle(PraAnswerAdapter.contextOf(adapter), AnswerActivity.class, (new BundleBuilder()).addString("id", String.valueOf(item.getReply_id())).addString("forum_id", item.getForum_id()).addString("type", "2").getBundle());
        }

        return Unit.INSTANCE;

    }

    PraAnswerItemClickListener(MyForumBean item, PraAnswerAdapter adapter, BaseDataBindingHolder<MyForumCollapseBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
