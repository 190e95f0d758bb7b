/*
 * Declares the typed contract for one discussion-answer list item. It holds four view references
 * fixed at construction and three bindable variables (position, presenter, forum entry).
 * Subclasses must store each variable and rebind when it is set. The subclass reads these
 * protected fields both when updating views and when handling clicks.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DiscussAnswerVModel;

public abstract class ItemDiscussAnswerBinding extends ViewDataBinding {
    protected Integer mPosition;

    protected DiscussAnswerVModel mPresenter;


    protected MyForumBean mMyForum;

    public final CollapseToTextView collapseText;
    public final ExpandableTextView expandText;
    public final ImageView image;
    public final LinearLayout layout;

    /**
     * Views are located by the subclass and passed in already cast; this class only keeps them as
     * final public fields.
     */
    protected ItemDiscussAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapseToTextView collapseText, ExpandableTextView expandText, ImageView image, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapseText = collapseText;
        this.expandText = expandText;
        this.image = image;
        this.layout = layout;
    }

    public abstract void setPosition(Integer position);


    public abstract void setPresenter(DiscussAnswerVModel presenter);


    public abstract void setMyForum(MyForumBean myForum);

}
