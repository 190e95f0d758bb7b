/*
 * Holds an ImageView, a QMUIRoundLinearLayout and a TextView for one item, plus two bindable
 * variables: the DatumArrBean shown in the item and a DataDetailViewModel presenter. The
 * constructor stores the three views after base setup, and a concrete subclass implements
 * setDatumArr to deliver the item data.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DatumDetailBean;
import com.vallavel.gaogao.viewmodel.DataDetailViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemDatumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final QMUIRoundLinearLayout roundLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  protected DatumDetailBean.DatumArrBean mDatumArr;

  @Bindable
  protected DataDetailViewModel mPresenter;

  protected ItemDatumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, QMUIRoundLinearLayout roundLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.roundLayout = roundLayout;
    this.textView = textView;
  }

  public abstract void setDatumArr(@Nullable DatumDetailBean.DatumArrBean datumArr);
}
