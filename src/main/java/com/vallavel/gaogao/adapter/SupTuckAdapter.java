/*
 * Binds each SplierCommtBean row to an ItemSupTuckBinding and sets what tapping its container
 * does. convert hands the SupplierCollectViewModel, the bean and the bound position to the layout,
 * then attaches a ClickHandler with a wait of 200. A tap on a row with the show flag set passes
 * its current position to postPosition. Otherwise, when is_normal is 1, it opens SpDetailsActivity
 * with the goods id under "id".
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.ItemSupTuckBinding;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupplierCollectViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SupTuckAdapter extends BAdapter<SplierCommtBean, BaseDataBindingHolder<ItemSupTuckBinding>> {

    private SupplierCollectViewModel viewModel;

    public SupTuckAdapter(SupplierCollectViewModel vm) {
        super(R.layout.item_sup_tuck);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSupTuckBinding> holder, SplierCommtBean item) {
        ItemSupTuckBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setPresenter(viewModel);
        }
        if (binding != null) {
            binding.setComment(item);
        }
        if (binding != null) {
            binding.setPosition(holder.getAdapterPosition());
        }
        ItemSupTuckBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            LinearLayout layout = dataBinding.container;
            if (layout != null) {
                ViewKtKt.onClick(layout, 200L, new SupTuckAdapter.ClickHandler(item, this, holder));
            }
        }



    }

    final class ClickHandler extends Lambda implements Function1 {
        final SplierCommtBean item;
        final SupTuckAdapter adapter;
        final BaseDataBindingHolder<ItemSupTuckBinding> holder;

        ClickHandler(SplierCommtBean  item, SupTuckAdapter  adapter, BaseDataBindingHolder<ItemSupTuckBinding> holder) {
            super(1);
            this.item = item;
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            // When show is false and is_normal is anything but 1, the tap does nothing.
            if (item.getShow()){
                adapter.getViewModel().postPosition(holder.getAdapterPosition());
            }else if (item.is_normal()==1){
                IntentNavigator.startActivityWithBundle(adapter.getContext(), SpDetailsActivity.class, new BundleBuilder()
                        .addString("id",item.getGoods_id())
                        .getBundle());
            }
        }
    }


    public final SupplierCollectViewModel getViewModel() {
        return viewModel;
    }
}
