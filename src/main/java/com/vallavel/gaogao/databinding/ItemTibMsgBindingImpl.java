/*
 * Binds one forum message row to a MyForumBean and routes its three clickable views to a
 * ForumMessageVModel. Setters store a value, set a dirty bit and request a rebind; executeBindings
 * then takes the bits and redraws the views when the forum or a full rebind is pending. The
 * presenter is also registered as an observed object, so its change notices arrive through
 * onFieldChange. Clicks reach handleItemClick through PositionClickListener ids 1 to 3, which read
 * the stored forum, presenter and position at click time rather than at bind time.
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
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.ForumMessageVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemTibMsgBindingImpl extends ItemTibMsgBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 8 are the tagged views whose tags the constructor clears; ll and ll_read take
        // the last two slots of the 11 mapped.
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.ll_read, 10);
    }
    // views
    @NonNull
    private final QMUIRoundLinearLayout cardRoot;
    @NonNull
    private final QMUIRoundLinearLayout cardLeft;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout readContainer;
    @NonNull
    private final QMUIRoundLinearLayout cardRight;
    // listeners
    @Nullable
    private final View.OnClickListener readClickListener;
    @Nullable
    private final View.OnClickListener commentClickListener;
    @Nullable
    private final View.OnClickListener moreClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemTibMsgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTibMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setPresenter fills at index 0 through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[7]
            );
        this.imageView.setTag(null);
        this.cardRoot = (QMUIRoundLinearLayout) bindings[0];
        this.cardRoot.setTag(null);
        this.cardLeft = (QMUIRoundLinearLayout) bindings[2];
        this.cardLeft.setTag(null);
        this.createTimeView = (TextView) bindings[3];
        this.createTimeView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.readContainer = (LinearLayout) bindings[6];
        this.readContainer.setTag(null);
        this.cardRight = (QMUIRoundLinearLayout) bindings[8];
        this.cardRight.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        readClickListener = new PositionClickListener(this, 2);
        commentClickListener = new PositionClickListener(this, 1);
        moreClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is the only bit that attaches the click
                // listeners, and it lies inside the 0xa mask, so it also redraws every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 16 and 24 route to the forum, position and presenter setters; any other id is
        // left unhandled and reported as not set.
        if (7 == variableId) {
            setForum((MyForumBean) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((ForumMessageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForum(@Nullable MyForumBean Forum) {
        this.forum = Forum;
        synchronized(this) {
            // Bit 0x2 lies inside the 0xa mask that executeBindings tests, so a new forum redraws
            // all the row views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x4 is not inside any mask that executeBindings writes views for; the position
            // only matters when a click reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ForumMessageVModel Presenter) {
        // Registering at slot 0 makes later property changes on the presenter arrive in
        // onFieldChange with localFieldId 0.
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
                return onPresenterChanged((ForumMessageVModel) object, fieldId);
        }
        return false;
    }
    private boolean onPresenterChanged(ForumMessageVModel Presenter, int fieldId) {
        // any change of the presenter itself
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int id, View v) {
        switch(id) {
            case 2: {
                // localize variables for thread safety
                // presenter
                ForumMessageVModel presenter = this.presenter;
                // forum
                MyForumBean forum = this.forum;
                // position
                Integer position = this.position;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // forum != null
                boolean forumJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                forumJavaLangObjectNull = (forum) != (null);
                if (presenterJavaLangObjectNull && forumJavaLangObjectNull) {




                    // Only presenter and forum are checked, so position may reach the presenter as
                    // null if it was never set.
                    presenter.toggleRead(forum.getId(), forum.is_read(), position);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                ForumMessageVModel presenter = this.presenter;
                // position
                Integer position = this.position;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // The checkbox action needs no forum, so only the presenter must be non-null
                    // here.
                    presenter.confirmCheckBox(position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                ForumMessageVModel presenter = this.presenter;
                // forum
                MyForumBean forum = this.forum;
                // position
                Integer position = this.position;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // forum != null
                boolean forumJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                forumJavaLangObjectNull = (forum) != (null);
                if (presenterJavaLangObjectNull && forumJavaLangObjectNull) {




                    presenter.confirmDelete(forum.getId(), position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so a setter called while binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyForumBean forum = this.forum;
        // 0xa combines the forum bit 0x2 and the full-rebind bit 0x8; a presenter or position
        // change alone leaves this zero.
        long forumDirtyFlags = dirtyFlags & 0xaL;
        Drawable checkDrawable = null;
        int checkVisibility = 0;
        String forumCreate_at;
        String forumContent;
        int showGoneVisibility;
        String readText;
        int unreadVisibility;

        if (forumDirtyFlags != 0) {
                boolean forumChose;
                boolean forumShow;
                int forumIs_read;
                if (forum != null) {
                    // read forum.chose
                    forumChose = forum.getChose();
                    // read forum.show
                    forumShow = forum.getShow();
                    // read forum.create_at
                    forumCreate_at = forum.getCreate_at();
                    // read forum.is_read
                    forumIs_read = forum.is_read();
                    // read forum.content
                    forumContent = forum.getContent();
                }
                else {
                    // A null forum binds as empty: no time or content text, the off drawable with
                    // the check icon gone, the divider and read container shown, and is_read 0 so
                    // the unread card shows.
                    forumContent = null;
                    forumCreate_at = null;
                    forumChose = false;
                    forumShow = false;
                    forumIs_read = 0;
                }

                if(forumDirtyFlags != 0) {
                    if(forumChose) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(forumShow) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read forum.chose ? @drawable/gy_member_on : @drawable/gy_member_off
                checkDrawable = AppCompatResources.getDrawable(imageView.getContext(), forumChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
                // read forum.show ? View.GONE : View.VISIBLE
                showGoneVisibility = forumShow ? View.GONE : View.VISIBLE;
                // read forum.show ? View.VISIBLE : View.GONE
                int showVisibility = forumShow ? View.VISIBLE : View.GONE;
                // read forum.is_read == 1
                boolean forumIsRead = forumIs_read == 1;
                // read forum.is_read == 0
                boolean forumIsUnread = forumIs_read == 0;

                if((dirtyFlags & 0xaL) != 0) {
                    if(forumIsRead) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(forumIsUnread) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Picks one of two fixed labels: is_read 1 gives the first, and any other value, 0
                // or otherwise, gives the second.
                readText = forumIsRead ? "\u6807\u4e3a\u672a\u8bfb" : "\u6807\u4e3a\u5df2\u8bfb";
                // read forum.is_read == 0 ? View.VISIBLE : View.GONE
                unreadVisibility = forumIsUnread ? View.VISIBLE : View.GONE;
                checkVisibility = showVisibility;
        }
        else {
            // These values are never applied, because the view writes below need the same 0xa bits
            // that were zero here.
            forumContent = null;
            forumCreate_at = null;
            readText = null;
            unreadVisibility = 0;
            showGoneVisibility = 0;
        }
        // Listeners are attached only on a full rebind; they stay valid afterwards because they
        // read the current fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(this.commentClickListener);
            this.cardRight.setOnClickListener(this.moreClickListener);
            this.textView.setOnClickListener(this.readClickListener);
        }
        // The same views are rewritten for any forum change, even if only one of its fields
        // differs from the last pass.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, checkDrawable);
            this.imageView.setVisibility(checkVisibility);
            this.cardLeft.setVisibility(unreadVisibility);
            TextViewBindingAdapter.setText(this.createTimeView, forumCreate_at);
            TextViewBindingAdapter.setText(this.contentView, forumContent);
            this.dividerView.setVisibility(showGoneVisibility);
            this.readContainer.setVisibility(showGoneVisibility);
            TextViewBindingAdapter.setText(this.textView, readText);
        }
    }
}
