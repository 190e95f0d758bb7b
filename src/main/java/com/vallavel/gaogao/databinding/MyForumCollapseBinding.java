/*
 * Binds a MyForumBean, its row position and a PraiseAnswerVModel presenter to a forum row that
 * holds a collapsible text view, an image and a layout. The three setters are abstract, so a
 * subclass fills them in and stores the values in the protected fields. The constructor only
 * records the views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.viewmodel.PraiseAnswerVModel;

/**
 * Forum row that shows its text only through a CollapseToTextView, with no ExpandableTextView as
 * in ItemDiscussAnswerBinding.
 */
public abstract class MyForumCollapseBinding extends ViewDataBinding {
    /**
     * This is a boxed Integer, so a position that was never set stays null rather than zero.
     */
    protected Integer position;

    protected PraiseAnswerVModel presenter;


    protected MyForumBean myForum;

    public final CollapseToTextView collapseText;
    public final ImageView image;
    public final LinearLayout layout;

    protected MyForumCollapseBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapseToTextView collapseText, ImageView image, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapseText = collapseText;
        this.image = image;
        this.layout = layout;
    }

    public abstract void setPosition(Integer position);


    public abstract void setPresenter(PraiseAnswerVModel presenter);


    public abstract void setMyForum(MyForumBean myForum);

}
