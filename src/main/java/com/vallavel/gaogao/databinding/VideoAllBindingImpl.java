/*
 * Binds a screen layout to a VideoAllVModel, showing or hiding two panels and swapping an arrow
 * icon based on a Boolean LiveData the view model exposes. Changes reach the binding through
 * onFieldChange, which sets bits in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose bits are set. Clicks on two views go
 * through PositionClickListener instances, which call back into handleItemClick with ids 1 or 2,
 * and it forwards each click to the current view model.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;

public class VideoAllBindingImpl extends VideoAllBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views listed here get bindings slots 5 to 10; slots 0 to 4 are tagged views in the
        // layout, which is why mapBindings is asked for 11 entries.
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_tab, 6);
        sViewsWithIds.put(R.id.srcollview, 7);
        sViewsWithIds.put(R.id.gridview, 8);
        sViewsWithIds.put(R.id.recycler_sort, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout tabLayout;
    @NonNull
    private final android.widget.LinearLayout sortLayout;
    @NonNull
    private final android.widget.ImageView arrowIcon;
    @NonNull
    private final android.widget.LinearLayout filterLayout;
    /**
     * Bit 0x1 marks a LiveData change, 0x2 a view model change, and 0x4 a full invalidation; the
     * all-ones start value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public VideoAllBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, matching local field ids 0 (the LiveData) and 1
        // (the view model) handled in onFieldChange.
        super(bindingComponent, root, 2
             , (android.widget.GridView) bindings[8]
             , (android.widget.LinearLayout) bindings[4]
             , (androidx.recyclerview.widget.RecyclerView) bindings[9]
             , (androidx.recyclerview.widget.RecyclerView) bindings[6]
             , (androidx.recyclerview.widget.RecyclerView) bindings[10]
             , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
             , (android.widget.HorizontalScrollView) bindings[7]
             );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is free for other use.
        this.container.setTag(null);
        this.tabLayout = (android.widget.LinearLayout) bindings[0];
        this.tabLayout.setTag(null);
        this.sortLayout = (android.widget.LinearLayout) bindings[1];
        this.sortLayout.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[2];
        this.arrowIcon.setTag(null);
        this.filterLayout = (android.widget.LinearLayout) bindings[3];
        this.filterLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Queues the first full bind so listeners and visibility are set before the screen is
        // shown.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is fine here because 0x4 falls inside every mask
                // executeBindings checks, so all work runs anyway.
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
        // 24 is the only variable id this layout accepts; any other id returns false so the caller
        // knows the variable was not applied.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.VideoAllVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.VideoAllVModel ViewModel) {
        // Observes the new view model in slot 1, replacing any earlier registration, so its change
        // events reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.VideoAllVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Expanded, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.VideoAllVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock so a change arriving mid-bind sets fresh bits and
            // gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxExpandedViewGONEViewVISIBLE = 0;
        java.lang.Boolean loadingState14Value = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxExpandedArrowIconAndroidDrawableGyDownArrowIconAndroidDrawableGyUp = null;
        com.vallavel.gaogao.viewmodel.VideoAllVModel viewModel = mViewModel;
        LiveData loadingState14 = null;
        boolean expanded = false;

        // Any of bits 0x1, 0x2 or 0x4 means the LiveData value or its owner may have changed, so
        // it is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoadingState14()
                    loadingState14 = viewModel.getLoadingState14();
                }
            // Called even with null so that a missing view model or LiveData drops the observer
            // left from an earlier view model.
            updateLiveDataRegistration(0, loadingState14);

                if (loadingState14 != null) {
                    // read viewModel.getLoadingState14().getValue()
                    loadingState14Value = (java.lang.Boolean) loadingState14.getValue();
                }

                // read safeUnbox(viewModel.getLoadingState14().getValue())
                expanded = androidx.databinding.ViewDataBinding.safeUnbox(loadingState14Value);
            if((dirtyFlags & 0x7L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // expanded ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxExpandedViewGONEViewVISIBLE = ((expanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // expanded ? R.drawable.gy_down : R.drawable.gy_up
                androidxDatabindingViewDataBindingSafeUnboxExpandedArrowIconAndroidDrawableGyDownArrowIconAndroidDrawableGyUp = ((expanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowIcon.getContext(), R.drawable.gy_down)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowIcon.getContext(), R.drawable.gy_up)));
        }
        // The callbacks are final and never change, so they are attached only on a full
        // invalidation, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback2);
            this.sortLayout.setOnClickListener(mCallback1);
        }
        // container and filterLayout always share one visibility value, both driven by the same
        // Boolean.
        if ((dirtyFlags & 0x7L) != 0) {

            this.container.setVisibility(androidxDatabindingViewDataBindingSafeUnboxExpandedViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, androidxDatabindingViewDataBindingSafeUnboxExpandedArrowIconAndroidDrawableGyDownArrowIconAndroidDrawableGyUp);
            this.filterLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxExpandedViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read once per click; if none is set, the click is ignored.
        com.vallavel.gaogao.viewmodel.VideoAllVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // Id 1 comes from mCallback1, which is attached to sortLayout.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleLoading();
                }
                break;
            }
            case 2: {
                // Id 2 comes from mCallback2, which is attached to container.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startRefreshing();
                }
                break;
            }
        }
    }
}
