/*
 * Binds one invoice-header row: the header text comes from a BillHeadBean, and a click on the
 * second text view is passed to BillInvoiceViewModel.openEditBill together with that bean. The
 * bean and the view model are set separately and both are kept in fields. executeBindings uses
 * only the bean, while the click handler reads both fields at the moment of the click. The view
 * model is also registered as an observable, so its change notifications set a bit in the mask.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BillHeadItemBindingImpl extends BillHeadItemBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public BillHeadItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BillHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model that
        // setViewModel registers.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            );
        this.panel.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // The click listener built just above takes this binding as its callback and the number 1.
        // This call sets only the full-refresh bit 0x4, overwriting the all-ones starting mask, so
        // the first pass attaches that listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the view model and 7 is the bill head; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.BillInvoiceViewModel) variable);
        }
        else if (7 == variableId) {
            setBillHead((com.vallavel.gaogao.model.BillHeadBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.BillInvoiceViewModel ViewModel) {
        // Registers the view model in observed slot 0 before storing it, so onFieldChange routes
        // its notifications to onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setBillHead(@Nullable com.vallavel.gaogao.model.BillHeadBean BillHead) {
        this.mBillHead = BillHead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, the one filled by setViewModel.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.vallavel.gaogao.viewmodel.BillInvoiceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.vallavel.gaogao.viewmodel.BillInvoiceViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other field
            // id is ignored.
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
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billHeadHeader = null;
        com.vallavel.gaogao.model.BillHeadBean billHead = mBillHead;

        // Mask 0x6 covers a new bill head (0x2) or a full refresh (0x4); a view model change alone
        // (0x1) leaves the header text as it is.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null bean leaves the header text null.
            if (billHead != null) {
                // read billHead.header
                billHeadHeader = billHead.getHeader();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billHeadHeader);
        }
        // Only the full-refresh bit attaches the listener, so it is set once and not on every bean
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int pos, android.view.View view) {
        // viewModel
        com.vallavel.gaogao.viewmodel.BillInvoiceViewModel viewModel = mViewModel;
        // billHead
        com.vallavel.gaogao.model.BillHeadBean billHead = mBillHead;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so the one set most recently is used; with none
        // set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The pos argument is not used; the bean passed is whichever is current at click time
            // and may be null.
            viewModel.openEditBill(billHead);
        }
    }
}
