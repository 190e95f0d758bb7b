/*
 * Binds an article detail screen to an ImgTextDetailsVModel using Android data binding. The view
 * model is observed in slot 1, and fifteen of its LiveData fields fill slots 0 and 2 to 15. Each
 * change lands in onFieldChange, which sets one bit in mDirtyFlags so the framework schedules a
 * rebind. executeBindings copies and clears those bits, re-fetches and re-registers each LiveData
 * whose mask is touched, and derives texts, colors and drawables for the matching views. Eight
 * PositionClickListener instances share handleItemClick, which turns taps on the back, open,
 * subscribe, sort, info, download and comment views into view-model calls.
 */
package com.vallavel.gaogao.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.ArticalDetailBean;
import com.vallavel.gaogao.viewmodel.ImgTextDetailsVModel;

/**
 * The class is the click callback for all eight listeners; each listener's numeric id selects a
 * branch in handleItemClick.
 */
public class ActivityImgTextDetailsBindingImpl extends ActivityImgTextDetailsBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 23 to 44 are views that carry ids but no bound expressions; slots 0 to 22 are the
     * tagged views filled in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llt, 23);
        sViewsWithIds.put(R.id.ll_share, 24);
        sViewsWithIds.put(R.id.appbar, 25);
        sViewsWithIds.put(R.id.ll_appbar, 26);
        sViewsWithIds.put(R.id.tv_tips, 27);
        sViewsWithIds.put(R.id.ll_brief, 28);
        sViewsWithIds.put(R.id.ll_ppt, 29);
        sViewsWithIds.put(R.id.recycler_file, 30);
        sViewsWithIds.put(R.id.fl_intro, 31);
        sViewsWithIds.put(R.id.web_content, 32);
        sViewsWithIds.put(R.id.web_view, 33);
        sViewsWithIds.put(R.id.web_pdf, 34);
        sViewsWithIds.put(R.id.water_mark_view, 35);
        sViewsWithIds.put(R.id.ll_open, 36);
        sViewsWithIds.put(R.id.but_submit, 37);
        sViewsWithIds.put(R.id.refresh_layout, 38);
        sViewsWithIds.put(R.id.recycler_view, 39);
        sViewsWithIds.put(R.id.ll_no_data, 40);
        sViewsWithIds.put(R.id.llb, 41);
        sViewsWithIds.put(R.id.ll_push_commit, 42);
        sViewsWithIds.put(R.id.ll_ping, 43);
        sViewsWithIds.put(R.id.img_go_top, 44);
    }
    
    /**
     * These views exist only in this class. Each is taken from its mapBindings slot in the
     * constructor and written only from executeBindings.
     */
    private final android.widget.ImageView ivBack;
    private final android.widget.TextView tvPublishTime;
    private final android.widget.TextView tvBrowseCount;
    private final android.widget.TextView tvAuthor;
    private final android.widget.TextView tvSortNew;
    private final android.widget.TextView tvSortHot;
    private final android.widget.ImageView ivInfo;
    private final android.widget.TextView tvCount;
    private final android.widget.LinearLayout llDownload;
    private final android.widget.ImageView ivPraise;
    private final android.widget.TextView tvAttachment;
    private final android.widget.TextView tvTips;
    private final android.widget.LinearLayout llComment;
    private final android.widget.ImageView ivStar;
    private final android.widget.TextView tvBrief;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView ivCover;
    private final android.widget.TextView tvIntro;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout llOpen;
    private final android.widget.TextView tvTitle;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout llSubscribe;
    private final android.widget.ImageView ivSubscribe;
    private final android.widget.TextView tvSubscribe;
    // Listeners
    private final android.view.View.OnClickListener onBackClick;
    /**
     * Each listener is built with a fixed id in the constructor and attached in executeBindings
     * only when bit 0x10000 is set.
     */
    private final android.view.View.OnClickListener onOpenClick;
    private final android.view.View.OnClickListener onSubscribeClick;
    private final android.view.View.OnClickListener onSortNewClick;
    private final android.view.View.OnClickListener onDownloadClick;
    private final android.view.View.OnClickListener onCommentClick;
    private final android.view.View.OnClickListener onSortHotClick;
    private final android.view.View.OnClickListener onInfoClick;
    // End Listeners

    public ActivityImgTextDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the number of view slots, 0 to 44, that mapBindings fills from the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds)
        );
    }
    private ActivityImgTextDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observer slots, 0 to 15, each dispatched in onFieldChange. The
        // remaining arguments give the superclass its view fields: slots 23 to 44 plus the root at
        // slot 0.
        super(bindingComponent, root, 16
                , (com.google.android.material.appbar.AppBarLayout) bindings[25]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[37]
                , (android.widget.FrameLayout) bindings[31]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[29]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.vallavel.gaogao.view.ExpandTextView) bindings[27]
                , (com.vallavel.gaogao.utils.WaterMarkView) bindings[35]
                , (com.vallavel.gaogao.view.CollapsingToWebView) bindings[32]
                , (com.vallavel.gaogao.view.CollapsingWebView) bindings[34]
                , (com.vallavel.gaogao.view.CollapsingWebView) bindings[33]
        );
        // Each setTag(null) clears the layout tag mapBindings used to find that view.
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvPublishTime = (android.widget.TextView) bindings[10];
        this.tvPublishTime.setTag(null);
        this.tvAuthor = (android.widget.TextView) bindings[12];
        this.tvAuthor.setTag(null);
        this.tvBrowseCount = (android.widget.TextView) bindings[11];
        this.tvBrowseCount.setTag(null);
        this.tvSortNew = (android.widget.TextView) bindings[13];
        this.tvSortNew.setTag(null);
        this.tvSortHot = (android.widget.TextView) bindings[14];
        this.tvSortHot.setTag(null);
        this.ivInfo = (android.widget.ImageView) bindings[15];
        this.ivInfo.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[16];
        this.tvCount.setTag(null);
        this.llDownload = (android.widget.LinearLayout) bindings[17];
        this.llDownload.setTag(null);
        this.ivPraise = (android.widget.ImageView) bindings[18];
        this.ivPraise.setTag(null);
        this.tvAttachment = (android.widget.TextView) bindings[19];
        this.tvAttachment.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[2];
        this.tvTips.setTag(null);
        this.llComment = (android.widget.LinearLayout) bindings[20];
        this.llComment.setTag(null);
        this.ivStar = (android.widget.ImageView) bindings[21];
        this.ivStar.setTag(null);
        this.tvBrief = (android.widget.TextView) bindings[22];
        this.tvBrief.setTag(null);
        this.ivCover = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.ivCover.setTag(null);
        this.tvIntro = (android.widget.TextView) bindings[4];
        this.tvIntro.setTag(null);
        this.llOpen = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.llOpen.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.tvTitle.setTag(null);
        this.llSubscribe = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7];
        this.llSubscribe.setTag(null);
        this.ivSubscribe = (android.widget.ImageView) bindings[8];
        this.ivSubscribe.setTag(null);
        this.tvSubscribe = (android.widget.TextView) bindings[9];
        this.tvSubscribe.setTag(null);
        // rl is the root view at slot 0, held by the superclass.
        this.rl.setTag(null);

        setRootTag(root);
        // Ids 1 to 8 select the handleItemClick branches. executeBindings maps them to views: 1
        // ivBack, 2 llOpen, 3 llSubscribe, 4 tvSortNew, 5 tvSortHot, 6 ivInfo, 7 llDownload, 8
        // llComment.
        onBackClick = new PositionClickListener(this, 1);
        onOpenClick = new PositionClickListener(this, 2);
        onInfoClick = new PositionClickListener(this, 6);
        onSortHotClick = new PositionClickListener(this, 5);
        onSubscribeClick = new PositionClickListener(this, 3);
        onDownloadClick = new PositionClickListener(this, 7);
        onSortNewClick = new PositionClickListener(this, 4);
        onCommentClick = new PositionClickListener(this, 8);
        // Sets 0x10000, a bit every mask includes, so the first pass binds every view and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Bits 0x1 and 0x4 to 0x8000 each stand for one LiveData, 0x2 for the view model and 0x10000
     * for full invalidation. Each block tests its own bit together with 0x2 and 0x10000, so a new
     * view model or invalidateAll refreshes every view, while a single LiveData change refreshes
     * only its views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing inside the lock means bits set by observers during this
            // pass are kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImgTextDetailsVModel viewModel = this.viewModel;
        boolean authorEmpty;
        Drawable praisedDrawable;
        String introText;
        Drawable subscribedDrawable;
        String browseCountText;
        String subscribeText;
        String coverUrl;
        int sortHotColor;
        Drawable infoDrawable;
        String publishTimeText;
        String attachmentText;
        int sortNewColor;
        String tipsText;
        int tipsVisibility;
        String title;
        String authorText;
        String briefText;
        Drawable starredDrawable;
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            // SORT ORDER
            long sortOrderFlags = dirtyFlags & 0x10003L;
            // Reads getCommentAscending from slot 0. Example: a value of true gives sortByNew, so
            // tvSortNew takes sort_type_on and tvSortHot takes sort_type_off. False or null gives
            // the reverse, because safeUnbox maps null to false.
            if (sortOrderFlags != 0L) {
                LiveData sortOrderData;
                if (viewModel != null) {
                    sortOrderData = viewModel.getCommentAscending();
                } else {
                    sortOrderData = null;
                }
                // Re-points slot 0 at the current model's LiveData. With a null model the slot is
                // cleared, so data from an earlier model no longer triggers rebinds.
                updateLiveDataRegistration(0, sortOrderData);
                boolean sortByNew = ViewDataBinding.safeUnbox(sortOrderData != null ? (Boolean) sortOrderData.getValue() : null);
                if (sortOrderFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (sortByNew) {
                        flags = dirtyFlags | 0x100000L;
                        extraFlags = 0x1000000L;
                    } else {
                        flags = dirtyFlags | 0x80000L;
                        extraFlags = 0x800000L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                sortHotColor = sortByNew ? ViewDataBinding.getColorFromResource(this.tvSortHot, R.color.sort_type_off)
                        : ViewDataBinding.getColorFromResource(this.tvSortHot, R.color.sort_type_on);
                sortNewColor = sortByNew ? ViewDataBinding.getColorFromResource(this.tvSortNew, R.color.sort_type_on)
                        : ViewDataBinding.getColorFromResource(this.tvSortNew, R.color.sort_type_off);
            } else {
                sortNewColor = 0;
                sortHotColor = 0;
            }

            // PUBLISH TIME
            if ((dirtyFlags & 0x10006L) != 0L) {
                // Slot 2 holds the publish time; the string is prefixed only when a value exists.
                LiveData publishTimeData;
                if (viewModel != null) {
                    publishTimeData = viewModel.getPublishTime();
                } else {
                    publishTimeData = null;
                }
                updateLiveDataRegistration(2, publishTimeData);
                // With no value present the text stays null rather than the prefix and "null".
                publishTimeText = publishTimeData != null && publishTimeData.getValue() != null ? "发布于" + publishTimeData.getValue() : null;
            } else {
                publishTimeText = null;
            }

            // TITLE
            if ((dirtyFlags & 0x1000aL) != 0L) {
                // tvTitle shows the title field of the DetailBean held by getDetail. A null
                // LiveData, a null value or a null bean each give null text.
                LiveData detailData;
                if (viewModel != null) {
                    detailData = viewModel.getDetail();
                } else {
                    detailData = null;
                }
                updateLiveDataRegistration(3, detailData);
                ArticalDetailBean.DetailBean detail;
                if (detailData != null) {
                    detail = (ArticalDetailBean.DetailBean) detailData.getValue();
                } else {
                    detail = null;
                }
                if (detail != null) {
                    title = detail.title;
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            // INFO STATE
            long infoFlags = dirtyFlags & 0x10012L;
            // getSwitchState holds an Integer flag. Only the value 1 selects gy_info_on; 0, any
            // other number, or null (unboxed to 0) selects gy_info_off.
            if (infoFlags != 0L) {
                LiveData infoStateData;
                if (viewModel != null) {
                    infoStateData = viewModel.getSwitchState();
                } else {
                    infoStateData = null;
                }
                updateLiveDataRegistration(4, infoStateData);
                boolean infoOn = ViewDataBinding.safeUnbox(infoStateData != null ? (Integer) infoStateData.getValue() : null) == 1;
                if (infoFlags != 0L) {
                    dirtyFlags |= infoOn ? 0x400000L : 0x200000L;
                }
                infoDrawable = AppCompatResources.getDrawable(this.ivInfo.getContext(),
                        infoOn ? R.drawable.gy_info_on : R.drawable.gy_info_off);
            } else {
                infoDrawable = null;
            }

            // TIPS
            if ((dirtyFlags & 0x10022L) != 0L) {
                // tvTips receives the string held by the view model's getTitle LiveData,
                // unchanged.
                LiveData tipsData;
                if (viewModel != null) {
                    tipsData = viewModel.getTitle();
                } else {
                    tipsData = null;
                }
                updateLiveDataRegistration(5, tipsData);
                if (tipsData != null) {
                    tipsText = (String) tipsData.getValue();
                } else {
                    tipsText = null;
                }
            } else {
                tipsText = null;
            }

            // ATTACHMENT
            if ((dirtyFlags & 0x10042L) != 0L) {
                // tvAttachment shows the string from getZanCount as it is; a null value clears the
                // text.
                LiveData attachmentData;
                if (viewModel != null) {
                    attachmentData = viewModel.getZanCount();
                } else {
                    attachmentData = null;
                }
                updateLiveDataRegistration(6, attachmentData);
                if (attachmentData != null) {
                    attachmentText = (String) attachmentData.getValue();
                } else {
                    attachmentText = null;
                }
            } else {
                attachmentText = null;
            }

            // SUBSCRIBED
            long subscribedFlags = dirtyFlags & 0x10082L;
            // A follow state of exactly 1 gives the subscribed label with gy_heart_on, while 0,
            // other numbers or null give the plain label with gy_heart. The label and the icon
            // share this block and the 0x10082 mask, so they always change together.
            if (subscribedFlags != 0L) {
                LiveData subscribedData;
                if (viewModel != null) {
                    subscribedData = viewModel.getFollowState();
                } else {
                    subscribedData = null;
                }
                updateLiveDataRegistration(7, subscribedData);
                boolean subscribed = ViewDataBinding.safeUnbox(subscribedData != null ? (Integer) subscribedData.getValue() : null) == 1;
                if (subscribedFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (subscribed) {
                        flags = dirtyFlags | 0x10000000L;
                        extraFlags = 0x40000000L;
                    } else {
                        flags = dirtyFlags | 0x8000000L;
                        extraFlags = 0x20000000L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                if (subscribed) {
                    subscribeText = "已订阅";
                } else {
                    subscribeText = "订阅";
                }
                Context context;
                int drawableId;
                if (subscribed) {
                    context = this.ivSubscribe.getContext();
                    drawableId = R.drawable.gy_heart_on;
                } else {
                    context = this.ivSubscribe.getContext();
                    drawableId = R.drawable.gy_heart;
                }
                subscribedDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                subscribedDrawable = null;
                subscribeText = null;
            }

            // STAR STATE
            long starredFlags = dirtyFlags & 0x10102L;
            // A collect state of exactly 1 selects gy_start_blue for ivStar; anything else, null
            // included, selects gy_start.
            if (starredFlags != 0L) {
                LiveData starredData;
                if (viewModel != null) {
                    starredData = viewModel.getCollectState();
                } else {
                    starredData = null;
                }
                updateLiveDataRegistration(8, starredData);
                boolean starred = ViewDataBinding.safeUnbox(starredData != null ? (Integer) starredData.getValue() : null) == 1;
                if (starredFlags != 0L) {
                    dirtyFlags |= starred ? 0x40000L : 0x20000L;
                }
                starredDrawable = AppCompatResources.getDrawable(this.ivStar.getContext(),
                        starred ? R.drawable.gy_start_blue : R.drawable.gy_start);
            } else {
                starredDrawable = null;
            }

            // INTRO
            if ((dirtyFlags & 0x10202L) != 0L) {
                // tvIntro shows the string from getAuthorName; a null value clears it.
                LiveData introData;
                if (viewModel != null) {
                    introData = viewModel.getAuthorName();
                } else {
                    introData = null;
                }
                updateLiveDataRegistration(9, introData);
                if (introData != null) {
                    introText = (String) introData.getValue();
                } else {
                    introText = null;
                }
            } else {
                introText = null;
            }

            // BROWSE COUNT
            if ((dirtyFlags & 0x10402L) != 0L) {
                // Example: a view count value of 12 gives 12 with the fixed suffix appended
                // directly, with no space between them.
                LiveData browseCountData;
                if (viewModel != null) {
                    browseCountData = viewModel.getViewCount();
                } else {
                    browseCountData = null;
                }
                updateLiveDataRegistration(10, browseCountData);
                // With no value present the text stays null rather than "null" and the suffix.
                browseCountText = browseCountData != null && browseCountData.getValue() != null ? browseCountData.getValue() + "浏览" : null;
            } else {
                browseCountText = null;
            }

            // VISIBILITY TIPS
            long visibilityTipsFlags = dirtyFlags & 0x10802L;
            // Driven by getLoading. True shows tvTips, while false or null makes it INVISIBLE, so
            // the view keeps its space in the layout rather than collapsing as GONE would.
            if (visibilityTipsFlags != 0L) {
                LiveData visibilityTipsData;
                if (viewModel != null) {
                    visibilityTipsData = viewModel.getLoading();
                } else {
                    visibilityTipsData = null;
                }
                updateLiveDataRegistration(11, visibilityTipsData);
                boolean tipsVisible = ViewDataBinding.safeUnbox(visibilityTipsData != null ? (Boolean) visibilityTipsData.getValue() : null);
                if (visibilityTipsFlags != 0L) {
                    dirtyFlags |= tipsVisible ? 0x4000000L : 0x2000000L;
                }
                if (!tipsVisible) {
                    tipsVisibility = View.INVISIBLE;
                } else {
                    tipsVisibility = View.VISIBLE;
                }
            } else {
                tipsVisibility = 0;
            }

            // AUTHOR
            long authorFlags = dirtyFlags & 0x11002L;
            // getShareCount feeds two views. tvAuthor gets the raw string, and tvCount gets a
            // variant computed after this block. TextUtils.isEmpty makes authorEmpty true for both
            // null and the empty string.
            if (authorFlags != 0L) {
                LiveData authorData;
                if (viewModel != null) {
                    authorData = viewModel.getShareCount();
                } else {
                    authorData = null;
                }
                updateLiveDataRegistration(12, authorData);
                if (authorData != null) {
                    authorText = (String) authorData.getValue();
                } else {
                    authorText = null;
                }
                authorEmpty = TextUtils.isEmpty(authorText);
                if (authorFlags != 0L) {
                    dirtyFlags |= authorEmpty ? 0x400000000L : 0x200000000L;
                }
            } else {
                authorText = null;
                authorEmpty = false;
            }

            // BRIEF
            if ((dirtyFlags & 0x12002L) != 0L) {
                LiveData briefData;
                if (viewModel != null) {
                    briefData = viewModel.getCollectCount();
                } else {
                    briefData = null;
                }
                updateLiveDataRegistration(13, briefData);
                if (briefData != null) {
                    briefText = (String) briefData.getValue();
                } else {
                    briefText = null;
                }
            } else {
                briefText = null;
            }

            // COVER
            if ((dirtyFlags & 0x14002L) != 0L) {
                // The getAppLogo string is passed as a URL to ImageBindings.loadUrl for ivCover,
                // with null as the third argument.
                LiveData coverData;
                if (viewModel != null) {
                    coverData = viewModel.getAppLogo();
                } else {
                    coverData = null;
                }
                updateLiveDataRegistration(14, coverData);
                if (coverData != null) {
                    coverUrl = (String) coverData.getValue();
                } else {
                    coverUrl = null;
                }
            } else {
                coverUrl = null;
            }

            // PRAISE STATE
            long praisedFlags = dirtyFlags & 0x18002L;
            // A zan state of exactly 1 gives gy_zan on ivPraise; 0, null or any other number gives
            // gy_zan_gray.
            if (praisedFlags != 0L) {
                LiveData praisedData;
                if (viewModel != null) {
                    praisedData = viewModel.getZanState();
                } else {
                    praisedData = null;
                }
                updateLiveDataRegistration(15, praisedData);
                boolean praised = ViewDataBinding.safeUnbox(praisedData != null ? (Integer) praisedData.getValue() : null) == 1;
                if (praisedFlags != 0L) {
                    dirtyFlags |= praised ? 0x100000000L : 0x80000000L;
                }
                praisedDrawable = AppCompatResources.getDrawable(this.ivPraise.getContext(),
                        praised ? R.drawable.gy_zan : R.drawable.gy_zan_gray);
            } else {
                praisedDrawable = null;
            }
        } else {
            // No bit in 0x1ffff is dirty, so every setter below is skipped as well. These defaults
            // exist only to satisfy Java's definite-assignment rule.
            praisedDrawable = null;
            browseCountText = null;
            briefText = null;
            tipsText = null;
            attachmentText = null;
            authorText = null;
            infoDrawable = null;
            publishTimeText = null;
            sortNewColor = 0;
            sortHotColor = 0;
            tipsVisibility = 0;
            starredDrawable = null;
            authorEmpty = false;
            subscribeText = null;
            subscribedDrawable = null;
            title = null;
            coverUrl = null;
            introText = null;
        }
        // Uses the same mask as the AUTHOR block. Every bit OR'd into dirtyFlags since then lies
        // above 0x1ffff, so this test gives the same result. Example: a share count of "" or null
        // gives tvCount the text 0, while "5" gives 5; tvAuthor gets the raw value in each case.
        long authorFlags = dirtyFlags & 0x11002L;
        // the count shows "0" when the author text is empty
        String countText = authorFlags != 0L ? (authorEmpty ? "0" : authorText) : null;

        // Only invalidateAll sets 0x10000, so all eight listeners are attached once per full
        // invalidation rather than on every data change.
        if ((dirtyFlags & 0x10000L) != 0L) {

            this.ivBack.setOnClickListener(onBackClick);
            this.tvSortNew.setOnClickListener(onSortNewClick);
            this.tvSortHot.setOnClickListener(onSortHotClick);
            this.ivInfo.setOnClickListener(onInfoClick);
            this.llDownload.setOnClickListener(onDownloadClick);
            this.llComment.setOnClickListener(onCommentClick);
            this.llOpen.setOnClickListener(onOpenClick);
            this.llSubscribe.setOnClickListener(onSubscribeClick);

        }
        if ((dirtyFlags & 0x10006L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPublishTime, publishTimeText);
        }
        if ((dirtyFlags & 0x10402L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBrowseCount, browseCountText);
        }
        // tvAuthor and tvCount are written together because both come from the one share-count
        // value.
        if (authorFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvAuthor, authorText);
            TextViewBindingAdapter.setText(this.tvCount, countText);
        }
        // The two sort tabs are always recolored as a pair, with one using the on color and the
        // other the off color.
        if ((dirtyFlags & 0x10003L) != 0L) {
            this.tvSortNew.setTextColor(sortNewColor);
            this.tvSortHot.setTextColor(sortHotColor);
        }
        if ((dirtyFlags & 0x10012L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivInfo, infoDrawable);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPraise, praisedDrawable);
        }
        if ((dirtyFlags & 0x10042L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAttachment, attachmentText);
        }
        if ((dirtyFlags & 0x10022L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTips, tipsText);
        }
        // tvTips text and visibility use different masks. A loading change alone (0x800) toggles
        // visibility without resetting the text, and a title change alone (0x20) leaves visibility
        // as it was.
        if ((dirtyFlags & 0x10802L) != 0L) {
            this.tvTips.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x10102L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivStar, starredDrawable);
        }
        if ((dirtyFlags & 0x12002L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBrief, briefText);
        }
        if ((dirtyFlags & 0x14002L) != 0L) {
            // ImageBindings.loadUrl runs whenever the logo, the model or a full invalidation is
            // dirty, even if the URL is the same as before.
            com.torverio.base.binding.ImageBindings.loadUrl(this.ivCover, coverUrl, null);
        }
        if ((dirtyFlags & 0x10202L) != 0L) {
            TextViewBindingAdapter.setText(this.tvIntro, introText);
        }
        if ((dirtyFlags & 0x1000aL) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x10082L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSubscribe, subscribedDrawable);
            TextViewBindingAdapter.setText(this.tvSubscribe, subscribeText);
        }
    }

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll overwrites it with 0x10000
     * before any binding pass.
     */
    private long mDirtyFlags = -1;

    /**
     * Variable id 24 is the only one accepted; any other id returns false without touching the
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((ImgTextDetailsVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable ImgTextDetailsVModel viewModel) {
        // Registers the model in observer slot 1 and replaces any previous model's registration;
        // passing null only clears it.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in every value mask, so the next pass re-reads and re-registers all fifteen
            // LiveData fields from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Replaces, rather than ORs, the pending bits with 0x10000; every mask also contains that bit,
     * so nothing pending is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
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

    /**
     * Routes by slot to the handler for that observable. Each cast matches what the slot was
     * registered with in executeBindings or setViewModel. Slots outside 0 to 15 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0 :
                return onChangeViewModelSortOrder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((ImgTextDetailsVModel) object, fieldId);
            case 2 :
                return onChangeViewModelPublishTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<ArticalDetailBean.DetailBean>) object, fieldId);
            case 4 :
                return onChangeViewModelInfoState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAttachment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSubscribed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelStarred((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIntro((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBrowseCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelVisibilityTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelAuthor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelBrief((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCover((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPraised((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler from here on reacts only to BR._all, sets its single bit and returns true so
     * the framework schedules a rebind; any other field id returns false. This handler sets 0x2,
     * which is in every mask.
     */
    private boolean onChangeViewModel(ImgTextDetailsVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 appears only in the tips text mask 0x10022, so it leaves the tips visibility alone.
     */
    private boolean onChangeViewModelTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 appears only in the 0x10006 mask and so updates tvPublishTime alone.
     */
    private boolean onChangeViewModelPublishTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModePublishTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<ArticalDetailBean.DetailBean> ViewModeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInfoState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAttachment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8000 is the highest single-observable bit and affects only ivPraise through the 0x18002
     * mask.
     */
    private boolean onChangeViewModelPraised(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPraised, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscribed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubscribed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStarred(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStarred, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntro(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrowseCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBrowseCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibilityTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrief(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBrief, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1 appears only in the 0x10003 mask, which recolors both sort tabs together.
     */
    private boolean onChangeViewModelSortOrder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSortOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // callback impls
    @Override
    public final void handleItemClick(int item, View view){
        // Each case null-checks the view model, so taps before setViewModel do nothing. Cases 4
        // and 5 differ only in the argument passed to applyCommentOrder: 1 from tvSortNew and 2
        // from tvSortHot.
        ImgTextDetailsVModel viewModel = this.viewModel;
        switch (item){
            case 1:
                if (viewModel != null) {
                    viewModel.exitToMain();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.openCompleteActivity();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.toggleFollow();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.applyCommentOrder(1);
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.applyCommentOrder(2);
                }
                break;
            case 6:
                if (viewModel != null) {
                    viewModel.onSwitchSetClicked();
                }
                break;
            // Id 7 comes from llDownload and id 8 from llComment, as the listener assignments in
            // executeBindings show.
            case 7:
                if (viewModel != null) {
                    viewModel.toggleZan();
                }
                break;
            case 8:
                if (viewModel != null) {
                    viewModel.toggleCollect();
                }
                break;
        }

    }
}
