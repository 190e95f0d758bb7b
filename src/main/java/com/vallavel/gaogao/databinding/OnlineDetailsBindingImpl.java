/*
 * Binds an online order detail screen to an OnLineDetailsVModel: order texts, status text,
 * subtitle and the visibility of several layouts and buttons come from LiveData on the view model,
 * and clicks on five views go back to it. Each observed source has a local field id and a dirty
 * bit (view model 0x1, error 0x2, detail 0x4, message 0x8, status 0x10), and 0x20 means a full
 * rebind. Observer callbacks and setViewModel set bits under the instance lock and request a
 * rebind. executeBindings takes and clears the bits, re-registers the LiveData it reads, computes
 * values and updates only the view groups whose mask overlaps the taken bits.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MoveDetailBean;
import com.vallavel.gaogao.view.TrainColumView;
import com.vallavel.gaogao.viewmodel.OnLineDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class OnlineDetailsBindingImpl extends OnlineDetailsBinding implements PositionClickListener.PositionClickCallback {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry no binding expression get slots 24 to 30, after the tagged views in
        // slots 0 to 23; the constructor casts these slots into superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallavel.gaogao.R.id.scroll, 24);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_time, 25);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.train, 26);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_kefu, 27);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.but_no_cancel, 28);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.but_cancel, 29);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.but_pay, 30);
    }


    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20 alone.
     */
    private long mDirtyFlags = -1L;


    /**
     * Views held privately by this class; each is found by its tagged slot index in the
     * constructor, which also clears its tag.
     */
    private final TextView tvStatus;


    private final TextView tvCreateTime;


    private final LinearLayout layoutPayOffline;


    private final TextView tvPayTime;


    private final TextView tvPayType;


    private final LinearLayout layoutRefund;


    private final LinearLayout layoutCancel;


    private final QMUIRoundButton btnOffline;


    private final LinearLayout layoutBankCard;


    private final QMUIRoundButton btnCancel;


    private final LinearLayout layoutRefundInfo;


    private final TextView tvSubtitle;


    private final QMUIRoundButton btnOrderDetail;


    private final QMUIRoundButton btnPay;


    private final QMUIRoundButton btnCall;


    private final TextView tvTitle;


    private final TextView tvTime;


    private final TextView tvAddress;


    private final TextView tvTotalMoney;


    private final TextView tvMoney;


    private final TextView tvOrderNo;


    private final TextView tvCopyOrderNo;


    /**
     * Created once in the constructor and attached to their views only during a full rebind (bit
     * 0x20).
     */
    private final View.OnClickListener payClickListener;
    private final View.OnClickListener callClickListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener copyOrderClickListener;
    private final View.OnClickListener offlineClickListener;

    public OnlineDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the size of the slot array, covering tagged slots 0 to 23 and id slots 24 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private OnlineDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, that onFieldChange dispatches.
        super(bindingComponent, root, 5
                , (QMUIRoundButton) bindings[29]
                , (QMUIRoundButton) bindings[28]
                , (QMUIRoundButton) bindings[30]
                , (QMUIRoundButton) bindings[20]
                , (LinearLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[27]
                , (QMUIRoundLinearLayout) bindings[25]
                , (NestedScrollView) bindings[24]
                , (TrainColumView) bindings[26]
        );
        this.fourthButton.setTag(null);
        this.optionLayout.setTag(null);
        this.tvStatus = (TextView) bindings[1];
        this.tvStatus.setTag(null);
        this.tvCreateTime = (TextView) bindings[10];
        this.tvCreateTime.setTag(null);
        this.layoutPayOffline = (LinearLayout) bindings[11];
        this.layoutPayOffline.setTag(null);
        this.tvPayTime = (TextView) bindings[12];
        this.tvPayTime.setTag(null);
        this.tvPayType = (TextView) bindings[13];
        this.tvPayType.setTag(null);
        this.layoutRefund = (LinearLayout) bindings[14];
        this.layoutRefund.setTag(null);
        this.layoutCancel = (LinearLayout) bindings[15];
        this.layoutCancel.setTag(null);
        this.btnOffline = (QMUIRoundButton) bindings[16];
        this.btnOffline.setTag(null);
        this.layoutBankCard = (LinearLayout) bindings[17];
        this.layoutBankCard.setTag(null);
        this.btnCancel = (QMUIRoundButton) bindings[18];
        this.btnCancel.setTag(null);
        this.layoutRefundInfo = (LinearLayout) bindings[19];
        this.layoutRefundInfo.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.btnOrderDetail = (QMUIRoundButton) bindings[21];
        this.btnOrderDetail.setTag(null);
        this.btnPay = (QMUIRoundButton) bindings[22];
        this.btnPay.setTag(null);
        this.btnCall = (QMUIRoundButton) bindings[23];
        this.btnCall.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvAddress = (TextView) bindings[5];
        this.tvAddress.setTag(null);
        this.tvTotalMoney = (TextView) bindings[6];
        this.tvTotalMoney.setTag(null);
        this.tvMoney = (TextView) bindings[7];
        this.tvMoney.setTag(null);
        this.tvOrderNo = (TextView) bindings[8];
        this.tvOrderNo.setTag(null);
        this.tvCopyOrderNo = (TextView) bindings[9];
        this.tvCopyOrderNo.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that handleItemClick switches on: 1 copy order number,
        // 2 offline payment info, 3 cancel, 4 pay, 5 the call button.
        payClickListener = new PositionClickListener(this, 4);
        callClickListener = new PositionClickListener(this, 5);
        copyOrderClickListener = new PositionClickListener(this, 1);
        offlineClickListener = new PositionClickListener(this, 2);
        cancelClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }


    private boolean onChangeViewModel(OnLineDetailsVModel ViewModel, int fieldId) {
        // Only an all-properties notification marks bit 0x1; a change to one named property
        // returns false and causes no rebind. The four LiveData handlers below follow the same
        // rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(MutableLiveData<MoveDetailBean.DetailBean> Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(MutableLiveData<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusText(MutableLiveData<String> StatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusCode(MutableLiveData<Integer> StatusCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the same variable id that setViewModel announces through notifyPropertyChanged;
        // other ids return false, telling the caller the variable does not belong to this layout.
        if (24 == variableId) {
            setViewModel((OnLineDetailsVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 lies in every apply mask in executeBindings, so it
            // alone rewrites all views and attaches the click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its source and dirty bit: 0 view model (0x1), 1 error text
        // (0x2), 2 detail (0x4), 3 message (0x8), 4 status (0x10). Ids 1 to 4 are registered
        // inside executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OnLineDetailsVModel) object, fieldId);
            case 1:
                return onChangeStatusText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeDetail((MutableLiveData<MoveDetailBean.DetailBean>) object, fieldId);
            case 3:
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeStatusCode((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public void setViewModel(OnLineDetailsVModel ViewModel) {
        // Moves observation of local field 0 to the new model before storing it, then sets bit
        // 0x1; that bit is in every mask, so the next pass re-reads every LiveData from the new
        // model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int sourceId, View view) {
        // Every case reads the view model field once and does nothing when it is null; cases 1 and
        // 2 also do nothing until the detail LiveData holds a value.
        switch (sourceId) {
            case 1: {
                OnLineDetailsVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<MoveDetailBean.DetailBean> detailLiveData = viewModel.getDetail();
                    if (detailLiveData != null) {
                        MoveDetailBean.DetailBean detail = detailLiveData.getValue();
                        if (detail != null) {
                            viewModel.copyText(detail.getOrder_no());
                        }
                    }
                }
                break;
            }
            case 2: {
                OnLineDetailsVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<MoveDetailBean.DetailBean> detailLiveData = viewModel.getDetail();
                    if (detailLiveData != null) {
                        MoveDetailBean.DetailBean detail = detailLiveData.getValue();
                        if (detail != null) {
                            // Passes the offline user, card and bank values from the loaded
                            // detail, in that order.
                            viewModel.setPayInfo(detail.getOffline_user(), detail.getOffline_card(), detail.getOffline_bank());
                        }
                    }
                }
                break;
            }
            case 3: {
                OnLineDetailsVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.cancelOrder();
                }
                break;
            }
            case 4: {
                OnLineDetailsVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Calls pay with the fixed argument "3"; nothing from the detail is passed.
                    viewModel.pay("3");
                }
                break;
            }
            case 5: {
                OnLineDetailsVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.cancelOrder();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: bits set by observers while this pass runs stay in
        // mDirtyFlags and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OnLineDetailsVModel ViewModel = viewModel;

        String subtitle = null;
        String statusText = null;
        String payTypeName = null;
        String timeText = null;
        String addressText = null;
        String orderNo = null;
        String createAt = null;
        String payAt = null;
        String totalMoney = null;
        String money = null;
        String title = null;

        // Visibility locals start at 0, which is View.VISIBLE, and text locals start at null; each
        // group below is applied under the same mask that selected the code filling it.
        int fourthButtonVisibility = 0;
        int orderDetailVisibility = 0;
        int btnCancelVisibility = 0;
        int btnPayVisibility = 0;
        int btnCallVisibility = 0;
        int refundInfoVisibility = 0;
        int refundVisibility = 0;
        int bankCardVisibility = 0;
        int payOfflineVisibility = 0;
        int cancelVisibility = 0;
        int invoiceVisibility = 0;

        // 0x3f covers all six bits, so any pending change enters value computation.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is view model, error or full rebind. Example: a pass with only 0x8 (message)
            // gives 0x8 & 0x23 = 0 and skips this block.
            if ((dirtyFlags & 0x23L) != 0) {
                LiveData<String> ErrorLiveData = null;
                if (ViewModel != null) {
                    ErrorLiveData = ViewModel.getError();
                }

                // Re-points local field 1 at the current model's error LiveData, so after a model
                // swap the old one no longer drives bit 0x2; with a null model the field is
                // unregistered.
                updateLiveDataRegistration(1, ErrorLiveData);
                if (ErrorLiveData != null) {
                    statusText = ErrorLiveData.getValue();
                }
            }
            // 0x35 is view model, detail, status or full rebind; both detail and status are read
            // here because the state-based visibilities below need both.
            if ((dirtyFlags & 0x35L) != 0) {
                LiveData<MoveDetailBean.DetailBean> DetailLiveData = null;
                LiveData<Integer> StatusLiveData = null;
                if (ViewModel != null) {
                    DetailLiveData = ViewModel.getDetail();
                    StatusLiveData = ViewModel.getStatus();
                }

                // Detail is local field 2 (bit 0x4) and status is local field 4 (bit 0x10).
                updateLiveDataRegistration(0x2, DetailLiveData);
                updateLiveDataRegistration(0x4, StatusLiveData);
                MoveDetailBean.DetailBean detail = null;
                if (DetailLiveData != null) {
                    detail = DetailLiveData.getValue();
                }
                Integer status = null;
                if (StatusLiveData != null) {
                    status = StatusLiveData.getValue();
                }
                // 0x25 leaves out the status bit, so a pass caused only by status (0x10) skips the
                // detail texts and the block near the end that applies them.
                if ((dirtyFlags & 0x25L) != 0) {
                    int shNum = 0;
                    String city = null;
                    String endTime = null;
                    String startTime = null;
                    MoveDetailBean.BillInfo billInfo = null;
                    String province = null;
                    int payType = 0;
                    String county = null;
                    String address = null;
                    // With no detail loaded these stay null or 0, so the texts are cleared and
                    // shNum 0 takes the first branch below.
                    if (detail != null) {
                        payAt = detail.getPay_at();
                        shNum = detail.getSh_num();
                        city = detail.getCity();
                        orderNo = detail.getOrder_no();
                        endTime = detail.getEnd_time();
                        totalMoney = detail.getTotal_money();
                        createAt = detail.getCreate_at();
                        startTime = detail.getStart_time();
                        billInfo = detail.getBill_info();
                        province = detail.getProvince();
                        payType = detail.getPay_type();
                        address = detail.getAddress();
                        money = detail.getMoney();
                        county = detail.getCounty();
                        title = detail.getTitle();
                    }

                    // shNum picks between two buttons. Example: shNum 0 gives the fourth button
                    // VISIBLE and order detail GONE; shNum 3 gives the reverse. A negative value
                    // makes both GONE.
                    boolean noShNum = shNum == 0;
                    boolean hasShNum = shNum > 0;
                    String timePrefix = "时间：" + startTime;
                    boolean noBillInfo = billInfo == null;
                    boolean hasBillInfo = billInfo != null;
                    String addressPrefix = "地址：" + province;
                    if ((dirtyFlags & 0x25L) != 0) {
                        if (noShNum) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        if (hasShNum) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        if (noBillInfo) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        if (hasBillInfo) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }

                    // Without a view model the pay type text is null.
                    payTypeName = ViewModel != null ? ViewModel.getPayTypeName(payType) : null;
                    fourthButtonVisibility = noShNum ? View.VISIBLE : View.GONE;
                    orderDetailVisibility = hasShNum ? View.VISIBLE : View.GONE;
                    // Example: start 09:00 and end 18:00 yield the time prefix, 09:00, a hyphen
                    // and 18:00.
                    timeText = timePrefix + "-" + endTime;
                    // A bill info shows the cancel and call buttons.
                    btnCancelVisibility = noBillInfo ? View.GONE : View.VISIBLE;
                    btnCallVisibility = hasBillInfo ? View.VISIBLE : View.GONE;
                    // Province, city, county and address follow the prefix with no separator
                    // between them.
                    addressText = addressPrefix + city + county + address;
                }

                // The three state values default to 0 when no detail is loaded.
                int refundState = 0;
                int cancelState = 0;
                int payState = 0;
                if (detail != null) {
                    refundState = detail.getRefund_state();
                    cancelState = detail.getCancel_state();
                    payState = detail.getPay_state();
                }
                // These also depend on status, so they are recomputed on a status change.
                // Without a view model they stay 0 (visible).
                if (ViewModel != null) {
                    refundVisibility = ViewModel.getRefundVisibility(status, payState, cancelState);
                    bankCardVisibility = ViewModel.getBankCardVisibility(status, payState, cancelState);
                    payOfflineVisibility = ViewModel.getPayOfflineVisibility(status, payState, cancelState);
                    cancelVisibility = ViewModel.getCancelVisibility(status, payState, cancelState);
                    // Only the pay button also takes the refund state.
                    btnPayVisibility = ViewModel.getPayButtonVisibility(status, payState, cancelState, refundState);
                    invoiceVisibility = ViewModel.getInvoiceVisibility(status, payState, cancelState);
                }
                // Refund info does not take status, so it is computed only under 0x25, the same
                // mask that applies it below.
                if ((dirtyFlags & 0x25L) != 0 && ViewModel != null) {
                    refundInfoVisibility = ViewModel.getRefundInfoVisibility(payState, cancelState, refundState);
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<String> MessageLiveData = null;
                if (ViewModel != null) {
                    MessageLiveData = ViewModel.getMessage();
                }

                // Message LiveData is local field 3; its changes set bit 0x8 through
                // onChangeSubtitle.
                updateLiveDataRegistration(0x3, MessageLiveData);
                if (MessageLiveData != null) {
                    subtitle = MessageLiveData.getValue();
                }
            }
        }
        // Applies the values computed under the same 0x25 mask above.
        if ((0x25L & dirtyFlags) != 0) {

            this.fourthButton.setVisibility(fourthButtonVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so re-applying unchanged fields costs little.
            TextViewBindingAdapter.setText(this.tvCreateTime, createAt);
            TextViewBindingAdapter.setText(this.tvPayTime, payAt);
            TextViewBindingAdapter.setText(this.tvPayType, payTypeName);
            this.btnCancel.setVisibility(btnCancelVisibility);
            this.layoutRefundInfo.setVisibility(refundInfoVisibility);
            this.btnOrderDetail.setVisibility(orderDetailVisibility);
            this.btnCall.setVisibility(btnCallVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            TextViewBindingAdapter.setText(this.tvTotalMoney, totalMoney);
            TextViewBindingAdapter.setText(this.tvMoney, money);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNo);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The error LiveData value is what tvStatus shows.
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
        // Applies the status-dependent visibilities; thirdButton takes the invoice visibility.
        if ((dirtyFlags & 0x35L) != 0) {

            this.layoutPayOffline.setVisibility(payOfflineVisibility);
            this.layoutRefund.setVisibility(refundVisibility);
            this.layoutCancel.setVisibility(cancelVisibility);
            this.layoutBankCard.setVisibility(bankCardVisibility);
            this.btnPay.setVisibility(btnPayVisibility);
            this.thirdButton.setVisibility(invoiceVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on the full-rebind bit; later passes leave them in
            // place.
            this.btnOffline.setOnClickListener(offlineClickListener);
            this.btnCancel.setOnClickListener(cancelClickListener);
            this.btnPay.setOnClickListener(payClickListener);
            this.btnCall.setOnClickListener(callClickListener);
            this.tvCopyOrderNo.setOnClickListener(copyOrderClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit, including the initial 0x20, keeps this true until executeBindings
        // clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
