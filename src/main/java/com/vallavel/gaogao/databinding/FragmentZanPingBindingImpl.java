/*
 * Binds a ForumCommentViewModel to a layout with a rounded cancel button, a choose icon, a layout
 * whose visibility follows a flag, and a clickable layout that calls configBtnStatus. The model is
 * local field 0. The Boolean LiveData from getPressedFlag, getExpandedFlag and getSelectedFlag are
 * local fields 1 to 3. Each change ORs one bit into mDirtyFlags under the instance lock, and
 * executeBindings later recomputes only the views tied to the bits that are set. Until a model
 * arrives through setViewModel or setVariable with id 24, every flag reads as false.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;

/**
 * Receives, through the PositionClickListener built in the constructor, the clicks on mboundView2.
 */
public class FragmentZanPingBindingImpl  extends FragmentZanPingBinding implements 
    PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // views
  private final android.widget.LinearLayout mboundView1;
  private final android.widget.LinearLayout mboundView2;
  private final android.widget.ImageView mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback17;
  /**
   * Bits: 0x1 is the view model, 0x2 the getPressedFlag LiveData, 0x4 getExpandedFlag, 0x8
   * getSelectedFlag and 0x10 a full invalidate. The starting -1 is replaced with 0x10 by the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;


  public FragmentZanPingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven binding slots: 0 to 4 come from the layout's binding tags, and 5 and 6 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentZanPingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of local observable fields, matching cases 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
    this.butCancel.setTag(null);
    this.emptyLayout.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new PositionClickListener(this, 1);
    // invalidate all
    invalidateAll();
  }

  /**
   * Although it is declared after the constructor, this static field is filled during class
   * initialization, before any instance calls mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags atomically. Changes that arrive during the pass set new bits and
    // schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vallavel.gaogao.viewmodel.ForumCommentViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelClickableStateGetValue = null;
    java.lang.Boolean viewModelClickableStateValue = null;
    boolean clickable = false;
    int zanButtonColor = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedStateGetValue = null;
    java.lang.Boolean viewModelSelectedStateValue = null;
    boolean selected = false;
    android.graphics.drawable.Drawable chooseDrawable = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStateGetValue = null;
    java.lang.Boolean viewModelEmptyStateValue = null;
    boolean empty = false;
    int mboundView1Visibility = 0;

    if ((dirtyFlags & 0x1fL) != 0) {
        // The mask 0x13 means view model, pressed flag or full invalidate. A true pressed flag
        // gives the orange_ti tint; false or null gives read_off.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                // read viewModel.clickableState
                viewModelClickableStateGetValue = viewModel.getPressedFlag();
            }
            // Re-registered on each pass so that a new model's LiveData replaces the old observer.
            // Null clears it.
            updateLiveDataRegistration(1, viewModelClickableStateGetValue);

            // read viewModel.clickableState.getValue()
            viewModelClickableStateValue = viewModelClickableStateGetValue != null ? viewModelClickableStateGetValue.getValue() : null;
            clickable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClickableStateValue);
            if((dirtyFlags & 0x13L) != 0) {
                  if(clickable) {
                        dirtyFlags |= 0x40L;
                  }
                  else {
                        dirtyFlags |= 0x20L;
                  }
            }

            zanButtonColor = ((clickable) ? (getColorFromResource(this.butCancel, R.color.orange_ti)) : (getColorFromResource(this.butCancel, R.color.read_off)));
        }

        // The mask 0x15 means view model, expanded flag or full invalidate. The expanded flag
        // selects ct_tr_chose_on or ct_tr_chose_off for mboundView3.
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedState
                viewModelSelectedStateGetValue = viewModel.getExpandedFlag();
            }
            updateLiveDataRegistration(2, viewModelSelectedStateGetValue);

            // read viewModel.selectedState.getValue()
            viewModelSelectedStateValue = viewModelSelectedStateGetValue != null ? viewModelSelectedStateGetValue.getValue() : null;
            selected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedStateValue);
            if((dirtyFlags & 0x15L) != 0) {
                  if(selected) {
                        dirtyFlags |= 0x100L;
                  }
                  else {
                        dirtyFlags |= 0x80L;
                  }
            }

            chooseDrawable = ((selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ct_tr_chose_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ct_tr_chose_off)));
        }

        // The mask 0x19 means view model, selected flag or full invalidate. Example: after a
        // selected-flag change the flags are 0x8. Then 0x8 & 0x19 is nonzero, while 0x8 & 0x13 and
        // 0x8 & 0x15 are zero, so only mboundView1's visibility is touched.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.emptyState
                viewModelEmptyStateGetValue = viewModel.getSelectedFlag();
            }
            updateLiveDataRegistration(3, viewModelEmptyStateGetValue);

            // read viewModel.emptyState.getValue()
            viewModelEmptyStateValue = viewModelEmptyStateGetValue != null ? viewModelEmptyStateGetValue.getValue() : null;
            empty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(empty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // The value named empty is read from getSelectedFlag. True shows mboundView1; false or
            // null hides it with GONE.
            mboundView1Visibility = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {
        com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.butCancel, zanButtonColor);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.mboundView1.setVisibility(mboundView1Visibility);
    }
    // The listener instance never changes, so it is attached only on a full invalidate.
    if ((dirtyFlags & 0x10L) != 0) {
        this.mboundView2.setOnClickListener(mCallback17);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, chooseDrawable);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // Locked read of the flags. Any nonzero bit means a pass is pending.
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
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.vallavel.gaogao.viewmodel.ForumCommentViewModel) object, fieldId);
      case 1 :
        return onChangeClickableState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeSelectedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeEmptyState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1. Changes to other properties of the model do not trigger a rebind.
   */
  private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.ForumCommentViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Local field 1 is the LiveData from getPressedFlag. Bit 0x2 later recomputes only the button
   * tint.
   */
  private boolean onChangeClickableState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ClickableState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Local field 2 is the LiveData from getExpandedFlag. Bit 0x4 later redraws only the choose
   * icon.
   */
  private boolean onChangeSelectedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Local field 3 is the LiveData from getSelectedFlag. Bit 0x8 later re-applies only
   * mboundView1's visibility.
   */
  private boolean onChangeEmptyState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EmptyState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  @Override
  public void setViewModel(com.vallavel.gaogao.viewmodel.ForumCommentViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (24 == variableId) {
      setViewModel((com.vallavel.gaogao.viewmodel.ForumCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public final void handleItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel
        com.vallavel.gaogao.viewmodel.ForumCommentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.configBtnStatus();
        }
    }
}
