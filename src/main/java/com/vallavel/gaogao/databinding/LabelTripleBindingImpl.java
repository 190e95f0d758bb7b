/*
 * Binds a multi-root layout that has no data variables. The constructor takes four views from the
 * roots, clears their tags and calls invalidateAll, which sets the single dirty bit 0x1 and
 * requests a rebind. executeBindings reads and clears the flags under the lock, then fills the two
 * policy labels from string resources. setVariable and onFieldChange never touch the flags, so
 * invalidateAll is the only step here that marks this binding dirty.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;

/**
 * Binds a layout with several roots and no variables. Only tvPrivatePolicy and tvUserPolicy receive text,
 * and it is built once per full invalidation.
 */
public class LabelTripleBindingImpl extends LabelTripleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView versionText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LabelTripleBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings fills a four-slot array from the roots; the next constructor reads slots 0
        // to 3 and nothing else.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private LabelTripleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 3, 0 and 1 go to the superclass in its parameter order, roots[0] is the main root,
        // and 0 means no observable fields are registered.
        super(bindingComponent, roots[0], 0
                , (TextView) bindings[3]
                , (TextView) bindings[0]
                , (TextView) bindings[1]
        );
        // Slot 2 is kept here; it has its tag cleared like the others but executeBindings never
        // sets its text.
        this.versionText = (TextView) bindings[2];
        this.versionText.setTag(null);
        this.tvPrivatePolicy.setTag(null);
        this.labelTwo.setTag(null);
        this.tvUserPolicy.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, yet stores nothing and sets no dirty bit.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a request made during binding sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String versionTextAndroidStringPrivatePolicySpaceAndroidStringPrivatePolicyDw = null;
        String versionTextAndroidStringPrivatePolicySpaceAndroidStringPrivatePolicyDw1 = null;

        // If private_policy resolves to X, tvPrivatePolicy shows " 《X》". tvUserPolicy gets the same form
        // plus a trailing space after the closing bracket.
        if ((dirtyFlags & 0x1L) != 0) {

            // read " 《" + tvPrivatePolicy.getResources().getString(R.string.private_policy) + "》"
            versionTextAndroidStringPrivatePolicySpaceAndroidStringPrivatePolicyDw = " 《" + tvPrivatePolicy.getResources().getString(R.string.private_policy) + "》";
            // read " 《" + tvUserPolicy.getResources().getString(R.string.user_policy) + "》 "
            versionTextAndroidStringPrivatePolicySpaceAndroidStringPrivatePolicyDw1 = " 《" + tvUserPolicy.getResources().getString(R.string.user_policy) + "》 ";
        }
        // When bit 0x1 is clear the strings stay null, but setText is skipped, so the labels keep
        // their previous text.
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrivatePolicy, versionTextAndroidStringPrivatePolicySpaceAndroidStringPrivatePolicyDw);
            TextViewBindingAdapter.setText(this.tvUserPolicy, versionTextAndroidStringPrivatePolicySpaceAndroidStringPrivatePolicyDw1);
        }
    }
}
