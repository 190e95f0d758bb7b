/*
 * Binds an ElSearchBean to the layout declared by ItemSearchSpBinding, using the same dirty-bit
 * scheme as the move binding. setSearch marks bit 0x2 and requests a rebind, and invalidateAll
 * marks 0x8. Whenever either bit is set, executeBindings copies the source's logo, app name, read
 * count and release time into four tagged views. Position and view model are only stored and do
 * not cause a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class ItemSearchSpBindingImpl extends ItemSearchSpBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to array slots 5 to 8; slots 1 to 4 are the tagged views bound below, and slot
   * 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
    sViewsWithIds.put(R.id.flowlayout, 7);
    sViewsWithIds.put(R.id.img_cover, 8);
  }
  // views
  private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView3;
  private final android.widget.TextView mboundView4;

  public ItemSearchSpBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemSearchSpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are assigned by id: flowLabel is flowlayout, imgCover is img_cover, tvDesc is tv_desc
    // and tvTitle is tv_title, and the root becomes layoutSpMain.
    super(bindingComponent, root, 1
        , (com.zhy.view.flowlayout.TagSixFlowLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.layoutSpMain.setTag(null);
    this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Registers this binding on the root, then forces a first full bind through invalidateAll.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites every pending bit with 0x8, which alone satisfies the 0xa check in executeBindings.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    // Ids 7, 16 and 24 go to the search, position and view-model setters; any other id returns
    // false.
    boolean variableSet = true;
    if (7 == variableId) {
      setSearch((com.vallavel.gaogao.model.ElSearchBean) variable);
    }
    else if (16 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (24 == variableId) {
      setViewModel((com.vallavel.gaogao.viewmodel.SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearch(com.vallavel.gaogao.model.ElSearchBean Search) {
    this.mSearch = Search;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setPosition(java.lang.Integer Position) {
    this.mPosition = Position;
  }

  @Override
  public void setViewModel(com.vallavel.gaogao.viewmodel.SearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((com.vallavel.gaogao.viewmodel.SearchViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * For fieldId 0 it sets 0x1 and reports the change as handled; other field ids are ignored.
   */
  private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.SearchViewModel ViewModel, int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock lets a setter that runs during binding queue a
    // new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vallavel.gaogao.model.ElSearchBean search = mSearch;
    java.lang.String sourceReadNum = null;
    com.vallavel.gaogao.model.ElSearchBean.SourceBean source = null;
    java.lang.String sourceReleaseTime = null;
    java.lang.String sourceAppName = null;
    java.lang.String sourceAppLogo = null;

    // Runs when the search changed (0x2) or a full refresh is pending (0x8). A null search or null
    // _source leaves the four strings null.
    if ((dirtyFlags & 0xaL) != 0) {



        if (search != null) {
          // read search._source
          source = search.get_source();
        }

        if (source != null) {
          // read search._source.read_num
          sourceReadNum = source.getRead_num();
          // read search._source.release_time
          sourceReleaseTime = source.getRelease_time();
          // read search._source.app_name
          sourceAppName = source.getApp_name();
          // read search._source.app_logo
          sourceAppLogo = source.getApp_logo();
        }
    }
    // The views are written with the values read above, nulls included, so a missing source
    // overwrites any earlier text.
    if ((dirtyFlags & 0xaL) != 0) {

      com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView1, sourceAppLogo, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sourceAppName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sourceReadNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sourceReleaseTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): search
      flag 3 (0x8L): null
    flag mapping end*/
}
