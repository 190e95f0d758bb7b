/*
 * Binds one part entry: it holds final references to an EditText, an ImageView, a root
 * LinearLayout and a TextView, plus the PartBean being shown. This class declares no inflate
 * method, so callers must obtain instances another way. The concrete subclass must implement
 * setPart.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.PartBean;

/**
 * part item
 */
public abstract class PartItemBinding extends ViewDataBinding {
    
    public final EditText inputText;
    
    public final ImageView iconImage;
    
    public final LinearLayout layoutRoot;
    
    public final TextView titleText;
    /**
     * Holds the bound PartBean; it is protected, so subclasses read it when applying data to the
     * views.
     */
    protected PartBean part;

    protected PartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputText
        , ImageView iconImage
        , LinearLayout layoutRoot
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.iconImage = iconImage;
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
    }

    
    /**
     * Abstract, so each concrete subclass decides how the given part, which may be null, is stored
     * and applied to the views.
     */
    public abstract void setPart(@Nullable PartBean part);

}
