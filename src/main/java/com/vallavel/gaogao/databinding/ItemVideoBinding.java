/*
 * Binds one video list entry, a title TextView inside a QMUIRoundFrameLayout, to a
 * VideoDetailBean.VideoArrBean item. The class also holds a VideoDetailsVModel field.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoDetailBean;
import com.vallavel.gaogao.viewmodel.VideoDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class ItemVideoBinding extends ViewDataBinding {
  public final QMUIRoundFrameLayout container;

  public final TextView titleText;

  /**
   * Only mVideoItem has a setter in this class. The mViewModel field has none.
   */
  protected VideoDetailBean.VideoArrBean mVideoItem;

  protected VideoDetailsVModel mViewModel;

  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  /**
   * The setter is named without the m prefix of the field it fills.
   */
  public abstract void setVideoItem(VideoDetailBean.VideoArrBean mVideoItem);
}
