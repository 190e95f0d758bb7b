/*
 * Binds each NewsCommtBean to the item_news_tuck row and wires the row's container click. When the
 * item's show flag is set, the click passes the row's current position to setCurrentIndex on the
 * shared NewsTuckVModel. Otherwise it opens NewsDetailsActivity with the press id, but only when
 * is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.databinding.ItemNewsTuckBinding;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.viewmodel.NewsTuckVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsTuckAdapter extends BAdapter<NewsCommtBean, BaseDataBindingHolder<ItemNewsTuckBinding>> {

    private NewsTuckVModel viewModel;


    public NewsTuckAdapter(NewsTuckVModel viewModel) {
        super(R.layout.item_news_tuck);
        this.viewModel = viewModel;
    }

    public final NewsTuckVModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemNewsTuckBinding> holder, NewsCommtBean item) {

        ItemNewsTuckBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        if (binding != null) {
            binding.setItem(item);
        }
        if (binding != null) {
            // This bound position stays fixed until the row is rebound. The click handler instead
            // reads getAdapterPosition afresh, so it reflects any moves made since binding.
            binding.setPosition(holder.getAdapterPosition());
        }

        if (binding != null && binding.container != null) {
            ViewKtKt.onClick(binding.container, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    if (item.getShow()) {
                        viewModel.setCurrentIndex(holder.getAdapterPosition());
                    } else if (item.is_normal() == 1) {//跳转原文
                        IntentNavigator.startActivityWithBundle(getContext(), NewsDetailsActivity.class, new BundleBuilder()
                                .addString("id", item.getPress_id()).getBundle());
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
