/*
 * Binds the activity_good_learhistor layout and exposes its eight views as final fields, with a
 * protected GoodLearHistorVModel reference alongside. The view types and their order match
 * ActivityDdPressBinding, although the field names differ. A concrete subclass fills the fields
 * through the constructor, and inflate creates instances through the data binding library.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.vmodel.GoodLearHistorVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * 好物课历史
 */
public abstract class ActivityGoodLearnHistoryBinding extends ViewDataBinding {
    
    public final QMUIRoundButton submitButton;
    
    public final ConstraintLayout contentLayout;
    
    public final DelEditText searchInput;
    
    public final LinearLayout emptyLayout;
    
    public final QMUIRoundLinearLayout bottomLayout;
    
    public final RecyclerView recyclerView;
    
    public final SwipeRefreshLayout refreshLayout;
    
    public final TextView titleText;
    /**
     * This view model type comes from the vmodel package, not the viewmodel package the
     * neighbouring bindings use, so imports must follow that when the type is moved or renamed.
     */
    protected GoodLearHistorVModel viewModel;

    /**
     * The order is fixed: each argument lands in the field of the same position. Because all eight
     * types differ, a swapped pair is caught by the compiler.
     */
    protected ActivityGoodLearnHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton submitButton
        , ConstraintLayout contentLayout
        , DelEditText searchInput
        , LinearLayout emptyLayout
        , QMUIRoundLinearLayout bottomLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    /**
     * Delegates with DataBindingUtil's default component, the usual choice when no custom binding
     * component exists.
     */
    public static ActivityGoodLearnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityGoodLearnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToParent false: the returned binding's root is detached, and the
        // caller is responsible for attaching it.
        return inflateInternal(inflater, R.layout.activity_good_learhistor, null, false, component);
    }

}
