/*
 * Connects a PraiseImgViewModel to a layout that also holds a refresh layout and a list. Three
 * Boolean LiveData of the view model drive the views named in the class comment, and tapping
 * mLlSecond calls toggleEditMode. setViewModel observes the view model as local field 0, and
 * executeBindings observes the three LiveData as fields 1 to 3; their notifications each set one
 * bit in mDirtyFlags through onFieldChange. Each rebind takes and clears the flags under the lock,
 * recomputes the values whose mask meets the snapshot and applies them, while the click listener
 * is attached only on a full invalidation.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binds a PraiseImgViewModel to this layout. switchStateNotify sets the butCancel tint, switchState
 * sets the icon, and loadingState2 sets the visibility of mLlFirst.
 */
public class PraiseImgBindingImpl extends PraiseImgBinding implements PositionClickListener.PositionClickCallback{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 are the refresh layout and the recycler view; they are located by id and
     * passed to the superclass but never bound here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // bit 0: view model, bits 1-3: observed LiveData values, bit 4: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mLlFirst;
    @NonNull
    private final LinearLayout mLlSecond;
    @NonNull
    private final ImageView mIvIcon;
    /**
     * Built with this binding and position 1; handleItemClick ignores both of its arguments.
     */
    @NonNull
    private final View.OnClickListener mClickListener;
    public PraiseImgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views; slots 0 to 4 are the root, the two inner layouts, the
        // icon and butCancel, cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PraiseImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, ids 0 to 3, that onFieldChange handles.
        super(bindingComponent, root, 4
            , (QMUIRoundButton) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.butCancel.setTag(null);
        this.ll.setTag(null);
        this.mLlFirst = (LinearLayout) bindings[1];
        this.mLlFirst.setTag(null);
        this.mLlSecond = (LinearLayout) bindings[2];
        this.mLlSecond.setTag(null);
        this.mIvIcon = (ImageView) bindings[3];
        this.mIvIcon.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        // Called after every view field is assigned, so the rebind it requests finds butCancel,
        // mIvIcon and both layouts in place; mDirtyFlags drops from -1 to exactly 0x10.
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // Ids map to bits: 0 is the view model (0x1), 1 is switchStateNotify (0x2), 2 is
        // switchState (0x4) and 3 is loadingState2 (0x8). Any other id returns false without
        // touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.PraiseImgViewModel) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveData2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLiveData3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.PraiseImgViewModel ViewModel, int fieldId) {
        // Only BR._all counts as a change; a notification about a single property of the view
        // model returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which feeds only the icon mask 0x15.
     */
    private boolean onChangeLiveData2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which feeds only the tint mask 0x13.
     */
    private boolean onChangeLiveData1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which feeds only the visibility mask 0x19.
     */
    private boolean onChangeLiveData3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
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
        // Variable id 24 is the only one accepted, the same id that setViewModel announces through
        // notifyPropertyChanged.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.PraiseImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them: 0x10 alone matches every mask in
                // executeBindings, so pending bits need not be kept for a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps all three branches of this pass on the same view model.
        com.vallavel.gaogao.viewmodel.PraiseImgViewModel viewModel = mViewModel;
        // These defaults never reach a view: each setter below runs only when the same mask has
        // let its value be computed.
        int viewModelSwitchStateNotifyColor = 0;
        Drawable viewModelSwitchStateDrawable = null;
        int viewModelLoadingState2Visibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Example: a loadingState2 change sets 0x8, so only the 0x19 branch and
                // mLlFirst.setVisibility run. After setViewModel (0x1), all three branches run.
                if ((dirtyFlags & 0x13L) != 0) {
                        LiveData viewModelSwitchStateNotify = null;
                        if (viewModel != null) {
                            // read viewModel.switchStateNotify
                            viewModelSwitchStateNotify = viewModel.getSwitchStateNotify();
                        }
                        // Runs even when the view model is null, so field 1 always tracks whatever
                        // LiveData the current view model returns.
                        updateLiveDataRegistration(1, viewModelSwitchStateNotify);

                        // safeUnbox maps a null LiveData or a null value to false, which gives the
                        // read_off tint.
                        boolean viewModelSwitchStateNotifyBoolean = ViewDataBinding.safeUnbox(viewModelSwitchStateNotify != null ? (Boolean) viewModelSwitchStateNotify.getValue() : null);
                    if((dirtyFlags & 0x13L) != 0) {
                        if(viewModelSwitchStateNotifyBoolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        viewModelSwitchStateNotifyColor = ViewDataBinding.getColorFromResource(butCancel, viewModelSwitchStateNotifyBoolean ? R.color.apply_on : R.color.read_off);
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        LiveData viewModelSwitchState = null;
                        if (viewModel != null) {
                            // read viewModel.switchState
                            viewModelSwitchState = viewModel.getSwitchState();
                        }
                        updateLiveDataRegistration(2, viewModelSwitchState);

                        boolean viewModelSwitchStateBoolean = ViewDataBinding.safeUnbox(viewModelSwitchState != null ? (Boolean) viewModelSwitchState.getValue() : null);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelSwitchStateBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // true gives ct_tr_chose_on and false or a missing value gives
                        // ct_tr_chose_off; the drawable is resolved against the context of
                        // mIvIcon.
                        viewModelSwitchStateDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mIvIcon.getContext(), viewModelSwitchStateBoolean ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        LiveData viewModelLoadingState2 = null;
                        if (viewModel != null) {
                            // read viewModel.loadingState2
                            viewModelLoadingState2 = viewModel.getLoadingState2();
                        }
                        updateLiveDataRegistration(3, viewModelLoadingState2);

                        boolean viewModelLoadingState2Boolean = ViewDataBinding.safeUnbox(viewModelLoadingState2 != null ? (Boolean) viewModelLoadingState2.getValue() : null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelLoadingState2Boolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // A false or missing value hides mLlFirst with GONE, so it takes no layout
                        // space.
                        viewModelLoadingState2Visibility = viewModelLoadingState2Boolean ? View.VISIBLE : View.GONE;
                }
            }
        if ((dirtyFlags & 0x13L) != 0) {
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.butCancel, viewModelSwitchStateNotifyColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mLlFirst.setVisibility(viewModelLoadingState2Visibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full invalidation; the callback reads mViewModel at tap time, so it
            // need not be attached again when the view model changes.
            this.mLlSecond.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mIvIcon, viewModelSwitchStateDrawable);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int position, android.view.View callbackArg_0) {
        // With no view model the tap is ignored; otherwise edit mode is toggled on whichever view
        // model is set at tap time.
        com.vallavel.gaogao.viewmodel.PraiseImgViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleEditMode();
        }
    }
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.PraiseImgViewModel ViewModel) {
            // Moves the field 0 observation to the new view model. The three LiveData
            // registrations follow on the next executeBindings, because 0x1 is in every branch
            // mask.
            updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 24 matches the id that setVariable accepts; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
}
