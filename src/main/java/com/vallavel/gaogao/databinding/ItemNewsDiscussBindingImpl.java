/*
 * Binds a NewsCommtBean to the views of a discussion list row and routes three clicks to
 * NewsDisCussVModel. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. The bits are 0x1 for the view model, 0x2 for the item, 0x4 for the position and 0x8 for
 * a full refresh. executeBindings later takes and clears those bits, and only the item and
 * full-refresh bits change view contents. The view model and position never reach a view;
 * handleItemClick reads them when a tap arrives, so they only need to be set before the user taps.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

import java.util.List;

@SuppressWarnings("ALL")
public class ItemNewsDiscussBindingImpl extends ItemNewsDiscussBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the view with id ll in slot 20 of the binding array, which the constructor passes
        // up as container; the other slots come from the layout's binding-tagged views.
        sViewsWithIds.put(R.id.ll, 20);
    }

    // views
    private final QMUIRoundLinearLayout rootLayout;
    private final TextView titleTv;
    private final QMUIRadiusImageView avatarImage;
    private final TextView appNameTv;
    private final TextView readNumTv;
    private final QMUIRoundLinearLayout statusLayout;
    private final QMUIRadiusImageView appLogoImage;
    private final TextView appNameShortTv;
    private final View dividerView;
    private final LinearLayout tagLayout;
    private final QMUIRoundLinearLayout linkLayout;
    private final QMUIRadiusImageView userAvatarImage;
    private final TextView userNameTv;
    private final TextView createAtTv;
    private final QMUIRoundLinearLayout fanLayout;
    private final TextView fanCountTv;
    private final QMUIRoundLinearLayout memberLayout;
    private final QMUIRadiusImageView photoImage;
    // listeners
    private final android.view.View.OnClickListener fanClickListener;
    private final android.view.View.OnClickListener avatarClickListener;
    private final android.view.View.OnClickListener linkClickListener;
    // staleness flag
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into a 21-slot array (indices 0 to 20) before delegating, so each
     * view can then be picked out by index.
     */
    public ItemNewsDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemNewsDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, the view model, registered
        // as slot 0 in setViewModel; slots 7, 1 and 20 become contentText, avatar and container.
        super(bindingComponent, root, 1
                , (com.vallavel.gaogao.view.ExpandableTextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[20]
        );
        // Clearing each tag drops the marker the layout used to locate the view once it has been
        // mapped.
        this.contentText.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[10];
        this.titleTv.setTag(null);
        this.avatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[11];
        this.avatarImage.setTag(null);
        this.appNameTv = (android.widget.TextView) bindings[12];
        this.appNameTv.setTag(null);
        this.readNumTv = (android.widget.TextView) bindings[13];
        this.readNumTv.setTag(null);
        this.statusLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14];
        this.statusLayout.setTag(null);
        this.appLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[15];
        this.appLogoImage.setTag(null);
        this.appNameShortTv = (android.widget.TextView) bindings[16];
        this.appNameShortTv.setTag(null);
        this.dividerView = (android.view.View) bindings[17];
        this.dividerView.setTag(null);
        this.tagLayout = (android.widget.LinearLayout) bindings[18];
        this.tagLayout.setTag(null);
        this.linkLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[19];
        this.linkLayout.setTag(null);
        this.userAvatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.userAvatarImage.setTag(null);
        this.userNameTv = (android.widget.TextView) bindings[3];
        this.userNameTv.setTag(null);
        this.createAtTv = (android.widget.TextView) bindings[4];
        this.createAtTv.setTag(null);
        this.fanLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.fanLayout.setTag(null);
        this.fanCountTv = (android.widget.TextView) bindings[6];
        this.fanCountTv.setTag(null);
        this.memberLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.memberLayout.setTag(null);
        this.photoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9];
        this.photoImage.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        fanClickListener = new PositionClickListener(this, 2);
        avatarClickListener = new PositionClickListener(this, 1);
        linkClickListener = new PositionClickListener(this, 3);
        // Replaces the initial -1 with only the full-refresh bit 0x8, so the first executeBindings
        // binds every item view and attaches the listeners.
        invalidateAll();
    }

    // variable ids: 7 = item, 16 = position, 24 = viewModel
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 7, 16 or 24, telling the caller this binding has no
        // such variable; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.vallavel.gaogao.model.NewsCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.vmodel.NewsDisCussVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.vallavel.gaogao.model.NewsCommtBean Item) {
        // Bit 0x2 makes the next executeBindings re-read every item field; the flag is changed
        // under the lock that executeBindings uses when it takes and clears the flags.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of updating
        // views straight away.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer position) {
        // Bit 0x4 is never tested in executeBindings, so a new position changes no view; it is
        // read only when the avatar or link layout is tapped.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.vallavel.gaogao.vmodel.NewsDisCussVModel ViewModel) {
        // Moves the change observer from any earlier view model to this one as local field 0, so
        // its change events reach onFieldChange; a null argument only removes the old
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Like 0x4, bit 0x1 drives no view update; it only keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Pending 0x1 and 0x4 bits are dropped, which loses nothing
            // because neither updates a view, and 0x8 passes the 0xa test used for item views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 and 0x4, which executeBindings does not
            // act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is ever registered, so any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.vmodel.NewsDisCussVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.vallavel.gaogao.vmodel.NewsDisCussVModel ViewModel, int fieldId) {
        // Field id 0 signals that the whole view model changed, so bit 0x1 is marked and true is
        // returned; any other field id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int type, View view) {
        switch (type) {
            // Tap on fanLayout: does nothing unless both the view model and the item are set,
            // since the dialog needs five values from the item.
            case 2: {
                com.vallavel.gaogao.vmodel.NewsDisCussVModel viewModel = this.mViewModel;
                com.vallavel.gaogao.model.NewsCommtBean item = this.mItem;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showSendDialog(item.is_normal, item.like_id, item.headimg, item.content, item.user_name)
                    boolean itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {
                        // All five values are read from the item at the moment of the tap, so they
                        // reflect the item's current state even if no rebind has run since it
                        // changed.
                        int itemIsNormal = item.is_normal();
                        java.lang.String itemLikeId = item.getLike_id();
                        java.lang.String itemHeadimg = item.getHeadimg();
                        java.lang.String itemContent = item.getContent();
                        java.lang.String itemUserName = item.getUser_name();
                        viewModel.showSendDialog(itemIsNormal, itemLikeId, itemHeadimg, itemContent, itemUserName);
                    }
                }
                break;
            }
            case 1: {
                // Tap on avatar: needs only the view model and hands it this row's position, which
                // is passed even when it is still null.
                com.vallavel.gaogao.vmodel.NewsDisCussVModel viewModel = this.mViewModel;
                java.lang.Integer position = this.mPosition;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.updatePosition(position)
                    viewModel.updatePosition(position);
                }
                break;
            }
            case 3: {
                // Tap on linkLayout: needs the view model and the item, and passes the item's id
                // with the position, which may be null.
                com.vallavel.gaogao.vmodel.NewsDisCussVModel viewModel = this.mViewModel;
                com.vallavel.gaogao.model.NewsCommtBean item = this.mItem;
                java.lang.Integer position = this.mPosition;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.toDelete(item.id, position)
                    boolean itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {
                        java.lang.String itemId = item.getId();
                        viewModel.toDelete(itemId, position);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter called while views are being
        // updated leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsCommtBean item = this.mItem;
        // 0xa combines the item bit 0x2 and the full-refresh bit 0x8. For example, flags 0x4
        // (position only) give 0 and no view is touched, while flags 0x8 give 8 and every item
        // view is rebound.
        long itemDirtyFlags = dirtyFlags & 0xaL;
        java.lang.String itemTitle;
        java.lang.String itemAppName;
        java.lang.String itemContent;
        java.lang.String itemUserName;
        java.lang.String itemCreateAt;
        java.lang.String itemHeadimg;
        int itemShowGone;
        int itemIsNormalVisible;
        int fanLayoutColor;
        int itemShowVisible;
        java.lang.String itemAppLogo;
        java.lang.String itemImagesItem;
        Drawable memberDrawable;
        java.lang.String itemReadNum;
        int fanCountTvColor;
        int itemIsNormalGone;

        if (itemDirtyFlags != 0) {
            int itemIsNormal;
            boolean itemChose;
            boolean itemShow;
            List<String> itemImagesArr;
            if (item != null) {
                itemIsNormal = item.is_normal();
                itemChose = item.getChose();
                itemTitle = item.getTitle();
                itemAppName = item.getApp_name();
                itemShow = item.getShow();
                itemAppLogo = item.getApp_logo();
                itemUserName = item.getUser_name();
                itemReadNum = item.getRead_num();
                itemImagesArr = item.getImages_arr();
                itemCreateAt = item.getCreate_at();
                itemHeadimg = item.getHeadimg();
                itemContent = item.getContent();
            } else {
                // A null item binds as is_normal 0, not chosen and not shown, with null texts and
                // URLs. That gives the off member drawable, a GONE avatar, a VISIBLE divider, tag
                // row and status layout, a GONE memberLayout and text_gray for both fan colours.
                itemIsNormal = 0;
                itemChose = false;
                itemShow = false;
                itemContent = null;
                itemImagesArr = null;
                itemTitle = null;
                itemAppName = null;
                itemAppLogo = null;
                itemUserName = null;
                itemReadNum = null;
                itemCreateAt = null;
                itemHeadimg = null;
            }
            if (itemDirtyFlags != 0) {
                if (itemChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemShow) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // read item.is_normal == 1
            boolean itemIsNormalJavaLangObjectNull1 = itemIsNormal == 1;
            // Loads the on or off member drawable according to the chosen flag, using the avatar's
            // context to resolve it.
            memberDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(),
                    itemChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // The two visibilities are opposites: when shown, the avatar is visible and the
            // divider and tag row are hidden, and the reverse when not shown.
            itemShowGone = itemShow ? View.GONE : View.VISIBLE;
            itemShowVisible = itemShow ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemIsNormalJavaLangObjectNull1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // read item.images_arr.get(0)
            itemImagesItem = itemImagesArr != null ? ViewDataBinding.getFromList(itemImagesArr, 0) : null;
            // Normal items show memberLayout, hide statusLayout and colour the fan count and the
            // fan stroke with fan_on; other items show statusLayout, hide memberLayout and use
            // text_gray.
            itemIsNormalVisible = itemIsNormalJavaLangObjectNull1 ? View.VISIBLE : View.GONE;
            fanCountTvColor = itemIsNormalJavaLangObjectNull1
                    ? ViewDataBinding.getColorFromResource(this.fanCountTv, R.color.fan_on)
                    : ViewDataBinding.getColorFromResource(this.fanCountTv, R.color.text_gray);
            itemIsNormalGone = itemIsNormalJavaLangObjectNull1 ? View.GONE : View.VISIBLE;
            fanLayoutColor = itemIsNormalJavaLangObjectNull1
                    ? ViewDataBinding.getColorFromResource(this.fanLayout, R.color.fan_on)
                    : ViewDataBinding.getColorFromResource(this.fanLayout, R.color.text_gray);
        } else {
            // These placeholders are never applied, because the view updates below run under the
            // same 0xa test that led to this branch.
            itemContent = null;
            itemIsNormalGone = 0;
            itemShowGone = 0;
            itemHeadimg = null;
            itemShowVisible = 0;
            memberDrawable = null;
            itemReadNum = null;
            itemUserName = null;
            itemTitle = null;
            itemAppName = null;
            itemAppLogo = null;
            itemImagesItem = null;
            itemIsNormalVisible = 0;
            fanCountTvColor = 0;
            fanLayoutColor = 0;
            itemCreateAt = null;
        }

        // Every item-driven view is updated together in one block; each loadUrl call gets the URL
        // and a null third argument, and with a null item every text and URL is null.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, memberDrawable);
            this.avatar.setVisibility(itemShowVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemTitle);
            ImageBindings.loadUrl(avatarImage, itemAppLogo, null)
            ;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameTv, itemAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumTv, itemReadNum);
            this.statusLayout.setVisibility(itemIsNormalGone);
            ImageBindings.loadUrl(appLogoImage, itemAppLogo, null)
            ;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameShortTv, itemAppName);
            this.dividerView.setVisibility(itemShowGone);
            this.tagLayout.setVisibility(itemShowGone);
            ImageBindings.loadUrl(userAvatarImage, itemHeadimg, null)
            ;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAtTv, itemCreateAt);
            // The stroke tint and the count's text colour come from the same is_normal test, so
            // the two always agree.
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.fanLayout, fanLayoutColor);
            this.fanCountTv.setTextColor(fanCountTvColor);
            this.memberLayout.setVisibility(itemIsNormalVisible);
            ImageBindings.loadUrl(photoImage, itemImagesItem, null)
            ;
        }
        // Listeners are attached only when the full-refresh bit is set, which the constructor
        // ensures for the first pass; the item, position and view model setters never reattach
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(this.avatarClickListener);
            this.linkLayout.setOnClickListener(this.linkClickListener);
            this.fanLayout.setOnClickListener(this.fanClickListener);
        }
    }
}
