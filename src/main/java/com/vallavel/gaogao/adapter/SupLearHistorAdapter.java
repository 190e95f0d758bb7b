/*
 * Binds SplierCommtBean entries to item_sup_lear rows that carry a date header which can be
 * hidden. convert passes the view model, the item and the bind-time position to the binding, and
 * puts the part of the item's time before the first space into nameText. It then shows or hides
 * nameText according to showTime and attaches HistoryClickListener to the container.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemSupLearBinding;
import com.vallavel.gaogao.viewmodel.SupplierLearnHistoryViewModel;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class SupLearHistorAdapter extends BAdapter<SplierCommtBean, BaseDataBindingHolder<ItemSupLearBinding>> {
    private SupplierLearnHistoryViewModel viewModel;

    public final SupplierLearnHistoryViewModel getViewModel() {
        return this.viewModel;
    }

    public SupLearHistorAdapter(SupplierLearnHistoryViewModel vm) {
        super(R.layout.item_sup_lear);
        this.viewModel = vm;
    }

    // Lets the click handlers reach the adapter's protected context
    public static final Context contextOf(SupLearHistorAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSupLearBinding> holder, SplierCommtBean item) {
        ItemSupLearBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(this.viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }

        // Splits time at each space with no limit, and element 0 is the text before the first
        // space. For example, "day clock" gives ["day", "clock"], and a value with no space comes
        // back whole as element 0.
        List _time = StringsKt.split(item.getTime(), new String[]{" "}, false, 0);

        TextView dateText = dataBinding == null ? null : dataBinding.nameText;
        if (dateText != null) {
            dateText.setText((CharSequence) _time.get(0));
        }

        // nameText serves as the date header: it is filled on every bind but shown only when
        // showTime is true, and set to GONE otherwise so it takes no space.
        if (item.getShowTime()) {
            TextView view = dataBinding == null ? null : dataBinding.nameText;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            TextView view = dataBinding == null ? null : dataBinding.nameText;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        if (dataBinding != null) {
            LinearLayout linearLayout = dataBinding.container;
            if (linearLayout != null) {
                ViewKtKt.onClick(linearLayout, 200L, new HistoryClickListener(item, this, holder));
            }
        }
    }
}
