/*
 * Binds a delivery list item layout by resolving nine views, eight of them found through
 * VIEWS_WITH_IDS, and passing them to the superclass as fields. Only variable id 7 is accepted and
 * stored as the bean. No observer slots are reserved, so onFieldChange has nothing to react to.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.bean.DeliveBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ItemDeliveBindingImpl extends ItemDeliveBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each id maps to its slot in the nine-slot bindings array. Slot 0 is not listed here and
        // is cast to LinearLayout in the constructor.
        VIEWS_WITH_IDS.put(R.id.lin_top, 1);
        VIEWS_WITH_IDS.put(R.id.img_yellow, 2);
        VIEWS_WITH_IDS.put(R.id.img_gall, 3);
        VIEWS_WITH_IDS.put(R.id.img_small, 4);
        VIEWS_WITH_IDS.put(R.id.lin_bottom, 5);
        VIEWS_WITH_IDS.put(R.id.tv_tips, 6);
        VIEWS_WITH_IDS.put(R.id.tv_time, 7);
        VIEWS_WITH_IDS.put(R.id.tv_content, 8);
    }

    /**
     * The initial -1 marks everything pending until invalidateAll in the constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemDeliveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemDeliveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView) bindings[3]
            , (QMUIRadiusImageView) bindings[4]
            , (QMUIRadiusImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (View) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // footer is the only bound view whose tag is cleared here, before setRootTag links the
        // root to this binding.
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setBean((DeliveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(DeliveBean Bean) {
        // Only the field is assigned here; no dirty bit is set and no rebind is requested.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass pushes nothing to the views. It just clears the flags, so
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
}
