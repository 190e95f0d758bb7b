/*
 * Binds a screen with a search field, a manage toggle, a select-all control and a delete button to
 * a MyMeansReflexViewModel, including two-way binding of etKey to the view model's reply target.
 * The view model is observed in slot 0, and three Boolean LiveData taken from it are observed in
 * slots 1–3. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings copies
 * and clears the flags, re-reads and re-registers only the LiveData whose bits are set, and
 * updates only the views tied to those bits. Text typed in etKey flows back through mTextCallback,
 * and clicks come back through handleItemClick with ids 1–3.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.torverio.base.binding.RoundButtonBindings;

public class MyMeansReflexBindingImpl extends MyMeansReflexBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 9–12 of the bindings array go to views that are found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Handles the reverse direction of the etKey binding: it reads the field's current text as a
     * String and passes it to setReplyTarget. With no view model set, the edit is not passed on.
     * It is installed once, by the setTextWatcher call in executeBindings.
     */
    private androidx.databinding.InverseBindingListener mTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.replyTarget
            //         is viewModel.setReplyTarget((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etKey);
            // localize variables for thread safety
            com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel viewModel = mHandler;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setReplyTarget(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits: 0x1 view model, 0x2/0x4/0x8 the LiveData in slots 1/2/3, 0x10 view model field 8, 0x20
     * full invalidate. Bits 0x40 to 0x8000 record branch outcomes. The starting -1 is replaced by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MyMeansReflexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MyMeansReflexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the view model plus three LiveData.
        super(bindingComponent, root, 4
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.torverio.base.widget.DelEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        this.butDelete.setTag(null);
        this.etKey.setTag(null);
        this.contentLayout.setTag(null);
        this.llSearch.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The ids map to views in executeBindings: 1 is mboundView1, which calls close; 2 is
        // mboundView2, which calls toggleChecked; 3 is mboundView6, which calls toggleSelectAll.
        mCallback16 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        mCallback17 = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mCallback15 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 falls inside every mask tested in executeBindings, so the next pass
                // refreshes every view and attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 belongs to this layout; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model.
        updateRegistration(0, ViewModel);
        this.mHandler = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of the masks 0x23, 0x25, 0x29 and 0x31, so a new view model
            // refreshes every bound view and re-registers its LiveData.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel) object, fieldId);
            case 1 :
                return onChangeCheckedData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEnabledData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel viewModel, int fieldId) {
        // fieldId 0 marks the whole view model (0x1). fieldId 8 sets 0x10, which only the mask
        // 0x31 contains, so only etKey's text is rebound. Any other field id is ignored.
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
    private boolean onChangeCheckedData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> checkedData, int fieldId) {
        // Slot 1 holds the LiveData from getAllSelectedLive; its bit 0x2 reaches only the delete
        // button tint (mask 0x23).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> enabledData, int fieldId) {
        // Slot 2 holds the LiveData from getSelectedLive; its bit 0x4 reaches only the select-all
        // icon (mask 0x25).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> titleData, int fieldId) {
        // Slot 3 holds the LiveData from getCheckedLive; its bit 0x8 reaches the search bar, the
        // manage text and the panel (mask 0x29).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int positionName, android.view.View view) {
        // Each branch reads mHandler at click time and does nothing when it is null.
        if (positionName == 1) {
            // localize variables for thread safety
            com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel viewModel = mHandler;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.close();
            }
        }
        else if (positionName == 2) {
            // localize variables for thread safety
            com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel viewModel = mHandler;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.toggleChecked();
            }
        }
        else if (positionName == 3) {
            // localize variables for thread safety
            com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel viewModel = mHandler;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.toggleSelectAll();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel viewModel = mHandler;
        java.lang.String viewModelReplyTarget;
        Drawable selectAllIcon;
        int checkedPanelVisibility;
        java.lang.String manageText;
        int searchBarVisibility;
        int roundButtonBackgroundColor;

        // 0x3f covers the six input bits; when none are set, every value becomes a placeholder
        // that no view write below uses.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The reply target is read only on bit 0x1, 0x10 or 0x20, the same mask that guards
            // the etKey write.
            viewModelReplyTarget = (dirtyFlags & 0x31L) != 0 && viewModel != null ? viewModel.getReplyTarget() : null;

            long allSelectedDirty = dirtyFlags & 0x23L;
            if (allSelectedDirty != 0) {
                LiveData allSelectedLive;
                if (viewModel != null) {
                    allSelectedLive = viewModel.getAllSelectedLive();
                } else {
                    allSelectedLive = null;
                }
                // Re-registering makes slot 1 observe whichever LiveData the current view model
                // returns, so a replaced view model's LiveData is followed; a null argument drops
                // the observation.
                updateLiveDataRegistration(1, allSelectedLive);
                // safeUnbox turns a null LiveData or null value into false, which selects
                // read_off.
                boolean allSelected = ViewDataBinding.safeUnbox(allSelectedLive != null ? (Boolean) allSelectedLive.getValue() : null);
                if (allSelectedDirty != 0) {
                    if(allSelected) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The color comes from butDelete's resources: orange_ti when true, read_off when
                // false.
                roundButtonBackgroundColor = ViewDataBinding.getColorFromResource(butDelete, allSelected ? R.color.orange_ti : R.color.read_off);
            } else {
                roundButtonBackgroundColor = 0;
            }

            long selectedDirty = dirtyFlags & 0x25L;
            if (selectedDirty != 0) {
                LiveData selectedLive;
                if (viewModel != null) {
                    selectedLive = viewModel.getSelectedLive();
                } else {
                    selectedLive = null;
                }
                updateLiveDataRegistration(2, selectedLive);
                boolean selected = ViewDataBinding.safeUnbox(selectedLive != null ? (Boolean) selectedLive.getValue() : null);
                if (selectedDirty != 0) {
                    if(selected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // With a null or false value this selects ct_tr_chose_off.
                selectAllIcon = AppCompatResources.getDrawable(mboundView7.getContext(), selected ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            } else {
                selectAllIcon = null;
            }

            long checkedDirty = dirtyFlags & 0x29L;
            if (checkedDirty != 0) {
                LiveData checkedLive;
                if (viewModel != null) {
                    checkedLive = viewModel.getCheckedLive();
                } else {
                    checkedLive = null;
                }
                updateLiveDataRegistration(3, checkedLive);
                // A missing or null value counts as false, leaving the search bar visible and the
                // panel hidden.
                boolean checked = ViewDataBinding.safeUnbox(checkedLive != null ? (Boolean) checkedLive.getValue() : null);
                if (checkedDirty != 0) {
                    if(checked) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                checkedPanelVisibility = checked ? View.VISIBLE : View.GONE;
                // The two fixed labels are picked by the same checked value that sets the
                // visibilities.
                manageText = checked ? "\u53d6\u6d88" : "\u7ba1\u7406";
                // The search bar and mboundView5 always take opposite visibilities from checked.
                searchBarVisibility = checked ? View.GONE : View.VISIBLE;
            } else {
                manageText = null;
                searchBarVisibility = 0;
                checkedPanelVisibility = 0;
            }
        } else {
            manageText = null;
            viewModelReplyTarget = null;
            selectAllIcon = null;
            searchBarVisibility = 0;
            checkedPanelVisibility = 0;
            roundButtonBackgroundColor = 0;
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // Runs on bit 0x1, 0x2 or 0x20.
            RoundButtonBindings.setBackgroundTint(this.butDelete, roundButtonBackgroundColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etKey, viewModelReplyTarget);
        }
        // flag 0x20 is only set by invalidateAll(), so listeners are attached once
        if ((dirtyFlags & 0x20L) != 0) {
            // The three null arguments supply no before, on or after text callbacks; only the
            // inverse listener is attached, so edits reach setReplyTarget.
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, mTextCallback);
            this.mboundView1.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback16);
            this.mboundView6.setOnClickListener(mCallback17);
        }
        // Bit 0x8 applies the visibilities and label derived from the slot 3 LiveData.
        if ((dirtyFlags & 0x29L) != 0) {
            this.llSearch.setVisibility(searchBarVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, manageText);
            this.mboundView5.setVisibility(checkedPanelVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Runs on bit 0x1, 0x4 or 0x20, with the drawable chosen from the slot 2 LiveData.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, selectAllIcon);
        }
    }
}
