/*
 * Wraps the views inflated from one layout so a screen can drive its list, refresh container and
 * round button directly. Creation starts at inflate(inflater), which supplies the default binding
 * component to the two-argument overload. That overload inflates through the base class, and the
 * result runs this constructor to fill the final view fields.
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
import com.vallavel.gaogao.viewmodel.LikeMeImgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for fragment_likeme_img: a refreshable list with one butCancel.
 */
public abstract class LikemeImgBinding extends ViewDataBinding {
  public final QMUIRoundButton butCancel;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * LikeMeImgVModel layout variable, left null by this class.
   */
  protected LikeMeImgVModel mViewModel;

  protected LikemeImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout linearLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static LikemeImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikemeImgBinding inflate(LayoutInflater inflater,
      Object component) {
    // The returned root has no parent yet because none is passed and attach is false.
    return inflateInternal(inflater, R.layout.fragment_likeme_img, null, false, component);
  }
}
