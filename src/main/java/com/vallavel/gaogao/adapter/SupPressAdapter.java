/*
 * Binds SplierCommtBean items to item_sup_press rows whose ExpandableTextView content needs a
 * pixel width. The adapter measures that width once and caches it in width. While width is 0,
 * convert posts applyWidthAndText to the text view so that it runs after layout, stores the
 * measured width and fills the text. Once width is non-zero, later binds pass the cached value
 * straight to setContentWithWidth, and each row also gets PressClickListener on its container.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemSupplierCommentBinding;
import com.vallavel.gaogao.viewmodel.SupplierManageVModel;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.jvm.internal.Intrinsics;

public final class SupPressAdapter extends BAdapter<SplierCommtBean, BaseDataBindingHolder<ItemSupplierCommentBinding>> {
    /**
     * Measured text width in pixels, shared by all rows; 0 means it has not been measured yet.
     */
    private int width;

    private SupplierManageVModel viewModel;

    public final int getWidth() {
        return this.width;
    }

    public final SupplierManageVModel getViewModel() {
        return this.viewModel;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public SupPressAdapter(SupplierManageVModel vm) {
        super(R.layout.item_sup_press);
        this.viewModel = vm;
    }

    // Lets the click handlers reach the adapter's protected context
    public static final Context contextOf(SupPressAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSupplierCommentBinding> holder, SplierCommtBean item) {
        ItemSupplierCommentBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(this.viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setBean(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // For example, if the first measurement returns 0 because the view had no size yet, width
        // stays 0 and the next bind posts again. A measurement of 600 makes every later bind use
        // 600 directly.
        if (this.width == 0) {
            if (dataBinding != null) {
                ExpandableTextView expandableTextView = dataBinding.contentText;
                if (expandableTextView != null) {
                    // Rows bound before the first posted task runs each post their own
                    // measurement, and each task overwrites width with its own result.
                    expandableTextView.post(()-> SupPressAdapter.applyWidthAndText(this, holder,item));
                }
            }
        } else {
            if (dataBinding != null) {
                ExpandableTextView expandableTextView2 = dataBinding.contentText;
                if (expandableTextView2 != null) {
                    expandableTextView2.setContentWithWidth(item.getContent(),this.width);
                }
            }
        }
        if (dataBinding != null) {
            LinearLayout linearLayout = dataBinding.container;
            if (linearLayout != null) {
                ViewKtKt.onClick(linearLayout, 200L, new PressClickListener(item, this, holder));
            }
        }}

    // Measures the text view once it is laid out, caches its width and fills in the content
    private final static void applyWidthAndText(SupPressAdapter adapter, BaseDataBindingHolder holder, SplierCommtBean item) {
            ItemSupplierCommentBinding dataBinding = (ItemSupplierCommentBinding) holder.getDataBinding();
            TextView view = dataBinding == null ? null : dataBinding.contentText;
            Intrinsics.checkNotNull(view);
            // A null binding or view makes checkNotNull throw here, inside the posted task.
            adapter.setWidth(view.getWidth());
            ItemSupplierCommentBinding dataBinding1 = (ItemSupplierCommentBinding) holder.getDataBinding();
            if (dataBinding1 != null) {
                ExpandableTextView expandableTextView = dataBinding1.contentText;
                if (expandableTextView != null) {
                    // Uses the value just stored, so this row's text fits the width measured on
                    // its own view.
                    expandableTextView.setContentWithWidth(item.getContent(), adapter.getWidth());
                }
            }
    }

}
