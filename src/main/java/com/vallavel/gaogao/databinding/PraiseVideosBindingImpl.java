/*
 * Binds a praise-videos layout to a PraiseVideosViewModel through three Boolean LiveData values:
 * getAllSelectedLive tints butCancel, getEditModeLive picks the icon drawable, and getSelectedLive
 * shows or hides a row. Change callbacks and setViewModel only set bits in mDirtyFlags under the
 * lock and request a rebind. executeBindings consumes those bits in one step and refreshes just
 * the matching groups. A click on the clickable row reaches handleItemClick, which calls
 * toggleEdit on the current view model.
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
import com.vallavel.gaogao.viewmodel.PraiseVideosViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.RoundButtonBindings;

public class PraiseVideosBindingImpl extends PraiseVideosBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without expressions, refresh_layout and recycler_view, go to slots 5 and 6 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    /**
     * Every bit is set until invalidateAll narrows the flags to 0x10, so hasPendingBindings is
     * true from construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mClickLayout;
    @NonNull
    private final ImageView mIconView;
    // listeners
    @NonNull
    private final View.OnClickListener mClickCallback;

    public PraiseVideosBindingImpl(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Seven slots are mapped: 0 to 4 from tagged views and 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private PraiseVideosBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 4 observation slots, one per case in onFieldChange.
        super(bindingComponent, root, 4
                , (QMUIRoundButton) bindings[4]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
        );
        this.butCancel.setTag(null);
        this.ll.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.mClickLayout = (LinearLayout) bindings[2];
        this.mClickLayout.setTag(null);
        this.mIconView = (ImageView) bindings[3];
        this.mIconView.setTag(null);
        this.setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        // initialize
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts as a view-model change; anything else returns false and no rebind
     * follows.
     */
    private boolean onChangeViewModel(PraiseVideosViewModel modelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is getEditModeLive; bit 0x4 dirties the icon group 0x15.
     */
    private boolean onChangeLiveData2(androidx.lifecycle.MutableLiveData<Boolean> modelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is getAllSelectedLive; bit 0x2 dirties the tint group 0x13.
     */
    private boolean onChangeLiveData1(androidx.lifecycle.MutableLiveData<Boolean> modelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is getSelectedLive; bit 0x8 dirties the visibility group 0x19.
     */
    private boolean onChangeLiveData3(androidx.lifecycle.MutableLiveData<Boolean> modelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 24 is handled; other ids return false, and a value of another type fails at the
        // cast.
        if (24 == variableId) {
            setViewModel((PraiseVideosViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Overwrites pending bits with 0x10, which every group mask contains, so the next pass redoes
     * all groups and attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Registers vm in slot 0, stores it in videosModel and marks bit 0x1;
     * notifyPropertyChanged(24) tells observers of this binding that the variable changed. With
     * null, the next pass reads no LiveData and shows read_off, ct_tr_chose_off and GONE.
     */
    public void setViewModel(@Nullable PraiseVideosViewModel vm) {
        this.updateRegistration(0, vm);
        this.videosModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, @NonNull View target) {
        // Reads videosModel once; with no view model the click is ignored.
        PraiseVideosViewModel vm = this.videosModel;
        if ((vm != null) ? true : false) {
            vm.toggleEdit();
        }
    }

    /**
     * The flags are copied and zeroed under one lock, so bits set during the pass wait for the
     * next one. Example: a change in getSelectedLive alone gives 0x8; only 0x8 & 0x19 is nonzero,
     * so just the row's visibility is reread and set.
     */
    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PraiseVideosViewModel videosModel = this.videosModel;
        int selectedVisibility = 0;
        Drawable editModeDrawable = null;
        int actionButtonColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                LiveData<Boolean> allSelectedLive = null;
                if (videosModel != null) {
                    allSelectedLive = videosModel.getAllSelectedLive();
                }
                // Re-registering each pass follows a LiveData the view model swaps out, and null
                // stops observing the old one.
                this.updateLiveDataRegistration(1, allSelectedLive);

                // A null LiveData or null value unboxes to false.
                boolean allSelected = ViewDataBinding.safeUnbox((allSelectedLive != null) ? allSelectedLive.getValue() : null);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (allSelected) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // true gives apply_on and false gives read_off, resolved through butCancel.
                actionButtonColor = allSelected
                        ? getColorFromResource(this.butCancel,
                        R.color.apply_on)
                        : getColorFromResource(this.butCancel,
                        R.color.read_off);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<Boolean> editModeLive = null;
                if (videosModel != null) {
                    editModeLive = videosModel.getEditModeLive();
                }
                this.updateLiveDataRegistration(2, editModeLive);

                boolean editMode = ViewDataBinding.safeUnbox((editModeLive != null) ? editModeLive.getValue() : null);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (editMode) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                editModeDrawable = editMode
                        ? AppCompatResources.getDrawable(mIconView.getContext(), R.drawable.ct_tr_chose_on) :
                        AppCompatResources.getDrawable(mIconView.getContext(), R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> selectedLive = null;
                if (videosModel != null) {
                    selectedLive = videosModel.getSelectedLive();
                }
                this.updateLiveDataRegistration(3, selectedLive);

                boolean selected = ViewDataBinding.safeUnbox((selectedLive != null) ? selectedLive.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (selected) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Hidden rows use GONE, so they also take up no space.
                selectedVisibility = selected
                        ? View.VISIBLE :
                        View.GONE;
            }
        }
        // Each apply step repeats its read mask, so defaults from a skipped group are never pushed
        // to the views.
        if ((dirtyFlags & 0x13L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butCancel,
                    actionButtonColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mRootLayout.setVisibility(selectedVisibility);
        }
        // the click listener is only set on the first bind
        if ((dirtyFlags & 0x10L) != 0) {
            this.mClickLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mIconView,
                    editModeDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns whether a change in the given observation slot needs a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.PraiseVideosViewModel) object
                        , fieldId);
            case 1:
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object
                        , fieldId);
            case 2:
                return onChangeLiveData2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object
                        , fieldId);
            case 3:
                return onChangeLiveData3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object
                        , fieldId);
        }
        return false;
    }
}
