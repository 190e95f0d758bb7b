/*
 * Renders one comment entry into a list item and sends taps on that item to a DdCommentModel. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears those bits under the lock. It refreshes the comment-derived views when the comment or
 * a full invalidate is pending. It also refreshes the status tag when the presenter is pending,
 * because the tag's label and color come from the presenter applied to the comment's is_over
 * value. Four PositionClickListener instances, created with ids 1 to 4, match the cases of
 * handleItemClick, which reads presenter, comment and position at tap time.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DdCommentModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

public class ItemCommentDdBindingImpl extends ItemCommentDdBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // ll_read and expandTextView carry no binding tag, so they are placed by id at slots 23
        // and 24, after the tagged views at 0 to 22. The array size 25 passed to mapBindings must
        // cover slot 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_read, 23);
        sViewsWithIds.put(R.id.expandTextView, 24);
    }

    private final QMUIRoundLinearLayout appInfoLayout;
    private final QMUIRadiusImageView appLogoImage;
    private final TextView appNameText;
    /**
     * avatarImage7 (slot 2) is a different view from the superclass avatarImage (slot 1). It shows
     * the commenter's headimg, while avatarImage shows the chose drawable.
     */
    private final QMUIRadiusImageView avatarImage7;
    private final TextView statusText;
    private final TextView createTimeText;
    private final View divider;
    private final QMUIRadiusImageView bottomAppLogoImage;
    private final TextView bottomAppNameText;
    private final QMUIRadiusImageView coverImage;
    private final QMUIRoundLinearLayout readStatusLayout;
    private final TextView readStatusText;
    private final TextView readNumText;
    private final QMUIRoundLinearLayout tagLayout;
    private final TextView titleText;
    private final TextView userNameText;
    private final QMUIRoundLinearLayout readMarkLayout;
    private final QMUIRoundLinearLayout likeLayout;
    private final LinearLayout replyLayout;
    private final QMUIRoundLinearLayout rootLayout;
    /**
     * readListener (id 3) goes on nameText and leads to toUnread. likeListener (id 4) goes on
     * likeLayout and leads to confirmDelete. closeListener (id 1) goes on avatarImage and leads to
     * setStatusIndex. detailListener (id 2) goes on readStatusLayout and leads to toDelete.
     */
    private final View.OnClickListener readListener;
    private final View.OnClickListener likeListener;
    private final View.OnClickListener closeListener;
    private final View.OnClickListener detailListener;

    /**
     * Bit 0x1 marks the presenter, 0x2 the comment, 0x4 the position and 0x8 a full invalidate.
     * The field starts with all bits set, which the constructor's invalidateAll replaces with 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemCommentDdBindingImpl(DataBindingComponent component, View root) {
        // The private constructor below casts each slot to its view type. A layout whose view
        // types differ would fail there with ClassCastException.
        this(component, root, ViewDataBinding.mapBindings(component, root, 25, sIncludes, sViewsWithIds));

    }


    private boolean onPresenterFieldChange(DdCommentModel module, int fieldId) {
        // Only a whole-object notification marks the presenter dirty. Because 0x1 is in the 0xb
        // mask, the next pass re-runs statusLabel and statusColor. Other field ids return false
        // and schedule nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 24 and 16 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type for a known id fails at its cast.
        if (7 == variableId) {
            setDemandComment((DemandCommtBean) variable);
        } else if (24 == variableId) {
            setPresenter((DdCommentModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDemandComment(DemandCommtBean or) {
        this.demandComment = or;
        synchronized (this) {
            // Bit 0x2 recomputes every comment-derived view and, through the 0xb mask, the status
            // tag as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        // Position is not used when rendering. It is only forwarded to the presenter when a tap
        // arrives.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(DdCommentModel p) {
        // Registering slot 0 moves change tracking to the new presenter. Its later whole-object
        // notifications then reach onPresenterFieldChange.
        updateRegistration(0, p);
        this.presenter = p;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped. Nothing is lost, because
            // every mask in executeBindings includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public final void handleItemClick(int viewId, View view) {
        // An id with no case, such as 0 or 5, does nothing.
        switch (viewId) {
            case 1: {
                DdCommentModel presenter = this.presenter;
                Integer position = this.position;
                boolean presenterHasBinding = false;

                // presenter != null
                presenterHasBinding = presenter != null;
                if (presenterHasBinding) {
                    // Reached from avatarImage. It does not need the comment, so it works even
                    // before setDemandComment is called, and it passes the position as stored,
                    // possibly null.
                    presenter.setStatusIndex(position);
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.vallavel.gaogao.viewmodel.DdCommentModel presenter = this.presenter;
                // demandComment
                com.vallavel.gaogao.model.DemandCommtBean demandComment = this.demandComment;
                // position
                Integer position = this.position;
                // demandComment != null
                boolean demandCommentJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                demandCommentJavaLangObjectNull = (demandComment) != (null);


                if (((presenterJavaLangObjectNull) && (demandCommentJavaLangObjectNull))) {
                    // Reached from nameText. It passes the current is_read value, for example 0
                    // for an entry whose read mark is visible.
                    presenter.toUnread(demandComment.getId(), demandComment.is_read(), position);
                }
                break;
            }
            case 2: {
                // demandComment
                com.vallavel.gaogao.model.DemandCommtBean demandComment = this.demandComment;
                // position
                Integer position = this.position;
                // presenter
                com.vallavel.gaogao.viewmodel.DdCommentModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // demandComment != null
                boolean demandCommentJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                demandCommentJavaLangObjectNull = (demandComment) != (null);


                if (((presenterJavaLangObjectNull) && (demandCommentJavaLangObjectNull))) {

                    // Reached from readStatusLayout. The six fields are read at tap time, so they
                    // can differ from the last render if the comment object was changed without
                    // calling setDemandComment.
                    int demandCommentIsNormal = demandComment.is_normal();
                    java.lang.String demandCommentId = demandComment.getId();
                    java.lang.String demandCommentHeadimg = demandComment.getHeadimg();
                    java.lang.String demandCommentContent = demandComment.getContent();
                    java.lang.String demandCommentUserName = demandComment.getUser_name();
                    int demandCommentIsRead = demandComment.is_read();
                    presenter.toDelete(demandCommentIsNormal, demandCommentId, demandCommentHeadimg, demandCommentContent, demandCommentUserName, demandCommentIsRead, position);
                }
                break;
            }
            case 4: {
                DdCommentModel presenter = this.presenter;
                DemandCommtBean demandComment = this.demandComment;
                Integer position = this.position;
                boolean presenterHasBinding = false;

                // presenter != null && demandComment != null
                presenterHasBinding = presenter != null && demandComment != null;
                if (presenterHasBinding) {
                    // Reached from likeLayout. Only the comment id and the position are passed.
                    presenter.confirmDelete(demandComment.getId(), position);
                }
                break;
            }
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The comment and presenter are read once, so every view in this pass comes from the same
        // pair of objects.
        DemandCommtBean demandComment = this.demandComment;
        DdCommentModel presenter = this.presenter;

        int demandCommentIsOver = 0;
        int demandCommentIsNormal = 0;
        java.lang.String demandCommentAppName = null;
        int demandCommentIsNormalReadStatusTextColor = 0;
        int demandCommentIsNormalReadStatusLayoutColor = 0;
        boolean demandCommentShow = false;
        Drawable demandCommentChoseDrawable = null;
        int demandCommentShowViewGONEViewVISIBLE = 0;
        int demandCommentIsReadInt0ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String demandCommentUserName = null;
        java.lang.String demandCommentCover = null;
        java.lang.String demandCommentReadNum = null;
        java.lang.String demandCommentCreateAt = null;
        int demandCommentIsNormalViewGONEViewVISIBLE = 0;
        boolean demandCommentChose = false;
        java.lang.String demandCommentTitle = null;
        int demandCommentShowViewVISIBLEViewGONE = 0;
        java.lang.String demandCommentAppLogo = null;
        java.lang.String demandCommentHeadimg = null;
        int presenterStatusColor = 0;
        int demandCommentIsNormalViewVISIBLEViewGONE = 0;
        java.lang.String presenterStatusLabel = null;
        int demandCommentIsRead = 0;
        java.lang.String demandCommentIsReadText = null;
        boolean demandCommentIsNormalInt1 = false;
        boolean demandCommentIsReadInt1 = false;
        boolean demandCommentIsReadInt0 = false;


        // 0xb adds the presenter bit to the comment and invalidate bits. A presenter-only change
        // skips the inner block and recomputes only the status tag.
        if ((dirtyFlags & 0xbL) != 0) {

            // Comment fields are re-read only when the comment or a full invalidate is pending.
            // Otherwise the views keep what an earlier pass wrote.
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null comment every value keeps its default: is_normal and is_read 0, show
                // and chose false, and all strings null.
                if (demandComment != null) {
                    // read demandComment.is_normal
                    demandCommentIsNormal = demandComment.is_normal();
                    // read demandComment.app_name
                    demandCommentAppName = demandComment.getApp_name();
                    // read demandComment.user_name
                    demandCommentUserName = demandComment.getUser_name();
                    // read demandComment.cover
                    demandCommentCover = demandComment.getCover();
                    // read demandComment.read_num
                    demandCommentReadNum = demandComment.getRead_num();
                    // read demandComment.create_at
                    demandCommentCreateAt = demandComment.getCreate_at();
                    // read demandComment.chose
                    demandCommentChose = demandComment.getChose();
                    // read demandComment.title
                    demandCommentTitle = demandComment.getTitle();
                    // read demandComment.show
                    demandCommentShow = demandComment.getShow();
                    // read demandComment.app_logo
                    demandCommentAppLogo = demandComment.getApp_logo();
                    // read demandComment.headimg
                    demandCommentHeadimg = demandComment.getHeadimg();
                    // read demandComment.is_read
                    demandCommentIsRead = demandComment.is_read();
                }
                // chose true gives avatarImage the gy_member_on drawable, and false gives
                // gy_member_off. The drawable is resolved with that view's context.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (demandCommentChose) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // show true makes avatarImage VISIBLE and hides divider and replyLayout; show
                // false does the reverse.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (demandCommentShow) {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    }
                }

                // read demandComment.is_normal == 1
                demandCommentIsNormalInt1 = (demandCommentIsNormal) == (1);
                // read demandComment.chose ? @drawable/gy_member_on : @drawable/gy_member_off
                demandCommentChoseDrawable = AppCompatResources.getDrawable(this.avatarImage.getContext(), (demandCommentChose) ? (R.drawable.gy_member_on) : (R.drawable.gy_member_off));
                // read demandComment.show ? View.GONE : View.VISIBLE
                demandCommentShowViewGONEViewVISIBLE = (demandCommentShow) ? (View.GONE) : (View.VISIBLE);
                // read demandComment.show ? View.VISIBLE : View.GONE
                demandCommentShowViewVISIBLEViewGONE = (demandCommentShow) ? (View.VISIBLE) : (View.GONE);
                // read demandComment.is_read == 1
                demandCommentIsReadInt1 = (demandCommentIsRead) == (1);
                // read demandComment.is_read == 0
                demandCommentIsReadInt0 = (demandCommentIsRead) == (0);
                // is_normal equal to 1 makes container VISIBLE, hides appInfoLayout and uses the
                // fan_on color. Any other value, including the null-comment default 0, shows
                // appInfoLayout, hides container and uses logy_off.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (demandCommentIsNormalInt1) {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x200000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x100000L;
                    }
                }
                // is_read is tested against 1 and 0 separately. A value of 1 gives the first label
                // text and an INVISIBLE read mark. A value of 0 gives the second text and a
                // VISIBLE mark. A value such as 2 gives the second text and an INVISIBLE mark.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (demandCommentIsReadInt1) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The read mark uses INVISIBLE rather than GONE, so it keeps its space in the
                // layout while hidden.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (demandCommentIsReadInt0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read (demandComment.is_normal == 1) ? View.VISIBLE : View.GONE
                demandCommentIsNormalViewVISIBLEViewGONE = (demandCommentIsNormalInt1) ? (View.VISIBLE) : (View.GONE);
                // read (demandComment.is_normal == 1) ? View.GONE : View.VISIBLE
                demandCommentIsNormalViewGONEViewVISIBLE = (demandCommentIsNormalInt1) ? (View.GONE) : (View.VISIBLE);
                // read (demandComment.is_normal == 1) ? @color/fan_on : @color/logy_off
                demandCommentIsNormalReadStatusTextColor = ((demandCommentIsNormalInt1) ? (ViewDataBinding.getColorFromResource(this.readStatusText, R.color.fan_on)) : (ViewDataBinding.getColorFromResource(this.readStatusText, R.color.logy_off)));
                // read (demandComment.is_normal == 1) ? @color/fan_on : @color/logy_off
                demandCommentIsNormalReadStatusLayoutColor = ((demandCommentIsNormalInt1) ? (ViewDataBinding.getColorFromResource(this.readStatusLayout, R.color.fan_on)) : (ViewDataBinding.getColorFromResource(this.readStatusLayout, R.color.logy_off)));
                // read demandComment.is_read == 1 ? "标为未读" : "标为已读"
                demandCommentIsReadText = (demandCommentIsReadInt1) ? ("\u6807\u4e3a\u672a\u8bfb") : ("\u6807\u4e3a\u5df2\u8bfb");
                // read demandComment.is_read == 0 ? View.VISIBLE : View.INVISIBLE
                demandCommentIsReadInt0ViewVISIBLEViewINVISIBLE = ((demandCommentIsReadInt0) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            // is_over is read outside the 0xa block, so a presenter-only change still uses the
            // current value. With a null comment it stays 0.
            if (demandComment != null) {
                // read demandComment.is_over
                demandCommentIsOver = demandComment.is_over();
            }
            // With a null presenter the label stays null and the color stays 0, and both are still
            // applied below. With a presenter but no comment, statusLabel(0) and statusColor(0)
            // decide the tag.
            if (presenter != null) {
                // read presenter.statusLabel(demandComment.is_over)
                presenterStatusLabel = presenter.statusLabel(demandCommentIsOver);
                // read presenter.statusColor(demandComment.is_over)
                presenterStatusColor = presenter.statusColor(demandCommentIsOver);
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(this.closeListener);
            this.likeLayout.setOnClickListener(this.likeListener);
            this.readStatusLayout.setOnClickListener(this.detailListener);
            this.nameText.setOnClickListener(this.readListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, demandCommentChoseDrawable);
            this.avatarImage.setVisibility(demandCommentShowViewVISIBLEViewGONE);
            this.container.setVisibility(demandCommentIsNormalViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, demandCommentTitle);
            // The app logo and app name each go to two views, appLogoImage/appNameText and
            // bottomAppLogoImage/bottomAppNameText, and both pairs are refreshed from the same
            // values.
            ImageBindings.loadUrl(this.appLogoImage, demandCommentAppLogo, null);
            TextViewBindingAdapter.setText(this.appNameText, demandCommentAppName);
            TextViewBindingAdapter.setText(this.readNumText, demandCommentReadNum);
            this.appInfoLayout.setVisibility(demandCommentIsNormalViewGONEViewVISIBLE);
            ImageBindings.loadUrl(this.bottomAppLogoImage, demandCommentAppLogo, null);
            TextViewBindingAdapter.setText(this.bottomAppNameText, demandCommentAppName);
            this.divider.setVisibility(demandCommentShowViewGONEViewVISIBLE);
            ImageBindings.loadUrl(this.avatarImage7, demandCommentHeadimg, null);
            this.replyLayout.setVisibility(demandCommentShowViewGONEViewVISIBLE);
            this.readMarkLayout.setVisibility(demandCommentIsReadInt0ViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.userNameText, demandCommentUserName);
            TextViewBindingAdapter.setText(this.createTimeText, demandCommentCreateAt);
            // The stroke of readStatusLayout and the text color of readStatusText come from the
            // same is_normal choice. Each color is looked up through its own view.
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.readStatusLayout, demandCommentIsNormalReadStatusLayoutColor);
            this.readStatusText.setTextColor(demandCommentIsNormalReadStatusTextColor);
            ImageBindings.loadUrl(this.coverImage, demandCommentCover, null);
            // nameText shows the read-toggle label, while the commenter's name goes to
            // userNameText.
            TextViewBindingAdapter.setText(this.nameText, demandCommentIsReadText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The tint and label come from the presenter, so they update on the presenter, comment
            // or invalidate bit.
            RoundLayoutBindings.setLinearBackgroundTint(this.tagLayout, presenterStatusColor);
            TextViewBindingAdapter.setText(this.statusText, presenterStatusLabel);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the position bit 0x4, which no branch
            // of executeBindings renders.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by setPresenter. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onPresenterFieldChange((DdCommentModel) object, fieldId);
        }
        return false;
    }

    private ItemCommentDdBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (ExpandableTextView) bindings[24]
                , (ImageView) bindings[1]
                , (QMUIRoundLinearLayout) bindings[8]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[21]
        );
        // Slots 23 and 24 are the id-mapped views, so infoLayout and contentText are not
        // tag-cleared here, unlike the tagged views.
        this.avatarImage.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagLayout = (QMUIRoundLinearLayout) bindings[10];
        this.tagLayout.setTag(null);
        this.statusText = (TextView) bindings[11];
        this.statusText.setTag(null);
        this.titleText = (TextView) bindings[12];
        this.titleText.setTag(null);
        this.appLogoImage = (QMUIRadiusImageView) bindings[13];
        this.appLogoImage.setTag(null);
        this.appNameText = (TextView) bindings[14];
        this.appNameText.setTag(null);
        this.readNumText = (TextView) bindings[15];
        this.readNumText.setTag(null);
        this.appInfoLayout = (QMUIRoundLinearLayout) bindings[16];
        this.appInfoLayout.setTag(null);
        this.bottomAppLogoImage = (QMUIRadiusImageView) bindings[17];
        this.bottomAppLogoImage.setTag(null);
        this.bottomAppNameText = (TextView) bindings[18];
        this.bottomAppNameText.setTag(null);
        this.divider = (View) bindings[19];
        this.divider.setTag(null);
        this.avatarImage7 = (QMUIRadiusImageView) bindings[2];
        this.avatarImage7.setTag(null);
        this.replyLayout = (LinearLayout) bindings[20];
        this.replyLayout.setTag(null);
        this.likeLayout = (QMUIRoundLinearLayout) bindings[22];
        this.likeLayout.setTag(null);
        this.readMarkLayout = (QMUIRoundLinearLayout) bindings[3];
        this.readMarkLayout.setTag(null);
        this.userNameText = (TextView) bindings[4];
        this.userNameText.setTag(null);
        this.createTimeText = (TextView) bindings[5];
        this.createTimeText.setTag(null);
        this.readStatusLayout = (QMUIRoundLinearLayout) bindings[6];
        this.readStatusLayout.setTag(null);
        this.readStatusText = (TextView) bindings[7];
        this.readStatusText.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[9];
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        readListener = new PositionClickListener(this, 3);
        // Ids 3, 4, 1 and 2 select the toUnread, confirmDelete, setStatusIndex and toDelete cases
        // of handleItemClick.
        likeListener = new PositionClickListener(this, 4);
        closeListener = new PositionClickListener(this, 1);
        detailListener = new PositionClickListener(this, 2);
        // Runs after every final view field is assigned, because the executeBindings pass it
        // requests reads those fields.
        invalidateAll();
    }


}
