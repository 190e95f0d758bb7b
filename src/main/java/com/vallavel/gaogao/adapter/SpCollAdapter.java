/*
 * Binds supplier list items into collection rows. Each row gets the view model and the item, a
 * thumbnail grid of up to three cover images, and three tap targets. Each target opens
 * SpDetailsActivity with the item's id in the bundle under the key "id". The grid's per-image
 * listener, a tap on the grid view and a tap on the container all lead to the same screen.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.SupListItemBinding;
import com.vallavel.gaogao.model.SupListBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.vallavel.gaogao.viewmodel.SpCollViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SpCollAdapter extends BAdapter<SupListBean, BaseDataBindingHolder<SupListItemBinding>> {
    private SpCollViewModel viewModel;

    public SpCollAdapter(SpCollViewModel viewModel) {
        super(R.layout.item_sp_coll);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<SupListItemBinding> holder, SupListBean item) {
        SupListItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(this.viewModel);
        }
        if (binding != null) {
            binding.setItem(item);
        }

        // Three or more covers show exactly the first three, so five covers give a three-image
        // grid.
        if (item.getCover_arr().size() >= 3) {
            List<String> data = item.getCover_arr().subList(0, 3);
            NineGridLayout gridLayout = holder.getDataBinding().nineGrid;
            gridLayout.setImagesData(data);
            gridLayout.loadImages();
        } else {
            // Shows the first cover, or none when cover_arr is empty.
            List<String> data = item.getCover_arr().subList(0, Math.min(1, item.getCover_arr().size()));
            NineGridLayout gridLayout = holder.getDataBinding().nineGrid;
            gridLayout.setImagesData(data);
            gridLayout.loadImages();
        }

        NineGridLayout gridLayout = binding == null ? null : binding.nineGrid;
        if (gridLayout != null) {
            // The per-image callback supplies its own context, so this path does not use the
            // adapter's getContext; the index and urls it receives go unused.
            gridLayout.setOnImageItemClickListener((context, nineGridLayout, index, urls) -> {
                IntentNavigator.startActivityWithBundle(context, SpDetailsActivity.class, new BundleBuilder()
                        .addString("id", item.getId())
                        .getBundle());
            });
        }
        NineGridLayout imageGrid = binding == null ? null : binding.nineGrid;
        if (imageGrid != null) {
            // This anonymous Function1 follows the same pattern as ChoseClickListener: the untyped
            // invoke casts the view and returns Unit.
            ViewKtKt.onClick(imageGrid, 200L, new Function1() {
                @Override
                public Object invoke(Object view) {
                    invoke((View) view);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    // getContext here belongs to the enclosing adapter and is reached from the
                    // anonymous class as an outer-instance call.
                    IntentNavigator.startActivityWithBundle(getContext(), SpDetailsActivity.class, new BundleBuilder()
                            .addString("id", item.getId())
                            .getBundle());
                }
            });
        }

        QMUIRoundLinearLayout container = binding == null ? null : binding.container;
        if (container != null) {
            // A tap on the whole card container opens the same details screen as the grid.
            ViewKtKt.onClick(container, 200L, new Function1() {
                @Override
                public Object invoke(Object view) {
                    invoke((View) view);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    IntentNavigator.startActivityWithBundle(getContext(), SpDetailsActivity.class, new BundleBuilder()
                            .addString("id", item.getId())
                            .getBundle());
                }
            });
        }
    }
}
