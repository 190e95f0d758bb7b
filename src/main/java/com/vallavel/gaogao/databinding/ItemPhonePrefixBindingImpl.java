/*
 * Binds a phone-prefix list item: a LinearLayout root with two TextViews, one showing the prefix
 * name and one showing its code after a plus sign. setPhonePrefix sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each of them requests a rebind. executeBindings takes and clears the
 * flags under the instance lock, then reads the name and code and writes both views if either bit
 * is set. hasPendingBindings reports whether any flag is still set.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.model.PhonePrefix;

public class ItemPhonePrefixBindingImpl extends ItemPhonePrefixBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, mapBindings finds the two TextViews through their tags, which the
        // constructor then clears with setTag(null).
        sViewsWithIds = null;
    }

    private final TextView codeText;
    private final TextView nameText;

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemPhonePrefixBindingImpl(DataBindingComponent component, View root) {
        // 3 slots: bindings[0] is the root container, bindings[1] the name view and bindings[2]
        // the code view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setPhonePrefix((PhonePrefix) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhonePrefix(PhonePrefix value) {
        this.phonePrefix = value;
        synchronized (this) {
            // OR keeps a bit that is already pending, such as 0x2 from invalidateAll, so one
            // rebind covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting inside the lock means a setter that runs during the view
            // writes sets a fresh flag and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhonePrefix phonePrefix = this.phonePrefix;

        java.lang.String phonePrefixCode = null;
        java.lang.String phonePrefixCodeJavaLangStringPlus = null;
        java.lang.String phonePrefixName = null;


        // Mask 0x3 matches either the prefix-changed bit or the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null prefix both strings stay null, so the name view gets null and the code
            // view shows "+null"; a prefix with code "44" shows "+44".
            if (phonePrefix != null) {
                // read phonePrefix.name
                phonePrefixName = phonePrefix.getName();
                // read phonePrefix.code
                phonePrefixCode = phonePrefix.getCode();
            }


            // read ("+") + (phonePrefix.code)
            phonePrefixCodeJavaLangStringPlus = ("+") + (phonePrefixCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, phonePrefixName);
            TextViewBindingAdapter.setText(this.codeText, phonePrefixCodeJavaLangStringPlus);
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

    private ItemPhonePrefixBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.codeText = (TextView) bindings[2];
        this.codeText.setTag(null);
        setRootTag(root);
        // Called last so the first rebind runs only after both view fields are assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
