/*
 * Binds comment rows for a detail screen. The shared DatumDetailsVModel, the VideoComtBean and the
 * row's adapter position go to data binding, and the title text is shown only when the item has a
 * non-zero like count. It follows the like-count rule of DatumCommentAdapter but toggles titleText
 * instead of nameText.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemDatumCommentBinding;
import com.vallavel.gaogao.viewmodel.DatumDetailsVModel;
import com.vallavel.gaogao.model.VideoComtBean;
import com.torverio.base.base.BAdapter;

public final class DatumDetailsAdapter extends
BAdapter<VideoComtBean, BaseDataBindingHolder<ItemDatumCommentBinding>> {

    private DatumDetailsVModel viewModel;

    public DatumDetailsAdapter(DatumDetailsVModel vm) {
        super(R.layout.item_datum_comment);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDatumCommentBinding> holder, VideoComtBean item) {
        TextView textView;
        ItemDatumCommentBinding dataBinding2 = (ItemDatumCommentBinding) holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setViewModel(this.viewModel);
        }
        ItemDatumCommentBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            dataBinding3.setBean(item);
        }
        ItemDatumCommentBinding dataBinding4 = holder.getDataBinding();
        if (dataBinding4 != null) {
            dataBinding4.setPosition(holder.getAdapterPosition());
        }
        CharSequence like_num = item.getLike_num();
        boolean empty = like_num == null || like_num.length() == 0;
        // A null, empty or exactly "0" count hides titleText with INVISIBLE so it keeps its space,
        // and the method returns early. A value such as "12" falls through and sets it VISIBLE,
        // which a recycled holder needs. The test compares text, so "00" counts as non-zero.
        if (empty || "0".equals(item.getLike_num())) {
            ItemDatumCommentBinding dataBinding5 = holder.getDataBinding();
            TextView titleText = dataBinding5 != null ? dataBinding5.titleText : null;
            if (titleText != null) {
                titleText.setVisibility(View.INVISIBLE);
                return;
            }
            return;
        }
        ItemDatumCommentBinding dataBinding6 = holder.getDataBinding();
        if (dataBinding6 != null) {
            textView = dataBinding6.titleText;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
    }
}
