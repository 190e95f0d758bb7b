/*
 * Binds one selectable video entry. Its chosen state picks the container's background tint and the
 * title colour, and its VIP flag shows or hides an image view. Setters record bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits under a lock, derives
 * colours and visibility from the current item, and applies them when the item bit 0x2 or the
 * full-invalidation bit 0x4 is set.
 */
package com.vallavel.gaogao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.VideoDetailBean;
import com.vallavel.gaogao.viewmodel.VideoDetailsVModel;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // No views are looked up by id, so mapBindings fills only the three tagged slots: the
        // container, the title and the image.
        viewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;


    public ItemVideoBindingImpl(DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    /**
     * Slots 0 and 1 (the container and the title) go to the base class, and slot 2, the VIP image,
     * is kept here. invalidateAll at the end schedules the first full bind.
     */
    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        this.container.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. executeBindings treats 0x4 like a new item, so all
     * three views are rewritten.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 7 routes to the video item and id 24 to the view model; any other id returns false.
        if (7 == variableId) {
            setVideoItem((VideoDetailBean.VideoArrBean) variable);
        }
        else if (24 == variableId) {
            setViewModel((VideoDetailsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItem(@Nullable com.vallavel.gaogao.model.VideoDetailBean.VideoArrBean VideoItem) {
        // Bit 0x2 plus the rebind request make the next executeBindings recompute all three view
        // updates from this item.
        this.mVideoItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind, so this call alone
     * redraws nothing.
     */
    public void setViewModel(@Nullable VideoDetailsVModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((VideoDetailsVModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets 0x1. The view updates below are gated on 0x6, so this
     * bit alone changes none of them.
     */
    private boolean onChangeViewModel(VideoDetailsVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under one lock means a setter running during the bind
        // re-marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean videoItemChose = false;
        int videoItemIs_vip = 0;
        com.vallavel.gaogao.model.VideoDetailBean.VideoArrBean videoItem = mVideoItem;
        int boolItemIs_vip1ViewVISIBLEViewGONE = 0;
        int intBoolVideoItemChose1TitleTextAndroidColorTabOnTitleTextAndroidColorVideoTextOff = 0;
        int intBoolVideoItemChose1ContainerAndroidColorVideoOnContainerAndroidColorVideoOff = 0;



        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, chose stays false and is_vip stays 0, giving the off colours
                // and a hidden image.
                if (videoItem != null) {
                    // read videoItem.chose
                    videoItemChose = videoItem.getChose();
                    // read videoItem.is_vip
                    videoItemIs_vip = videoItem.is_vip();
                }
            // Bits 0x8/0x10, 0x80/0x100 and 0x20/0x40 record which branch each condition took.
            if ((dirtyFlags & 0x6L) != 0) {
                if(videoItemChose) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Only an is_vip of exactly 1 shows the image. Any other value, such as 0 or 2,
                // hides it with GONE, which also removes its space from the layout.
                if(videoItemIs_vip == 1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read boolVideoItemChose ? @color/video_on : @color/video_off
                intBoolVideoItemChose1ContainerAndroidColorVideoOnContainerAndroidColorVideoOff = ViewDataBinding.getColorFromResource(container, ((videoItemChose) ? (R.color.video_on) : (R.color.video_off)));
                // read boolVideoItemChose ? @color/tab_on : @color/video_text_off
                intBoolVideoItemChose1TitleTextAndroidColorTabOnTitleTextAndroidColorVideoTextOff = ViewDataBinding.getColorFromResource(titleText, ((videoItemChose) ? (R.color.tab_on) : (R.color.video_text_off)));
                // read videoItem.is_vip == 1
                boolItemIs_vip1ViewVISIBLEViewGONE = ((videoItemIs_vip == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            // Example: chose true with is_vip 1 gives the video_on tint, the tab_on title colour
            // and a visible image. Colours are resolved from resources through each view's context
            // at bind time.
            com.torverio.base.binding.RoundLayoutBindings.setFrameBackgroundTint(this.container, intBoolVideoItemChose1ContainerAndroidColorVideoOnContainerAndroidColorVideoOff);
            this.mboundView2.setVisibility(boolItemIs_vip1ViewVISIBLEViewGONE);
            this.titleText.setTextColor(intBoolVideoItemChose1TitleTextAndroidColorTabOnTitleTextAndroidColorVideoTextOff);
        }
    }
}
