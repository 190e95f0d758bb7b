/*
 * Binds the same MyForumBean and position as MyForumCollapseBinding, but with a ForumPostViewModel
 * presenter. The data is shown through an image, a layout, a round QMUI layout and a text view.
 * The setters are abstract and left to a subclass, which keeps the values in the protected fields.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.ForumPostViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class MyForumRoundBinding extends ViewDataBinding {
    protected Integer position;

    protected ForumPostViewModel presenter;


    protected MyForumBean myForum;

    public final ImageView image;
    public final LinearLayout layout;
    public final QMUIRoundLinearLayout roundLayout;
    public final TextView text;

    /**
     * Only the views are stored here, and no variable is bound until one of the setters runs.
     */
    protected MyForumRoundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout layout, QMUIRoundLinearLayout roundLayout, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layout = layout;
        this.roundLayout = roundLayout;
        this.text = text;
    }

    public abstract void setPosition(Integer position);


    public abstract void setPresenter(ForumPostViewModel presenter);


    public abstract void setMyForum(MyForumBean myForum);

}
