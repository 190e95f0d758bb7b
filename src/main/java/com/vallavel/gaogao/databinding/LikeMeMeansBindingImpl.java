/*
 * Binds a list screen to LikeMeMeansViewModel and observes three LiveData<Boolean> from it.
 * getDeleteEnabled sets the cancel button's tint, getAllChecked sets imgIcon's drawable, and
 * getSelecting shows or hides llRoot. setViewModel registers the model at local id 0;
 * executeBindings re-reads each LiveData and registers it at ids 1 to 3. onFieldChange maps
 * changes on ids 0 to 3 to bits 0x1 to 0x8, so a LiveData update rebinds only its own view, while
 * a model change rebinds all three. Clicks on llClickable go through PositionClickListener to
 * handleItemClick, which calls toggleSelectAll.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.LikeMeMeansViewModel;

public class LikeMeMeansBindingImpl extends LikeMeMeansBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and recycler view land in slots 5 and 6, which the superclass
        // receives together with slots 4 and 0.
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    private final android.widget.LinearLayout llRoot;
    private final android.widget.LinearLayout llClickable;
    private final android.widget.ImageView imgIcon;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public LikeMeMeansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 4 are the bound views and 5 to 6 are the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LikeMeMeansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local observable ids 0 to 3: the view model and its three LiveData
        // values.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.butCancel.setTag(null);
        this.contentLayout.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings includes 0x10, so a full invalidation re-reads all
                // three LiveData values and also sets the click listener.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted; any other id returns false and changes nothing.
        if (24 == variableId) {
            setViewModel((LikeMeMeansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LikeMeMeansViewModel ViewModel) {
        // Registers the model under id 0; its change events go through onFieldChange to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LikeMeMeansViewModel) object, fieldId);
            case 1 :
                return onChangeItemEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LikeMeMeansViewModel ViewModel, int fieldId) {
        // Only the any-property event sets the bit; changes to a named property are ignored and
        // return false.
        if (fieldId == com.vallavel.gaogao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(androidx.lifecycle.MutableLiveData<Boolean> ItemEnabled, int fieldId) {
        if (fieldId == com.vallavel.gaogao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked(androidx.lifecycle.MutableLiveData<Boolean> ItemChecked, int fieldId) {
        if (fieldId == com.vallavel.gaogao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisible(androidx.lifecycle.MutableLiveData<Boolean> ItemVisible, int fieldId) {
        if (fieldId == com.vallavel.gaogao.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.LikeMeMeansViewModel viewModel = mViewModel;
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

        // 0x1f is any of the view-model, LiveData or full-rebind bits. The inner masks each
        // combine 0x1 and 0x10 with one LiveData bit.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is the view model (0x1), delete-enabled (0x2) or all (0x10). An update to
            // getAllChecked alone therefore skips this block.
            if ((dirtyFlags & 0x13L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDeleteEnabled()
                    viewModelItemEnabled = viewModel.getDeleteEnabled();
                }
                // Registering even a null LiveData stops an earlier one from triggering rebinds
                // once the model or its LiveData becomes null.
                updateLiveDataRegistration(1, viewModelItemEnabled);


                if (viewModelItemEnabled != null) {
                    // read its current value
                    viewModelItemEnabledGetValue = viewModelItemEnabled.getValue();
                }


                // safeUnbox maps null to false, so a null model or an unset value gives the
                // read_off tint.
                itemEnabledGetValue = ViewDataBinding.safeUnbox(viewModelItemEnabledGetValue);
                // The 0x200 and 0x400 bits only mark the chosen branch on the local copy; nothing
                // below tests them.
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemEnabledGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // apply_on when enabled, read_off otherwise
                viewModelItemEnabledApplyOnReadOff = (itemEnabledGetValue) ? ViewDataBinding.getColorFromResource(butCancel, R.color.apply_on) : ViewDataBinding.getColorFromResource(butCancel, R.color.read_off);
            }
            if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getAllChecked()
                    viewModelItemChecked = viewModel.getAllChecked();
                }
                updateLiveDataRegistration(2, viewModelItemChecked);


                if (viewModelItemChecked != null) {
                    // read its current value
                    viewModelItemCheckedGetValue = viewModelItemChecked.getValue();
                }


                // A null or unset value counts as unchecked and selects ct_tr_chose_off.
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
                    // read viewModel.getSelecting()
                    viewModelItemVisible = viewModel.getSelecting();
                }
                updateLiveDataRegistration(3, viewModelItemVisible);


                if (viewModelItemVisible != null) {
                    // read its current value
                    viewModelItemVisibleGetValue = viewModelItemVisible.getValue();
                }


                // A null value counts as not selecting, which hides llRoot with GONE.
                itemVisibleGetValue = ViewDataBinding.safeUnbox(viewModelItemVisibleGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemVisibleGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // VISIBLE when selecting, GONE otherwise
                viewModelItemVisibleInt8Int0 = ((itemVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only under its own mask. For example, a change to getSelecting
        // (0x8) updates llRoot and leaves the tint and icon alone.
        if ((dirtyFlags & 0x13L) != 0) {

            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.butCancel, viewModelItemEnabledApplyOnReadOff);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.llRoot.setVisibility(viewModelItemVisibleInt8Int0);
        }
        // The listener is attached only on a full rebind; it reads mViewModel at click time.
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
        com.vallavel.gaogao.viewmodel.LikeMeMeansViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleSelectAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getDeleteEnabled()
        flag 2 (0x4L): viewModel.getAllChecked()
        flag 3 (0x8L): viewModel.getSelecting()
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): all checked false
        flag 6 (0x40L): all checked true
        flag 7 (0x80L): selecting false
        flag 8 (0x100L): selecting true
        flag 9 (0x200L): delete enabled false
        flag 10 (0x400L): delete enabled true
    flag mapping end*/
}
