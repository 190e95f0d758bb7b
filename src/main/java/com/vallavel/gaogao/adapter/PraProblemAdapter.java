/*
 * Binds question rows, each a MyForumBean, for a list backed by PraProblemVModel. Each bind sets
 * the item, the view model and the bind-time position on the data binding. It then wires three tap
 * targets: the rounded layout to LikeClickListener, the text to TitleClickListener and the layout
 * to ContentClickListener. Only ContentClickListener checks the item's show flag, so the other two
 * open the forum details even while a row is in that state.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemPraProblemBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.PraProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;

import org.jetbrains.annotations.NotNull;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class PraProblemAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<ItemPraProblemBinding>> {
    /**
     * Set by the constructor; ContentClickListener reaches it through getViewModel to report a row
     * position.
     */
    private PraProblemVModel viewModel;

    public PraProblemAdapter(@NotNull PraProblemVModel vm) {
        super(R.layout.item_pra_problem);
        viewModel = vm;
    }

    // Gives the click listener classes access to the adapter's context
    public static final Context contextOf(PraProblemAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemPraProblemBinding> holder, MyForumBean item) {
        ItemPraProblemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        if (dataBinding != null) {
            QMUIRoundLinearLayout roundLayout = dataBinding.roundLayout;
            if (roundLayout != null) {
                // LikeClickListener and TitleClickListener take no holder because they never need
                // the row position.
                ViewKtKt.onClick(roundLayout, 200L, new LikeClickListener(item, this));
            }

        }
        if (dataBinding != null) {
            TextView text = dataBinding.text;
            if (text != null) {
                ViewKtKt.onClick(text, 200L, new TitleClickListener(item, this));
            }

        }

        if (dataBinding != null) {
            LinearLayout layout = dataBinding.layout;
            if (layout != null) {
                ViewKtKt.onClick(layout, 200L, new ContentClickListener(item, this, holder));
            }

        }
    }

    @NotNull
    public final PraProblemVModel getViewModel() {
        return this.viewModel;
    }
}
