/*
 * Handles a tap on one reply row and is built on each bind with that row's item, adapter and
 * holder. It either reports the row's current position to the adapter's view model or opens
 * DatumDetailsActivity with only the datum id.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.databinding.MyReplyBinding;
import com.vallavel.gaogao.model.MyReplayBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 我的回复Item点击事件
 */
final class ReflexClickHandler extends Lambda implements Function1 {

    final MyReplayBean item;
    final MyMeansReflexAdapter adapter;
    final BaseDataBindingHolder<MyReplyBinding> holder;

    /**
     * Function1 bridge: it casts the argument to View, runs the typed handler and returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    /**
     * While the show flag is set, a tap passes the row's current position to postPosition.
     */
    public final void invoke(View it) {
        if (item.getShow()) {
            adapter.getViewModel().postPosition(holder.getAdapterPosition());
        } else {
            // 跳转到资源详情
            IntentNavigator.startActivityWithBundle(MyMeansReflexAdapter.contextOf(adapter), DatumDetailsActivity.class, new BundleBuilder().addString("id", item.getDatum_id())
                    .getBundle()
            );
        }
    }

    /**
     * Arity 1 marks this as a one-argument function taking the clicked view. The holder is kept so
     * the position is read fresh on each tap.
     */
    ReflexClickHandler(MyReplayBean item, MyMeansReflexAdapter adapter, BaseDataBindingHolder<MyReplyBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
