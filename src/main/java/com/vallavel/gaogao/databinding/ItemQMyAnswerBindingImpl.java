/*
 * Keeps a list-item layout in step with a post bean and routes its two clickable views to a
 * presenter. Each setter stores its variable, sets a bit in a shared dirty mask and requests a
 * rebind. executeBindings later takes and clears that mask, and only the post bit or a full
 * invalidate rebuilds the views: texts, an avatar URL, a drawable and visibilities derived from
 * the post. Presenter and position refresh nothing on screen and are read only when a click
 * reaches handleItemClick.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.MyAnswerVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemQMyAnswerBindingImpl extends ItemQMyAnswerBinding implements PositionClickListener.PositionClickCallback {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Puts two layout ids that carry no binding expressions into slots 11 and 12, so mapBindings
     * places them in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 11);
        sViewsWithIds.put(R.id.disply_tv, 12);
    }

    private final QMUIRoundLinearLayout rootLayout;

    private final QMUIRoundLinearLayout tagLayout;

    private final QMUIRadiusImageView avatarImage;

    private final TextView nameView;

    private final TextView timeView;
    private final QMUIRoundLinearLayout vipLayout;
    private final View divider;

    private final LinearLayout footerLayout;

    private final android.view.View.OnClickListener followClickListener;
    private final android.view.View.OnClickListener commentClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any pass; every read and write happens under this object's lock.
     */
    private long dirtyFlags = -1L;

    public ItemQMyAnswerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the bindings array for slots 0 to 12, which covers the tagged views plus slots
        // 11 and 12 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange when the registered presenter reports a change. Only fieldId 0
     * sets bit 0x1 and returns true, and because 0x1 lies outside every mask in executeBindings,
     * the resulting pass updates no view.
     */
    private boolean onPresenterChanged(MyAnswerVModel Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setForumPost((com.vallavel.gaogao.model.MyForumBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.MyAnswerVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setForumPost(@Nullable com.vallavel.gaogao.model.MyForumBean ForumPost) {
        // Bit 0x2 lies inside the 0xa mask, so the next pass rereads every post field and updates
        // all post-driven views; requestRebind schedules that pass instead of running it here.
        this.forumPost = ForumPost;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x4 lies outside every mask in executeBindings, so a new position changes no view
        // and is only read when a click reaches handleItemClick.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable MyAnswerVModel Presenter) {
        // Registers the presenter in observable slot 0 so its change events reach onFieldChange,
        // replacing whatever was registered in that slot before.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped. 0x8 still passes both the
                // 0x8 listener check and the 0xa view check, so the next pass reattaches the
                // listeners and rebinds every post view.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass marks its
        // bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxForumPostTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxForumPostHeadimg = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxForumPostCreateAt = null;
        android.graphics.drawable.Drawable tagLayoutAndroidExtraTagLayoutAndroidDrawableForumPostChoseBooleanGyMemberOnGyMemberOff = null;
        int forumPostIsNormal = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxForumPostName = null;
        int videoLayoutVideoLayoutVISIBLEVideoLayoutGONE = 0;
        int videoLayoutVideoLayoutGONEVideoLayoutVISIBLE = 0;
        int tagLayoutVISIBLETagLayoutGONE = 0;
        int tagLayoutRootGONEVISIBLE = 0;
        boolean forumPostChoseBoolean = false;
        boolean forumPostShowBoolean = false;
        boolean forumPostIsNormalOne = false;
        boolean forumPostIsNormalZero = false;
        com.vallavel.gaogao.model.MyForumBean ForumPost = this.forumPost;
        // Mask 0xa is post (0x2) or full invalidate (0x8). With a null post every local keeps its
        // default: null strings, false flags and an is_normal of 0.
        if ((dirtyFlags & 0xaL) != 0) {

                if (ForumPost != null) {
                    // read ForumPost.is_normal
                    forumPostIsNormal = ForumPost.is_normal();
                    // read ForumPost.chose
                    forumPostChoseBoolean = ForumPost.getChose();
                    // read ForumPost.title
                    androidxDatabindingViewDataBindingSafeUnboxForumPostTitle = ForumPost.getTitle();
                    // read ForumPost.show
                    forumPostShowBoolean = ForumPost.getShow();
                    // read ForumPost.create_at
                    androidxDatabindingViewDataBindingSafeUnboxForumPostCreateAt = ForumPost.getCreate_at();
                    // read ForumPost.headimg
                    androidxDatabindingViewDataBindingSafeUnboxForumPostHeadimg = ForumPost.getHeadimg();
                    // read ForumPost.name
                    androidxDatabindingViewDataBindingSafeUnboxForumPostName = ForumPost.getName();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(forumPostChoseBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(forumPostShowBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read ForumPost.is_normal == 1
            forumPostIsNormalOne = forumPostIsNormal == 1;
            // read ForumPost.is_normal == 0
            forumPostIsNormalZero = forumPostIsNormal == 0;
            // read ForumPost.chose ? gy_member_on : gy_member_off
            tagLayoutAndroidExtraTagLayoutAndroidDrawableForumPostChoseBooleanGyMemberOnGyMemberOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), forumPostChoseBoolean ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // read ForumPost.show ? GONE : VISIBLE
            tagLayoutVISIBLETagLayoutGONE = ((forumPostShowBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ForumPost.show ? VISIBLE : GONE
            videoLayoutVideoLayoutVISIBLEVideoLayoutGONE = ((forumPostShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xaL) != 0) {
                if(forumPostIsNormalOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(forumPostIsNormalZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read ForumPost.is_normal == 1 ? VISIBLE : GONE
            videoLayoutVideoLayoutGONEVideoLayoutVISIBLE = ((forumPostIsNormalOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ForumPost.is_normal == 0 ? VISIBLE : GONE
            tagLayoutRootGONEVISIBLE = ((forumPostIsNormalZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners depend on no variable, so they are attached only on a full invalidate:
        // imageView gets the listener built with id 1, and tagLayout gets the one built with id 2.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(commentClickListener);
            this.tagLayout.setOnClickListener(followClickListener);
        }
        // Example: show true, chose true and is_normal 1 give imageView VISIBLE with gy_member_on,
        // roundLayout VISIBLE, vipLayout GONE, and divider and footerLayout GONE. A null post
        // gives imageView GONE with gy_member_off, roundLayout GONE, vipLayout VISIBLE, and
        // divider and footer VISIBLE. An is_normal of 2 hides both roundLayout and vipLayout.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, tagLayoutAndroidExtraTagLayoutAndroidDrawableForumPostChoseBooleanGyMemberOnGyMemberOff);
            this.imageView.setVisibility(videoLayoutVideoLayoutVISIBLEVideoLayoutGONE);
            this.roundLayout.setVisibility(videoLayoutVideoLayoutGONEVideoLayoutVISIBLE);
            ImageBindings.loadUrl(this.avatarImage, androidxDatabindingViewDataBindingSafeUnboxForumPostHeadimg, null);
            TextViewBindingAdapter.setText(this.nameView, androidxDatabindingViewDataBindingSafeUnboxForumPostName);
            TextViewBindingAdapter.setText(this.timeView, androidxDatabindingViewDataBindingSafeUnboxForumPostCreateAt);
            this.vipLayout.setVisibility(tagLayoutRootGONEVISIBLE);
            this.divider.setVisibility(tagLayoutVISIBLETagLayoutGONE);
            this.footerLayout.setVisibility(tagLayoutVISIBLETagLayoutGONE);
            TextViewBindingAdapter.setText(this.expandableText, androidxDatabindingViewDataBindingSafeUnboxForumPostTitle);
        }
    }

    /**
     * Reads presenter, post and position when the click arrives, so it acts on the values set last
     * even before a rebind. Id 1 passes the position to markPosition, and id 2 passes the post id
     * and position to confirmDelete. Any other id does nothing, and a null presenter, or for id 2
     * a null post, skips the call. The position may be null and is passed as is.
     */
    @Override
    public final void handleItemClick(int id, View view) {
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter
        com.vallavel.gaogao.viewmodel.MyAnswerVModel Presenter = presenter;
        // Position
        java.lang.Integer Position = position;
        // ForumPost != null
        boolean ForumPostJavaLangObjectNull = false;
        // ForumPost
        com.vallavel.gaogao.model.MyForumBean ForumPost = forumPost;

        switch(id) {
            case 1: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.markPosition(Position);
                }
                break;
            }
            case 2: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // ForumPost != null
                ForumPostJavaLangObjectNull = (ForumPost) != (null);
                if ((PresenterJavaLangObjectNull) && (ForumPostJavaLangObjectNull)) {
                    Presenter.confirmDelete(ForumPost.getId(), Position);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): ForumPost
        flag 2 (0x4L): Position
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including 0x1 and 0x4, which refresh no view.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, where setPresenter registers, is observed, matching the one observable slot
        // given to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged((MyAnswerVModel) object, fieldId);
        }
        return false;
    }

    private ItemQMyAnswerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 12, 1, 11, 5 and 6 fill the public view fields; slots 11 and 12 come from
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.vallavel.gaogao.view.CollapseTextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5]
            , (com.vallavel.gaogao.view.ExpandableTextView) bindings[6]
            );
        // Each located view has its tag cleared once a field holds it.
        this.imageView.setTag(null);
        this.roundLayout.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[10];
        this.tagLayout.setTag(null);
        this.avatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.vipLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7];
        this.vipLayout.setTag(null);
        this.divider = (android.view.View) bindings[8];
        this.divider.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[9];
        this.footerLayout.setTag(null);
        this.expandableText.setTag(null);
        setRootTag(root);
        // listeners
        followClickListener = new PositionClickListener(this, 2);
        commentClickListener = new PositionClickListener(this, 1);
        // Runs last, so the first pass sees every view field assigned; the 0x8 it sets binds the
        // listeners and the post views together.
        invalidateAll();
    }
}
