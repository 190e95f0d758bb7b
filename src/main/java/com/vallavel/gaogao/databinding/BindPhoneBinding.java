/*
 * Holds typed references to a QMUILinearLayout and a RecyclerView from the activity_bind_phone
 * layout, along with a BindPhoneVModel slot. The static inflate overloads build an instance by
 * inflating that layout through data binding.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.BindPhoneVModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class BindPhoneBinding extends ViewDataBinding {
    public final QMUILinearLayout layout;
    public final RecyclerView recyclerView;
  /**
   * Protected so subclasses can reach it; this class declares it but never assigns it, so it stays
   * null unless a subclass sets it.
   */
  protected BindPhoneVModel mViewModel;

  protected BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUILinearLayout layout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
      this.layout = layout;
      this.recyclerView = recyclerView;
  }

  public static BindPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach set to false returns the inflated root detached, so the caller
    // must add it to a window or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }
}
