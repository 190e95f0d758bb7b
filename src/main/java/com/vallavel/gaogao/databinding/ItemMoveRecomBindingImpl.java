/*
 * Concrete binding for that item. The constructor maps seven slots: 0 is the container, 1–3 are
 * three text views without ids, and 4–6 come from the id table. It then invalidates everything.
 * The dirty bits are 0x1 for a view-model change, 0x2 for a new item and 0x4 for a full
 * invalidation, all kept in mDirtyFlags under the instance lock. Only the item and invalidate bits
 * make executeBindings recompute the title, time-range and address texts from the bean's fields
 * and write them.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MoveListBean;
import com.vallavel.gaogao.viewmodel.MoveRecomVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemMoveRecomBindingImpl extends ItemMoveRecomBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill indices 4–6; the constructor's casts depend on them.
    sViewsWithIds.put(R.id.img, 4);
    sViewsWithIds.put(R.id.ll_status, 5);
    sViewsWithIds.put(R.id.tv_status, 6);
  }

  // views
  private final TextView titleText;
  private final TextView timeText;
  private final TextView addressText;

  private long mDirtyFlags = -1L;

  public ItemMoveRecomBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 7 slots are the root, three untagged text views and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemMoveRecomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 4 becomes the avatar, 0 the container, 5 the reply layout and 6 the nameText field;
    // the count 1 reserves one observed local field.
    super(bindingComponent, root, 1, (AppCompatImageView) bindings[4],
        (QMUIRoundLinearLayout) bindings[0], (LinearLayout) bindings[5],
        (TextView) bindings[6]);
    this.container.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.timeText = (TextView) bindings[2];
    this.timeText.setTag(null);
    this.addressText = (TextView) bindings[3];
    this.addressText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x4 falls inside the 0x6 mask, so the pass after this call rewrites all three texts.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 24 is the view model and id 7 the item; any other id returns false.
    if (24 == variableId) {
      setViewModel((MoveRecomVModel) variable);
    } else if (7 == variableId) {
      setItem((MoveListBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MoveRecomVModel ViewModel) {
    // Only stores the view model: no bit is set and executeBindings never reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setItem(MoveListBean Item) {
    this.mItem = Item;
    synchronized (this) {
      // Bit 0x2 makes the next pass rebuild the texts. notifyPropertyChanged(7) reports the item
      // change to this binding's own listeners before the rebind is requested.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((MoveRecomVModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(MoveRecomVModel ViewModel, int fieldId) {
    // Field id 0 sets 0x1, which lies outside the 0x6 mask, so it triggers a pass but rewrites no
    // text.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared together under the lock, so a change that arrives during
      // binding sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MoveListBean item = mItem;
    java.lang.String itemAddress = null;
    java.lang.String itemCounty = null;
    java.lang.String itemCity = null;
    java.lang.String itemEndTime = null;
    java.lang.String itemStartTime = null;
    java.lang.String itemTitle = null;
    java.lang.String itemFullAddress = null;
    java.lang.String itemTimeRange = null;
    java.lang.String itemProvince = null;
    // 0x6 means the item changed (0x2) or everything was invalidated (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null item every field stays null, and Java concatenation then yields literal "null"
      // pieces, e.g. a time range of "null-null".
      if (item != null) {
        // read item.end_time
        itemEndTime = item.getEnd_time();
        // read item.county
        itemCounty = item.getCounty();
        // read item.city
        itemCity = item.getCity();
        // read item.title
        itemTitle = item.getTitle();
        // read item.address
        itemAddress = item.getAddress();
        // read item.province
        itemProvince = item.getProvince();
        // read item.start_time
        itemStartTime = item.getStart_time();
      }

      // read "地址:" + item.province + item.city + item.county + item.address
      itemFullAddress = "地址:" + itemProvince + itemCity + itemCounty + itemAddress;
      // read item.start_time + "-" + item.end_time
      itemTimeRange = itemStartTime + "-" + itemEndTime;
    }
    // Example: start "09:00" and end "10:30" give "09:00-10:30". The address joins province, city,
    // county and address after the fixed prefix, with no separators between them.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTimeRange);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, itemFullAddress);
    }
  }
}
