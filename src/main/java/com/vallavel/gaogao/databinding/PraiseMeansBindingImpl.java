/*
 * Keeps a praise-means layout in step with a PraiseMeansViewModel and its three Boolean LiveData
 * values. The constructor maps seven views from the inflated root, keeps the ones it updates, and
 * arms a full first pass. setViewModel and the change callbacks only OR bits into mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later claims and clears those bits
 * in one locked step, rereads just the LiveData whose groups are dirty, and re-subscribes to them.
 * It then sets a button tint, a row visibility and an icon drawable, while clicks on the clickable
 * row reach handleItemClick, which calls toggleChecked.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PraiseMeansViewModel;

public class PraiseMeansBindingImpl extends PraiseMeansBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expression to fixed slots of the bindings array:
     * refresh_layout to slot 5 and recycler_view to slot 6, which the private constructor casts
     * back.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    private final android.widget.LinearLayout llRoot;
    private final android.widget.LinearLayout llClickable;
    private final android.widget.ImageView imgIcon;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public PraiseMeansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots are filled: 0 to 4 from the layout's tagged views, 5 and 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PraiseMeansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observation slots, one for each case 0 to 3 in onFieldChange and
        // each registration index used in executeBindings.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.butCancel.setTag(null);
        this.ll.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        this.llClickable = (android.widget.LinearLayout) bindings[2];
        this.llClickable.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[3];
        this.imgIcon.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them, leaving only 0x10. Every group mask (0x13, 0x15,
     * 0x19) contains 0x10, so the next pass recomputes all three groups, and 0x10 alone also
     * attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is unconsumed, including the all-ones start value that exists before
     * invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 24 is accepted; any other id returns false and changes nothing, and a value
     * of another type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((PraiseMeansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model in observation slot 0, replacing any earlier registration, then
     * marks bit 0x1. Null is allowed: the next pass reads no LiveData, so every value unboxes to
     * false and yields read_off, ct_tr_chose_off and GONE.
     */
    public void setViewModel(PraiseMeansViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Routes a change from observation slot localFieldId to the handler that sets that slot's
     * dirty bit; true asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PraiseMeansViewModel) object, fieldId);
            case 1 :
                return onChangeItemEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId equal to BR._all) dirties the view model;
     * single-property changes return false and cause no rebind.
     */
    private boolean onChangeViewModel(PraiseMeansViewModel ViewModel, int fieldId) {
        if (fieldId == com.vallavel.gaogao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the LiveData from getCheckedState, and its bit 0x2 belongs to the tint mask
     * 0x13.
     */
    private boolean onChangeItemEnabled(androidx.lifecycle.MutableLiveData<Boolean> ItemEnabled, int fieldId) {
        if (fieldId == com.vallavel.gaogao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getChecked's LiveData; bit 0x4 belongs to the icon mask 0x15.
     */
    private boolean onChangeItemChecked(androidx.lifecycle.MutableLiveData<Boolean> ItemChecked, int fieldId) {
        if (fieldId == com.vallavel.gaogao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getLoading's LiveData; bit 0x8 belongs to the visibility mask 0x19.
     */
    private boolean onChangeItemVisible(androidx.lifecycle.MutableLiveData<Boolean> ItemVisible, int fieldId) {
        if (fieldId == com.vallavel.gaogao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags and zeroes them under one lock, so a change that arrives mid-pass sets a bit
     * for the next pass instead of being lost. Example: if only getChecked's value changed,
     * dirtyFlags is 0x4; 0x4 & 0x15 is nonzero but 0x4 & 0x13 and 0x4 & 0x19 are zero, so only the
     * icon is reread and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.PraiseMeansViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelItemCheckedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelItemEnabled = null;
        boolean itemEnabledGetValue = false;
        java.lang.Boolean viewModelItemEnabledGetValue = null;
        int viewModelItemVisibleInt8Int0 = 0;
        int viewModelItemEnabledApplyOnReadOff = 0;
        boolean itemCheckedGetValue = false;
        android.graphics.drawable.Drawable imgIconAndroidDrawableCtTrChoseOnImgIconAndroidDrawableCtTrChoseOff = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelItemChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelItemVisible = null;
        java.lang.Boolean viewModelItemVisibleGetValue = null;
        boolean itemVisibleGetValue = false;

        // 0x1f is the union of the five input bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCheckedState()
                    viewModelItemEnabled = viewModel.getCheckedState();
                }
                // Registering on every pass moves the observer when the view model hands back a
                // different LiveData, and registering null drops the old one.
                updateLiveDataRegistration(1, viewModelItemEnabled);


                if (viewModelItemEnabled != null) {
                    // read its current value
                    viewModelItemEnabledGetValue = viewModelItemEnabled.getValue();
                }


                // A null LiveData or a null value both unbox to false.
                itemEnabledGetValue = ViewDataBinding.safeUnbox(viewModelItemEnabledGetValue);
                // Bits 0x200 and 0x400 mark the branch taken on the local copy only and are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemEnabledGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // apply_on when set, read_off otherwise
                viewModelItemEnabledApplyOnReadOff = (itemEnabledGetValue) ? ViewDataBinding.getColorFromResource(butCancel, R.color.apply_on) : ViewDataBinding.getColorFromResource(butCancel, R.color.read_off);
            }
            if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getChecked()
                    viewModelItemChecked = viewModel.getChecked();
                }
                updateLiveDataRegistration(2, viewModelItemChecked);


                if (viewModelItemChecked != null) {
                    // read its current value
                    viewModelItemCheckedGetValue = viewModelItemChecked.getValue();
                }


                itemCheckedGetValue = ViewDataBinding.safeUnbox(viewModelItemCheckedGetValue);
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemCheckedGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // ct_tr_chose_on when checked, ct_tr_chose_off otherwise
                imgIconAndroidDrawableCtTrChoseOnImgIconAndroidDrawableCtTrChoseOff = (itemCheckedGetValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgIcon.getContext(), R.drawable.ct_tr_chose_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgIcon.getContext(), R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelItemVisible = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelItemVisible);


                if (viewModelItemVisible != null) {
                    // read its current value
                    viewModelItemVisibleGetValue = viewModelItemVisible.getValue();
                }


                itemVisibleGetValue = ViewDataBinding.safeUnbox(viewModelItemVisibleGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemVisibleGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // VISIBLE when set, GONE otherwise
                viewModelItemVisibleInt8Int0 = ((itemVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply step uses the same mask as its read step, so a default left in a local by a
        // skipped group is never applied.
        if ((dirtyFlags & 0x13L) != 0) {

            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.butCancel, viewModelItemEnabledApplyOnReadOff);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.llRoot.setVisibility(viewModelItemVisibleInt8Int0);
        }
        // Only the full-pass bit attaches the listener; setViewModel alone sets 0x1 and leaves it
        // as it is.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llClickable.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgIcon, imgIconAndroidDrawableCtTrChoseOnImgIconAndroidDrawableCtTrChoseOff);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int position, android.view.View clickedView) {
        // localize variables for thread safety
        // ViewModel
        com.vallavel.gaogao.viewmodel.PraiseMeansViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the check and the call see the same object;
        // with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleChecked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getCheckedState()
        flag 2 (0x4L): viewModel.getChecked()
        flag 3 (0x8L): viewModel.getLoading()
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): checked false
        flag 6 (0x40L): checked true
        flag 7 (0x80L): loading false
        flag 8 (0x100L): loading true
        flag 9 (0x200L): checked state false
        flag 10 (0x400L): checked state true
    flag mapping end*/
}
