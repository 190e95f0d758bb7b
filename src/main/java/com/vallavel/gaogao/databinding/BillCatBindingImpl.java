/*
 * Binds one selectable bill category chip to a BillCatBean.ListBean, showing its title and
 * colouring the chip's stroke and its text according to whether it is chosen. setItem sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings takes the mask under the lock and, on either bit,
 * applies the title and both colours.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.BillCatBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundLayoutBindings;

public class BillCatBindingImpl extends BillCatBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView1;

    public BillCatBindingImpl(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // Two slots: the root chip at 0 and the text view at 1; no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private BillCatBindingImpl(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (QMUIRoundLinearLayout) bindings[0]
        );
        this.qmuilnner0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 sets the item; any other id reports false.
        if (7 == variableId) {
            setItem((BillCatBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BillCatBean.ListBean vm) {
        // Stored in the itemModel field of the base class and read once per binding pass.
        this.itemModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        BillCatBean.ListBean itemModel = this.itemModel;
        boolean modelChose = false;
        int modelChoseLayoutColor = 0;
        int modelChoseTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the title null and chose false, so the chip shows its unchosen
            // colours.
            if (itemModel != null) {
                modelTitle = itemModel.getTitle();
                modelChose = itemModel.getChose();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelChose){
                    dirtyFlags |= 0x8L;
                }
                else{
                    dirtyFlags |= 0x4L;
                }

                if(modelChose){
                    dirtyFlags |= 0x20L;
                }
                else{
                    dirtyFlags |= 0x10L;
                }
            }
            // A chosen item gives the stroke the fan_on colour and an unchosen one gives it
            // bill_off; each colour is resolved against the chip itself.
            modelChoseLayoutColor = modelChose ? getColorFromResource(this.qmuilnner0,
                    R.color.fan_on) : getColorFromResource(this.qmuilnner0,
                    R.color.bill_off);
            // The text also uses fan_on when chosen but falls back to zan_off rather than
            // bill_off, so stroke and text differ in the unchosen state.
            modelChoseTextColor = modelChose ? getColorFromResource(this.mboundView1,
                    R.color.fan_on) : getColorFromResource(this.mboundView1,
                    R.color.zan_off);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The stroke tint is set through the RoundLayoutBindings helper on the root chip.
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.qmuilnner0,
                    modelChoseLayoutColor);
            TextViewBindingAdapter.setText(this.mboundView1,
                    modelTitle);
            this.mboundView1.setTextColor(modelChoseTextColor);
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }
}
