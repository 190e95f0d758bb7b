package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

/**
 * Abstract binding for a search result item. It uses TagSixFlowLayout, not TagFlowLayout, for its
 * tags, and an AppCompatImageView for the icon.
 */
public abstract class ElSearchItemBinding2 extends ViewDataBinding {
  public final TagSixFlowLayout tags;

  public final AppCompatImageView icon;

  public final QMUIRoundLinearLayout container;

  public final TextView title;

  public final TextView subtitle;

  protected ElSearchBean mSearch;

  /**
   * Boxed Integer, so it is null until setPosition is called.
   */
  protected Integer mPosition;

  protected SearchViewModel mViewModel;

  /**
   * The parameter order is tags, icon, container, title, subtitle; callers must pass the views in
   * that order.
   */
  protected ElSearchItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tags, AppCompatImageView icon, QMUIRoundLinearLayout container,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tags = tags;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setSearch(ElSearchBean mSearch);

  public abstract void setPosition(Integer mPosition);

  public abstract void setViewModel(SearchViewModel mViewModel);
}
