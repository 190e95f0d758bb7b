/*
 * Holds an ExpandableTextView, an avatar and a container for a compact news comment row. It
 * declares setters for a NewsCommtBean, the row position and a NewsPressVModel presenter, and
 * keeps those values in protected fields that a concrete subclass fills.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NewsPressVModel;

/**
 * Compact news comment row. It uses the same bean as ItemCommentNewsBinding but has no footer or
 * time view, and its presenter is a NewsPressVModel.
 */
public abstract class NewsCommentCompactItemBinding extends ViewDataBinding {
    /**
     * Typed as the project's ExpandableTextView rather than TextView, so callers can use its own
     * methods without a cast.
     */
    public final ExpandableTextView contentText;
    public final ImageView avatar;
    public final LinearLayout container;
    protected NewsCommtBean comment;
    /**
     * The position is a boxed Integer, so it stays null until setPosition is called with a value.
     */
    protected Integer position;
    protected NewsPressVModel presenter;

    protected NewsCommentCompactItemBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ExpandableTextView contentText,
                                            ImageView avatar, LinearLayout container) {
        // The superclass is given the root and the observed-field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.avatar = avatar;
        this.container = container;
    }

    public abstract void setComment(NewsCommtBean comment);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(NewsPressVModel presenter);
}
