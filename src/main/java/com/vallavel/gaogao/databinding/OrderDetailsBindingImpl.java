/*
 * Binds an order detail screen to an OrderDetailsVModel: it fills text views from the order detail
 * LiveData, shows or hides rows and button groups from the status LiveData and view-model helpers,
 * and routes button clicks to view-model actions. setViewModel observes the view model in slot 0,
 * and executeBindings observes the detail and status LiveData in slots 1 and 2. A change in any of
 * them sets a bit in mDirtyFlags and asks for a rebind. executeBindings reads and clears those
 * bits under a lock and refreshes only the view groups whose bits are set. Click listeners are
 * built once in the constructor and attached on the first bind.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.OrderDetailBean;
import com.vallavel.gaogao.viewmodel.OrderDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class OrderDetailsBindingImpl extends OrderDetailsBinding implements PositionClickListener.PositionClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no bound expression. Each id maps to its index in the bindings
     * array, and the private constructor hands those entries to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_big_tip, 46);
        sViewsWithIds.put(R.id.tv_small_tip, 47);
        sViewsWithIds.put(R.id.ll_time, 48);
        sViewsWithIds.put(R.id.tv_time, 49);
        sViewsWithIds.put(R.id.tv_log_tip, 50);
        sViewsWithIds.put(R.id.tv_log_time, 51);
        sViewsWithIds.put(R.id.tv_express, 52);
        sViewsWithIds.put(R.id.tv_log, 53);
        sViewsWithIds.put(R.id.recycler_view, 54);
        sViewsWithIds.put(R.id.ll_kefu, 55);
        sViewsWithIds.put(R.id.tv_more_wu, 56);
        sViewsWithIds.put(R.id.tv_more_delete, 57);
    }

    // views
    @NonNull
    private final TextView tvPriceExpress;
    @NonNull
    private final TextView tvPriceTotal;
    @NonNull
    private final TextView tvOrderNo;
    @NonNull
    private final TextView btnCopyOrder;
    @NonNull
    private final TextView tvCreateAt;
    @NonNull
    private final LinearLayout llPayAt;
    @NonNull
    private final TextView tvPayAt;
    @NonNull
    private final TextView tvPayType;
    @NonNull
    private final LinearLayout llSendAt;
    @NonNull
    private final TextView tvExpressSendAt;
    @NonNull
    private final TextView tvAddress;
    @NonNull
    private final LinearLayout llTakeTime;
    @NonNull
    private final TextView tvTakeTime;
    @NonNull
    private final LinearLayout llBillButtons;
    @NonNull
    private final QMUIRoundButton btnBillOne;
    @NonNull
    private final QMUIRoundButton btnBillTwo;
    @NonNull
    private final QMUIRoundButton btnBillThree;
    @NonNull
    private final LinearLayout llActionsOne;
    @NonNull
    private final QMUIRoundButton btnActionOne;
    @NonNull
    private final QMUIRoundButton btnActionTwo;
    @NonNull
    private final TextView tvUserName;
    @NonNull
    private final QMUIRoundButton btnActionThree;
    @NonNull
    private final LinearLayout llActionsTwo;
    @NonNull
    private final QMUIRoundButton btnActionFour;
    @NonNull
    private final QMUIRoundButton btnActionFive;
    @NonNull
    private final QMUIRoundButton btnActionSix;
    @NonNull
    private final LinearLayout llActionsThree;
    @NonNull
    private final QMUIRoundButton btnActionSeven;
    @NonNull
    private final QMUIRoundButton btnActionEight;
    @NonNull
    private final QMUIRoundButton btnActionNine;
    @NonNull
    private final TextView tvPhone;
    @NonNull
    private final LinearLayout llActionsFour;
    @NonNull
    private final QMUIRoundButton btnActionTen;
    @NonNull
    private final QMUIRoundButton btnActionEleven;
    @NonNull
    private final QMUIRoundButton btnActionTwelve;
    @NonNull
    private final LinearLayout llActionsFive;
    @NonNull
    private final QMUIRoundButton btnActionThirteen;
    @NonNull
    private final QMUIRoundLinearLayout llContactCard;
    @NonNull
    private final TextView tvContactAddress;
    @NonNull
    private final TextView tvContactName;
    @NonNull
    private final TextView tvContactPhone;
    @NonNull
    private final TextView tvGoodsPrice;
    // Listeners
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback29;
    // State
    private long mDirtyFlags = -1L;
    /**
     * This top card's visibility follows the view model's receipt rule for the current status.
     */
    @NonNull
    private final QMUIRoundLinearLayout llTop;

    public OrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the size of the bindings array, indices 0 to 57: 0 is the root, 1 to 45 are views
        // with bound expressions or listeners, and 46 to 57 are the views with ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // 3 is the number of observable slots, 0 to 2, matching the cases of onFieldChange. The
        // array entries passed here become superclass fields, including bindings[27] and
        // bindings[32], which have no entry in sViewsWithIds.
        super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[55]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[48]
                , (androidx.recyclerview.widget.RecyclerView) bindings[54]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[49]
        );
        // The layout tags only serve to locate views during mapBindings, so each mapped view's tag
        // is reset to null here.
        this.listLayout.setTag(null);
        // Views held only by this class, indices 1 to 45, are cast and stored here. Each cast type
        // must match the inflated view, or construction fails with a ClassCastException.
        this.llTop = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
        this.llTop.setTag(null);
        this.tvPriceExpress = (android.widget.TextView) bindings[10];
        this.tvPriceExpress.setTag(null);
        this.tvPriceTotal = (android.widget.TextView) bindings[11];
        this.tvPriceTotal.setTag(null);
        this.tvOrderNo = (android.widget.TextView) bindings[12];
        this.tvOrderNo.setTag(null);
        this.btnCopyOrder = (android.widget.TextView) bindings[13];
        this.btnCopyOrder.setTag(null);
        this.tvCreateAt = (android.widget.TextView) bindings[14];
        this.tvCreateAt.setTag(null);
        this.llPayAt = (android.widget.LinearLayout) bindings[15];
        this.llPayAt.setTag(null);
        this.tvPayAt = (android.widget.TextView) bindings[16];
        this.tvPayAt.setTag(null);
        this.tvPayType = (android.widget.TextView) bindings[17];
        this.tvPayType.setTag(null);
        this.llSendAt = (android.widget.LinearLayout) bindings[18];
        this.llSendAt.setTag(null);
        this.tvExpressSendAt = (android.widget.TextView) bindings[19];
        this.tvExpressSendAt.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[2];
        this.tvAddress.setTag(null);
        this.llTakeTime = (android.widget.LinearLayout) bindings[20];
        this.llTakeTime.setTag(null);
        this.tvTakeTime = (android.widget.TextView) bindings[21];
        this.tvTakeTime.setTag(null);
        this.llBillButtons = (android.widget.LinearLayout) bindings[22];
        this.llBillButtons.setTag(null);
        this.btnBillOne = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[23];
        this.btnBillOne.setTag(null);
        this.btnBillTwo = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[24];
        this.btnBillTwo.setTag(null);
        this.btnBillThree = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[25];
        this.btnBillThree.setTag(null);
        this.llActionsOne = (android.widget.LinearLayout) bindings[26];
        this.llActionsOne.setTag(null);
        this.btnActionOne = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[28];
        this.btnActionOne.setTag(null);
        this.btnActionTwo = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[29];
        this.btnActionTwo.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.btnActionThree = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[30];
        this.btnActionThree.setTag(null);
        this.llActionsTwo = (android.widget.LinearLayout) bindings[31];
        this.llActionsTwo.setTag(null);
        this.btnActionFour = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[33];
        this.btnActionFour.setTag(null);
        this.btnActionFive = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[34];
        this.btnActionFive.setTag(null);
        this.btnActionSix = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[35];
        this.btnActionSix.setTag(null);
        this.llActionsThree = (android.widget.LinearLayout) bindings[36];
        this.llActionsThree.setTag(null);
        this.btnActionSeven = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[37];
        this.btnActionSeven.setTag(null);
        this.btnActionEight = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[38];
        this.btnActionEight.setTag(null);
        this.btnActionNine = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[39];
        this.btnActionNine.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[4];
        this.tvPhone.setTag(null);
        this.llActionsFour = (android.widget.LinearLayout) bindings[40];
        this.llActionsFour.setTag(null);
        this.btnActionTen = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[41];
        this.btnActionTen.setTag(null);
        this.btnActionEleven = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[42];
        this.btnActionEleven.setTag(null);
        this.btnActionTwelve = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[43];
        this.btnActionTwelve.setTag(null);
        this.llActionsFive = (android.widget.LinearLayout) bindings[44];
        this.llActionsFive.setTag(null);
        this.btnActionThirteen = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[45];
        this.btnActionThirteen.setTag(null);
        this.llContactCard = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.llContactCard.setTag(null);
        this.tvContactAddress = (android.widget.TextView) bindings[6];
        this.tvContactAddress.setTag(null);
        this.tvContactName = (android.widget.TextView) bindings[7];
        this.tvContactName.setTag(null);
        this.tvContactPhone = (android.widget.TextView) bindings[8];
        this.tvContactPhone.setTag(null);
        this.tvGoodsPrice = (android.widget.TextView) bindings[9];
        this.tvGoodsPrice.setTag(null);
        // addressText and noteText are superclass fields. executeBindings sets their visibility
        // together with btnBillOne.
        this.addressText.setTag(null);
        this.noteText.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback36 = new PositionClickListener(this, 2);
        // Each listener is built with this binding as its callback and a number that matches a
        // case in handleItemClick. The field name's suffix and the number are unrelated:
        // mCallback21, for example, carries 14, the case that calls applyBill.
        mCallback21 = new PositionClickListener(this, 14);
        mCallback38 = new PositionClickListener(this, 10);
        mCallback23 = new PositionClickListener(this, 6);
        mCallback19 = new PositionClickListener(this, 3);
        mCallback34 = new PositionClickListener(this, 11);
        mCallback33 = new PositionClickListener(this, 7);
        mCallback24 = new PositionClickListener(this, 15);
        mCallback30 = new PositionClickListener(this, 12);
        mCallback39 = new PositionClickListener(this, 8);
        mCallback29 = new PositionClickListener(this, 4);
        mCallback22 = new PositionClickListener(this, 16);
        mCallback27 = new PositionClickListener(this, 13);
        mCallback35 = new PositionClickListener(this, 1);
        mCallback32 = new PositionClickListener(this, 9);
        mCallback28 = new PositionClickListener(this, 17);
        mCallback25 = new PositionClickListener(this, 5);
        // Sets the 0x8 bit so the first executeBindings runs every branch, including the one that
        // attaches the click listeners. The -1 start value of mDirtyFlags is replaced at this
        // point.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (24 == variableId) {
            setViewModel((OrderDetailsVModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped. 0x8 alone still meets the
            // masks 11, 13 and 15 used in executeBindings (8 & 11 = 8, 8 & 13 = 8, 8 & 15 = 8), so
            // every view group refreshes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OrderDetailsVModel) object, fieldId);
            case 1:
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<OrderDetailBean.DetailBean>) object, fieldId);
            case 2:
                // executeBindings registers slot 2 with the status LiveData, so this case reacts
                // to status changes despite the handler's name.
                return onChangeViewModelPayType((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the binding dirty and returns true to request a rebind; any other field
     * id returns false and changes nothing.
     */
    private boolean onChangeViewModel(OrderDetailsVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds masks 11 and 15. A detail change therefore refreshes the texts and
     * bill-related visibility, but not the status-only groups under mask 13.
     */
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<OrderDetailBean.DetailBean> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds masks 13 and 15. A status change therefore refreshes the status-driven
     * visibility, but leaves the detail texts under mask 11 untouched.
     */
    private boolean onChangeViewModelPayType(androidx.lifecycle.MutableLiveData<Integer> ViewModelPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OrderDetailsVModel ViewModel) {
        // Moves the slot 0 observation from the previous view model to this one; with null, slot 0
        // observes nothing.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1 is part of masks 11, 13 and 15, so a new view model refreshes every bound value.
            // The listener branch, which needs 0x8, is not triggered.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 24 changed, then asks for a rebind so
        // executeBindings reads the new view model and registers its LiveData.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * The view model field is read once into a local, so every check and call within a case uses
     * the same instance, and each case does nothing when it is null. Several numbers lead to the
     * same action: 5, 8, 13 and 15 call applyRefund; 2 and 12 call openInvoiceDetails; 11 and 17
     * call deleteOrder.
     */
    @Override
    public final void handleItemClick(int id, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OrderDetailsVModel viewModel = this.viewModel;
        // viewModelDetail != null
        boolean viewModelDetailJavaLangObjectNull = false;
        // viewModel.getDetailLiveData()
        LiveData<OrderDetailBean.DetailBean> viewModelDetail = null;
        // viewModelDetailValue != null
        boolean viewModelDetailValueJavaLangObjectNull = false;
        // viewModelDetail.getValue()
        OrderDetailBean.DetailBean viewModelDetailValue = null;
        // viewModelDetailValue.getOrder_no()
        java.lang.String viewModelDetailValueGetOrderNo = null;


        switch (id) {
            // Copies the order number only when the view model, its detail LiveData and that
            // LiveData's value are all non-null; otherwise the click does nothing. The value is
            // read at click time, so it reflects the latest detail rather than the last bound one.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDetail = viewModel.getDetailLiveData();
                    viewModelDetailJavaLangObjectNull = (viewModelDetail) != (null);
                    if (viewModelDetailJavaLangObjectNull) {


                        viewModelDetailValue = viewModelDetail.getValue();
                        viewModelDetailValueJavaLangObjectNull = (viewModelDetailValue) != (null);
                        if (viewModelDetailValueJavaLangObjectNull) {


                            viewModelDetailValueGetOrderNo = viewModelDetailValue.getOrder_no();


                            // The order number is passed on exactly as read, with no null check of
                            // its own.
                            viewModel.copyToClipboard(viewModelDetailValueGetOrderNo);
                        }
                    }
                }
                break;
            }
            // btnBillOne reaches this case through mCallback36, which carries 2.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openInvoiceDetails();
                }
                break;
            }
            // btnBillTwo reaches this case through mCallback19, which carries 3.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancelOrder();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmPay();
                }
                break;
            }
            // btnActionOne reaches this case through mCallback25, which carries 5.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyRefund();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addToCart();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.remind();
                }
                break;
            }
            // btnActionFour reaches this case through mCallback39, which carries 8.
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyRefund();
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showOrderInfo();
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmReceive();
                }
                break;
            }
            // btnActionSeven reaches this case through mCallback34, which carries 11.
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteOrder();
                }
                break;
            }
            case 12: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openInvoiceDetails();
                }
                break;
            }
            case 13: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyRefund();
                }
                break;
            }
            case 14: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyBill();
                }
                break;
            }
            case 15: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyRefund();
                }
                break;
            }
            case 16: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reset();
                }
                break;
            }
            // btnActionThirteen reaches this case through mCallback28, which carries 17.
            case 17: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteOrder();
                }
                break;
            }
        }
    }

    /**
     * The bits of mDirtyFlags are 0x1 for the view model, 0x2 for the detail LiveData, 0x4 for the
     * status LiveData and 0x8 for a full invalidate. Mask 11 (0x1|0x2|0x8) guards detail-driven
     * views, mask 13 (0x1|0x4|0x8) guards status-driven views, and 15 covers values needing both.
     * Example: a status change alone gives 4, so 4 & 13 = 4 runs the status block, 4 & 11 = 0
     * skips the texts, and 4 & 8 = 0 leaves the listeners alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock so a change flagged after this point
            // sets a fresh bit and is handled on the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        OrderDetailsVModel viewModel = this.viewModel;
        // viewModel.getReceiptVisibility(status)
        int viewModelGetReceiptVisibility;
        // viewModel.getViewBillVisibility(status, billInfo)
        int viewModelGetViewBillVisibility;
        // viewModel.getApplyBillVisibility(status, billInfo)
        int viewModelGetApplyBillVisibility;
        // status == 0 ? View.VISIBLE : View.GONE
        int statusZeroVisibility;
        // viewModel.getDeleteVisibility(status)
        int viewModelGetDeleteVisibility;
        // status == 9 ? View.VISIBLE : View.GONE
        int statusNineVisibility;
        java.lang.String detailPriceGoods;
        java.lang.String detailPriceExpress;
        java.lang.String detailPriceTotal;
        java.lang.String detailExpressSendAt;
        java.lang.String detailTakeTime;
        // status == 3 ? View.VISIBLE : View.GONE
        int statusThreeVisibility;
        // status == 2 ? View.VISIBLE : View.GONE
        int statusTwoVisibility;
        // status == 1 ? View.VISIBLE : View.GONE
        int statusOneVisibility;
        // viewModel.getSendAtVisibility(status)
        int viewModelGetSendAtVisibility;
        java.lang.String detailPayAt;
        java.lang.String detailOrderNo;
        // viewModel.getPayTypeName(pay_type)
        java.lang.String viewModelGetPayTypeName;
        java.lang.String detailCreateAt;
        // pay_state == 1 ? View.VISIBLE : View.GONE
        int payStateVisibility;
        // pro_name + city_name + county_name + add_detail
        java.lang.String detailAddress;
        // bill_info == null ? View.GONE : View.VISIBLE
        int billInfoVisibility;
        java.lang.String detailUserName;
        java.lang.String detailPhone;
        // Derived values are computed only when some bit in 15 is set. Otherwise every local gets
        // a default that is never applied, because each apply block below also needs a nonzero
        // mask inside 15.
        if ((dirtyFlags & 15L) != 0) {
            LiveData<OrderDetailBean.DetailBean> viewModelDetail;
            LiveData<Integer> viewModelStatus;
            if (viewModel != null) {
                // Both LiveData objects are fetched from the view model on each pass and then
                // registered, so the observed instances always follow what the view model
                // currently returns.
                viewModelDetail = viewModel.getDetailLiveData();
                viewModelStatus = viewModel.getStatusLiveData();
            } else {
                viewModelDetail = null;
                viewModelStatus = null;
            }
            // Observes the two LiveData objects in slots 1 and 2 so their changes reach
            // onFieldChange; a null leaves that slot unobserved.
            updateLiveDataRegistration(1, viewModelDetail);
            updateLiveDataRegistration(2, viewModelStatus);
            OrderDetailBean.DetailBean viewModelDetailValue;
            // Values come from getValue at bind time. A LiveData that has no value yet yields
            // null, which leads to the null defaults below.
            if (viewModelDetail != null) {
                viewModelDetailValue = viewModelDetail.getValue();
            } else {
                viewModelDetailValue = null;
            }
            java.lang.Integer viewModelStatusValue;
            if (viewModelStatus != null) {
                viewModelStatusValue = viewModelStatus.getValue();
            } else {
                viewModelStatusValue = null;
            }
            // Detail-driven texts, computed when the view model, the detail value or a full
            // invalidate changed.
            if ((dirtyFlags & 11L) != 0) {
                int detailPayType;
                java.lang.String detailCityName;
                java.lang.String detailProName;
                java.lang.String detailCountyName;
                java.lang.String detailAddDetail;
                int detailPayState;
                // With no detail value, all texts become null and detailPayState and detailPayType
                // become 0. llPayAt is then hidden, and the pay type name is looked up for type 0.
                if (viewModelDetailValue != null) {
                    detailPayAt = viewModelDetailValue.getPay_at();
                    detailCityName = viewModelDetailValue.getCity_name();
                    detailProName = viewModelDetailValue.getPro_name();
                    detailPriceGoods = viewModelDetailValue.getPrice_goods();
                    detailOrderNo = viewModelDetailValue.getOrder_no();
                    detailPriceExpress = viewModelDetailValue.getPrice_express();
                    detailCreateAt = viewModelDetailValue.getCreate_at();
                    detailPriceTotal = viewModelDetailValue.getPrice_total();
                    detailUserName = viewModelDetailValue.getUser_name();
                    detailCountyName = viewModelDetailValue.getCounty_name();
                    detailPayType = viewModelDetailValue.getPay_type();
                    detailAddDetail = viewModelDetailValue.getAdd_detail();
                    detailPayState = viewModelDetailValue.getPay_state();
                    detailExpressSendAt = viewModelDetailValue.getExpress_send_at();
                    detailPhone = viewModelDetailValue.getPhone();
                    detailTakeTime = viewModelDetailValue.getTake_time();
                } else {
                    detailCityName = null;
                    detailProName = null;
                    detailAddDetail = null;
                    detailPayState = 0;
                    detailCountyName = null;
                    detailPayAt = null;
                    detailPriceGoods = null;
                    detailOrderNo = null;
                    detailPriceExpress = null;
                    detailCreateAt = null;
                    detailPriceTotal = null;
                    detailUserName = null;
                    detailPayType = 0;
                    detailExpressSendAt = null;
                    detailPhone = null;
                    detailTakeTime = null;
                }
                boolean payStateIsOne = detailPayState == 1;
                if ((dirtyFlags & 11L) != 0) {
                    if (payStateIsOne) {
                        // These higher bits go only into the local copy and record which side of
                        // the choice was taken; mDirtyFlags is not touched.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The pay type text comes from the view model's mapping of the numeric pay type,
                // not from the detail itself. Without a view model it is null.
                viewModelGetPayTypeName = viewModel != null ? viewModel.getPayTypeName(detailPayType) : null;
                payStateVisibility = payStateIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
                // Province, city, county and detail parts are joined with no separator, and Java
                // string concatenation turns any null part into the text "null". Example: parts
                // "A", "B", "C", "D" give "ABCD". With no detail value the address is null.
                detailAddress = viewModelDetailValue != null ? detailProName + detailCityName + detailCountyName + detailAddDetail : null;
            } else {
                detailAddress = null;
                payStateVisibility = 0;
                viewModelGetPayTypeName = null;
                detailPayAt = null;
                detailPriceGoods = null;
                detailOrderNo = null;
                detailPriceExpress = null;
                detailCreateAt = null;
                detailPriceTotal = null;
                detailUserName = null;
                detailExpressSendAt = null;
                detailPhone = null;
                detailTakeTime = null;
            }
            OrderDetailBean.BillInfo detailBillInfo;
            // bill_info is read outside the mask 11 block because the view-model visibility calls
            // below need it under mask 15 as well.
            if (viewModelDetailValue != null) {
                detailBillInfo = viewModelDetailValue.getBill_info();
            } else {
                detailBillInfo = null;
            }
            if (viewModel != null) {
                // Both bill-group visibilities depend on status and bill info together, which is
                // why they are applied under mask 15. Without a view model both stay 0, which is
                // View.VISIBLE.
                viewModelGetViewBillVisibility = viewModel.getViewBillVisibility(viewModelStatusValue, detailBillInfo);
                viewModelGetApplyBillVisibility = viewModel.getApplyBillVisibility(viewModelStatusValue, detailBillInfo);
            } else {
                viewModelGetViewBillVisibility = 0;
                viewModelGetApplyBillVisibility = 0;
            }
            if ((dirtyFlags & 11L) != 0) {
                boolean billInfoIsNull = detailBillInfo == null;
                if ((dirtyFlags & 11L) != 0) {
                    if (billInfoIsNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // btnBillOne, addressText and noteText share this value: GONE when there is no
                // bill info and VISIBLE otherwise.
                billInfoVisibility = billInfoIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                billInfoVisibility = 0;
            }
            if ((dirtyFlags & 13L) != 0) {
                // safeUnbox turns a null status into 0. A status LiveData with no value therefore
                // shows the status 0 group, llBillButtons, and hides the others. The view-model
                // helpers below still receive the boxed value, which can be null.
                int status = ViewDataBinding.safeUnbox(viewModelStatusValue);
                if (viewModel != null) {
                    viewModelGetDeleteVisibility = viewModel.getDeleteVisibility(viewModelStatusValue);
                    viewModelGetSendAtVisibility = viewModel.getSendAtVisibility(viewModelStatusValue);
                    viewModelGetReceiptVisibility = viewModel.getReceiptVisibility(viewModelStatusValue);
                } else {
                    viewModelGetReceiptVisibility = 0;
                    viewModelGetDeleteVisibility = 0;
                    viewModelGetSendAtVisibility = 0;
                }
                // At most one of these is true for a given status. Any status other than 0, 1, 2,
                // 3 or 9 makes all five status-driven groups GONE.
                boolean statusIsZero = status == 0;
                boolean statusIsThree = status == 3;
                boolean statusIsTwo = status == 2;
                boolean statusIsOne = status == 1;
                boolean statusIsNine = status == 9;
                if ((dirtyFlags & 13L) != 0) {
                    if (statusIsZero) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 13L) != 0) {
                    if (statusIsThree) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 13L) != 0) {
                    if (statusIsTwo) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 13L) != 0) {
                    if (statusIsOne) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 13L) != 0) {
                    if (statusIsNine) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                statusThreeVisibility = statusIsThree ? android.view.View.VISIBLE : android.view.View.GONE;
                statusTwoVisibility = statusIsTwo ? android.view.View.VISIBLE : android.view.View.GONE;
                statusOneVisibility = statusIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
                statusZeroVisibility = statusIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
                statusNineVisibility = statusIsNine ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // These defaults are for a pass where only the detail changed. They are never
                // applied, because the block that uses them also needs mask 13.
                viewModelGetDeleteVisibility = 0;
                statusNineVisibility = 0;
                statusTwoVisibility = 0;
                statusOneVisibility = 0;
                statusZeroVisibility = 0;
                statusThreeVisibility = 0;
                viewModelGetSendAtVisibility = 0;
                viewModelGetReceiptVisibility = 0;
            }
        } else {
            detailPriceTotal = null;
            detailOrderNo = null;
            detailCreateAt = null;
            payStateVisibility = 0;
            viewModelGetDeleteVisibility = 0;
            statusNineVisibility = 0;
            statusTwoVisibility = 0;
            statusOneVisibility = 0;
            statusZeroVisibility = 0;
            statusThreeVisibility = 0;
            detailPriceExpress = null;
            viewModelGetSendAtVisibility = 0;
            viewModelGetReceiptVisibility = 0;
            detailPriceGoods = null;
            detailPhone = null;
            detailUserName = null;
            detailTakeTime = null;
            detailAddress = null;
            detailExpressSendAt = null;
            viewModelGetPayTypeName = null;
            detailPayAt = null;
            billInfoVisibility = 0;
            viewModelGetViewBillVisibility = 0;
            viewModelGetApplyBillVisibility = 0;
        }
        // viewModel or status changed
        if ((dirtyFlags & 13L) != 0) {
            // Applied when the view model or status changed: llTop follows getReceiptVisibility
            // and llContactCard follows getDeleteVisibility, both decided by the view model from
            // the status.
            this.llTop.setVisibility(viewModelGetReceiptVisibility);
            this.llSendAt.setVisibility(viewModelGetSendAtVisibility);
            // llTakeTime shows only for status 3. The button rows below each show for exactly one
            // status: 0, 1, 2 or 9.
            this.llTakeTime.setVisibility(statusThreeVisibility);
            this.llBillButtons.setVisibility(statusZeroVisibility);
            this.llActionsOne.setVisibility(statusOneVisibility);
            this.llActionsTwo.setVisibility(statusTwoVisibility);
            this.llActionsFive.setVisibility(statusNineVisibility);
            this.llContactCard.setVisibility(viewModelGetDeleteVisibility);
        }
        // viewModel or detail changed
        if ((dirtyFlags & 11L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the text
            // already shown, so repeated binds with unchanged data leave the views alone.
            TextViewBindingAdapter.setText(this.tvPriceExpress, detailPriceExpress);
            TextViewBindingAdapter.setText(this.tvPriceTotal, detailPriceTotal);
            TextViewBindingAdapter.setText(this.tvOrderNo, detailOrderNo);
            TextViewBindingAdapter.setText(this.tvCreateAt, detailCreateAt);
            this.llPayAt.setVisibility(payStateVisibility);
            TextViewBindingAdapter.setText(this.tvPayAt, detailPayAt);
            TextViewBindingAdapter.setText(this.tvPayType, viewModelGetPayTypeName);
            TextViewBindingAdapter.setText(this.tvExpressSendAt, detailExpressSendAt);
            // The same joined address, user name and phone fill both the header rows and the
            // contact card.
            TextViewBindingAdapter.setText(this.tvAddress, detailAddress);
            TextViewBindingAdapter.setText(this.tvTakeTime, detailTakeTime);
            this.btnBillOne.setVisibility(billInfoVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, detailUserName);
            TextViewBindingAdapter.setText(this.tvPhone, detailPhone);
            TextViewBindingAdapter.setText(this.tvContactAddress, detailAddress);
            TextViewBindingAdapter.setText(this.tvContactName, detailUserName);
            TextViewBindingAdapter.setText(this.tvContactPhone, detailPhone);
            TextViewBindingAdapter.setText(this.tvGoodsPrice, detailPriceGoods);
            this.addressText.setVisibility(billInfoVisibility);
            this.noteText.setVisibility(billInfoVisibility);
        }
        // first binding only
        if ((dirtyFlags & 8L) != 0) {
            // btnCopyOrder reaches case 1, and btnBillOne, btnBillTwo and btnBillThree reach cases
            // 2, 3 and 4. The action buttons one to thirteen reach cases 5 through 17 in that
            // order.
            this.btnCopyOrder.setOnClickListener(mCallback35);
            this.btnBillOne.setOnClickListener(mCallback36);
            this.btnBillTwo.setOnClickListener(mCallback19);
            this.btnBillThree.setOnClickListener(mCallback29);
            this.btnActionOne.setOnClickListener(mCallback25);
            this.btnActionTwo.setOnClickListener(mCallback23);
            this.btnActionThree.setOnClickListener(mCallback33);
            this.btnActionFour.setOnClickListener(mCallback39);
            this.btnActionFive.setOnClickListener(mCallback32);
            this.btnActionSix.setOnClickListener(mCallback38);
            this.btnActionSeven.setOnClickListener(mCallback34);
            this.btnActionEight.setOnClickListener(mCallback30);
            this.btnActionNine.setOnClickListener(mCallback27);
            this.btnActionTen.setOnClickListener(mCallback21);
            this.btnActionEleven.setOnClickListener(mCallback24);
            this.btnActionTwelve.setOnClickListener(mCallback22);
            this.btnActionThirteen.setOnClickListener(mCallback28);
        }
        // llActionsThree and llActionsFour follow the view model's view-bill and apply-bill rules,
        // which use both status and bill info, so a change to either refreshes them.
        if ((dirtyFlags & 15L) != 0) {
            this.llActionsThree.setVisibility(viewModelGetViewBillVisibility);
            this.llActionsFour.setVisibility(viewModelGetApplyBillVisibility);
        }
    }
}
