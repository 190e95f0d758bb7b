/*
 * Binds one praise list item. A MyPraiseBean supplies the texts, images and visibilities of the
 * card's views, while a MyPraiseViewModel and an Integer position are read only when one of six
 * click targets fires. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, refreshes every content view from the bean
 * when the bean bit or the full-invalidate bit is set, and attaches the click listeners only on a
 * full invalidation. handleItemClick routes each click by its source number to a view-model
 * method, skipping it when the view model is null and, for four of the six targets, when the bean
 * is null.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.MyPraiseViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Implements PositionClickCallback and passes itself to each PositionClickListener it creates, so
 * every click on a bound view is resolved in handleItemClick on this binding.
 */
public class ItemImgMyTuckBindingImpl extends ItemImgMyTuckBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two views that have ids but no bound expressions to their slots in the bindings
        // array; slots 23 and 24 are handed to the base class as ll and tv_time.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
    }

    @NonNull
    private final QMUIRoundLinearLayout mRootLayout;

    /**
     * Shows the app name; executeBindings writes the same value to mNameText as well.
     */
    @NonNull
    private final TextView mAppNameText;

    @NonNull
    private final LinearLayout mTransmitLayout;

    @NonNull
    private final TextView mTransmitText;

    @NonNull
    private final LinearLayout mCommentLayout;

    @NonNull
    private final TextView mCommentText;

    @NonNull
    private final LinearLayout mLikeLayout;

    @NonNull
    private final ImageView mLikeIcon;

    @NonNull
    private final TextView mLikeText;

    @NonNull
    private final LinearLayout mCollectLayout;

    @NonNull
    private final TextView mCollectText;

    @NonNull
    private final LinearLayout mBottomLayout;

    @NonNull
    private final View mDividerView;

    /**
     * Has no visibility of its own: it always takes the divider's visibility, so it is gone
     * exactly when the bean's show flag is true.
     */
    @NonNull
    private final LinearLayout mPlayLayout;

    @NonNull
    private final QMUIRoundLinearLayout mShareLayout;

    @NonNull
    private final QMUIRadiusImageView mCoverImage;

    @NonNull
    private final TextView mTitleText;

    /**
     * mLogoImage and mAvatarImage both load the bean's app logo URL, not two different images.
     */
    @NonNull
    private final QMUIRadiusImageView mLogoImage;

    @NonNull
    private final TextView mNameText;

    @NonNull
    private final TextView mReadNumText;

    @NonNull
    private final LinearLayout mSeriesLayout;

    @NonNull
    private final QMUIRadiusImageView mAvatarImage;

    /**
     * Click listeners numbered to match the cases of handleItemClick: mCallbackN carries number N,
     * and executeBindings attaches 1 to the icon, 2 to the transmit layout, 3 to comment, 4 to
     * like, 5 to collect and 6 to the share layout.
     */
    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback4;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback5;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback6;

    /**
     * Dirty bits: 0x1 view model, 0x2 praise, 0x4 position, 0x8 full invalidation. The initial -1
     * marks every bit as pending until the constructor's invalidateAll replaces it with exactly
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemImgMyTuckBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 25 slots, indices 0 to 24; sIncludes is
        // null because this layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ItemImgMyTuckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the single slot 0 that setViewModel
        // registers the view model in.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[24]
        );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.icon.setTag(null);
        this.mRootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAppNameText = (TextView) bindings[10];
        this.mAppNameText.setTag(null);
        this.mTransmitLayout = (LinearLayout) bindings[11];
        this.mTransmitLayout.setTag(null);
        this.mTransmitText = (TextView) bindings[12];
        this.mTransmitText.setTag(null);
        this.mCommentLayout = (LinearLayout) bindings[13];
        this.mCommentLayout.setTag(null);
        this.mCommentText = (TextView) bindings[14];
        this.mCommentText.setTag(null);
        this.mLikeLayout = (LinearLayout) bindings[15];
        this.mLikeLayout.setTag(null);
        this.mLikeIcon = (ImageView) bindings[16];
        this.mLikeIcon.setTag(null);
        this.mLikeText = (TextView) bindings[17];
        this.mLikeText.setTag(null);
        this.mCollectLayout = (LinearLayout) bindings[18];
        this.mCollectLayout.setTag(null);
        this.mCollectText = (TextView) bindings[19];
        this.mCollectText.setTag(null);
        this.mBottomLayout = (LinearLayout) bindings[2];
        this.mBottomLayout.setTag(null);
        this.mDividerView = (View) bindings[20];
        this.mDividerView.setTag(null);
        this.mPlayLayout = (LinearLayout) bindings[21];
        this.mPlayLayout.setTag(null);
        this.mShareLayout = (QMUIRoundLinearLayout) bindings[22];
        this.mShareLayout.setTag(null);
        this.mCoverImage = (QMUIRadiusImageView) bindings[3];
        this.mCoverImage.setTag(null);
        this.mTitleText = (TextView) bindings[4];
        this.mTitleText.setTag(null);
        this.mLogoImage = (QMUIRadiusImageView) bindings[5];
        this.mLogoImage.setTag(null);
        this.mNameText = (TextView) bindings[6];
        this.mNameText.setTag(null);
        this.mReadNumText = (TextView) bindings[7];
        this.mReadNumText.setTag(null);
        this.mSeriesLayout = (LinearLayout) bindings[8];
        this.mSeriesLayout.setTag(null);
        this.mAvatarImage = (QMUIRadiusImageView) bindings[9];
        this.mAvatarImage.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can later find it from
        // that view.
        setRootTag(root);
        // Listeners are created once and never replaced, which is why executeBindings only needs
        // to attach them on a full invalidation.
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback6 = new PositionClickListener(this, 6);
        // Sets the flags to 0x8 so the first executeBindings both fills every content view from
        // the current bean and attaches all six listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use to write them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Routes generated variable ids to the typed setters: 7 to setPraise, 24 to setViewModel,
        // 16 to setPosition. Any other id returns false to report that this layout has no such
        // variable; a value of the wrong type fails with ClassCastException on the cast.
        if (7 == variableId) {
            setPraise((MyPraiseBean) variableValue);
        } else if (24 == variableId) {
            setViewModel((MyPraiseViewModel) variableValue);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPraise(@Nullable MyPraiseBean Praise) {
        // Only the 0x2 bit set here makes executeBindings refresh the views;
        // notifyPropertyChanged(7) informs observers of this binding, and requestRebind schedules
        // executeBindings instead of running it immediately.
        this.praise = Praise;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x4 is tested nowhere in executeBindings, so a new position changes no view; it
        // matters only when handleItemClick reads this.position at click time.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MyPraiseViewModel ViewModel) {
        // updateRegistration(0, ...) moves the observer in local slot 0 to the new view model, so
        // change notifications from it arrive at onFieldChange with localFieldId 0; like 0x4, bit
        // 0x1 updates no view.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; returning true tells the framework the change dirtied this
        // binding and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onHandlerChanged((MyPraiseViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChanged(MyPraiseViewModel Handler, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id from the view model is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, dropping any pending 0x1, 0x2 or 0x4 bits; 0x8 alone
            // passes both the 0xa content test and the 0x8 listener test in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits that cause another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so every value below comes from the same bean even if
        // setPraise runs meanwhile.
        MyPraiseBean praise = this.praise;
        // 0xa is the praise bit 0x2 together with the full-invalidate bit 0x8; view values are
        // computed only when one of these is set.
        long diffVs = dirtyFlags & 0xaL;
        java.lang.String praiseLikeNum;
        Drawable iconDrawable;
        int seriesLayoutVisibility;
        Drawable likeIconDrawable;
        int dividerVisibility;
        int iconVisibility;
        int bottomLayoutVisibility;
        java.lang.String praiseReadNum;
        java.lang.String praiseCover;
        java.lang.String praiseCollectNum;
        java.lang.String praiseAppName;
        java.lang.String praiseTransmitNum;
        java.lang.String titleText;
        java.lang.String praiseCommentNum;
        java.lang.String praiseAppLogo;
        if (diffVs != 0) {
            int praiseIsNormal;
            boolean praiseChose;
            boolean praiseShow;
            int praiseIsLike;
            java.lang.String praiseSeriesTitle;
            java.lang.String praiseTitle;
            // A null bean yields null texts and URLs, 0 for the int flags and false for the
            // booleans; traced below, that hides the member icon and bottom layout, shows the
            // divider, play and series layouts, and picks the off and gray drawables.
            if (praise != null) {
                praiseIsNormal = praise.is_normal();
                praiseAppName = praise.getApp_name();
                praiseCollectNum = praise.getCollect_num();
                praiseCover = praise.getCover();
                praiseReadNum = praise.getRead_num();
                praiseIsLike = praise.is_like();
                praiseSeriesTitle = praise.getSeries_title();
                praiseChose = praise.getChose();
                praiseTitle = praise.getTitle();
                praiseShow = praise.getShow();
                praiseAppLogo = praise.getApp_logo();
                praiseTransmitNum = praise.getTransmit_num();
                praiseCommentNum = praise.getComment_num();
                praiseLikeNum = praise.getLike_num();
            } else {
                praiseLikeNum = null;
                praiseIsLike = 0;
                praiseSeriesTitle = null;
                praiseIsNormal = 0;
                praiseAppName = null;
                praiseCollectNum = null;
                praiseCover = null;
                praiseReadNum = null;
                praiseChose = false;
                praiseShow = false;
                praiseAppLogo = null;
                praiseTransmitNum = null;
                praiseCommentNum = null;
                praiseTitle = null;
            }
            if (diffVs != 0) {
                if (praiseChose) {
                    dirtyFlags = dirtyFlags | 32;
                } else {
                    dirtyFlags = dirtyFlags | 16;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (praiseShow) {
                    dirtyFlags = dirtyFlags | 8192 | 32768;
                } else {
                    dirtyFlags = dirtyFlags | 4096 | 16384;
                }
            }
            // is_normal and is_like count only when exactly 1; any other value, including the 0
            // used for a null bean, is treated as false.
            boolean praiseIsNormalOne = praiseIsNormal == 1;
            boolean praiseIsLikeOne = praiseIsLike == 1;
            // Title text is series title, colon, then title: series "S" with title "T" gives
            // "S:T"; Java string concatenation writes a null part as the word null.
            java.lang.String seriesTitlePrefix = praiseSeriesTitle + ":";
            // The member icon follows getChose: gy_member_on when true, gy_member_off when false.
            if (praiseChose) {
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.gy_member_on);
            } else {
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.gy_member_off);
            }
            // getShow flips two groups: true shows the member icon and hides the divider and play
            // layout, false does the opposite.
            dividerVisibility = praiseShow ? View.GONE : View.VISIBLE;
            iconVisibility = praiseShow ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                if (praiseIsNormalOne) {
                    dirtyFlags = dirtyFlags | 128 | 512;
                } else {
                    dirtyFlags = dirtyFlags | 64 | 256;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (praiseIsLikeOne) {
                    dirtyFlags = dirtyFlags | 2048;
                } else {
                    dirtyFlags = dirtyFlags | 1024;
                }
            }
            // is_normal equal to 1 shows the bottom action row and hides the series layout; any
            // other value does the reverse.
            bottomLayoutVisibility = praiseIsNormalOne ? View.VISIBLE : View.GONE;
            seriesLayoutVisibility = praiseIsNormalOne ? View.GONE : View.VISIBLE;
            // Like icon: gy_zan when is_like is 1, gy_zan_gray otherwise.
            likeIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mLikeIcon.getContext(), praiseIsLikeOne ? R.drawable.gy_zan : R.drawable.gy_zan_gray);
            titleText = seriesTitlePrefix + praiseTitle;
        } else {
            // Placeholders only: the update block below applies the same 0xa test, so when this
            // branch runs none of these values reach a view.
            praiseLikeNum = null;
            iconDrawable = null;
            likeIconDrawable = null;
            praiseCommentNum = null;
            iconVisibility = 0;
            bottomLayoutVisibility = 0;
            dividerVisibility = 0;
            praiseTransmitNum = null;
            praiseAppName = null;
            praiseCollectNum = null;
            praiseCover = null;
            seriesLayoutVisibility = 0;
            praiseReadNum = null;
            praiseAppLogo = null;
            titleText = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All content views are rewritten together whenever the bean or a full invalidation is
            // pending; nothing is compared against previous values.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(icon, iconDrawable);
            icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(mAppNameText, praiseAppName);
            TextViewBindingAdapter.setText(mTransmitText, praiseTransmitNum);
            TextViewBindingAdapter.setText(mCommentText, praiseCommentNum);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mLikeIcon, likeIconDrawable);
            TextViewBindingAdapter.setText(mLikeText, praiseLikeNum);
            TextViewBindingAdapter.setText(mCollectText, praiseCollectNum);
            this.mBottomLayout.setVisibility(bottomLayoutVisibility);
            this.mDividerView.setVisibility(dividerVisibility);
            this.mPlayLayout.setVisibility(dividerVisibility);
            // Each of the three images goes through ImageBindings.loadUrl with a null third
            // argument; a null URL from a null bean is passed through as is.
            ImageBindings.loadUrl(mCoverImage, praiseCover, null);
            TextViewBindingAdapter.setText(mTitleText, titleText);
            ImageBindings.loadUrl(mLogoImage, praiseAppLogo, null);
            TextViewBindingAdapter.setText(mNameText, praiseAppName);
            TextViewBindingAdapter.setText(mReadNumText, praiseReadNum);
            this.mSeriesLayout.setVisibility(seriesLayoutVisibility);
            ImageBindings.loadUrl(mAvatarImage, praiseAppLogo, null);
        }
        // Runs only on full invalidation, in practice the constructor's invalidateAll, since the
        // listener objects never change afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            icon.setOnClickListener(mCallback1);
            mTransmitLayout.setOnClickListener(mCallback2);
            mCommentLayout.setOnClickListener(mCallback3);
            mLikeLayout.setOnClickListener(mCallback4);
            mCollectLayout.setOnClickListener(mCallback5);
            mShareLayout.setOnClickListener(mCallback6);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the number carried by the clicked PositionClickListener; fields are read at
        // click time, so the latest view model, bean and position apply even if no rebind has run
        // since they were set.
        switch (sourceId) {
            case 1: {
                // Member icon: passes the position, which may be null, to updateIndex; only the
                // view model is null-checked.
                MyPraiseViewModel viewModel1 = this.viewModel;
                java.lang.Integer position1 = this.position;
                boolean viewModel1JavaLangObjectNull = false;
                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {
                    viewModel1.updateIndex(position1);
                }
                break;
            }
            case 2: {
                // Transmit layout: share receives the bean and position without either being
                // null-checked.
                MyPraiseViewModel viewModel2 = this.viewModel;
                MyPraiseBean praise2 = this.praise;
                java.lang.Integer position2 = this.position;
                boolean viewModel2JavaLangObjectNull = false;
                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {
                    viewModel2.share(praise2, position2);
                }
                break;
            }
            // Comment layout: needs both view model and bean, and passes is_normal, article id,
            // item id and switch_open to showArticleDialog.
            case 3: {
                MyPraiseViewModel viewModel3 = this.viewModel;
                MyPraiseBean praise3 = this.praise;
                boolean viewModel3JavaLangObjectNull = false;
                boolean praise3JavaLangObjectNull = false;
                viewModel3JavaLangObjectNull = (viewModel3) != (null);
                praise3JavaLangObjectNull = (praise3) != (null);
                if (viewModel3JavaLangObjectNull) {
                    if (praise3JavaLangObjectNull) {
                        int praise3IsNormal = praise3.is_normal();
                        java.lang.String praise3ArticleId = praise3.getArticle_id();
                        java.lang.String praise3ItemId = praise3.getItem_id();
                        int praise3SwitchOpen = praise3.getSwitch_open();
                        viewModel3.showArticleDialog(praise3IsNormal, praise3ArticleId, praise3ItemId, praise3SwitchOpen);
                    }
                }
                break;
            }
            case 4: {
                // Like layout: needs both view model and bean, and passes is_normal, item id and
                // position to likeArticle.
                MyPraiseViewModel viewModel4 = this.viewModel;
                MyPraiseBean praise4 = this.praise;
                java.lang.Integer position4 = this.position;
                boolean viewModel4JavaLangObjectNull = false;
                boolean praise4JavaLangObjectNull = false;
                viewModel4JavaLangObjectNull = (viewModel4) != (null);
                praise4JavaLangObjectNull = (praise4) != (null);
                if (viewModel4JavaLangObjectNull) {
                    if (praise4JavaLangObjectNull) {
                        int praise4IsNormal = praise4.is_normal();
                        java.lang.String praise4ItemId = praise4.getItem_id();
                        viewModel4.likeArticle(praise4IsNormal, praise4ItemId, position4);
                    }
                }
                break;
            }
            case 5: {
                // Collect layout: needs both view model and bean, and passes the bean id and
                // position to cancelCollect.
                MyPraiseViewModel viewModel5 = this.viewModel;
                MyPraiseBean praise5 = this.praise;
                java.lang.Integer position5 = this.position;
                boolean viewModel5JavaLangObjectNull = false;
                boolean praise5JavaLangObjectNull = false;
                viewModel5JavaLangObjectNull = (viewModel5) != (null);
                praise5JavaLangObjectNull = (praise5) != (null);
                if (viewModel5JavaLangObjectNull) {
                    if (praise5JavaLangObjectNull) {
                        viewModel5.cancelCollect(praise5.getId(), position5);
                    }
                }
                break;
            }
            case 6: {
                // Share layout: makes the same cancelCollect call with the same null checks as the
                // collect layout in case 5.
                MyPraiseViewModel viewModel6 = this.viewModel;
                MyPraiseBean praise6 = this.praise;
                java.lang.Integer position6 = this.position;
                boolean viewModel6JavaLangObjectNull = false;
                boolean praise6JavaLangObjectNull = false;
                viewModel6JavaLangObjectNull = (viewModel6) != (null);
                praise6JavaLangObjectNull = (praise6) != (null);
                if (viewModel6JavaLangObjectNull) {
                    if (praise6JavaLangObjectNull) {
                        viewModel6.cancelCollect(praise6.getId(), position6);
                    }
                }
                break;
            }
        }
    }
}
