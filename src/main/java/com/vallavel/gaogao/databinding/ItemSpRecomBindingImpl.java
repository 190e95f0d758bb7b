/*
 * Binds one list row to a SupListBean. setSupList marks bit 0x2 and requests a rebind, and
 * executeBindings then copies the bean's name, supplier logo, supplier name and read count into
 * four views. The presenter is only stored and takes no part in drawing.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.SupListBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemSpRecomBindingImpl extends ItemSpRecomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by their id rather than by a binding tag; the nine grid goes to
     * slot 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nineGrid, 5);
    }

    // views
    private final TextView mboundView1;
    private final QMUIRadiusImageView2 mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    // fields
    // 0x1 presenter, 0x2 supList, 0x4 everything
    private long mDirtyFlags = -1L;

    public ItemSpRecomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the container, 1 to 4 are the bound text and image views, and 5 is the
        // nine grid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSpRecomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[0]
                , (NineGridLayout) bindings[5]
                );
        // The nine grid gets no setTag(null) because it was located by id, not by a tag.
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (QMUIRadiusImageView2) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 mask in executeBindings, so the first pass after construction
                // writes all four views.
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
        // 24 and 7 are the same variable ids the comment row binding uses for its view model and
        // item; any other id returns false.
        if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.SpRecomViewModel) variable);
        }
        else if (7 == variableId) {
            setSupList((SupListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.vallavel.gaogao.viewmodel.SpRecomViewModel Presenter) {
        // Only stores the value: there is no dirty bit, no observable registration and no rebind.
        // Setting a presenter therefore never touches the views, and onChangeVm is not reached
        // through this setter.
        this.presenter = Presenter;
    }
    @Override
    public void setSupList(SupListBean SupList) {
        this.supList = SupList;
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
                return onChangeVm((com.vallavel.gaogao.viewmodel.SpRecomViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which lies outside the 0x6 drawing mask, so such a change redraws
     * nothing.
     */
    private boolean onChangeVm(com.vallavel.gaogao.viewmodel.SpRecomViewModel Vm, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // supList
        SupListBean supList = this.supList;
        java.lang.String supListRead_num = null;
        java.lang.String supListSupplier_name = null;
        java.lang.String supListSupplier_logo = null;
        java.lang.String supListName = null;

        // Mask 0x6 means supList changed or a full rebind is pending. A null supList leaves all
        // four strings null, which blanks the three texts and passes a null URL to the image
        // loader.
        if ((dirtyFlags & 0x6L) != 0) {

                if (supList != null) {
                    // read supList.read_num
                    supListRead_num = supList.getRead_num();
                    // read supList.supplier_name
                    supListSupplier_name = supList.getSupplier_name();
                    // read supList.supplier_logo
                    supListSupplier_logo = supList.getSupplier_logo();
                    // read supList.name
                    supListName = supList.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, supListName);
                com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView2, supListSupplier_logo, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, supListSupplier_name);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, supListRead_num);
        }
    }
}
