/*
 * Connects the layout's views to a MineVideoViewModel: a round button shows the markNum praise
 * count, and a back icon plus eleven entry rows each call a view-model method when clicked. Each
 * click target gets a PositionClickListener numbered like its bindings index, 2 to 13, and
 * handleItemClick maps that number to a method. Observer slot 0 watches the view model and slot 1
 * its markNum LiveData, and their changes set dirty bits. executeBindings reads the count again on
 * any bit, but attaches listeners only on the full-rebind bit set by invalidateAll.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.viewmodel.MineVideoViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 我的视频: back, one entry per list of the user (each opens its screen through the view model),
 * and the count of new likes on the "赞了我的" entry.
 */
public class ActivityMineVideoBindingImpl extends ActivityMineVideoBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, all 14 slots requested from mapBindings are read by index: 0 is the
     * root, 1 the round button, 2 the back icon, and 3 to 13 the entries.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    private final ImageView imgBack;
    /**
     * Parallel arrays: entries[i] holds bindings[i + 3] and clickListeners[i] carries the number i
     * + 3, so entries[0] (bindings[3]) triggers case 3.
     */
    private final android.widget.LinearLayout[] entries = new android.widget.LinearLayout[11];
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener[] clickListeners = new View.OnClickListener[11];
    // bits: 0x1 viewModel, 0x2 viewModel.markNum, 0x4 full rebind
    private long mDirtyFlags = -1;

    public ActivityMineVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMineVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observer slots used below; the round button goes to the
        // superclass, which exposes it as roundButton.
        super(bindingComponent, root, 2, (QMUIRoundButton) bindings[1]);
        this.roundButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgBack = (ImageView) bindings[2];
        this.imgBack.setTag(null);
        this.backClickListener = new PositionClickListener(this, 2);
        this.entries[0] = (android.widget.LinearLayout) bindings[3];
        this.entries[0].setTag(null);
        this.clickListeners[0] = new PositionClickListener(this, 3);
        this.entries[1] = (android.widget.LinearLayout) bindings[4];
        this.entries[1].setTag(null);
        this.clickListeners[1] = new PositionClickListener(this, 4);
        this.entries[2] = (android.widget.LinearLayout) bindings[5];
        this.entries[2].setTag(null);
        this.clickListeners[2] = new PositionClickListener(this, 5);
        this.entries[3] = (android.widget.LinearLayout) bindings[6];
        this.entries[3].setTag(null);
        this.clickListeners[3] = new PositionClickListener(this, 6);
        this.entries[4] = (android.widget.LinearLayout) bindings[7];
        this.entries[4].setTag(null);
        this.clickListeners[4] = new PositionClickListener(this, 7);
        this.entries[5] = (android.widget.LinearLayout) bindings[8];
        this.entries[5].setTag(null);
        this.clickListeners[5] = new PositionClickListener(this, 8);
        this.entries[6] = (android.widget.LinearLayout) bindings[9];
        this.entries[6].setTag(null);
        this.clickListeners[6] = new PositionClickListener(this, 9);
        this.entries[7] = (android.widget.LinearLayout) bindings[10];
        this.entries[7].setTag(null);
        this.clickListeners[7] = new PositionClickListener(this, 10);
        this.entries[8] = (android.widget.LinearLayout) bindings[11];
        this.entries[8].setTag(null);
        this.clickListeners[8] = new PositionClickListener(this, 11);
        this.entries[9] = (android.widget.LinearLayout) bindings[12];
        this.entries[9].setTag(null);
        this.clickListeners[9] = new PositionClickListener(this, 12);
        this.entries[10] = (android.widget.LinearLayout) bindings[13];
        this.entries[10].setTag(null);
        this.clickListeners[10] = new PositionClickListener(this, 13);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the -1 start value, leaving only the full-rebind
            // bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 24 is accepted; setViewModel notifies with the same 24, so the two must
        // stay in step.
        if (24 == variableId) {
            setViewModel((MineVideoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MineVideoViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 counts only for fieldId 0, slot 1 for any fieldId, and slots above 1 are ignored.
        // For example, (1, liveData, 7) sets 0x2 and returns true, while (0, model, 7) returns
        // false.
        if (localFieldId > 1 || localFieldId == 0 && fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineVideoViewModel viewModel = this.viewModel;
        // viewModel.markNum.praise_num on the likes badge
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<MarkNuBean> markNum = viewModel != null ? viewModel.getMarkNum() : null;
            // Registering again on each pass follows the LiveData the current model returns and
            // clears the slot when it is null.
            updateLiveDataRegistration(1, markNum);
            MarkNuBean bean = markNum != null ? markNum.getValue() : null;
            // No visibility is toggled here: a null bean sets null text, and a praise_num of 0
            // still shows "0".
            TextViewBindingAdapter.setText(this.roundButton, bean != null ? String.valueOf(bean.getPraise_num()) : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgBack.setOnClickListener(backClickListener);
            // Attached only when 0x4 is set; handleItemClick reads this.viewModel at click time,
            // so a later setViewModel needs no rewiring.
            for (int i = 0; i < entries.length; i++) {
                entries[i].setOnClickListener(clickListeners[i]);
            }
        }
        // batch finished
    }

    @Override
    public final void handleItemClick(int clickType, View view) {
        MineVideoViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Cases match the numbers from the constructor: 2 is the back icon, and 3 to 13 are
        // entries[0] to entries[10]; any other number does nothing.
        switch (clickType) {
            case 2:
                viewModel.finishPage();
                break;
            case 3:
                viewModel.openCatch();
                break;
            case 4:
                viewModel.openTuck();
                break;
            case 5:
                viewModel.openLearnHistory();
                break;
            case 6:
                viewModel.openBuyVideo();
                break;
            case 7:
                viewModel.openPublish();
                break;
            case 8:
                viewModel.openPress();
                break;
            case 9:
                viewModel.openReflex();
                break;
            case 10:
                viewModel.openComment();
                break;
            case 11:
                viewModel.openReply();
                break;
            case 12:
                viewModel.openPraise();
                break;
            case 13:
                viewModel.openLikeMe();
                break;
        }
    }
}
