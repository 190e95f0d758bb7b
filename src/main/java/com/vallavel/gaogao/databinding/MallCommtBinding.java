/*
 * Gives typed access to an image, an avatar, a layout and a title in a mall comment row. It also
 * declares the three variables bound to that row: a position, a GoodTuckVModel presenter and a
 * MallCommtBean. The setters are abstract, so a subclass supplies them and keeps the values in the
 * m-prefixed fields.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MallCommtBean;
import com.vallavel.gaogao.viewmodel.GoodTuckVModel;

public abstract class MallCommtBinding extends ViewDataBinding {
    /**
     * This is a boxed Integer, so the position stays null until setPosition stores a value.
     */
    protected Integer mPosition;

    protected GoodTuckVModel mPresenter;


    protected MallCommtBean mMallCommt;

    public final ImageView image;
    public final AppCompatImageView avatar;
    public final LinearLayout layout;
    public final TextView title;

    protected MallCommtBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, AppCompatImageView avatar, LinearLayout layout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.avatar = avatar;
        this.layout = layout;
        this.title = title;
    }

    public abstract void setPosition(Integer position);


    public abstract void setPresenter(GoodTuckVModel presenter);


    public abstract void setMallCommt(MallCommtBean mallCommt);

}
