/*
 * Binds a reply-management screen to a SupReplyVModel with Android data binding. setViewModel and
 * the LiveData observers in slots 0 to 3 record changes as bits in dirtyFlags. executeBindings
 * turns those bits into targeted updates: the send and cancel button tints from the edit data, the
 * check icon from the select data, and four layout visibilities plus a label from the expand data.
 * The comment id is bound both ways to inputText through inverseTextListener, and clicks on three
 * views reach handleItemClick by PositionClickListener position.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SupReplyVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class ActivitySupReplyBindingImpl extends ActivitySupReplyBinding implements PositionClickListener.PositionClickCallback {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to slots 12 to 15 of the 16-slot array;
     * slots 0 to 11 are read for the bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }

    /**
     * This is the inverse side of the two-way comment id binding. Every text change in inputText
     * is written to viewModel.setCommentId, and it is dropped while no view model is set. It is
     * attached in the full rebind pass only.
     */
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(inputText);
            // === setter call ======
            SupReplyVModel model = viewModel;
            if ((model != null ? true : false)) {
                model.setCommentId(s);
            }
        }
    };

    private final ImageView backButton;
    private final TextView manageText;
    private final LinearLayout manageLayout;
    private final LinearLayout bottomLayout;
    private final ImageView iconView;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    /**
     * Bit meanings: 1 for the view model, 2 for getEditLiveData (slot 1), 4 for getSelectLiveData
     * (slot 2), 8 for getExpandLiveData (slot 3), 16 for view model field 8, and 32 for a full
     * rebind. The field is accessed under synchronized(this).
     */
    private long dirtyFlags;

    /**
     * mapBindings collects the 16 views under v into the array that the private constructor
     * unpacks.
     */
    public ActivitySupReplyBindingImpl(DataBindingComponent c, View v) {
        this(c, v, ViewDataBinding.mapBindings(c, v, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to super is the number of observed slots. Tags are cleared on each bound view
     * once mapBindings has located it. The three click listeners must exist before invalidateAll,
     * because the pass it schedules attaches them under bit 32. The -1 set first is replaced by 32
     * inside invalidateAll.
     */
    private ActivitySupReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (QMUIRoundButton) bindings[11], (QMUIRoundButton) bindings[10], (ConstraintLayout) bindings[12],
                (DelEditText) bindings[5], (LinearLayout) bindings[0], (QMUIRoundLinearLayout) bindings[2], (QMUIRoundLinearLayout) bindings[6],
                (QMUIRoundLinearLayout) bindings[4], (RecyclerView) bindings[15], (SwipeRefreshLayout) bindings[14], (TextView) bindings[13]
        );
        this.dirtyFlags = -1;
        this.sendButton.setTag(null);
        this.cancelButton.setTag(null);
        this.inputText.setTag(null);
        this.contentLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.manageText = (TextView) bindings[3];
        this.manageText.setTag(null);
        this.manageLayout = (LinearLayout) bindings[7];
        this.manageLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.iconView = (ImageView) bindings[9];
        this.iconView.setTag(null);
        setRootTag(root);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * For slot 0, field 0 marks bit 1, which is inside every mask (49, 35, 37, 41), so everything
     * derived from the view model is redone. Field 8 marks bit 16, which is in mask 49 only, so
     * just the comment id text is refreshed. Any other field returns false.
     */
    private boolean onChangeViewModel(SupReplyVModel model, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 1L | dirtyFlags;
            }
            return true;
        } else if (i == 8) {
            synchronized (this) {
                this.dirtyFlags = 16L | dirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * This is reached from slot 2, the select LiveData. Bit 4 only matches mask 37, so only
     * iconView is redrawn.
     */
    private boolean onChangeEditableLiveData(androidx.lifecycle.MutableLiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 4L | dirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * This is reached from slot 1, the edit LiveData. Bit 2 only matches mask 35, which retints
     * sendButton and cancelButton.
     */
    private boolean onChangeSelectedLiveData(androidx.lifecycle.MutableLiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 2L | dirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * This is reached from slot 3, the expand LiveData. Bit 8 only matches mask 41, which covers
     * the visibilities and the manage label.
     */
    private boolean onChangeCheckedLiveData(androidx.lifecycle.MutableLiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 8L | dirtyFlags;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean matchedId = true;
        if (24 == variableId) {
            setViewModel((SupReplyVModel) variable);
        } else {
            matchedId = false;
        }
        return matchedId;
    }

    /**
     * Setting bit 32 alone is enough, because it is part of every mask checked in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SupReplyVModel) object, fieldId);
            case 1:
                return onChangeSelectedLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeEditableLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeCheckedLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * The slot 0 observer follows the new model. Bit 1 forces the next pass to fetch each LiveData
     * again, re-registering slots 1 to 3 on the new model's instances. notifyPropertyChanged(24)
     * tells outer observers that the variable changed.
     */
    public void setViewModel(SupReplyVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags = 1L | this.dirtyFlags;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        boolean editLiveDataBoolean = false;
        long dirtyFlags = 0;
        int colorSendButtonTryVar = 0;
        String viewModelGetCommentIdGet = null;
        int colorCancelButtonTryVar = 0;
        int manageLayoutVisibility = 0;
        int secondLayoutVisibility = 0;
        boolean selectedLiveDataGet = false;
        Drawable commentIconDrawable = null;
        String manageTextTrVar = null;
        int firstLayoutVisibility = 0;
        boolean expandLiveDataGet = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SupReplyVModel supReplyVModel = viewModel;
        // Mask 63 is the union of 49 (32|16|1), 35 (32|2|1), 37 (32|4|1) and 41 (32|8|1). If none
        // of these bits is set, every local keeps its default and every apply block below is
        // skipped.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                if (supReplyVModel != null) {
                    viewModelGetCommentIdGet = supReplyVModel.getCommentId();
                } else {
                    viewModelGetCommentIdGet = null;
                }
            }
            if ((dirtyFlags & 35) != 0) {
                {
                    LiveData<Boolean> editableLiveData = null;
                    if (supReplyVModel != null) {
                        LiveData<Boolean> editLiveData = supReplyVModel.getEditLiveData();
                        editableLiveData = editLiveData;
                    }
                    updateLiveDataRegistration(1, editableLiveData);
                    // safeUnbox maps a null value to false. Without a view model or a value, both
                    // buttons get the read_off tint.
                    editLiveDataBoolean = ViewDataBinding.safeUnbox(editableLiveData != null ? editableLiveData.getValue() : null);
                }
                if ((dirtyFlags & 35) != 0) {
                    if (editLiveDataBoolean) {
                        dirtyFlags |= 128;
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 64;
                        dirtyFlags |= 262144;
                    }
                }
                // When editing is on, send takes orange_ti and cancel takes apply_on; otherwise
                // both take read_off. Each color is resolved through the button's own resources.
                colorSendButtonTryVar = editLiveDataBoolean ? ViewDataBinding.getColorFromResource(this.sendButton, R.color.orange_ti) : ViewDataBinding.getColorFromResource(this.sendButton, R.color.read_off);
                colorCancelButtonTryVar = editLiveDataBoolean ? ViewDataBinding.getColorFromResource(this.cancelButton, R.color.apply_on) : ViewDataBinding.getColorFromResource(this.cancelButton, R.color.read_off);
            }
            if ((dirtyFlags & 37) != 0) {
                {
                    LiveData<Boolean> selectedLiveData = null;
                    if (supReplyVModel != null) {
                        LiveData<Boolean> selectLiveData = supReplyVModel.getSelectLiveData();
                        selectedLiveData = selectLiveData;
                    }
                    updateLiveDataRegistration(2, selectedLiveData);
                    selectedLiveDataGet = ViewDataBinding.safeUnbox(selectedLiveData != null ? selectedLiveData.getValue() : null);
                }
                if ((dirtyFlags & 37) != 0) {
                    if (selectedLiveDataGet) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // The drawable resources are loaded with iconView's context through
                // AppCompatResources.
                commentIconDrawable = selectedLiveDataGet ? AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ct_tr_chose_on) : AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 41) != 0) {
                {
                    LiveData<Boolean> expandLiveData = null;
                    if (supReplyVModel != null) {
                        LiveData<Boolean> expandLiveData1 = supReplyVModel.getExpandLiveData();
                        expandLiveData = expandLiveData1;
                    }
                    updateLiveDataRegistration(3, expandLiveData);
                    expandLiveDataGet = ViewDataBinding.safeUnbox(expandLiveData != null ? expandLiveData.getValue() : null);
                }
                if ((dirtyFlags & 41) != 0) {
                    if (expandLiveDataGet) {
                        dirtyFlags |= 512;
                        dirtyFlags |= 2048;
                        dirtyFlags |= 32768;
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 256;
                        dirtyFlags |= 1024;
                        dirtyFlags |= 16384;
                        dirtyFlags |= 65536;
                    }
                }
                // The manage label switches between its two literal strings according to the
                // expand state.
                manageTextTrVar = expandLiveDataGet ? "取消" : "管理";
                manageLayoutVisibility = expandLiveDataGet ? 0 : 8;
                secondLayoutVisibility = expandLiveDataGet ? 8 : 0;
                // With VISIBLE = 0, INVISIBLE = 4 and GONE = 8: when expanded, manageLayout shows,
                // secondLayout and thirdLayout are removed, and firstLayout is hidden but keeps
                // its space. When collapsed, the reverse holds.
                firstLayoutVisibility = expandLiveDataGet ? 4 : 0;
            }
        }
        if ((dirtyFlags & 35) != 0) {
            RoundButtonBindings.setBackgroundTint(this.sendButton, colorSendButtonTryVar);
            RoundButtonBindings.setBackgroundTint(this.cancelButton, colorCancelButtonTryVar);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.inputText, viewModelGetCommentIdGet);
        }
        // Bit 32 comes only from invalidateAll, so the watcher and the listeners are installed
        // once per full rebind rather than on each data change.
        if ((dirtyFlags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inverseTextListener);
            this.backButton.setOnClickListener(this.clickListener1);
            this.manageText.setOnClickListener(this.clickListener2);
            this.bottomLayout.setOnClickListener(this.clickListener3);
        }
        if ((dirtyFlags & 41) != 0) {
            this.firstLayout.setVisibility(firstLayoutVisibility);
            this.secondLayout.setVisibility(secondLayoutVisibility);
            this.thirdLayout.setVisibility(secondLayoutVisibility);
            TextViewBindingAdapter.setText(this.manageText, manageTextTrVar);
            this.manageLayout.setVisibility(manageLayoutVisibility);
        }
        if ((dirtyFlags & 37) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, commentIconDrawable);
        }
    }

    @Override
    public final void handleItemClick(int localId, View callbackView) {
        switch (localId) {
            case 1: {
                SupReplyVModel model = viewModel;
                if ((model != null ? true : false)) {
                    model.finishPage();
                }
                break;
            }
            case 2:
                SupReplyVModel model1 = viewModel;
                if ((model1 != null ? true : false)) {
                    model1.toggleExpand();
                }
                break;
            case 3:
                SupReplyVModel model2 = viewModel;
                if ((model2 != null ? true : false)) {
                    model2.toggleSelect();
                }
                break;
        }
    }
}
