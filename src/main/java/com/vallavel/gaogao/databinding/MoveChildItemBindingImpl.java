/*
 * Binds a list item made of a rounded layout and a text label to one child entry, showing its
 * title and switching both colours on whether it is chosen. setChild stores the entry, sets bit
 * 0x1 and schedules a rebind, while invalidateAll sets 0x2 for a full rebind. executeBindings
 * takes and clears the flags under the lock, then reads the title and chosen state and pushes
 * text, text colour and stroke tint together whenever either bit is set.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallavel.gaogao.R;

public class MoveChildItemBindingImpl extends com.vallavel.gaogao.databinding.MoveChildItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, the two views are found only by their binding tags: slot 0 is the
        // rounded root and slot 1 the label.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public MoveChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MoveChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots are reserved, since the child entry is held as a plain value
        // and not observed.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are mapped, before setRootTag stores this binding on the
        // root.
        this.roundLayout.setTag(null);
        this.label.setTag(null);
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setChild((com.vallavel.gaogao.model.MoveDetails.Children) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChild(@Nullable com.vallavel.gaogao.model.MoveDetails.Children Child) {
        // The entry is stored before the flag is set, so the scheduled pass reads the new value.
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step lets a setChild call made during
            // the pass set its bit again and queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childTitle = null;
        int backgroundColor = 0;
        com.vallavel.gaogao.model.MoveDetails.Children child = mChild;
        boolean childChose = false;
        int textColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null child leaves the title null and chosen false, so the label shows the
                // unchosen colours with no title.
                if (child != null) {
                    childChose = child.getChose();
                    childTitle = child.getTitle();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(childChose) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                    // A chosen child gets zan_on for its text, otherwise tab_off; the colour is
                    // resolved against the label view.
                    textColor = ((childChose) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.label, R.color.zan_on)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.label, R.color.tab_off)));
                    // The stroke tint uses zan_on when chosen and sched_off otherwise, so text and
                    // border share one colour only in the chosen state.
                    backgroundColor = ((childChose) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.roundLayout, R.color.zan_on)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.roundLayout, R.color.sched_off)));
            }
        // Both bits lead to the same update of all three properties, so a full rebind and a child
        // change are handled alike.
        if ((dirtyFlags & 0x3L) != 0) {
            com.torverio.base.binding.RoundLayoutBindings.setLinearBackgroundStrokeTint(this.roundLayout, backgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, childTitle);
            this.label.setTextColor(textColor);
        }
    }
}
