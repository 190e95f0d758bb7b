/*
 * Binds one video list item: from a VideoArrBean it tints the rounded card and the title text by
 * the item's chose flag, and shows the badge image only when is_vip is 1. Setters and
 * observed-field callbacks OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings then swaps the flags to zero under the same lock and writes the views only when
 * the video bit or the rebind-all bit is set. The constructor maps the three views, clears their
 * tags and calls invalidateAll, so the first pass writes everything.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.VideoDetailBean;
import com.vallavel.gaogao.viewmodel.VideoDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.torverio.base.binding.RoundLayoutBindings;

public class VideoItemBindingImpl extends VideoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Badge image taken from binding slot 2; the parent constructor receives only the card and the
     * title, so this view is held here for executeBindings.
     */
    private final ImageView vipBadge;

    // bit 0: handler, bit 1: video, bit 2: rebind everything
    private long dirtyFlags = -1;

    public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-entry array from the tagged views under root; with no includes
        // or id map, slot 0 is the card, 1 the title and 2 the badge, as the casts below rely on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, local field id 0, which is the id onFieldChange
        // switches on.
        super(bindingComponent, root, 1, (QMUIRoundFrameLayout) bindings[0], (TextView) bindings[1]);
        // Tags used to locate each view are cleared now that the views are held in fields, and
        // root is then tagged with this binding.
        this.cardLayout.setTag(null);
        this.vipBadge = (ImageView) bindings[2];
        this.vipBadge.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit, so the first executeBindings pass writes all three views even
        // before any video is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((VideoDetailsVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 on the observed object is handled: it sets the lowest dirty bit and returns
     * true to ask for a rebind, and any other id returns false.
     */
    private boolean onPresenterChanged(VideoDetailsVModel handler, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change that arrives while views are
        // being written sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean videoIsVip1 = false;
        boolean videoChose = false;
        int videoIsVip = 0;
        int videoIsVipViewVISIBLEViewGONE = 0;
        int videoChoseRColorVideo_onRColorVideo_off = 0;
        VideoDetailBean.VideoArrBean video = this.video;
        int videoChoseRColorTab_onRColorVideo_text_off = 0;
        // 6 masks the video bit (2) and the rebind-all bit (4); a pass with only the handler bit
        // set skips all view writes.
        if ((dirtyFlags & 6L) != 0) {

            // With a null video, chose stays false and is_vip stays 0, which gives the off colors
            // and a hidden badge.
            if (video != null) {
                // read video.chose
                videoChose = video.getChose();
                // read video.is_vip
                videoIsVip = video.is_vip();
            }
            if ((dirtyFlags & 6L) != 0) {
                if (videoChose) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
                if (videoChose) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // Color ids are resolved against each view's context: chose true picks video_on for
            // the card and tab_on for the title, while false picks video_off and video_text_off.
            videoChoseRColorVideo_onRColorVideo_off = ViewDataBinding.getColorFromResource(this.cardLayout, videoChose ? (R.color.video_on) : (R.color.video_off));
            videoChoseRColorTab_onRColorVideo_text_off = ViewDataBinding.getColorFromResource(this.titleView, videoChose ? (R.color.tab_on) : (R.color.video_text_off));
            // read video.is_vip == 1
            videoIsVip1 = 1 == videoIsVip;
            if ((dirtyFlags & 6L) != 0) {
                if (videoIsVip1) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // read video.is_vip == 1 ? View.VISIBLE : View.GONE
            videoIsVipViewVISIBLEViewGONE = videoIsVip1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 6L) != 0) {
            RoundLayoutBindings.setFrameBackgroundTint(this.cardLayout, videoChoseRColorVideo_onRColorVideo_off);
            this.vipBadge.setVisibility(videoIsVipViewVISIBLEViewGONE);
            this.titleView.setTextColor(videoChoseRColorTab_onRColorVideo_text_off);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is still unprocessed, including the handler bit that
            // executeBindings does not act on.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: it replaces any pending bits with the rebind-all bit, which
            // executeBindings treats as a full refresh.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 7 and 24 return false, telling the caller this layout has no such
        // variable.
        if (7 == variableId) {
            setVideo((VideoDetailBean.VideoArrBean) variable);
        } else if (24 == variableId) {
            setHandler((VideoDetailsVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable VideoDetailBean.VideoArrBean Video) {
        this.video = Video;
        synchronized (this) {
            // Setting bit 2 before requestRebind makes the scheduled pass refresh the colors and
            // the badge from the new bean.
            dirtyFlags |= 2;
        }
        // Notifies observers of this binding for property id 7.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setHandler(@Nullable VideoDetailsVModel Handler) {
        // Handler is only stored here: no dirty bit is set and no rebind is requested.
        this.handler = Handler;
    }
}
