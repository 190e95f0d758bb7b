/*
 * Binds one city entry, a CityDataBean.ListBean passed in through setCity, to a row that exposes a
 * name TextView, a LinearLayout and a RecyclerView of its own.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.model.CityDataBean;

public abstract class CityItemBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public final TextView nameText;

  /**
   * This field is protected and has no m prefix, so subclass code must refer to it as city. It
   * holds null until something assigns it.
   */
  protected CityDataBean.ListBean city;

  protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView recyclerView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
  }

  public abstract void setCity(CityDataBean.ListBean city);
}
