/*
 * Binding for the activity_webview layout that exposes a title TextView and a QMUIWebView and has
 * no bound variables; it is created through the static inflate methods.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public abstract class WebViewBinding extends ViewDataBinding {

  public final TextView titleText;

  public final QMUIWebView webView;

  /**
   * The parameters tvTitle and wvWebview are stored under the different names titleText and
   * webView, so callers reading the fields must use the field names.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, QMUIWebView wvWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvTitle;
    this.webView = wvWebview;
  }

  public static WebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }
}
