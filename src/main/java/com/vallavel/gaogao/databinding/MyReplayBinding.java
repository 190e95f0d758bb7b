/*
 * Describes a binding for a reply view with an expandable text, an avatar, two side layouts, a
 * name and a time. It carries three variables: a MyReplayBean, an Integer number and a
 * VReplyViewModel handler. Unlike most bindings here it declares no inflate method, so it is
 * obtained from elsewhere. A concrete subclass implements the setters and decides when views
 * refresh.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MyReplayBinding extends ViewDataBinding {

    protected com.vallavel.gaogao.viewmodel.VReplyViewModel mHandler;

    protected com.vallavel.gaogao.model.MyReplayBean mReplay;
    /**
     * A boxed Integer, so it can be null; code reading it must not unbox without a check.
     */
    protected java.lang.Integer mNumber;

    /**
     * Stores the six supplied views in final fields after the base class has taken the root and
     * local field count.
     */
    protected MyReplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vallavel.gaogao.view.ExpandableTextView expandableText
        , android.widget.ImageView avatarView
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , android.widget.TextView nameText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableText = expandableText;
        this.avatarView = avatarView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    /**
     * Abstract, so storing the bean in mReplay and any rebinding are left to the concrete
     * subclass.
     */
    public abstract void setReplay(com.vallavel.gaogao.model.MyReplayBean Replay);

    public abstract void setNumber(java.lang.Integer Number);

    /**
     * Assigns the handler variable; until it is called, mHandler keeps its default null.
     */
    public abstract void setHandler(com.vallavel.gaogao.viewmodel.VReplyViewModel Handler);

    public final com.vallavel.gaogao.view.ExpandableTextView expandableText;
    public final android.widget.ImageView avatarView;
    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout rightLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView timeText;
}
