/*
 * Keeps the etKey text box in two-way sync with a MovePublishViewModel's activity id. setViewModel
 * stores the model, registers it under local field id 0 and marks bit 0x1. Change notifications
 * from the model come back through onFieldChange and onChangeViewModel, which mark 0x1 or 0x4.
 * executeBindings takes and clears the flags under the lock, then copies getActivityId into etKey,
 * and the inverse listener copies typed text back through setActivityId. The text watcher is
 * attached only on the full pass flagged 0x2, which the constructor requests.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MovePublishViewModel;

public class MovePublishBindingImpl extends MovePublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the edit box, both found by tag. The id-mapped views fill
        // slots 2 to 4, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    // variables
    private androidx.databinding.InverseBindingListener etKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getActivityId()
            //         is viewModel.setActivityId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etKey);
            MovePublishViewModel viewModel = MovePublishBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setActivityId(callbackArg_0);
            }
        }
    };
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MovePublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MovePublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single registration id 0 used by
        // setViewModel.
        super(bindingComponent, root, 1
            , (DelEditText) bindings[1]
            , (LinearLayout) bindings[0]
            , (QMUIRoundLinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.headerLayout.setTag(null);
        this.etKey.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.viewModel == variableId) {
            setViewModel((MovePublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MovePublishViewModel ViewModel) {
        // Ties this model to local id 0, so its later change notifications reach onFieldChange.
        // Passing null drops the previous registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MovePublishViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MovePublishViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, so the whole model is marked dirty. A
        // userId change marks 0x4, which the 0x7 masks in executeBindings also cover, so it
        // rewrites etKey too. Any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set while the views are being
            // written is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MovePublishViewModel viewModel = this.viewModel;
        String viewModelKey = null;
        // Example: after setViewModel alone the flags are 0x1. Since 0x1 & 0x7 is nonzero, the id
        // is read and the text is set, but 0x1 & 0x2 is zero, so the watcher is not attached
        // again. A null model leaves viewModelKey null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getActivityId
                viewModelKey = viewModel.getActivityId();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etKey, viewModelKey);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, etKeyandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
