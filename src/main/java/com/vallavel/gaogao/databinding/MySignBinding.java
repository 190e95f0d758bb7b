/*
 * Holds the three views of the fragment_my_sign layout (a sign list, a refresh container and a
 * sign layout), along with a MySignViewModel slot. inflate builds the layout without a parent and
 * returns it as this type.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MySignViewModel;

public abstract class MySignBinding extends ViewDataBinding {
  public final LinearLayout signLayout;

  public final RecyclerView signList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The constructor leaves this null until a model is bound.
   */
  protected MySignViewModel viewModel;

  protected MySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout signLayout, RecyclerView signList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signLayout = signLayout;
    this.signList = signList;
    this.refreshLayout = refreshLayout;
  }

  public static MySignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySignBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and attachToParent is false, so the caller must add the returned root to
    // a container.
    return (MySignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_sign, null, false, component);
  }
}
