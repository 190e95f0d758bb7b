/*
 * Gives typed access to the views of R.layout.activity_scanner and keeps a ScannerVModel slot. The
 * views are a FrameLayout, an ImageView named iv1 and a bottom LinearLayout. inflate routes the
 * default binding component into inflateInternal without a parent. The constructor stores each of
 * the three views it receives.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ScannerVModel;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout scannerLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * It is never assigned here, so it stays null until a subclass or code in the package sets it.
   */
  protected ScannerVModel viewModel;

  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout scannerLayout, ImageView iv1, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerLayout = scannerLayout;
    this.iv1 = iv1;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller attaches the root.
    return inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }
}
