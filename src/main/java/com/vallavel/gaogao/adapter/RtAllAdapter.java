/*
 * Binds each recruit type row and fills a nested SubRtAdapter with that type's children. A row
 * with more than five children shows only the first five, plus a "show all" link and a more
 * indicator. Tapping the link loads the full list and hides the link.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.RecruitTypeBinding;
import com.vallavel.gaogao.model.RecruitTypeBean;
import com.torverio.base.base.BAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class RtAllAdapter extends BAdapter<RecruitTypeBean.ListBean, BaseDataBindingHolder<RecruitTypeBinding>> {

    public RtAllAdapter() {
        super(R.layout.item_rt_all);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecruitTypeBinding> holder, RecruitTypeBean.ListBean item) {
        if (holder.getDataBinding() != null)
            holder.getDataBinding().setItem(item);

        // A new sub-adapter is made on every bind, so when a recycled row is bound again it goes
        // back to the collapsed five-item view.
        final SubRtAdapter subAdapter = new SubRtAdapter();
        if (holder.getDataBinding() != null)
            holder.getDataBinding().rvChildren.setAdapter(subAdapter);

        subAdapter.setList(item.getChildren());
        // show only the first five children until "show all" is tapped
        if (item.getChildren() != null && item.getChildren().size() > 5){
            // subList is a view of the first five children, backed by the bean's own list rather
            // than a separate copy.
            List<RecruitTypeBean.ChildrenList> list = item.getChildren().subList(0,5);
            subAdapter.setList(list);
            // Example: with eight children, five are shown and both the link and the more
            // indicator become visible.
            if (holder.getDataBinding() != null)
                holder.getDataBinding().llShowAll.setVisibility(View.VISIBLE);
            if (holder.getDataBinding() != null)
                holder.getDataBinding().vMore.setVisibility(View.VISIBLE);
        } else {
            // With five or fewer children, or none, all of them are shown and both extra views are
            // hidden.
            subAdapter.setList(item.getChildren());
            if (holder.getDataBinding() != null)
                holder.getDataBinding().llShowAll.setVisibility(View.GONE);
            if (holder.getDataBinding() != null)
                holder.getDataBinding().vMore.setVisibility(View.GONE);
        }
        if (holder.getDataBinding() != null) {
            ViewKtKt.onClick(holder.getDataBinding().llShowAll, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    // The full list replaces the five-item view, so in the eight-child example all
                    // eight rows appear; the more indicator stays visible.
                    subAdapter.setList(item.getChildren());
                    if (holder.getDataBinding() != null)
                        holder.getDataBinding().llShowAll.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
            });
        }
    }

}
