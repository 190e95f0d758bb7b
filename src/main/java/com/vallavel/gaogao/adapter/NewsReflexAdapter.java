/*
 * Binds NewsReplayBean replies to the item_news_reflex row. The text is shown as a reply prefix,
 * the parent comment's name and the reply content in an expandable text view. That view needs a
 * width, which is measured once on the first bind, cached in collapseLines and reused for later
 * rows. Clicking the container hands the row position to the shared NewsReflexVModel when the
 * item's show flag is set, or opens NewsDetailsActivity with the press id when is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.databinding.NewsReplyBinding;
import com.vallavel.gaogao.model.NewsReplayBean;
import com.vallavel.gaogao.viewmodel.NewsReflexVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class NewsReflexAdapter extends BAdapter<NewsReplayBean, BaseDataBindingHolder<NewsReplyBinding>> {

    private NewsReflexVModel viewModel;
    /**
     * Despite its name this holds the text view's width in pixels, not a line count. Zero means
     * not yet measured, and setCollapseLines can preset or reset it to force a new measurement.
     */
    private int collapseLines;


    public NewsReflexAdapter(NewsReflexVModel viewModel) {
        super(R.layout.item_news_reflex);
        this.viewModel = viewModel;
    }

    public final int getCollapseLines() {
        return collapseLines;
    }

    public final NewsReflexVModel getViewModel() {
        return viewModel;
    }

    public final void setCollapseLines(int collapseLines) {
        this.collapseLines = collapseLines;
    }


    @Override
    protected void convert(BaseDataBindingHolder<NewsReplyBinding> holder, NewsReplayBean item) {

        NewsReplyBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        if (binding != null) {
            binding.setReply(item);
        }
        if (binding != null) {
            binding.setPosition(holder.getAdapterPosition());
        }

        Ref.ObjectRef<String> content = new Ref.ObjectRef<>();
        // getParent_comment() is dereferenced directly, so every reply bound here needs a parent
        // comment.
        content.element = "回复@" + item.getParent_comment().getName() + "：" + item.getContent();

        if (collapseLines == 0) {
            if (binding != null && binding.expandableText != null) {
                //宽度未知时先等布局完成再取宽度
                binding.expandableText.post(() -> {
                    collapseLines = binding.expandableText.getWidth();

                    // The posted task runs after layout, and by then the holder may have been
                    // recycled for another item. Comparing by reference with the item at the
                    // holder's current position stops a stale item's text from being written into
                    // the reused row.
                    if (getItemOrNull(holder.getAdapterPosition()) == item) binding.expandableText.setContentWithWidth(content.element, collapseLines);
                });
            }

        } else {
            if (binding != null && binding.expandableText != null) {
                binding.expandableText.setContentWithWidth(content.element, collapseLines);
            }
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
