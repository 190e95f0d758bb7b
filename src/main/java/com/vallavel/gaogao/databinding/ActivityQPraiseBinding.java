/*
 * Offers final, typed references to the views of R.layout.activity_q_praise, including three
 * QMUIRoundButtons, four TextViews and a QMUIViewPager, and keeps a protected PraiseViewModel
 * slot. A subclass passes every view to the constructor, which initialises ViewDataBinding and
 * then stores each one. Instances come from inflate. The one-argument form supplies the default
 * binding component. The two-argument form inflates the layout id with a null parent and attach
 * false, so the caller must put the root on screen.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PraiseViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityQPraiseBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final LinearLayout layoutFirst;

    public final LinearLayout llOne;

    public final LinearLayout layoutThird;

    public final LinearLayout layoutFourth;

    public final LinearLayout llThree;

    public final LinearLayout llTwo;

    public final QMUIRoundButton buttonFirst;

    public final TextView textFirst;

    public final QMUIRoundButton buttonSecond;

    public final QMUIRoundButton buttonThird;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    public final QMUIViewPager viewPager;

    /**
     * Unassigned in this class, so it is null unless a subclass or code in this package sets it.
     */
    protected PraiseViewModel viewModel;

    /**
     * Parameters are matched by position. Buttons and texts are interleaved, for example
     * buttonFirst, textFirst, buttonSecond, buttonThird, textSecond. Swapping two of the same
     * type, such as buttonSecond and buttonThird or llOne and llTwo, would compile and bind the
     * wrong views.
     */
    protected ActivityQPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, LinearLayout layoutFirst, LinearLayout llOne,
        LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout llThree,
        LinearLayout llTwo, QMUIRoundButton buttonFirst, TextView textFirst,
        QMUIRoundButton buttonSecond, QMUIRoundButton buttonThird, TextView textSecond,
        TextView textThird, TextView textFourth, QMUIViewPager viewPager) {
        // super must come first so that ViewDataBinding records the root and the _localFieldCount
        // before any field is written.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.layoutFirst = layoutFirst;
        this.llOne = llOne;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.buttonFirst = buttonFirst;
        this.textFirst = textFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.viewPager = viewPager;
    }

    public static ActivityQPraiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQPraiseBinding inflate(LayoutInflater inflater,
        Object component) {
        // The root is returned unattached and without a parent, so the caller adds it to its
        // container.
        return ViewDataBinding.<ActivityQPraiseBinding>inflateInternal(inflater, R.layout.activity_q_praise, null, false, component);
    }
}
