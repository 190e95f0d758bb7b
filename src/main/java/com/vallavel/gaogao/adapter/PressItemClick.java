/*
 * Click handler for a press row's container. With the show flag set it passes the row's tap-time
 * position to the view model's notifyDeleted; otherwise it opens the material detail screen with
 * datum_id as "id" and url_id as "item_id".
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.databinding.ItemMeansPressBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PressItemClick extends Lambda implements Function1 {
    final MyCommentBean item;
    final MeansPressAdapter adapter;
    final BaseDataBindingHolder<ItemMeansPressBinding> holder;

    PressItemClick(MyCommentBean bean,MeansPressAdapter adapter,BaseDataBindingHolder<ItemMeansPressBinding> holder) {
        super(1);
        item=bean;
        this.adapter=adapter;
        this.holder=holder;
    }

    public final void invoke(View it) {
        // There is no is_normal or is_read check here, so any tap on a row without the show flag
        // navigates, whatever the material's state.
        if (item.getShow()){
            adapter.getViewModel().notifyDeleted(holder.getAdapterPosition());
        }else{
            // 点击单元跳转至资料详情
            IntentNavigator.startActivityWithBundle(
                    MeansPressAdapter.contextOf(adapter),
                    DatumDetailsActivity.class,
                    new BundleBuilder()
                            .addString("id", item.getDatum_id())
                            .addString("item_id", item.getUrl_id())
                            .getBundle()
            );
        }
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the argument to View, throwing ClassCastException for anything else, and returns
        // Unit for the Kotlin caller.
        invoke((View) p1);
        return Unit.INSTANCE;
    }
}
