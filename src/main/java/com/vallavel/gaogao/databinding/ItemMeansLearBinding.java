/*
 * Declares the base for a list-row binding that shows a MyCommentBean. It keeps five views found
 * in the layout and the comment, position and handler that an implementation fills in through the
 * three abstract setters. The constructor only stores the views; storing the variables and
 * updating views are left to the implementing class.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.MyMeansLearnHistoryVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemMeansLearBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final QMUIRadiusImageView imageView;
    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView contentView;
    /**
     * The implementation reads these fields at bind time and again at tap time, and checks comment
     * and handler for null before using them.
     */
    protected MyCommentBean comment;
    protected Integer position;
    protected MyMeansLearnHistoryVModel handler;
    protected ItemMeansLearBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, QMUIRadiusImageView imageView, LinearLayout rootLayout,
            TextView nameView, TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.contentView = contentView;
    }

    public abstract void setComment(MyCommentBean comment);

    public abstract void setPosition(Integer position);

    public abstract void setHandler(MyMeansLearnHistoryVModel handler);
}
