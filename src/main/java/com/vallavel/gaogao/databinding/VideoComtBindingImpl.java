/*
 * Binds one video-comment bean to a row of twenty tagged views and routes taps on that row to the
 * presenter. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock. It then recomputes texts,
 * colors and visibilities from the comment and its optional parent, and pushes them to the views.
 * Click listeners are attached on the full-rebind bit, each carrying a flag number, and
 * handleItemClick reads the current presenter, comment and position at tap time, so only comment
 * changes need to refresh the views.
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

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Implements the click callback itself, so the five listeners built in the constructor can hand
 * their flag numbers back to handleItemClick on this same binding.
 */
public class VideoComtBindingImpl extends VideoComtBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Both are null: the layout has no included layouts and no extra id map, so mapBindings fills
     * the twenty slots from binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray idViews = null;

    /**
     * Dispatches a tap by its flag: 1 likes, 2 shows comment options, 3 replies to this comment, 4
     * replies to the parent, and 5 selects by pid. Every case returns without a call while the
     * presenter or the comment is null, so taps before those setters run are dropped. A flag
     * outside 1 to 5 matches no case and does nothing.
     */
    @Override
    public final void handleItemClick(int flag, View view) {
        switch (flag) {
            case 1:
                com.vallavel.gaogao.viewmodel.NewsDetailsVModel Presenter = this.mPresenter;
                java.lang.Integer position = this.mPosition;
                com.vallavel.gaogao.model.VideoComtBean videoComt = this.mVideoComt;
                boolean isPresenterNotNull = false;
                boolean isVideoComtNotNull = false;

                isPresenterNotNull = (Presenter) != null;
                isVideoComtNotNull = (videoComt) != null;
                // Only the presenter and the comment are checked; the position is forwarded as
                // stored, which may still be null if setPosition was never called.
                if (isPresenterNotNull && isVideoComtNotNull) {
                    Presenter.toItemZan(videoComt.getId(), position);
                }
                break;
            case 2:
                com.vallavel.gaogao.viewmodel.NewsDetailsVModel Presenter2 = this.mPresenter;
                java.lang.Integer position2 = this.mPosition;
                com.vallavel.gaogao.model.VideoComtBean videoComt2 = this.mVideoComt;
                boolean isPresenterNotNull2 = false;
                boolean isVideoComtNotNull2 = false;

                isPresenterNotNull2 = (Presenter2) != null;
                isVideoComtNotNull2 = (videoComt2) != null;
                if (isPresenterNotNull2 && isVideoComtNotNull2) {
                    // Passes the comment's user_id along with its id and position, so the
                    // presenter gets the author as well as the comment.
                    Presenter2.showCommentOptions(videoComt2.getId(), position2, videoComt2.getUser_id());
                }
                break;
            case 3:
                com.vallavel.gaogao.viewmodel.NewsDetailsVModel Presenter3 = this.mPresenter;
                com.vallavel.gaogao.model.VideoComtBean videoComt3 = this.mVideoComt;
                boolean isPresenterNotNull3 = false;
                boolean isVideoComtNotNull3 = false;
                java.lang.String videoComtHeadimg = null;
                java.lang.String videoComtId = null;
                java.lang.String videoComtContent = null;
                int videoComtIs_deleted = 0;
                java.lang.String videoComtName = null;

                isPresenterNotNull3 = (Presenter3) != null;
                isVideoComtNotNull3 = (videoComt3) != null;
                if (isPresenterNotNull3 && isVideoComtNotNull3) {

                    videoComtIs_deleted = videoComt3.is_deleted();
                    videoComtId = videoComt3.getId();
                    videoComtHeadimg = videoComt3.getHeadimg();
                    videoComtContent = videoComt3.getContent();
                    videoComtName = videoComt3.getName();
                    // The reply dialog gets this comment's own deletion flag, id, avatar, content
                    // and name, in that order.
                    Presenter3.openReplyDialog(videoComtIs_deleted, videoComtId, videoComtHeadimg, videoComtContent, videoComtName);
                }
                break;
            case 4:
                com.vallavel.gaogao.viewmodel.NewsDetailsVModel Presenter4 = this.mPresenter;
                com.vallavel.gaogao.model.VideoComtBean videoComt4 = this.mVideoComt;
                com.vallavel.gaogao.model.VideoComtBean.ParentBean videoComtParent = null;
                boolean isPresenterNotNull4 = false;
                boolean isVideoComtNotNull4 = false;
                java.lang.String videoComtParentName = null;
                java.lang.String videoComtParentId = null;
                int videoComtParentIs_deleted = 0;
                java.lang.String videoComtParentHeadimg = null;
                boolean isVideoComtParentNotNull = false;
                java.lang.String videoComtParentContent = null;

                isPresenterNotNull4 = (Presenter4) != null;
                isVideoComtNotNull4 = (videoComt4) != null;
                if (isPresenterNotNull4 && isVideoComtNotNull4) {


                    videoComtParent = videoComt4.getParent();

                    isVideoComtParentNotNull = (videoComtParent) != null;
                    // This is the same dialog as flag 3, but it is fed from the parent comment. If
                    // there is no parent, the tap is dropped even though the presenter and the
                    // comment are both set.
                    if (isVideoComtParentNotNull) {

                        videoComtParentIs_deleted = videoComtParent.is_deleted();
                        videoComtParentId = videoComtParent.getId();
                        videoComtParentHeadimg = videoComtParent.getHeadimg();
                        videoComtParentContent = videoComtParent.getContent();
                        videoComtParentName = videoComtParent.getName();
                        Presenter4.openReplyDialog(videoComtParentIs_deleted, videoComtParentId, videoComtParentHeadimg, videoComtParentContent, videoComtParentName);
                    }
                }
                break;
            case 5:
                com.vallavel.gaogao.viewmodel.NewsDetailsVModel Presenter5 = this.mPresenter;
                com.vallavel.gaogao.model.VideoComtBean videoComt5 = this.mVideoComt;
                boolean isVideoComtParentNotNull2 = false;
                int videoComtParentIs_deleted2 = 0;
                boolean isPresenterNotNull5 = false;
                com.vallavel.gaogao.model.VideoComtBean.ParentBean videoComtParent2 = null;
                boolean isVideoComtNotNull5 = false;
                java.lang.String videoComtPid = null;

                isPresenterNotNull5 = (Presenter5) != null;
                isVideoComtNotNull5 = (videoComt5) != null;
                if (isPresenterNotNull5 && isVideoComtNotNull5) {


                    videoComtParent2 = videoComt5.getParent();

                    isVideoComtParentNotNull2 = (videoComtParent2) != null;
                    if (isVideoComtParentNotNull2) {

                        videoComtParentIs_deleted2 = videoComtParent2.is_deleted();
                        videoComtPid = videoComt5.getPid();
                        // Pairs the parent's deletion flag with this comment's own pid, not the
                        // parent's id. As in flag 4, nothing happens without a parent.
                        Presenter5.selectPid(videoComtParentIs_deleted2, videoComtPid);
                    }
                }
                break;
        }
    }
    // views
    private final TextView createTimeView;
    /**
     * Each view is cast from its slot of the bindings array in the constructor, and its tag is
     * cleared once it is captured.
     */
    private final QMUIRadiusImageView avatarView;
    private final ExpandableTextView parentContentView;
    private final TextView parentDateView;
    private final QMUIRoundLinearLayout parentCardLayout;
    private final LinearLayout parentLayout;
    private final LinearLayout parentInfoLayout;
    private final QMUIRoundLinearLayout topLayout;
    private final TextView parentTimeView;
    private final LinearLayout likeLayout;
    private final TextView parentActionText;
    private final LinearLayout parentReplyLayout;
    private final ExpandableTextView parentNameView;
    private final LinearLayout replyLayout;
    private final TextView nameView;
    private final ImageView likeIcon;
    private final ImageView replyIcon;
    // listeners
    private final android.view.View.OnClickListener userClickListener;
    private final android.view.View.OnClickListener parentReplyClickListener;
    private final android.view.View.OnClickListener likeClickListener;
    private final android.view.View.OnClickListener replyClickListener;
    private final android.view.View.OnClickListener parentDeleteClickListener;

    // dirty bits: 0x1 presenter, 0x2 videoComt, 0x4 position, 0x8 full rebind
    private long dirtyFlags = -1L;


    public VideoComtBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated root into a 20-slot array by binding tag; the private constructor
        // casts slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, idViews));
    }

    private VideoComtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 1 is the count of observable local fields. Slot 0 is the presenter, which
        // setPresenter registers. Array slots 8, 0 and 6 go to the superclass.
        super(bindingComponent, root0, 1
                , (ExpandableTextView) bindings[8]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[6]
        );
        this.expandText.setTag(null);
        this.layout.setTag(null);
        this.avatarView = (QMUIRadiusImageView) bindings[1];
        this.avatarView.setTag(null);
        this.createTimeView = (TextView) bindings[10];
        this.createTimeView.setTag(null);
        this.parentCardLayout = (QMUIRoundLinearLayout) bindings[11];
        this.parentCardLayout.setTag(null);
        this.parentLayout = (LinearLayout) bindings[12];
        this.parentLayout.setTag(null);
        this.parentContentView = (ExpandableTextView) bindings[13];
        this.parentContentView.setTag(null);
        this.parentReplyLayout = (LinearLayout) bindings[14];
        this.parentReplyLayout.setTag(null);
        this.parentActionText = (TextView) bindings[15];
        this.parentActionText.setTag(null);
        this.parentTimeView = (TextView) bindings[16];
        this.parentTimeView.setTag(null);
        this.parentInfoLayout = (LinearLayout) bindings[17];
        this.parentInfoLayout.setTag(null);
        this.parentNameView = (ExpandableTextView) bindings[18];
        this.parentNameView.setTag(null);
        this.parentDateView = (TextView) bindings[19];
        this.parentDateView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.topLayout = (QMUIRoundLinearLayout) bindings[3];
        this.topLayout.setTag(null);
        this.likeLayout = (LinearLayout) bindings[4];
        this.likeLayout.setTag(null);
        this.likeIcon = (ImageView) bindings[5];
        this.likeIcon.setTag(null);
        this.replyIcon = (ImageView) bindings[7];
        this.replyIcon.setTag(null);
        this.replyLayout = (LinearLayout) bindings[9];
        this.replyLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root0);
        // These flag numbers must match the cases in handleItemClick. The reply icon gives 2, the
        // like row 1, the reply row 3, the parent reply row 4, and the parent action text 5.
        userClickListener = new PositionClickListener(this, 2);
        parentReplyClickListener = new PositionClickListener(this, 4);
        likeClickListener = new PositionClickListener(this, 1);
        replyClickListener = new PositionClickListener(this, 3);
        parentDeleteClickListener = new PositionClickListener(this, 5);
        // Leaves only the full-rebind bit set, so the first executeBindings both fills the comment
        // views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setVideoComt((com.vallavel.gaogao.model.VideoComtBean) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.NewsDetailsVModel) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoComt(com.vallavel.gaogao.model.VideoComtBean VideoComt) {
        this.mVideoComt = VideoComt;
        synchronized (this) {
            // Bit 0x2 is one of the two bits in the 0xa mask that executeBindings tests, so a new
            // comment redraws every comment view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // No view reads the position, so bit 0x4 brings a rebind pass that changes nothing on
            // screen. The new value takes effect only at the next tap through handleItemClick.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(com.vallavel.gaogao.viewmodel.NewsDetailsVModel Presenter) {
        // Moves the observer on local slot 0 from the previous presenter to this one, so later
        // changes arrive through onFieldChange; passing null just removes the registration.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            // As with the position, bit 0x1 is outside the 0xa mask, so a presenter change alone
            // redraws no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits. Because 0x8 falls inside the 0xa mask and also
            // gates the listener block, this single bit redoes every view update and reattaches
            // all listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local slot 0, the presenter, is observed; a true result tells the framework
                // that a rebind is needed.
                return onPresenterChanged((com.vallavel.gaogao.viewmodel.NewsDetailsVModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChanged(com.vallavel.gaogao.viewmodel.NewsDetailsVModel Presenter, int fieldId) {
        // Only a whole-object notification (BR._all) marks the presenter dirty; a change to a
        // single property is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String videoComtCreate_at = null;
        java.lang.String videoComtHeadimg = null;
        java.lang.String videoComtContent = null;
        java.lang.String videoComtLike_num = null;
        java.lang.String videoComtName = null;
        Drawable likeIconDrawable = null;
        int likeTextColor = 0;
        int topLayoutVisibility = 0;
        int parentCardVisibility = 0;
        int parentLayoutVisibility = 0;
        int parentInfoVisibility = 0;
        java.lang.String parentCardContent = null;
        java.lang.String parentCardDeletedContent = null;
        java.lang.String videoComtParentCreate_at = null;
        VideoComtBean videoComt = this.mVideoComt;

        // The mask 0xa means a new comment (0x2) or a full rebind (0x8), and only these two cases
        // recompute anything.
        if ((dirtyFlags & 0xaL) != 0) {
            VideoComtBean.ParentBean videoComtParent = null;
            int videoComtIs_like = 0;
            int videoComtIs_top = 0;
            java.lang.String videoComtParentName = null;
            java.lang.String videoComtParentContent = null;
            int videoComtParentIs_deleted = 0;


            // With a null comment, every string stays null and every flag stays 0. The row then
            // shows empty texts, the unliked icon and color, a hidden top badge and a hidden
            // parent card.
            if (videoComt != null) {
                // read videoComt.parent
                videoComtParent = videoComt.getParent();
                // read videoComt.is_like
                videoComtIs_like = videoComt.is_like();
                // read videoComt.create_at
                videoComtCreate_at = videoComt.getCreate_at();
                // read videoComt.content
                videoComtContent = videoComt.getContent();
                // read videoComt.is_top
                videoComtIs_top = videoComt.is_top();
                // read videoComt.headimg
                videoComtHeadimg = videoComt.getHeadimg();
                // read videoComt.name
                videoComtName = videoComt.getName();
                // read videoComt.like_num
                videoComtLike_num = videoComt.getLike_num();
            }


            // With no parent, the name, date and content stay null and is_deleted stays 0, so the
            // parent reads as not deleted.
            if (videoComtParent != null) {
                // read videoComt.parent.name
                videoComtParentName = videoComtParent.getName();
                // read videoComt.parent.create_at
                videoComtParentCreate_at = videoComtParent.getCreate_at();
                // read videoComt.parent.is_deleted
                videoComtParentIs_deleted = videoComtParent.is_deleted();
                // read videoComt.parent.content
                videoComtParentContent = videoComtParent.getContent();
            }


            // read videoComt.parent == null
            boolean videoComtParentIsNull = (videoComtParent) == null;
            // read videoComt.is_like == 1
            boolean videoComtIsLiked = (videoComtIs_like) == (1);
            // read videoComt.is_top == 1
            boolean videoComtIsTop = (videoComtIs_top) == (1);
            if ((dirtyFlags & 0xaL) != 0) {
                if (videoComtParentIsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Only an is_like of exactly 1 counts as liked, giving gy_zan and apply_on. Any other
            // value, for example 2, gives gy_zan_off and za_off.
            if ((dirtyFlags & 0xaL) != 0) {
                if (videoComtIsLiked) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // Likewise, only an is_top of exactly 1 shows the top badge; every other value hides
            // it with GONE.
            if ((dirtyFlags & 0xaL) != 0) {
                if (videoComtIsTop) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // read "@" + videoComt.parent.name
            java.lang.String parentCardName = "@" + videoComtParentName;
            // read videoComt.parent.is_deleted != 0
            boolean videoComtParentIsDeleted = (videoComtParentIs_deleted) != (0);
            // read videoComt.parent.is_deleted == 0
            boolean videoComtParentNotDeleted = (videoComtParentIs_deleted) == (0);
            // read videoComt.parent == null ? View.GONE : View.VISIBLE
            parentCardVisibility = videoComtParentIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // read videoComt.is_like == 1 ? @color/apply_on : @color/za_off
            likeTextColor = videoComtIsLiked ? getColorFromResource(text, com.vallavel.gaogao.R.color.apply_on) : getColorFromResource(text, com.vallavel.gaogao.R.color.za_off);
            // read videoComt.is_like == 1 ? @drawable/gy_zan : @drawable/gy_zan_off
            likeIconDrawable = AppCompatResources.getDrawable(likeIcon.getContext(), videoComtIsLiked ? com.vallavel.gaogao.R.drawable.gy_zan : com.vallavel.gaogao.R.drawable.gy_zan_off);
            // read videoComt.is_top == 1 ? View.VISIBLE : View.GONE
            topLayoutVisibility = videoComtIsTop ? android.view.View.VISIBLE : android.view.View.GONE;
            // is_deleted is read as a boolean. Any nonzero value shows parentInfoLayout and hides
            // parentLayout, and zero does the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0xaL) != 0) {
                if (videoComtParentIsDeleted) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (videoComtParentNotDeleted) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read ("@" + videoComt.parent.name) + ("：")
            java.lang.String parentCardNamePrefix = parentCardName + "：";
            // read ("@" + videoComt.parent.name) + ("：评论被删除")
            parentCardDeletedContent = parentCardName + "：评论被删除";
            // read videoComt.parent.is_deleted != 0 ? View.VISIBLE : View.GONE
            parentInfoVisibility = videoComtParentIsDeleted ? android.view.View.VISIBLE : android.view.View.GONE;
            // read videoComt.parent.is_deleted == 0 ? View.VISIBLE : View.GONE
            parentLayoutVisibility = videoComtParentNotDeleted ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (("@" + videoComt.parent.name) + ("：")) + (videoComt.parent.content)
            parentCardContent = parentCardNamePrefix + videoComtParentContent;
        }
        // Example: a parent named Ann with content hi and is_deleted 0 puts "@Ann：hi" in
        // parentContentView and shows parentLayout. With is_deleted 1, parentNameView gets "@Ann"
        // plus the fixed deleted suffix, and parentInfoLayout shows instead. With no parent, the
        // texts start with "@null", but the whole card is GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.expandText, videoComtContent);
            ImageBindings.loadUrl(this.avatarView, videoComtHeadimg, null);
            TextViewBindingAdapter.setText(this.createTimeView, videoComtCreate_at);
            this.parentCardLayout.setVisibility(parentCardVisibility);
            this.parentLayout.setVisibility(parentLayoutVisibility);
            TextViewBindingAdapter.setText(this.parentContentView, parentCardContent);
            // The parent's create_at goes to both parentTimeView and parentDateView, so the date
            // appears whichever of the two parent layouts is visible.
            TextViewBindingAdapter.setText(this.parentTimeView, videoComtParentCreate_at);
            this.parentInfoLayout.setVisibility(parentInfoVisibility);
            TextViewBindingAdapter.setText(this.parentNameView, parentCardDeletedContent);
            TextViewBindingAdapter.setText(this.parentDateView, videoComtParentCreate_at);
            TextViewBindingAdapter.setText(this.nameView, videoComtName);
            this.topLayout.setVisibility(topLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
            TextViewBindingAdapter.setText(this.text, videoComtLike_num);
            this.text.setTextColor(likeTextColor);
        }
        // The listeners hold no comment data, so they are attached only on a full rebind and a new
        // comment needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.parentReplyLayout.setOnClickListener(parentReplyClickListener);
            this.parentActionText.setOnClickListener(parentDeleteClickListener);
            this.likeLayout.setOnClickListener(likeClickListener);
            this.replyIcon.setOnClickListener(userClickListener);
            this.replyLayout.setOnClickListener(replyClickListener);
        }
    }
}
