/*
 * Binds each NewsCommtBean to the item_news_publish row, fills its tags view with at most two
 * labels and wires two click targets. The reply area calls showContactService on the shared
 * NewsPublishViewModel through ContactClickListener. The like area opens NewsDetailsActivity with
 * the item's id when is_normal is 1, and otherwise shows a toast that the news was taken down. A
 * fresh VideoTagAdapter is built on every bind, so a recycled row does not keep the previous
 * item's tags.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.adapter.tag.VideoTagAdapter;
import com.vallavel.gaogao.databinding.ItemNewsPublishBinding;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.viewmodel.NewsPublishViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class NewsPublishAdapter extends BAdapter<NewsCommtBean, BaseDataBindingHolder<ItemNewsPublishBinding>> {


    private NewsPublishViewModel viewModel;

    public NewsPublishAdapter(NewsPublishViewModel viewModel) {
        super(R.layout.item_news_publish);
        this.viewModel = viewModel;
    }

    public final NewsPublishViewModel getViewModel() {
        return viewModel;
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemNewsPublishBinding> holder, NewsCommtBean item) {

        ItemNewsPublishBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(getViewModel());
        }
        if (binding != null) {
            binding.setComment(item);
        }


        // A null or empty tag list gives the tags view an adapter with no tags.
        if (item.getLabel_name() != null && !item.getLabel_name().isEmpty()) {
            // Only the first two labels are shown: with three labels, indices 0 and 1 are kept and
            // the third is dropped. subList returns a view backed by the bean's own list rather
            // than a copy, so the tag adapter reads that list's first two entries.
            if (item.getLabel_name().size() > 2) {
                List<String> list = item.getLabel_name().subList(0, 2);
                VideoTagAdapter adapter2 = new VideoTagAdapter(getContext(), list);
                if (binding != null && binding.tags != null) {
                    binding.tags.setAdapter(adapter2);
                }
            } else {
                //加载标签
                VideoTagAdapter adapter1 = new VideoTagAdapter(getContext(), item.getLabel_name());
                if (binding != null && binding.tags != null) {
                    binding.tags.setAdapter(adapter1);
                }
            }
        } else if (binding != null && binding.tags != null) {
            binding.tags.setAdapter(new VideoTagAdapter(getContext(), new ArrayList<String>()));
        }
        if (binding != null && binding.replyLayout != null) {
            ViewKtKt.onClick(binding.replyLayout, 200L, new NewsPublishAdapter.ContactClickListener());
        }

        ViewKtKt.onClick(binding != null ? binding.likeLayout : null, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Any is_normal value other than 1 counts as unavailable. In that case the click
                // only shows the toast and opens no screen.
                if (item.is_normal() == 1) {
                    IntentNavigator.startActivityWithBundle(getContext(), NewsDetailsActivity.class, new BundleBuilder()
                            .addString("id", item.getId()).getBundle());
                } else com.torverio.base.util.ToastUtils.showText(getContext(), "新闻已下架！");
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Click callback for the reply area. It is written as a Kotlin Lambda of arity one so it can
     * be passed where a Function1 is expected. It reaches the outer adapter's view model through
     * NewsPublishAdapter.this.
     */
    private class ContactClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        ContactClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            NewsPublishAdapter.this.getViewModel().showContactService();
            return Unit.INSTANCE;
        }
    }
}
