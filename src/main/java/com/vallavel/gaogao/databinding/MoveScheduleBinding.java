/*
 * Binds one schedule entry to a rounded layout and a title text view. The entry is kept in a
 * protected field that the abstract setItem lets a subclass fill and render.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MoveDetails;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class MoveScheduleBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundLinearLayout roundLayout;
    @NonNull
    public final TextView titleView;

    protected MoveDetails.ScheduleBean schedule;

    protected MoveScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , QMUIRoundLinearLayout roundLayout, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundLayout = roundLayout;
        this.titleView = titleView;
    }

    /**
     * Accepts null, and callers pass the entry under the name item even though the field is called
     * schedule.
     */
    public abstract void setItem(@Nullable MoveDetails.ScheduleBean schedule);


}
