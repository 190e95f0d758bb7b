/*
 * Fills each row by handing its binding the shared SpCommentViewModel, the VideoComtBean and the
 * row's adapter position, then shows or hides the like-count text. The like text is set INVISIBLE
 * rather than GONE, so the row keeps the same space whether or not a count appears. A click
 * handler is also registered on the expandable text view on every bind.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemSpCommentBinding;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SpCommentViewModel;
import com.torverio.base.base.BAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

/**
 * Adapter for comment rows in item_sp_comment, binding VideoComtBean items together with
 * SpCommentViewModel.
 */
public final class SpCommentAdapter extends BAdapter<VideoComtBean, BaseDataBindingHolder<ItemSpCommentBinding>> {

    private final SpCommentViewModel viewModel;


    public SpCommentAdapter(

            SpCommentViewModel viewModel) {
        super(R.layout.item_sp_comment);
        this.viewModel = viewModel;
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemSpCommentBinding> holder, VideoComtBean item) {
        TextView textView;
        TextView text;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Each step fetches holder.getDataBinding() again and null-checks its own copy, so a
        // holder with no binding skips every setter.
        ItemSpCommentBinding dataBinding = (ItemSpCommentBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(
                    this.viewModel);
        }
        ItemSpCommentBinding dataBinding2 = (ItemSpCommentBinding) holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setItem(item);
        }
        ItemSpCommentBinding dataBinding3 = (ItemSpCommentBinding) holder.getDataBinding();
        if (dataBinding3 != null) {
            // The binding takes the position as a boxed Integer, captured when the row is bound.
            dataBinding3.setPosition(Integer.valueOf(holder.getAdapterPosition()));
        }
        CharSequence likeNum = item.getLike_num();
        // A null, empty or exactly "0" like count hides the text. For example, "0" becomes
        // INVISIBLE and "12" becomes VISIBLE. Both branches set visibility explicitly because
        // recycled rows keep the previous item's visibility.
        if (likeNum == null || likeNum.length() == 0 || Intrinsics.areEqual(item.getLike_num(), "0")) {
            ItemSpCommentBinding dataBinding4 = (ItemSpCommentBinding) holder.getDataBinding();
            if (dataBinding4 != null && (textView = dataBinding4.text) != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            ItemSpCommentBinding dataBinding5 = (ItemSpCommentBinding) holder.getDataBinding();
            if (dataBinding5 != null && (text = dataBinding5.text) != null) {
                text.setVisibility(View.VISIBLE);
            }
        }
        ItemSpCommentBinding dataBinding6 = (ItemSpCommentBinding) holder.getDataBinding();
        if (dataBinding6 != null) {
            ExpandableTextView expandableTextView = dataBinding6.expandableText;
            if (expandableTextView != null) {
                // Registered again on each bind, so the listener always belongs to the row's
                // current binding.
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
