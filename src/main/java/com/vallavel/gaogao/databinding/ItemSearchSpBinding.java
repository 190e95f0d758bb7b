/*
 * Declares the views and bound variables for another search-result layout. It holds five view
 * references, each set once through the constructor, plus the search bean, position and view
 * model. A subclass implements the abstract setters and decides how each change reaches the views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class ItemSearchSpBinding extends ViewDataBinding {
  public final TagSixFlowLayout flowLabel;

  public final AppCompatImageView imgCover;

  public final QMUIRoundLinearLayout layoutSpMain;

  public final TextView tvDesc;

  public final TextView tvTitle;

  protected ElSearchBean mSearch;

  protected Integer mPosition;

  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables it may track; the views are stored
   * exactly as the subclass passes them.
   */
  protected ItemSearchSpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout flowLabel, AppCompatImageView imgCover, QMUIRoundLinearLayout layoutSpMain,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLabel = flowLabel;
    this.imgCover = imgCover;
    this.layoutSpMain = layoutSpMain;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setSearch(ElSearchBean mSearch);

  public abstract void setPosition(Integer mPosition);

  public abstract void setViewModel(SearchViewModel mViewModel);
}
