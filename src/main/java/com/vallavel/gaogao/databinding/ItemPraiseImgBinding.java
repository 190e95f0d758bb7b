/*
 * Declares the view references and bound variables for a praise row with an avatar image, a
 * container and a content text. Subclasses store the praise entry, row position and presenter
 * through the abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.PraiseImgViewModel;

public abstract class ItemPraiseImgBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final LinearLayout container;

  public final TextView contentText;

  protected MyPraiseBean praise;

  protected Integer position;

  protected PraiseImgViewModel presenter;

  /**
   * Keeps the three child views after ViewDataBinding has taken the component, root and
   * observable-slot count.
   */
  protected ItemPraiseImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout container, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.container = container;
    this.contentText = contentText;
  }

  public abstract void setPraise(MyPraiseBean praise);

  public abstract void setPosition(Integer position);

  public abstract void setPresenter(PraiseImgViewModel presenter);
}
