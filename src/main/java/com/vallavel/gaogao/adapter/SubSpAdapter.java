/*
 * Binds each CateBean.SubBean to an item_sp_sub row through data binding and makes the row's root
 * open the collection screen. convert first hands the bean to the binding, then attaches a click
 * handler that launches SpCollActivity with the bean's id and title as string extras. The handler
 * reaches the context through contextOf, called with the outer adapter.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpCollActivity;
import com.vallavel.gaogao.databinding.CateSubItemBinding;
import com.vallavel.gaogao.model.CateBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubSpAdapter extends BAdapter<CateBean.SubBean, BaseDataBindingHolder<CateSubItemBinding>> {
    public SubSpAdapter() {
        super(R.layout.item_sp_sub);
    }

    // Lets the click handlers reach the adapter's protected context
    public static final Context contextOf(SubSpAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<CateSubItemBinding> holder, CateBean.SubBean item) {
        CateSubItemBinding dataBinding = holder.getDataBinding();
        // Rows whose binding is null get neither the bean nor a click handler.
        if (dataBinding != null) {
            dataBinding.setSubBean(item);
        }
        if (dataBinding != null) {
            QMUIRoundLinearLayout root = dataBinding.root;
            if (root != null) {
                // The local class keeps the bean it was built with, so a tap opens the collection
                // of the bean bound when the handler was made.
                final class OpenCollectionClick extends Lambda implements Function1 {
                    final CateBean.SubBean item;

                    @Override
                    public Object invoke(Object p) {
                        invoke((View) p);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View v) {
                        IntentNavigator.startActivityWithBundle(SubSpAdapter.contextOf(SubSpAdapter.this), SpCollActivity.class, new BundleBuilder().addString("id", item.getId()).addString("title", item.getTitle()).getBundle());
                    }

                    OpenCollectionClick(CateBean.SubBean item) {
                        super(1);
                        this.item = item;
                    }
                }
                // The same 200L value is passed to the onClick helper in every adapter here.
                ViewKtKt.onClick(root, 200L, new OpenCollectionClick(item));
            }
        }
    }
}
