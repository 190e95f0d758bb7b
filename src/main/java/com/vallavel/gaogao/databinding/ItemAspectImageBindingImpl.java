/*
 * Binds a layout holding an AspectRatioImageView and its LinearLayout container, and accepts an
 * image path through setVariable with id 7 or through setImagePath. The constructor locates both
 * views with mapBindings, then invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings later clears that flag without writing to any view, so hasPendingBindings
 * returns false after the first pass.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class ItemAspectImageBindingImpl extends ItemAspectImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the img_deatils view id to binding slot 1. Slot 0, the container, is not listed here.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.img_deatils, 1);
    }

    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemAspectImageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover indexes 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ItemAspectImageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.vallavel.gaogao.view.AspectRatioImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single bit 0x2 rather than ORing it in, so the
                // field's starting value of -1 is dropped.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (7 == variableId) {
            setImagePath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePath(@Nullable String ImagePath) {
        this.imagePath = ImagePath;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is written from imagePath in this pass.
            mDirtyFlags = 0;
        }
    }
}
