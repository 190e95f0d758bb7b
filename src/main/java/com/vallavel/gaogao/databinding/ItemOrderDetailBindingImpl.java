/*
 * Shows one order detail line. setItem stores the item, sets dirty bit 0x1 and requests a rebind,
 * and executeBindings then writes four text views: the item's name, its sell price, its goods
 * spec, and "X" followed by its num. invalidateAll sets bit 0x2 instead, which the constructor
 * uses for the first pass, and executeBindings acts when either bit is present. The flags are read
 * and reset under synchronized(this) so that hasPendingBindings and the setters see one consistent
 * value. The image view at slot 5 is handed to the superclass and is not written here.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.OrderDetailBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ItemOrderDetailBindingImpl extends ItemOrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final TextView tvName;
    private final TextView tvNum;
    private final TextView tvGoodsSpec;
    private final TextView tvSellPrice;
    /**
     * -1 marks everything as pending until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six slots: 0 is the container, 1 to 4 are the bound text views, and
        // 5 is the image registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (QMUIRadiusImageView) bindings[5], (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSellPrice = (TextView) bindings[2];
        this.tvSellPrice.setTag(null);
        this.tvGoodsSpec = (TextView) bindings[3];
        this.tvGoodsSpec.setTag(null);
        this.tvNum = (TextView) bindings[4];
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 7 selects the item. Any other id is reported as not handled by returning false.
        if (7 == variableId) {
            this.setItem((OrderDetailBean.OrderItem) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(OrderDetailBean.OrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String itemSellPrice = null;
        String itemGoodsSpec = null;
        String itemNum = null;
        String itemNum1 = null;
        String itemName = null;
        OrderDetailBean.OrderItem item = this.mItem;
        // Mask 3 covers both the setter bit and the invalidateAll bit. With a null item, name,
        // price and spec stay null when they are written below.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                itemName = item.getName();
                itemSellPrice = item.getSell_price();
                itemNum = item.getNum();
                itemGoodsSpec = item.getGoods_spec();
            }
            // A num of "3" is shown as "X3".
            itemNum1 = "X" + itemNum;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvSellPrice, itemSellPrice);
            TextViewBindingAdapter.setText(this.tvGoodsSpec, itemGoodsSpec);
            TextViewBindingAdapter.setText(this.tvNum, itemNum1);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    static {
        // Static initializers run when the class loads, before any constructor. Both fields are
        // therefore set by the time mapBindings reads them, even though this block sits at the end
        // of the class.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 5);
    }
}
