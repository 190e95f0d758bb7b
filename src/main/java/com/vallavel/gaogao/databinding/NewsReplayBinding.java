/*
 * Binds one news reply row to its expandable content text, avatar, time text and two linear
 * layouts, together with a reply presenter, a position and a reply bean. The constructor only
 * stores the views after the base class setup. The values arrive through abstract setters, each of
 * which accepts null, and their subclass decides how they update the views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.NewsReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NewsReplyVModel;

public abstract class NewsReplayBinding extends ViewDataBinding {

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

    protected NewsReplyVModel presenter;

    protected Integer position;

    protected NewsReplayBean bean;

    /**
     * Each view argument is stored as given, and the NonNull marks are not checked here.
     */
    protected NewsReplayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ExpandableTextView contentView, ImageView avatarView, LinearLayout containerLayout
            , LinearLayout extraLayout, TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.avatarView = avatarView;
        this.containerLayout = containerLayout;
        this.extraLayout = extraLayout;
        this.timeView = timeView;
    }

    public abstract void setPresenter(@Nullable NewsReplyVModel presenter);


    public abstract void setPosition(@Nullable Integer position);

    public abstract void setBean(@Nullable NewsReplayBean bean);


}
