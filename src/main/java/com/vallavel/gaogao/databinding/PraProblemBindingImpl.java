/*
 * Drives the edit controls of a layout that also holds a SwipeRefreshLayout and a RecyclerView,
 * using a PraProblemVModel. The tint of butCancel, the icon in iconView and the visibility of
 * editLayout each follow one Boolean LiveData of the view model, and tapping actionLayout calls
 * toggleSelectAll. setViewModel registers the view model as local field 0, and executeBindings
 * registers the three LiveData objects as fields 1 to 3, so later changes come back through
 * onFieldChange and set one dirty bit each. executeBindings snapshots and clears mDirtyFlags under
 * the lock, recomputes only the values whose mask meets the snapshot, then applies them.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import com.vallavel.gaogao.viewmodel.PraProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.RoundButtonBindings;

public class PraProblemBindingImpl extends PraProblemBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final LinearLayout editLayout;
    /**
     * Wraps this binding with the fixed position 1; handleItemClick ignores the position, so the
     * value does not change what a tap does.
     */
    private final View.OnClickListener clickCallback;

    // 0x1: view model, 0x2: apply enabled, 0x4: chosen, 0x8: edit mode, 0x10: initial binding
    private long mDirtyFlags = -1L;

    public PraProblemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects seven views: slots 5 and 6 come from sViewsWithIds, and slots 0 to
        // 4 are the root and the four bound views cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PraProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (QMUIRoundButton) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.butCancel.setTag(null);
        this.contentLayout.setTag(null);
        this.editLayout = (LinearLayout) bindings[1];
        this.editLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        clickCallback = new PositionClickListener(this, 1);

        // invalidateAll overwrites the initial -1 with 0x10, which alone satisfies every mask in
        // executeBindings, so the first pass sets the tint, the icon, the visibility and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit: 0 is the view model (0x1), 1 the LiveData
        // from getCheckedLive (0x2), 2 the one from getEditModeLive (0x4), and 3 the one from
        // getVisibleLive (0x8). Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PraProblemVModel) object, fieldId);
            case 1 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; any other id returns false and marks nothing.
     */
    private boolean onChangeViewModel(PraProblemVModel ViewModel, int sdkInt) {
        if (sdkInt == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewModel, but it marks 0x2, so only the butCancel tint (mask 0x13) is
     * recomputed.
     */
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Enabled, int sdkInt) {
        if (sdkInt == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked, int sdkInt) {
        if (sdkInt == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visible, int sdkInt) {
        if (sdkInt == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (24 == variableId) {
                setViewModel((PraProblemVModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable PraProblemVModel ViewModel) {
        // Moves the field 0 registration to the new view model. The LiveData registrations 1 to 3
        // follow on the next executeBindings, because bit 0x1 is part of all three masks.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        PraProblemVModel viewModel = this.viewModel;
        int GoneInt;
        Drawable CheckIconDrawable;
        int actionButtonColor;

        // 0x1f covers bits 0x1 to 0x10. If none is set, no value is computed and none of the
        // setters below runs, because each of their masks lies inside 0x1f.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 means the view model, the getCheckedLive value or a full invalidation. Example:
            // only the checked LiveData changed (0x2), so the tint is recomputed while the icon
            // and visibility are left alone.
            long applyDirty = dirtyFlags & 0x13L;
            if (applyDirty != 0) {
                LiveData ChecksLifeData;
                if (viewModel != null) {
                    ChecksLifeData = viewModel.getCheckedLive();
                } else {
                    ChecksLifeData = null;
                }
                // Registering again on each pass keeps field 1 pointing at the LiveData of the
                // current view model.
                updateLiveDataRegistration(1, ChecksLifeData);
                // safeUnbox turns a missing view model or an unset value into false, which picks
                // read_off.
                boolean applyEnabled = safeUnbox(ChecksLifeData != null ? (Boolean) ChecksLifeData.getValue() : null);
                if (applyDirty != 0) {
                    // These higher bits are set only on the local copy; mDirtyFlags and the masks
                    // tested below do not include them.
                    dirtyFlags |= applyEnabled ? 0x400L : 0x200L;
                }
                actionButtonColor = getColorFromResource(butCancel, applyEnabled ? R.color.apply_on : R.color.read_off);
            } else {
                actionButtonColor = 0;
            }
            long chosenDirty = dirtyFlags & 0x15L;
            if (chosenDirty != 0) {
                LiveData CheckIconLifeData;
                if (viewModel != null) {
                    CheckIconLifeData = viewModel.getEditModeLive();
                } else {
                    CheckIconLifeData = null;
                }
                updateLiveDataRegistration(2, CheckIconLifeData);
                boolean chosen = safeUnbox(CheckIconLifeData != null ? (Boolean) CheckIconLifeData.getValue() : null);
                if (chosenDirty != 0) {
                    dirtyFlags |= chosen ? 0x40L : 0x20L;
                }
                // true picks ct_tr_chose_on; false or a missing value picks ct_tr_chose_off.
                CheckIconDrawable = AppCompatResources.getDrawable(iconView.getContext(), chosen ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            } else {
                CheckIconDrawable = null;
            }
            long editDirty = dirtyFlags & 0x19L;
            if (editDirty != 0) {
                LiveData GoneLiveData;
                if (viewModel != null) {
                    GoneLiveData = viewModel.getVisibleLive();
                } else {
                    GoneLiveData = null;
                }
                updateLiveDataRegistration(3, GoneLiveData);
                boolean editMode = safeUnbox(GoneLiveData != null ? (Boolean) GoneLiveData.getValue() : null);
                if (editDirty != 0) {
                    dirtyFlags |= editMode ? 0x100L : 0x80L;
                }
                // A false or missing value hides editLayout with GONE, so it takes no layout
                // space.
                GoneInt = editMode ? View.VISIBLE : View.GONE;
            } else {
                GoneInt = 0;
            }
        } else {
            GoneInt = 0;
            actionButtonColor = 0;
            CheckIconDrawable = null;
        }
        // Each setter uses the same mask as the computation that feeds it, so a view is touched
        // only when its source, the view model or the whole binding changed.
        if ((dirtyFlags & 0x13L) != 0) {
            RoundButtonBindings.setBackgroundTint(butCancel, actionButtonColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.editLayout.setVisibility(GoneInt);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener does not depend on the view model, so it is attached only on a full
            // invalidation; the tap handler reads this.viewModel when it runs.
            this.actionLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, CheckIconDrawable);
        }
    }

    @Override
    public final void handleItemClick(int position, View clickView) {
        PraProblemVModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.toggleSelectAll();
        }
    }
}
