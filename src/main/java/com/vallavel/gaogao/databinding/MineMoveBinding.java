/*
 * Carries no view fields, only a bindable MineMoveVModel plus the root that the superclass holds
 * and getRoot() returns. inflate builds activity_mine_move as a detached tree.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.vmodel.MineMoveVModel;

public abstract class MineMoveBinding extends ViewDataBinding {
  @Bindable
  protected MineMoveVModel viewModel;

  /**
   * Only the three base arguments are taken, so no child view of the layout is exposed as a field.
   */
  protected MineMoveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMoveBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The caller must attach the returned root; the cast fails if the layout belongs to another
    // binding class.
    return (MineMoveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_move, null, false, _bindingComponent);
  }
}
