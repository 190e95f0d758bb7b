/*
 * Binds a comment screen to a NeedCommentVModel. It shows the model's message LiveData as text,
 * colours two sort tabs from a Boolean switch LiveData, picks an info icon from an Integer status
 * LiveData, and sends clicks on the tabs and the icon back to the model. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the LiveData groups whose inputs changed,
 * re-registers observers on them and then writes to the views. Clicks go through
 * PositionClickListener instances that call handleItemClick with a fixed id of 1, 2 or 3.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.NeedCommentVModel;

public class NeedCommentBindingImpl extends NeedCommentBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. These five views (slots 5–9) go
     * to the superclass's fields, while slots 0–4 hold views without ids that are kept here as
     * private fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.img_go_top, 8);
        sViewsWithIds.put(R.id.ll_push_commit, 9);
    }
    // views
    private final android.widget.RelativeLayout rlRoot;
    private final android.widget.TextView tvClose;
    private final android.widget.TextView tvSortFirst;
    private final android.widget.TextView tvSortSecond;
    private final android.widget.ImageView imgInfo;
    // listeners
    private final android.view.View.OnClickListener imgInfoClickListener;
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;

    public NeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills an array of 10 slots, using
        // sViewsWithIds for views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (local field ids 0–3) that updateRegistration and
        // updateLiveDataRegistration use below.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the view's tag is free for other
        // uses.
        this.rlRoot.setTag(null);
        this.tvClose = (android.widget.TextView) bindings[1];
        this.tvClose.setTag(null);
        this.tvSortFirst = (android.widget.TextView) bindings[2];
        this.tvSortFirst.setTag(null);
        this.tvSortSecond = (android.widget.TextView) bindings[3];
        this.tvSortSecond.setTag(null);
        this.imgInfo = (android.widget.ImageView) bindings[4];
        this.imgInfo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        imgInfoClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        firstClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        secondClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Marks a full rebind so the first executeBindings sets the listeners and reads every
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x10 alone is enough, because every mask tested in
                // executeBindings (0x1f, 0x13, 0x16, 0x1a, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings. The pass clears the field to 0
            // before it writes to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is this binding's id for the view-model variable. Any other id returns false, so the
        // caller can tell that it was not handled here.
        if (24 == variableId) {
            setViewModel((NeedCommentVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NeedCommentVModel ViewModel) {
        // Moves the slot-1 observer to the new model, replacing the one on any earlier model, so
        // later changes to it arrive as onFieldChange(1, ...).
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is in all three group masks, so all three LiveData objects are fetched
            // again from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 24 changed, before the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls, and each slot sets the dirty
        // bit of the same number: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4 and 3 sets 0x8. An unknown
        // slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((NeedCommentVModel) object, fieldId);
            case 2 :
                return onChangeItemType((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeItemTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.lifecycle.MutableLiveData<Boolean> ItemSelected, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other field id returns false, so
        // no rebind is requested.
        if (fieldId == com.vallavel.gaogao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NeedCommentVModel ViewModel, int fieldId) {
        if (fieldId == com.vallavel.gaogao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemType(androidx.lifecycle.MutableLiveData<Integer> ItemType, int fieldId) {
        if (fieldId == com.vallavel.gaogao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.lifecycle.MutableLiveData<String> ItemTitle, int fieldId) {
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
            // Takes and clears the flags under the lock. A change that arrives while the views are
            // being written then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so all three groups below work on the same instance.
        com.vallavel.gaogao.viewmodel.NeedCommentVModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelItemSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelItemSelected = null;
        int viewModelItemSelectedGetValue_IntTvTvSortSecondViewAndroidColorRGBSortTypeOffViewAndroidColorRGBSortTypeOn = 0;
        android.graphics.drawable.Drawable imgInfoAndroidDrawableGyInfoOnImgInfoAndroidDrawableGyInfoOff = null;
        int viewModelItemSelectedGetValue_IntTvViewAndroidColorRGBSortTypeOnViewAndroidColorRGBSortTypeOff = 0;
        java.lang.Integer viewModelItemTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelItemType = null;
        boolean viewModelItemSelectedGetValue_v = false;
        boolean viewModelItemTypeGetValue_int_Int8Internal_1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;

        // 0x1f covers flags 0–4. When none of them is set, nothing is read and only the 0x10 and
        // later guards decide what is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is the switch LiveData (0x1), the model (0x2) and a full rebind (0x10).
            // Example: if only the status LiveData changed, dirtyFlags is 0x4, so this group and
            // the message group are skipped and only the info icon is redrawn.
            if ((dirtyFlags & 0x13L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSwitchLive()
                    viewModelItemSelected = viewModel.getSwitchLive();
                }
                // Points slot 0 at whatever LiveData the current model returns. With a null model
                // this passes null, which drops the observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelItemSelected);


                if (viewModelItemSelected != null) {
                    // read its current value
                    viewModelItemSelectedGetValue = viewModelItemSelected.getValue();
                }


                // safeUnbox turns a null Boolean (no model, no LiveData or no value yet) into
                // false. That case shows the first tab in sort_type_off and the second in
                // sort_type_on.
                viewModelItemSelectedGetValue_v = ViewDataBinding.safeUnbox(viewModelItemSelectedGetValue);
                // first sort tab: sort_type_on when switched, sort_type_off otherwise
                viewModelItemSelectedGetValue_IntTvViewAndroidColorRGBSortTypeOnViewAndroidColorRGBSortTypeOff = (viewModelItemSelectedGetValue_v) ? ViewDataBinding.getColorFromResource(tvSortFirst, R.color.sort_type_on) : ViewDataBinding.getColorFromResource(tvSortFirst, R.color.sort_type_off);
                // second sort tab: the opposite colour
                viewModelItemSelectedGetValue_IntTvTvSortSecondViewAndroidColorRGBSortTypeOffViewAndroidColorRGBSortTypeOn = (viewModelItemSelectedGetValue_v) ? ViewDataBinding.getColorFromResource(tvSortSecond, R.color.sort_type_off) : ViewDataBinding.getColorFromResource(tvSortSecond, R.color.sort_type_on);
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelItemSelectedGetValue_v) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelItemSelectedGetValue_v) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x16 is the model (0x2), the status LiveData (0x4) and a full rebind (0x10).
            if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSwitchStatusLive()
                    viewModelItemType = viewModel.getSwitchStatusLive();
                }
                // Slot 2 follows the status LiveData in the same way as slot 0, and passing null
                // drops the old observer.
                updateLiveDataRegistration(2, viewModelItemType);


                // A null Integer unboxes to 0, so a missing model, LiveData or value shows
                // gy_info_off. Only a value of exactly 1 shows gy_info_on.
                if (viewModelItemType != null) {
                    // read its current value
                    viewModelItemTypeGetValue = viewModelItemType.getValue();
                }


                // read value == 1
                viewModelItemTypeGetValue_int_Int8Internal_1 = ViewDataBinding.safeUnbox(viewModelItemTypeGetValue) == 1;
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelItemTypeGetValue_int_Int8Internal_1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // gy_info_on when the value is 1, gy_info_off otherwise
                imgInfoAndroidDrawableGyInfoOnImgInfoAndroidDrawableGyInfoOff = (viewModelItemTypeGetValue_int_Int8Internal_1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgInfo.getContext(), R.drawable.gy_info_on)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgInfo.getContext(), R.drawable.gy_info_off);
            }
            // 0x1a is the model (0x2), the message LiveData (0x8) and a full rebind (0x10). The
            // text update below uses the same mask, so viewModelTitleGetValue is always freshly
            // read when it is written.
            if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMessageLive()
                    viewModelMessage = viewModel.getMessageLive();
                }
                updateLiveDataRegistration(3, viewModelMessage);


                if (viewModelMessage != null) {
                    // read its current value
                    viewModelTitleGetValue = viewModelMessage.getValue();
                }
            }
        }
        // tvClose gets the message text, which is null when no model, LiveData or value is
        // present.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClose, viewModelTitleGetValue);
        }
        // The listeners are final and are attached only on a full rebind, which the constructor
        // and invalidateAll request.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvSortFirst.setOnClickListener(firstClickListener);
            this.tvSortSecond.setOnClickListener(secondClickListener);
            this.imgInfo.setOnClickListener(imgInfoClickListener);
        }
        // Both colours were computed under the same 0x13 mask above, so they are current here.
        if ((dirtyFlags & 0x13L) != 0) {

            this.tvSortFirst.setTextColor(viewModelItemSelectedGetValue_IntTvViewAndroidColorRGBSortTypeOnViewAndroidColorRGBSortTypeOff);
            this.tvSortSecond.setTextColor(viewModelItemSelectedGetValue_IntTvTvSortSecondViewAndroidColorRGBSortTypeOffViewAndroidColorRGBSortTypeOn);
        }
        // The drawable was picked under the same 0x16 mask, from the status value.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgInfo, imgInfoAndroidDrawableGyInfoOnImgInfoAndroidDrawableGyInfoOff);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int position, android.view.View clickedView) {
        // localize variables for thread safety
        // ViewModel
        com.vallavel.gaogao.viewmodel.NeedCommentVModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The ids match those given to the listeners in the constructor. Ids 1 and 2 set the sort
        // type to that number, 3 toggles the switch and any other id does nothing. The local copy
        // means the null check and the call use the same reference, and a null model makes every
        // click a no-op.
        switch(position) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSortType(1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSortType(2);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleSwitch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSwitchLive()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.getSwitchStatusLive()
        flag 3 (0x8L): viewModel.getMessageLive()
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): switch status != 1
        flag 6 (0x40L): switch status == 1
        flag 7 (0x80L): switch false
        flag 8 (0x100L): switch true
        flag 9 (0x200L): switch false
        flag 10 (0x400L): switch true
    flag mapping end*/
}
