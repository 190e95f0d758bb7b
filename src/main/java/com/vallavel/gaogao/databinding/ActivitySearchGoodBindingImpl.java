/*
 * Binds a search screen layout to a SearchGoodViewModel. The model's category is shown in the
 * DelEditText, and edits flow back through an InverseBindingListener, while two Boolean LiveData
 * values drive view visibility. Changes arrive through three observer slots: 1 for the model, and
 * 0 and 2 for LiveData registered during executeBindings. onFieldChange routes each slot to a
 * handler that ORs one bit into dirtyFlags. executeBindings then takes and clears the bits and
 * re-reads only the groups whose mask they hit.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchGoodViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivitySearchGoodBindingImpl extends ActivitySearchGoodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 18 of the bindings array. Slots 0 to 5 are views that this class
     * or its base binds directly.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tv_default, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.img_time, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.but_call, 14);
        sViewsWithIds.put(R.id.img_delete, 15);
        sViewsWithIds.put(R.id.max_scroll, 16);
        sViewsWithIds.put(R.id.flowlayout, 17);
        sViewsWithIds.put(R.id.recycler_hot, 18);
    }

    private final LinearLayout rootLayout;
    private final LinearLayout sortLayout;
    private final QMUIRoundLinearLayout filterLayout;
    private final LinearLayout hotLayout;
    /**
     * Runs on each text change of editText once the 0x10 pass of executeBindings has installed it.
     * It copies the text into the model's category and does nothing while no model is set.
     */
    private InverseBindingListener searchWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(editText);
            SearchGoodViewModel viewModel = ActivitySearchGoodBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setCategory(name);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * any binding pass runs.
     */
    private long dirtyFlags = -1;

    public ActivitySearchGoodBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private ActivitySearchGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observer slots, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
                , (QMUIRoundButton) bindings[14]
                , (DelEditText) bindings[1]
                , (TagFlowLayout) bindings[17]
                , (ImageView) bindings[6]
                , (ImageView) bindings[15]
                , (ImageView) bindings[3]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[9]
                , (MaxHeightScrollView) bindings[16]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[13]
                , (SwipeRefreshLayout) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
        );
        // Clears the tags of the views that mapBindings located, then keeps the four views the
        // base class does not hold.
        this.editText.setTag(null);
        this.imageThird.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortLayout = (LinearLayout) bindings[2];
        this.sortLayout.setTag(null);
        this.filterLayout = (QMUIRoundLinearLayout) bindings[4];
        this.filterLayout.setTag(null);
        this.hotLayout = (LinearLayout) bindings[5];
        this.hotLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dispatched for slot 1, the model itself. Field id 0 sets 0x2, which lies in every group mask
     * (0x13, 0x1a, 0x16), so all groups are re-read. Field id 9 sets 0x8, which only the 0x1a mask
     * contains, so just the category is re-read and pushed to editText.
     */
    private boolean onViewModelChanged(SearchGoodViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 9) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatched for slot 2, which executeBindings registers to viewModel.getHistoryVisible(). Its
     * 0x4 bit falls only in the 0x16 mask, so only hotLayout's visibility is recomputed.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatched for slot 0, which executeBindings registers to viewModel.getLoading(). Its 0x1
     * bit falls only in the 0x13 mask, so it re-runs the loading visibility block.
     */
    private boolean onEmptyChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 24 is handled; anything else returns false.
        if (24 == variableId) {
            setViewModel((SearchGoodViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask that executeBindings checks, and it is the only bit that
            // installs searchWatcher. A full pass therefore recomputes every group and attaches
            // the listener.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void setViewModel(SearchGoodViewModel viewModel) {
        // Slot 1 now observes the new model, so its notifications reach onViewModelChanged. The
        // 0x2 bit makes the next pass re-read category, loading and historyVisible from it.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 24 is the same variable id that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEmptyChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onViewModelChanged((SearchGoodViewModel) object, fieldId);
            case 2:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means that bits set by a change during this pass
            // survive for the next pass instead of being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchGoodViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelLoading = null;
        String viewModelCategory = null;
        LiveData<Boolean> viewModelHistoryVisible = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelHistoryVisibleViewVISIBLEViewGONE = 0;
        Boolean viewModelLoadingME = null;
        int viewModelLoadingAndroidViewGONEAndroidViewVISIBLE = 0;
        boolean viewModelLoadingME1 = false;
        Boolean viewModelHistoryVisibleME = null;

        // 0x1f covers bits 0x1 to 0x10, so any tracked change enters the read phase; the
        // individual bits decide which groups are re-read. For example, a loading change gives
        // flags 0x1: 0x13 matches, while 0x1a and 0x16 do not.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the current loading LiveData in slot 0 on every pass of this group, so
                // a new model's LiveData replaces the old one in that slot.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.data
                    viewModelLoadingME = viewModelLoading.getValue();
                }


                // safeUnbox turns a null value into false, so a missing model or an unset LiveData
                // shows the not-loading state.
                viewModelLoadingME1 = safeUnbox(viewModelLoadingME);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModelLoadingME1) {
                        dirtyFlags |= 0x40L | 0x400L;
                    } else {
                        dirtyFlags |= 0x20L | 0x200L;
                    }
                }










                // read viewModel.loading.data ? View.GONE : View.VISIBLE
                viewModelLoadingAndroidViewGONEAndroidViewVISIBLE = (viewModelLoadingME1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read viewModel.loading.data ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = (viewModelLoadingME1) ? (View.VISIBLE) : (View.GONE);
            }
            // Category is read only for bits 0x2, 0x8 or 0x10. Otherwise viewModelCategory stays
            // null, but the same mask guards setText, so the text is left alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.historyVisible
                    viewModelHistoryVisible = viewModel.getHistoryVisible();
                }
                // historyVisible occupies slot 2, so its changes arrive through onLoadingChanged.
                updateLiveDataRegistration(2, viewModelHistoryVisible);


                if (viewModelHistoryVisible != null) {
                    // read viewModel.historyVisible.data
                    viewModelHistoryVisibleME = viewModelHistoryVisible.getValue();
                }


                // A null value unboxes to false, which hides hotLayout.
                boolean viewModelHistoryVisibleMEViewHISTORYVISIBLEGone = safeUnbox(viewModelHistoryVisibleME);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModelHistoryVisibleMEViewHISTORYVISIBLEGone) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }










                // read viewModel.historyVisible.data ? View.VISIBLE : View.GONE
                viewModelHistoryVisibleViewVISIBLEViewGONE = ((viewModelHistoryVisibleMEViewHISTORYVISIBLEGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Typing calls setCategory through searchWatcher; when the model then reports field 9, the
        // 0x8 bit brings the value back here.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.editText, viewModelCategory);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-rebind bit installs the watcher, so it is attached once per
            // invalidateAll rather than on every pass.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, searchWatcher);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // When loading is true, imageThird and sortLayout are VISIBLE and filterLayout is
            // GONE; false or null gives the reverse.
            this.imageThird.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.sortLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.filterLayout.setVisibility(viewModelLoadingAndroidViewGONEAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // hotLayout shows only while historyVisible is true.
            this.hotLayout.setVisibility(viewModelHistoryVisibleViewVISIBLEViewGONE);
        }
    }

}
