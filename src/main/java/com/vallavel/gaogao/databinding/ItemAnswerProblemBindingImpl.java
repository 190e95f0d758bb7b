/*
 * Binds one forum answer item. A MyForumBean and a PressAnswerVModel are turned into view
 * visibilities, texts, a drawable and a tint colour, and four click sources are routed back to the
 * view model. Each setter stores its variable, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * those bits govern. The handler is also registered as an observable, so its own change
 * notifications set the handler bit, while clicks read the current handler, forum and position at
 * click time.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.PressAnswerVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Implementing PositionClickCallback lets the single handleItemClick method serve all four click
 * listeners, which are told apart by their source id.
 */
public class ItemAnswerProblemBindingImpl extends ItemAnswerProblemBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to slots 17, 18 and 19 of the bindings array. mapBindings then
     * collects those views too, and the constructor passes them on as llAnswer, llContent and
     * collapseText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.ll_read, 18);
        sViewsWithIds.put(R.id.disply_tv, 19);
    }
    // views
    @NonNull
    private final QMUIRoundLinearLayout layoutRoot;
    @NonNull
    private final QMUIRoundLinearLayout layoutNormal;
    @NonNull
    private final QMUIRoundLinearLayout layoutInvalid;
    @NonNull
    private final TextView tvInvalid;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final LinearLayout layoutShow;
    @NonNull
    private final QMUIRoundLinearLayout layoutAction;
    @NonNull
    private final QMUIRadiusImageView imgHead;
    @NonNull
    private final QMUIRoundLinearLayout layoutRead;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvTime;
    @NonNull
    private final QMUIRoundLinearLayout layoutItem;
    @NonNull
    private final TextView tvReadStatus;
    @NonNull
    private final TextView tvDeleted;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;

    public ItemAnswerProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, indices 0 to 19, with views found under root. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemAnswerProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, which setHandler uses
        // for the handler.
        super(bindingComponent, root, 1
            , (com.vallavel.gaogao.view.CollapseTwoTextView) bindings[19]
            , (com.vallavel.gaogao.view.ExpandableTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag on each collected view; setRootTag afterwards attaches this binding to
        // the root view.
        this.tvContent.setTag(null);
        this.coverImage.setTag(null);
        this.layoutRoot = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutNormal = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[10];
        this.layoutNormal.setTag(null);
        this.layoutInvalid = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11];
        this.layoutInvalid.setTag(null);
        this.tvInvalid = (android.widget.TextView) bindings[12];
        this.tvInvalid.setTag(null);
        this.viewDivider = (android.view.View) bindings[13];
        this.viewDivider.setTag(null);
        this.layoutShow = (android.widget.LinearLayout) bindings[14];
        this.layoutShow.setTag(null);
        this.layoutAction = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16];
        this.layoutAction.setTag(null);
        this.imgHead = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.imgHead.setTag(null);
        this.layoutRead = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.layoutRead.setTag(null);
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTime.setTag(null);
        this.layoutItem = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6];
        this.layoutItem.setTag(null);
        this.tvReadStatus = (android.widget.TextView) bindings[7];
        this.tvReadStatus.setTag(null);
        this.tvDeleted = (android.widget.TextView) bindings[9];
        this.tvDeleted.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        clickListener2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        clickListener3 = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        clickListener4 = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        // Marks everything dirty for the first bind, so texts, visibilities and listeners are all
        // applied on the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 lies inside both masks executeBindings tests: 0xa for forum-driven views and
            // 0xb for the tint. This one bit therefore refreshes every view and also attaches the
            // listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the position bit that no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable to its setter by id; 16, 24 and 7 are the same ids the setters pass to
        // notifyPropertyChanged. An unknown id changes nothing and returns false.
        if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (24 == variableId) {
            setHandler((PressAnswerVModel) variable);
        }
        else if (7 == variableId) {
            setForum((MyForumBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position sets bit 0x4, which no mask in executeBindings tests. A new position therefore
        // updates no view and only matters when handleItemClick reads mPosition.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setForum(@Nullable MyForumBean Forum) {
        // Bit 0x2 is in both the 0xa and 0xb masks, so a new forum recomputes every forum-driven
        // view as well as the tint.
        this.mForum = Forum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable PressAnswerVModel Handler) {
        // Registering the handler in observable slot 0 before storing it routes the property
        // changes it announces to onFieldChange. Setting a different handler moves that
        // registration to the new object.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the handler, is observed, so its changes go to onPresenterChanged.
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged((PressAnswerVModel) object, fieldId);
        }
        return false;
    }
    private boolean onPresenterChanged(PressAnswerVModel Presenter, int fieldId) {
        // Only fieldId 0 marks the handler dirty. Any other property id returns false and causes
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the pending bits and resets them in one locked step. A setter that runs during
        // this bind then sets its bit afresh and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.model.MyForumBean forum = mForum;
        com.vallavel.gaogao.viewmodel.PressAnswerVModel handler = mHandler;
        java.lang.String forumCreate_at;
        java.lang.String textInvalid;
        Drawable drawableMember;
        int visibilityLayoutRead;
        int visibilityDivider;
        int visibilityCoverImage;
        java.lang.String textReadToggle;
        java.lang.String forumHeadimg;
        java.lang.String forumName;
        int visibilityDeleted;
        int visibilityLayoutNormal;
        int visibilityLayoutInvalid;
        int visibilityExpand;
        int handlerTextColor;

        // 0xb covers the handler, forum and invalidate-all bits. When none is set, every value
        // falls back to a default and neither view block below runs.
        if ((dirtyFlags & 0xbL) != 0) {
            // The forum-driven values are computed only for the forum or invalidate-all bit. A
            // handler-only change gives them defaults here, but those defaults are never applied,
            // because the 0xa view block below is skipped.
            if ((dirtyFlags & 0xaL) != 0) {
                java.lang.String forumSelf_name;
                boolean forumChose;
                boolean forumShow;
                int forumIs_read;
                // A null forum reads as all defaults. These zero and false values, together with
                // the zero status values below, show the invalid layout and layoutRead, hide the
                // cover image and keep tvContent visible.
                if (forum != null) {
                    forumSelf_name = forum.getSelf_name();
                    forumCreate_at = forum.getCreate_at();
                    forumChose = forum.getChose();
                    forumShow = forum.getShow();
                    forumHeadimg = forum.getHeadimg();
                    forumName = forum.getName();
                    forumIs_read = forum.is_read();
                }
                else {
                    forumSelf_name = null;
                    forumIs_read = 0;
                    forumCreate_at = null;
                    forumChose = false;
                    forumShow = false;
                    forumHeadimg = null;
                    forumName = null;
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(forumChose) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(forumShow) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The tvInvalid text is self_name followed by a fixed suffix.
                textInvalid = forumSelf_name + "：已失效";
                // chose selects between the member-on and member-off drawables, which are loaded
                // with the cover image's own context.
                drawableMember = forumChose ? androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.gy_member_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.gy_member_off);
                // show drives a swap between two groups. When true, the cover image is shown and
                // both the divider and layoutShow, which share this value, are hidden; when false,
                // the reverse happens.
                visibilityDivider = forumShow ? android.view.View.GONE : android.view.View.VISIBLE;
                visibilityCoverImage = forumShow ? android.view.View.VISIBLE : android.view.View.GONE;
                // is_read is compared with 1 and with 0 separately. A value of 1 picks the first
                // label, and 0 makes layoutRead visible. Any other value picks the second label
                // and makes layoutRead INVISIBLE, so it keeps its space in the row.
                boolean forumRead = forumIs_read == 1;
                boolean forumUnread = forumIs_read == 0;
                if((dirtyFlags & 0xaL) != 0) {
                    if(forumRead) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(forumUnread) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                textReadToggle = forumRead ? "标为未读" : "标为已读";
                visibilityLayoutRead = forumUnread ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            else {
                drawableMember = null;
                visibilityDivider = 0;
                textInvalid = null;
                visibilityCoverImage = 0;
                visibilityLayoutRead = 0;
                forumCreate_at = null;
                textReadToggle = null;
                forumHeadimg = null;
                forumName = null;
            }
            // is_normal and is_deleted are read outside the forum-only block because the handler's
            // colour also depends on them. On a handler-only change they still come from the
            // current forum.
            int forumIs_deleted;
            int forumIsNormal;
            if (forum != null) {
                forumIsNormal = forum.is_normal();
                forumIs_deleted = forum.is_deleted();
            }
            else {
                forumIs_deleted = 0;
                forumIsNormal = 0;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                boolean forumNormal = forumIsNormal == 1;
                boolean forumInvalid = forumIsNormal == 0;
                boolean forumNotDeleted = forumIs_deleted == 0;
                boolean forumDeleted = forumIs_deleted == 1;
                if((dirtyFlags & 0xaL) != 0) {
                    if(forumNormal) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(forumInvalid) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(forumNotDeleted) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(forumDeleted) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // is_normal 1 shows only the normal layout and 0 shows only the invalid layout.
                // Any other value hides both. is_deleted works the same way for tvContent and
                // tvDeleted.
                visibilityLayoutNormal = forumNormal ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityLayoutInvalid = forumInvalid ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityExpand = forumNotDeleted ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityDeleted = forumDeleted ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                visibilityDeleted = 0;
                visibilityLayoutNormal = 0;
                visibilityLayoutInvalid = 0;
                visibilityExpand = 0;
            }
            // colorFor turns the two status values into one colour, used both as the item's stroke
            // tint and as the tvReadStatus text colour. With no handler the colour is 0.
            if (handler != null) {
                handlerTextColor = handler.colorFor(forumIsNormal, forumIs_deleted);
            }
            else {
                handlerTextColor = 0;
            }
        }
        else {
            visibilityCoverImage = 0;
            visibilityLayoutNormal = 0;
            drawableMember = null;
            visibilityLayoutInvalid = 0;
            textInvalid = null;
            visibilityDivider = 0;
            visibilityExpand = 0;
            visibilityLayoutRead = 0;
            forumHeadimg = null;
            visibilityDeleted = 0;
            forumCreate_at = null;
            handlerTextColor = 0;
            textReadToggle = null;
            forumName = null;
        }
        // Example: take a forum with is_normal 1, is_deleted 0, show true, chose false and is_read
        // 1. This block shows layoutNormal, tvContent and the cover image with the member-off
        // drawable. It hides layoutInvalid, tvDeleted, the divider and layoutShow, makes
        // layoutRead INVISIBLE and sets timeView to the first label.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvContent.setVisibility(visibilityExpand);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, drawableMember);
            this.coverImage.setVisibility(visibilityCoverImage);
            this.layoutNormal.setVisibility(visibilityLayoutNormal);
            this.layoutInvalid.setVisibility(visibilityLayoutInvalid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvalid, textInvalid);
            this.viewDivider.setVisibility(visibilityDivider);
            this.layoutShow.setVisibility(visibilityDivider);
            com.torverio.base.binding.ImageBindings.loadUrl(this.imgHead, forumHeadimg, null);
            this.layoutRead.setVisibility(visibilityLayoutRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, forumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, forumCreate_at);
            this.tvDeleted.setVisibility(visibilityDeleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, textReadToggle);
        }
        // Listeners are attached only on the invalidate-all pass. They need no later rebind
        // because handleItemClick reads the current fields when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.coverImage.setOnClickListener(clickListener1);
            this.layoutAction.setOnClickListener(clickListener4);
            this.layoutItem.setOnClickListener(clickListener2);
            this.timeView.setOnClickListener(clickListener3);
        }
        // The tint block runs whenever the handler or the forum changes, since colorFor depends on
        // the handler and on the forum's status values.
        if ((dirtyFlags & 0xbL) != 0) {
            com.torverio.base.binding.RoundLayoutBindings.setLinearBackgroundStrokeTint(this.layoutItem, handlerTextColor);
            this.tvReadStatus.setTextColor(handlerTextColor);
        }
    }
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.vallavel.gaogao.viewmodel.PressAnswerVModel handler = mHandler;
        Integer position = mPosition;
        com.vallavel.gaogao.model.MyForumBean forum = mForum;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // forum != null
        boolean forumJavaLangObjectNull = (forum) != (null);

            switch(sourceId) {
                // Selecting the cover image needs only the handler, so it still works before any
                // forum is set.
                case 1: {
                    // handler != null
                    if (handlerJavaLangObjectNull) {
                        // handler.selectIndex(position)
                        handler.selectIndex(position);
                    }
                    break;
                }
                case 2: {
                    // forum != null
                    if (forumJavaLangObjectNull) {
                        // handler.replyComment(forum.is_deleted(),forum.is_normal(),forum.getId(),forum.getHeadimg(),forum.getContent(),forum.getName(),forum.is_read(),position)
                        if (handlerJavaLangObjectNull) {
                            // Hands over the row's status values, id, head image, content, name,
                            // read state and position in a single call.
                            handler.showReplyDialog(forum.is_deleted(), forum.is_normal(), forum.getId(), forum.getHeadimg(), forum.getContent(), forum.getName(), forum.is_read(), position);
                        }
                    }
                    break;
                }
                case 3: {
                    // handler != null
                    if (handlerJavaLangObjectNull) {
                        // forum != null
                        if (forumJavaLangObjectNull) {
                            // handler.confirmToggleRead(forum.getId(),forum.is_read(),position)
                            handler.confirmToggleRead(forum.getId(), forum.is_read(), position);
                        }
                    }
                    break;
                }
                // Deleting passes only the forum id and the position; confirming the deletion is
                // up to the handler.
                case 4: {
                    // handler != null
                    if (handlerJavaLangObjectNull) {
                        // forum != null
                        if (forumJavaLangObjectNull) {
                            // handler.confirmDelete(forum.getId(),position)
                            handler.confirmDelete(forum.getId(), position);
                        }
                    }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): forum
        flag 2 (0x4L): position
        flag 3 (0x8L): invalidate all
    */
}
