/*
 * Declares the abstract binding for a search-result item layout. Six child views arrive through
 * the constructor and stay final. A SearchDdVModel presenter, an ElSearchBean and a position are
 * protected variables that a concrete subclass stores through the three abstract setters and reads
 * when it pushes values into the views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchDdVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class ItemSearchDemandBinding extends ViewDataBinding {
  protected SearchDdVModel mPresenter;

  protected ElSearchBean mSearchBean;

  protected Integer mPosition;

  public final TagSixFlowLayout tagLayout;

  public final AppCompatImageView imageView;

  public final QMUIRoundLinearLayout roundLayout;

  public final LinearLayout layout;

  public final TextView textOne;

  public final TextView textTwo;

  /**
   * The subclass extracts the view arguments from the inflated layout and passes them in;
   * _localFieldCount sizes the base class's table of observable objects that may be registered.
   */
  protected ItemSearchDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagLayout, AppCompatImageView imageView, QMUIRoundLinearLayout roundLayout,
      LinearLayout layout, TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.imageView = imageView;
    this.roundLayout = roundLayout;
    this.layout = layout;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public abstract void setPresenter(SearchDdVModel presenter);

  public abstract void setSearchBean(ElSearchBean searchBean);

  public abstract void setPosition(Integer position);
}
