/*
 * Declares the abstract binding for a follow-up message list item. It exposes the avatar,
 * container, footer, name and time views as public final fields. It also holds the message, its
 * list position and the presenter, which a concrete subclass stores through the three abstract
 * setters and uses both to fill views and to answer clicks.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.FollowUpMessageBean;
import com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel;

public abstract class ItemImgCatchMsgBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final LinearLayout container;
    public final LinearLayout footer;
    public final TextView nameText;
    public final TextView timeText;
    protected FollowUpMessageBean message;
    /**
     * Boxed, so it is null until setPosition is called.
     */
    protected Integer position;
    protected ImgCatchMsgVModel presenter;

    /**
     * The local field count sizes ViewDataBinding's table of observed objects, one slot of which
     * the subclass uses for the presenter.
     */
    protected ItemImgCatchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView avatar, LinearLayout container, LinearLayout footer,
                                          TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.footer = footer;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public abstract void setMessage(FollowUpMessageBean message);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(ImgCatchMsgVModel presenter);
}
