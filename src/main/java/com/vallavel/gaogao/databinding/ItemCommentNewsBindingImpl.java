/*
 * Binds a NewsCommtBean to one comment list item and routes four clicks to a NewsCommentModel.
 * Each setter stores the comment, position or presenter, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, derives visibilities, colors,
 * texts and image URLs from the comment, and pushes them to the views. The click listeners are
 * attached only on a full rebind and read the current fields at click time, so a new presenter or
 * position takes effect without updating any view. mDirtyFlags is guarded by synchronizing on
 * this.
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
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NewsCommentModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

import java.util.List;

public class ItemCommentNewsBindingImpl extends ItemCommentNewsBinding  implements PositionClickListener.PositionClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids are found by id and stored at slots 21 and 22 of the 23-slot
        // bindings array. The constructor passes those slots to the base class as footer and
        // contentText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_read, 21);
        sViewsWithIds.put(R.id.expandTextView, 22);
    }
    // 0x1 presenter, 0x2 comment, 0x4 position, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final QMUIRadiusImageView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final QMUIRoundLinearLayout mboundView14;
    @NonNull
    private final QMUIRadiusImageView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final View mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final QMUIRadiusImageView mboundView2;
    @NonNull
    private final QMUIRoundLinearLayout mboundView20;
    @NonNull
    private final QMUIRoundLinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final QMUIRoundLinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final QMUIRadiusImageView mboundView9;

    /**
     * Maps the inflated tree into a 23-element array, indexed as in the casts below, then hands it
     * to the private constructor.
     */
    public ItemCommentNewsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemCommentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved. Slot 0 holds the presenter registration made in
        // setPresenter.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[22]
                , (ImageView) bindings[1]
                , (QMUIRoundLinearLayout) bindings[8]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[19]
        );
        // Clears the tags that mapBindings used to locate each view, now that direct references
        // are held.
        this.avatar.setTag(null);
        this.container.setTag(null);
        // Each mboundViewN is bindings[N]. Indices 1, 8, 19, 21 and 22 went to the base class
        // fields instead.
        this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (QMUIRadiusImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (QMUIRoundLinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (QMUIRadiusImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (QMUIRoundLinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (QMUIRoundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (QMUIRoundLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (QMUIRadiusImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        // Each listener carries a source id from 1 to 4, matching the cases in handleItemClick.
        // mCallback3 carries id 1, mCallback4 id 2, and so on.
        mCallback4 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 3);
        mCallback6 = new PositionClickListener(this, 4);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and fills
        // every view. It uses defaults if no comment has been set yet.
        invalidateAll();
    }
    /**
     * Any set bit counts as pending work, including the initial -1L before invalidateAll
     * overwrites it.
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
     * Assigns 0x8 rather than OR-ing it in. Because 0x8 falls inside both masks tested in
     * executeBindings (0x8 and 0xa), the next pass redoes every step.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the presenter registered in setPresenter. Other slot ids are not observed,
     * so they return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NewsCommentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the presenter bit and reports a change. When this returns true, the
     * base class schedules a rebind.
     */
    private boolean onChangeViewModel(NewsCommentModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The ids 7, 24 and 16 are the ones the setters pass to notifyPropertyChanged. An unknown id
     * changes nothing and returns false. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (7 == variableId) {
                setComment((NewsCommtBean) variable);
            }
            else if (24 == variableId) {
                setPresenter((NewsCommentModel) variable);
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
     * Bit 0x2 is the only bit that, without 0x8, still makes executeBindings refresh the views.
     */
    @Override
    public void setComment(@Nullable NewsCommtBean Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * position is read only in handleItemClick, so bit 0x4 gates no view update. A click after
     * this call already sees the new value.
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
    /**
     * Registers the new presenter in slot 0 so its change notifications reach onFieldChange.
     * Passing null drops the registration.
     */
    @Override
    public void setPresenter(@Nullable NewsCommentModel Presenter) {
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the flags under the lock. A setter running during this pass then sets bits
     * for the next pass instead of having them lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The comment is read once into a local, so every value below comes from the same object
        // for this pass.
        final NewsCommtBean comment = this.comment;
        String commentAppName = null;
        String readNum = null;
        int appBarVisibility = 0;
        int unreadVisibility = 0;
        Drawable choseDrawable = null;
        int hiddenWhenShown = 0;
        int shownVisibility = 0;
        int deleteTextColor = 0;
        String commentHeadimg = null;
        int deleteStrokeColor = 0;
        int normalVisibility = 0;
        String readToggleText = null;
        String commentTitle = null;
        String firstImage = null;
        String commentAppLogo = null;
        String commentCreateAt = null;
        String userName = null;

        // 0xa is 0x2 | 0x8, meaning a new comment or a full rebind. Example: after only
        // setComment, dirtyFlags is 0x2, and 0x2 & 0xa = 0x2, so the block runs. Later, 0x2 & 0x8
        // = 0 skips reattaching the listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            int commentIsNormal = 0;
            boolean commentChose = false;
            boolean show = false;
            int commentIsRead = 0;
            List<String> imagesArr = null;

                // With a null comment every input keeps its default: is_normal 0, is_read 0, show
                // false, chose false, and null strings and image list.
                if (comment != null) {
                    // read comment.is_normal
                    commentIsNormal = comment.is_normal();
                    // read comment.app_name
                    commentAppName = comment.getApp_name();
                    // read comment.user_name
                    userName = comment.getUser_name();
                    // read comment.read_num
                    readNum = comment.getRead_num();
                    // read comment.create_at
                    commentCreateAt = comment.getCreate_at();
                    // read comment.chose
                    commentChose = comment.getChose();
                    // read comment.title
                    commentTitle = comment.getTitle();
                    // read comment.show
                    show = comment.getShow();
                    // read comment.app_logo
                    commentAppLogo = comment.getApp_logo();
                    // read comment.images_arr
                    imagesArr = comment.getImages_arr();
                    // read comment.headimg
                    commentHeadimg = comment.getHeadimg();
                    // read comment.is_read
                    commentIsRead = comment.is_read();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(commentChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if((dirtyFlags & 0xaL) != 0) {
                    if(show) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read comment.is_normal == 1
                boolean isNormal = commentIsNormal == 1;
            // The drawable is resolved with the avatar's context and chosen only by the chose
            // flag.
            choseDrawable = AppCompatResources.getDrawable(avatar.getContext(), commentChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            appBarVisibility = View.GONE;
            // read comment.show ? View.GONE : View.VISIBLE
            hiddenWhenShown = show ? View.GONE : View.VISIBLE;
            // read comment.show ? View.VISIBLE : View.GONE
            shownVisibility = show ? View.VISIBLE : View.GONE;
            // read comment.is_read == 1
            boolean isRead = commentIsRead == 1;
            // read comment.is_read == 0
            boolean isUnread = commentIsRead == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(isNormal) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }


                if((dirtyFlags & 0xaL) != 0) {
                    if(isRead) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                if((dirtyFlags & 0xaL) != 0) {
                    if(isUnread) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


            // read comment.images_arr != null ? (comment.images_arr).get(0) : null
            firstImage = imagesArr != null ? getFromList(imagesArr, 0) : null;
            // read comment.is_normal == 1 ? View.VISIBLE : View.GONE
            normalVisibility = isNormal ? View.VISIBLE : View.GONE;
            // firstImage above is null for a null list, and getFromList returns null for an empty
            // list rather than throwing. appBarVisibility becomes VISIBLE only when is_normal is
            // not 1, so mboundView14 is shown exactly when container is hidden.
            if (!isNormal) {
                appBarVisibility = View.VISIBLE;
            }
            // Both colors come from the same condition, so mboundView7's text color and
            // mboundView6's stroke use the same resource. getColorFromResource resolves each id
            // with that view's own context.
            deleteTextColor = getColorFromResource(mboundView7, isNormal ? R.color.fan_on : R.color.logy_off);
            deleteStrokeColor = getColorFromResource(mboundView6, isNormal ? R.color.fan_on : R.color.logy_off);
            // read comment.is_read == 0 ? View.VISIBLE : View.INVISIBLE
            unreadVisibility = isUnread ? View.VISIBLE : View.INVISIBLE;
            // The label depends only on is_read == 1, while unread visibility requires exactly 0.
            // For example, is_read 2 makes mboundView3 INVISIBLE, keeping its space, and still
            // selects the second label.
            readToggleText = isRead ? "标为未读" : "标为已读";
        }
        // Listeners are set only when 0x8 is present, as after the constructor's invalidateAll.
        // They read presenter, comment and position when clicked, so later setter calls need no
        // reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(mCallback3);
            this.mboundView20.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback4);
            this.timeText.setOnClickListener(mCallback5);
        }
        // Worked example with a null comment: avatar and container are GONE, while mboundView14,
        // mboundView17, mboundView18 and mboundView3 are VISIBLE. The texts and image URLs are
        // null.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, choseDrawable);
            // avatar takes the opposite visibility from mboundView17 and mboundView18, both driven
            // by show, so those two sides never appear together.
            this.avatar.setVisibility(shownVisibility);
            this.container.setVisibility(normalVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, commentTitle);
            // The app logo URL feeds two image views, mboundView11 and mboundView15, just as the
            // app name feeds mboundView12 and mboundView16.
            ImageBindings.loadUrl(this.mboundView11, commentAppLogo, null);
            TextViewBindingAdapter.setText(this.mboundView12, commentAppName);
            TextViewBindingAdapter.setText(this.mboundView13, readNum);
            this.mboundView14.setVisibility(appBarVisibility);
            ImageBindings.loadUrl(this.mboundView15, commentAppLogo, null);
            TextViewBindingAdapter.setText(this.mboundView16, commentAppName);
            this.mboundView17.setVisibility(hiddenWhenShown);
            this.mboundView18.setVisibility(hiddenWhenShown);
            ImageBindings.loadUrl(this.mboundView2, commentHeadimg, null);
            this.mboundView3.setVisibility(unreadVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, userName);
            TextViewBindingAdapter.setText(this.mboundView5, commentCreateAt);
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.mboundView6, deleteStrokeColor);
            this.mboundView7.setTextColor(deleteTextColor);
            ImageBindings.loadUrl(this.mboundView9, firstImage, null);
            TextViewBindingAdapter.setText(this.timeText, readToggleText);
        }
    }
    // click listeners, one per source id
    private final View.OnClickListener mCallback3;
    /**
     * The four listeners are final and assigned in the constructor before invalidateAll runs, so
     * executeBindings never sees them null.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    /**
     * Copies the fields into locals per click, then dispatches on the listener's source id: 1 from
     * avatar, 2 from mboundView6, 3 from timeText, 4 from mboundView20. Any other id does nothing.
     */
    @Override
    public final void handleItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                NewsCommentModel presenter = this.presenter;
                Integer position = this.position;
                // Only the presenter is checked here, because this call uses no comment data.
                if (presenter != null) {
                    presenter.refreshAt(position);
                }
                break;
            }
            case 2: {
                NewsCommtBean comment = this.comment;
                Integer position = this.position;
                NewsCommentModel presenter = this.presenter;
                // Both presenter and comment must be set, otherwise the click is ignored. The
                // dialog gets the comment's fields as read at click time, not the values cached by
                // executeBindings.
                if (presenter != null && comment != null) {
                    presenter.showReplyDialog(comment.is_normal(), comment.getId(), comment.getHeadimg(), comment.getContent(), comment.getUser_name(), comment.is_read(), position);
                }
                break;
            }
            case 3: {
                NewsCommentModel presenter = this.presenter;
                NewsCommtBean comment = this.comment;
                Integer position = this.position;
                if (presenter != null && comment != null) {
                    // Passes the is_read value read now, the same field that chose timeText's
                    // label in executeBindings.
                    presenter.confirmMarkRead(comment.getId(), comment.is_read(), position);
                }
                break;
            }
            case 4: {
                NewsCommentModel presenter = this.presenter;
                NewsCommtBean comment = this.comment;
                Integer position = this.position;
                if (presenter != null && comment != null) {
                    // Needs only the comment's id and the position, but still skips the call when
                    // the comment is null.
                    presenter.confirmDelete(comment.getId(), position);
                }
                break;
            }
        }
    }
}
