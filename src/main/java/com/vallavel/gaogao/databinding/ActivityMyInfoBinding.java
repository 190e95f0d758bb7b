/*
 * Ties the activity_my_info layout to a MyInfoViewModel through the abstract setViewModel, which
 * each concrete subclass must implement. inflate passes the default binding component to
 * inflateInternal, which inflates the layout detached and casts the result. The constructor
 * forwards the component, root and field count to ViewDataBinding and stores the five views.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for activity_my_info: bind, exit and unbind buttons, the avatar, the name row and a
 * MyInfoViewModel.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {

    public final QMUIRoundButton butBind;
    public final QMUIRoundButton butExit;
    public final QMUIRoundButton butUnbind;
    public final QMUIRadiusImageView imgAvator;
    protected com.vallavel.gaogao.viewmodel.MyInfoViewModel viewModel;
    public final LinearLayout llName;

    /**
     * Parameters follow field order except that viewModel is not passed in, so it starts out null.
     */
    protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton butBind, QMUIRoundButton butExit, QMUIRoundButton butUnbind, QMUIRadiusImageView imgAvator, LinearLayout llName) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.butBind = butBind;
        this.butExit = butExit;
        this.butUnbind = butUnbind;
        this.imgAvator = imgAvator;
        this.llName = llName;
    }

    /**
     * Abstract, so the concrete subclass decides how the model is kept; the protected viewModel
     * field is available to hold it.
     */
    public abstract void setViewModel(com.vallavel.gaogao.viewmodel.MyInfoViewModel viewModel);

    public static ActivityMyInfoBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyInfoBinding inflateInternal(LayoutInflater inflater, Object component) {
        // Throws ClassCastException if activity_my_info produces a different binding class; the
        // root is returned without a parent.
        return (ActivityMyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
    }
}
