/*
 * Binds a ReplyProblemVModel to the reply-problem layout with a dirty-bit scheme. selectAllLive
 * sets the two button tints, editModeLive picks the choice icon, and readStateLive swaps
 * typeLayout and contactLayout against mLayoutLeft. forumId is kept in sync with problemInput in
 * both directions. setViewModel and the onChange handlers only record bits in mDirtyFlags, and
 * executeBindings applies only the views whose masks those bits hit.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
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
import com.vallavel.gaogao.viewmodel.ReplyProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class FragmentReplyProblemBindingImpl extends FragmentReplyProblemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 and 10 hold refresh_layout and recycler_view, the two views kept without any
     * expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mEditTextCallback = new InverseBindingListener() {
        // Fires on each edit of problemInput and stores the text as the view model's forumId;
        // edits made while mViewModel is null are not kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.forumId
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(problemInput);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            ReplyProblemVModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setForumId(callbackArg0);
            }
        }
    };
    // views
    private final LinearLayout mLayoutLeft;
    /**
     * Slots 4 to 6: mLayoutLeft is shown while readState is true, mLayoutRight gets the click
     * listener, and mIcon shows the edit-mode icon.
     */
    private final LinearLayout mLayoutRight;
    private final ImageView mIcon;
    // listeners
    private final View.OnClickListener mClickListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset use the same lock as the handlers, so bits set during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyProblemVModel viewModel = mViewModel;
        java.lang.String viewModelForumId = null;
        int cancelButtonColor = 0;
        Drawable iconDrawable = null;
        int typeContactVisibility = 0;
        int submitButtonColor = 0;
        int layoutLeftVisibility = 0;
        LiveData<Boolean> viewModelSelectAllLive = null;
        LiveData<Boolean> viewModelEditModeLive = null;
        LiveData<Boolean> viewModelReadStateLive = null;

        // Nothing is read unless one of bits 0 to 5 is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // forumId is read on 0x1 (new view model), 0x10 (field id 8 of the view model) or 0x20
            // (full rebind).
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                viewModelForumId = viewModel.getForumId();
            }

            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    viewModelSelectAllLive = viewModel.getSelectAllLive();
                }
                // Binding the current selectAllLive to local id 1 sends its later changes to
                // onChangeViewModelEmpty, which sets bit 0x2.
                updateLiveDataRegistration(1, viewModelSelectAllLive);

                // A null view model, LiveData or value all give false.
                boolean selectAll = ViewDataBinding.safeUnbox(viewModelSelectAllLive != null ? viewModelSelectAllLive.getValue() : null);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (selectAll) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example: selectAll true gives cancel apply_on and submit orange_ti; false gives
                // read_off on both.
                cancelButtonColor = selectAll ? ViewDataBinding.getColorFromResource(cancelButton, R.color.apply_on) : ViewDataBinding.getColorFromResource(cancelButton, R.color.read_off);
                submitButtonColor = selectAll ? ViewDataBinding.getColorFromResource(submitButton, R.color.orange_ti) : ViewDataBinding.getColorFromResource(submitButton, R.color.read_off);
            }

            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewModelEditModeLive = viewModel.getEditModeLive();
                }
                // Local id 2 ties editModeLive to onChangeViewModelLoading and bit 0x4, so an
                // edit-mode change redraws only mIcon.
                updateLiveDataRegistration(2, viewModelEditModeLive);

                boolean editMode = ViewDataBinding.safeUnbox(viewModelEditModeLive != null ? viewModelEditModeLive.getValue() : null);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (editMode) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                iconDrawable = editMode ? AppCompatResources.getDrawable(mIcon.getContext(), R.drawable.ct_tr_chose_on) : AppCompatResources.getDrawable(mIcon.getContext(), R.drawable.ct_tr_chose_off);
            }

            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelReadStateLive = viewModel.getReadStateLive();
                }
                // Local id 3 ties readStateLive to onChangeViewModelError and bit 0x8.
                updateLiveDataRegistration(3, viewModelReadStateLive);

                boolean readState = ViewDataBinding.safeUnbox(viewModelReadStateLive != null ? viewModelReadStateLive.getValue() : null);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (readState) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // readState true hides typeLayout and contactLayout and shows mLayoutLeft; false,
                // including when there is no view model, does the reverse.
                typeContactVisibility = readState ? View.GONE : View.VISIBLE;
                layoutLeftVisibility = readState ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.submitButton, submitButtonColor);
            RoundButtonBindings.setBackgroundTint(this.cancelButton, cancelButtonColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.problemInput, viewModelForumId);
        }
        // The watcher and listener depend on no value, so they are set only when the full-rebind
        // bit is present.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.problemInput, null, null, null, mEditTextCallback);
            this.mLayoutRight.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.typeLayout.setVisibility(typeContactVisibility);
            this.contactLayout.setVisibility(typeContactVisibility);
            this.mLayoutLeft.setVisibility(layoutLeftVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mIcon, iconDrawable);
        }
    }

    public FragmentReplyProblemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 11 views from root into the array that the private constructor unpacks; slots 9
        // and 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReplyProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids that onFieldChange handles.
        super(bindingComponent, root, 4
            , (QMUIRoundButton) bindings[8]
            , (QMUIRoundButton) bindings[7]
            , (DelEditText) bindings[2]
            , (LinearLayout) bindings[0]
            , (QMUIRoundLinearLayout) bindings[3]
            , (QMUIRoundLinearLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[9]
            );
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.problemInput.setTag(null);
        this.imageLayout.setTag(null);
        this.typeLayout.setTag(null);
        this.contactLayout.setTag(null);
        this.mLayoutLeft = (LinearLayout) bindings[4];
        this.mLayoutLeft.setTag(null);
        this.mLayoutRight = (LinearLayout) bindings[5];
        this.mLayoutRight.setTag(null);
        this.mIcon = (ImageView) bindings[6];
        this.mIcon.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        // Field initialisers run before this body, including the all-ones mDirtyFlags.
        // invalidateAll then narrows the flags to 0x20 and schedules the first full pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the bare 0x20 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 24 is the view model variable; any other id is rejected with false.
        if (24 == variableId) {
            setViewModel((ReplyProblemVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ReplyProblemVModel viewModel) {
        // Local id 0 carries the view model's own property changes to onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 lies in all four masks, so a new view model refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        ReplyProblemVModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Any click on mLayoutRight toggles edit mode; the position and view are unused, and a
        // null view model makes the click a no-op.
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleEditMode();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered under that id; returning true
        // schedules a rebind for the bits just set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReplyProblemVModel) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReplyProblemVModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model as changed and sets 0x1; id 8 sets 0x10, which
        // only the forumId mask 0x31 contains.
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
    private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x2 lies only in mask 0x23, the button tints.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x4 lies only in mask 0x25, the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x8 lies only in mask 0x29, the three visibilities.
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
        flag 1 (0x2L): viewModel.selectAllLive
        flag 2 (0x4L): viewModel.editModeLive
        flag 3 (0x8L): viewModel.readStateLive
        flag 4 (0x10L): viewModel.forumId
        flag 5 (0x20L): full rebind
        flags 6-15: branch flags of the three live values
    flag mapping end*/
}
