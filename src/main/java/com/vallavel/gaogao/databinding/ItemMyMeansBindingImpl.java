/*
 * Binds a BoundListBean's title and creation time into two TextViews of an item layout. Setters
 * record what changed as bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, and it rewrites the texts only when the item bit or the
 * full-refresh bit is set. The views are found once in the constructor from a nine-slot array.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.BoundListBean;
import com.vallavel.gaogao.viewmodel.MyMeansViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ItemMyMeansBindingImpl extends ItemMyMeansBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding slots 3 to 8, while the constructor reads slots 0 to 2 by index
        // as the root, tvTitle and Time.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_status, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.flowlayout, 6);
        sViewsWithIds.put(R.id.ll_operate, 7);
        sViewsWithIds.put(R.id.tv_operate, 8);
    }

    private final TextView tvTitle;
    private final TextView Time;
    /**
     * Bit 0x1 marks a presenter change, 0x2 an item change and 0x4 a full refresh. The field
     * starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    public ItemMyMeansBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMyMeansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: bindings[0] becomes containerLeft, bindings[3] (ll_status)
        // footer, bindings[6] (flowlayout) tagLayout, bindings[7] containerRight, and bindings[8],
        // [4] and [5] label1, label2 and label3. One local field is reserved for observing.
        super(bindingComponent, root, 1, (TagFlowLayout) bindings[6], (QMUIRoundLinearLayout) bindings[0], (QMUIRoundLinearLayout) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5]);
        this.containerLeft.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.Time = (TextView) bindings[2];
        this.Time.setTag(null);
        setRootTag(root);
        // Forces a first pass, since no setter has run yet to mark anything.
        invalidateAll();
    }

    private boolean onPresenterChanged(MyMeansViewModel presenter, int fieldId) {
        // Only field id 0 sets the presenter bit and returns true, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that this layout does not use the
        // variable.
        if (7 == variableId) {
            setBound((BoundListBean) variable);
        } else if (24 == variableId) {
            setPresenter((MyMeansViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBound(BoundListBean Bound) {
        this.bound = Bound;
        // The flag is set under the same lock executeBindings uses to read and clear flags, so a
        // change made during a pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPresenter(MyMeansViewModel Presenter) {
        this.presenter = Presenter;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x4 alone passes the 0x6 test in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen in one locked step, so bits set by a setter after this point
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BoundListBean bound = this.bound;
        String CreateAt = null;
        String TVTitle = null;
        // 0x6 covers an item change (0x2) and a full refresh (0x4), so a presenter-only change
        // (0x1) leaves the texts untouched. With a null item, both TextViews are given null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bound != null) {
                // read bound.create_at
                CreateAt = bound.getCreate_at();
                // read bound.title
                TVTitle = bound.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, TVTitle);
            TextViewBindingAdapter.setText(this.Time, CreateAt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field.
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((MyMeansViewModel) object, fieldId);
        }
        return false;
    }
}
