/*
 * Binds a LikePraiseImgPinVModel to a layout holding a cancel button, a top bar, a clickable row
 * with a check image and a refreshable list. Four observed sources each own one local slot and one
 * dirty bit: the model, and its selected, allSelected and loading LiveData. The onChange handlers
 * only set bits. executeBindings later reads the accumulated bits and recomputes just the views
 * whose mask matches. The row's listener is a PositionClickListener built with this binding as its
 * PositionClickCallback, and handleItemClick toggles select-all on the model.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.LikePraiseImgPinVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.RoundButtonBindings;

public class LikePraiseImgBindingImpl extends LikePraiseImgBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by id rather than by binding tag: the refresh layout goes to index 5 and the
     * recycler view to index 6 of the array built by mapBindings.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refresh_layout, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
    }

    private final LinearLayout layoutTop;
    private final LinearLayout layoutClickable;
    private final ImageView imageCheck;
    /**
     * Created once in the constructor and attached to layoutClickable only on a full rebind (bit
     * 0x10), because it depends on no model state.
     */
    private final View.OnClickListener clickListener;

    // dirty flag
    private long dirtyFlags = -1L;

    public LikePraiseImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 7 views, indices 0 to 6: 0 is the root LinearLayout, 1 to 3 the
        // private views, 4 the cancel button, and 5 and 6 come from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private LikePraiseImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the superclass is the number of local observation slots, matching ids 0
        // to 3 used by updateRegistration and updateLiveDataRegistration below.
        super(bindingComponent, root, 4
                , (QMUIRoundButton) bindings[4]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views, so they do
        // not remain as view tags.
        this.butCancel.setTag(null);
        this.contentLayout.setTag(null);
        this.layoutTop = (LinearLayout) bindings[1];
        this.layoutTop.setTag(null);
        this.layoutClickable = (LinearLayout) bindings[2];
        this.layoutClickable.setTag(null);
        this.imageCheck = (ImageView) bindings[3];
        this.imageCheck.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view, including the
        // click listener.
        invalidateAll();
    }

    /**
     * Slot 0 handler: a change on the model marks bit 0x1, which falls in all three recompute
     * masks, so every LiveData-driven view is refreshed and re-registered.
     */
    private boolean onChangeViewModel(LikePraiseImgPinVModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler for allSelected; bit 0x4 belongs only to mask 0x15, so just the check image
     * is redrawn.
     */
    private boolean onChangeAllSelected(androidx.lifecycle.MutableLiveData<Boolean> allSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 handler for selected; bit 0x2 only matches mask 0x13, the cancel button tint.
     */
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<Boolean> selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 handler; executeBindings registers the model's loading LiveData in this slot, and bit
     * 0x8 only matches mask 0x19, the top bar visibility.
     */
    private boolean onChangeShowTop(androidx.lifecycle.MutableLiveData<Boolean> showTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleItemClick(int position, View view) {
        LikePraiseImgPinVModel viewModel_toggleSelectAll = this.viewModel;
        if (viewModel_toggleSelectAll != null) {
            viewModel_toggleSelectAll.toggleSelectAll();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false so the caller knows this
        // layout lacks that variable.
        if (24 == variableId) {
            setViewModel((LikePraiseImgPinVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: it replaces pending bits with 0x10 alone, which still matches
            // every mask in executeBindings, so no view is skipped.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before invalidateAll runs.
            return dirtyFlags != 0L;
        }
    }

    public void setViewModel(LikePraiseImgPinVModel ViewModel) {
        // Moves slot 0 to the new model, or drops it when null, before storing it, so later model
        // changes arrive through onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies listeners of variable 24 and schedules executeBindings, which reads
        // this.viewModel at that later time.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock: a change arriving while views are updated sets
            // fresh bits for another pass instead of being wiped.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        LikePraiseImgPinVModel model = this.viewModel;
        int topVisibility = 0;
        Drawable checkDrawable = null;
        int buttonColor = 0;
        // Mask 0x1f covers all five input bits. Example: a selected change leaves dirty = 0x2, so
        // only the 0x13 block runs and only the tint is applied; after invalidateAll dirty = 0x10,
        // which hits all three blocks.
        if ((0x1fL & dirty) != 0L) {
            long selectedDirty = dirty & 0x13L;
            if (selectedDirty != 0L) {
                LiveData selectedData;
                if (model != null) {
                    selectedData = model.getSelected();
                } else {
                    selectedData = null;
                }
                // Re-registering on every recompute keeps slot 1 on the current model's LiveData;
                // a null model passes null and stops observing it.
                updateLiveDataRegistration(1, selectedData);
                // safeUnbox turns a null LiveData or null value into false, so a missing model
                // shows the read_off color.
                boolean selected = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
                if (selectedDirty != 0L) {
                    dirty |= selected ? 1024L : 512L;
                }
                buttonColor = ViewDataBinding.getColorFromResource(butCancel, selected ? R.color.apply_on : R.color.read_off);
            }
            long allSelectedDirty = dirty & 0x15L;
            if (allSelectedDirty != 0L) {
                LiveData allSelectedData;
                if (model != null) {
                    allSelectedData = model.getAllSelected();
                } else {
                    allSelectedData = null;
                }
                updateLiveDataRegistration(2, allSelectedData);
                boolean allSelected = ViewDataBinding.safeUnbox(allSelectedData != null ? (Boolean) allSelectedData.getValue() : null);
                if (allSelectedDirty != 0L) {
                    dirty |= allSelected ? 64L : 32L;
                }
                checkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageCheck.getContext(),
                        allSelected ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            long showTopDirty = dirty & 0x19L;
            if (showTopDirty != 0L) {
                LiveData showTopData;
                if (model != null) {
                    // The loading LiveData is what drives the top bar visibility.
                    showTopData = model.getLoading();
                } else {
                    showTopData = null;
                }
                updateLiveDataRegistration(3, showTopData);
                boolean showTop = ViewDataBinding.safeUnbox(showTopData != null ? (Boolean) showTopData.getValue() : null);
                if (showTopDirty != 0L) {
                    dirty |= showTop ? 256L : 128L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                topVisibility = showTop ? 0 : 8;
            }
        }
        // Each apply step uses the same mask as its compute block, so a view is touched only when
        // its value was just recomputed; otherwise the defaults 0 and null would overwrite it.
        if ((0x13L & dirty) != 0L) {
            RoundButtonBindings.setBackgroundTint(butCancel, buttonColor);
        }
        if ((0x19L & dirty) != 0L) {
            layoutTop.setVisibility(topVisibility);
        }
        if ((0x10L & dirty) != 0L) {
            layoutClickable.setOnClickListener(clickListener);
        }
        if ((dirty & 0x15L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(imageCheck, checkDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local slot: 0 model, 1 selected, 2 allSelected, 3 loading; any other slot
        // reports no change and so causes no rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeShowTop((androidx.lifecycle.MutableLiveData) object, fieldId);
                }
                return onChangeAllSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            return onChangeSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return onChangeViewModel((LikePraiseImgPinVModel) object, fieldId);
    }
}
