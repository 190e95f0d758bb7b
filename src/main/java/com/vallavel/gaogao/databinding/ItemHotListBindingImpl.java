/*
 * Fills a hot-list row from a SearchBean. The constructor resolves five views from the inflated
 * tree, setSearch marks bit 2 and requests a rebind, and executeBindings writes the bean's title
 * and hot number into two text views. invalidateAll sets bit 4 so the first pass, and any later
 * full refresh, rewrites both texts; the handler is only stored.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.SearchBean;
import com.vallavel.gaogao.viewmodel.HotListVModel;

public class ItemHotListBindingImpl extends ItemHotListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider and title view are found by id in slots 3 and 4; slots 0 to 2 (root,
        // subtitle and hot-number views) come from binding tags.
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv, 4);
    }

    @NonNull
    private final TextView hotNumText;
    // bit 0: handler, bit 1: search, bit 2: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;

    public ItemHotListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHotListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes subtitleView, which later receives the search title; titleView in slot 4
        // is not written in this class.
        super(bindingComponent, root, 1, (View) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.hotNumText = (TextView) bindings[2];
        this.hotNumText.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((HotListVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks a change to the whole observed handler; other ids return false, so no
     * rebind follows.
     */
    private boolean onPresenterChanged(HotListVModel handler, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a setter that races with this pass
        // from losing its bit, since it will request a new rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String searchHotNum = null;
        SearchBean search = this.search;
        String searchTitle = null;
        // 6 is the search bit 2 plus the full-rebind bit 4. After setSearch(null), for example,
        // the flags are 2, the check passes, both strings stay null and both views receive null.
        if ((dirtyFlags & 6L) != 0) {


            if (search != null) {
                // read search.title
                searchTitle = search.getTitle();
                // read search.hot_num
                searchHotNum = search.getHot_num();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.hotNumText, searchHotNum);
            TextViewBindingAdapter.setText(this.subtitleView, searchTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 discards earlier bits; 4 alone suffices because the mask 6 in
            // executeBindings includes it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 and 7 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (24 == variableId) {
            setHandler((HotListVModel) variable);
        } else if (7 == variableId) {
            setSearch((SearchBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearch(@Nullable SearchBean Search) {
        this.search = Search;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // The change is announced before the rebind is scheduled; executeBindings runs later, so
        // several setters in one frame share one pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable HotListVModel Handler) {
        this.handler = Handler;
    }
}
