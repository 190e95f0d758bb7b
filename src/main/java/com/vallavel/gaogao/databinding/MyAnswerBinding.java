/*
 * Gives typed access to the views of activity_q_my_answer and keeps a nullable MyAnswerVModel for
 * a subclass to bind. A caller uses inflate, which passes DataBindingUtil's default component to
 * inflateWith, which has the base class inflate the layout and return the concrete binding. The
 * subclass built by that inflation hands each view to the protected constructor, which stores it
 * in a final field.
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
import com.vallavel.gaogao.viewmodel.MyAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class MyAnswerBinding extends ViewDataBinding {
    public final QMUIRoundButton butDelete;

    public final ConstraintLayout rootLayout;

    public final DelEditText etKey;

    public final LinearLayout emptyLayout;

    public final QMUIRoundLinearLayout llSearch;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView emptyText;

    /**
     * The field is null until a model is assigned, so reads must handle null.
     */
    @Nullable
    protected MyAnswerVModel viewModel;

    /**
     * The eight views arrive by position; only emptyLayout is a LinearLayout and only emptyText a
     * TextView here, but every argument must still line up with its parameter.
     */
    protected MyAnswerBinding(Object bindingComponent, View root, int localFieldCount
            , QMUIRoundButton butDelete
            , ConstraintLayout rootLayout
            , DelEditText etKey
            , LinearLayout emptyLayout
            , QMUIRoundLinearLayout llSearch
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
            , TextView emptyText
    ) {
        // Java requires the base constructor to run first; it registers the root and sizes
        // observer storage from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.butDelete = butDelete;

        this.rootLayout = rootLayout;

        this.etKey = etKey;

        this.emptyLayout = emptyLayout;

        this.llSearch = llSearch;

        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;

        this.emptyText = emptyText;

    }

    @NonNull
    public static MyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // The component passed on may be null when none has been registered.
        return MyAnswerBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyAnswerBinding inflateWith(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // The root comes back unattached because no parent is given, so the caller must add it to
        // a window or view.
        return inflateInternal(inflater, R.layout.activity_q_my_answer, null, false,
                bindingComponent);
    }

}
