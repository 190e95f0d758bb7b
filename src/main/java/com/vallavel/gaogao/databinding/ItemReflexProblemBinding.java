/*
 * Declares a problem row binding that shows a reply, with seven fixed views and three row
 * variables. A subclass passes the views into public final fields, and the reply, position and
 * presenter live in protected fields. Callers update the row only through the abstract setters,
 * and the views stay the same for the binding's lifetime.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ReflexProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemReflexProblemBinding extends ViewDataBinding {
    public final ExpandableTextView contentText;
    public final ImageView avatar;
    public final LinearLayout container;
    public final QMUIRoundLinearLayout replyContainer;
    public final LinearLayout footer;
    public final TextView timeText;
    public final ExpandableTextView replyText;
    protected MyReplyBean reply;
    protected Integer position;
    protected ReflexProblemVModel presenter;

    /**
     * ViewDataBinding's constructor runs first with the component, root and observed-field count,
     * before any view field is assigned.
     */
    protected ItemReflexProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ExpandableTextView contentText, ImageView avatar, LinearLayout container,
                                  QMUIRoundLinearLayout replyContainer, LinearLayout footer,
                                  TextView timeText, ExpandableTextView replyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.avatar = avatar;
        this.container = container;
        this.replyContainer = replyContainer;
        this.footer = footer;
        this.timeText = timeText;
        this.replyText = replyText;
    }

    public abstract void setReply(MyReplyBean reply);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(ReflexProblemVModel presenter);
}
