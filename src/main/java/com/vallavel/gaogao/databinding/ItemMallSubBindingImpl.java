/*
 * Binds a CateBean.SubBean to a row made of a round linear layout, a radius image view and a text
 * view. Setting the bean sets a dirty bit and requests a rebind, and executeBindings later reads
 * the bean's logo and title and writes them into the icon and title views. The dirty flags are
 * changed only while holding the instance lock, so setters and the rebind pass can run on
 * different threads without losing a change.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.CateBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemMallSubBindingImpl extends ItemMallSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final QMUIRadiusImageView mIcon;
    @NonNull
    private final TextView mTitle;

    public ItemMallSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views, read below as the root layout, the icon and the
        // title; with no includes and no id map, only views tagged for binding are placed in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMallSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRoundLinearLayout) bindings[0]
            );
        this.roundLayout.setTag(null);
        this.mIcon = (QMUIRadiusImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mTitle = (TextView) bindings[2];
        this.mTitle.setTag(null);


        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);

        // Invalidate All
        invalidateAll();
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; plain assignment drops a pending 0x1 because a full pass
            // covers the bean too.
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
        // 7 is the subBean variable id; any other id returns false so the caller knows this layout
        // has no such variable.
        if (7 == variableId) {
            setSubBean((CateBean.SubBean) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification
        // ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSubBean(@Nullable CateBean.SubBean subBean) {
        this.mSubBean = subBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the pass sets a
            // fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.model.CateBean.SubBean subBean = this.mSubBean;

        java.lang.String subBeanTitle = null;
        java.lang.String subBeanLogo = null;

        // 0x3 covers both the bean bit and the full-rebind bit; with a null bean, title and logo
        // stay null and both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (subBean != null) {
                    // read subBean.title
                    subBeanTitle = subBean.getTitle();
                    // read subBean.logo
                    subBeanLogo = subBean.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadUrl(this.mIcon, subBeanLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, subBeanTitle);
        }
    }
}
