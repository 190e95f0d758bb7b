/*
 * Binds each SplierCommtBean row to an ItemSupProblemBinding and decides what a tap on the row
 * does. convert gives the layout the bean, the SupProblemVModel and the bound position, then
 * attaches a ClickHandler to the row's layout view. A tap reports the row's current position to
 * the view model through selectItem when the bean's show flag is set. Otherwise it opens
 * SpDetailsActivity for the bean's goods id.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.ItemSupProblemBinding;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupProblemVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SupProblemAdapter extends BAdapter<SplierCommtBean, BaseDataBindingHolder<ItemSupProblemBinding>> {

    private SupProblemVModel viewModel;

    public SupProblemAdapter(SupProblemVModel vm) {
        super(R.layout.item_sup_problem);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSupProblemBinding> holder, SplierCommtBean item) {
        ItemSupProblemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setCommentBean(item);
        }
        if (binding != null) {
            binding.setPresenter(viewModel);
        }
        if (binding != null) {
            binding.setPosition(holder.getAdapterPosition());
        }
        ItemSupProblemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            LinearLayout layout = dataBinding.layout;
            if (layout != null) {
                ViewKtKt.onClick(layout, 200L, new SupProblemAdapter.ClickHandler(item, this, holder));
            }
        }
    }

    final class ClickHandler extends Lambda implements Function1 {
        final SplierCommtBean item;
        final SupProblemAdapter adapter;
        final BaseDataBindingHolder<ItemSupProblemBinding> holder;

        ClickHandler(SplierCommtBean  item, SupProblemAdapter  adapter, BaseDataBindingHolder<ItemSupProblemBinding> holder) {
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
            // The position is read at tap time, not bind time. With show false, only is_normal
            // equal to 1 opens the details screen, and any other value ignores the tap.
            if (item.getShow()){
                adapter.getViewModel().selectItem(holder.getAdapterPosition());
            }else if (item.is_normal()==1){
                IntentNavigator.startActivityWithBundle(adapter.getContext(), SpDetailsActivity.class, new BundleBuilder()
                        .addString("id",item.getGoods_id())
                        .getBundle());
            }
        }
    }

    public final SupProblemVModel getViewModel() {
        return viewModel;
    }
}
