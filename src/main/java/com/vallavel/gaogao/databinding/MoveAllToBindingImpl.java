/*
 * Binds a layout of three rounded rows with text labels and a view pager, keeping a view model
 * reference but pushing no values into the views. The public constructor maps the root's view tree
 * into an eight-slot array and hands the views to the parent binding, then invalidateAll marks a
 * full rebind. Changes from the observed view model arrive through onFieldChange and set bit 0 of
 * mDirtyFlags. executeBindings only clears the flags, so hasPendingBindings turns false after each
 * pass.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class MoveAllToBindingImpl extends MoveAllToBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is left for the root, so the seven ids
     * fill slots 1 to 7 of the eight built in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_end, 1);
        sViewsWithIds.put(R.id.tv_end, 2);
        sViewsWithIds.put(R.id.ll_start, 3);
        sViewsWithIds.put(R.id.tv_start, 4);
        sViewsWithIds.put(R.id.ll_goging, 5);
        sViewsWithIds.put(R.id.tv_going, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    public MoveAllToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MoveAllToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, which onFieldChange receives as local id 0; the
        // casts must follow the slot order set in sViewsWithIds, e.g. slot 5 is ll_goging's
        // rounded layout and slot 6 is tv_going.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[7]
        );
        // Drops the layout tag from the container before setRootTag stores this binding on the
        // root.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules executeBindings, so the first frame runs a
        // binding pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.MoveAllToViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.MoveAllToViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted here; any other id returns false to report the variable as not
        // handled.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.MoveAllToViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.vallavel.gaogao.viewmodel.MoveAllToViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending view-model bit is folded into the single
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at all ones, so this reports pending work even before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads the model, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }

    // dirty flag: bit 0 view model, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
