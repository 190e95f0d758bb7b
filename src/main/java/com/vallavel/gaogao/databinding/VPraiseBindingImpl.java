/*
 * Holds a root LinearLayout plus a tab segment and a view pager, both looked up by id and handed
 * to the superclass. It accepts an ImgPraiseViewModel under variable id 24 and tracks dirty bits,
 * but executeBindings writes nothing to the views and only clears the bits. As a result,
 * hasPendingBindings is true from construction until the first pass, and again after each
 * invalidation or view model notification.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ImgPraiseViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class VPraiseBindingImpl extends VPraiseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The tabs land in slot 1 and the view pager in slot 2; slot 0 is the root.
        viewsWithIds.put(R.id.tabs, 1);
        viewsWithIds.put(R.id.view_pager, 2);
    }

    private final LinearLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1L;

    public VPraiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private VPraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id (0) is reserved, for the view model.
        super(bindingComponent, root, 1
                , (QMUITabSegment) bindings[1]
                , (QMUIViewPager) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(ImgPraiseViewModel model, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((ImgPraiseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2 before scheduling a pass, which then just clears them.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void setViewModel(ImgPraiseViewModel ViewModel) {
        // Only stores the reference: it registers no observer, sets no bit and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits without reading them; there are no bound expressions to evaluate.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ImgPraiseViewModel) object, fieldId);
    }
}
