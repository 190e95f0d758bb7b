/*
 * Binds one order item to a row layout. setOrderItem stores the item and marks it dirty, and
 * executeBindings later copies the item's name into nameView and "X" followed by its num into
 * specView. A long bit set, guarded by synchronized(this), records pending work: bit 0x1 for a new
 * item and bit 0x2 for a full refresh from invalidateAll. executeBindings reads and clears that
 * set in one step. No observable fields are registered, so only setter calls and invalidateAll
 * cause a refresh.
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
import com.vallavel.gaogao.model.OrderItemBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ItemOrderBindingImpl
        extends ItemOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions, which mapBindings places at fixed slots 3 to 5. Slots 0
     * to 2 hold the root container and the two bound text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_cover, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_spec, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the set to 0x2.
     */
    private long dirtyFlags = -1L;
    private final TextView nameView;
    private final TextView specView;

    public ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the size of the mapped array, slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (QMUIRadiusImageView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5]);
        container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.specView = (TextView) bindings[2];
        this.specView.setTag(null);
        setRootTag(root);
        // Queues the first full binding so the text views are filled even if setOrderItem is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String orderId;
        OrderItemBean.OrderItem item;

        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        orderId = null;
        item = this.orderItem;
        String specText = null;
        // Mask 0x3 matches both a new item (0x1) and invalidateAll (0x2). For example, an item
        // with name "Tea" and num "2" gives nameView "Tea" and specView "X2".
        if ((dirty & 0x3L) != 0L) {

            if (item != null) {
                orderId = item.getName();
                specText = item.getNum();
            }
            specText = "X" + specText;
        }

        if ((dirty & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(nameView, orderId);
            TextViewBindingAdapter.setText(specView, specText);
        }
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        // 7 is the binding id of the orderItem variable
        if (7 == index) {
            setOrderItem((OrderItemBean.OrderItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrderItem(OrderItemBean.OrderItem orderItem) {
        // The field is written outside the lock; only the dirty bit is set under
        // synchronized(this).
        this.orderItem = orderItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
