/*
 * Binds the membership screen to a MemberViewModel: two payment options whose icons show the
 * selected pay mode, a tip text, an action button and an action text. setViewModel and the
 * observed LiveData values set bits in mDirtyFlags, and requestRebind later runs executeBindings.
 * That method reads the pay mode and tip text and updates only the views whose bits are set.
 * Clicks on the four clickable views go through PositionClickListener instances into
 * handleItemClick, which calls the view model according to the position.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.MemberViewModel;

public class ActivityMemberBindingImpl extends ActivityMemberBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 are views reached only by id and handed to the base binding; slots 0 to 7
        // are the root and the bound views assigned in the constructor.
        sViewsWithIds.put(R.id.ll_top_bg, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    private final LinearLayout rootLayout;
    private final TextView valueText;
    private final LinearLayout firstOptionLayout;
    private final ImageView firstIcon;
    private final LinearLayout secondOptionLayout;
    private final ImageView secondIcon;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton;
    private final TextView actionText;
    private final View.OnClickListener onClickFour;
    private final View.OnClickListener onClickTwo;
    private final View.OnClickListener onClickThree;
    private final View.OnClickListener onClickOne;
    /**
     * Bits: 0x1 pay-mode LiveData, 0x2 view model, 0x4 tip-text LiveData and 0x8 full rebind. Bits
     * 0x10 to 0x80 are set only inside executeBindings, to record which branch of each pay-mode
     * test was taken.
     */
    private long mDirtyFlags;

    public ActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMemberBindingImpl(DataBindingComponent bindings, View root, Object[] objs) {
        // 3 is the count of observed local fields: 0 pay mode, 1 view model and 2 tip text,
        // matching the cases in onFieldChange.
        super(bindings, root, 3, (LinearLayout) objs[8], (RecyclerView) objs[9]);
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout) objs[0];
        rootLayout.setTag(null);
        valueText = (TextView) objs[1];
        valueText.setTag(null);
        firstOptionLayout = (LinearLayout) objs[2];
        firstOptionLayout.setTag(null);
        firstIcon = (ImageView) objs[3];
        firstIcon.setTag(null);
        secondOptionLayout = (LinearLayout) objs[4];
        secondOptionLayout.setTag(null);
        secondIcon = (ImageView) objs[5];
        secondIcon.setTag(null);
        actionButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) objs[6];
        actionButton.setTag(null);
        actionText = (TextView) objs[7];
        actionText.setTag(null);
        setRootTag(root);
        // Each listener carries a fixed position that handleItemClick switches on. They are
        // attached in executeBindings only when the full-rebind bit is set.
        onClickFour = new PositionClickListener(this, 4);
        onClickTwo = new PositionClickListener(this, 2);
        onClickThree = new PositionClickListener(this, 3);
        onClickOne = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 24 is rejected with false, and nothing is stored.
        if (24 != variableId) return false;
        setViewModel((MemberViewModel) variable);
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. Because every mask in executeBindings includes 0x8,
            // this redoes all bindings, including the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Unknown slots return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModel((MemberViewModel) object, fieldId);
            case 2:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MemberViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; other property ids return
        // false. The pay-mode and tip-text handlers below follow the same rule with bits 0x1 and
        // 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> zStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> zTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Changes that arrive during binding
            // then set new bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        boolean valueLiveDataStatusEqualsThree = false;
        boolean valueLiveDataStatusEqualsFour = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> liveDataStatus = null;
        java.lang.Integer valueOfLiveDataStatusGetValue = null;
        android.graphics.drawable.Drawable roundTextViewOneGetKTextColorDrawableBackgroundGetLeftDrawableGetRightDrawable = null;
        java.lang.String valueOfLiveDataTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveDataTitle = null;
        android.graphics.drawable.Drawable roundTextViewTwoGetKTextColorDrawableBackgroundGetLeftDrawableGetRightDrawable = null;
        MemberViewModel ViewModel = this.mViewModel;
        // 0xf covers any of the four input bits. Mask 0xb (pay mode, view model or full rebind)
        // recomputes the icons, and mask 0xe (view model, tip text or full rebind) recomputes the
        // text.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (ViewModel != null) {
                    liveDataStatus = ViewModel.getPayMode();
                }
                // Observing the current LiveData in slot 0 replaces any earlier registration, so a
                // new view model's pay mode drives later changes; null unregisters.
                updateLiveDataRegistration(0, liveDataStatus);
                // A missing LiveData or value unboxes to 0, which matches neither 3 nor 4, so both
                // icons show the off drawable.
                valueOfLiveDataStatusGetValue = safeUnbox(liveDataStatus != null ? liveDataStatus.getValue() : null);
                valueLiveDataStatusEqualsFour = (valueOfLiveDataStatusGetValue == 4);
                valueLiveDataStatusEqualsThree = (valueOfLiveDataStatusGetValue == 3);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (valueLiveDataStatusEqualsFour) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (valueLiveDataStatusEqualsThree) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: pay mode 4 turns the first icon on and the second off, and pay mode 3
                // does the reverse. These match the values handleItemClick sets for positions 1
                // and 2.
                if (valueLiveDataStatusEqualsFour) {
                    roundTextViewOneGetKTextColorDrawableBackgroundGetLeftDrawableGetRightDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(firstIcon.getContext(), R.drawable.gy_member_on);
                } else {
                    roundTextViewOneGetKTextColorDrawableBackgroundGetLeftDrawableGetRightDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(firstIcon.getContext(), R.drawable.gy_member_off);
                }
                if (valueLiveDataStatusEqualsThree) {
                    roundTextViewTwoGetKTextColorDrawableBackgroundGetLeftDrawableGetRightDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondIcon.getContext(), R.drawable.gy_member_on);
                } else {
                    roundTextViewTwoGetKTextColorDrawableBackgroundGetLeftDrawableGetRightDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondIcon.getContext(), R.drawable.gy_member_off);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    liveDataTitle = ViewModel.getTipText();
                }
                updateLiveDataRegistration(2, liveDataTitle);
                // With no view model or no LiveData the text stays null and is passed to setText
                // as null.
                valueOfLiveDataTitleGetValue = liveDataTitle != null ? liveDataTitle.getValue() : null;
            }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstOptionLayout.setOnClickListener(onClickOne);
            this.secondOptionLayout.setOnClickListener(onClickTwo);
            this.actionButton.setOnClickListener(onClickThree);
            this.actionText.setOnClickListener(onClickFour);
        }
        // Both icons are set together because one pay-mode value decides both.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstIcon, roundTextViewOneGetKTextColorDrawableBackgroundGetLeftDrawableGetRightDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondIcon, roundTextViewTwoGetKTextColorDrawableBackgroundGetLeftDrawableGetRightDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueOfLiveDataTitleGetValue);
        }
    }

    public void setViewModel(MemberViewModel ViewModel) {
        // Registering as slot 1 routes view-model change notifications back through onFieldChange
        // case 1, which sets the 0x2 bit.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 24 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // Reads the view model at click time; if none is set, every click is ignored.
        com.vallavel.gaogao.viewmodel.MemberViewModel VM = mViewModel;
        // Positions match the listeners attached in executeBindings. 1 is the first option and
        // sets pay mode 4, 2 is the second option and sets 3, 3 is the action button and calls
        // toSubmit, and 4 is the action text and calls openDetail(4). Other positions do nothing.
        switch (position) {
            case 1:
                if ((VM != null)) {
                    VM.setPayMode(4);
                }
                break;
            case 2:
                if ((VM != null)) {
                    VM.setPayMode(3);
                }
                break;
            case 3:
                if ((VM != null)) {
                    VM.toSubmit();
                }
                break;
            case 4:
                if ((VM != null)) {
                    VM.openDetail(4);
                }
                break;
            default:
                break;
        }
    }
}
