/*
 * Binds one supplier list row to a SupListBean: the item's name, supplier name and supplier logo
 * URL go to two text views and a radius image view. setItem raises dirty bit 0x2 and requests a
 * rebind. executeBindings copies and clears the flags under the lock and rewrites all three views
 * when the item bit or the initial bit 0x4 is set. The nine-grid view is only handed to the base
 * class.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.SupListBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.vallavel.gaogao.viewmodel.SpCollViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class SupListItemBindingImpl extends SupListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The nine-grid is the only view found by id and takes index 4; indexes 0 to 3 are the
        // tagged container, name text, logo and supplier name text.
        sViewsWithIds.put(R.id.nineGrid, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    private final TextView nameText;
    private final QMUIRadiusImageView2 logoImage;
    private final TextView supplierNameText;

    public SupListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SupListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed field slots; slot 0 maps to the view model in onFieldChange.
        super(bindingComponent, root, 1
            , (QMUIRoundLinearLayout) bindings[0]
            , (NineGridLayout) bindings[4]
            );
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.logoImage = (QMUIRadiusImageView2) bindings[2];
        this.logoImage.setTag(null);
        this.supplierNameText = (TextView) bindings[3];
        this.supplierNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the first full bind and is part of the 0x6 mask, so the row is filled
                // even before setItem is called.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 24 sets the view model and id 7 the item; any other id returns false.
        if (24 == variableId) {
            setViewModel((SpCollViewModel) variable);
        }
        else if (7 == variableId) {
            setItem((SupListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SupListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is the item bit that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SpCollViewModel ViewModel) {
        // Stored without raising a dirty bit, so assigning it alone schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SpCollViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SpCollViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1, which lies outside the 0x6 mask, so it makes the binding pending
        // without changing any view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem that runs during this pass set a fresh bit
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SupListBean item = this.mItem;
        String itemGetName = null;
        String itemGetSupplierName = null;
        String itemGetSupplierLogo = null;

        // 0x6 is the item bit 0x2 or the first-bind bit 0x4. A null item leaves all three values
        // null, so both texts are set to null and the logo is loaded with a null URL.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemGetName = item.getName();
                    itemGetSupplierLogo = item.getSupplier_logo();
                    itemGetSupplierName = item.getSupplier_name();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemGetName);
            ImageBindings.loadUrl(this.logoImage, itemGetSupplierLogo, null);
            TextViewBindingAdapter.setText(this.supplierNameText, itemGetSupplierName);
        }
    }
}
