/*
 * Binds one NewsCommtBean to a praise-list row and turns six clickable areas into calls on
 * NewsPraiseVModel. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, derives text, drawables and visibilities from
 * the comment, and attaches the listeners on a full invalidate. Position and presenter drive no
 * view; handleItemClick reads them, together with the comment, when a click arrives. The
 * constructor must end with invalidateAll so that the first pass binds both the content and the
 * listeners.
 */
package com.vallavel.gaogao.databinding;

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
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.vmodel.NewsPraiseVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

import java.util.List;

/**
 * Implements PositionClickCallback so that each listener created in the constructor reports its
 * number back to handleItemClick.
 */
public class ItemNewsPraiseBindingImpl extends ItemNewsPraiseBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.ll is found by id. It takes the last slot, 23, of the 24-slot array, and slots 0
     * to 22 come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 23);
    }

    /**
     * All bits are set at first. The constructor's invalidateAll replaces this with 8 before any
     * pass.
     */
    private long mDirtyFlags = -1L;

    private final QMUIRoundLinearLayout llRoot;
    /**
     * Shows app_name; tvAppNameSub shows the same string.
     */
    @NonNull
    private final TextView tvAppName;
    /**
     * Receives listener 2, which calls toShare.
     */
    private final LinearLayout layoutCommentClick;
    @NonNull
    private final TextView tvTransmitNum;
    /**
     * Receives listener 3, which calls showPushDialog.
     */
    private final LinearLayout layoutTransmitClick;
    @NonNull
    private final TextView tvCommentNum;
    /**
     * Receives listener 4, which calls toDelete.
     */
    private final LinearLayout layoutPraiseClick;
    @NonNull
    private final TextView tvPraiseNum;
    /**
     * Receives listener 5, which calls toCollect.
     */
    private final LinearLayout layoutCollectClick;
    /**
     * Shows gy_start_blue when is_collect is 1 and gy_start for any other value.
     */
    @NonNull
    private final ImageView ivPraise;
    @NonNull
    private final TextView tvCollectNum;
    /**
     * Visible only when is_normal is 1. layoutReadNum takes the opposite state.
     */
    @NonNull
    private final LinearLayout llNormal;
    /**
     * Receives listener 6, which also calls toDelete.
     */
    private final QMUIRoundLinearLayout layoutContentClick;
    @NonNull
    private final TextView tvTitle;
    /**
     * Hidden when show is true, together with layoutShow.
     */
    private final View viewDivider;
    private final LinearLayout layoutShow;
    @NonNull
    private final QMUIRadiusImageView ivAppLogo;
    @NonNull
    private final TextView tvAppNameSub;
    @NonNull
    private final TextView tvReadNum;
    private final LinearLayout layoutReadNum;
    /**
     * ivLogo and ivAppLogo both load app_logo.
     */
    @NonNull
    private final QMUIRadiusImageView ivLogo;
    /**
     * Loads the first entry of images_arr.
     */
    @NonNull
    private final QMUIRadiusImageView ivFirstImage;

    /**
     * Each listener is created once with its own number: root 1, praise 2, press 3, comment 4,
     * collect 5, content 6. handleItemClick switches on that number.
     */
    private final View.OnClickListener mListenerContent;
    private final View.OnClickListener mListenerRoot;
    private final View.OnClickListener mListenerPress;
    private final View.OnClickListener mListenerComment;
    private final View.OnClickListener mListenerCollect;
    private final View.OnClickListener mListenerPraise;

    /**
     * mapBindings walks the root into a 24-slot array, which the private constructor casts into
     * typed fields.
     */
    public ItemNewsPraiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemNewsPraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the presenter registered in
        // setPresenter.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[23]
        );
        // Clears each bound view's layout tag once mapping has read it.
        this.avatarImage.setTag(null);
        this.llRoot = (QMUIRoundLinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvAppName = (TextView) bindings[10];
        this.tvAppName.setTag(null);
        this.layoutCommentClick = (LinearLayout) bindings[11];
        this.layoutCommentClick.setTag(null);
        this.tvTransmitNum = (TextView) bindings[12];
        this.tvTransmitNum.setTag(null);
        this.layoutTransmitClick = (LinearLayout) bindings[13];
        this.layoutTransmitClick.setTag(null);
        this.tvCommentNum = (TextView) bindings[14];
        this.tvCommentNum.setTag(null);
        this.layoutPraiseClick = (LinearLayout) bindings[15];
        this.layoutPraiseClick.setTag(null);
        this.tvPraiseNum = (TextView) bindings[16];
        this.tvPraiseNum.setTag(null);
        this.layoutCollectClick = (LinearLayout) bindings[17];
        this.layoutCollectClick.setTag(null);
        this.ivPraise = (ImageView) bindings[18];
        this.ivPraise.setTag(null);
        this.tvCollectNum = (TextView) bindings[19];
        this.tvCollectNum.setTag(null);
        this.llNormal = (LinearLayout) bindings[2];
        this.llNormal.setTag(null);
        this.viewDivider = (View) bindings[20];
        this.viewDivider.setTag(null);
        this.layoutShow = (LinearLayout) bindings[21];
        this.layoutShow.setTag(null);
        this.layoutContentClick = (QMUIRoundLinearLayout) bindings[22];
        this.layoutContentClick.setTag(null);
        this.ivFirstImage = (QMUIRadiusImageView) bindings[3];
        this.ivFirstImage.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.ivAppLogo = (QMUIRadiusImageView) bindings[5];
        this.ivAppLogo.setTag(null);
        this.tvAppNameSub = (TextView) bindings[6];
        this.tvAppNameSub.setTag(null);
        this.tvReadNum = (TextView) bindings[7];
        this.tvReadNum.setTag(null);
        this.layoutReadNum = (LinearLayout) bindings[8];
        this.layoutReadNum.setTag(null);
        this.ivLogo = (QMUIRadiusImageView) bindings[9];
        this.ivLogo.setTag(null);
        setRootTag(root);
        // listeners
        mListenerContent = new com.vallavel.gaogao.listener.PositionClickListener(this, 6);
        mListenerRoot = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mListenerPress = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mListenerComment = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        mListenerCollect = new com.vallavel.gaogao.listener.PositionClickListener(this, 5);
        mListenerPraise = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Sets bit 8, so the first pass runs the content block and the listener block.
        invalidateAll();
    }

    /**
     * Assigns 8 (0x8) and drops other pending bits. 0x8 passes both the 0xa and 0x8 tests, so
     * nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Returns true for any set bit, including position or presenter bits that produce no view
     * change.
     */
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
     * Maps the generic ids to the typed setters, using the same ids each setter passes to
     * notifyPropertyChanged. An unknown id returns false, and a mismatched type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setNewsComment((NewsCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((NewsPraiseVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is the setter bit that executeBindings repaints the row for.
     */
    @Override
    public void setNewsComment(@Nullable NewsCommtBean newsComment) {
        this.newsComment = newsComment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x4 triggers no view work. The value is read only by the click handlers.
     */
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Registers the presenter in slot 0 before storing it, so its change events arrive through
     * onFieldChange.
     */
    @Override
    public void setPresenter(@Nullable NewsPraiseVModel presenter) {
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((NewsPraiseVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) marks bit 0x1 and asks for a rebind.
     * Single-property ids return false.
     */
    private boolean onChangeModel(NewsPraiseVModel model, int fieldId) {
        if (fieldId == com.vallavel.gaogao.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes mDirtyFlags under the lock, so a setter racing with this pass keeps its
     * bit for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals have no initial value, so the compiler's definite-assignment check forces
        // every branch below to set each one before the view calls use it.
        String normalCommentNum;
        android.graphics.drawable.Drawable praiseImgDrawable;
        android.graphics.drawable.Drawable memberImgDrawable;
        java.lang.String newsCollectNum;
        int showFirstImage;
        java.lang.String normalPraiseNum;
        java.lang.String newsTitle;
        java.lang.String normalAppName;
        int showNormalNews;
        int hideNormalNews;
        int newsIsFirstShowViewGoneViewVisible;
        java.lang.String normalAppLogo;
        java.lang.String normalShareNum;
        java.lang.String normalReadNum;
        java.lang.String newsImg;

        // Read once into a local, so the whole pass uses a single comment even if the setter runs
        // again meanwhile.
        NewsCommtBean newsComment = this.newsComment;
        // Defaults that stand when the comment is null: 0 and false make the row non-normal, not
        // collected, not chosen and not shown.
        int normalIsCollect = 0;
        int normalIsNews = 0;
        boolean newsChose = false;
        boolean newsIsFirstShow = false;
        List<java.lang.String> newsCommentImg = null;

        // 0xa combines the comment bit 0x2 and the invalidate bit 0x8. Either one recomputes the
        // content; a position-only change (0x4) skips it.
        if ((dirtyFlags & 0xaL) != 0) {

            if (newsComment != null) {
                // read newsComment.is_collect
                normalIsCollect = newsComment.is_collect();
                // read newsComment.is_normal
                normalIsNews = newsComment.is_normal();
                // read newsComment.chose
                newsChose = newsComment.getChose();
                // read newsComment.show
                newsIsFirstShow = newsComment.getShow();
                // read newsComment.comment_num
                normalCommentNum = newsComment.getComment_num();
                // read newsComment.praise_num
                normalPraiseNum = newsComment.getPraise_num();
                // read newsComment.title
                newsTitle = newsComment.getTitle();
                // read newsComment.app_name
                normalAppName = newsComment.getApp_name();
                // read newsComment.collect_num
                newsCollectNum = newsComment.getCollect_num();
                // read newsComment.app_logo
                normalAppLogo = newsComment.getApp_logo();
                // read newsComment.transmit_num
                normalShareNum = newsComment.getTransmit_num();
                // read newsComment.read_num
                normalReadNum = newsComment.getRead_num();
                // read newsComment.images_arr
                newsCommentImg = newsComment.getImages_arr();
            } else {
                // A null comment nulls every string, and newsCommentImg stays null. The row then
                // shows gy_member_off and gy_start, hides the avatar and llNormal, and shows the
                // divider, layoutShow and layoutReadNum.
                normalCommentNum = null;
                normalPraiseNum = null;
                newsTitle = null;
                normalAppName = null;
                newsCollectNum = null;
                normalAppLogo = null;
                normalShareNum = null;
                normalReadNum = null;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (newsChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (newsIsFirstShow) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (normalIsCollect == 1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (normalIsNews == 1) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }
            newsImg = null;
            // getFromList returns null for an empty list instead of throwing, so an empty
            // images_arr gives ivFirstImage a null URL.
            if (newsCommentImg != null) {
                // read newsComment.images_arr[0]
                newsImg = getFromList(newsCommentImg, 0);
            }

            // read newsComment.chose ? @drawable/gy_member_on : @drawable/gy_member_off
            int newsChoseIfChoseDrawableGyMemberOnDrawableGyMemberOff = ((newsChose) ? (R.drawable.gy_member_on) : (R.drawable.gy_member_off));
            // Resolved with the avatar view's context: chose true gives gy_member_on.
            memberImgDrawable = AppCompatResources.getDrawable(this.avatarImage.getContext(), newsChoseIfChoseDrawableGyMemberOnDrawableGyMemberOff);
            // read newsComment.show ? View.GONE : View.VISIBLE
            newsIsFirstShowViewGoneViewVisible = ((newsIsFirstShow) ? (View.GONE) : (View.VISIBLE));
            // read newsComment.show ? View.VISIBLE : View.GONE
            showFirstImage = ((newsIsFirstShow) ? (View.VISIBLE) : (View.GONE));
            // read newsComment.is_collect == 1
            boolean newsIsCollectEqualsIntegerParseInt1 = (normalIsCollect == 1);
            // read newsComment.is_normal == 1
            boolean newsIsNewsEqualsIntegerParseInt1 = (normalIsNews == 1);
            // read newsComment.is_collect == 1 ? @drawable/gy_start_blue : @drawable/gy_start
            int newsIsCollectIfCollectDrawableGyStartBlueDrawableGyStart = ((newsIsCollectEqualsIntegerParseInt1) ? (R.drawable.gy_start_blue) : (R.drawable.gy_start));
            // Example: is_collect 1 selects gy_start_blue, while 0 or 2 selects gy_start. Only the
            // exact value 1 counts as collected.
            praiseImgDrawable = AppCompatResources.getDrawable(this.ivPraise.getContext(), newsIsCollectIfCollectDrawableGyStartBlueDrawableGyStart);
            // read newsComment.is_normal == 1 ? View.VISIBLE : View.GONE
            showNormalNews = ((newsIsNewsEqualsIntegerParseInt1) ? (View.VISIBLE) : (View.GONE));
            // read newsComment.is_normal == 1 ? View.GONE : View.VISIBLE
            hideNormalNews = ((newsIsNewsEqualsIntegerParseInt1) ? (View.GONE) : (View.VISIBLE));
        } else {
            // Reached when neither bit 0x2 nor 0x8 is set. The view block below uses the same 0xa
            // test and is skipped, so these placeholders never reach a view.
            normalCommentNum = null;
            praiseImgDrawable = null;
            newsCollectNum = null;
            showFirstImage = 0;
            showNormalNews = 0;
            normalShareNum = null;
            normalAppName = null;
            memberImgDrawable = null;
            normalPraiseNum = null;
            hideNormalNews = 0;
            newsTitle = null;
            newsImg = null;
            newsIsFirstShowViewGoneViewVisible = 0;
            normalAppLogo = null;
            normalReadNum = null;
        }
        // Example: is_normal 1 with show true shows llNormal and the avatar, and hides
        // layoutReadNum, the divider and layoutShow.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, memberImgDrawable);
            this.avatarImage.setVisibility(showFirstImage);
            TextViewBindingAdapter.setText(this.tvAppName, normalAppName);
            TextViewBindingAdapter.setText(this.tvTransmitNum, normalShareNum);
            TextViewBindingAdapter.setText(this.tvCommentNum, normalCommentNum);
            TextViewBindingAdapter.setText(this.tvPraiseNum, normalPraiseNum);
            ImageViewBindingAdapter.setImageDrawable(this.ivPraise, praiseImgDrawable);
            TextViewBindingAdapter.setText(this.tvCollectNum, newsCollectNum);
            this.llNormal.setVisibility(showNormalNews);
            this.viewDivider.setVisibility(newsIsFirstShowViewGoneViewVisible);
            this.layoutShow.setVisibility(newsIsFirstShowViewGoneViewVisible);
            // Loads the first image URL. It is null when the list is null or empty.
            ImageBindings.loadUrl(this.ivFirstImage, newsImg, null);
            TextViewBindingAdapter.setText(this.tvTitle, newsTitle);
            ImageBindings.loadUrl(this.ivAppLogo, normalAppLogo, null);
            // Gets the same app_name as tvAppName.
            TextViewBindingAdapter.setText(this.tvAppNameSub, normalAppName);
            TextViewBindingAdapter.setText(this.tvReadNum, normalReadNum);
            this.layoutReadNum.setVisibility(hideNormalNews);
            ImageBindings.loadUrl(this.ivLogo, normalAppLogo, null);
        }
        // Listeners are attached only on a full invalidate, because they are final and never need
        // replacing. The mapping is: comment area gets 2 (toShare), transmit area gets 3
        // (showPushDialog), praise area gets 4 (toDelete), collect area gets 5 (toCollect),
        // content area gets 6 (toDelete).
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(mListenerRoot);
            this.layoutCommentClick.setOnClickListener(mListenerPraise);
            this.layoutTransmitClick.setOnClickListener(mListenerPress);
            this.layoutPraiseClick.setOnClickListener(mListenerComment);
            this.layoutCollectClick.setOnClickListener(mListenerCollect);
            this.layoutContentClick.setOnClickListener(mListenerContent);
        }
    }

    /**
     * Reads presenter, comment and position at click time, so the latest setter values apply even
     * before a rebind.
     */
    @Override
    public final void handleItemClick(int index, View view) {
        switch (index) {
            case 1: {
                // presenter
                NewsPraiseVModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter != null);
                // position
                Integer position = this.position;
                // Only the presenter must be present. Position may be null and is passed as it is.
                if (presenterJavaLangObjectNull) {
                    presenter.updateIndex(position);
                }
                break;
            }
            case 2: {
                // presenter
                NewsPraiseVModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter != null);
                // newsComment
                NewsCommtBean newsComment = this.newsComment;
                // position
                Integer position = this.position;
                // Only the presenter is checked; the comment and position may be null when passed
                // to toShare.
                if (presenterJavaLangObjectNull) {
                    presenter.toShare(newsComment, position);
                }
                break;
            }
            case 3: {
                // presenter
                NewsPraiseVModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter != null);
                // newsComment
                NewsCommtBean newsComment = this.newsComment;
                // newsComment != null
                boolean nullNewsCommentNull = (newsComment != null);
                // presenter != null && newsComment != null
                presenterJavaLangObjectNull = (presenterJavaLangObjectNull) && (nullNewsCommentNull);
                // Needs both the presenter and the comment, because is_normal, press_id and
                // switch_open are read from the comment.
                if (presenterJavaLangObjectNull) {
                    // newsComment.is_normal
                    int newsIsNews = newsComment.is_normal();
                    // newsComment.press_id
                    java.lang.String newsPressId = newsComment.getPress_id();
                    // newsComment.switch_open
                    int newsSwitchOpen = newsComment.getSwitch_open();
                    presenter.showPushDialog(newsIsNews, newsPressId, newsSwitchOpen);
                }
                break;
            }
            case 4: {
                // presenter
                NewsPraiseVModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter != null);
                // newsComment
                NewsCommtBean newsComment = this.newsComment;
                // newsComment != null
                boolean nullNewsCommentNull = (newsComment != null);
                // presenter != null && newsComment != null
                presenterJavaLangObjectNull = (presenterJavaLangObjectNull) && (nullNewsCommentNull);
                // position
                Integer position = this.position;
                // Needs the comment for its id. A click without a presenter or comment does
                // nothing.
                if (presenterJavaLangObjectNull) {
                    // newsComment.id
                    java.lang.String newsId = newsComment.getId();
                    presenter.toDelete(newsId, position);
                }
                break;
            }
            case 5: {
                // presenter
                NewsPraiseVModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter != null);
                // newsComment
                NewsCommtBean newsComment = this.newsComment;
                // newsComment != null
                boolean nullNewsCommentNull = (newsComment != null);
                // position
                Integer position = this.position;
                // presenter != null && newsComment != null
                presenterJavaLangObjectNull = (presenterJavaLangObjectNull) && (nullNewsCommentNull);
                // Passes the current is_collect. The star drawable is recomputed only in passes
                // where bit 0x2 or 0x8 is set, so a changed value shows after setNewsComment or
                // invalidateAll.
                if (presenterJavaLangObjectNull) {
                    // newsComment.is_normal
                    int newsIsNews = newsComment.is_normal();
                    // newsComment.press_id
                    java.lang.String newsPressId = newsComment.getPress_id();
                    // newsComment.is_collect
                    int newsIsCollect = newsComment.is_collect();
                    presenter.toCollect(newsIsNews, newsPressId, newsIsCollect, position);
                }
                break;
            }
            case 6: {
                // presenter
                NewsPraiseVModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter != null);
                // newsComment
                NewsCommtBean newsComment = this.newsComment;
                // newsComment != null
                boolean nullNewsCommentNull = (newsComment != null);
                // presenter != null && newsComment != null
                presenterJavaLangObjectNull = (presenterJavaLangObjectNull) && (nullNewsCommentNull);
                // position
                Integer position = this.position;
                // Does the same as case 4: deletes by the comment's id at the current position.
                if (presenterJavaLangObjectNull) {
                    // newsComment.id
                    java.lang.String newsId = newsComment.getId();
                    presenter.toDelete(newsId, position);
                }
                break;
            }
        }
    }

}
