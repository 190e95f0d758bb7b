/*
 * Binds a VideoComtBean, its position and a NewsDetailsVModel presenter to a video comment row
 * made of an expandable text view, a layout and a plain text view. Like DemandCommtBinding, it
 * shows text through an ExpandableTextView, but it has no image view.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NewsDetailsVModel;

public abstract class VideoComtBinding extends ViewDataBinding {
    protected Integer mPosition;

    protected NewsDetailsVModel mPresenter;


    protected VideoComtBean mVideoComt;

    public final ExpandableTextView expandText;
    public final LinearLayout layout;
    public final TextView text;

    /**
     * The views are assigned once here and never replaced, because the fields are final.
     */
    protected VideoComtBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView expandText, LinearLayout layout, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandText = expandText;
        this.layout = layout;
        this.text = text;
    }

    public abstract void setPosition(Integer position);


    public abstract void setPresenter(NewsDetailsVModel presenter);


    public abstract void setVideoComt(VideoComtBean videoComt);

}
