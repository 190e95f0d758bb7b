/*
 * Binds VideoComtBean rows into item_news_comment. It gives each row's binding the
 * NewsDetailsVModel as presenter, the comment bean and its bind-time position, and shows the text
 * view only when like_num holds a count other than null, empty or "0". No click handlers are set
 * here.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.VideoComtBinding;
import com.vallavel.gaogao.viewmodel.NewsDetailsVModel;
import com.vallavel.gaogao.model.VideoComtBean;
import com.torverio.base.base.BAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailsAdapter extends BAdapter<VideoComtBean, BaseDataBindingHolder<VideoComtBinding>> {
    /**
     * Assigned only in the constructor and shared by all rows.
     */
    private NewsDetailsVModel viewModel;

    public NewsDetailsAdapter(NewsDetailsVModel viewModel) {
        super(R.layout.item_news_comment);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<VideoComtBinding> holder, VideoComtBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Fetched once and null-checked before each use, so a holder without a binding is left
        // unchanged.
        VideoComtBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setVideoComt(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // Null, empty and "0" count as no likes and hide the view; "00" or any other text shows
        // it.
        if (item.getLike_num() == null || item.getLike_num().length() == 0 || Intrinsics.areEqual(item.getLike_num(), "0")) {
            TextView textView;
            if (dataBinding == null) {
                textView = null;
            } else {
                textView = dataBinding.text;
            }
            if (textView != null) {
                // Both branches set the visibility, so a recycled row drops the previous comment's
                // state; INVISIBLE keeps the layout space.
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            TextView textView;
            if (dataBinding == null) {
                textView = null;
            } else {
                textView = dataBinding.text;
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }

    }
}
