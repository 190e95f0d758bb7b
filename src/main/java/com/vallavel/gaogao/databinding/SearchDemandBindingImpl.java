/*
 * Two-way binds a search screen to a SearchDemandVModel. executeBindings copies the view model's
 * query into etKey and turns two Boolean LiveData values into the visibility of the search panel,
 * time filter, go-to-top image and result list, while the inverse listener sends each edit back.
 * setViewModel and the onChange handlers only set bits in mDirtyFlags, and a rebind is then
 * requested. executeBindings snapshots and clears those bits and recomputes only the groups whose
 * masks match. Bit 0x1 tracks the empty-state LiveData, 0x2 the view model, 0x4 the history
 * LiveData, 0x8 field 9 of the view model and 0x10 a full invalidation.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SearchDemandVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class SearchDemandBindingImpl extends SearchDemandBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludesFilter = null;

  /**
   * Gives the id-only views slots 7 to 23; slots 0 to 6 are the layout's tagged views, which the
   * constructor reads by position.
   */
  private static final SparseIntArray sViewsWithIdsFilter = new SparseIntArray();

  static {
    sViewsWithIdsFilter.put(R.id.img_back, 7);
    sViewsWithIdsFilter.put(R.id.tv_default, 8);
    sViewsWithIdsFilter.put(R.id.ll_time, 9);
    sViewsWithIdsFilter.put(R.id.tv_time, 10);
    sViewsWithIdsFilter.put(R.id.img_time, 11);
    sViewsWithIdsFilter.put(R.id.ll_one, 12);
    sViewsWithIdsFilter.put(R.id.tv_one, 13);
    sViewsWithIdsFilter.put(R.id.ll_two, 14);
    sViewsWithIdsFilter.put(R.id.tv_two, 15);
    sViewsWithIdsFilter.put(R.id.ll_three, 16);
    sViewsWithIdsFilter.put(R.id.tv_three, 17);
    sViewsWithIdsFilter.put(R.id.view_pager, 18);
    sViewsWithIdsFilter.put(R.id.but_call, 19);
    sViewsWithIdsFilter.put(R.id.img_delete, 20);
    sViewsWithIdsFilter.put(R.id.max_scroll, 21);
    sViewsWithIdsFilter.put(R.id.flowlayout, 22);
    sViewsWithIdsFilter.put(R.id.recycler_hot, 23);
  }

  /**
   * These tagged views are held here rather than in the base class; executeBindings sets their
   * visibility, and tvClear gets the click listener.
   */
  private final LinearLayout llHistory;

  private final TextView tvClear;

  private final LinearLayout llTimeFilter;

  private final QMUIRoundLinearLayout llSearchPanel;

  private final LinearLayout llSearchResult;

  /**
   * Built in the constructor with this class as callback and id 1, and attached to tvClear only
   * during a full-invalidation pass.
   */
  private final android.view.View.OnClickListener backClickListener;

  /**
   * Inverse half of the two-way search text binding: every edit in etKey is written back
   * through setSearchText. With no view model, the edit stays only in the view.
   */
  private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.searchText
      java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etKey);
      // Calls setQuery with etKey's current text, reading the outer viewModel field at the moment
      // of the edit, so a view model swapped in later receives the edits made after the swap.
      com.vallavel.gaogao.viewmodel.SearchDemandVModel viewModel = SearchDemandBindingImpl.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




          viewModel.setQuery(callbackArg0);
      }
    }
  };

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public SearchDemandBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludesFilter, sViewsWithIdsFilter));
  }

  private SearchDemandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 reserves local observable slots 0 to 2: slot 0 for the empty-state LiveData, slot 1 for
    // the view model and slot 2 for the history LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[19]
        , (com.torverio.base.widget.DelEditText) bindings[1]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[22]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[12]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[9]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14]
        , (com.vallavel.gaogao.view.MaxHeightScrollView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[18]
        );
    // mapBindings found these views by their layout tags; each tag is cleared once the view is
    // held by the binding.
    this.etKey.setTag(null);
    this.imgGoTop.setTag(null);
    this.llHistory = (android.widget.LinearLayout) bindings[0];
    this.llHistory.setTag(null);
    this.tvClear = (android.widget.TextView) bindings[2];
    this.tvClear.setTag(null);
    this.llTimeFilter = (android.widget.LinearLayout) bindings[3];
    this.llTimeFilter.setTag(null);
    this.llSearchPanel = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
    this.llSearchPanel.setTag(null);
    this.llSearchResult = (android.widget.LinearLayout) bindings[6];
    this.llSearchResult.setTag(null);
    setRootTag(root);
    // listeners
    backClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  private boolean onChangeViewModel(SearchDemandVModel viewModel, int rowId) {
    // Field id 0 means the whole view model changed, so 0x2 is set; every mask in executeBindings
    // includes 0x2.
    if (rowId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (rowId == 9) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHistoryVisible(MutableLiveData<Boolean> historyVisible, int rowId) {
    // A LiveData change arrives with field id 0; bit 0x4 makes the next pass recompute
    // llSearchResult's visibility.
    if (rowId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmptyState(MutableLiveData<Boolean> emptyState, int rowId) {
    // Bit 0x1 makes the next pass recompute the visibility of imgGoTop, llTimeFilter and
    // llSearchPanel.
    if (rowId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 24 is accepted; any other id returns false and changes nothing.
    if (24 == variableId) {
      setViewModel((SearchDemandVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies inside every mask, so the next pass reapplies all values; it is also the only
      // bit that installs the text watcher and the click listener.
      mDirtyFlags = 0x10L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; an
    // unknown slot returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyState((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModel((SearchDemandVModel) object, fieldId);
      case 2 :
        return onChangeHistoryVisible((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public void setViewModel(SearchDemandVModel ViewModel) {
    // Registering slot 1 again ends observation of the previous view model and starts observing
    // this one, so its property changes reach onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 matches masks 0x13, 0x16 and 0x1a, so the next pass re-reads the query and both
      // LiveData values from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final void handleItemClick(int sourceId, View callbackView) {
    // sourceId and callbackView are ignored; with no view model the tap does nothing.
    com.vallavel.gaogao.viewmodel.SearchDemandVModel ViewModel = viewModel;
    boolean viewModelJavaLangObjectNull = false;
    if ((ViewModel) != (null)) {
      viewModelJavaLangObjectNull = true;
    }
    if (viewModelJavaLangObjectNull) {
      ViewModel.search();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and cleared under the lock, so a change reported while this pass runs
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelEmptyStateBinding2View2 = 0;
    boolean viewmodelEmptyStateBooleanFalse = false;
    java.lang.String viewModelSearchText = null;
    int viewModelHistoryVisibleBinding2View1 = 0;
    java.lang.Boolean viewModelHistoryVisibleGetValue = null;
    com.vallavel.gaogao.viewmodel.SearchDemandVModel viewModel = this.viewModel;
    LiveData<java.lang.Boolean> viewModelHistoryVisible = null;
    boolean viewmodelHistoryVisibleBooleanFalse = false;
    LiveData<java.lang.Boolean> viewModelEmptyState = null;
    java.lang.Boolean viewModelEmptyStateGetValue = null;
    int viewModelEmptyStateBinding2View21 = 0;

    if ((dirtyFlags & 0x1fL) != 0) {


        // Example: after setViewModel the bits are 0x2, and 0x2 & 0x13 is nonzero, so this group
        // runs; a query-only change (0x8) gives 0x8 & 0x13 = 0 and skips it.
        if ((dirtyFlags & 0x13L) != 0) {
                viewModelEmptyState = null;
            if ((viewModel) != (null)) {


                viewModelEmptyState = viewModel.getSearchingFlag();
            }
            // With no view model this registers null, which releases any LiveData previously
            // observed in slot 0.
            updateLiveDataRegistration(0, viewModelEmptyState);


            viewModelEmptyStateGetValue = null;
            if ((viewModelEmptyState) != (null)) {


                viewModelEmptyStateGetValue = viewModelEmptyState.getValue();
            }


            viewmodelEmptyStateBooleanFalse = false;
            // A null value unboxes to false: the search panel shows, and the time filter and
            // imgGoTop stay hidden.
            viewmodelEmptyStateBooleanFalse = ViewDataBinding.safeUnbox(viewModelEmptyStateGetValue);
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewmodelEmptyStateBooleanFalse) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }



            // The two results are always opposite. An empty state hides llSearchPanel and shows
            // llTimeFilter and imgGoTop.
            viewModelEmptyStateBinding2View2 = viewmodelEmptyStateBooleanFalse ? android.view.View.GONE : android.view.View.VISIBLE;
            viewModelEmptyStateBinding2View21 = viewmodelEmptyStateBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x16L) != 0) {


                viewModelHistoryVisible = null;
            if ((viewModel) != (null)) {


                viewModelHistoryVisible = viewModel.getClearingFlag();
            }
            // The LiveData from getClearingFlag is observed in slot 2, so its later changes reach
            // onChangeHistoryVisible.
            updateLiveDataRegistration(2, viewModelHistoryVisible);


            viewModelHistoryVisibleGetValue = null;
            if ((viewModelHistoryVisible) != (null)) {


                viewModelHistoryVisibleGetValue = viewModelHistoryVisible.getValue();
            }


            viewmodelHistoryVisibleBooleanFalse = false;
            // A null or false value gives false, which hides llSearchResult.
            viewmodelHistoryVisibleBooleanFalse = ViewDataBinding.safeUnbox(viewModelHistoryVisibleGetValue);
            if ((dirtyFlags & 0x16L) != 0) {
                if(viewmodelHistoryVisibleBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                viewModelHistoryVisibleBinding2View1 = viewmodelHistoryVisibleBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x1a = 0x10 | 0x8 | 0x2: a full pass, a query change or a new model; with no view model
        // the text stays null.
        if((dirtyFlags & 0x1aL) != 0) {

            if((viewModel) != (null)) {


                viewModelSearchText = viewModel.getQuery();
            }
        }
    }
    if((dirtyFlags & 0x1aL) != 0) {

        // TextViewBindingAdapter.setText leaves etKey alone when it already shows the same text,
        // so the value the inverse listener just stored is not written back over the user's input.
        TextViewBindingAdapter.setText(this.etKey, viewModelSearchText);
    }
    if((dirtyFlags & 0x10L) != 0) {


        // Installed only when 0x10 is set, that is after construction or invalidateAll; afterwards
        // each text change calls the inverse listener.
        TextViewBindingAdapter.setTextWatcher(this.etKey, (TextViewBindingAdapter.BeforeTextChanged)null,
                (TextViewBindingAdapter.OnTextChanged)null,
                (TextViewBindingAdapter.AfterTextChanged)null,
                searchInputandroidTextAttrChanged);
        this.tvClear.setOnClickListener(backClickListener);
    }
    if((dirtyFlags & 0x13L) != 0) {

        this.imgGoTop.setVisibility(viewModelEmptyStateBinding2View21);
        this.llTimeFilter.setVisibility(viewModelEmptyStateBinding2View21);
        this.llSearchPanel.setVisibility(viewModelEmptyStateBinding2View2);
    }
    // Runs for a full pass, a new model or a history change (0x16).
    if((dirtyFlags & 0x16L) != 0) {

        this.llSearchResult.setVisibility(viewModelHistoryVisibleBinding2View1);
    }
  }
}
