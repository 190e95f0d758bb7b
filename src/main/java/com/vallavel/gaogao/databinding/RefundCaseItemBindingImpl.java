/*
 * Binds a RefundCaseBean.ListBean into a row made of a check icon and a title. setItem stores the
 * bean in the base-class field and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock and, when either bit is set, picks the icon from the bean's
 * chose flag and writes the title. Nothing is observed, so the row changes only through setItem or
 * invalidateAll.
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
import com.vallavel.gaogao.model.RefundCaseBean;

public class RefundCaseItemBindingImpl extends RefundCaseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ImageView mIconView;
    private final TextView mTitleView;

    // dirty flag
    private long mDirtyFlags = -1L;

    public RefundCaseItemBindingImpl(DataBindingComponent cmp, View root) {
        // Three slots: 0 is the container handed to the base class, 1 the icon and 2 the title,
        // each cast in the private constructor.
        this(cmp, root, ViewDataBinding.mapBindings(cmp, root, 3, sIncludes, sViewsWithIds));
    }

    private RefundCaseItemBindingImpl(
            DataBindingComponent cmp,
            View root,
            Object[] bindings
    ) {
        // A local field count of 0 means no observable is registered, which matches onFieldChange
        // always returning false.
        super(
                cmp,
                root,
                0,
                (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        this.mIconView = (ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings fills both
        // views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((RefundCaseBean.ListBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        // The lock is this instance, the same monitor executeBindings and setItem use for the
        // flags.
        synchronized (RefundCaseItemBindingImpl.this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (RefundCaseItemBindingImpl.this) {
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
        long l;
        synchronized (RefundCaseItemBindingImpl.this) {
            l = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        RefundCaseBean.ListBean item = super.item;
        java.lang.String title = null;
        boolean chose = false;

        Drawable androidxAppcompatAppCompatResourcesGetDrawableMIconViewGetContextChose01 = null;
        if ((l & 0x3L) != 0L) {
            // A null item keeps title null and chose false, so the row shows an empty title and
            // the gy_gou_off icon.
            if (item != null) {
                title = item.getTitle();
                chose = item.getChose();
            }
            if ((l & 0x3L) != 0L) {
                l |= chose ? 0x8L : 0x4L;
            }
            // The drawable is resolved with the icon's own context; for example, chose true gives
            // gy_gou_on.
            androidxAppcompatAppCompatResourcesGetDrawableMIconViewGetContextChose01 =
                    AppCompatResources.getDrawable(
                            this.mIconView.getContext(),
                            chose ? R.drawable.gy_gou_on : R.drawable.gy_gou_off
                    );
        }
        // Icon and title share mask 0x3, so they are always rewritten together.
        if ((l & 0x3L) != 0L) {
            // bind views
            ImageViewBindingAdapter.setImageDrawable(
                    this.mIconView,
                    androidxAppcompatAppCompatResourcesGetDrawableMIconViewGetContextChose01
            );
            TextViewBindingAdapter.setText(this.mTitleView, title);
        }
    }

    @Override
    public void setItem(
            RefundCaseBean.ListBean item
    ) {
        // Stored in the base-class field that executeBindings reads back as super.item.
        super.item = item;
        synchronized (RefundCaseItemBindingImpl.this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

}
