/*
 * Keeps a search layout's etKey field in step, both ways, with the tag property of a
 * SearchDataViewModel. setViewModel and onFieldChange set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears those bits, writes the view model's tag into the
 * field and, on a full rebind, attaches the watcher. That watcher runs etKeyAttrChanged, which
 * copies each edit back through setTag.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchDataViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchDataBindingImpl extends SearchDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is stored at the given index of the bindings array; index 0 is the root and
        // index 1, the search field, is found by its tag.
        sViewsWithIds.put(R.id.but_call, 2);
        sViewsWithIds.put(R.id.tag_layout, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.img_delete, 5);
        sViewsWithIds.put(R.id.img_go_top, 6);
        sViewsWithIds.put(R.id.icon4, 7);
        sViewsWithIds.put(R.id.ll_time, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.history_list, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.tv_default, 13);
        sViewsWithIds.put(R.id.tv_search, 14);
        sViewsWithIds.put(R.id.label3, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private final InverseBindingListener etKeyAttrChanged = () -> {
        // Edits made while no view model is set are dropped.
        SearchDataViewModel viewModel = SearchDataBindingImpl.this.viewModel;
        if (viewModel != null) {
            viewModel.setTag(TextViewBindingAdapter.getTextString(SearchDataBindingImpl.this.etKey));
        }
    };

    public SearchDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is one more than the highest index used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SearchDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1
            , (QMUIRoundButton) bindings[2]
            , (DelEditText) bindings[1]
            , (TagFlowLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (MaxHeightScrollView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etKey.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone passes both masks in
                // executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((SearchDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchDataViewModel ViewModel) {
        // Local field 0 observes the view model object, so its property changes reach
        // onFieldChange.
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
        // slot 0, the view model: 0x1 any property, 0x2 its tag (BR 9)
        if (localFieldId != 0 || (fieldId != BR._all && fieldId != 9)) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= fieldId == BR._all ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchDataViewModel viewModel = this.viewModel;
        // viewModel.tag (BR 9), two-way with the search field
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 covers all three bits, so any change rewrites the text; a null view model clears
            // the field.
            TextViewBindingAdapter.setText(this.etKey, viewModel != null ? viewModel.getTag() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on bit 0x4, after setText, so the first pass does not write its
            // initial value back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, this.etKeyAttrChanged);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.tag
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
