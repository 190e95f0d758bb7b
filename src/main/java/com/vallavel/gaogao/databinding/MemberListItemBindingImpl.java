/*
 * Binds one member-order row. It copies a MemberList's level, month, price, order number and
 * creation time into four TextViews, and a MemberOrderVModel decides whether the pay, bill and
 * apply panels show. Setters and the view-model observer only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and redraws only the parts they
 * cover. Four PositionClickListeners built in the constructor route taps back into
 * handleItemClick, which forwards them to the view model with the current row's id or object; taps
 * do nothing until a view model is set.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MemberList;
import com.vallavel.gaogao.viewmodel.MemberOrderVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Implements PositionClickCallback so that one method, handleItemClick, serves every clickable
 * panel in the row, told apart by the number each listener was built with.
 */
public class MemberListItemBindingImpl extends MemberListItemBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views; it collects
     * only the views that carry binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once in the constructor and attached only on a full rebind (bit 4). They keep
     * working after the row or view model changes because they read the current fields on each
     * tap.
     */
    private final View.OnClickListener billClickListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener detailClickListener;
    private final View.OnClickListener payClickListener;
    /**
     * Pending-change bits, read and cleared together under this object's lock in executeBindings.
     * A bit set by another thread during a pass is therefore kept for the next pass.
     */
    private long mDirtyFlags;
    private final TextView tvLevel;
    private final TextView tvTime;
    private final TextView tvPrice;
    private final TextView tvOrderNo;
    private final QMUIRoundLinearLayout layoutPayState;
    private final QMUIRoundLinearLayout layoutBillState;
    private final QMUIRoundLinearLayout layoutApply;
    private final QMUIRoundLinearLayout layoutInvoice;

    public MemberListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 9 slots because the private constructor reads indexes 0 to 8; a new bound view
        // needs a higher count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MemberListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed field slot: the view model, registered
        // as slot 0 in setViewModel. Index 0 of the array is the row's root panel.
        super(bindingComponent, root, 1,
                (QMUIRoundLinearLayout) bindings[0]);
        // -1 sets every bit for now; invalidateAll at the end of the constructor narrows it to the
        // full-rebind bit 4.
        this.mDirtyFlags = -1;
        // Each view's tag is cleared once it has been found; the view itself stays reachable
        // through the final fields.
        this.panel.setTag(null);
        this.tvLevel = (TextView) bindings[1];
        this.tvLevel.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvOrderNo = (TextView) bindings[4];
        this.tvOrderNo.setTag(null);
        this.layoutPayState = (QMUIRoundLinearLayout) bindings[5];
        this.layoutPayState.setTag(null);
        this.layoutBillState = (QMUIRoundLinearLayout) bindings[6];
        this.layoutBillState.setTag(null);
        this.layoutApply = (QMUIRoundLinearLayout) bindings[7];
        this.layoutApply.setTag(null);
        this.layoutInvoice = (QMUIRoundLinearLayout) bindings[8];
        this.layoutInvoice.setTag(null);
        this.setRootTag(root);
        // These numbers are the cases handleItemClick switches on: 1 pay, 2 bill, 3 detail, 4
        // cancel.
        this.billClickListener = new PositionClickListener(this, 2);
        this.cancelClickListener = new PositionClickListener(this, 4);
        this.detailClickListener = new PositionClickListener(this, 3);
        this.payClickListener = new PositionClickListener(this, 1);
        // Requests the first pass with bit 4, so listeners are attached and every text and
        // visibility is filled.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 7: member list item, 24: view model
        switch (variableId) {
            case 7: {
                this.setMemberList((MemberList) value);
                return true;
            }
            case 24: {
                this.setViewModel((MemberOrderVModel) value);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMemberList(MemberList memberList) {
        // Sets only bit 2, so the next pass refreshes texts and visibilities but leaves the
        // listeners alone. The row object is not observed, so later changes inside the same
        // MemberList show only after it is set again or the binding is invalidated.
        this.mMemberList = memberList;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public void setViewModel(MemberOrderVModel viewModel) {
        // Registers the view model as observed slot 0, so its change notices reach onFieldChange;
        // a later call with another model replaces that registration.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    /**
     * Overwrites rather than ORs, which drops pending bits 1 and 2. Bit 4 alone still refreshes
     * everything, because each mask in executeBindings (7, 6 and 4) includes it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is watched; a notice for any other slot is ignored and
        // causes no rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((MemberOrderVModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(MemberOrderVModel viewModel, int fieldId) {
        // Only field id 0 marks bit 1 and returns true to ask for a rebind; other property ids
        // return false and cause no redraw.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int position, View v) {
        // The view model and row are read at tap time, so a reused row acts on whatever MemberList
        // was last bound to it.
        boolean ret = false;
        switch(position) {
            // The bill panel (2) and the apply panel's detail listener (3) both open bill details
            // by the row's id. Each does nothing if either the view model or the row is missing.
            case 2: {
                final MemberOrderVModel viewModel = this.mViewModel;
                final MemberList memberList = this.mMemberList;
                ret = false;
                if (viewModel != null) {
                    ret = true;
                }
                if (ret && memberList != null) {
                    viewModel.openBillDetails(memberList.getId());
                    return;
                }
                return;
            }
            case 3: {
                final MemberOrderVModel viewModel2 = this.mViewModel;
                final MemberList memberList2 = this.mMemberList;
                ret = false;
                if (viewModel2 != null) {
                    ret = true;
                }
                if (ret && memberList2 != null) {
                    viewModel2.openBillDetails(memberList2.getId());
                    return;
                }
                return;
            }
            // Pay panel: only the view model is checked, and the MemberList is passed on as it is,
            // null included.
            case 1: {
                final MemberOrderVModel viewModel3 = this.mViewModel;
                final MemberList memberList3 = this.mMemberList;
                ret = false;
                if (viewModel3 != null) {
                    ret = true;
                }
                if (ret) {
                    viewModel3.openApplyBill(memberList3);
                    return;
                }
                return;
            }
            // Invoice panel: calls markCompleted on the view model without reading the row.
            case 4: {
                final MemberOrderVModel viewModel4 = this.mViewModel;
                ret = false;
                if (viewModel4 != null) {
                    ret = true;
                }
                if (ret) {
                    viewModel4.markCompleted();
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives mid-pass
        // sets a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final MemberList memberList = this.mMemberList;
        final MemberOrderVModel viewModel = this.mViewModel;
        String levelTime;
        String priceText;
        String orderText;
        String timeText;
        int payVisibility;
        int billVisibility;
        int applyVisibility;
        // bit 1: view model, bit 2: member list, bit 4: full rebind
        if ((dirtyFlags & 7) != 0) {
            // Texts are rebuilt only when the row or a full rebind is pending (mask 6). For
            // example, with dirtyFlags 1, 1&7 is nonzero so the visibilities are recomputed, but
            // 1&6 is zero, so the texts stay null and are not applied below.
            if ((dirtyFlags & 6) != 0) {
                String levelName = null;
                String totalPrice = null;
                String orderNo = null;
                String month = null;
                String createAt = null;
                if (memberList != null) {
                    levelName = memberList.getLevel_name();
                    totalPrice = memberList.getPrice_total();
                    orderNo = memberList.getOrder_no();
                    month = memberList.getMonth();
                    createAt = memberList.getCreate_at();
                }
                // Example: level name Gold and month 12 give "Gold 12个月". With no row, each null
                // part is written by Java string concatenation as the text "null".
                levelTime = levelName + " " + month + "个月";
                // Example: a price total of 99.00 becomes "¥99.00".
                priceText = "¥" + totalPrice;
                orderText = orderNo;
                timeText = createAt;
            } else {
                levelTime = null;
                priceText = null;
                orderText = null;
                timeText = null;
            }
            // Pay state, bill apply and bill status stay 0 when there is no row or no bill info,
            // and those zeros are what the view model receives.
            int payState = 0;
            int billApply = 0;
            int billStatus = 0;
            MemberList.BillInfo billInfo = null;
            if (memberList != null) {
                payState = memberList.getPay_state();
                billInfo = memberList.getBill_info();
                billApply = memberList.getBill_apply();
            }
            if (billInfo != null) {
                billStatus = billInfo.getStatus();
            }
            // Without a view model all three visibilities stay 0, which is View.VISIBLE, so every
            // panel shows until a model decides otherwise.
            if (viewModel != null) {
                payVisibility = viewModel.resolveVisibility(payState, billApply);
                billVisibility = viewModel.resolveVisibleWhenMixed(payState, billApply, billStatus);
                applyVisibility = viewModel.resolveVisibleWhenBothOne(payState, billApply, billStatus);
            } else {
                payVisibility = 0;
                billVisibility = 0;
                applyVisibility = 0;
            }
        } else {
            levelTime = null;
            priceText = null;
            orderText = null;
            timeText = null;
            payVisibility = 0;
            billVisibility = 0;
            applyVisibility = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvLevel, levelTime);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderText);
        }
        // Visibilities are applied on any pending bit, so a view-model-only change still reaches
        // the panels.
        if ((dirtyFlags & 7) != 0) {
            this.layoutPayState.setVisibility(payVisibility);
            this.layoutBillState.setVisibility(billVisibility);
            this.layoutApply.setVisibility(applyVisibility);
        }
        // The apply panel gets the detail listener and the invoice panel gets the cancel listener.
        // The invoice panel has no visibility binding of its own.
        if ((dirtyFlags & 4) != 0) {
            this.layoutPayState.setOnClickListener(payClickListener);
            this.layoutBillState.setOnClickListener(billClickListener);
            this.layoutApply.setOnClickListener(detailClickListener);
            this.layoutInvoice.setOnClickListener(cancelClickListener);
        }
    }
}
