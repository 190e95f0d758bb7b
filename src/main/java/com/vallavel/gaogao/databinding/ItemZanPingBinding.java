/*
 * Declares the view handles and bound variables for a forum comment row: five views resolved by
 * the implementation's constructor and passed here, and three variables (the comment item, its
 * list position and a ForumCommentViewModel), each written by an abstract setter that the subclass
 * overrides to mark the row dirty and schedule a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.view.ExpandableTextView;

public abstract class ItemZanPingBinding extends ViewDataBinding {

    public final CollapseToTextView collapseText;
    public final ExpandableTextView contentText;
    public final ImageView ivChose;
    public final LinearLayout contentLayout;
    /**
     * Protected so the subclass setters can store into these fields; they are read when binding
     * views and when clicks arrive.
     */
    protected com.vallavel.gaogao.viewmodel.ForumCommentViewModel viewModel;
    protected MyForumBean forumBean;
    protected Integer position;
    public final TextView forumText;

    protected ItemZanPingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CollapseToTextView collapseText, ExpandableTextView contentText, ImageView ivChose, LinearLayout contentLayout, TextView forumText) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.collapseText = collapseText;
        this.contentText = contentText;
        this.ivChose = ivChose;
        this.contentLayout = contentLayout;
        this.forumText = forumText;
    }

    public abstract void setForumBean(MyForumBean forumBean);

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(com.vallavel.gaogao.viewmodel.ForumCommentViewModel viewModel);

}
