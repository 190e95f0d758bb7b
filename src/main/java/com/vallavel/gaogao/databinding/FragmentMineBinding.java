/*
 * Binds the fragment_mine layout to a MineViewModel. The layout has an action button, an avatar
 * image, four LinearLayout entries and a SwipeRefreshLayout. inflate builds the views from the
 * layout resource and returns this type. The constructor then sets every final field, so a caller
 * can reach each view directly without a lookup by id.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MineViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The four LinearLayout parameters share a type. A swap among orderLayout, favoriteLayout,
   * followLayout and historyLayout still compiles but wires a click or style to the wrong entry.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton actionButton, ImageView avatar, LinearLayout orderLayout,
      LinearLayout favoriteLayout, LinearLayout followLayout, LinearLayout historyLayout,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.orderLayout = orderLayout;
    this.favoriteLayout = favoriteLayout;
    this.followLayout = followLayout;
    this.historyLayout = historyLayout;
    this.refreshLayout = refreshLayout;
  }

  /**
   * This is the entry point for callers without a custom binding component. It defers to the
   * deprecated overload and passes the default component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflating with no parent and attachToParent false returns a root that is not yet in any
    // hierarchy, so the caller must add it itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }
}
