/*
 * Keeps the text of etKey and the view model's type value in step in both directions.
 * setViewModel, or a change notification from the observed view model, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then clears the bits under the lock and copies getType()
 * into etKey. Edits typed into etKey go the other way through mTextCallback, which writes the text
 * back with setType. A new instance starts with every flag set, and invalidateAll narrows that to
 * 0x4, so the first pass both fills the text and attaches the watcher.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;

/**
 * Two-way binds NewsPublishViewModel.type to etKey.
 */
public class NewsPublishBindingImpl extends NewsPublishBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put in fixed slots 2 to 4 of the
        // bindings array. Slots 0 and 1 are found through the layout's tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * This is the inverse half of the two-way binding. It runs when etKey's text changes and
     * pushes the current text string into the view model.
     */
    private androidx.databinding.InverseBindingListener mTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.type
            //         is viewModel.setType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etKey);
            // localize variables for thread safety
            com.vallavel.gaogao.viewmodel.NewsPublishViewModel viewModel = mHandler;

            // With no view model set, the edit is dropped and the text lives only in the view.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setType(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * All bits are set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public NewsPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates five slots, indices 0 to 4, which covers the highest slot in sViewsWithIds.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (com.torverio.base.widget.DelEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        this.etKey.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, so a full invalidate replaces any pending bits. 0x4
                // alone is enough, because executeBindings tests it under both the 0x7 text mask
                // and its own watcher check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.NewsPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.vallavel.gaogao.viewmodel.NewsPublishViewModel ViewModel) {
        // Starts observing the new view model in slot 0 and drops the previous one. Its later
        // notifications then reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mHandler = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.NewsPublishViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.NewsPublishViewModel viewModel, int fieldId) {
        // Field id 0 sets 0x1, the same bit as replacing the view model, and field id 8 sets 0x2.
        // Both fall inside the 0x7 mask, so the text is read again. Returning true asks for a
        // rebind, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives while the views
            // are updating sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelType = null;
        // viewModel
        com.vallavel.gaogao.viewmodel.NewsPublishViewModel viewModel = mHandler;

        // Example: after setViewModel only 0x1 is set, so getType() is copied into etKey but the
        // watcher is not attached again. With a null view model the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etKey, viewModelType);
        }
        // flag 0x4 is only set by invalidateAll(), so the watcher is attached once
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, mTextCallback);
        }
    }
}
