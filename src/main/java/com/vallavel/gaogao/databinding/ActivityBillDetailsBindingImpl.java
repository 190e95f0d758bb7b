/*
 * Binds the bill details layout to a BillDetailsViewModel, filling its text views and two layouts
 * from the view model's title, link text and bill detail LiveData. Setting the view model, or a
 * change in any watched LiveData, ORs a bit into dirtyFlags under the object's lock and leads to a
 * rebind. executeBindings() takes and clears those bits, re-reads only the sources whose bit or
 * the view-model bit is set, re-registers that LiveData, and writes only the views it feeds. A
 * click on the submit button goes through a PositionClickListener to handleItemClick(), which
 * passes the current bill's getBill_img() value to the view model's copyToClipboard().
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
import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MemberBillBean;
import com.vallavel.gaogao.viewmodel.BillDetailsViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivityBillDetailsBindingImpl extends ActivityBillDetailsBinding implements PositionClickListener.PositionClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Attached to submitButton only in a rebind that carries the initial-bind bit 16.
     */
    private final View.OnClickListener clickListener;
    @NonNull
    private final TextView billTimeText;
    @NonNull
    private final TextView emailText;
    @NonNull
    private final LinearLayout invoiceLayout;
    @NonNull
    private final QMUIRoundButton submitButton;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView typeTitleText;
    @NonNull
    private final TextView headerText;
    @NonNull
    private final TextView identifyNumberText;
    @NonNull
    private final TextView moneyText;
    @NonNull
    private final TextView createAtText;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    // Bits 1/2/4/8: subtitle, view model, bill detail, title; 16: initial bind.
    private long dirtyFlags = -1L;

    public ActivityBillDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 14 sizes the array mapBindings fills; the private constructor reads slots 0 through
        // 13.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ActivityBillDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Four local observed fields: 0 subtitle LiveData, 1 view model, 2 bill detail LiveData, 3
        // title LiveData, matching the routing in onFieldChange.
        super(dataBindingComponent, view, 4);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) objArr[1];
        this.titleText.setTag(null);
        this.billTimeText = (TextView) objArr[10];
        this.billTimeText.setTag(null);
        this.emailText = (TextView) objArr[11];
        this.emailText.setTag(null);
        this.invoiceLayout = (LinearLayout) objArr[12];
        this.invoiceLayout.setTag(null);
        this.submitButton = (QMUIRoundButton) objArr[13];
        this.submitButton.setTag(null);
        this.subtitleText = (TextView) objArr[2];
        this.subtitleText.setTag(null);
        this.typeText = (TextView) objArr[3];
        this.typeText.setTag(null);
        this.typeTitleText = (TextView) objArr[4];
        this.typeTitleText.setTag(null);
        this.headerText = (TextView) objArr[5];
        this.headerText.setTag(null);
        this.identifyNumberText = (TextView) objArr[6];
        this.identifyNumberText.setTag(null);
        this.moneyText = (TextView) objArr[7];
        this.moneyText.setTag(null);
        this.createAtText = (TextView) objArr[8];
        this.createAtText.setTag(null);
        this.detailLayout = (LinearLayout) objArr[9];
        this.detailLayout.setTag(null);
        setRootTag(view);
        // Built before invalidateAll() so the first executeBindings(), which sees bit 16, attaches
        // a non-null listener.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 24 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (24 != i) {
            return false;
        }
        setViewModel((BillDetailsViewModel) obj);
        return true;
    }

    /**
     * Each of the four onChange methods ORs its own bit into dirtyFlags only when fieldId is 0,
     * returning true to ask for a rebind; any other fieldId returns false and changes nothing.
     */
    private boolean onChangeViewModel(BillDetailsViewModel billDetailsViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is shared with setViewModel, and masks 19, 22 and 26 all include it, so a
            // model change re-reads all three LiveData sources.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBillDetail(MutableLiveData<MemberBillBean.DetailBean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTitle(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSubtitle(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16; every mask tested in executeBindings includes 16, so
            // every view is rewritten and the click listener attached.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable BillDetailsViewModel viewModel) {
        // Observes the new model in local slot 1 so its changes reach onChangeViewModel through
        // onFieldChange.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        // The nested tests map local ids 0 to 3 to the subtitle, view model, bill detail and title
        // handlers; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeTitle((MutableLiveData) object, i);
                }
                return onChangeBillDetail((MutableLiveData) object, i);
            }
            return onChangeViewModel((BillDetailsViewModel) object, i);
        }
        return onChangeSubtitle((MutableLiveData) object, i);
    }

    @Override
    public final void handleItemClick(int i, View view) {
        // Read into a local once; if the model, its detail LiveData or that LiveData's value is
        // null, the click does nothing.
        BillDetailsViewModel billDetailsViewModel = this.viewModel;
        if (billDetailsViewModel != null) {
            LiveData<MemberBillBean.DetailBean> billDetail = billDetailsViewModel.getDetail();
            if (billDetail != null) {
                MemberBillBean.DetailBean detailBean = billDetail.getValue();
                if (detailBean != null) {
                    billDetailsViewModel.copyToClipboard(detailBean.getBill_img());
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Copying and zeroing under the lock means changes arriving while the views are written
        // set fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillDetailsViewModel billDetailsViewModel = this.viewModel;
        String typeTitle;
        String invoiceTitle;
        String email;
        int visibility;
        String subtitle;
        String header;
        String createAt;
        String identifyNumber;
        String money;
        String title;
        String billTime;
        // 31 is 1|2|4|8|16, so this branch runs when any source or the initial-bind bit is dirty;
        // otherwise every value stays at its null default.
        if ((dirty & 31) != 0) {
            // 19 is 16|2|1: the subtitle is re-read on initial bind, a model change or a link text
            // change.
            if ((dirty & 19) != 0) {
                LiveData<String> subtitleData = billDetailsViewModel != null ? billDetailsViewModel.getLinkText() : null;
                // Registering each time a value is read moves the observer in slot 0 onto the
                // current model's LiveData, or clears it when that LiveData is null.
                updateLiveDataRegistration(0, subtitleData);
                subtitle = subtitleData != null ? subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
            // 22 is 16|4|2: initial bind, bill detail change or model change.
            long detailDirty = dirty & 22;
            if (detailDirty != 0) {
                LiveData<MemberBillBean.DetailBean> billDetail = billDetailsViewModel != null ? billDetailsViewModel.getDetail() : null;
                updateLiveDataRegistration(2, billDetail);
                MemberBillBean.DetailBean detailBean = billDetail != null ? billDetail.getValue() : null;
                int status;
                if (detailBean != null) {
                    header = detailBean.getHeader();
                    status = detailBean.getStatus();
                    billTime = detailBean.getBill_time();
                    createAt = detailBean.getCreate_at();
                    identifyNumber = detailBean.getIdentify_number();
                    money = detailBean.getMoney();
                    typeTitle = detailBean.getType_title();
                    email = detailBean.getEmail();
                } else {
                    typeTitle = null;
                    email = null;
                    header = null;
                    // With no detail, status 0 hides both layouts below.
                    status = 0;
                    billTime = null;
                    createAt = null;
                    identifyNumber = null;
                    money = null;
                }
                boolean hasStatus = status != 0;
                // Java string concatenation turns a null typeTitle into the text "null" before the
                // suffix, so typeText is never set to null here.
                invoiceTitle = typeTitle + "电子发票";
                if (detailDirty != 0) {
                    dirty |= hasStatus ? 64 : 32;
                }
                // A non-zero status gives 0 (View.VISIBLE), zero gives 8 (View.GONE); for example
                // status 2 shows the invoice and detail layouts.
                visibility = hasStatus ? 0 : 8;
            } else {
                invoiceTitle = null;
                email = null;
                typeTitle = null;
                visibility = 0;
                header = null;
                billTime = null;
                createAt = null;
                identifyNumber = null;
                money = null;
            }
            // 26 is 16|8|2: initial bind, title change or model change.
            if ((dirty & 26) != 0) {
                LiveData<String> titleData = billDetailsViewModel != null ? billDetailsViewModel.getTitleText() : null;
                updateLiveDataRegistration(3, titleData);
                title = titleData != null ? titleData.getValue() : null;
            } else {
                title = null;
            }
        } else {
            billTime = null;
            header = null;
            invoiceTitle = null;
            email = null;
            typeTitle = null;
            identifyNumber = null;
            visibility = 0;
            title = null;
            money = null;
            createAt = null;
            subtitle = null;
        }
        // Each write tests the same mask used to compute its value, so a view is touched only when
        // its source was re-read.
        if ((dirty & 26) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirty & 22) != 0) {
            TextViewBindingAdapter.setText(this.billTimeText, billTime);
            TextViewBindingAdapter.setText(this.emailText, email);
            // The invoice layout and detail layout share one visibility, both driven by the bill's
            // status.
            this.invoiceLayout.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.typeText, invoiceTitle);
            TextViewBindingAdapter.setText(this.typeTitleText, typeTitle);
            TextViewBindingAdapter.setText(this.headerText, header);
            TextViewBindingAdapter.setText(this.identifyNumberText, identifyNumber);
            TextViewBindingAdapter.setText(this.moneyText, money);
            TextViewBindingAdapter.setText(this.createAtText, createAt);
            this.detailLayout.setVisibility(visibility);
        }
        // Only bit 16 attaches the listener, so it is set again after invalidateAll() but not on
        // data changes.
        if ((dirty & 16) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
        // Mask 19 matches the subtitle read above, so the link text view updates only when that
        // value was recomputed.
        if ((dirty & 19) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
}
