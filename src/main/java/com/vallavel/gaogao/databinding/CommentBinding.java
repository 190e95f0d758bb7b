/*
 * Gives typed access to the views of the activity_means_comment layout and keeps an optional
 * CommentMeansViewModel for a subclass to bind to them. Callers start at inflate, which passes the
 * default binding component to inflateWith, which asks the ViewDataBinding base class to inflate
 * the layout and build the concrete binding. That concrete subclass hands each view to the
 * protected constructor, so the public fields are fixed for the binding's lifetime.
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
import com.vallavel.gaogao.viewmodel.CommentMeansViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class CommentBinding extends ViewDataBinding {
    public final QMUIRoundButton firstButton;

    public final QMUIRoundButton secondButton;

    public final ConstraintLayout rootLayout;

    public final DelEditText commentInput;

    public final LinearLayout tagLayout;

    public final QMUIRoundLinearLayout firstLayout;

    public final QMUIRoundLinearLayout secondLayout;

    public final QMUIRoundLinearLayout thirdLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView emptyText;

    /**
     * Stays null until a model is assigned, so any code that reads it must allow for null.
     */
    @Nullable
    protected CommentMeansViewModel viewModel;

    protected CommentBinding(Object bindingComponent, View root, int localFieldCount
            , QMUIRoundButton firstButton
            , QMUIRoundButton secondButton
            , ConstraintLayout rootLayout
            , DelEditText commentInput
            , LinearLayout tagLayout
            , QMUIRoundLinearLayout firstLayout
            , QMUIRoundLinearLayout secondLayout
            , QMUIRoundLinearLayout thirdLayout
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
            , TextView emptyText
    ) {
        // localFieldCount is the number of observable sources this binding tracks; the base class
        // sizes its observer slots from it, so it must match what the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;

        this.secondButton = secondButton;

        this.rootLayout = rootLayout;

        this.commentInput = commentInput;

        this.tagLayout = tagLayout;

        this.firstLayout = firstLayout;

        this.secondLayout = secondLayout;

        this.thirdLayout = thirdLayout;

        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;

        this.emptyText = emptyText;

    }

    @NonNull
    public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns the component registered through
        // DataBindingUtil.setDefaultComponent, or null if none was set, and inflateWith accepts
        // either.
        return CommentBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentBinding inflateWith(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the root comes back detached and its
        // layout_ attributes are not applied against any parent; the caller must attach it, for
        // example with setContentView(binding.getRoot()).
        return inflateInternal(inflater, R.layout.activity_means_comment, null, false,
                bindingComponent);
    }

}
