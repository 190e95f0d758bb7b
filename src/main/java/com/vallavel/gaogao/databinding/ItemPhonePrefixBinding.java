/*
 * Binds one row whose only referenced view is a LinearLayout container to a PhonePrefix, supplied
 * through setPhonePrefix.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.PhonePrefix;

public abstract class ItemPhonePrefixBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected PhonePrefix phonePrefix;

  protected ItemPhonePrefixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setPhonePrefix(PhonePrefix phonePrefix);
}
