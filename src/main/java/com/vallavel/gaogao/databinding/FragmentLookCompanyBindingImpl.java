/*
 * Binds a layout that holds a close image and a QMUI web view, and keeps a WebViewModel reference
 * set through setVariable or setViewModel. The constructor finds every view once with mapBindings
 * and then calls invalidateAll to schedule the first pass. After that, the dirty flags only record
 * that a refresh was requested, and executeBindings clears them without writing to any view. A
 * change reported on local slot 0 sets bit 0x1 and returns true, so the base class schedules
 * another pass.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class FragmentLookCompanyBindingImpl extends FragmentLookCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the close image and web view IDs to slots 1 and 2 of the bindings array; slot 0 is the
     * root, so mapBindings is asked for 3 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 so every bit counts as pending, until invalidateAll in the constructor replaces
     * it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentLookCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLookCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.webview.QMUIWebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.WebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only stores the view model: it registers no observer and requests no rebind, so this call
     * refreshes no view.
     */
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.WebViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flags without touching any view, so after each pass
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.WebViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which schedules a rebind; any other id returns
     * false and changes nothing.
     */
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.WebViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
