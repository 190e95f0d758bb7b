/*
 * Binds a VCatchViewModel to a search-and-list layout. Its videoId fills etKey and is filled from
 * it, three Boolean LiveData values drive the butCancel tint and the mboundView5 image, and they
 * also decide which of llSearch and mboundView3 is shown. mboundView4 gets a PositionClickListener
 * built on this binding, whose handleItemClick calls toggleEditing. setViewModel, observed
 * view-model properties and the LiveData observers each OR a bit into mDirtyFlags. The scheduled
 * executeBindings then reads only the values whose bits are set and writes them to the views.
 * invalidateAll sets bit 0x20, which every mask contains, so the first pass binds everything and
 * installs the text watcher and click listener.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;

/**
 * The binding implements PositionClickCallback so it can itself be the target of mCallback2, with
 * handleItemClick as the entry point.
 */
public class FragmentVCatchBindingImpl extends FragmentVCatchBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id and given fixed slots in the bindings array: the refresh layout
     * goes to slot 7 and the recycler view to slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes edits in etKey back through setVideoId. When no view model is bound, the
        // typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.videoId
            //         is viewModel.setVideoId((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etKey);
            // viewModel
            com.vallavel.gaogao.viewmodel.VCatchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If this update comes back as a videoId change, TextViewBindingAdapter.setText
                // skips text equal to what etKey already shows, so typing is not disturbed.
                viewModel.setVideoId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The array has nine slots: 7 and 8 come from sViewsWithIds, and the private constructor casts
     * every slot to its view type.
     */
    public FragmentVCatchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVCatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: the view model and its three LiveData values,
        // matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.torverio.base.widget.DelEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Clears the layout tags that mapBindings looked up, now that each view is held in a
        // field.
        this.butCancel.setTag(null);
        this.etKey.setTag(null);
        this.container.setTag(null);
        this.llSearch.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replacing any pending bits with 0x20 loses nothing, because 0x20 is in every mask tested in
     * executeBindings. The next pass therefore recomputes every value and reinstalls the text
     * watcher and click listener.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means executeBindings still has work to do.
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
        // 24 is the viewModel variable id, the same id that setViewModel announces through
        // notifyPropertyChanged; any other id is rejected with false.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.VCatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.VCatchViewModel ViewModel) {
        // Registers the new view model as local field 0, so its property notifications come back
        // through onFieldChange; passing null drops the previous registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every value mask (0x31, 0x23, 0x25 and 0x29), so a new view model
            // refreshes all four bound values but not the one-time listeners under 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots: 0 comes from setViewModel, and 1 to 3 from
        // the updateLiveDataRegistration calls in executeBindings. Returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.vallavel.gaogao.viewmodel.VCatchViewModel) object, fieldId);
            case 1 :
                return onSelectedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onDrawableStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.vallavel.gaogao.viewmodel.VCatchViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for a change to every property and sets 0x1. Id 8 sets 0x10, which only
        // the videoId mask 0x31 contains, so just etKey's text is refreshed. Other ids return
        // false and cause no rebind.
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
     * Any selectAllState change sets 0x2, which only the butCancel tint mask 0x23 contains.
     */
    private boolean onSelectedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectAllState, int fieldId) {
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
     * An allSelected change sets 0x4, which only 0x25, the mboundView5 image mask, contains.
     */
    private boolean onDrawableStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllSelected, int fieldId) {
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
     * A loading change sets 0x8, which only 0x29, the visibility mask for llSearch and
     * mboundView3, contains.
     */
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // set therefore writes fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVideoId = null;
        LiveData<java.lang.Boolean> viewModelSelectAllState = null;
        com.vallavel.gaogao.viewmodel.VCatchViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelLoadingBooleanViewVISIBLEViewGONE = 0;
        int viewModelLoadingBooleanViewGONEViewVISIBLE = 0;
        boolean viewModelLoadingGetValueUnboxed = false;
        int viewModelSelectAllStateButtonColorColorRescolorOrange_tiButtonColorColorReadOff = 0;
        boolean viewModelSelectAllStateGetValueUnboxed = false;
        java.lang.Boolean viewModelSelectAllStateGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        LiveData<java.lang.Boolean> viewModelAllSelected = null;
        android.graphics.drawable.Drawable viewModelAllSelectedBooleanCtCtTrChoseOnMIconViewGetContextGetDrawableCtCtTrChoseOffM = null;
        java.lang.Boolean viewModelAllSelectedGetValue = null;
        boolean viewModelAllSelectedGetValueUnboxed = false;

        // 0x3f is the union of bits 0x1 through 0x20; with none of them set, no value is read.
        if (((dirtyFlags & 0x3fL) != 0)) {
            // read viewModel


            if (((dirtyFlags & 0x31L) != 0)) {

                // Without a view model every value keeps its default: null text, and false for
                // each Boolean.
                if (viewModel != null) {
                    // read viewModel.videoId
                    viewModelVideoId = viewModel.getVideoId();
                }
            }
            // Example: selectAllState posts true, which sets 0x2. Since 0x2 & 0x23 is nonzero,
            // this block reads true and picks orange_ti. The 0x31, 0x25 and 0x29 blocks are
            // skipped because none of them contains 0x2.
            if (((dirtyFlags & 0x23L) != 0)) {

                    // read viewModel.selectAllState
                    viewModelSelectAllState = null;
                if (viewModel != null) {
                    // read viewModel.getSelectAllState()
                    viewModelSelectAllState = viewModel.getSelectAllState();
                }
                // Moves the slot 1 observer to the LiveData just read, so a replaced LiveData is
                // followed and the old one is released. LiveData changes are delivered only once
                // the binding has a lifecycle owner.
                updateLiveDataRegistration(1, viewModelSelectAllState);


                if (viewModelSelectAllState != null) {
                    // read viewModel.selectAllState.getValue()
                    viewModelSelectAllStateGetValue = viewModelSelectAllState.getValue();
                }


                // safeUnbox turns a null value into false, so an unset selectAllState tints
                // butCancel with read_off.
                viewModelSelectAllStateGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectAllStateGetValue);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModelSelectAllStateGetValueUnboxed) {
                            // 0x80 and 0x40 record which color branch was taken, in the local copy
                            // of the flags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModelSelectAllStateGetValueUnboxed? @color/orange_ti:@color/read_off
                    viewModelSelectAllStateButtonColorColorRescolorOrange_tiButtonColorColorReadOff = ((viewModelSelectAllStateGetValueUnboxed) ? (getColorFromResource(this.butCancel, R.color.orange_ti)) : (getColorFromResource(this.butCancel, R.color.read_off)));
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    // read viewModel.allSelected
                    viewModelAllSelected = null;
                if (viewModel != null) {
                    // read viewModel.getAllSelected()
                    viewModelAllSelected = viewModel.getAllSelected();
                }
                updateLiveDataRegistration(2, viewModelAllSelected);


                if (viewModelAllSelected != null) {
                    // read viewModel.allSelected.getValue()
                    viewModelAllSelectedGetValue = viewModelAllSelected.getValue();
                }


                // A null allSelected value unboxes to false and shows ct_tr_chose_off; either
                // drawable is loaded through AppCompatResources using mboundView5's context.
                viewModelAllSelectedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllSelectedGetValue);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModelAllSelectedGetValueUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModelAllSelectedGetValueUnboxed? @drawable/ct_tr_chose_on:@drawable/ct_tr_chose_off
                    viewModelAllSelectedBooleanCtCtTrChoseOnMIconViewGetContextGetDrawableCtCtTrChoseOffM = ((viewModelAllSelectedGetValueUnboxed) ?
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.ct_tr_chose_on)) :
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.ct_tr_chose_off))) ;
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    // read viewModel.loading
                    viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // One loading value drives two opposite visibilities: true makes mboundView3
                // VISIBLE and llSearch GONE, while false or null gives the reverse.
                viewModelLoadingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelLoadingGetValueUnboxed) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModelLoadingGetValueUnboxed? View.VISIBLE:View.GONE
                    viewModelLoadingBooleanViewVISIBLEViewGONE = ((viewModelLoadingGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelLoadingGetValueUnboxed? View.GONE:View.VISIBLE
                    viewModelLoadingBooleanViewGONEViewVISIBLE = ((viewModelLoadingGetValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are written only after all values are computed, each under the same mask that
        // gated its computation, so a pass touches just the views whose inputs changed.
        if ((dirtyFlags & 0x23L) != 0) {
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.butCancel, viewModelSelectAllStateButtonColorColorRescolorOrange_tiButtonColorColorReadOff);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKey, viewModelVideoId);
        }
        // Only a pass carrying 0x20 installs the inverse-binding watcher on etKey and the click
        // listener on mboundView4; later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.llSearch.setVisibility(viewModelLoadingBooleanViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelLoadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelAllSelectedBooleanCtCtTrChoseOnMIconViewGetContextGetDrawableCtCtTrChoseOffM);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int pos, android.view.View view) {
        // viewModel
        com.vallavel.gaogao.viewmodel.VCatchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // pos and view are ignored, and without a bound view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleEditing();
        }
    }
}
