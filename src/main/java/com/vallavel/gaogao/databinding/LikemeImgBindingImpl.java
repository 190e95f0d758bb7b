/*
 * Binds a LikeMeImgVModel to a layout holding a cancel button, two inner rows, an icon and a
 * refreshable list. The model sits in observation slot 0, and its allChecked, editMode and
 * deleteStatus LiveData sit in slots 1 to 3. Each slot's onChange handler sets its dirty bit and
 * reports a change; executeBindings then recomputes only the views whose mask matches.
 * setViewModel and invalidateAll both end in requestRebind, so views change only inside
 * executeBindings. Clicks on mLlSecond use a PositionClickListener built with this binding as its
 * callback, and handleItemClick toggles edit mode on the model.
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
 * Binds a LikeMeImgVModel to this layout. The allChecked state sets the butCancel tint, editMode sets
 * the icon, and deleteStatus sets the visibility of mLlFirst.
 */
public class LikemeImgBindingImpl extends LikemeImgBinding implements PositionClickListener.PositionClickCallback{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id instead of binding tag, placed at indices 5 (refresh layout) and 6
     * (recycler view) of the mapBindings array.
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
     * Built once in the constructor; executeBindings attaches it only when the full-rebind bit
     * 0x10 is set, since it depends on no model value.
     */
    @NonNull
    private final View.OnClickListener mClickListener;
    public LikemeImgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the view count: index 0 is the root LinearLayout, 1 to 3 the private views, 4
        // the cancel button, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LikemeImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the superclass how many local observation slots to reserve, matching ids 0
        // to 3 used by the registration calls.
        super(bindingComponent, root, 4
            , (QMUIRoundButton) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            );
        // Tags are cleared once mapBindings has located the views, so no binding markers remain on
        // them.
        this.butCancel.setTag(null);
        this.linearLayout.setTag(null);
        this.mLlFirst = (LinearLayout) bindings[1];
        this.mLlFirst.setTag(null);
        this.mLlSecond = (LinearLayout) bindings[2];
        this.mLlSecond.setTag(null);
        this.mIvIcon = (ImageView) bindings[3];
        this.mIvIcon.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit and schedules the first
        // executeBindings, which fills every view.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // A slot id outside 0 to 3 falls through and reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.LikeMeImgVModel) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveData2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLiveData3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.LikeMeImgVModel ViewModel, int fieldId) {
        // A change on the model marks bit 0x1, which is part of all three masks 0x13, 0x15 and
        // 0x19, so every LiveData is fetched again from the current model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * editMode slot: bit 0x4 matches only mask 0x15, so just the icon is recomputed.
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
     * allChecked slot: bit 0x2 matches only mask 0x13, which covers the cancel button tint.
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
     * deleteStatus slot: bit 0x8 matches only mask 0x19, which covers mLlFirst visibility.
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
        // Only variable id 24 is handled; any other id returns false so the caller can tell it was
        // not set.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.LikeMeImgVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards other pending bits; this loses nothing because 0x10
                // matches every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and reset the flags under the lock, so a LiveData change arriving during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.LikeMeImgVModel viewModel = mViewModel;
        int viewModelAllCheckedColor = 0;
        Drawable viewModelEditModeDrawable = null;
        int viewModelDeleteStatusVisibility = 0;

        // Example: after an editMode change dirtyFlags is 0x4. Both 0x4 & 0x13 and 0x4 & 0x19 are
        // zero, but 0x4 & 0x15 is not, so only the icon drawable is computed and set.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                        LiveData viewModelAllChecked = null;
                        if (viewModel != null) {
                            // read viewModel.allChecked
                            viewModelAllChecked = viewModel.getAllChecked();
                        }
                        // Registering again on every recompute moves slot 1 to the current model's
                        // LiveData; with a null model, null is passed and the old observer is
                        // dropped.
                        updateLiveDataRegistration(1, viewModelAllChecked);

                        // safeUnbox maps a null LiveData or a null value to false, so the unset
                        // state shows read_off.
                        boolean viewModelAllCheckedBoolean = ViewDataBinding.safeUnbox(viewModelAllChecked != null ? (Boolean) viewModelAllChecked.getValue() : null);
                    if((dirtyFlags & 0x13L) != 0) {
                        if(viewModelAllCheckedBoolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        viewModelAllCheckedColor = ViewDataBinding.getColorFromResource(butCancel, viewModelAllCheckedBoolean ? R.color.apply_on : R.color.read_off);
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        LiveData viewModelEditMode = null;
                        if (viewModel != null) {
                            // read viewModel.editMode
                            viewModelEditMode = viewModel.getEditMode();
                        }
                        updateLiveDataRegistration(2, viewModelEditMode);

                        boolean viewModelEditModeBoolean = ViewDataBinding.safeUnbox(viewModelEditMode != null ? (Boolean) viewModelEditMode.getValue() : null);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelEditModeBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // AppCompatResources loads the drawable through the icon's own context,
                        // using the on image when edit mode is true.
                        viewModelEditModeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mIvIcon.getContext(), viewModelEditModeBoolean ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        LiveData viewModelDeleteStatus = null;
                        if (viewModel != null) {
                            // read viewModel.deleteStatus
                            viewModelDeleteStatus = viewModel.getDeleteStatus();
                        }
                        updateLiveDataRegistration(3, viewModelDeleteStatus);

                        boolean viewModelDeleteStatusBoolean = ViewDataBinding.safeUnbox(viewModelDeleteStatus != null ? (Boolean) viewModelDeleteStatus.getValue() : null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelDeleteStatusBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // A false deleteStatus removes mLlFirst from layout (GONE) rather than
                        // just hiding it.
                        viewModelDeleteStatusVisibility = viewModelDeleteStatusBoolean ? View.VISIBLE : View.GONE;
                }
            }
        // Each apply step uses the same mask as its compute block; without that guard, the
        // defaults 0 and null would overwrite views whose inputs did not change.
        if ((dirtyFlags & 0x13L) != 0) {
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.butCancel, viewModelAllCheckedColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mLlFirst.setVisibility(viewModelDeleteStatusVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mLlSecond.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mIvIcon, viewModelEditModeDrawable);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int position, android.view.View callbackArg_0) {
        com.vallavel.gaogao.viewmodel.LikeMeImgVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The null check makes clicks before a model is set do nothing; the position and view
        // arguments are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleEditMode();
        }
    }
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.LikeMeImgVModel ViewModel) {
            // Switches slot 0 to the new model, or clears it for null, before storing it, so later
            // model changes arrive through onChangeViewModel.
            updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals a change to variable 24 and schedules executeBindings, which reads mViewModel at
        // that time and recomputes all three groups because bit 0x1 is set.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
}
