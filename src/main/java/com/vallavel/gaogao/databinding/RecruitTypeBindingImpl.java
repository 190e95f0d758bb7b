/*
 * Binds one ListBean to a row layout. The item's title goes into the text view in binding slot 1,
 * while the container, recycler view, look layout and line view are only looked up and handed to
 * the base class. setItem stores the bean, sets bit 0x1 and asks for a rebind, and invalidateAll
 * sets bit 0x2. executeBindings then takes and clears the flags under the object's lock and writes
 * the title when either bit is set.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.RecruitTypeBean.ListBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class RecruitTypeBindingImpl extends RecruitTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to their slot in the bindings array;
     * slots 2, 3 and 4 are cast and passed to the base-class constructor below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.ll_look, 3);
        sViewsWithIds.put(R.id.line, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    // views
    private final TextView titleView;

    public RecruitTypeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array (indices 0 to 4) from the root, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecruitTypeBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (LinearLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[3]
                , (RecyclerView) bindings[2]);
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setItem((ListBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ListBean Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 means the item changed; the lock is the same monitor executeBindings uses
            // when it swaps the flags out.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 标记
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = null;
        ListBean _item = this.item;
        // Mask 3 covers both an item change (0x1) and a full invalidation (0x2). A null item
        // leaves title null, so the text view is cleared rather than keeping an old title.
        if ((dirtyFlags & 3L) != 0) {
            if (_item != null) {
                title = _item.getTitle();
            }
        }
        if ((3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

}
