/*
 * Binds an AllCateViewModel to a category layout. One Boolean LiveData from getLoading decides
 * whether two layouts are shown and which arrow drawable is displayed. Two click targets call
 * toggleLoading and showLoading. The LiveData is local field 0 and the model is local field 1;
 * their observers OR bits 1 and 2 into dirtyFlags, and invalidateAll sets bit 4. executeBindings
 * snapshots those bits and re-applies the affected views. The model is supplied through
 * setViewModel or setVariable with id 24.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.AllCateViewModel;

public class GdAllBindingImpl extends GdAllBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six views found by resource id map to slots 5 to 10. Slots 0 to 4 come from binding tags.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refresh_layout, 5);
        viewsWithIds.put(R.id.recycler_tab, 6);
        viewsWithIds.put(R.id.srcollview, 7);
        viewsWithIds.put(R.id.gridview, 8);
        viewsWithIds.put(R.id.recycler_sort, 9);
        viewsWithIds.put(R.id.recycler_view, 10);
    }

    /**
     * This field hides the inherited contentLayout. Here it is bindings[0], while
     * super.contentLayout is the view held by the parent class.
     */
    private final LinearLayout contentLayout;
    private final LinearLayout layoutLeft;
    private final ImageView imageArrow;
    private final LinearLayout layoutRight;
    /**
     * Both are created with this binding as callback, using ids 2 and 1, the two cases
     * handleItemClick handles.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    // dirty flag
    private long dirtyFlags = -1L;

    public GdAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: tagged views 0 to 4 plus id-mapped views 5 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private GdAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (GridView) bindings[8]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[10]
                , (SwipeRefreshLayout) bindings[5]
                , (HorizontalScrollView) bindings[7]
        );
        // super. is needed because the private field of the same name hides the inherited one.
        super.contentLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.layoutLeft = (LinearLayout) bindings[1];
        this.layoutLeft.setTag(null);
        this.imageArrow = (ImageView) bindings[2];
        this.imageArrow.setTag(null);
        this.layoutRight = (LinearLayout) bindings[3];
        this.layoutRight.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 2);
        secondClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Local field 1. Only fieldId 0 sets bit 2; other property ids are ignored.
     */
    private boolean onChangeViewModel(AllCateViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0, registered with the LiveData from getLoading. A change sets bit 1.
     */
    private boolean onChangeCollapsed(androidx.lifecycle.MutableLiveData<Boolean> collapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // 1 calls toggleLoading and 2 calls showLoading. Other ids, or a null view model, do
        // nothing.
        switch (position) {
            case 1:
                AllCateViewModel viewModel_toggleLoading = this.viewModel;
                if (viewModel_toggleLoading != null) {
                    viewModel_toggleLoading.toggleLoading();
                }
                break;
            case 2:
                AllCateViewModel viewModel_showLoading = this.viewModel;
                if (viewModel_showLoading != null) {
                    viewModel_showLoading.showLoading();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((AllCateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Registers the model at local field 1, because 0 belongs to the getLoading LiveData. It then
     * stores the model, sets bit 2, notifies property 24 and requests a rebind.
     */
    public void setViewModel(AllCateViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        AllCateViewModel model = this.viewModel;
        // Mask 7 is nonzero for any of the three bits, so every change recomputes both the
        // drawable and the visibility. Example: a LiveData change leaves dirty at 1. Then 1 & 7
        // recomputes, while 1 & 4 is zero and the listeners are skipped.
        long collapsedDirty = dirty & 7L;
        int extraVisibility = 0;
        Drawable arrowDrawable = null;
        if (collapsedDirty != 0L) {
            LiveData collapsedData;
            if (model != null) {
                collapsedData = model.getLoading();
            } else {
                collapsedData = null;
            }
            // Re-registered on each pass so that a replaced model's LiveData is observed. Null
            // drops the observer.
            updateLiveDataRegistration(0, collapsedData);
            boolean collapsed = ViewDataBinding.safeUnbox(collapsedData != null ? (Boolean) collapsedData.getValue() : null);
            if (collapsedDirty != 0L) {
                if (collapsed) {
                    dirty = dirty | 0x10L | 64L;
                } else {
                    dirty = dirty | 8L | 32L;
                }
            }
            // True selects gy_down and visibility 8 (View.GONE). False or null selects gy_up and
            // keeps visibility 0 (View.VISIBLE).
            arrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageArrow.getContext(),
                    collapsed ? R.drawable.gy_down : R.drawable.gy_up);
            if (collapsed) {
                extraVisibility = 8;
            }
        }
        // The listener objects never change, so they depend only on the full-invalidate bit.
        if ((4L & dirty) != 0L) {
            super.contentLayout.setOnClickListener(firstClickListener);
            layoutLeft.setOnClickListener(secondClickListener);
        }
        // The same visibility goes to super.contentLayout and layoutRight, so both hide together
        // while the flag is true.
        if ((dirty & 7L) != 0L) {
            super.contentLayout.setVisibility(extraVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(imageArrow, arrowDrawable);
            layoutRight.setVisibility(extraVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModel((AllCateViewModel) object, fieldId);
        }
        return onChangeCollapsed((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
}
