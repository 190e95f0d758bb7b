/*
 * Declares what a row binding for one VideoComtBean exposes: three views passed in by the subclass
 * constructor, plus protected slots for the bean, the position and a VideoCommentVModel.
 * Subclasses such as ItemVioCommentBindingImpl fill the slots through the abstract setters and
 * read them when binding views and handling taps.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.VideoCommentVModel;

public abstract class ItemVioCommentBinding extends ViewDataBinding {

    public final ExpandableTextView expandText;

    public final LinearLayout layout;

    public final TextView text;

    protected VideoComtBean video;

    protected Integer position;

    protected VideoCommentVModel presenter;

    protected ItemVioCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExpandableTextView expandText, LinearLayout layout, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandText = expandText;
        this.layout = layout;
        this.text = text;
    }

    public abstract void setVideo(VideoComtBean video);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(VideoCommentVModel presenter);
}
