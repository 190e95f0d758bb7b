/*
 * Binds a comment-management screen to a DdCommentModel. It shows a search box bound both ways to
 * the model's demand id, two buttons tinted by one LiveData flag, a selection icon driven by a
 * second flag, and a group of visibilities plus an action label driven by a third. Each change
 * source ORs its own bit into dirtyFlags. executeBindings takes and clears those bits under the
 * object lock, then recomputes and writes only the groups whose mask overlaps them. Edits in the
 * search box flow back through inverseTextListener. Three clickable views report to
 * handleItemClick by the ids their PositionClickListeners were given.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.DdCommentModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class DdCommentActivityBindingImpl extends DdCommentActivityBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that take no bound values to slots 12 to 15 of the array that
     * mapBindings returns.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Installed on etSearch in executeBindings during a full invalidation, so it is called on each
     * text change.
     */
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited search text back into the view model
            String inverseTextValue = TextViewBindingAdapter.getTextString(etSearch);
            DdCommentModel demandModel = mViewModel;
            // With no view model, the edit stays only in the view.
            if ((demandModel != null) ? true : false) {
                demandModel.setDemandId(inverseTextValue);
            }
        }
    };

    static {
        sViewsWithIds.put(R.id.cl_top, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }

    // views
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final ImageView ivChooser;
    @NonNull
    private final TextView tvAction;
    @NonNull
    private final LinearLayout layoutManage;
    @NonNull
    private final LinearLayout layoutCancel;
    // listeners
    @Nullable
    private final View.OnClickListener onBackClick;
    @Nullable
    private final View.OnClickListener onCancelClick;
    @Nullable
    private final View.OnClickListener onManageClick;
    // dirty flag
    private long dirtyFlags = -1L;

    public DdCommentActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 16 views of the inflated tree into an array, placing the id-only ones by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DdCommentActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 passed up is the count of observable slots, local field ids 0 to 3, as handled in
        // onFieldChange.
        super(bindingComponent, root, 4, (QMUIRoundButton) bindings[11], (QMUIRoundButton) bindings[10], (ConstraintLayout) bindings[12], (DelEditText) bindings[5], (LinearLayout) bindings[0], (QMUIRoundLinearLayout) bindings[2], (QMUIRoundLinearLayout) bindings[6], (QMUIRoundLinearLayout) bindings[4], (RecyclerView) bindings[15], (SwipeRefreshLayout) bindings[14], (TextView) bindings[13]);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.etSearch.setTag(null);
        this.llEmpty.setTag(null);
        this.llTop.setTag(null);
        this.llBottom.setTag(null);
        this.rlContent.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvAction = (TextView) bindings[3];
        this.tvAction.setTag(null);
        this.layoutManage = (LinearLayout) bindings[7];
        this.layoutManage.setTag(null);
        this.layoutCancel = (LinearLayout) bindings[8];
        this.layoutCancel.setTag(null);
        this.ivChooser = (ImageView) bindings[9];
        this.ivChooser.setTag(null);
        this.setRootTag(root);
        // listeners
        this.onBackClick = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        this.onCancelClick = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        this.onManageClick = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        this.invalidateAll();
    }

    /**
     * Field id 0, a whole-object change, marks every dependent group through bit 0x1. Field id 8
     * sets only 0x10, which refreshes just the search text. Any other property id is ignored.
     */
    private boolean onChangeViewModel(DdCommentModel demandModel, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (id == 8) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model. Slots 1 to 3 are its unread-state, read-state and visibility
        // LiveData, registered in executeBindings. An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DdCommentModel) object, fieldId);
            case 1:
                return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSelectedFlag((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeEditFlag((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 3 is the visibility LiveData. Bit 0x8 feeds mask 0x29, which drives the visibilities
     * and the action label.
     */
    private boolean onChangeEditFlag(MutableLiveData<Boolean> EditFlag, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the unread-state LiveData. Bit 0x2 feeds mask 0x23, which drives the two button
     * tints.
     */
    private boolean onChangeLoadingFlag(MutableLiveData<Boolean> LoadingFlag, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the read-state LiveData. Bit 0x4 feeds mask 0x25, which drives the chooser icon.
     */
    private boolean onChangeSelectedFlag(MutableLiveData<Boolean> SelectedFlag, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change during this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String demandModelDemandIdGet = null;
        DdCommentModel demandModel = mViewModel;
        String demandModelActionString = null;
        Drawable btnEliminateScheduleSelectedFlagBooleanOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOff = null;
        int demandModelShowTop = 0;
        boolean demandModelEditFlag = false;
        LiveData<Boolean> demandModelEditFlag1 = null;
        int demandModelEditFlagFalseFlagLlBottomByteGone = 0;
        int demandModelEditFlagTrueFlagByteGone = 0;
        LiveData<Boolean> demandModelSelectedFlag = null;
        int demandModelEditFlagTrueFlagRlContentByteGone = 0;
        int btnConfirmDemandModelSelectedFlagTrueFlagColorApplyOnBtnConfirmColorReadOff = 0;
        LiveData<Boolean> demandModelSelectedFlag1 = null;
        boolean demandModelSelectedFlagBooleanOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOn = false;
        boolean demandModelSelectedFlagBooleanOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOff = false;
        int btnCancelDemandModelSelectedFlagTrueFlagColorOrangeTiBtnCancelColorReadOff = 0;
        // 0x3F covers all six source bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is full invalidation, property 8 or the view model. The demand id comes from a
            // plain getter rather than LiveData, so it refreshes only through these notifications.
            if (((dirtyFlags & 0x31L) != 0)) {
                if (demandModel != null) {
                    demandModelDemandIdGet = demandModel.getDemandId();
                } else {
                    demandModelDemandIdGet = null;
                }
            } else {
                demandModelDemandIdGet = null;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (demandModel != null) {
                    demandModelSelectedFlag1 = demandModel.getUnreadStateLiveData();
                } else {
                    demandModelSelectedFlag1 = null;
                }
                // Registering slot 1 even with null drops any observer left on a previous view
                // model's LiveData.
                updateLiveDataRegistration(1, demandModelSelectedFlag1);

                // A null LiveData or a null value unboxes to false.
                demandModelSelectedFlagBooleanOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOn =
                        ViewDataBinding.safeUnbox(demandModelSelectedFlag1 != null ? demandModelSelectedFlag1.getValue() : null);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (demandModelSelectedFlagBooleanOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOn) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                    }
                }

                // When the flag is true, btnConfirm gets apply_on and btnCancel gets orange_ti.
                // When it is false, both get read_off, so the two buttons share one off colour.
                btnConfirmDemandModelSelectedFlagTrueFlagColorApplyOnBtnConfirmColorReadOff =
                        demandModelSelectedFlagBooleanOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOn ?
                                ViewDataBinding.getColorFromResource(btnConfirm, R.color.apply_on) : ViewDataBinding.getColorFromResource(btnConfirm, R.color.read_off);

                btnCancelDemandModelSelectedFlagTrueFlagColorOrangeTiBtnCancelColorReadOff =
                        demandModelSelectedFlagBooleanOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOn ?
                                ViewDataBinding.getColorFromResource(btnCancel, R.color.orange_ti) :
                                ViewDataBinding.getColorFromResource(btnCancel, R.color.read_off);
            }
            // 0x25 is full invalidation, read state or the view model.
            if ((dirtyFlags & 0x25L) != 0) {
                if (demandModel != null) {
                    demandModelSelectedFlag = demandModel.getReadStateLiveData();
                } else {
                    demandModelSelectedFlag = null;
                }
                updateLiveDataRegistration(2, demandModelSelectedFlag);

                demandModelSelectedFlagBooleanOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOff =
                        ViewDataBinding.safeUnbox(demandModelSelectedFlag != null ? demandModelSelectedFlag.getValue() : null);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (demandModelSelectedFlagBooleanOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOff) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // A true read state selects ct_tr_chose_on; false or no value selects
                // ct_tr_chose_off.
                btnEliminateScheduleSelectedFlagBooleanOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOff =
                        AppCompatResources.getDrawable(this.ivChooser.getContext(),
                                demandModelSelectedFlagBooleanOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOff ?
                                        R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            // 0x29 is full invalidation, visibility flag or the view model. Every value computed
            // in this block depends on that one flag.
            if ((dirtyFlags & 0x29L) != 0) {

                if (demandModel != null) {
                    demandModelEditFlag1 = demandModel.getVisibilityLiveData();
                } else {
                    demandModelEditFlag1 = null;
                }
                updateLiveDataRegistration(3, demandModelEditFlag1);

                demandModelEditFlag = ViewDataBinding.safeUnbox(demandModelEditFlag1 != null ? demandModelEditFlag1.getValue() : null);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (demandModelEditFlag) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                // edit mode hides the top bar but keeps its space
                demandModelShowTop = demandModelEditFlag ? 4 : 0;

                // tvAction shows one of two fixed labels, chosen by the same flag.
                demandModelActionString = demandModelEditFlag ? "\u53d6\u6d88" : "\u7ba1\u7406";

                // The visibility values are 0 for visible, 4 for invisible and 8 for gone. With
                // the flag true, layoutManage is visible and llBottom and rlContent are gone. With
                // the flag false, layoutManage is gone and the other two are visible.
                demandModelEditFlagTrueFlagByteGone = demandModelEditFlag ? 0 : 8;

                demandModelEditFlagFalseFlagLlBottomByteGone = demandModelEditFlag ? 8 : 0;

                demandModelEditFlagTrueFlagRlContentByteGone = demandModelEditFlag ? 8 : 0;
            }
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // The tints for the two round buttons go through the RoundButtonBindings helper.
            RoundButtonBindings.setBackgroundTint(this.btnCancel, btnCancelDemandModelSelectedFlagTrueFlagColorOrangeTiBtnCancelColorReadOff);

            RoundButtonBindings.setBackgroundTint(this.btnConfirm, btnConfirmDemandModelSelectedFlagTrueFlagColorApplyOnBtnConfirmColorReadOff);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // This runs on model notifications as well as on full invalidation, so a view-model
            // change to the demand id replaces what is in the box.
            TextViewBindingAdapter.setText(this.etSearch, demandModelDemandIdGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // All three watcher callbacks are null and only the inverse listener is given, so
            // every text change pushes the value back to the model. This listener and the click
            // listeners are attached only on a full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, inverseTextListener);

            this.ivBack.setOnClickListener(onCancelClick);

            this.tvAction.setOnClickListener(onBackClick);

            this.layoutCancel.setOnClickListener(onManageClick);
        }

        if ((dirtyFlags & 0x29L) != 0) {
            this.llTop.setVisibility(demandModelShowTop);

            this.llBottom.setVisibility(demandModelEditFlagFalseFlagLlBottomByteGone);

            this.rlContent.setVisibility(demandModelEditFlagTrueFlagRlContentByteGone);

            TextViewBindingAdapter.setText(this.tvAction, demandModelActionString);

            this.layoutManage.setVisibility(demandModelEditFlagTrueFlagByteGone);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivChooser, btnEliminateScheduleSelectedFlagBooleanOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOnIvEliminateScheduleSelectedFlagBooleanCtTrChoseOff);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the view model's variable id. Other ids return false.
        if (24 == variableId) {
            setViewModel((DdCommentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DdCommentModel ViewModel) {
        // Moves slot 0 to the new model. The LiveData slots follow in the next pass, because bit
        // 0x1 is in all of their masks.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 24 changed, then schedules a pass.
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // The pending bits are replaced with 0x20, which every mask in executeBindings
            // contains.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // position is the id a PositionClickListener was built with. The model is read at click
        // time, so with a null model the click does nothing.
        switch (position) {
            case 1: {
                DdCommentModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                DdCommentModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onActionClicked();
                }
                break;
            }
            case 3: {
                DdCommentModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelLayoutClicked();
                }
                break;
            }
        }
    }
}
