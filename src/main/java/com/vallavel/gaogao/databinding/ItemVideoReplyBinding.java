/*
 * Binds a reply row with an ExpandableTextView, a container and a title, and three bindable
 * variables: a DemandDetailsVModel, a VideoComtBean and the position. The views are stored once
 * after ViewDataBinding is set up. The variables start null and are replaced through the abstract
 * setters.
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
import com.vallavel.gaogao.viewmodel.DemandDetailsVModel;

public abstract class ItemVideoReplyBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableTextView contentText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    /**
     * The fields carry an m prefix, but the setters below are named without it.
     */
    @Bindable
    protected DemandDetailsVModel mViewModel;

    @Bindable
    protected VideoComtBean mBean;

    /**
     * Integer rather than int, so null is possible until a position is set.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Arguments follow the field order of content text, container and title text.
     */
    protected ItemVideoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView contentText, LinearLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.container = container;
        this.titleText = titleText;
    }

    /**
     * Each setter accepts null, so an implementation must handle an absent view model, bean or
     * position.
     */
    public abstract void setViewModel(@Nullable DemandDetailsVModel viewModel);

    public abstract void setBean(@Nullable VideoComtBean bean);

    public abstract void setPosition(@Nullable Integer position);
}
