/*
 * Two-way binds the etKey edit text to the supplierId property of a SupPublishVModel, which is
 * kept in the field handler. setViewModel observes the model in slot 0. Its property callbacks
 * mark flag 0 or 1, and executeBindings then pushes getSupplierId into etKey. In the other
 * direction, the text watcher installed on a full invalidate calls etKeyandroidTextAttrChanged,
 * which reads the typed text and passes it to setSupplierId.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SupPublishVModel;

public class ActivitySupPublishBindingImpl extends ActivitySupPublishBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the root and etKey, found by binding tags; the id-mapped views take 2
        // to 5 of a 6-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etKey once the watcher is installed. It copies the text
        // into the view model and does nothing while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.supplierId
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etKey);
            SupPublishVModel viewModel = ActivitySupPublishBindingImpl.this.handler;
            if (viewModel != null) {
                viewModel.setSupplierId(callbackArg_0);
            }
        }
    };

    public ActivitySupPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySupPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
            , (com.torverio.base.widget.DelEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etKey.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 refreshes the text and is also the only bit that installs the text
                // watcher, so the watcher is set on each full invalidate.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SupPublishVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SupPublishVModel ViewModel) {
        // Observing the view model routes its property notifications to onChangeViewModel; null
        // only unregisters.
        updateRegistration(0, ViewModel);
        this.handler = ViewModel;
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
                return onChangeViewModel((SupPublishVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SupPublishVModel ViewModel, int fieldId) {
        // A whole-object notification marks flag 0, and property id 8 marks flag 1, which the flag
        // mapping ties to supplierId. Either one makes executeBindings re-read getSupplierId.
        if (fieldId == BR._all) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupPublishVModel viewModel = this.handler;
        java.lang.String viewModelSupplierId = null;
        // Any of flags 0 to 2 re-reads supplierId; with no view model the text is set to null.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
                // read viewModel.supplierId
                viewModelSupplierId = viewModel.getSupplierId();
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText returns without touching the view when the text
            // already matches. Echoing back a value the watcher just wrote therefore does not
            // reset the edit text.
            TextViewBindingAdapter.setText(this.etKey, viewModelSupplierId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The null before, on and after callbacks leave only the inverse listener, which the
            // adapter calls after each change.
            TextViewBindingAdapter.setTextWatcher(this.etKey, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etKeyandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        SupPublishVModel viewModel = this.handler;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.supplierId
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
