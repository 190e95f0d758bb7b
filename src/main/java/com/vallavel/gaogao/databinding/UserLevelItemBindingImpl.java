/*
 * Binds one price option of a membership item: the option's time and price go to two TextViews,
 * and its chosen flag picks the tint of the left layout. setPriceItem sets bit 0x2 and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings acts only when one of those two bits (mask
 * 6) is present, reading the bean once and writing all three views. setViewModel stores a model,
 * but executeBindings never reads it.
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
import com.vallavel.gaogao.model.UserLevelBean;
import com.vallavel.gaogao.viewmodel.MemberViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundLayoutBindings;

public class UserLevelItemBindingImpl extends UserLevelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The renew layout and its text are found by id and land in slots 3 and 4, which are
        // passed to the superclass.
        sViewsWithIds.put(R.id.ll_renew, 3);
        sViewsWithIds.put(R.id.tv_renew, 4);
    }

    @NonNull
    private final TextView mNameText;

    @NonNull
    private final TextView mPriceText;

    private long mDirtyFlags = -1L;

    public UserLevelItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserLevelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id (0) is reserved, the one onFieldChange handles for the view
        // model; slot 0, the root, becomes leftLayout.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[3]
                , (TextView) bindings[4]
        );
        this.leftLayout.setTag(null);
        this.mNameText = (TextView) bindings[1];
        this.mNameText.setTag(null);
        this.mPriceText = (TextView) bindings[2];
        this.mPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Id 7 takes the price item and id 24 the view model; a value of another type passed for
        // these ids fails the cast with a ClassCastException.
        if (7 == variableId) {
            setPriceItem((UserLevelBean.PriceArrBean) variableValue);
        } else if (24 == variableId) {
            setViewModel((MemberViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceItem(@Nullable UserLevelBean.PriceArrBean PriceItem) {
        this.priceItem = PriceItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MemberViewModel ViewModel) {
        // Only stores the reference: it registers no observer, sets no dirty bit and requests no
        // rebind, so this call does not redraw the views.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MemberViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MemberViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1, but that bit is outside mask 6, so it does not cause any view
        // to be rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which lies inside mask 6, so the next pass rewrites
            // all three views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserLevelBean.PriceArrBean priceItem = this.priceItem;
        // Keeps only the price-item bit (0x2) and the invalidate bit (0x4); a view model change
        // (0x1) is dropped here.
        long diffVs = dirtyFlags & 6;
        // holds the selection flag until it is resolved to a color
        int leftLayoutColor = 0;
        java.lang.String priceItemTimeR = null;
        java.lang.String priceItemPrice;
        if (diffVs != 0) {
            if (priceItem != null) {
                // The int first holds 1 or 0 for the chosen flag and is later overwritten with a
                // resolved color; a null item leaves it 0 and so selects the off color.
                leftLayoutColor = priceItem.getChose() ? 1 : 0;
                priceItemTimeR = priceItem.getTime();
                priceItemPrice = priceItem.getPrice();
            } else {
                priceItemPrice = null;
            }
            // Records the branch in the local copy as bit 16 (chosen) or 8 (not chosen); the write
            // step below tests only mask 6, so these bits do not change what is written.
            if (diffVs != 0) {
                if (leftLayoutColor != 0) {
                    dirtyFlags = dirtyFlags | 16;
                } else {
                    dirtyFlags = dirtyFlags | 8;
                }
            }
            // Resolves the color through leftLayout's context: member_on when chosen, member_off
            // otherwise.
            leftLayoutColor = ViewDataBinding.getColorFromResource(leftLayout, leftLayoutColor != 0 ? R.color.member_on : R.color.member_off);
            // Appends the literal suffix, so a time of "3" is shown as "3个月".
            priceItemTimeR = priceItemTimeR + "个月";
        } else {
            priceItemPrice = null;
        }
        // This is the same test as diffVs, so views are written only when the item changed or a
        // full invalidation was pending; tint, name and price are applied together.
        if ((dirtyFlags & 6) != 0) {
            RoundLayoutBindings.setLinearBackgroundTint(leftLayout, leftLayoutColor);
            TextViewBindingAdapter.setText(mNameText, priceItemTimeR);
            TextViewBindingAdapter.setText(mPriceText, priceItemPrice);
        }
    }
}
