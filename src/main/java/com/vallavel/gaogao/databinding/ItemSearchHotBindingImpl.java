/*
 * Shows a SearchBean's title in the one TextView of an item layout. setItem stores the bean, sets
 * bit 0x2 and requests a rebind. executeBindings then takes and clears the bits under the object's
 * lock and writes the title when the item bit or the full-invalidation bit 0x4 is present.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.model.SearchBean;
import com.vallavel.gaogao.viewmodel.MsgViewModel;

public class ItemSearchHotBindingImpl extends ItemSearchHotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the constructor reads its two views from array slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at start, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final TextView titleText;

    public ItemSearchHotBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full invalidation rewrites the title.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
        if (24 == variableId) {
            setViewModel((MsgViewModel) variable);
        }
        else if (7 == variableId) {
            setItem((SearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SearchBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Stores the view model only: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setViewModel(MsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((MsgViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other ids are ignored.
     */
    private boolean onChangePresenter(MsgViewModel Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SearchBean item = this.mItem;
        String itemGetTitle = null;

        // Mask 0x6 covers item or full invalidation. For example, flags 0x2 after setItem pass it,
        // and a null item sends a null title to the TextView.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemGetTitle = item.getTitle();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
        }
    }
}
