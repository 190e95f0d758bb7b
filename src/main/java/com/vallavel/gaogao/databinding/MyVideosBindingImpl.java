/*
 * Keeps the search field of the video list screen in step with a MyVideoVModel key. Whole-object
 * or key-change notifications and setViewModel each set a bit inside the 0x7 mask, so the next
 * executeBindings rereads the key and writes it into etKey. Only the full rebind scheduled by
 * invalidateAll attaches the text watcher, so it is attached once. Edits then flow back through
 * mSearchTextListener into setKey.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Binds a MyVideoVModel's key two ways to the search edit text. The key is pushed into the
 * field, and typed text is written back through mSearchTextListener.
 */
public class MyVideosBindingImpl extends MyVideosBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The search bar, refresh layout and list are placed by id into slots 2, 3 and 4. The root and
     * etKey take slots 0 and 1 through their binding tags, for five slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // bit 0: view model, bit 1: key, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public MyVideosBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Field initializers, including mSearchTextListener, run before this body, so the listener
     * already exists when a pass installs it.
     */
    private MyVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DelEditText) bindings[1]
            , (LinearLayout) bindings[0]
            , (QMUIRoundLinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.etKey.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit 0x4 alone.
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.vmodel.MyVideoVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.vmodel.MyVideoVModel ViewModel, int fieldId) {
        // BR._all marks the whole view model changed, and property id 8 marks only the key. Both
        // bits fall inside the 0x7 mask, so either one leads to the text being refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.vmodel.MyVideoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Without a view model the key stays null, and the field is given null text.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKey = null;
        com.vallavel.gaogao.vmodel.MyVideoVModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.key
                    viewModelKey = viewModel.getKey();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text already matches. This
            // stops a key that the watcher just wrote back from being set into the field again.
            TextViewBindingAdapter.setText(this.etKey, viewModelKey);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The three null arguments leave the before, on and after text callbacks unset. Only
            // the inverse listener is notified of edits.
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, mSearchTextListener);
        }
    }
    public void setViewModel(@Nullable com.vallavel.gaogao.vmodel.MyVideoVModel ViewModel) {
            // Moves change observation on slot 0 to the new view model. Bit 0x1 on its own is
            // enough for executeBindings to reread the key.
            updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Runs on each text change in etKey and copies the current text into the view model's key. The
     * text is dropped when no view model is set.
     */
    private androidx.databinding.InverseBindingListener mSearchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.key
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etKey);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.vallavel.gaogao.vmodel.MyVideoVModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setKey(callbackArg_0);
            }
        }
    };
}
