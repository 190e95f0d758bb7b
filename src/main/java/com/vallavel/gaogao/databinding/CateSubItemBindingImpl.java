/*
 * Shows a CateBean.SubBean as a tile, with its logo url going to logoImage through
 * ImageBindings.loadUrl and its title to titleText. setSubBean, or setVariable with id 7, stores
 * the bean and requests a rebind, and executeBindings reads and clears dirtyFlags under the lock
 * before writing both views. The bean is not observed, so edits inside it appear only after
 * another setSubBean or invalidateAll.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.model.CateBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Binds one sub-category tile. Dirty bits: 1 is subBean and 2 is invalidateAll, and mask 0x3
 * covers both.
 */
public class CateSubItemBindingImpl extends CateSubItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No views are reached by id; all three slots are found by their binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final QMUIRadiusImageView logoImage;
    private final TextView titleText;
    private long dirtyFlags;

    public CateSubItemBindingImpl(DataBindingComponent component, View root) {
        // 3 is the size of the bindings array: slot 0 the root layout, 1 the image and 2 the
        // title.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private CateSubItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The field count is 0, so nothing is observed and onFieldChange always returns false.
        super(component, root, 0, (QMUIRoundLinearLayout) bindings[0]);
        // invalidateAll at the end of the constructor replaces this with 2 straight away.
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used, for the root and both child views.
        this.root.setTag(null);
        this.logoImage = (QMUIRadiusImageView) bindings[1];
        this.logoImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The result tells the caller whether the id was consumed. Only id 7 is accepted.
        boolean isSubBean = 7 == variableId;
        
        if (isSubBean) {
            setSubBean((CateBean.SubBean) value);
        }
        
        return isSubBean;
    }

    @Override
    public void setSubBean(CateBean.SubBean bean) {
        this.subBean = bean;

        synchronized (this) {
            // ORs the bit in, so a pending full rebind (bit 2) is kept as well.
            this.dirtyFlags = dirtyFlags | 1L;
        }

        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bit 1 in favour of bit 2, which the
            // 0x3 mask still covers.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        String imgUrl = null;
        CateBean.SubBean subBeanValue;
        String titleValue = null;
        long data;

        synchronized (this) {
            data = this.dirtyFlags;
            // A setSubBean that arrives during this pass sets a new bit and causes another pass
            // instead of being lost.
            this.dirtyFlags = 0L;
        }

        subBeanValue = this.subBean;

        // A null subBean gives a null title and url, which clears the text and image on rebind.
        if ((data & 0x3L) != 0L && subBeanValue != null) {
            titleValue = subBeanValue.getTitle();
            imgUrl = subBeanValue.getLogo();
        }

        if ((data & 0x3L) != 0L) {
            // Both views are written whenever either bit is set, even when the url and title are
            // null.
            ImageBindings.loadUrl(this.logoImage, imgUrl, null);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 2 from invalidateAll, means a pass is still due.
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object handler, int fieldId) {
        // No fields are registered, so no change events arrive and no bits are set here.
        return false;
    }
}
