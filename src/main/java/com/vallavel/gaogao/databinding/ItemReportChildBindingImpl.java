/*
 * Binds one report child row: a ChildrenBean's title goes to a text view, and its chose flag picks
 * the chose-on or chose-off drawable for the icon. Each setter that triggers work ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits in one step, and updates views only when the child bit 0x2 or the full-rebind bit 0x4
 * is set. The view model reference is stored but is not read while binding.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.ReportCaseBean;
import com.vallavel.gaogao.viewmodel.MsgViewModel;

public class ItemReportChildBindingImpl extends ItemReportChildBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView chooseIcon;
    private final android.widget.TextView titleText;
    /**
     * Starts with every bit set so nothing is skipped; the constructor's invalidateAll then
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemReportChildBindingImpl(DataBindingComponent datacontext, View root) {
        // Three bound views are collected from layout tags; with no id map, slots 0 to 2 are the
        // container, the icon and the title.
        this(datacontext, root, ViewDataBinding.mapBindings(datacontext, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemReportChildBindingImpl(DataBindingComponent datacontext, View root, Object[] bindings) {
        super(datacontext, root, 1
                , (android.widget.LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        this.chooseIcon = (android.widget.ImageView) bindings[1];
        this.chooseIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 24 and 7 are accepted; any other id returns false so the caller knows the
        // variable was not handled.
        if (24 == variableId) {
            setViewModel((MsgViewModel) variable);
        } else if (7 == variableId) {
            setChild((ReportCaseBean.ChildrenBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChild(ReportCaseBean.ChildrenBean Child) {
        this.child = Child;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setViewModel(MsgViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // stay as they are.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MsgViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MsgViewModel ViewModel, int fieldId) {
        // Only field id 0 marks bit 0x1, and executeBindings does not test that bit.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter racing this pass adds its bit for
            // the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // field ReportCaseBean.ChildrenBean child
        final com.vallavel.gaogao.model.ReportCaseBean.ChildrenBean child = this.child;
        String childTitle = null;
        Drawable childChoseDrawable = null;

        // child changed or everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            boolean childChose = false;
            if (child != null) {
                childTitle = child.getTitle();
                childChose = child.getChose();
            }
            // Example: a null child leaves chose false, so the off drawable is shown and the title
            // is set to null.
            childChoseDrawable = childChose ? androidx.appcompat.content.res.AppCompatResources.getDrawable(chooseIcon.getContext(), R.drawable.ct_tr_chose_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(chooseIcon.getContext(), R.drawable.ct_tr_chose_off);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.chooseIcon, childChoseDrawable);
            TextViewBindingAdapter.setText(this.titleText, childTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): child
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
