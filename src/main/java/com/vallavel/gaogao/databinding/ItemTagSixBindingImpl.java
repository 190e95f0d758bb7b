/*
 * Binds a tag item layout that declares no variables. It maps eight view slots, passes them to the
 * parent and keeps only dirty-flag bookkeeping. executeBindings just clears the flags, so
 * invalidateAll's rebind request changes no view.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class ItemTagSixBindingImpl  extends ItemTagSixBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private long mDirtyFlags = -1L;

  public ItemTagSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots (0 to 7): sViewsWithIds assigns slots 1 to 7 by id, and slot 0 is the root,
    // infoPanel.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemTagSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable slots, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (com.zhy.view.flowlayout.TagSixFlowLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.infoPanel.setTag(null);
    setRootTag(root);
    // invalidate all
    invalidateAll();
  }

  /**
   * Though declared after the constructor, this static map is filled when the class initializes,
   * before any instance calls mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_avator, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.img_vip, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.flowlayout, 5);
    sViewsWithIds.put(R.id.tv_reply_num, 6);
    sViewsWithIds.put(R.id.img_report, 7);
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags without touching any view.
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Returns true for every id and stores nothing.
      return true;
  }
}
