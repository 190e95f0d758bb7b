/*
 * Declares the abstract binding for a comment row. It holds final references to an expandable
 * content text, an avatar image, a like layout, a reply layout, and name and time text views. It
 * also holds the view model, comment bean and position variables, which a subclass sets through
 * the abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.CommentViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemVCommentBinding extends ViewDataBinding {
        protected CommentViewModel mViewModel;
        protected MyCommentBean mComment;

        public final ExpandableTextView contentText;
        public final ImageView avatarImage;
        public final QMUIRoundLinearLayout likeLayout;
        public final LinearLayout replyLayout;
        public final TextView nameText;
        protected java.lang.Integer mPosition;
        public final TextView timeText;

/**
 * Each view reference is fixed once here. In the implementation below, nameText shows a read-state
 * label and is the tap target that toggles read state, while contentText and timeText receive no
 * bound values.
 */
protected ItemVCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView contentText, ImageView avatarImage, QMUIRoundLinearLayout likeLayout, LinearLayout replyLayout, TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.avatarImage = avatarImage;
        this.likeLayout = likeLayout;
        this.replyLayout = replyLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        }
public abstract void setViewModel(CommentViewModel viewModel);

public abstract void setComment(MyCommentBean comment);

    public abstract void setPosition(java.lang.Integer position);

    }
