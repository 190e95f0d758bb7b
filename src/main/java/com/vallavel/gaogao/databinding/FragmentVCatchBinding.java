/*
 * Binds the fragment_v_catch layout to a VCatchViewModel. The layout has a cancel button, a
 * DelEditText key field, a container, a rounded search bar, a RecyclerView and a
 * SwipeRefreshLayout. Instances come from inflate, which builds the view tree from the layout
 * resource. The instance returned already holds each of those views in a final field.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.VCatchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class FragmentVCatchBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCancel;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected VCatchViewModel mViewModel;

  /**
   * Every view parameter has its own type, so a misordered argument list does not compile.
   */
  protected FragmentVCatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, DelEditText etKey, LinearLayout container,
      QMUIRoundLinearLayout llSearch, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.etKey = etKey;
    this.container = container;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * This overload is for callers without a binding component. It delegates with the default
   * component.
   */
  @NonNull
  public static FragmentVCatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVCatchBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflating with a null parent and no attachment yields a detached root that the caller must
    // add to its own hierarchy, for example as the fragment's view.
    return ViewDataBinding.<FragmentVCatchBinding>inflateInternal(inflater, R.layout.fragment_v_catch, null, false, component);
  }
}
