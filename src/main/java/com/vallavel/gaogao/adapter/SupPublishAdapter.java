/*
 * Binds each SplierCommtBean row to an ItemSupPublishBinding with two tap targets. convert gives
 * the layout the SupPublishVModel and the bean, then registers an ActionClickHandler on the image
 * container and a DetailClickHandler on the outer container. The first calls the view model's
 * contactService, the same for every row. The second opens SpDetailsActivity for the bean's own
 * id.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.ItemSupPublishBinding;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupPublishVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupPublishAdapter extends BAdapter<SplierCommtBean, BaseDataBindingHolder<ItemSupPublishBinding>> {

    private SupPublishVModel viewModel;

    public SupPublishAdapter(SupPublishVModel vm) {
        super(R.layout.item_sup_publish);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSupPublishBinding> holder, SplierCommtBean item) {
        ItemSupPublishBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        if (binding != null) {
            binding.setItem(item);
        }
        ItemSupPublishBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            QMUIRoundLinearLayout layout = dataBinding.imageContainer;
            if (layout != null) {
                ViewKtKt.onClick(layout, 200L, new ActionClickHandler());
            }
        }
        // Unlike the guarded image container, a null binding or a missing container here makes
        // checkNotNull throw rather than skip the listener.
        QMUIRoundLinearLayout layout = dataBinding == null ? null : dataBinding.container;
        Intrinsics.checkNotNull(layout);
        ViewKtKt.onClick(layout, 200L, new DetailClickHandler(item));
    }

    /**
     * Inner class, so it reaches the adapter's getContext. It keeps only the item bound when it
     * was created.
     */
    final class DetailClickHandler extends Lambda implements Function1 {
        final SplierCommtBean item;

        DetailClickHandler(SplierCommtBean  item) {
            super(1);
            this.item = item;
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            // Passes getId under the key "id", where the other adapters pass the goods id.
            IntentNavigator.startActivityWithBundle(getContext(), SpDetailsActivity.class,new BundleBuilder()
                    .addString("id",item.getId())
                    .getBundle());
        }
    }

    /**
     * Holds no row data, so every row's image container triggers the same view model call.
     */
    final class ActionClickHandler extends Lambda implements Function1 {

        ActionClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            getViewModel().contactService();
        }
    }


    public final SupPublishVModel getViewModel() {
        return viewModel;
    }
}
