/*
 * Declares the abstract binding for one reply row. It exposes six views to callers (content text,
 * avatar, container, footer, name text and time text) and holds three bound variables: the
 * MyReplayBean, the row position and a ReplyViewModel presenter. The setters are abstract; the
 * subclass in this document stores each value, marks it dirty and requests a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ReplyViewModel;

/**
 * Row for MyReplayBean, which is a separate type from MyReplyBean used by ItemReflexProblemBinding.
 */
public abstract class ItemMeansReplyBinding extends ViewDataBinding {
    public final ExpandableTextView contentText;
    public final ImageView avatar;
    public final LinearLayout container;
    public final LinearLayout footer;
    public final TextView nameText;
    public final TextView timeText;
    protected MyReplayBean replay;
    /**
     * Boxed, so an unset position stays null and reaches the presenter as null.
     */
    protected Integer position;
    protected ReplyViewModel presenter;

    protected ItemMeansReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ExpandableTextView contentText, ImageView avatar, LinearLayout container,
                                   LinearLayout footer, TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.avatar = avatar;
        this.container = container;
        this.footer = footer;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public abstract void setReplay(MyReplayBean replay);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(ReplyViewModel presenter);
}
