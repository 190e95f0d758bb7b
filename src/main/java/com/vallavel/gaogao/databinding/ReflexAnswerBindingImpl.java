/*
 * Keeps a reply screen's views in step with the ReflexAnswerVModel held in mViewModel. The view
 * model and three of its LiveData values occupy local fields 0 to 3. A change on any of them sets
 * one dirty bit (0x1 view model, 0x2 selectedState, 0x4 selectAll, 0x8 editable, 0x10 view-model
 * field 8), and invalidateAll sets 0x20. executeBindings swaps the bits out under the lock,
 * recomputes only the values whose masks match, re-registers the LiveData it read, and then writes
 * each result to its views. Typed text flows back from etKey through inputTextListener, and a tap
 * on the right layout reaches handleItemClick.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.ReflexAnswerVModel;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Binds a ReflexAnswerVModel. replyId is two-way with etKey, selectedState tints the submit
 * button, selectAll picks the check icon, and editable swaps roundLayout against the left layout.
 */
public class ReflexAnswerBindingImpl extends ReflexAnswerBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions: the refresh layout and the recycler view, placed in slots
     * 7 and 8 of the nine-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    private final LinearLayout mLayoutLeft;
    /**
     * Slot 4; taps on it go through mClickListener to handleItemClick.
     */
    private final LinearLayout mLayoutRight;
    /**
     * Slot 5; shows the on or off check drawable chosen from selectAll.
     */
    private final ImageView mIcon;
    // listeners
    private final android.view.View.OnClickListener mClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when etKey's text changes: reads the text as a String and pushes it into the view
        // model, and does nothing if no view model is set. It is attached only during a rebind
        // that carries bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.replyId
            //         is viewModel.setReplyId((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etKey);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vallavel.gaogao.viewmodel.ReflexAnswerVModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setReplyId(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ReflexAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 7 and 8 come from sViewsWithIds, and the rest are the tagged views that the
        // expressions write to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReflexAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves local fields 0 to 3 for the view model and the three LiveData
        // values dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.torverio.base.widget.DelEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.butCancel.setTag(null);
        this.etKey.setTag(null);
        this.container.setTag(null);
        this.llSearch.setTag(null);
        this.mLayoutLeft = (android.widget.LinearLayout) bindings[3];
        this.mLayoutLeft.setTag(null);
        this.mLayoutRight = (android.widget.LinearLayout) bindings[4];
        this.mLayoutRight.setTag(null);
        this.mIcon = (android.widget.ImageView) bindings[5];
        this.mIcon.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Field 0 (all properties) sets 0x1, which every value mask contains, so every derived value
     * is recomputed. Field 8 sets 0x10, which only the replyId step (mask 0x31) tests.
     */
    private boolean onChangeViewModel(ReflexAnswerVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2 tracks selectAll. A LiveData change arrives as field 0 and sets 0x4, which
     * drives only the check icon (mask 0x25).
     */
    private boolean onChangeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckedViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1 tracks selectedState. Its change sets 0x2, which is read only by the button
     * tint step (mask 0x23).
     */
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3 tracks editable. Its change sets 0x8, which is read only by the visibility
     * step (mask 0x29).
     */
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the view model. Any other id returns false so the caller knows the
        // value was not taken.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.ReflexAnswerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field index given at registration: 0 view model, 1
        // selectedState, 2 selectAll, 3 editable. Unknown indices return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReflexAnswerVModel) object, fieldId);
            case 1 :
                return onChangeSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask in executeBindings. A full invalidation
                // therefore recomputes all values and also installs the text watcher and click
                // listener, which only 0x20 triggers.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        int SelectedViewModelBtnSelectOrangeTiBtnSelectRead_offViewRed = 0;
        int VisibleViewModelSearchLayoutVISIBLEViewGONE = 0;
        java.lang.String viewModelReplyId = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.vallavel.gaogao.viewmodel.ReflexAnswerVModel viewModel = mViewModel;
        // SelectedViewModel.getValue()
        java.lang.Boolean SelectedViewModelGetValue = null;
        // SelectedViewModel.getValue()
        boolean SelectedViewModelGetValue1 = false;
        // SelectedViewModel
        LiveData<java.lang.Boolean> SelectedViewModel = null;
        // VisibleViewModel.getValue()
        java.lang.Boolean VisibleViewModelGetValue = null;
        // VisibleViewModel.getValue() ? View.GONE : View.VISIBLE
        int VisibleViewModelGetValueGONEVISIBLE = 0;
        // CheckedViewModel
        LiveData<java.lang.Boolean> CheckedViewModel = null;
        // VisibleViewModel
        LiveData<java.lang.Boolean> VisibleViewModel = null;
        // CheckedViewModel.getValue() ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
        android.graphics.drawable.Drawable CheckedViewModelIconChoseOnDrawableIconChoseOff = null;
        // VisibleViewModel.getValue()
        boolean VisibleViewModelGetValue1 = false;
        // CheckedViewModel.getValue()
        java.lang.Boolean CheckedViewModelGetValue = null;
        // CheckedViewModel.getValue()
        boolean CheckedViewModelGetValue1 = false;

        // 0x3f is the union of bits 0x1 to 0x20. When none of them is set, nothing below is
        // computed and every apply step is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after setViewModel the flags are 0x1. 0x1 & 0x31 is nonzero, so replyId
            // is reread, and the same holds for masks 0x23, 0x25 and 0x29.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model, replyId stays null and the text field is given null.
                    if (viewModel != null) {
                        // read viewModel.replyId
                        viewModelReplyId = viewModel.getReplyId();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedState
                        SelectedViewModel = viewModel.getSelectedState();
                    }
                // Points local field 1 at the LiveData just read, so replacing the view model
                // moves the observation to the new selectedState.
                updateLiveDataRegistration(1, SelectedViewModel);


                // With no view model or no LiveData value, the Boolean stays null and safeUnbox
                // turns it into false, so the button falls back to the read_off color.
                if (SelectedViewModel != null) {
                    // read SelectedViewModel.getValue()
                    SelectedViewModelGetValue = SelectedViewModel.getValue();
                }


                // read SelectedViewModel.getValue()
                SelectedViewModelGetValue1 = ViewDataBinding.safeUnbox(SelectedViewModelGetValue);
            if((dirtyFlags & 0x23L) != 0) {
                if(SelectedViewModelGetValue1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read SelectedViewModel.getValue() ? @color/orange_ti : @color/read_off
            SelectedViewModelBtnSelectOrangeTiBtnSelectRead_offViewRed = ViewDataBinding.getColorFromResource(this.butCancel, SelectedViewModelGetValue1 ? (R.color.orange_ti) : (R.color.read_off));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAll
                        CheckedViewModel = viewModel.getSelectAll();
                    }
                // Local field 2 now tracks the selectAll LiveData of the current view model.
                updateLiveDataRegistration(2, CheckedViewModel);


                // A missing value unboxes to false, which gives the ct_tr_chose_off drawable.
                if (CheckedViewModel != null) {
                    // read CheckedViewModel.getValue()
                    CheckedViewModelGetValue = CheckedViewModel.getValue();
                }


                // read CheckedViewModel.getValue()
                CheckedViewModelGetValue1 = ViewDataBinding.safeUnbox(CheckedViewModelGetValue);
            if((dirtyFlags & 0x25L) != 0) {
                if(CheckedViewModelGetValue1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read CheckedViewModel.getValue() ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
                CheckedViewModelIconChoseOnDrawableIconChoseOff = CheckedViewModelGetValue1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mIcon.getContext(), R.drawable.ct_tr_chose_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mIcon.getContext(), R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editable
                        VisibleViewModel = viewModel.getEditable();
                    }
                // Local field 3 now tracks editable; both visibilities below are derived from this
                // one value.
                updateLiveDataRegistration(3, VisibleViewModel);


                // For example, editable true gives llSearch GONE and mLayoutLeft VISIBLE, while
                // false or a missing value gives the reverse. Exactly one of the two is shown at
                // any time.
                if (VisibleViewModel != null) {
                    // read VisibleViewModel.getValue()
                    VisibleViewModelGetValue = VisibleViewModel.getValue();
                }


                // read VisibleViewModel.getValue()
                VisibleViewModelGetValue1 = ViewDataBinding.safeUnbox(VisibleViewModelGetValue);
            if((dirtyFlags & 0x29L) != 0) {
                if(VisibleViewModelGetValue1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read VisibleViewModel.getValue() ? View.VISIBLE : View.GONE
                VisibleViewModelSearchLayoutVISIBLEViewGONE = ((VisibleViewModelGetValue1) ? (View.VISIBLE) : (View.GONE));
            // read VisibleViewModel.getValue() ? View.GONE : View.VISIBLE
            VisibleViewModelGetValueGONEVISIBLE = ((VisibleViewModelGetValue1) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Apply phase: each step uses the same mask as the value it consumes, so a view is touched
        // only when its input may have changed.
        if ((dirtyFlags & 0x23L) != 0) {

            // The tint is the resolved color int from getColorFromResource, not a resource id.
            RoundButtonBindings.setBackgroundTint(this.butCancel, SelectedViewModelBtnSelectOrangeTiBtnSelectRead_offViewRed);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKey, viewModelReplyId);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only under 0x20, that is, on a full invalidation such as the
            // constructor's, rather than on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, inputTextListener);
            this.mLayoutRight.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Both views share mask 0x29, so they always switch together.
            this.llSearch.setVisibility(VisibleViewModelGetValueGONEVISIBLE);
            this.mLayoutLeft.setVisibility(VisibleViewModelSearchLayoutVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIcon, CheckedViewModelIconChoseOnDrawableIconChoseOff);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int id, View v) {
        // The id is not checked because mClickListener, with id 1, is the only listener built with
        // this callback. With no view model the tap does nothing.
        com.vallavel.gaogao.viewmodel.ReflexAnswerVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.enterEditMode();
        }
        return;
    }
    public void setViewModel(com.vallavel.gaogao.viewmodel.ReflexAnswerVModel ViewModel) {
        // Moves local field 0 to the new view model so its property notices reach
        // onChangeViewModel. The LiveData fields are re-registered later in executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every value mask, so the next executeBindings rereads every value from the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
}
