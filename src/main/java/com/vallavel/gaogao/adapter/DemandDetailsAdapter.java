/*
 * Binds VideoComtBean comment rows into ItemVideoReplyBinding, giving each row the shared
 * DemandDetailsVModel, its bean and its bind-time position. It then shows or hides the title view
 * based on the praise count.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemVideoReplyBinding;
import com.vallavel.gaogao.viewmodel.DemandDetailsVModel;
import com.vallavel.gaogao.model.VideoComtBean;
import com.torverio.base.base.BAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DemandDetailsAdapter extends BAdapter<VideoComtBean, BaseDataBindingHolder<ItemVideoReplyBinding>> {

    /**
     * Shared by every row; assigned only in the constructor.
     */
    private DemandDetailsVModel viewModel;

    public DemandDetailsAdapter(DemandDetailsVModel vm) {
        super(R.layout.item_demand_comment);
        this.viewModel = vm;

    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoReplyBinding> holder, VideoComtBean item) {
        ItemVideoReplyBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
        }

        binding = holder.getDataBinding();
        if (binding != null) {
            binding.setPosition(holder.getAdapterPosition());
        }
        CharSequence num = item.getPraise_num();
        // The praise count counts as absent when it is null, empty or exactly the string "0". For
        // "0" or "" the title view is hidden; for "12" it is shown. Intrinsics.areEqual compares
        // with equals and tolerates null.
        if (num == null || num.length() == 0 || Intrinsics.areEqual(item.getPraise_num(), "0")) {
            binding = holder.getDataBinding();
            TextView titleText = null;
            if (binding != null) {
                titleText = binding.titleText;
            }
            if (titleText != null) {
                // INVISIBLE keeps the title's space in the row. Both branches set visibility, so a
                // recycled row never keeps the previous state.
                titleText.setVisibility(View.INVISIBLE);
            }
        } else {
            binding = holder.getDataBinding();
            TextView titleText = null;
            if (binding != null) {
                titleText = binding.titleText;
            }
            if (titleText != null) {
                titleText.setVisibility(View.VISIBLE);
            }
        }

    }
}
