/*
 * Declares typed references to six views of a forum answer item and three bindable variables: a
 * MyForumBean, an Integer position and a PressAnswerVModel. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and stores each given view in a final
 * field. The abstract setters leave storing the variables and refreshing the views to a concrete
 * subclass.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseTwoTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.PressAnswerVModel;

public abstract class ItemAnswerProblemBinding extends ViewDataBinding {
    public final CollapseTwoTextView collapseText;
    public final ExpandableTextView tvContent;
    public final ImageView coverImage;
    public final LinearLayout llAnswer;
    public final LinearLayout llContent;
    public final TextView timeView;
    protected MyForumBean mForum;
    /**
     * Position is a boxed Integer, so it can be null until a value is set.
     */
    protected Integer mPosition;
    protected PressAnswerVModel mHandler;
    protected ItemAnswerProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CollapseTwoTextView collapseText, ExpandableTextView tvContent, ImageView coverImage,
            LinearLayout llAnswer, LinearLayout llContent, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapseText = collapseText;
        this.tvContent = tvContent;
        this.coverImage = coverImage;
        this.llAnswer = llAnswer;
        this.llContent = llContent;
        this.timeView = timeView;
    }

    public abstract void setForum(MyForumBean forum);

    public abstract void setPosition(Integer position);

    public abstract void setHandler(PressAnswerVModel handler);
}
