/*
 * Binds one forum-entry row: setters store the forum item, list position and view model, set a bit
 * in mDirtyFlags and request a rebind, and executeBindings later turns forum fields into texts, an
 * icon and visibilities. The bits share mDirtyFlags under this object's lock: 0x1 view model, 0x2
 * forum, 0x4 position, 0x8 full rebind. Four PositionClickListener instances carry callback ids
 * that handleItemClick switches on to call the view model with the current forum and position. The
 * view model is observed through slot 0, so its whole-object change notifications also mark the
 * row dirty.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.ZanAnswerVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Implements PositionClickCallback so the listeners built in the constructor route every click
 * back into handleItemClick.
 */
public class ItemZanAnswerBindingImpl extends com.vallavel.gaogao.databinding.ItemZanAnswerBinding  implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by expression: R.id.ll lands at bindings index 14 and
        // R.id.disply_tv at 15, which the super constructor receives as llContainer and tvContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 14);
        sViewsWithIds.put(R.id.disply_tv, 15);
    }

    /**
     * Each field is taken from the bindings array by a fixed index; the cast must match the
     * layout's view at that index or construction throws ClassCastException.
     */
    private final QMUIRoundLinearLayout rootLayout;
    private final TextView tvLikeCount;
    private final View viewDivider;
    private final LinearLayout pullLL;
    private final QMUIRoundLinearLayout zanLayout;
    private final QMUIRadiusImageView imgAvatar;
    private final TextView tvUserName;
    private final TextView tvTitle;
    private final LinearLayout llHideMore;
    private final LinearLayout llShowMore;
    private final LinearLayout llDelete;
    private final TextView tvCommentCount;
    private final LinearLayout llLikeContainer;
    /**
     * Field names aside, behaviour comes from the callback id each listener carries: 1 selects the
     * position, 2 opens the push dialog, 3 and 4 both delete the answer.
     */
    private final android.view.View.OnClickListener deleteClickListener;
    private final android.view.View.OnClickListener pinClickListener;
    private final android.view.View.OnClickListener thumbClickListener;
    private final android.view.View.OnClickListener editClickListener;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemZanAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Sixteen slots: indexes 0 to 13 for the bound views, 14 and 15 for the id-mapped views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemZanAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1,
                (com.vallavel.gaogao.view.CollapseToTextView) bindings[15],
                (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[14]);
        // Resets the view's tag to null; every bound view below gets the same treatment before the
        // root tag is set.
        this.ivIcon.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLikeCount = (TextView) bindings[10];
        this.tvLikeCount.setTag(null);
        this.viewDivider = (View) bindings[11];
        this.viewDivider.setTag(null);
        this.pullLL = (LinearLayout) bindings[12];
        this.pullLL.setTag(null);
        this.zanLayout = (QMUIRoundLinearLayout) bindings[13];
        this.zanLayout.setTag(null);
        this.imgAvatar = (QMUIRadiusImageView) bindings[2];
        this.imgAvatar.setTag(null);
        this.tvUserName = (TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.llHideMore = (LinearLayout) bindings[5];
        this.llHideMore.setTag(null);
        this.llShowMore = (LinearLayout) bindings[6];
        this.llShowMore.setTag(null);
        this.llDelete = (LinearLayout) bindings[7];
        this.llDelete.setTag(null);
        this.tvCommentCount = (TextView) bindings[8];
        this.tvCommentCount.setTag(null);
        this.llLikeContainer = (LinearLayout) bindings[9];
        this.llLikeContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Listeners are created once and attached only on a full rebind, so later forum or
        // position changes reuse the same instances.
        deleteClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        pinClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        thumbClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        editClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Makes the first executeBindings pass apply every view, listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps variable ids 7, 16 and 24 to the forum, position and view model setters; any other
        // id returns false without storing anything, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setForum((com.vallavel.gaogao.model.MyForumBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.ZanAnswerVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(Integer Position) {
        // Position feeds no view; bit 0x4 lies outside the masks executeBindings tests, and the
        // value is only read when a click is handled.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setForum(MyForumBean Forum) {
        // Bit 0x2 is inside the 0xa mask, so the next pass re-reads every forum field while
        // leaving the listeners as they are.
        this.mForum = Forum;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.vallavel.gaogao.viewmodel.ZanAnswerVModel ViewModel) {
        // Moves observable slot 0 to the new model and drops the listener on the old one, so only
        // the current model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBeanStateChanged((com.vallavel.gaogao.viewmodel.ZanAnswerVModel) object, fieldId);
        }
        return false;
    }

    private boolean onBeanStateChanged(ZanAnswerVModel BeanState, int fieldId) {
        // Field id 0 is the whole-object change; notifications for specific properties fall
        // through and return false, so they schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int forumNormal = 0;
        boolean show = false;
        boolean chose = false;
        java.lang.String userName = null;
        java.lang.String commentNum = null;
        java.lang.String likeNum = null;
        java.lang.String createAt = null;
        java.lang.String headimg = null;
        // Read once into a local so the whole pass works from one forum reference.
        com.vallavel.gaogao.model.MyForumBean forum = mForum;
        boolean forumNormalEquals0 = false;
        boolean forumNormalEquals1 = false;
        android.graphics.drawable.Drawable mipmapIvImgIcon = null;
        int forumShowViewGONE = 0;
        int forumShowViewVISIBLE = 0;
        int forumNormalEquals0ViewVISIBLE = 0;
        int forumNormalEquals1ViewVISIBLE = 0;


        // Entered on a forum change or full rebind. With a null forum every value keeps its
        // default: null texts, the off drawable, show false and forum_normal 0, so ivIcon and
        // llHideMore are hidden while viewDivider, pullLL and llShowMore stay visible.
        if ((dirtyFlags & 0xaL) != 0) {

            if (forum != null) {
                // read forum.chose
                chose = forum.getChose();
                // read forum.show
                show = forum.getShow();
                // read forum.forum_normal
                forumNormal = forum.getForum_normal();
                // read forum.user_name
                userName = forum.getUser_name();
                // read forum.comment_num
                commentNum = forum.getComment_num();
                // read forum.create_at
                createAt = forum.getCreate_at();
                // read forum.headimg
                headimg = forum.getHeadimg();
                // read forum.like_num
                likeNum = forum.getLike_num();
            }

            // The bits ORed in here and in the similar blocks below record which side of each
            // condition was taken; they exist only in this local copy.
            if ((dirtyFlags & 0xaL) != 0) {
                if (chose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (show) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            // read chose ? @drawable/gy_member_on : @drawable/gy_member_off
            mipmapIvImgIcon = (chose) ? (AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.gy_member_on)) : (AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.gy_member_off));
            // read show ? View.GONE : View.VISIBLE
            forumShowViewGONE = ((show) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read show ? View.VISIBLE : View.GONE
            forumShowViewVISIBLE = ((show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read forum.forum_normal == 0
            forumNormalEquals0 = (forumNormal) == (0);
            // read forum.forum_normal == 1
            forumNormalEquals1 = (forumNormal) == (1);
            // Example: forum_normal 1 makes llHideMore VISIBLE and llShowMore GONE, 0 does the
            // reverse, and any other value such as 2 hides both.
            if ((dirtyFlags & 0xaL) != 0) {
                if (forumNormalEquals0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (forumNormalEquals1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // read forum.forum_normal == 0 ? View.VISIBLE : View.GONE
            forumNormalEquals0ViewVISIBLE = ((forumNormalEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read forum.forum_normal == 1 ? View.VISIBLE : View.GONE
            forumNormalEquals1ViewVISIBLE = ((forumNormalEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind attaches listeners. Views map to callback ids as ivIcon 1, zanLayout
        // 4, llDelete 2 and llLikeContainer 3.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivIcon.setOnClickListener(this.pinClickListener);
            this.zanLayout.setOnClickListener(this.thumbClickListener);
            this.llDelete.setOnClickListener(this.editClickListener);
            this.llLikeContainer.setOnClickListener(this.deleteClickListener);
        }
        // show true displays ivIcon and hides viewDivider and pullLL, false does the opposite;
        // tvTitle receives the creation time, and the avatar URL goes to ImageBindings.loadUrl
        // with a null third argument.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, mipmapIvImgIcon);
            this.ivIcon.setVisibility(forumShowViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, likeNum);
            this.viewDivider.setVisibility(forumShowViewGONE);
            this.pullLL.setVisibility(forumShowViewGONE);
            com.torverio.base.binding.ImageBindings.loadUrl(this.imgAvatar, headimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, createAt);
            this.llHideMore.setVisibility(forumNormalEquals1ViewVISIBLE);
            this.llShowMore.setVisibility(forumNormalEquals0ViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, commentNum);
        }
    }

    /**
     * Reads the fields at click time, so a row rebound to a new item acts on that item and
     * position; ids outside 1 to 4 do nothing.
     */
    @Override
    public final void handleItemClick(int callbackId, android.view.View realView) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // forum != null
        boolean forumJavaLangObjectNull = false;

        com.vallavel.gaogao.viewmodel.ZanAnswerVModel viewModel = mViewModel;
        java.lang.Integer position = mPosition;
        com.vallavel.gaogao.model.MyForumBean forum = mForum;
        // viewModel.showPushDialog(forum.forum_normal, forum.forum_id, forum.reply_id, forum.switch_open)
        int viewModelForumForum_normal = 0;
        java.lang.String viewModelForumForum_id = null;
        int viewModelForumReply_id = 0;
        int viewModelForumSwitch_open = 0;
        // viewModel.selectPosition(position)
        java.lang.Integer viewModelPosition = null;

        // Every case checks the view model for null first and drops the click when it is missing.
        switch (callbackId) {
            case 1: {

                // Position is passed through without its own null check, so it is null if
                // setPosition was never called.
                viewModelPosition = position;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectPosition(viewModelPosition);
                }
                break;
            }
            // Cases 3 and 4 behave the same: both need a view model and a forum, then ask the view
            // model to delete the answer by forum id at this position.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // forum != null
                forumJavaLangObjectNull = (forum) != (null);


                if ((viewModelJavaLangObjectNull) && (forumJavaLangObjectNull)) {

                    // forum.id
                    viewModel.deleteAnswer(forum.getId(), position);
                }
                break;
            }
            // Forwards forum_normal, forum_id, reply_id and switch_open to showPushDialog; a null
            // forum drops the click.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // forum != null
                forumJavaLangObjectNull = (forum) != (null);


                if ((viewModelJavaLangObjectNull) && (forumJavaLangObjectNull)) {



                    // forum.forum_normal
                    viewModelForumForum_normal = forum.getForum_normal();
                    // forum.forum_id
                    viewModelForumForum_id = forum.getForum_id();
                    // forum.reply_id
                    viewModelForumReply_id = forum.getReply_id();
                    // forum.switch_open
                    viewModelForumSwitch_open = forum.getSwitch_open();

                    viewModel.showPushDialog(viewModelForumForum_normal, viewModelForumForum_id, viewModelForumReply_id, viewModelForumSwitch_open);
                }
                break;
            }
            // Same call as case 3, reached through zanLayout's listener.
            case 4: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // forum != null
                forumJavaLangObjectNull = (forum) != (null);


                if ((viewModelJavaLangObjectNull) && (forumJavaLangObjectNull)) {

                    // forum.id
                    viewModel.deleteAnswer(forum.getId(), position);
                }
                break;
            }
        }
    }
}
