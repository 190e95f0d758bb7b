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

/**
 * Binds MyReplyBean rows to item_reflex_answer and shares one measured text width across all rows.
 */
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
     * 0 means the expanded text view has not been measured yet.
     */
    private int textWidth = 0;

    public static final Context contextOf(ReflexAnswerAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemReflexAnswerBinding> holder, MyReplyBean item) {

        ItemReflexAnswerBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMyReply(item);
        }
        ItemReflexAnswerBinding binding1 = holder.getDataBinding();
        if (binding1 != null) {
            binding1.setPresenter(viewModel);
        }
        ItemReflexAnswerBinding binding2 = holder.getDataBinding();
        if (binding2 != null) {
            binding2.setPosition(holder.getAdapterPosition());
        }


        User user = User.get();
        // getParent_comment() must not be null. With no logged-in user the reply user is compared
        // with null, so a null reply user counts as self.
        boolean isSelf = Objects.equals(item.getParent_comment()
                .getReply_user(), user == null ? null : user.id);
        ItemReflexAnswerBinding binding0 = holder.getDataBinding();
        if (binding0 != null) {
            binding0.collapsedText.updateContent("2", item.getLevel(), isSelf
                    , item.getParent_comment().getShow_title());
        }
        ItemReflexAnswerBinding binding3 = holder.getDataBinding();
        if (binding3 != null) {
            QMUIRoundButton llLookAll = binding3.collapsedText.getLlLookAll();
            if (llLookAll != null) {
                ViewKtKt.onClick(llLookAll, 200L, new ReplyLookAllClick(item, this, holder));
            }
        }

        // Until a width is known, each bound row posts its own measurement. Rows bound after the
        // first measurement reuse the cached width.
        if (textWidth == 0) {

            // the width is only known once the text view has been laid out
            ItemReflexAnswerBinding binding4 = holder.getDataBinding();
            if (binding4 != null) {
                binding4.expandedText.post(() -> bindContentWidth(this, holder, item));
            }
        } else {
            ItemReflexAnswerBinding binding5 = holder.getDataBinding();
            if (binding5 != null) {
                binding5.expandedText.setContentWithWidth(item.getContent(), this.textWidth);
            }
        }

        ItemReflexAnswerBinding binding6= holder.getDataBinding();
        if (binding6!=null) {
            ViewKtKt.onClick(binding6.container, 200L, new ReplyItemClick(item, this, holder));
        }

    }

    /**
     * Runs after layout. The measured width is cached on the adapter for every later row. If it
     * measures 0, the next bind measures again.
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
