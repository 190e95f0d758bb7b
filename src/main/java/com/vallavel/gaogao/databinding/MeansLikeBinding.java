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

/**
 * View references for the activity_means_like layout, tied to a LikeViewModel. All view fields are
 * final and assigned once.
 */
public abstract class MeansLikeBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    public final TextView titleText;
    public final QMUIRoundButton actionButton;
    public final TextView subtitleText;
    public final TextView captionText;
    public final QMUIViewPager pager;
    protected LikeViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * from it. Each view argument must come from the inflated tree.
     */
    protected MeansLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout, TextView titleText, QMUIRoundButton actionButton, TextView subtitleText, TextView captionText, QMUIViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.pager = pager;
    }

    /**
     * Falls back to the default binding component, which is null unless one was registered.
     */
    public static MeansLikeBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given and nothing is attached, so the caller places the root itself. The cast
     * fails unless this layout's binding extends this class.
     */
    @Deprecated
    public static MeansLikeBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (MeansLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_means_like, null, false, bindingComponent);
    }
}
