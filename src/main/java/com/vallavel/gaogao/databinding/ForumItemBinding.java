/*
 * Holds the views of a forum item layout and the three variables bound into it: a forum bean, a
 * position and a CollectVModel presenter. A concrete subclass supplies the setters, which fill
 * these protected fields. The base ViewDataBinding constructor runs before the four view
 * references are assigned.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.CollectVModel;

public abstract class ForumItemBinding extends ViewDataBinding {
  protected MyForumBean mBean;
  /**
   * Boxed Integer, so the position can stay null until setPosition supplies one.
   */
  protected Integer mPosition;
  protected CollectVModel presenter;

  // views
  public final com.vallavel.gaogao.view.ExpandableTextView contentText;
  public final android.widget.ImageView thumbImage;
  public final android.widget.LinearLayout headerLayout;
  public final android.widget.LinearLayout footerLayout;
  protected ForumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.vallavel.gaogao.view.ExpandableTextView contentText
      , android.widget.ImageView thumbImage
      , android.widget.LinearLayout headerLayout
      , android.widget.LinearLayout footerLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.thumbImage = thumbImage;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
  }
  public abstract void setBean(MyForumBean Bean);
  public abstract void setPosition(Integer Position);
  public abstract void setPresenter(CollectVModel Presenter);
}
