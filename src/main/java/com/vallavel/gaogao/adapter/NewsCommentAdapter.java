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

/**
 * Binds VideoComtBean rows into item_news_all_comment. The view model, the bean and the bind-time
 * position all go into the data binding.
 */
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
        VideoReplyBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        VideoReplyBinding dataBinding1 = holder.getDataBinding();
        if (dataBinding1 != null) {
            dataBinding1.setCommentBean(item);
        }
        VideoReplyBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            // The position is taken at bind time and is not updated if rows above are inserted or
            // removed without this row being rebound.
            dataBinding2.setPosition(holder.getAdapterPosition());
        }
        // The like count is a string. Null, empty or "0" hide textView; anything else, even "00",
        // shows it. INVISIBLE keeps its space, so the row layout does not shift.
        if (item.getLike_num() == null || item.getLike_num().length() == 0 || Intrinsics.areEqual(item.getLike_num(), "0")) {
            VideoReplyBinding dataBinding3 = holder.getDataBinding();
            TextView textView;
            if (dataBinding3 == null) {
                textView = null;
            } else {
                textView = dataBinding3.textView;
            }
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            VideoReplyBinding dataBinding5 = holder.getDataBinding();
            TextView textView;
            if (dataBinding5 == null) {
                textView = null;
            } else {
                textView = dataBinding5.textView;
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }
        VideoReplyBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            ExpandableTextView expandableTextView = dataBinding3.expandableText;
            if (expandableTextView != null) {
                // The shared handler does nothing, so a tap on the expandable text starts no
                // action of its own.
                ViewKtKt.onClick(expandableTextView, 200L, CommentNoOpClickListener.INSTANCE);
            }
        }
    }
}
