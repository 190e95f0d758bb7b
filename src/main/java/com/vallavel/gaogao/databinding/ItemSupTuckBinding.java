/*
 * Abstract binding for a supplier comment row, extended by ItemSupTuckBindingImpl. The impl's
 * constructor passes in the mapped avatar and container views. Its setters store the comment,
 * position and presenter, set dirty bits, and request a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupplierCollectViewModel;

/**
 * Supplier comment row. The only view fields are the avatar and container. The comment, position
 * and presenter come through the setters.
 */
public abstract class ItemSupTuckBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final LinearLayout container;
    protected SplierCommtBean comment;
    protected Integer position;
    /**
     * Read at click time by the impl's handleItemClick, so a null presenter makes every click do
     * nothing.
     */
    protected SupplierCollectViewModel presenter;

    protected ItemSupTuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView avatar, LinearLayout container) {
        // _localFieldCount is the number of observables tracked here; the impl passes 1, for the
        // presenter.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
    }

    public abstract void setComment(SplierCommtBean comment);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(SupplierCollectViewModel presenter);
}
