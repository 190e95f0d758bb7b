/*
 * Binds one comment row per VideoComtBean into the item_vio_comment layout through data binding.
 * For each row, convert gives the binding the shared VideoCommentVModel as presenter, the bean and
 * the holder's adapter position. It then shows or hides the like-count text and attaches a click
 * handler to the expandable text.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemVioCommentBinding;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.VideoCommentVModel;
import com.torverio.base.base.BAdapter;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

public final class VideoCommentAdapter extends BAdapter<VideoComtBean, BaseDataBindingHolder<ItemVioCommentBinding>> {

    /**
     * Shared by every row; the layout reaches it through the presenter binding variable.
     */
    private final VideoCommentVModel viewModel;

    public VideoCommentAdapter(VideoCommentVModel vm) {
        super(R.layout.item_vio_comment);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVioCommentBinding> holder, VideoComtBean item) {
        ItemVioCommentBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        // 设置视频的信息
        if (dataBinding != null) {
            dataBinding.setVideo(item);
        }

        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }

        // Only null, empty or exactly "0" hides the text: "0" hides it, while "12" and "00" show
        // it. INVISIBLE keeps the view's space, so the row layout does not shift.
        if (item.getLike_num() == null || item.getLike_num().length() == 0 || item.getLike_num().equals("0")) {
            if (dataBinding!=null){
                TextView textView = dataBinding.text;
                if (textView!=null){
                    textView.setVisibility(View.INVISIBLE);
                }
            }
        }else{
            // This branch resets the text to VISIBLE because a recycled holder may still be
            // INVISIBLE from an earlier zero-like row.
            if (dataBinding!=null){
                TextView textView = dataBinding.text;
                if (textView!=null){
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }

        if (dataBinding != null) {
            ExpandableTextView expandView = dataBinding.expandText;
            if (expandView != null) {
                // The handler only returns Unit, so taps on the expandable text run no action
                // here; 200L is passed as the wait interval.
                ViewKtKt.onClick(expandView, 200L,  v -> Unit.INSTANCE);
            }
        }


    }
}
