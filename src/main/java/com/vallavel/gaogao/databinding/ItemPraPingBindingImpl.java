/*
 * Binds one forum row to a layout of about twenty views, driven by a MyForumBean item, an Integer
 * position and a PraPingVModel. Each setter stores its value, sets a dirty bit under the lock and
 * requests a rebind; executeBindings later copies and clears the bits, derives texts, a drawable
 * and visibilities from the item, and writes them to the views. Two PositionClickListener
 * instances, built with this binding as callback and the ids 1 and 2, lead into handleItemClick,
 * which reads the current fields when the click arrives and forwards to the view model. The
 * constructor must fill every view field before invalidateAll, since the first pass uses bit 0x8
 * both to write views and to attach the listeners.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyForumBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

@SuppressWarnings("ALL")
public class ItemPraPingBindingImpl extends ItemPraPingBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings places each view listed here at the slot index given. The other slots of the 19
     * are filled without an entry in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ll in slot 17 and disply_tv in slot 18 take part only through their ids; both are handed
        // to the superclass.
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.disply_tv, 18);
    }

    // views
    private final QMUIRoundLinearLayout rootLayout;
    /**
     * Views the superclass does not expose. Each is read from a fixed slot in the private
     * constructor, and only executeBindings changes it afterwards.
     */
    private final FrameLayout tagFrame;
    private final LinearLayout contentLayout;
    private final LinearLayout aimLayout;
    private final View dividerView;
    private final LinearLayout moreLayout;
    private final QMUIRoundLinearLayout chooseLayout;
    private final QMUIRadiusImageView avatarImage;
    private final TextView nameTv;
    private final TextView createAtTv;
    private final TextView replyTv;
    private final FrameLayout bottomFrame;
    private final LinearLayout likeLayout;
    private final LinearLayout replyLayout;
    // listeners
    private final android.view.View.OnClickListener contentClickListener;
    /**
     * Built once in the constructor. The id 1 listener is attached to avatar and leads to
     * onIndexChanged; the id 2 listener is attached to chooseLayout and leads to confirmDelete.
     */
    private final android.view.View.OnClickListener chooseClickListener;
    // staleness flag
    private long mDirtyFlags = -1L;

    public ItemPraPingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the slot count, covering indices 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemPraPingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the viewModel registration made in
        // setViewModel. The five superclass views come from slots 18, 5, 1, 17 and 12, in the
        // order the superclass constructor takes them.
        super(bindingComponent, root, 1
                , (com.vallavel.gaogao.view.CollapseToTextView) bindings[18]
                , (com.vallavel.gaogao.view.ExpandableTextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[12]
        );
        // Only contentText, avatar and nameText among the superclass views have their tags reset
        // here. collapseText and container, the two slots listed in sViewsWithIds, are left as
        // they are.
        this.contentText.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagFrame = (android.widget.FrameLayout) bindings[10];
        this.tagFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[11];
        this.contentLayout.setTag(null);
        this.aimLayout = (android.widget.LinearLayout) bindings[13];
        this.aimLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[14];
        this.dividerView.setTag(null);
        this.moreLayout = (android.widget.LinearLayout) bindings[15];
        this.moreLayout.setTag(null);
        this.chooseLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16];
        this.chooseLayout.setTag(null);
        this.avatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        this.createAtTv = (android.widget.TextView) bindings[4];
        this.createAtTv.setTag(null);
        this.replyTv = (android.widget.TextView) bindings[6];
        this.replyTv.setTag(null);
        this.bottomFrame = (android.widget.FrameLayout) bindings[7];
        this.bottomFrame.setTag(null);
        this.likeLayout = (android.widget.LinearLayout) bindings[8];
        this.likeLayout.setTag(null);
        this.replyLayout = (android.widget.LinearLayout) bindings[9];
        this.replyLayout.setTag(null);
        this.nameText.setTag(null);
        // Runs after every view field is set and links the root view to this binding.
        setRootTag(root);
        // listeners
        contentClickListener = new PositionClickListener(this, 1);
        chooseClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    // variable ids: 7 = item, 16 = position, 24 = viewModel
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout lacks. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.vallavel.gaogao.model.MyForumBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.PraPingVModel) variable);
        } else {
            variableSet = false;
        }
        // A true result means one of this layout's three variables took the value.
        return variableSet;
    }

    @Override
    public void setItem(com.vallavel.gaogao.model.MyForumBean Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x2 lies inside the 0xa mask, so the next pass rewrites every item-driven view,
            // even if only one item field differs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 is outside both the 0xa and 0x8 masks, so a new position writes no view. It
            // is read only by handleItemClick when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.vallavel.gaogao.viewmodel.PraPingVModel ViewModel) {
        // Registering under local field 0 routes the viewModel's change notifications to
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // No view write is gated by bit 0x1, so a new viewModel only schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending bits are replaced by 0x8. That bit is
            // inside 0xa and also gates the listener step, so a full invalidate rewrites every
            // view and re-attaches both listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the viewModel is registered, under local field 0, so any other local field id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.PraPingVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks this binding dirty; any other id returns false.
     */
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.PraPingVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class this binding is now dirty and needs a rebind.
            return true;
        }
        return false;
    }

    /**
     * A null viewModel drops every click, and a null item drops the action click. A null position
     * is passed on unchanged.
     */
    @Override
    public final void handleItemClick(int type, View view) {
        // type is the id given to each PositionClickListener in the constructor: 1 for the avatar
        // listener and 2 for the chooseLayout listener. Any other value does nothing.
        switch (type) {
            case 2: {
                // Each field is copied into a local once, so the null check and the call use the
                // same reference even if a setter runs meanwhile.
                com.vallavel.gaogao.viewmodel.PraPingVModel viewModel = this.viewModel;
                com.vallavel.gaogao.model.MyForumBean item = this.item;
                java.lang.Integer position = this.position;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onActionClick(item.id, position)
                    boolean itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {
                        // The id is passed on as the getter returns it, with no check of its own.
                        String itemId = item.getId();
                        viewModel.confirmDelete(itemId, position);
                    }
                }
                break;
            }
            case 1: {
                com.vallavel.gaogao.viewmodel.PraPingVModel viewModel = this.viewModel;
                java.lang.Integer position = this.position;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSelectClick(position)
                    viewModel.onIndexChanged(position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock, so a setter that runs during this pass sets bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every derived value in this pass comes from the
        // same object.
        MyForumBean item = this.item;
        // The mask 0xa covers bit 0x2 (setItem) and bit 0x8 (invalidateAll), so item views refresh
        // on either, including the first pass after the constructor.
        long itemDirtyFlags = dirtyFlags & 0xaL;
        // These locals have no initial value. The if branch below sets each one, and the else
        // branch sets every one that the view block reads.
        java.lang.String itemUserName;
        int itemShowVisible;
        java.lang.String itemChoseChoseAndroidDatabindingCollectionsItemSelfNameItem31ItemContent;
        int itemAimNormalVisible;
        java.lang.String itemCreateAt;
        int itemTypeTwoVisible;
        int itemTypeOneVisible;
        java.lang.String itemTitle;
        Drawable memberDrawable;
        java.lang.String itemHeadimg;
        int commentNormalZeroVisible;
        int itemAimNormalGone;
        int commentNormalOneVisible;
        int itemShowGone;

        if (itemDirtyFlags != 0) {
            java.lang.String itemSelfName;
            boolean itemChose;
            boolean itemShow;
            java.lang.String itemContent;
            int itemCommentNormal;
            int itemAimNormal;
            int itemType;
            if (item != null) {
                itemSelfName = item.getSelf_name();
                itemChose = item.getChose();
                itemTitle = item.getTitle();
                itemShow = item.getShow();
                itemUserName = item.getUser_name();
                itemCommentNormal = item.getComment_normal();
                itemAimNormal = item.getAim_normal();
                itemCreateAt = item.getCreate_at();
                itemHeadimg = item.getHeadimg();
                itemType = item.getType();
                itemContent = item.getContent();
            } else {
                // With no item, the defaults give show false, comment_normal 0, aim_normal 0 and
                // type 0. That hides the avatar and contentText, shows replyTv, aimLayout and
                // replyLayout, and hides both frames.
                itemContent = null;
                itemAimNormal = 0;
                itemCommentNormal = 0;
                itemSelfName = null;
                itemChose = false;
                itemTitle = null;
                itemShow = false;
                itemUserName = null;
                itemCreateAt = null;
                itemHeadimg = null;
                itemType = 0;
            }
            // These extra bits, like the ones below, only record the branch taken in the local
            // copy. View writes depend only on 0xa and 0x8.
            if (itemDirtyFlags != 0) {
                if (itemChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemShow) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // read item.self_name + "："
            java.lang.String itemChoseChoseAndroidDatabindingCollectionsItemSelfNameItem31 = itemSelfName + "：";
            // The drawable is chosen from the chose flag, gy_member_on when true and gy_member_off
            // otherwise. It is loaded with avatar's context and set on avatar in slot 1. The
            // headimg URL goes to avatarImage in slot 2.
            memberDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(),
                    itemChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // When show is true, the avatar is visible and the divider and moreLayout are hidden.
            // A null item counts as false.
            itemShowGone = itemShow ? View.GONE : View.VISIBLE;
            itemShowVisible = itemShow ? View.VISIBLE : View.GONE;
            // Each comparison is worked out once and reused for the matching visibility below. For
            // example, comment_normal of 1 makes itemCommentNormal1 true, so contentText becomes
            // VISIBLE and replyTv GONE.
            boolean itemCommentNormal0 = itemCommentNormal == 0;
            boolean itemCommentNormal1 = itemCommentNormal == 1;
            boolean itemAimNormal1 = itemAimNormal == 1;
            boolean itemType2 = itemType == 2;
            boolean itemType1 = itemType == 1;
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemCommentNormal0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemCommentNormal1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemAimNormal1) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemType2) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemType1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read item.self_name + "：" + item.content
            itemChoseChoseAndroidDatabindingCollectionsItemSelfNameItem31ItemContent = itemChoseChoseAndroidDatabindingCollectionsItemSelfNameItem31 + itemContent;
            // When comment_normal is 1, contentText is shown; when it is 0, replyTv is shown. Any
            // other value hides both.
            commentNormalZeroVisible = itemCommentNormal0 ? View.VISIBLE : View.GONE;
            commentNormalOneVisible = itemCommentNormal1 ? View.VISIBLE : View.GONE;
            // When aim_normal is 1, contentLayout and likeLayout are shown and aimLayout and
            // replyLayout are hidden. Any other value, including 0 for a null item, swaps them.
            itemAimNormalGone = itemAimNormal1 ? View.GONE : View.VISIBLE;
            itemAimNormalVisible = itemAimNormal1 ? View.VISIBLE : View.GONE;
            // When type is 1, tagFrame is shown; when it is 2, bottomFrame is shown. Any other
            // value, including 0 for a null item, hides both.
            itemTypeTwoVisible = itemType2 ? View.VISIBLE : View.GONE;
            itemTypeOneVisible = itemType1 ? View.VISIBLE : View.GONE;
        } else {
            // This branch runs when neither 0x2 nor 0x8 is set, for example after only setPosition
            // or setViewModel. These placeholder values are never written, because the view block
            // below tests the same 0xa mask.
            itemChoseChoseAndroidDatabindingCollectionsItemSelfNameItem31ItemContent = null;
            itemTypeOneVisible = 0;
            itemAimNormalGone = 0;
            itemShowGone = 0;
            itemAimNormalVisible = 0;
            commentNormalOneVisible = 0;
            itemHeadimg = null;
            itemCreateAt = null;
            memberDrawable = null;
            itemShowVisible = 0;
            itemUserName = null;
            itemTitle = null;
            itemTypeTwoVisible = 0;
            commentNormalZeroVisible = 0;
        }

        // For example, after setPosition alone the bits are 0x4, and 0x4 & 0xa is 0, so no view is
        // touched. After setItem they are 0x2, which passes.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemChoseChoseAndroidDatabindingCollectionsItemSelfNameItem31ItemContent);
            this.contentText.setVisibility(commentNormalOneVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, memberDrawable);
            this.avatar.setVisibility(itemShowVisible);
            this.tagFrame.setVisibility(itemTypeOneVisible);
            this.contentLayout.setVisibility(itemAimNormalVisible);
            this.aimLayout.setVisibility(itemAimNormalGone);
            this.dividerView.setVisibility(itemShowGone);
            this.moreLayout.setVisibility(itemShowGone);
            // The headimg URL is handed to the library adapter with null as its third argument. A
            // null item passes a null URL.
            ImageBindings.loadUrl(avatarImage, itemHeadimg, null)
            ;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAtTv, itemCreateAt);
            this.replyTv.setVisibility(commentNormalZeroVisible);
            this.bottomFrame.setVisibility(itemTypeTwoVisible);
            this.likeLayout.setVisibility(itemAimNormalVisible);
            this.replyLayout.setVisibility(itemAimNormalGone);
            // nameText is the TextView from slot 12, held by the superclass, and it receives the
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemTitle);
        }
        // Listeners are attached once, on the constructor's full invalidate. They read item,
        // position and viewModel when a click arrives.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(this.contentClickListener);
            this.chooseLayout.setOnClickListener(this.chooseClickListener);
        }
    }
}
