/*
 * Binds a fragment layout's views to a LikePraisePinVModel, observing the view model in slot 0 and
 * three Boolean LiveData in slots 1 to 3. Observed changes OR bits into mDirtyFlags.
 * executeBindings snapshots those bits and updates the cancel button tint from getSelectAllStatus,
 * the icon from getSelectAllToggle, and the left layout's visibility from getEditMode. A click on
 * the right layout reaches handleItemClick, which calls toggleSelectAll. The constructor's
 * invalidateAll schedules the first full pass, and setViewModel must follow for real values to
 * appear.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.LikePraisePinVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Acts as the click callback, so the right layout's listener reports its clicks here.
 */
public class FragmentLikePraiseBindingImpl extends FragmentLikePraiseBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * refresh_layout and recycler_view are found by id and placed in slots 5 and 6. The other five
     * views come from tagged slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    private final LinearLayout mLayoutLeft;
    private final LinearLayout mLayoutRight;
    private final ImageView mIcon;
    // listeners
    private final View.OnClickListener mClickListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means the whole pass works on a single view model object.
        LikePraisePinVModel viewModel = mViewModel;
        // These defaults are placeholders. Each value is applied below only under the same mask
        // that computes it.
        int viewModelSelectAllViewVisible = 0;
        int viewModelSelectAllViewColor = 0;
        Drawable viewModelSelectAllViewIconDrawable = null;
        LiveData<Boolean> viewModelSelectAllStatus = null;
        LiveData<Boolean> viewModelSelectAllToggle = null;
        LiveData<Boolean> viewModelEditMode = null;

        // 0x1f is the union of the five source bits. The higher branch bits exist only in this
        // local copy.
        if ((dirtyFlags & 0x1fL) != 0) {

            // After setViewModel only 0x1 is set. That bit matches 0x13, 0x15 and 0x19 alike, so
            // all three LiveData are fetched and re-registered against the new model.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    viewModelSelectAllStatus = viewModel.getSelectAllStatus();
                }
                // Passing null when there is no model removes the old slot 1 observer.
                updateLiveDataRegistration(1, viewModelSelectAllStatus);

                // With no model or no value yet, safeUnbox yields false, and the button gets
                // read_off.
                boolean selectAllStatus = ViewDataBinding.safeUnbox(viewModelSelectAllStatus != null ? viewModelSelectAllStatus.getValue() : null);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (selectAllStatus) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                viewModelSelectAllViewColor = selectAllStatus ? ViewDataBinding.getColorFromResource(butCancel, R.color.apply_on) : ViewDataBinding.getColorFromResource(butCancel, R.color.read_off);
            }

            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelSelectAllToggle = viewModel.getSelectAllToggle();
                }
                updateLiveDataRegistration(2, viewModelSelectAllToggle);

                boolean selectAllToggle = ViewDataBinding.safeUnbox(viewModelSelectAllToggle != null ? viewModelSelectAllToggle.getValue() : null);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (selectAllToggle) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // true selects ct_tr_chose_on and false or missing selects ct_tr_chose_off. For
                // example, bit 0x4 alone refreshes only this icon.
                viewModelSelectAllViewIconDrawable = selectAllToggle ? AppCompatResources.getDrawable(mIcon.getContext(), R.drawable.ct_tr_chose_on) : AppCompatResources.getDrawable(mIcon.getContext(), R.drawable.ct_tr_chose_off);
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelEditMode = viewModel.getEditMode();
                }
                updateLiveDataRegistration(3, viewModelEditMode);

                boolean editMode = ViewDataBinding.safeUnbox(viewModelEditMode != null ? viewModelEditMode.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (editMode) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Edit mode false or unknown hides the left layout with GONE.
                viewModelSelectAllViewVisible = editMode ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butCancel, viewModelSelectAllViewColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mLayoutLeft.setVisibility(viewModelSelectAllViewVisible);
        }
        // Only the full-rebind bit attaches the listener, so it is set after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mLayoutRight.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mIcon, viewModelSelectAllViewIconDrawable);
        }
    }

    public FragmentLikePraiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLikePraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 through 3.
        super(bindingComponent, root, 4
            , (QMUIRoundButton) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            );
        // The binding tags used to locate these views are cleared once the fields hold them.
        this.butCancel.setTag(null);
        this.emptyLayout.setTag(null);
        this.mLayoutLeft = (LinearLayout) bindings[1];
        this.mLayoutLeft.setTag(null);
        this.mLayoutRight = (LinearLayout) bindings[2];
        this.mLayoutRight.setTag(null);
        this.mIcon = (ImageView) bindings[3];
        this.mIcon.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        // Runs last, so executeBindings never sees an unassigned view field.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just the full-rebind bit, which every
                // mask in executeBindings includes.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Starts true and is cleared for any id other than 24, which tells the caller whether the
        // value was taken.
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((LikePraisePinVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LikePraisePinVModel viewModel) {
        // Moves the slot 0 observer from the previous model. The slot 1–3 LiveData follow in
        // executeBindings via bit 0x1.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // localize variables for thread safety
        LikePraisePinVModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no model set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleSelectAll();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations: 1 is selectAllStatus, 2 is selectAllToggle and 3 is
        // editMode. Each handler marks only its own bit, and true tells the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LikePraisePinVModel) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. Other ids return false.
     */
    private boolean onChangeViewModel(LikePraisePinVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the bit that makes executeBindings re-read getSelectAllStatus and retint the
     * button.
     */
    private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which reruns only the icon block under mask 0x15.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which reruns only the left-layout visibility under mask 0x19.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectAllStatus
        flag 2 (0x4L): viewModel.selectAllToggle
        flag 3 (0x8L): viewModel.editMode
        flag 4 (0x10L): full rebind
        flags 5-10: branch flags of the three values above
    flag mapping end*/
}
