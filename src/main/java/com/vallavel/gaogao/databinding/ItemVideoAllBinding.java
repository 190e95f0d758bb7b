/*
 * Declares the view references and bound variables for a list item layout: a container, a rounded
 * header layout, a nested RecyclerView and a divider. It also holds the item and view-model
 * variables that a generated subclass binds into these views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.model.VideoTypeBean;
import com.vallavel.gaogao.viewmodel.VideoAllVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemVideoAllBinding
  extends ViewDataBinding
{
  public final View divider;
  public final LinearLayout container;
  public final QMUIRoundLinearLayout headerLayout;
  public final RecyclerView itemList;
  protected VideoAllVModel handler;
  protected VideoTypeBean.ListBean item;
  
  /**
   * The subclass resolves the views before calling this constructor, so it only stores them.
   * localFieldCount is passed through to ViewDataBinding for observable-field tracking.
   */
  protected ItemVideoAllBinding(Object bindingComponent, View root, int localFieldCount, View divider, LinearLayout container, QMUIRoundLinearLayout headerLayout, RecyclerView itemList)
  {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.container = container;
    this.headerLayout = headerLayout;
    this.itemList = itemList;
  }
  
  public abstract void setItem(VideoTypeBean.ListBean item);
}
