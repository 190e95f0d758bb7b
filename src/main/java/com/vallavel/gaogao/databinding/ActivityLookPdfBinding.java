/*
 * Wraps the activity_look_pdf layout, exposing its ProgressBar, WaterMarkView and
 * CollapsingWebView; unlike most bindings here it declares no view-model field, so only these
 * three views are reachable through it.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.utils.WaterMarkView;
import com.vallavel.gaogao.view.CollapsingWebView;

public abstract class ActivityLookPdfBinding
  extends ViewDataBinding
{
  public final ProgressBar progressBar;
  public final WaterMarkView watermarkView;
  public final CollapsingWebView webView;
  
  protected ActivityLookPdfBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, WaterMarkView watermarkView, CollapsingWebView webView)
  {
    // The base constructor runs before the three final fields are assigned, as Java requires; each
    // field is set exactly once here.
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.watermarkView = watermarkView;
    this.webView = webView;
  }
  
  public static ActivityLookPdfBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityLookPdfBinding inflate(LayoutInflater inflater, Object component)
  {
    // The cast assumes the activity_look_pdf layout yields an ActivityLookPdfBinding; otherwise it
    // throws ClassCastException.
    return (ActivityLookPdfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_look_pdf, null, false, component);
  }
}
