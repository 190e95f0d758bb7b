package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.PressProblemVModel;

public abstract class MyForumBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableTextView contentView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;

    protected PressProblemVModel presenter;

    protected Integer position;

    protected MyForumBean bean;

    protected MyForumBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ExpandableTextView contentView, ImageView avatarView, LinearLayout containerLayout
            , LinearLayout extraLayout, TextView timeView, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.avatarView = avatarView;
        this.containerLayout = containerLayout;
        this.extraLayout = extraLayout;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    public abstract void setPresenter(@Nullable PressProblemVModel presenter);


    public abstract void setPosition(@Nullable Integer position);

    public abstract void setBean(@Nullable MyForumBean bean);


}
