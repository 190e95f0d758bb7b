/*
 * Exposes the views of fragment_praise_img: a round cancel button, a list inside a refresh
 * container, and a linear layout named ll. The public inflate fills in the default binding
 * component. The deprecated overload asks the base class to inflate the layout id and build the
 * binding, whose constructor keeps each view.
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
import com.vallavel.gaogao.viewmodel.PraiseImgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class PraiseImgBinding extends ViewDataBinding {
  public final QMUIRoundButton butCancel;

  public final LinearLayout ll;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * PraiseImgViewModel layout variable, unassigned by this class.
   */
  protected PraiseImgViewModel mViewModel;

  protected PraiseImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout ll, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static PraiseImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PraiseImgBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root comes back detached: no parent is given and attach is false.
    return inflateInternal(inflater, R.layout.fragment_praise_img, null, false, component);
  }
}
