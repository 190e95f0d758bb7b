/*
 * Keeps the forum detail screen's views in step with a ForumDetailsVModel through Android data
 * binding. The constructor maps the inflated view tree into an array, keeps the bound views,
 * builds click listeners that each carry a status number, and marks everything dirty. setViewModel
 * and the change callbacks record what changed as bits in mDirtyFlags under the object's lock and
 * ask for a rebind. executeBindings later takes and clears those bits, re-reads and re-registers
 * the affected LiveData, and writes just the views those bits cover. Clicks come back through
 * handleItemClick, which forwards each status number to a view model method.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.CommentListInfo;
import com.vallavel.gaogao.model.ForumInfoBean;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.TrainColumView;
import com.vallavel.gaogao.viewmodel.ForumDetailsVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * Binds the forum detail layout to a ForumDetailsVModel. Twelve observed slots (the view model
 * plus eleven LiveData) each own one dirty bit, and executeBindings refreshes only the views whose
 * bits are set.
 */
public class ActivityForumDetailsBindingImpl extends com.vallavel.gaogao.databinding.ActivityForumDetailsBinding implements PositionClickListener.PositionClickCallback {

    /**
     * This layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. Their indices 21..42 follow the bound views
     * at 0..20.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids from R.id and values are slots in the array that mapBindings fills.
        // The private constructor hands these slots to the superclass as plain view references,
        // with no binding logic attached.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llt, 21);
        sViewsWithIds.put(R.id.img_close, 22);
        sViewsWithIds.put(R.id.ll_share, 23);
        sViewsWithIds.put(R.id.coordLayout, 24);
        sViewsWithIds.put(R.id.appbar, 25);
        sViewsWithIds.put(R.id.ll_appbar, 26);
        sViewsWithIds.put(R.id.web_view, 27);
        sViewsWithIds.put(R.id.ll_open, 28);
        sViewsWithIds.put(R.id.tv_open, 29);
        sViewsWithIds.put(R.id.img_open, 30);
        sViewsWithIds.put(R.id.ll_all_ping, 31);
        sViewsWithIds.put(R.id.ll_push_commit, 32);
        sViewsWithIds.put(R.id.train_ping, 33);
        sViewsWithIds.put(R.id.ll_look_ping, 34);
        sViewsWithIds.put(R.id.frameLayout, 35);
        sViewsWithIds.put(R.id.refresh_layout, 36);
        sViewsWithIds.put(R.id.recycler_view, 37);
        sViewsWithIds.put(R.id.ll_no_data, 38);
        sViewsWithIds.put(R.id.llb, 39);
        sViewsWithIds.put(R.id.ll_next, 40);
        sViewsWithIds.put(R.id.img_go_top, 41);
        sViewsWithIds.put(R.id.ll_loading, 42);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * Each of these views has at least one binding expression or click listener. Each is cast from
     * its own slot of the bindings array in the private constructor, so a type change in the
     * layout surfaces there as a ClassCastException.
     */
    private final TextView tvStatus;
    private final TextView tvFollow;
    private final ImageView ivInfo;
    private final TextView tvReleaseTime;
    private final TextView tvCommentTotal;
    private final TextView tvCommentHeader;
    private final TextView tvSortHot;
    private final TextView tvSortNew;
    private final QMUIRadiusImageView ivAvatarLarge;
    private final TextView tvAllReplies;
    private final QMUIRoundButton btnReply;
    private final QMUIRadiusImageView ivAuthorHead;
    private final QMUIRoundLinearLayout llShare;
    private final TextView tvAuthorName;
    private final LinearLayout llOpen;
    private final ImageView ivLike;
    private final TextView tvBrowseCount;
    private final QMUIRoundLinearLayout llFollowButton;
    private final ImageView ivFollowIcon;
    // listeners
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener4;
    private final View.OnClickListener mClickListener5;
    private final View.OnClickListener mClickListener6;
    private final View.OnClickListener mClickListener7;

    /**
     * mapBindings walks the root view and fills one Object array: views with binding tags go to
     * their tagged index, and views listed in sViewsWithIds go to the slot given there.
     */
    public ActivityForumDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 43 must exceed the highest index used anywhere in the bindings array, which is
        // 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and splits it between the superclass, which gets the id-only views
     * and a few others as its own fields, and the private view fields below.
     */
    private ActivityForumDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // 12 is the number of observable slots and matches local field ids 0..11 in onFieldChange.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[36]
            , (com.vallavel.gaogao.view.TrainColumView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (com.vallavel.gaogao.view.CollapsingWebView) bindings[27]
            );
        // Index 0 holds the outer RelativeLayout. The casts that follow must match the view types
        // declared in the layout at each index.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Views located through their binding tag have the tag cleared once they are held in a
        // field.
        this.rootLayout.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[1];
        this.tvStatus.setTag(null);
        this.tvFollow = (android.widget.TextView) bindings[10];
        this.tvFollow.setTag(null);
        this.ivInfo = (android.widget.ImageView) bindings[11];
        this.ivInfo.setTag(null);
        this.tvReleaseTime = (android.widget.TextView) bindings[12];
        this.tvReleaseTime.setTag(null);
        this.tvCommentTotal = (android.widget.TextView) bindings[13];
        this.tvCommentTotal.setTag(null);
        this.tvCommentHeader = (android.widget.TextView) bindings[14];
        this.tvCommentHeader.setTag(null);
        this.tvSortHot = (android.widget.TextView) bindings[15];
        this.tvSortHot.setTag(null);
        this.tvSortNew = (android.widget.TextView) bindings[16];
        this.tvSortNew.setTag(null);
        this.ivAvatarLarge = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[17];
        this.ivAvatarLarge.setTag(null);
        this.tvAllReplies = (android.widget.TextView) bindings[18];
        this.tvAllReplies.setTag(null);
        this.btnReply = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[19];
        this.btnReply.setTag(null);
        this.ivAuthorHead = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.ivAuthorHead.setTag(null);
        this.llShare = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[20];
        this.llShare.setTag(null);
        this.tvAuthorName = (android.widget.TextView) bindings[3];
        this.tvAuthorName.setTag(null);
        this.llOpen = (android.widget.LinearLayout) bindings[4];
        this.llOpen.setTag(null);
        this.ivLike = (android.widget.ImageView) bindings[5];
        this.ivLike.setTag(null);
        this.tvBrowseCount = (android.widget.TextView) bindings[7];
        this.tvBrowseCount.setTag(null);
        this.llFollowButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.llFollowButton.setTag(null);
        this.ivFollowIcon = (android.widget.ImageView) bindings[9];
        this.ivFollowIcon.setTag(null);
        // textSecond is a superclass field, not one of the fields above, but its tag is cleared
        // the same way before any binding runs.
        this.textSecond.setTag(null);
        // Lets later lookups from the root view find this binding instance.
        setRootTag(root);
        // listeners
        mClickListener1 = new PositionClickListener(this, 1);
        // The field suffix and the status number differ. For example, mClickListener3 carries 4
        // and goes to tvSortHot, mClickListener4 carries 5 for tvSortNew, mClickListener5 carries
        // 2 for llFollowButton, and mClickListener7 carries 3 for ivInfo.
        mClickListener2 = new PositionClickListener(this, 7);
        mClickListener3 = new PositionClickListener(this, 4);
        mClickListener4 = new PositionClickListener(this, 5);
        mClickListener5 = new PositionClickListener(this, 2);
        mClickListener6 = new PositionClickListener(this, 7);
        mClickListener7 = new PositionClickListener(this, 3);
        // Sets only the full-invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrite rather than OR. 0x1000 alone is enough because every read and write
                // mask includes it.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind asks the framework to run executeBindings later. Several invalidations
        // before that pass therefore collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has work. The initial all-ones value reports
            // pending until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Zero means the last executeBindings pass consumed every recorded bit and nothing has
        // been recorded since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids return false, so the caller can tell this layout does not declare
        // them.
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            // A null variable passes the cast and clears the view model. An object of any other
            // type throws ClassCastException here.
            setViewModel((com.vallavel.gaogao.viewmodel.ForumDetailsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With a null argument the next pass reads null for every LiveData, unregisters slots 1 to 11
     * and writes defaults. For example, the comment totals become "0", tvStatus becomes INVISIBLE,
     * and the sort labels both use sort_type_off.
     */
    public void setViewModel(com.vallavel.gaogao.viewmodel.ForumDetailsVModel ViewModel) {
        // Slot 0 watches the view model itself, and a new instance replaces the old registration.
        updateRegistration(0, ViewModel);
        // The field is written outside the lock, and executeBindings reads it once into a local at
        // the start of each pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new view model forces every LiveData to be
            // re-read and re-registered against it.
            mDirtyFlags |= 0x1L;
        }
        // Reports the viewModel variable, id 24, as changed to anything observing this binding.
        notifyPropertyChanged(24);
        // Schedules the pass that consumes bit 0x1 and re-reads all eleven LiveData against the
        // new instance.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n; for example, slot 5 (sort type) sets 0x20. Returning
        // true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.ForumDetailsVModel) object, fieldId);
            case 1 :
                return onChangeDetail((androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.ForumInfoBean.DetailBean>) object, fieldId);
            case 2 :
                return onChangeLikeState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeInfoState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCommentList((androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.CommentListInfo>) object, fieldId);
            case 5 :
                return onChangeSortType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeFollowFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFollowState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeExtraText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeReplyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot id records no bit and requests no rebind.
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.ForumDetailsVModel ViewModel, int fieldId) {
        // Only whole-object change notifications mark the slot dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives tvReleaseTime, ivAuthorHead, tvAuthorName and tvBrowseCount, all of which
     * come from the one DetailBean value.
     */
    private boolean onChangeDetail(androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.ForumInfoBean.DetailBean> Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the ivLike drawable and the text color of textSecond.
     */
    private boolean onChangeLikeState(androidx.lifecycle.MutableLiveData<java.lang.Integer> LikeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the ivInfo drawable, which is chosen from the getSwitchOpen value.
     */
    private boolean onChangeInfoState(androidx.lifecycle.MutableLiveData<java.lang.Integer> InfoState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives tvCommentTotal and tvCommentHeader, which both show the list's total count.
     */
    private boolean onChangeCommentList(androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.CommentListInfo> CommentList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the text colors of tvSortHot and tvSortNew, which are read from
     * getListPosition.
     */
    private boolean onChangeSortType(androidx.lifecycle.MutableLiveData<java.lang.Integer> SortType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives tvStatus visibility only. Its text is handled by bit 0x400.
     */
    private boolean onChangeFollowFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FollowFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives tvFollow text and color, the llFollowButton tint and the ivFollowIcon
     * drawable together.
     */
    private boolean onChangeFollowState(androidx.lifecycle.MutableLiveData<java.lang.Integer> FollowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the text of textSecond, which is read from getLikeNum.
     */
    private boolean onChangeExtraText(androidx.lifecycle.MutableLiveData<java.lang.String> ExtraText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives tvAllReplies, which is built from the getShareTitle value.
     */
    private boolean onChangeReplyText(androidx.lifecycle.MutableLiveData<java.lang.String> ReplyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the text of tvStatus, which is read from getTitle.
     */
    private boolean onChangeStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> StatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the image loaded into ivAvatarLarge, using the getReplyCount value as the
     * address.
     */
    private boolean onChangeDateText(androidx.lifecycle.MutableLiveData<java.lang.String> DateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags, so the bit tests below stay fixed for the whole
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that lands while this pass runs sets a
            // fresh bit and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once without the lock, and the whole pass uses this snapshot. If
        // setViewModel runs meanwhile, it sets bit 0x1 again and a later pass picks up the new
        // instance.
        ForumDetailsVModel viewModel = mViewModel;
        java.lang.String viewModelDetailName = null;
        java.lang.String viewModelDetailHeadimg = null;
        java.lang.String viewModelDetailReleaseTimeText = null;
        java.lang.String viewModelDetailCountsText = null;
        Drawable viewModelLikeStatusDrawable = null;
        int viewModelLikeStatusTextColor = 0;
        Drawable viewModelSwitchOpenDrawable = null;
        java.lang.String viewModelCommentListTotalCount = null;
        int viewModelSortTypeHotColor = 0;
        int viewModelSortTypeNewColor = 0;
        int viewModelIsFollowedVisibility = 0;
        int viewModelCollectStatusBackgroundColor = 0;
        int viewModelCollectStatusTextColor = 0;
        java.lang.String viewModelCollectStatusText = null;
        Drawable viewModelCollectStatusDrawable = null;
        java.lang.String viewModelLikeNumValue = null;
        java.lang.String viewModelReplyTextPara = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelReplyCountValue = null;

        // Each read block below uses the same mask as its write block further down, so a local
        // still at its null or 0 default is never written to a view. Changing one mask without the
        // other would blank that view on unrelated updates.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Mask pattern: 0x1000 is the full-invalidate bit, 0x1 is the view model, and the
            // third bit is this block's LiveData slot. For example, slot 1 gives 0x1000 | 0x1 |
            // 0x2 = 0x1003. Any one of them forces a re-read.
            if ((dirtyFlags & 0x1003L) != 0) {
                    // read ViewModel.detail
                    LiveData<ForumInfoBean.DetailBean> viewModelDetail = viewModel != null ? viewModel.getForumDetail() : null;
                    // Re-point slot 1 at the current LiveData, so a value change arrives as
                    // onFieldChange(1, ...) and marks 0x2. After a view model swap, observation
                    // follows the new instance.
                    updateLiveDataRegistration(1, viewModelDetail);
                    // getValue is null until the LiveData has been set. In that case all six
                    // detail strings stay null, the two texts below stay null, and loadUrl
                    // receives a null head image.
                    ForumInfoBean.DetailBean viewModelDetailValue = viewModelDetail != null ? viewModelDetail.getValue() : null;
                    java.lang.String detailReplayNum = null;
                    java.lang.String detailReleaseTime = null;
                    java.lang.String detailCollectNum = null;
                    java.lang.String detailBrowseNum = null;
                // The name and head image go straight to the locals used by the write section. The
                // other four fields are only inputs to the two composed strings.
                if (viewModelDetailValue != null) {
                    detailReplayNum = viewModelDetailValue.getReplay_num();
                    viewModelDetailHeadimg = viewModelDetailValue.getHeadimg();
                    detailReleaseTime = viewModelDetailValue.getRelease_time();
                    viewModelDetailName = viewModelDetailValue.getName();
                    detailCollectNum = viewModelDetailValue.getCollect_num();
                    detailBrowseNum = viewModelDetailValue.getBrowse_num();
                }
                    // With no detail value both texts stay null, so the views show nothing.
                    viewModelDetailReleaseTimeText = detailReleaseTime == null ? null : ("发布于") + (detailReleaseTime);
                    // Example: replay 3, collect 5, browse 10 gives "3回答 · 5关注 ·10阅读". There is no
                    // space before the browse number.
                    viewModelDetailCountsText = viewModelDetailValue == null ? null : detailReplayNum + ("回答 · ") + detailCollectNum + ("关注 ·") + detailBrowseNum + ("阅读");
            }
            // Mask 0x1005 is the full-invalidate bit, the view model bit and likeStatus bit 0x4.
            if ((dirtyFlags & 0x1005L) != 0) {
                    // read ViewModel.likeStatus
                    LiveData<java.lang.Integer> viewModelLikeStatus = viewModel != null ? viewModel.getLikeStatus() : null;
                    updateLiveDataRegistration(2, viewModelLikeStatus);
                    // safeUnbox turns a null Integer into 0, so an unset like status shows the off
                    // drawable and the za_off color.
                    boolean viewModelLikeStatusInt1 = ViewDataBinding.safeUnbox(viewModelLikeStatus != null ? viewModelLikeStatus.getValue() : null) == 1;
                if((dirtyFlags & 0x1005L) != 0) {
                    if(viewModelLikeStatusInt1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // Only a value of exactly 1 counts as liked. The color is resolved through
                    // textSecond's context because that is the view that uses it.
                    viewModelLikeStatusTextColor = getColorFromResource(textSecond, viewModelLikeStatusInt1 ? R.color.apply_on : R.color.za_off);
                    // The drawable is loaded through ivLike's context. Value 1 gives gy_zan; 0,
                    // null and any other value give gy_zan_off.
                    viewModelLikeStatusDrawable = viewModelLikeStatusInt1
                            ? AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.gy_zan)
                            : AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.gy_zan_off);
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                    // read ViewModel.switchOpen
                    LiveData<java.lang.Integer> viewModelSwitchOpen = viewModel != null ? viewModel.getSwitchOpen() : null;
                    updateLiveDataRegistration(3, viewModelSwitchOpen);
                    // Same rule as the like status: only 1 means open, and a null value unboxes to
                    // 0.
                    boolean viewModelSwitchOpenInt1 = ViewDataBinding.safeUnbox(viewModelSwitchOpen != null ? viewModelSwitchOpen.getValue() : null) == 1;
                if((dirtyFlags & 0x1009L) != 0) {
                    if(viewModelSwitchOpenInt1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // For example, a value of 1 loads gy_info_on and a value of 2 loads
                    // gy_info_off.
                    viewModelSwitchOpenDrawable = AppCompatResources.getDrawable(ivInfo.getContext(),
                            viewModelSwitchOpenInt1 ? R.drawable.gy_info_on : R.drawable.gy_info_off);
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    // read ViewModel.commentList
                    LiveData<CommentListInfo> viewModelCommentList = viewModel != null ? viewModel.getCommentList() : null;
                    updateLiveDataRegistration(4, viewModelCommentList);
                    CommentListInfo viewModelCommentListValue = viewModelCommentList != null ? viewModelCommentList.getValue() : null;
                    // With no list value the count shows "0". Both comment headers receive this
                    // same string.
                    viewModelCommentListTotalCount = "" + (viewModelCommentListValue != null ? viewModelCommentListValue.getTotal_count() : 0);
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    // read ViewModel.sortType
                    LiveData<java.lang.Integer> viewModelSortType = viewModel != null ? viewModel.getListPosition() : null;
                    updateLiveDataRegistration(5, viewModelSortType);
                    // An unset sort type unboxes to 0, which matches neither 1 nor 2, so both sort
                    // labels use sort_type_off. Value 1 highlights tvSortHot and 2 highlights
                    // tvSortNew, the same values the two sort clicks pass to setListPosition.
                    int viewModelSortTypeValue = ViewDataBinding.safeUnbox(viewModelSortType != null ? viewModelSortType.getValue() : null);
                    boolean viewModelSortTypeInt1 = viewModelSortTypeValue == 1;
                    boolean viewModelSortTypeInt2 = viewModelSortTypeValue == 2;
                if((dirtyFlags & 0x1021L) != 0) {
                    if(viewModelSortTypeInt1) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(viewModelSortTypeInt2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // Each color is resolved through the context of the view that shows it. The
                    // two booleans cannot both be true, so at most one label is highlighted.
                    viewModelSortTypeHotColor = viewModelSortTypeInt1
                            ? getColorFromResource(tvSortHot, R.color.sort_type_on)
                            : getColorFromResource(tvSortHot, R.color.sort_type_off);
                    viewModelSortTypeNewColor = viewModelSortTypeInt2
                            ? getColorFromResource(tvSortNew, R.color.sort_type_on)
                            : getColorFromResource(tvSortNew, R.color.sort_type_off);
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    // read ViewModel.isFollowed
                    LiveData<java.lang.Boolean> viewModelIsFollowed = viewModel != null ? viewModel.isFollowed() : null;
                    updateLiveDataRegistration(6, viewModelIsFollowed);
                    // safeUnbox turns a null Boolean into false. An unset follow flag therefore
                    // hides tvStatus.
                    boolean viewModelIsFollowedValue = ViewDataBinding.safeUnbox(viewModelIsFollowed != null ? viewModelIsFollowed.getValue() : null);
                if((dirtyFlags & 0x1041L) != 0) {
                    if(viewModelIsFollowedValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // INVISIBLE, not GONE, so tvStatus keeps its space and neighbouring views do
                    // not shift when the follow flag flips.
                    viewModelIsFollowedVisibility = viewModelIsFollowedValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    // read ViewModel.collectStatus
                    LiveData<java.lang.Integer> viewModelCollectStatus = viewModel != null ? viewModel.getCollectStatus() : null;
                    updateLiveDataRegistration(7, viewModelCollectStatus);
                    // Only value 1 counts as collected. Null, 0 or any other number gives the blue
                    // "关注问题" style.
                    boolean viewModelCollectStatusInt1 = ViewDataBinding.safeUnbox(viewModelCollectStatus != null ? viewModelCollectStatus.getValue() : null) == 1;
                if((dirtyFlags & 0x1081L) != 0) {
                    if(viewModelCollectStatusInt1) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // All four collect-dependent values come from the same boolean, so the tint,
                    // label, label color and icon always change together. For example, a value of
                    // 1 gives a fan_on background, white "取消关注" text and the white heart icon.
                    viewModelCollectStatusBackgroundColor = viewModelCollectStatusInt1
                            ? getColorFromResource(llFollowButton, R.color.fan_on)
                            : getColorFromResource(llFollowButton, R.color.heart_off_blue);
                    viewModelCollectStatusTextColor = viewModelCollectStatusInt1
                            ? getColorFromResource(tvFollow, R.color.white)
                            : getColorFromResource(tvFollow, R.color.fan_on);
                    viewModelCollectStatusText = viewModelCollectStatusInt1 ? "取消关注" : "关注问题";
                    // The drawable is loaded through ivFollowIcon's context, choosing between
                    // icon_heart_on_white and icon_heart_blue.
                    viewModelCollectStatusDrawable = AppCompatResources.getDrawable(ivFollowIcon.getContext(),
                            viewModelCollectStatusInt1 ? R.drawable.icon_heart_on_white : R.drawable.icon_heart_blue);
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    // read ViewModel.extraText
                    LiveData<java.lang.String> viewModelExtraText = viewModel != null ? viewModel.getLikeNum() : null;
                    updateLiveDataRegistration(8, viewModelExtraText);
                    viewModelLikeNumValue = viewModelExtraText != null ? viewModelExtraText.getValue() : null;
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    // read ViewModel.replyText
                    LiveData<java.lang.String> viewModelReplyText = viewModel != null ? viewModel.getShareTitle() : null;
                    updateLiveDataRegistration(9, viewModelReplyText);
                    // Java string concatenation turns a null value into the word "null". An unset
                    // getShareTitle LiveData therefore yields "全部回答 null".
                    viewModelReplyTextPara = ("全部回答 ") + (viewModelReplyText != null ? viewModelReplyText.getValue() : null);
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    // read ViewModel.statusText
                    LiveData<java.lang.String> viewModelStatusText = viewModel != null ? viewModel.getTitle() : null;
                    updateLiveDataRegistration(10, viewModelStatusText);
                    viewModelTitleValue = viewModelStatusText != null ? viewModelStatusText.getValue() : null;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read ViewModel.dateText
                    LiveData<java.lang.String> viewModelDateText = viewModel != null ? viewModel.getReplyCount() : null;
                    updateLiveDataRegistration(11, viewModelDateText);
                    viewModelReplyCountValue = viewModelDateText != null ? viewModelDateText.getValue() : null;
            }
        }
        // tvStatus takes its text from slot 10 and its visibility from slot 6, so a title change
        // leaves visibility alone and the reverse.
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.tvStatus.setVisibility(viewModelIsFollowedVisibility);
        }
        // These four writes share mask 0x1081, so a collect change updates them in one pass.
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.tvFollow, viewModelCollectStatusText);
            this.tvFollow.setTextColor(viewModelCollectStatusTextColor);
            // The tint is passed as an already resolved color int, not as a resource id.
            RoundLayoutBindings.setLinearBackgroundTint(this.llFollowButton, viewModelCollectStatusBackgroundColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivFollowIcon, viewModelCollectStatusDrawable);
        }
        // Click listeners are attached only on a full invalidate, which the constructor triggers.
        // They never need re-attaching, because handleItemClick reads mViewModel at click time.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnReply.setOnClickListener(mClickListener2);
            this.ivInfo.setOnClickListener(mClickListener7);
            this.llFollowButton.setOnClickListener(mClickListener5);
            this.llOpen.setOnClickListener(mClickListener1);
            this.llShare.setOnClickListener(mClickListener6);
            this.tvSortHot.setOnClickListener(mClickListener3);
            this.tvSortNew.setOnClickListener(mClickListener4);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // Fires on bit 0x8, on a view model change, or on a full invalidate.
            ImageViewBindingAdapter.setImageDrawable(this.ivInfo, viewModelSwitchOpenDrawable);
        }
        // Runs whenever the detail block above ran, so a missing DetailBean clears all four views
        // instead of leaving old values.
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(this.tvReleaseTime, viewModelDetailReleaseTimeText);
            // A null headimg is passed to loadUrl as is, and the third argument is null here just
            // as it is for ivAvatarLarge.
            ImageBindings.loadUrl(this.ivAuthorHead, viewModelDetailHeadimg, null);
            TextViewBindingAdapter.setText(this.tvAuthorName, viewModelDetailName);
            TextViewBindingAdapter.setText(this.tvBrowseCount, viewModelDetailCountsText);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // Both headers receive the same count string, for example "12" for a total of 12, or
            // "0" when the list value is null.
            TextViewBindingAdapter.setText(this.tvCommentTotal, viewModelCommentListTotalCount);
            TextViewBindingAdapter.setText(this.tvCommentHeader, viewModelCommentListTotalCount);
        }
        // Both colors are written together because a single sort value decides both of them.
        if ((dirtyFlags & 0x1021L) != 0) {
            this.tvSortHot.setTextColor(viewModelSortTypeHotColor);
            this.tvSortNew.setTextColor(viewModelSortTypeNewColor);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The same loadUrl call as for ivAuthorHead, driven by bit 0x800 rather than by the
            // detail bit.
            ImageBindings.loadUrl(this.ivAvatarLarge, viewModelReplyCountValue, null);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.tvAllReplies, viewModelReplyTextPara);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, viewModelLikeStatusDrawable);
            // textSecond takes its color from the like state (mask 0x1005) and its text from slot
            // 8 (mask 0x1101). A like toggle therefore recolors it without resetting the number.
            this.textSecond.setTextColor(viewModelLikeStatusTextColor);
        }
        // Setting the text here does not touch the color written above, because the two masks
        // differ.
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.textSecond, viewModelLikeNumValue);
        }
    }
    /**
     * Called by a PositionClickListener with the status number fixed when that listener was built.
     * It runs on the click itself, outside executeBindings.
     */
    @Override
    public final void handleItemClick(int status, android.view.View callbackArg_0) {
        // Read the field once into a local; the null check and every branch use this snapshot.
        com.vallavel.gaogao.viewmodel.ForumDetailsVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
            // Status ids come from the PositionClickListener instances built in the constructor: 1
            // llOpen, 2 llFollowButton, 3 ivInfo, 4 tvSortHot, 5 tvSortNew, 6 btnReply, 7 llShare.
            // With a null view model every click does nothing.
            switch(status) {
                case 1: {
                    if (viewModelJavaLangObjectNull) {
                            // Status 1 comes from llOpen. The views change only once the view
                            // model updates a LiveData this binding observes.
                            viewModel.toggleProblemZan();
                    }
                    break;
                }
                case 2: {
                    if (viewModelJavaLangObjectNull) {
                            // Status 2 comes from llFollowButton.
                            viewModel.toggleFollow();
                    }
                    break;
                }
                case 3: {
                    if (viewModelJavaLangObjectNull) {
                            // Status 3 comes from ivInfo.
                            viewModel.refreshSwitch();
                    }
                    break;
                }
                case 4: {
                    if (viewModelJavaLangObjectNull) {
                            // Status 4 comes from tvSortHot. The value 1 is the one the sort block
                            // colors as hot.
                            viewModel.setListPosition(1);
                    }
                    break;
                }
                case 5: {
                    if (viewModelJavaLangObjectNull) {
                            // Status 5 comes from tvSortNew. The value 2 is the one the sort block
                            // colors as new.
                            viewModel.setListPosition(2);
                    }
                    break;
                }
                case 6: {
                    if (viewModelJavaLangObjectNull) {
                            viewModel.openPubIssues();
                    }
                    break;
                }
                case 7: {
                    if (viewModelJavaLangObjectNull) {
                            viewModel.openPubAnswer();
                    }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
