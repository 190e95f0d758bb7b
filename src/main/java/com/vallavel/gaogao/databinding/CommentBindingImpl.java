/*
 * Binds a comment management screen to a CommentMeansViewModel. The user id is bound in both
 * directions to the comment input. Three LiveData<Boolean> values from the view model
 * (getBatchEnabled, getBatchMode and getSelectAll) drive button tints, an icon, a label and the
 * visibility of several layouts. Three click targets call back into the view model through
 * PositionClickListener positions 1 to 3. The view model and each LiveData have their own dirty
 * bit, and executeBindings reads only the sources whose bits are set and writes only the views
 * that depend on them.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.CommentMeansViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class CommentBindingImpl extends CommentBinding implements PositionClickListener.PositionClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four views found by id fill slots 12 to 15; slots 0 to 11 are located through their
        // layout tags.
        sViewsWithIds.put(R.id.cl_top, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final ImageView mSearchIcon;
    @NonNull
    private final TextView mCancelText;
    @NonNull
    private final LinearLayout mManageLayout;
    @NonNull
    private final LinearLayout mSelectLayout;
    @NonNull
    private final ImageView mChoseIcon;
    // listeners
    private InverseBindingListener mSearchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserId() is viewModel.setUserId(text)
            String viewModelUserId = TextViewBindingAdapter.getTextString(commentInput);
            // localize variables for thread safety
            // viewModel
            CommentMeansViewModel viewModel = CommentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUserId(((java.lang.String) (viewModelUserId)));
            }
        }
    };

    // General Listeners
    private final OnClickListener mCancelClickListener;
    private final OnClickListener mBackClickListener;
    private final OnClickListener mSelectClickListener;

    public CommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, 0 through 15: twelve tagged views plus the four in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed objects: local id 0 is the view model, and ids 1 to 3 are
        // the three LiveData values registered in executeBindings.
        super(bindingComponent, root, 4
                , (QMUIRoundButton) bindings[11]
                , (QMUIRoundButton) bindings[10]
                , (ConstraintLayout) bindings[12]
                , (DelEditText) bindings[5]
                , (LinearLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[2]
                , (QMUIRoundLinearLayout) bindings[6]
                , (QMUIRoundLinearLayout) bindings[4]
                , (RecyclerView) bindings[15]
                , (SwipeRefreshLayout) bindings[14]
                , (TextView) bindings[13]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.commentInput.setTag(null);
        this.tagLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.mSearchIcon = (ImageView) bindings[1];
        this.mSearchIcon.setTag(null);
        this.mCancelText = (TextView) bindings[3];
        this.mCancelText.setTag(null);
        this.mManageLayout = (LinearLayout) bindings[7];
        this.mManageLayout.setTag(null);
        this.mSelectLayout = (LinearLayout) bindings[8];
        this.mSelectLayout.setTag(null);
        this.mChoseIcon = (ImageView) bindings[9];
        this.mChoseIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCancelClickListener = new PositionClickListener(this, 2);
        mBackClickListener = new PositionClickListener(this, 1);
        mSelectClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone drives every branch, since each mask tested in executeBindings includes
            // it; any earlier bits are discarded.
            mDirtyFlags = 0x20L;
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
        if (24 == variableId) {
            setViewModel((CommentMeansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable CommentMeansViewModel ViewModel) {
        // Re-points observer id 0 to the new view model. The LiveData ids 1 to 3 follow in the
        // next executeBindings, because 0x1 is part of each of their masks (0x23, 0x25 and 0x29).
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration calls: 1 holds getBatchEnabled() and sets 0x2, 2 holds
        // getBatchMode() and sets 0x4, and 3 holds getSelectAll() and sets 0x8. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CommentMeansViewModel) object, fieldId);
            case 1 :
                return onChangeSelectedData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCheckedData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeManageData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CommentMeansViewModel ViewModel, int fieldId) {
        // Field 0 is treated like a new view model (0x1), which refreshes everything that depends
        // on it. Field 8 sets 0x10, which only the user id branch (mask 0x31) tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedData(androidx.lifecycle.MutableLiveData<Boolean> CheckedData, int fieldId) {
        // Any value change of the batch-mode LiveData (local id 2) sets 0x4, which only the 0x25
        // branch tests, so just the choose icon is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedData(androidx.lifecycle.MutableLiveData<Boolean> SelectedData, int fieldId) {
        // Any value change of the batch-enabled LiveData (local id 1) sets 0x2, which feeds the
        // 0x23 branch and the two button tints.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageData(androidx.lifecycle.MutableLiveData<Boolean> ManageData, int fieldId) {
        // Any value change of the select-all LiveData (local id 3) sets 0x8, which feeds the 0x29
        // branch: the label and the four layout visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the pending bits in one locked step, so changes that arrive while views
        // are being written schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CommentMeansViewModel viewModel = CommentBindingImpl.this.viewModel;
        // viewModel.getUserId()
        java.lang.String viewModelUserId = null;
        // background color of the second button
        int secondButtonColor = 0;
        // background color of the first button
        int firstButtonColor = 0;
        Drawable choseIconDrawable = null;
        java.lang.String manageText = null;
        int manageLayoutVisibility = 0;
        int listLayoutVisibility = 0;
        int firstLayoutVisibility = 0;
        // 0x3f covers all six input bits; with none of them set, nothing is read and the defaults
        // below are never written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getUserId()
                    viewModelUserId = viewModel.getUserId();
                }
            }
            // 0x23 means a full rebind, a replaced view model, or a changed batch-enabled value.
            if ((dirtyFlags & 0x23L) != 0) {
                LiveData<Boolean> viewModelBatchEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getBatchEnabled()
                    viewModelBatchEnabled = viewModel.getBatchEnabled();
                }
                // Points local id 1 at whatever LiveData the current view model returns, or at
                // nothing when there is no view model. Later value changes then arrive through
                // onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelBatchEnabled);

                java.lang.Boolean viewModelBatchEnabledGetValue = null;
                if (viewModelBatchEnabled != null) {
                    // read viewModel.getBatchEnabled().getValue()
                    viewModelBatchEnabledGetValue = viewModelBatchEnabled.getValue();
                }
                // safeUnbox turns a null value into false. That covers no view model, no LiveData
                // or no value posted yet, and then both buttons take the read_off color.
                boolean batchEnabled = ViewDataBinding.safeUnbox(viewModelBatchEnabledGetValue);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (batchEnabled) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // batchEnabled ? @color/apply_on : @color/read_off
                secondButtonColor = batchEnabled ? ViewDataBinding.getColorFromResource(this.secondButton, R.color.apply_on)
                : ViewDataBinding.getColorFromResource(this.secondButton, R.color.read_off);
                // batchEnabled ? @color/orange_ti : @color/read_off
                firstButtonColor = batchEnabled ? ViewDataBinding.getColorFromResource(this.firstButton, R.color.orange_ti)
                : ViewDataBinding.getColorFromResource(this.firstButton, R.color.read_off);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                LiveData<Boolean> viewModelBatchMode = null;
                if (viewModel != null) {
                    // read viewModel.getBatchMode()
                    viewModelBatchMode = viewModel.getBatchMode();
                }
                // Points local id 2 at the current batch-mode LiveData, so later values reach
                // onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelBatchMode);

                java.lang.Boolean viewModelBatchModeGetValue = null;
                if (viewModelBatchMode != null) {
                    // read viewModel.getBatchMode().getValue()
                    viewModelBatchModeGetValue = viewModelBatchMode.getValue();
                }
                // An unset value reads as false, which selects ct_tr_chose_off.
                boolean batchMode = ViewDataBinding.safeUnbox(viewModelBatchModeGetValue);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (batchMode) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // batchMode ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
                choseIconDrawable = AppCompatResources.getDrawable(this.mChoseIcon.getContext(),
                        batchMode ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<Boolean> viewModelSelectAll = null;
                if (viewModel != null) {
                    // read viewModel.getSelectAll()
                    viewModelSelectAll = viewModel.getSelectAll();
                }
                // Points local id 3 at the current select-all LiveData, so later values reach
                // onFieldChange case 3.
                updateLiveDataRegistration(3, viewModelSelectAll);

                java.lang.Boolean viewModelSelectAllGetValue = null;
                if (viewModelSelectAll != null) {
                    // read viewModel.getSelectAll().getValue()
                    viewModelSelectAllGetValue = viewModelSelectAll.getValue();
                }
                boolean selectAll = ViewDataBinding.safeUnbox(viewModelSelectAllGetValue);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (selectAll) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // selectAll ? "取消" : "管理"
                manageText = selectAll ? "取消" : "管理";
                // With selectAll true, the manage layout shows, the second and third layouts are
                // gone, and the first layout is invisible. With false, the manage layout is gone
                // and the other three are visible.
                manageLayoutVisibility = selectAll ? View.VISIBLE : View.GONE;
                listLayoutVisibility = selectAll ? View.GONE : View.VISIBLE;
                // INVISIBLE rather than GONE keeps the first layout's space in the row while it is
                // hidden.
                firstLayoutVisibility = selectAll ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // The tints are written under the same mask that computed them, so a pass without 0x23
        // never writes the zero defaults.
        if ((dirtyFlags & 0x23L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.firstButton, firstButtonColor);
            RoundButtonBindings.setBackgroundTint(this.secondButton, secondButtonColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null view model or user id writes null, clearing the input.
            TextViewBindingAdapter.setText(this.commentInput, viewModelUserId);
        }
        // Only on a full pass (0x20): the watcher and the three click listeners are attached once
        // and not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, mSearchTextWatcher);
            this.mSearchIcon.setOnClickListener(mBackClickListener);
            this.mCancelText.setOnClickListener(mCancelClickListener);
            this.mSelectLayout.setOnClickListener(mSelectClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.firstLayout.setVisibility(firstLayoutVisibility);
            // The second and third layouts share one visibility value, so they always show or hide
            // together.
            this.secondLayout.setVisibility(listLayoutVisibility);
            this.thirdLayout.setVisibility(listLayoutVisibility);
            TextViewBindingAdapter.setText(this.mCancelText, manageText);
            this.mManageLayout.setVisibility(manageLayoutVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mChoseIcon, choseIconDrawable);
        }
    }

    @Override
    public final void handleItemClick(int positionView, View view) {
        switch (positionView){

            case 1:
                // localize variables for thread safety
                // viewModel
                CommentMeansViewModel viewModel = CommentBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            case 2:
                // localize variables for thread safety
                // viewModel
                viewModel = CommentBindingImpl.this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onManageClick();
                }
                break;
            case 3:
                // localize variables for thread safety
                // viewModel
                viewModel = CommentBindingImpl.this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectAllClick();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
