/*
 * Binds a search page layout to a SearchAskVModel, showing and hiding views from two Boolean
 * LiveData it exposes and keeping its text in step with the etKey field in both directions.
 * setViewModel, invalidateAll and onFieldChange only record bits in mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits and touches only the views whose masks
 * they hit. The constructor's invalidateAll schedules the first full pass, which also attaches the
 * text watcher that writes edits back through setText.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchAskVModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchAskBindingImpl extends SearchAskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is stored at the given index of the bindings array that the private constructor
        // reads; index 0 is the root and indexes 1 to 5 are filled from tagged views, not from
        // this table.
        sViewsWithIds.put(R.id.but_call, 6);
        sViewsWithIds.put(R.id.tag_layout, 7);
        sViewsWithIds.put(R.id.img_back, 8);
        sViewsWithIds.put(R.id.img_delete, 9);
        sViewsWithIds.put(R.id.img_sort, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.rv_hot, 12);
        sViewsWithIds.put(R.id.tv_default, 13);
        sViewsWithIds.put(R.id.tv_search, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // the results box around the list (the list itself is shown and hidden by the page's load states)
    @NonNull
    private final View resultsLayout;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SearchAskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is one more than the highest index used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SearchAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable field ids, 0 to 2, that onFieldChange handles;
        // each cast fixes which bindings slot feeds which parent field, so a slot must hold the
        // view type cast here.
        super(bindingComponent, root, 3
            , (QMUIRoundButton) bindings[6]
            , (DelEditText) bindings[1]
            , (TagFlowLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[3]
            , (MaxHeightScrollView) bindings[4]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (SwipeRefreshLayout) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultsLayout = (View) bindings[5];
        // Once each tagged view is held in a field, the tag used to find it during mapping is
        // cleared.
        this.resultsLayout.setTag(null);
        this.etKey.setTag(null);
        this.imgGoTop.setTag(null);
        this.llTime.setTag(null);
        this.scrollView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone passes every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchAskVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchAskVModel ViewModel) {
        // Local field 2 observes the view model object itself, so its change events reach
        // onFieldChange with localFieldId 2.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 viewModel.showingResults, 1 viewModel.refreshing
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                    // The shift turns local field 0 into bit 0x1 and field 1 into bit 0x2, so each
                    // LiveData dirties only its own visibility block.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // 2 viewModel: its text (BR id 9) changed
        if (localFieldId == 2 && (fieldId == BR._all || fieldId == 9)) {
            synchronized(this) {
                    // Bit 0x4 re-reads all three values and re-registers both LiveData, not only
                    // the text.
                    mDirtyFlags |= 0x4L;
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
        SearchAskVModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowingResults = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        boolean showingResults = false;
        boolean refreshing = false;
        java.lang.String viewModelText = null;

        // 0xd is 0x8 | 0x4 | 0x1, that is a full rebind, a new view model or a showingResults
        // change. Registering on every such pass ties local field 0 to the current view model's
        // LiveData; a null view model or an unset value leaves showingResults false.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showingResults
                    viewModelShowingResults = viewModel.getShowingResults();
                }
                updateLiveDataRegistration(0, viewModelShowingResults);
                if (viewModelShowingResults != null) {
                    showingResults = ViewDataBinding.safeUnbox(viewModelShowingResults.getValue());
                }
        }
        // 0xe is 0x8 | 0x4 | 0x2, the same rule applied to refreshing on local field 1.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(1, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing.getValue());
                }
        }
        // getText is a plain getter, not LiveData, so it is read only on bits 0x4 or 0x8 (0xc); a
        // text change reaches here through local field 2 setting 0x4.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.getText();
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // the search history and hot searches, or the results with their sort bar
            this.scrollView.setVisibility(showingResults ? android.view.View.GONE : android.view.View.VISIBLE);
            // For example, showingResults true gives scrollView GONE and resultsLayout, llTime and
            // imgGoTop VISIBLE; false reverses all four.
            this.resultsLayout.setVisibility(showingResults ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llTime.setVisibility(showingResults ? android.view.View.VISIBLE : android.view.View.GONE);
            this.imgGoTop.setVisibility(showingResults ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the history block shows while there is history
            this.tagLayout.setVisibility(refreshing ? android.view.View.VISIBLE : android.view.View.GONE);
            // Going by the code, tagLayout and imgDelete follow refreshing: true shows both, while
            // false or a null view model hides both.
            this.imgDelete.setVisibility(refreshing ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // On the first pass the text is set before the watcher below is attached, so the
            // initial value is not written back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKey, viewModelText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only when bit 0x8 is set, so once per invalidateAll; only the after-text
            // callback is supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, etKeyAfterTextChanged, (androidx.databinding.InverseBindingListener) null);
        }
    }
    // Inverse Binding Event Handlers
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged etKeyAfterTextChanged = new androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Inverse of viewModel.text
            SearchAskVModel viewModel = SearchAskBindingImpl.this.viewModel;
            // Edits made while no view model is set are dropped.
            if (viewModel != null) {
                // A null Editable is passed on as null text; otherwise the current contents are
                // copied into the view model as a String.
                viewModel.setText(s == null ? null : s.toString());
            }
        }
    };
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showingResults
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
