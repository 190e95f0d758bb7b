/*
 * Binds a GoodSpecsBean to a layout and shows the bean's name in a text view inside a root
 * LinearLayout that also holds a tag flow layout. setSpecs, or setVariable with id 7, stores the
 * bean and sets bit 0x1; invalidateAll sets bit 0x2. executeBindings later takes both bits under
 * the same lock and writes the name.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class GoodSpecsBindingImpl extends GoodSpecsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the flow layout's view ID to slot 2 of the array that mapBindings fills. Slots 0 and 1
     * are the root and the name text, which are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.flowlayout, 2);

    }

    // views


    private final android.widget.TextView nameText;

    public GoodSpecsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GoodSpecsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observer slots because the bean is read directly and not observed.
        super(bindingComponent, root, 0
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );


        this.bottomLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Variable id 7 is the specs variable. Any other id returns false, so the caller knows
        // nothing was set.
        if (7 == variableId) {
            setSpecs((com.vallavel.gaogao.model.GoodSpecsBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSpecs(com.vallavel.gaogao.model.GoodSpecsBean Specs) {
        this.specs = Specs;
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String specsName = null;
        com.vallavel.gaogao.model.GoodSpecsBean specs = this.specs;

        // Mask 0x3 covers both the specs bit and the full-rebind bit. A null bean leaves specsName
        // null, so the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (specs != null) {
                // read specs.name
                specsName = specs.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, specsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
