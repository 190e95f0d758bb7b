/*
 * Binds an RtJobModel to a job-list screen: three Boolean LiveData values from the model set two
 * button tints, a check icon, panel visibility and an action label, and three views pass clicks
 * back to the model. Changes come in through onFieldChange, which sets bits in mDirtyFlags (0x1
 * model, 0x2 batchSelectData, 0x4 toggleData, 0x8 manageData, 0x10 full refresh) and returns true
 * so a rebind is scheduled. executeBindings then takes and clears those bits under the lock and
 * updates only the view groups whose masks they hit. Until setViewModel supplies a model, every
 * Boolean reads as false.
 */
package com.vallavel.gaogao.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.RtJobModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Each PositionClickListener built in the constructor gets this object and a number, and
 * handleItemClick below switches on those same numbers.
 */
public class ActivityRtJobBindingImpl extends ActivityRtJobBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to slots 10–13 of the array that mapBindings fills. The private
     * constructor reads those slots as the top bar, title, refresh layout and recycler view, so
     * the ids and slot numbers must stay in step.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }

    // views
    private final ImageView ivHeaderAction;
    /**
     * Slot 3. Its text follows manageData, and its clicks arrive as case 2.
     */
    private final TextView tvAction;
    /**
     * Slot 5. It is shown only while manageData is true.
     */
    private final LinearLayout llBottom;
    private final LinearLayout llFooter;
    /**
     * Slot 7. Its drawable follows toggleData.
     */
    private final ImageView ivItemCheck;
    // listeners
    private final android.view.View.OnClickListener clickListenerTwo;
    /**
     * Built once in the constructor and attached only on a pass with bit 0x10 set: One on
     * ivHeaderAction, Two on tvAction, Three on llFooter.
     */
    private final android.view.View.OnClickListener clickListenerThree;
    private final android.view.View.OnClickListener clickListenerOne;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns a 14-slot array, indices 0–13, and the private constructor casts each
     * slot it uses to its view type.
     */
    public ActivityRtJobBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityRtJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching local field ids
        // 0–3 in onFieldChange. The other arguments hand the shared views to the base class by
        // slot.
        super(bindingComponent, root, 4
                , (QMUIRoundButton) bindings[9]
                , (QMUIRoundButton) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[2]
                , (QMUIRoundLinearLayout) bindings[4]
                , (RecyclerView) bindings[13]
                , (SwipeRefreshLayout) bindings[12]
                , (TextView) bindings[11]
        );
        // The tags on these views are only needed for mapBindings to find them, so each is cleared
        // once its reference is stored.
        this.linearContainer.setTag(null);
        this.llBottom = (LinearLayout) bindings[5];
        this.llBottom.setTag(null);
        this.llFooter = (LinearLayout) bindings[6];
        this.llFooter.setTag(null);
        this.roundButtonFirst.setTag(null);
        this.roundButtonSecond.setTag(null);
        this.roundLayoutFirst.setTag(null);
        this.roundLayoutSecond.setTag(null);
        this.ivHeaderAction = (android.widget.ImageView) bindings[1];
        this.ivHeaderAction.setTag(null);
        this.ivItemCheck = (android.widget.ImageView) bindings[7];
        this.ivItemCheck.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[3];
        this.tvAction.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        clickListenerTwo = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // The numbers 1, 2 and 3 are the cases in handleItemClick: close, toggle manage mode,
        // toggle batch mode.
        clickListenerThree = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        clickListenerOne = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // Sets only bit 0x10, but every mask in executeBindings contains it, so the first pass
        // reads all model values and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing. Bit 0x10 alone makes every mask match, so any bits pending
        // before are covered by the full pass.
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-refresh bit. executeBindings
            // clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 24 returns false, so the caller can tell the variable does not belong
        // to this layout. A wrong type passed for id 24 fails at the cast.
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            setViewModel((RtJobModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RtJobModel viewModel) {
        // Moves observation from any previous model to this one in slot 0, so its whole-object
        // changes reach onChangeViewModel. Passing null stops observation.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in all three masks, so the next pass rereads every LiveData from the new
            // model and re-registers on each.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 24 as setVariable to tell observers of this binding that the variable
        // changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot given to updateRegistration or updateLiveDataRegistration: 0 the
        // model, 1 batchSelectData, 2 toggleData, 3 manageData. True means a bit was set and a
        // rebind should follow. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RtJobModel) object, fieldId);
            case 1:
                return onChangeLiveDataIndex1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeLiveDataIndex2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeLiveDataIndex3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RtJobModel viewModel, int fieldId) {
        // Only field id 0, meaning the whole object changed, sets the bit. A change to a single
        // model property returns false and triggers no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLiveDataIndex3(androidx.lifecycle.MutableLiveData<Boolean> viewModelManageData, int fieldId) {
        // LiveData changes report field id 0, so each manageData value change sets bit 0x8 and
        // asks for a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLiveDataIndex2(androidx.lifecycle.MutableLiveData<Boolean> viewModelToggleData, int fieldId) {
        // Same pattern for toggleData in slot 2, marking bit 0x4.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLiveDataIndex1(androidx.lifecycle.MutableLiveData<Boolean> viewModelBatchSelectData, int fieldId) {
        // Same pattern for batchSelectData in slot 1, marking bit 0x2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once per pass. A null model leaves every LiveData null, and safeUnbox
        // then turns each missing value into false.
        RtJobModel viewModel = mViewModel;
        LiveData<Boolean> viewModelBatchSelectData = null;
        Boolean viewModelBatchSelectDataGet = null;
        boolean viewModelBatchSelectDataGetBoolean = false;
        LiveData<Boolean> viewModelToggleData = null;
        Boolean viewModelToggleDataGet = null;
        boolean viewModelToggleDataGetBoolean = false;
        LiveData<Boolean> viewModelManageData = null;
        Boolean viewModelManageDataGet = null;
        boolean viewModelManageDataGetBoolean = false;
        Drawable viewModelToggleDataRoundLayoutFirstAndroidDrawableCtTrChoseOnRoundLayoutFirstAndroidDrawableCtTrChoseOffIvItemCheckAndroidDrawableCtTrChoseOnIvItemCheckAndroidDrawableCtTrChoseOff = null;
        Context ivItemCheckContext = null;
        int roundButtonFirstAndroidColorReadOffRoundButtonFirstAndroidColorOrangeTi = 0;
        int roundButtonSecondAndroidColorReadOffRoundButtonSecondAndroidColorApplyOn = 0;
        java.lang.String viewModelManageDataViewModelManageTvActionAndroidStringManage = null;
        int roundLayoutFirstVisibility = 0;
        int roundLayoutSecondVisibility = 0;
        int llBottomVisibility = 0;

        // 0x1f is the union of all five bits. Example: a manageData change sets only 0x8, which
        // hits 0x1f and 0x19 but not 0x13 (binary 10011) or 0x15 (10101), so only visibility and
        // the label are updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.batchSelectData
                    viewModelBatchSelectData = viewModel.getBatchSelectData();
                }
                // Slot 1 is re-registered on every pass that reads it. A model that returns a
                // different LiveData object, or none, has its observer swapped or dropped.
                updateLiveDataRegistration(1, viewModelBatchSelectData);

                if (viewModelBatchSelectData != null) {
                    // read viewModel.batchSelectData.getValue()
                    viewModelBatchSelectDataGet = viewModelBatchSelectData.getValue();
                }

                // A null LiveData or null value becomes false here, which gives both buttons
                // read_off. True gives orange_ti to the first button and apply_on to the second.
                // Each color is resolved through its own button's resources.
                viewModelBatchSelectDataGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatchSelectDataGet);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModelBatchSelectDataGetBoolean) {
                        dirtyFlags |= 0x40L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x20000L;
                    }
                }

                // read viewModel.batchSelectData.getValue() ? @color/apply_on : @color/read_off
                roundButtonSecondAndroidColorReadOffRoundButtonSecondAndroidColorApplyOn = ((viewModelBatchSelectDataGetBoolean) ? (androidx.databinding.
                        ViewDataBinding.getColorFromResource(roundButtonSecond, R.color.apply_on)) : (androidx.databinding.ViewDataBinding.getColorFromResource(roundButtonSecond, R.color.read_off)));

                // read viewModel.batchSelectData.getValue() ? @color/orange_ti : @color/read_off
                roundButtonFirstAndroidColorReadOffRoundButtonFirstAndroidColorOrangeTi = ((viewModelBatchSelectDataGetBoolean) ? (androidx.databinding.
                        ViewDataBinding.getColorFromResource(roundButtonFirst, R.color.orange_ti)) : (androidx.databinding.ViewDataBinding.getColorFromResource(roundButtonFirst, R.color.read_off)));
            }

            // Entered for model, toggleData or full-refresh changes. toggleData is observed in
            // slot 2.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toggleData
                    viewModelToggleData = viewModel.getToggleData();
                }
                updateLiveDataRegistration(2, viewModelToggleData);

                if (viewModelToggleData != null) {
                    // read viewModel.toggleData.getValue()
                    viewModelToggleDataGet = viewModelToggleData.getValue();
                }

                viewModelToggleDataGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleDataGet);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelToggleDataGetBoolean) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.toggleData.getValue() ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
                int ivItemCheckDrawableRes;
                // The context comes from ivItemCheck in both branches; only the drawable id
                // differs.
                if (viewModelToggleDataGetBoolean) {
                    ivItemCheckContext = ivItemCheck.getContext();
                    ivItemCheckDrawableRes = R.drawable.ct_tr_chose_on;
                } else {
                    ivItemCheckContext = ivItemCheck.getContext();
                    ivItemCheckDrawableRes = R.drawable.ct_tr_chose_off;
                }
                // AppCompatResources resolves the drawable through that context, which also covers
                // vector drawables.
                viewModelToggleDataRoundLayoutFirstAndroidDrawableCtTrChoseOnRoundLayoutFirstAndroidDrawableCtTrChoseOffIvItemCheckAndroidDrawableCtTrChoseOnIvItemCheckAndroidDrawableCtTrChoseOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemCheckContext, ivItemCheckDrawableRes);
            }

            // Entered for model, manageData or full-refresh changes. manageData is observed in
            // slot 3.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.manageData
                    viewModelManageData = viewModel.getManageData();
                }
                updateLiveDataRegistration(3, viewModelManageData);

                if (viewModelManageData != null) {
                    // read viewModel.manageData.getValue()
                    viewModelManageDataGet = viewModelManageData.getValue();
                }

                // When true, the first panel is INVISIBLE and keeps its space, the second panel is
                // GONE, the bottom bar is VISIBLE and the label is the first literal. False
                // reverses each of these and uses the second literal.
                viewModelManageDataGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelManageDataGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelManageDataGetBoolean) {
                        dirtyFlags |= 0x100L | 0x400L | 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L | 0x2000L | 0x8000L;
                    }
                }

                // read viewModel.manageData.getValue() ? View.INVISIBLE : View.VISIBLE
                roundLayoutFirstVisibility = ((viewModelManageDataGetBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read viewModel.manageData.getValue() ? "取消" : "管理"
                viewModelManageDataViewModelManageTvActionAndroidStringManage = ((viewModelManageDataGetBoolean) ? ("取消") : ("管理"));

                // read viewModel.manageData.getValue() ? View.GONE : View.VISIBLE
                roundLayoutSecondVisibility = ((viewModelManageDataGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read viewModel.manageData.getValue() ? View.VISIBLE : View.GONE
                llBottomVisibility = ((viewModelManageDataGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Guarded by the same mask as the computation. On other passes the tint locals keep their
        // default 0, and applying them would overwrite the real colors.
        if ((dirtyFlags & 0x13L) != 0) {
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.roundButtonFirst, roundButtonFirstAndroidColorReadOffRoundButtonFirstAndroidColorOrangeTi);
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.roundButtonSecond, roundButtonSecondAndroidColorReadOffRoundButtonSecondAndroidColorApplyOn);
        }
        // Same guard as the manageData block, so the default visibility and null text are never
        // applied on unrelated passes.
        if ((dirtyFlags & 0x19L) != 0) {
            this.roundLayoutFirst.setVisibility(roundLayoutFirstVisibility);
            this.roundLayoutSecond.setVisibility(roundLayoutSecondVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, viewModelManageDataViewModelManageTvActionAndroidStringManage);
            this.llBottom.setVisibility(llBottomVisibility);
        }
        // Only bit 0x10, set by invalidateAll, reattaches the listeners. They do not depend on the
        // model, so model and LiveData changes leave them alone.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivHeaderAction.setOnClickListener(clickListenerOne);
            this.tvAction.setOnClickListener(clickListenerTwo);
            this.llFooter.setOnClickListener(clickListenerThree);
        }
        // Applies the drawable only when toggleData, the model or a full refresh caused the pass.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemCheck, viewModelToggleDataRoundLayoutFirstAndroidDrawableCtTrChoseOnRoundLayoutFirstAndroidDrawableCtTrChoseOffIvItemCheckAndroidDrawableCtTrChoseOnIvItemCheckAndroidDrawableCtTrChoseOff);
        }
    }

    @Override
    public final void handleItemClick(int id, View view) {
        // Case 1 comes from ivHeaderAction, 2 from tvAction and 3 from llFooter. Each case copies
        // mViewModel into a local once and skips the call when it is null, so clicks before
        // setViewModel do nothing.
        switch (id) {
            case 1: {
                RtJobModel cViewModel = mViewModel;
                // viewModel != null
                boolean cViewModelJavaLangObjectNull = false;

                cViewModelJavaLangObjectNull = (cViewModel) != (null);
                if (cViewModelJavaLangObjectNull) {
                    cViewModel.closeActivity();
                }
                break;
            }
            case 2: {
                RtJobModel cViewModel = mViewModel;
                // viewModel != null
                boolean cViewModelJavaLangObjectNull = false;

                cViewModelJavaLangObjectNull = (cViewModel) != (null);
                if (cViewModelJavaLangObjectNull) {
                    // Any change this makes to manageData comes back to this binding through slot
                    // 3 and bit 0x8.
                    cViewModel.toggleManage();
                }
                break;
            }
            case 3: {
                RtJobModel cViewModel = mViewModel;
                // viewModel != null
                boolean cViewModelJavaLangObjectNull = false;

                cViewModelJavaLangObjectNull = (cViewModel) != (null);
                if (cViewModelJavaLangObjectNull) {
                    // Any change this makes to batchSelectData comes back through slot 1 and bit
                    // 0x2, which retints both buttons.
                    cViewModel.toggleBatchMode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.batchSelectData
        flag 2 (0x4L): viewModel.toggleData
        flag 3 (0x8L): viewModel.manageData
        flag 4 (0x10L): null
    flag mapping end*/
}
