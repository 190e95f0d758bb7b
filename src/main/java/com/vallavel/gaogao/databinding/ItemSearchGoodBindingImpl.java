/*
 * Connects a goods search-result item layout to the binding framework without pushing any data
 * into its views. The three setters only store their variables. Dirty bits are raised by
 * invalidateAll and by a presenter change notice on observable slot 0, and each executeBindings
 * pass just clears them, so hasPendingBindings turns false after one pass.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchGoodViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ItemSearchGoodBindingImpl extends ItemSearchGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each layout view id gets its own slot, 1 to 6, in the array that mapBindings fills; slot
        // 0 holds the root, giving the 7 slots the public constructor asks for.
        sViewsWithIds.put(R.id.img_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.flowlayout, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_sale, 5);
        sViewsWithIds.put(R.id.img_add_card, 6);
    }

    /**
     * All bits are set at start, so hasPendingBindings reports work before any pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchGoodBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSearchGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are reordered for the superclass: slot 6 becomes image, slot 1 image2,
        // and slots 4, 5 and 2 become text, text2 and text3.
        super(bindingComponent, root, 1
                , (TagFlowLayout) bindings[3]
                , (ImageView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (QMUIRoundLinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.roundLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false; known ones go to setters that store the value without
        // marking anything dirty.
        if (24 == variableId) {
            setPresenter((SearchGoodViewModel) variable);
        } else if (7 == variableId) {
            setElSearch((ElSearchBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setElSearch(@Nullable ElSearchBean ElSearch) {
        this.mElSearch = ElSearch;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public void setPresenter(@Nullable SearchGoodViewModel Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((SearchGoodViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so a full invalidation replaces any pending bits before
            // the rebind request.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangePresenter(SearchGoodViewModel Presenter, int fieldId) {
        // Only fieldId 0 marks the presenter dirty and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
