/*
 * Binds the event detail screen to a MoveDetailsViewModel. It observes six sources: the view model
 * and five LiveData values (loading flag, detail bean, login state, action-button text and tag
 * text). Each change sets its own bit in mDirtyFlags. executeBindings then re-reads only the
 * sources whose bits are set and pushes texts, images, a visibility and a tint onto the views. The
 * back icon and the action button route clicks through PositionClickListener into handleItemClick,
 * which forwards them to the view model.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MoveDetails;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.viewmodel.MoveDetailsViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ActivityMoveDetailsBindingImpl extends ActivityMoveDetailsBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views in slots 15 to 37 are found only by id and passed to the base binding. Slots 1 to
        // 14 are views that this binding writes to, taken from the array in the constructor.
        sViewsWithIds.put(R.id.llt, 15);
        sViewsWithIds.put(R.id.ll_share, 16);
        sViewsWithIds.put(R.id.scroll, 17);
        sViewsWithIds.put(R.id.ll_status, 18);
        sViewsWithIds.put(R.id.tv_status, 19);
        sViewsWithIds.put(R.id.ll_ppt, 20);
        sViewsWithIds.put(R.id.recycler_file, 21);
        sViewsWithIds.put(R.id.textureMapView, 22);
        sViewsWithIds.put(R.id.web_view, 23);
        sViewsWithIds.put(R.id.ll_sched, 24);
        sViewsWithIds.put(R.id.recycler_sched, 25);
        sViewsWithIds.put(R.id.recycler_time, 26);
        sViewsWithIds.put(R.id.ll_day, 27);
        sViewsWithIds.put(R.id.recycler_two, 28);
        sViewsWithIds.put(R.id.recycler_day, 29);
        sViewsWithIds.put(R.id.ll_go_official, 30);
        sViewsWithIds.put(R.id.tv_company_name, 31);
        sViewsWithIds.put(R.id.but_look_company, 32);
        sViewsWithIds.put(R.id.llb, 33);
        sViewsWithIds.put(R.id.ll_kefu, 34);
        sViewsWithIds.put(R.id.ll_share_to, 35);
        sViewsWithIds.put(R.id.but_phone, 36);
        sViewsWithIds.put(R.id.img_go_top, 37);
    }

    private final QMUIRadiusImageView sponsorAvatar;
    private final TextView tagText;
    private final TextView locationText;
    private final TextView addressText2;
    private final ImageView backIcon;
    private final TextView headerTitle;
    private final QMUIRadiusImageView appLogoImage;
    private final TextView readCountText;
    private final QMUIRadiusImageView coverImage;
    private final View.OnClickListener onClickTwo;
    private final TextView titleText4;
    private final View.OnClickListener onClickOne;
    private final TextView releaseTimeText;
    private final TextView timeRangeText;
    private final TextView appNameText;
    /**
     * Input bits: 0x1 loading, 0x2 view model, 0x4 detail, 0x8 login state, 0x10 button text, 0x20
     * tag text and 0x40 full rebind. Bits 0x80 to 0x400 are branch bits set only within
     * executeBindings.
     */
    private long mDirtyFlags;

    public ActivityMoveDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 38 slots cover the root, slots 1 to 14 and the 23 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityMoveDetailsBindingImpl(DataBindingComponent bindings, View root, Object[] objs) {
        // 6 is the count of observed local fields, matching the six cases in onFieldChange.
        super(bindings, root, 6, (QMUIRoundButton) objs[32], (QMUIRoundButton) objs[36],
                (QMUIRoundButton) objs[14], (ImageView) objs[37]
                , (LinearLayout) objs[27], (QMUIRoundLinearLayout) objs[30], (LinearLayout) objs[34], (LinearLayout) objs[20], (QMUIRoundLinearLayout) objs[24], (LinearLayout) objs[16], (LinearLayout) objs[35], (LinearLayout) objs[18], (LinearLayout) objs[33], (LinearLayout) objs[15], (RecyclerView) objs[29], (RecyclerView) objs[21], (RecyclerView) objs[25], (RecyclerView) objs[26], (RecyclerView) objs[28],
                (RelativeLayout) objs[0], (NestedScrollView) objs[17], (TextureMapView) objs[22], (TextView) objs[31], (TextView) objs[19], (CollapsingWebView) objs[23]);
        mDirtyFlags = -1L;
        buttonThree.setTag(null);
        backIcon = (ImageView) objs[1];
        backIcon.setTag(null);
        locationText = (TextView) objs[10];
        locationText.setTag(null);
        addressText2 = (TextView) objs[11];
        addressText2.setTag(null);
        sponsorAvatar = (QMUIRadiusImageView) objs[12];
        sponsorAvatar.setTag(null);
        tagText = (TextView) objs[13];
        tagText.setTag(null);
        titleText4 = (TextView) objs[2];
        titleText4.setTag(null);
        coverImage = (QMUIRadiusImageView) objs[3];
        coverImage.setTag(null);
        headerTitle = (TextView) objs[4];
        headerTitle.setTag(null);
        releaseTimeText = (TextView) objs[5];
        releaseTimeText.setTag(null);
        appLogoImage = (QMUIRadiusImageView) objs[6];
        appLogoImage.setTag(null);
        appNameText = (TextView) objs[7];
        appNameText.setTag(null);
        readCountText = (TextView) objs[8];
        readCountText.setTag(null);
        timeRangeText = (TextView) objs[9];
        timeRangeText.setTag(null);
        rl.setTag(null);
        setRootTag(root);
        // Position 2 belongs to the action button and 1 to the back icon. Both listeners are
        // attached only when the full-rebind bit is set.
        onClickTwo = new PositionClickListener(this, 2);
        onClickOne = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable 24 is accepted and passed to setMoveDetail; other ids return false.
        if (24 != variableId) return false;
        setMoveDetail((MoveDetailsViewModel) variable);
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x40, so this forces all views and listeners
            // to be rebound.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration calls: 0 loading, 1 view model, 2 detail, 3 login state, 4
        // button text and 5 tag text.
        switch (localFieldId) {
            case 0:
                return onChangeFlag((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((MoveDetailsViewModel) object, fieldId);
            case 2:
                return onChangeDetail((MutableLiveData<com.vallavel.gaogao.model.MoveDetails.DetailBean>) object, fieldId);
            case 3:
                return onChangeStatusCode((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeCount((MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeTagText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MoveDetailsViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a replacement of the whole value, sets the bit. Other property ids
        // return false and trigger no rebind; the five LiveData handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(MutableLiveData<com.vallavel.gaogao.model.MoveDetails.DetailBean> zDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusCode(MutableLiveData<java.lang.Integer> zStatusCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlag(MutableLiveData<java.lang.Boolean> zFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(MutableLiveData<java.lang.String> zCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTagText(MutableLiveData<java.lang.String> zTagText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        java.lang.String valueOfLiveDataCountGetValue = null;
        java.lang.String valueOfLiveDataTagTextGetValue = null;
        java.lang.String locationTextValue = null;
        java.lang.String releaseTimeTextValue = null;
        java.lang.String readCountTextValue = null;
        java.lang.String timeRangeTextValue = null;
        java.lang.String valueOfLiveDataDetailGetValueRawtypeSponsorCover = null;
        java.lang.String valueOfLiveDataDetailGetValueRawtypeAppName = null;
        java.lang.String valueOfLiveDataDetailGetValueRawtypeAppLogo = null;
        java.lang.String valueOfLiveDataDetailGetValueRawtypeAddress = null;
        java.lang.String valueOfLiveDataDetailGetValueRawtypeCover = null;
        java.lang.String valueOfLiveDataDetailGetValueRawtypeTitle = null;
        int textViewSevenOnClickAndroidViewViewOnClickListener = 0;
        int textViewSixOnClickAndroidViewViewOnClickListener = 0;
        MoveDetailsViewModel ViewModel = this.viewModel;
        // 0x7f is any input bit. Each inner mask is its own source bit plus 0x2 and 0x40, because
        // a new view model or a full rebind means every LiveData must be fetched and observed
        // again.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                MutableLiveData<java.lang.Boolean> liveDataFlag = null;
                if (ViewModel != null) {
                    liveDataFlag = ViewModel.getLoading();
                }
                // Re-registers slot 0 on the current loading LiveData, dropping the one from an
                // earlier view model; null unregisters.
                updateLiveDataRegistration(0, liveDataFlag);
                // A null LiveData or value unboxes to false.
                boolean valueLiveDataFlagEqualInt0 = safeUnbox(liveDataFlag != null ? liveDataFlag.getValue() : null);
                if ((dirtyFlags & 0x43L) != 0) {
                    if (valueLiveDataFlagEqualInt0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A true loading flag shows titleText4. Otherwise the view becomes INVISIBLE,
                // which still keeps its space in the layout.
                textViewSixOnClickAndroidViewViewOnClickListener = valueLiveDataFlagEqualInt0 ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x46L) != 0) {
                MutableLiveData<MoveDetails.DetailBean> liveDataDetail = null;
                if (ViewModel != null) {
                    liveDataDetail = ViewModel.getDetail();
                }
                updateLiveDataRegistration(2, liveDataDetail);
                // A null bean leaves every detail field null, and the texts built below are set to
                // null themselves rather than to joined text.
                MoveDetails.DetailBean detailBean = liveDataDetail != null ? liveDataDetail.getValue() : null;
                java.lang.String valueOfLiveDataDetailGetValueRawtypeCity = null;
                java.lang.String valueOfLiveDataDetailGetValueRawtypeEndTime = null;
                java.lang.String valueOfLiveDataDetailGetValueRawtypeStartTime = null;
                java.lang.String valueOfLiveDataDetailGetValueRawtypeReleaseTime = null;
                MoveDetails.SponsorBean valueOfLiveDataDetailGetValueRawtypeSponsor = null;
                java.lang.String valueOfLiveDataDetailGetValueRawtypeProvince = null;
                java.lang.String valueOfLiveDataDetailGetValueRawtypeReadNum = null;
                java.lang.String valueOfLiveDataDetailGetValueRawtypeCounty = null;
                if (detailBean != null) {
                    valueOfLiveDataDetailGetValueRawtypeCity = detailBean.getCity();
                    valueOfLiveDataDetailGetValueRawtypeEndTime = detailBean.getEnd_time();
                    valueOfLiveDataDetailGetValueRawtypeAppName = detailBean.getApp_name();
                    valueOfLiveDataDetailGetValueRawtypeStartTime = detailBean.getStart_time();
                    valueOfLiveDataDetailGetValueRawtypeReleaseTime = detailBean.getRelease_time();
                    valueOfLiveDataDetailGetValueRawtypeSponsor = detailBean.getSponsor();
                    valueOfLiveDataDetailGetValueRawtypeProvince = detailBean.getProvince();
                    valueOfLiveDataDetailGetValueRawtypeAppLogo = detailBean.getApp_logo();
                    valueOfLiveDataDetailGetValueRawtypeAddress = detailBean.getAddress();
                    valueOfLiveDataDetailGetValueRawtypeCover = detailBean.getCover();
                    valueOfLiveDataDetailGetValueRawtypeReadNum = detailBean.getRead_num();
                    valueOfLiveDataDetailGetValueRawtypeCounty = detailBean.getCounty();
                    valueOfLiveDataDetailGetValueRawtypeTitle = detailBean.getTitle();
                }
                // Parts are joined with no separator, and a null part appears as the text "null".
                // For example, start "09:00" and end "18:00" give "09:00-18:00", while with no
                // detail the texts stay null.
                java.lang.String startTimeWithDash = valueOfLiveDataDetailGetValueRawtypeStartTime + "-";
                // The label prefix is fixed text. For example, read_num "120" gives the label
                // followed directly by 120.
                releaseTimeTextValue = detailBean == null ? null : "发布时间：" + valueOfLiveDataDetailGetValueRawtypeReleaseTime;
                java.lang.String provinceCity = valueOfLiveDataDetailGetValueRawtypeProvince + valueOfLiveDataDetailGetValueRawtypeCity;
                readCountTextValue = detailBean == null ? null : "浏览量" + valueOfLiveDataDetailGetValueRawtypeReadNum;
                // The sponsor cover is null when either the bean or its sponsor is missing.
                valueOfLiveDataDetailGetValueRawtypeSponsorCover = valueOfLiveDataDetailGetValueRawtypeSponsor != null ? valueOfLiveDataDetailGetValueRawtypeSponsor.getCover() : null;
                timeRangeTextValue = detailBean == null ? null : startTimeWithDash + valueOfLiveDataDetailGetValueRawtypeEndTime;
                java.lang.String provinceCityCounty = provinceCity + valueOfLiveDataDetailGetValueRawtypeCounty;
                // Example: province "A", city "B", county "C" and address "D" give "ABCD", while
                // addressText2 separately shows just "D".
                locationTextValue = detailBean == null ? null : provinceCityCounty + valueOfLiveDataDetailGetValueRawtypeAddress;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                MutableLiveData<java.lang.Integer> liveDataStatusCode = null;
                if (ViewModel != null) {
                    liveDataStatusCode = ViewModel.getLoginState();
                }
                updateLiveDataRegistration(3, liveDataStatusCode);
                // A missing login state unboxes to 0, so the button gets the move_off colour.
                int valueOfLiveDataStatusCodeGetValue = safeUnbox(liveDataStatusCode != null ? liveDataStatusCode.getValue() : null);
                boolean valueLiveDataStatusCodeEqualsOne = (valueOfLiveDataStatusCodeGetValue == 1);
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (valueLiveDataStatusCodeEqualsOne) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Only login state 1 selects fan_on; any other value selects move_off. The int
                // holds the resolved colour that is later passed as the tint.
                textViewSevenOnClickAndroidViewViewOnClickListener = getColorFromResource(this.buttonThree, valueLiveDataStatusCodeEqualsOne ? R.color.fan_on : R.color.move_off);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                MutableLiveData<java.lang.String> liveDataCount = null;
                if (ViewModel != null) {
                    // The toast-message LiveData supplies the action button's label.
                    liveDataCount = ViewModel.getToastMessage();
                }
                updateLiveDataRegistration(4, liveDataCount);
                valueOfLiveDataCountGetValue = liveDataCount != null ? liveDataCount.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<java.lang.String> liveDataTagText = null;
                if (ViewModel != null) {
                    // The transmit-number LiveData supplies the text of tagText.
                    liveDataTagText = ViewModel.getTransmitNum();
                }
                updateLiveDataRegistration(5, liveDataTagText);
                valueOfLiveDataTagTextGetValue = liveDataTagText != null ? liveDataTagText.getValue() : null;
            }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonThree.setOnClickListener(onClickTwo);
            this.backIcon.setOnClickListener(onClickOne);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // buttonThree gets its text, tint and listener under three separate masks, so a
            // login-state change updates the tint without resetting the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonThree, valueOfLiveDataCountGetValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.buttonThree, textViewSevenOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText2, valueOfLiveDataDetailGetValueRawtypeAddress);
            // Images are loaded from URL strings through ImageBindings.loadUrl with null as the
            // third argument.
            com.torverio.base.binding.ImageBindings.loadUrl(this.sponsorAvatar, valueOfLiveDataDetailGetValueRawtypeSponsorCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText4, valueOfLiveDataDetailGetValueRawtypeTitle);
            com.torverio.base.binding.ImageBindings.loadUrl(this.coverImage, valueOfLiveDataDetailGetValueRawtypeCover, null);
            // The title is written to both headerTitle and titleText4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, valueOfLiveDataDetailGetValueRawtypeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseTimeText, releaseTimeTextValue);
            com.torverio.base.binding.ImageBindings.loadUrl(this.appLogoImage, valueOfLiveDataDetailGetValueRawtypeAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, valueOfLiveDataDetailGetValueRawtypeAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readCountText, readCountTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRangeText, timeRangeTextValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, valueOfLiveDataTagTextGetValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Applies the visibility computed from the loading flag; it changes only when the
            // loading, view-model or full-rebind bit is set.
            this.titleText4.setVisibility(textViewSixOnClickAndroidViewViewOnClickListener);
        }
    }

    public void setMoveDetail(MoveDetailsViewModel moveDetail) {
        // Registering as slot 1 routes view-model notifications to onChangeViewModel. That sets
        // 0x2, which makes every LiveData block run again.
        updateRegistration(1, moveDetail);
        this.viewModel = moveDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces that variable 24 changed and schedules a rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // Reads the view model at click time; if none is set, the click is ignored.
        com.vallavel.gaogao.viewmodel.MoveDetailsViewModel VM = viewModel;
        // Position 1, the back icon, calls exitToMain, and position 2, the action button, calls
        // openSignOrLogin. Other positions do nothing.
        switch (position) {
            case 1:
                if ((VM != null)) {
                    VM.exitToMain();
                }
                break;
            case 2:
                if ((VM != null)) {
                    VM.openSignOrLogin();
                }
                break;
            default:
                break;
        }
    }
}
