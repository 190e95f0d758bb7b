/*
 * Binds the article detail layout, a LinearLayout root holding a WebView found by id, to an
 * ArticleDetailVModel2 view model. The constructor collects both views, hands the WebView to the
 * superclass and calls invalidateAll(), which sets the invalidate-all bit and requests a rebind.
 * hasPendingBindings() reads the bits in mDirtyFlags under the object's lock, and
 * executeBindings() only clears them without writing to any view. setViewModel() only stores the
 * model.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The value 1 is this view's slot in the array mapBindings fills, which is why the private
    // constructor reads bindings[1] as the WebView.
    sViewsWithIds.put(R.id.web_content, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityArticleDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 sizes the array: slot 0 holds the root LinearLayout, slot 1 the view listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of local observed fields; onFieldChange routes only field 0.
    super(bindingComponent, root, 1
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits, including the all-ones start, are replaced
        // by the single invalidate-all bit.
        mDirtyFlags = 0x2L;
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
    // 24: id of the viewModel variable
    if (24 == variableId) {
      setViewModel((com.vallavel.gaogao.viewmodel.ArticleDetailVModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.ArticleDetailVModel2 ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any local field id other than 0 returns false, meaning no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeFlagOne((com.vallavel.gaogao.viewmodel.ArticleDetailVModel2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFlagOne(com.vallavel.gaogao.viewmodel.ArticleDetailVModel2 ViewModel, int fieldId) {
    // 0: the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          // ORs rather than assigns so a pending invalidate-all bit survives.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Drops every pending bit under the lock, so hasPendingBindings() returns false afterwards.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts as all ones, but the constructor's call to invalidateAll() overwrites it with 0x2 before the
   * constructor returns.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
