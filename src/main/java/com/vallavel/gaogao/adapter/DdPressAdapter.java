/*
 * Binds rows of a demand reminder list. Each binding gets the view model as presenter, the item
 * and its position, the expandable content text is filled at a stored width, and the container
 * gets a click handler. While textWidth is zero, each bound row measures its content view after
 * layout and stores the result; once it is nonzero, the width is applied directly. A tap reports
 * the position to the view model when the show flag is set, or opens the demand details for items
 * whose is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.databinding.ItemDemandReplyBinding;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DemandPressViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * 需求 催单
 */
public final class DdPressAdapter extends BAdapter<DemandCommtBean, BaseDataBindingHolder<ItemDemandReplyBinding>> {

    private DemandPressViewModel viewModel;
    /**
     * Content text width in pixels, shared across rows; zero means unmeasured. Callers can reset
     * it through setTextWidth to force a new measurement.
     */
    private int textWidth;
    public DdPressAdapter(DemandPressViewModel vm) {
        super(R.layout.item_dd_press);
        viewModel = vm;
    }

    public final DemandPressViewModel getViewModel() {
        return viewModel;
    }

    public final int getTextWidth() {
        return textWidth;
    }

    public final void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDemandReplyBinding> holder, DemandCommtBean item) {
        ItemDemandReplyBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setDemandComment(item);
        }

        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // Posting defers the measurement until after the layout pass, when getWidth returns the
        // laid-out size instead of zero.
        if (textWidth == 0) {
            ItemDemandReplyBinding binding5 = holder.getDataBinding();
            if (binding5 != null) {
                TextView textView = binding5.contentText;
                if (textView != null) {
                    // measure the text width once the view is laid out, then reuse it
                    textView.post(() -> {

                        // The callback uses the binding captured at bind time. The text is set
                        // only if the holder's current position still maps to this item, since the
                        // holder may have been rebound meanwhile.
                        textWidth = dataBinding ==null? 0: dataBinding.contentText.getWidth();
                        if (dataBinding != null && dataBinding.contentText != null && getItemOrNull(holder.getAdapterPosition()) == item) {
                            dataBinding.contentText.setContentWithWidth(item.getContent(), textWidth);
                        }
                    });
                }

            }
        } else {
            ItemDemandReplyBinding binding5 = holder.getDataBinding();
            if (binding5 != null) {
                ExpandableTextView contentText = binding5.contentText;
                if (contentText != null) {
                    // With a known width the text is laid out at once, so rows after the first
                    // measurement need no posted callback.
                    contentText.setContentWithWidth(item.getContent(), textWidth);
                }
            }
        }

        if (dataBinding != null) {
            LinearLayout container = dataBinding.container;
            if (container != null) {
                ViewKtKt.onClick(container, 200L, (it) -> {
                    if (item.getShow()) {
                        // In the other branch, items whose is_normal is not 1 do nothing on tap;
                        // the details screen gets the demand id under the key id.
                        viewModel.setStatus(holder.getAdapterPosition());
                    } else {
                        if (item.is_normal() == 1) {
                            IntentNavigator.startActivityWithBundle(getContext(), DemandDetailsActivity.class,
                                    new BundleBuilder()
                                            .addString("id", item.getDemand_id())
                                            .getBundle());
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }


}
