/*
 * Fills each SplierCommtBean row through a SplierCommtBinding and wires its tap behaviour. convert
 * passes the bean, the SupplierProductViewModel and the bound position into the layout, then
 * attaches a ClickHandler to the row's layout view with a wait of 200. On a tap, rows with the
 * show flag set hand their current position to the view model's selectPosition. Other rows open
 * SpDetailsActivity with the goods id, but only when is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.SplierCommtBinding;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupplierProductViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SupProductAdapter extends BAdapter<SplierCommtBean, BaseDataBindingHolder<SplierCommtBinding>> {

    private SupplierProductViewModel viewModel;

    public SupProductAdapter(SupplierProductViewModel vm) {
        super(R.layout.item_sup_product);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<SplierCommtBinding> holder, SplierCommtBean item) {
        SplierCommtBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setSplierCommt(item);
        }
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        if (dataBinding != null) {
            LinearLayout layout = dataBinding.layout;
            if (layout != null) {
                ViewKtKt.onClick(layout, 200L, new SupProductAdapter.ClickHandler(item, this, holder));
            }
        }
    }

    final class ClickHandler extends Lambda implements Function1 {
        final SplierCommtBean item;
        final SupProductAdapter adapter;
        final BaseDataBindingHolder<SplierCommtBinding> holder;

        ClickHandler(SplierCommtBean  item, SupProductAdapter  adapter, BaseDataBindingHolder<SplierCommtBinding> holder) {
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
           if ( item.getShow()){
                // Uses the adapter position at tap time, which follows the row if it has moved
                // since binding.
                adapter.getViewModel().selectPosition(holder.getAdapterPosition());

           }else if (item.is_normal()==1){
               // The goods id, not the bean's own id, is sent under the key "id".
               IntentNavigator.startActivityWithBundle(adapter.getContext(),SpDetailsActivity.class,new BundleBuilder().addString("id",item.getGoods_id()).getBundle());
           }
        }
    }

    public final SupplierProductViewModel getViewModel() {
        return viewModel;
    }
}
