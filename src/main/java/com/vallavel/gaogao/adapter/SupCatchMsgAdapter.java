/*
 * Binds SplierCommtBean messages to item_sup_catch_msg rows and wires two tap targets per row.
 * convert hands the bean, the SupCatchMsgVModel and the bind-time position to the binding, and
 * shows the create_at value in contentView. It then attaches ReadMarkClickListener to the extra
 * area and DetailClickListener to the container, and both listeners reach the view model through
 * getViewModel and the context through contextOf.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemSupCatchMsgBinding;
import com.vallavel.gaogao.viewmodel.SupCatchMsgVModel;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class SupCatchMsgAdapter extends BAdapter<SplierCommtBean, BaseDataBindingHolder<ItemSupCatchMsgBinding>> {
    /**
     * Shared by every row and by both click listeners; it is set once in the constructor.
     */
    private SupCatchMsgVModel viewModel;

    public final SupCatchMsgVModel getViewModel() {
        return this.viewModel;
    }

    public SupCatchMsgAdapter(SupCatchMsgVModel vm) {
        super(R.layout.item_sup_catch_msg);
        this.viewModel = vm;
    }

    // Lets the click handlers reach the adapter's protected context
    public static final Context contextOf(SupCatchMsgAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSupCatchMsgBinding> holder, SplierCommtBean item) {
        ItemSupCatchMsgBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setBean(item);
        }
        if (dataBinding != null) {
            dataBinding.setPresenter(this.viewModel);
        }
        if (dataBinding != null) {
            // The position stored in the binding is the one at bind time, while the listeners read
            // the holder's position again when tapped.
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        if (dataBinding != null) {
            LinearLayout linearLayout = dataBinding.extraLayout;
            if (linearLayout != null) {
                ViewKtKt.onClick(linearLayout, 200L, new ReadMarkClickListener(item, this, holder));
            }
        }
        // contentView gets the create_at text; with a null binding this step is skipped.
        TextView view = dataBinding == null ? null : dataBinding.contentView;
        if (view != null) {
            view.setText(item.getCreate_at());
        }
        if (dataBinding != null) {
            LinearLayout linearLayout2 = dataBinding.containerLayout;
            if (linearLayout2 != null) {
                ViewKtKt.onClick(linearLayout2, 200L, new DetailClickListener(item, this, holder));
            }
        }
    }
}
