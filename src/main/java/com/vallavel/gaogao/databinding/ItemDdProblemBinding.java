/*
 * Declares the binding for a problem list item. It exposes the avatar image and the container
 * layout as fields and holds the comment, position and presenter variables. A subclass must
 * implement the three setters to store them and schedule a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DdProblemViewModel;

public abstract class ItemDdProblemBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final LinearLayout container;
    protected DemandCommtBean comment;
    protected Integer position;
    protected DdProblemViewModel presenter;

    /**
     * The two views arrive already found in the inflated layout, so the fields are only assigned
     * here.
     */
    protected ItemDdProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView avatar, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
    }

    public abstract void setComment(DemandCommtBean comment);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(DdProblemViewModel presenter);
}
