/*
 * Binds one video-list entry to a rounded container and a title text, and tints the container's
 * stroke by whether the entry is chosen. setItem stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock, and on
 * either one sets the title and the logy_on or logy_off stroke tint.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.VideoDetailBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundLayoutBindings;

public class VideoDetailItemBindingImpl extends VideoDetailItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, so a binding reports pending work even before its constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VideoDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields. Changes inside an item that is already set
        // show only after setItem or invalidateAll runs again, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (QMUIRoundLinearLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the only variable taken; any other id returns false, and a wrong type fails the
        // cast.
        if (7 == variableId) {
            setItem((VideoDetailBean.VideoArrBean)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(VideoDetailBean.VideoArrBean item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoDetailBean.VideoArrBean item = this.item;
        String title = null;
        int strokeTintColor = 0;
        boolean chose = false;
        // A null item leaves the title null and chose false. Example: chose true tints the stroke
        // logy_on, while chose false or a null item gives logy_off.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (item != null) {
                title = item.getTitle();
                chose = item.getChose();
            }
            if ((dirtyFlags & 0x3L) != 0L)
                dirtyFlags |= chose ? 8L : 4L;
            strokeTintColor = ViewDataBinding.getColorFromResource(this.container, chose ? R.color.logy_on : R.color.logy_off);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.container, strokeTintColor);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
