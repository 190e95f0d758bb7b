/*
 * Binds R.layout.activity_means_praise, exposing only a QMUITabSegment and a QMUIViewPager, and
 * holds a protected MeansPraiseViewModel slot. inflate(inflater) supplies the default binding
 * component. The deprecated overload inflates the layout with no parent and does not attach it.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MeansPraiseViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public abstract class ActivityMeansPraiseBinding extends ViewDataBinding {

    public final QMUITabSegment tabSegment;

    public final QMUIViewPager viewPager;

    protected MeansPraiseViewModel viewModel;

    /**
     * The two views have different types, so a swapped argument order fails to compile instead of
     * binding the wrong view.
     */
    protected ActivityMeansPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUITabSegment tabSegment, QMUIViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabSegment = tabSegment;
        this.viewPager = viewPager;
    }

    public static ActivityMeansPraiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeansPraiseBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ActivityMeansPraiseBinding>inflateInternal(inflater, R.layout.activity_means_praise, null, false, component);
    }
}
