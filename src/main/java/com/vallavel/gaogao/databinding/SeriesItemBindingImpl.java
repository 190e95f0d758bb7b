/*
 * Binds a series entry. Its cover URL is loaded into a rounded image and its title is shown. A VIP
 * icon is made visible only when is_vip equals 1. setSeries and invalidateAll set dirty bits and
 * schedule a rebind, and executeBindings reads the series, derives the icon visibility and writes
 * the three views. A MsgViewModel can also be set and reports changes through onFieldChange, but
 * nothing from it reaches the views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallavel.gaogao.BR;

public class SeriesItemBindingImpl extends SeriesItemBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mCover;
  private final android.widget.ImageView mVipIcon;
  private final android.widget.TextView mTitle;
  // dirty bits: 0x1 view model, 0x2 series, 0x4 initial bind
  private long mDirtyFlags = -1L;
  public SeriesItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the container and the three tagged child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SeriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, slot 0, handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
        );
    this.container.setTag(null);
    this.mCover = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
    this.mCover.setTag(null);
    this.mVipIcon = (android.widget.ImageView) bindings[2];
    this.mVipIcon.setTag(null);
    this.mTitle = (android.widget.TextView) bindings[3];
    this.mTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assignment drops pending bits; 0x4 alone passes the 0x6 test.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 7 is cast to a series list and 24 to a view model. A wrong type throws
    // ClassCastException, and any other id returns false.
    if (7 == variableId) {
      setSeries((com.vallavel.gaogao.model.VideoTypeBean.SeriesList) variable);
    }
    else if (24 == variableId) {
      setViewModel((com.vallavel.gaogao.viewmodel.MsgViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setSeries(com.vallavel.gaogao.model.VideoTypeBean.SeriesList Series) {
    this.series = Series;
    synchronized (this) {
      // The OR keeps a pending full-rebind bit, so one pass serves both.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setViewModel(com.vallavel.gaogao.viewmodel.MsgViewModel ViewModel) {
    // Stores the model only; it is not registered for changes and no dirty bit is set.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.vallavel.gaogao.viewmodel.MsgViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.vallavel.gaogao.viewmodel.MsgViewModel Item, int fieldId) {
    // Only the all-properties change id marks bit 0x1. executeBindings does not test that bit, so
    // it keeps hasPendingBindings true until the next pass without changing any view.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a setSeries during binding be picked up by the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String seriesCover = null;
    int seriesIsVip = 0;
    java.lang.String seriesTitle = null;
    com.vallavel.gaogao.model.VideoTypeBean.SeriesList series = this.series;
    boolean seriesIsVip2 = false;
    int seriesIsVipViewVISIBLEViewGONE = 0;


    // Entered on a new series (0x2) or a full rebind (0x4). A null series keeps is_vip at 0, so
    // the icon is hidden, and cover and title stay null.
    if ((dirtyFlags & 0x6L) != 0) {



        if (series != null) {
          // read series.cover
          seriesCover = series.getCover();
          // read series.is_vip
          seriesIsVip = series.is_vip();
          // read series.title
          seriesTitle = series.getTitle();
        }

        // read series.is_vip == 1
        seriesIsVip2 = (seriesIsVip) == (1);
      // Bits 0x10 and 0x8 mark the VIP and non-VIP branches in the local copy only; nothing later
      // reads them.
      if((dirtyFlags & 0x6L) != 0) {
        if(seriesIsVip2) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read series.is_vip == 1 ? View.VISIBLE : View.GONE
        seriesIsVipViewVISIBLEViewGONE = ((seriesIsVip2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.torverio.base.binding.ImageBindings.loadUrl(this.mCover, seriesCover, null);
      // An is_vip of 1 gives VISIBLE. A value of 0, 2 or anything else gives GONE, which also
      // removes the icon's space from the layout.
      this.mVipIcon.setVisibility(seriesIsVipViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, seriesTitle);
    }
  }
}
