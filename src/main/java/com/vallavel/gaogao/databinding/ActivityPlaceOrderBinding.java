/*
 * Gives typed access to twelve views of the activity_place_order layout and keeps a slot for a
 * PlaceOrderVModel. A caller starts with inflate(LayoutInflater), which passes DataBindingUtil's
 * default component to the two-argument overload. That overload has ViewDataBinding inflate the
 * layout with no parent. Because the class is abstract, the returned object is a concrete
 * subclass, and its call to the protected constructor fixes every view in a final field for the
 * binding's whole life.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PlaceOrderVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ActivityPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView productImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView remarkText;

  @Bindable
  protected PlaceOrderVModel mViewModel;

  /**
   * Views arrive by position alone. listView and orderList are both RecyclerViews, and priceText
   * through remarkText are six TextViews, so swapping two arguments of one type still compiles but
   * wires the wrong view to the field.
   */
  protected ActivityPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView productImage, ImageView backImage, LinearLayout container,
      RecyclerView listView, RecyclerView orderList, RelativeLayout bottomBar, TextView priceText,
      TextView totalText, TextView addressText, TextView nameText, TextView phoneText,
      TextView remarkText) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed variables by
    // it. The field assignments follow the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.backImage = backImage;
    this.container = container;
    this.listView = listView;
    this.orderList = orderList;
    this.bottomBar = bottomBar;
    this.priceText = priceText;
    this.totalText = totalText;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent yields whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if nothing was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root's layout_ attributes are not resolved
    // against any container. The caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_place_order, null, false, component);
  }
}
