/*
 * Binds the like screen's header to LikeViewModel. Two LiveData booleans colour the two tab
 * labels, a third picks one of two fixed caption texts, and a LiveData bean puts its praise count
 * in the badge. The back icon calls closeActivity and the caption calls toggleSwitch. setViewModel
 * and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits under the lock, recomputes each group whose mask matches, and then writes
 * the views. The view model is never registered for observation, so only the four LiveData slots
 * report changes.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.viewmodel.LikeViewModel;

/**
 * activity_means_like (as activity_news_like): the two tab labels take their colour from firstFlag /
 * primaryFlag, the manage text follows toggleFlag and toggles it, the badge shows datumNum's
 * comment_praise_num, the back icon closes.
 */
public class MeansLikeBindingImpl extends MeansLikeBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // top_bar, ll_one, center_layout, ll_two and view_pager are found by id into slots 6 to
        // 10. The other slots are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.ll_one, 7);
        sViewsWithIds.put(R.id.center_layout, 8);
        sViewsWithIds.put(R.id.ll_two, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public MeansLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots. Slots 0 to 5 are tagged views, and slots 6 to 10 come from the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MeansLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, local field ids 0 to 3, one for each LiveData
        // read in executeBindings.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[2]
            , (QMUIRoundButton) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (QMUIViewPager) bindings[10]
            );
        // Slot 0 is the root layout and slot 1 is the back icon. The base class exposes neither of
        // them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOne.setTag(null);
        this.praiseDot.setTag(null);
        this.captionText.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Leaves only bit 0x20 set. It is in every group mask, so the first pass reads every value
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LikeViewModel) variable);
        }
        else {
            // Any other id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LikeViewModel ViewModel) {
        // The view model is not passed to updateRegistration, so its own property changes trigger
        // nothing here. Only assigning a new one does.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask except the listener one, so a new model re-reads all
            // four values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices (BR._all) from slots 0 to 3 count. Anything else returns
        // false, so no rebind is scheduled.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        // local fields 0-3: enabled, liked, videoOn, markNum; each owns the bit 1 << id
        synchronized(this) {
                // For example, datumNum is slot 3, so 1 << 3 gives 0x8 and only the 0x38 badge
                // group reruns.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        LikeViewModel viewModel = this.viewModel;
        // With no view model, taps on either view do nothing.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.closeActivity();
        } else {
            // Any id other than 1 lands here. Only the caption's listener uses id 2.
            viewModel.toggleSwitch();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits set during the bind survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikeViewModel viewModel = this.viewModel;
        int titleTextColor = 0;
        int emptyTextColor = 0;
        String countTextText = null;
        String actionButtonText = null;

        // 0x31 covers bits 0x20, 0x10 and 0x1: a full rebind, a new view model, or firstFlag
        // changing.
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.firstFlag.getValue()
            LiveData<Boolean> viewModelEnabled = viewModel != null ? viewModel.getFirstFlag() : null;
            // Registering slot 0 again on each pass moves the observer to the current model's
            // LiveData. A null value clears the registration.
            updateLiveDataRegistration(0, viewModelEnabled);
            boolean enabled = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            // safeUnbox treats a missing model or a null value as false, so tvOne then takes
            // news_tab_off.
            titleTextColor = getColorFromResource(this.tvOne, enabled ? R.color.news_tab_on : R.color.news_tab_off);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.primaryFlag.getValue()
            LiveData<Boolean> viewModelLiked = viewModel != null ? viewModel.getPrimaryFlag() : null;
            updateLiveDataRegistration(1, viewModelLiked);
            boolean liked = ViewDataBinding.safeUnbox(viewModelLiked != null ? viewModelLiked.getValue() : null);
            // Both tabs use the same colour pair, so if both flags are true, both labels show
            // news_tab_on.
            emptyTextColor = getColorFromResource(this.tvTwo, liked ? R.color.news_tab_on : R.color.news_tab_off);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.toggleFlag.getValue()
            LiveData<Boolean> viewModelVideoOn = viewModel != null ? viewModel.getToggleFlag() : null;
            updateLiveDataRegistration(2, viewModelVideoOn);
            // A missing model or a null value gives false, so the caption shows the second of its
            // two labels.
            boolean videoOn = ViewDataBinding.safeUnbox(viewModelVideoOn != null ? viewModelVideoOn.getValue() : null);
            // toggleFlag ? "完成" : "管理"
            countTextText = videoOn ? "\u5b8c\u6210" : "\u7ba1\u7406";
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel.datumNum.getValue().comment_praise_num
            LiveData<MarkNuBean> viewModelMarkNum = viewModel != null ? viewModel.getDatumNum() : null;
            updateLiveDataRegistration(3, viewModelMarkNum);
            MarkNuBean markNum = viewModelMarkNum != null ? viewModelMarkNum.getValue() : null;
            // A missing bean shows "0", and a bean whose praise count is 12 shows "12".
            actionButtonText = String.valueOf(markNum != null ? markNum.getComment_praise_num() : 0);
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Views are written after every value is computed, each under the mask that produced
            // its value.
            this.tvOne.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.tvTwo.setTextColor(emptyTextColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, countTextText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.praiseDot, actionButtonText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are final, so they are attached only when bit 0x20 is set.
            this.mboundView1.setOnClickListener(mCallback1);
            this.captionText.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstFlag
        flag 1 (0x2L): viewModel.primaryFlag
        flag 2 (0x4L): viewModel.toggleFlag
        flag 3 (0x8L): viewModel.datumNum
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
