/*
 * Binds a six-view tag item layout with no declared variables. The static id map and mapBindings
 * resolve seven view slots once per instance. The constructor then gives those views to the
 * superclass, attaches the binding to the root and requests a first, empty rebind. The dirty flag
 * only tracks whether that rebind has run: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public class TagSixBindingImpl extends TagSixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 6, leaving slot 0 for the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.flowlayout, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_sale, 5);
        sViewsWithIds.put(R.id.img_add_card, 6);
    }

    private long mDirtyFlags = -1L;

    public TagSixBindingImpl(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private TagSixBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Slot 2 (tv_title) is passed last, after slots 4 and 5. All three are TextViews, so
        // swapping their indices would still compile but would give the superclass the wrong
        // views.
        super(bindingComponent, root, 0
                , (TagSixFlowLayout) bindings[3]
                , (ImageView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (QMUIRoundLinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // qmuilnner0 is the root from slot 0. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.qmuilnner0.setTag(null);
        this.setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored, so callers always see success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // nothing to bind, only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // under, so the answer reflects the latest of those calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
