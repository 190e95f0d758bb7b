/*
 * Binds a praise-pin layout to a PraisePinMeansVModel. Every change source only ORs a bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings then claims all pending bits
 * at once and recomputes only the groups they touch. Each group reads one Boolean LiveData from
 * the view model, observes it in its own slot, and turns the value into a tint color, an icon
 * drawable or a visibility. A missing view model or value counts as false, and row clicks come
 * back through handleItemClick, which calls togglePressed.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.PraisePinMeansVModel;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Binds a butCancel tinted by pressedSnapshot, a row shown only while hasSelected is true, a
 * clickable row that toggles pressed, and an icon switched by isPressed. Dirty bits: 0x1 view
 * model, 0x2 pressedSnapshot, 0x4 isPressed, 0x8 hasSelected, 0x10 first pass.
 */
public class PraisePinMeansBindingImpl extends PraisePinMeansBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * refresh_layout and recycler_view have no expressions and are placed by id into slots 5 and 6
     * of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * All bits set until invalidateAll replaces them, so hasPendingBindings is true from
     * construction.
     */
    private long mDirtyFlags = -1L;
    public PraisePinMeansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, 0 to 4 from tagged views and 5 and 6 from sViewsWithIds;
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PraisePinMeansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observation slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.butCancel.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first pass attaches a non-null listener.
        mCallback = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is handled; other ids return false, and a value that is not a
        // PraisePinMeansVModel fails at the cast.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.PraisePinMeansVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the flags to exactly 0x10, discarding pending bits. Because 0x10 is inside 0x13, 0x15
     * and 0x19, the next pass recomputes every group and reattaches the click listener.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Registering in slot 0 routes later whole-object notifications to onChangeViewModel, and null
     * clears that registration. After a null view model the next pass shows the false-state tint,
     * icon and GONE.
     */
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.PraisePinMeansVModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, @Nullable android.view.View view) {
        // The field is read once into a local; with no view model the click is ignored.
        PraisePinMeansVModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.togglePressed();
        }
    }
    /**
     * Example: right after construction and setViewModel the flags are 0x11, and 0x11 masked with
     * 0x13, 0x15 and 0x19 is nonzero each time. All three LiveData are read and registered in
     * slots 1 to 3, and all four view updates run, including the listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PraisePinMeansVModel viewModel = this.viewModel;
        int viewModelHasSelectedViewVISIBLEViewGONE;
        Drawable androidDrawableCtTrChoseOnAndroidDrawableCtTrChoseOff;
        int buttonAndroidColorReadOffAndroidColorPressSnapshotButtonAndroidColorApplyOn;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is the own bit 0x2 plus the view-model bit 0x1 plus the full-pass bit 0x10; the
            // other two groups follow the same pattern.
            long pressedSnapshotDirtyFlags = dirtyFlags & 0x13L;
            if (pressedSnapshotDirtyFlags != 0) {
                LiveData viewModelPressedSnapshot;
                if (viewModel != null) {
                    viewModelPressedSnapshot = viewModel.getPressedSnapshot();
                } else {
                    viewModelPressedSnapshot = null;
                }
                // Re-registering slot 1 on each pass makes a replaced or removed LiveData stop
                // being observed.
                updateLiveDataRegistration(1, viewModelPressedSnapshot);
                boolean viewModelPressedSnapshotValue = ViewDataBinding.safeUnbox(viewModelPressedSnapshot != null ? (Boolean) viewModelPressedSnapshot.getValue() : null);
                if (pressedSnapshotDirtyFlags != 0) {
                    dirtyFlags |= viewModelPressedSnapshotValue ? 0x400L : 0x200L;
                }
                // true picks apply_on and false, including a null value, picks read_off, resolved
                // through butCancel.
                buttonAndroidColorReadOffAndroidColorPressSnapshotButtonAndroidColorApplyOn = ViewDataBinding.getColorFromResource(butCancel, viewModelPressedSnapshotValue ? R.color.apply_on : R.color.read_off);
            } else {
                // A skipped group gets a placeholder; its apply step below uses the same mask, so
                // the placeholder is never pushed to the view.
                buttonAndroidColorReadOffAndroidColorPressSnapshotButtonAndroidColorApplyOn = 0;
            }
            long isPressedDirtyFlags = dirtyFlags & 0x15L;
            if (isPressedDirtyFlags != 0) {
                LiveData viewModelIsPressed;
                if (viewModel != null) {
                    viewModelIsPressed = viewModel.isPressed();
                } else {
                    viewModelIsPressed = null;
                }
                updateLiveDataRegistration(2, viewModelIsPressed);
                boolean viewModelIsPressedValue = ViewDataBinding.safeUnbox(viewModelIsPressed != null ? (Boolean) viewModelIsPressed.getValue() : null);
                if (isPressedDirtyFlags != 0) {
                    dirtyFlags |= viewModelIsPressedValue ? 0x40L : 0x20L;
                }
                androidDrawableCtTrChoseOnAndroidDrawableCtTrChoseOff = AppCompatResources.getDrawable(mboundView3.getContext(), viewModelIsPressedValue ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            } else {
                androidDrawableCtTrChoseOnAndroidDrawableCtTrChoseOff = null;
            }
            long hasSelectedDirtyFlags = dirtyFlags & 0x19L;
            if (hasSelectedDirtyFlags != 0) {
                LiveData viewModelHasSelected;
                if (viewModel != null) {
                    viewModelHasSelected = viewModel.getHasSelected();
                } else {
                    viewModelHasSelected = null;
                }
                updateLiveDataRegistration(3, viewModelHasSelected);
                boolean viewModelHasSelectedValue = ViewDataBinding.safeUnbox(viewModelHasSelected != null ? (Boolean) viewModelHasSelected.getValue() : null);
                if (hasSelectedDirtyFlags != 0) {
                    dirtyFlags |= viewModelHasSelectedValue ? 0x100L : 0x80L;
                }
                viewModelHasSelectedViewVISIBLEViewGONE = viewModelHasSelectedValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelHasSelectedViewVISIBLEViewGONE = 0;
            }
        } else {
            // No input bit set means no apply step runs either, since every apply mask lies inside
            // 0x1f.
            viewModelHasSelectedViewVISIBLEViewGONE = 0;
            buttonAndroidColorReadOffAndroidColorPressSnapshotButtonAndroidColorApplyOn = 0;
            androidDrawableCtTrChoseOnAndroidDrawableCtTrChoseOff = null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butCancel, buttonAndroidColorReadOffAndroidColorPressSnapshotButtonAndroidColorApplyOn);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(viewModelHasSelectedViewVISIBLEViewGONE);
        }
        // Only the full-pass bit attaches the listener, so setting a new view model does not
        // reattach it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidDrawableCtTrChoseOnAndroidDrawableCtTrChoseOff);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns whether the change in observation slot localFieldId needs a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.PraisePinMeansVModel) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveData2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLiveData3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.PraisePinMeansVModel viewModel, int fieldId) {
        // Only fieldId 0 dirties the view model; other property ids return false and trigger
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is getPressedSnapshot's LiveData; bit 0x2 dirties the tint group.
     */
    private boolean onChangeLiveData1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is isPressed's LiveData; bit 0x4 dirties the icon group.
     */
    private boolean onChangeLiveData2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is getHasSelected's LiveData; bit 0x8 dirties the visibility group.
     */
    private boolean onChangeLiveData3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
