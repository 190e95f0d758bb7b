/*
 * Binds a PartBean to a part row: its choseNum goes into the inputText edit field, its price into
 * tvPrice, and a fixed label prefix plus its num into tvStock. setPart sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. The rebind reads and clears mDirtyFlags under the lock and refreshes
 * all three views whenever either bit is set. The delete image and name views are located through
 * sViewsWithIds but get no values here.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PartItemBindingImpl extends PartItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallavel.gaogao.R.id.img_delete, 4);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_name, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.TextView tvStock;
    // variables
    private long mDirtyFlags = -1;

    public PartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 4 and 5 come from sViewsWithIds, 0 is the root layout, and
        // 1 to 3 are the price, stock and input views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private PartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
        );
        this.inputText.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvStock = (android.widget.TextView) bindings[2];
        this.tvStock.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so a binding is reported as pending from the start; this call
        // then narrows it to exactly 0x2, which still matches the 0x3 mask of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one this layout takes; any other id leaves the part unchanged
        // and returns false.
        if (7 == variableId) {
            setPart((com.vallavel.gaogao.model.PartBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPart(@Nullable com.vallavel.gaogao.model.PartBean Part) {
        this.part = Part;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 7, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String partStockText = null;
        java.lang.String partChoseNum = null;
        java.lang.String partPrice = null;
        com.vallavel.gaogao.model.PartBean part = this.part;
        java.lang.String partNum = null;

        // Both dirty bits share the 0x3 mask, so a new part and a full invalidation do the same
        // work: all three getters are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null part all three strings stay null, so inputText and tvPrice are
                // cleared and tvStock shows the prefix followed by "null". Example: num "15" gives
                // the prefix followed by "15".
                if (part != null) {
                    // read part.choseNum
                    partChoseNum = part.getChoseNum();
                    // read part.num
                    partNum = part.getNum();
                    // read part.price
                    partPrice = part.getPrice();
                }

                // stock label + part.num
                partStockText = "\u5e93\u5b58\uff1a" + partNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputText, partChoseNum);
            TextViewBindingAdapter.setText(this.tvPrice, partPrice);
            TextViewBindingAdapter.setText(this.tvStock, partStockText);
        }
    }
}
