/*
 * Binds R.layout.fragment_look_company, exposing a close image and a QMUIWebView along with a
 * WebViewModel slot. Both inflate overloads reach inflateInternal with a null parent and attach
 * set to false, so the caller places the returned root.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.WebViewModel;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public abstract class FragmentLookCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final QMUIWebView webView;

  /**
   * It is not assigned in this class, so it reads null until a subclass or package code sets it.
   */
  protected WebViewModel viewModel;

  protected FragmentLookCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, QMUIWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.webView = webView;
  }

  @NonNull
  public static FragmentLookCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLookCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component must be null or a DataBindingComponent.
    return inflateInternal(inflater, R.layout.fragment_look_company, null, false, component);
  }
}
