/*
 * Binds a tag feed item layout with ten view slots and no declared variables. A static map gives
 * each id its slot from 1 to 9, mapBindings finds the views with slot 0 as the root, and the
 * constructor passes them to the superclass in that class's parameter order. The dirty flag only
 * records whether the first, empty rebind requested by invalidateAll has run. executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallavel.gaogao.R;

public class TagSixItemBindingImpl extends com.vallavel.gaogao.databinding.TagSixItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine ids take slots 1 to 9, so mapBindings below is asked for ten slots with the root in
        // slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.flowlayout, 3);
        sViewsWithIds.put(R.id.img_cover, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.img_avator, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_read_num, 8);
        sViewsWithIds.put(R.id.tv_create_at, 9);
    }
    private long mDirtyFlags = -1L;

    public TagSixItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TagSixItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order. For example, img_avator in slot 6 comes
        // before img_cover in slot 4, and the title in slot 1 is the last TextView.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagSixFlowLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // roundLayout is the root from slot 0. Its tag is cleared before setRootTag records this
        // binding on the root.
        this.roundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the flags from all bits to 0x1 and schedules executeBindings. The constructor relies
     * on this to request the first pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so every change is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
