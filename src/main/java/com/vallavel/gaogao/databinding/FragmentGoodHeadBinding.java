/*
 * Wraps the fragment_good_head layout, which exposes a single head image. It also keeps a
 * GoodHeadHandler slot for layout expressions. inflate loads the layout detached from any parent
 * and stores the image view once.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.GoodHeadHandler;

public abstract class FragmentGoodHeadBinding extends ViewDataBinding {
    public final ImageView headImage;
    /**
     * This field is not set in this class, so it stays null unless a subclass assigns it.
     */
    protected GoodHeadHandler handler;

    protected FragmentGoodHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView headImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
    }

    public static FragmentGoodHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoodHeadBinding inflate(LayoutInflater inflater,
            Object component) {
        // The root comes back unattached, so the caller decides where it is placed.
        return ViewDataBinding.<FragmentGoodHeadBinding>inflateInternal(inflater, R.layout.fragment_good_head, null, false, component);
    }
}
