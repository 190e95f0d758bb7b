/*
 * Binds VideoComtBean rows into item_need_comment: each row's binding gets the shared
 * NeedCommentVModel, the bean and its position, and the title view is shown or hidden according to
 * the praise count. The content text gets NoOpClickListener.INSTANCE as its click handler.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemVideoCommentDetailBinding;
import com.vallavel.gaogao.viewmodel.NeedCommentVModel;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.jvm.internal.Intrinsics;

public final class NeedCommentAdapter extends BAdapter<VideoComtBean, BaseDataBindingHolder<ItemVideoCommentDetailBinding>> {
    /**
     * Set once in the constructor and handed to every row's binding.
     */
    private final NeedCommentVModel viewModel;

    public NeedCommentAdapter(NeedCommentVModel viewModel) {
        super(R.layout.item_need_comment);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoCommentDetailBinding> holder, VideoComtBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The binding is fetched once and null-checked before each use, so a holder without a
        // binding gets no updates.
        ItemVideoCommentDetailBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setBean(item);
        }
        if (dataBinding != null) {
            // The position recorded is the one at bind time.
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // Null, empty and exactly "0" hide the title; any other text, including "00", shows it.
        if (item.getPraise_num() == null || item.getPraise_num().length() == 0 || Intrinsics.areEqual(item.getPraise_num(), "0")) {
            TextView titleText;
            if (dataBinding == null) {
                titleText = null;
            } else {
                titleText = dataBinding.titleText;
            }
            if (titleText != null) {
                // INVISIBLE keeps the view's space in the layout, and both branches set the
                // visibility, so a recycled row never keeps the previous item's state.
                titleText.setVisibility(View.INVISIBLE);
            }
        } else {
            TextView titleText;
            if (dataBinding == null) {
                titleText = null;
            } else {
                titleText = dataBinding.titleText;
            }
            if (titleText != null) {
                titleText.setVisibility(View.VISIBLE);
            }
        }
        if (dataBinding != null) {
            ExpandableTextView contentText = dataBinding.contentText;
            if (contentText != null) {
                // The handler is set again on each bind.
                ViewKtKt.onClick(contentText, 200L, NoOpClickListener.INSTANCE);
            }
        }
    }
}
