/*
 * Binds a forum row: an ExpandableTextView for body text, a cover image, two layouts and a title,
 * plus a FollowVModel, the MyForumBean for the row and its position. The constructor hands the
 * binding bookkeeping to ViewDataBinding, then fixes each view reference. The three variables
 * start null and change only through their setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.FollowVModel;

public abstract class ItemMyForumBinding extends ViewDataBinding {

    /**
     * Typed as the app's ExpandableTextView rather than a plain TextView, so callers can use its
     * own methods without a cast.
     */
    @NonNull
    public final ExpandableTextView contentText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected FollowVModel viewModel;

    @Bindable
    protected MyForumBean bean;

    /**
     * Integer rather than int, so null stands for no position assigned yet.
     */
    @Bindable
    protected Integer position;

    /**
     * View arguments must follow the declared order; container and footer are both LinearLayout,
     * so passing them swapped would still compile.
     */
    protected ItemMyForumBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView contentText, ImageView coverImage, LinearLayout container, LinearLayout footer, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.coverImage = coverImage;
        this.container = container;
        this.footer = footer;
        this.titleText = titleText;
    }

    /**
     * Accepts null; the abstract setters leave handling of each value to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable FollowVModel viewModel);

    public abstract void setBean(@Nullable MyForumBean bean);

    public abstract void setPosition(@Nullable Integer position);
}
