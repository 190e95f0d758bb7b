/*
 * Binds an OrderNowBean to an order row, writing its name into one text view and "X" followed by
 * its num into another. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates both text views
 * whenever bit 0x1 or 0x2 is set. The cover image, money and spec views are only located through
 * sViewsWithIds and get no values here.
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
import com.vallavel.gaogao.model.bean.OrderNowBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class OrderNowItemBindingImpl extends OrderNowItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the field is read and written only
     * inside synchronized (this) blocks.
     */
    private long mDirtyFlags;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public OrderNowItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects six views: slots 3 to 5 come from sViewsWithIds, and slots 0 to 2
        // are the root container and the two bound text views cast in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private OrderNowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (QMUIRadiusImageView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.container.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 0x2, so the first executeBindings still
        // passes the 0x3 test and fills both texts, even with no item set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 7 is accepted; any other id returns false and leaves the item
        // unchanged.
        if (7 != variableId) {
            return false;
        }
        setItem((OrderNowBean) obj);
        return true;
    }

    @Override
    public void setItem(OrderNowBean Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String name;
        String str;
        String str2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderNowBean item2 = this.item;
        // Example: name "Tea" and num "2" give "Tea" and "X2". A null item or a null num leaves
        // the name null and makes the second text "Xnull", because Java string concatenation
        // prints null that way.
        if ((3 & j) != 0) {
            if (item2 != null) {
                name = item2.getName();
                str = item2.getNum();
            } else {
                name = null;
                str = null;
            }
            str2 = "X" + str;
        } else {
            name = null;
            str2 = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, str2);
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_cover, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_spec, 5);
    }
}
