/*
 * Binds one praise entry to a row card and routes six click actions to a presenter. Setters store
 * a value, set a dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the lock. When bit 0x2 or 0x8 is set, it recomputes every text, drawable and visibility from the
 * praise, and it attaches the listeners only under 0x8. The position and presenter are drawn
 * nowhere; handleItemClick reads them at click time. The presenter is observed through slot 0, so
 * a whole-object change marks it dirty.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.PraiseImgViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemPraiseImgBindingImpl extends ItemPraiseImgBinding implements PositionClickListener.PositionClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends ll to slot 23 and tv_time to slot 24 of the 25-slot array. The constructor passes
     * those two to the base class as container and contentText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The six listeners carry ids 1 to 6, matching the cases in handleItemClick, and the end of
     * executeBindings decides which view each is attached to. For example, shareClickListener
     * carries id 4, and case 4 calls cancelPraise.
     */
    @Nullable
    private final View.OnClickListener collectClickListener;
    @Nullable
    private final View.OnClickListener shareClickListener;
    @Nullable
    private final View.OnClickListener commentClickListener;
    @Nullable
    private final View.OnClickListener rootClickListener;
    @Nullable
    private final View.OnClickListener praiseClickListener;
    @Nullable
    private final View.OnClickListener likeClickListener;
    /**
     * Root card from slot 0; it gets no listener of its own.
     */
    @NonNull
    private final QMUIRoundLinearLayout praiseRoot;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final LinearLayout likeLayout;
    @NonNull
    private final TextView likeCountText;
    @NonNull
    private final LinearLayout commentLayout;
    @NonNull
    private final TextView commentCountText;
    @NonNull
    private final LinearLayout shareLayout;
    @NonNull
    private final TextView shareCountText;
    @NonNull
    private final LinearLayout collectLayout;
    /**
     * Shows gy_start_blue when is_collect is 1 and gy_start otherwise.
     */
    @NonNull
    private final ImageView collectIcon;
    @NonNull
    private final TextView collectCountText;
    /**
     * Visible only when is_normal is 1; readLayout follows the opposite rule.
     */
    @NonNull
    private final LinearLayout tagLayout;
    /**
     * divider and memberLayout are hidden when show is true and visible otherwise.
     */
    @NonNull
    private final View divider;
    @NonNull
    private final QMUIRoundLinearLayout memberLayout;
    /**
     * Clicks here run action 6.
     */
    @NonNull
    private final QMUIRoundLinearLayout startLayout;
    @NonNull
    private final QMUIRadiusImageView coverImage;
    /**
     * Shows series_title, a colon and title joined together; for example, "Unit 2" and "Fractions"
     * give "Unit 2:Fractions".
     */
    @NonNull
    private final TextView titleText;
    /**
     * logoImage and appLogoImage both load praise.getApp_logo().
     */
    @NonNull
    private final QMUIRadiusImageView logoImage;
    @NonNull
    private final TextView appNameText;
    @NonNull
    private final TextView readCountText;
    @NonNull
    private final LinearLayout readLayout;
    @NonNull
    private final QMUIRadiusImageView appLogoImage;
    /**
     * The constructor sets this to -1 (all bits), and invalidateAll at the end of the constructor
     * narrows it to 8.
     */
    private long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
    }
    
    /**
     * mapBindings fills a 25-slot array, indices 0 to 24, from the root's view tree.
     */
    public ItemPraiseImgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    
    private ItemPraiseImgBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // One observable slot (index 0) is declared for the presenter, and slot 1 becomes
        // avatarImage.
        super(bindingComponent, root, 1, (ImageView) bindings[1],  (LinearLayout) bindings[23], (TextView) bindings[24]);
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag((Object) null);
        this.praiseRoot = (QMUIRoundLinearLayout) bindings[0];
        this.praiseRoot.setTag((Object) null);
        this.nameText = (TextView) bindings[10];
        this.nameText.setTag((Object) null);
        this.likeLayout = (LinearLayout) bindings[11];
        this.likeLayout.setTag((Object) null);
        this.likeCountText = (TextView) bindings[12];
        this.likeCountText.setTag((Object) null);
        this.commentLayout = (LinearLayout) bindings[13];
        this.commentLayout.setTag((Object) null);
        this.commentCountText = (TextView) bindings[14];
        this.commentCountText.setTag((Object) null);
        this.shareLayout = (LinearLayout) bindings[15];
        this.shareLayout.setTag((Object) null);
        this.shareCountText = (TextView) bindings[16];
        this.shareCountText.setTag((Object) null);
        this.collectLayout = (LinearLayout) bindings[17];
        this.collectLayout.setTag((Object) null);
        this.collectIcon = (ImageView) bindings[18];
        this.collectIcon.setTag((Object) null);
        this.collectCountText = (TextView) bindings[19];
        this.collectCountText.setTag((Object) null);
        this.tagLayout = (LinearLayout) bindings[2];
        this.tagLayout.setTag((Object) null);
        this.divider = (View) bindings[20];
        this.divider.setTag((Object) null);
        this.memberLayout = (QMUIRoundLinearLayout) bindings[21];
        this.memberLayout.setTag((Object) null);
        this.startLayout = (QMUIRoundLinearLayout) bindings[22];
        this.startLayout.setTag((Object) null);
        this.coverImage = (QMUIRadiusImageView) bindings[3];
        this.coverImage.setTag((Object) null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag((Object) null);
        this.logoImage = (QMUIRadiusImageView) bindings[5];
        this.logoImage.setTag((Object) null);
        this.appNameText = (TextView) bindings[6];
        this.appNameText.setTag((Object) null);
        this.readCountText = (TextView) bindings[7];
        this.readCountText.setTag((Object) null);
        this.readLayout = (LinearLayout) bindings[8];
        this.readLayout.setTag((Object) null);
        this.appLogoImage = (QMUIRadiusImageView) bindings[9];
        this.appLogoImage.setTag((Object) null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Ids map to actions in handleItemClick: 1 markDeleted, 2 share, 3 showCommentDialog, 4
        // and 6 cancelPraise, 5 collect.
        this.collectClickListener = new PositionClickListener(this, 5);
        this.shareClickListener = new PositionClickListener(this, 4);
        this.commentClickListener = new PositionClickListener(this, 6);
        this.rootClickListener = new PositionClickListener(this, 1);
        this.praiseClickListener = new PositionClickListener(this, 3);
        this.likeClickListener = new PositionClickListener(this, 2);
        // Runs after the listeners exist, because the full pass it schedules is what attaches
        // them.
        invalidateAll();
    }
    
    private boolean onChangeViewModel(final PraiseImgViewModel praiseImgViewModel, final int n) {
        // Only field id 0 counts. The bit is set while the lock is held, and the method returns
        // true from inside the lock.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // 7 is praise, 24 is presenter and 16 is position; for example, setVariable(24, p) calls
        // setPresenter(p). Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (7 == n) {
            this.setPraise((MyPraiseBean) o);
        } else if (24 == n) {
            this.setPresenter((PraiseImgViewModel) o);
        } else {
            if (16 != n) {
                return false;
            }
            this.setPosition((Integer) o);
        }
        return true;
    }
    
    @Override
    public void setPraise(@Nullable final MyPraiseBean praise) {
        this.praise = praise;
        synchronized (this) {
            // 0x2 lies inside the 0xA mask, so every view derived from the praise is redrawn.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }
    
    @Override
    public void setPosition(@Nullable final Integer position) {
        this.position = position;
        synchronized (this) {
            // 0x4 redraws nothing; handleItemClick is the only reader of the position.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Override
    public void setPresenter(@Nullable final PraiseImgViewModel presenter) {
        // Registers the presenter in observable slot 0 before storing it, so its change notices
        // reach onFieldChange and then onChangeViewModel.
        this.updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            // 0x1 redraws nothing in executeBindings.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 8 alone. Because 8 lies inside 0xA, this both recomputes the
            // praise views and re-attaches the listeners.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, @Nullable final Object o, final int n2) {
        // Slot 0 is the only observed slot; any other local field id returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModel((PraiseImgViewModel) o, n2);
            }
        }
    }
    
    @Override
    public final void handleItemClick(final int n, final View view) {
        switch (n) {
            // Case 1 (avatarImage) needs only a presenter; the position may be null.
            case 1: {
                final PraiseImgViewModel presenter = this.presenter;
                final Integer position = this.position;
                if (presenter != null) {
                    presenter.markDeleted(position);
                }
                break;
            }
            // Case 2 (likeLayout) hands the presenter the praise and the position, even when the
            // praise is null.
            case 2: {
                final PraiseImgViewModel presenter = this.presenter;
                final MyPraiseBean praise = this.praise;
                final Integer position = this.position;
                if (presenter != null) {
                    presenter.share(praise, position);
                }
                break;
            }
            // Case 3 (commentLayout) needs a praise and passes four of its fields, but no
            // position.
            case 3: {
                final PraiseImgViewModel presenter = this.presenter;
                final MyPraiseBean praise = this.praise;
                if (presenter != null && praise != null) {
                    final int isNormal = praise.is_normal();
                    final String articleId = praise.getArticle_id();
                    final String itemId = praise.getItem_id();
                    final int switchOpen = praise.getSwitch_open();
                    presenter.showCommentDialog(isNormal, articleId, itemId, switchOpen);
                }
                break;
            }
            // Case 4 (shareLayout) needs both a presenter and a praise, and sends the praise id
            // with the position.
            case 4: {
                final PraiseImgViewModel presenter = this.presenter;
                final MyPraiseBean praise = this.praise;
                final Integer position = this.position;
                if (presenter != null && praise != null) {
                    presenter.cancelPraise(praise.getId(), position);
                }
                break;
            }
            // Case 5 (collectLayout) passes the current is_collect value along with is_normal,
            // both ids and the position.
            case 5: {
                final PraiseImgViewModel presenter = this.presenter;
                final MyPraiseBean praise = this.praise;
                final Integer position = this.position;
                if (presenter != null && praise != null) {
                    final int isNormal = praise.is_normal();
                    final String articleId = praise.getArticle_id();
                    final String itemId = praise.getItem_id();
                    final int isCollect = praise.is_collect();
                    presenter.collect(isNormal, articleId, itemId, isCollect, position);
                }
                break;
            }
            // Case 6 (startLayout) uses the same guard and arguments as case 4.
            case 6: {
                final PraiseImgViewModel presenter = this.presenter;
                final MyPraiseBean praise = this.praise;
                final Integer position = this.position;
                if (presenter != null && praise != null) {
                    presenter.cancelPraise(praise.getId(), position);
                }
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Takes and clears the bits under the lock. A setter running meanwhile sets a new bit that
        // leads to another pass, so no change is lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MyPraiseBean praise = this.praise;
        // 0xA combines 0x2 (praise) and 0x8 (full invalidate).
        final long praiseDirty = mDirtyFlags & 0xAL;
        String app_name;
        String collect_num;
        String cover;
        String like_num;
        Drawable choseDrawable;
        int hiddenWhenShownVisibility;
        Drawable collectDrawable;
        int normalVisibility;
        String fullTitle;
        int shownVisibility;
        String transmit_num;
        String comment_num;
        String read_num;
        int abnormalVisibility;
        String app_logo;
        if (praiseDirty != 0L) {
            int is_collect;
            int is_normal;
            boolean chose;
            boolean show;
            String series_title;
            String title;
            // A null praise yields null strings, zero ints and false booleans. The avatar and
            // tagLayout then end GONE, the divider, member and read layouts VISIBLE, and the
            // gy_member_off and gy_start drawables are used.
            if (praise != null) {
                is_collect = praise.is_collect();
                is_normal = praise.is_normal();
                app_name = praise.getApp_name();
                collect_num = praise.getCollect_num();
                cover = praise.getCover();
                read_num = praise.getRead_num();
                series_title = praise.getSeries_title();
                chose = praise.getChose();
                title = praise.getTitle();
                show = praise.getShow();
                app_logo = praise.getApp_logo();
                transmit_num = praise.getTransmit_num();
                comment_num = praise.getComment_num();
                like_num = praise.getLike_num();
            } else {
                like_num = null;
                series_title = null;
                title = null;
                is_collect = 0;
                is_normal = 0;
                app_name = null;
                collect_num = null;
                cover = null;
                read_num = null;
                chose = false;
                show = false;
                app_logo = null;
                transmit_num = null;
                comment_num = null;
            }
            // The local bits record the branch taken: 32 for chose and 16 otherwise. The same
            // holds for show (0x2000 and 0x8000, or 0x1000 and 0x4000), collected (2048 or 1024)
            // and normal (0x80 and 0x200, or 0x40 and 0x100).
            if (praiseDirty != 0L) {
                mDirtyFlags |= chose ? 32L : 16L;
            }
            if ((mDirtyFlags & 0xAL) != 0L) {
                if (show) {
                    mDirtyFlags = mDirtyFlags | 0x2000L | 0x8000L;
                } else {
                    mDirtyFlags = mDirtyFlags | 0x1000L | 0x4000L;
                }
            }
            // Both flags test for exactly 1. is_collect 1 selects gy_start_blue and any other
            // value gy_start. is_normal 1 shows tagLayout and hides readLayout, and any other
            // value does the reverse.
            final boolean collected = is_collect == 1;
            final boolean normal = is_normal == 1;
            final String titlePrefix = series_title + ":";
            choseDrawable = chose ? AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.gy_member_on)
                    : AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.gy_member_off);
            // Worked case: show true gives avatarImage VISIBLE and both divider and memberLayout
            // GONE; show false swaps all three.
            hiddenWhenShownVisibility = show ? View.GONE : View.VISIBLE;
            shownVisibility = show ? View.VISIBLE : View.GONE;
            if ((mDirtyFlags & 0xAL) != 0L) {
                mDirtyFlags |= collected ? 2048L : 1024L;
            }
            if ((mDirtyFlags & 0xAL) != 0L) {
                if (normal) {
                    mDirtyFlags = mDirtyFlags | 0x80L | 0x200L;
                } else {
                    mDirtyFlags = mDirtyFlags | 0x40L | 0x100L;
                }
            }
            collectDrawable = collected ? AppCompatResources.getDrawable(this.collectIcon.getContext(), R.drawable.gy_start_blue)
                    : AppCompatResources.getDrawable(this.collectIcon.getContext(), R.drawable.gy_start);
            normalVisibility = normal ? View.VISIBLE : View.GONE;
            abnormalVisibility = normal ? View.GONE : View.VISIBLE;
            fullTitle = titlePrefix + title;
        } else {
            // Without the praise or invalidate bit these defaults are never applied, since the
            // view block below is guarded by the same mask.
            like_num = null;
            choseDrawable = null;
            collectDrawable = null;
            comment_num = null;
            shownVisibility = 0;
            transmit_num = null;
            normalVisibility = 0;
            hiddenWhenShownVisibility = 0;
            app_name = null;
            collect_num = null;
            cover = null;
            abnormalVisibility = 0;
            read_num = null;
            app_logo = null;
            fullTitle = null;
        }
        // Every view tied to the praise is set in one pass when a praise bit is dirty, and the app
        // name goes to both nameText and appNameText.
        if ((0xAL & mDirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, choseDrawable);
            this.avatarImage.setVisibility(shownVisibility);
            TextViewBindingAdapter.setText(this.nameText, app_name);
            TextViewBindingAdapter.setText(this.likeCountText, transmit_num);
            TextViewBindingAdapter.setText(this.commentCountText, comment_num);
            TextViewBindingAdapter.setText(this.shareCountText, like_num);
            ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectDrawable);
            TextViewBindingAdapter.setText(this.collectCountText, collect_num);
            this.tagLayout.setVisibility(normalVisibility);
            this.divider.setVisibility(hiddenWhenShownVisibility);
            this.memberLayout.setVisibility(hiddenWhenShownVisibility);
            // The cover, logo and app logo URLs go to ImageBindings.loadUrl with null as the third
            // argument.
            ImageBindings.loadUrl(this.coverImage, cover, null);
            TextViewBindingAdapter.setText(this.titleText, fullTitle);
            ImageBindings.loadUrl(this.logoImage, app_logo, null);
            TextViewBindingAdapter.setText(this.appNameText, app_name);
            TextViewBindingAdapter.setText(this.readCountText, read_num);
            this.readLayout.setVisibility(abnormalVisibility);
            ImageBindings.loadUrl(this.appLogoImage, app_logo, null);
        }
        // Listeners are attached only on a full invalidate: avatar to id 1, like to 2, comment to
        // 3, share to 4, collect to 5 and start to 6.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.avatarImage.setOnClickListener(this.rootClickListener);
            this.likeLayout.setOnClickListener(this.likeClickListener);
            this.commentLayout.setOnClickListener(this.praiseClickListener);
            this.shareLayout.setOnClickListener(this.shareClickListener);
            this.collectLayout.setOnClickListener(this.collectClickListener);
            this.startLayout.setOnClickListener(this.commentClickListener);
        }
    }
}
