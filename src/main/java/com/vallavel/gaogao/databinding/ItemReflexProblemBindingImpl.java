/*
 * Binds a problem row to a reply bean. Each setter stores the reply, position or presenter, sets a
 * dirty bit under the instance lock and requests a rebind; executeBindings then copies and clears
 * the mask and writes reply and parent-comment data into the views. Only the reply bit 0x2 and the
 * full-rebind bit 0x8 lead to view writes. Presenter and position are read by handleItemClick when
 * the avatar or mboundView13 is clicked. The presenter is observed as local field 0, so its
 * notifications set bit 0x1 through onFieldChange and onChangeVm.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * The binding implements the click callback itself; the two PositionClickListener instances carry
 * ids 1 and 2, which handleItemClick switches on.
 */
public class ItemReflexProblemBindingImpl extends ItemReflexProblemBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.ll and R.id.ll_read take slots 14 and 15 of the mapped array, which become container
     * and footer. These are the only views passed to the base class without having their tags
     * cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 14);
        sViewsWithIds.put(R.id.ll_read, 15);
    }

    // views
    private final QMUIRoundLinearLayout mboundView0;
    /**
     * Views without public fields are named by their slot in the mapped array. Slot 10 shows when
     * the parent comment's is_normal is 0, slots 11 and 12 hide when show is true, and slot 13
     * takes the id-2 click.
     */
    private final QMUIRoundLinearLayout mboundView10;
    private final View mboundView11;
    private final LinearLayout mboundView12;
    private final QMUIRoundLinearLayout mboundView13;
    /**
     * Slots 2, 3 and 4 receive the head image, user name and creation time. Slot 6 is shown only
     * for a deleted reply.
     */
    private final QMUIRadiusImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mListener1;
    /**
     * mListener2, with id 2, is attached to mboundView13; mListener1, with id 1, goes to the
     * avatar.
     */
    private final View.OnClickListener mListener2;

    /**
     * Id 1 calls onDeleted with the position whenever a presenter is set. Id 2 also needs a reply,
     * because it passes the reply id to toDelete. The values are read when the click arrives, so a
     * position set after binding is used without a rebind. Any other id does nothing.
     */
    @Override
    public final void handleItemClick(int sourceViewId, android.view.View callbackArg_0) {

        switch (sourceViewId) {
            case 1: {
                // localize variables for thread safety
                com.vallavel.gaogao.viewmodel.ReflexProblemVModel presenter = this.presenter;
                java.lang.Integer position = this.position;
                boolean presenterJavaLangObjectNotNull = (presenter) != (null);
                if (presenterJavaLangObjectNotNull) {

                    presenter.onDeleted(position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.vallavel.gaogao.viewmodel.ReflexProblemVModel presenter = this.presenter;
                MyReplyBean reply = this.reply;
                java.lang.Integer position = this.position;
                boolean presenterJavaLangObjectNotNull = (presenter) != (null);
                boolean replyJavaLangObjectNotNull = (reply) != (null);
                if (presenterJavaLangObjectNotNull&&replyJavaLangObjectNotNull) {

                    presenter.toDelete(reply.getId(),position);
                }
                break;
            }
        }
    }
    // fields
    // 0x1 presenter, 0x2 reply, 0x4 position, 0x8 everything
    private long mDirtyFlags = -1L;

    public ItemReflexProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 16-slot array, slots 0 to 15, from the root's view tree. The private
        // constructor casts each slot to its view type, so the slot numbers here and in the layout
        // have to agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemReflexProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single
        // updateRegistration(0, ...) in setPresenter. Slot 5 becomes contentText, 7
        // replyContainer, 8 replyText and 9 timeText.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[5]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[14]
                , (QMUIRoundLinearLayout) bindings[7]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[9]
                , (ExpandableTextView) bindings[8]
                );
        // Tags on the bound views are cleared once mapBindings has located them.
        this.replyText.setTag(null);
        this.avatar.setTag(null);
        this.replyContainer.setTag(null);
        this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (QMUIRoundLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (QMUIRoundLinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        // listeners
        mListener1 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mListener2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // The first full pass writes every reply-derived view and attaches both listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier pending bits are folded into the
                // single full-rebind bit, which covers every view write and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setReply((MyReplyBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.ReflexProblemVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(MyReplyBean Reply) {
        this.reply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.vallavel.gaogao.viewmodel.ReflexProblemVModel Presenter) {
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.vallavel.gaogao.viewmodel.ReflexProblemVModel) object, fieldId);
        }
        return false;
    }
    /**
     * A presenter notification with field id 0 sets the presenter bit and returns true, so the
     * base class requests a rebind. Other field ids are ignored.
     */
    private boolean onChangeVm(com.vallavel.gaogao.viewmodel.ReflexProblemVModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Bits set by a setter during this pass
        // stay in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // reply
        MyReplyBean reply = this.reply;
        // 0xa combines the reply bit 0x2 and the full-rebind bit 0x8. With neither set, the block
        // below is skipped and no view is touched.
        long replyDirtyFlags = dirtyFlags & 0xaL;
        java.lang.String replyUser_name;
        java.lang.String replyHeadimg;
        Drawable replyChoseDrawable;
        int replyShowVisibility;
        int parentCommentNormalVisibility;
        int replyDeletedVisibility;
        int replyNotDeletedVisibility;
        java.lang.String replyCreate_at;
        int parentCommentNotNormalVisibility;
        int replyHiddenVisibility;
        java.lang.String parentCommentText;
        java.lang.String replyParent_commentShow_title;

        if (replyDirtyFlags != 0) {
            MyReplyBean.ParentComment replyParent_comment;
            boolean replyChose;
            boolean replyShow;
            int replyIs_deleted;
            // For a null reply, chose and show are false, is_deleted is 0 and there is no parent
            // comment, so the row still gets a complete set of view values.
            if (reply != null) {
                // read reply.parent_comment
                replyParent_comment = reply.getParent_comment();
                // read reply.chose
                replyChose = reply.getChose();
                // read reply.show
                replyShow = reply.getShow();
                // read reply.user_name
                replyUser_name = reply.getUser_name();
                // read reply.is_deleted
                replyIs_deleted = reply.is_deleted();
                // read reply.create_at
                replyCreate_at = reply.getCreate_at();
                // read reply.headimg
                replyHeadimg = reply.getHeadimg();
            }
            else {
                replyHeadimg = null;
                replyParent_comment = null;
                replyChose = false;
                replyShow = false;
                replyUser_name = null;
                replyIs_deleted = 0;
                replyCreate_at = null;
            }
            // Branch bits from 0x10 upward go only into the local dirtyFlags; the writes after
            // this block check just 0xa and 0x8.
            if (replyDirtyFlags != 0) {
                if(replyChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(replyShow) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            int replyParent_commentIs_normal;
            java.lang.String replyParent_commentName;
            java.lang.String replyParent_commentContent;
            // Without a parent comment, is_normal is 0, so mboundView10 shows and replyContainer
            // hides, and show_title and content are null.
            if (replyParent_comment != null) {
                // read reply.parent_comment.is_normal
                replyParent_commentIs_normal = replyParent_comment.is_normal();
                // read reply.parent_comment.show_title
                replyParent_commentShow_title = replyParent_comment.getShow_title();
                // read reply.parent_comment.content
                replyParent_commentContent = replyParent_comment.getContent();
                // read reply.parent_comment.name
                replyParent_commentName = replyParent_comment.getName();
            }
            else {
                replyParent_commentIs_normal = 0;
                replyParent_commentContent = null;
                replyParent_commentName = null;
                replyParent_commentShow_title = null;
            }

            // The avatar drawable depends on chose: gy_member_on when true, gy_member_off when
            // false.
            replyChoseDrawable = replyChose ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.gy_member_on)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.gy_member_off);
            // 8 and 0 are View.GONE and View.VISIBLE. When show is true the avatar is displayed
            // and mboundView11 and mboundView12 are hidden; when false, the reverse.
            replyHiddenVisibility = replyShow ? 8 : 0;
            replyShowVisibility = replyShow ? 0 : 8;
            // The comparisons are exact. An is_deleted of 1 shows mboundView6, 0 shows replyText,
            // and a value such as 2 hides both.
            boolean replyIs_deletedInt1 = (replyIs_deleted) == (1);
            boolean replyIs_deletedInt0 = (replyIs_deleted) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(replyIs_deletedInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(replyIs_deletedInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // An is_normal of 1 shows replyContainer, 0 shows mboundView10, and any other value
            // hides both.
            boolean parentCommentIs_normalInt1 = (replyParent_commentIs_normal) == (1);
            boolean parentCommentIs_normalInt0 = (replyParent_commentIs_normal) == (0);
            java.lang.String atParentCommentName = "@" + replyParent_commentName;
            replyDeletedVisibility = replyIs_deletedInt1 ? 0 : 8;
            replyNotDeletedVisibility = replyIs_deletedInt0 ? 0 : 8;
            if((dirtyFlags & 0xaL) != 0) {
                if(parentCommentIs_normalInt1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(parentCommentIs_normalInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            parentCommentNormalVisibility = parentCommentIs_normalInt1 ? 0 : 8;
            parentCommentNotNormalVisibility = parentCommentIs_normalInt0 ? 0 : 8;
            // "@name：content"
            java.lang.String atParentCommentNameColon = atParentCommentName + "\uff1a";
            // String concatenation turns a null name or content into the text null. So a name of A
            // with content ok gives @A, the U+FF1A separator, then ok, and a missing parent
            // comment gives @null, the separator, then null.
            parentCommentText = atParentCommentNameColon + replyParent_commentContent;
        }
        else {
            // These defaults only satisfy definite assignment; the view block uses the same 0xa
            // test, so it never reads them.
            replyHeadimg = null;
            replyParent_commentShow_title = null;
            parentCommentNotNormalVisibility = 0;
            replyHiddenVisibility = 0;
            replyChoseDrawable = null;
            replyNotDeletedVisibility = 0;
            parentCommentNormalVisibility = 0;
            replyDeletedVisibility = 0;
            replyShowVisibility = 0;
            replyUser_name = null;
            replyCreate_at = null;
            parentCommentText = null;
        }
        if ((0xaL & dirtyFlags) != 0) {
                this.replyText.setVisibility(replyNotDeletedVisibility);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, replyChoseDrawable);
                this.avatar.setVisibility(replyShowVisibility);
                this.replyContainer.setVisibility(parentCommentNormalVisibility);
                this.mboundView10.setVisibility(parentCommentNotNormalVisibility);
                this.mboundView11.setVisibility(replyHiddenVisibility);
                this.mboundView12.setVisibility(replyHiddenVisibility);
                com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView2, replyHeadimg, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, replyUser_name);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, replyCreate_at);
                this.mboundView6.setVisibility(replyDeletedVisibility);
                // timeText receives the parent comment's show_title, while the reply's create_at
                // goes to mboundView4.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, replyParent_commentShow_title);
                // contentText gets the joined mention string built above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, parentCommentText);
        }
        // Listeners are attached only on the full-rebind pass. Because they read the fields at
        // click time, later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
                this.avatar.setOnClickListener(mListener1);
                this.mboundView13.setOnClickListener(mListener2);
        }
    }
}
