/*
 * Gives a screen typed access to a ProgressBar and a CollapsingWebView from
 * R.layout.activity_look_ppt. Unlike most bindings in this package, it declares no view-model
 * field, so no model is stored here. The one-argument inflate uses the default binding component
 * and hands off to the two-argument overload.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.CollapsingWebView;

public abstract class ActivityLookPptBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CollapsingWebView webView;

  protected ActivityLookPptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, CollapsingWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLookPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller attaches it.
    return inflateInternal(inflater, R.layout.activity_look_ppt, null, false, component);
  }
}
