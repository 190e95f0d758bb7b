/*
 * Gives typed access to four views of the fragment_like_praise layout, with a slot for the model.
 * inflate(LayoutInflater) forwards the default binding component to the deprecated overload. That
 * overload has ViewDataBinding inflate the layout without a parent and return a concrete subclass.
 * The subclass's constructor call stores each view in a final field that never changes afterwards.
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
import com.vallavel.gaogao.viewmodel.LikePraisePinVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Holds the views of the fragment_like_praise layout and a LikePraisePinVModel. butCancel is the
 * only button.
 */
public abstract class FragmentLikePraiseBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCancel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView praiseList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * No setter is declared here, so the model is null until a subclass or package code assigns it.
   */
  @Bindable
  protected LikePraisePinVModel mViewModel;

  /**
   * Each of the four views has its own type, and assignment follows the declared parameter order.
   */
  protected FragmentLikePraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout emptyLayout, RecyclerView praiseList,
      SwipeRefreshLayout refreshLayout) {
    // The ViewDataBinding state is set up first from the component, root and observed-variable
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.emptyLayout = emptyLayout;
    this.praiseList = praiseList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLikePraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentLikePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root detached, so a fragment returning it must not
    // add it to a container itself.
    return ViewDataBinding.<FragmentLikePraiseBinding>inflateInternal(inflater, R.layout.fragment_like_praise, null, false, component);
  }
}
