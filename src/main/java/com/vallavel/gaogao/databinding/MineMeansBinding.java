/*
 * Wraps the activity_mine_means layout with typed access to its submit button and a bindable
 * view-model slot, and inflates that layout unattached.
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
import com.vallavel.gaogao.viewmodel.MineMeansViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for activity_mine_means: a submitButton button and the MineMeansViewModel.
 */
public abstract class MineMeansBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton submitButton;

  /**
   * Protected with no setter declared here, so a concrete binding sets it.
   */
  @Bindable
  protected MineMeansViewModel viewModel;

  protected MineMeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton submitButton) {
    // The super call stores the root and creates the local-field observer tracking from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }

  @NonNull
  public static MineMeansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller adds the root view itself.
    return inflateInternal(inflater, R.layout.activity_mine_means, null, false, component);
  }
}
