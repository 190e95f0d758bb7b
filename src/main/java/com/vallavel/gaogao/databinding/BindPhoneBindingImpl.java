/*
 * Binds the phone-binding screen to a BindPhoneVModel. An area-code label, two editable fields, an
 * SMS button's text and a count box's visibility follow the view model, while typed text and three
 * clicks flow back into it. Three LiveData values and the view model itself are observed in local
 * slots 0 to 3, and each change sets its own bit in a mask. executeBindings then tests that mask
 * against per-view masks and refreshes only the views whose inputs changed. Two inverse listeners
 * push edited text into the view model, and handleItemClick turns the three numbered click
 * listeners into view model calls.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.BindPhoneVModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public class BindPhoneBindingImpl extends BindPhoneBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the RecyclerView is found by id, at slot 8; the other views are found through their
   * binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycler_view, 8);
  }

  private final LinearLayout leftPanel;

  private final LinearLayout rightPanel;

  private final TextView titleLabel;

  private final DelEditText keywordInput;

  private final DelEditText phoneInput;

  private final TextView submitButton;

  private final QMUIRoundLinearLayout countBox;

  private final View.OnClickListener submitListener;

  private final View.OnClickListener layoutListener;

  private final View.OnClickListener panelListener;

  /**
   * Runs when keywordInput's text changes after the watcher is attached, passing the current text
   * to setPhone.
   */
  private InverseBindingListener keywordWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(keywordInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      BindPhoneVModel viewModel = mViewModel;

      // With no view model set, the edit is dropped rather than failing.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setPhone(callbackArg_0);
      }
    }
  };

  /**
   * Works the same way for phoneInput, passing its text to setVerifyCode.
   */
  private InverseBindingListener phoneWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      BindPhoneVModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setVerifyCode(callbackArg_0);
      }
    }
  };

  /**
   * Bits: 0x1 area code, 0x2 view model, 0x4 SMS-button-enabled value, 0x8 SMS-button text, 0x10
   * view model field 15, 0x20 view model field 1, 0x40 full refresh. All bits are set until
   * invalidateAll narrows the mask to 0x40.
   */
  private long mDirtyFlags = -1L;

  public BindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine view slots, indices 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed local fields, matching the four cases in onFieldChange; slots 6 and 8 go to
    // the base class's layout and RecyclerView fields.
    super(bindingComponent, root, 4
        , (QMUILinearLayout) bindings[6], (RecyclerView) bindings[8]
        );
    this.layout.setTag(null);
    this.leftPanel = (LinearLayout) bindings[0];
    this.leftPanel.setTag(null);
    this.rightPanel = (LinearLayout) bindings[1];
    this.rightPanel.setTag(null);
    this.titleLabel = (TextView) bindings[2];
    this.titleLabel.setTag(null);
    this.keywordInput = (DelEditText) bindings[3];
    this.keywordInput.setTag(null);
    this.phoneInput = (DelEditText) bindings[4];
    this.phoneInput.setTag(null);
    this.submitButton = (TextView) bindings[5];
    this.submitButton.setTag(null);
    this.countBox = (QMUIRoundLinearLayout) bindings[7];
    this.countBox.setTag(null);
    setRootTag(root);
    // listeners
    submitListener = new PositionClickListener(this, 2);
    // The numbers 2, 3 and 1 given to these listeners are the ids that handleItemClick switches
    // on.
    layoutListener = new PositionClickListener(this, 3);
    panelListener = new PositionClickListener(this, 1);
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
      setViewModel((BindPhoneVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(BindPhoneVModel ViewModel) {
    // Registers the view model in slot 1, so its property changes reach onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is part of every mask tested in executeBindings, so a full refresh updates every view
      // and also attaches the listeners and watchers.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeAreaCode((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModel((BindPhoneVModel) object, fieldId);
      case 2 :
        return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeMobile((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAreaCode(MutableLiveData<String> AreaCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(BindPhoneVModel ViewModel, int fieldId) {
    // Field id 0 means the whole object changed and sets the general bit 0x2; ids 15 and 1 set
    // 0x10 and 0x20, which refresh only keywordInput and phoneInput respectively.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 1) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMobile(MutableLiveData<String> Mobile, int fieldId) {
    if (fieldId == 0) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    BindPhoneVModel viewModel = mViewModel;
    // ("+") + (viewModel.areaCode.getValue())
    java.lang.String stringValueOfViewModelAreaCodeGetValue;
    // loading.getValue() ? View.VISIBLE : View.GONE
    int loadingViewVISIBLEViewGONE;
    // viewModel.phoneText
    java.lang.String viewModelPhoneText;
    // viewModel.keyword
    java.lang.String viewModelKeyword;
    // viewModel.mobile.getValue()
    java.lang.String viewModelMobileGetValue;

    // 0x7f matches any of the seven bits; when none is set, every value keeps its default and all
    // the view updates below are skipped.
    if ((dirtyFlags & 0x7fL) != 0) {
      // 0x43 covers a changed area code, a replaced view model or a full refresh.
      if ((dirtyFlags & 0x43L) != 0) {
        // read viewModel.areaCode
        LiveData viewModelAreaCode = (viewModel != null) ? viewModel.getCountryCode() : null;
        // Re-registering slot 0 on each pass means that after the view model is replaced, the new
        // LiveData is the one observed. The label reads "+" followed by its value, so "86" becomes
        // "+86".
        updateLiveDataRegistration(0, viewModelAreaCode);
        // read ("+") + (viewModel.areaCode.getValue())
        stringValueOfViewModelAreaCodeGetValue = ("+") + ((viewModelAreaCode != null) ? (java.lang.String) viewModelAreaCode.getValue() : null);
      } else {
        stringValueOfViewModelAreaCodeGetValue = null;
      }
      // 0x46 covers a changed enabled value, a replaced view model or a full refresh.
      long loadingFlags = dirtyFlags & 0x46L;
      if (loadingFlags != 0) {
        // read viewModel.loading
        LiveData loading = (viewModel != null) ? viewModel.getSmsButtonEnabled() : null;
        updateLiveDataRegistration(2, loading);
        // read loading.getValue()
        boolean loadingGetValue = ViewDataBinding.safeUnbox((loading != null) ? (java.lang.Boolean) loading.getValue() : null);
        if (loadingFlags != 0) {
          if (loadingGetValue) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
        // read (loading.getValue() ? View.VISIBLE : View.GONE)
        loadingViewVISIBLEViewGONE = ((loadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      } else {
        loadingViewVISIBLEViewGONE = 0;
      }
      // read viewModel.phoneText
      viewModelPhoneText = ((dirtyFlags & 0x62L) != 0 && viewModel != null) ? viewModel.getVerifyCode() : null;
      // read viewModel.keyword
      viewModelKeyword = ((dirtyFlags & 0x52L) != 0 && viewModel != null) ? viewModel.getPhone() : null;
      // 0x4a covers a changed SMS-button text, a replaced view model or a full refresh; that text
      // is a LiveData re-registered in slot 3.
      if ((dirtyFlags & 0x4aL) != 0) {
        // read viewModel.mobile
        LiveData viewModelMobile = (viewModel != null) ? viewModel.getSmsButtonText() : null;
        updateLiveDataRegistration(3, viewModelMobile);
        // read viewModel.mobile.getValue()
        viewModelMobileGetValue = (viewModelMobile != null) ? (java.lang.String) viewModelMobile.getValue() : null;
      } else {
        viewModelMobileGetValue = null;
      }
    } else {
      viewModelMobileGetValue = null;
      stringValueOfViewModelAreaCodeGetValue = null;
      viewModelPhoneText = null;
      viewModelKeyword = null;
      loadingViewVISIBLEViewGONE = 0;
    }

    // Click listeners and text watchers are attached only on a full refresh, so they are set once
    // and not on every data change.
    if ((dirtyFlags & 0x40L) != 0) {
        this.layout.setOnClickListener(layoutListener);
        this.rightPanel.setOnClickListener(panelListener);
        TextViewBindingAdapter.setTextWatcher(this.keywordInput, null, null, null, keywordWatcher);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
        this.submitButton.setOnClickListener(submitListener);
    }
    // Each view is set only when its mask overlaps the dirty bits. For example, a change to the
    // SMS-button text alone sets 0x8, which passes 0x7f and 0x4a but no other mask, so only
    // submitButton is updated.
    if ((dirtyFlags & 0x43L) != 0) {
        TextViewBindingAdapter.setText(this.titleLabel, stringValueOfViewModelAreaCodeGetValue);
    }
    if ((dirtyFlags & 0x52L) != 0) {
        // Writing keywordInput can fire keywordWatcher, which calls setPhone;
        // TextViewBindingAdapter.setText leaves the view alone when the text is already equal, so
        // the round trip does not repeat.
        TextViewBindingAdapter.setText(this.keywordInput, viewModelKeyword);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneText);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        TextViewBindingAdapter.setText(this.submitButton, viewModelMobileGetValue);
    }
    if ((dirtyFlags & 0x46L) != 0) {
        // The count box is shown when the SMS-button-enabled value is true and gone when it is
        // false or null.
        this.countBox.setVisibility(loadingViewVISIBLEViewGONE);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void handleItemClick(int id, View view) {
    // Each case reads the current view model and does nothing when none is set.
    switch(id) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        BindPhoneVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          // Id 1 comes from the listener on rightPanel.
          viewModel.enableSms();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        BindPhoneVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          // Id 2 comes from submitButton and always passes 1L.
          viewModel.getSmsCode(1L);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BindPhoneVModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          // Id 3 comes from the listener on the layout view in slot 6.
          viewModel.bindPhone();
        }
        break;
      }
    }
  }
}
