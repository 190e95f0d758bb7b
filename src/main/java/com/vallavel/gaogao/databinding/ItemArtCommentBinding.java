/*
 * Abstract binding for one comment list item: it holds three views supplied by the generated
 * subclass and stores the comment, position and presenter that the subclass setters fill in and
 * later read for binding and click handling.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ArticCommentVModel;

public abstract class ItemArtCommentBinding extends ViewDataBinding {
    public final ExpandableTextView contentText;
    public final LinearLayout container;
    public final TextView timeText;
    protected VideoComtBean comment;
    protected Integer position;
    protected ArticCommentVModel presenter;

    /**
     * The three views are fixed here and exposed as final fields; the three variables stay null
     * until their setters run.
     */
    protected ItemArtCommentBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, ExpandableTextView contentText,
                                       LinearLayout container, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.container = container;
        this.timeText = timeText;
    }

    public abstract void setComment(VideoComtBean comment);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(ArticCommentVModel presenter);
}
