/*
 * Binds one speed choice. The name of a SelectSpeedData is shown with "X" appended, and the
 * panel's stroke tint takes one of two colour resources depending on whether the item is chosen.
 * setSpeedData and invalidateAll set dirty bits and schedule a rebind. executeBindings reads the
 * bean, derives the text and colour, and applies them through TextViewBindingAdapter and
 * RoundLayoutBindings.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.torverio.base.binding.RoundLayoutBindings;

public  class SelectSpeedItemBindingImpl extends SelectSpeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * 0x1 marks new speed data and 0x2 a full rebind. Starting with every bit set keeps bindings
     * pending until invalidateAll narrows the value.
     */
    private long mDirtyFlags = -1L;

    public SelectSpeedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the panel and its text view. Both are found by layout tag since no view is
        // ID-mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private SelectSpeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.panel.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includes = null;
        viewIdMap = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setSpeedData((com.vallavel.gaogao.model.SelectSpeedData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpeedData(@Nullable com.vallavel.gaogao.model.SelectSpeedData SpeedData) {
        this.speedData = SpeedData;
        synchronized (this) {
            // The OR keeps a pending full-rebind bit, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter that runs during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.model.SelectSpeedData speedData = this.speedData;
        boolean speedDataChose = false;
        // Stays 0 unless the dirty check below computes a colour, and the views are written only
        // under that same check.
        int androidxDatabindingViewDataBindingGetColorMboundView1AndroidColorRedSpeedDataChoseMboundView1AndroidColorLightGrey = 0;
        java.lang.String speedDataName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSpeedDataName = null;

        // Entered on new data (0x1) or a full rebind (0x2). A null bean leaves chose false and
        // name null, and string concatenation then gives the text "nullX". A name of "1.5" becomes
        // "1.5X".
        if ((dirtyFlags & 0x3L) != 0) {


            if (speedData != null) {
                // read SpeedData.chose
                speedDataChose = speedData.getChose();
                // read SpeedData.name
                speedDataName = speedData.getName();
            }
            // Bits 0x8 and 0x4 record which branch of the chosen test applies. They live only in
            // the local copy and nothing later reads them.
            if ((dirtyFlags & 0x3L) != 0) {
                if (speedDataChose) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read (SpeedData.name) + ("X")
            androidxDatabindingViewDataBindingSafeUnboxSpeedDataName = (speedDataName) + ("X");


            // read SpeedData.chose ? @color/logy_on : @color/logy_off
            androidxDatabindingViewDataBindingGetColorMboundView1AndroidColorRedSpeedDataChoseMboundView1AndroidColorLightGrey = speedDataChose
                    ? ViewDataBinding.getColorFromResource(this.panel, R.color.logy_on)
                    : ViewDataBinding.getColorFromResource(this.panel, R.color.logy_off);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour is resolved from resources against the panel on each pass. A chosen item
            // gets logy_on; any other, including a null bean, gets logy_off.
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.panel, androidxDatabindingViewDataBindingGetColorMboundView1AndroidColorRedSpeedDataChoseMboundView1AndroidColorLightGrey);
            // Written in the same pass as the tint, so text and colour always come from the same
            // bean.
            TextViewBindingAdapter.setText(this.textView, androidxDatabindingViewDataBindingSafeUnboxSpeedDataName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits; 0x2 alone passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
