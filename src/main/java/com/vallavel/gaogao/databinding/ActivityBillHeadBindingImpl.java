/*
 * Keeps three edit fields and a submit button in sync with an AddBillHeadVModel, in both
 * directions. Model changes come in as bits in mDirtyFlags, set under a lock by setViewModel,
 * invalidateAll or onViewModelChange. requestRebind then leads to executeBindings, which takes and
 * clears those bits and writes only the affected strings into the fields. User edits go back
 * through the three inverse listeners, each copying its field's text into one model setter, and
 * the button's click reaches the model's submit through handleItemClick.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

/**
 * Bit layout of mDirtyFlags: 0x1 means the model was replaced or reported as wholly changed, 0x2
 * title, 0x4 taxpayer id, 0x8 email, and 0x10 a full rebind. Every text mask contains 0x1 and
 * 0x10, so a new model or an invalidateAll refreshes all three fields.
 */
public class ActivityBillHeadBindingImpl extends ActivityBillHeadBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final com.torverio.base.widget.DelEditText etFirst;
    private final com.torverio.base.widget.DelEditText etSecond;
    private final com.torverio.base.widget.DelEditText etThird;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton button;
    /**
     * The only click listener; it reports position 1 to handleItemClick and is attached only
     * during a full-rebind pass.
     */
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFirstandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTitle()
            //         is viewModel.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirst);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // Reading mViewModel once into a local makes the null check and the call use the same
            // reference, even if setViewModel runs in between.
            com.vallavel.gaogao.viewmodel.AddBillHeadVModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etSecond, feeding each edit to setTaxpayerId.
     */
    private androidx.databinding.InverseBindingListener etSecondandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTaxpayerId()
            //         is viewModel.setTaxpayerId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSecond);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.vallavel.gaogao.viewmodel.AddBillHeadVModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTaxpayerId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etThird, feeding each edit to setEmail.
     */
    private androidx.databinding.InverseBindingListener etThirdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etThird);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.vallavel.gaogao.viewmodel.AddBillHeadVModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Holds the dirty flags indicating which bindings have been invalidated.
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and returns an array of 5 views, indexed 0 to 4, which
     * the private constructor unpacks. Both lookup tables are null, so there are no included
     * layouts or id-only views.
     */
    public ActivityBillHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBillHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable slots; setViewModel uses slot 0 for the model.
        super(bindingComponent, root, 1);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Each view's tag is cleared once it has been cast, which removes the marker that
        // mapBindings matched on.
        this.rootLayout.setTag(null);
        this.etFirst = ((com.torverio.base.widget.DelEditText) bindings[1]);
        this.etFirst.setTag(null);
        this.etSecond = ((com.torverio.base.widget.DelEditText) bindings[2]);
        this.etSecond.setTag(null);
        this.etThird = ((com.torverio.base.widget.DelEditText) bindings[3]);
        this.etThird.setTag(null);
        this.button = ((com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]);
        this.button.setTag(null);
        // After the root is registered, the click listener is built and invalidateAll sets 0x10.
        // The first executeBindings pass therefore fills every field and attaches the watchers and
        // the listener.
        setRootTag(root);
        // listeners
        this.clickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 from invalidateAll, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 24 is accepted, and it goes to setViewModel. Any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.AddBillHeadVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // this is used by data binding
    public void setViewModel(com.vallavel.gaogao.viewmodel.AddBillHeadVModel ViewModel) {
        // Moves the slot-0 observer to the new model in place of the old one, so its later
        // property changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in all three text masks, so swapping the model refreshes every field, and a
            // null model writes null into each one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and requests no rebind.
        switch(localFieldId) {
            case 0:
                return onViewModelChange((com.vallavel.gaogao.viewmodel.AddBillHeadVModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(com.vallavel.gaogao.viewmodel.AddBillHeadVModel ViewModel, int fieldId) {
        // Turns the model's reported field id into a dirty bit: 0 gives 0x1, 21 gives 0x2 (title),
        // 22 gives 0x4 (taxpayer id) and 3 gives 0x8 (email). Any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change reported during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailGet = null;
        java.lang.String taxpayerIdGet = null;
        java.lang.String titleGet = null;
        com.vallavel.gaogao.viewmodel.AddBillHeadVModel viewModel = mViewModel;

        // Example: the model reports field 22, so dirtyFlags is 0x4. Masking with 0x19 and 0x13
        // gives 0, while 0x4 & 0x15 is 0x4, so only getTaxpayerId is read and only etSecond is
        // rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.getEmail()
                emailGet = ((viewModel) != null) ? viewModel.getEmail() : null;
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.getTaxpayerId()
                taxpayerIdGet = ((viewModel) != null) ? viewModel.getTaxpayerId() : null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // read viewModel.getTitle()
                titleGet = ((viewModel) != null) ? viewModel.getTitle() : null;
        }
        // TextViewBindingAdapter.setText leaves the field alone when the new text equals the
        // current text. This avoids resetting a field whose own edit is echoing back from the
        // model.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirst, titleGet);
        }
        // Only passes that follow invalidateAll carry 0x10, so the watchers and click listener are
        // not reinstalled on ordinary value changes.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSecond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSecondandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etThird, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etThirdandroidTextAttrChanged);
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecond, taxpayerIdGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etThird, emailGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int position, View V) {
        // The position argument is ignored because the button's listener is the only one, so every
        // click means submit. With no model set, the click does nothing.
        com.vallavel.gaogao.viewmodel.AddBillHeadVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
    }
}
