/*
 * Binds the search-move layout to a SearchMoveVModel. The model's filter is two-way bound to
 * etKey, and its loading LiveData switches between llHistory and llResult. setViewModel observes
 * the model in slot 1, and executeBindings observes its loading LiveData in slot 0. A change from
 * either reaches onFieldChange, which sets a dirty bit and asks for a rebind; executeBindings then
 * takes the bits and updates only the views whose mask they hit. Text typed into etKey goes back
 * through the inverse listener to setFilter.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchMoveVModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivitySearchMoveBindingImpl extends ActivitySearchMoveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 17 are views found by id. Slots 0 to 3 are the root, etKey, llHistory and
        // llResult, taken from layout tags. Each index here must match the cast at the same index
        // in the private constructor.
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.img_delete, 6);
        sViewsWithIds.put(R.id.max_scroll, 7);
        sViewsWithIds.put(R.id.flowlayout, 8);
        sViewsWithIds.put(R.id.recycler_hot, 9);
        sViewsWithIds.put(R.id.tv_default, 10);
        sViewsWithIds.put(R.id.ll_time, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.img_time, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.img_go_top, 16);
        sViewsWithIds.put(R.id.but_call, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout llHistory;
    @NonNull
    private final LinearLayout llResult;
    // variables
    private androidx.databinding.InverseBindingListener etKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.filter
            //         is viewModel.setFilter((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etKey);
            SearchMoveVModel viewModel = mViewModel;
            // mViewModel is read when the text changes. With no model set, the typed text is
            // dropped.
            if (viewModel != null) {
                viewModel.setFilter(callbackArg_0);
            }
        }
    };
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySearchMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot array size, one more than the highest index (17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivitySearchMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 holds the loading LiveData and 1 holds the model.
        super(bindingComponent, root, 2
            , (QMUIRoundButton) bindings[17]
            , (DelEditText) bindings[1]
            , (TagFlowLayout) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[11]
            , (MaxHeightScrollView) bindings[7]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[15]
            , (SwipeRefreshLayout) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etKey.setTag(null);
        this.llHistory = (LinearLayout) bindings[2];
        this.llHistory.setTag(null);
        this.llResult = (LinearLayout) bindings[3];
        this.llResult.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the no-variable flag and lies in both masks, 0x7 and 0xe. A full pass
                // therefore reregisters loading, rewrites the text and attaches the watcher.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller that this binding took no variable.
        if (BR.viewModel == variableId) {
            setViewModel((SearchMoveVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchMoveVModel ViewModel) {
        // Re-registering slot 1 drops the observer on any earlier model, so its property changes
        // no longer reach this binding.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x7 and 0xe, so a new model rereads both loading and filter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((SearchMoveVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SearchMoveVModel ViewModel, int fieldId) {
        // BR._all means the whole model changed, so both loading and filter are read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.keyword) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        // A new loading value arrives as BR._all and dirties only the visibility pass.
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
        // The pending bits are taken and cleared under the lock, so a change that arrives during
        // this pass runs in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMoveVModel viewModel = this.mViewModel;
        MutableLiveData<Boolean> viewModelLoading = null;
        boolean loading = false;
        String viewModelFilter = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // This is called even when viewModelLoading is null, which drops the observer on a
            // previous model's LiveData. A null LiveData or a null value gives loading = false.
            updateLiveDataRegistration(0, viewModelLoading);
            // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            loading = viewModelLoading != null && Boolean.TRUE.equals(viewModelLoading.getValue());
        }
        // 0xe is model, full invalidate and keyword. A loading change alone (0x1) skips reading
        // the filter.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.filter
                viewModelFilter = viewModel.getFilter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // When not loading, history shows and results hide; when loading is true, the two
            // swap.
            this.llHistory.setVisibility(loading ? View.GONE : View.VISIBLE);
            this.llResult.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null model, viewModelFilter stays null and the field is cleared. setText
            // skips text equal to what etKey already shows, so the watcher writing the same filter
            // back does not loop into another rebind.
            TextViewBindingAdapter.setText(this.etKey, viewModelFilter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The other three watcher callbacks are null, so the inverse listener is the only
            // callback that runs.
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, etKeyandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
