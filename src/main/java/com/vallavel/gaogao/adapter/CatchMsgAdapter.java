/*
 * Lists follow-up messages in item_catch_msg rows, binding the message, the shared CatchMsgVModel
 * and the position, and showing create_at in textView2. One clickable area marks the message read;
 * the other selects the row while the show flag is set, or else marks it read and opens the
 * related video. Every view-model call takes the position read at tap time, not at bind time.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.ItemCatchMsgBinding;
import com.vallavel.gaogao.model.FollowUpMessageBean;
import com.vallavel.gaogao.viewmodel.CatchMsgVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.torverio.base.util.ToastUtils;

import kotlin.Unit;

/**
 * 跟进消息
 */
public final class CatchMsgAdapter extends BAdapter<FollowUpMessageBean, BaseDataBindingHolder<ItemCatchMsgBinding>> {

    private CatchMsgVModel viewModel;

    public CatchMsgAdapter(CatchMsgVModel vm) {
        super(R.layout.item_catch_msg);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCatchMsgBinding> holder, FollowUpMessageBean item) {
        ItemCatchMsgBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setFollowUpMessage(item);
        }
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        TextView textView2 = dataBinding == null ? null : dataBinding.textView2;
        if (textView2 != null) {
            // create_at is shown exactly as the bean holds it, with no formatting here.
            textView2.setText(item.getCreate_at());
        }
        LinearLayout markReadLayout = dataBinding == null ? null : dataBinding.linearLayout2;
        if (markReadLayout != null) {
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(markReadLayout, 200L, it -> {
                // Only an unread message, is_read 0, triggers toggleRead, so tapping this area on
                // a read message does nothing.
                if (item.is_read() == 0) {
                    getViewModel().toggleRead(item.getId(), holder.getAdapterPosition());
                }
                return Unit.INSTANCE;
            });
        }
        LinearLayout openLayout = dataBinding == null ? null : dataBinding.linearLayout1;
        if (openLayout != null) {
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(openLayout, 200L, it -> {
                // While show is set, a tap selects the row instead of navigating and leaves the
                // read state untouched.
                if (item.getShow()) {
                    getViewModel().selectItem(holder.getAdapterPosition());
                } else {
                    // toggleRead runs before the is_normal check, so an unread message is marked
                    // even when its video cannot be opened.
                    if (item.is_read() == 0) {
                        getViewModel().toggleRead(item.getId(), holder.getAdapterPosition());
                    }
                    // is_normal 1 opens VideoDetailsActivity with video_id as "id" and children_id
                    // as "url_id"; any other value only shows a toast saying the message's video
                    // has been taken down.
                    if (item.is_normal() == 1) {
                        IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class, new BundleBuilder().addString("id", item.getVideo_id()).addString("url_id", item.getChildren_id()).getBundle());
                    } else {
                        ToastUtils.showText(getContext(), "该消息所对应视频已下架！");
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }

    public final CatchMsgVModel getViewModel() {
        return viewModel;
    }
}
