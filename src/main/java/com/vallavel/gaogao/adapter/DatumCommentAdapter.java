/*
 * Binds comment rows. The shared DatumCommentVModel, the VideoComtBean and the row's adapter
 * position all go to data binding. The like count text is then shown or hidden depending on the
 * count, and the expandable content text gets a click handler that does nothing.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.VideoCommentItemBinding;
import com.vallavel.gaogao.viewmodel.DatumCommentVModel;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class DatumCommentAdapter extends
BAdapter<VideoComtBean, BaseDataBindingHolder<VideoCommentItemBinding>> {

    /**
     * Shared by all rows and bound into every row, so the layout can reach it.
     */
    private final DatumCommentVModel viewModel;

    public DatumCommentAdapter(DatumCommentVModel vm) {
        super(R.layout.item_datum_all_comment);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<VideoCommentItemBinding> holder, VideoComtBean item) {
        TextView textView;
        VideoCommentItemBinding dataBinding2 = (VideoCommentItemBinding) holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setViewModel(this.viewModel);
        }
        VideoCommentItemBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            dataBinding3.setItem(item);
        }
        VideoCommentItemBinding dataBinding4 = holder.getDataBinding();
        if (dataBinding4 != null) {
            dataBinding4.setPosition(holder.getAdapterPosition());
        }
        CharSequence like_num = item.getLike_num();
        boolean empty = like_num == null || like_num.length() == 0;
        // A null, empty or exactly "0" like count hides nameText with INVISIBLE, which keeps its
        // space so the row layout does not shift. Any other value, such as "3", makes it visible
        // again; this matters because a recycled holder may have been hidden.
        if (empty || "0".equals(item.getLike_num())) {
            VideoCommentItemBinding dataBinding5 = holder.getDataBinding();
            if (dataBinding5 != null) {
                textView = dataBinding5.nameText;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            VideoCommentItemBinding dataBinding6 = holder.getDataBinding();
            if (dataBinding6 != null) {
                textView = dataBinding6.nameText;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }
        VideoCommentItemBinding dataBinding8 = holder.getDataBinding();
        if (dataBinding8 != null) {
            ExpandableTextView expandableTextView = dataBinding8.contentText;
            if (expandableTextView != null) {
                // The 200L value and NoOpClickListener.INSTANCE go to QMUI's onClick helper. The
                // shared listener has an empty body, so taps routed to it have no effect.
                ViewKtKt.onClick(expandableTextView, 200L, NoOpClickListener.INSTANCE);
            }
        }
    }
}
