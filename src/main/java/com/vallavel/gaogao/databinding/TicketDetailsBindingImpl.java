/*
 * Binds a ticket detail screen to a TicketDetailsViewModel. Its detail LiveData drives the text,
 * QR image and info visibility, and its hx status LiveData drives icon visibility and colours.
 * setViewModel and the three observer callbacks OR bits into dirtyFlags. executeBindings snapshots
 * and clears those bits, recomputes only the groups whose masks match, re-registers observers on
 * the LiveData objects the view model returns at that moment, and then writes the views. Three
 * observer slots are used: 0 for the view model, 1 for detail and 2 for hx status.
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
import com.vallavel.gaogao.model.TicketInfo;
import com.vallavel.gaogao.viewmodel.TicketDetailsViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

public class TicketDetailsBindingImpl extends TicketDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every one of the twelve slots given to mapBindings comes from the layout's
     * own bound views. Each field below is cast from a fixed slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout contentLayout;
    private final LinearLayout infoLayout;
    private final TextView timeView;
    private final TextView addressView;
    private final TextView titleView;
    private final TextView attendeeView;
    private final ImageView qrCodeView;
    private final ImageView leftIconView;
    private final ImageView rightIconView;
    private final QMUIRoundLinearLayout roundLayout;
    private final TextView sponsorView;

    // 0x1: viewModel, 0x2: viewModel detail, 0x4: viewModel hx status, 0x8: rebind everything
    private long dirtyFlags = -1L;

    public TicketDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TicketDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots and matches cases 0 to 2 in onFieldChange. The
        // TextView from slot 8 goes to the superclass.
        super(bindingComponent, root, 3
            , (TextView) bindings[8]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.timeView = (TextView) bindings[10];
        this.timeView.setTag(null);
        this.addressView = (TextView) bindings[11];
        this.addressView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.attendeeView = (TextView) bindings[3];
        this.attendeeView.setTag(null);
        this.qrCodeView = (ImageView) bindings[4];
        this.qrCodeView.setTag(null);
        this.leftIconView = (ImageView) bindings[5];
        this.leftIconView.setTag(null);
        this.rightIconView = (ImageView) bindings[6];
        this.rightIconView.setTag(null);
        this.roundLayout = (QMUIRoundLinearLayout) bindings[7];
        this.roundLayout.setTag(null);
        this.sponsorView = (TextView) bindings[9];
        this.sponsorView.setTag(null);
        this.titleText.setTag(null);
        // Runs after all tags are cleared, so the root's tag holds this binding. invalidateAll
        // then sets 0x8, which makes the first pass fill every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 24 is recognised. Any other id returns false so the caller knows the variable is
        // not handled here, and a value of another type fails the cast.
        boolean variableSet = true;
        // id of the viewModel variable
        if (24 == variableId) {
            setViewModel((TicketDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a change arriving during this pass
        // sets fresh bits and leaves the binding pending for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the view model once, so both groups work from the same instance even if
        // setViewModel runs meanwhile.
        TicketDetailsViewModel viewModel = this.viewModel;
        String attendeeText = null;
        String qrContentText = null;
        String timeText = null;
        String addressText = null;
        String activityTitle = null;
        String qrCode = null;
        String sponsorTitle = null;
        int infoVisibility = 0;
        int roundLayoutColor = 0;
        int titleTextColor = 0;
        int iconVisibility = 0;

        // 0xf covers all four change bits, and the inner masks split the work: 0xb (0x8|0x2|0x1)
        // rebuilds the detail output and 0xd (0x8|0x4|0x1) the status output. Example: a detail
        // change alone gives 0x2, which passes 0xb but not 0xd, so the status colours and icons
        // are left as they are.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                LiveData<TicketInfo.DetailBean> viewModelDetail = null;
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                // Points observer slot 1 at whatever detail LiveData the view model returns now,
                // so later value changes arrive through onFieldChange case 1 and raise 0x2.
                updateLiveDataRegistration(1, viewModelDetail);

                TicketInfo.DetailBean viewModelDetailValue = null;
                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailValue = viewModelDetail.getValue();
                }

                String province = null;
                String address = null;
                String name = null;
                String city = null;
                int isHx = 0;
                String endTime = null;
                String startTime = null;
                String county = null;
                String qrContent = null;
                // Without a detail value every field stays null and isHx stays 0.
                if (viewModelDetailValue != null) {
                    province = viewModelDetailValue.getProvince();
                    address = viewModelDetailValue.getAddress();
                    activityTitle = viewModelDetailValue.getActivity_title();
                    name = viewModelDetailValue.getName();
                    city = viewModelDetailValue.getCity();
                    isHx = viewModelDetailValue.is_hx();
                    endTime = viewModelDetailValue.getEnd_time();
                    qrCode = viewModelDetailValue.getQr_code();
                    startTime = viewModelDetailValue.getStart_time();
                    county = viewModelDetailValue.getCounty();
                    sponsorTitle = viewModelDetailValue.getSponsor_title();
                    qrContent = viewModelDetailValue.getQr_content();
                }

                // Java concatenation writes a null name as the text null after the fixed prefix.
                // In the same way, with no detail value the address below becomes
                // nullnullnullnull.
                attendeeText = "\u53c2\u4f1a\u8005\uff1a" + name;
                boolean notHx = isHx == 0;
                qrContentText = "\u7b7e\u5230\u7801\uff1a" + qrContent;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (notHx) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // isHx of 0, which is also the value when no detail is loaded, shows infoLayout;
                // any other number hides it.
                infoVisibility = notHx ? View.VISIBLE : View.GONE;
                // Start and end are joined around a fixed separator with a space on each side, in
                // that order.
                timeText = startTime + " \uff5e " + endTime;
                // The four parts are joined with no separator, from province down to street
                // address.
                addressText = province + city + county + address;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Integer> viewModelHxStatus = null;
                if (viewModel != null) {
                    // read viewModel.hxStatus
                    viewModelHxStatus = viewModel.getHxStatus();
                }
                // Slot 2 now follows the current hx status LiveData, so its changes come back
                // through onFieldChange case 2 and raise 0x4.
                updateLiveDataRegistration(2, viewModelHxStatus);

                // safeUnbox turns a missing LiveData or a null value into 0, so an unset status
                // takes the status-0 path: fan_on colours and hidden icons.
                int hxStatus = ViewDataBinding.safeUnbox(viewModelHxStatus != null ? viewModelHxStatus.getValue() : null);
                boolean hxStatusIs0 = hxStatus == 0;
                boolean hxStatusIs1 = hxStatus == 1;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (hxStatusIs0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (hxStatusIs1) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Status 0 picks fan_on for both the stroke and the title text; any other value,
                // including 1, picks tick_off. Each colour is resolved against its own target
                // view.
                roundLayoutColor = hxStatusIs0 ? ViewDataBinding.getColorFromResource(this.roundLayout, R.color.fan_on)
                        : ViewDataBinding.getColorFromResource(this.roundLayout, R.color.tick_off);
                titleTextColor = hxStatusIs0 ? ViewDataBinding.getColorFromResource(this.titleText, R.color.fan_on)
                        : ViewDataBinding.getColorFromResource(this.titleText, R.color.tick_off);
                // Only status 1 shows the two icons. For example, status 2 gets tick_off colours
                // and hidden icons.
                iconVisibility = hxStatusIs1 ? View.VISIBLE : View.GONE;
            }
        }

        // Views are written only after every value is computed, and each group only when its mask
        // matches the snapshot, so an unrelated change leaves these views untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            this.infoLayout.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.timeView, timeText);
            TextViewBindingAdapter.setText(this.addressView, addressText);
            TextViewBindingAdapter.setText(this.titleView, activityTitle);
            TextViewBindingAdapter.setText(this.attendeeView, attendeeText);
            ImageBindings.loadUrl(this.qrCodeView, qrCode, null);
            TextViewBindingAdapter.setText(this.sponsorView, sponsorTitle);
            TextViewBindingAdapter.setText(this.titleText, qrContentText);
        }
        // Both icons share one visibility, and the stroke tint and title colour come from the same
        // status test, so they always agree.
        if ((dirtyFlags & 0xdL) != 0) {
            this.leftIconView.setVisibility(iconVisibility);
            this.rightIconView.setVisibility(iconVisibility);
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.roundLayout, roundLayoutColor);
            this.titleText.setTextColor(titleTextColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because it lies in both 0xb and 0xd, so the next pass
                // rebuilds every view and re-registers both LiveData slots.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setViewModel(TicketDetailsViewModel viewModel) {
        // Observer slot 0 moves to the new view model before the field is replaced. Its own change
        // notifications then reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 lies in both masks, so a new view model refreshes the detail and status views
            // and re-registers slots 1 and 2 on its LiveData.
            dirtyFlags |= 0x1L;
        }
        // Reports variable 24, the same id setVariable accepts, to property listeners before the
        // rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    private boolean onChangeViewModel(TicketDetailsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty. Any other id returns false and leaves the
        // flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 1. A value change raises 0x2, which only the 0xb group reads.
     */
    private boolean onChangeViewModelDetail(MutableLiveData<TicketInfo.DetailBean> ViewModelDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Receives slot 2 changes, which executeBindings registers for the hx status LiveData. It
     * raises 0x4, which only the 0xd group reads.
     */
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot. A true result reports the change as relevant, which leads the
        // base class to request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TicketDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCount((MutableLiveData) object, fieldId);
        }
        return false;
    }
}
