/*
 * Binds one comment row. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings later copies and clears those bits and pushes the comment's data into the views.
 * Name, avatar, like icon, count and colour, pin badge and the parent-reply block, with its normal
 * or deleted variant, are all derived from the comment in one pass. Five click listeners, each
 * built with a numbered source id, are attached on the full rebind and route clicks to
 * handleItemClick. That method reads the current presenter, comment and position at click time and
 * calls the matching presenter method. Reads and writes of the dirty bits are guarded by
 * synchronizing on the binding itself.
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
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ArticCommentVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemArtCommentBindingImpl extends ItemArtCommentBinding  implements PositionClickListener.PositionClickCallback{

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1 presenter, 0x2 comment, 0x4 position, 0x8 full rebind
    private long mDirtyFlags = -1L;
    /**
     * Each view is named by its index in the array from mapBindings; only views that receive text,
     * visibility, an image or a click listener are kept.
     */
    @NonNull
    private final QMUIRadiusImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final QMUIRoundLinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final ExpandableTextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final ExpandableTextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final QMUIRoundLinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * Maps 20 views from the root into an array indexed 0 to 19 and hands it to the private
     * constructor.
     */
    public ItemArtCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemArtCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the presenter is observed, as local field 0 (see
        // setPresenter and onFieldChange); indices 8, 0 and 6 become contentText, container and
        // timeText.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[8]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[6]
        );
        // Each captured view's tag is cleared, then setRootTag links the root back to this
        // binding.
        this.contentText.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (QMUIRoundLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ExpandableTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ExpandableTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (QMUIRoundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new PositionClickListener(this, 3);
        // The second argument is the source id that handleItemClick switches on: ids 1 and 2 end
        // up on mboundView4 and mboundView7, and ids 3, 4 and 5 on mboundView9, mboundView14 and
        // mboundView15.
        mCallback12 = new PositionClickListener(this, 4);
        mCallback13 = new PositionClickListener(this, 5);
        mCallback9 = new PositionClickListener(this, 1);
        mCallback10 = new PositionClickListener(this, 2);
        // invalidateAll leaves only bit 0x8 set, so the first executeBindings both fills every
        // comment view and attaches the five listeners.
        invalidateAll();
    }
    /**
     * Any nonzero bit means a rebind is still owed; after construction the flags hold 0x8, so a
     * new binding reports pending work until executeBindings clears it.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the presenter registered in setPresenter, is observed; any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ArticCommentVModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets the presenter bit 0x1 and returns true so the binding schedules
     * a rebind; other field ids are ignored.
     */
    private boolean onChangeViewModel(ArticCommentVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id to its setter; ids 7, 24 and 16 are the same ones each setter passes
     * to notifyPropertyChanged, and an unknown id returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (7 == variableId) {
                setComment((VideoComtBean) variable);
            }
            else if (24 == variableId) {
                setPresenter((ArticCommentVModel) variable);
            }
            else if (16 == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x2 is one of the two bits executeBindings tests with 0xa, so a new comment refreshes
     * every data view on the next pass.
     */
    @Override
    public void setComment(@Nullable VideoComtBean Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in neither 0xa nor 0x8, so a new position changes no view; it is only read when a
     * click reaches handleItemClick cases 1 and 2.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ArticCommentVModel Presenter) {
        // The presenter is registered as observed local field 0 before it is stored, so its later
        // property changes arrive through onFieldChange.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass sees the same comment.
        final VideoComtBean comment = this.comment;
        String createTimeComm = null;
        String commentContent = null;
        String likeNumComm = null;
        Drawable likeDrawable = null;
        int topVisibility = 0;
        String contentDeleted = null;
        String parentTitleContent = null;
        String commentHeadimg = null;
        String commentName = null;
        String parentCreateAt = null;
        int colorFromIsLike = 0;
        int deletedVisibility = 0;
        int parentVisibility = 0;
        int parentContentVisibility = 0;

        // Mask 0xa is the comment bit 0x2 plus the full-rebind bit 0x8. After setComment alone the
        // flags are 0x2, and 0x2 & 0xa = 2, so this block runs; after setPosition alone 0x4 & 0xa
        // = 0, and it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            VideoComtBean.ParentBean parent = null;
            int commentIsLike = 0;
            int commentIsTop = 0;

                // With a null comment every read is skipped and parent stays null, so the row gets
                // null texts, the pin badge and parent block GONE, and the not-liked icon and
                // colour.
                if (comment != null) {
                    // read comment.parent
                    parent = comment.getParent();
                    // read comment.is_like
                    commentIsLike = comment.is_like();
                    // read comment.create_at
                    createTimeComm = comment.getCreate_at();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.is_top
                    commentIsTop = comment.is_top();
                    // read comment.headimg
                    commentHeadimg = comment.getHeadimg();
                    // read comment.name
                    commentName = comment.getName();
                    // read comment.like_num
                    likeNumComm = comment.getLike_num();
                }

            String parentName = null;
            String parentContent = null;
            int parentIsDeleted = 0;
                // Without a parent, parentIsDeleted stays 0, so the not-deleted branch is taken
                // below, while parentVisibility hides the whole parent block.
                if (parent != null) {
                    // read comment.parent.name
                    parentName = parent.getName();
                    // read comment.parent.create_at
                    parentCreateAt = parent.getCreate_at();
                    // read comment.parent.is_deleted
                    parentIsDeleted = parent.is_deleted();
                    // read comment.parent.content
                    parentContent = parent.getContent();
                }
            // read comment.parent == null
            boolean parentIsNull = parent == null;
            // read comment.is_like == 1
            boolean isLiked = commentIsLike == 1;
            // read comment.is_top == 1
            boolean isTop = commentIsTop == 1;
            // These higher bits only record the chosen branch in the local copy; the view updates
            // below test just 0xa and 0x8.
            if((dirtyFlags & 0xaL) != 0) {
                if(parentIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                if((dirtyFlags & 0xaL) != 0) {
                    if(isLiked) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // Only is_top equal to 1 shows the pin badge in mboundView3; any other value hides
                // it.
                if((dirtyFlags & 0xaL) != 0) {
                    if(isTop) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // String concatenation turns a null parentName into the text "@null"; when there
                // is no parent at all this title is still built, but its block is GONE.
                String atTile = ("@") + (parentName);
                // read comment.parent.is_deleted != 0
                boolean parentDeleted = parentIsDeleted != 0;
                // read comment.parent.is_deleted == 0
                boolean parentNotDeleted = parentIsDeleted == 0;
            // read comment.parent == null ? View.GONE : View.VISIBLE
            parentVisibility = parentIsNull ? View.GONE : View.VISIBLE;
            // Only is_like equal to exactly 1 counts as liked and picks apply_on and gy_zan; 0, 2
            // or any other value picks za_off and gy_zan_off. The colour is resolved through
            // timeText and the drawable through mboundView5's context.
            colorFromIsLike = getColorFromResource(timeText, isLiked ? R.color.apply_on : R.color.za_off);
            likeDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), isLiked ? R.drawable.gy_zan : R.drawable.gy_zan_off);
            // read comment.is_top == 1 ? View.VISIBLE : View.GONE
            topVisibility = isTop ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0xaL) != 0) {
                if(parentDeleted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if((dirtyFlags & 0xaL) != 0) {
                    if(parentNotDeleted) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // For parent name x and content y, the normal title becomes "@x：y", while the
                // deleted variant appends its fixed notice to "@x"; a null content likewise
                // becomes the text "null".
                String contentTitle = (atTile) + ("：");
                contentDeleted = (atTile) + ("：评论被删除");
                // A nonzero is_deleted shows mboundView17 and hides mboundView12, and zero does
                // the reverse, so exactly one of the two is VISIBLE.
                deletedVisibility = parentDeleted ? View.VISIBLE : View.GONE;
                parentContentVisibility = parentNotDeleted ? View.VISIBLE : View.GONE;
                parentTitleContent = (contentTitle) + (parentContent);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, commentContent);
            // The avatar URL goes to ImageBindings.loadUrl with null as its third argument.
            ImageBindings.loadUrl(this.mboundView1, commentHeadimg, null);
            TextViewBindingAdapter.setText(this.mboundView10, createTimeComm);
            this.mboundView11.setVisibility(parentVisibility);
            this.mboundView12.setVisibility(parentContentVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, parentTitleContent);
            // mboundView16 and mboundView19 both receive the parent's create time, next to the
            // normal text in mboundView13 and the deleted text in mboundView18.
            TextViewBindingAdapter.setText(this.mboundView16, parentCreateAt);
            this.mboundView17.setVisibility(deletedVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, contentDeleted);
            TextViewBindingAdapter.setText(this.mboundView19, parentCreateAt);
            TextViewBindingAdapter.setText(this.mboundView2, commentName);
            this.mboundView3.setVisibility(topVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, likeDrawable);
            // timeText shows the like count, not a time, and its colour follows the like state
            // computed above.
            TextViewBindingAdapter.setText(this.timeText, likeNumComm);
            this.timeText.setTextColor(colorFromIsLike);
        }
        // Listeners are attached only on a full rebind; because handleItemClick reads presenter,
        // comment and position when clicked, changing them needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView14.setOnClickListener(mCallback12);
            this.mboundView15.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback10);
            this.mboundView9.setOnClickListener(mCallback11);
        }
    }
    // click listeners, one per source id
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    /**
     * Each case copies the fields into locals and does nothing unless both presenter and comment
     * are set; position is passed on even when it is null.
     */
    @Override
    public final void handleItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Passes the comment id and row position to likeItem.
            case 1: {
                ArticCommentVModel presenter = this.presenter;
                VideoComtBean comment = this.comment;
                Integer position = this.position;
                if (presenter != null && comment != null) {
                    presenter.likeItem(comment.getId(), position);
                }
                break;
            }
            // showCommentDialog also receives the comment author's user id.
            case 2: {
                ArticCommentVModel presenter = this.presenter;
                VideoComtBean comment = this.comment;
                Integer position = this.position;
                if (presenter != null && comment != null) {
                    presenter.showCommentDialog(comment.getId(), position, comment.getUser_id());
                }
                break;
            }
            // Acts on this comment itself, passing its deleted state, id, avatar, content and
            // name.
            case 3: {
                ArticCommentVModel presenter = this.presenter;
                VideoComtBean comment = this.comment;
                if (presenter != null && comment != null) {
                    presenter.showPressSendDialog(comment.is_deleted(), comment.getId(), comment.getHeadimg(), comment.getContent(), comment.getName());
                }
                break;
            }
            // Opens the same dialog for the parent comment; a comment without a parent ignores the
            // click.
            case 4: {
                VideoComtBean comment = this.comment;
                ArticCommentVModel presenter = this.presenter;
                if (presenter != null && comment != null) {
                    VideoComtBean.ParentBean parent = comment.getParent();
                    if (parent != null) {
                        presenter.showPressSendDialog(parent.is_deleted(), parent.getId(), parent.getHeadimg(), parent.getContent(), parent.getName());
                    }
                }
                break;
            }
            // Passes the parent's deleted state together with this comment's pid; the click is
            // ignored when there is no parent.
            case 5: {
                ArticCommentVModel presenter = this.presenter;
                VideoComtBean comment = this.comment;
                if (presenter != null && comment != null) {
                    VideoComtBean.ParentBean parent = comment.getParent();
                    if (parent != null) {
                        presenter.handleDeleteResult(parent.is_deleted(), comment.getPid());
                    }
                }
                break;
            }
        }
    }
}
