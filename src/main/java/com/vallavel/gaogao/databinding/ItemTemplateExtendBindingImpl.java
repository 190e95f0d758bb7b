/*
 * Binds one extend-item row: executeBindings reads a TempateBean.ExtendBean, shows its title in a
 * TextView, and puts one of two sign drawables in an ImageView depending on whether its value
 * equals 1. setBean and invalidateAll raise bits in a shared dirty mask under the object lock and
 * request a rebind. executeBindings later takes and clears that mask, and redraws when either bit
 * is set. No observable fields are registered, so the row changes only when a bean is set again or
 * everything is invalidated.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.TempateBean;

public class ItemTemplateExtendBindingImpl extends ItemTemplateExtendBinding {

    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings reports work before the first bind.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The view with id line has no expression, so it is found by id and put into slot 3 of the
        // four-slot bindings array; slots 0 to 2 hold the root, the image and the text.
        viewsWithIds.put(R.id.line, 3);
    }

    private final ImageView mboundView1;

    private final TextView mboundView2;


    public ItemTemplateExtendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ItemTemplateExtendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed because the bean is read as a plain value. setTag(null)
        // clears the binding tag left on the view by inflation.
        super(bindingComponent, root, 0, (View) bindings[3], (LinearLayout) bindings[0]);
        this.container.setTag(null);

        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 belongs to this layout; any other id returns false, so the caller
        // knows the value was not applied.
        if (7 == variableId) {
            setBean((TempateBean.ExtendBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(TempateBean.ExtendBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing replaces a pending bean bit with 0x2, which
                // executeBindings still treats as dirty through its 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String beanItem_title;
        TempateBean.ExtendBean bean = this.mBean;
        long beanDirtyFlags = dirtyFlags & 0x3L;
        Drawable mboundView1Drawable = null;

        if (beanDirtyFlags != 0) {
            // Example: value 1 with title "A" shows gy_sign_on and the text A. Value 2 shows
            // gy_sign_off, because only exactly 1 counts as on.
            int beanValue;
            if (bean != null) {
                // read Bean.value
                beanValue = bean.getValue();
                // read Bean.item_title
                beanItem_title = bean.getItem_title();
            } else {
                // A null bean yields a null title and value 0, which selects gy_sign_off.
                beanItem_title = null;
                beanValue = 0;
            }

            // read Bean.value == 1
            boolean beanValueIntBooleanTrue2 = beanValue == 1;
            if (beanDirtyFlags != 0) {
                dirtyFlags |= beanValueIntBooleanTrue2 ? 0x8L : 0x4L;
            }
            // read Bean.value == 1 ? @drawable/gy_sign_on : @drawable/gy_sign_off
            mboundView1Drawable = AppCompatResources.getDrawable(this.mboundView1.getContext(), beanValueIntBooleanTrue2 ? R.drawable.gy_sign_on : R.drawable.gy_sign_off);
        } else {
            // With no dirty bit the title stays null, but the guard below skips both setters, so
            // the views keep their old content.
            beanItem_title = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
            TextViewBindingAdapter.setText(this.mboundView2, beanItem_title);
        }
    }
}
