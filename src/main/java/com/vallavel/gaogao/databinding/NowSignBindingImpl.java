/*
 * Keeps a form layout of labels, text inputs, icons and tappable rows in step with a
 * NowSignVModel. The view model and seven LiveData values it returns are the eight observed
 * sources, and together with single view model properties they set bits in mDirtyFlags.
 * executeBindings then reads only the values whose bits are set and writes them into the views.
 * Six inputs are two-way: inverse listeners copy typed text back into view model setters. Six
 * click listeners route taps through handleItemClick into view model calls. Every change goes
 * through the dirty mask under a lock on this, and bit 0x4000, set by invalidateAll at
 * construction, makes one pass write every view and attach all listeners.
 */
package com.vallavel.gaogao.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MoveDetails;
import com.torverio.base.widget.DelEditText;

/**
 * Binds one layout and is also the PositionClickCallback that its six PositionClickListener
 * instances call. Views with binding expressions are held as final fields here or in the base
 * class, and the view model lives in the inherited mViewModel field.
 */
public class NowSignBindingImpl extends com.vallavel.gaogao.databinding.NowSignBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null and treats every slot as a
     * plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding tag;
     * the static block below fills it.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * View references are taken from fixed slots of the bindings array in the constructor and
     * never change for the life of this binding, so the fields are final.
     */
    private final LinearLayout llHeader;
    private final TextView titleView;
    private final LinearLayout llPayPanel;
    private final TextView actionView;
    private final DelEditText startTimeInput;
    private final DelEditText remarkInput;
    private final DelEditText amountInput;
    private final LinearLayout llOffline;
    private final ImageView iconOffline;
    private final TextView textOffline;
    private final LinearLayout llSign;
    private final TextView addressView;
    private final ImageView iconSign;
    private final TextView textSign;
    private final TextView labelView;
    private final TextView noteView;
    private final DelEditText userPhoneInput;
    private final DelEditText applyCodeInput;
    private final ImageView iconBill;
    /**
     * Click listeners are built once in the constructor, each with the number that handleItemClick
     * switches on. They are attached to views only in a full-rebind pass.
     */
    private final android.view.View.OnClickListener billClickListener;
    private final android.view.View.OnClickListener actionClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener payClickListener;
    private final android.view.View.OnClickListener offlineClickListener;
    private final android.view.View.OnClickListener signClickListener;
    // The text watcher last added to amountInput, so it can be removed when the model changes.
    private android.text.TextWatcher addedTextWatcher;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        // Reverse path for searchInput: when its text changes, the text is copied into
        // setBillCompany. This mirrors the setText call that executeBindings makes under mask
        // 0x4401.
        @Override
        public void onChange() {
            //         is viewModel.getBillCompany()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel
            com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the typed text is dropped. Once a model arrives, bit 0x1
            // makes the next pass overwrite the input with the model's value.
            if (viewModelJavaLangObjectNull) {
                viewModel.setBillCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        // Reverse path for startTimeInput, which executeBindings fills from getTaxId under mask
        // 0x4801; edits flow back through setTaxId.
        @Override
        public void onChange() {
            //         is viewModel.getTaxId()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(startTimeInput);
            // localize variables for thread safety
            // viewModel
            com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTaxId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener thirdInputListener = new InverseBindingListener() {
        // Reverse path for remarkInput, which shows getInvoiceEmail under mask 0x5001; edits flow
        // back through setInvoiceEmail.
        @Override
        public void onChange() {
            //         is viewModel.getInvoiceEmail()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkInput);
            // localize variables for thread safety
            // viewModel
            com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setInvoiceEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener fourthInputListener = new InverseBindingListener() {
        // Reverse path for amountInput, which shows getRemark under mask 0x6001. amountInput also
        // carries the view model's own text watcher, so each edit reaches both setRemark here and
        // that watcher.
        @Override
        public void onChange() {
            //         is viewModel.getRemark()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
            // localize variables for thread safety
            // viewModel
            com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener fifthInputListener = new InverseBindingListener() {
        // Reverse path for userPhoneInput, filled from getUserPhone under mask 0x4101; edits flow
        // back through setUserPhone.
        @Override
        public void onChange() {
            //         is viewModel.getUserPhone()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(userPhoneInput);
            // localize variables for thread safety
            // viewModel
            com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUserPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener sixthInputListener = new InverseBindingListener() {
        // Reverse path for applyCodeInput, filled from getApplyCode under mask 0x4201; edits flow
        // back through setApplyCode.
        @Override
        public void onChange() {
            //         is viewModel.getApplyCode()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(applyCodeInput);
            // localize variables for thread safety
            // viewModel
            com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setApplyCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Pending work as a bit set, read and written only inside synchronized (this). It starts with
     * every bit set until the constructor's invalidateAll replaces it with 0x4000. Bits 0x1 to
     * 0x80 belong to the eight observed sources, 0x100 to 0x2000 to single view model properties,
     * and 0x4000 to a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // The values 23 to 29 are slots in the 30-entry bindings array. All seven of these views
        // go to the base-class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 23);
        sViewsWithIds.put(R.id.train, 24);
        sViewsWithIds.put(R.id.ll_pro, 25);
        sViewsWithIds.put(R.id.ll_bill, 26);
        sViewsWithIds.put(R.id.recycler_view, 27);
        sViewsWithIds.put(R.id.ll_bottom, 28);
        sViewsWithIds.put(R.id.but_submit, 29);
    }

    public NowSignBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Locates the layout's views by tag or by the id map above and passes them on as a 30-slot
        // array indexed by slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private NowSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, ids 0 to 7, that onFieldChange handles. The
        // views passed here become base-class fields, and the constructor below uses searchInput,
        // icon, titleText and contentText from them.
        super(bindingComponent, root, 8
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[29]
                , (com.torverio.base.widget.DelEditText) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.core.widget.NestedScrollView) bindings[23]
                , (com.vallavel.gaogao.view.TrainColumView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Once its reference has been taken from the array, each bound view's tag is cleared.
        this.searchInput.setTag(null);
        this.icon.setTag(null);
        this.llHeader = (android.widget.LinearLayout) bindings[0];
        this.llHeader.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.llPayPanel = (android.widget.LinearLayout) bindings[10];
        this.llPayPanel.setTag(null);
        this.actionView = (android.widget.TextView) bindings[11];
        this.actionView.setTag(null);
        this.startTimeInput = (com.torverio.base.widget.DelEditText) bindings[13];
        this.startTimeInput.setTag(null);
        this.remarkInput = (com.torverio.base.widget.DelEditText) bindings[14];
        this.remarkInput.setTag(null);
        this.amountInput = (com.torverio.base.widget.DelEditText) bindings[15];
        this.amountInput.setTag(null);
        this.llOffline = (android.widget.LinearLayout) bindings[16];
        this.llOffline.setTag(null);
        this.iconOffline = (android.widget.ImageView) bindings[17];
        this.iconOffline.setTag(null);
        this.textOffline = (android.widget.TextView) bindings[18];
        this.textOffline.setTag(null);
        this.llSign = (android.widget.LinearLayout) bindings[19];
        this.llSign.setTag(null);
        this.addressView = (android.widget.TextView) bindings[2];
        this.addressView.setTag(null);
        this.iconSign = (android.widget.ImageView) bindings[20];
        this.iconSign.setTag(null);
        this.textSign = (android.widget.TextView) bindings[21];
        this.textSign.setTag(null);
        this.labelView = (android.widget.TextView) bindings[22];
        this.labelView.setTag(null);
        this.noteView = (android.widget.TextView) bindings[3];
        this.noteView.setTag(null);
        this.userPhoneInput = (com.torverio.base.widget.DelEditText) bindings[5];
        this.userPhoneInput.setTag(null);
        this.applyCodeInput = (com.torverio.base.widget.DelEditText) bindings[7];
        this.applyCodeInput.setTag(null);
        this.iconBill = (android.widget.ImageView) bindings[8];
        this.iconBill.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        // Ties the root view to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        billClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        actionClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        backClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        payClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        offlineClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 5);
        signClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 6);
        // This must come after the listeners are built, because the full-rebind pass it schedules
        // is the one that attaches them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4000 is part of every mask in executeBindings, so this
            // one bit rewrites every view and reattaches the listeners, and narrower bits would
            // add nothing.
            mDirtyFlags = 0x4000L;
        }
        // Only schedules a pass; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 maps to the view model. Any other id returns false, so the caller
        // knows this layout does not take that variable.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.NowSignVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.vallavel.gaogao.viewmodel.NowSignVModel viewModel) {
        // Observes the new model as local field 0, so its property notifications reach
        // onChangeViewModel. Registering a different object replaces the earlier observation.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is part of every model-dependent mask. A new model therefore re-reads every
            // property and re-registers every LiveData slot in the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property 24 that the view model was replaced.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id to a handler that turns it into dirty bits. Id 0 is
        // the view model from setViewModel, and ids 1 to 7 are LiveData slots registered in
        // executeBindings. True asks the base class to rebind, and false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.NowSignVModel) object, fieldId);
            case 1:
                return onChangeDetail((LiveData<com.vallavel.gaogao.model.MoveDetails.DetailBean>) object, fieldId);
            case 2:
                return onChangeOpenState((LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeCode((LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeRemark((LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeSignStatus((LiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeSubtitle((LiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeStatus((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object notification and sets 0x1, which refreshes everything read
     * from the model. Each other handled id sets one property bit: 15 user phone 0x100, 1 apply
     * code 0x200, 5 bill company 0x400, 22 tax id 0x800, 3 invoice email 0x1000, 17 remark 0x2000.
     * Unhandled ids return false.
     */
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.NowSignVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the selected-detail LiveData. Setting 0x2 re-reads its title, times, address parts
     * and pay_offline.
     */
    private boolean onChangeDetail(LiveData<com.vallavel.gaogao.model.MoveDetails.DetailBean> Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the isInvoice LiveData. Setting 0x4 recomputes the iconBill image and whether icon
     * is visible.
     */
    private boolean onChangeOpenState(LiveData<java.lang.Boolean> OpenState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires for slot 3, which executeBindings registers with getButtonText. Setting 0x8 refreshes
     * the text of titleText.
     */
    private boolean onChangeCode(LiveData<java.lang.String> Code, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires for slot 5, registered with isInvoiceShown. Setting 0x20 recomputes the icon image and
     * llPayPanel visibility.
     */
    private boolean onChangeSignStatus(LiveData<java.lang.Boolean> SignStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires for slot 4, registered with getPriceSub. Setting 0x10 refreshes labelView.
     */
    private boolean onChangeRemark(LiveData<java.lang.String> Remark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires for slot 6, registered with getPhoneCode. Setting 0x40 refreshes contentText.
     */
    private boolean onChangeSubtitle(LiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires for slot 7, registered with getPayMethod. Setting 0x80 recomputes both pay-row icons
     * and text colours.
     */
    private boolean onChangeStatus(LiveData<java.lang.Integer> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the pending bits and clears them under the lock. A change that
        // arrives during this pass then sets fresh bits and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one model even if setViewModel runs while it
        // is in progress.
        com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
        boolean payMethodTwo = false;
        int textOfflineColor = 0;
        java.lang.String viewModelTaxId;
        java.lang.String viewModelInvoiceEmail;
        int textSignColor;
        java.lang.String timeText;
        java.lang.String viewModelPrice;
        Drawable iconBillDrawable;
        int llPayPanelVisibility;
        java.lang.String phoneCodeText;
        Drawable iconOfflineDrawable;
        Drawable iconSignDrawable;
        Drawable iconDrawable;
        java.lang.String viewModelApplyCode;
        java.lang.String viewModelUserPhone;
        java.lang.String addressText;
        java.lang.String viewModelBillCompany;
        int llSignVisibility;
        java.lang.String viewModelSmsButtonText;
        java.lang.String viewModelSelectedDetailSubtitle;
        int iconVisibility;
        android.text.TextWatcher viewModelTextWatcher;
        java.lang.String viewModelRemark;

        // 0x7fff covers bits 0x1 through 0x4000. With none of them set, nothing is read and no
        // setter below runs.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each mask joins 0x4000 (full rebind), 0x1 (model or whole-object change) and the bit
            // of the source being read, here 0x2 for the selected detail.
            long detailDirtyFlags = dirtyFlags & 0x4003L;
            // GONE is the panel state whenever isInvoiceShown is false; it changes to VISIBLE
            // further down only when that value is true.
            llPayPanelVisibility = View.GONE;
            if (detailDirtyFlags != 0) {
                // read viewModel.selectedDetail
                LiveData viewModelSelectedDetail;
                if (viewModel != null) {
                    viewModelSelectedDetail = viewModel.getSelectedDetail();
                } else {
                    viewModelSelectedDetail = null;
                }
                // Moves the slot-1 observation to whichever LiveData the current model returns, so
                // a detail source from an earlier model stops triggering rebinds.
                updateLiveDataRegistration(1, viewModelSelectedDetail);

                MoveDetails.DetailBean viewModelSelectedDetailDetail;
                if (viewModelSelectedDetail != null) {
                    // read viewModel.selectedDetail.getValue()
                    viewModelSelectedDetailDetail = (MoveDetails.DetailBean) viewModelSelectedDetail.getValue();
                } else {
                    viewModelSelectedDetailDetail = null;
                }

                int viewModelSelectedDetailPayOffline;
                java.lang.String viewModelCity;
                java.lang.String viewModelSelectedDetailEndTime;
                java.lang.String viewModelSelectedDetailStartTime;
                java.lang.String viewModelSelectedDetailAddress;
                java.lang.String viewModelSelectedDetailProvince;
                java.lang.String viewModelSelectedDetailCounty;
                // Copies every field needed for the header texts and the sign row in one step, so
                // each of them comes from the same detail value.
                if (viewModelSelectedDetailDetail != null) {
                    viewModelSelectedDetailPayOffline = viewModelSelectedDetailDetail.getPay_offline();
                    viewModelCity = viewModelSelectedDetailDetail.getCity();
                    viewModelSelectedDetailEndTime = viewModelSelectedDetailDetail.getEnd_time();
                    viewModelSelectedDetailStartTime = viewModelSelectedDetailDetail.getStart_time();
                    viewModelSelectedDetailAddress = viewModelSelectedDetailDetail.getAddress();
                    viewModelSelectedDetailProvince = viewModelSelectedDetailDetail.getProvince();
                    viewModelSelectedDetailCounty = viewModelSelectedDetailDetail.getCounty();
                    viewModelSelectedDetailSubtitle = viewModelSelectedDetailDetail.getTitle();
                } else {
                    // With no detail, pay_offline defaults to 0 and llSign is hidden. llSign is
                    // visible only when pay_offline is exactly 1, so 0, 2 or a missing detail all
                    // give GONE.
                    viewModelSelectedDetailPayOffline = 0;
                    viewModelSelectedDetailStartTime = null;
                    viewModelSelectedDetailAddress = null;
                    viewModelSelectedDetailProvince = null;
                    viewModelSelectedDetailCounty = null;
                    viewModelSelectedDetailSubtitle = null;
                    viewModelCity = null;
                    viewModelSelectedDetailEndTime = null;
                }

                // read viewModel.selectedDetail.getValue().payOffline == 1
                boolean viewModelSelectedDetailPayOffline1One = viewModelSelectedDetailPayOffline == 1;
                if (detailDirtyFlags != 0) {
                    dirtyFlags |= viewModelSelectedDetailPayOffline1One ? 0x10000L : 0x8000L;
                }
                llSignVisibility = viewModelSelectedDetailPayOffline1One ? View.VISIBLE : View.GONE;

                // Joins start and end times with a hyphen after a fixed label prefix. For example,
                // start 09:00 and end 18:00 give the prefix followed by 09:00-18:00. This text is
                // shown in addressView.
                timeText = "时间：" + viewModelSelectedDetailStartTime + "-" + viewModelSelectedDetailEndTime;
                // Appends province, city, county and street address with no separator between
                // them, after their own prefix. The result is shown in noteView.
                addressText = "地址：" + viewModelSelectedDetailProvince + viewModelCity
                        + viewModelSelectedDetailCounty + viewModelSelectedDetailAddress;
            } else {
                // Placeholder only. Each setter below is guarded by the same mask as the block
                // that computes its value, so a value from this branch is never applied.
                llSignVisibility = 0;
                timeText = null;
                addressText = null;
                viewModelSelectedDetailSubtitle = null;
            }

            // read viewModel != null ? viewModel.billCompany : null
            viewModelBillCompany = (dirtyFlags & 0x4401L) != 0 && viewModel != null ? viewModel.getBillCompany() : null;
            // read viewModel != null ? viewModel.userPhone : null
            viewModelUserPhone = (dirtyFlags & 0x4101L) != 0 && viewModel != null ? viewModel.getUserPhone() : null;

            // 0x4005 means a full rebind, a model change or an isInvoice change. The bill company
            // text for searchInput was read just above under 0x4401.
            long isInvoiceDirtyFlags = dirtyFlags & 0x4005L;
            if (isInvoiceDirtyFlags != 0) {
                // read viewModel.isInvoice
                LiveData viewModelIsInvoice;
                if (viewModel != null) {
                    viewModelIsInvoice = viewModel.isInvoice();
                } else {
                    viewModelIsInvoice = null;
                }
                // Slot 2 follows the current model's isInvoice LiveData, so onChangeOpenState
                // fires only for the source now in use.
                updateLiveDataRegistration(2, viewModelIsInvoice);

                // safeUnbox turns a missing LiveData or a null value into false, so the shut icon
                // and a hidden icon are the defaults.
                boolean isInvoice = ViewDataBinding.safeUnbox(viewModelIsInvoice != null ? (java.lang.Boolean) viewModelIsInvoice.getValue() : null);
                if (isInvoiceDirtyFlags != 0) {
                    if (isInvoice) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }

                // true gives gy_bill_open on iconBill and a visible icon; false gives gy_bill_shut
                // and hides icon, which also removes its tap target.
                iconBillDrawable = AppCompatResources.getDrawable(iconBill.getContext(),
                        isInvoice ? R.drawable.gy_bill_open : R.drawable.gy_bill_shut);
                iconVisibility = isInvoice ? View.VISIBLE : View.GONE;
            } else {
                iconVisibility = 0;
                iconBillDrawable = null;
            }

            // The buttonText LiveData in slot 3 feeds titleText. A missing source or value leaves
            // the text null.
            if ((dirtyFlags & 0x4009L) != 0) {
                // read viewModel.buttonText
                LiveData viewModelButtonText;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonText();
                } else {
                    viewModelButtonText = null;
                }
                updateLiveDataRegistration(3, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelSmsButtonText = (java.lang.String) viewModelButtonText.getValue();
                } else {
                    viewModelSmsButtonText = null;
                }
            } else {
                viewModelSmsButtonText = null;
            }

            // The priceSub LiveData in slot 4 feeds labelView. The tax id read just below under
            // 0x4801 feeds startTimeInput.
            if ((dirtyFlags & 0x4011L) != 0) {
                // read viewModel.priceSub
                LiveData viewModelPriceSub;
                if (viewModel != null) {
                    viewModelPriceSub = viewModel.getPriceSub();
                } else {
                    viewModelPriceSub = null;
                }
                updateLiveDataRegistration(4, viewModelPriceSub);
                if (viewModelPriceSub != null) {
                    viewModelPrice = (java.lang.String) viewModelPriceSub.getValue();
                } else {
                    viewModelPrice = null;
                }
            } else {
                viewModelPrice = null;
            }

            // read viewModel != null ? viewModel.taxId : null
            viewModelTaxId = (dirtyFlags & 0x4801L) != 0 && viewModel != null ? viewModel.getTaxId() : null;

            long invoiceShownDirtyFlags = dirtyFlags & 0x4021L;
            // 0x4021 means a full rebind, a model change or an isInvoiceShown change.
            if (invoiceShownDirtyFlags != 0) {
                // read viewModel.isInvoiceShown
                LiveData viewModelIsInvoiceShown;
                if (viewModel != null) {
                    viewModelIsInvoiceShown = viewModel.isInvoiceShown();
                } else {
                    viewModelIsInvoiceShown = null;
                }
                updateLiveDataRegistration(5, viewModelIsInvoiceShown);

                // A missing source or null value unboxes to false, which shows gy_sign_shou and
                // keeps the panel hidden.
                boolean isInvoiceShown = ViewDataBinding.safeUnbox(viewModelIsInvoiceShown != null ? (java.lang.Boolean) viewModelIsInvoiceShown.getValue() : null);
                if (invoiceShownDirtyFlags != 0) {
                    if (isInvoiceShown) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }

                // true selects gy_sign_zhan and makes llPayPanel VISIBLE; false selects
                // gy_sign_shou and leaves the panel GONE as set above.
                if (isInvoiceShown) {
                    iconDrawable = AppCompatResources.getDrawable(icon.getContext(), R.drawable.gy_sign_zhan);
                } else {
                    iconDrawable = AppCompatResources.getDrawable(icon.getContext(), R.drawable.gy_sign_shou);
                }
                if (isInvoiceShown) {
                    llPayPanelVisibility = View.VISIBLE;
                }
            } else {
                llPayPanelVisibility = 0;
                iconDrawable = null;
            }

            // read viewModel != null ? viewModel.applyCode : null
            viewModelApplyCode = (dirtyFlags & 0x4201L) != 0 && viewModel != null ? viewModel.getApplyCode() : null;

            // The phoneCode LiveData in slot 6 feeds contentText with a plus sign in front; for
            // example, a value of 86 is shown as +86.
            if ((dirtyFlags & 0x4041L) != 0) {
                // read viewModel.phoneCode
                LiveData viewModelPhoneCode;
                if (viewModel != null) {
                    viewModelPhoneCode = viewModel.getPhoneCode();
                } else {
                    viewModelPhoneCode = null;
                }
                updateLiveDataRegistration(6, viewModelPhoneCode);
                // read ("+") + (viewModel.phoneCode.getValue())
                phoneCodeText = "+" + (viewModelPhoneCode != null ? (java.lang.String) viewModelPhoneCode.getValue() : null);
            } else {
                phoneCodeText = null;
            }

            // 0x4081 means a full rebind, a model change or a payMethod change. The apply code
            // read above under 0x4201 fills applyCodeInput.
            long payMethodDirtyFlags = dirtyFlags & 0x4081L;
            if (payMethodDirtyFlags != 0) {
                // read viewModel.payMethod
                LiveData viewModelPayMethod;
                if (viewModel != null) {
                    viewModelPayMethod = viewModel.getPayMethod();
                } else {
                    viewModelPayMethod = null;
                }
                updateLiveDataRegistration(7, viewModelPayMethod);

                // A missing value unboxes to 0, which matches neither option, so both rows show
                // gy_bill_off and the pay_off colour.
                int viewModelPayMethodGet = ViewDataBinding.safeUnbox(viewModelPayMethod != null ? (java.lang.Integer) viewModelPayMethod.getValue() : null);
                boolean payMethodOne = viewModelPayMethodGet == 1;
                if (viewModelPayMethodGet == 2) {
                    payMethodTwo = true;
                }
                if (payMethodDirtyFlags != 0) {
                    if (payMethodOne) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x4081L) != 0) {
                    if (payMethodTwo) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    }
                }

                // Worked cases: payMethod 1 lights the offline row with gy_bill_on and fan_on and
                // dims the sign row. payMethod 2 does the reverse. Any other value dims both rows.
                Context iconOfflineContext = iconOffline.getContext();
                iconOfflineDrawable = payMethodOne
                        ? AppCompatResources.getDrawable(iconOfflineContext, R.drawable.gy_bill_on)
                        : AppCompatResources.getDrawable(iconOfflineContext, R.drawable.gy_bill_off);
                int offlineColor = payMethodOne
                        ? ViewDataBinding.getColorFromResource(textOffline, R.color.fan_on)
                        : ViewDataBinding.getColorFromResource(textOffline, R.color.pay_off);
                if (payMethodTwo) {
                    textSignColor = ViewDataBinding.getColorFromResource(textSign, R.color.fan_on);
                } else {
                    textSignColor = ViewDataBinding.getColorFromResource(textSign, R.color.pay_off);
                }
                iconSignDrawable = AppCompatResources.getDrawable(iconSign.getContext(),
                        payMethodTwo ? R.drawable.gy_bill_on : R.drawable.gy_bill_off);
                textOfflineColor = offlineColor;
            } else {
                textSignColor = 0;
                iconSignDrawable = null;
                iconOfflineDrawable = null;
            }

            // read viewModel != null ? viewModel.remark : null
            viewModelRemark = (dirtyFlags & 0x6001L) != 0 && viewModel != null ? viewModel.getRemark() : null;
            // read viewModel != null ? viewModel.textWatcher : null
            viewModelTextWatcher = (dirtyFlags & 0x4001L) != 0 && viewModel != null ? viewModel.getTextWatcher() : null;
            // read viewModel != null ? viewModel.invoiceEmail : null
            if ((dirtyFlags & 0x5001L) != 0 && viewModel != null) {
                // Invoice email is read under 0x5001 and fills remarkInput. The remark under
                // 0x6001 fills amountInput, and the text watcher is read under 0x4001, so it is
                // swapped whenever the model changes.
                viewModelInvoiceEmail = viewModel.getInvoiceEmail();
            } else {
                viewModelInvoiceEmail = null;
            }
        } else {
            // Nothing was dirty, so every output stays a placeholder and none of the setters below
            // runs.
            llSignVisibility = 0;
            iconVisibility = 0;
            llPayPanelVisibility = 0;
            textOfflineColor = 0;
            textSignColor = 0;
            viewModelInvoiceEmail = null;
            iconDrawable = null;
            timeText = null;
            viewModelRemark = null;
            addressText = null;
            viewModelTextWatcher = null;
            viewModelBillCompany = null;
            viewModelSelectedDetailSubtitle = null;
            iconBillDrawable = null;
            viewModelTaxId = null;
            phoneCodeText = null;
            viewModelSmsButtonText = null;
            viewModelApplyCode = null;
            viewModelUserPhone = null;
            viewModelPrice = null;
            iconSignDrawable = null;
            iconOfflineDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x4401L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is already
            // equal. This stops the reverse listener's own update from being written back into the
            // input.
            TextViewBindingAdapter.setText(this.searchInput, viewModelBillCompany);
        }
        // Only a full rebind attaches listeners. invalidateAll sets this bit at construction, so
        // wiring happens in the first pass, and a later invalidateAll attaches the same instances
        // again.
        if ((dirtyFlags & 0x4000L) != 0) {
            // The three null callbacks mean that only the inverse listener is told about text
            // changes on this input.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstInputListener);
            this.icon.setOnClickListener(billClickListener);
            this.actionView.setOnClickListener(actionClickListener);
            TextViewBindingAdapter.setTextWatcher(this.startTimeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, thirdInputListener);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fourthInputListener);
            this.llOffline.setOnClickListener(offlineClickListener);
            this.llSign.setOnClickListener(signClickListener);
            TextViewBindingAdapter.setTextWatcher(this.userPhoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fifthInputListener);
            TextViewBindingAdapter.setTextWatcher(this.applyCodeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, sixthInputListener);
            this.iconBill.setOnClickListener(backClickListener);
            this.titleText.setOnClickListener(payClickListener);
        }
        // The icon image and llPayPanel visibility are written together because both come from
        // isInvoiceShown.
        if ((dirtyFlags & 0x4021L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.llPayPanel.setVisibility(llPayPanelVisibility);
        }
        // Whether icon is visible and the iconBill image both come from isInvoice.
        if ((dirtyFlags & 0x4005L) != 0) {
            this.icon.setVisibility(iconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.iconBill, iconBillDrawable);
        }
        // Detail-derived texts: the title goes to titleView, the time line to addressView, the
        // address line to noteView, and pay_offline sets llSign visibility.
        if ((dirtyFlags & 0x4003L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelSelectedDetailSubtitle);
            this.llSign.setVisibility(llSignVisibility);
            TextViewBindingAdapter.setText(this.addressView, timeText);
            TextViewBindingAdapter.setText(this.noteView, addressText);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeInput, viewModelTaxId);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, viewModelInvoiceEmail);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelRemark);
        }
        // Removes the watcher added in the previous pass before adding the current one. A replaced
        // model then leaves no old watcher on amountInput, and the same watcher is never added
        // twice. A null watcher leaves none attached.
        if ((dirtyFlags & 0x4001L) != 0) {
            if (addedTextWatcher != null) {
                this.amountInput.removeTextChangedListener(addedTextWatcher);
            }
            if (viewModelTextWatcher != null) {
                this.amountInput.addTextChangedListener(viewModelTextWatcher);
            }
            addedTextWatcher = viewModelTextWatcher;
        }
        // The offline row and the sign row are updated together because both depend on the same
        // payMethod value.
        if ((dirtyFlags & 0x4081L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconOffline, iconOfflineDrawable);
            this.textOffline.setTextColor(textOfflineColor);
            ImageViewBindingAdapter.setImageDrawable(this.iconSign, iconSignDrawable);
            this.textSign.setTextColor(textSignColor);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, viewModelPrice);
        }
        // User phone, apply code, button text and phone code are each written only when their own
        // bit, the model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x4101L) != 0) {
            TextViewBindingAdapter.setText(this.userPhoneInput, viewModelUserPhone);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.applyCodeInput, viewModelApplyCode);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSmsButtonText);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, phoneCodeText);
        }
    }

    @Override
    public final void handleItemClick(int position, android.view.View clickView){
        // Called by the PositionClickListener instances built in the constructor. Each case reads
        // mViewModel once and does nothing when no model is set, so taps made before setViewModel
        // are ignored.
        switch(position) {
            case 1: {
                com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 1 comes from the listener on titleText, which also shows the buttonText
                    // value.
                    viewModel.sendSmsCode(1L);
                }
                break;
            }
            case 5: {
                com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 5 comes from llOffline and selects pay method 1, which executeBindings
                    // draws as the lit offline row.
                    viewModel.setPayMethod(1);
                }
                break;
            }
            case 2: {
                com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 2 comes from iconBill, whose image reflects isInvoice.
                    viewModel.toggleInvoice();
                }
                break;
            }
            case 3: {
                com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 3 comes from icon, which is visible only while isInvoice is true and
                    // whose image reflects isInvoiceShown.
                    viewModel.toggleInvoiceShown();
                }
                break;
            }
            case 6: {
                com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 6 comes from llSign, which is visible only when pay_offline is 1, and
                    // selects pay method 2.
                    viewModel.setPayMethod(2);
                }
                break;
            }
            case 4: {
                com.vallavel.gaogao.viewmodel.NowSignVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 4 comes from actionView.
                    viewModel.openInvoiceActivity();
                }
                break;
            }
        }
    }
}
