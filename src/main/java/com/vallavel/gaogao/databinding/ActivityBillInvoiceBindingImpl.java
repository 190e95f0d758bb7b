/*
 * Binds a list screen's button to a BillInvoiceViewModel, while the refresh layout and recycler
 * view are only located here and handed to the base class. The model is observed in slot 0, but
 * the only binding work is attaching the button's click listener on a full rebind. Clicks come
 * back through handleItemClick, which calls openAddBill.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.BillInvoiceViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivityBillInvoiceBindingImpl extends ActivityBillInvoiceBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block at the end, mapping the refresh layout and recycler view ids to
     * array slots 2 and 3 so mapBindings places them there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private final QMUIRoundButton button;
    private final View.OnClickListener clickListener;
    // bit 1: the bound view model changed, bit 2: full rebind pending
    private long dirtyFlags = -1;

    public ActivityBillInvoiceBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns 4 views. The private constructor takes slot 0 as the root and slot 1
        // as the button, and passes slots 3 and 2 to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBillInvoiceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (RecyclerView) objArr[3], (SwipeRefreshLayout) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.button = (QMUIRoundButton) objArr[1];
        this.button.setTag(null);
        setRootTag(view);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((BillInvoiceViewModel) object, fieldId);
    }

    /**
     * Only a whole-object change (field id 0) marks bit 1. Other field ids are ignored because no
     * model values are bound.
     */
    private boolean onChangeItem(BillInvoiceViewModel presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 24 is accepted, routed to setItem; other ids return false.
        boolean z = true;
        if (24 != variableId) {
            z = false;
        } else {
            setItem((BillInvoiceViewModel) value);
        }
        return z;
    }

    public void setItem(BillInvoiceViewModel item) {
        // Observes the new model in slot 0 and sets bit 1. executeBindings acts only on bit 2, so
        // the click path picks up the new model simply by reading this.viewModel at click time.
        updateRegistration(0, item);
        this.viewModel = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // There is a single listener, so position is ignored, and a click with no model set is
        // dropped.
        BillInvoiceViewModel item = this.viewModel;
        boolean hasViewModel = item != null;
        if (hasViewModel) {
            item.openAddBill();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A pass with only bit 1 set does nothing. The listener is set by the bit-2 pass that the
        // constructor's invalidateAll schedules.
        if ((dirtyFlags & 2L) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    static {
        // Runs at class initialization, before any constructor can pass this map to mapBindings.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
}
