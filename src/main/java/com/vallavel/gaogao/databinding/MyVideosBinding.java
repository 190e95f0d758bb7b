/*
 * Holds the views of the fragment_my_videos layout: a DelEditText key field, a round linear
 * layout, a plain linear layout and a list inside a refresh container. inflate(inflater) gets the
 * default binding component and calls the two-argument inflate, which inflates through the base
 * class. The constructor passes the root up and stores each view in a final field.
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
import com.vallavel.gaogao.vmodel.MyVideoVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class MyVideosBinding extends ViewDataBinding {
  /**
   * DelEditText comes from com.torverio.base.widget, not the platform EditText.
   */
  public final DelEditText etKey;

  public final LinearLayout linearLayout;

  public final QMUIRoundLinearLayout llSearch;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Layout variable typed from the vmodel package; this class never assigns it.
   */
  protected MyVideoVModel mViewModel;

  protected MyVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelEditText etKey, LinearLayout linearLayout, QMUIRoundLinearLayout llSearch,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.linearLayout = linearLayout;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static MyVideosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the one-argument inflate is the form that reaches it without a
   * caller-supplied component.
   */
  @Deprecated
  public static MyVideosBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.fragment_my_videos, null, false, component);
  }
}
