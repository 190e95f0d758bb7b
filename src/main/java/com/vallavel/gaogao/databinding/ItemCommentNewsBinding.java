/*
 * Declares the binding contract for one news comment list item. It holds final references to five
 * views that a subclass finds and passes in, and keeps the three bound variables that subclass
 * setters assign and click handling reads.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NewsCommentModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemCommentNewsBinding extends ViewDataBinding {
    public final ExpandableTextView contentText;
    public final ImageView avatar;
    public final QMUIRoundLinearLayout container;
    public final LinearLayout footer;
    public final TextView timeText;
    /**
     * The bound variables start null and stay null until the matching setter runs, so any code
     * reading them has to check for null.
     */
    protected NewsCommtBean comment;
    protected Integer position;
    protected NewsCommentModel presenter;

    /**
     * _localFieldCount is the number of observable registration slots given to ViewDataBinding.
     * The view arguments arrive already cast from the mapped bindings array.
     */
    protected ItemCommentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ExpandableTextView contentText, ImageView avatar,
                                      QMUIRoundLinearLayout container, LinearLayout footer, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.avatar = avatar;
        this.container = container;
        this.footer = footer;
        this.timeText = timeText;
    }

    public abstract void setComment(NewsCommtBean comment);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(NewsCommentModel presenter);
}
