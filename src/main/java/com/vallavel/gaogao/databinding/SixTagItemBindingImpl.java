/*
 * Binds an item layout of ten views, with nine found by id and a rounded container in slot 0, and
 * has no variables or observed fields. The constructor fills a ten-slot array through mapBindings
 * and hands each slot to the parent by type. invalidateAll marks bit 0x1 and schedules a pass,
 * executeBindings only resets the bits, and hasPendingBindings reports whether any bit is still
 * set.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public class SixTagItemBindingImpl extends SixTagItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludeTable = null;
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 9 come from these ids and slot 0 is the tagged rounded container, which is
        // why the public constructor asks for an array of 10.
        sViewIdMap.put(R.id.img_cover, 1);
        sViewIdMap.put(R.id.img_vip, 2);
        sViewIdMap.put(R.id.tv_time, 3);
        sViewIdMap.put(R.id.tv_title, 4);
        sViewIdMap.put(R.id.flowlayout, 5);
        sViewIdMap.put(R.id.img_app_logo, 6);
        sViewIdMap.put(R.id.tv_app_name, 7);
        sViewIdMap.put(R.id.tv_read_num, 8);
        sViewIdMap.put(R.id.tv_create_at, 9);
    }

    /**
     * All bits are set at creation; the constructor's invalidateAll then narrows this to 0x1.
     */
    private long dirtyBits = -1;

    public SixTagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludeTable, sViewIdMap));
    }

    private SixTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slot 5 goes first
        // and slot 0 fifth, so any change to the slots must also be made in this list.
        super(bindingComponent, root, 0, (TagSixFlowLayout) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1],
                (ImageView) bindings[2], (QMUIRoundLinearLayout) bindings[0], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4]);
        // Clears the binding tag that mapBindings used to locate the container.
        this.roundLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0;
        }
    }

}
