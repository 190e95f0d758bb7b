/*
 * Binds RecruitTypeBean.ChildrenList entries into item_rt_sub rows and makes each row's round
 * layout open RtCollActivity for that child category. The launch bundle holds the child's id under
 * "id" and its title under "title", read from the bound item at tap time. It is structured like
 * the mall subcategory adapter but uses a different layout, binding and target screen.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.recruit.RtCollActivity;
import com.vallavel.gaogao.databinding.RecruitTypeItemBinding;
import com.vallavel.gaogao.model.RecruitTypeBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class SubRtAdapter extends BAdapter<RecruitTypeBean.ChildrenList, BaseDataBindingHolder<RecruitTypeItemBinding>> {


    public SubRtAdapter() {
        super(R.layout.item_rt_sub);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecruitTypeItemBinding> holder, RecruitTypeBean.ChildrenList item) {
        QMUIRoundLinearLayout qMUIRoundLinearLayout;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // If the holder has no binding, the row gets neither the child item nor a click handler.
        RecruitTypeItemBinding dataBinding = (RecruitTypeItemBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setChild(item);
        }
        RecruitTypeItemBinding dataBinding2 = (RecruitTypeItemBinding) holder.getDataBinding();
        if (dataBinding2 != null && (qMUIRoundLinearLayout = dataBinding2.roundLayout) != null) {
            // Attached again on every bind with QMUI's onClick helper and a wait argument of 200,
            // so a recycled row opens the collection of its current child.
            ViewKtKt.onClick(qMUIRoundLinearLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    IntentNavigator.startActivityWithBundle(getContext(), RtCollActivity.class,
                            new BundleBuilder().addString("id", item.getId()).addString("title", item.getTitle()).getBundle());
                    return Unit.INSTANCE;
                }
            });
        }
    }

}
