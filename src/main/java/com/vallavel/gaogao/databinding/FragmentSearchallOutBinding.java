/*
 * Binds the fragment_searchall_out layout to a SearchAllViewModel. The layout has an ImageView
 * named imgGoTop, a container, a RecyclerView and a SwipeRefreshLayout. inflate builds the views
 * from the layout resource. The constructor keeps each view in a final field, so callers can use
 * them directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SearchAllViewModel;

public abstract class FragmentSearchallOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoTop;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected SearchAllViewModel viewModel;

  protected FragmentSearchallOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGoTop, LinearLayout container,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoTop = imgGoTop;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Use this overload when no binding component is supplied. It forwards to the two-argument form
   * with the default component.
   */
  @NonNull
  public static FragmentSearchallOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchallOutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The root is inflated without a parent and left unattached, so its layout_ attributes apply
    // only once the caller places it in a container.
    return ViewDataBinding.<FragmentSearchallOutBinding>inflateInternal(inflater, R.layout.fragment_searchall_out, null, false, component);
  }
}
