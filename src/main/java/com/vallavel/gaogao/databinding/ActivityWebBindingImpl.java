/*
 * Binds the web screen's layout, which has a progress bar and a web view inside a linear layout;
 * it has no variables or observed fields, so a binding pass only clears its pending flag.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two child view ids take slots 1 and 2 of the bindings array and slot 0 holds
        // rootLayout, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ActivityWebBindingImpl(DataBindingComponent c, View v) {
        this(c, v, ViewDataBinding.mapBindings(c, v, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1],
                (WebView) bindings[2]);
        // All ones until invalidateAll sets it to 1, so a pass is pending as soon as the binding
        // exists.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: no view here takes a bound value, so
            // hasPendingBindings returns false afterward.
            this.dirtyFlags = 0;
        }
    }
}
