/*
 * Holds three text views, two named for policies and one label between them, with no bindable
 * variable and no inflate method.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelTripleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * All three parameters are TextView, so argument order alone decides which field gets which
   * view.
   */
  protected LabelTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrivatePolicy, TextView labelTwo, TextView tvUserPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.labelTwo = labelTwo;
    this.tvUserPolicy = tvUserPolicy;
  }
}
