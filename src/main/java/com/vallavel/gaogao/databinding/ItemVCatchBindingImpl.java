/*
 * Binds a purchased-video row: executeBindings reads a PurchaseVideoBean to pick a cover URL, a
 * title, a selection drawable and which of several layouts are visible. Two PositionClickListener
 * objects are built with this binding as their callback, and its handleItemClick forwards taps to
 * the VCatchViewModel with the current position. The setters, invalidateAll and view-model change
 * events all OR bits into one shared dirty mask under the object lock, and executeBindings takes
 * and clears it. Only a new bean or a full invalidation changes what is drawn; the position and
 * view model are read when a tap arrives.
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

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.viewmodel.VCatchViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemVCatchBindingImpl extends ItemVCatchBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions fill slots 9 to 11 of the twelve-slot bindings array,
        // after the tagged views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll, 9);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_over, 10);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_tips, 11);
    }

    private final QMUIRoundLinearLayout rootLayout;
    private final LinearLayout overlayLayout;
    private final QMUIRadiusImageView coverRadiusImage;
    private final TextView titleText;
    private final LinearLayout normalLayout;
    private final View divider;
    private final LinearLayout badgeLayout;
    private final QMUIRoundLinearLayout chooseLayout;
    private final View.OnClickListener coverImageClickListener;
    private final View.OnClickListener chooseLayoutClickListener;

    /**
     * Bits: 0x1 view model, 0x2 bean, 0x4 position, 0x8 full invalidation. The initial -1 keeps
     * hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemVCatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemVCatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so the view model can be observed in slot 0. The ll view
        // becomes layoutItem, tv_over becomes titleView and tv_tips becomes priceView.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        this.coverImage.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayLayout = (LinearLayout) bindings[2];
        this.overlayLayout.setTag(null);
        this.coverRadiusImage = (QMUIRadiusImageView) bindings[3];
        this.coverRadiusImage.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.normalLayout = (LinearLayout) bindings[5];
        this.normalLayout.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.badgeLayout = (LinearLayout) bindings[7];
        this.badgeLayout.setTag(null);
        this.chooseLayout = (QMUIRoundLinearLayout) bindings[8];
        this.chooseLayout.setTag(null);
        setRootTag(root);

        // The ids 1 and 2 given here match the type branches in handleItemClick: the cover image
        // updates the position, and the choose layout requests deletion.
        coverImageClickListener = new PositionClickListener(this, 1);
        chooseLayoutClickListener = new PositionClickListener(this, 2);

        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 16 and 24 name the bean, the position and the view model; any other id returns
        // false.
        if (7 == variableId) {
            setPurchaseVideo((com.vallavel.gaogao.model.PurchaseVideoBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.VCatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that attaches the click listeners, and it also forces every
            // bean-dependent view to redraw.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the view model registered in setViewModel.
                return onChangeHandler((VCatchViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(VCatchViewModel Handler, int fieldId) {
        // Only field id 0 marks the view model dirty. Other property ids return false, so no
        // rebind is requested for them.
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
        // Fields are read at tap time, so a tap uses the latest bean, position and view model even
        // while a rebind is still pending. A null position is passed on unchanged.
        com.vallavel.gaogao.model.PurchaseVideoBean purchaseVideo = this.purchaseVideo;
        java.lang.Integer position = this.position;
        com.vallavel.gaogao.viewmodel.VCatchViewModel viewModel = this.viewModel;
        if (type == 1) {
            if ((viewModel != null)) {
                viewModel.updatePosition(position);
            }
        }
        else if (type == 2) {
            // Deletion needs both a view model and a bean to supply the id; if either is missing,
            // the tap does nothing.
            if ((viewModel != null) && (purchaseVideo != null)) {
                viewModel.toDelete((purchaseVideo).getId(), position);
            }
        }
    }

    @Override
    public void setPurchaseVideo(PurchaseVideoBean PurchaseVideo) {
        this.purchaseVideo = PurchaseVideo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // Bit 0x2 is one of the two bits in the 0xa mask, so a new bean redraws every bean-derived
        // view.
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 lies outside both masks in executeBindings, so this rebind redraws nothing; the
        // position matters only in handleItemClick.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(VCatchViewModel ViewModel) {
        // updateRegistration moves the slot 0 observation onto the new view model, so its property
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int purchaseVideois_normal = 0;
        boolean purchaseVideoGetChose = false;
        boolean purchaseVideoGetShow = false;
        java.lang.String purchaseVideoGetTitle = null;
        Drawable coverImageGetChose = null;
        boolean purchaseVideois_normalInt1 = false;
        int coverImageShowViewVISIBLEViewGONE = 0;
        int overlayLayoutIs_normalInt1ViewVISIBLEViewGONE = 0;
        int normalLayoutIs_normalInt1ViewGONEViewVISIBLE = 0;
        java.lang.String purchaseVideoGetCover = null;
        int dividerShowViewGONEViewVISIBLE = 0;
        com.vallavel.gaogao.model.PurchaseVideoBean purchaseVideo = this.purchaseVideo;

        // 0xa is the bean bit (0x2) plus the full-invalidation bit (0x8). A null bean leaves the
        // defaults: is_normal 0, chose and show false, title and cover null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (purchaseVideo != null) {
                    // read purchaseVideo.is_normal
                    purchaseVideois_normal = purchaseVideo.is_normal();
                    // read purchaseVideo.chose
                    purchaseVideoGetChose = purchaseVideo.getChose();
                    // read purchaseVideo.title
                    purchaseVideoGetTitle = purchaseVideo.getTitle();
                    // read purchaseVideo.show
                    purchaseVideoGetShow = purchaseVideo.getShow();
                    // read purchaseVideo.cover
                    purchaseVideoGetCover = purchaseVideo.getCover();
                }
            // The bits ORed here and below sit at 0x10 and higher, so they never change the 0x8
            // and 0xa checks that follow.
            if((dirtyFlags & 0xaL) != 0) {
                if(purchaseVideoGetChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(purchaseVideoGetShow) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read purchaseVideo.is_normal == 1
                purchaseVideois_normalInt1 = (purchaseVideois_normal) == (1);
                    // read purchaseVideo.chose ? @drawable/gy_member_on : @drawable/gy_member_off
                    coverImageGetChose = purchaseVideoGetChose ? androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), com.vallavel.gaogao.R.drawable.gy_member_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), com.vallavel.gaogao.R.drawable.gy_member_off);
                // read purchaseVideo.show ? View.GONE : View.VISIBLE
                dividerShowViewGONEViewVISIBLE = purchaseVideoGetShow ? View.GONE : View.VISIBLE;
                // read purchaseVideo.show ? View.VISIBLE : View.GONE
                coverImageShowViewVISIBLEViewGONE = purchaseVideoGetShow ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0xaL) != 0) {
                if(purchaseVideois_normalInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read purchaseVideo.is_normal == 1 ? View.VISIBLE : View.GONE
                overlayLayoutIs_normalInt1ViewVISIBLEViewGONE = purchaseVideois_normalInt1 ? View.VISIBLE : View.GONE;
                // read purchaseVideo.is_normal == 1 ? View.GONE : View.VISIBLE
                normalLayoutIs_normalInt1ViewGONEViewVISIBLE = purchaseVideois_normalInt1 ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only after a full invalidation, since they read the current
        // fields on each tap and need no rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.coverImage.setOnClickListener(this.coverImageClickListener);
            this.chooseLayout.setOnClickListener(this.chooseLayoutClickListener);
        }
        // Example: is_normal 1, show true and chose true give a visible cover image with
        // gy_member_on, a visible overlay, a hidden normal layout, and a hidden divider and badge.
        // The null-bean defaults give gy_member_off and the reverse of every visibility.
        if ((dirtyFlags & 0xaL) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.coverImage, coverImageGetChose);
                this.coverImage.setVisibility(coverImageShowViewVISIBLEViewGONE);
                this.overlayLayout.setVisibility(overlayLayoutIs_normalInt1ViewVISIBLEViewGONE);
                ImageBindings.loadUrl(this.coverRadiusImage, purchaseVideoGetCover, null);
                TextViewBindingAdapter.setText(this.titleText, purchaseVideoGetTitle);
                this.normalLayout.setVisibility(normalLayoutIs_normalInt1ViewGONEViewVISIBLE);
                this.divider.setVisibility(dividerShowViewGONEViewVISIBLE);
                // The badge layout shares the divider's visibility, so both are hidden when show
                // is true.
                this.badgeLayout.setVisibility(dividerShowViewGONEViewVISIBLE);
        }
    }
}
