/*
 * Binds the demand detail screen to a DemandDetailsVModel. The view model itself and ten LiveData
 * values it exposes each get a registration slot and a dirty bit, and together they drive the
 * title block, status tag, app info, contact button, sort tabs, like, star and info icons, browse
 * text and comment counts. Setting the view model, or a change in one of those LiveData values,
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings snapshots the bits, re-reads
 * and re-registers each source whose mask is hit, then writes only the matching views. Six
 * PositionClickListener ids route taps to view-model actions in handleItemClick.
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.DemandDetailBean;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.viewmodel.DemandDetailsVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class DemandDetailsBindingImpl extends DemandDetailsBinding implements
        PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without binding tags are found by id; these ids fill slots 24 to 39 of the 40 slots
     * requested in the public constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set until invalidateAll replaces them with 0x800. Bit layout: 0x1 sort flag,
     * 0x2 view model, 0x4 detail, 0x8 switch, 0x10 browse text, 0x20 start state, 0x40 selected,
     * 0x80 contact, 0x100 status text, 0x200 logo url, 0x400 like state, 0x800 first pass.
     */
    private long dirtyFlags = -1L;
    private final TextView tvStatus;
    private final TextView tvTag;
    private final TextView tvAppName;
    private final TextView tvMoney;
    private final TextView tvReleaseTime;
    private final TextView tvViewCount;
    private final TextView tvTitle;
    private final TextView tvContact;
    private final TextView tvContactValue;
    private final TextView tvBrowse;
    private final TextView tvSortByTime;

    private final TextView tvSortByHeat;

    private final ImageView ivStar;

    private final ImageView ivLike;

    private final ImageView imageBack;

    private final ImageView ivInfo;

    private final LinearLayout llSecond;

    private final LinearLayout llFirst;

    private final LinearLayout llTag;

    private final LinearLayout llAppInfo;

    private final QMUIRadiusImageView ivCover;

    private final QMUIRadiusImageView ivAppIcon;

    private final View.OnClickListener firstCardListener;
    private final View.OnClickListener secondCardListener;
    private final View.OnClickListener sortHeatListener;

    private final View.OnClickListener infoListener;

    private final View.OnClickListener backListener;
    private final View.OnClickListener sortTimeListener;


    static {
        viewIdMap.put(R.id.llt, 24);
        viewIdMap.put(R.id.ll_share, 25);
        viewIdMap.put(R.id.appbar, 26);
        viewIdMap.put(R.id.ll_appbar, 27);
        viewIdMap.put(R.id.tv_tips, 28);
        viewIdMap.put(R.id.ll_ppt, 29);
        viewIdMap.put(R.id.recycler_file, 30);
        viewIdMap.put(R.id.web_content, 31);
        viewIdMap.put(R.id.ll_push_commit, 32);
        viewIdMap.put(R.id.refresh_layout, 33);
        viewIdMap.put(R.id.recycler_view, 34);
        viewIdMap.put(R.id.ll_no_data, 35);
        viewIdMap.put(R.id.llb, 36);
        viewIdMap.put(R.id.ll_ping, 37);
        viewIdMap.put(R.id.but_kefu, 38);
        viewIdMap.put(R.id.img_go_top, 39);
    }


    public DemandDetailsBindingImpl(DataBindingComponent bindingComponent,
                               View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 40,
                includes, viewIdMap));
    }

    private DemandDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots reserved in the base class, matching cases 0 to 10
        // in onFieldChange. Slot 23 becomes butPhone and slot 0, the root, becomes popWrap; both
        // are base-class fields.
        super(bindingComponent, root, 11, (AppBarLayout) bindings[26], (QMUIRoundButton) bindings[38],
                (QMUIRoundButton) bindings[23], (ImageView) bindings[39], (LinearLayout) bindings[27],
                (LinearLayout) bindings[35], (LinearLayout) bindings[37], (LinearLayout) bindings[29],
                (QMUIRoundLinearLayout) bindings[32], (LinearLayout) bindings[25], (LinearLayout) bindings[36],
                (LinearLayout) bindings[24], (RecyclerView) bindings[30], (RecyclerView) bindings[34],
                (SwipeRefreshLayout) bindings[33], (RelativeLayout) bindings[0], (ExpandTextView) bindings[28],
                (CollapsingWebView) bindings[31]);
        // Each view's lookup tag is cleared after the view is stored in its field.
        View view = this.butPhone;
        view.setTag(null);
        this.imageBack = (ImageView) bindings[1];
        ImageView imageView = this.imageBack;
        imageView.setTag(null);
        this.tvViewCount = (TextView) bindings[10];
        TextView textView = this.tvViewCount;
        textView.setTag(null);
        this.tvContact = (TextView) bindings[11];
        TextView textView2 = this.tvContact;
        textView2.setTag(null);
        this.tvSortByTime = (TextView) bindings[12];
        TextView textView3 = this.tvSortByTime;
        textView3.setTag(null);
        this.tvSortByHeat = (TextView) bindings[13];
        TextView textView4 = this.tvSortByHeat;
        textView4.setTag(null);
        this.ivInfo = (ImageView) bindings[14];
        ImageView imageView2 = this.ivInfo;
        imageView2.setTag(null);
        this.ivCover = (QMUIRadiusImageView) bindings[15];
        QMUIRadiusImageView radiusImageView = this.ivCover;
        radiusImageView.setTag(null);
        this.tvContactValue = (TextView) bindings[16];
        TextView textView5 = this.tvContactValue;
        textView5.setTag(null);
        this.llFirst = (LinearLayout) bindings[17];
        LinearLayout linearLayout = this.llFirst;
        linearLayout.setTag(null);
        this.ivLike = (ImageView) bindings[18];
        ImageView imageView3 = this.ivLike;
        imageView3.setTag(null);
        this.tvBrowse = (TextView) bindings[19];
        TextView textView6 = this.tvBrowse;
        textView6.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        TextView textView7 = this.tvTitle;
        textView7.setTag(null);
        this.llSecond = (LinearLayout) bindings[20];
        LinearLayout linearLayout2 = this.llSecond;
        linearLayout2.setTag(null);
        this.ivStar = (ImageView) bindings[21];
        ImageView imageView4 = this.ivStar;
        imageView4.setTag(null);
        this.tvStatus = (TextView) bindings[22];
        TextView textView8 = this.tvStatus;
        textView8.setTag(null);
        this.llTag = (LinearLayout) bindings[3];
        LinearLayout linearLayout3 = this.llTag;
        linearLayout3.setTag(null);
        this.tvTag = (TextView) bindings[4];
        TextView textView9 = this.tvTag;
        textView9.setTag(null);
        this.ivAppIcon = (QMUIRadiusImageView) bindings[5];
        QMUIRadiusImageView radiusImageView2 = this.ivAppIcon;
        radiusImageView2.setTag(null);
        this.tvAppName = (TextView) bindings[6];
        TextView textView10 = this.tvAppName;
        textView10.setTag(null);
        this.llAppInfo = (LinearLayout) bindings[7];
        LinearLayout linearLayout4 = this.llAppInfo;
        linearLayout4.setTag(null);
        this.tvMoney = (TextView) bindings[8];
        TextView textView11 = this.tvMoney;
        textView11.setTag(null);
        this.tvReleaseTime = (TextView) bindings[9];
        TextView textView12 = this.tvReleaseTime;
        textView12.setTag(null);
        RelativeLayout relativeLayout = this.popWrap;
        relativeLayout.setTag(null);
        // Links this binding to its root view so the binding can later be found from that view.
        setRootTag(root);
        // The ids select the case in handleItemClick: 1 back, 2 sort by time, 3 sort by heat, 4
        // info, 5 first card, 6 second card.
        this.firstCardListener = new PositionClickListener(this, 5);
        this.secondCardListener = new PositionClickListener(this, 6);
        this.sortHeatListener = new PositionClickListener(this, 3);
        this.infoListener = new PositionClickListener(this, 4);
        this.backListener = new PositionClickListener(this, 1);
        this.sortTimeListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object variable) {
        // Only variable id 24, the view model, is accepted; any other id returns false so the
        // caller knows this layout has no such variable.
        boolean true_ = false;
        if (24 == i) {
            setViewModel((DemandDetailsVModel) variable);
            true_ = true;
        }
        return true_;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x800 alone is enough because every mask tested in executeBindings
            // includes 0x800, so the first pass recomputes and writes all values.
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int i, Object model, int fieldId) {
        // The switch value is the slot number passed to updateRegistration or
        // updateLiveDataRegistration, and each handler below ORs in the bit for its slot as listed
        // on dirtyFlags. Only BR._all marks a bit; any other field id, or an unknown slot, returns
        // false.
        boolean b = false;
        switch (i) {
            case 0:
                b = onChangeSortFlag((MutableLiveData<Boolean>) model, fieldId);
                break;
            case 1:
                b = onChangeViewModel((DemandDetailsVModel) model, fieldId);
                break;
            case 2:
                b = onChangeDetail((MutableLiveData<DemandDetailBean.DetailBean>) model, fieldId);
                break;
            case 3:
                b = onChangeAppType((MutableLiveData<Integer>) model, fieldId);
                break;
            case 4:
                b = onChangeBrowseText((MutableLiveData<String>) model, fieldId);
                break;
            case 5:
                b = onChangeStartState((MutableLiveData<Integer>) model, fieldId);
                break;
            case 6:
                b = onChangeSelected((MutableLiveData<Boolean>) model, fieldId);
                break;
            case 7:
                b = onChangeContact((MutableLiveData<String>) model, fieldId);
                break;
            case 8:
                b = onChangeStatusText((MutableLiveData<String>) model, fieldId);
                break;
            case 9:
                b = onChangeLogoUrl((MutableLiveData<String>) model, fieldId);
                break;
            case 10:
                b = onChangeLikeState((MutableLiveData<Integer>) model, fieldId);
                break;
            default:
                break;
        }
        return b;
    }


    private boolean onChangeViewModel(DemandDetailsVModel viewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 is part of every section mask in executeBindings, so a view-model change
            // re-reads all ten LiveData sources.
            this.dirtyFlags = 2L | this.dirtyFlags;
        }
        return true;
    }


    private boolean onChangeDetail(MutableLiveData<DemandDetailBean.DetailBean> detail,
                                   int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 4L | this.dirtyFlags;
        }
        return true;
    }


    private boolean onChangeSelected(MutableLiveData<Boolean> selected, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 64 | this.dirtyFlags;
        }
        return true;
    }


    private boolean onChangeAppType(MutableLiveData<Integer> appType, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 8 | this.dirtyFlags;
        }
        return true;
    }


    private boolean onChangeContact(MutableLiveData<String> contact, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 128 | this.dirtyFlags;
        }
        return true;
    }


    private boolean onChangeBrowseText(MutableLiveData<String> browseText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 16 | this.dirtyFlags;
        }
        return true;
    }


    private boolean onChangeSortFlag(MutableLiveData<Boolean> sortFlag, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        return true;
    }


    private boolean onChangeStartState(MutableLiveData<Integer> startState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 32 | this.dirtyFlags;
        }
        return true;
    }


    private boolean onChangeLikeState(MutableLiveData<Integer> likeState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 0x400L | this.dirtyFlags;
        }
        return true;
    }


    private boolean onChangeStatusText(MutableLiveData<String> statusText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 256L | this.dirtyFlags;
        }
        return true;
    }


    private boolean onChangeLogoUrl(MutableLiveData<String> logoUrl, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 0x200L | this.dirtyFlags;
        }
        return true;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DemandDetailsVModel viewModel = this.viewModel;
        int statusColor;
        int contactVisibility;
        Drawable infoDrawable;
        boolean replyEmpty;
        String readNumText;
        String releaseText;
        String replyText;
        Drawable startDrawable;
        String money;
        String statusText;
        int appInfoVisibility;
        int titleVisibility;
        String title;
        Drawable likeDrawable;
        String statusLabel;
        String appLogo;
        String logoUrl;
        String appName;
        String browseText;
        int heatColor;
        int timeColor;

        // 0xfff covers all twelve dirty bits; if none is set, every value takes its default in the
        // else branch.
        if ((0xfffL & dirtyFlags) != 0L) {
            // Mask 0x803 means sort flag, view model or first pass. updateLiveDataRegistration
            // moves slot 0 onto the current LiveData, so its later values arrive through
            // onChangeSortFlag, and safeUnbox turns a null value into false.
            long sortFlags = dirtyFlags & 0x803L;
            if (sortFlags != 0L) {
                MutableLiveData<Boolean> sort = viewModel != null ? viewModel.getCommentEnabled() : null;
                updateLiveDataRegistration(0, sort);
                boolean sortFlag = ViewDataBinding.safeUnbox(sort != null ? sort.getValue() : null);
                if (sortFlags != 0L) {
                    dirtyFlags = sortFlag ? dirtyFlags | 524288L | 8388608L : dirtyFlags | 262144L | 4194304L;
                }
                // Example: getCommentEnabled() holding true gives tvSortByTime sort_type_on and
                // tvSortByHeat sort_type_off; false or null swaps the two colors.
                TextView tv = tvSortByHeat;
                heatColor = sortFlag ? ViewDataBinding.getColorFromResource(tv, R.color.sort_type_off)
                        : ViewDataBinding.getColorFromResource(tv, R.color.sort_type_on);
                timeColor = sortFlag ? ViewDataBinding.getColorFromResource(tvSortByTime, R.color.sort_type_on)
                        : ViewDataBinding.getColorFromResource(tvSortByTime, R.color.sort_type_off);
            } else {
                timeColor = 0;
                heatColor = 0;
            }

            // Mask 0x806 means detail, view model or first pass. A null view model, LiveData or
            // bean leaves every text null and isOver 0.
            long detailFlags = dirtyFlags & 0x806L;
            if (detailFlags != 0L) {
                MutableLiveData<DemandDetailBean.DetailBean> detail =
                        viewModel != null ? viewModel.detail() : null;
                updateLiveDataRegistration(2, detail);
                DemandDetailBean.DetailBean detailBean = detail != null ? detail.getValue() : null;
                String solvePhone;
                int isOver;
                String readNum;
                String releaseTime;
                if (detailBean != null) {
                    appName = detailBean.getApp_name();
                    solvePhone = detailBean.getSolve_phone();
                    readNum = detailBean.getRead_num();
                    releaseTime = detailBean.getRelease_time();
                    appLogo = detailBean.getApp_logo();
                    isOver = detailBean.is_over();
                    money = detailBean.getMoney();
                    title = detailBean.getTitle();
                } else {
                    readNum = null;
                    releaseTime = null;
                    isOver = 0;
                    solvePhone = null;
                    appName = null;
                    title = null;
                    appLogo = null;
                    money = null;
                }
                // Example: a null or empty solve phone hides butPhone, and any other value shows
                // it.
                boolean phoneEmpty = TextUtils.isEmpty(solvePhone);
                // Example: readNum "12" becomes "12" followed by the fixed suffix, and releaseTime
                // gets the fixed prefix. A null source stays null, so the TextView is cleared
                // instead of showing only the fixed text.
                readNumText = readNum != null ? readNum + "浏览" : null;
                releaseText = releaseTime != null ? "发布于" + releaseTime : null;
                // Only isOver 2 hides llAppInfo; the raw isOver value is also what statusLabel and
                // statusColor receive.
                boolean over = isOver == 2;
                if (detailFlags != 0L) {
                    dirtyFlags = phoneEmpty ? dirtyFlags | 536870912L : dirtyFlags | 268435456L;
                }
                if ((dirtyFlags & 0x806L) != 0L) {
                    dirtyFlags = over ? dirtyFlags | 131072L : dirtyFlags | 65536L;
                }
                if (viewModel != null) {
                    statusLabel = viewModel.statusLabel(isOver);
                    statusColor = viewModel.statusColor(isOver);
                } else {
                    statusLabel = null;
                    statusColor = 0;
                }
                // 8 == View.GONE
                contactVisibility = phoneEmpty ? 8 : 0;
                appInfoVisibility = over ? 8 : 0;
            } else {
                appInfoVisibility = 0;
                readNumText = null;
                statusLabel = null;
                releaseText = null;
                statusColor = 0;
                contactVisibility = 0;
                appName = null;
                title = null;
                appLogo = null;
                money = null;
            }

            // Mask 0x80a. An openSwitch value of 1 picks gy_info_on; any other value, including
            // null (which safeUnbox turns into 0), picks gy_info_off.
            long infoFlags = dirtyFlags & 0x80aL;
            if (infoFlags != 0L) {
                MutableLiveData<Integer> switchState = viewModel != null ? viewModel.openSwitch() : null;
                updateLiveDataRegistration(3, switchState);
                boolean infoOn = ViewDataBinding.safeUnbox(switchState != null ? switchState.getValue() : null) == 1;
                if (infoFlags != 0L) {
                    dirtyFlags = infoOn ? dirtyFlags | 8192L : dirtyFlags | 4096L;
                }
                infoDrawable = AppCompatResources.getDrawable(ivInfo.getContext(),
                        infoOn ? R.drawable.gy_info_on : R.drawable.gy_info_off);
            } else {
                infoDrawable = null;
            }

            // Mask 0x812; the browse text goes unchanged into tvBrowse.
            if ((dirtyFlags & 0x812L) != 0L) {
                MutableLiveData<String> browse = viewModel != null ? viewModel.getBrowseText() : null;
                updateLiveDataRegistration(4, browse);
                browseText = browse != null ? browse.getValue() : null;
            } else {
                browseText = null;
            }

            // Mask 0x822; a start-state value of 1 gives ivStar gy_start_blue, and any other value
            // or null gives gy_start.
            long startFlags = dirtyFlags & 0x822L;
            if (startFlags != 0L) {
                MutableLiveData<Integer> start = viewModel != null ? viewModel.getStartState() : null;
                updateLiveDataRegistration(5, start);
                boolean started = ViewDataBinding.safeUnbox(start != null ? start.getValue() : null) == 1;
                if (startFlags != 0L) {
                    dirtyFlags = started ? dirtyFlags | 32768L : dirtyFlags | 16384L;
                }
                startDrawable = AppCompatResources.getDrawable(ivStar.getContext(),
                        started ? R.drawable.gy_start_blue : R.drawable.gy_start);
            } else {
                startDrawable = null;
            }

            // Mask 0x842. When showGoTop() holds false or null, tvTitle becomes INVISIBLE and
            // keeps its layout space; true shows it.
            long selectedFlags = dirtyFlags & 0x842L;
            if (selectedFlags != 0L) {
                MutableLiveData<Boolean> selectedLive = viewModel != null ? viewModel.showGoTop() : null;
                updateLiveDataRegistration(6, selectedLive);
                boolean selected = ViewDataBinding.safeUnbox(selectedLive != null ? selectedLive.getValue() : null);
                if (selectedFlags != 0L) {
                    dirtyFlags = selected ? dirtyFlags | 2097152L : dirtyFlags | 1048576L;
                }
                // 4 == View.INVISIBLE
                titleVisibility = !selected ? 4 : 0;
            } else {
                titleVisibility = 0;
            }

            // Mask 0x882; the commentCount() text is kept together with whether it is null or
            // empty, and both are used after this block.
            long replyFlags = dirtyFlags & 0x882L;
            if (replyFlags != 0L) {
                MutableLiveData<String> contact = viewModel != null ? viewModel.commentCount() : null;
                updateLiveDataRegistration(7, contact);
                replyText = contact != null ? contact.getValue() : null;
                replyEmpty = TextUtils.isEmpty(replyText);
                if (replyFlags != 0L) {
                    dirtyFlags = replyEmpty ? dirtyFlags | 134217728L : dirtyFlags | 67108864L;
                }
            } else {
                replyText = null;
                replyEmpty = false;
            }

            // Mask 0x902; the status text goes to tvStatus, separately from the label derived from
            // isOver.
            if ((dirtyFlags & 0x902L) != 0L) {
                MutableLiveData<String> status = viewModel != null ? viewModel.getStatusText() : null;
                updateLiveDataRegistration(8, status);
                statusText = status != null ? status.getValue() : null;
            } else {
                statusText = null;
            }

            // Mask 0xa02; the headImg() url is loaded into ivCover.
            if ((dirtyFlags & 0xa02L) != 0L) {
                MutableLiveData<String> logo = viewModel != null ? viewModel.headImg() : null;
                updateLiveDataRegistration(9, logo);
                logoUrl = logo != null ? logo.getValue() : null;
            } else {
                logoUrl = null;
            }

            // Mask 0xc02; a like-state value of 1 picks gy_zan, and any other value or null picks
            // gy_zan_gray.
            long likeFlags = dirtyFlags & 0xc02L;
            if (likeFlags != 0L) {
                MutableLiveData<Integer> like = viewModel != null ? viewModel.getLikeState() : null;
                updateLiveDataRegistration(10, like);
                boolean liked = ViewDataBinding.safeUnbox(like != null ? like.getValue() : null) == 1;
                if (likeFlags != 0L) {
                    dirtyFlags = liked ? dirtyFlags | 33554432L : dirtyFlags | 16777216L;
                }
                likeDrawable = AppCompatResources.getDrawable(ivLike.getContext(),
                        liked ? R.drawable.gy_zan : R.drawable.gy_zan_gray);
            } else {
                likeDrawable = null;
            }
        } else {
            statusLabel = null;
            replyText = null;
            money = null;
            appName = null;
            title = null;
            releaseText = null;
            appLogo = null;
            appInfoVisibility = 0;
            timeColor = 0;
            statusColor = 0;
            contactVisibility = 0;
            heatColor = 0;
            readNumText = null;
            statusText = null;
            replyEmpty = false;
            startDrawable = null;
            titleVisibility = 0;
            browseText = null;
            likeDrawable = null;
            logoUrl = null;
            infoDrawable = null;
        }

        // tvContact gets the comment text as is, while tvContactValue shows "0" for null or empty
        // text. Example: null clears tvContact and sets tvContactValue to "0"; "5" sets both to
        // "5".
        long replyFlags = dirtyFlags & 0x882L;
        String replyCount;
        if (replyFlags != 0L) {
            replyCount = replyEmpty ? "0" : replyText;
        } else {
            replyCount = null;
        }

        // statusColor is turned into a color drawable for the llTag background; with no view model
        // it is 0.
        if ((dirtyFlags & 0x806L) != 0L) {
            butPhone.setVisibility(contactVisibility);
            TextViewBindingAdapter.setText(tvViewCount, readNumText);
            TextViewBindingAdapter.setText(tvTitle, title);
            ViewBindingAdapter.setBackground(llTag, Converters.convertColorToDrawable(statusColor));
            TextViewBindingAdapter.setText(tvTag, statusLabel);
            ImageBindings.loadUrl(ivAppIcon, appLogo, null);
            TextViewBindingAdapter.setText(tvAppName, appName);
            llAppInfo.setVisibility(appInfoVisibility);
            TextViewBindingAdapter.setText(tvMoney, money);
            TextViewBindingAdapter.setText(tvReleaseTime, releaseText);
        }

        // Bit 0x800 is set only through invalidateAll, so the six listeners are attached on the
        // first pass and are not reattached afterwards.
        if ((0x800L & dirtyFlags) != 0L) {
            imageBack.setOnClickListener(backListener);
            tvSortByTime.setOnClickListener(sortTimeListener);
            tvSortByHeat.setOnClickListener(sortHeatListener);
            ivInfo.setOnClickListener(infoListener);
            llFirst.setOnClickListener(firstCardListener);
            llSecond.setOnClickListener(secondCardListener);
        }

        if (replyFlags != 0L) {
            TextViewBindingAdapter.setText(tvContact, replyText);
            TextViewBindingAdapter.setText(tvContactValue, replyCount);
        }

        if ((dirtyFlags & 0x803L) != 0L) {
            tvSortByTime.setTextColor(timeColor);
            tvSortByHeat.setTextColor(heatColor);
        }

        if ((dirtyFlags & 0x80aL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivInfo, infoDrawable);
        }

        if ((0xa02L & dirtyFlags) != 0L) {
            ImageBindings.loadUrl(ivCover, logoUrl, null);
        }

        if ((0xc02L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivLike, likeDrawable);
        }

        if ((dirtyFlags & 0x812L) != 0L) {
            TextViewBindingAdapter.setText(tvBrowse, browseText);
        }

        if ((0x842L & dirtyFlags) != 0L) {
            tvTitle.setVisibility(titleVisibility);
        }

        if ((0x822L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivStar, startDrawable);
        }

        if ((dirtyFlags & 0x902L) != 0L) {
            TextViewBindingAdapter.setText(tvStatus, statusText);
        }
    }

    @Override
    public final void handleItemClick(int sourceId, View view) {
        // The view model is read once per tap, and each case acts only if it is non-null; with
        // none set, a tap does nothing.
        DemandDetailsVModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.exitToMain();
                }
                break;
            // Ids 2 and 3 come from tvSortByTime and tvSortByHeat and set comment type 1 and 2
            // respectively.
            case 2:
                if (viewModel != null) {
                    viewModel.setCommentType(1);
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.setCommentType(2);
                }
                break;
            // Ids 4, 5 and 6 come from ivInfo, llFirst and llSecond and toggle the switch, the
            // like and the collect state.
            case 4:
                if (viewModel != null) {
                    viewModel.toggleSwitchSet();
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.toggleLike();
                }
                break;
            case 6:
                if (viewModel != null) {
                    viewModel.toggleCollect();
                }
                break;
            default:
                break;
        }
    }

    public void setViewModel(DemandDetailsVModel viewModel) {
        // Moves slot 1 onto the new view model. The LiveData slots move to the new view model's
        // values when the requested rebind runs, because every section mask includes bit 0x2.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }
}
