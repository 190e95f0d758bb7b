/*
 * Binds answer rows, each a MyForumBean, for a list backed by PraiseAnswerVModel. Each bind pushes
 * the item, the view model and the row position into the data binding and fills the collapsible
 * text with the item's content. It then attaches LookAllClickListener to the look-all button and
 * PraAnswerItemClickListener to the row layout. Both listeners reach back through getViewModel and
 * contextOf, so they act on the view model given to the constructor.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.MyForumCollapseBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.viewmodel.PraiseAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.base.BAdapter;

import org.jetbrains.annotations.NotNull;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class PraAnswerAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<MyForumCollapseBinding>> {
    /**
     * Set by the constructor and handed to every bound row as its presenter.
     */
    private PraiseAnswerVModel viewModel;

    public PraAnswerAdapter(@NotNull PraiseAnswerVModel vm) {
        super(R.layout.item_pra_answer);
        viewModel = vm;
    }

    // Gives the click listener classes access to the adapter's context
    public static final Context contextOf(PraAnswerAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<MyForumCollapseBinding> holder, MyForumBean item) {
        MyForumCollapseBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null)
            dataBinding.setMyForum(item);

        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }

        if (dataBinding != null) {
            // This is the position at bind time; the click listeners read a fresh position from
            // the holder instead.
            dataBinding.setPosition(holder.getAdapterPosition());

        }
        if (dataBinding != null) {
            CollapseToTextView view = dataBinding.collapseText;
            if (view != null) {
                // The third argument here is always true, while PraPingAdapter passes whether the
                // reply's user matches the signed-in user.
                view.updateContent("2", item.getLevel(), true, item.getContent());
            }
        }
        CollapseToTextView collapseText = dataBinding == null ? null : dataBinding.collapseText;
        if (collapseText != null) {
            QMUIRoundButton llLookAll = collapseText.getLlLookAll();
            if (llLookAll != null) {
                ViewKtKt.onClick(llLookAll, 200L, new LookAllClickListener(item, this, holder));
            }
        }
        if (dataBinding != null) {
            LinearLayout layout = dataBinding.layout;
            if (layout != null) {
                // Uses the same logic as the look-all button, so LookAllClickListener and
                // PraAnswerItemClickListener must stay in sync.
                ViewKtKt.onClick(layout, 200L, new PraAnswerItemClickListener(item, this, holder));
            }
        }
    }

    @NotNull
    public final PraiseAnswerVModel getViewModel() {
        return this.viewModel;
    }
}
