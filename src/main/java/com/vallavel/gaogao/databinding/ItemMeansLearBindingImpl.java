/*
 * Binds one comment row to its views. The setters store the comment, position and handler, mark
 * bits in mDirtyFlags and ask for a rebind. executeBindings clears those bits and rewrites the
 * views when the comment bit or the full-refresh bit is set. Two position click listeners send
 * taps to handleItemClick, which reads the handler, comment and position at tap time and calls the
 * handler. The handler is also registered as an observable, so its notifications mark the binding
 * dirty.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.MyMeansLearnHistoryVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Acts as its own click callback, so the two listeners it creates report their source ids back to
 * handleItemClick here.
 */
public class ItemMeansLearBindingImpl extends ItemMeansLearBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_data, 13);
        sViewsWithIds.put(R.id.ll, 14);
        sViewsWithIds.put(R.id.img_cover, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
    }

    // views
    @NonNull
    private final LinearLayout mLayoutRoot;
    @NonNull
    private final View mDividerView;
    @NonNull
    private final LinearLayout mTimeLayout;
    @NonNull
    private final QMUIRoundLinearLayout mCommentLayout;
    @NonNull
    private final LinearLayout mSeriesLayout;
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final QMUIRadiusImageView mCoverImage;
    @NonNull
    private final TextView mAppNameView;
    @NonNull
    private final TextView mReadNumView;
    @NonNull
    private final LinearLayout mLogoLayout;
    @NonNull
    private final QMUIRadiusImageView mAppLogoImage;
    @NonNull
    private final TextView mAppNameLabel;
    // variables
    private long mDirtyFlags = -1L;

    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mCommentClickListener;
    @NonNull
    private final android.view.View.OnClickListener mRootClickListener;

    public ItemMeansLearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 17 slots from mapBindings, one per indexed view in the row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemMeansLearBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot indexes must match the ones mapBindings filled, or the casts throw. Of the
        // base-class views, only avatarImage holds bound values, so it is the only one whose tag
        // is cleared here.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1],
                (QMUIRadiusImageView) bindings[15],
                (LinearLayout) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[16]);
        this.avatarImage.setTag(null);
        this.mLayoutRoot = (LinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mDividerView = (View) bindings[10];
        this.mDividerView.setTag(null);
        this.mTimeLayout = (LinearLayout) bindings[11];
        this.mTimeLayout.setTag(null);
        this.mCommentLayout = (QMUIRoundLinearLayout) bindings[12];
        this.mCommentLayout.setTag(null);
        this.mSeriesLayout = (LinearLayout) bindings[2];
        this.mSeriesLayout.setTag(null);
        this.mTitleView = (TextView) bindings[3];
        this.mTitleView.setTag(null);
        this.mCoverImage = (QMUIRadiusImageView) bindings[4];
        this.mCoverImage.setTag(null);
        this.mAppNameView = (TextView) bindings[5];
        this.mAppNameView.setTag(null);
        this.mReadNumView = (TextView) bindings[6];
        this.mReadNumView.setTag(null);
        this.mLogoLayout = (LinearLayout) bindings[7];
        this.mLogoLayout.setTag(null);
        this.mAppLogoImage = (QMUIRadiusImageView) bindings[8];
        this.mAppLogoImage.setTag(null);
        this.mAppNameLabel = (TextView) bindings[9];
        this.mAppNameLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.mCommentClickListener = new PositionClickListener(this, 2);
        this.mRootClickListener = new PositionClickListener(this, 1);
        // Runs after the listeners exist, so the first bind can attach them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setComment((MyCommentBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setHandler((MyMeansLearnHistoryVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable MyCommentBean Comment) {
        this.comment = Comment;
        synchronized (this) {
            // The comment bit lies inside the 0xa mask, so every comment-derived view is rewritten
            // on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Position drives no view and is read only when tapped, so its bit triggers no view
            // writes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable MyMeansLearnHistoryVModel Handler) {
        // Registers the handler as observable field 0 so its notifications reach onFieldChange;
        // bit 0x1 is outside the masks executeBindings checks, so no view is rewritten.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which passes both the 0xa and the 0x8 checks, so the next bind
            // recomputes every value and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals before the call, so it uses the values bound at
        // the moment of the tap. A null handler, or for source 2 a null comment, makes the tap do
        // nothing. The position may be null and is passed on as is.
        switch(sourceId) {
            case 1: {
                // handler.updateIndex(position)
                MyMeansLearnHistoryVModel Handler = handler;
                Integer Position = position;
                if (Handler != null) {
                    Handler.updateIndex(Position);
                }
                break;
            }
            case 2: {
                // handler.confirmDelete(comment.getId(), position)
                MyMeansLearnHistoryVModel Handler = handler;
                MyCommentBean Comment = comment;
                Integer Position = position;
                if (Handler != null && Comment != null) {
                    Handler.toDelete(Comment.getId(), Position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags;
        // Reading and clearing the bits under one lock lets a setter that runs during this bind
        // queue its bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final MyCommentBean comment = this.comment;
        String commentTitle = null;
        String commentAppName = null;
        String commentAppLogo = null;
        String commentReadNum = null;
        Drawable Avatarandroid_databindingAdapterDrawableViewProgrammaticAvatarImageCommentChose1False = null;
        int Glandroid_databindingAdapterIntViewProgrammaticLogoLayoutCommentShowElseFalse2VisibleGone = 0;
        int Glandroid_databindingAdapterIntViewProgrammaticAvatarImageCommentShowElseFalseVisibleGone = 0;
        int commentNormalVisibleGone = 0;
        int commentNormalGoneVisible = 0;

        // 0xa is the comment bit plus the full-refresh bit. A null comment gives is_normal 0,
        // chose and show false and null strings, so the row shows the abnormal state with the
        // avatar hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            final int commentNormal = (comment != null) ? comment.is_normal() : 0;
            final boolean commentChose = (comment != null) ? comment.getChose() : false;
            commentTitle = (comment != null) ? comment.getTitle() : null;
            commentAppName = (comment != null) ? comment.getApp_name() : null;
            final boolean commentShow = (comment != null) ? comment.getShow() : false;
            commentAppLogo = (comment != null) ? comment.getApp_logo() : null;
            commentReadNum = (comment != null) ? comment.getRead_num() : null;

            dirtyFlags |= commentChose ? 0x20L : 0x10L;
            if (commentShow) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            // Only is_normal equal to 1 counts as normal; 0, 2 or any other value shows the logo
            // layout instead of the series layout.
            final boolean commentNormalInt1 = commentNormal == 1;

            // chose picks the member-on or member-off drawable, resolved with the avatar image's
            // context.
            Avatarandroid_databindingAdapterDrawableViewProgrammaticAvatarImageCommentChose1False = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), commentChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // show drives two opposite visibilities: true makes the avatar VISIBLE and the divider
            // and time layout GONE, and false does the reverse.
            Glandroid_databindingAdapterIntViewProgrammaticLogoLayoutCommentShowElseFalse2VisibleGone = (commentShow) ? View.GONE : View.VISIBLE;
            Glandroid_databindingAdapterIntViewProgrammaticAvatarImageCommentShowElseFalseVisibleGone = (commentShow) ? View.VISIBLE : View.GONE;

            if (commentNormalInt1) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x1000L;
            }
            commentNormalVisibleGone = commentNormalInt1 ? View.VISIBLE : View.GONE;
            commentNormalGoneVisible = commentNormalInt1 ? View.GONE : View.VISIBLE;
        }
        // Listeners are set only on a full refresh, so later comment changes do not touch them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(mRootClickListener);
            this.mCommentLayout.setOnClickListener(mCommentClickListener);
        }
        // Example: show false with is_normal 1 hides the avatar, shows the divider and time
        // layout, shows the series layout with the title, and hides the logo layout.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, Avatarandroid_databindingAdapterDrawableViewProgrammaticAvatarImageCommentChose1False);
            this.avatarImage.setVisibility(Glandroid_databindingAdapterIntViewProgrammaticAvatarImageCommentShowElseFalseVisibleGone);
            this.mDividerView.setVisibility(Glandroid_databindingAdapterIntViewProgrammaticLogoLayoutCommentShowElseFalse2VisibleGone);
            this.mTimeLayout.setVisibility(Glandroid_databindingAdapterIntViewProgrammaticLogoLayoutCommentShowElseFalse2VisibleGone);
            this.mSeriesLayout.setVisibility(commentNormalVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, commentTitle);
            // The app logo URL goes to both image views and the app name to both name texts, so
            // the same app appears whichever layout is visible.
            ImageBindings.loadUrl(this.mCoverImage, commentAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAppNameView, commentAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mReadNumView, commentReadNum);
            this.mLogoLayout.setVisibility(commentNormalGoneVisible);
            ImageBindings.loadUrl(this.mAppLogoImage, commentAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAppNameLabel, commentAppName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the handler registered in setHandler; any other local id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onHandlerChanged((MyMeansLearnHistoryVModel) object, fieldId);
        }
        return false;
    }
    private boolean onHandlerChanged(MyMeansLearnHistoryVModel Handler, int fieldId) {
        switch (fieldId) {
            // Only property id 0 sets the handler bit and returns true; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
