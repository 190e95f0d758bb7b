/*
 * Gives typed, final access to the views of R.layout.activity_search_good and keeps a protected
 * SearchGoodViewModel slot. The views include a DelEditText, a TagFlowLayout, a
 * MaxHeightScrollView, two RecyclerViews under a SwipeRefreshLayout, four ImageViews and three
 * TextViews. The constructor passes the component, root and field count to ViewDataBinding, then
 * stores each view from a subclass. inflate(inflater) supplies the default binding component to
 * the overload, which inflates the layout id with a null parent and no attach.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchGoodViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchGoodBinding extends ViewDataBinding {

    public final QMUIRoundButton button;

    public final DelEditText editText;

    public final TagFlowLayout tagLayout;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final ImageView imageFourth;

    public final LinearLayout layout;

    public final MaxHeightScrollView scrollView;

    public final RecyclerView recyclerFirst;

    public final RecyclerView recyclerSecond;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    /**
     * This class never assigns it, so it is null unless a subclass or code in this package sets
     * it.
     */
    protected SearchGoodViewModel viewModel;

    /**
     * Views are bound by position. imageFirst to imageFourth, recyclerFirst and recyclerSecond,
     * and textFirst to textThird share types within each group, so reordering any of them compiles
     * and binds the wrong view.
     */
    protected ActivitySearchGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton button, DelEditText editText, TagFlowLayout tagLayout, ImageView imageFirst,
        ImageView imageSecond, ImageView imageThird, ImageView imageFourth, LinearLayout layout,
        MaxHeightScrollView scrollView, RecyclerView recyclerFirst, RecyclerView recyclerSecond,
        SwipeRefreshLayout refreshLayout, TextView textFirst, TextView textSecond,
        TextView textThird) {
        // super must run before the fields are set. It also tells ViewDataBinding how many
        // observable fields, _localFieldCount, to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.tagLayout = tagLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.layout = layout;
        this.scrollView = scrollView;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.refreshLayout = refreshLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    public static ActivitySearchGoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchGoodBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent and false attach leave the inflated root outside any container until the
        // caller adds it.
        return ViewDataBinding.<ActivitySearchGoodBinding>inflateInternal(inflater, R.layout.activity_search_good, null, false, component);
    }
}
