/*
 * Binds a video search screen to a SearchVideoVModel handler and refreshes its views by dirty
 * bits. setHandler and onFieldChange set bits for the handler, its loading and clearResult
 * LiveData, and its inputText. executeBindings then takes and clears those bits under the lock and
 * runs only the steps whose masks match. loading switches between scrollView and refreshLayout,
 * and clearResult shows or hides imgDelete. inputText is kept two-way with etKey through the
 * inverse listener, which is installed on the full-invalidation pass.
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
import com.vallavel.gaogao.viewmodel.SearchVideoVModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchVideoBindingImpl extends SearchVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tagged views take slots 0 to 4 (root, etKey, imgDelete, scrollView, refreshLayout) and
        // these ids take slots 5 to 15, hence 16 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.but_call, 5);
        sViewsWithIds.put(R.id.tag_flow_layout, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.img_go_top, 8);
        sViewsWithIds.put(R.id.image_four, 9);
        sViewsWithIds.put(R.id.ll_time, 10);
        sViewsWithIds.put(R.id.history_list, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.tv_default, 13);
        sViewsWithIds.put(R.id.tv_search, 14);
        sViewsWithIds.put(R.id.hint_text, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private final androidx.databinding.InverseBindingListener inputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes each edit of etKey into setInputText. If that change is reported back, the
        // equality check in executeBindings keeps the same text from being written into the field
        // again.
        @Override
        public void onChange() {
            com.vallavel.gaogao.viewmodel.SearchVideoVModel handler = mHandler;
            if (handler != null) {
                handler.setInputText(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etKey));
            }
        }
    };

    public SearchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SearchVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the handler, 1 for its loading LiveData and 2 for its
        // clearResult LiveData.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.torverio.base.widget.DelEditText) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.vallavel.gaogao.view.MaxHeightScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etKey.setTag(null);
        this.imgDelete.setTag(null);
        this.scrollView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which every mask in executeBindings includes, so
                // the next pass refreshes each view and installs the text watcher.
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
        // Only the viewModel variable is accepted, and it is stored as the handler. Other ids
        // return false.
        if (BR.viewModel == variableId) {
            setHandler((com.vallavel.gaogao.viewmodel.SearchVideoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.vallavel.gaogao.viewmodel.SearchVideoVModel Handler) {
        // Moves slot 0's observation to the new handler so its notifications reach onFieldChange.
        // Bit 0x1 then reruns all three view steps.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long bit;
        switch (localFieldId) {
            case 0:
                // the handler itself (0) or its inputText (BR 9)
                bit = fieldId == 0 ? 0x1L : fieldId == 9 ? 0x8L : 0;
                break;
            // Slots 1 and 2 set their bit for any field id, so each value change of loading or
            // clearResult counts.
            case 1:
                bit = 0x2L;
                break;
            case 2:
                bit = 0x4L;
                break;
            default:
                return false;
        }
        // A slot-0 notice for any field other than 0 or 9 leaves the bit at 0, so it reports no
        // change and no rebind follows.
        if (bit == 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= bit;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps changes reported during the update for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.SearchVideoVModel handler = this.mHandler;
        // handler.loading: the result list replaces the history and hot searches while a search shows
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: a loading change alone sets 0x2. 0x2 & 0x13 is nonzero while 0x2 & 0x15 and
            // 0x2 & 0x19 are zero, so only this step runs.
            androidx.lifecycle.MutableLiveData<Boolean> loading = handler != null ? handler.getLoading() : null;
            // Re-registering on each run follows a new handler's LiveData, and a null drops the
            // old registration.
            updateLiveDataRegistration(1, loading);
            boolean searching = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            this.scrollView.setVisibility(searching ? android.view.View.GONE : android.view.View.VISIBLE);
            this.refreshLayout.setVisibility(searching ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // handler.clearResult: the history can be cleared only while it holds entries
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> clearResult = handler != null ? handler.getClearResult() : null;
            updateLiveDataRegistration(2, clearResult);
            // A missing handler, LiveData or value unboxes to false, which hides imgDelete.
            boolean hasHistory = ViewDataBinding.safeUnbox(clearResult != null ? clearResult.getValue() : null);
            this.imgDelete.setVisibility(hasHistory ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // handler.inputText, two-way with the search field
        if ((dirtyFlags & 0x19L) != 0) {
            String inputText = handler != null ? handler.getInputText() : null;
            // Writing only a non-null text that differs from the field's current text keeps an
            // echo of the user's own edit out of the field. A null inputText leaves the field
            // unchanged.
            if (inputText != null && !inputText.equals(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.etKey))) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKey, inputText);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the 0x10 pass attaches the inverse listener, so ordinary changes do not
            // reattach it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, inputTextAttrChanged);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): handler.loading
        flag 2 (0x4L): handler.clearResult
        flag 3 (0x8L): handler.inputText
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
