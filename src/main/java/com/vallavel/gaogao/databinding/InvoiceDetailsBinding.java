/*
 * Wraps the activity_invoice_details layout, exposing an ImageView, a content LinearLayout and a
 * title TextView as public final fields, together with an InvoiceDetailsVModel slot named
 * viewModel. The static inflate overloads create the binding by inflating that layout.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.InvoiceDetailsVModel;

public abstract class InvoiceDetailsBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout contentLayout;
    public final TextView titleText;
  /**
   * Named viewModel rather than mViewModel; subclasses must use this exact name.
   */
  protected InvoiceDetailsVModel viewModel;

  protected InvoiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
  }

  public static InvoiceDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes null as the parent and false for attach, so the caller gets a detached root that
    // still needs to be placed in a window or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_details, null, false, component);
  }
}
