/*
 * Click handler for a praise row's container. With the show flag set it passes the row's tap-time
 * position to updatePosition; otherwise it opens the material detail screen with datum_id as "id"
 * and url_id as "item_id".
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.databinding.ItemLikeMeansPraiseBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PraiseItemClick extends Lambda implements Function1 {
    final MyPraiseBean item;
    final MeansLikePraisePinAdapter adapter;
    final BaseDataBindingHolder<ItemLikeMeansPraiseBinding> holder;

    PraiseItemClick(MyPraiseBean bean,MeansLikePraisePinAdapter adapter,BaseDataBindingHolder<ItemLikeMeansPraiseBinding> holder) {
        super(1);
        item=bean;
        this.adapter=adapter;
        this.holder=holder;
    }

    public final void invoke(View it) {
        // This handler checks neither is_normal nor is_read, so every tap without the show flag
        // navigates.
        if (item.getShow()){
            adapter.getViewModel().updatePosition(holder.getAdapterPosition());
        }else{
            // 跳转至资料详情
            IntentNavigator.startActivityWithBundle(
                    MeansLikePraisePinAdapter.contextOf(adapter),
                    DatumDetailsActivity.class,
                    new BundleBuilder()
                        .addString("id", item.getDatum_id())
                        .addString("item_id",item.getUrl_id())
                        .getBundle()
            );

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
