/*
 * Exposes the ImageView imgClose, the LinearLayout llBack and the QMUIWebView of the
 * fragment_look_answer layout, with a WebViewModel slot; inflate creates the binding from that
 * layout unattached.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.WebViewModel;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public abstract class FragmentLookAnswerBinding
  extends ViewDataBinding
{
  public final ImageView imgClose;
  public final LinearLayout llBack;
  public final QMUIWebView webView;
  /**
   * Typed WebViewModel; no code here assigns it, so it is null until a subclass does.
   */
  protected WebViewModel presenter;
  
  /**
   * Arguments must follow the field order: imgClose, llBack, webView.
   */
  protected FragmentLookAnswerBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgClose, LinearLayout llBack, QMUIWebView webView)
  {
    super(bindingComponent, root, localFieldCount);
    this.imgClose = imgClose;
    this.llBack = llBack;
    this.webView = webView;
  }
  
  public static FragmentLookAnswerBinding inflate(LayoutInflater inflater)
  {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentLookAnswerBinding inflate(LayoutInflater inflater, Object component)
  {
    // With attachToParent false, the root is returned detached and must be attached by the caller.
    return (FragmentLookAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_look_answer, null, false, component);
  }
}
