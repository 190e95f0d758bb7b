/*
 * Keeps a message-list fragment's views in step with a SupCatchMsgVModel. The view model and three
 * of its Boolean LiveData values drive the button tints, the panel visibility, an icon and the
 * search field, while edits to the search field flow back through setSearchText and a click on one
 * row calls onChooseClick. Change callbacks (setViewModel, onFieldChange and its helpers) only OR
 * bits into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits in one step and rewrites only the views whose bit groups are set. Bit 0x1
 * is the view model, 0x2, 0x4 and 0x8 are the expanded, visible and selected LiveData, 0x10 is the
 * view model's property 8, and 0x20 is the full pass from invalidateAll.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;

public class FragmentSupCatchMsgBindingImpl extends FragmentSupCatchMsgBinding implements
    PositionClickListener.PositionClickCallback {

  /**
   * No included layouts, so mapBindings receives null for them and only walks the views of this
   * layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // views
  private final android.widget.LinearLayout mboundView4;
  private final android.widget.LinearLayout mboundView5;
  private final android.widget.ImageView mboundView6;
  // listeners
  private final android.view.View.OnClickListener mCallback31;
  /**
   * Read and written only inside synchronized(this); the constructor's invalidateAll replaces this
   * all-ones start value with 0x20.
   */
  private long mDirtyFlags = -1L;

  // writes the edited search text back into the view model
  private InverseBindingListener mTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after each text change once executeBindings has attached the watcher, and reads the
      // current text of searchInput as a String.
      java.lang.String searchText = androidx.databinding.adapters.TextViewBindingAdapter
          .getTextString(FragmentSupCatchMsgBindingImpl.this.searchInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.vallavel.gaogao.viewmodel.SupCatchMsgVModel viewModel = FragmentSupCatchMsgBindingImpl.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      // With no view model bound, the typed text is not stored anywhere; it stays only in the
      // EditText until a later setText replaces it.
      if (viewModelJavaLangObjectNull) {
        viewModel.setSearchText(searchText);
      }
    }
  };


  public FragmentSupCatchMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 is the number of views mapBindings collects into the array; indices 9 and 10 come from
    // sViewsWithIds and the rest come from the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSupCatchMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed slots, matching cases 0 to 3 in onFieldChange; the array
    // entries are handed to the base class in the order of its view fields.
    super(bindingComponent, root, 4
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
        , (com.torverio.base.widget.DelEditText) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        );
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.allButton.setTag(null);
    this.unreadButton.setTag(null);
    this.searchInput.setTag(null);
    this.emptyLayout.setTag(null);
    this.leftPanel.setTag(null);
    this.rightPanel.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    // Attaches this binding to the root view so it can be looked up again from that view.
    setRootTag(root);
    // listeners
    mCallback31 = new PositionClickListener(this, 1);
    // invalidate all
    invalidateAll();
  }

  /**
   * Maps ids of views that have no binding expression to their array slots, putting the refresh
   * layout at 9 and the recycler view at 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.refresh_layout, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
  }
  /**
   * Every group's mask includes 0x1 and 0x20, so a new view model or a full pass refreshes every
   * group. Example: a selectedState change sets 0x8, which meets only the 0x29 mask, so only the
   * two panels and mboundView4 change visibility, while the text, tints and icon stay as they are.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a change that arrives while views are
    // being written sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vallavel.gaogao.viewmodel.SupCatchMsgVModel viewModel = this.viewModel;
    java.lang.String viewModelSearchTextValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpandedStateGetValue = null;
    java.lang.Boolean viewModelExpandedStateValue = null;
    boolean expanded = false;
    int unreadButtonColor = 0;
    int allButtonColor = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleStateGetValue = null;
    java.lang.Boolean viewModelVisibleStateValue = null;
    boolean visible = false;
    android.graphics.drawable.Drawable chooseDrawable = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedStateGetValue = null;
    java.lang.Boolean viewModelSelectedStateValue = null;
    boolean selected = false;
    int viewModelSelectedStateViewBindingBmboundView3And1 = 0;
    int viewModelExpandedStateViewBindingMBoundView4Android = 0;

    // 0x3f covers all six input bits; when none is set there is no value to compute, and every
    // view write below is skipped as well.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            // A null view model leaves the text null, and the setText below then clears the search
            // field.
            if (viewModel != null) {
                // read viewModel.searchText
                viewModelSearchTextValue = viewModel.getSearchText();
            }
        }

        if ((dirtyFlags & 0x23L) != 0) {
            if (viewModel != null) {
                // read viewModel.expandedState
                viewModelExpandedStateGetValue = viewModel.getExpandedState();
            }
            // Points slot 1 at this LiveData so a value change comes back through onFieldChange as
            // bit 0x2; a null argument clears the slot instead. LiveData updates only arrive while
            // the binding has a lifecycle owner.
            updateLiveDataRegistration(1, viewModelExpandedStateGetValue);

            // read viewModel.expandedState.getValue()
            viewModelExpandedStateValue = viewModelExpandedStateGetValue != null ? viewModelExpandedStateGetValue.getValue() : null;
            // safeUnbox turns a missing view model, a missing LiveData or a null value into false,
            // so each of those cases shows the off state.
            expanded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandedStateValue);
            if((dirtyFlags & 0x23L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }

            // Example: expanded true gives unreadButton apply_on and allButton orange_ti; false,
            // including the null case, gives read_off to both.
            unreadButtonColor = ((expanded) ? (getColorFromResource(this.unreadButton, R.color.apply_on)) : (getColorFromResource(this.unreadButton, R.color.read_off)));
            allButtonColor = ((expanded) ? (getColorFromResource(this.allButton, R.color.orange_ti)) : (getColorFromResource(this.allButton, R.color.read_off)));
        }

        if ((dirtyFlags & 0x25L) != 0) {
            if (viewModel != null) {
                // read viewModel.visibleState
                viewModelVisibleStateGetValue = viewModel.getVisibleState();
            }
            updateLiveDataRegistration(2, viewModelVisibleStateGetValue);

            // read viewModel.visibleState.getValue()
            viewModelVisibleStateValue = viewModelVisibleStateGetValue != null ? viewModelVisibleStateGetValue.getValue() : null;
            visible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleStateValue);
            if((dirtyFlags & 0x25L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // true picks ct_tr_chose_on and false picks ct_tr_chose_off, resolved through
            // mboundView6's context.
            chooseDrawable = ((visible) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ct_tr_chose_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ct_tr_chose_off)));
        }

        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedState
                viewModelSelectedStateGetValue = viewModel.getSelectedState();
            }
            updateLiveDataRegistration(3, viewModelSelectedStateGetValue);

            // read viewModel.selectedState.getValue()
            viewModelSelectedStateValue = viewModelSelectedStateGetValue != null ? viewModelSelectedStateGetValue.getValue() : null;
            selected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedStateValue);
            if((dirtyFlags & 0x29L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // Selected hides leftPanel and rightPanel and shows mboundView4; not selected,
            // including null, does the reverse.
            viewModelSelectedStateViewBindingBmboundView3And1 = selected ? View.GONE : View.VISIBLE;
            viewModelExpandedStateViewBindingMBoundView4Android = selected ? View.VISIBLE : View.GONE;
        }
    }
    // View writes start only after every value has been computed, and each write is guarded by the
    // same mask as the value it uses, so an untouched group keeps its current state.
    if ((dirtyFlags & 0x23L) != 0) {
        com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.allButton, allButtonColor);
        com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.unreadButton, unreadButtonColor);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // setText leaves the field alone when its content already matches, so text the watcher has
        // just pushed into the view model is not written back over itself.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextValue);
    }
    // Only the full pass attaches the watcher and the click listener. On the first pass the
    // setText above runs before the watcher exists, so the initial value is not echoed back into
    // setSearchText.
    if ((dirtyFlags & 0x20L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, mTextAttrChanged);
        this.mboundView5.setOnClickListener(mCallback31);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        this.leftPanel.setVisibility(viewModelSelectedStateViewBindingBmboundView3And1);
        this.rightPanel.setVisibility(viewModelSelectedStateViewBindingBmboundView3And1);
        this.mboundView4.setVisibility(viewModelExpandedStateViewBindingMBoundView4Android);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, chooseDrawable);
    }
  }
  /**
   * Any set bit means a pass is still owed to executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  /**
   * Replaces the bits rather than ORing into them; 0x20 is part of every mask, so the next pass
   * recomputes and rewrites everything, including the watcher and the click listener.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }
  /**
   * Routes a change from an observed slot to its handler: slot 0 is the view model and slots 1 to
   * 3 are the LiveData registered in executeBindings. Returning true makes the base class schedule
   * a rebind, and unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.vallavel.gaogao.viewmodel.SupCatchMsgVModel) object, fieldId);
      case 1 :
        return onChangeExpandedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVisibleState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeSelectedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0, the whole-object notification, marks every value that depends on the view model;
   * property ids other than 0 and 8 return false and change nothing.
   */
  private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.SupCatchMsgVModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // property 8 only feeds the search text binding
      case 8: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * LiveData reports only fieldId 0, which sets bit 0x2 so that the next pass redoes only the two
   * button tints.
   */
  private boolean onChangeExpandedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExpandedState, int fieldId) {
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
   * Bit 0x4 makes the next pass redraw only mboundView6.
   */
  private boolean onChangeVisibleState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleState, int fieldId) {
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
   * Bit 0x8 makes the next pass redo only the panel and mboundView4 visibility.
   */
  private boolean onChangeSelectedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedState, int fieldId) {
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
  /**
   * Moves slot 0 observation to the new view model, then marks 0x1 so every value group is
   * recomputed from it; passing null unregisters the slot, and the views fall back to their off
   * states. notifyPropertyChanged(24) tells this binding's own listeners that the variable
   * changed.
   */
  @Override
  public void setViewModel(com.vallavel.gaogao.viewmodel.SupCatchMsgVModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  /**
   * Only variable id 24 is accepted, and its value is cast to SupCatchMsgVModel, so another type
   * under that id throws ClassCastException; other ids return false without effect.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (24 == variableId) {
      setViewModel((com.vallavel.gaogao.viewmodel.SupCatchMsgVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    /**
     * Reached through mCallback31 when mboundView5 is clicked; the call is the same whatever
     * position and view it is given, and a null view model makes the click do nothing.
     */
    @Override
    public final void handleItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel
        com.vallavel.gaogao.viewmodel.SupCatchMsgVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onChooseClick();
        }
    }
}
