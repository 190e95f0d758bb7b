/*
 * Shows one schedule entry as a date-time label inside a rounded layout, colored by whether the
 * entry is chosen. setItem stores the bean, marks bit 1 and requests a rebind. executeBindings
 * then reads date_time and the chose flag and sets the text, text color, border tint and
 * background tint together. No observable field is registered, so only setItem and invalidateAll
 * trigger updates.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MoveDetails;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundLayoutBindings;

public class MoveScheduleBindingImpl extends MoveScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means both views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks a new item and bit 2 a full rebind; every bit starts set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public MoveScheduleBindingImpl(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        // Two views: slot 0 is the rounded layout and slot 1 is the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MoveScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (QMUIRoundLinearLayout) bindings[0]
                , (TextView) bindings[1]);
        this.roundLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean b = true;
        // Variable id 7 is the only one this layout accepts; other ids return false.
        if (7 == variableId) {
            setItem((MoveDetails.ScheduleBean) variable);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setItem(@Nullable MoveDetails.ScheduleBean Schedule) {
        // A null schedule is accepted, and executeBindings then shows no text and the unchosen
        // colors.
        this.schedule = Schedule;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 标记
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        String dateTime = null;
        // status
        boolean statusBoolean = false;

        int statueStrColor = 0;

        int layoutViewBorder = 0;
        int colorStatus = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoveDetails.ScheduleBean _schedule = this.schedule;
        // The 3L check covers both the item bit and the full-rebind bit set by invalidateAll.
        if ((dirtyFlags & 3L) != 0) {
            // With a null item, dateTime stays null and statusBoolean stays false.
            if (_schedule != null) {
                dateTime = _schedule.getDate_time();
                statusBoolean = _schedule.getChose();
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= statusBoolean ? 8L : 4L;
                dirtyFlags |= statusBoolean ? 32L :16L;
            }
            if((dirtyFlags & 3L) != 0) {
                dirtyFlags |= statusBoolean ? 128L :64L;
            }

            // 根据参数返回文本颜色值
            statueStrColor = statusBoolean ? ViewDataBinding.getColorFromResource(this.titleView, R.color.white) : ViewDataBinding.getColorFromResource(this.titleView, R.color.tab_off);
            // 根据参数返回边框颜色值
            layoutViewBorder = statusBoolean ? ViewDataBinding.getColorFromResource( this.roundLayout,R.color.zan_on ) : ViewDataBinding.getColorFromResource(this.roundLayout,R.color.sched_off);
            // 根据参数返回背景颜色值
            colorStatus = statusBoolean ? ViewDataBinding.getColorFromResource( this.roundLayout,R.color.zan_on) : ViewDataBinding.getColorFromResource(this.roundLayout,R.color.white);

        }
        // Example: getChose() true gives white text with a zan_on border and background; false
        // gives tab_off text, a sched_off border and a white background, with both tints applied
        // to the rounded layout through RoundLayoutBindings.
        if ((3L & dirtyFlags) != 0) {
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.roundLayout, layoutViewBorder);
            RoundLayoutBindings.setLinearBackgroundTint(this.roundLayout, colorStatus);
            TextViewBindingAdapter.setText(this.titleView, dateTime);
            // 文本颜色
            this.titleView.setTextColor( statueStrColor );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

}
