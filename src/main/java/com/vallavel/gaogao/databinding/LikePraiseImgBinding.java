/*
 * Exposes the views of the fragment_like_praise_img layout, with a LikePraiseImgPinVModel slot.
 * The views are a round cancel button, a praise list, a refresh container and a content layout.
 * inflate builds the layout and hands it back as this type, and the constructor only stores each
 * view.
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
import com.vallavel.gaogao.viewmodel.LikePraiseImgPinVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class LikePraiseImgBinding extends ViewDataBinding {
  public final QMUIRoundButton butCancel;

  public final LinearLayout contentLayout;

  public final RecyclerView praiseList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The constructor does not set this, so it is null until a model is assigned.
   */
  protected LikePraiseImgPinVModel viewModel;

  protected LikePraiseImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout contentLayout, RecyclerView praiseList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.contentLayout = contentLayout;
    this.praiseList = praiseList;
    this.refreshLayout = refreshLayout;
  }

  public static LikePraiseImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikePraiseImgBinding inflate(LayoutInflater inflater, Object component) {
    // The cast holds only while R.layout.fragment_like_praise_img maps to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (LikePraiseImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_like_praise_img, null, false, component);
  }
}
