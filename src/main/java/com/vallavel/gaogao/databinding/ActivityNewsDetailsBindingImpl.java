/*
 * Binds the news-details screen's views to a NewsDetailsVModel and to eleven LiveData values read
 * from it, which makes twelve observed sources. Each source has a local field id from 0 to 11 and
 * a dirty bit. onFieldChange routes a change to the matching onChange method, which sets that bit.
 * executeBindings then takes the accumulated bits and refreshes only the views whose mask meets
 * them. Ten PositionClickListener instances send ids 1 to 10 back into handleItemClick, which maps
 * each id to one view-model action. Until setViewModel (or setVariable with id 24) supplies a
 * model, every value reads as null, false or 0.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.PressDetailBean;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.viewmodel.NewsDetailsVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Holds the views taken from the inflated layout and keeps mDirtyFlags between rebinds. As the
 * PositionClickCallback, it receives every click from the ten listeners built in the constructor.
 */
public class ActivityNewsDetailsBindingImpl extends ActivityNewsDetailsBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 37 of the bindings array. These views have ids but no bound
     * expressions here; they are only handed to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llt, 24);
        sViewsWithIds.put(R.id.ll_share, 25);
        sViewsWithIds.put(R.id.appbar, 26);
        sViewsWithIds.put(R.id.ll_appbar, 27);
        sViewsWithIds.put(R.id.tv_tips, 28);
        sViewsWithIds.put(R.id.ll_ppt, 29);
        sViewsWithIds.put(R.id.web_view, 30);
        sViewsWithIds.put(R.id.refresh_layout, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
        sViewsWithIds.put(R.id.ll_no_data, 33);
        sViewsWithIds.put(R.id.llb, 34);
        sViewsWithIds.put(R.id.ll_push_commit, 35);
        sViewsWithIds.put(R.id.ll_ping, 36);
        sViewsWithIds.put(R.id.img_go_top, 37);
    }
    // views
    private final ImageView ivIcon;
    /**
     * Each view field is taken from its numbered slot in the constructor. Each receives a bound
     * value, a click listener or both in executeBindings.
     */
    private final QMUIRoundLinearLayout btnShare;
    private final TextView tvReleaseTime;
    private final TextView tvReadNum;
    private final TextView tvCommentCount;
    private final TextView tvSortLatest;
    private final TextView tvSortHot;
    private final ImageView ivInfo;
    private final TextView tvComment;
    private final LinearLayout llInfo;
    private final ImageView ivPraise;
    private final TextView tvTitle;
    private final TextView tvTip;
    private final LinearLayout llPraise;
    private final ImageView ivStar;
    private final TextView tvStarCount;
    private final QMUIRadiusImageView ivAppLogo;
    private final TextView tvAppName;
    private final LinearLayout llTipsContainer;
    private final QMUIRoundLinearLayout btnThird;
    private final QMUIRoundLinearLayout btnSecond;
    private final QMUIRoundLinearLayout btnFirst;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * mCallbackN wraps id N, and handleItemClick decides the action from that id. Which view gets
     * which listener is fixed in the 0x1000 block of executeBindings.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    // one bit per observed field; 0x1000 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Sets bit 0x2. Every section mask in executeBindings includes 0x2, so replacing the view
     * model re-reads all eleven LiveData values and refreshes every bound view.
     */
    private boolean onChangeViewModel(NewsDetailsVModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false, so no rebind is
        // requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives the release time, read count, title, app logo and app name.
     */
    private boolean onChangeDetail(androidx.lifecycle.MutableLiveData<PressDetailBean.DetailBean> Detail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the text of tvStarCount.
     */
    private boolean onChangeStarCount(androidx.lifecycle.MutableLiveData<java.lang.String> StarCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 selects the ivStar drawable.
     */
    private boolean onChangeStarState(androidx.lifecycle.MutableLiveData<java.lang.Integer> StarState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 selects the ivPraise drawable.
     */
    private boolean onChangeZanState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ZanState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of recyclerFirst.
     */
    private boolean onChangeTitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TitleVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 drives both tvCommentCount and tvComment.
     */
    private boolean onChangeCommentCount(androidx.lifecycle.MutableLiveData<java.lang.String> CommentCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text of tvTip.
     */
    private boolean onChangeTip(androidx.lifecycle.MutableLiveData<java.lang.String> Tip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of tvTitle.
     */
    private boolean onChangeCoverVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CoverVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 drives the text colors of the two sort labels.
     */
    private boolean onChangeSortSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SortSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 selects the ivInfo drawable.
     */
    private boolean onChangeInfoState(androidx.lifecycle.MutableLiveData<java.lang.Integer> InfoState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of llTipsContainer.
     */
    private boolean onChangeTipsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TipsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }


    /**
     * mapBindings walks the root's hierarchy and fills a 38-slot array. Slots 0 to 23 are tagged
     * bound views; slots 24 to 37 come from sViewsWithIds.
     */
    public ActivityNewsDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable fields, matching the twelve cases in onFieldChange.
        super(bindingComponent, root, 12
            , (AppBarLayout) bindings[26]
            , (ImageView) bindings[37]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[29]
            , (QMUIRoundLinearLayout) bindings[35]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[24]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[32]
            , (SwipeRefreshLayout) bindings[31]
            , (RelativeLayout) bindings[0]
            , (ExpandTextView) bindings[28]
            , (CollapsingWebView) bindings[30]
            );
        this.ivIcon = (ImageView) bindings[1];
        // Clears the tag each bound view carried from the layout, so the tags no longer sit on the
        // views after mapping.
        this.ivIcon.setTag(null);
        this.btnShare = (QMUIRoundLinearLayout) bindings[10];
        this.btnShare.setTag(null);
        this.tvReleaseTime = (TextView) bindings[11];
        this.tvReleaseTime.setTag(null);
        this.tvReadNum = (TextView) bindings[12];
        this.tvReadNum.setTag(null);
        this.tvCommentCount = (TextView) bindings[13];
        this.tvCommentCount.setTag(null);
        this.tvSortLatest = (TextView) bindings[14];
        this.tvSortLatest.setTag(null);
        this.tvSortHot = (TextView) bindings[15];
        this.tvSortHot.setTag(null);
        this.ivInfo = (ImageView) bindings[16];
        this.ivInfo.setTag(null);
        this.tvComment = (TextView) bindings[17];
        this.tvComment.setTag(null);
        this.llInfo = (LinearLayout) bindings[18];
        this.llInfo.setTag(null);
        this.ivPraise = (ImageView) bindings[19];
        this.ivPraise.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTip = (TextView) bindings[20];
        this.tvTip.setTag(null);
        this.llPraise = (LinearLayout) bindings[21];
        this.llPraise.setTag(null);
        this.ivStar = (ImageView) bindings[22];
        this.ivStar.setTag(null);
        this.tvStarCount = (TextView) bindings[23];
        this.tvStarCount.setTag(null);
        this.ivAppLogo = (QMUIRadiusImageView) bindings[3];
        this.ivAppLogo.setTag(null);
        this.tvAppName = (TextView) bindings[4];
        this.tvAppName.setTag(null);
        this.llTipsContainer = (LinearLayout) bindings[6];
        this.llTipsContainer.setTag(null);
        this.btnThird = (QMUIRoundLinearLayout) bindings[7];
        this.btnThird.setTag(null);
        this.btnSecond = (QMUIRoundLinearLayout) bindings[8];
        this.btnSecond.setTag(null);
        this.btnFirst = (QMUIRoundLinearLayout) bindings[9];
        this.btnFirst.setTag(null);
        // recyclerFirst and rl are fields of the parent, filled from slots 5 and 0 by the super
        // call above.
        recyclerFirst.setTag(null);
        rl.setTag(null);
        // Marks the root view with this binding so the binding can later be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback2 = new PositionClickListener(this, 2);
        // Schedules the first full bind, which sets all listeners and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every section mask contains 0x1000, so any other
                // pending bits are covered by the full rebind.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means at least one source changed since the last executeBindings
            // took and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports whether the id was handled, so a caller can try another binding when false comes
        // back.
        boolean variableSet = true;
            // 24 is the only variable id this binding accepts. Any other id returns false and
            // leaves this.viewModel unchanged.
            if (24 == variableId) {
                setViewModel((NewsDetailsVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsDetailsVModel ViewModel) {
        // Unregisters the previous model and observes the new one under local field id 1, so later
        // changes to the model arrive through onFieldChange case 1. A null model simply leaves
        // nothing observed.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set under the same lock that executeBindings uses to take the flags.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that variable 24 changed, before the rebind is
        // requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSortSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((NewsDetailsVModel) object, fieldId);
            case 2 :
                return onChangeDetail((androidx.lifecycle.MutableLiveData<PressDetailBean.DetailBean>) object, fieldId);
            case 3 :
                return onChangeInfoState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTipsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStarState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeCoverVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeCommentCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStarCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeZanState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeTitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void handleItemClick(int sourceId , View callbackArg_0) {
        // Reads the field once, so each case checks and calls the same instance even if
        // setViewModel runs meanwhile.
        NewsDetailsVModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // With no view model, a click is silently ignored; the same holds in every case
                // below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.returnToMain();
                }
                break;
            }
            // Id 2 comes from btnThird and id 4 from btnFirst, so the button order is reversed
            // relative to the ids.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openData();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openImgText();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openVideoDetails();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareUrl();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 6 comes from tvSortLatest and passes type 1; id 7 comes from tvSortHot
                    // and passes type 2.
                    viewModel.setCommentType(1);
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setCommentType(2);
                }
                break;
            }
            // Id 8 comes from ivInfo, while id 9 below comes from llInfo; the two views trigger
            // different actions.
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showSwitchDialog();
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toZan();
                }
                break;
            }
            // Id 10 comes from llPraise. Any id outside 1 to 10 falls through the switch and does
            // nothing.
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleCollect();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Runs on the binding's scheduled pass. It computes all new values first, then applies
        // them to views in one sweep.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit. That change is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model makes every LiveData below null, so text becomes null, booleans false and
        // states 0.
        NewsDetailsVModel viewModel = this.viewModel;
        int sortLatestColor = 0;
        int sortHotColor = 0;
        String releaseTimeText = null;
        String readNumText = null;
        String detailTitle = null;
        String detailAppName = null;
        String detailAppLogo = null;
        Drawable ivInfoDrawable = null;
        String tipValue = null;
        int tipsVisibility = 0;
        Drawable ivStarDrawable = null;
        int tvTitleVisibility = 0;
        String viewModelGetCommentCountValue = null;
        boolean commentCountEmpty = false;
        String viewModelGetStarCountValue = null;
        Drawable ivPraiseDrawable = null;
        int topRecyclerVisibility = 0;
        // 0x1fff covers bits 0 to 12, which is every source bit plus the full-rebind bit.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Mask 0x1003 matches a full rebind, a new view model or a change of this LiveData.
            // The same pattern, own bit plus 0x1002, is used by every section below.
            if ((dirtyFlags & 0x1003L) != 0) {

                // read viewModel.sortSelected.getValue()
                LiveData<Boolean> sortSelected = (viewModel != null) ? viewModel.getTypeFlagLive() : null;
                // Re-registering here moves the observer to the current model's LiveData, or drops
                // it when the model or LiveData is null.
                updateLiveDataRegistration(0, sortSelected);
                // A null LiveData or null value unboxes to false.
                boolean sortSelectedValue = ViewDataBinding.safeUnbox(sortSelected != null ? sortSelected.getValue() : null);
                if((dirtyFlags & 0x1003L) != 0) {
                    if(sortSelectedValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // When the value is true, tvSortLatest gets sort_type_on and tvSortHot gets
                // sort_type_off; when it is false the colors swap. The two labels therefore always
                // show opposite states.
                sortLatestColor = sortSelectedValue ? ViewDataBinding.getColorFromResource(tvSortLatest, R.color.sort_type_on) : ViewDataBinding.getColorFromResource(tvSortLatest, R.color.sort_type_off);
                sortHotColor = sortSelectedValue ? ViewDataBinding.getColorFromResource(tvSortHot, R.color.sort_type_off) : ViewDataBinding.getColorFromResource(tvSortHot, R.color.sort_type_on);
            }
            if ((dirtyFlags & 0x1006L) != 0) {

                // read viewModel.detail.getValue()
                LiveData<PressDetailBean.DetailBean> detail1 = (viewModel != null) ? viewModel.getDetailLive() : null;
                updateLiveDataRegistration(2, detail1);
                PressDetailBean.DetailBean detail = detail1 != null ? detail1.getValue() : null;
                // These empty defaults keep the concatenations below from producing the text
                // "null" when detail is absent.
                String detailReadNum = "";
                String detailReleaseTime = "";
                if (detail != null) {
                    detailAppName = detail.getApp_name();
                    detailReadNum = detail.getRead_num();
                    detailReleaseTime = detail.getRelease_time();
                    detailAppLogo = detail.getApp_logo();
                    detailTitle = detail.getTitle();
                }
                // The read count is followed by a fixed suffix. With detail null the text is the
                // suffix alone; with a read count of "3" it is "3" plus the suffix.
                readNumText = detailReadNum + "\u6d4f\u89c8";
                // Likewise, the release time follows a fixed prefix, so a missing detail shows the
                // prefix alone.
                releaseTimeText = "\u53d1\u5e03\u4e8e" + detailReleaseTime;
            }
            if ((dirtyFlags & 0x100aL) != 0) {

                // read viewModel.infoState.getValue()
                LiveData<Integer> infoState = (viewModel != null) ? viewModel.getSwitchStateLive() : null;
                updateLiveDataRegistration(3, infoState);
                // Only the value 1 counts as on. Null unboxes to 0, and any other number, such as
                // 2, also gives the off drawable.
                boolean infoStateOn = ViewDataBinding.safeUnbox(infoState != null ? infoState.getValue() : null) == 1;
                if((dirtyFlags & 0x100aL) != 0) {
                    if(infoStateOn) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The drawable is resolved against ivInfo's own context, so the view's theme
                // applies.
                ivInfoDrawable = AppCompatResources.getDrawable(ivInfo.getContext(), infoStateOn ? R.drawable.gy_info_on : R.drawable.gy_info_off);
            }
            if ((dirtyFlags & 0x1012L) != 0) {

                // read viewModel.tip.getValue()
                LiveData<String> Tip = (viewModel != null) ? viewModel.getZanCountLive() : null;
                updateLiveDataRegistration(4, Tip);
                tipValue = Tip != null ? Tip.getValue() : null;
            }
            if ((dirtyFlags & 0x1022L) != 0) {

                // read viewModel.tipsVisible.getValue()
                LiveData<Boolean> tipsVisible = (viewModel != null) ? viewModel.getLoadingLive() : null;
                updateLiveDataRegistration(5, tipsVisible);
                // Null or false both hide the container.
                boolean tipsVisibleValue = ViewDataBinding.safeUnbox(tipsVisible != null ? tipsVisible.getValue() : null);
                if((dirtyFlags & 0x1022L) != 0) {
                    if(tipsVisibleValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // GONE removes llTipsContainer from layout entirely, rather than only hiding it.
                tipsVisibility = tipsVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1042L) != 0) {

                // read viewModel.starState.getValue()
                LiveData<Integer> starState = (viewModel != null) ? viewModel.getCollectStateLive() : null;
                updateLiveDataRegistration(6, starState);
                boolean starStateOn = ViewDataBinding.safeUnbox(starState != null ? starState.getValue() : null) == 1;
                if((dirtyFlags & 0x1042L) != 0) {
                    if(starStateOn) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                ivStarDrawable = AppCompatResources.getDrawable(ivStar.getContext(), starStateOn ? R.drawable.gy_start_blue : R.drawable.gy_start);
            }
            if ((dirtyFlags & 0x1082L) != 0) {

                // read viewModel.coverVisible.getValue()
                LiveData<Boolean> coverVisible = (viewModel != null) ? viewModel.getSwitchLive() : null;
                updateLiveDataRegistration(7, coverVisible);
                boolean coverVisibleValue = ViewDataBinding.safeUnbox(coverVisible != null ? coverVisible.getValue() : null);
                if((dirtyFlags & 0x1082L) != 0) {
                    if(coverVisibleValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // INVISIBLE keeps tvTitle's space in the layout, so surrounding views do not shift
                // when it hides.
                tvTitleVisibility = coverVisibleValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1102L) != 0) {

                // read viewModel.commentCount.getValue()
                LiveData<String> commentCount = (viewModel != null) ? viewModel.getCommentCountLive() : null;
                updateLiveDataRegistration(8, commentCount);
                viewModelGetCommentCountValue = commentCount != null ? commentCount.getValue() : null;
                // TextUtils.isEmpty is true for both null and "", so either case switches
                // tvComment to its fixed label.
                commentCountEmpty = TextUtils.isEmpty(viewModelGetCommentCountValue);
                if((dirtyFlags & 0x1102L) != 0) {
                    if(commentCountEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {

                // read viewModel.starCount.getValue()
                LiveData<String> starCount = (viewModel != null) ? viewModel.getCollectCountLive() : null;
                updateLiveDataRegistration(9, starCount);
                // The count string is passed through unchanged; a null value reaches setText as
                // is.
                viewModelGetStarCountValue = starCount != null ? starCount.getValue() : null;
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                // read viewModel.zanState.getValue()
                LiveData<Integer> zanState = (viewModel != null) ? viewModel.getZanStateLive() : null;
                updateLiveDataRegistration(10, zanState);
                // As with infoState, only 1 selects gy_zan; every other value, null included,
                // gives gy_zan_gray.
                boolean zanStateOn = ViewDataBinding.safeUnbox(zanState != null ? zanState.getValue() : null) == 1;
                if((dirtyFlags & 0x1402L) != 0) {
                    if(zanStateOn) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                ivPraiseDrawable = AppCompatResources.getDrawable(ivPraise.getContext(), zanStateOn ? R.drawable.gy_zan : R.drawable.gy_zan_gray);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                // read viewModel.titleVisible.getValue()
                LiveData<Boolean> titleVisible = (viewModel != null) ? viewModel.getEnabledLive() : null;
                updateLiveDataRegistration(11, titleVisible);
                // The value comes from getEnabledLive and controls recyclerFirst, not tvTitle.
                boolean titleVisibleValue = ViewDataBinding.safeUnbox(titleVisible != null ? titleVisible.getValue() : null);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(titleVisibleValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // GONE lets the content below recyclerFirst move up into its space.
                topRecyclerVisibility = titleVisibleValue ? View.VISIBLE : View.GONE;
            }
        }
        String stringValueOfViewModelGetCommentCountValue = null;
        if ((dirtyFlags & 0x1102L) != 0) {
            // A count of "" or null shows the fixed label, while "12" shows "12". Meanwhile
            // tvCommentCount always shows the raw value.
            stringValueOfViewModelGetCommentCountValue = commentCountEmpty ? "\u8bc4\u8bba" : viewModelGetCommentCountValue;
        }
        // Listeners are attached only on a full rebind. Their targets are resolved through
        // this.viewModel at click time, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.ivIcon.setOnClickListener(mCallback1);
            this.btnShare.setOnClickListener(mCallback5);
            this.tvSortLatest.setOnClickListener(mCallback6);
            this.tvSortHot.setOnClickListener(mCallback7);
            this.ivInfo.setOnClickListener(mCallback8);
            this.llInfo.setOnClickListener(mCallback9);
            this.llPraise.setOnClickListener(mCallback10);
            this.btnThird.setOnClickListener(mCallback2);
            this.btnSecond.setOnClickListener(mCallback3);
            this.btnFirst.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            TextViewBindingAdapter.setText(this.tvReleaseTime, releaseTimeText);
            TextViewBindingAdapter.setText(this.tvReadNum, readNumText);
            TextViewBindingAdapter.setText(this.tvTitle, detailTitle);
            // The logo URL may be null when detail is absent; it is passed to
            // ImageBindings.loadUrl along with a null third argument.
            ImageBindings.loadUrl(this.ivAppLogo, detailAppLogo, null);
            TextViewBindingAdapter.setText(this.tvAppName, detailAppName);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            // tvCommentCount gets the raw value, which may be null or empty, unlike tvComment
            // below.
            TextViewBindingAdapter.setText(this.tvCommentCount, viewModelGetCommentCountValue);
            TextViewBindingAdapter.setText(this.tvComment, stringValueOfViewModelGetCommentCountValue);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            this.tvSortLatest.setTextColor(sortLatestColor);
            this.tvSortHot.setTextColor(sortHotColor);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            // ivInfoDrawable is only assigned under the same mask, so the view never receives the
            // null initial value here.
            ImageViewBindingAdapter.setImageDrawable(this.ivInfo, ivInfoDrawable);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPraise, ivPraiseDrawable);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            // This uses the cover flag from getSwitchLive, which is separate from the title text
            // set in the 0x1006 block.
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            TextViewBindingAdapter.setText(this.tvTip, tipValue);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivStar, ivStarDrawable);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            // tvStarCount updates on its own bit, independently of ivStar's drawable.
            TextViewBindingAdapter.setText(this.tvStarCount, viewModelGetStarCountValue);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            // Applies VISIBLE or GONE from the loading LiveData.
            this.llTipsContainer.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // recyclerFirst is a parent field, so it is reached without a local cast.
            this.recyclerFirst.setVisibility(topRecyclerVisibility);
        }
    }
}
