/*
 * Binds one city list row: the city's getFirst() value goes into nameText whenever a new ListBean
 * is set or the row is fully invalidated. The row observes nothing, so changes inside the bean
 * show only after setCity is called again.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.CityDataBean;

public class CityItemBindingImpl extends CityItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_recycler_view, 2);
    }
    // variables
    private long mDirtyFlags = -1L;

    public CityItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the content layout, 1 is the name text found by its layout tag, and 2
        // is the menu RecyclerView from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Zero observed objects, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the variable id for the city; any other id is refused with false.
        if (7 == variableId) {
            setCity((CityDataBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCity(CityDataBean.ListBean Bean) {
        this.city = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CityDataBean.ListBean city = this.city;
        String cityFirst = null;

        // 0x3 covers both bits. A null city leaves cityFirst null, and null is still written, so
        // the row then shows no name instead of keeping the old one.
        if ((dirtyFlags & 0x3L) != 0) {
            if (city != null) {
                cityFirst = city.getFirst();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, cityFirst);
        }
    }
}
