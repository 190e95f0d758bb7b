/*
 * Maps the views of activity_means_like to final fields and keeps a protected LikeViewModel slot.
 * The views are a ConstraintLayout top bar, LinearLayout rows with text views, a QMUIRoundButton
 * and a QMUIViewPager. Creation goes from inflate to inflateWithComponent, then to the data
 * binding runtime, which calls the constructor with the views it found.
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
import com.vallavel.gaogao.viewmodel.LikeViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class MeansLikeBinding extends ViewDataBinding {

    public final ConstraintLayout topBar;
    public final LinearLayout llOne;
    public final LinearLayout centerLayout;
    public final LinearLayout llTwo;
    public final TextView tvOne;
    public final QMUIRoundButton praiseDot;
    public final TextView tvTwo;
    public final TextView captionText;
    public final QMUIViewPager viewPager;
    protected LikeViewModel viewModel;

    /**
     * Assignments mirror the parameter list one to one, so adding a view means adding a field, a
     * parameter and an assignment together.
     */
    protected MeansLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout topBar, LinearLayout llOne, LinearLayout centerLayout, LinearLayout llTwo, TextView tvOne, QMUIRoundButton praiseDot, TextView tvTwo, TextView captionText, QMUIViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.llOne = llOne;
        this.centerLayout = centerLayout;
        this.llTwo = llTwo;
        this.tvOne = tvOne;
        this.praiseDot = praiseDot;
        this.tvTwo = tvTwo;
        this.captionText = captionText;
        this.viewPager = viewPager;
    }

    public static MeansLikeBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeansLikeBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent and no attach, so the pager and bar sit under a root that the
        // caller must attach.
        return (MeansLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_means_like, null, false, bindingComponent);
    }
}
