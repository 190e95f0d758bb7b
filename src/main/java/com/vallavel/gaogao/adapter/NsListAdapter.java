/*
 * Binds news rows through data binding, passing each row's bean, the shared view model and the
 * row's position to the layout. It also fills a nine-image grid from the item's image array. Three
 * targets open the details screen, each passing only the item's id: a tap on the grid, a tap on a
 * single grid image, and a tap on the row's root layout. Every path therefore leads to the same
 * screen for a given row.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.databinding.ItemNsListBinding;
import com.vallavel.gaogao.model.PressListBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.vallavel.gaogao.viewmodel.NsListVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class NsListAdapter extends BAdapter<PressListBean, BaseDataBindingHolder<ItemNsListBinding>>
        {

    private NsListVModel viewModel;

    public  NsListAdapter(NsListVModel vm) {
        super(R.layout.item_ns_list);
        this.viewModel =vm;
    }
    @Override
    protected void convert(BaseDataBindingHolder<ItemNsListBinding> holder, PressListBean item) {
        if(holder.getDataBinding()!=null) holder.getDataBinding().setBean(item);
        if(holder.getDataBinding()!=null) holder.getDataBinding().setViewModel(viewModel);
        // The position is the holder's adapter position at bind time; it is not updated if rows
        // shift later.
        if(holder.getDataBinding()!=null) holder.getDataBinding().setPosition(holder.getAdapterPosition());
          NineGridLayout nineGrid = holder.getDataBinding().nineGrid;
        // Rows are recycled, so the grid gets this item's image list on every bind and then
        // loadImages is called to draw it.
        nineGrid.setImagesData(item.getImages_arr());
        nineGrid.loadImages();
        if (holder.getDataBinding() !=null){
            ViewKtKt.onClick(holder.getDataBinding().nineGrid, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    // The details screen receives a single extra, the item id under the key "id".
                    IntentNavigator.startActivityWithBundle(getContext(), NewsDetailsActivity.class, new BundleBuilder()
                            .addString("id",item.getId())
                            .getBundle());
                    return Unit.INSTANCE;
                }
            });
        }
        if (holder.getDataBinding() !=null){
            // The listener receives the context, the layout, the tapped index and the URL list,
            // but only the item id is passed on. Any image therefore opens the same details screen
            // as a tap on the grid.
            holder.getDataBinding().nineGrid.setOnImageItemClickListener((context,layout, index,urlList) -> {

                IntentNavigator.startActivityWithBundle(context, NewsDetailsActivity.class, new BundleBuilder()
                        .addString("id",item.getId())
                        .getBundle());
            });
        }

        if (holder.getDataBinding() !=null){
            // A tap on the root layout opens the same screen, so the whole row acts as one link.
            ViewKtKt.onClick(holder.getDataBinding().rootLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    IntentNavigator.startActivityWithBundle(getContext(), NewsDetailsActivity.class, new BundleBuilder()
                            .addString("id",item.getId())
                            .getBundle());
                    return Unit.INSTANCE;
                }
            });
        }

    }


}
