/*
 * Binds one MyForumBean answer row to its views and routes two clicks to a DiscussAnswerVModel.
 * Setters store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and, when the forum changed or a full invalidation is
 * pending, recomputes every text, image and visibility from the bean. The presenter is also
 * observed through registration slot 0, while handleItemClick reads the stored presenter, forum
 * and position at click time. The constructor ends with invalidateAll so the first pass attaches
 * the click listeners.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.DiscussAnswerVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemDiscussAnswerBindingImpl extends ItemDiscussAnswerBinding  implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Views that carry no binding tag are found by id and given fixed slots 12 and 13 in the
        // array mapBindings fills; the constructor casts those slots into layout and collapseText.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll, 12);
        viewsWithIds.put(R.id.disply_tv, 13);
    }
    // views
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final LinearLayout expandLayout;
    @NonNull
    private final QMUIRoundLinearLayout replyLayout;
    @NonNull
    private final QMUIRadiusImageView avatarImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView tagText;
    @NonNull
    private final QMUIRoundLinearLayout deletedLayout;
    @NonNull
    private final QMUIRoundLinearLayout normalLayout;
    @NonNull
    private final View divider;
    // listeners
    private final View.OnClickListener replyClickListener;
    private final View.OnClickListener rootClickListener;

    /**
     * Starts with every bit set so hasPendingBindings reports true during construction; the
     * constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemDiscussAnswerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-slot array, one slot per tagged or
        // id-mapped view; includedLayouts is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    private ItemDiscussAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot. setPresenter registers the handler in slot 0.
        super(bindingComponent, root, 1
            , (com.vallavel.gaogao.view.CollapseToTextView) bindings[13]
            , (com.vallavel.gaogao.view.ExpandableTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Binding tags are only needed while mapBindings collects the views, so each captured
        // tagged view has its tag reset to null; collapseText and layout were found by id and have
        // no binding tag to clear.
        this.expandText.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expandLayout = (android.widget.LinearLayout) bindings[10];
        this.expandLayout.setTag(null);
        this.replyLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11];
        this.replyLayout.setTag(null);
        this.avatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[6];
        this.tagText.setTag(null);
        this.deletedLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7];
        this.deletedLayout.setTag(null);
        this.normalLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.normalLayout.setTag(null);
        this.divider = (android.view.View) bindings[9];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        replyClickListener = new PositionClickListener(this, 2);
        rootClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1, 0x2 or 0x4 bits are replaced by 0x8;
                // everything is still refreshed because 0x8 alone passes both the 0xa and 0x8
                // checks in executeBindings.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x1 presenter bit and the 0x4
            // position bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the presenter registered in setPresenter, is observed; any other slot is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.vallavel.gaogao.viewmodel.DiscussAnswerVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.vallavel.gaogao.viewmodel.DiscussAnswerVModel Handler, int fieldId) {
        // Only a whole-object change (BR._all) marks the presenter dirty; a notification for a
        // single property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The numeric ids match the ones each setter passes to notifyPropertyChanged; an unknown
        // id changes nothing and returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (7 == variableId) {
            setMyForum((com.vallavel.gaogao.model.MyForumBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.DiscussAnswerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyForum(@Nullable com.vallavel.gaogao.model.MyForumBean MyForum) {
        this.mMyForum = MyForum;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask, so a new forum bean recomputes all view state on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 is in neither executeBindings mask, so a new position changes no view and is
            // only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.DiscussAnswerVModel Handler) {
        // Registering before storing moves the observer from the previous presenter to this one,
        // so its change notifications reach onFieldChange with slot 0.
        updateRegistration(0, Handler);
        this.mPresenter = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // flags: 0x1 handler, 0x2 myForum, 0x4 position, 0x8 first binding
        long dirtyFlags;
        // Snapshotting and zeroing the flags under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value below comes from the same bean even if setMyForum
        // runs meanwhile.
        MyForumBean myForum = this.mMyForum;
            java.lang.String myForumName = null;
            // Each value is only applied under the same 0xa mask that computes it, so these
            // initial zeros and nulls never reach a view unchanged by the block below.
            int showVisibility = 0;
            int normalVisibility = 0;
        Drawable memberDrawable = null;
            java.lang.String myForumCreate_at = null;
            java.lang.String myForumHeadimg = null;
            int deletedVisibility = 0;
            int notDeletedVisibility = 0;
            int zeroNormalVisibility = 0;
            int showGoneVisibility = 0;

        if((dirtyFlags & 0xaL) != 0) {
                int myForumIs_normal = 0;
                boolean myForumChose = false;
                boolean myForumShow = false;
                int myForumIs_deleted = 0;

                // A null bean leaves the ints at 0 and the booleans false, so it renders like
                // is_normal 0, is_deleted 0, show false, chose false: normalLayout, expandText,
                // expandLayout and divider VISIBLE; deletedLayout, tagText and image GONE;
                // gy_member_off on image; null name, time and avatar url.
                if (myForum != null) {
                    // read myForum.is_normal
                    myForumIs_normal = myForum.is_normal();
                    // read myForum.chose
                    myForumChose = myForum.getChose();
                    // read myForum.show
                    myForumShow = myForum.getShow();
                    // read myForum.is_deleted
                    myForumIs_deleted = myForum.is_deleted();
                    // read myForum.create_at
                    myForumCreate_at = myForum.getCreate_at();
                    // read myForum.headimg
                    myForumHeadimg = myForum.getHeadimg();
                    // read myForum.name
                    myForumName = myForum.getName();
                }
                    if(myForumChose) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    if(myForumShow) {
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                // read myForum.is_normal == 1
                boolean myForumIsNormal = myForumIs_normal == 1;
                // read myForum.is_normal == 0
                boolean myForumIsNotNormal = myForumIs_normal == 0;

                // read myForum.chose ? @drawable/gy_member_on : @drawable/gy_member_off
                memberDrawable = myForumChose ? AppCompatResources.getDrawable(image.getContext(), R.drawable.gy_member_on) : AppCompatResources.getDrawable(image.getContext(), R.drawable.gy_member_off);
                // read myForum.show ? View.GONE : View.VISIBLE
                showGoneVisibility = myForumShow ? View.GONE : View.VISIBLE;
                // read myForum.show ? View.VISIBLE : View.GONE
                showVisibility = myForumShow ? View.VISIBLE : View.GONE;
                // read myForum.is_deleted == 1
                boolean myForumIsDeleted = myForumIs_deleted == 1;
                // read myForum.is_deleted == 0
                boolean myForumIsNotDeleted = myForumIs_deleted == 0;

                    if(myForumIsNormal) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    if(myForumIsNotNormal) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    if(myForumIsDeleted) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                    if(myForumIsNotDeleted) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                // read myForum.is_normal == 1 ? View.VISIBLE : View.GONE
                normalVisibility = myForumIsNormal ? View.VISIBLE : View.GONE;
                // read myForum.is_deleted == 1 ? View.VISIBLE : View.GONE
                deletedVisibility = myForumIsDeleted ? View.VISIBLE : View.GONE;
                // read myForum.is_deleted == 0 ? View.VISIBLE : View.GONE
                notDeletedVisibility = myForumIsNotDeleted ? View.VISIBLE : View.GONE;
                // read myForum.is_normal == 0 ? View.VISIBLE : View.GONE
                zeroNormalVisibility = myForumIsNotNormal ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Every view write sits under one check, so a forum change updates all of them
            // together while a presenter or position change updates none.
            this.expandText.setVisibility(notDeletedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.image, memberDrawable);
            this.image.setVisibility(showVisibility);
            this.expandLayout.setVisibility(showGoneVisibility);
            // headimg is passed as read, so loadUrl gets null when the bean is null or has no
            // image.
            ImageBindings.loadUrl(this.avatarImage, myForumHeadimg, null);
            TextViewBindingAdapter.setText(this.nameText, myForumName);
            TextViewBindingAdapter.setText(this.timeText, myForumCreate_at);
            this.tagText.setVisibility(deletedVisibility);
            // deletedLayout follows is_normal == 1 and normalLayout follows is_normal == 0, as
            // computed above.
            this.deletedLayout.setVisibility(normalVisibility);
            this.normalLayout.setVisibility(zeroNormalVisibility);
            this.divider.setVisibility(showGoneVisibility);
        }
        // 0x8 is set only by invalidateAll, so the listeners are attached on the first pass or a
        // full invalidation. image gets the id 1 listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(this.rootClickListener);
            // replyLayout gets the id 2 listener, so a tap on it leads to confirmDelete.
            this.replyLayout.setOnClickListener(this.replyClickListener);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int viewId, android.view.View callbackArg_0) {
        // Dispatches on the id given to each PositionClickListener in the constructor; ids other
        // than 1 and 2 do nothing.
        switch(viewId) {
            case 2: {
                // localize variables for thread safety
                DiscussAnswerVModel handler = this.mPresenter;
                MyForumBean myForum = this.mMyForum;
                java.lang.Integer position = this.mPosition;
                // Delete needs both a presenter and a bean to supply the id; position is forwarded
                // even when null.
                if (handler != null && myForum != null) {
                    handler.confirmDelete(myForum.getId(), position);
                }
                break;
            }
            case 1: {
                // postIndex needs only the presenter; myForum may be null here, and position is
                // forwarded as stored, possibly null.
                DiscussAnswerVModel handler = this.mPresenter;
                java.lang.Integer position = this.mPosition;
                if (handler != null) {
                    handler.postIndex(position);
                }
                break;
            }
        }
    }
}
