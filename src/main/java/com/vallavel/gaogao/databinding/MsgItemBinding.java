/*
 * Binds one message row: a rounded root layout holding title and time text. Its data is a MsgList
 * item plus a MsgViewModel that layout expressions call; both are supplied through abstract
 * setters that a concrete subclass implements. This class has no inflate method.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MsgList;
import com.vallavel.gaogao.viewmodel.MsgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class MsgItemBinding extends ViewDataBinding {
    public final QMUIRoundLinearLayout rootLayout;
    public final TextView titleView;
    public final TextView timeView;
    protected MsgList msg;
    protected MsgViewModel handler;
    protected MsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundLinearLayout rootLayout, TextView titleView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.timeView = timeView;
    }

    /**
     * Sets the message this row displays; an adapter calls it for each bound item.
     */
    public abstract void setMsg(MsgList msg);

    /**
     * Sets the view model shared by the rows and called from the row's layout expressions.
     */
    public abstract void setHandler(MsgViewModel handler);
}
