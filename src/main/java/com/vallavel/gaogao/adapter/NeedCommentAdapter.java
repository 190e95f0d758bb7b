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

/**
 * Binds VideoComtBean rows into item_need_comment. The view model, the bean and the bind-time
 * position all go into the data binding.
 */
public final class NeedCommentAdapter extends BAdapter<VideoComtBean, BaseDataBindingHolder<ItemVideoCommentDetailBinding>> {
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
        ItemVideoCommentDetailBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }
        ItemVideoCommentDetailBinding dataBinding1 = holder.getDataBinding();
        if (dataBinding1 != null) {
            dataBinding1.setBean(item);
        }
        ItemVideoCommentDetailBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            // The position is taken at bind time and is not updated if rows above are inserted or
            // removed without this row being rebound.
            dataBinding2.setPosition(holder.getAdapterPosition());
        }
        // The like count is a string. Null, empty or "0" hide titleText; anything else, even "00",
        // shows it. INVISIBLE keeps its space, so the row layout does not shift.
        if (item.getPraise_num() == null || item.getPraise_num().length() == 0 || Intrinsics.areEqual(item.getPraise_num(), "0")) {
            ItemVideoCommentDetailBinding dataBinding3 = holder.getDataBinding();
            TextView titleText;
            if (dataBinding3 == null) {
                titleText = null;
            } else {
                titleText = dataBinding3.titleText;
            }
            if (titleText != null) {
                titleText.setVisibility(View.INVISIBLE);
            }
        } else {
            ItemVideoCommentDetailBinding dataBinding4 = holder.getDataBinding();
            TextView titleText;
            if (dataBinding4 == null) {
                titleText = null;
            } else {
                titleText = dataBinding4.titleText;
            }
            if (titleText != null) {
                titleText.setVisibility(View.VISIBLE);
            }
        }
        ItemVideoCommentDetailBinding dataBinding5 = holder.getDataBinding();
        if (dataBinding5 != null) {
            ExpandableTextView contentText = dataBinding5.contentText;
            if (contentText != null) {
                // The shared handler does nothing, so a tap on the content text starts no action
                // of its own.
                ViewKtKt.onClick(contentText, 200L, NoOpClickListener.INSTANCE);
            }
        }
    }
}
