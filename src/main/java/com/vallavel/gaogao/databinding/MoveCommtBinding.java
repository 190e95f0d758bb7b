/*
 * Binds a MoveCommtBean and a MovePublishViewModel presenter to a row with a left and a right
 * round layout and one text view. Unlike the other comment bindings here, it has no position
 * variable, and its fields are named without the m prefix.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MoveCommtBean;
import com.vallavel.gaogao.viewmodel.MovePublishViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class MoveCommtBinding extends ViewDataBinding {
    protected MovePublishViewModel presenter;


    protected MoveCommtBean moveCommt;

    public final QMUIRoundLinearLayout leftLayout;
    public final QMUIRoundLinearLayout rightLayout;
    public final TextView text;

    /**
     * The view arguments are stored as given, and the first three go to ViewDataBinding.
     */
    protected MoveCommtBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundLinearLayout leftLayout, QMUIRoundLinearLayout rightLayout, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.text = text;
    }

    public abstract void setPresenter(MovePublishViewModel presenter);


    public abstract void setMoveCommt(MoveCommtBean moveCommt);

}
