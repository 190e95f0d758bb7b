/*
 * Declares the abstract binding for a praise list item. It exposes an icon, a layout and a count
 * text view as public final fields. It also holds a praise bean, its position and a view model,
 * which a concrete subclass stores through the three abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.MyPraiseViewModel;

public abstract class ItemImgMyTuckBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout layout;

  public final TextView count;

  protected MyPraiseBean praise;

  /**
   * Boxed, so it stays null until setPosition is called.
   */
  protected Integer position;

  protected MyPraiseViewModel viewModel;

  protected ItemImgMyTuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout layout, TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layout = layout;
    this.count = count;
  }

  public abstract void setPraise(MyPraiseBean praise);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(MyPraiseViewModel viewModel);
}
