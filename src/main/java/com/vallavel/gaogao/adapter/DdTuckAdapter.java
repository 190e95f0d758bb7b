/*
 * Binds each DemandCommtBean into an ItemDemandCommtBinding row and attaches a DdTuckItemClick to
 * the row's layout view. The binding receives the shared DemandTuckViewModel as presenter, the
 * bean, and the position at bind time. The click handler later reads the view model back through
 * getViewModel and the context through contextOf.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemDemandCommtBinding;
import com.vallavel.gaogao.viewmodel.DemandTuckViewModel;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class DdTuckAdapter extends BAdapter<DemandCommtBean, BaseDataBindingHolder<ItemDemandCommtBinding>> {

    public final DemandTuckViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Set once in the constructor and shared by every bound row and every click handler.
     */
    private DemandTuckViewModel viewModel;

    public DdTuckAdapter(DemandTuckViewModel vm) {
        super(R.layout.item_dd_tuck);
        this.viewModel = vm;

    }

    // Gives the click handler access to the adapter's context
    public static final Context contextOf(DdTuckAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDemandCommtBinding> holder, final DemandCommtBean item) {
        ItemDemandCommtBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setPresenter(viewModel);
        }
        binding = holder.getDataBinding();
        if (binding != null) {
            binding.setDemandCommt(item);
        }
        binding = holder.getDataBinding();
        if (binding != null) {
            // This position is fixed when the row is bound. The click handler instead reads the
            // holder's position when the tap happens.
            binding.setPosition(holder.getAdapterPosition());
        }

        binding = holder.getDataBinding();
        if(binding!=null){
            final LinearLayout view = binding.layout;
            if(view!=null){
                ViewKtKt.onClick(view, 200L,new DdTuckItemClick(item,this,holder));
            }

        }

    }
}
