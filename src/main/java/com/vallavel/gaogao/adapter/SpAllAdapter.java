/*
 * Shows each top-level category as a card, with its children in a nested list. Each bind builds a
 * fresh SubSpAdapter for the row, attaches it to the row's RecyclerView and shows at most five
 * children. When there are more than five, an expand bar and a divider appear, and tapping the bar
 * gives the same sub-adapter the full list through CollapseClickListener.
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

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class SpAllAdapter extends BAdapter<CateBean, BaseDataBindingHolder<CateBinding>> {
    public SpAllAdapter() {
        super(R.layout.item_sp_all);
    }

    @Override
    protected void convert(BaseDataBindingHolder<CateBinding> holder, CateBean item) {
        CateBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setCate(item);
        }
        // The sub-adapter sits in a Kotlin ObjectRef so that the click listener shares the exact
        // instance attached to this row's RecyclerView.
        Ref.ObjectRef<SubSpAdapter> subAdapter = new Ref.ObjectRef<>();
        subAdapter.element = new SubSpAdapter();
        CateBinding binding_child = holder.getDataBinding();
        RecyclerView recyclerView = null;
        if (binding_child != null) {
            recyclerView = binding_child.recyclerView;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(subAdapter.element);
        }
        subAdapter.element.setList(item.getChildren());
        // With 8 children, the first five are shown and the bar becomes visible; a tap then shows
        // all 8. With 5 or fewer children, or a null list, the else branch runs and hides the bar
        // and the divider.
        if (item.getChildren() != null && item.getChildren().size() > 5) {
            // subList is a view over the item's own children list, not a copy.
            List<CateBean.SubBean> children = item.getChildren().subList(0,5);
            subAdapter.element.setList(children);
            LinearLayout layout2 = null;
            if (binding != null) {
                layout2 = binding.roundLayout;
            }
            if (layout2 != null) {
                layout2.setVisibility(View.VISIBLE);
            }
            View divider = null;
            if (binding != null) {
                divider = binding.divider;
            }
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
        } else {
            subAdapter.element.setList(item.getChildren());
            LinearLayout roundLayout = null;
            if (binding != null) {
                roundLayout = binding.roundLayout;
            }
            if (roundLayout != null) {
                roundLayout.setVisibility(View.GONE);
            }
            View divider = null;
            if (binding != null) {
                divider = binding.divider;
            }
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        }
        // The listener is attached even when the bar is hidden, but a hidden view receives no
        // taps.
        if (binding != null) {
            QMUIRoundLinearLayout roundLayout1 = binding.roundLayout;
            if (roundLayout1 != null) {
                ViewKtKt.onClick(roundLayout1, 200L, new CollapseClickListener(subAdapter, item, holder));
            }
        }
    }
}
