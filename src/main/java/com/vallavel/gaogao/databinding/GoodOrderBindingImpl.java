/*
 * Binds a search screen whose DelEditText stays in two-way sync with a GoodOrderViewModel's
 * requestBlock string. From model to view, executeBindings reads requestBlock and writes it into
 * the edit text whenever the model, its field id 9 or a full rebind is dirty. From view to model,
 * the first full rebind installs a text watcher whose inverse listener copies each edit back
 * through setRequestBlock. The other views, found by id, are only handed to the parent class.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.torverio.base.widget.DelEditText;

public class GoodOrderBindingImpl extends GoodOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {


        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.qm_view_pager, 5);

    }

    // views


    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        // Runs on each text change of the edit. It reads the current text and stores it into the
        // model if one is set; with no model the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestBlock
            String viewModelRequestBlock = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // Reads the model from the outer instance on every change, so a model set after the
            // watcher was installed is still used.
            com.vallavel.gaogao.viewmodel.GoodOrderViewModel viewModel = GoodOrderBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setRequestBlock(viewModelRequestBlock);
            }
        }
    };

    public GoodOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout, the search edit, then four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the view model.
        super(bindingComponent, root, 1
                , (DelEditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (QMUIRoundLinearLayout) bindings[3]
                , (QMUIViewPager) bindings[5]
                , (QMUITabSegment) bindings[4]
        );


        this.searchEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Field initializers, including the all-ones mDirtyFlags declared below, run before this
        // body, so invalidateAll leaves exactly 0x4 pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 refreshes the text, and it is the only bit the watcher check tests, so it also
            // installs the watcher.
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.GoodOrderViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModel((com.vallavel.gaogao.viewmodel.GoodOrderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.GoodOrderViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model with 0x1 and field id 9 sets 0x2. Both fall under mask
        // 0x7 and lead to requestBlock being read again.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(com.vallavel.gaogao.viewmodel.GoodOrderViewModel ViewModel) {
        // Slot 0 watches the model so that its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRequestBlock = null;
        com.vallavel.gaogao.viewmodel.GoodOrderViewModel viewModel = this.mViewModel;

        // Mask 0x7 covers model set or changed (0x1), field 9 (0x2) and full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.requestBlock
                viewModelRequestBlock = viewModel.getRequestBlock();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text adapter skips setText when the text already matches. Writing back a value
            // that came from the watcher therefore does not start another round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelRequestBlock);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind, so a single watcher is attached. The three null
            // arguments add no before-, on- or after-change callbacks, only the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchTextWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
