/*
 * Binds PraPingVModel's three Boolean LiveData values to a header: getSelectAllMirror picks the
 * butCancel tint, getSelectAll picks the check icon, and getDeleteEnabled decides whether
 * mLayoutLeft is shown. setViewModel and LiveData emissions OR bits into mDirtyFlags, which is
 * declared at the end of the class, and then request a rebind. executeBindings swaps the bits out
 * and updates only the groups whose mask matches. Taps on mLayoutRight go through mClickListener
 * to handleItemClick, which calls toggleSelectAll on the view model.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.PraPingVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.RoundButtonBindings;

public class FragmentPraPingBindingImpl extends FragmentPraPingBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the refresh layout and recycler view fixed slots 5 and 6. The other views in slots 0
     * to 4 are found by layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    private final LinearLayout mLayoutLeft;
    /**
     * mLayoutLeft is shown or hidden by getDeleteEnabled, mLayoutRight takes the tap, and mIcon
     * shows the select-all state.
     */
    private final LinearLayout mLayoutRight;
    private final ImageView mIcon;
    // listeners
    private final View.OnClickListener mClickListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The swap happens under the same lock the change handlers use, so a bit set while
            // this pass runs survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PraPingVModel viewModel = mViewModel;
        int viewModelDeleteEnabledJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        int viewModelSelectAllMirrorColor = 0;
        Drawable viewModelSelectAllIconDrawable = null;
        LiveData<Boolean> viewModelSelectAllMirror = null;
        LiveData<Boolean> viewModelSelectAll = null;
        LiveData<Boolean> viewModelDeleteEnabled = null;

        // With none of the five input bits set, every compute block and every apply step below is
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: after setViewModel the flags are 0x1, and 0x1 & 0x13 = 0x1, so this block
            // runs. The same bit matches 0x15 and 0x19, so all three values are refreshed.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    viewModelSelectAllMirror = viewModel.getSelectAllMirror();
                }
                // Runs even for a null view model, which points slot 1 at null so the previous
                // LiveData no longer causes rebinds.
                updateLiveDataRegistration(1, viewModelSelectAllMirror);

                // A null LiveData or a null value both unbox to false.
                boolean selectAllMirror = ViewDataBinding.safeUnbox(viewModelSelectAllMirror != null ? viewModelSelectAllMirror.getValue() : null);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (selectAllMirror) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // false selects read_off and true selects apply_on, both resolved through
                // butCancel's context.
                viewModelSelectAllMirrorColor = selectAllMirror ? ViewDataBinding.getColorFromResource(butCancel, R.color.apply_on) : ViewDataBinding.getColorFromResource(butCancel, R.color.read_off);
            }

            // Mask 0x15 means view model, slot 2 or full rebind. A slot 1 or slot 3 emission alone
            // does not reload the icon.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelSelectAll = viewModel.getSelectAll();
                }
                // Slot 2 follows getSelectAll. Its emissions arrive in onChangeViewModelLoading
                // and set bit 0x4.
                updateLiveDataRegistration(2, viewModelSelectAll);

                boolean selectAll = ViewDataBinding.safeUnbox(viewModelSelectAll != null ? viewModelSelectAll.getValue() : null);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (selectAll) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // The drawable is looked up from mIcon's context: ct_tr_chose_on for true,
                // ct_tr_chose_off for false or null.
                viewModelSelectAllIconDrawable = selectAll ? AppCompatResources.getDrawable(mIcon.getContext(), R.drawable.ct_tr_chose_on) : AppCompatResources.getDrawable(mIcon.getContext(), R.drawable.ct_tr_chose_off);
            }

            // Example: a slot 3 emission gives 0x8. 0x8 & 0x19 = 0x8, but 0x8 & 0x13 and 0x8 &
            // 0x15 are both 0, so only the visibility is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelDeleteEnabled = viewModel.getDeleteEnabled();
                }
                // Slot 3 follows getDeleteEnabled, whose emissions set bit 0x8.
                updateLiveDataRegistration(3, viewModelDeleteEnabled);

                boolean viewModelDeleteEnabledJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelDeleteEnabled != null ? viewModelDeleteEnabled.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelDeleteEnabledJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A false or null value makes mLayoutLeft GONE, so it takes no space.
                viewModelDeleteEnabledJavaLangBooleanFalseViewVISIBLEViewGONE = viewModelDeleteEnabledJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // Uses the same mask as the compute step, so the tint is never set to the default 0.
            RoundButtonBindings.setBackgroundTint(this.butCancel, viewModelSelectAllMirrorColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mLayoutLeft.setVisibility(viewModelDeleteEnabledJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mClickListener is final, so attaching it only on the full-rebind bit is enough.
            this.mLayoutRight.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Set only when mask 0x15 matched and the drawable was loaded above.
            ImageViewBindingAdapter.setImageDrawable(this.mIcon, viewModelSelectAllIconDrawable);
        }
    }

    public FragmentPraPingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds a 7-slot view array, indices 0 to 6, before delegating to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPraPingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, and matches the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (QMUIRoundButton) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            );
        // Removes the markers the generated layout placed on the mapped views.
        this.butCancel.setTag(null);
        this.emptyLayout.setTag(null);
        this.mLayoutLeft = (LinearLayout) bindings[1];
        this.mLayoutLeft.setTag(null);
        this.mLayoutRight = (LinearLayout) bindings[2];
        this.mLayoutRight.setTag(null);
        this.mIcon = (ImageView) bindings[3];
        this.mIcon.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        // Schedules the first full bind, which also attaches the click listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, because 0x10 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 24, the id setViewModel notifies, is accepted. Any other id returns false.
        if (24 == variableId) {
            setViewModel((PraPingVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PraPingVModel viewModel) {
        // Slot 0 now observes the new view model.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before the notify and the rebind request, so the scheduled pass
        // sees it.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // localize variables for thread safety
        PraPingVModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the tap is dropped. position and view are not used.
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleSelectAll();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps slot N to dirty bit 1 << N. Unknown slots return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PraPingVModel) object, fieldId);
            case 1 :
                // Slot 1 is whichever LiveData executeBindings registered there, which is
                // getSelectAllMirror.
                return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PraPingVModel ViewModel, int fieldId) {
        // Only fieldId 0 dirties the binding. Any other property id from the view model returns
        // false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x2 lies only inside mask 0x13, so only the butCancel tint is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x4 lies only inside mask 0x15, so only mIcon is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x8 lies only inside mask 0x19, so only mLayoutLeft visibility is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectAllMirror
        flag 2 (0x4L): viewModel.selectAll
        flag 3 (0x8L): viewModel.deleteEnabled
        flag 4 (0x10L): full rebind
        flags 5-10: branch flags of the three values above
    flag mapping end*/
}
