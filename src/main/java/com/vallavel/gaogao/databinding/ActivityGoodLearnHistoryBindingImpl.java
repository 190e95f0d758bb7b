/*
 * Keeps the learn-history screen in step with a GoodLearHistorVModel in both directions. The
 * search box is filled from the model and edits are written back through textWatcher, while three
 * LiveData booleans drive the submit tint, the choose icon and the manage/cancel layout switch.
 * Setters and change callbacks OR bits into mDirtyFlags under the instance lock and request a
 * rebind; executeBindings takes and clears them and refreshes only the groups whose masks they
 * meet. The model is observed at local id 0 and its LiveData at ids 1 to 3, re-registered on each
 * pass that reads them. Three click listeners route by id through handleItemClick.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.vmodel.GoodLearHistorVModel;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Binds the good-learn history screen to a GoodLearHistorVModel. Dirty bits: 0x1 view model,
 * 0x2 choseFlag, 0x4 adminFlag, 0x8 cancelFlag, 0x10 searchText, 0x20 full rebind. Each view group
 * is refreshed only when its mask meets the pending bits.
 */
public class ActivityGoodLearnHistoryBindingImpl extends ActivityGoodLearnHistoryBinding implements PositionClickListener.PositionClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression that the base class still holds get slots 9 to 12.
        // Slots 0 to 8 are the views with expressions, found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallavel.gaogao.R.id.cl_top, 9);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_title, 10);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.refresh_layout, 11);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.recycler_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutAdmin;
    @NonNull
    private final android.widget.LinearLayout layoutCancel;
    @NonNull
    private final android.widget.ImageView imgBack;
    @NonNull
    private final android.widget.TextView tvManage;
    @NonNull
    private final android.widget.ImageView imgChoose;
    // variables
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited search text back into the view model
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // The model is read at call time, so edits go to whichever model is current; with none
            // set, the edit stays in the view only. setUserName is the write side of the value
            // that getUserName supplies to the search box.
            com.vallavel.gaogao.vmodel.GoodLearHistorVModel viewModel = ActivityGoodLearnHistoryBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1;

    public ActivityGoodLearnHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGoodLearnHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local ids, 0 to 3: the model and its three LiveData flags.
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
        this.submitButton.setTag(null);
        this.searchInput.setTag(null);
        this.emptyLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.tvManage = (android.widget.TextView) bindings[2];
        this.tvManage.setTag(null);
        this.layoutAdmin = (android.widget.LinearLayout) bindings[5];
        this.layoutAdmin.setTag(null);
        this.layoutCancel = (android.widget.LinearLayout) bindings[6];
        this.layoutCancel.setTag(null);
        this.imgChoose = (android.widget.ImageView) bindings[7];
        this.imgChoose.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new PositionClickListener(this, 1);
        mClickListener3 = new PositionClickListener(this, 3);
        mClickListener2 = new PositionClickListener(this, 2);
        // Runs last so the first pass sees every listener already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask, so the next pass recomputes everything and
                // attaches the text watcher and the click listeners.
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
        // Only variable id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.vmodel.GoodLearHistorVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.vmodel.GoodLearHistorVModel ViewModel) {
        // Moves the id 0 observer to the new model. 0x1 is in all four value masks but is not
        // 0x20, so the listeners are not reattached.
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
        // Cases are matched by id, so their order does not matter. Ids 1, 2 and 3 match the ids
        // used with updateLiveDataRegistration for choseFlag, adminFlag and cancelFlag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.vmodel.GoodLearHistorVModel) object, fieldId);
            case 3 :
                return onChangeCancelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAdminFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChoseFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.vmodel.GoodLearHistorVModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model (0x1) and rereads every group. Property id 8 marks only
        // 0x10, so just the search text is reread and set. Other ids return false and trigger
        // nothing.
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
    private boolean onChangeAdminFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdminFlag, int fieldId) {
        // 0x4 is met only by the choose-icon mask 0x25.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoseFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChoseFlag, int fieldId) {
        // 0x2 is met only by the submit-tint mask 0x23.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CancelFlag, int fieldId) {
        // 0x8 is met only by the manage/cancel mask 0x29.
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
        synchronized(this) {
            // Copy and clear happen in one locked step, so a change made during this pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodLearHistorVModel viewModel = this.viewModel;
        java.lang.String viewModelSearchText = null;
        Drawable viewModelAdminFlagChoseIcon = null;
        int viewModelCancelFlagAdminVisibility = 0;
        java.lang.String viewModelCancelFlagManageText = null;
        int viewModelCancelFlagBottomVisibility = 0;
        int viewModelChoseFlagSubmitColor = 0;

        // 0x3f covers the five source bits and the full-rebind bit.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a property-8 notification leaves only 0x10 set. 0x10 & 0x31 is nonzero,
            // while 0x23, 0x25 and 0x29 all give zero, so only the search text is read.
            if ((dirtyFlags & 0x31L) != 0) {
                    // With no model the text stays null, and setText below still runs under 0x31.
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getUserName();
                    }
            }
            // choseFlag is read from getSwitchStateLive. A null LiveData or null value unboxes to
            // false, which gives the read_off tint; true gives orange_ti.
            if ((dirtyFlags & 0x23L) != 0) {
                    LiveData<java.lang.Boolean> viewModelChoseFlag = null;
                    if (viewModel != null) {
                        // read viewModel.choseFlag
                        viewModelChoseFlag = viewModel.getSwitchStateLive();
                    }
                    // Re-registering follows whatever LiveData the current model returns, and null
                    // unregisters id 1.
                    updateLiveDataRegistration(1, viewModelChoseFlag);

                    // read viewModel.choseFlag.getValue()
                    boolean viewModelChoseFlagValue = ViewDataBinding.safeUnbox(viewModelChoseFlag != null ? viewModelChoseFlag.getValue() : null);
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelChoseFlagValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.choseFlag.getValue() ? @color/orange_ti : @color/read_off
                    viewModelChoseFlagSubmitColor = ((viewModelChoseFlagValue) ? (ViewDataBinding.getColorFromResource(submitButton, com.vallavel.gaogao.R.color.orange_ti)) : (ViewDataBinding.getColorFromResource(submitButton, com.vallavel.gaogao.R.color.read_off)));
            }
            // adminFlag is read from getSwitchOnLive. False or null picks ct_tr_chose_off and true
            // picks ct_tr_chose_on, loaded through imgChoose's context.
            if ((dirtyFlags & 0x25L) != 0) {
                    LiveData<java.lang.Boolean> viewModelAdminFlag = null;
                    if (viewModel != null) {
                        // read viewModel.adminFlag
                        viewModelAdminFlag = viewModel.getSwitchOnLive();
                    }
                    updateLiveDataRegistration(2, viewModelAdminFlag);

                    // read viewModel.adminFlag.getValue()
                    boolean viewModelAdminFlagValue = ViewDataBinding.safeUnbox(viewModelAdminFlag != null ? viewModelAdminFlag.getValue() : null);
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelAdminFlagValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.adminFlag.getValue() ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
                    viewModelAdminFlagChoseIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgChoose.getContext(), (viewModelAdminFlagValue) ? (com.vallavel.gaogao.R.drawable.ct_tr_chose_on) : (com.vallavel.gaogao.R.drawable.ct_tr_chose_off));
            }
            // cancelFlag is read from getExpandedLive. True makes layoutAdmin visible (0), hides
            // bottomLayout (8) and gives tvManage the first label; false or null reverses all
            // three. The admin and bottom visibilities are always opposite.
            if ((dirtyFlags & 0x29L) != 0) {
                    LiveData<java.lang.Boolean> viewModelCancelFlag = null;
                    if (viewModel != null) {
                        // read viewModel.cancelFlag
                        viewModelCancelFlag = viewModel.getExpandedLive();
                    }
                    updateLiveDataRegistration(3, viewModelCancelFlag);

                    // read viewModel.cancelFlag.getValue()
                    boolean viewModelCancelFlagValue = ViewDataBinding.safeUnbox(viewModelCancelFlag != null ? viewModelCancelFlag.getValue() : null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelCancelFlagValue) {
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

                    // read viewModel.cancelFlag.getValue() ? View.VISIBLE : View.GONE
                    viewModelCancelFlagAdminVisibility = ((viewModelCancelFlagValue) ? (0) : (8));
                    // read viewModel.cancelFlag.getValue() ? "取消" : "管理"
                    viewModelCancelFlagManageText = ((viewModelCancelFlagValue) ? ("取消") : ("管理"));
                    // read viewModel.cancelFlag.getValue() ? View.GONE : View.VISIBLE
                    viewModelCancelFlagBottomVisibility = ((viewModelCancelFlagValue) ? (8) : (0));
            }
        }
        // Each apply block uses the same mask as its compute block. Views whose sources did not
        // change keep their state instead of getting the zero or null defaults.
        if ((dirtyFlags & 0x23L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.submitButton, viewModelChoseFlagSubmitColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the view already shows the same
            // text. The value that textWatcher writes back therefore does not loop into another
            // edit.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchText);
        }
        // Set once per full rebind. The watcher and the listeners are fields, so partial passes
        // need not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
            this.imgBack.setOnClickListener(mClickListener1);
            this.tvManage.setOnClickListener(mClickListener2);
            this.layoutCancel.setOnClickListener(mClickListener3);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.bottomLayout.setVisibility(viewModelCancelFlagBottomVisibility);
            TextViewBindingAdapter.setText(this.tvManage, viewModelCancelFlagManageText);
            this.layoutAdmin.setVisibility(viewModelCancelFlagAdminVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgChoose, viewModelAdminFlagChoseIcon);
        }
    }
    @Override
    public final void handleItemClick(int flag,android.view.View callbackArg1) {
        // flag is the id given to each PositionClickListener. Each case reads the model at click
        // time and does nothing when none is set; an unknown id takes no action.
        switch(flag) {
            case 1: {
                com.vallavel.gaogao.vmodel.GoodLearHistorVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishPage();
                }
                break;
            }
            case 3: {
                com.vallavel.gaogao.vmodel.GoodLearHistorVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSwitch();
                }
                break;
            }
            case 2: {
                com.vallavel.gaogao.vmodel.GoodLearHistorVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleExpanded();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mClickListener1;
    /**
     * Declared final and assigned once in the constructor, before the first pass from
     * invalidateAll attaches them.
     */
    private final android.view.View.OnClickListener mClickListener3;
    private final android.view.View.OnClickListener mClickListener2;
}
