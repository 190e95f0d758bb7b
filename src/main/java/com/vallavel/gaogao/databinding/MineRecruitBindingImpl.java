/*
 * Binds a view model to a screen of eight clickable views and three count buttons. The constructor
 * unpacks the 12 mapped views and builds eight numbered listeners, and handleItemClick turns each
 * number into a view model method call. Changes to the view model or its recruitNumLiveData set
 * bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits, recomputes
 * resume, praise and follow counts from the current MarkNuBean, and attaches listeners only on
 * full invalidation.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.viewmodel.MineRecruitVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Every listener built in the constructor is given this object as its callback, so taps from all
 * eight views reach handleItemClick.
 */
public class MineRecruitBindingImpl extends MineRecruitBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final LinearLayout layoutOne;
    @NonNull
    private final LinearLayout layoutTwo;
    @NonNull
    private final LinearLayout layoutThree;
    @NonNull
    private final LinearLayout layoutFour;
    @NonNull
    private final QMUIRoundButton buttonResume;
    @NonNull
    private final LinearLayout layoutFive;
    @NonNull
    private final QMUIRoundButton buttonPraise;
    @NonNull
    private final LinearLayout layoutSix;
    @NonNull
    private final QMUIRoundButton buttonFollow;
    @NonNull
    private final LinearLayout layoutSeven;
    /**
     * A listener's number decides the action in handleItemClick; the field suffix matches that
     * number, not the view it is attached to.
     */
    @Nullable
    private final View.OnClickListener clickListener8;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener6;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener7;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener5;

    // 0x1: viewModel, 0x2: recruitNumLiveData, 0x4: invalidateAll
    private long dirtyFlags = -1;

    /**
     * mapBindings returns 12 slots, indices 0 to 11, one per bound view.
     */
    public MineRecruitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MineRecruitBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 2 is the count of observed local fields: 0 for the view model and 1 for
        // recruitNumLiveData.
        super(bindingComponent, root, 2);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        // layoutOne and layoutTwo come from indices 10 and 11, while layoutThree to layoutSeven
        // come from 2, 3, 5, 7 and 9, with the count buttons in between.
        this.layoutOne = (LinearLayout) bindings[10];
        this.layoutOne.setTag(null);
        this.layoutTwo = (LinearLayout) bindings[11];
        this.layoutTwo.setTag(null);
        this.layoutThree = (LinearLayout) bindings[2];
        this.layoutThree.setTag(null);
        this.layoutFour = (LinearLayout) bindings[3];
        this.layoutFour.setTag(null);
        this.buttonResume = (QMUIRoundButton) bindings[4];
        this.buttonResume.setTag(null);
        this.layoutFive = (LinearLayout) bindings[5];
        this.layoutFive.setTag(null);
        this.buttonPraise = (QMUIRoundButton) bindings[6];
        this.buttonPraise.setTag(null);
        this.layoutSix = (LinearLayout) bindings[7];
        this.layoutSix.setTag(null);
        this.buttonFollow = (QMUIRoundButton) bindings[8];
        this.buttonFollow.setTag(null);
        this.layoutSeven = (LinearLayout) bindings[9];
        this.layoutSeven.setTag(null);
        setRootTag(root);
        this.clickListener8 = new PositionClickListener(this, 8);
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener6 = new PositionClickListener(this, 6);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener7 = new PositionClickListener(this, 7);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener5 = new PositionClickListener(this, 5);
        // Replaces the initial all-bits value with 4, so the first pass attaches the listeners and
        // computes the counts together.
        invalidateAll();
    }

    /**
     * Only variable id 24 is handled and forwarded to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((MineRecruitVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces rather than ORs: 4 also falls inside the 0x7 mask, so one full pass covers any
     * pending 0x1 or 0x2 change.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4l;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, from a change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId names the registration that fired; a true return asks the base class for a
     * rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MineRecruitVModel) object, fieldId);
            case 1:
                return onChangeLiveData((MutableLiveData<MarkNuBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MineRecruitVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    /**
     * A fieldId 0 change of the LiveData sets 0x2 only, so the next pass recomputes the counts but
     * leaves the listeners alone.
     */
    private boolean onChangeLiveData(MutableLiveData<MarkNuBean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    /**
     * Moves observation at local id 0 to the new object, stores it, sets 0x1 and schedules a
     * rebind; null is accepted and makes every count read 0 on the next pass.
     */
    public void setViewModel(@Nullable MineRecruitVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Numbers come from where the listeners are attached: 1 imageView, 2 layoutThree, 3
     * layoutFour, 4 layoutFive, 5 layoutSix, 6 layoutSeven, 7 layoutOne, 8 layoutTwo. A number
     * with no case does nothing.
     */
    @Override
    public final void handleItemClick(int sourceViewId, View view) {
        // Checked once before the switch; a tap with no view model set is ignored.
        boolean viewModelNonNull = viewModel != null;
        switch (sourceViewId) {
            case 1:
                if (viewModelNonNull) {
                    viewModel.closeActivity();
                }
                break;
            case 2:
                if (viewModelNonNull) {
                    viewModel.openPublishActivity();
                }
                break;
            case 5:
                if (viewModelNonNull) {
                    viewModel.openCatchActivity();
                }
                break;
            case 3:
                if (viewModelNonNull) {
                    viewModel.openVoteMeActivity();
                }
                break;
            case 6:
                if (viewModelNonNull) {
                    viewModel.openPraiseActivity();
                }
                break;
            case 4:
                if (viewModelNonNull) {
                    viewModel.openLikeActivity();
                }
                break;
            case 7:
                if (viewModelNonNull) {
                    viewModel.openTuckActivity();
                }
                break;
            case 8:
                if (viewModelNonNull) {
                    viewModel.openLearnHistoryActivity();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero the flags under the lock, so a change that arrives during the update sets
        // new bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MineRecruitVModel viewModel = this.viewModel;
        String buttonFollowAndroid1 = null;
        String buttonResumeAndroid = null;
        int buttonPraiseAndroid = 0;
        int buttonFollowAndroid = 0;
        int buttonResumeAndroid2 = 0;
        LiveData<MarkNuBean> recruitNumLiveData = null;
        MarkNuBean valueMarkNuBean = null;
        int praiseNum = 0;
        int resumeNum = 0;
        int followNum = 0;

        // A view model change, a LiveData change or a full invalidation each recompute all three
        // counts.
        if ((dirtyFlags & 0x7l) != 0) {
            // read viewModel.recruitNumLiveData
            if (viewModel != null) {
                recruitNumLiveData = viewModel.getRecruitNumLiveData();
            }
            // Refreshed even for a null LiveData, so the observer follows whatever the current
            // view model returns.
            updateLiveDataRegistration(1, recruitNumLiveData);


            if (recruitNumLiveData != null) {
                // read viewModel.recruitNumLiveData.getValue()
                valueMarkNuBean = recruitNumLiveData.getValue();
            }


            // Without a value every count stays 0, giving text "0" and View.GONE on the buttons.
            if (valueMarkNuBean != null) {
                // read viewModel.recruitNumLiveData.getValue().resume_num
                resumeNum = valueMarkNuBean.getResume_num();
                // read viewModel.recruitNumLiveData.getValue().praise_num
                praiseNum = valueMarkNuBean.getPraise_num();
                // read viewModel.recruitNumLiveData.getValue().follow_num
                followNum = valueMarkNuBean.getFollow_num();
            }


            if ((dirtyFlags & 0x7l) != 0) {
                if (resumeNum > 0) {
                    dirtyFlags |= 0x100l;
                } else {
                    dirtyFlags |= 0x80l;
                }
            }


            buttonResumeAndroid = String.valueOf(resumeNum);


            if ((dirtyFlags & 0x7l) != 0) {
                if (praiseNum > 0) {
                    dirtyFlags |= 0x40l;
                } else {
                    dirtyFlags |= 0x20l;
                }
            }
            if ((dirtyFlags & 0x7l) != 0) {
                if (followNum > 0) {
                    dirtyFlags |= 0x10l;
                } else {
                    dirtyFlags |= 0x8l;
                }
            }


            // Example: resume_num 2, praise_num 0 and follow_num 5 make buttonResume show "2",
            // hide buttonPraise, and make buttonFollow show "5".
            buttonResumeAndroid2 = (resumeNum) > 0 ? View.VISIBLE : View.GONE;
            buttonPraiseAndroid = (praiseNum) > 0 ? View.VISIBLE : View.GONE;


            buttonFollowAndroid = (followNum) > 0 ? View.VISIBLE : View.GONE;

            // read String.valueOf(viewModel.recruitNumLiveData.getValue().follow_num)
            buttonFollowAndroid1 = String.valueOf(followNum);
        }
        // Listeners do not depend on the view model, so they are set only on full invalidation.
        if ((dirtyFlags & 0x4l) != 0) {
            this.imageView.setOnClickListener(clickListener1);
            this.layoutOne.setOnClickListener(clickListener7);
            this.layoutTwo.setOnClickListener(clickListener8);
            this.layoutThree.setOnClickListener(clickListener2);
            this.layoutFour.setOnClickListener(clickListener3);
            this.layoutFive.setOnClickListener(clickListener4);
            this.layoutSix.setOnClickListener(clickListener5);
            this.layoutSeven.setOnClickListener(clickListener6);
        }
        // buttonPraise gets only a visibility here, while the resume and follow buttons get both
        // text and visibility.
        if ((dirtyFlags & 0x7l) != 0) {
            TextViewBindingAdapter.setText(this.buttonResume, buttonResumeAndroid);
            this.buttonResume.setVisibility(buttonResumeAndroid2);
            this.buttonPraise.setVisibility(buttonPraiseAndroid);
            TextViewBindingAdapter.setText(this.buttonFollow, buttonFollowAndroid1);
            this.buttonFollow.setVisibility(buttonFollowAndroid);
        }
    }
}
