/*
 * Abstract data-binding base for one list item: it keeps three views that callers can reach
 * directly and three bound variables (the view model, the forum and the position), whose setters a
 * subclass implements to store each value and schedule a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.ZanProblemVModel;

public abstract class ItemZanProblemBinding extends ViewDataBinding {
        protected ZanProblemVModel mViewModel;

        public final ImageView avatarImage;
        public final LinearLayout contentLayout;
        public final TextView forumText;
        /**
         * The subclass reads mForum and mPosition both when it binds views and when it handles
         * taps.
         */
        protected MyForumBean mForum;
        protected java.lang.Integer mPosition;

protected ItemZanProblemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, LinearLayout contentLayout, TextView forumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.forumText = forumText;
        }
public abstract void setViewModel(ZanProblemVModel viewModel);

public abstract void setForum(MyForumBean forum);

    public abstract void setPosition(java.lang.Integer position);

    }
