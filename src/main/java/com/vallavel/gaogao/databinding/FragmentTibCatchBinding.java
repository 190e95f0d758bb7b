/*
 * Binds the fragment_tib_catch layout: a cancel button, a search field inside a rounded search
 * bar, an empty-state layout, and a list inside a pull-to-refresh wrapper. A CollectVModel slot
 * holds the layout's handler. inflate loads the layout detached from any parent and returns the
 * concrete binding with its six view fields fixed at construction.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.CollectVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class FragmentTibCatchBinding extends ViewDataBinding {
    public final QMUIRoundButton butCancel;
    public final DelEditText etKey;
    public final LinearLayout emptyLayout;
    public final QMUIRoundLinearLayout llSearch;
    public final RecyclerView catchList;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The handler's type is CollectVModel, not a model named after this layout, so both must
     * change together if either is renamed.
     */
    protected CollectVModel handler;
    /**
     * Parameters are stored by position, so their order must match the order used by the concrete
     * subclass that calls this constructor.
     */
    protected FragmentTibCatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton butCancel, DelEditText etKey, LinearLayout emptyLayout,
            QMUIRoundLinearLayout llSearch, RecyclerView catchList,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butCancel = butCancel;
        this.etKey = etKey;
        this.emptyLayout = emptyLayout;
        this.llSearch = llSearch;
        this.catchList = catchList;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentTibCatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTibCatchBinding inflate(LayoutInflater inflater,
            Object component) {
        // The root comes back unattached, so a fragment should return it from onCreateView rather
        // than expect it to already sit in a container.
        return ViewDataBinding.<FragmentTibCatchBinding>inflateInternal(inflater, R.layout.fragment_tib_catch, null, false, component);
    }
}
