/*
 * Binds one schedule row: a MoveDetails.ScheduleList value supplies the theme and time strings
 * shown in two TextViews under a LinearLayout root. Setting the schedule or calling invalidateAll
 * sets a bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes both strings into the views. The schedule is held as a plain
 * value with no observer, so no field change triggers a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MoveDetails;

public class ScheduleItemBindingImpl extends ScheduleItemBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Maps the ll_line view id to slot 3 of the array that mapBindings fills; the superclass
         * receives that view as a plain View.
         */
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

        static {
            sViewsWithIds.put(R.id.ll_line, 3);
        }

        // views
        @NonNull
        private final TextView tvTheme;
        @NonNull
        private final TextView tvTime;
        // dirty flag
        private long dirtyFlags = -1L;

        public ScheduleItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings fills a 4-slot array: slot 0 is the root, slots 1 and 2 are the tagged
            // text views, and slot 3 is the id-mapped line view.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }

        private ScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0, (LinearLayout) bindings[0], (View) bindings[3]);
            this.layoutRoot.setTag(null);
            this.tvTheme = (TextView) bindings[1];
            this.tvTheme.setTag(null);
            this.tvTime = (TextView) bindings[2];
            this.tvTime.setTag(null);
            this.setRootTag(root);
            invalidateAll();
        }


        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // marks bits for the next pass instead of losing them.
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            MoveDetails.ScheduleList schedule = mSchedule;
            String scheduleTheme_time = null;
        String scheduleTheme = null;

        // 0x3 covers both bits. After setSchedule alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // both texts are re-read; a null schedule leaves both strings null and the views get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (schedule != null) {
                scheduleTheme_time = schedule.getTheme_time();
                scheduleTheme = schedule.getTheme();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTheme, scheduleTheme);
            TextViewBindingAdapter.setText(this.tvTime, scheduleTheme_time);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            if (7 == variableId) {
                setSchedule((MoveDetails.ScheduleList) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setSchedule(@Nullable MoveDetails.ScheduleList Schedule) {
            this.mSchedule = Schedule;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
}
