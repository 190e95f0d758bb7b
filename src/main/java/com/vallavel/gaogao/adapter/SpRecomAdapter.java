/*
 * Binds recommended supplier goods (SupListBean) into item_sp_recom rows, giving each binding the
 * item and the SpRecomViewModel as presenter. Cover images are loaded into a NineGridLayout, which
 * receives either the first three covers or only the first one. Three click routes open
 * SpDetailsActivity with the item's id under the key "id": tapping the grid, tapping a single
 * image in it, and tapping the card container. Each launch reads the id from the item bound when
 * the listener was set.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.ItemSpRecomBinding;
import com.vallavel.gaogao.model.SupListBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.vallavel.gaogao.viewmodel.SpRecomViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class SpRecomAdapter extends BAdapter<SupListBean, BaseDataBindingHolder<ItemSpRecomBinding>> {
    /**
     * Handed to the binding as its presenter; the click handlers here do not call it.
     */
    private final SpRecomViewModel viewModel;


    public SpRecomAdapter(SpRecomViewModel vm) {
        super(R.layout.item_sp_recom);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSpRecomBinding> holder, SupListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemSpRecomBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setSupList(item);
        }
        if (dataBinding != null) {
            dataBinding.setPresenter(this.viewModel);
        }

        // Show at most three covers, or only the first when there are fewer
        if (item.getCover_arr() != null && !item.getCover_arr().isEmpty()) {
            // Example: five covers show covers 0 to 2, while two covers show only cover 0, because
            // any size under three takes the single-image branch.
            if (item.getCover_arr().size() >= 3) {
                List<String> subList = item.getCover_arr().subList(0, 3);
                // Unlike the null-guarded steps around it, checkNotNull throws here if the row has
                // no binding.
                Intrinsics.checkNotNull(dataBinding);
                NineGridLayout nineGridLayout = dataBinding.nineGrid;
                Intrinsics.checkNotNullExpressionValue(nineGridLayout, "holder.dataBinding!!.nineGrid");
                nineGridLayout.setImagesData(subList);
                // The image list is set before loadImages so the grid loads the new covers.
                nineGridLayout.loadImages();
            } else {
                List<String> subList2 = item.getCover_arr().subList(0, 1);
                Intrinsics.checkNotNull(dataBinding);
                NineGridLayout nineGridLayout2 = dataBinding.nineGrid;
                Intrinsics.checkNotNullExpressionValue(nineGridLayout2, "holder.dataBinding!!.nineGrid");
                nineGridLayout2.setImagesData(subList2);
                nineGridLayout2.loadImages();
            }
        }
        if (dataBinding != null) {
            NineGridLayout imageGrid = dataBinding.nineGrid;
            if (imageGrid != null) {
                ViewKtKt.onClick(imageGrid, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        IntentNavigator.startActivityWithBundle(getContext(), SpDetailsActivity.class,
                                new BundleBuilder().addString("id", item.getId()).getBundle());
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        if (dataBinding != null) {
            NineGridLayout nineGridLayout3 = dataBinding.nineGrid;
            if (nineGridLayout3 != null) {
                // Per-image taps go through openDetail, which ignores the tapped index and image
                // list and uses only the item id, so every image leads to the same detail page.
                nineGridLayout3.setOnImageItemClickListener((context, view, index, imagesData1) -> openDetail(item, context, view, index, imagesData1));
            }
        }

        if (dataBinding != null) {
            QMUIRoundLinearLayout container = dataBinding.container;
            if (container != null) {
                ViewKtKt.onClick(container, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Same destination as the grid tap, so tapping anywhere on the card opens
                        // the item's details.
                        IntentNavigator.startActivityWithBundle(getContext(), SpDetailsActivity.class,
                                new BundleBuilder().addString("id", item.getId()).getBundle());
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    /**
     * Uses the context passed in by the grid's listener rather than the adapter's getContext().
     * The view, index and image list are accepted only to match the listener's shape.
     */
    private static void openDetail(SupListBean item, Context context, NineGridLayout nineGridLayout, int index, List<String> imagesData) {
        Intrinsics.checkNotNullParameter(item, "item");
        IntentNavigator.startActivityWithBundle(context, SpDetailsActivity.class,
                new BundleBuilder().addString("id", item.getId()).getBundle());
    }
}
