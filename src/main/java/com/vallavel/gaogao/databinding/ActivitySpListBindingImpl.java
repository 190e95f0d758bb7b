/*
 * Binds the supplier list layout to a SupplierListViewModel: a title text, a follow toggle and a
 * sort-order toggle. The view model is observed in slot 0 and its supplierTitle, followState and
 * viewMode LiveData in slots 1 to 3, each with its own dirty bit. Change callbacks set those bits,
 * and executeBindings recomputes only the texts whose bits are set, so a followState change leaves
 * the title untouched. Clicks on tvFollow and tvSort go through two PositionClickListener
 * instances into handleItemClick, which calls toggleFollow or toggleViewMode on the current view
 * model.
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
import com.vallavel.gaogao.viewmodel.SupplierListViewModel;

public class ActivitySpListBindingImpl extends ActivitySpListBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are the root and the three text views found by binding tags. The two
        // id-mapped views take 4 and 5, giving an array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_container, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvFollow;
    @NonNull
    private final android.widget.TextView tvSort;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySpListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one for each case 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvFollow = (android.widget.TextView) bindings[2];
        this.tvFollow.setTag(null);
        this.tvSort = (android.widget.TextView) bindings[3];
        this.tvSort.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The source ids passed here must match the cases in handleItemClick: 1 for follow, 2 for
        // sort.
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set. It is part of every mask in executeBindings and is the only
                // bit that attaches the two click listeners.
                mDirtyFlags = 0x10L;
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
            setViewModel((SupplierListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SupplierListViewModel ViewModel) {
        // Slot 0 observes the view model object itself; its three LiveData fields are registered
        // separately in executeBindings.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is in all three text masks, so a new view model re-reads every LiveData and
            // moves every observer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets one dirty bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4 and 3 sets 0x8. A true
        // return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SupplierListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSupplierTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFollowState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelViewMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SupplierListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupplierTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSupplierTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFollowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelViewMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and clearing the flags under the lock keeps a change made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        SupplierListViewModel viewModel = this.viewModel;
        java.lang.String viewModelSupplierTitleValue = null;
        java.lang.Integer viewModelFollowStateValue = null;
        java.lang.Integer viewModelViewModeValue = null;

        // 0x13 combines flags 0, 1 and 4: a new view model, a supplierTitle change or a full
        // invalidate.
        if ((dirtyFlags & 0x13L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSupplierTitleLive = null;
                if (viewModel != null) {
                    // read viewModel.supplierTitle
                    viewModelSupplierTitleLive = viewModel.getSupplierTitle();
                }
                // Registering even a null LiveData drops the observer on the previous instance, so
                // an old view model's title stops triggering rebinds.
                updateLiveDataRegistration(1, viewModelSupplierTitleLive);
                if (viewModelSupplierTitleLive != null) {
                    viewModelSupplierTitleValue = viewModelSupplierTitleLive.getValue();
                }
        }

        // 0x15 combines flags 0, 2 and 4, so a followState update alone recomputes only this
        // value.
        if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFollowStateLive = null;
                if (viewModel != null) {
                    // read viewModel.followState
                    viewModelFollowStateLive = viewModel.getFollowState();
                }
                updateLiveDataRegistration(2, viewModelFollowStateLive);
                if (viewModelFollowStateLive != null) {
                    viewModelFollowStateValue = viewModelFollowStateLive.getValue();
                }
        }

        // 0x19 combines flags 0, 3 and 4 for viewMode.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelViewModeLive = null;
                if (viewModel != null) {
                    // read viewModel.viewMode
                    viewModelViewModeLive = viewModel.getViewMode();
                }
                updateLiveDataRegistration(3, viewModelViewModeLive);
                if (viewModelViewModeLive != null) {
                    viewModelViewModeValue = viewModelViewModeLive.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // A null title, from a missing view model or an unset LiveData, is passed straight to
            // the adapter.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelSupplierTitleValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Integer.valueOf(1).equals avoids unboxing a null state. A state of 1 picks the first
            // literal; null, 0 or any other value picks the second.
            TextViewBindingAdapter.setText(this.tvFollow, java.lang.Integer.valueOf(1).equals(viewModelFollowStateValue) ? "已订阅" : "订阅");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The same pattern applies to viewMode: 2 selects the first literal, and anything
            // else, including null, selects the second.
            TextViewBindingAdapter.setText(this.tvSort, java.lang.Integer.valueOf(2).equals(viewModelViewModeValue) ? "正序" : "倒序");
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners look up the view model at click time, so attaching them on a full
            // invalidate is enough, even after the view model is replaced.
            this.tvFollow.setOnClickListener(mCallback1);
            this.tvSort.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        SupplierListViewModel viewModel = this.viewModel;
        // Clicks are dropped while no view model is set.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.toggleFollow();
                break;
            }
            case 2: {
                viewModel.toggleViewMode();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.supplierTitle
        flag 2 (0x4L): viewModel.followState
        flag 3 (0x8L): viewModel.viewMode
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
