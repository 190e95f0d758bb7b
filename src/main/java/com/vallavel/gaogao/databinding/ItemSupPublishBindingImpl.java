/*
 * Binds a SplierCommtBean to a published-item row: its first cover URL goes to an image view, and
 * its name and creation time go to two text views. setItem sets bit 0x2 and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings takes and clears mDirtyFlags under the lock, then writes
 * the three views when either bit is present. The view model is only stored, so it plays no part
 * in binding.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class ItemSupPublishBindingImpl extends ItemSupPublishBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The flow layout, the operate container and the operate text are found by id, into slots
        // 4 to 6; slots 0 to 3 are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flowlayout, 4);
        sViewsWithIds.put(R.id.ll_operate, 5);
        sViewsWithIds.put(R.id.tv_operate, 6);
    }
    // views
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    // status bit field
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSupPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexes 0 to 6, are collected; mDirtyFlags starts with every bit set until
        // the constructor's invalidateAll replaces it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSupPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and onFieldChange handles field 0.
        super(bindingComponent, root, 1
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.container.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs, leaving only the full-rebind bit 0x4.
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
        // 7 is the item's variable id, 24 the view model's
        if (7 == variableId) {
            setItem((com.vallavel.gaogao.model.SplierCommtBean) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.SupPublishVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.vallavel.gaogao.model.SplierCommtBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.SupPublishVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.SupPublishVModel ViewModel, int fieldId) {
        // Only field id 0 is handled. Its bit 0x1 lies outside the 0x6 mask in executeBindings, so
        // no view is rewritten by it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.vallavel.gaogao.viewmodel.SupPublishVModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateAt = null;
        com.vallavel.gaogao.model.SplierCommtBean item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemCoverArr = null;
        java.util.List<java.lang.String> itemCoverArrObject = null;

        // 0x6 is the item bit 0x2 plus the full bit 0x4. For example, after setItem alone the
        // flags are 0x2 and the views refresh; after a view-model change alone they are 0x1 and
        // nothing is written.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.createAt
                itemCreateAt = item.getCreate_at();
                // read item.name
                itemName = item.getName();
                // read item.coverArr
                itemCoverArrObject = item.getCover_arr();
            }


            // A null item or null cover list leaves the URL null, and getFromList also gives null
            // for an empty list.
            if (itemCoverArrObject != null) {
                // read item.coverArr[0]
                itemCoverArr = getFromList(itemCoverArrObject, 0);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView1, itemCoverArr, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreateAt);
        }
    }
}
