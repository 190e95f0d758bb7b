/*
 * Holds typed references to the views of the fragment_data_all layout (two icons, a frame, a list
 * and a refresh container), plus a slot for a DataAllVModel. Callers get an instance through
 * inflate, which builds the layout and returns it as this type. The constructor only stores the
 * views it is handed.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.DataAllVModel;

public abstract class DataAllBinding extends ViewDataBinding {
  public final ImageView imgGoTop;

  public final ImageView imgGoPush;

  public final FrameLayout contentFrame;

  public final RecyclerView dataList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The constructor does not assign this, so it is null until a model has been bound.
   */
  protected DataAllVModel viewModel;

  /**
   * imgGoTop and imgGoPush are both ImageView. Swapping those two arguments compiles but binds
   * each icon to the other's field.
   */
  protected DataAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGoTop, ImageView imgGoPush, FrameLayout contentFrame, RecyclerView dataList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoTop = imgGoTop;
    this.imgGoPush = imgGoPush;
    this.contentFrame = contentFrame;
    this.dataList = dataList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default binding component, so callers need no component of their own.
   */
  public static DataAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataAllBinding inflate(LayoutInflater inflater, Object component) {
    return (DataAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data_all, null, false, component);
  }
}
