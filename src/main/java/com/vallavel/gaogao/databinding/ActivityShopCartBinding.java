/*
 * Holds the views of R.layout.activity_shop_cart, plus a ShopCartViewModel slot. The views are
 * checkout, delete and edit buttons, three images, three LinearLayouts, an empty-state view, a
 * list and a total text. inflate adds the default binding component and calls inflateInternal with
 * no parent. The constructor stores every received view in a final field, and the caller must
 * attach the returned root.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.ListEmptyView;
import com.vallavel.gaogao.viewmodel.ShopCartViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityShopCartBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton checkoutButton;

  @NonNull
  public final QMUIRoundButton deleteButton;

  @NonNull
  public final QMUIRoundButton editButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ListEmptyView emptyView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView totalText;

  /**
   * This class does not set it, so it is null until a subclass or code in the package assigns it.
   */
  protected ShopCartViewModel viewModel;

  /**
   * The parameters come in runs of one type: three buttons, three images and three layouts.
   * Reordering within a run still compiles, but it binds each field to the wrong view, for example
   * editButton to the delete view.
   */
  protected ActivityShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton checkoutButton, QMUIRoundButton deleteButton, QMUIRoundButton editButton,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ListEmptyView emptyView,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      RecyclerView listView, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.emptyView = emptyView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.listView = listView;
    this.totalText = totalText;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attach is false, so the caller must attach the root it receives.
    return inflateInternal(inflater, R.layout.activity_shop_cart, null, false, component);
  }
}
