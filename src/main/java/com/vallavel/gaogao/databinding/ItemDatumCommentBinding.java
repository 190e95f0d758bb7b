/*
 * Declares the comment-item binding: three public views for the content text, the container and
 * the title text, and three bindable variables (view model, comment bean, list position) whose
 * setters an implementation must supply.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DatumDetailsVModel;

public abstract class ItemDatumCommentBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableTextView contentText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected DatumDetailsVModel mViewModel;

    @Bindable
    protected VideoComtBean mBean;

    @Bindable
    protected Integer mPosition;

    /**
     * The view references are final and fixed once here from whatever the implementation picks out
     * of the layout.
     */
    protected ItemDatumCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView contentText, LinearLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable DatumDetailsVModel viewModel);

    public abstract void setBean(@Nullable VideoComtBean bean);

    public abstract void setPosition(@Nullable Integer position);
}
