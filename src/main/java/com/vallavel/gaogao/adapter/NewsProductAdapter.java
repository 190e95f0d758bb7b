/*
 * Binds each NewsCommtBean to the item_news_product row through data binding and gives the row's
 * container a click handler. The handler branches on the item's show flag. When the flag is set,
 * the row asks the shared NewsProductViewModel to mark its current position deleted. Otherwise it
 * opens NewsDetailsActivity for the item. The view model is passed in once at construction and
 * shared by every row.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.databinding.ItemNewsProductBinding;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.viewmodel.NewsProductViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsProductAdapter extends BAdapter<NewsCommtBean, BaseDataBindingHolder<ItemNewsProductBinding>> {


    private NewsProductViewModel viewModel;

    public NewsProductAdapter(NewsProductViewModel viewModel) {
        super(R.layout.item_news_product);
        this.viewModel = viewModel;
    }

    public final NewsProductViewModel getViewModel() {
        return viewModel;
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemNewsProductBinding> holder, NewsCommtBean item) {

        ItemNewsProductBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setNewsComment(item);
        }
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        if (binding != null) {
            // The position is captured at bind time and stays fixed until the row is rebound. The
            // click handler below calls getAdapterPosition again, so the view model gets the row's
            // index at click time even if items moved since binding.
            binding.setPosition(holder.getAdapterPosition());
        }
        if (binding != null) {
            LinearLayout container = binding.container;
            if (container != null) {
                ViewKtKt.onClick(container, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        if (item.getShow()) {
                            viewModel.markDeleted(holder.getAdapterPosition());
                        } else {//跳转到新闻详情页
                            // The detail screen is keyed by the item's like id, passed under the
                            // key "id".
                            IntentNavigator.startActivityWithBundle(getContext(), NewsDetailsActivity.class, new BundleBuilder()
                                    .addString("id", item.getLike_id()).getBundle());
                        }

                        return Unit.INSTANCE;
                    }
                });
            }
        }

    }
}
