/*
 * Exposes five views of the fragment_my_means layout: a DelEditText search field inside a round
 * search bar, an empty-state layout, and a list inside a SwipeRefreshLayout. It also keeps a
 * MyMeansViewModel slot. Instances come only through inflate, which has ViewDataBinding inflate
 * the layout unattached and return a concrete subclass that fills every final field through the
 * protected constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MyMeansViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class FragmentMyMeansBinding extends ViewDataBinding {
  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView meansList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Starts null, and this class provides no setter for it.
   */
  @Bindable
  protected MyMeansViewModel mViewModel;

  /**
   * Fields are assigned purely by parameter position. A QMUIRoundLinearLayout may also fit a
   * LinearLayout parameter, so order is the only guard between emptyLayout and llSearch.
   */
  protected FragmentMyMeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelEditText etKey, LinearLayout emptyLayout, QMUIRoundLinearLayout llSearch,
      RecyclerView meansList, SwipeRefreshLayout refreshLayout) {
    // The base class is initialised before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.emptyLayout = emptyLayout;
    this.llSearch = llSearch;
    this.meansList = meansList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyMeansBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil's global setting.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMyMeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root returns detached and unsized by any container.
    return ViewDataBinding.<FragmentMyMeansBinding>inflateInternal(inflater, R.layout.fragment_my_means, null, false, component);
  }
}
