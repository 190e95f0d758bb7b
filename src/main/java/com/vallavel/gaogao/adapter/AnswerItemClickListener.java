/*
 * Handles a click on an answer row's container. In selection mode it only reports the row's
 * position to the view model. Otherwise, for a normal answer, it checks membership, marks an
 * unread answer read and opens AnswerActivity. The adapter creates one instance per bind and
 * passes in the item, itself and the holder, and the listener reaches the view model and the
 * context through that adapter.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.ask.AnswerActivity;
import com.vallavel.gaogao.databinding.ItemQAnswerBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin one-argument function (arity 1 is passed to Lambda), so the QMUI onClick helper can
 * take it directly.
 */
final class AnswerItemClickListener extends Lambda implements Function1 {
    final MyForumBean item;
    final QAnswerAdapter adapter;
    final BaseDataBindingHolder<ItemQAnswerBinding> holder;

    @Override
    public Object invoke(Object o) {
        // This is the generic Function1 entry point: it casts the argument to View and returns
        // Unit, as Kotlin callers expect.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        // Selection mode wins: a shown item only changes the selected index, and never navigates
        // or marks anything read.
        if (item.getShow()) {
            // The position is read when the row is clicked, not when it is bound, so it follows
            // the holder's current place in the list.
            adapter.getViewModel().selectIndex(holder.getAdapterPosition());
        } else {
            // An item whose is_normal is anything other than 1 ignores the click.
            if (item.is_normal() == 1) {
                // Answers with a level above zero are for members only.
                boolean isMember = MMKV.defaultMMKV().getBoolean("member", false);
                // A missing "member" key reads as false. For example, level 2 with no stored flag
                // returns here before marking read, so the answer stays unread. Level 0 always
                // passes.
                if (item.getLevel() > 0 && !isMember) {
                    return;
                }
                if (item.is_read() == 0) {
                    adapter.getViewModel().markAsRead(item.getId(), holder.getAdapterPosition());
                }

                // Opens the answer screen with the answer id, its forum id and the type string
                // "2".
                IntentNavigator.startActivityWithBundle(QAnswerAdapter.contextOf(adapter), AnswerActivity.class,
                        new BundleBuilder().addString("id", item.getId()).addString("forum_id", item.getForum_id()).addString("type", "2").getBundle());
            }
        }
    }



    AnswerItemClickListener(MyForumBean bean, QAnswerAdapter adapter, BaseDataBindingHolder<ItemQAnswerBinding> holder) {
        super(1);
        this.item = bean;
        this.adapter = adapter;
        this.holder = holder;

    }
}
