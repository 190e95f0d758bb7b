/*
 * Binds SplierCommtBean comments into item_spraise_comment rows, giving each binding the comment,
 * the shared SpraiseCommentViewModel and the adapter position. A single click handler on the
 * actions layout chooses between two outcomes. If getShow() is true, it asks the view model to
 * mark the row's current position deleted. Otherwise it opens SpDetailsActivity with the goods id,
 * but only for items whose is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.SupplierCommentItemBinding;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SpraiseCommentViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class SpraiseCommentAdapter extends BAdapter<SplierCommtBean, BaseDataBindingHolder<SupplierCommentItemBinding>> {
    private SpraiseCommentViewModel viewModel;


    public SpraiseCommentAdapter(SpraiseCommentViewModel vm) {
        super(R.layout.item_spraise_comment);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<SupplierCommentItemBinding> holder, SplierCommtBean item) {
        LinearLayout linearLayout;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        SupplierCommentItemBinding dataBinding = (SupplierCommentItemBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setComment(item);
        }
        SupplierCommentItemBinding dataBinding2 = (SupplierCommentItemBinding) holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setViewModel(this.viewModel);
        }
        SupplierCommentItemBinding dataBinding3 = (SupplierCommentItemBinding) holder.getDataBinding();
        if (dataBinding3 != null) {
            // The binding receives the position as a boxed Integer captured at bind time.
            dataBinding3.setPosition(Integer.valueOf(holder.getAdapterPosition()));
        }
        SupplierCommentItemBinding dataBinding4 = (SupplierCommentItemBinding) holder.getDataBinding();
        if (dataBinding4 != null && (linearLayout = dataBinding4.actions) != null) {
            ViewKtKt.onClick(linearLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");

                    // The click handler reads the position when the click happens, not at bind
                    // time. Items with getShow() false and is_normal other than 1 ignore the
                    // click.
                    if (item.getShow()) {
                        viewModel.markDeleted(holder.getAdapterPosition());
                    } else {
                        if (item.is_normal() == 1) {
                            IntentNavigator.startActivityWithBundle(getContext(), SpDetailsActivity.class,
                                    new BundleBuilder().addString("id", item.getGoods_id()).getBundle());
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Exposes the same view model that every row's binding receives.
     */
    public final SpraiseCommentViewModel getViewModel() {
        return viewModel;
    }
}
