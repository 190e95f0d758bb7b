/*
 * Binds a DdLearHistoryViewModel to a history screen: the delete button's tint follows
 * confirmLive, etKey is two-way bound to demandId, the badge image follows editLive, and
 * collapsedLive swaps layoutLeft, llSearch and textRight's label. Observers and setters only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the values whose masks were hit, and then writes them to the
 * views. Three click listeners route back through handleItemClick into view model actions. Until
 * setViewModel is called, every value takes its false or null case.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.DdLearHistoryViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

/**
 * Passes itself to each PositionClickListener with ids 1 to 3, and handleItemClick switches on
 * those same ids.
 */
public class ActivityDdLearHistoryBindingImpl extends ActivityDdLearHistoryBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the array slots, 9 to 12, of views that only carry an id and have no binding
     * expression; the bound views take slots 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallavel.gaogao.R.id.cl_top, 9);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_title, 10);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.refresh_layout, 11);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.recycler_view, 12);
    }

    private final ImageView imageLeft;
    private final TextView textRight;
    private final LinearLayout layoutLeft;
    private final LinearLayout layoutRight;
    private final ImageView imageBadge;
    /**
     * The click listeners are created once in the constructor and attached only on a full rebind
     * (0x20).
     */
    private final View.OnClickListener imageLeftClickListener;
    private final View.OnClickListener layoutRightClickListener;
    private final View.OnClickListener textRightClickListener;
    /**
     * This is the two-way path for etKey: each edit is written into demandId. If there is no
     * view model the edit is dropped. The listener is attached only on a full rebind (bit 0x20).
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.demandId
            String sDemandId = TextViewBindingAdapter.getTextString(etKey);
            DdLearHistoryViewModel viewModel = ActivityDdLearHistoryBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setDemandId(sDemandId);
            }
        }
    };
    /**
     * Pending-work bits are 0x1 view model, 0x2 confirmLive, 0x4 editLive, 0x8 collapsedLive, 0x10
     * view model property 8 and 0x20 full rebind. The field starts as all ones until the
     * constructor's invalidateAll narrows it to 0x20. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ActivityDdLearHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 13-slot array; sViewsWithIds supplies slots 9 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityDdLearHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3 as dispatched in onFieldChange.
        // If the layout puts a different view type at one of these slots, the cast throws
        // ClassCastException here.
        super(bindingComponent, root, 4
                , (QMUIRoundButton) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (DelEditText) bindings[4]
                , (LinearLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[3]
                , (RecyclerView) bindings[12]
                , (SwipeRefreshLayout) bindings[11]
                , (TextView) bindings[10]
        );
        // The tag each mapped view carried from the layout is cleared once the view is held.
        this.butDelete.setTag(null);
        this.etKey.setTag(null);
        this.emptyLayout.setTag(null);
        this.llSearch.setTag(null);
        this.imageLeft = (ImageView) bindings[1];
        this.imageLeft.setTag(null);
        this.textRight = (TextView) bindings[2];
        this.textRight.setTag(null);
        this.layoutLeft = (LinearLayout) bindings[5];
        this.layoutLeft.setTag(null);
        this.layoutRight = (LinearLayout) bindings[6];
        this.layoutRight.setTag(null);
        this.imageBadge = (ImageView) bindings[7];
        this.imageBadge.setTag(null);
        setRootTag(root);

        // The ids are imageLeft 1, textRight 2 and layoutRight 3, which handleItemClick turns into
        // finish, toggle collapse and toggle edit.
        imageLeftClickListener = new PositionClickListener(this, 1);
        layoutRightClickListener = new PositionClickListener(this, 3);
        textRightClickListener = new PositionClickListener(this, 2);

        // Leaves only the full-rebind bit, so the first executeBindings computes every value and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false and changes nothing, and an
        // object of the wrong type for id 24 throws ClassCastException.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.DdLearHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than ORed in. This loses nothing, because 0x20 is part
            // of every mask that executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // is the view model, 1 confirmLive, 2 editLive and 3 collapsedLive. Returning true tells
        // the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DdLearHistoryViewModel) object, fieldId);
            case 1:
                return onChangeTitleLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeCheckedLiveData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeManageLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DdLearHistoryViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for the whole view model and sets 0x1, which every value mask contains.
        // fieldId 8 sets 0x10, which only the demandId mask 0x31 contains, so only etKey's text is
        // re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered from editLive, and its bit 0x4 is only in the badge mask 0x25.
     */
    private boolean onChangeCheckedLiveData(MutableLiveData<Boolean> CheckedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered from confirmLive, and its bit 0x2 is only in the delete-button mask
     * 0x23.
     */
    private boolean onChangeTitleLiveData(MutableLiveData<Boolean> TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is registered from collapsedLive, and its bit 0x8 is only in mask 0x29.
     */
    private boolean onChangeManageLiveData(MutableLiveData<Boolean> ManageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int type, View view) {
        // The view model is read once. A click that arrives before setViewModel, or after it was
        // set to null, does nothing.
        com.vallavel.gaogao.viewmodel.DdLearHistoryViewModel viewmodel = viewModel;
        if (type == 1) {
            if ((viewmodel != null)) {
                viewmodel.finishActivity();
            }
        } else if (type == 2) {
            if ((viewmodel != null)) {
                viewmodel.toggleCollapsed();
            }
        } else if (type == 3) {
            if ((viewmodel != null)) {
                viewmodel.toggleEdit();
            }
        }
    }

    public void setViewModel(DdLearHistoryViewModel ViewModel) {
        // Moves the slot 0 observer from any previous view model to this one; passing null only
        // drops the old one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in the demandId, confirmLive, editLive and collapsedLive masks, so the
            // next pass re-reads and re-registers everything from the new view model.
            mDirtyFlags |= 0x1L;
        }
        // Announces that variable 24 changed, then schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that lands during this pass then
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demandIdViewModelgetDemandId = null;
        LiveData<java.lang.Boolean> confirmLiveDatagetConfirm = null;
        java.lang.Boolean confirmLiveDatagetConfirmGet = null;
        boolean viewModelConfirmLiveGet = false;
        int submitButtonConfirmColorViewModel = 0;
        LiveData<java.lang.Boolean> editLiveDatagetIsEdit = null;
        java.lang.Boolean editLiveDatagetIsEditGet = null;
        boolean viewModelEditLiveGet = false;
        Drawable imageBadgeEditDrawable = null;
        LiveData<java.lang.Boolean> collapsedLiveDatagetCollapsed = null;
        java.lang.Boolean collapsedLiveDatagetCollapsedGet = null;
        boolean viewModelCollapsedLiveGet = false;
        int filterLayoutCollapsedViewGONEViewVISIBLE = 0;
        java.lang.String textRightCollapsedText = null;
        int layoutLeftCollapsedViewVISIBLEViewGONE = 0;
        com.vallavel.gaogao.viewmodel.DdLearHistoryViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the view model (0x1), property 8 (0x10) and a full rebind (0x20). With no
            // view model, etKey gets null text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.demandId
                        demandIdViewModelgetDemandId = viewModel.getDemandId();
                    }
            }
            // Example: confirmLive changes, so onFieldChange(1) sets 0x2. 0x2 & 0x23 is nonzero
            // while 0x31, 0x25 and 0x29 miss, so only the delete button's tint is recomputed and
            // applied.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmLive
                        confirmLiveDatagetConfirm = viewModel.getConfirmLive();
                    }
                    // Replaces the slot 1 observer with the current confirmLive, so a new view
                    // model's LiveData is watched and the old one is not.
                    updateLiveDataRegistration(1, confirmLiveDatagetConfirm);


                    if (confirmLiveDatagetConfirm != null) {
                        // read viewModel.confirmLive.get()
                        confirmLiveDatagetConfirmGet = confirmLiveDatagetConfirm.getValue();
                    }

                    // A null LiveData or a null value unboxes to false, which picks read_off.
                    viewModelConfirmLiveGet = ViewDataBinding.safeUnbox(confirmLiveDatagetConfirmGet);
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelConfirmLiveGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.confirmLive.get() ? @color/orange_ti : @color/read_off
                submitButtonConfirmColorViewModel = viewModelConfirmLiveGet ? ViewDataBinding.getColorFromResource(butDelete, com.vallavel.gaogao.R.color.orange_ti) : ViewDataBinding.getColorFromResource(butDelete, com.vallavel.gaogao.R.color.read_off);
            }
            // 0x25 is the view model, editLive and a full rebind.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editLive
                        editLiveDatagetIsEdit = viewModel.getEditLive();
                    }
                    // Re-points the slot 2 observer at the current editLive.
                    updateLiveDataRegistration(2, editLiveDatagetIsEdit);


                    if (editLiveDatagetIsEdit != null) {
                        // read viewModel.editLive.get()
                        editLiveDatagetIsEditGet = editLiveDatagetIsEdit.getValue();
                    }

                    // A null value counts as false and picks ct_tr_chose_off.
                    viewModelEditLiveGet = ViewDataBinding.safeUnbox(editLiveDatagetIsEditGet);
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelEditLiveGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                        // read viewModel.editLive.get() ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
                        imageBadgeEditDrawable = viewModelEditLiveGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageBadge.getContext(), com.vallavel.gaogao.R.drawable.ct_tr_chose_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageBadge.getContext(), com.vallavel.gaogao.R.drawable.ct_tr_chose_off);
            }
            // 0x29 is the view model, collapsedLive (0x8) and a full rebind. A null value means
            // not collapsed: layoutLeft is GONE, llSearch is VISIBLE, and textRight takes the
            // second string.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collapsedLive
                        collapsedLiveDatagetCollapsed = viewModel.getCollapsedLive();
                    }
                    // Re-points the slot 3 observer at the current collapsedLive.
                    updateLiveDataRegistration(3, collapsedLiveDatagetCollapsed);


                    if (collapsedLiveDatagetCollapsed != null) {
                        // read viewModel.collapsedLive.get()
                        collapsedLiveDatagetCollapsedGet = collapsedLiveDatagetCollapsed.getValue();
                    }

                    viewModelCollapsedLiveGet = ViewDataBinding.safeUnbox(collapsedLiveDatagetCollapsedGet);
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelCollapsedLiveGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.collapsedLive.get() ? View.VISIBLE : View.GONE
                layoutLeftCollapsedViewVISIBLEViewGONE = viewModelCollapsedLiveGet ? View.VISIBLE : View.GONE;

                            // read viewModel.collapsedLive.get() ? cancel text : manage text
                            textRightCollapsedText = viewModelCollapsedLiveGet ? "\u53d6\u6d88" : "\u7ba1\u7406";
                        // read viewModel.collapsedLive.get() ? View.GONE : View.VISIBLE
                        filterLayoutCollapsedViewGONEViewVISIBLE = viewModelCollapsedLiveGet ? View.GONE : View.VISIBLE;
            }
        }
        // Views are written only after all values are computed, each under the same mask that
        // computed its value, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x23L) != 0) {

                RoundButtonBindings.setBackgroundTint(this.butDelete, submitButtonConfirmColorViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // TextViewBindingAdapter.setText skips the write when the text is already equal.
                // This stops the two-way loop through textListener from re-setting the same value.
                TextViewBindingAdapter.setText(this.etKey, demandIdViewModelgetDemandId);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only on the full-rebind bit, so the watcher and click listeners are
                // installed once per invalidateAll and not on every change.
                TextViewBindingAdapter.setTextWatcher(this.etKey, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , textListener);
                this.imageLeft.setOnClickListener(imageLeftClickListener);
                this.textRight.setOnClickListener(textRightClickListener);
                this.layoutRight.setOnClickListener(layoutRightClickListener);
        }
        // Runs for a view model change, a collapsedLive change or a full rebind.
        if ((dirtyFlags & 0x29L) != 0) {

                this.llSearch.setVisibility(filterLayoutCollapsedViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.textRight, textRightCollapsedText);
                this.layoutLeft.setVisibility(layoutLeftCollapsedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // Runs for a view model change, an editLive change or a full rebind.
                ImageViewBindingAdapter.setImageDrawable(this.imageBadge, imageBadgeEditDrawable);
        }
    }
}
