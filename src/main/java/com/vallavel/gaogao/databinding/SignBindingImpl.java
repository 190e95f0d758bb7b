/*
 * Fills a detail screen from a SignViewModel. A detail LiveData supplies a title, a time range and
 * an address built from province, city, county and street parts, and a second LiveData supplies
 * the status text. setDetailViewModel registers the model at local field 0. Each binding pass
 * registers the two LiveData objects at fields 1 and 2, so a change to any of them sets its own
 * dirty bit and triggers a rebind. executeBindings recomputes only the groups whose bits are set,
 * and on full rebinds attaches the manage button's click listener, whose callback calls the
 * model's onManageClick.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MoveDetails.DetailBean;
import com.vallavel.gaogao.view.TrainColumView;
import com.vallavel.gaogao.viewmodel.SignViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SignBindingImpl extends SignBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the scroll view and train view IDs to slots 6 and 7.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView timeView;
    private final TextView addressView;
    private final TextView statusView;
    private final QMUIRoundButton manageButton;

    /**
     * Created once in the constructor and attached to the manage button only on a full rebind.
     */
    private final View.OnClickListener manageClickListener;
    /**
     * Bits: 1 for the model, 2 for the detail LiveData, 4 for the status LiveData and 8 for a full
     * rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.train, 7);
    }

    public SignBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root layout, the five tagged views and the two ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (NestedScrollView) bindings[6]
                , (TrainColumView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.addressView = (TextView) bindings[3];
        this.addressView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.manageButton = (QMUIRoundButton) bindings[5];
        this.manageButton.setTag(null);
        setRootTag(root);
        // Built with this object as the callback and id 1; handleItemClick does not read the id.
        this.manageClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted, and it goes to setDetailViewModel; other ids return
        // false.
        if (24 == variableId) {
            setDetailViewModel((SignViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits. 8 passes both the 11 and 13 masks, so every text view
            // is rewritten and the click listener is reattached.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    public void setDetailViewModel(SignViewModel variable) {
        // Registering first lets field changes on the model reach onFieldChange case 0. Passing a
        // new model replaces the observation of the previous one.
        updateRegistration(0, variable);
        this.signModel = variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners for variable id 24, then schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int id, View v) {
        // With no model set the click does nothing; the id and view arguments are not used.
        SignViewModel viewModel = this.signModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onManageClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignViewModel signModel = this.signModel;
        String titleText = null;
        String timeText = null;
        String locationText = null;
        String statusText = null;
        // 15 covers all four bits, so nothing in the block runs when no bit is set.
        if ((dirtyFlags & 15L) != 0) {
            // 11 is bits 1, 2 and 8. A new model, a detail change or a full rebind rebuilds the
            // title, time and address lines.
            if ((dirtyFlags & 11L) != 0) {
                LiveData<DetailBean> detail = signModel != null ? signModel.getDetail() : null;
                // Registering on every pass makes slot 1 follow whatever LiveData the current
                // model returns. A null here, from a missing model or a missing detail, leaves
                // slot 1 observing nothing.
                updateLiveDataRegistration(1, detail);
                DetailBean detailValue = detail != null ? detail.getValue() : null;
                String timeTemplate = null;
                String locationTemplate = null;
                String locationPrefix = null;
                String locationSuffix = null;
                String locationRaw = null;
                String addressDetail = null;
                String endTime = null;
                String provinceTemplate = null;
                String provinceValue = null;
                String addressPrefix = null;
                String timeSuffix = null;
                // With no detail every part stays null. Java concatenation prints a null part as
                // "null", so the time and address lines are kept null then and the views show blank.
                if (detailValue != null) {
                    provinceTemplate = detailValue.getProvince();
                    addressDetail = detailValue.getAddress();
                    locationSuffix = detailValue.getCity();
                    endTime = detailValue.getEnd_time();
                    timeTemplate = detailValue.getStart_time();
                    locationPrefix = detailValue.getCounty();
                    provinceValue = detailValue.getTitle();
                }
                // The address line is its prefix followed by province, city, county and address
                // with no separators between them. The time line is its prefix, then the start
                // time, "-" and the end time. For example, start "09:00" and end "10:00" give the
                // prefix followed by "09:00-10:00".
                addressPrefix = "地址：" + provinceTemplate;
                timeSuffix = "时间：" + timeTemplate;
                locationTemplate = addressPrefix + locationSuffix;
                locationRaw = timeSuffix + "-";
                locationText = locationTemplate + locationPrefix;
                timeText = detailValue != null ? locationRaw + endTime : null;
                locationText = detailValue != null ? locationText + addressDetail : null;
                // The title comes straight from getTitle, so it is null when there is no detail or
                // the title is unset.
                titleText = provinceValue;
            }
            // 13 is bits 1, 4 and 8. A new model, a status change or a full rebind refreshes the
            // status text.
            if ((dirtyFlags & 13L) != 0) {
                LiveData<String> statusData = signModel != null ? signModel.getSumMoney() : null;
                updateLiveDataRegistration(2, statusData);
                // Registration at slot 2 works like slot 1 above. A null LiveData or an unset
                // value leaves the status text null.
                statusText = statusData != null ? statusData.getValue() : null;
            }
        }
        // Uses the same masks as the computation above, so each view is written only from values
        // computed in this pass.
        if ((dirtyFlags & 11L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.timeView, timeText);
            TextViewBindingAdapter.setText(this.addressView, locationText);
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
        // Attached only on a full rebind; later passes leave the listener in place.
        if ((dirtyFlags & 8L) != 0) {
            this.manageButton.setOnClickListener(this.manageClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on slot 1 holding the detail LiveData and slot 2 the status LiveData, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeSignModel((SignViewModel) object, fieldId);
            }
            case 1: {
                return onChangeDetail((MutableLiveData<DetailBean>) object, fieldId);
            }
            case 2: {
                return onChangeStatusText((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSignModel(SignViewModel signModel, int fieldId) {
        // Field id 0 sets bit 1, which passes both masks 11 and 13, so every text view is rebuilt.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(MutableLiveData<DetailBean> Detail, int fieldId) {
        // Bit 2 is only in mask 11, so a detail change rebuilds just the title, time and address.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusText(MutableLiveData<String> statusText, int fieldId) {
        // Bit 4 is only in mask 13, so a status change rewrites just the status view.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
}
