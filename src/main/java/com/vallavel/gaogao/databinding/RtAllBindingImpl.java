/*
 * Binds a recruit screen's header to a RecruitViewModel, where the view model's refreshing
 * LiveData decides whether the content and sort layouts are hidden and which arrow the icon shows.
 * Changes arrive through two observable slots: slot 0 holds the LiveData and sets bit 0x1, and
 * slot 1 holds the view model and sets bit 0x2. setViewModel also sets 0x2 and requests a rebind.
 * executeBindings re-reads and re-registers the LiveData, updates visibility and icon, and
 * attaches the click listeners only on the full-rebind bit 0x4. Clicks come back through
 * handleItemClick, which calls toggleRefreshing or startRefreshing depending on the position.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.RecruitViewModel;

public class RtAllBindingImpl extends RtAllBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 5 to 10 of the eleven-slot bindings array; slots 0 to 4 are cast by
        // the constructor.
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_tab, 6);
        sViewsWithIds.put(R.id.srcollview, 7);
        sViewsWithIds.put(R.id.gridview, 8);
        sViewsWithIds.put(R.id.recycler_sort, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    private final LinearLayout sortLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final LinearLayout tabLayout;
    /**
     * Built once in the constructor with positions 2 and 1, the same values handleItemClick
     * switches on.
     */
    private final View.OnClickListener contentClickCallback;
    private final View.OnClickListener tabClickCallback;

    // 0x1: collapsed state, 0x2: view model, 0x4: initial binding
    private long mDirtyFlags = -1L;

    public RtAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RtAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the refreshing LiveData and slot 1
        // for the view model.
        super(bindingComponent, root, 2
            , (GridView) bindings[8]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[5]
            , (HorizontalScrollView) bindings[7]
            );
        this.contentLayout.setTag(null);
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.tabLayout = (LinearLayout) bindings[1];
        this.tabLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.sortLayout = (LinearLayout) bindings[3];
        this.sortLayout.setTag(null);
        setRootTag(root);
        contentClickCallback = new PositionClickListener(this, 2);
        tabClickCallback = new PositionClickListener(this, 1);

        // The field starts at -1L with every bit set; this resets it to 0x4, which passes the 0x7
        // checks and also triggers wiring of the click listeners on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((RecruitViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Selected, int sdkInt) {
        if (sdkInt == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies inside mask 0x7, so a view model change re-reads the refreshing value on the
     * next pass.
     */
    private boolean onChangeViewModel(RecruitViewModel ViewModel, int sdkInt) {
        if (sdkInt == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (24 == variableId) {
                setViewModel((RecruitViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable RecruitViewModel ViewModel) {
        // Registering in slot 1 routes later changes signalled by this view model to
        // onChangeViewModel; id 24 passed to notifyPropertyChanged is the id setVariable accepts.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecruitViewModel viewModel = this.viewModel;
        // Bits 0x1, 0x2 and 0x4 all mean the refreshing value may be stale, so any of them
        // triggers a fresh read.
        long collapsedDirty = dirtyFlags & 0x7L;
        int GoneInt = 0;
        Drawable FlagsIconDrawable = null;

        if (collapsedDirty != 0) {
            LiveData FlagsLifeData;
            if (viewModel != null) {
                FlagsLifeData = viewModel.getRefreshing();
            } else {
                FlagsLifeData = null;
            }
            // Registering again on every pass follows whatever LiveData the current view model
            // returns, so a later value change in it sets bit 0x1 through onChangeSelected.
            updateLiveDataRegistration(0, FlagsLifeData);
            // safeUnbox turns a missing LiveData or a null value into false.
            boolean collapsed = safeUnbox(FlagsLifeData != null ? (Boolean) FlagsLifeData.getValue() : null);
            if (collapsedDirty != 0) {
                if (collapsed) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // Example: refreshing true gives collapsed = true, the gy_down icon and GoneInt =
            // View.GONE, hiding the content and sort layouts; false or no view model gives gy_up
            // and GoneInt 0, which is View.VISIBLE.
            FlagsIconDrawable = AppCompatResources.getDrawable(iconView.getContext(), collapsed ? R.drawable.gy_down : R.drawable.gy_up);
            if (collapsed) {
                GoneInt = View.GONE;
            }
        }
        // The listener objects never change after construction, so they are attached only on the
        // full-rebind bit.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(contentClickCallback);
            this.tabLayout.setOnClickListener(tabClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentLayout.setVisibility(GoneInt);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, FlagsIconDrawable);
            this.sortLayout.setVisibility(GoneInt);
        }
    }

    @Override
    public final void handleItemClick(int position, View clickView) {
        RecruitViewModel viewModel = this.viewModel;

        switch(position) {
            case 1: {
                if (viewModel != null) {
                    viewModel.toggleRefreshing();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.startRefreshing();
                }
                break;
            }
        }
    }
}
