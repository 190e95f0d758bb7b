/*
 * Binds one reply list item. A reply bean fills the texts, images and visibilities of about twenty
 * views, while a view model and a list position are kept only to answer two clicks. Each setter
 * stores its variable, sets a bit in a shared dirty mask under the object's lock and requests a
 * rebind. executeBindings later takes and clears that mask and rewrites views only when the bean
 * bit or the full-invalidation bit is set. Clicks return through handleItemClick with a type of 1
 * or 2, fixed when the constructor builds the two listeners.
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
import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.MyReplyViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Serves as the callback for both PositionClickListener instances, so the click type each listener
 * was built with selects the branch taken in handleItemClick.
 */
public class MyReplayItemBindingImpl extends MyReplayItemBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Built with click type 1 and attached to the avatar image, so an avatar click leads to the
     * view model's select with the current position.
     */
    private final android.view.View.OnClickListener memberClickListener;
    /**
     * Built with click type 2 and attached to memberLayout, so a click there leads to
     * confirmRemove with the bean's id and the position.
     */
    private final android.view.View.OnClickListener deleteClickListener;

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three ids that have no binding expressions to fixed slots 18, 19 and 20 of the
     * bindings array; the constructor hands these slots to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 18);
        sViewsWithIds.put(R.id.expandTextView, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
    }

    /**
     * Pending-work mask: 0x1 view model, 0x2 reply bean, 0x4 position, 0x8 full invalidation. It
     * starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8,
     * which still forces a complete first bind.
     */
    private long mDirtyFlags = -1L;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootCard;
    private final TextView titleView;
    private final TextView readNumView;
    private final LinearLayout tagLayout;
    private final QMUIRadiusImageView logoImage;
    private final TextView appNameView;
    private final View dividerView;
    private final LinearLayout infoLayout;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout memberLayout;
    private final QMUIRadiusImageView avatarImage;
    private final TextView userNameView;
    private final TextView createTimeView;
    private final ExpandableTextView contentView;
    private final LinearLayout parentLayout;
    private final QMUIRadiusImageView coverImage;
    private final TextView seriesTitleView;
    private final QMUIRadiusImageView parentLogoImage;

    public MyReplayItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the inflated tree into a 21-slot array with indices 0 to 20: tagged
        // views land in slots 0 to 17 and the id-only views in slots 18 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private MyReplayItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, which setViewModel
        // registers as slot 0. Slots 19, 1, 18 and 20 become the superclass's view fields, and
        // slot 1 is the avatar used throughout.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[19]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[20]
        );
        // Each binding tag is cleared right after lookup. The root instead gets the binding itself
        // through setRootTag.
        this.avatar.setTag(null);
        this.rootCard = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootCard.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.readNumView = (TextView) bindings[11];
        this.readNumView.setTag(null);
        this.tagLayout = (LinearLayout) bindings[12];
        this.tagLayout.setTag(null);
        this.logoImage = (QMUIRadiusImageView) bindings[13];
        this.logoImage.setTag(null);
        this.appNameView = (TextView) bindings[14];
        this.appNameView.setTag(null);
        this.dividerView = (View) bindings[15];
        this.dividerView.setTag(null);
        this.infoLayout = (LinearLayout) bindings[16];
        this.infoLayout.setTag(null);
        this.memberLayout = (QMUIRoundLinearLayout) bindings[17];
        this.memberLayout.setTag(null);
        this.avatarImage = (QMUIRadiusImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.userNameView = (TextView) bindings[3];
        this.userNameView.setTag(null);
        this.createTimeView = (TextView) bindings[4];
        this.createTimeView.setTag(null);
        this.contentView = (ExpandableTextView) bindings[5];
        this.contentView.setTag(null);
        this.parentLayout = (LinearLayout) bindings[6];
        this.parentLayout.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[7];
        this.coverImage.setTag(null);
        this.seriesTitleView = (TextView) bindings[8];
        this.seriesTitleView.setTag(null);
        this.parentLogoImage = (QMUIRadiusImageView) bindings[9];
        this.parentLogoImage.setTag(null);
        setRootTag(root);
        // listeners
        memberClickListener = new PositionClickListener(this, 1);
        deleteClickListener = new PositionClickListener(this, 2);
        // Runs after both listeners exist, because the first bind attaches them under bit 0x8.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 instead of OR-ing it, so any other pending bits are replaced. 0x8 alone
            // makes executeBindings attach listeners and recompute every bean-driven view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x1 and 0x4, which executeBindings does
            // not turn into view writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid = true;
        // The ids match the ones the setters pass to notifyPropertyChanged: 7 for the bean, 16 for
        // position and 24 for the view model. Any other id returns false. A value of the wrong
        // type fails at the cast with ClassCastException.
        switch (variableId) {

            case 7:
                setReplay((com.vallavel.gaogao.model.MyReplayBean) variable);
                break;
            case 16:
                setPosition((Integer) variable);
                break;

            case 24:
                setViewModel((com.vallavel.gaogao.viewmodel.MyReplyViewModel) variable);
                break;

            default:
                valid = false;
        }
        return valid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is observed; every other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onHandlerChange((com.vallavel.gaogao.viewmodel.MyReplyViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChange(com.vallavel.gaogao.viewmodel.MyReplyViewModel viewModel, int fieldId) {
        // Only field id 0 from the view model sets 0x1 and returns true to request a rebind; any
        // other id is ignored. Because executeBindings writes views only for 0x2 or 0x8, this bit
        // leads to no view change by itself.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

            default:
                return false;
        }
    }

    @Override
    public void setPosition(Integer position) {
        // The position is stored for click handling only. Its bit 0x4 triggers a rebind pass, but
        // no view reads it.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(
            com.vallavel.gaogao.viewmodel.MyReplyViewModel ViewModel) {
        // updateRegistration moves the observer from any earlier view model to this one, so its
        // changes reach onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setReplay(com.vallavel.gaogao.model.MyReplayBean replay) {
        // A new bean sets 0x2, one of the two bits in 0xa that make executeBindings recompute
        // every bean-driven view.
        this.replyBean = replay;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared in one locked step. A setter that runs during binding
            // therefore sets fresh bits that survive until the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so the whole pass works on one object even if
        // setReplay runs meanwhile.
        com.vallavel.gaogao.model.MyReplayBean replyBeanCache = replyBean;

        java.lang.String appNameCache = null;
        java.lang.String userNameCache = null;
        java.lang.String readNumCache = null;
        java.lang.String createAtCache = null;
        java.lang.String headimgCache = null;
        java.lang.String appLogoCache = null;
        android.graphics.drawable.Drawable choseDrawable = null;
        int avatarVisibility = 0;
        int infoVisibility = 0;
        int tagVisibility = 0;
        int parentVisibility = 0;
        java.lang.String parentAppNameCache = null;
        java.lang.String parentAppLogoCache = null;
        java.lang.String parentCoverCache = null;
        java.lang.String seriesTitleText = null;
        java.lang.String contentText = null;

        // 0xa is 0x2 | 0x8. With a null bean the getters are skipped and the defaults flow
        // through: chose and show are false and is_normal is 0. The result is the off drawable, a
        // hidden avatar, a visible info row, a hidden parent layout and visible tags.
        if ((dirtyFlags & 0xaL) != 0) {
            int replyBeanIs_normal = 0;
            com.vallavel.gaogao.model.MyReplayBean.ParentComment replyBeanParentComment = null;
            boolean replyBeanChose = false;
            boolean replyBeanShow = false;

            if (replyBeanCache != null) {
                // read replayBean.is_normal
                replyBeanIs_normal = replyBeanCache.is_normal();
                // read replayBean.app_name
                appNameCache = replyBeanCache.getApp_name();
                // read replayBean.user_name
                userNameCache = replyBeanCache.getUser_name();
                // read replayBean.read_num
                readNumCache = replyBeanCache.getRead_num();
                // read replayBean.create_at
                createAtCache = replyBeanCache.getCreate_at();
                // read replayBean.parent_comment
                replyBeanParentComment = replyBeanCache.getParent_comment();
                // read replayBean.chose
                replyBeanChose = replyBeanCache.getChose();
                // read replayBean.show
                replyBeanShow = replyBeanCache.getShow();
                // read replayBean.app_logo
                appLogoCache = replyBeanCache.getApp_logo();
                // read replayBean.headimg
                headimgCache = replyBeanCache.getHeadimg();
            }

            // record which branch of each conditional was taken
            if ((dirtyFlags & 0xaL) != 0) {
                if (replyBeanChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (replyBeanShow) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // Only exactly 1 counts as normal; 0, 2 or any other value takes the non-normal
            // branch.
            boolean replyBeanIsNormal = replyBeanIs_normal == (1);

            if (replyBeanChose) {
                // The drawable is resolved through the avatar's own context: gy_member_on when
                // chose is true, gy_member_off otherwise.
                choseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.gy_member_on);
            } else {
                choseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.gy_member_off);
            }
            // read replayBean.show?View.GONE:View.VISIBLE
            infoVisibility = ((replyBeanShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read replayBean.show?View.VISIBLE:View.GONE
            avatarVisibility = ((replyBeanShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if ((dirtyFlags & 0xaL) != 0) {
                if (replyBeanIsNormal) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            java.lang.String parentTitleCache = null;
            java.lang.String parentContentCache = null;
            java.lang.String parentSeriesTitleCache = null;
            java.lang.String parentNameCache = null;
            // With no parent comment all parent strings stay null. Example: series_title "S1" with
            // title "T" yields "S1:T" for seriesTitleView, and name "Ann" with content "hi" yields
            // "@Ann：hi" for contentView, using a full-width colon.
            if (replyBeanParentComment != null) {
                // read replayBean.parentComment.app_name
                parentAppNameCache = replyBeanParentComment.getApp_name();
                // read replayBean.parentComment.title
                parentTitleCache = replyBeanParentComment.getTitle();
                // read replayBean.parentComment.app_logo
                parentAppLogoCache = replyBeanParentComment.getApp_logo();
                // read replayBean.parentComment.cover
                parentCoverCache = replyBeanParentComment.getCover();
                // read replayBean.parentComment.content
                parentContentCache = replyBeanParentComment.getContent();
                // read replayBean.parentComment.series_title
                parentSeriesTitleCache = replyBeanParentComment.getSeries_title();
                // read replayBean.parentComment.name
                parentNameCache = replyBeanParentComment.getName();
            }

            // read replayBean.is_normal==1?View.VISIBLE:View.GONE
            parentVisibility = ((replyBeanIsNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read replayBean.is_normal==1?View.GONE:View.VISIBLE
            tagVisibility = ((replyBeanIsNormal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read replayBean.parentComment.series_title + ':'
            java.lang.String seriesTitlePrefix = (parentSeriesTitleCache) + (':');
            // read '@' + replayBean.parentComment.name
            java.lang.String mentionName = ('@') + (parentNameCache);
            // read (replayBean.parentComment.series_title + ':') + replayBean.parentComment.title
            seriesTitleText = (seriesTitlePrefix) + (parentTitleCache);
            // read '@' + replayBean.parentComment.name + '：'
            java.lang.String mentionPrefix = (mentionName) + ('：');
            // read (('@' + replayBean.parentComment.name) + '：') + replayBean.parentComment.content
            contentText = (mentionPrefix) + (parentContentCache);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once.
        // They read the view model, position and bean at click time, so later changes need no
        // reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(memberClickListener);
            this.memberLayout.setOnClickListener(deleteClickListener);
        }
        // titleView shows the parent comment's app name, while appNameView and logoImage use the
        // reply's own app name and logo. The divider and info layout share one visibility, the
        // inverse of the avatar's. Parent layout and tag layout are likewise inverses of each
        // other.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, choseDrawable);
            this.avatar.setVisibility(avatarVisibility);
            TextViewBindingAdapter.setText(this.titleView, parentAppNameCache);
            TextViewBindingAdapter.setText(this.readNumView, readNumCache);
            this.tagLayout.setVisibility(tagVisibility);
            ImageBindings.loadUrl(this.logoImage, appLogoCache, null);
            TextViewBindingAdapter.setText(this.appNameView, appNameCache);
            this.dividerView.setVisibility(infoVisibility);
            this.infoLayout.setVisibility(infoVisibility);
            ImageBindings.loadUrl(this.avatarImage, headimgCache, null);
            TextViewBindingAdapter.setText(this.userNameView, userNameCache);
            TextViewBindingAdapter.setText(this.createTimeView, createAtCache);
            TextViewBindingAdapter.setText(this.contentView, contentText);
            this.parentLayout.setVisibility(parentVisibility);
            ImageBindings.loadUrl(this.coverImage, parentCoverCache, null);
            TextViewBindingAdapter.setText(this.seriesTitleView, seriesTitleText);
            ImageBindings.loadUrl(this.parentLogoImage, parentAppLogoCache, null);
        }
    }

    @Override
    public final void handleItemClick(int clickType, View view) {
        // The click type is the number given to PositionClickListener in the constructor; values
        // other than 1 and 2 do nothing.
        switch (clickType) {
            case 1:
                {
                    // Fields are copied to locals so each click works on one view model and one
                    // position. With no view model set, the click is dropped.
                    com.vallavel.gaogao.viewmodel.MyReplyViewModel viewModel = this.viewModel;
                    java.lang.Integer position = this.position;
                    if (viewModel != null) {
                        // viewModel.select(position)
                        viewModel.select(position);
                    }
                    break;
                }
            case 2:
                {
                    com.vallavel.gaogao.viewmodel.MyReplyViewModel viewModel = this.viewModel;
                    com.vallavel.gaogao.model.MyReplayBean replay = this.replyBean;
                    java.lang.Integer position = this.position;
                    // Removal needs both a view model and a bean, because the bean supplies the id
                    // passed to confirmRemove along with the position.
                    if (viewModel != null) {
                        if (replay != null) {
                            // viewModel.confirmRemove(replay.getId(), position)
                            viewModel.confirmRemove(replay.getId(), position);
                        }
                    }
                    break;
                }
        }
    }
}
