/*
 * Binds one forum post row: expandable content text, avatar, time, detail text and two linear
 * layouts. The presenter, list position and post bean drive these views. The views are fixed at
 * construction, while the three values arrive later through abstract setters that a subclass
 * implements. This lets the values be replaced without rebuilding the views.
 */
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
    public final ExpandableTextView tvContent;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView tvDetail;

    protected PressProblemVModel presenter;

    /**
     * Position is a boxed Integer so it can be null, which setPosition accepts.
     */
    protected Integer position;

    protected MyForumBean bean;

    protected MyForumBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ExpandableTextView tvContent, ImageView avatarView, LinearLayout llContent
            , LinearLayout llDetail, TextView timeView, TextView tvDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.avatarView = avatarView;
        this.llContent = llContent;
        this.llDetail = llDetail;
        this.timeView = timeView;
        this.tvDetail = tvDetail;
    }

    public abstract void setPresenter(@Nullable PressProblemVModel presenter);


    public abstract void setPosition(@Nullable Integer position);

    public abstract void setBean(@Nullable MyForumBean bean);


}
