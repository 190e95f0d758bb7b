/*
 * Tracks dirty bits for a layout whose root is a LinearLayout and which has no binding
 * expressions. invalidateAll and onChangeItem set bits under the object lock, executeBindings
 * clears them all, and hasPendingBindings reports whether any bit is still set.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallavel.gaogao.BR;

public class PresenterItemBindingImpl extends PresenterItemBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final android.widget.LinearLayout mRoot;
  // dirty bits: 0x1 item, 0x2 initial bind
  private long mDirtyFlags = -1L;
  public PresenterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of views collected; mapBindings returns them in an array whose index 0
    // is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private PresenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observation slot, slot 0, which onFieldChange routes to onChangeItem.
    super(bindingComponent, root, 1
        );
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to locate the root.
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so earlier bits are replaced, but the value stays nonzero
      // and a rebind stays pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 24 is accepted; any other id leaves the binding as it was and returns
    // false.
    if (24 == variableId) {
      setItem((com.vallavel.gaogao.viewmodel.ItemPresenter) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setItem(com.vallavel.gaogao.viewmodel.ItemPresenter Item) {
    this.mPresenter = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.vallavel.gaogao.viewmodel.ItemPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.vallavel.gaogao.viewmodel.ItemPresenter Item, int fieldId) {
    // Only a whole-object change (BR._all) marks the item dirty; a change to a single property id
    // returns false and sets nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, the pass only clears every pending bit, so hasPendingBindings() then reports
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
