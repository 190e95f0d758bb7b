/*
 * Binds the "mine" screen layout to a MineViewModel. Six LiveData sources from the view model
 * (member info, login tip, enabled, member status, login button text, mark counts) and the view
 * model itself are observed in local slots 0 to 6. Each change sets one bit in mDirtyFlags through
 * onFieldChange and schedules a rebind. executeBindings then takes and clears the flags, reads
 * only the sources whose bits are set, and writes only the matching views. Clicks travel the other
 * way: eighteen PositionClickListener objects report a position back to handleItemClick, which
 * calls the matching view model method.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MemberInfo;
import com.vallavel.gaogao.model.TotalMarkNum;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.viewmodel.MineViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.ImageBindings;

/**
 * Implements PositionClickCallback so every clickable view shares this object as its listener
 * target; the position fixed when each listener is created selects the action in handleItemClick.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that are only looked up by ID, not bound: they land in slots 34 to 40 of the
        // bindings array and are handed to the superclass constructor, not kept here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 34);
        sViewsWithIds.put(R.id.img_small_logo, 35);
        sViewsWithIds.put(R.id.ll_kefu, 36);
        sViewsWithIds.put(R.id.but_ke_num, 37);
        sViewsWithIds.put(R.id.ll_big_logo, 38);
        sViewsWithIds.put(R.id.ll_center_bg, 39);
        sViewsWithIds.put(R.id.ll_update, 40);
    }

    /**
     * Views bound by this class, taken from slots 0 to 33 of the bindings array; each has its tag
     * cleared right after lookup in the constructor.
     */
    private final LinearLayout rootLayout;
    private final LinearLayout llBadgeGroup;
    private final QMUIRoundButton btnVideoNum;
    private final LinearLayout llVideo;
    private final QMUIRoundButton btnArticleNum;
    private final LinearLayout llArticle;
    private final QMUIRoundButton btnDatumNum;
    private final LinearLayout llDatum;
    private final QMUIRoundButton btnPressNum;
    private final LinearLayout llPress;
    private final QMUIRoundButton btnSupplierNum;
    private final LinearLayout llSupplier;
    private final QMUIRadiusImageView ivHeadImg;
    private final QMUIRoundButton btnDemandNum;
    private final LinearLayout llDemand;
    private final QMUIRoundButton btnRecruitNum;
    private final LinearLayout llRecruit;
    private final QMUIRoundButton btnActivityNum;
    private final LinearLayout llActivity;
    private final QMUIRoundButton btnMarkNum;
    private final LinearLayout llMark;
    private final LinearLayout llMyOrder;
    private final LinearLayout llMyCollect;
    private final TextView tvName;
    private final QMUIRoundButton btnKefuNum;
    private final TextView tvKefuNum;
    private final LinearLayout llSetting;
    private final LinearLayout llMessage;
    private final LinearLayout llVip;
    private final QMUIRadiusImageView ivBigLogo;
    private final TextView tvMemberTitle;
    private final TextView tvMemberDesc;
    private final QMUIRoundButton btnUpdate;
    private final LinearLayout llCenterBg;
    /**
     * One listener per clickable view, reporting positions 1 to 18; executeBindings attaches them
     * only when bit 0x80 is set.
     */
    @Nullable
    private final View.OnClickListener mClickListener5;
    @Nullable
    private final View.OnClickListener mClickListener1;
    @Nullable
    private final View.OnClickListener mClickListener13;
    @Nullable
    private final View.OnClickListener mClickListener9;
    @Nullable
    private final View.OnClickListener mClickListener17;
    @Nullable
    private final View.OnClickListener mClickListener6;
    @Nullable
    private final View.OnClickListener mClickListener14;
    @Nullable
    private final View.OnClickListener mClickListener2;
    @Nullable
    private final View.OnClickListener mClickListener10;
    @Nullable
    private final View.OnClickListener mClickListener18;
    @Nullable
    private final View.OnClickListener mClickListener3;
    @Nullable
    private final View.OnClickListener mClickListener15;
    @Nullable
    private final View.OnClickListener mClickListener11;
    @Nullable
    private final View.OnClickListener mClickListener7;
    @Nullable
    private final View.OnClickListener mClickListener16;
    @Nullable
    private final View.OnClickListener mClickListener4;
    @Nullable
    private final View.OnClickListener mClickListener12;
    @Nullable
    private final View.OnClickListener mClickListener8;

    /**
     * One bit per source of change: 0x1 memberInfo, 0x2 the view model, 0x4 memberDesc, 0x8 isVip,
     * 0x10 isLoading, 0x20 title, 0x40 totalMark, 0x80 full refresh. Starting at -1 marks
     * everything pending until the constructor's invalidateAll sets 0x80. Every access is under
     * synchronized(this), because setters and change callbacks write it while executeBindings
     * reads and clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 41 slots: 0 is the root, 1 to 33 are the bound views and 34 to 40
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable local slots, 0 to 6, used by the
        // registration calls and onFieldChange.
        super(bindingComponent, root, 7
            , (QMUIRoundButton) bindings[37]
            , (ImageView) bindings[35]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[40]
            , (SwipeRefreshLayout) bindings[34]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag after lookup removes the marker that mapBindings used to find this
        // view; the same is done for every bound view below.
        this.rootLayout.setTag(null);
        this.llBadgeGroup = (LinearLayout) bindings[1];
        this.llBadgeGroup.setTag(null);
        this.btnVideoNum = (QMUIRoundButton) bindings[10];
        this.btnVideoNum.setTag(null);
        this.llVideo = (LinearLayout) bindings[11];
        this.llVideo.setTag(null);
        this.btnArticleNum = (QMUIRoundButton) bindings[12];
        this.btnArticleNum.setTag(null);
        this.llArticle = (LinearLayout) bindings[13];
        this.llArticle.setTag(null);
        this.btnDatumNum = (QMUIRoundButton) bindings[14];
        this.btnDatumNum.setTag(null);
        this.llDatum = (LinearLayout) bindings[15];
        this.llDatum.setTag(null);
        this.btnPressNum = (QMUIRoundButton) bindings[16];
        this.btnPressNum.setTag(null);
        this.llPress = (LinearLayout) bindings[17];
        this.llPress.setTag(null);
        this.btnSupplierNum = (QMUIRoundButton) bindings[18];
        this.btnSupplierNum.setTag(null);
        this.llSupplier = (LinearLayout) bindings[19];
        this.llSupplier.setTag(null);
        this.ivHeadImg = (QMUIRadiusImageView) bindings[2];
        this.ivHeadImg.setTag(null);
        this.btnDemandNum = (QMUIRoundButton) bindings[20];
        this.btnDemandNum.setTag(null);
        this.llDemand = (LinearLayout) bindings[21];
        this.llDemand.setTag(null);
        this.btnRecruitNum = (QMUIRoundButton) bindings[22];
        this.btnRecruitNum.setTag(null);
        this.llRecruit = (LinearLayout) bindings[23];
        this.llRecruit.setTag(null);
        this.btnActivityNum = (QMUIRoundButton) bindings[24];
        this.btnActivityNum.setTag(null);
        this.llActivity = (LinearLayout) bindings[25];
        this.llActivity.setTag(null);
        this.btnMarkNum = (QMUIRoundButton) bindings[26];
        this.btnMarkNum.setTag(null);
        this.llMark = (LinearLayout) bindings[27];
        this.llMark.setTag(null);
        this.llMyOrder = (LinearLayout) bindings[28];
        this.llMyOrder.setTag(null);
        this.llMyCollect = (LinearLayout) bindings[29];
        this.llMyCollect.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.btnKefuNum = (QMUIRoundButton) bindings[30];
        this.btnKefuNum.setTag(null);
        this.tvKefuNum = (TextView) bindings[31];
        this.tvKefuNum.setTag(null);
        this.llSetting = (LinearLayout) bindings[32];
        this.llSetting.setTag(null);
        this.llMessage = (LinearLayout) bindings[33];
        this.llMessage.setTag(null);
        this.llVip = (LinearLayout) bindings[4];
        this.llVip.setTag(null);
        this.ivBigLogo = (QMUIRadiusImageView) bindings[5];
        this.ivBigLogo.setTag(null);
        this.tvMemberTitle = (TextView) bindings[6];
        this.tvMemberTitle.setTag(null);
        this.tvMemberDesc = (TextView) bindings[7];
        this.tvMemberDesc.setTag(null);
        this.btnUpdate = (QMUIRoundButton) bindings[8];
        this.btnUpdate.setTag(null);
        this.llCenterBg = (LinearLayout) bindings[9];
        this.llCenterBg.setTag(null);
        // Attaches this binding to the root view so it can be found from the root later.
        setRootTag(root);
        // listeners
        mClickListener5 = new PositionClickListener(this, 5);
        // The listeners must exist before invalidateAll runs, because the first executeBindings
        // sees bit 0x80 and attaches them to their views.
        mClickListener1 = new PositionClickListener(this, 1);
        mClickListener13 = new PositionClickListener(this, 13);
        mClickListener9 = new PositionClickListener(this, 9);
        mClickListener17 = new PositionClickListener(this, 17);
        mClickListener6 = new PositionClickListener(this, 6);
        mClickListener14 = new PositionClickListener(this, 14);
        mClickListener2 = new PositionClickListener(this, 2);
        mClickListener10 = new PositionClickListener(this, 10);
        mClickListener18 = new PositionClickListener(this, 18);
        mClickListener3 = new PositionClickListener(this, 3);
        mClickListener15 = new PositionClickListener(this, 15);
        mClickListener11 = new PositionClickListener(this, 11);
        mClickListener7 = new PositionClickListener(this, 7);
        mClickListener16 = new PositionClickListener(this, 16);
        mClickListener4 = new PositionClickListener(this, 4);
        mClickListener12 = new PositionClickListener(this, 12);
        mClickListener8 = new PositionClickListener(this, 8);
        // Sets only bit 0x80 and schedules the first rebind, which fills every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every mask tested in executeBindings, so a full invalidation
            // refreshes all view groups and re-attaches the listeners.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has been recorded that executeBindings has not yet taken and
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reacts only to BR._all; a change reported for a single property id is ignored and returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModel(MineViewModel ViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Each LiveData handler sets its own bit only for BR._all, the id LiveData changes arrive
     * with; returning true makes the base class schedule a rebind.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVip(androidx.lifecycle.MutableLiveData<Boolean> IsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalMark(androidx.lifecycle.MutableLiveData<TotalMarkNum> TotalMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberDesc(androidx.lifecycle.MutableLiveData<String> MemberDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberInfo(androidx.lifecycle.MutableLiveData<MemberInfo> MemberInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // memberInfo, 1 view model, 2 memberDesc, 3 isVip, 4 isLoading, 5 title, 6 totalMark; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberInfo((androidx.lifecycle.MutableLiveData<MemberInfo>) object, fieldId);
            case 1 :
                return onChangeViewModel((MineViewModel) object, fieldId);
            case 2 :
                return onChangeMemberDesc((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeIsVip((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeTotalMark((androidx.lifecycle.MutableLiveData<TotalMarkNum>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id accepted, for the view model; any other id leaves state
        // untouched and returns false so the caller knows it was not set.
        if (24 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineViewModel ViewModel) {
        // Registering slot 1 first routes later change reports from the view model object into
        // onChangeViewModel; passing null drops the previous registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in every LiveData mask (0x83, 0x86, 0x8a, 0x92, 0xa2, 0xc2), so a new
            // view model makes the next rebind re-read and re-register all six sources.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 24 changed, before the rebind is
        // requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        MineViewModel viewModel = mViewModel;

        // The field is read once into a local, so the null check and the call use the same view
        // model even if setViewModel runs meanwhile; with no view model set, each click is
        // dropped.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Positions match the listeners set in executeBindings: 1 head image, 2 big logo, 3
            // member title, 4 update button (2 to 4 all call openMember), 5 centre background, 6
            // to 14 the counter rows, 15 order, 16 collect, 17 setting, 18 message; an unknown
            // position does nothing.
            switch(callbackArg_0) {
                case 1: {
                    viewModel.openMyInfo();
                    break;
                }
                case 2: {
                    viewModel.openMember();
                    break;
                }
                case 3: {
                    viewModel.openMember();
                    break;
                }
                case 4: {
                    viewModel.openMember();
                    break;
                }
                case 5: {
                    viewModel.openRecharge();
                    break;
                }
                case 6: {
                    viewModel.openVideo();
                    break;
                }
                case 7: {
                    viewModel.openImgText();
                    break;
                }
                case 8: {
                    viewModel.openMeans();
                    break;
                }
                case 9: {
                    viewModel.openNews();
                    break;
                }
                case 10: {
                    viewModel.openSupplier();
                    break;
                }
                case 11: {
                    viewModel.openDemand();
                    break;
                }
                case 12: {
                    viewModel.openRecruit();
                    break;
                }
                case 13: {
                    viewModel.openMove();
                    break;
                }
                case 14: {
                    viewModel.openGoods();
                    break;
                }
                case 15: {
                    viewModel.openBillInvoice();
                    break;
                }
                case 16: {
                    viewModel.openAddress();
                    break;
                }
                case 17: {
                    viewModel.openSetting();
                    break;
                }
                case 18: {
                    viewModel.openSystemMsg();
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means any change that arrives during
            // this pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MineViewModel viewModel = mViewModel;
        int vipGoneVisibility;
        int videoNumVisibility;
        int pressNumVisibility;
        int markNumVisibility;
        int activityNumVisibility;
        int recruitNumVisibility;
        int datumNumVisibility;
        int articleNumVisibility;
        int vipVisibility;
        String title;
        String memberDesc;
        String markNumText;
        String videoNumText;
        String activityNumText;
        String recruitNumText;
        String datumNumText;
        String pressNumText;
        int supplierNumVisibility;
        String articleNumText;
        int demandNumVisibility;
        String headimg;
        String name;
        String supplierNumText;
        String demandNumText;
        int loadingVisibility;
        // 0xff covers every source bit. When none is set, all locals fall to the defaults below,
        // which are never applied because every view update further down tests a mask inside 0xff.
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0x83 means memberInfo, view model or full refresh. A null at any step (view model,
            // LiveData, value, getDetail) leaves name and headimg null, which clears the name
            // text.
            if ((dirtyFlags & 0x83L) != 0L) {
                // read viewModel.memberInfo
                LiveData viewModelMemberInfo;
                if (viewModel != null) {
                    viewModelMemberInfo = viewModel.getMemberInfo();
                } else {
                    viewModelMemberInfo = null;
                }
                // Re-registering on each read keeps slot 0 observing whichever LiveData the
                // current view model returns now; a null LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelMemberInfo);
                MemberInfo memberInfo;
                if (viewModelMemberInfo != null) {
                    memberInfo = (MemberInfo) viewModelMemberInfo.getValue();
                } else {
                    memberInfo = null;
                }
                User memberInfoGetDetail;
                if (memberInfo != null) {
                    memberInfoGetDetail = memberInfo.getDetail();
                } else {
                    memberInfoGetDetail = null;
                }
                if (memberInfoGetDetail != null) {
                    name = memberInfoGetDetail.name;
                    headimg = memberInfoGetDetail.headimg;
                } else {
                    headimg = null;
                    name = null;
                }
            } else {
                headimg = null;
                name = null;
            }
            // 0x86: the LiveData from getLoginTip feeds the member description text and is
            // observed in slot 2.
            if ((dirtyFlags & 0x86L) != 0L) {
                // read viewModel.memberDesc
                LiveData viewModelMemberDesc;
                if (viewModel != null) {
                    viewModelMemberDesc = viewModel.getLoginTip();
                } else {
                    viewModelMemberDesc = null;
                }
                updateLiveDataRegistration(2, viewModelMemberDesc);
                if (viewModelMemberDesc != null) {
                    memberDesc = (String) viewModelMemberDesc.getValue();
                } else {
                    memberDesc = null;
                }
            } else {
                memberDesc = null;
            }
            // 0x8a: the LiveData from getEnabled, observed in slot 3; a null LiveData or null
            // value unboxes to false.
            long vipFlags = dirtyFlags & 0x8aL;
            if (vipFlags != 0L) {
                // read viewModel.isVip
                LiveData viewModelIsVip;
                if (viewModel != null) {
                    viewModelIsVip = viewModel.getEnabled();
                } else {
                    viewModelIsVip = null;
                }
                updateLiveDataRegistration(3, viewModelIsVip);
                boolean isVip = ViewDataBinding.safeUnbox(viewModelIsVip != null ? (Boolean) viewModelIsVip.getValue() : null);
                // Records the chosen branch in high bits of the local copy only; mDirtyFlags is
                // already cleared and the later view updates test low masks, so these bits don't
                // change which views are written.
                if (vipFlags != 0L) {
                    long flagsWithVisibility;
                    long flagsWithGone;
                    if (isVip) {
                        flagsWithVisibility = dirtyFlags | 0x2000L;
                        flagsWithGone = 8388608L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x1000L;
                        flagsWithGone = 4194304L;
                    }
                    dirtyFlags = flagsWithVisibility | flagsWithGone;
                }
                // Example: isVip true gives llBadgeGroup VISIBLE and llVip GONE; false gives the
                // reverse, so exactly one of the two shows.
                vipGoneVisibility = isVip ? View.GONE : View.VISIBLE;
                if (isVip) {
                    vipVisibility = View.VISIBLE;
                } else {
                    vipVisibility = View.GONE;
                }
            } else {
                vipVisibility = 0;
                vipGoneVisibility = 0;
            }
            // 0x92: the LiveData from getMemberStatus, observed in slot 4; true shows btnKefuNum
            // and tvKefuNum, while false or null hides both.
            long loadingFlags = dirtyFlags & 0x92L;
            if (loadingFlags != 0L) {
                // read viewModel.isLoading
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getMemberStatus();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(4, viewModelIsLoading);
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 131072L : 65536L;
                }
                if (!isLoading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = 0;
            }
            // 0xa2: the LiveData from getLoginButtonText supplies the text of btnUpdate and is
            // observed in slot 5.
            if ((dirtyFlags & 0xa2L) != 0L) {
                // read viewModel.title
                LiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getLoginButtonText();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    title = (String) viewModelTitle.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0xc2: one TotalMarkNum feeds nine counters; a null LiveData or null value makes
            // every count 0.
            long totalMarkFlags = dirtyFlags & 0xc2L;
            if (totalMarkFlags != 0L) {
                // read viewModel.totalMark
                LiveData viewModelTotalMark;
                if (viewModel != null) {
                    viewModelTotalMark = viewModel.getMarkNum();
                } else {
                    viewModelTotalMark = null;
                }
                updateLiveDataRegistration(6, viewModelTotalMark);
                TotalMarkNum totalMark;
                if (viewModelTotalMark != null) {
                    totalMark = (TotalMarkNum) viewModelTotalMark.getValue();
                } else {
                    totalMark = null;
                }
                int markNum;
                int articleNum;
                int demandNum;
                int videoNum;
                int activityNum;
                int supplierNum;
                int recruitNum;
                int datumNum;
                int pressNum;
                if (totalMark != null) {
                    markNum = totalMark.getMark_num();
                    demandNum = totalMark.getDemand_num();
                    videoNum = totalMark.getVideo_num();
                    activityNum = totalMark.getActivity_num();
                    supplierNum = totalMark.getSupplier_num();
                    recruitNum = totalMark.getRecruit_num();
                    datumNum = totalMark.getDatum_num();
                    pressNum = totalMark.getPress_num();
                    articleNum = totalMark.getArticle_num();
                } else {
                    articleNum = 0;
                    videoNum = 0;
                    activityNum = 0;
                    supplierNum = 0;
                    recruitNum = 0;
                    datumNum = 0;
                    pressNum = 0;
                    markNum = 0;
                    demandNum = 0;
                }
                // Each count becomes its decimal text and is shown only when positive: 3 gives
                // text "3" and VISIBLE, while 0 or a negative count still sets its text but hides
                // the button.
                markNumText = "" + markNum;
                boolean hasMark = markNum > 0;
                demandNumText = "" + demandNum;
                boolean hasDemand = demandNum > 0;
                videoNumText = "" + videoNum;
                boolean hasVideo = videoNum > 0;
                activityNumText = "" + activityNum;
                boolean hasActivity = activityNum > 0;
                supplierNumText = "" + supplierNum;
                boolean hasSupplier = supplierNum > 0;
                recruitNumText = "" + recruitNum;
                boolean hasRecruit = recruitNum > 0;
                datumNumText = "" + datumNum;
                boolean hasDatum = datumNum > 0;
                pressNumText = "" + pressNum;
                boolean hasPress = pressNum > 0;
                articleNumText = "" + articleNum;
                boolean hasArticle = articleNum > 0;
                // The branch bits for the counters also go into the local copy only; each repeated
                // 0xc2 test stays true once the outer test passed, since ORing never clears bits.
                if (totalMarkFlags != 0L) {
                    dirtyFlags |= hasMark ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    dirtyFlags |= hasDemand ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    dirtyFlags |= hasVideo ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    dirtyFlags |= hasActivity ? 512L : 256L;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    dirtyFlags |= hasSupplier ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    dirtyFlags |= hasRecruit ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    dirtyFlags |= hasDatum ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    dirtyFlags |= hasPress ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    dirtyFlags |= hasArticle ? 524288L : 262144L;
                }
                demandNumVisibility = hasDemand ? View.VISIBLE : View.GONE;
                videoNumVisibility = hasVideo ? View.VISIBLE : View.GONE;
                supplierNumVisibility = hasSupplier ? View.VISIBLE : View.GONE;
                pressNumVisibility = hasPress ? View.VISIBLE : View.GONE;
                markNumVisibility = hasMark ? View.VISIBLE : View.GONE;
                activityNumVisibility = hasActivity ? View.VISIBLE : View.GONE;
                recruitNumVisibility = hasRecruit ? View.VISIBLE : View.GONE;
                datumNumVisibility = hasDatum ? View.VISIBLE : View.GONE;
                articleNumVisibility = hasArticle ? View.VISIBLE : View.GONE;
            } else {
                // Counter defaults for a pass without 0xc2; they are never applied, because the
                // counter views are written only under that mask.
                articleNumVisibility = 0;
                videoNumVisibility = 0;
                datumNumVisibility = 0;
                articleNumText = null;
                supplierNumVisibility = 0;
                pressNumVisibility = 0;
                supplierNumText = null;
                demandNumText = null;
                pressNumText = null;
                datumNumText = null;
                videoNumText = null;
                markNumVisibility = 0;
                activityNumVisibility = 0;
                recruitNumVisibility = 0;
                demandNumVisibility = 0;
                recruitNumText = null;
                activityNumText = null;
                markNumText = null;
            }
        } else {
            // Defaults for a pass with no source bit set; no view update below fires in that case.
            articleNumVisibility = 0;
            videoNumVisibility = 0;
            datumNumVisibility = 0;
            articleNumText = null;
            supplierNumVisibility = 0;
            vipVisibility = 0;
            pressNumVisibility = 0;
            supplierNumText = null;
            demandNumText = null;
            vipGoneVisibility = 0;
            pressNumText = null;
            datumNumText = null;
            videoNumText = null;
            name = null;
            headimg = null;
            markNumVisibility = 0;
            activityNumVisibility = 0;
            recruitNumVisibility = 0;
            demandNumVisibility = 0;
            loadingVisibility = 0;
            recruitNumText = null;
            activityNumText = null;
            markNumText = null;
            title = null;
            memberDesc = null;
        }
        // Each view group is written only when its own mask is dirty, so an isVip change alone
        // leaves the counters, texts and listeners untouched.
        if ((dirtyFlags & 0x8aL) != 0L) {
            this.llBadgeGroup.setVisibility(vipVisibility);
            this.llVip.setVisibility(vipGoneVisibility);
        }
        // All nine counters are written together because they come from one TotalMarkNum; text and
        // visibility are always set as a pair.
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.btnVideoNum, videoNumText);
            this.btnVideoNum.setVisibility(videoNumVisibility);
            TextViewBindingAdapter.setText(this.btnArticleNum, articleNumText);
            this.btnArticleNum.setVisibility(articleNumVisibility);
            TextViewBindingAdapter.setText(this.btnDatumNum, datumNumText);
            this.btnDatumNum.setVisibility(datumNumVisibility);
            TextViewBindingAdapter.setText(this.btnPressNum, pressNumText);
            this.btnPressNum.setVisibility(pressNumVisibility);
            TextViewBindingAdapter.setText(this.btnSupplierNum, supplierNumText);
            this.btnSupplierNum.setVisibility(supplierNumVisibility);
            TextViewBindingAdapter.setText(this.btnDemandNum, demandNumText);
            this.btnDemandNum.setVisibility(demandNumVisibility);
            TextViewBindingAdapter.setText(this.btnRecruitNum, recruitNumText);
            this.btnRecruitNum.setVisibility(recruitNumVisibility);
            TextViewBindingAdapter.setText(this.btnActivityNum, activityNumText);
            this.btnActivityNum.setVisibility(activityNumVisibility);
            TextViewBindingAdapter.setText(this.btnMarkNum, markNumText);
            this.btnMarkNum.setVisibility(markNumVisibility);
        }
        // Listeners are attached only on a full refresh (0x80); a new view model keeps them,
        // because handleItemClick reads mViewModel when the click happens.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.llVideo.setOnClickListener(mClickListener6);
            this.llArticle.setOnClickListener(mClickListener7);
            this.llDatum.setOnClickListener(mClickListener8);
            this.llPress.setOnClickListener(mClickListener9);
            this.llSupplier.setOnClickListener(mClickListener10);
            this.ivHeadImg.setOnClickListener(mClickListener1);
            this.llDemand.setOnClickListener(mClickListener11);
            this.llRecruit.setOnClickListener(mClickListener12);
            this.llActivity.setOnClickListener(mClickListener13);
            this.llMark.setOnClickListener(mClickListener14);
            this.llMyOrder.setOnClickListener(mClickListener15);
            this.llMyCollect.setOnClickListener(mClickListener16);
            this.llSetting.setOnClickListener(mClickListener17);
            this.llMessage.setOnClickListener(mClickListener18);
            this.ivBigLogo.setOnClickListener(mClickListener2);
            this.tvMemberTitle.setOnClickListener(mClickListener3);
            this.btnUpdate.setOnClickListener(mClickListener4);
            this.llCenterBg.setOnClickListener(mClickListener5);
        }
        // Head image and name are written together because both come from the same User detail.
        if ((dirtyFlags & 0x83L) != 0L) {
            ImageBindings.loadUrl(this.ivHeadImg, headimg, null);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        // Both views share one visibility, so they always show or hide together.
        if ((dirtyFlags & 0x92L) != 0L) {
            this.btnKefuNum.setVisibility(loadingVisibility);
            this.tvKefuNum.setVisibility(loadingVisibility);
        }
        // Written only when the login tip, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0x86L) != 0L) {
            TextViewBindingAdapter.setText(this.tvMemberDesc, memberDesc);
        }
        // The button text comes from getLoginButtonText; a null value clears it.
        if ((dirtyFlags & 0xa2L) != 0L) {
            TextViewBindingAdapter.setText(this.btnUpdate, title);
        }
    }
}
