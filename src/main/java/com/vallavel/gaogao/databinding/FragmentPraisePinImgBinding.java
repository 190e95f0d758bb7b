/*
 * Gives a fragment typed access to the views of the fragment_praise_pin_img layout, which are a
 * cancel button, a LinearLayout container and a RecyclerView wrapped in a SwipeRefreshLayout,
 * along with the ImgPraisePinViewModel bound to them. A caller obtains it through inflate, and the
 * view references are fixed once the constructor has run.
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
import com.vallavel.gaogao.viewmodel.ImgPraisePinViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentPraisePinImgBinding extends ViewDataBinding {
  public final QMUIRoundButton butCancel;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected ImgPraisePinViewModel viewModel;

  /**
   * The view arguments are stored in the order given, so the caller must pass them in this exact
   * sequence.
   */
  protected FragmentPraisePinImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout container, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentPraisePinImgBinding inflate(LayoutInflater inflater) {
    // Falls back to whatever binding component DataBindingUtil currently holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPraisePinImgBinding inflate(LayoutInflater inflater, Object component) {
    // The layout is inflated with no parent, so its root layout params are not resolved against a
    // container until the caller attaches the root.
    return ViewDataBinding.<FragmentPraisePinImgBinding>inflateInternal(inflater, R.layout.fragment_praise_pin_img, null, false, component);
  }
}
