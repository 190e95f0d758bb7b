/*
 * Binds one praise record to a list row and forwards taps on the avatar badge and on layoutPraise
 * to the presenter. The setters store the record, position or presenter in fields inherited from
 * ItemLikePraiseBinding, set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits. When the record bit 0x2 or the full-refresh bit 0x8
 * is set, it recomputes every text, image and visibility in one pass, and 0x8 also attaches the
 * two listeners. handleItemClick reads presenter, position and record at tap time and does nothing
 * while the presenter is null.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.LikePraisePinVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Serves as the callback for its own two PositionClickListener objects, so their taps land in
 * handleItemClick of this instance.
 */
public class ItemLikePraiseBindingImpl extends ItemLikePraiseBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built in the constructor with index 2 and attached to layoutPraise by executeBindings.
     */
    private final View.OnClickListener praiseClickListener;
    /**
     * Built with index 1 and attached to the inherited avatar view, not to rootLayout.
     */
    private final View.OnClickListener rootClickListener;

    static {
        // R.id.ll and R.id.tv_time have no bound expression, so mapBindings places them at slots
        // 18 and 19, which the constructor hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
    }

    // views
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final TextView tvAppName;
    @NonNull
    private final TextView tvReadNum;
    @NonNull
    private final LinearLayout layoutLogo;
    @NonNull
    private final QMUIRadiusImageView ivAppLogo;
    @NonNull
    private final TextView tvAppLabel;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final LinearLayout layoutButtons;
    @NonNull
    private final QMUIRoundLinearLayout layoutPraise;
    @NonNull
    private final QMUIRadiusImageView ivHeadImg;
    @NonNull
    private final TextView tvUserName;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final ExpandableTextView tvContent;
    @NonNull
    private final LinearLayout layoutSeries;
    @NonNull
    private final QMUIRadiusImageView ivCover;
    @NonNull
    private final TextView tvSeriesTitle;
    @NonNull
    private final QMUIRadiusImageView ivLogoSmall;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with 8.
     */
    private long mDirtyFlags = -1L;

    public ItemLikePraiseBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 20 views, slots 0 to 19, from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemLikePraiseBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] tags) {
        // Declares one observed local field, the presenter at id 0. The casts rely on the layout
        // holding an ImageView at slot 1, a LinearLayout at 18 and a TextView at 19.
        super(bindingComponent, root, 1,
                (ImageView) tags[1],
                (android.widget.LinearLayout) tags[18],
                (android.widget.TextView) tags[19]);
        this.avatar.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) tags[0];
        this.rootLayout.setTag(null);
        this.tvAppName = (TextView) tags[10];
        this.tvAppName.setTag(null);
        this.tvReadNum = (TextView) tags[11];
        this.tvReadNum.setTag(null);
        this.layoutLogo = (android.widget.LinearLayout) tags[12];
        this.layoutLogo.setTag(null);
        this.ivAppLogo = (QMUIRadiusImageView) tags[13];
        this.ivAppLogo.setTag(null);
        this.tvAppLabel = (TextView) tags[14];
        this.tvAppLabel.setTag(null);
        this.viewDivider = (View) tags[15];
        this.viewDivider.setTag(null);
        this.layoutButtons = (android.widget.LinearLayout) tags[16];
        this.layoutButtons.setTag(null);
        this.layoutPraise = (QMUIRoundLinearLayout) tags[17];
        this.layoutPraise.setTag(null);
        this.ivHeadImg = (QMUIRadiusImageView) tags[2];
        this.ivHeadImg.setTag(null);
        this.tvUserName = (TextView) tags[3];
        this.tvUserName.setTag(null);
        this.tvCreateTime = (TextView) tags[4];
        this.tvCreateTime.setTag(null);
        this.tvContent = (ExpandableTextView) tags[5];
        this.tvContent.setTag(null);
        this.layoutSeries = (android.widget.LinearLayout) tags[6];
        this.layoutSeries.setTag(null);
        this.ivCover = (QMUIRadiusImageView) tags[7];
        this.ivCover.setTag(null);
        this.tvSeriesTitle = (TextView) tags[8];
        this.tvSeriesTitle.setTag(null);
        this.ivLogoSmall = (QMUIRadiusImageView) tags[9];
        this.ivLogoSmall.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new PositionClickListener(this, 1);
        // Indexes 1 and 2 are what handleItemClick receives from the avatar and from layoutPraise.
        praiseClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 8, which is 0x8. Both masks in executeBindings
            // include that bit, so the next pass rewrites every view and reattaches the listeners.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ids 7, 16 and 24 go to the record, position and presenter setters. Other ids return false,
     * and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setPraise((MyPraiseBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((LikePraisePinVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LikePraisePinVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to a whole-object change of the presenter (fieldId 0) by marking 0x1 and asking
     * for a rebind; single-property changes return false.
     */
    private boolean onChangeViewModel(LikePraisePinVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPraise(@Nullable MyPraiseBean Praise) {
        this.praise = Praise;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x4 is never tested in executeBindings, so a new position redraws nothing and only
        // matters when a tap reads it.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable LikePraisePinVModel Presenter) {
        // Moves observation of local field 0 to the new presenter; its bit 0x1 also lies outside
        // both masks, so no view is redrawn.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits inside one lock means a setter running during this pass
        // leaves bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPraiseBean PraiseBean = this.praise;
        String PraiseBeanAppName = null;
        Drawable memberDrawable = null;
        int memberVisible = 0;
        String PraiseAppLogo = null;
        String PraiseBeanCover = null;
        int logoVisible = 0;
        int buttonsVisible = 0;
        String seriesText = null;
        String contentText = null;
        String PraiseBeanUserName = null;
        String PraiseBeanHeadimg = null;
        int seriesVisible = 0;
        String PraiseBeanReadNum = null;
        String PraiseBeanCreateAt = null;
        // 0xa covers 0x2 (record set) and 0x8 (invalidateAll). With a null record the defaults
        // above stay: the off badge is loaded but hidden, the buttons and logo row show, and the
        // series row hides.
        if ((dirtyFlags & 0xaL) != 0) {
            int PraiseIsNormal = 0;
            boolean PraiseChose = false;
            String PraiseTitle = null;
            boolean PraiseShow = false;
            String PraiseSeriesTitle = null;
            String PraiseContent = null;
            if (PraiseBean != null) {
                PraiseIsNormal = PraiseBean.is_normal();
                PraiseChose = PraiseBean.getChose();
                PraiseTitle = PraiseBean.getTitle();
                PraiseBeanAppName = PraiseBean.getApp_name();
                PraiseShow = PraiseBean.getShow();
                PraiseAppLogo = PraiseBean.getApp_logo();
                PraiseBeanUserName = PraiseBean.getUser_name();
                PraiseBeanCover = PraiseBean.getCover();
                PraiseBeanReadNum = PraiseBean.getRead_num();
                PraiseBeanCreateAt = PraiseBean.getCreate_at();
                PraiseBeanHeadimg = PraiseBean.getHeadimg();
                PraiseContent = PraiseBean.getContent();
                PraiseSeriesTitle = PraiseBean.getSeries_title();
            }
            // These bits record which branch each condition took; the rest of this method tests
            // only 0xa and 0x8, so they do not alter output.
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= PraiseChose ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= PraiseShow ? (0x200 | 0x800L) : (0x100 | 0x400L);
            }
            // Only an is_normal of exactly 1 counts as normal; any other value, including the 0
            // used for a null record, does not.
            boolean PraiseIsNormalInt1 = PraiseIsNormal == 1;
            memberDrawable = AppCompatResources.getDrawable(this.avatar.getContext(),
                    PraiseChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // Example: app name "A" and content "ok" give "@A", then "@A：", then "@A：ok". A null
            // name or content becomes the text "null".
            String appNamePrefix = "@" + PraiseBeanAppName;
            // show true displays the badge and hides the divider and button bar; show false does
            // the reverse. The divider and button bar always share one visibility value.
            buttonsVisible = PraiseShow ? View.GONE : View.VISIBLE;
            memberVisible = PraiseShow ? View.VISIBLE : View.GONE;
            // Example: series title "S" and title "T" give "S:T"; a null record gives "null:null".
            String seriesPrefix = PraiseSeriesTitle + ":";
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= PraiseIsNormalInt1 ? (0x80 | 0x2000L) : (0x40 | 0x1000L);
            }
            // Normal rows show the series block and hide the logo row; other rows do the opposite.
            seriesVisible = PraiseIsNormalInt1 ? View.VISIBLE : View.GONE;
            logoVisible = PraiseIsNormalInt1 ? View.GONE : View.VISIBLE;
            String contentPrefix = appNamePrefix + "：";
            seriesText = seriesPrefix + PraiseTitle;
            contentText = contentPrefix + PraiseContent;
        }
        // Writes every data view in one pass. The app logo URL feeds ivAppLogo and ivLogoSmall,
        // and the app name feeds tvAppName and tvAppLabel.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, memberDrawable);
            this.avatar.setVisibility(memberVisible);
            TextViewBindingAdapter.setText(this.tvAppName, PraiseBeanAppName);
            TextViewBindingAdapter.setText(this.tvReadNum, PraiseBeanReadNum);
            this.layoutLogo.setVisibility(logoVisible);
            ImageBindings.loadUrl(this.ivAppLogo, PraiseAppLogo, null);
            TextViewBindingAdapter.setText(this.tvAppLabel, PraiseBeanAppName);
            this.viewDivider.setVisibility(buttonsVisible);
            this.layoutButtons.setVisibility(buttonsVisible);
            ImageBindings.loadUrl(this.ivHeadImg, PraiseBeanHeadimg, null);
            TextViewBindingAdapter.setText(this.tvUserName, PraiseBeanUserName);
            TextViewBindingAdapter.setText(this.tvCreateTime, PraiseBeanCreateAt);
            TextViewBindingAdapter.setText(this.tvContent, contentText);
            this.layoutSeries.setVisibility(seriesVisible);
            ImageBindings.loadUrl(this.ivCover, PraiseBeanCover, null);
            TextViewBindingAdapter.setText(this.tvSeriesTitle, seriesText);
            ImageBindings.loadUrl(this.ivLogoSmall, PraiseAppLogo, null);
        }
        // Only a pass with 0x8 attaches the listeners, reusing the same two objects each time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(rootClickListener);
            this.layoutPraise.setOnClickListener(praiseClickListener);
        }
    }

    /**
     * Index 1 calls onItemRemoved with the position, which may be null. Index 2 also needs a
     * non-null record and passes its id with the position to toDelete. Other indexes do nothing.
     */
    @Override
    public final void handleItemClick(int clickId, View view) {
        switch (clickId) {
            case 1: {
                LikePraisePinVModel presenter = this.presenter;
                Integer position = this.position;
                boolean temp1 = presenter != null;
                if (temp1) {
                    presenter.onItemRemoved(position);
                }
                break;
            }
            case 2: {
                LikePraisePinVModel presenter = this.presenter;
                MyPraiseBean praise = this.praise;
                Integer position = this.position;
                boolean temp1 = presenter != null;
                boolean temp2 = praise != null;
                if (temp1 && temp2) {
                    presenter.toDelete(praise.getId(), position);
                }
                break;
            }
        }
    }

}
