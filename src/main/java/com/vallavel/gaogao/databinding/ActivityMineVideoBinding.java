/*
 * Binds the activity_mine_video layout, exposing its single QMUIRoundButton as a final field and
 * keeping a protected slot for a MineVideoViewModel; the static inflate methods create it through
 * the data binding library.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MineVideoViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityMineVideoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton roundButton;

  protected MineVideoViewModel viewModel;

  protected ActivityMineVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton roundButton) {
    // _localFieldCount is the number of observable values the binding tracks, and it goes to the
    // superclass unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.roundButton = roundButton;
  }

  @NonNull
  public static ActivityMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing false for attachToParent means the returned root has no parent yet.
    return ViewDataBinding.<ActivityMineVideoBinding>inflateInternal(inflater, R.layout.activity_mine_video, null, false, component);
  }
}
