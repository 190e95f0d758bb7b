/*
 * Binds a RecruitTypeBean.ChildrenList entry into a rounded row, and its title is the only value
 * written to a view. Bits in dirtyFlags record why a rebind is due: 0x1 a change notice on local
 * field 0, 0x2 a new child from setChild, 0x4 a full invalidation. executeBindings swaps the bits
 * out under the lock and rewrites the title when 0x2 or 0x4 is set. setVariable routes variable id
 * 24 to setHandler and id 7 to setChild.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.model.RecruitTypeBean;
import com.vallavel.gaogao.viewmodel.MsgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class RecruitTypeItemBindingImpl extends RecruitTypeItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long dirtyFlags;
    private final TextView titleText;

    public RecruitTypeItemBindingImpl(DataBindingComponent component, View root) {
        // There are two slots: 0 is the rounded root passed to the base class and 1 is the title
        // view. With no id map, only views tagged for binding are collected.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private RecruitTypeItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The count 1 reserves one observable local field, index 0, whose notices arrive in
        // onFieldChange.
        super(component, root, 1, (QMUIRoundLinearLayout) bindings[0]);
        // All bits stay set until invalidateAll below replaces them with 0x4, so a binding is
        // pending from the start.
        this.dirtyFlags = -1L;
        this.roundLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 is data binding's all-properties notice; any other field id is ignored and
     * reported as unhandled.
     */
    private boolean onChangeViewModel(MsgViewModel msgViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (24 == variableId) {
            setHandler((MsgViewModel) value);
        } else {
            if (7 != variableId) {
                return false;
            }

            setChild((RecruitTypeBean.ChildrenList) value);
        }

        return true;
    }

    @Override
    public void setChild(RecruitTypeBean.ChildrenList list) {
        this.child = list;

        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 2L;
        }

        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    public void setHandler(MsgViewModel msgViewModel) {
        // Only stores the reference. executeBindings never reads handler, so no dirty bit or
        // rebind is needed here.
        this.handler = msgViewModel;
    }

    @Override
    protected void executeBindings() {
        String title = null;

        long data;
        synchronized (this) {
            data = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RecruitTypeBean.ChildrenList list = this.child;

        // For example, after setChild the flags are 0x2 and 0x2 & 0x6 is nonzero, so a non-null
        // child's title is read. A null child leaves title null and the text is cleared.
        if ((data & 0x6L) != 0L && list != null) {
            title = list.getTitle();
        }

        if ((data & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; other indices return false.
        if (localFieldId != 0) {
            return false;
        }

        return onChangeViewModel((MsgViewModel) object, fieldId);
    }
}
