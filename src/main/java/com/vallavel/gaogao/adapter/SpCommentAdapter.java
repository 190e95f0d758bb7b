package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.VideoCommentItemBinding6;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.CommentViewModel2;
import com.torverio.base.base.BAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

/**
 * Adapter for comment rows in item_sp_comment, binding VideoComtBean items together with
 * CommentViewModel2.
 */
public final class SpCommentAdapter extends BAdapter<VideoComtBean, BaseDataBindingHolder<VideoCommentItemBinding6>> {

    private final CommentViewModel2 viewModel;


    public SpCommentAdapter(

            CommentViewModel2 viewModel) {
        super(R.layout.item_sp_comment);
        this.viewModel = viewModel;
    }


    /**
     * Binds the view model, item and bind-time position, then sets the like-count visibility.
     */
    @Override
    protected void convert(BaseDataBindingHolder<VideoCommentItemBinding6> holder, VideoComtBean item) {
        TextView textView;
        TextView textView2;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        VideoCommentItemBinding6 dataBinding = (VideoCommentItemBinding6) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(
                    this.viewModel);
        }
        VideoCommentItemBinding6 dataBinding2 = (VideoCommentItemBinding6) holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setItem(item);
        }
        VideoCommentItemBinding6 dataBinding3 = (VideoCommentItemBinding6) holder.getDataBinding();
        if (dataBinding3 != null) {
            dataBinding3.setPosition(Integer.valueOf(holder.getAdapterPosition()));
        }
        // The count is hidden when it is null, empty or exactly the string "0". A value such as
        // "00" still shows.
        CharSequence likeNum = item.getLike_num();
        if (likeNum == null || likeNum.length() == 0 || Intrinsics.areEqual(item.getLike_num(), "0")) {
            VideoCommentItemBinding6 dataBinding4 = (VideoCommentItemBinding6) holder.getDataBinding();
            if (dataBinding4 != null && (textView = dataBinding4.text) != null) {
                // INVISIBLE keeps the text's space, so rows with and without likes keep the same
                // layout.
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            VideoCommentItemBinding6 dataBinding5 = (VideoCommentItemBinding6) holder.getDataBinding();
            if (dataBinding5 != null && (textView2 = dataBinding5.text) != null) {
                textView2.setVisibility(View.VISIBLE);
            }
        }
        VideoCommentItemBinding6 dataBinding6 = (VideoCommentItemBinding6) holder.getDataBinding();
        if (dataBinding6 != null) {
            ExpandableTextView expandableTextView = dataBinding6.expandableText;
            if (expandableTextView != null) {
                ViewKtKt.onClick(expandableTextView, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }
}
