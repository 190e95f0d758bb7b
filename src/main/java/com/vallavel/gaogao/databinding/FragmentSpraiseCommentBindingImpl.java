/*
 * Binds a comment-praise layout to three Boolean LiveData values from SpraiseCommentViewModel.
 * praiseChangeState picks the cancel button's tint, praiseState picks the choice icon, and
 * sendingState shows or hides the sending panel. Each watched object owns a dirty bit: 0x1 for the
 * view model, 0x2, 0x4 and 0x8 for the three LiveData, and 0x10 for a full rebind. executeBindings
 * takes and clears the bits under the instance lock, reloads only the dirty groups and applies
 * only the views they feed. A tap on toggleLayout goes through PositionClickListener to
 * handleItemClick, which calls togglePraise.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import com.vallavel.gaogao.R;

/**
 * Implementing the callback lets the PositionClickListener built in the constructor route taps
 * back into handleItemClick.
 */
public class FragmentSpraiseCommentBindingImpl extends FragmentSpraiseCommentBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two ids without bound values are listed, at indexes 5 and 6. Index 0 is the root
     * and indexes 1 to 4 hold the other bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // all bits set until the first full bind
    private long mDirtyFlags = -1;
    // views
    private final android.widget.LinearLayout sendingLayout;
    /**
     * This row receives clickCallback on every full rebind.
     */
    private final android.widget.LinearLayout toggleLayout;
    private final android.widget.ImageView choiceIcon;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public FragmentSpraiseCommentBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array size 7 covers indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSpraiseCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: the view model and three LiveData, matching cases
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
        this.butCancel.setTag(null);
        this.container.setTag(null);
        // These three views are not base-class fields, so they are cast here from the indexes that
        // mapBindings filled.
        this.sendingLayout = (android.widget.LinearLayout) bindings[1];
        this.sendingLayout.setTag(null);
        this.toggleLayout = (android.widget.LinearLayout) bindings[2];
        this.toggleLayout.setTag(null);
        this.choiceIcon = (android.widget.ImageView) bindings[3];
        this.choiceIcon.setTag(null);
        setRootTag(root);
        // The listener is built once with id 1; it calls handleItemClick with that id as the
        // position.
        clickCallback = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // Replaces the all-bits start value with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted; any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.SpraiseCommentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x13, 0x15, 0x19), so an invalidation
            // updates every view and reattaches the listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x10 left by invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setViewModel(@androidx.annotation.Nullable com.vallavel.gaogao.viewmodel.SpraiseCommentViewModel viewModel) {
        // Registers slot 0 before storing the field. This replaces the previous view model's
        // registration, so that object can no longer mark this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 falls in all three masks, so the next pass rereads every LiveData from the
            // new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.vallavel.gaogao.viewmodel.SpraiseCommentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A tap made while no view model is set does nothing; position and view are not used.
        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {

            viewModel.togglePraise();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 3 are the LiveData objects that executeBindings registers; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.SpraiseCommentViewModel) object, fieldId);
            case 1:
                return onChangeLiveDataFirst((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeLiveDataSecond((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeLiveDataThird((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.SpraiseCommentViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the view-model bit; any other id returns false and schedules no
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataFirst(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Each LiveData handler sets only its own bit, so that only the views fed by that value
        // are redone: 0x2 for praiseChangeState, 0x4 for praiseState, 0x8 for sendingState.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataSecond(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataThird(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared in one locked step. A change that arrives mid-pass
            // then sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.SpraiseCommentViewModel viewModel = this.viewModel;
        // The defaults stand when there is no view model: each value unboxes to false, which gives
        // the read_off tint, the chose_off icon and a hidden sending panel.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPraiseChangeStateLive = null;
        java.lang.Boolean viewModelPraiseChangeStateGetValue = null;
        boolean viewModelPraiseChangeState = false;
        int buttonTint = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPraiseStateLive = null;
        java.lang.Boolean viewModelPraiseStateGetValue = null;
        boolean viewModelPraiseState = false;
        android.graphics.drawable.Drawable choiceIconDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendingStateLive = null;
        java.lang.Boolean viewModelSendingStateGetValue = null;
        boolean viewModelSendingState = false;
        int sendingLayoutVisibility = 0;

        // 0x1f covers every input bit, 0x1 through 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x1 | 0x2 | 0x10: praiseChangeState is reloaded when the view model changes,
            // when its own value changes, or on a full rebind.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.praiseChangeState
                        viewModelPraiseChangeStateLive = viewModel.getPraiseChangeState();
                    }
                    // Points slot 1 at the current LiveData, so its later changes reach
                    // onChangeLiveDataFirst. Passing null drops the observation.
                    updateLiveDataRegistration(1, viewModelPraiseChangeStateLive);


                    if (viewModelPraiseChangeStateLive != null) {
                        // read viewModel.praiseChangeState.getValue()
                        viewModelPraiseChangeStateGetValue = viewModelPraiseChangeStateLive.getValue();
                    }


                    // safeUnbox maps a null value to false.
                    viewModelPraiseChangeState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPraiseChangeStateGetValue);
                // The high bits 0x200 and 0x400 only record the chosen branch; the view updates
                // below test the low bits alone.
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelPraiseChangeState) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // true gives the apply_on color and false gives read_off.
                    buttonTint = viewModelPraiseChangeState ? getColorFromResource(butCancel, R.color.apply_on) : getColorFromResource(butCancel, R.color.read_off);
            }
            // 0x15 is 0x1 | 0x4 | 0x10, the inputs of choiceIcon; registration goes to slot 2.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.praiseState
                        viewModelPraiseStateLive = viewModel.getPraiseState();
                    }
                    updateLiveDataRegistration(2, viewModelPraiseStateLive);


                    if (viewModelPraiseStateLive != null) {
                        // read viewModel.praiseState.getValue()
                        viewModelPraiseStateGetValue = viewModelPraiseStateLive.getValue();
                    }


                    viewModelPraiseState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPraiseStateGetValue);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelPraiseState) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    choiceIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(choiceIcon.getContext(), viewModelPraiseState ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            // 0x19 is 0x1 | 0x8 | 0x10, the inputs of the sending panel; registration goes to slot
            // 3.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendingState
                        viewModelSendingStateLive = viewModel.getSendingState();
                    }
                    updateLiveDataRegistration(3, viewModelSendingStateLive);


                    if (viewModelSendingStateLive != null) {
                        // read viewModel.sendingState.getValue()
                        viewModelSendingStateGetValue = viewModelSendingStateLive.getValue();
                    }


                    viewModelSendingState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendingStateGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSendingState) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    sendingLayoutVisibility = viewModelSendingState ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each view is set only when its inputs are dirty. With dirty = 0x8 after a sendingState
        // change, 0x8 & 0x13 = 0 and 0x8 & 0x15 = 0, but 0x8 & 0x19 = 8, so only sendingLayout
        // changes.
        if ((dirtyFlags & 0x13L) != 0) {

            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.butCancel, buttonTint);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.sendingLayout.setVisibility(sendingLayoutVisibility);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toggleLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.choiceIcon, choiceIconDrawable);
        }
    }
}
