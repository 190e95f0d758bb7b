/*
 * Keeps the etKey edit field and the view model's source id in step in both directions. Setting a
 * view model, or a change that model reports, sets dirty bits and requests a rebind.
 * executeBindings then pushes getSourceId() into the field. The first pass after invalidateAll
 * also attaches a text watcher, and its inverse listener writes typed text back through
 * setSourceId. The constructor has to end with invalidateAll, so that the first pass carries bit
 * 0x4 and the watcher is attached.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.vallavel.gaogao.R;

public class FragmentMyImgTextBindingImpl extends FragmentMyImgTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2, 3 and 4 of the five-slot bindings array; slots 0 and 1 are not
     * filled from this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // variables
    private InverseBindingListener mTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //
            // Inverse of viewModel.getSourceId()
            //
            java.lang.String inGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etKey);
            com.vallavel.gaogao.vmodel.MyImgTextVModel viewModel = FragmentMyImgTextBindingImpl.this.viewModel;
            //
            // viewModel != null
            //
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setSourceId((java.lang.String) (inGetText));
            }
        }
    };
    // all bits set until the first full bind
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the view tree under root once and returns the five views by slot, and the
     * private constructor casts them to the superclass fields.
     */
    public FragmentMyImgTextBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMyImgTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; slot 0 holds the view model.
        super(bindingComponent, root, 1
                , (com.torverio.base.widget.DelEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views; setRootTag then tags root
        // with this binding.
        this.etKey.setTag(null);
        this.linearContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first executeBindings both sets the
        // text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted, the same id setViewModel reports; any other id returns
        // false and changes nothing.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.vmodel.MyImgTextVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already takes every branch in
            // executeBindings: its masks are 0x7 and 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setViewModel(@androidx.annotation.Nullable com.vallavel.gaogao.vmodel.MyImgTextVModel viewModel) {
        // Moves observation slot 0 to the new model, so onFieldChange hears from that model and
        // not from the one it replaced.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.vmodel.MyImgTextVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks the whole model dirty (0x1) and field id 8 marks bit 0x2; returning true
     * lets the library schedule a rebind, and other ids are ignored.
     */
    private boolean onChangeViewModel(com.vallavel.gaogao.vmodel.MyImgTextVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSourceId = null;
        com.vallavel.gaogao.vmodel.MyImgTextVModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSourceId()
                        viewModelSourceId = viewModel.getSourceId();
                    }
            }
        }
        // Any of the three bits refreshes the text. For example, 0x2 alone gives 0x2 & 0x7 = 0x2,
        // so the text is set, while 0x2 & 0x4 = 0 leaves the watcher alone. With a null model the
        // text is set to null. The adapter skips the set when the text already matches, so writing
        // typed text back does not loop.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKey, viewModelSourceId);
        }
        // Only a full invalidate attaches the watcher, so it is added once and not on every model
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTextAttrChanged);
        }
    }
}
