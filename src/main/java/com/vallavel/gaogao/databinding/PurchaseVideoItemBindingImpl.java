/*
 * Binds one purchased-video list row: it writes the video's chosen icon, cover image and
 * visibility state into the row's views, and turns taps into calls on the view model. The setters
 * store a variable and set a bit in mDirtyFlags, and requestRebind later runs executeBindings.
 * executeBindings takes a snapshot of the flags, clears them, and updates only the views whose
 * inputs changed. The two click listeners are created once in the constructor and attached on the
 * first full rebind. handleItemClick reads the current fields at tap time, so the view model and
 * position need no view refresh.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * The class is its own click callback, and the source id passed to each PositionClickListener
 * tells handleItemClick which view was tapped.
 */
public class PurchaseVideoItemBindingImpl extends PurchaseVideoItemBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 6 to 9 hold views that are only exposed,
     * while slots 0 to 5 hold the views bound here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_over, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
    }

    /**
     * Bit 0x1 is the view model, 0x2 the video, 0x4 the position and 0x8 a full rebind; it starts
     * at -1 so everything is pending before the first bind.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final QMUIRoundLinearLayout mRootLayout;

    @NonNull
    private final QMUIRadiusImageView mCoverImage;

    @NonNull
    private final View mDividerView;

    @NonNull
    private final LinearLayout mTimeLayout;

    @NonNull
    private final QMUIRoundLinearLayout mMemberLayout;
    /**
     * Source id 2 goes to the member layout, and source id 1 goes to the cover image.
     */
    private final View.OnClickListener mMemberClickListener;
    private final View.OnClickListener mItemClickListener;

    public PurchaseVideoItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the total view count, which matches the highest slot index 9 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PurchaseVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel fills at index 0 and
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
        );
        this.cover.setTag(null);
        this.mRootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCoverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mCoverImage.setTag(null);
        this.mDividerView = (android.view.View) bindings[3];
        this.mDividerView.setTag(null);
        this.mTimeLayout = (android.widget.LinearLayout) bindings[4];
        this.mTimeLayout.setTag(null);
        this.mMemberLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.mMemberLayout.setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(root);
        this.mMemberClickListener = new PositionClickListener(this, 2);
        this.mItemClickListener = new PositionClickListener(this, 1);
        // Sets the 0x8 flag, so the first executeBindings attaches the listeners and reads the
        // video even when it is still null.
        invalidateAll();
    }

    /**
     * Field id 0 means the whole observable reported a change; it marks the view-model bit and
     * asks for a rebind, and any other field id is ignored.
     */
    private boolean onChangeHandler(com.vallavel.gaogao.vmodel.BuyImgTextVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setVideo((com.vallavel.gaogao.model.PurchaseVideoBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.vmodel.BuyImgTextVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.vallavel.gaogao.model.PurchaseVideoBean Video) {
        this.video = Video;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.vallavel.gaogao.vmodel.BuyImgTextVModel ViewModel) {
        // The observer is registered before the field is stored, so later change events from this
        // view model come back through onFieldChange slot 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: one full-rebind bit stands for every input, because each
            // mask in executeBindings that reads the video includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int sourceId, @NonNull android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.vallavel.gaogao.vmodel.BuyImgTextVModel ViewModel= viewModel;
                // position
                java.lang.Integer position = this.position;
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // Position may be null here when it was never set, and it is passed on
                    // unchanged.
                    ViewModel.postIndex(position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // video != null
                boolean videoJavaLangObjectNull = false;
                // ViewModel
                com.vallavel.gaogao.vmodel.BuyImgTextVModel ViewModel= viewModel;
                // video
                com.vallavel.gaogao.model.PurchaseVideoBean video = this.video;
                // position
                java.lang.Integer position = this.position;
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // video != null
                videoJavaLangObjectNull = (video) != (null);
                // The delete call runs only when both the view model and the video exist;
                // otherwise the tap is silently dropped.
                if (ViewModelJavaLangObjectNull) {
                    if (videoJavaLangObjectNull) {
                        ViewModel.toDelete(video.getId(), position);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the same lock means a setter that runs during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoCover = null;
        com.vallavel.gaogao.model.PurchaseVideoBean video = this.video;
        boolean videoChose = false;
        boolean videoShow = false;
        android.graphics.drawable.Drawable cardMemberIconMipmapGyMemberOnCardMemberIconMipmapGyMemberOff = null;
        int videoShowVISIBLEVISIBLEGONE = 0;
        int videoShowVISIBLEVISIBLEGONE1 = 0;
        // Mask 0xa covers the video bit 0x2 and the full-rebind bit 0x8; a null video leaves chose
        // and show false, so the row falls back to the off icon, a GONE cover and visible divider
        // and time views.
        if ((dirtyFlags & 0xaL) != 0) {


                if (video != null) {
                    // read video.cover
                    videoCover = video.getCover();
                    // read video.chose
                    videoChose = video.getChose();
                    // read video.show
                    videoShow = video.getShow();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(videoChose) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(videoShow) {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                }
            }
                // The icon is chosen from the chose flag, and the drawable is loaded from the
                // cover view's context.
                cardMemberIconMipmapGyMemberOnCardMemberIconMipmapGyMemberOff = AppCompatResources.getDrawable(this.cover.getContext(), videoChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
                // These two values are always opposites: show true gives the cover VISIBLE (0) and
                // the divider and time row GONE (8), and show false gives the reverse.
                videoShowVISIBLEVISIBLEGONE = videoShow ? 8 : 0;
                videoShowVISIBLEVISIBLEGONE1 = videoShow ? 0 : 8;
        }
        // Listeners are attached only on a full rebind, because their objects never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

                this.cover.setOnClickListener(mItemClickListener);
                this.mMemberLayout.setOnClickListener(mMemberClickListener);
        }
        // Only the video and full-rebind bits reach here, so changes to the view model or the
        // position alone trigger no view writes.
        if ((dirtyFlags & 0xaL) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cover, cardMemberIconMipmapGyMemberOnCardMemberIconMipmapGyMemberOff);
                this.cover.setVisibility(videoShowVISIBLEVISIBLEGONE1);
                // The cover URL goes to the rounded image, while the small cover view only shows
                // the member icon.
                ImageBindings.loadUrl(this.mCoverImage, videoCover, null);
                this.mDividerView.setVisibility(videoShowVISIBLEVISIBLEGONE);
                this.mTimeLayout.setVisibility(videoShowVISIBLEVISIBLEGONE);
        }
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
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.vallavel.gaogao.vmodel.BuyImgTextVModel) object, fieldId);
        }
        return false;
    }
}
