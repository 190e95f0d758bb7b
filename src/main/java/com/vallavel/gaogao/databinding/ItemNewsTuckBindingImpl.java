/*
 * Binds one news item to a card row and turns taps on its parts into view model calls. setItem,
 * setPosition and setViewModel store their variable, set a dirty bit under the instance lock and
 * request a rebind. executeBindings takes and clears the bits, reads every item field once, and
 * pushes text, images, drawables and visibilities when the item bit or the full-invalidate bit is
 * set. Click listeners are attached only on the full-invalidate pass that the constructor starts.
 * Each listener carries a numeric id, and handleItemClick switches on it, reading the view model,
 * item and position at tap time.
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
import com.vallavel.gaogao.viewmodel.NewsTuckVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

import java.util.List;

/**
 * Implements the position callback, so every PositionClickListener created in the constructor
 * routes its click, with its own id, back to handleItemClick.
 */
public class ItemNewsTuckBindingImpl extends ItemNewsTuckBinding implements PositionClickListener.PositionClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.ll to slot 23 of the bindings array so that mapBindings places that view; it
        // ends up as the container field.
        sViewsWithIds.put(R.id.ll, 23);
    }
    // views
    @NonNull
    private final TextView mAppNameText;
    @NonNull
    private final QMUIRadiusImageView mAvatarImage;
    @NonNull
    private final QMUIRadiusImageView mBadgeImage;
    @NonNull
    private final TextView mCollectText;
    /**
     * Click listeners are built once in the constructor and attached in executeBindings. Each
     * holds an id from 1 to 6 that selects a case in handleItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallbackComment;
    @Nullable
    private final View.OnClickListener mCallbackCollect;
    @NonNull
    private final LinearLayout mLayoutComment;
    @NonNull
    private final LinearLayout mLayoutCollect;
    @NonNull
    private final TextView mAppNameSubText;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final TextView mCommentText;
    @NonNull
    private final TextView mPraiseText;
    @NonNull
    private final LinearLayout mLayoutRead;
    @NonNull
    private final TextView mReadText;
    @NonNull
    private final QMUIRadiusImageView mLogoImage;
    @NonNull
    private final ImageView mPraiseIcon;

    @Nullable
    private final View.OnClickListener mCallbackPraise;
    @Nullable
    private final View.OnClickListener mCallbackHeader;
    @Nullable
    private final View.OnClickListener mCallbackRoot;
    @NonNull
    private final LinearLayout mLayoutPraise;

    @NonNull
    private final View mDivider;
    @NonNull
    private final QMUIRoundLinearLayout mLayoutHeader;
    @Nullable
    private final View.OnClickListener mCallbackStatus;
    @NonNull
    private final QMUIRoundLinearLayout mLayoutRoot;
    @NonNull
    private final TextView mTransmitText;
    @NonNull
    private final LinearLayout mLayoutStatus;
    @NonNull
    private final LinearLayout mLayoutTransmit;
    @NonNull
    private final LinearLayout mLayoutVisibility;
    /**
     * mapBindings walks the root and fills a 24-element array with one slot per bound view, using
     * the id map above for the view found by id.
     */
    public ItemNewsTuckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slot 1 as image and slot 23 as container to the base class, with one observed local
     * field: the view model registered in setViewModel. Clearing each view's tag after the cast
     * removes the binding markers that mapBindings used to find it.
     */
    private ItemNewsTuckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,(android.widget.ImageView) bindings[1],(android.widget.LinearLayout) bindings[23]
                );
        this.image.setTag(null);
        this.mAppNameText = (android.widget.TextView) bindings[10];
        this.mAppNameText.setTag(null);
        this.mAvatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.mAvatarImage.setTag(null);
        this.mBadgeImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9];
        this.mBadgeImage.setTag(null);
        this.mCollectText = (android.widget.TextView) bindings[19];
        this.mCollectText.setTag(null);
        this.mCommentText = (android.widget.TextView) bindings[14];
        this.mCommentText.setTag(null);
        this.mDivider = (android.view.View) bindings[20];
        this.mDivider.setTag(null);
        this.mLayoutCollect = (android.widget.LinearLayout) bindings[18];
        this.mLayoutCollect.setTag(null);
        this.mLayoutComment = (android.widget.LinearLayout) bindings[13];
        this.mLayoutComment.setTag(null);
        this.mLayoutHeader = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[22];
        this.mLayoutHeader.setTag(null);
        this.mLayoutPraise = (android.widget.LinearLayout) bindings[15];
        this.mLayoutPraise.setTag(null);
        this.mLayoutRead = (android.widget.LinearLayout) bindings[8];
        this.mLayoutRead.setTag(null);
        this.mLayoutRoot = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mLayoutStatus = (android.widget.LinearLayout) bindings[2];
        this.mLayoutStatus.setTag(null);
        this.mLayoutTransmit = (android.widget.LinearLayout) bindings[11];
        this.mLayoutTransmit.setTag(null);
        this.mLayoutVisibility = (android.widget.LinearLayout) bindings[21];
        this.mLayoutVisibility.setTag(null);
        this.mLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5];
        this.mLogoImage.setTag(null);
        this.mPraiseIcon = (android.widget.ImageView) bindings[16];
        this.mPraiseIcon.setTag(null);
        this.mPraiseText = (android.widget.TextView) bindings[17];
        this.mPraiseText.setTag(null);
        this.mReadText = (android.widget.TextView) bindings[7];
        this.mReadText.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[4];
        this.mTitleText.setTag(null);
        this.mTransmitText = (android.widget.TextView) bindings[12];
        this.mTransmitText.setTag(null);
        this.mAppNameSubText = (android.widget.TextView) bindings[6];
        this.mAppNameSubText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackComment = new PositionClickListener(this, 2);
        mCallbackCollect = new PositionClickListener(this, 4);
        mCallbackHeader = new PositionClickListener(this, 6);
        mCallbackPraise = new PositionClickListener(this, 3);
        mCallbackStatus = new PositionClickListener(this, 5);
        mCallbackRoot = new PositionClickListener(this, 1);
        // Sets the mask to the full-invalidate bit, so the first executeBindings pass both fills
        // the views and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x8 rather than ORing it in. Since 0x8 is inside both the 0xa data
     * mask and the 0x8 listener mask, one pass redraws every view and reattaches every click
     * listener.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains. executeBindings clears all bits at its
     * start, so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Maps binding variable ids to setters: 7 to item, 24 to viewModel and 16 to position. Any
     * other id returns false, so the caller knows the variable does not belong to this layout; a
     * value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object CustomInstance) {
        boolean variableSet = true;
        // 7: item
        if (7 == variableId) {
            setItem((NewsCommtBean) CustomInstance);
        }
        // 24: viewModel
        else if (24 == variableId) {
            setViewModel((NewsTuckVModel) CustomInstance);
        }
        // 16: position
        else if (16 == variableId) {
            setPosition((Integer) CustomInstance);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is inside the 0xa data mask, so a new item, including null, redraws every data-bound
     * view on the next pass.
     */
    @Override
    public void setItem(@Nullable NewsCommtBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not tested in executeBindings, so a new position changes no view; it is read only
     * when a tap reaches handleItemClick.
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
     * Registers the new view model as observed local field 0, which routes its change events to
     * onFieldChange, then sets bit 0x1. Like the position bit, 0x1 triggers no view update,
     * because the view model is read only at click time.
     */
    @Override
    public void setViewModel(@Nullable NewsTuckVModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }


    /**
     * Only local field 0, the view model, is observed; events for any other local field id are
     * reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((NewsTuckVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of all properties. Only that event sets bit 0x1 and returns
     * true; events for single properties are ignored.
     */
    private boolean onChangeHandler(NewsTuckVModel CustomInstance, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * All outputs start at defaults, so a null item still yields a complete set of values to push
     * into the views.
     */
    @Override
    protected void executeBindings() {
        long CustomInstance = 0;
        int is_normal = 0;
        boolean show = false;
        int is_praise = 0;
        List<String> images_arr = null;
        boolean isNormal = false;
        boolean isPraised = false;
        int isNormalViewGONE = 0;
        int isNormalViewVISIBLE = 0;
        int isDetailViewGONE = 0;
        int isDetailViewVISIBLE = 0;
        java.lang.String collect_num = null;
        java.lang.String comment_num = null;
        java.lang.String read_num = null;
        boolean chose = false;
        java.lang.String title = null;
        android.graphics.drawable.Drawable isDetailViewGONERatingImageViewRatingMipmapGyMemberOnDrawableRatingImageViewRatingMipmapGyMemberOffDrawable = null;
        java.lang.String images_arr$0 = null;
        java.lang.String app_logo = null;
        java.lang.String transmit_num = null;
        java.lang.String app_name = null;
        Drawable ratingImageViewPraiseMipmapGyZanRatingImageViewPraiseMipmapGyZanGRAYDrawable = null;
        java.lang.String praise_num = null;

        // Copies and clears the mask under the lock, so setters running meanwhile add bits for the
        // next pass instead of being lost.
        synchronized(this) {
            CustomInstance = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once into a local, so every value in this pass comes from the same object
        // even if setItem runs concurrently.
        NewsCommtBean instance = this.item;

        // 0xa covers the item bit 0x2 and the full-invalidate bit 0x8, so changes to the position
        // or view model alone skip this block.
        if ((CustomInstance & 0xaL) != 0) {

                // With a null item the defaults stay: is_normal is 0 and show, chose and is_praise
                // are false. That gives a GONE status layout, a VISIBLE read layout, a GONE image,
                // a VISIBLE divider and visibility layout, the gy_member_off and gy_zan_gray
                // drawables, and null texts and image urls.
                if (instance != null) {
                    // read item.is_normal
                    is_normal = instance.is_normal();
                    // read item.praise_num
                    praise_num = instance.getPraise_num();
                    // read item.chose
                    chose = instance.getChose();
                    // read item.title
                    title = instance.getTitle();
                    // read item.app_name
                    app_name = instance.getApp_name();
                    // read item.collect_num
                    collect_num = instance.getCollect_num();
                    // read item.show
                    show = instance.getShow();
                    // read item.app_logo
                    app_logo = instance.getApp_logo();
                    // read item.is_praise
                    is_praise = instance.is_praise();
                    // read item.transmit_num
                    transmit_num = instance.getTransmit_num();
                    // read item.read_num
                    read_num = instance.getRead_num();
                    // read item.images_arr
                    images_arr = instance.getImages_arr();
                    // read item.comment_num
                    comment_num = instance.getComment_num();
                }
            // the high flag bits record which branch each conditional took
            if((CustomInstance & 0xaL) != 0) {
                // Bits 0x10 to 0x8000 are set only on this local copy, to record which branch
                // chose, show, isNormal and isPraised took; they never reach mDirtyFlags.
                CustomInstance |= chose ? 0x20L : 0x10L;
            }
            if((CustomInstance & 0xaL) != 0) {
                if(show) {
                    CustomInstance |= 0x800L | 0x2000L;
                } else {
                    CustomInstance |= 0x400L | 0x1000L;
                }
            }
            // Only an is_normal of exactly 1 counts as normal. For example, is_normal 2 behaves
            // like 0: the read layout is shown and the status layout is hidden.
            isNormal = is_normal == 1;
            // The drawable is resolved through the image view's own context, so the resource is
            // looked up with that view's theme.
            if(chose) {
                    // read chose ? @drawable/gy_member_on : @drawable/gy_member_off
                isDetailViewGONERatingImageViewRatingMipmapGyMemberOnDrawableRatingImageViewRatingMipmapGyMemberOffDrawable = AppCompatResources.getDrawable(this.image.getContext(), R.drawable.gy_member_on);
            } else {
                    // read chose ? @drawable/gy_member_on : @drawable/gy_member_off
                isDetailViewGONERatingImageViewRatingMipmapGyMemberOnDrawableRatingImageViewRatingMipmapGyMemberOffDrawable = AppCompatResources.getDrawable(this.image.getContext(), R.drawable.gy_member_off);
            }
                // read show ? View.GONE : View.VISIBLE
            isDetailViewGONE = show ? View.GONE : View.VISIBLE;
                // read show ? View.VISIBLE : View.GONE
            isDetailViewVISIBLE = show ? View.VISIBLE : View.GONE;
            // Same rule for is_praise: only 1 selects gy_zan, and any other value selects
            // gy_zan_gray.
            isPraised = is_praise == 1;
            if((CustomInstance & 0xaL) != 0) {
                if(isNormal) {
                    CustomInstance |= 0x200L | 0x8000L;
                } else {
                    CustomInstance |= 0x100L | 0x4000L;
                }
            }
            if((CustomInstance & 0xaL) != 0) {
                CustomInstance |= isPraised ? 0x80L : 0x40L;
            }

                // Only the first url of images_arr feeds the avatar. getFromList yields null for
                // an empty list, so an item without images passes a null url.
                if (images_arr != null) {
                    // read item.images_arr[0]
                    images_arr$0 = getFromList(images_arr, 0);
                }
                // read is_normal == 1 ? View.VISIBLE : View.GONE
            isNormalViewVISIBLE = isNormal ? View.VISIBLE : View.GONE;
                // read is_normal == 1 ? View.GONE : View.VISIBLE
            isNormalViewGONE = isNormal ? View.GONE : View.VISIBLE;
            // The praise drawable is resolved through the praise icon's own context, as the member
            // drawable is through the image's.
            if(isPraised) {
                    // read is_praise == 1 ? @drawable/gy_zan : @drawable/gy_zan_gray
                ratingImageViewPraiseMipmapGyZanRatingImageViewPraiseMipmapGyZanGRAYDrawable = AppCompatResources.getDrawable(this.mPraiseIcon.getContext(), R.drawable.gy_zan);
            } else {
                    // read is_praise == 1 ? @drawable/gy_zan : @drawable/gy_zan_gray
                ratingImageViewPraiseMipmapGyZanRatingImageViewPraiseMipmapGyZanGRAYDrawable = AppCompatResources.getDrawable(this.mPraiseIcon.getContext(), R.drawable.gy_zan_gray);
            }
        }
        // Pushes all values computed above in one block, so every data-bound view refreshes
        // together on an item change or a full invalidate.
        if ((CustomInstance & 0xaL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.image, isDetailViewGONERatingImageViewRatingMipmapGyMemberOnDrawableRatingImageViewRatingMipmapGyMemberOffDrawable);
            // show drives opposite sets: true makes the image VISIBLE and hides the divider and
            // the visibility layout, and false does the reverse.
            this.image.setVisibility(isDetailViewVISIBLE);
            TextViewBindingAdapter.setText(this.mAppNameText, app_name);
            TextViewBindingAdapter.setText(this.mTransmitText, transmit_num);
            TextViewBindingAdapter.setText(this.mCommentText, comment_num);
            ImageViewBindingAdapter.setImageDrawable(this.mPraiseIcon, ratingImageViewPraiseMipmapGyZanRatingImageViewPraiseMipmapGyZanGRAYDrawable);
            TextViewBindingAdapter.setText(this.mPraiseText, praise_num);
            TextViewBindingAdapter.setText(this.mCollectText, collect_num);
            // isNormal drives the status and read layouts in opposite ways, so exactly one of the
            // two is visible.
            this.mLayoutStatus.setVisibility(isNormalViewVISIBLE);
            this.mDivider.setVisibility(isDetailViewGONE);
            this.mLayoutVisibility.setVisibility(isDetailViewGONE);
            // loadUrl receives the first image url for the avatar, and app_logo for both the logo
            // and the badge image.
            ImageBindings.loadUrl(this.mAvatarImage, images_arr$0, null);
            TextViewBindingAdapter.setText(this.mTitleText, title);
            ImageBindings.loadUrl(this.mLogoImage, app_logo, null);
            // app_name is shown twice, in the main name text and in the sub name text.
            TextViewBindingAdapter.setText(this.mAppNameSubText, app_name);
            TextViewBindingAdapter.setText(this.mReadText, read_num);
            this.mLayoutRead.setVisibility(isNormalViewGONE);
            ImageBindings.loadUrl(this.mBadgeImage, app_logo, null);
        }
        // Listeners are attached only when the full-invalidate bit is set, which happens through
        // invalidateAll. Later item changes keep the same listeners, because these read the
        // current fields at tap time.
        if ((CustomInstance & 0x8L) != 0) {

            // These pairs decide which tap runs which action: the image runs id 1, the transmit
            // layout id 2, the comment layout id 3, the praise layout id 4, the collect layout id
            // 5 and the header id 6. The root and status layouts get no listener here.
            this.image.setOnClickListener(mCallbackRoot);
            this.mLayoutTransmit.setOnClickListener(mCallbackComment);
            this.mLayoutComment.setOnClickListener(mCallbackPraise);
            this.mLayoutPraise.setOnClickListener(mCallbackCollect);
            this.mLayoutCollect.setOnClickListener(mCallbackStatus);
            this.mLayoutHeader.setOnClickListener(mCallbackHeader);
        }
    }
    /**
     * Each case reads viewModel, item and position into locals before checking them, so a setter
     * on another thread cannot null a field between the check and the call. An id outside 1 to 6
     * matches no case and does nothing.
     */
    @Override
    public final void handleItemClick(int id, android.view.View callbackArg_0) {
        switch(id) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                NewsTuckVModel viewModel = this.viewModel;
                // position
                java.lang.Integer position = this.position;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Only the view model must be present here; position is passed unchanged and may
                // be null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setCurrentIndex(position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                NewsTuckVModel viewModel = this.viewModel;
                // instance
                NewsCommtBean instance = this.item;
                // position
                java.lang.Integer position = this.position;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Only the view model is checked, so share can receive a null item or a null
                    // position.
                    viewModel.share(instance, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                NewsTuckVModel viewModel = this.viewModel;
                // instance.is_normal()
                int instanceIs_normal = 0;
                // instance.getPress_id()
                java.lang.String instanceGetPress_id = null;
                // instance.getSwitch_open()
                int instanceGetSwitch_open = 0;
                // instance
                NewsCommtBean instance = this.item;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean instanceJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                instanceJavaLangObjectNull = (instance) != (null);
                // Needs both the view model and the item, so a tap before setItem does nothing.
                // is_normal, the press id and the switch state are read from the item at tap time.
                if ((viewModelJavaLangObjectNull) && (instanceJavaLangObjectNull)) {

                    instanceIs_normal = instance.is_normal();
                    instanceGetPress_id = instance.getPress_id();
                    instanceGetSwitch_open = instance.getSwitch_open();

                    viewModel.showPushDialog(instanceIs_normal, instanceGetPress_id, instanceGetSwitch_open);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                NewsTuckVModel viewModel = this.viewModel;
                // instance.is_normal()
                int instanceIs_normal = 0;
                // instance.getPress_id()
                java.lang.String instanceGetPress_id = null;
                // instance.is_praise()
                int instanceIs_praise = 0;
                // instance
                NewsCommtBean instance = this.item;
                // position
                java.lang.Integer position = this.position;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean instanceJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                instanceJavaLangObjectNull = (instance) != (null);
                if ((viewModelJavaLangObjectNull) && (instanceJavaLangObjectNull)) {

                    instanceIs_normal = instance.is_normal();
                    instanceGetPress_id = instance.getPress_id();
                    instanceIs_praise = instance.is_praise();

                    // Passes the item's current is_praise, which is the state shown before the
                    // tap. The icon changes only after a new item is set or the binding is fully
                    // invalidated.
                    viewModel.zan(instanceIs_normal, instanceGetPress_id, instanceIs_praise, position);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                NewsTuckVModel viewModel = this.viewModel;
                // instance
                NewsCommtBean instance = this.item;
                // position
                java.lang.Integer position = this.position;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean instanceJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                instanceJavaLangObjectNull = (instance) != (null);
                if ((viewModelJavaLangObjectNull) && (instanceJavaLangObjectNull)) {

                    // Case 5 (collect layout) and case 6 (header) run the same delete call with
                    // the item's id and the position.
                    viewModel.delete(instance.getId(), position);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                NewsTuckVModel viewModel = this.viewModel;
                // instance
                NewsCommtBean instance = this.item;
                // position
                java.lang.Integer position = this.position;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean instanceJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                instanceJavaLangObjectNull = (instance) != (null);
                if ((viewModelJavaLangObjectNull) && (instanceJavaLangObjectNull)) {

                    viewModel.delete(instance.getId(), position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flags 4-15 (0x10L-0x8000L): branches taken in executeBindings
    flag mapping end*/
}
