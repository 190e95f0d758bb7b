/*
 * Drives a screen from a VReplyViewModel. Three Boolean LiveData values from the model tint two
 * buttons, swap a check drawable and switch several layouts' visibility and an action label. The
 * model's reply id fills an editable text that writes back through an inverse listener, and three
 * click listeners forward to model actions. Dirty bits are 0x1 for the model, 0x2/0x4/0x8 for the
 * confirm, selected and read-flag LiveData, 0x10 for model field 8 and 0x20 for full invalidation;
 * each group in executeBindings tests its own mask.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.VReplyViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class VReplyBindingImpl extends VReplyBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView ivBack;
    private final TextView tvAction;
    private final LinearLayout layoutManage;
    private final LinearLayout layoutChoose;
    private final ImageView ivChoose;
    /**
     * Created once in the constructor and attached in executeBindings only on a full invalidation.
     */
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener2;
    // Pushes the edited text back into the view model
    private final InverseBindingListener mEditTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of inputText and hands it to setReplyId; with no view model
            // the edit is dropped. executeBindings reads the same value back through getReplyId
            // when any of bits 0x31 is set.
            String replyIdString = TextViewBindingAdapter.getTextString(VReplyBindingImpl.this.inputText);
            VReplyViewModel viewModel = VReplyBindingImpl.this.viewModel;
            final boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setReplyId(replyIdString);
            }
        }
    };
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 12 to 15; the other slots come from binding tags.
        sViewsWithIds.put(R.id.cl_top, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }

    public VReplyBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Sixteen slots, 0 to 15; the constructor casts each slot to the type its layout position
        // holds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private VReplyBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Four local observable ids: 0 for the view model, and 1 to 3 for the three LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 4, (QMUIRoundButton) bindings[11], (QMUIRoundButton) bindings[10], (ConstraintLayout) bindings[12], (DelEditText) bindings[5], (LinearLayout) bindings[0], (QMUIRoundLinearLayout) bindings[2], (QMUIRoundLinearLayout) bindings[6], (QMUIRoundLinearLayout) bindings[4], (RecyclerView) bindings[15], (SwipeRefreshLayout) bindings[14], (TextView) bindings[13]);
        // Set after the superclass constructor; invalidateAll at the end of this constructor then
        // replaces it with 0x20.
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.inputText.setTag(null);
        this.contentLayout.setTag(null);
        this.roundLayoutOne.setTag(null);
        this.roundLayoutTwo.setTag(null);
        this.roundLayoutThree.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvAction = (TextView) bindings[3];
        this.tvAction.setTag(null);
        this.layoutManage = (LinearLayout) bindings[7];
        this.layoutManage.setTag(null);
        this.layoutChoose = (LinearLayout) bindings[8];
        this.layoutChoose.setTag(null);
        this.ivChoose = (ImageView) bindings[9];
        this.ivChoose.setTag(null);
        this.setRootTag(root);
        // Each listener is built with this binding and an id, 1, 3 or 2, that matches a case in
        // handleItemClick.
        this.mClickListener1 = new PositionClickListener(this, 1);
        this.mClickListener3 = new PositionClickListener(this, 3);
        this.mClickListener2 = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            this.setViewModel((VReplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20, which every mask in executeBindings contains, so the next pass
            // rewrites all views and reattaches the listeners and the text watcher.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed;
        // Local id 1 is the LiveData from getConfirmLive, id 2 the one from getSelectedLive and id
        // 3 the one from getReadFlagLive, as registered in executeBindings; their handlers set
        // bits 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeViewModel((VReplyViewModel) object, fieldId);
                break;
            case 1:
                changed = this.onChangeManageFlag((MutableLiveData) object, fieldId);
                break;
            case 2:
                changed = this.onChangeChooseState((MutableLiveData) object, fieldId);
                break;
            case 3:
                changed = this.onChangeSelectState((MutableLiveData) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    private boolean onChangeViewModel(final VReplyViewModel viewModel, final int fieldId) {
        boolean viewModelMashChannelId = true;
        // Field id 0 sets bit 0x1, which re-reads everything. Field id 8 sets 0x10, which only
        // re-reads the reply id text (mask 0x31). Other field ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= viewModelMashChannelId ? 1L : 0L;
                }
                break;
            case 8:
                synchronized (this) {
                    this.mDirtyFlags |= viewModelMashChannelId ? 16L : 0L;
                }
                break;
            default:
                viewModelMashChannelId = false;
                break;
        }
        return viewModelMashChannelId;
    }

    private boolean onChangeChooseState(final MutableLiveData<Boolean> chooseState, final int mashChannelId) {
        // Bit 0x4 re-reads the selected LiveData and swaps the check drawable.
        switch (mashChannelId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeManageFlag(final MutableLiveData<Boolean> manageFlag, final int mashChannelId) {
        // Bit 0x2 re-reads the confirm LiveData and re-tints both buttons.
        switch (mashChannelId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeSelectState(final MutableLiveData<Boolean> selectState, final int mashChannelId) {
        // Bit 0x8 re-reads the read-flag LiveData and updates the visibilities and the action
        // label.
        switch (mashChannelId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
        }
        return false;
    }

    public void setViewModel(final VReplyViewModel viewModel) {
        // Registers the model under id 0 before storing it, so its notifications arrive in
        // onChangeViewModel; bit 0x1 then makes every group re-read from the new model.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(final int mSourceId, final View view) {
        // The three cases match the ids given to the listeners. Id 1 on ivBack calls
        // finishActivity, id 2 on tvAction calls toggleReadFlag and id 3 on layoutChoose calls
        // toggleEditing; each case does nothing when no view model is set.
        switch (mSourceId) {
            case 1: {
                final VReplyViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                    break;
                }
                break;
            }
            case 2: {
                final VReplyViewModel viewModel2 = this.viewModel;
                final boolean viewModelJavaLangObjectNull2 = viewModel2 != null;
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.toggleReadFlag();
                    break;
                }
                break;
            }
            case 3: {
                final VReplyViewModel viewModel3 = this.viewModel;
                final boolean viewModelJavaLangObjectNull3 = viewModel3 != null;
                if (viewModelJavaLangObjectNull3) {
                    viewModel3.toggleEditing();
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        int boxedInt_chooseVisibility = 0;
        int boxedInt_roundOneVisibility = 0;
        String textString_ivBack = null;
        String textString_tvAction = null;
        boolean readFlagLive = false;
        int colorPrimaryButton = 0;
        int colorSecondaryButton = 0;
        Drawable drawableFromResourceIvChoose = null;
        boolean selectedLive = false;
        int ivChooseVisibility = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock; the copy may gain extra bits below, which
            // affect only this pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VReplyViewModel viewModel = this.viewModel;
        // 0x3F covers every tracked bit; each group inside checks its own narrower mask.
        if ((0x3FL & mDirtyFlags) != 0L) {
            // The reply id is read for bits 0x1, 0x10 or 0x20; with no model it stays null and is
            // written as null.
            if ((0x31L & mDirtyFlags) != 0L && viewModel != null) {
                textString_ivBack = viewModel.getReplyId();
            }
            if ((mDirtyFlags & 0x23L) != 0L) {

                LiveData<Boolean> chooseState = null;
                if (viewModel != null) {
                    chooseState = viewModel.getConfirmLive();
                }
                // Registered on each pass, so the observer follows whatever LiveData the current
                // model returns; null is passed when there is no model.
                this.updateLiveDataRegistration(1, chooseState);
                Boolean boolValue = chooseState != null ? chooseState.getValue() : null;
                // A null LiveData or a null value unboxes to false.
                final boolean unboxedBool_chooseState = ViewDataBinding.safeUnbox(boolValue);
                // These extra bits go only into the local copy and are not tested by the write
                // steps below.
                if ((mDirtyFlags & 0x23L) != 0L) {
                    if (unboxedBool_chooseState) {
                        mDirtyFlags |= 0x80L | 0x80000L;
                    } else {
                        mDirtyFlags |= 0x40L | 0x40000L;
                    }
                }
                // When confirm is true, the secondary button gets apply_on and the primary gets
                // orange_ti; when false, both get read_off. Each color is resolved through its own
                // button's context.
                int colorRes_read_off = R.color.read_off;
                colorSecondaryButton = unboxedBool_chooseState ? ViewDataBinding.getColorFromResource(this.secondaryButton, R.color.apply_on) : ViewDataBinding.getColorFromResource(this.secondaryButton, colorRes_read_off);
                colorRes_read_off = R.color.read_off;
                colorRes_read_off = unboxedBool_chooseState ? R.color.orange_ti : colorRes_read_off;
                colorPrimaryButton = ViewDataBinding.getColorFromResource(this.primaryButton, colorRes_read_off);
            }
            if ((mDirtyFlags & 0x25L) != 0L) {

                LiveData<Boolean> selectedLive_ivChoose = null;
                if (viewModel != null) {
                    selectedLive_ivChoose = viewModel.getSelectedLive();
                }
                // Registered under id 2; a missing selected value counts as false.
                this.updateLiveDataRegistration(2, selectedLive_ivChoose);
                Boolean boolValue2 = selectedLive_ivChoose != null ? selectedLive_ivChoose.getValue() : null;
                selectedLive = ViewDataBinding.safeUnbox(boolValue2);
                if ((mDirtyFlags & 0x25L) != 0L) {
                    if (selectedLive) {
                        mDirtyFlags |= 0x2000L;
                    } else {
                        mDirtyFlags |= 0x1000L;
                    }
                }
                int colorResourceId_ivChoose = 0;
                // Selected shows ct_tr_chose_on, otherwise ct_tr_chose_off, loaded with ivChoose's
                // context.
                colorResourceId_ivChoose = selectedLive ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off;
                drawableFromResourceIvChoose = AppCompatResources.getDrawable(this.ivChoose.getContext(), colorResourceId_ivChoose);
            }
            if ((mDirtyFlags & 0x29L) != 0L) {

                LiveData<Boolean> readFlagLive_flags = null;
                if (viewModel != null) {
                    readFlagLive_flags = viewModel.getReadFlagLive();
                }
                // Registered under id 3; a missing read-flag value counts as false.
                this.updateLiveDataRegistration(3, readFlagLive_flags);
                Boolean boolValue3 = readFlagLive_flags != null ? readFlagLive_flags.getValue() : null;
                readFlagLive = ViewDataBinding.safeUnbox(boolValue3);
                if ((mDirtyFlags & 0x29L) != 0L) {
                    if (readFlagLive) {
                        mDirtyFlags |= 0x200L | 0x800L | 0x20000L | 0x8000L;
                    } else {
                        mDirtyFlags |= 0x100L | 0x400L | 0x10000L | 0x4000L;
                    }
                }
                int boxedInt_ivChoose = 0;
                // The visibility values are View constants: 0 visible, 4 invisible, 8 gone. With
                // the read flag true, roundLayoutTwo and roundLayoutThree are gone, roundLayoutOne
                // is invisible, layoutManage is visible and tvAction shows "取消". With it false,
                // those three layouts are visible, layoutManage is gone and tvAction shows "管理".
                boxedInt_ivChoose = readFlagLive ? 8 : 0;
                String textString_layoutManage = readFlagLive ? "取消" : "管理";
                int boxedInt_layoutManage = readFlagLive ? 0 : 8;
                boxedInt_chooseVisibility = readFlagLive ? 4 : 0;
                ivChooseVisibility = boxedInt_ivChoose;
                // Despite the names, boxedInt_roundOneVisibility is applied to layoutManage, and
                // ivChooseVisibility is applied to roundLayoutTwo and roundLayoutThree.
                boxedInt_roundOneVisibility = boxedInt_layoutManage;
                textString_tvAction = textString_layoutManage;
            }
        }
        // Tints are applied only when the confirm value was recomputed.
        if ((mDirtyFlags & 0x23L) != 0L) {
            RoundButtonBindings.setBackgroundTint(this.primaryButton, colorPrimaryButton);
            RoundButtonBindings.setBackgroundTint(this.secondaryButton, colorSecondaryButton);
        }
        if ((mDirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.inputText, textString_ivBack);
        }
        // Runs only on a full invalidation: attaches the text watcher that feeds
        // mEditTextCallback, plus the three click listeners. The null arguments leave the before,
        // on and after text callbacks unset.
        if ((mDirtyFlags & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.mEditTextCallback);
            this.ivBack.setOnClickListener(this.mClickListener1);
            this.tvAction.setOnClickListener(this.mClickListener2);
            this.layoutChoose.setOnClickListener(this.mClickListener3);
        }
        if ((mDirtyFlags & 0x29L) != 0L) {
            // Writes the four visibilities and the action label together, so they always reflect
            // the same read-flag value.
            this.roundLayoutOne.setVisibility(boxedInt_chooseVisibility);
            this.roundLayoutTwo.setVisibility(ivChooseVisibility);
            this.roundLayoutThree.setVisibility(ivChooseVisibility);
            TextViewBindingAdapter.setText(this.tvAction, textString_tvAction);
            this.layoutManage.setVisibility(boxedInt_roundOneVisibility);
        }
        // The drawable is replaced only when the selected value was recomputed.
        if ((mDirtyFlags & 0x25L) != 0L) {

            ImageViewBindingAdapter.setImageDrawable(this.ivChoose, drawableFromResourceIvChoose);
        }
    }
}
