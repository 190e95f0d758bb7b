/*
 * Binds a tag item whose root is a plain LinearLayout and which declares no variables. The
 * constructor resolves seven slots through mapBindings: the root in slot 0 and six id-mapped
 * views. It passes them to the superclass and then calls invalidateAll, which sets the dirty flag
 * and requests a rebind. executeBindings only clears that flag, and hasPendingBindings reports
 * whether it is still set.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.zhy.view.flowlayout.TagSixFlowLayout;

@SuppressWarnings("unchecked")
public class TagSixFlowBindingImpl extends TagSixFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.flowlayout, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_sale, 5);
        sViewsWithIds.put(R.id.img_add_card, 6);
    }

    /**
     * bindingComponent may be null here and is passed unchanged to mapBindings and the superclass.
     */
    public TagSixFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TagSixFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to LinearLayout, so the layout's root must be a LinearLayout
        // or a subclass of it.
        super(bindingComponent, root, 0
                , (TagSixFlowLayout) bindings[3]
                , (ImageView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );

        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // this layout has no variables
        return true;
    }

    /**
     * Sets the flag to 1 and schedules executeBindings, which clears it again.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                // The return happens inside the lock, so the flag is read under the same monitor
                // that its writers use.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
