/*
 * Binds VideoComtBean rows into item_news_all_comment. Each row's binding gets the shared
 * NewsCommentVModel as presenter, the bean and its bind-time position. The like-count view is
 * shown or hidden according to like_num, and the expandable text gets CommentNoOpClickListener, so
 * clicking it runs no action.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.VideoReplyBinding;
import com.vallavel.gaogao.viewmodel.NewsCommentVModel;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewsCommentAdapter extends BAdapter<VideoComtBean, BaseDataBindingHolder<VideoReplyBinding>> {
    private final NewsCommentVModel viewModel;

    public NewsCommentAdapter(NewsCommentVModel viewModel) {
        super(R.layout.item_news_all_comment);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<VideoReplyBinding> holder, VideoComtBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Fetched once and null-checked before each use.
        VideoReplyBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setCommentBean(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // Null, empty and exactly "0" hide the count view; any other value, such as "12" or "00",
        // shows it.
        if (item.getLike_num() == null || item.getLike_num().length() == 0 || Intrinsics.areEqual(item.getLike_num(), "0")) {
            TextView textView;
            if (dataBinding == null) {
                textView = null;
            } else {
                textView = dataBinding.textView;
            }
            if (textView != null) {
                // INVISIBLE keeps the layout space; because both branches set the visibility,
                // recycled rows are reset.
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            TextView textView;
            if (dataBinding == null) {
                textView = null;
            } else {
                textView = dataBinding.textView;
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }
        if (dataBinding != null) {
            ExpandableTextView expandableTextView = dataBinding.expandableText;
            if (expandableTextView != null) {
                // The same singleton listener is reused for every row.
                ViewKtKt.onClick(expandableTextView, 200L, CommentNoOpClickListener.INSTANCE);
            }
        }
    }
}
