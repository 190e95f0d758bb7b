/*
 * Binds a tag list item with eight id-mapped views plus its root and no variables. The public
 * constructor has mapBindings build a nine-slot array, and the private one casts each slot to the
 * type the superclass expects. invalidateAll and executeBindings set and clear a single dirty
 * flag, which hasPendingBindings reports. All three methods synchronize on the binding instance.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public class TagsItemBindingImpl extends TagsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 8, and slot 0 is the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.flowlayout, 3);
        sViewsWithIds.put(R.id.img_cover, 4);
        sViewsWithIds.put(R.id.img_avator, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_read_num, 7);
        sViewsWithIds.put(R.id.tv_create_at, 8);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * cmp and root have no nullness annotations and are passed straight to mapBindings.
     */
    public TagsItemBindingImpl(DataBindingComponent cmp, View root) {
        this(cmp, root, ViewDataBinding.mapBindings(cmp, root, 9, sIncludes, sViewsWithIds));
    }

    private TagsItemBindingImpl(
            DataBindingComponent cmp,
            View root,
            Object[] bindings
    ) {
        // The 0 means no observed fields. The view arguments follow the superclass signature: the
        // flow layout (slot 3) comes first, the round root (slot 0) fourth, and the title (slot 1)
        // last.
        super(
                cmp,
                root,
                0,
                (TagSixFlowLayout) bindings[3],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],
                (QMUIRoundLinearLayout) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[1]
        );
        // Clears the root container's tag before setRootTag attaches this binding to the root
        // view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void invalidateAll() {
        // Locks on TagsItemBindingImpl.this, the same monitor as this, so the write stays ordered
        // with the reads in hasPendingBindings.
        synchronized (TagsItemBindingImpl.this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both results are returned while the lock is held.
        synchronized (TagsItemBindingImpl.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (TagsItemBindingImpl.this) {
            mDirtyFlags = 0x0L;
        }
        // no variable data
    }

}
