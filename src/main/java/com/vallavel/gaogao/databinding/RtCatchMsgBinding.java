/*
 * Gives direct access to the fragment_rt_catch_msg views: two round buttons, a round linear
 * layout, a plain linear layout and a list inside a refresh container. The one-argument inflate
 * reads the default binding component and forwards it to the overload that inflates through the
 * base class. The resulting binding is filled by this constructor in the order the arguments
 * arrive.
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
import com.vallavel.gaogao.viewmodel.RtCatchMsgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class RtCatchMsgBinding extends ViewDataBinding {
  public final QMUIRoundButton button1;

  public final QMUIRoundButton button2;

  public final LinearLayout linearLayout;

  public final QMUIRoundLinearLayout roundLinearLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * RtCatchMsgVModel layout variable; this class leaves it null.
   */
  protected RtCatchMsgVModel mViewModel;

  /**
   * button1 and button2 share a type, so swapping them at the call site compiles but crosses the
   * two fields.
   */
  protected RtCatchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button1, QMUIRoundButton button2, LinearLayout linearLayout,
      QMUIRoundLinearLayout roundLinearLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.linearLayout = linearLayout;
    this.roundLinearLayout = roundLinearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static RtCatchMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtCatchMsgBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.fragment_rt_catch_msg, null, false, component);
  }
}
