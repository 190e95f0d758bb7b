/*
 * Binds this screen's layout to an RtCatchMsgVModel, with three Boolean LiveData values driving
 * the tint of two round buttons, a select icon and which of two layouts is visible. There are four
 * observable slots: slot 0 holds the view model and slots 1 to 3 hold allSelected, selectState and
 * loadingState7. A change in slot n sets dirty bit 1 << n, and invalidateAll sets 0x10 for a full
 * rebind. executeBindings takes the bits and, for each LiveData whose own bit, the view model bit
 * or the full bit is set, re-reads and re-registers that LiveData and updates only the views that
 * depend on it. A click on mLlSecond reaches handleItemClick, which toggles select-all on the view
 * model.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class RtCatchMsgBindingImpl extends RtCatchMsgBinding implements PositionClickListener.PositionClickCallback{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the refresh layout and the list are found by id, in slots 7 and 8 of the nine-slot
        // array; slots 0 to 6 are cast by the constructor.
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // bit 0: view model, bits 1-3: observed LiveData values, bit 4: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mLlFirst;
    @NonNull
    private final LinearLayout mLlSecond;
    @NonNull
    private final ImageView mIvIcon;
    @NonNull
    private final View.OnClickListener mClickListener;
    public RtCatchMsgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RtCatchMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 for the view model and 1 to 3 for the three
        // LiveData values.
        super(bindingComponent, root, 4
            , (QMUIRoundButton) bindings[6]
            , (QMUIRoundButton) bindings[5]
            , (LinearLayout) bindings[0]
            , (QMUIRoundLinearLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            );
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.linearLayout.setTag(null);
        this.roundLinearLayout.setTag(null);
        this.mLlFirst = (LinearLayout) bindings[2];
        this.mLlFirst.setTag(null);
        this.mLlSecond = (LinearLayout) bindings[3];
        this.mLlSecond.setTag(null);
        this.mIvIcon = (ImageView) bindings[4];
        this.mIvIcon.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        // Resetting to 0x10 makes the first pass satisfy every mask (0x13, 0x15, 0x19 and 0x10),
        // reading all three values and attaching mLlSecond's listener.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.RtCatchMsgVModel) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveData2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLiveData3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.RtCatchMsgVModel ViewModel, int fieldId) {
        // Only the all-properties id counts; a change reported with any other field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is selectState, and its bit 0x4 falls only in mask 0x15, so it refreshes just the
     * select icon.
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
     * Slot 1 is allSelected, and its bit 0x2 falls only in mask 0x13, which recolours both
     * buttons.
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
     * Slot 3 is loadingState7, and its bit 0x8 falls only in mask 0x19, which swaps the visibility
     * of roundLinearLayout and mLlFirst.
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
        // Only id 24, the view model, is accepted; it is also the id setViewModel notifies.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.RtCatchMsgVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Drops any pending bits and leaves only 0x10, which every mask in executeBindings contains.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock lets changes signalled during binding set bits for
        // the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.RtCatchMsgVModel viewModel = mViewModel;
        int viewModelAllSelectedButton2Color = 0;
        Drawable viewModelSelectStateDrawable = null;
        int viewModelLoadingState7RoundLayoutVisibility = 0;
        int viewModelAllSelectedButton1Color = 0;
        int viewModelLoadingState7FirstVisibility = 0;

        // 0x1f covers every bit. Each mask below is 0x10 | 0x1 | one LiveData bit, so a view model
        // swap or a full rebind re-reads all three values, while a single LiveData change re-reads
        // only its own.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                        LiveData viewModelAllSelected = null;
                        if (viewModel != null) {
                            // read viewModel.allSelected
                            viewModelAllSelected = viewModel.getAllSelected();
                        }
                        // Registering on every pass tracks the LiveData the current view model
                        // returns; with no view model, null is what goes into slot 1.
                        updateLiveDataRegistration(1, viewModelAllSelected);

                        // safeUnbox turns a missing LiveData or a null value into false, so an
                        // absent view model reads as not selected.
                        boolean viewModelAllSelectedBoolean = ViewDataBinding.safeUnbox(viewModelAllSelected != null ? (Boolean) viewModelAllSelected.getValue() : null);
                    if((dirtyFlags & 0x13L) != 0) {
                        if(viewModelAllSelectedBoolean) {
                                dirtyFlags |= 0x40L|0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x20L|0x2000L;
                        }
                    }

                        // Example: allSelected true tints button1 orange_ti and button2 apply_on;
                        // false tints both read_off.
                        viewModelAllSelectedButton2Color = viewModelAllSelectedBoolean ? ViewDataBinding.getColorFromResource(button2, R.color.apply_on) : ViewDataBinding.getColorFromResource(button2, R.color.read_off);
                        viewModelAllSelectedButton1Color = viewModelAllSelectedBoolean ? ViewDataBinding.getColorFromResource(button1, R.color.orange_ti) : ViewDataBinding.getColorFromResource(button1, R.color.read_off);
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        LiveData viewModelSelectState = null;
                        if (viewModel != null) {
                            // read viewModel.selectState
                            viewModelSelectState = viewModel.getSelectState();
                        }
                        updateLiveDataRegistration(2, viewModelSelectState);

                        boolean viewModelSelectStateBoolean = ViewDataBinding.safeUnbox(viewModelSelectState != null ? (Boolean) viewModelSelectState.getValue() : null);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelSelectStateBoolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // selectState true shows ct_tr_chose_on; false, a null value or no view
                        // model shows ct_tr_chose_off.
                        viewModelSelectStateDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mIvIcon.getContext(), viewModelSelectStateBoolean ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        LiveData viewModelLoadingState7 = null;
                        if (viewModel != null) {
                            // read viewModel.loadingState7
                            viewModelLoadingState7 = viewModel.getLoadingState7();
                        }
                        updateLiveDataRegistration(3, viewModelLoadingState7);

                        boolean viewModelLoadingState7Boolean = ViewDataBinding.safeUnbox(viewModelLoadingState7 != null ? (Boolean) viewModelLoadingState7.getValue() : null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelLoadingState7Boolean) {
                                dirtyFlags |= 0x100L|0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L|0x800L;
                        }
                    }

                        // The two layouts always take opposite states: loadingState7 true hides
                        // roundLinearLayout and shows mLlFirst, and false does the reverse.
                        viewModelLoadingState7RoundLayoutVisibility = viewModelLoadingState7Boolean ? View.GONE : View.VISIBLE;
                        viewModelLoadingState7FirstVisibility = viewModelLoadingState7Boolean ? View.VISIBLE : View.GONE;
                }
        }
        // Example: with only bit 0x2 set, 0x2 & 0x13 = 0x2 and the buttons are tinted, while 0x2 &
        // 0x19 and 0x2 & 0x15 are 0, so the layouts and the icon keep their state.
        if ((dirtyFlags & 0x13L) != 0) {
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.button1, viewModelAllSelectedButton1Color);
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.button2, viewModelAllSelectedButton2Color);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.roundLinearLayout.setVisibility(viewModelLoadingState7RoundLayoutVisibility);
            this.mLlFirst.setVisibility(viewModelLoadingState7FirstVisibility);
        }
        // The listener never changes after construction, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mLlSecond.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mIvIcon, viewModelSelectStateDrawable);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int position, android.view.View callbackArg_0) {
        // Position is not checked, since the only listener here is built with position 1; a null
        // view model makes the click do nothing.
        com.vallavel.gaogao.viewmodel.RtCatchMsgVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleSelectAll();
        }
    }
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.RtCatchMsgVModel ViewModel) {
            // Registering the view model in slot 0 means a change it signals sets bit 0x1, and on
            // the next pass that re-reads all three LiveData values.
            updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
}
