/*
 * Declares the abstract binding for a forum message row. It keeps final references to an image,
 * two linear layouts and a text view, all passed in by a subclass constructor. It also holds the
 * forum bean, view model and position variables, which subclasses set through the abstract
 * setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.ForumMessageVModel;

public abstract class ItemTibMsgBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final TextView textView;

    protected MyForumBean forum;

    protected ForumMessageVModel presenter;

    protected Integer position;

    /**
     * The local field count tells ViewDataBinding how many observable objects the subclass may
     * register for change events.
     */
    protected ItemTibMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout layoutFirst, LinearLayout layoutSecond, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.textView = textView;
    }

    public abstract void setForum(MyForumBean forum);

    public abstract void setPresenter(ForumMessageVModel presenter);

    public abstract void setPosition(Integer position);
}
