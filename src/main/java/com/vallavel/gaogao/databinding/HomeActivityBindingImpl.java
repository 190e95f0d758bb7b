/*
 * Binds a DataHomeViewModel to the home screen. Its user, name and loading LiveData drive a head
 * image URL, which of two head images is shown, which of two tabs is shown, and the title and
 * subtitle colors. A click on the icon image calls openSearch. Setters and LiveData callbacks only
 * OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes a
 * snapshot of the bits, re-reads only the values whose masks match and writes only the matching
 * views. Slot 1 observes the view model itself, and slots 0, 2 and 3 observe its three LiveData.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.viewmodel.DataHomeViewModel;

public class HomeActivityBindingImpl extends HomeActivityBinding implements PositionClickListener.PositionClickCallback {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 8 to 14 hold views that are looked up by ID and are not written by executeBindings.
    // Slots 0 to 7 are found through binding tags.
    sViewsWithIds.put(R.id.ll_top, 8);
    sViewsWithIds.put(R.id.img_close, 9);
    sViewsWithIds.put(R.id.ll_one, 10);
    sViewsWithIds.put(R.id.ll_two, 11);
    sViewsWithIds.put(R.id.ll_personal, 12);
    sViewsWithIds.put(R.id.but_number, 13);
    sViewsWithIds.put(R.id.view_pager, 14);
  }
  // views
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mTabOne;
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mTabTwo;
  private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mHeadImageOne;
  private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mHeadImage;
  // listeners
  private final android.view.View.OnClickListener mClickListener;
  // dirty bits: 0x1 user, 0x2 view model, 0x4 name, 0x8 loading, 0x10 initial bind
  private long mDirtyFlags = -1L;
  public HomeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private HomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observer slots used by updateRegistration and
    // updateLiveDataRegistration in this class.
    super(bindingComponent, root, 4
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        );
    // Clearing each tag removes the marker that mapBindings used to find the view, which leaves
    // the view's tag free.
    this.bodyLayout.setTag(null);
    this.iconImage.setTag(null);
    this.mTabOne = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
    this.mTabOne.setTag(null);
    this.mTabTwo = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
    this.mTabTwo.setTag(null);
    this.mHeadImageOne = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6];
    this.mHeadImageOne.setTag(null);
    this.mHeadImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7];
    this.mHeadImage.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    mClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with the initial-bind bit 0x10. Every mask in executeBindings() includes 0x10,
      // so the next pass writes all views and attaches the click listener.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any change is still waiting for executeBindings().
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
    if (24 == variableId) {
      setViewModel((DataHomeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(DataHomeViewModel ViewModel) {
    // Observing the new view model in slot 1 also drops the observer on the previous one. Bit 0x2
    // then makes the next pass re-read all three LiveData from the new view model.
    updateRegistration(1, ViewModel);
    this.mPresenter = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot number matches a registration index: 0 is user, 1 is view model, 2 is name and 3
    // is loading. Returning true tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeUser((androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.User>) object, fieldId);
      case 1 :
        return onChangeViewModel((DataHomeViewModel) object, fieldId);
      case 2 :
        return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.User> UserWrapper, int fieldId) {
    // Only a whole-object change (BR._all) sets the user bit. Any other field id returns false and
    // causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(DataHomeViewModel ViewModel, int fieldId) {
    // The view model follows the same rule. A whole-object change sets 0x2, which makes all three
    // LiveData be re-read.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> NameWrapper, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingWrapper, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock. A change that lands while views are being
      // written therefore sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userHeadimg = null;
    LiveData<User> userWrapper = null;
    User userValue = null;
    LiveData<java.lang.String> nameWrapper = null;
    java.lang.String nameValue = null;
    boolean nameValueEmpty = false;
    int nameValueEmptyViewVISIBLEViewGONE = 0;
    int nameValueEmptyViewGONEViewVISIBLE = 0;
    LiveData<java.lang.Boolean> loadingWrapper = null;
    java.lang.Boolean loadingWrapperValue = null;
    boolean loadingValue = false;
    int loadingValueViewVISIBLEViewGONE = 0;
    int loadingValueViewGONEViewVISIBLE = 0;
    int loadingValueTitleTextColor = 0;
    int loadingValueSubtitleTextColor = 0;
    DataHomeViewModel ViewModel = this.mPresenter;

    // Mask 0x13 means user, view model or initial bind. For example, a user change alone gives
    // 0x1. It passes this mask but not 0x16 or 0x1a, so only the head image URL is recomputed.
    if ((dirtyFlags & 0x13L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.user
          userWrapper = ViewModel.getUser();
        }
        // Re-registering here moves the observer onto the LiveData that the current view model
        // returns. With a null view model, null is passed and the slot stops observing.
        updateLiveDataRegistration(0, userWrapper);


        if (userWrapper != null) {
          // read ViewModel.user.value
          userValue = userWrapper.getValue();
        }

        if (userValue != null) {
          // read ViewModel.user.value.headimg
          userHeadimg = userValue.headimg;
        }
    }
    // Mask 0x16 means view model, name or initial bind. The name comes from getInfo(), and null or
    // empty text counts as empty.
    if ((dirtyFlags & 0x16L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.name
          nameWrapper = ViewModel.getInfo();
        }
        updateLiveDataRegistration(2, nameWrapper);


        if (nameWrapper != null) {
          // read ViewModel.name.value
          nameValue = nameWrapper.getValue();
        }


        // read TextUtils.isEmpty(ViewModel.name.value)
        nameValueEmpty = android.text.TextUtils.isEmpty(nameValue);
      if((dirtyFlags & 0x16L) != 0) {
        if(nameValueEmpty) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x10000L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x8000L;
        }
      }


        // read TextUtils.isEmpty(ViewModel.name.value) ? View.GONE : View.VISIBLE
        nameValueEmptyViewGONEViewVISIBLE = ((nameValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(ViewModel.name.value) ? View.VISIBLE : View.GONE
        nameValueEmptyViewVISIBLEViewGONE = ((nameValueEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x1a means view model, loading or initial bind. A null LiveData or a null value unboxes
    // to false through safeUnbox.
    if ((dirtyFlags & 0x1aL) != 0) {


      if (ViewModel != null) {
        // read ViewModel.loading
        loadingWrapper = ViewModel.isLoading();
      }
      updateLiveDataRegistration(3, loadingWrapper);


      if (loadingWrapper != null) {
        // read ViewModel.loading.value
        loadingWrapperValue = loadingWrapper.getValue();
      }
      loadingValue = safeUnbox(loadingWrapperValue);
      if((dirtyFlags & 0x1aL) != 0) {
        if(loadingValue) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
        }
      }


        // read ViewModel.loading.value ? @color/tab_off : @color/tab_on
        loadingValueSubtitleTextColor = ((loadingValue) ? (getColorFromResource(subtitleText, R.color.tab_off)) : (getColorFromResource(subtitleText, R.color.tab_on)));
        // read ViewModel.loading.value ? @color/tab_on : @color/tab_off
        loadingValueTitleTextColor = ((loadingValue) ? (getColorFromResource(titleText, R.color.tab_on)) : (getColorFromResource(titleText, R.color.tab_off)));
        // read ViewModel.loading.value ? View.GONE : View.VISIBLE
        loadingValueViewGONEViewVISIBLE = ((loadingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read ViewModel.loading.value ? View.VISIBLE : View.GONE
        loadingValueViewVISIBLEViewGONE = ((loadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Bit 0x10 comes from invalidateAll. The click listener is therefore attached on the first
    // pass and after any full invalidation, but not on ordinary updates.
    if ((dirtyFlags & 0x10L) != 0) {

      this.iconImage.setOnClickListener(mClickListener);
    }
    // When loading is true, tab one shows, tab two hides, the title uses tab_on and the subtitle
    // uses tab_off; when it is false, each of these is reversed. Each write block uses the same
    // mask as the block that computed its values, so the zero defaults never reach a view.
    if ((dirtyFlags & 0x1aL) != 0) {

      this.mTabOne.setVisibility(loadingValueViewVISIBLEViewGONE);
      this.mTabTwo.setVisibility(loadingValueViewGONEViewVISIBLE);
      this.titleText.setTextColor(loadingValueTitleTextColor);
      this.subtitleText.setTextColor(loadingValueSubtitleTextColor);
    }
    // With a name of "abc", mHeadImageOne is GONE and mHeadImage is VISIBLE. With null or "", the
    // two swap.
    if ((dirtyFlags & 0x16L) != 0) {

      this.mHeadImageOne.setVisibility(nameValueEmptyViewVISIBLEViewGONE);
      this.mHeadImage.setVisibility(nameValueEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // The URL is null when the view model, the user LiveData or its value is null, and it is
      // passed on as it is.
      com.torverio.base.binding.ImageBindings.loadUrl(this.mHeadImage, userHeadimg, null);
    }
  }

  @Override
  public final void handleItemClick(int position, android.view.View view) {
        // DataHomeViewModel ViewModel
        DataHomeViewModel ViewModel = mPresenter;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // A click before a view model is set does nothing. The position and view arguments are not
        // used.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.openSearch();
        }
  }
}
