/*
 * Binds liked supplier products, one SplierCommtBean per row, into item_s_praise, and handles taps
 * on the row's container. In manage mode a tap gives the tap-time position to the view model's
 * setIndex. Otherwise it opens SpDetailsActivity only when is_normal() is 1, and for any other
 * value the tap does nothing. getViewModel exposes the same instance the rows use.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.ItemSPraiseBinding;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupplierPraiseVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * Rows of the liked supplier products (PraiseProductFragment): item_s_praise bound to the bean,
 * the view model and the row position. A tap on the row selects it in manage mode, else opens the
 * product.
 */
public final class SPraiseAdapter extends BAdapter<SplierCommtBean, BaseDataBindingHolder<ItemSPraiseBinding>> {

    /**
     * Single instance given to the constructor and shared by every row.
     */
    private final SupplierPraiseVModel viewModel;

    public SPraiseAdapter(SupplierPraiseVModel vm) {
        super(R.layout.item_s_praise);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSPraiseBinding> holder, SplierCommtBean item) {
        ItemSPraiseBinding dataBinding = holder.getDataBinding();
        // A holder without a binding is skipped entirely, click handler included.
        if (dataBinding == null) {
            return;
        }
        dataBinding.setComment(item);
        dataBinding.setViewModel(viewModel);
        // Bind-time index for the layout; the click path reads it again.
        dataBinding.setPosition(holder.getAdapterPosition());
        ViewKtKt.onClick(dataBinding.container, 200L, (View it) -> {
            if (item.getShow()) {
                // Tap-time position, so it reflects moves since the bind.
                viewModel.setIndex(holder.getAdapterPosition());
            } else if (item.is_normal() == 1) {
                // The product is identified by goods_id, passed under "id".
                IntentNavigator.startActivityWithBundle(getContext(), SpDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getGoods_id()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }

    public final SupplierPraiseVModel getViewModel() {
        return viewModel;
    }
}
