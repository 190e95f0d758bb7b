/*
 * Holds the views of a forum reply row: an ExdTextView for content, a rounded QMUI card, header,
 * left and right layouts, a TrainColumView and four labels. It declares setters for a
 * ReplyListBean and a ForumDetailsVModel presenter. Unlike the compact item bindings, it has no
 * position slot.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ReplyListBean;
import com.vallavel.gaogao.view.ExdTextView;
import com.vallavel.gaogao.view.TrainColumView;
import com.vallavel.gaogao.viewmodel.ForumDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ReplyListItemBinding extends ViewDataBinding {
    public final ExdTextView contentText;
    public final QMUIRoundLinearLayout cardLayout;
    public final LinearLayout headerLayout;
    public final TrainColumView columnView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    protected ReplyListBean reply;
    protected ForumDetailsVModel presenter;

    /**
     * Arguments are matched by position, and several share a type, such as the three LinearLayouts
     * and the four TextViews. Swapping two of them would still compile but would bind the wrong
     * views.
     */
    protected ReplyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ExdTextView contentText, QMUIRoundLinearLayout cardLayout,
                                   LinearLayout headerLayout, TrainColumView columnView,
                                   LinearLayout leftLayout, LinearLayout rightLayout, TextView label1,
                                   TextView label2, TextView label3, TextView label4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.cardLayout = cardLayout;
        this.headerLayout = headerLayout;
        this.columnView = columnView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }

    /**
     * The method is abstract, so a concrete subclass decides how the bean reaches these views.
     */
    public abstract void setReply(ReplyListBean reply);

    public abstract void setPresenter(ForumDetailsVModel presenter);
}
