/*
 * Two-way binds the etKey search field to a DemandPublishViewModel's user id. executeBindings
 * writes getUserId into the field, and searchWatcher writes each edit back through setUserId. Bit
 * 0x1 marks a new or wholly changed view model, 0x2 marks a change to property id 8, and 0x4 marks
 * a full rebind, which is also the pass that attaches the watcher.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.DemandPublishViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public class DdPublishBindingImpl extends DdPublishBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids but no bindings take slots 2 to 4; mapBindings is sized at 5 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_search, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  private InverseBindingListener searchWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the field's current text on each change and copies it into the view model. If no
      // view model is bound, the edit is not stored anywhere.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etKey);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      DemandPublishViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setUserId(callbackArg_0);
      }
    }
  };

  private long mDirtyFlags = -1L;

  public DdPublishBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DdPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 means only the view model, registered at local id 0, is observed.
    super(bindingComponent, root, 1
        , (DelEditText) bindings[1], (LinearLayout) bindings[0], (QMUIRoundLinearLayout) bindings[2]
        , (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]
        );
    this.etKey.setTag(null);
    this.emptyLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (24 == variableId) {
      setViewModel((DemandPublishViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(DemandPublishViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 replaces any pending bits. That is enough, because 0x4 alone still refreshes
      // the text and re-attaches the watcher.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeViewModel((DemandPublishViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(DemandPublishViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 8) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    DemandPublishViewModel viewModel = mViewModel;
    // 0x7 is every bit, so any pending change rewrites the text. With no view model the text
    // written is null.
    long searchTextFlags = dirtyFlags & 0x7L;
    // read viewModel.searchText
    java.lang.String viewModelSearchText = (searchTextFlags != 0 && viewModel != null) ? viewModel.getUserId() : null;
    if (searchTextFlags != 0) {
        // TextViewBindingAdapter.setText leaves the field alone when the text already matches.
        // Because of that, the watcher's own write-back does not loop.
        TextViewBindingAdapter.setText(this.etKey, viewModelSearchText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on full rebinds, so the watcher is attached once, not on every text change.
        TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, searchWatcher);
    }
  }
}
