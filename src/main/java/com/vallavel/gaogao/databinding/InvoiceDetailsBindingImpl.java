/*
 * Binds an invoice detail layout to an InvoiceDetailsVModel. It fills text views from four
 * LiveData values of the view model and shows the address and payment sections only when the
 * detail's status is nonzero. Each LiveData is observed under its own local field id (0 hint, 2
 * text, 3 detail, 4 tip) and the view model under id 1. onFieldChange turns a change into a dirty
 * bit (0x1, 0x4, 0x8, 0x10, or 0x2 for the view model), and 0x20 stands for a full invalidation.
 * executeBindings takes and clears the bits, re-reads only the LiveData whose own bit, 0x2 or 0x20
 * is set, and writes only the views they feed. A click on actionButton goes to handleItemClick,
 * which passes the current detail's bill image value to the view model's copyDownloadLink.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.BillInfoBean;
import com.vallavel.gaogao.viewmodel.InvoiceDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class InvoiceDetailsBindingImpl extends InvoiceDetailsBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 17 and 18 hold views found by id rather than by layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_close, 17);
        sViewsWithIds.put(R.id.tv_one, 18);
    }

    private final TextView tvBillTitle;
    private final TextView tvBillTime;
    private final TextView tvEmail;
    private final TextView tvAddress;
    private final TextView tvName;
    private final TextView tvPhone;
    private final LinearLayout layoutAddress;
    private final QMUIRoundButton actionButton;
    /**
     * Listener for actionButton; it forwards every click to handleItemClick with id 1.
     */
    private final View.OnClickListener mCallback;
    private final TextView hintText;
    private final TextView remarkText;
    private final TextView typeTitleText;
    private final TextView headerText;
    private final TextView identifyNumberText;
    private final TextView moneyText;
    private final TextView createAtText;
    private final LinearLayout layoutPayment;
    /**
     * -1 sets every bit, so work is pending before the first pass; the constructor's invalidateAll
     * replaces it with 32, which is 0x20.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root once and fills 19 slots: tagged views at 0–16 and the id-mapped
     * views at 17–18.
     */
    public InvoiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19,
                sIncludes, sViewsWithIds));
    }

    private InvoiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable field ids, 0 through 4, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[18]
        );
        // contentLayout is the root view in slot 0; its tag and each bound view's tag are cleared
        // once the view is captured.
        this.contentLayout.setTag(null);
        this.tvBillTitle = (TextView) bindings[1];
        this.tvBillTitle.setTag(null);
        this.tvBillTime = (TextView) bindings[10];
        this.tvBillTime.setTag(null);
        this.tvEmail = (TextView) bindings[11];
        this.tvEmail.setTag(null);
        this.tvAddress = (TextView) bindings[12];
        this.tvAddress.setTag(null);
        this.tvName = (TextView) bindings[13];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[14];
        this.tvPhone.setTag(null);
        this.layoutAddress = (LinearLayout) bindings[15];
        this.layoutAddress.setTag(null);
        this.actionButton = (QMUIRoundButton) bindings[16];
        this.actionButton.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        this.remarkText = (TextView) bindings[3];
        this.remarkText.setTag(null);
        this.typeTitleText = (TextView) bindings[4];
        this.typeTitleText.setTag(null);
        this.headerText = (TextView) bindings[5];
        this.headerText.setTag(null);
        this.identifyNumberText = (TextView) bindings[6];
        this.identifyNumberText.setTag(null);
        this.moneyText = (TextView) bindings[7];
        this.moneyText.setTag(null);
        this.createAtText = (TextView) bindings[8];
        this.createAtText.setTag(null);
        this.layoutPayment = (LinearLayout) bindings[9];
        this.layoutPayment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            setViewModel((InvoiceDetailsVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, a bit included in every mask in executeBindings, so one pass refreshes
            // all views and attaches the click listener. Assigning drops earlier bits, which 0x20
            // already covers.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    public void setViewModel(InvoiceDetailsVModel viewModel) {
        // Observing the new view model under local id 1 first makes later change events from it
        // reach onChangeViewModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is part of masks 0x23, 0x26, 0x2a and 0x32, so the next pass fetches all
            // four LiveData from the new model and re-registers observers on them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleItemClick(int item, View view) {
        final InvoiceDetailsVModel viewModel = this.viewModel;
        boolean _viewModelNotNull = viewModel != null;
        if (_viewModelNotNull) {
            LiveData<BillInfoBean.DetailBean> detailLiveData = viewModel.getDetailLiveData();
            boolean _liveDataNotNull = detailLiveData != null;
            if (_liveDataNotNull) {
                BillInfoBean.DetailBean detailBean = detailLiveData.getValue();
                boolean _detailBeanNotNull = detailBean != null;
                if (_detailBeanNotNull) {
                    viewModel.copyDownloadLink(detailBean.getBill_img());
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings and setViewModel. onChangeHeader covers
        // the hint LiveData (bit 0x1), onChangeStatus the text LiveData (0x4), onChangeDetail the
        // detail LiveData (0x8), and onChangeRemark the tip LiveData (0x10); slot 1 is the view
        // model (0x2).
        switch (localFieldId) {
            case 0:
                return onChangeHeader((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModel((InvoiceDetailsVModel) object, fieldId);
            case 2:
                return onChangeStatus((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeDetail((MutableLiveData<BillInfoBean.DetailBean>) object, fieldId);
            case 4:
                return onChangeRemark((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change. Bit 0x2 makes every LiveData section re-read from the
     * view model.
     */
    private boolean onChangeViewModel(InvoiceDetailsVModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x1, which mask 0x23 picks up to refresh hintText from hintLiveData.
     */
    private boolean onChangeHeader(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x4, which mask 0x26 picks up to refresh remarkText from textLiveData.
     */
    private boolean onChangeStatus(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x8, which mask 0x2a picks up to refresh every detail-derived text and both section
     * visibilities.
     */
    private boolean onChangeDetail(MutableLiveData<BillInfoBean.DetailBean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x10, which mask 0x32 picks up to refresh tvBillTitle from tipLiveData.
     */
    private boolean onChangeRemark(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits that observers set during the pass survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand for a missing view model or value: null text and status 0, which hides
        // both sections.
        int viewModelDetailEStatusInt0ViewVisibleViewGone = 0;
        java.lang.String viewModelTipLiveDataE = null;
        java.lang.String viewModelTextLiveDataE = null;
        java.lang.String viewModelHintLiveDataE = null;
        java.lang.String addressText = null;
        androidx.lifecycle.LiveData<com.vallavel.gaogao.model.BillInfoBean.DetailBean> detailLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> hintLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> tipLiveData = null;
        com.vallavel.gaogao.viewmodel.InvoiceDetailsVModel viewModel = this.viewModel;
        com.vallavel.gaogao.model.BillInfoBean.DetailBean viewModelDetailE = null;
        java.lang.String viewModelDetailEBillTime = null;
        java.lang.String viewModelDetailEAddressInfoProName = null;
        java.lang.String viewModelDetailEAddressInfoPhone = null;
        boolean viewModelDetailEStatusInt0 = false;
        java.lang.String viewModelDetailEIdentifyNumber = null;
        java.lang.String viewModelDetailEMoney = null;
        java.lang.String viewModelDetailETypeTitle = null;
        java.lang.String viewModelDetailEAddressInfoName = null;
        java.lang.String viewModelDetailEEmail = null;
        java.lang.String viewModelDetailEHeader = null;
        java.lang.String viewModelDetailEAddressInfoCityName = null;
        int viewModelDetailEStatus = 0;
        java.lang.String viewModelDetailEAddressInfoCountyName = null;
        java.lang.String viewModelDetailEAddressInfoDetail = null;
        java.lang.String viewModelDetailECreateAt = null;
        com.vallavel.gaogao.model.BillInfoBean.AddressInfo viewModelDetailEAddressInfo = null;

        // 0x3f is the union of all six bits. Each inner block then tests its own mask so that only
        // the affected LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 is invalidate (0x20) | view model (0x2) | hint (0x1). Registering at slot 0
            // replaces the observer on any earlier hint LiveData, or removes it when the view
            // model is null.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hintLiveData
                    hintLiveData = viewModel.getHintLiveData();
                }
                updateLiveDataRegistration(0, hintLiveData);

                if (hintLiveData != null) {
                    // read viewModel.hintLiveData.getValue()
                    viewModelHintLiveDataE = hintLiveData.getValue();
                }
            }
            // 0x26 combines the text LiveData bit 0x4 with the shared 0x20 and 0x2 bits;
            // registration moves to slot 2.
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textLiveData
                    viewModelTextLiveData = viewModel.getTextLiveData();
                }
                updateLiveDataRegistration(2, viewModelTextLiveData);

                if (viewModelTextLiveData != null) {
                    // read viewModel.textLiveData.getValue()
                    viewModelTextLiveDataE = viewModelTextLiveData.getValue();
                }
            }
            // 0x2a covers the detail LiveData bit 0x8. When the detail or its address info is
            // null, the fields they feed stay null and status stays 0.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailLiveData
                    detailLiveData = viewModel.getDetailLiveData();
                }
                updateLiveDataRegistration(3, detailLiveData);

                if (detailLiveData != null) {
                    // read viewModel.detailLiveData.getValue()
                    viewModelDetailE = detailLiveData.getValue();
                }

                // All detail fields are copied into locals here, so the view writes below use one
                // consistent read of the value.
                if (viewModelDetailE != null) {
                    // read viewModel.detailLiveData.getValue().getHeader()
                    viewModelDetailEHeader = viewModelDetailE.getHeader();
                    // read viewModel.detailLiveData.getValue().getAddress_info()
                    viewModelDetailEAddressInfo = viewModelDetailE.getAddress_info();
                    // read viewModel.detailLiveData.getValue().getStatus()
                    viewModelDetailEStatus = viewModelDetailE.getStatus();
                    // read viewModel.detailLiveData.getValue().getBill_time()
                    viewModelDetailEBillTime = viewModelDetailE.getBill_time();
                    // read viewModel.detailLiveData.getValue().getCreate_at()
                    viewModelDetailECreateAt = viewModelDetailE.getCreate_at();
                    // read viewModel.detailLiveData.getValue().getIdentify_number()
                    viewModelDetailEIdentifyNumber = viewModelDetailE.getIdentify_number();
                    // read viewModel.detailLiveData.getValue().getMoney()
                    viewModelDetailEMoney = viewModelDetailE.getMoney();
                    // read viewModel.detailLiveData.getValue().getType_title()
                    viewModelDetailETypeTitle = viewModelDetailE.getType_title();
                    // read viewModel.detailLiveData.getValue().getEmail()
                    viewModelDetailEEmail = viewModelDetailE.getEmail();
                }

                // Address info is read separately because a detail can exist without it; in that
                // case the name, phone and address parts stay null.
                if (viewModelDetailEAddressInfo != null) {
                    // read viewModel.detailLiveData.getValue().getAddress_info().getCity_name()
                    viewModelDetailEAddressInfoCityName = viewModelDetailEAddressInfo.getCity_name();
                    // read viewModel.detailLiveData.getValue().getAddress_info().getName()
                    viewModelDetailEAddressInfoName = viewModelDetailEAddressInfo.getName();
                    // read viewModel.detailLiveData.getValue().getAddress_info().getDetail()
                    viewModelDetailEAddressInfoDetail = viewModelDetailEAddressInfo.getDetail();
                    // read viewModel.detailLiveData.getValue().getAddress_info().getPhone()
                    viewModelDetailEAddressInfoPhone = viewModelDetailEAddressInfo.getPhone();
                    // read viewModel.detailLiveData.getValue().getAddress_info().getPro_name()
                    viewModelDetailEAddressInfoProName = viewModelDetailEAddressInfo.getPro_name();
                    // read viewModel.detailLiveData.getValue().getAddress_info().getCounty_name()
                    viewModelDetailEAddressInfoCountyName = viewModelDetailEAddressInfo.getCounty_name();
                }

                // read viewModel.detailLiveData.getValue().getStatus() != 0
                viewModelDetailEStatusInt0 = viewModelDetailEStatus != 0;
                // Example: status 2 gives true, so layoutAddress and layoutPayment get
                // View.VISIBLE; status 0, or no detail at all, gives View.GONE.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModelDetailEStatusInt0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read (viewModel.detailLiveData.getValue().getStatus() != 0) ? View.VISIBLE : View.GONE
                viewModelDetailEStatusInt0ViewVisibleViewGone = viewModelDetailEStatusInt0 ? View.VISIBLE : View.GONE;
                // province + city + county + detail
                addressText = (viewModelDetailEAddressInfoProName == null ? "" : viewModelDetailEAddressInfoProName)
                        + (viewModelDetailEAddressInfoCityName == null ? "" : viewModelDetailEAddressInfoCityName)
                        + (viewModelDetailEAddressInfoCountyName == null ? "" : viewModelDetailEAddressInfoCountyName)
                        + (viewModelDetailEAddressInfoDetail == null ? "" : viewModelDetailEAddressInfoDetail);
            }
            // 0x32 combines the tip LiveData bit 0x10 with 0x20 and 0x2; registration uses slot 4.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tipLiveData
                    tipLiveData = viewModel.getTipLiveData();
                }
                updateLiveDataRegistration(4, tipLiveData);

                if (tipLiveData != null) {
                    // read viewModel.tipLiveData.getValue()
                    viewModelTipLiveDataE = tipLiveData.getValue();
                }
            }
        }
        // Each write uses the same mask that guarded the computing of its value, so a view is not
        // written with a default left by a skipped block.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvBillTitle, viewModelTipLiveDataE);
        }
        // The address parts are joined with no separator and null parts are skipped. For example,
        // pro "P", city null, county "C" and detail "12" give "PC12".
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.tvBillTime, viewModelDetailEBillTime);
            TextViewBindingAdapter.setText(this.tvEmail, viewModelDetailEEmail);
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            TextViewBindingAdapter.setText(this.tvName, viewModelDetailEAddressInfoName);
            TextViewBindingAdapter.setText(this.tvPhone, viewModelDetailEAddressInfoPhone);
            this.layoutAddress.setVisibility(viewModelDetailEStatusInt0ViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.typeTitleText, viewModelDetailETypeTitle);
            TextViewBindingAdapter.setText(this.headerText, viewModelDetailEHeader);
            TextViewBindingAdapter.setText(this.identifyNumberText, viewModelDetailEIdentifyNumber);
            TextViewBindingAdapter.setText(this.moneyText, viewModelDetailEMoney);
            TextViewBindingAdapter.setText(this.createAtText, viewModelDetailECreateAt);
            this.layoutPayment.setVisibility(viewModelDetailEStatusInt0ViewVisibleViewGone);
        }
        // The listener is attached only on a full invalidation, because mCallback is fixed after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(mCallback);
        }
        // hintText changes only on invalidation, a view model swap or a hint change.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelHintLiveDataE);
        }
        // remarkText follows the text LiveData, refreshed on invalidation, a view model swap or a
        // change to that LiveData.
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, viewModelTextLiveDataE);
        }
    }
}
