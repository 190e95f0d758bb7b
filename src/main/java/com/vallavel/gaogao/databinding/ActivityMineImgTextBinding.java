/*
 * Binds R.layout.activity_mine_img_text, exposing a single rounded action button and an
 * ImgTextHomeVModel slot. The one-argument inflate supplies DataBindingUtil's default component
 * and delegates to the two-argument form. That form calls inflateInternal with no parent and with
 * attach set to false.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ImgTextHomeVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityMineImgTextBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton actionButton;

  /**
   * This class never writes it, so it stays null until a subclass or code in the package assigns
   * it.
   */
  protected ImgTextHomeVModel viewModel;

  protected ActivityMineImgTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  @NonNull
  public static ActivityMineImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_mine_img_text, null, false, component);
  }
}
