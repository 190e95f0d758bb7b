/*
 * Binds fragment_my_img_text to five final fields: a DelEditText key input, a search layout, a
 * LinearLayout container, a RecyclerView and its SwipeRefreshLayout. It also holds a protected
 * MyImgTextVModel slot. Instances come from inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.vmodel.MyImgTextVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class FragmentMyImgTextBinding extends ViewDataBinding {
  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected MyImgTextVModel viewModel;

  /**
   * Each view argument has its own declared type and is kept in the matching final field; none may
   * be null.
   */
  protected FragmentMyImgTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelEditText etKey, LinearLayout linearContainer, QMUIRoundLinearLayout llSearch,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.linearContainer = linearContainer;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false: the root comes back detached, and its XML layout_
    // attributes are not resolved until it is added to a container.
    return ViewDataBinding.<FragmentMyImgTextBinding>inflateInternal(inflater, R.layout.fragment_my_img_text, null, false, component);
  }
}
