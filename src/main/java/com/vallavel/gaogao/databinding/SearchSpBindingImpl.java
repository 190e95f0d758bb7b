/*
 * Keeps a search screen's views in step with a SearchViewModel through data binding. Setting the
 * view model, or a change it reports, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose mask matches. The editing LiveData decides which of scrollView and refreshLayout is shown,
 * and keyword fills etKey. The inverse listener copies text typed into etKey back through
 * setKeyword, which makes the binding two-way.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SearchViewModel;

public class SearchSpBindingImpl extends SearchSpBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 hold the tagged views (root, etKey, scrollView, refreshLayout) and these
        // ids fill slots 4 to 15, so mapBindings is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.but_call, 4);
        sViewsWithIds.put(R.id.tag_layout, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.img_delete, 7);
        sViewsWithIds.put(R.id.img_go_top, 8);
        sViewsWithIds.put(R.id.icon_four, 9);
        sViewsWithIds.put(R.id.ll_time, 10);
        sViewsWithIds.put(R.id.list_one, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.tv_default, 13);
        sViewsWithIds.put(R.id.tv_search, 14);
        sViewsWithIds.put(R.id.count_text, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etKey's text changes once the watcher is installed in executeBindings. With no
        // view model set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etKey);
            SearchViewModel viewModel = SearchSpBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setKeyword(callbackArg_0);
            }
        }
    };

    public SearchSpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SearchSpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots: slot 0 for the view model and slot 1 for its
        // editing LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.torverio.base.widget.DelEditText) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.vallavel.gaogao.view.MaxHeightScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etKey.setTag(null);
        this.scrollView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x8 is left. That bit is in both the
                // 0xb and 0xd masks and alone guards the text watcher, so the next pass rereads
                // editing and keyword and installs the watcher.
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
        // Only the viewModel variable belongs to this layout. Any other id returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // Registering slot 0 moves observation from any previous view model to this one, so its
        // later change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((SearchViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        // A whole-object change sets the same bit as setViewModel, so both editing and keyword are
        // reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditing, int fieldId) {
        // A value change of the editing LiveData arrives as BR._all and sets bit 0x2, which only
        // the 0xb mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step makes a change reported while the views
        // update set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.mViewModel;
        boolean viewModelEditingValue = false;
        java.lang.String viewModelKeyword = null;

        // 0xb is bits 0x1, 0x2 and 0x8: a new view model, an editing change or a full
        // invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditingLive = null;
                if (viewModel != null) {
                    // read viewModel.editing
                    viewModelEditingLive = viewModel.getEditing();
                }
                // Registering the current LiveData on every such pass follows a swapped view model
                // to its new LiveData. A null drops the old registration.
                updateLiveDataRegistration(1, viewModelEditingLive);
                if (viewModelEditingLive != null) {
                    // safeUnbox turns a null value into false, so with no view model or no value
                    // yet, editing counts as off.
                    viewModelEditingValue = ViewDataBinding.safeUnbox(viewModelEditingLive.getValue());
                }
        }
        if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                // read viewModel.keyword
                viewModelKeyword = viewModel.getKeyword();
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: editing true hides scrollView and shows refreshLayout, and false does the
            // reverse, so exactly one of the two is visible.
            this.scrollView.setVisibility(viewModelEditingValue ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.refreshLayout.setVisibility(viewModelEditingValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When a 0xd bit is set with no view model, keyword stays null and that null is what
            // setText receives.
            TextViewBindingAdapter.setText(this.etKey, viewModelKeyword);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on the 0x8 pass, so it is added once per full
            // invalidation and not on each keyword change.
            TextViewBindingAdapter.setTextWatcher(this.etKey, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etKeyandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        SearchViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.editing
        flag 2 (0x4L): viewModel.keyword
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
