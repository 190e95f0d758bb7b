/*
 * Binds follow-up message items to rows of the item_catch_means_msg layout. Each bind hands the
 * item, the view model and the bind-time position to the data binding and fills the second text
 * with the creation time. It then attaches fresh click handlers that capture this row's item,
 * adapter and holder: one on the right area to mark the message read and one on the left area to
 * open or refresh the row.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.FollowUpItemBinding;
import com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel;
import com.vallavel.gaogao.model.FollowUpMessageBean;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class MeansCatchMsgAdapter extends BAdapter<FollowUpMessageBean, BaseDataBindingHolder<FollowUpItemBinding>> {

    /**
     * Shared with the data binding as presenter and with both click handlers through getViewModel.
     */
    private MeansCatchMsgVModel viewModel;

    public MeansCatchMsgAdapter(MeansCatchMsgVModel vm) {
        super(R.layout.item_catch_means_msg);
        viewModel = vm;
    }

    // Lets the click handlers reach the adapter's context
    public static final Context contextOf(MeansCatchMsgAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<FollowUpItemBinding> holder, FollowUpMessageBean item) {
        FollowUpItemBinding dataBinding = holder.getDataBinding();
        // Each step checks for a null binding on its own, so a holder without a binding is skipped
        // rather than failing.
        if (dataBinding != null) {
            dataBinding.setFollowUpMessage(item);
        }
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }

//        点击标记已读
        if (dataBinding!=null){
            LinearLayout rightLayout = dataBinding.rightLayout;
            if (rightLayout != null) {
                // The 200L is the wait that QMUI's onClick helper applies between accepted taps on
                // this view.
                ViewKtKt.onClick(rightLayout, 200L, new CatchMsgReadClick(item,this,holder));
            }
        }
        TextView textTwo;
        if (dataBinding == null) {
            textTwo = null;
        } else {
            textTwo = dataBinding.textTwo;
        }
        if (textTwo != null) {
            textTwo.setText(item.getCreate_at());
        }
//        事件点击
        if (dataBinding != null) {
            LinearLayout leftLayout = dataBinding.leftLayout;
            if (leftLayout != null) {
                ViewKtKt.onClick(leftLayout, 200L, new CatchMsgItemClick(item,this,holder));
            }
        }
    }

    public final MeansCatchMsgVModel getViewModel() {
        return viewModel;
    }
}
