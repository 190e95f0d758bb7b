/*
 * Binds one video comment row to a VideoComtBean and routes the row's clicks to a
 * NeedCommentVModel. Setters store the bean, view model or position, set a bit in mDirtyFlags and
 * request a rebind. executeBindings then runs, takes and clears those bits, and rewrites the text,
 * visibility, colour and images that depend on the bean. The five click listeners are attached
 * only on a full invalidation. Each one calls back into handleItemClick with its own id. That
 * method reads the current bean, view model and position when the click happens, so changing the
 * view model or position needs no view refresh.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NeedCommentVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Acts as the PositionClickCallback for all five listeners, so every click arrives at
 * handleItemClick carrying the fixed id it was created with.
 */
public class ItemVideoCommentDetailBindingImpl extends ItemVideoCommentDetailBinding implements PositionClickListener.PositionClickCallback {
    /**
     * With no included layouts and no id-only view table, mapBindings fills the bindings array
     * from the layout's bound views alone.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = null;
    }
    // views
    private final QMUIRadiusImageView avatar;
    private final TextView timeText;
    private final QMUIRoundLinearLayout replyLayout;
    private final LinearLayout parentLayout;
    private final ExpandableTextView contentText5;
    private final LinearLayout parentClickLayout;
    private final TextView praiseText;
    private final TextView parentTimeText;
    private final LinearLayout deletedLayout;
    private final ExpandableTextView parentContentText;
    private final TextView parentNameText;
    private final TextView nameText;
    private final QMUIRoundLinearLayout praiseLayout;
    private final LinearLayout replyButton;
    private final ImageView praiseIcon;
    private final ImageView replyIcon;
    private final LinearLayout moreLayout;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * Bit 0x1 is the view model, 0x2 the bean, 0x4 the position and 0x8 a full invalidation. It
     * starts as -1 so every bit is set until invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    public ItemVideoCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 20 is the size of the bindings array, and the indices 0 to 19 used in the other
        // constructor must stay within it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemVideoCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching the single
        // local field id 0 used for the view model. The three views passed here are held by the
        // base class as contentText, container and titleText.
        super(bindingComponent, root, 1
            , (ExpandableTextView) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            );
        // Every bound view's tag is cleared once it has been taken from the array, so the tag is
        // free for other uses.
        this.container.setTag(null);
        this.avatar = (QMUIRadiusImageView) bindings[1];
        this.avatar.setTag(null);
        this.contentText.setTag(null);
        this.contentText5 = (ExpandableTextView) bindings[13];
        this.contentText5.setTag(null);
        this.deletedLayout = (LinearLayout) bindings[17];
        this.deletedLayout.setTag(null);
        this.moreLayout = (LinearLayout) bindings[9];
        this.moreLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.parentClickLayout = (LinearLayout) bindings[14];
        this.parentClickLayout.setTag(null);
        this.parentContentText = (ExpandableTextView) bindings[18];
        this.parentContentText.setTag(null);
        this.parentLayout = (LinearLayout) bindings[12];
        this.parentLayout.setTag(null);
        this.parentNameText = (TextView) bindings[19];
        this.parentNameText.setTag(null);
        this.parentTimeText = (TextView) bindings[16];
        this.parentTimeText.setTag(null);
        this.praiseIcon = (ImageView) bindings[5];
        this.praiseIcon.setTag(null);
        this.praiseLayout = (QMUIRoundLinearLayout) bindings[3];
        this.praiseLayout.setTag(null);
        this.praiseText = (TextView) bindings[15];
        this.praiseText.setTag(null);
        this.replyButton = (LinearLayout) bindings[4];
        this.replyButton.setTag(null);
        this.replyIcon = (ImageView) bindings[7];
        this.replyIcon.setTag(null);
        this.replyLayout = (QMUIRoundLinearLayout) bindings[11];
        this.replyLayout.setTag(null);
        this.timeText = (TextView) bindings[10];
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Schedules the first bind, which also attaches the click listeners because only bit 0x8
        // triggers that.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced by the single
                // full-invalidation bit; 0x8 alone still satisfies both the 0x8 and 0xa checks in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 24 and 16 must match the ids passed to notifyPropertyChanged in the matching
        // setters; an unknown id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setBean((VideoComtBean) variable);
        }
        else if (24 == variableId) {
            setViewModel((NeedCommentVModel) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(VideoComtBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // The bean bit falls within mask 0xa, so the next executeBindings recomputes every
            // bean-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // No check in executeBindings reads bit 0x4, so a new position only changes the
            // argument passed by later clicks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(NeedCommentVModel ViewModel) {
        // Registers the view model under local field id 0, so its change notifications reach
        // onFieldChange; this happens before the field is assigned.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Like the position bit, 0x1 is not part of any mask in executeBindings, so a new view
            // model refreshes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registration, so every other id reports no change.
                return onChangePresenter((NeedCommentVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(NeedCommentVModel presenter, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding id for a change to all properties, so only that sets
            // the view model bit; a change to any single property is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during the bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PraiseNum = null;
        VideoComtBean.ParentBean parent = null;
        int is_praise = 0;
        java.lang.String createParentName = null;
        java.lang.String atParentName = null;
        final VideoComtBean bean = this.bean;
        java.lang.String formatReply = null;
        int praiseTopVisible = 0;
        int is_top = 0;
        java.lang.String UserName = null;
        java.lang.String Head = null;
        int is_deleted = 0;
        java.lang.String createParentTime = null;
        boolean RealPraise = false;
        boolean ParentNotDeleted = false;
        java.lang.String parentContent = null;
        boolean ParentDeleted = false;
        int deleted = 0;
        int notDeletedVisible = 0;
        java.lang.String content = null;
        boolean isTop = false;
        java.lang.String ParentDelete = null;
        java.lang.String Time = null;
        int presenterVisible = 0;
        int praiseColor = 0;
        Drawable praiseDrawable = null;


        // Runs when the bean changed or everything was invalidated. A null bean leaves every local
        // at its default, so the row shows null texts, the praise off state and a hidden reply
        // block.
        if ((dirtyFlags & 0xaL) != 0) {



                if (bean != null) {
                    // read from bean.PraiseNum
                    PraiseNum = bean.getPraise_num();
                    // read from bean.Parent
                    parent = bean.getParent();
                    // read from bean.is_praise
                    is_praise = bean.is_praise();
                    // read from bean.Time
                    Time = bean.getCreate_at();
                    // read from bean.Content
                    content = bean.getContent();
                    // read from bean.Top
                    is_top = bean.is_top();
                    // read from bean.Head
                    Head = bean.getHeadimg();
                    // read from bean.UserName
                    UserName = bean.getName();
                }


                // With no parent, the name, time and content stay null and is_deleted stays 0, so
                // the parent counts as not deleted.
                if(parent != null)
                {
                    // read from Parent.Name
                    createParentName = parent.getName();
                    // read bean.Parent.CreateDate
                    createParentTime = parent.getCreate_at();
                    // read from Parent.Delete
                    is_deleted = parent.is_deleted();
                    // read from Parent.Content
                    parentContent = parent.getContent();
                }

                // Only the value 1 counts as praised or pinned; 0, 2 or any other value is treated
                // as false.
                RealPraise = (is_praise == 1) ? true : false;
                isTop = (is_top == 1) ? true : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(parent == null) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(RealPraise) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(RealPraise) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isTop) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // String concatenation turns a null name into the text null, so with no parent this
            // becomes "@null".
            atParentName = "@" + createParentName;
            // Any nonzero is_deleted marks the parent deleted; the two flags are always opposite.
            ParentDeleted = (is_deleted != 0) ? true : false;
            ParentNotDeleted = (is_deleted == 0) ? true : false;

            // replyLayout is shown only when the bean has a parent, whatever its deleted state.
            if (parent != null) {
                presenterVisible = View.VISIBLE;
            } else {
                presenterVisible = View.GONE;
            }

            // The colour is resolved through titleText's resources. Example: is_praise 1 gives
            // apply_on; is_praise 0 gives za_off.
            praiseColor = RealPraise ? getColorFromResource(this.titleText, R.color.apply_on) : getColorFromResource(this.titleText, R.color.za_off);

            // Loads the icon through AppCompatResources using praiseIcon's context, gy_zan when
            // praised and gy_zan_off otherwise.
            praiseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.praiseIcon.getContext(), RealPraise ? R.drawable.gy_zan : R.drawable.gy_zan_off);

            // praiseLayout is visible only for pinned comments; for example, is_top 1 gives
            // VISIBLE and is_top 0 gives GONE.
            praiseTopVisible = isTop ? View.VISIBLE : View.GONE;

            if((dirtyFlags & 0xaL) != 0) {
                if(ParentDeleted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if((dirtyFlags & 0xaL) != 0) {
                if(ParentNotDeleted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Appends a fixed suffix to the @name prefix, giving the text shown when the
                // parent is marked deleted.
                ParentDelete = atParentName + "：评论被删除";

            if(ParentDeleted) {
                deleted = View.VISIBLE;
            } else {
                deleted = View.GONE;
            }
            if(ParentNotDeleted) {
                notDeletedVisible = View.VISIBLE;
            } else {
                notDeletedVisible = View.GONE;
            }

                // Example: a parent named x with content hi gives "@x：hi"; a null content is
                // appended as the text null.
                formatReply = atParentName + "：" + parentContent;

        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only when bit 0x8 is present, so a plain bean change reuses the
            // listeners already attached.
            this.parentClickLayout.setOnClickListener(mCallback4);
            this.praiseText.setOnClickListener(mCallback5);
            this.replyButton.setOnClickListener(mCallback1);
            this.replyIcon.setOnClickListener(mCallback2);
            this.moreLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All the bean-derived values are pushed together under the same mask that computed
            // them, so no view is ever given a value left over from the defaults of a skipped
            // computation.
            TextViewBindingAdapter.setText(this.contentText, content);
            // The avatar URL goes through ImageBindings.loadUrl with a null third argument.
            ImageBindings.loadUrl(this.avatar, Head, null);
            TextViewBindingAdapter.setText(this.timeText, Time);
            this.replyLayout.setVisibility(presenterVisible);
            this.parentLayout.setVisibility(notDeletedVisible);
            TextViewBindingAdapter.setText(this.contentText5, formatReply);
            TextViewBindingAdapter.setText(this.parentTimeText, createParentTime);
            this.deletedLayout.setVisibility(deleted);
            TextViewBindingAdapter.setText(this.parentContentText, ParentDelete);
            TextViewBindingAdapter.setText(this.parentNameText, createParentTime);
            TextViewBindingAdapter.setText(this.nameText, UserName);
            this.praiseLayout.setVisibility(praiseTopVisible);
            ImageViewBindingAdapter.setImageDrawable(this.praiseIcon, praiseDrawable);
            // titleText holds the praise count, and its colour is set right after to match the
            // praise state.
            TextViewBindingAdapter.setText(this.titleText, PraiseNum);
            this.titleText.setTextColor(praiseColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int id, View view) {
        // localize variables for thread safety
        // bean
        VideoComtBean bean = this.bean;
        // presenter
        NeedCommentVModel presenter = this.viewModel;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // Parent
        VideoComtBean.ParentBean parent = null;
        // Parent != null
        boolean ParentJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // position
        Integer position = this.position;


        // Each case checks for null before any call, so a click made before a bean or view model
        // is set does nothing. The position may still be null when it is passed.
        switch(id) {
            // replyButton: sends the comment id and row position to toItemZan.
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                beanJavaLangObjectNull = (bean) != (null);
                if (presenterJavaLangObjectNull) {
                    if (beanJavaLangObjectNull) {

                        presenter.toItemZan(bean.getId(),position);
                    }
                }
                break;
            }
            // praiseText: calls copyContent with the parent's deleted flag and the bean's pid, but
            // only when the bean has a parent.
            case 5: {
                presenterJavaLangObjectNull = (presenter) != (null);
                beanJavaLangObjectNull = (bean) != (null);
                if (presenterJavaLangObjectNull) {
                    if (beanJavaLangObjectNull) {
                        parent = bean.getParent();
                        ParentJavaLangObjectNull = (parent) != (null);
                        if (ParentJavaLangObjectNull) {

                            presenter.copyContent(parent.is_deleted(),bean.getPid());
                        }
                    }
                }
                break;
            }
            // replyIcon: opens showCommentDialog with the comment id, position and author id.
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                beanJavaLangObjectNull = (bean) != (null);
                if (presenterJavaLangObjectNull) {
                    if (beanJavaLangObjectNull) {

                        presenter.showCommentDialog(bean.getId(),position,bean.getUser_id());
                    }
                }
                break;
            }
            // moreLayout: passes this comment's deleted flag, id, avatar, content and name to
            // showPressSendDialog.
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                beanJavaLangObjectNull = (bean) != (null);
                if (presenterJavaLangObjectNull) {
                    if (beanJavaLangObjectNull) {

                        presenter.showPressSendDialog(bean.is_deleted(),bean.getId(),bean.getHeadimg(),bean.getContent(),bean.getName());
                    }
                }
                break;
            }
            // parentClickLayout: the same dialog, but filled from the parent comment, and skipped
            // when there is no parent.
            case 4: {
                beanJavaLangObjectNull = (bean) != (null);
                presenterJavaLangObjectNull = (presenter) != (null);
                if (beanJavaLangObjectNull) {
                    if (presenterJavaLangObjectNull) {
                        parent = bean.getParent();
                        ParentJavaLangObjectNull = (parent) != (null);
                        if (ParentJavaLangObjectNull) {

                            presenter.showPressSendDialog(parent.is_deleted(),parent.getId(),parent.getHeadimg(),parent.getContent(),parent.getName());
                        }
                    }
                }
                break;
            }
        }
    }
}
