package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MemberList;
import com.vallavel.gaogao.model.OrderDetailBean;
import com.vallavel.gaogao.model.bean.ApplyBillInfo;
import com.vallavel.gaogao.view.SimpleTextWatcher;
import com.vallavel.gaogao.viewmodel.ApplyBillViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.widget.DelEditText;

import java.util.List;

/**
 * Binds ApplyBillViewModel to the bill screen: three status cards, member, order and bill
 * summaries, four two-way text inputs and three click targets. Dirty bits are 0x1 view model, 0x2
 * member list, 0x4 bill info, 0x8 order detail, 0x10 status, 0x20 to 0x100 single text properties,
 * and 0x200 full rebind.
 */
public class ActivityApplyBillBindingImpl extends ActivityApplyBillBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 20);
    }

    private final LinearLayout rootLayout;
    private final ImageView backView;
    private final TextView levelText;
    private final TextView orderNoText;
    private final TextView priceText;
    private final TextView actionText;
    private final QMUIRoundLinearLayout statusCard;
    private final DelEditText phoneInput;
    private final DelEditText nameInput;
    private final DelEditText remarkInput;
    private final DelEditText priceInput;
    private final QMUIRoundButton confirmButton;
    private final QMUIRoundLinearLayout cardLayout;
    private final QMUIRadiusImageView coverImage;
    private final TextView titleText;
    private final TextView priceTotalText;
    private final QMUIRoundLinearLayout cardLayout2;
    private final QMUIRadiusImageView coverImage2;
    private final TextView orderNoText2;
    private final TextView priceText2;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener actionClickListener;
    /**
     * Despite its name, this writes the text of phoneInput into companyName, and companyName is
     * bound back into the same view. Edits made while no view model is set are dropped.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(phoneInput);
            ApplyBillViewModel viewModel = ActivityApplyBillBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setCompanyName(phone);
            }
        }
    };
    /**
     * Two-way half for nameInput: its text goes to taxNumber.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(nameInput);
            ApplyBillViewModel viewModel = ActivityApplyBillBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setTaxNumber(phone);
            }
        }
    };
    /**
     * Two-way half for remarkInput: its text goes to email.
     */
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(remarkInput);
            ApplyBillViewModel viewModel = ActivityApplyBillBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setEmail(phone);
            }
        }
    };
    /**
     * Two-way half for priceInput: its text goes to remark.
     */
    private InverseBindingListener priceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String remark = TextViewBindingAdapter.getTextString(priceInput);
            ApplyBillViewModel viewModel = ActivityApplyBillBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setRemark(remark);
            }
        }
    };
    /**
     * Starts with all bits set, but markAllDirty in the constructor replaces this with 0x200.
     */
    private long dirtyFlags = -1;
    private SimpleTextWatcher addedTextWatcher;

    public ActivityApplyBillBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 21 slots cover indices 0 to 20. Only recycler_view is found by id (slot 20); the
        // rest are found through binding tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private ActivityApplyBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[20]
        );
        // Each bound view's binding tag is cleared once mapped.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (ImageView) bindings[1];
        this.backView.setTag(null);
        this.statusCard = (QMUIRoundLinearLayout) bindings[10];
        this.statusCard.setTag(null);
        this.levelText = (TextView) bindings[11];
        this.levelText.setTag(null);
        this.orderNoText = (TextView) bindings[12];
        this.orderNoText.setTag(null);
        this.priceText = (TextView) bindings[13];
        this.priceText.setTag(null);
        this.actionText = (TextView) bindings[14];
        this.actionText.setTag(null);
        this.phoneInput = (DelEditText) bindings[15];
        this.phoneInput.setTag(null);
        this.nameInput = (DelEditText) bindings[16];
        this.nameInput.setTag(null);
        this.remarkInput = (DelEditText) bindings[17];
        this.remarkInput.setTag(null);
        this.priceInput = (DelEditText) bindings[18];
        this.priceInput.setTag(null);
        this.confirmButton = (QMUIRoundButton) bindings[19];
        this.confirmButton.setTag(null);
        this.cardLayout = (QMUIRoundLinearLayout) bindings[2];
        this.cardLayout.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[3];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.priceTotalText = (TextView) bindings[5];
        this.priceTotalText.setTag(null);
        this.cardLayout2 = (QMUIRoundLinearLayout) bindings[6];
        this.cardLayout2.setTag(null);
        this.coverImage2 = (QMUIRadiusImageView) bindings[7];
        this.coverImage2.setTag(null);
        this.orderNoText2 = (TextView) bindings[8];
        this.orderNoText2.setTag(null);
        this.priceText2 = (TextView) bindings[9];
        this.priceText2.setTag(null);
        setRootTag(root);
        // The numbers 1 to 3 are the cases handleItemClick switches on: 1 back, 2 actionText, 3
        // confirm.
        this.confirmClickListener = new PositionClickListener(this, 3);
        this.backClickListener = new PositionClickListener(this, 1);
        this.actionClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * fieldId 0 means every property changed and is treated like a new view model (0x1). Each
     * other id sets one bit that reruns one getter: 5 companyName (0x20), 22 taxNumber (0x40), 3
     * email (0x80), 17 remark (0x100). Unknown ids return false.
     */
    private boolean onViewModelChanged(ApplyBillViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 22) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData changes arrive with fieldId 0. Each handler of this kind sets the single bit of its
     * source.
     */
    private boolean onApplyBillChanged(MutableLiveData<ApplyBillInfo> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onMemberListChanged(MutableLiveData<MemberList> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailBeanChanged(MutableLiveData<OrderDetailBean.DetailBean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the only variable id accepted. Any other returns false to report it was not set.
        if (24 == variableId) {
            setViewModel((ApplyBillViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x200 is set, yet every block in executeBindings tests a mask that contains
            // 0x200 (0x241 & 0x200 is nonzero, for example), so this one bit recomputes and
            // rebinds everything.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void setViewModel(ApplyBillViewModel viewModel) {
        // Moves observation to the new view model as local field 0. Passing null stops observing
        // the old one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration calls: 0 view model, 1 member list, 2 bill info,
        // 3 order detail, 4 status.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ApplyBillViewModel) object, fieldId);
            case 1:
                return onMemberListChanged((MutableLiveData<MemberList>) object, fieldId);
            case 2:
                return onApplyBillChanged((MutableLiveData<ApplyBillInfo>) object, fieldId);
            case 3:
                return onDetailBeanChanged((MutableLiveData<OrderDetailBean.DetailBean>) object, fieldId);
            case 4:
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock. A change that arrives while binding then sets
        // fresh bits and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read the field once so every derived value comes from the same view model.
        ApplyBillViewModel viewModel = this.viewModel;
        String viewModelTaxNumber = null;
        String memberListOrder_no = null;
        String memberListMonth = null;
        String applyBillInfoMoney = null;
        String applyBillInfoCover = null;
        String orderDetailLiveDataOrder_no = null;
        String orderDetailLiveDataCover = null;
        String orderDetailLiveDataPrice_total = null;
        String viewModelCompanyName = null;
        String viewModelRemark = null;
        LiveData<MemberList> memberListLiveData = null;
        String memberListLevel_name = null;
        MemberList memberListME = null;
        String memberListPrice_total = null;
        String applyBillInfoOrder_no = null;
        LiveData<ApplyBillInfo> applyBillInfoLiveData = null;
        ApplyBillInfo applyBillInfoM = null;
        LiveData<OrderDetailBean.DetailBean> orderDetailLiveData = null;
        OrderDetailBean.DetailBean orderDetailLiveDataM = null;
        LiveData<Integer> statusLiveData = null;
        Integer statusLiveDataME = null;
        String viewModelEmail = null;
        SimpleTextWatcher filterTextWatcher = null;
        String orderDetailLiveDataOrderNo = null;
        String applyBillInfoOrderNo = null;
        List<OrderDetailBean.OrderItem> orderDetailLiveDataOrder_item = null;
        OrderDetailBean.OrderItem orderItem0 = null;
        int viewmodelStatusEqualsMONTHCARDDAYINGViewVISIBLEViewGONE = 0;
        boolean viewModelStatusEqualsMONTH_CARD_DAYING = false;
        boolean viewModelStatusEqualsMONTH_CARD_RENEW = false;
        int viewModelStatusEqualsMONTH_CARD_RENEWCardLayoutAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean viewModelStatusEqualsMONTH_CARD_NO_JOIN = false;
        int viewModelStatusEqualsMONTH_CARD_NO_JOINCardLayout2AndroidViewVISIBLEAndroidViewGONE = 0;
        // 0x3ff covers the ten input bits 0x1 through 0x200. If none is set there is nothing to
        // recompute.
        if ((dirtyFlags & 0x3ff) != 0) {


            // Reread taxNumber on a new view model (0x1), a taxNumber change (0x40) or a full
            // rebind (0x200).
            if ((dirtyFlags & 0x241) != 0) {

                if (viewModel != null) {
                    // read viewModel.taxNumber
                    viewModelTaxNumber = viewModel.getTaxNumber();
                }
            }
            if ((dirtyFlags & 0x203) != 0) {

                if (viewModel != null) {
                    memberListLiveData = viewModel.getMemberLiveData();
                }
                // Registration runs even with a null LiveData, so the observer on a previous view
                // model's LiveData is dropped. Later changes arrive as local field 1 and set 0x2.
                updateLiveDataRegistration(1, memberListLiveData);


                if (memberListLiveData != null) {
                    memberListME = memberListLiveData.getValue();
                }


                if (memberListME != null) {
                    memberListLevel_name = memberListME.getLevel_name();
                    memberListPrice_total = memberListME.getPrice_total();
                    memberListOrder_no = memberListME.getOrder_no();
                    memberListMonth = memberListME.getMonth();
                }


                // This runs even when memberListME is null, and Java renders a null part as the
                // text null. With level "Gold" and month "3" the result is "Gold 3个月".
                memberListLevel_name = memberListLevel_name + " ";


                memberListLevel_name = memberListLevel_name + memberListMonth;


                memberListLevel_name = memberListLevel_name + "个月";
            }
            if ((dirtyFlags & 0x205) != 0) {

                if (viewModel != null) {
                    applyBillInfoLiveData = viewModel.getApplyBillInfoLiveData();
                }
                updateLiveDataRegistration(2, applyBillInfoLiveData);


                if (applyBillInfoLiveData != null) {
                    applyBillInfoM = applyBillInfoLiveData.getValue();
                }


                if (applyBillInfoM != null) {
                    applyBillInfoOrder_no = applyBillInfoM.getOrder_no();
                    applyBillInfoCover = applyBillInfoM.getCover();
                    applyBillInfoMoney = applyBillInfoM.getMoney();
                }


                // An order_no of "A1" gives the literal prefix followed by "A1". A null order
                // number appears as null.
                applyBillInfoOrderNo = "订单编号 " + applyBillInfoOrder_no;
            }
            if ((dirtyFlags & 0x209) != 0) {

                if (viewModel != null) {
                    orderDetailLiveData = viewModel.getOrderDetailLiveData();
                }
                updateLiveDataRegistration(3, orderDetailLiveData);


                if (orderDetailLiveData != null) {
                    orderDetailLiveDataM = orderDetailLiveData.getValue();
                }


                if (orderDetailLiveDataM != null) {
                    orderDetailLiveDataOrder_item = orderDetailLiveDataM.getOrder_item();
                    orderDetailLiveDataPrice_total = orderDetailLiveDataM.getPrice_total();
                    orderDetailLiveDataOrder_no = orderDetailLiveDataM.getOrder_no();
                }


                orderDetailLiveDataOrderNo = "订单编号 " + orderDetailLiveDataOrder_no;


                if (orderDetailLiveDataOrder_item != null) {
                    // getFromList returns null for an empty list, so an order with no items leaves
                    // the cover null. Only the first item's cover is shown.
                    orderItem0 = getFromList(orderDetailLiveDataOrder_item, 0);
                }


                if (orderItem0 != null) {
                    // cover of the first order item
                    orderDetailLiveDataCover = orderItem0.getCover();
                }
            }
            if ((dirtyFlags & 0x281) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x301) != 0) {

                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
            }
            if ((dirtyFlags & 0x211) != 0) {

                if (viewModel != null) {
                    statusLiveData = viewModel.getStatusLiveData();
                }
                updateLiveDataRegistration(4, statusLiveData);


                if (statusLiveData != null) {
                    statusLiveDataME = statusLiveData.getValue();
                }


                // the status code selects which of the three cards is shown
                int status = safeUnbox(statusLiveDataME);
                // safeUnbox turns a null status into 0. Status 1 shows cardLayout2, 2 shows
                // statusCard and 3 shows cardLayout. Any other value, 0 included, hides all three.
                viewModelStatusEqualsMONTH_CARD_RENEW = status == 3;
                viewModelStatusEqualsMONTH_CARD_NO_JOIN = status == 1;
                viewModelStatusEqualsMONTH_CARD_DAYING = status == 2;
                if ((dirtyFlags & 0x211) != 0) {
                    dirtyFlags |= viewModelStatusEqualsMONTH_CARD_RENEW ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x211) != 0) {
                    dirtyFlags |= viewModelStatusEqualsMONTH_CARD_NO_JOIN ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x211) != 0) {
                    dirtyFlags |= viewModelStatusEqualsMONTH_CARD_DAYING ? 0x2000L : 0x1000L;
                }

                viewModelStatusEqualsMONTH_CARD_RENEWCardLayoutAndroidViewVISIBLEAndroidViewGONE = ((viewModelStatusEqualsMONTH_CARD_RENEW) ? (View.VISIBLE) : (View.GONE));
                viewModelStatusEqualsMONTH_CARD_NO_JOINCardLayout2AndroidViewVISIBLEAndroidViewGONE = ((viewModelStatusEqualsMONTH_CARD_NO_JOIN) ? (View.VISIBLE) : (View.GONE));
                viewmodelStatusEqualsMONTHCARDDAYINGViewVISIBLEViewGONE = ((viewModelStatusEqualsMONTH_CARD_DAYING) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x201) != 0) {

                if (viewModel != null) {
                    // read viewModel.textWatcher
                    filterTextWatcher = viewModel.getTextWatcher();
                }
            }
            if ((dirtyFlags & 0x221) != 0) {

                if (viewModel != null) {
                    viewModelCompanyName = viewModel.getCompanyName();
                }
            }
        }

        if ((dirtyFlags & 0x211) != 0) {

            this.statusCard.setVisibility(viewmodelStatusEqualsMONTHCARDDAYINGViewVISIBLEViewGONE);
            this.cardLayout.setVisibility(viewModelStatusEqualsMONTH_CARD_RENEWCardLayoutAndroidViewVISIBLEAndroidViewGONE);
            this.cardLayout2.setVisibility(viewModelStatusEqualsMONTH_CARD_NO_JOINCardLayout2AndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0x200) != 0) {

            // Click listeners and inverse watchers read the view model only when fired, so they
            // are attached just once, on the full rebind.
            this.backView.setOnClickListener(backClickListener);
            this.actionText.setOnClickListener(actionClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, remarkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, priceWatcher);
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x203) != 0) {

            TextViewBindingAdapter.setText(this.levelText, memberListLevel_name);
            TextViewBindingAdapter.setText(this.orderNoText, memberListOrder_no);
            TextViewBindingAdapter.setText(this.priceText, memberListPrice_total);
        }
        if ((dirtyFlags & 0x221) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the echo
            // of phoneWatcher neither resets the cursor nor loops.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelCompanyName);
        }
        if ((dirtyFlags & 0x241) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelTaxNumber);
        }
        if ((dirtyFlags & 0x281) != 0) {

            TextViewBindingAdapter.setText(this.remarkInput, viewModelEmail);
        }
        if ((dirtyFlags & 0x301) != 0) {

            TextViewBindingAdapter.setText(this.priceInput, viewModelRemark);
        }
        if ((dirtyFlags & 0x201) != 0) {

            this.priceInput.removeTextChangedListener(addedTextWatcher);
            this.priceInput.addTextChangedListener(filterTextWatcher);
            addedTextWatcher = filterTextWatcher;
        }
        if ((dirtyFlags & 0x209) != 0) {

            ImageBindings.loadUrl(this.coverImage, orderDetailLiveDataCover, null);
            TextViewBindingAdapter.setText(this.titleText, orderDetailLiveDataOrderNo);
            TextViewBindingAdapter.setText(this.priceTotalText, orderDetailLiveDataPrice_total);
        }
        if ((dirtyFlags & 0x205) != 0) {

            ImageBindings.loadUrl(this.coverImage2, applyBillInfoCover, null);
            TextViewBindingAdapter.setText(this.orderNoText2, applyBillInfoOrderNo);
            TextViewBindingAdapter.setText(this.priceText2, applyBillInfoMoney);
        }
    }

    @Override
    public final void handleItemClick(int status, View view) {
        boolean canForgetPwd = false;
        switch (status) {
            case 1:
                canForgetPwd = (viewModel != null);
                if (canForgetPwd) {
                    this.viewModel.closeActivity();
                }
                break;
            case 2:
                canForgetPwd = (viewModel != null);
                if (canForgetPwd) {
                    this.viewModel.openBillInvoiceActivity();
                }
                break;
            case 3:
                canForgetPwd = (viewModel != null);
                if (canForgetPwd) {
                    this.viewModel.toSubmit();
                }
                break;
        }
    }

}
