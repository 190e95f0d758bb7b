/*
 * Binds a filter panel layout to an ArticleListViewModel. It shows or hides two views and swaps an
 * arrow drawable based on the view model's filterVisible LiveData, and it sends clicks on two
 * views back to the view model. onFieldChange turns each change into a bit in mDirtyFlags: 0x1 for
 * filterVisible, 0x2 for the view model itself, and 0x4 for a full invalidation. requestRebind
 * then leads to executeBindings, which takes and clears those bits and updates only the views they
 * cover. Clicks reach handleItemClick through PositionClickListener instances keyed by ids 1 and
 * 2. With no view model set, clicks do nothing and the panel is laid out as if filterVisible were
 * false.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.ArticleListViewModel;

public class ImgTextAllBindingImpl extends ImgTextAllBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 5–10 of the bindings array,
     * after the tagged views in slots 0–4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_tab, 6);
        sViewsWithIds.put(R.id.srcollview, 7);
        sViewsWithIds.put(R.id.gridview, 8);
        sViewsWithIds.put(R.id.recycler_sort, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    private final LinearLayout mLayoutTop;
    private final LinearLayout mLayoutToggle;
    private final ImageView mArrow;
    private final LinearLayout mLayoutBottom;
    // listeners
    private final View.OnClickListener mExpandListener;
    private final View.OnClickListener mCollapseListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first pass; the
     * constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ImgTextAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and fills an 11-slot array: tagged views at
        // 0–4 and the id-mapped views at 5–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ImgTextAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable field ids this binding uses: 0 for filterVisible
        // and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.GridView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[7]
            );
        // Each bound view's tag is cleared once the view has been captured into a field.
        this.container.setTag(null);
        this.mLayoutTop = (android.widget.LinearLayout) bindings[0];
        this.mLayoutTop.setTag(null);
        this.mLayoutToggle = (android.widget.LinearLayout) bindings[1];
        this.mLayoutToggle.setTag(null);
        this.mArrow = (android.widget.ImageView) bindings[2];
        this.mArrow.setTag(null);
        this.mLayoutBottom = (android.widget.LinearLayout) bindings[3];
        this.mLayoutBottom.setTag(null);
        setRootTag(root);
        // listeners
        mExpandListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mCollapseListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Leaves only bit 0x4 set and schedules a pass. Because 0x4 falls inside the 0x7 mask, the
        // first executeBindings both attaches the click listeners and computes visibility.
        invalidateAll();
    }
    /**
     * Runs when the observed view model reports a change. Only fieldId 0 marks bit 0x2, and
     * returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModel(ArticleListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles the filterVisible LiveData registered at local id 0 in the same way, marking bit
     * 0x1.
     */
    private boolean onChangeExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExpandedViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false so the caller knows the
        // variable was not taken, and the cast throws if the value is not an ArticleListViewModel.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.ArticleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 1 is
        // the view model and 0 is filterVisible. Unknown slots report no change.
        switch (localFieldId) {
            case 1 :
                return onChangeViewModel((ArticleListViewModel) object, fieldId);
            case 0 :
                return onChangeExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone already passes
                // every mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelExpandedViewVISIBLEViewGONE = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while views are being
            // updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.vallavel.gaogao.viewmodel.ArticleListViewModel viewModel = mViewModel;
        // viewModel.filterVisible
        LiveData<java.lang.Boolean> viewModelFilterVisible = null;
        // viewModel.filterVisible.getValue()
        java.lang.Boolean viewModelFilterVisibleGetValue = null;
        // viewModel.filterVisible.getValue()
        boolean viewModelFilterVisibleGetValue1 = false;
        // viewModel.filterVisible.getValue() ? @drawable/gy_down : @drawable/gy_up
        android.graphics.drawable.Drawable viewModelFilterVisibleGetValueMAndroidGyDownMAndroidGyUp = null;

        // 0x7 covers all three dirty bits, so any change recomputes filterVisible and both values
        // derived from it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filterVisible
                    viewModelFilterVisible = viewModel.getFilterVisible();
                }
                // Moves the observer to the current filterVisible LiveData, or drops it when the
                // view model is null, so a replaced view model stops feeding old values.
                updateLiveDataRegistration(0, viewModelFilterVisible);


                if (viewModelFilterVisible != null) {
                    // read viewModel.filterVisible.getValue()
                    viewModelFilterVisibleGetValue = viewModelFilterVisible.getValue();
                }


                // read viewModel.filterVisible.getValue()
                viewModelFilterVisibleGetValue1 = ViewDataBinding.safeUnbox(viewModelFilterVisibleGetValue);
            // safeUnbox has just turned a null value into false, so a missing view model or an
            // unset LiveData takes the else branch.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFilterVisibleGetValue1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.filterVisible.getValue() ? @drawable/gy_down : @drawable/gy_up
                viewModelFilterVisibleGetValueMAndroidGyDownMAndroidGyUp = viewModelFilterVisibleGetValue1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mArrow.getContext(), R.drawable.gy_down) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mArrow.getContext(), R.drawable.gy_up);
            // read viewModel.filterVisible.getValue() ? View.GONE : View.VISIBLE
            viewModelExpandedViewVISIBLEViewGONE = ((viewModelFilterVisibleGetValue1) ? (View.GONE) : (View.VISIBLE));
        }
        // Click listeners are set only on a full invalidation, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCollapseListener);
            this.mLayoutToggle.setOnClickListener(mExpandListener);
        }
        // Example: filterVisible true gives container and mLayoutBottom View.GONE and the gy_down
        // arrow; false or null gives View.VISIBLE and gy_up.
        if ((dirtyFlags & 0x7L) != 0) {

            this.container.setVisibility(viewModelExpandedViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mArrow, viewModelFilterVisibleGetValueMAndroidGyDownMAndroidGyUp);
            this.mLayoutBottom.setVisibility(viewModelExpandedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int id, View v) {
        // Each case reads mViewModel at click time and does nothing when it is null. Id 1 calls
        // toggleFilter and id 2 calls showFilter.
        switch(id) {
            case 1: { // expandListener
                com.vallavel.gaogao.viewmodel.ArticleListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleFilter();
                }
                break;
            }
            case 2: { // collapseListener
                com.vallavel.gaogao.viewmodel.ArticleListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showFilter();
                }
                break;
            }
        }
        return;
    }
    public void setViewModel(com.vallavel.gaogao.viewmodel.ArticleListViewModel ViewModel) {
        // Moves observation to the new view model under local id 1 before storing it, so later
        // change events from it reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 24, then schedules a pass; bit 0x2 makes executeBindings
        // re-read filterVisible from the new model.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
}
