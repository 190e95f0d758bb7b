/*
 * Binds one refund-order row. Its views are found by tag and by id, and it turns the bound order's
 * refund type and status into a label and the visibility of a clickable layout. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears those
 * bits under the same lock and updates only the views they cover. A click on refundLayout comes
 * back through a PositionClickListener to handleItemClick, which passes the order id to the
 * handler's confirmDelete.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.OrderListBean;
import com.vallavel.gaogao.viewmodel.AfterGoodViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds one refund order row. Dirty bits: 0x1 handler, 0x2 order, 0x4 full rebind.
 */
public class ItemAfterGoodBindingImpl extends com.vallavel.gaogao.databinding.ItemAfterGoodBinding  implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids take slots 3 to 17. Slots 0 to 2 are tagged views.
        sViewsWithIds.put(R.id.ll_sing, 3);
        sViewsWithIds.put(R.id.img_cover, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_spec, 6);
        sViewsWithIds.put(R.id.tv_num_to, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.fl_more_good, 9);
        sViewsWithIds.put(R.id.ll_more, 10);
        sViewsWithIds.put(R.id.gridview, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.ll_more_money, 13);
        sViewsWithIds.put(R.id.tv_money_to, 14);
        sViewsWithIds.put(R.id.tv_tips, 15);
        sViewsWithIds.put(R.id.tv_tips_cent, 16);
        sViewsWithIds.put(R.id.ll_look, 17);
    }
    /**
     * Created once in the constructor and attached only on a full rebind, so the same instance
     * serves every order later bound to this row.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * tvRefundLabel (slot 1) and refundLayout (slot 2) are bound only here and are not exposed by
     * the base class.
     */
    private final TextView tvRefundLabel;
    private final QMUIRoundLinearLayout refundLayout;
    /**
     * All bits start set until requestRebind replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemAfterGoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 18 must exceed the highest index used, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAfterGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, matching the single field id 0 handled in z.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[9]
            , (GridView) bindings[11]
            , (AppCompatImageView) bindings[4]
            , (QMUIRoundLinearLayout) bindings[0]
            , (QMUIRoundLinearLayout) bindings[17]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        // Clearing the tags that mapBindings matched on keeps these views from being matched
        // again.
        this.payLayout.setTag(null);
        this.tvRefundLabel = (TextView) bindings[1];
        this.tvRefundLabel.setTag(null);
        this.refundLayout = (QMUIRoundLinearLayout) bindings[2];
        this.refundLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // This replaces the initial all-ones flags with 0x4, so the first pass computes the label
        // and visibility and attaches the listener.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int state) {
        // Only local field 0 exists, the handler registered in setHandler. Any other id returns
        // false, so no rebind is scheduled.
        switch (fieldId) {
            case 0 :
                return onChangeViewModel((AfterGoodViewModel) object, state);
        }
        return false;
    }
    /**
     * handler is read only in handleItemClick, so no block in executeBindings() tests bit 0x1 and a handler
     * change recomputes nothing here.
     */
    private boolean onChangeViewModel(AfterGoodViewModel HandlerObj, int fieldId) {
        // Only a change id of 0 sets the handler bit and returns true. Any other value returns
        // false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 and 24 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false.
        if (7 == variableId) {
            setOrder((OrderListBean) variable);
        }
        else if (24 == variableId) {
            setHandler((AfterGoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * 0x4 is in mask 0x6, so a full rebind recomputes the label and visibility and also installs
     * the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops any pending 0x1 or 0x2 bit. Nothing is lost, because 0x4 falls
            // inside the 0x6 mask that the order work tests, and the handler bit drives no view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void setOrder(OrderListBean Order) {
        // The order is stored before its bit is set, so the pass that the bit triggers reads the
        // new order. The order is not observed, so a change inside the same object shows only
        // after another setOrder or invalidateAll.
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHandler(AfterGoodViewModel Handler) {
        // Registering first moves observation from the old handler to the new one as field 0.
        // Passing null leaves nothing observed.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public final void handleItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel
        AfterGoodViewModel viewModel = handler;
        // orderData
        OrderListBean orderData = order;
        // Both handler and order must be non-null, or the click does nothing. Both are read into
        // locals so the checks and the call see the same objects.
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNullOrderdataJavaLangObjectNull = false;
        // handler != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // orderData != null
        viewModelJavaLangObjectNullOrderdataJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((orderData) != (null));
        if (viewModelJavaLangObjectNullOrderdataJavaLangObjectNull) {
            viewModel.confirmDelete(orderData.getId());
        }
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing under the setters' lock means a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderOrderRefundInt1RefuntOnlyBaiTui3RefunAllTui = null;
        int orderOrderRefundInt3Visibile8Gone = 0;
        // The field is read once so the whole pass works on one order.
        OrderListBean order = this.order;
        boolean orderOrderRefundIntStatusIs3 = false;
        boolean orderOrderRefundIntTypeIsAllTui1 = false;
        int orderOrderRefundInt3Visibile8Gone1 = 0;
        int orderOrderRefundIntType = 0;
        com.vallavel.gaogao.model.OrderListBean.OrderRefund orderOrderRefund = null;
        // 0x6 covers an order change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // order.order_refund
            if (order != null) {
                // With no order, or no order_refund, type and status stay 0. Example: a null order
                // gives type 0 and status 0, so the second label is shown and refundLayout is
                // GONE.
                orderOrderRefund = order.getOrder_refund();
            }
            // order.order_refund.refund_type and order.order_refund.status
            if (orderOrderRefund != null) {
                orderOrderRefundIntType = orderOrderRefund.getRefund_type();
                // The status is stored in this int, and the visibility goes into the variable
                // ending in 1. Example: type 1 with status 3 gives the first label and VISIBLE;
                // type 2 with status 1 gives the second label and GONE.
                orderOrderRefundInt3Visibile8Gone = orderOrderRefund.getStatus();
            }
            // order.order_refund.refund_type == 1
            orderOrderRefundIntTypeIsAllTui1 = (orderOrderRefundIntType) == (1);
            // order.order_refund.status == 3
            orderOrderRefundIntStatusIs3 = (orderOrderRefundInt3Visibile8Gone) == (3);
            if ((dirtyFlags & 0x6L) != 0) {
                if(orderOrderRefundIntTypeIsAllTui1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(orderOrderRefundIntStatusIs3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // refund_type == 1 ? refund only : return and refund
            if (orderOrderRefundIntTypeIsAllTui1) {
                // Chosen only when refund_type is exactly 1. Any other value, including 0 from a
                // missing refund, takes the else branch.
                orderOrderRefundInt1RefuntOnlyBaiTui3RefunAllTui = "\u9000\u6b3e";
            } else {
                orderOrderRefundInt1RefuntOnlyBaiTui3RefunAllTui = "\u9000\u8d27\u9000\u6b3e";
            }
            // (order.order_refund.status == 3) ? View.VISIBLE : View.GONE
            orderOrderRefundInt3Visibile8Gone1 = (orderOrderRefundIntStatusIs3) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // This also runs when the order was set to null, so a reused row falls back to the
            // second label with refundLayout hidden rather than keeping stale values.
            TextViewBindingAdapter.setText(this.tvRefundLabel, orderOrderRefundInt1RefuntOnlyBaiTui3RefunAllTui);
            this.refundLayout.setVisibility(orderOrderRefundInt3Visibile8Gone1);
        }
        // The click listener is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // setOrder does not reattach the listener. The instance set here stays, and it reads
            // the current order and handler at click time.
            this.refundLayout.setOnClickListener(mCallback2);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A handler-only 0x1 bit also counts as pending, even though executeBindings then
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
