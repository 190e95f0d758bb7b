/*
 * Binds each top-level CateBean into an item_sp_all row that holds a nested RecyclerView of its
 * SubBean children, served by a new SubMallAdapter made on every bind. A category with more than
 * five children first shows only five, with the round expand layout and the divider made visible.
 * Clicking that layout swaps in the full child list and hides the layout. Categories with five or
 * fewer children show all of them and hide both views.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.CateBinding;
import com.vallavel.gaogao.model.CateBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.util.List;

public final class MallAllAdapter extends BAdapter<CateBean, BaseDataBindingHolder<CateBinding>> {
    public MallAllAdapter() {
        super(R.layout.item_sp_all);
    }

    @Override
    protected void convert(BaseDataBindingHolder<CateBinding> holder, CateBean item) {
        CateBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setCate(item);
        }
        // A fresh sub-adapter is made on each bind, so the expanded state is not kept. When a
        // recycled row is rebound, a long category is cut back to five children.
        SubMallAdapter subAdapter = new SubMallAdapter();
        RecyclerView recyclerView = dataBinding == null ? null : dataBinding.recyclerView;
        if (recyclerView != null)
            recyclerView.setAdapter(subAdapter);
        subAdapter.setList(item.getChildren());
        // Show only the first five children until the expand button is clicked
        if (item.getChildren() != null && item.getChildren().size() > 5) {
            // subList(0, 5) gives children 0 to 4 as a view over the bean's own list. With 8
            // children the row shows 5 until expanded, while exactly 5 children take the else
            // branch.
            List<CateBean.SubBean> list = item.getChildren().subList(0, 5);
            subAdapter.setList(list);
            LinearLayout roundLayout = dataBinding == null ? null : dataBinding.roundLayout;
            if (roundLayout != null) {
                roundLayout.setVisibility(View.VISIBLE);
            }
            View divider = dataBinding == null ? null : dataBinding.divider;
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
        } else {
            subAdapter.setList(item.getChildren());
            LinearLayout roundLayout = dataBinding == null ? null : dataBinding.roundLayout;
            if (roundLayout != null) {
                roundLayout.setVisibility(View.GONE);
            }
            View divider = dataBinding == null ? null : dataBinding.divider;
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        }
        if (dataBinding != null) {
            QMUIRoundLinearLayout roundLayout = dataBinding.roundLayout;
            if (roundLayout != null) {
                ViewKtKt.onClick(roundLayout, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        // The handler captures this bind's item and sub-adapter, so it expands the
                        // category the row was bound to.
                        subAdapter.setList(item.getChildren());
                        LinearLayout roundLayout1 = dataBinding == null ? null : dataBinding.roundLayout;
                        if (roundLayout1 != null) {
                            roundLayout1.setVisibility(View.GONE);
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }
}
