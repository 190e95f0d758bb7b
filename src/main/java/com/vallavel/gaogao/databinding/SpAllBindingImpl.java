/*
 * Binds a view model's refresh-state LiveData to a collapsible filter area. A Boolean value of
 * true hides the container and filter layout and shows the down arrow; false or no value shows
 * them with the up arrow. setViewModel and the field-change handlers set dirty bits, and
 * requestRebind schedules executeBindings, which re-reads the view model, re-registers the
 * LiveData in observer slot 0 and writes the views for the bits that were set. Two
 * PositionClickListener instances route clicks back into handleItemClick by source id, which
 * forwards them to the view model when one is set. Dirty bits: 0x1 LiveData value, 0x2 view model,
 * 0x4 full refresh.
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

public class SpAllBindingImpl extends SpAllBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids found by lookup fill slots 5 to 10 and slots 0 to 4 are tagged views, which gives
        // the array size of 11 used below.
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
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public SpAllBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for local field id 0 (the LiveData) and id 1 (the view
        // model), which onFieldChange dispatches on.
        super(bindingComponent, root, 2
             , (android.widget.GridView) bindings[8]
             , (android.widget.LinearLayout) bindings[4]
             , (androidx.recyclerview.widget.RecyclerView) bindings[9]
             , (androidx.recyclerview.widget.RecyclerView) bindings[6]
             , (androidx.recyclerview.widget.RecyclerView) bindings[10]
             , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
             , (android.widget.HorizontalScrollView) bindings[7]
             );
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
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it falls inside the 0x7 mask, so the first pass both
                // attaches the click listeners and computes visibility and the arrow.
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
        // 24 is the only variable id accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.CateVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.CateVModel ViewModel) {
        // Moves observer slot 1 to the new instance, so changes on the previous view model no
        // longer set 0x2.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the refresh-state LiveData registered in executeBindings and id 1 is the
        // view model. Each handler marks its bit only for BR._all and returns true so that a
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.CateVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Expanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.CateVModel ViewModel, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxExpandedViewGONEViewVISIBLE = 0;
        java.lang.Boolean refreshStateValue = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxExpandedArrowIconAndroidDrawableGyDownArrowIconAndroidDrawableGyUp = null;
        com.vallavel.gaogao.viewmodel.CateVModel viewModel = this.viewModel;
        LiveData refreshState = null;
        boolean expanded = false;

        // Any of the three bits re-reads the whole chain. With a null view model the LiveData and
        // its value stay null, safeUnbox turns the null Boolean into false, and the area is shown
        // with the up arrow.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRefreshState()
                    refreshState = viewModel.getRefreshState();
                }
            // Registering even a null LiveData drops the observer from a LiveData taken from an
            // earlier view model.
            updateLiveDataRegistration(0, refreshState);

                if (refreshState != null) {
                    // read viewModel.getRefreshState().getValue()
                    refreshStateValue = (java.lang.Boolean) refreshState.getValue();
                }

                // read safeUnbox(viewModel.getRefreshState().getValue())
                expanded = androidx.databinding.ViewDataBinding.safeUnbox(refreshStateValue);
            // These bits only record which branch was taken; nothing later in this pass reads 0x8
            // through 0x40.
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
        // Listeners are attached only on a full refresh, because both callbacks are created once
        // in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback2);
            this.sortLayout.setOnClickListener(mCallback1);
        }
        // For example, a value of true gives GONE for container and filterLayout and the gy_down
        // drawable, while false or null gives VISIBLE and gy_up.
        if ((dirtyFlags & 0x7L) != 0) {

            this.container.setVisibility(androidxDatabindingViewDataBindingSafeUnboxExpandedViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, androidxDatabindingViewDataBindingSafeUnboxExpandedArrowIconAndroidDrawableGyDownArrowIconAndroidDrawableGyUp);
            this.filterLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxExpandedViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the view model once so that each case tests the same reference.
        com.vallavel.gaogao.viewmodel.CateVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 1, on sortLayout, calls toggleRefreshState and source 2, on container, calls
        // showRefresh. A click with no view model set does nothing, and other ids fall through.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleRefreshState();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showRefresh();
                }
                break;
            }
        }
    }
}
