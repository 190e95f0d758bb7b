/*
 * Declares the abstract binding for a comment list row. It holds five view references passed in by
 * its subclass and three bound values: a comment, its row position and a view model. Subclasses
 * store these values through the abstract setters and read them when filling views or handling
 * clicks.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.LearnHistoryViewModel;

public abstract class ItemVLearBinding extends ViewDataBinding {
    
    public final ImageView avatarImage;
    
    public final ImageView arrowImage;
    
    public final LinearLayout layoutRoot;
    
    public final TextView titleText;
    
    public final TextView timeText;
    /**
     * Each of these stays null until its matching setter stores a value.
     */
    protected MyCommentBean comment;
    protected Integer position;
    protected LearnHistoryViewModel viewModel;

    protected ItemVLearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , ImageView arrowImage
        , LinearLayout layoutRoot
        , TextView titleText
        , TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    
    public abstract void setComment(@Nullable MyCommentBean comment);
    
    public abstract void setPosition(@Nullable Integer position);
    
    public abstract void setViewModel(@Nullable LearnHistoryViewModel presenter);

}
