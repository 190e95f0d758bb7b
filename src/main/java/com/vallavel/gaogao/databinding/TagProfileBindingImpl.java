/*
 * Binds a profile card layout with no declared variables, so no data reaches its views.
 * mapBindings fills nine slots, with slot 0 as the root and slots 1 to 8 from the id map, and the
 * constructor hands them to the superclass. Setting the flag in invalidateAll and calling
 * requestRebind leads to executeBindings, which resets the flag. hasPendingBindings reads the same
 * flag under the same lock.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class TagProfileBindingImpl extends TagProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.flowlayout, 2);
        sViewsWithIds.put(R.id.img_app_logo, 3);
        sViewsWithIds.put(R.id.tv_app_name, 4);
        sViewsWithIds.put(R.id.tv_read_num, 5);
        sViewsWithIds.put(R.id.tv_create_at, 6);
        sViewsWithIds.put(R.id.img_cover, 7);
        sViewsWithIds.put(R.id.img_vip, 8);
    }
    private long mDirtyFlags = -1L;

    public TagProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TagProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its declared order. For example, the round root from slot
        // 0 is fifth and the title from slot 1 is last, so changing a cast index changes which
        // view the superclass field holds.
        super(bindingComponent, root, 0
             , (com.zhy.view.flowlayout.TagSixFlowLayout) bindings[2]
             , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
             , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7]
             , (android.widget.ImageView) bindings[8]
             , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
             , (android.widget.TextView) bindings[4]
             , (android.widget.TextView) bindings[6]
             , (android.widget.TextView) bindings[5]
             , (android.widget.TextView) bindings[1]
             );
        // Clears the tag on the root card before setRootTag attaches this binding to the root
        // view.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined and none causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen together under the lock. An invalidateAll that runs
        // concurrently either lands before and is cleared by this pass, or lands after and leaves
        // the binding pending again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
