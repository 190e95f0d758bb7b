/*
 * Declares an abstract data-binding class for a praise row that keeps three view references and
 * three bound variables, and leaves it to a subclass to implement each setter so that it stores
 * the value and schedules a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.LikePraisePinVModel;

/**
 * Praise row using a LikePraisePinVModel presenter. MyPraiseCompactItemBinding takes the same bean
 * and views but a PraiseMeansViewModel, so the two cannot share a presenter.
 */
public abstract class ItemLikePraiseBinding extends ViewDataBinding {
    public final ImageView avatar;
    /**
     * In ItemLikePraiseBindingImpl these two are the id-only views R.id.ll and R.id.tv_time, and
     * no binding writes to them.
     */
    public final LinearLayout container;
    public final TextView label;
    protected MyPraiseBean praise;
    protected Integer position;
    protected LikePraisePinVModel presenter;

    protected ItemLikePraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView avatar, LinearLayout container, TextView label) {
        // The local field count is the number of observed variables, which
        // ItemLikePraiseBindingImpl passes as 1 for the presenter.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.label = label;
    }

    public abstract void setPraise(MyPraiseBean praise);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(LikePraisePinVModel presenter);
}
