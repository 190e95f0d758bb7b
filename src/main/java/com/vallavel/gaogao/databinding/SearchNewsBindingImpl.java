/*
 * Keeps the news search screen in step with a SearchNewsVModel. setViewModel registers the model
 * as local field 0, and each executeBindings pass registers its loading and refreshing LiveData as
 * fields 1 and 2. onFieldChange turns their change events into dirty bits. executeBindings copies
 * and clears those bits, re-reads only the values whose mask is hit, and then writes the text and
 * visibilities. The constructor's invalidateAll makes sure the first pass also attaches the text
 * watcher that carries edits back into the model.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchNewsVModel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * activity_search_news: etKey is two-way bound to viewModel.query (property 9); the history and hot
 * panel shows while loading is false, the result panel while it is true, and the history block
 * while refreshing (history present) is true.
 */
public class SearchNewsBindingImpl extends SearchNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.img_delete, 7);
        sViewsWithIds.put(R.id.tag_layout, 8);
        sViewsWithIds.put(R.id.history_list, 9);
        sViewsWithIds.put(R.id.tv_default, 10);
        sViewsWithIds.put(R.id.ll_time, 11);
        sViewsWithIds.put(R.id.empty_text, 12);
        sViewsWithIds.put(R.id.delete_image, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.but_call, 16);
        sViewsWithIds.put(R.id.img_go_top, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etKeyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.query
            //         is viewModel.setQuery((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etKey);
            SearchNewsVModel viewModel = SearchNewsBindingImpl.this.viewModel;
            // With no view model, the typed text stays only in the view.
            if ((viewModel) != (null)) {
                viewModel.setQuery(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SearchNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SearchNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field ids: 0 view model, 1 loading LiveData, 2 refreshing LiveData.
        super(bindingComponent, root, 3
            , (QMUIRoundButton) bindings[16]
            , (DelEditText) bindings[1]
            , (TagFlowLayout) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[11]
            , (MaxHeightScrollView) bindings[2]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[15]
            , (SwipeRefreshLayout) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etKey.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x10, so the first pass binds every view and
        // attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x13, 0x15, 0x19 and
                // 0x10), so this one bit redoes all the work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching the current view model.
        if (BR.viewModel == variableId) {
            setViewModel((SearchNewsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchNewsVModel ViewModel) {
        // Re-registering at id 0 moves the observer off any earlier model. Bit 0x1 is part of all
        // three value masks, so the query, loading and refreshing values are all read again.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the view model itself: a whole change or its keyword property (9)
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == BR.keyword) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // LiveData changes arrive with BR._all. Bit 0x4 is part of the loading mask 0x15
                // and no other value mask.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // Bit 0x8 is part of the refreshing mask 0x19 and no other value mask.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change made during the pass
            // marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchNewsVModel viewModel = this.viewModel;
        java.lang.String viewModelQuery = null;
        int historyPanelVisibility = 0;
        int resultPanelVisibility = 0;
        int historyBlockVisibility = 0;

        // For example, a loading change alone sets 0x4. Since 0x4 & 0x13 is 0, the query is not
        // read again; since 0x4 & 0x15 is 0x4, the panels are updated.
        if ((dirtyFlags & 0x13L) != 0) {
            // With a null model the query stays null and is passed to setText as it is.
            if (viewModel != null) {
                // read viewModel.query
                viewModelQuery = viewModel.getQuery();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // read viewModel.loading.getValue()
            LiveData<java.lang.Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            // Registering null, as happens with no model, drops the observer from the previous
            // loading LiveData.
            updateLiveDataRegistration(1, viewModelLoading);
            // A null LiveData or a null value unboxes to false, so the history and hot panel shows
            // and the result panel stays hidden.
            boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            // loading ? View.GONE : View.VISIBLE
            historyPanelVisibility = loading ? View.GONE : View.VISIBLE;
            // loading ? View.VISIBLE : View.GONE
            resultPanelVisibility = loading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.refreshing.getValue()
            LiveData<java.lang.Boolean> viewModelRefreshing = viewModel != null ? viewModel.getRefreshing() : null;
            updateLiveDataRegistration(2, viewModelRefreshing);
            // A null value counts as false here too, which leaves mboundView3 GONE.
            boolean refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            // refreshing ? View.VISIBLE : View.GONE
            historyBlockVisibility = refreshing ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // setText leaves the field alone when the text already matches, so text written back
            // by the inverse listener does not loop or move the cursor.
            TextViewBindingAdapter.setText(this.etKey, viewModelQuery);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full invalidation. Its listener reads
            // this.viewModel on every edit, so it follows a model set later.
            TextViewBindingAdapter.setTextWatcher(this.etKey, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etKeyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // scrollView and mboundView4 always get opposite values from the same loading flag.
            this.scrollView.setVisibility(historyPanelVisibility);
            this.mboundView4.setVisibility(resultPanelVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(historyBlockVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.query
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
