/*
 * Binds SplierCommtBean items to item_sup_catch rows and fills two text labels by hand alongside
 * the data binding. convert passes the bean, the SupMineCatchViewModel and the bind-time position
 * to the binding, sets tv_over from goods_num and tv_tips from recently_title, then attaches
 * MineCatchClickListener to the container.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.SplierCommentItemBinding;
import com.vallavel.gaogao.viewmodel.SupMineCatchViewModel;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class SupMineCatchAdapter extends BAdapter<SplierCommtBean, BaseDataBindingHolder<SplierCommentItemBinding>> {

    /**
     * Handed to every row's binding and to MineCatchClickListener through getViewModel.
     */
    private SupMineCatchViewModel viewModel;

    public SupMineCatchAdapter(SupMineCatchViewModel vm) {
        super(R.layout.item_sup_catch);
        this.viewModel = vm;
    }

    // Lets the click handlers reach the adapter's protected context
    public static final Context contextOf(SupMineCatchAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<SplierCommentItemBinding> holder, SplierCommtBean item) {
        SplierCommentItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setComment(item);
        }
        if (dataBinding != null) {
            dataBinding.setViewModel(this.viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // A goods_num of 0 hides tv_over; any other value shows it, with the count placed between
        // the two fixed pieces of text.
        if (item.getGoods_num() == 0) {
            holder.setVisible(R.id.tv_over, false);
        } else {
            holder.setVisible(R.id.tv_over, true);
            holder.setText(R.id.tv_over, "共" + item.getGoods_num() + "个产品");
        }
        // A null and an empty recently_title take the same branch, and both branches set tv_tips,
        // so a recycled row never keeps an earlier row's text.
        if (item.getRecently_title() == null || item.getRecently_title().length() == 0) {
            holder.setText(R.id.tv_tips, "尚未观看");
        } else {
            holder.setText(R.id.tv_tips, "上次看到" + item.getRecently_title() + "个产品");
        }
        if (dataBinding != null) {
            LinearLayout linearLayout = dataBinding.container;
            if (linearLayout != null) {
                ViewKtKt.onClick(linearLayout, 200L, new MineCatchClickListener(item, this, holder));
            }
        }
    }

    public final SupMineCatchViewModel getViewModel() {
        return this.viewModel;
    }
}
