/*
 * Binds FollowUpMessageBean rows for a message list. The binding gets the message, the view model
 * as presenter and the bind-time position, and the time text is set directly. Two click handlers
 * are attached: MsgReadClickListener on the footer and MsgOpenClickListener on the container. Both
 * handlers reach back through getViewModel and contextOf, and read the row position from the
 * holder when tapped.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemImgCatchMsgBinding;
import com.vallavel.gaogao.model.FollowUpMessageBean;
import com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel;
import com.torverio.base.base.BAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ImgCatchMsgAdapter extends BAdapter<FollowUpMessageBean, BaseDataBindingHolder<ItemImgCatchMsgBinding>> {

    /**
     * Set once in the constructor and shared by every row, both as the binding's presenter and as
     * the target of the click handlers.
     */
    private ImgCatchMsgVModel viewModel;

    public final ImgCatchMsgVModel getViewModel(){
        return this.viewModel;
    }

    public ImgCatchMsgAdapter(ImgCatchMsgVModel vm) {
        super(R.layout.item_img_catch_msg);
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.viewModel = vm;
    }

    // Gives the click listeners access to the adapter's protected context
    public static final Context contextOf(ImgCatchMsgAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemImgCatchMsgBinding> holder, FollowUpMessageBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final ItemImgCatchMsgBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setMessage(item);
        }
        final ItemImgCatchMsgBinding dataBinding1 = holder.getDataBinding();
        if (dataBinding1 != null) {
            dataBinding1.setPresenter(viewModel);
        }
        final ItemImgCatchMsgBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setPosition(holder.getAdapterPosition());
        }

        // The time text view is filled straight from create_at, outside the binding, with no
        // formatting applied here.
        final ItemImgCatchMsgBinding dataBinding3 = holder.getDataBinding();
        TextView textView = null;
        if (dataBinding3 != null) {
            textView = dataBinding3.timeText;
        }
        if (textView != null) {
            textView.setText(item.getCreate_at());
        }

        final ItemImgCatchMsgBinding dataBinding4 = holder.getDataBinding();
        if (dataBinding4 != null) {
            LinearLayout linearLayout = dataBinding4.footer;
            if (linearLayout != null) {
                // A footer tap can only mark the message read, while a container tap may also
                // toggle selection, open the article or show a toast. Each bind attaches fresh
                // listeners holding the current item.
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout, 200L, new MsgReadClickListener(item, this, holder));
            }
        }

        final ItemImgCatchMsgBinding dataBinding5 = holder.getDataBinding();
        if (dataBinding5 != null) {
            LinearLayout linearLayout = dataBinding5.container;
            if (linearLayout != null) {
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout, 200L, new MsgOpenClickListener(item, this, holder));
            }
        }

    }
}
