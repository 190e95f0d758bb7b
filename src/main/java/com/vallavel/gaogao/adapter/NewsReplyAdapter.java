/*
 * Binds NewsReplayBean replies to the item_news_reply row. It shows either the reply text, built
 * from the replier's own name and the content, or a deleted-reply placeholder when is_normal is
 * not 1. Like the reflex adapter, it measures the text view's width once, caches it in
 * collapseLines and reuses it for later binds. Two click targets talk to the shared
 * NewsReplyVModel. The extra area only marks an unread reply as read, while the container either
 * refreshes the current index or marks the reply read and opens NewsDetailsActivity with its press
 * id.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.databinding.NewsReplayBinding;
import com.vallavel.gaogao.model.NewsReplayBean;
import com.vallavel.gaogao.viewmodel.NewsReplyVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class NewsReplyAdapter extends BAdapter<NewsReplayBean, BaseDataBindingHolder<NewsReplayBinding>> {

    private NewsReplyVModel viewModel;
    /**
     * Holds the measured content view width in pixels rather than a line count; zero means it has
     * not been measured yet.
     */
    private int collapseLines;


    public NewsReplyAdapter(NewsReplyVModel viewModel) {
        super(R.layout.item_news_reply);
        this.viewModel = viewModel;
    }

    public final int getCollapseLines() {
        return collapseLines;
    }

    public final NewsReplyVModel getViewModel() {
        return viewModel;
    }

    public final void setCollapseLines(int collapseLines) {
        this.collapseLines = collapseLines;
    }


    @Override
    protected void convert(BaseDataBindingHolder<NewsReplayBinding> holder, NewsReplayBean item) {

        NewsReplayBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setPresenter(viewModel);
        }
        if (binding != null) {
            binding.setBean(item);
        }
        if (binding != null) {
            binding.setPosition(holder.getAdapterPosition());
        }


        Ref.ObjectRef<String> content = new Ref.ObjectRef<>();
        content.element = "回复@" + item.getSelf_name() + "：" + item.getContent();

        // Removed replies skip the width logic and never trigger measuring, so collapseLines stays
        // zero until a normal reply is bound.
        if (item.is_normal() == 1) {
            if (collapseLines == 0) {
                if (binding != null && binding.contentView != null) {
                    //宽度未知时先等布局完成再取宽度
                    binding.contentView.post(() -> {
                        collapseLines = binding.contentView.getWidth();
                        // This runs after layout and checks the item by reference, so a recycled
                        // holder does not receive the text of the item it was bound to earlier.
                        if (getItemOrNull(holder.getAdapterPosition()) == item) binding.contentView.setContentWithWidth(content.element, collapseLines);
                    });
                }
            } else {
                if (binding != null && binding.contentView != null) {
                    binding.contentView.setContentWithWidth(content.element, collapseLines);
                }
            }
        } else {
            if (binding != null && binding.contentView != null) {
                binding.contentView.setText("此回复已被删除");
            }
        }


        if (binding != null && binding.extraLayout != null) {
            ViewKtKt.onClick(binding.extraLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    //标记已读
                    if (item.is_read() == 0)
                        viewModel.markAsRead(item.getId(), holder.getAdapterPosition());
                    return Unit.INSTANCE;
                }
            });
        }

        if (binding != null && binding.containerLayout != null) {
            ViewKtKt.onClick(binding.containerLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {

                    if (item.getShow()) {
                        viewModel.refreshIndex(holder.getAdapterPosition());
                    } else if (item.is_normal() == 1) {//跳转原文
                        // Opening the original first marks an unread reply as read; when is_read
                        // is already nonzero, no markAsRead call is made. A removed reply outside
                        // show mode ignores the click entirely.
                        if (item.is_read() == 0)
                            viewModel.markAsRead(item.getId(), holder.getAdapterPosition());
                        IntentNavigator.startActivityWithBundle(getContext(), NewsDetailsActivity.class, new BundleBuilder()
                                .addString("id", item.getPress_id()).getBundle());
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
