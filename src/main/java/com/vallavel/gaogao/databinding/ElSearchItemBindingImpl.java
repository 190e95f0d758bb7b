/*
 * Binds a search-result list item layout whose root container sits in slot 0 and whose other views
 * fill slots 1 to 7. The constructor maps the views, hands them to ElSearchItemBinding and marks
 * the binding dirty. setSearchBean keeps the bean in mSearchBean without raising a dirty bit, and
 * executeBindings only resets the flags, so no bean value is written to a view here.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.ElSearchBean;

public class ElSearchItemBindingImpl extends ElSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids found in the layout fill slots 1 to 7. Slot 0 comes from the root's binding tag, so
        // mapBindings is given an array size of 8.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_salary, 2);
        sViewsWithIds.put(R.id.tv_company, 3);
        sViewsWithIds.put(R.id.flowlayout, 4);
        sViewsWithIds.put(R.id.img_app_logo, 5);
        sViewsWithIds.put(R.id.tv_app_name, 6);
        sViewsWithIds.put(R.id.tv_province, 7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ElSearchItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ElSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagSixFlowLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the binding tag on the root container once mapBindings has located it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assignment overwrites the flags rather than OR-ing into them, so the all-ones
            // starting value becomes just 0x2. requestRebind then schedules executeBindings, which
            // sets the flags to zero.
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
        // Only variable id 7 is accepted, and its value must be an ElSearchBean or null, otherwise
        // the cast throws ClassCastException. Every other id returns false.
        if (7 == variableId) {
            setSearchBean((ElSearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchBean(@Nullable ElSearchBean SearchBean) {
        this.mSearchBean = SearchBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
