/*
 * Declares the typed shape of the news-history row binding: three views exposed as public finals,
 * plus three protected variables (item, position, view model) whose abstract setters a concrete
 * subclass fills in. The constructor passes the root and local field count to ViewDataBinding and
 * keeps the view references.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.viewmodel.NewsLearHistoryViewModel;

public abstract class ItemNewsLearBinding extends ViewDataBinding {
  public final ImageView image;

  public final LinearLayout layout;

  public final TextView text;

  protected NewsCommtBean mItem;

  protected Integer mPosition;

  protected NewsLearHistoryViewModel mViewModel;

  protected ItemNewsLearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.text = text;
  }

  public abstract void setItem(NewsCommtBean item);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(NewsLearHistoryViewModel viewModel);
}
