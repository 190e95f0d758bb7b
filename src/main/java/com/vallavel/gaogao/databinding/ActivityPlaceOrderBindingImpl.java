/*
 * Binds the place-order layout to a PlaceOrderVModel. It fills order, address and invoice text,
 * switches between the address panel and the no-address panel, and marks the chosen pay channel
 * and the invoice switch with drawables. Six observed slots (the view model and five of its
 * LiveData objects) and the view model's property notices set bits in dirtyFlags. executeBindings
 * takes and clears those bits, reads only the values whose mask is hit, and writes only the views
 * under that mask. Five InverseBindingListener fields push typed text into view model setters, and
 * seven PositionClickListener instances route clicks to handleItemClick by id.
 */
package com.vallavel.gaogao.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.AddressListBean;
import com.vallavel.gaogao.model.bean.OrderNowBean;
import com.vallavel.gaogao.view.SimpleTextWatcher;
import com.vallavel.gaogao.viewmodel.PlaceOrderVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Serves as the callback for its seven PositionClickListener instances, which carry ids 1 to 7.
 */
public class ActivityPlaceOrderBindingImpl extends ActivityPlaceOrderBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expressions; mapBindings stores them at indexes 21 to
     * 30, and the constructor passes them to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Views with bound expressions, captured by the constructor from bindings indexes 0 to 20
     * except 6 and 9, which go to the base class.
     */
    private final TextView actionText;
    private final LinearLayout billLayout;
    private final TextView buyerNameView;
    private final TextView addressNameView;
    private final DelEditText countInput;
    private final TextView addressPhoneView;
    private final QMUIRoundLinearLayout memberPanel;
    private final LinearLayout specPanel;
    private final LinearLayout specLayout;
    private final TextView quantityView;
    private final QMUIRoundButton payButton;
    private final QMUIRoundLinearLayout pricePanel;
    private final LinearLayout rootLayout;
    private final DelEditText priceInput;
    private final DelEditText noteInput;
    private final ImageView memberBadge;
    private final ImageView memberBadgeAlt;
    private final DelEditText nameInput;
    private final DelEditText remarkInput;

    /**
     * Each listener's id, not its field name, decides its action in handleItemClick. For example,
     * executeBindings attaches backClickListener (id 1) to pricePanel, and a click there opens the
     * address picker.
     */
    private final View.OnClickListener titleClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener specClickListener;
    private final View.OnClickListener memberClickListener;
    private final View.OnClickListener addressClickListener;
    private final View.OnClickListener fieldClickListener;
    private final View.OnClickListener payClickListener;

    /**
     * Two-way path for nameInput: on a text change the current text goes to setInvoiceCompany, and
     * nothing happens while mViewModel is null.
     */
    private InverseBindingListener nameInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            PlaceOrderVModel viewModel = mViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setInvoiceCompany(text);
            }
        }
    };
    /**
     * Sends priceInput's text to setTaxNumber.
     */
    private InverseBindingListener priceInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(priceInput);
            PlaceOrderVModel viewModel = mViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setTaxNumber(text);
            }
        }
    };
    /**
     * Sends countInput's text to setInvoiceEmail.
     */
    private InverseBindingListener countInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(countInput);
            PlaceOrderVModel viewModel = mViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setInvoiceEmail(text);
            }
        }
    };
    /**
     * Sends noteInput's text to setOrderRemark.
     */
    private InverseBindingListener watcherNote = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(noteInput);
            PlaceOrderVModel viewModel = mViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setOrderRemark(text);
            }
        }
    };
    /**
     * Sends remarkInput's text to setInvoiceNote; remarkInput also carries a separate watcher
     * supplied by the view model, tracked in addedTextWatcher.
     */
    private InverseBindingListener watcherRemark = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(remarkInput);
            PlaceOrderVModel viewModel = mViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setInvoiceNote(text);
            }
        }
    };
    /**
     * Bits: 1 loading flag, 2 view model, 4 order, 8 pay channel, 16 address, 32 invoice switch,
     * 64/128/256/512/1024 view-model property notices, and 2048 full bind. The constructor
     * replaces the starting -1 with 2048 through invalidateAll.
     */
    private long dirtyFlags = -1L;
    /**
     * Remembers the watcher last added to remarkInput, so the next swap can remove it before
     * adding the new one.
     */
    private SimpleTextWatcher addedTextWatcher;

    static {
        // Maps each id-only view's resource id to its index in the bindings array.
        sViewsWithIds.put(R.id.tv_address, 21);
        sViewsWithIds.put(R.id.rl_order_cat, 22);
        sViewsWithIds.put(R.id.recycler_good, 23);
        sViewsWithIds.put(R.id.ll_buy_now, 24);
        sViewsWithIds.put(R.id.img_cover, 25);
        sViewsWithIds.put(R.id.tv_price, 26);
        sViewsWithIds.put(R.id.tv_freight, 27);
        sViewsWithIds.put(R.id.tv_money_to, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
        sViewsWithIds.put(R.id.tv_z_money, 30);
    }

    public ActivityPlaceOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the total view count: 21 found by binding tag plus the 10 id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityPlaceOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots that onFieldChange handles; the remaining
        // arguments hand the id-only views and bindings 9 and 6 to base-class fields.
        super(bindingComponent, root, 6, (QMUIRadiusImageView) bindings[25], (ImageView) bindings[9], (LinearLayout) bindings[24],
                (RecyclerView) bindings[23], (RecyclerView) bindings[29], (RelativeLayout) bindings[22], (TextView) bindings[21],
                (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[26], (TextView) bindings[6], (TextView) bindings[30]);
        backImage.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        pricePanel = (QMUIRoundLinearLayout) bindings[1];
        pricePanel.setTag(null);
        billLayout = (LinearLayout) bindings[10];
        billLayout.setTag(null);
        actionText = (TextView) bindings[11];
        actionText.setTag(null);
        nameInput = (DelEditText) bindings[12];
        nameInput.setTag(null);
        priceInput = (DelEditText) bindings[13];
        priceInput.setTag(null);
        countInput = (DelEditText) bindings[14];
        countInput.setTag(null);
        remarkInput = (DelEditText) bindings[15];
        remarkInput.setTag(null);
        specLayout = (LinearLayout) bindings[16];
        specLayout.setTag(null);
        memberBadge = (ImageView) bindings[17];
        memberBadge.setTag(null);
        specPanel = (LinearLayout) bindings[18];
        specPanel.setTag(null);
        memberBadgeAlt = (ImageView) bindings[19];
        memberBadgeAlt.setTag(null);
        memberPanel = (QMUIRoundLinearLayout) bindings[2];
        memberPanel.setTag(null);
        payButton = (QMUIRoundButton) bindings[20];
        payButton.setTag(null);
        addressNameView = (TextView) bindings[3];
        addressNameView.setTag(null);
        addressPhoneView = (TextView) bindings[4];
        addressPhoneView.setTag(null);
        buyerNameView = (TextView) bindings[5];
        buyerNameView.setTag(null);
        quantityView = (TextView) bindings[7];
        quantityView.setTag(null);
        noteInput = (DelEditText) bindings[8];
        noteInput.setTag(null);
        phoneText.setTag(null);
        setRootTag(root);
        // These ids are what handleItemClick switches on.
        titleClickListener = new PositionClickListener(this, 4);
        backClickListener = new PositionClickListener(this, 1);
        specClickListener = new PositionClickListener(this, 5);
        memberClickListener = new PositionClickListener(this, 2);
        addressClickListener = new PositionClickListener(this, 6);
        fieldClickListener = new PositionClickListener(this, 3);
        payClickListener = new PositionClickListener(this, 7);
        // Schedules the first full pass with bit 2048.
        invalidateAll();
    }

    /**
     * Field id 0 sets bit 2, the same bit as a new view model, so every value read from the view
     * model is recomputed. Each other listed id sets one bit that a single text uses: 128 invoice
     * company, 256 tax number, 512 invoice email, 1024 invoice note and 64 order remark. Unlisted
     * ids return false and cause no rebind.
     */
    private boolean onViewModelChange(PlaceOrderVModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        } else if (fieldId == 10) {
            synchronized (this) {
                dirtyFlags |= 64;
                return true;
            }
        } else if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 128;
                return true;
            }
        } else if (fieldId == 22) {
            synchronized (this) {
                dirtyFlags |= 256;
                return true;
            }
        } else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 512;
                return true;
            }
        } else if (fieldId != 17) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1024;
                return true;
            }
        }
    }

    /**
     * Each LiveData handler sets its own bit only for field id 0 and returns false for any other
     * id.
     */
    private boolean onOrderChange(MutableLiveData<OrderNowBean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
            return true;
        }
    }

    private boolean onBillStateChange(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32;
            return true;
        }
    }

    private boolean onStatusChange(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
            return true;
        }
    }

    private boolean onMemberChange(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
            return true;
        }
    }

    private boolean onAddressChange(MutableLiveData<AddressListBean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 24 is accepted and routed to setViewModel.
        if (24 != variableId) {
            return false;
        }
        setViewModel((PlaceOrderVModel) value);
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2048 alone, because every mask in executeBindings includes 0x800, so this
            // one bit refreshes all views and attaches the listeners.
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int id, View view) {
        // isNull becomes true when mViewModel is non-null, and each case calls the view model only
        // then. Ids 1 and 2 open the address picker, 3 toggles the invoice, 4 opens the invoice
        // picker, 5 and 6 select pay channels 4 and 3, and 7 submits.
        boolean isNull = false;
        int i = 1;
        switch (id) {
            case 1:
                PlaceOrderVModel vModel = mViewModel;
                if (vModel != null) {
                    isNull = true;
                }
                if (isNull) {
                    vModel.openAddressPicker();
                    return;
                }
                return;
            case 2:
                PlaceOrderVModel vModel2 = mViewModel;
                if (vModel2 != null) {
                    isNull = true;
                }
                if (isNull) {
                    vModel2.openAddressPicker();
                    return;
                }
                return;
            case 3:
                PlaceOrderVModel vModel3 = mViewModel;
                if (vModel3 != null) {
                    isNull = true;
                }
                if (isNull) {
                    vModel3.toggleInvoiceEnabled();
                    return;
                }
                return;
            case 4:
                PlaceOrderVModel vModel4 = mViewModel;
                if (vModel4 != null) {
                    isNull = true;
                }
                if (isNull) {
                    vModel4.openInvoicePicker();
                    return;
                }
                return;
            case 5:
                PlaceOrderVModel vModel5 = mViewModel;
                if (vModel5 != null) {
                    isNull = true;
                }
                if (isNull) {
                    // Channel 4 makes memberBadge show the on drawable on the next pass, following
                    // the channel block in executeBindings.
                    vModel5.setPayChannel(4);
                    return;
                }
                return;
            case 6:
                PlaceOrderVModel vModel6 = mViewModel;
                if (vModel6 != null) {
                    isNull = true;
                }
                if (isNull) {
                    vModel6.setPayChannel(3);
                    return;
                }
                return;
            case 7:
                // Here i plays the same role as isNull and is cleared to 0 for a null view model.
                PlaceOrderVModel vModel7 = mViewModel;
                if (vModel7 == null) {
                    i = 0;
                }
                if (i != 0) {
                    vModel7.submitOrder();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setViewModel(PlaceOrderVModel viewModel) {
        // Registers the view model as slot 1, replacing any earlier registration, so its property
        // notices reach onViewModelChange.
        updateRegistration(1, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
            // schedules another pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PlaceOrderVModel viewModel = mViewModel;
        String taxNumber;
        int addressVisibility;
        String invoiceNote;
        Drawable billDrawable;
        String invoiceEmail;
        String goodsName;
        String invoiceCompany;
        String orderRemark;
        Drawable channelFourDrawable;
        int billVisibility;
        String quantityText;
        SimpleTextWatcher invoiceNoteWatcher;
        String specName;
        int noAddressVisibility;
        String phone;
        String addressName;
        Drawable channelThreeDrawable;
        // 0xfff covers every slot bit, every property bit and 2048; when none is set, all locals
        // stay null or 0 and none of the view writes below fires.
        if ((0xfffL & flags) != 0L) {
            // 0x902 is the full bind, property bit 256 and the view-model bit 2.
            taxNumber = (flags & 0x902L) != 0L && viewModel != null ? viewModel.getTaxNumber() : null;
            // 0x803 is the full bind, a new view model or a change to the loading flag.
            long addressFlags = flags & 0x803L;
            billVisibility = 8;
            if (addressFlags != 0L) {
                LiveData hasAddressData;
                if (viewModel != null) {
                    hasAddressData = viewModel.getLoadingFlag();
                } else {
                    hasAddressData = null;
                }
                updateLiveDataRegistration(0, hasAddressData);
                // loadingFlag is true until an address is there, so until then the
                // screen shows the no-address state.
                boolean hasAddress = !ViewDataBinding.safeUnbox(hasAddressData != null ? (Boolean) hasAddressData.getValue() : null);
                if (addressFlags != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (hasAddress) {
                        updatedFlags = flags | 0x2000L;
                        extraFlag = 8388608L;
                    } else {
                        updatedFlags = flags | 0x1000L;
                        extraFlag = 4194304L;
                    }
                    flags = updatedFlags | extraFlag;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. Example: a null loading flag unboxes to
                // false, so hasAddress is true, pricePanel shows and memberPanel hides.
                noAddressVisibility = hasAddress ? 8 : 0;
                addressVisibility = hasAddress ? 0 : 8;
            } else {
                addressVisibility = 0;
                noAddressVisibility = 0;
            }
            // 0x806 means the order LiveData changed, the view model changed or this is the full
            // bind; a null order leaves the goods name and spec null.
            if ((flags & 0x806L) != 0L) {
                LiveData orderData;
                if (viewModel != null) {
                    orderData = viewModel.getOrderNowLiveData();
                } else {
                    orderData = null;
                }
                updateLiveDataRegistration(2, orderData);
                OrderNowBean order;
                if (orderData != null) {
                    order = (OrderNowBean) orderData.getValue();
                } else {
                    order = null;
                }
                String num;
                if (order != null) {
                    specName = order.getSpec_name();
                    num = order.getNum();
                    goodsName = order.getName();
                } else {
                    goodsName = null;
                    specName = null;
                    num = null;
                }
                quantityText = "X" + num;
            } else {
                goodsName = null;
                specName = null;
                quantityText = null;
            }
            invoiceNote = (flags & 0xc02L) != 0L && viewModel != null ? viewModel.getInvoiceNote() : null;
            // 0x80a is the pay-channel bit 8, the view model or the full bind.
            long channelFlags = flags & 0x80aL;
            if (channelFlags != 0L) {
                LiveData channelData;
                if (viewModel != null) {
                    channelData = viewModel.getPayChannel();
                } else {
                    channelData = null;
                }
                updateLiveDataRegistration(3, channelData);
                // Example: channel 4 gives memberBadge the on drawable and memberBadgeAlt the off
                // one, and 3 gives the reverse. Any other value, including null unboxed to 0,
                // turns both off.
                int channel = ViewDataBinding.safeUnbox(channelData != null ? (Integer) channelData.getValue() : null);
                int isChannelThree = 1;
                int isChannelFour;
                if (channel == 4) {
                    isChannelFour = 1;
                } else {
                    isChannelFour = 0;
                }
                if (channel != 3) {
                    isChannelThree = 0;
                }
                if (channelFlags != 0L) {
                    flags |= isChannelFour != 0 ? 2097152L : 1048576L;
                }
                if ((flags & 0x80aL) != 0L) {
                    flags |= isChannelThree != 0 ? 131072L : 65536L;
                }
                Context context = memberBadge.getContext();
                channelFourDrawable = isChannelFour != 0 ? AppCompatResources.getDrawable(context, R.drawable.gy_member_on)
                        : AppCompatResources.getDrawable(context, R.drawable.gy_member_off);
                if (isChannelThree != 0) {
                    channelThreeDrawable = AppCompatResources.getDrawable(memberBadgeAlt.getContext(), R.drawable.gy_member_on);
                } else {
                    channelThreeDrawable = AppCompatResources.getDrawable(memberBadgeAlt.getContext(), R.drawable.gy_member_off);
                }
            } else {
                channelThreeDrawable = null;
                channelFourDrawable = null;
            }
            if ((flags & 0x812L) != 0L) {
                LiveData addressData;
                if (viewModel != null) {
                    addressData = viewModel.getAddressLiveData();
                } else {
                    addressData = null;
                }
                updateLiveDataRegistration(4, addressData);
                AddressListBean address;
                if (addressData != null) {
                    address = (AddressListBean) addressData.getValue();
                } else {
                    address = null;
                }
                if (address != null) {
                    addressName = address.getName();
                    phone = address.getPhone();
                } else {
                    phone = null;
                    addressName = null;
                }
            } else {
                phone = null;
                addressName = null;
            }
            // Re-reads the view model's own text watcher whenever bit 2 or bit 2048 is set.
            invoiceNoteWatcher = (flags & 0x802L) != 0L && viewModel != null ? viewModel.getTextWatcher() : null;
            if ((flags & 0x882L) != 0L && viewModel != null) {
                invoiceCompany = viewModel.getInvoiceCompany();
            } else {
                invoiceCompany = null;
            }
            // 0x822 is the invoice-switch bit 32, the view model or the full bind.
            long billFlags = flags & 0x822L;
            if (billFlags != 0L) {
                LiveData invoiceData;
                if (viewModel != null) {
                    invoiceData = viewModel.getInvoiceEnabled();
                } else {
                    invoiceData = null;
                }
                updateLiveDataRegistration(5, invoiceData);
                // Example: true gives backImage the open drawable and sets billVisibility to 0,
                // showing billLayout. False or null gives the shut drawable and leaves
                // billVisibility at 8, hiding it.
                boolean invoiceEnabled = ViewDataBinding.safeUnbox(invoiceData != null ? (Boolean) invoiceData.getValue() : null);
                if (billFlags != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (invoiceEnabled) {
                        updatedFlags = flags | 0x8000L;
                        extraFlag = 524288L;
                    } else {
                        updatedFlags = flags | 0x4000L;
                        extraFlag = 262144L;
                    }
                    flags = updatedFlags | extraFlag;
                }
                if (invoiceEnabled) {
                    billDrawable = AppCompatResources.getDrawable(backImage.getContext(), R.drawable.gy_bill_open);
                } else {
                    billDrawable = AppCompatResources.getDrawable(backImage.getContext(), R.drawable.gy_bill_shut);
                }
                if (invoiceEnabled) {
                    billVisibility = 0;
                }
            } else {
                billDrawable = null;
                billVisibility = 0;
            }
            orderRemark = (flags & 0x842L) != 0L && viewModel != null ? viewModel.getOrderRemark() : null;
            if ((flags & 0xa02L) != 0L && viewModel != null) {
                invoiceEmail = viewModel.getInvoiceEmail();
            } else {
                invoiceEmail = null;
            }
        } else {
            invoiceEmail = null;
            billDrawable = null;
            channelFourDrawable = null;
            taxNumber = null;
            invoiceCompany = null;
            addressName = null;
            invoiceNoteWatcher = null;
            invoiceNote = null;
            channelThreeDrawable = null;
            phone = null;
            billVisibility = 0;
            addressVisibility = 0;
            noAddressVisibility = 0;
            orderRemark = null;
            specName = null;
            quantityText = null;
            goodsName = null;
        }
        // Listeners and inverse watchers are attached only on the full pass; they read mViewModel
        // when they fire, so a later view model change needs no reattachment.
        if ((flags & 0x800L) != 0L) {
            backImage.setOnClickListener(fieldClickListener);
            pricePanel.setOnClickListener(backClickListener);
            actionText.setOnClickListener(titleClickListener);
            // The last argument makes the adapter call the inverse listener on each text change,
            // which pushes the text into the view model.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameInputWatcher);
            TextViewBindingAdapter.setTextWatcher(priceInput, null, null, null, priceInputWatcher);
            TextViewBindingAdapter.setTextWatcher(countInput, null, null, null, countInputWatcher);
            TextViewBindingAdapter.setTextWatcher(remarkInput, null, null, null, watcherRemark);
            specLayout.setOnClickListener(specClickListener);
            specPanel.setOnClickListener(addressClickListener);
            memberPanel.setOnClickListener(memberClickListener);
            payButton.setOnClickListener(payClickListener);
            TextViewBindingAdapter.setTextWatcher(noteInput, null, null, null, watcherNote);
        }
        // Each write uses the same mask its value was computed under, so the placeholders from
        // skipped branches are never written.
        if ((flags & 0x822L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(backImage, billDrawable);
            billLayout.setVisibility(billVisibility);
        }
        if ((flags & 0x803L) != 0L) {
            pricePanel.setVisibility(addressVisibility);
            memberPanel.setVisibility(noAddressVisibility);
        }
        if ((flags & 0x882L) != 0L) {
            // The adapter's setText leaves the view alone when the text already matches, so text
            // coming back from an inverse update does not reset the field.
            TextViewBindingAdapter.setText(nameInput, invoiceCompany);
        }
        if ((flags & 0x902L) != 0L) {
            TextViewBindingAdapter.setText(priceInput, taxNumber);
        }
        if ((0xa02L & flags) != 0L) {
            TextViewBindingAdapter.setText(countInput, invoiceEmail);
        }
        if ((0xc02L & flags) != 0L) {
            TextViewBindingAdapter.setText(remarkInput, invoiceNote);
        }
        // Removes the previous view-model watcher before adding the current one, so switching view
        // models never leaves two of them on remarkInput.
        if ((0x802L & flags) != 0L) {
            remarkInput.removeTextChangedListener(addedTextWatcher);
            remarkInput.addTextChangedListener(invoiceNoteWatcher);
            addedTextWatcher = invoiceNoteWatcher;
        }
        if ((flags & 0x80aL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(memberBadge, channelFourDrawable);
            ImageViewBindingAdapter.setImageDrawable(memberBadgeAlt, channelThreeDrawable);
        }
        if ((0x812L & flags) != 0L) {
            TextViewBindingAdapter.setText(addressNameView, addressName);
            TextViewBindingAdapter.setText(addressPhoneView, phone);
        }
        // buyerNameView receives the goods name, quantityView the X-prefixed count and phoneText
        // the spec name.
        if ((flags & 0x806L) != 0L) {
            TextViewBindingAdapter.setText(buyerNameView, goodsName);
            TextViewBindingAdapter.setText(quantityView, quantityText);
            TextViewBindingAdapter.setText(phoneText, specName);
        }
        if ((flags & 0x842L) != 0L) {
            TextViewBindingAdapter.setText(noteInput, orderRemark);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot: 0 loading flag, 1 view model, 2 order, 3 pay channel, 4 address and 5
        // invoice switch, matching the updateLiveDataRegistration slots in executeBindings.
        if (localFieldId == 0) {
            return onMemberChange((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onViewModelChange((PlaceOrderVModel) object, fieldId);
        }
        if (localFieldId == 2) {
            return onOrderChange((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onStatusChange((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 4) {
            return onAddressChange((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onBillStateChange((MutableLiveData) object, fieldId);
    }
}
