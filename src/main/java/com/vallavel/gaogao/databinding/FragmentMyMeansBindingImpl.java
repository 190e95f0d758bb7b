/*
 * Ties the etKey field to the view model's target id in both directions: getTargetId() fills the
 * field, and typed text goes back through setTargetId. setViewModel and the model's change
 * callbacks set dirty bits and request a rebind. executeBindings then takes and clears those bits
 * under the lock and applies only what they cover. The inverse listener is attached on the
 * full-invalidate pass that the constructor starts.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MyMeansViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Binds a MyMeansViewModel's searchTargetId two-way to etKey.
 */
public class FragmentMyMeansBindingImpl extends FragmentMyMeansBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 2 to 4 of the five-slot bindings array; slots 0 and 1 are not filled from this
     * map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mEditTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchTargetId
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etKey);
            // localize variables for thread safety
            MyMeansViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTargetId(callbackArg0);
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets changes that land during the pass schedule a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTargetId = null;
        MyMeansViewModel viewModel = mViewModel;

        // Bits 0x1, 0x2 and 0x4 all lead here, so a model swap, a reported field change or a full
        // invalidate each re-read the target id. With no model the value stays null, and the field
        // is given null text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelSearchTargetId = viewModel.getTargetId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etKey, viewModelSearchTargetId);
        }
        // Bit 0x4 is set only by invalidateAll here, so the watcher is added on full rebinds and
        // not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, mEditTextCallback);
        }
    }

    public FragmentMyMeansBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyMeansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed slot, slot 0, which setViewModel uses.
        super(bindingComponent, root, 1
            , (DelEditText) bindings[1]
            , (LinearLayout) bindings[0]
            , (QMUIRoundLinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.etKey.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Comes after etKey is assigned, so the pass it schedules has its view.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just 0x4, which is enough to take every
                // branch of executeBindings.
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
        // Only variable id 24, the id setViewModel reports, is accepted; other ids return false.
        if (24 == variableId) {
            setViewModel((MyMeansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MyMeansViewModel viewModel) {
        // Re-points observation slot 0 to the new model before storing it, so change callbacks
        // come only from the current model.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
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
                return onChangeViewModel((MyMeansViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and field id 8 sets 0x2; returning true asks the library for a rebind,
     * and any other id is ignored.
     */
    private boolean onChangeViewModel(MyMeansViewModel ViewModel, int fieldId) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.searchTargetId
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
