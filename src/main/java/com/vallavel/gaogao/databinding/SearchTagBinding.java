/*
 * Binds a search result card: a rounded root that holds an icon, title and subtitle text, and a
 * TagSixFlowLayout of tags. Subclasses implement setters for the ElSearchBean shown, its list
 * position and the SearchNewsVModel, so layout expressions see the data, index and view model
 * together.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchNewsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class SearchTagBinding extends ViewDataBinding {
  @NonNull
  public final TagSixFlowLayout tagLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final QMUIRoundLinearLayout root;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected SearchNewsVModel handler;

  @Bindable
  protected ElSearchBean search;

  /**
   * Boxed Integer, so an unset position is null rather than zero.
   */
  @Bindable
  protected Integer position;

  /**
   * Each view argument is assigned once to its matching final field after the superclass
   * constructor runs, so these references never change for the life of the binding.
   */
  protected SearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagLayout, AppCompatImageView icon, QMUIRoundLinearLayout root,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.icon = icon;
    this.root = root;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setSearch(@Nullable ElSearchBean search);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setHandler(@Nullable SearchNewsVModel handler);
}
