/*
 * Expands a category card in SpAllAdapter. On tap, it gives the row's sub-list adapter the
 * category's full children list in place of the first-five slice. It then hides the expand bar, so
 * that binding offers nothing more to expand.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.CateBinding;
import com.vallavel.gaogao.model.CateBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class CollapseClickListener extends Lambda implements Function1 {
    /**
     * Holds the same SubSpAdapter that SpAllAdapter attached to the row's RecyclerView, so setList
     * here changes what that row shows.
     */
    final Ref.ObjectRef<SubSpAdapter> subAdapter;
    final CateBean item;
    final BaseDataBindingHolder<CateBinding> holder;
    CollapseClickListener(Ref.ObjectRef<SubSpAdapter> subAdapter, CateBean item, BaseDataBindingHolder<CateBinding> holder) {
        super(1);
        this.subAdapter = subAdapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        this.subAdapter.element.setList(this.item.getChildren());
        CateBinding binding = this.holder.getDataBinding();
        LinearLayout roundLayout = null;
        if (binding != null) {
            roundLayout = binding.roundLayout;
        }
        if (roundLayout != null) {
            roundLayout.setVisibility(View.GONE);
        }

    }
}
