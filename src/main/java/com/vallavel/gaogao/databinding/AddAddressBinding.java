/*
 * Binding for the activity_add_address layout: it holds the four views the layout exposes by id
 * and a bindable AddAddressViewModel, and inflates that layout without attaching it to a parent.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.AddAddressViewModel;

public abstract class AddAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout llAdd;

  @Bindable
  protected AddAddressViewModel viewModel;

  /**
   * The views arrive already found in the inflated layout and go into final fields, so a binding
   * never swaps them after construction.
   */
  protected AddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView imgAdd, LinearLayout leftContainer,
      LinearLayout llAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.imgAdd = imgAdd;
    this.leftContainer = leftContainer;
    this.llAdd = llAdd;
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default binding component and forwards to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attach mean the root view is not in any view tree yet; the caller
    // adds getRoot() to its container.
    return inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }
}
