/*
 * Binds the search screen to a SearchAllViewModel2: the keyword flows both ways through etInput,
 * and three Boolean LiveData values from the view model decide which panels are visible. Each
 * input owns a bit in dirtyFlags: 1 for the searching LiveData, 2 for the view model, 4 for the
 * clear-old LiveData, 8 for the clear-visible LiveData, 16 for a view model property change and 32
 * for a full invalidate. Setters and onFieldChange set bits under the lock and request a rebind.
 * executeBindings then reads the bits, re-registers the LiveData observers and updates only the
 * views whose mask overlaps. A tap on the clear icon comes back through handleItemClick.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchAllViewModel2;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchAllBindingImpl extends SearchAllBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 7 to 19 of the bindings array; slots 0 to 6 hold the views found
     * through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final ImageView clearIconView;
    private final LinearLayout sectionOneLayout;
    private final LinearLayout sectionThreeLayout;
    private final LinearLayout sectionTwoLayout;

    /**
     * Built once in the constructor with this class as callback and id 1, and attached to
     * clearIconView only during a full rebind.
     */
    private final View.OnClickListener clearClickListener;
    // Writes edited search text back into the view model.
    private InverseBindingListener searchTextListener = new InverseBindingListener() {

        // Reads the current text of etInput as a string and passes it to setKeyword; the edit is
        // dropped while no view model is set.
        @Override
        public void onChange() {
            String textTo = TextViewBindingAdapter.getTextString(etInput);
            SearchAllViewModel2 viewModel = SearchAllBindingImpl.this.viewModel;
            if (viewModel != null) viewModel.setKeyword(textTo);
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 32.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.qm_view_pager, 10);
        sViewsWithIds.put(R.id.recycler_sub, 11);
        sViewsWithIds.put(R.id.recycler_time, 12);
        sViewsWithIds.put(R.id.but_reset, 13);
        sViewsWithIds.put(R.id.but_sure, 14);
        sViewsWithIds.put(R.id.ll_search_to, 15);
        sViewsWithIds.put(R.id.img_delete, 16);
        sViewsWithIds.put(R.id.max_scroll, 17);
        sViewsWithIds.put(R.id.flowlayout, 18);
        sViewsWithIds.put(R.id.recycler_hot, 19);
    }

    public SearchAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 20 slots, one for each tagged or id-mapped view, and the private
        // constructor casts them to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SearchAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (QMUIRoundButton) bindings[13]
                , (QMUIRoundButton) bindings[14]
                , (DelEditText) bindings[1]
                , (TagFlowLayout) bindings[18]
                , (ImageView) bindings[7]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[15]
                , (MaxHeightScrollView) bindings[17]
                , (QMUIViewPager) bindings[10]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[12]
                , (QMUITabSegment) bindings[9]
                , (TextView) bindings[8]
        );
        this.etInput.setTag(null);
        this.llCatchlocation.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionOneLayout = (LinearLayout) bindings[2];
        this.sectionOneLayout.setTag(null);
        this.clearIconView = (ImageView) bindings[3];
        this.clearIconView.setTag(null);
        this.sectionTwoLayout = (LinearLayout) bindings[5];
        this.sectionTwoLayout.setTag(null);
        this.sectionThreeLayout = (LinearLayout) bindings[6];
        this.sectionThreeLayout.setTag(null);
        setRootTag(root);
        // The listener has to exist before invalidateAll, because the full rebind it requests
        // attaches this listener to clearIconView.
        this.clearClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (24 == variableId) {
            setFilterViewModel((SearchAllViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    public void setFilterViewModel(SearchAllViewModel2 variable) {
        // Registering the view model as local field 1 routes its property changes to
        // onFieldChange; a null view model is also accepted.
        updateRegistration(1, variable);
        this.viewModel = variable;
        synchronized (this) {
            // Bit 2 forces every value derived from the view model to be recomputed, since masks
            // 35, 38, 42 and 50 all include it.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int id, View v) {
        SearchAllViewModel2 viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.showClearButton();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchAllViewModel2 viewModel = this.viewModel;
        String searchInputColor = null;
        int leftPanelVis = 0;
        int sectionOneVis = 0;
        int sectionThreeVis = 0;
        int sectionTwoVis = 0;
        // 63 is the union of the six input bits, so a pass with no bits set reads nothing and
        // updates no view.
        if ((dirtyFlags & 63L) != 0) {
            // 35 = 32|2|1, so this block runs on a full invalidate, a new view model or a change
            // of the searching LiveData. With a null view model, loading is null and safeUnbox
            // gives false, so section one is GONE and section two is VISIBLE.
            if ((dirtyFlags & 35L) != 0) {
                LiveData<Boolean> loading = viewModel != null ? viewModel.getSearchingLive() : null;
                // Registering again on each pass moves the observer to whatever LiveData the
                // current view model returns; passing null drops the earlier observer.
                updateLiveDataRegistration(0, loading);
                Boolean loadingValue = loading != null ? loading.getValue() : null;
                boolean isLoading = ViewDataBinding.safeUnbox(loadingValue);
                if ((dirtyFlags & 35L) != 0) {
                    dirtyFlags |= isLoading ? 128L : 64L;
                    dirtyFlags |= isLoading ? 8192L : 4096L;
                }
                // Sections one and two are exclusive: exactly one of them is shown.
                sectionOneVis = isLoading ? View.VISIBLE : View.GONE;
                sectionTwoVis = isLoading ? View.GONE : View.VISIBLE;
            }
            // 38 = 32|4|2: the clear-old LiveData value decides whether section three is shown,
            // and a null value counts as false and hides it.
            if ((dirtyFlags & 38L) != 0) {
                LiveData<Boolean> empty = viewModel != null ? viewModel.getClearOldLive() : null;
                updateLiveDataRegistration(2, empty);
                Boolean emptyValue = empty != null ? empty.getValue() : null;
                boolean isEmpty = ViewDataBinding.safeUnbox(emptyValue);
                if ((dirtyFlags & 38L) != 0) {
                    dirtyFlags |= isEmpty ? 512L : 256L;
                }
                sectionThreeVis = isEmpty ? View.VISIBLE : View.GONE;
            }
            // 50 = 32|16|2, so the keyword is re-read when the view model reports a property
            // change (bit 16) as well as when a new view model is set.
            if ((dirtyFlags & 50L) != 0) {
                if (viewModel != null) {
                    searchInputColor = viewModel.getKeyword();
                }
            }
            // 42 = 32|8|2: the clear-visible LiveData shows or hides llCatchlocation, and a
            // missing value hides it.
            if ((dirtyFlags & 42L) != 0) {
                LiveData<Boolean> emptyVisible = viewModel != null ? viewModel.getClearVisibleLive() : null;
                updateLiveDataRegistration(3, emptyVisible);
                Boolean emptyVisibleValue = emptyVisible != null ? emptyVisible.getValue() : null;
                boolean isEmptyVisible = ViewDataBinding.safeUnbox(emptyVisibleValue);
                if ((dirtyFlags & 42L) != 0) {
                    dirtyFlags |= isEmptyVisible ? 2048L : 1024L;
                }
                leftPanelVis = isEmptyVisible ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 50L) != 0) {
            // TextViewBindingAdapter.setText leaves the field unchanged when the text already
            // matches, so the round trip through searchTextListener does not feed itself.
            TextViewBindingAdapter.setText(this.etInput, searchInputColor);
        }
        if ((dirtyFlags & 32L) != 0) {
            // Guarded by bit 32 alone, so the text watcher and click listener are installed on a
            // full invalidate and not on every keyword change.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, searchTextListener);
            this.clearIconView.setOnClickListener(this.clearClickListener);
        }
        if ((dirtyFlags & 42L) != 0) {
            this.llCatchlocation.setVisibility(leftPanelVis);
        }
        if ((dirtyFlags & 35L) != 0) {
            this.sectionOneLayout.setVisibility(sectionOneVis);
            this.sectionTwoLayout.setVisibility(sectionTwoVis);
        }
        if ((dirtyFlags & 38L) != 0) {
            this.sectionThreeLayout.setVisibility(sectionThreeVis);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations: 0 is the searching LiveData, 1 the view model,
        // 2 the clear-old LiveData and 3 the clear-visible LiveData. Returning true tells the
        // binding library that a rebind is needed.
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeFilterViewModel((SearchAllViewModel2) object, fieldId);
            }
            case 2: {
                return onChangeHistory((MutableLiveData) object, fieldId);
            }
            case 3: {
                return onChangeEmpty((MutableLiveData) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeFilterViewModel(SearchAllViewModel2 filterViewModel, int fieldId) {
        // Field id 0 means the whole object changed and sets bit 2; field id 9 sets bit 16, which
        // only re-reads the keyword text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        // A change in the LiveData value arrives as field id 0 and sets bit 1, which mask 35 picks
        // up on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHistory(MutableLiveData<Boolean> history, int fieldId) {
        // Sets bit 4, which mask 38 picks up to recompute section three.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(MutableLiveData<Boolean> empty, int fieldId) {
        // Sets bit 8, which mask 42 picks up to recompute llCatchlocation's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
}
