/*
 * Created through the static inflate methods, which inflate the activity_sign layout by way of
 * ViewDataBinding.inflateInternal. The resulting binding exposes a NestedScrollView and a
 * TrainColumView, and it holds a SignViewModel in a protected field that has no setter in this
 * class.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.TrainColumView;
import com.vallavel.gaogao.viewmodel.SignViewModel;

/**
 * Binding for R.layout.activity_sign; its two view fields are fixed at construction and signModel
 * is the bound variable.
 */
public abstract class SignBinding extends ViewDataBinding {

  public final NestedScrollView scrollView;

  public final TrainColumView columnView;

  protected SignViewModel signModel;

  protected SignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TrainColumView columnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.columnView = columnView;
  }

  public static SignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and attach is false, so the caller is responsible for placing getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }
}
