/*
 * Holds the binding state for the company info layout, which maps to a root LinearLayout and one
 * image view. Construction maps the views and then calls invalidateAll, which sets bit 0x2 in
 * mDirtyFlags and schedules a rebind. A view model change with field id 0 ORs in bit 0x1.
 * executeBindings clears the flags under the instance lock and writes nothing to the views, so
 * hasPendingBindings becomes false after every pass.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class CompanyInfoBindingImpl extends CompanyInfoBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps img_trade to binding slot 1, which the private constructor casts to the image view it
   * hands to the superclass; slot 0 is the root layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_trade, 1);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Starts with all bits set, so the binding reports pending work until the first executeBindings
   * runs.
   */
  private long mDirtyFlags = -1L;

  public CompanyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 24 is accepted; any other id returns false, telling the caller that this
    // binding ignored the value.
    if (24 == variableId) {
      setHandler((com.vallavel.gaogao.viewmodel.CompanyInfoVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable com.vallavel.gaogao.viewmodel.CompanyInfoVModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.vallavel.gaogao.viewmodel.CompanyInfoVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.CompanyInfoVModel ViewModel, int fieldId) {
    // Field id 0 sets bit 0x1 and returns true to request a rebind; any other field id is reported
    // as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
