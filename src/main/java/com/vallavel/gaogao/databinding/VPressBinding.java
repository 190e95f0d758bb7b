/*
 * Holds the views of the activity_v_press layout: a DelEditText key field, a round linear layout,
 * a delete button, a constraint layout, a linear layout, a text view and a list inside a refresh
 * container. inflate(inflater) gets the default binding component and passes it to the deprecated
 * overload, which inflates through the base class. The constructor sends the root and local field
 * count up first, then stores each view.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.CommentManageViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class VPressBinding extends ViewDataBinding {
  public final QMUIRoundButton butDelete;

  public final ConstraintLayout constraintLayout;

  public final DelEditText etKey;

  public final LinearLayout linearLayout;

  public final QMUIRoundLinearLayout llSearch;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView textView;

  /**
   * Layout variable typed CommentManageViewModel; nothing in this class assigns it.
   */
  protected CommentManageViewModel viewModel;

  protected VPressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butDelete, ConstraintLayout constraintLayout, DelEditText etKey,
      LinearLayout linearLayout, QMUIRoundLinearLayout llSearch,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butDelete = butDelete;
    this.constraintLayout = constraintLayout;
    this.etKey = etKey;
    this.linearLayout = linearLayout;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  public static VPressBinding inflate(LayoutInflater inflater) {
    // getDefaultComponent yields null unless a default component was registered, and inflation
    // then proceeds with no component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VPressBinding inflate(LayoutInflater inflater, Object component) {
    return inflateInternal(inflater, R.layout.activity_v_press, null, false, component);
  }
}
