/*
 * Binds one comment row whose item, view model and position come through setters that set dirty
 * bits and request a rebind. executeBindings copies and clears the bits under the lock, then
 * derives texts, colors, drawables and visibilities from the item and its optional parent. Only
 * the view model is observed (local field 0). The item and position are read again whenever
 * setItem, setPosition or invalidateAll runs, and at click time. Five PositionClickListener
 * instances, each built with an id, send every click to handleItemClick. That method dispatches on
 * the id to a DatumCommentVModel call using the current item, parent and position.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DatumCommentVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Binds a VideoComtBean comment row and passes clicks to a DatumCommentVModel. Dirty bits are 0x1
 * view model, 0x2 item, 0x4 position and 0x8 full rebind. Only item changes and full rebinds (mask
 * 0xa) update views. The view model and position are read only when a click arrives.
 */
public class VideoCommentItemBindingImpl extends VideoCommentItemBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * finds every bound view by its layout tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final QMUIRadiusImageView mAvatarView;
    private final TextView mTimeView;
    /**
     * Its visibility follows whether the item has a parent, not the like state
     * (parentBoxVisibility in executeBindings).
     */
    private final QMUIRoundLinearLayout mLikeLayout;
    /**
     * Visible when the parent is absent or has is_deleted equal to 0, and hidden otherwise.
     */
    private final LinearLayout mReplyLayout;
    private final ExpandableTextView mContentView;
    private final LinearLayout mParentLayout;
    private final TextView mParentNameView;
    private final TextView mParentTimeView;
    /**
     * Visible only when the parent's is_deleted is nonzero, always the opposite of mReplyLayout.
     */
    private final LinearLayout mFooterLayout;
    private final ExpandableTextView mFooterContentView;
    private final TextView mFooterNameView;
    private final TextView mNameView;
    /**
     * Shown only when the item's is_top is exactly 1.
     */
    private final QMUIRoundLinearLayout mTopLayout;
    private final LinearLayout mActionLayout;
    private final ImageView mLikeIcon;
    private final ImageView mReplyIcon;
    private final LinearLayout mMoreLayout;
    // listeners
    private final View.OnClickListener mLikeClickCallback;
    /**
     * Ids passed to PositionClickListener are 1 content, 2 like, 3 reply, 4 parent and 5 parent
     * reply. handleItemClick switches on these ids. executeBindings decides which view each
     * listener sits on.
     */
    private final View.OnClickListener mReplyClickCallback;
    private final View.OnClickListener mParentClickCallback;
    private final View.OnClickListener mContentClickCallback;
    private final View.OnClickListener mParentReplyClickCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    public VideoCommentItemBindingImpl(DataBindingComponent cmp, View root) {
        // There are 20 slots with no id map: the root in slot 0 and nineteen tagged views in slots
        // 1 to 19.
        this(cmp, root, ViewDataBinding.mapBindings(cmp, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 8, 0 and 6 go to the superclass constructor and the rest are kept in this class's
     * fields. The 1 is the count of observed local fields, used only by the view model in slot 0.
     */
    private VideoCommentItemBindingImpl(
            DataBindingComponent cmp,
            View root,
            Object[] bindings
    ) {
        super(
                cmp,
                root,
                1,
                (ExpandableTextView) bindings[8],
                (LinearLayout) bindings[0],
                (TextView) bindings[6]
        );
        // Each setTag(null) clears the layout tag that mapBindings matched to find the view.
        this.contentText.setTag(null);
        this.container.setTag(null);
        this.mAvatarView = (QMUIRadiusImageView) bindings[1];
        this.mAvatarView.setTag(null);
        this.mTimeView = (TextView) bindings[10];
        this.mTimeView.setTag(null);
        this.mLikeLayout = (QMUIRoundLinearLayout) bindings[11];
        this.mLikeLayout.setTag(null);
        this.mReplyLayout = (LinearLayout) bindings[12];
        this.mReplyLayout.setTag(null);
        this.mContentView = (ExpandableTextView) bindings[13];
        this.mContentView.setTag(null);
        this.mParentLayout = (LinearLayout) bindings[14];
        this.mParentLayout.setTag(null);
        this.mParentNameView = (TextView) bindings[15];
        this.mParentNameView.setTag(null);
        this.mParentTimeView = (TextView) bindings[16];
        this.mParentTimeView.setTag(null);
        this.mFooterLayout = (LinearLayout) bindings[17];
        this.mFooterLayout.setTag(null);
        this.mFooterContentView = (ExpandableTextView) bindings[18];
        this.mFooterContentView.setTag(null);
        this.mFooterNameView = (TextView) bindings[19];
        this.mFooterNameView.setTag(null);
        this.mNameView = (TextView) bindings[2];
        this.mNameView.setTag(null);
        this.mTopLayout = (QMUIRoundLinearLayout) bindings[3];
        this.mTopLayout.setTag(null);
        this.mActionLayout = (LinearLayout) bindings[4];
        this.mActionLayout.setTag(null);
        this.mLikeIcon = (ImageView) bindings[5];
        this.mLikeIcon.setTag(null);
        this.mReplyIcon = (ImageView) bindings[7];
        this.mReplyIcon.setTag(null);
        this.mMoreLayout = (LinearLayout) bindings[9];
        this.mMoreLayout.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        this.mLikeClickCallback = new PositionClickListener(this, 2);
        this.mReplyClickCallback = new PositionClickListener(this, 3);
        this.mParentClickCallback = new PositionClickListener(this, 4);
        this.mContentClickCallback = new PositionClickListener(this, 1);
        this.mParentReplyClickCallback = new PositionClickListener(this, 5);
        // Must follow the listener construction, because the pass it schedules carries bit 0x8,
        // which attaches those listeners.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0. Returning true reports the change as
     * handled, and false for other field ids leaves the flags untouched.
     */
    private boolean onChangeCommentViewModel(
            DatumCommentVModel vModel,
            int fieldId
    ) {
        // Only fieldId 0 sets bit 0x1. That bit changes no view and only schedules a binding pass.
        if (fieldId == 0) {
            synchronized (VideoCommentItemBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids are 7 item, 24 view model and 16 position. A value of the wrong type fails the cast
        // with ClassCastException. An unknown id returns false and changes nothing.
        if (7 == variableId) {
            setItem((VideoComtBean) value);
        }
        else if (24 == variableId) {
            setViewModel((DatumCommentVModel) value);
        }
        else if (16 == variableId) {
            // position is an Integer and may be null, and it reaches the view model unchanged.
            setPosition((java.lang.Integer) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is not registered for observation, so edits inside the bean show only after another
     * setItem or invalidateAll.
     */
    @Override
    public void setItem(VideoComtBean item) {
        super.item = item;
        synchronized (VideoCommentItemBindingImpl.this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is in neither the 0xa nor the 0x8 mask, so the resulting pass updates no view. The
     * position matters only when a click reads it.
     */
    @Override
    public void setPosition(
            java.lang.Integer position
    ) {
        super.position = position;
        synchronized (VideoCommentItemBindingImpl.this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DatumCommentVModel vModel) {
        // Registering in slot 0 lets onFieldChange receive this model's changes, and it replaces
        // the previous model's registration.
        updateRegistration(0, vModel);
        super.viewModel = vModel;
        synchronized (VideoCommentItemBindingImpl.this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (VideoCommentItemBindingImpl.this) {
            // 0x8 matches both the 0xa content mask and the 0x8 listener mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Each case reads the view model, item and position when the click happens, so it always uses
     * the latest values set, not those from the last binding pass.
     */
    @Override
    public final void handleItemClick(int viewId, View view) {
        switch (viewId) {
            case 1:
            {
                DatumCommentVModel vModel = super.viewModel;
                VideoComtBean item = super.item;
                java.lang.Integer position = super.position;
                // The click is dropped while the view model or item is unset. position may still
                // be null.
                if (vModel != null && item != null) {
                    vModel.toItemZan(item.getId(), position);
                }
                break;
            }
            case 2:
            {
                DatumCommentVModel vModel = super.viewModel;
                VideoComtBean item = super.item;
                java.lang.Integer position = super.position;
                if (vModel != null && item != null) {
                    // Same guard as case 1. It also passes the item's user_id along with its id
                    // and position.
                    vModel.toReport(item.getId(), position, item.getUser_id());
                }
                break;
            }
            case 3:
            {
                DatumCommentVModel vModel = super.viewModel;
                VideoComtBean item = super.item;
                // Uses the item's own fields, while case 4 uses its parent's.
                if (vModel != null && item != null) {
                    // is_deleted is passed through unchanged. The view model, not this binding,
                    // interprets it.
                    int isDeleted = item.is_deleted();
                    String id = item.getId();
                    String headimg = item.getHeadimg();
                    String content = item.getContent();
                    String name = item.getName();
                    vModel.replyToBar(isDeleted, id, headimg, content, name);
                }
                break;
            }
            case 4:
            {
                VideoComtBean item = super.item;
                DatumCommentVModel vModel = super.viewModel;
                if (vModel != null && item != null) {
                    // With no parent the click does nothing.
                    VideoComtBean.ParentBean itemParent = item.getParent();
                    if (itemParent != null) {
                        int isDeleted = itemParent.is_deleted();
                        String id = itemParent.getId();
                        String headimg = itemParent.getHeadimg();
                        String content = itemParent.getContent();
                        String name = itemParent.getName();
                        vModel.replyToBar(isDeleted, id, headimg, content, name);
                    }
                }
                break;
            }
            case 5:
            {
                DatumCommentVModel vModel = super.viewModel;
                VideoComtBean item = super.item;
                if (vModel != null && item != null) {
                    VideoComtBean.ParentBean itemParent = item.getParent();
                    if (itemParent != null) {
                        int isDeleted = itemParent.is_deleted();
                        // pid comes from the item, not the parent. The parent only supplies
                        // is_deleted and decides whether the call happens.
                        String pid = item.getPid();
                        vModel.updateRefreshTitle(isDeleted, pid);
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns true while any bit is set, including the all-ones initial value before the first
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (VideoCommentItemBindingImpl.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only slot 0 is registered, so every other local field id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommentViewModel((DatumCommentVModel) value, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copied and zeroed under the same lock the setters use, so a setter running during the
        // pass sets fresh bits and schedules another pass.
        long l;
        synchronized (VideoCommentItemBindingImpl.this) {
            l = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        VideoComtBean item = super.item;
        // 0xa means the item changed or a full rebind is due.
        long itemFlags = l & 0xaL;
        String createAt;
        String content;
        String likeNum;
        Drawable likeDrawable;
        int topVisibility;
        String deletedParentText;
        String parentText;
        String headimg;
        String name;
        String parentCreateAt;
        int likeTextColor;
        int deletedVisibility;
        int parentBoxVisibility;
        int parentVisibility;
        if (itemFlags != 0L) {
            VideoComtBean.ParentBean itemParent;
            int isLike;
            int isTop;
            // A null item leaves every value null or 0, so itemParent is null, noParent is true
            // and the parent texts are built from nulls.
            if (item != null) {
                itemParent = item.getParent();
                isLike = item.is_like();
                createAt = item.getCreate_at();
                content = item.getContent();
                isTop = item.is_top();
                headimg = item.getHeadimg();
                name = item.getName();
                likeNum = item.getLike_num();
            } else {
                likeNum = null;
                itemParent = null;
                isLike = 0;
                createAt = null;
                content = null;
                isTop = 0;
                headimg = null;
                name = null;
            }
            int parentIsDeleted;
            String parentName;
            String parentContent;
            // All four parent values come from the same ParentBean, or all stay null or 0 when
            // there is none.
            if (itemParent != null) {
                parentName = itemParent.getName();
                parentCreateAt = itemParent.getCreate_at();
                parentIsDeleted = itemParent.is_deleted();
                parentContent = itemParent.getContent();
            } else {
                parentContent = null;
                parentName = null;
                parentCreateAt = null;
                parentIsDeleted = 0;
            }
            // is_like and is_top count only when exactly 1. For example, 2 means not liked.
            // is_deleted counts as deleted for any nonzero value.
            boolean noParent = itemParent == null;
            // Example: is_like 1, is_top 0 and parent is_deleted 3 give liked true, which means
            // color apply_on and drawable gy_zan. They also give topVisibility 8,
            // deletedVisibility 0, parentVisibility 8 and parentBoxVisibility 0.
            boolean liked = isLike == 1;
            boolean top = isTop == 1;
            if (itemFlags != 0L) {
                // Bits 0x10 and up only record branches and are not read later.
                l |= noParent ? 0x2000L : 0x1000L;
            }
            if ((l & 0xaL) != 0L) {
                l |= liked ? (0x80L | 0x8000L) : (0x40L | 0x4000L);
            }
            if ((l & 0xaL) != 0L) {
                l |= top ? 0x800L : 0x400L;
            }
            // If parentName or parentContent is null, string concatenation writes the word "null"
            // into these texts.
            String parentPrefix = "@" + parentName;
            // parentDeleted and parentShown are exact opposites, so one of deletedVisibility and
            // parentVisibility is 0 (View.VISIBLE) and the other is 8 (View.GONE). For example,
            // is_deleted = 0, or no parent at all, shows mReplyLayout and hides mFooterLayout.
            boolean parentDeleted = parentIsDeleted != 0;
            boolean parentShown = parentIsDeleted == 0;
            // With no parent, mLikeLayout is hidden (8). With any parent, deleted or not, it is
            // visible (0).
            parentBoxVisibility = noParent ? 8 : 0;
            // Colors are resolved through nameText's context. The like-count text takes apply_on
            // when liked and za_off otherwise.
            likeTextColor = liked ? ViewDataBinding.getColorFromResource(this.nameText, R.color.apply_on)
                    : ViewDataBinding.getColorFromResource(this.nameText, R.color.za_off);
            // The drawable is resolved through mLikeIcon's context, while the text color above
            // uses nameText's.
            likeDrawable = AppCompatResources.getDrawable(mLikeIcon.getContext(),
                    liked ? R.drawable.gy_zan : R.drawable.gy_zan_off);
            // 0 and 8 are the values of View.VISIBLE and View.GONE. Any is_top other than 1 hides
            // the top marker.
            topVisibility = top ? 0 : 8;
            if ((l & 0xaL) != 0L) {
                l |= parentDeleted ? 0x20L : 0x10L;
            }
            if ((l & 0xaL) != 0L) {
                l |= parentShown ? 0x200L : 0x100L;
            }
            // parentLabel adds a fixed suffix to the prefix. deletedParentText adds a longer fixed
            // suffix and never includes the parent's content.
            String parentLabel = parentPrefix + "\uff1a";
            deletedParentText = parentPrefix + "\uff1a\u8bc4\u8bba\u88ab\u5220\u9664";
            deletedVisibility = parentDeleted ? 0 : 8;
            parentVisibility = parentShown ? 0 : 8;
            // parentContent is appended even when the parent is deleted. That text then sits in
            // mContentView inside the hidden mReplyLayout.
            parentText = parentLabel + parentContent;
        } else {
            // These defaults are never applied, because with 0xa clear the view updates below are
            // skipped too.
            likeNum = null;
            parentText = null;
            parentVisibility = 0;
            deletedVisibility = 0;
            likeDrawable = null;
            deletedParentText = null;
            parentCreateAt = null;
            parentBoxVisibility = 0;
            topVisibility = 0;
            headimg = null;
            createAt = null;
            content = null;
            name = null;
            likeTextColor = 0;
        }
        // Runs for the same bits as the computation above, so every value used here was assigned
        // in the itemFlags branch.
        if ((l & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, content);
            // The avatar URL is the item's headimg, passed as is, including null.
            ImageBindings.loadUrl(mAvatarView, headimg, null);
            TextViewBindingAdapter.setText(mTimeView, createAt);
            mLikeLayout.setVisibility(parentBoxVisibility);
            mReplyLayout.setVisibility(parentVisibility);
            // mContentView shows the parent label and content, while contentText above shows the
            // item's own content.
            TextViewBindingAdapter.setText(mContentView, parentText);
            // mParentTimeView and mFooterNameView both receive the parent's create time. Both stay
            // null when there is no parent.
            TextViewBindingAdapter.setText(mParentTimeView, parentCreateAt);
            mFooterLayout.setVisibility(deletedVisibility);
            TextViewBindingAdapter.setText(mFooterContentView, deletedParentText);
            TextViewBindingAdapter.setText(mFooterNameView, parentCreateAt);
            TextViewBindingAdapter.setText(mNameView, name);
            mTopLayout.setVisibility(topVisibility);
            ImageViewBindingAdapter.setImageDrawable(mLikeIcon, likeDrawable);
            // nameText holds the like count, and the next line colors it with the like-state
            // color.
            TextViewBindingAdapter.setText(this.nameText, likeNum);
            this.nameText.setTextColor(likeTextColor);
        }
        // Listeners do not depend on data, so they are attached only on a full rebind.
        if ((l & 0x8L) != 0L) {
            mParentLayout.setOnClickListener(mParentClickCallback);
            mParentNameView.setOnClickListener(mParentReplyClickCallback);
            mActionLayout.setOnClickListener(mContentClickCallback);
            // The ids, not the view names, decide the action. mReplyIcon carries id 2 (toReport)
            // and mMoreLayout carries id 3 (replyToBar with the item's fields).
            mReplyIcon.setOnClickListener(mLikeClickCallback);
            mMoreLayout.setOnClickListener(mReplyClickCallback);
        }
    }

}
