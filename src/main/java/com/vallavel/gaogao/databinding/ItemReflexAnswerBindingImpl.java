/*
 * Binds one reply row to a reply bean and a presenter. Each setter stores its value, sets a bit in
 * a shared dirty mask and requests a rebind; executeBindings later snapshots that mask and writes
 * reply data into the views. The bits are 0x1 presenter, 0x2 reply, 0x4 position and 0x8 full
 * rebind. Only 0x2 and 0x8 lead to view writes, because the click callback reads presenter and
 * position when the click arrives. The presenter is observed as local field 0, so its
 * notifications set bit 0x1 through onFieldChange.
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
import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ReflexAnswerVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * The binding acts as its own click callback: each PositionClickListener is built with an id, and
 * handleItemClick switches on that id.
 */
public class ItemReflexAnswerBindingImpl extends ItemReflexAnswerBinding implements PositionClickListener.PositionClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the views with ids R.id.ll and R.id.disply_tv in slots 13 and 14 of the array that
     * mapBindings fills. These two are the only views the constructor takes without clearing their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener with id 2, attached to replyLayout on a full rebind.
     */
    @Nullable
    private final View.OnClickListener replyClickListener;
    /**
     * Listener with id 1, attached to avatarImage on a full rebind.
     */
    @Nullable
    private final View.OnClickListener itemClickListener;
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout likeLayout;
    @NonNull
    private final QMUIRoundLinearLayout replyLayout;
    @NonNull
    private final QMUIRadiusImageView headImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView replyCountText;
    @NonNull
    private final QMUIRoundLinearLayout parentLayout;
    @NonNull
    private final ExpandableTextView contentText;
    @NonNull
    private final QMUIRoundLinearLayout quoteLayout;
    /**
     * Starts at -1 in the constructor, but invalidateAll at the end of the constructor replaces
     * that with 0x8 alone.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll, 13);
        ItemReflexAnswerBindingImpl.sViewsWithIds.put(R.id.disply_tv, 14);
    }
    
    public ItemReflexAnswerBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root's view tree into a 15-slot array, slots 0 to 14. The private
        // constructor casts those slots by index, so the layout's slot numbers and this count have
        // to stay in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, ItemReflexAnswerBindingImpl.sIncludes, ItemReflexAnswerBindingImpl.sViewsWithIds));
    }
    
    private ItemReflexAnswerBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array) {
        // The 1 tells the base class there is one observable local field: the presenter,
        // registered as field 0 in setPresenter.
        super(bindingComponent, root, 1, (CollapseToTextView) array[14], (ExpandableTextView) array[5], (ImageView) array[1], (LinearLayout) array[13]);
        this.mDirtyFlags = -1L;
        // Clears the tags on the bound views once mapBindings has located them.
        this.expandedText.setTag((Object) null);
        this.avatarImage.setTag((Object) null);
        this.rootLayout = (QMUIRoundLinearLayout) array[0];
        this.rootLayout.setTag((Object) null);
        this.divider = (View) array[10];
        this.divider.setTag((Object) null);
        this.likeLayout = (LinearLayout) array[11];
        this.likeLayout.setTag((Object) null);
        this.replyLayout = (QMUIRoundLinearLayout) array[12];
        this.replyLayout.setTag((Object) null);
        this.headImage = (QMUIRadiusImageView) array[2];
        this.headImage.setTag((Object) null);
        this.nameText = (TextView) array[3];
        this.nameText.setTag((Object) null);
        this.timeText = (TextView) array[4];
        this.timeText.setTag((Object) null);
        this.replyCountText = (TextView) array[6];
        this.replyCountText.setTag((Object) null);
        this.parentLayout = (QMUIRoundLinearLayout) array[7];
        this.parentLayout.setTag((Object) null);
        this.contentText = (ExpandableTextView) array[8];
        this.contentText.setTag((Object) null);
        this.quoteLayout = (QMUIRoundLinearLayout) array[9];
        this.quoteLayout.setTag((Object) null);
        // Associates this binding with its root view.
        setRootTag(root);
        this.replyClickListener = new PositionClickListener(this, 2);
        this.itemClickListener = new PositionClickListener(this, 1);
        // Requests the first full bind, which both fills the views and attaches the click
        // listeners.
        this.invalidateAll();
    }
    
    /**
     * Reached through onFieldChange when the observed presenter notifies. Only field id 0 sets the
     * presenter bit and returns true, which tells the base class a rebind is needed; any other
     * field id returns false.
     */
    private boolean onChangeViewModel(final ReflexAnswerVModel reflexAnswerVModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (7 == n) {
            this.setMyReply((MyReplyBean) o);
        } else if (16 == n) {
            this.setPosition((Integer) o);
        } else {
            if (24 != n) {
                return false;
            }
            this.setPresenter((ReflexAnswerVModel) o);
        }
        return true;
    }
    
    @Override
    public void setMyReply(@Nullable final MyReplyBean myReply) {
        this.myReply = myReply;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }
    
    @Override
    public void setPosition(@Nullable final Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Override
    public void setPresenter(@Nullable final ReflexAnswerVModel presenter) {
        this.updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    /**
     * Overwrites all pending bits with 0x8, which executeBindings treats as a refresh of every
     * reply view plus the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, @Nullable final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModel((ReflexAnswerVModel) o, n2);
            }
        }
    }
    
    @Override
    public final void handleItemClick(final int n, final View view) {
        switch (n) {
            default: {
                return;
            }
            case 2: {
                final ReflexAnswerVModel presenter = this.presenter;
                final MyReplyBean myReply = this.myReply;
                final Integer position = this.position;
                if (presenter != null && myReply != null) {
                    presenter.confirmDelete(myReply.getId(), position);
                }
                return;
            }
            case 1: {
                final ReflexAnswerVModel presenter = this.presenter;
                final Integer position = this.position;
                if (presenter != null) {
                    presenter.onItemRemoved(position);
                }
                return;
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MyReplyBean myReply = this.myReply;
        // Nonzero when the reply changed (0x2) or a full rebind is pending (0x8). A presenter-only
        // or position-only change skips the block and every view write.
        final long replyDirty = mDirtyFlags & 0xAL;
        String user_name;
        String headimg;
        Drawable choseDrawable;
        int shownVisibility;
        int normalParentVisibility;
        String quoteText;
        int notDeletedVisibility;
        String create_at;
        int abnormalParentVisibility;
        int deletedVisibility;
        int hiddenWhenShownVisibility;
        if (replyDirty != 0L) {
            MyReplyBean.ParentComment parent_comment;
            boolean chose;
            boolean show;
            int is_deleted;
            // A null reply still yields view values: no chosen badge, the avatar hidden,
            // is_deleted treated as 0 and no parent comment.
            if (myReply != null) {
                parent_comment = myReply.getParent_comment();
                chose = myReply.getChose();
                show = myReply.getShow();
                user_name = myReply.getUser_name();
                is_deleted = myReply.is_deleted();
                create_at = myReply.getCreate_at();
                headimg = myReply.getHeadimg();
            } else {
                headimg = null;
                parent_comment = null;
                chose = false;
                show = false;
                user_name = null;
                is_deleted = 0;
                create_at = null;
            }
            if (replyDirty != 0L) {
                // Bits from 0x10 upward are set only in this local copy and record which branch
                // each condition took. The writes below test only 0xA and 0x8.
                mDirtyFlags |= chose ? 32L : 16L;
            }
            if ((mDirtyFlags & 0xAL) != 0L) {
                if (show) {
                    mDirtyFlags = mDirtyFlags | 0x200L | 0x800L;
                } else {
                    mDirtyFlags = mDirtyFlags | 0x100L | 0x400L;
                }
            }
            int is_normal;
            String name;
            String content;
            // A missing parent comment gives is_normal 0, which shows quoteLayout below, with a
            // null name and content.
            if (parent_comment != null) {
                is_normal = parent_comment.is_normal();
                content = parent_comment.getContent();
                name = parent_comment.getName();
            } else {
                is_normal = 0;
                content = null;
                name = null;
            }
            choseDrawable = chose ? AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.gy_member_on)
                    : AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.gy_member_off);
            // show switches the row between two modes: when true, avatarImage appears and divider
            // and likeLayout disappear; when false, the reverse.
            hiddenWhenShownVisibility = show ? View.GONE : View.VISIBLE;
            shownVisibility = show ? View.VISIBLE : View.GONE;
            // Both comparisons are exact. An is_deleted of 1 shows replyCountText, 0 shows
            // expandedText, and any other value, say 2, hides both.
            final boolean deleted = is_deleted == 1;
            final boolean notDeleted = is_deleted == 0;
            if ((mDirtyFlags & 0xAL) != 0L) {
                mDirtyFlags |= deleted ? 8192L : 4096L;
            }
            if ((mDirtyFlags & 0xAL) != 0L) {
                mDirtyFlags |= notDeleted ? 128L : 64L;
            }
            // The same exact matching applies to is_normal: 1 shows parentLayout, 0 shows
            // quoteLayout, and other values hide both.
            final boolean parentNormal = is_normal == 1;
            final boolean parentNotNormal = is_normal == 0;
            final String mention = "@" + name;
            deletedVisibility = deleted ? View.VISIBLE : View.GONE;
            notDeletedVisibility = notDeleted ? View.VISIBLE : View.GONE;
            if ((mDirtyFlags & 0xAL) != 0L) {
                mDirtyFlags |= parentNormal ? 32768L : 16384L;
            }
            if ((mDirtyFlags & 0xAL) != 0L) {
                mDirtyFlags |= parentNotNormal ? 131072L : 65536L;
            }
            normalParentVisibility = parentNormal ? View.VISIBLE : View.GONE;
            abnormalParentVisibility = parentNotNormal ? View.VISIBLE : View.GONE;
            final String mentionPrefix = mention + ":";
            // Java string concatenation writes null as the text null. So a name of A with content
            // ok gives @A:ok, and a missing parent comment gives @null:null.
            quoteText = mentionPrefix + content;
        } else {
            // These defaults only satisfy definite assignment; the view block is guarded by the
            // same 0xA test, so they are never applied.
            headimg = null;
            quoteText = null;
            hiddenWhenShownVisibility = 0;
            deletedVisibility = 0;
            choseDrawable = null;
            notDeletedVisibility = 0;
            normalParentVisibility = 0;
            abnormalParentVisibility = 0;
            shownVisibility = 0;
            user_name = null;
            create_at = null;
        }
        if ((0xAL & mDirtyFlags) != 0L) {
            this.expandedText.setVisibility(notDeletedVisibility);
            // The badge drawable comes from chose, while the avatar's visibility comes from show.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, choseDrawable);
            this.avatarImage.setVisibility(shownVisibility);
            this.divider.setVisibility(hiddenWhenShownVisibility);
            this.likeLayout.setVisibility(hiddenWhenShownVisibility);
            // Passes headimg, which may be null, to ImageBindings.loadUrl for headImage.
            ImageBindings.loadUrl(this.headImage, headimg, null);
            TextViewBindingAdapter.setText(this.nameText, user_name);
            TextViewBindingAdapter.setText(this.timeText, create_at);
            this.replyCountText.setVisibility(deletedVisibility);
            this.parentLayout.setVisibility(normalParentVisibility);
            // The joined mention string goes to contentText, slot 8 of the mapped array.
            TextViewBindingAdapter.setText(this.contentText, quoteText);
            this.quoteLayout.setVisibility(abnormalParentVisibility);
        }
        // Listeners are attached only on a full rebind. They read the current variables at click
        // time, so later setter calls never need to reattach them.
        if ((mDirtyFlags & 0x8L) != 0L) {
            this.avatarImage.setOnClickListener(this.itemClickListener);
            this.replyLayout.setOnClickListener(this.replyClickListener);
        }
    }
}
