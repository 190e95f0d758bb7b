/*
 * Binds DemandListBean rows into DemandItemBinding. The shared view model and the bean go into the
 * binding, the title shows the description, and the tag flow layout shows at most three labels
 * through VideoTagAdapter. Tapping the round container opens DemandDetailsActivity with the
 * demand's id. Tags are reset on every bind, so a recycled row never shows another row's labels,
 * and the local click class reaches the adapter's context through contextOf on the outer instance.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.adapter.tag.VideoTagAdapter;
import com.vallavel.gaogao.databinding.DemandItemBinding;
import com.vallavel.gaogao.viewmodel.DemandHomeViewModel;
import com.vallavel.gaogao.model.DemandListBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class DemandHomeAdapter extends BAdapter<DemandListBean, BaseDataBindingHolder<DemandItemBinding>> {
    /**
     * Shared by every bound row; assigned only in the constructor.
     */
    private DemandHomeViewModel viewModel;

    public DemandHomeAdapter(DemandHomeViewModel vm) {
        super(R.layout.item_list_demand);
        this.viewModel = vm;

    }

    // Gives the click handler access to the adapter's context
    public static final Context contextOf(DemandHomeAdapter adapter) {
        return adapter.getContext();
    }


    @Override
    protected void convert(BaseDataBindingHolder<DemandItemBinding> holder, final DemandListBean item) {
        DemandItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        binding = holder.getDataBinding();
        if (binding != null) {
            binding.setDemand(item);
        }
        binding = holder.getDataBinding();
        TextView titleText = null;
        if (binding != null) {
            titleText = binding.title;
        }
        if (titleText != null) {
            // The title view is set by hand to the description, in addition to what the bound bean
            // supplies.
            titleText.setText(item.getDesc());
        }

        // Null or empty labels install an empty VideoTagAdapter, which clears tags a recycled row
        // may still show. The block below handles the non-empty case, so exactly one of the two
        // runs.
        if (item.getLabel_name() == null || item.getLabel_name().isEmpty()) {
            binding = holder.getDataBinding();
            if (binding != null && binding.tags != null) {
                binding.tags.setAdapter(new VideoTagAdapter(getContext(), new ArrayList<String>()));
            }
        }
        if (item.getLabel_name() != null) {
            if (!item.getLabel_name().isEmpty()) {
                VideoTagAdapter tagAdapter = null;
                List<String> list = item.getLabel_name();
                Intrinsics.checkNotNull(list);
                // More than three labels are trimmed to the first three: with five labels, indexes
                // 0 to 2 are shown. subList returns a view of the bean's list, not a copy.
                if (list.size() > 3) {
                    List<String> labels = item.getLabel_name();
                    Intrinsics.checkNotNull(labels);
                    list = labels.subList(0, 3);
                    TagFlowLayout flowLayout = null;
                    // 展示回显
                    tagAdapter = new VideoTagAdapter(getContext(), list);
                    binding = holder.getDataBinding();
                    if (binding != null) {
                        flowLayout = binding.tags;
                    }
                    if (flowLayout != null) {
                        flowLayout.setAdapter(tagAdapter);
                    }

                } else {
                    // Three or fewer labels are shown as they are.
                    TagFlowLayout flowLayout = null;
                    // 展示回显
                    tagAdapter = new VideoTagAdapter(getContext(), item.getLabel_name());
                    binding = holder.getDataBinding();
                    if (binding != null) {
                        flowLayout = binding.tags;
                    }
                    if (flowLayout != null) {
                        flowLayout.setAdapter(tagAdapter);
                    }

                }
            }
        }
        binding = holder.getDataBinding();
        QMUIRoundLinearLayout roundContainer = null;
        if (binding != null) {
            roundContainer = binding.container;
        }
        // Fails with an exception when the binding or its container is missing, since the click
        // handler needs a view to attach to.
        Intrinsics.checkNotNull(roundContainer);

        // Local one-argument function: invoke(Object) bridges to the View overload and returns
        // Unit. It captures the bean explicitly and the enclosing adapter implicitly, so each bind
        // creates a new handler tied to the current item.
        final class DemandHomeItemClick extends Lambda implements Function1 {
            final DemandListBean item;

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                IntentNavigator.startActivityWithBundle(DemandHomeAdapter.contextOf(DemandHomeAdapter.this), DemandDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getId()).getBundle());
            }

            DemandHomeItemClick(DemandListBean item) {
                super(1);
                this.item = item;
            }
        }
        // Registered on each bind with a fresh handler holding the current item; 200L is passed
        // through to QMUI's onClick helper.
        ViewKtKt.onClick(roundContainer, 200L, new DemandHomeItemClick(item));
    }

}
