/*
 * Exposes the eleven views of the activity_imgtext_home layout as final fields and keeps a
 * protected ImgTextHomeVModel reference. A concrete subclass supplies every view through the
 * constructor. inflate builds the binding from the layout resource with the default data binding
 * component.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ImgTextHomeVModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 图文课home
 */
public abstract class ActivityImgTextHomeBinding extends ViewDataBinding {
    
    public final QMUIRoundButton submitButton;
    
    public final LinearLayout layoutTop;
    
    public final ImageView imageLeft;
    
    public final ImageView imageRight;
    
    public final LinearLayout layoutTabs;
    
    public final RelativeLayout layoutHeader;
    
    public final LinearLayout layoutLeft;
    
    public final LinearLayout layoutRight;
    
    public final TextView textLeft;
    
    public final TextView textRight;
    
    public final QMUIViewPager viewPager;
    /**
     * Unlike the viewModel fields of the sibling bindings, this one is named mViewModel, so
     * subclass code has to use that name.
     */
    protected ImgTextHomeVModel mViewModel;

    /**
     * Several parameters share a type: four LinearLayouts (layoutTop, layoutTabs, layoutLeft,
     * layoutRight), two ImageViews and two TextViews. Passing two of them in swapped order still
     * compiles, but the fields would then point at the wrong views.
     */
    protected ActivityImgTextHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton submitButton
        , LinearLayout layoutTop
        , ImageView imageLeft
        , ImageView imageRight
        , LinearLayout layoutTabs
        , RelativeLayout layoutHeader
        , LinearLayout layoutLeft
        , LinearLayout layoutRight
        , TextView textLeft
        , TextView textRight
        , QMUIViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.layoutTop = layoutTop;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutTabs = layoutTabs;
        this.layoutHeader = layoutHeader;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.textLeft = textLeft;
        this.textRight = textRight;
        this.viewPager = viewPager;
    }

    /**
     * Supplies DataBindingUtil's default component, so the caller provides only the inflater.
     */
    public static ActivityImgTextHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityImgTextHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root carries no parent layout
        // params until it is set as content or added to a container.
        return inflateInternal(inflater, R.layout.activity_imgtext_home, null, false, component);
    }

}
