package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SupplierDetailViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * View references for the activity_sp_details layout, tied to a SupplierDetailViewModel. It holds
 * both ExpandableTextView and ExpandTextView, which are distinct types. All fields are final and
 * set once.
 */
public abstract class SpDetailsBinding extends ViewDataBinding {

    public final QMUIRoundButton firstButton;
    public final QMUIRoundButton secondButton;
    public final ExpandableTextView expandableText;
    public final ImageView imageView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final NestedScrollView scrollView;
    public final ExpandTextView expandText;
    public final CollapsingWebView webView;
    protected SupplierDetailViewModel viewModel;

    /**
     * Five LinearLayouts and two buttons share types, so their argument order alone decides which
     * field gets which view. A swap still compiles.
     */
    protected SpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton firstButton, QMUIRoundButton secondButton, ExpandableTextView expandableText, ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, RecyclerView recyclerView, RelativeLayout relativeLayout, NestedScrollView scrollView, ExpandTextView expandText, CollapsingWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.expandableText = expandableText;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.expandText = expandText;
        this.webView = webView;
    }

    /**
     * Falls back to the default binding component, which is null unless one was registered.
     */
    public static SpDetailsBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given and nothing is attached, so the caller must add the root. The cast holds
     * only while the layout's binding extends this class.
     */
    @Deprecated
    public static SpDetailsBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (SpDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sp_details, null, false, bindingComponent);
    }
}
