/*
 * Binds each MyReplyBean into an item_reflex_answer row and wires its two taps. convert gives the
 * binding the reply, the view model as presenter and the position. It then sets up the collapsed
 * header, including whether the parent comment belongs to the logged-in user. The look-all button
 * and the row container get ReplyLookAllClick and ReplyItemClick, which apply the same gate before
 * opening an answer screen. The width of the expanded text is measured after layout on the first
 * bind, cached in textWidth and reused by later binds.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemReflexAnswerBinding;
import com.vallavel.gaogao.viewmodel.ReflexAnswerVModel;
import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.model.User;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.util.Objects;

public final class ReflexAnswerAdapter extends BAdapter<MyReplyBean, BaseDataBindingHolder<ItemReflexAnswerBinding>> {

    public ReflexAnswerAdapter(ReflexAnswerVModel vm) {
        super(R.layout.item_reflex_answer);
        this.viewModel = vm;
    }

    private ReflexAnswerVModel viewModel;

    public final ReflexAnswerVModel getViewModel() {
        return viewModel;
    }

    public final int getTextWidth() {
        return textWidth;
    }

    public final void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    /**
     * Zero means not measured yet. The width is shared by all rows and filled in by
     * bindContentWidth; a measured width of 0 leaves it at 0, so the next bind posts a measurement
     * again.
     */
    private int textWidth = 0;

    /**
     * Gives the click classes in this package access to the adapter's context for starting
     * activities.
     */
    public static final Context contextOf(ReflexAnswerAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemReflexAnswerBinding> holder, MyReplyBean item) {

        ItemReflexAnswerBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMyReply(item);
        }
        if (binding != null) {
            binding.setPresenter(viewModel);
        }
        if (binding != null) {
            binding.setPosition(holder.getAdapterPosition());
        }


        User user = User.get();
        // With no logged-in user, reply_user is compared with null, so isSelf is true only if
        // reply_user is also null. getParent_comment() must not be null here.
        boolean isSelf = Objects.equals(item.getParent_comment()
                .getReply_user(), user == null ? null : user.id);
        if (binding != null) {
            binding.collapsedText.updateContent("2", item.getLevel(), isSelf
                    , item.getParent_comment().getShow_title());
        }
        if (binding != null) {
            QMUIRoundButton llLookAll = binding.collapsedText.getLlLookAll();
            // The look-all handler is attached only when the collapsed view exposes that button.
            if (llLookAll != null) {
                ViewKtKt.onClick(llLookAll, 200L, new ReplyLookAllClick(item, this, holder));
            }
        }

        if (textWidth == 0) {

            // the width is only known once the text view has been laid out
            if (binding != null) {
                // Posting defers the read until the view has been laid out, when getWidth reports
                // a real size instead of 0.
                binding.expandedText.post(() -> bindContentWidth(this, holder, item));
            }
        } else {
            if (binding != null) {
                binding.expandedText.setContentWithWidth(item.getContent(), this.textWidth);
            }
        }

        ItemReflexAnswerBinding binding6= holder.getDataBinding();
        if (binding6!=null) {
            ViewKtKt.onClick(binding6.container, 200L, new ReplyItemClick(item, this, holder));
        }

    }

    /**
     * Stores the width on the adapter before drawing, so later convert calls take the direct
     * setContentWithWidth branch with the cached value.
     */
    private static void bindContentWidth(ReflexAnswerAdapter adapter,BaseDataBindingHolder holder, MyReplyBean item) {
        ItemReflexAnswerBinding binding = (ItemReflexAnswerBinding)holder.getDataBinding();
        adapter.setTextWidth(binding.expandedText.getWidth());

        ItemReflexAnswerBinding binding1 = (ItemReflexAnswerBinding)holder.getDataBinding();
        if (binding1 != null) {
            binding1.expandedText.setContentWithWidth(item.getContent(), adapter.getTextWidth());
        }
    }

}
