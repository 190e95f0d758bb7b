/*
 * Binds one purchased-video list row. executeBindings copies the cover, the title and the
 * chose/show flags of the bound PurchaseVideoBean onto the row's views, and two
 * PositionClickListener instances route taps through handleItemClick to the BuyVideoVModel
 * presenter together with the row position. Each setter stores its variable, sets its bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes and clears
 * those bits in one synchronized step and updates only the views the bits cover. The constructor
 * ends with invalidateAll, so the first pass installs the click listeners and fills every view;
 * presenter and position are never drawn and are read only when a click arrives.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.vmodel.BuyVideoVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Acts as the callback given to each PositionClickListener; handleItemClick switches on the same
 * ids, 1 and 2, that the constructor passes to them.
 */
public class ItemPurchaseVideoBindingImpl extends ItemPurchaseVideoBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views that have no binding expression to slots 7, 8 and 9 of the bindings array so
     * mapBindings can find them; slots 0 to 6 are the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final QMUIRoundLinearLayout mboundView0;
    private final QMUIRadiusImageView mboundView2;
    private final TextView mboundView3;
    private final View mboundView4;
    private final LinearLayout mboundView5;
    private final QMUIRoundLinearLayout mboundView6;
    /**
     * Created once with id 2; handleItemClick treats id 2 as the delete action, and this listener
     * is attached to mboundView6.
     */
    private final View.OnClickListener mPurchaseListener;
    /**
     * Created once with id 1; handleItemClick treats id 1 as the toggle, and this listener is
     * attached to imageView.
     */
    private final View.OnClickListener mToggleListener;
    // dirty flags: 0x1 presenter, 0x2 purchaseVideo, 0x4 position, 0x8 full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.tv_over, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
    }

    public ItemPurchaseVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 10 slots, one per indexed view in the row layout, and the
        // private constructor casts those slots into the fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemPurchaseVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot that updateRegistration(0, …)
        // uses for the presenter.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // Clearing the tag of each bound view removes the binding marker that mapBindings has
        // already read from the layout.
        this.imageView.setTag(null);
        this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (QMUIRoundLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mPurchaseListener = new PositionClickListener(this, 2);
        mToggleListener = new PositionClickListener(this, 1);
        // Replaces the initial -1 flags with 0x8 alone and requests the first rebind, and that
        // first pass is what installs the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains; because executeBindings clears every bit at
        // once, this turns false after each completed pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 7, 16 and 24 select purchaseVideo, position and presenter; any other id is left
        // alone and reported with false.
        boolean variableSet = true;
        // variable ids of the generated BR class
        if (7 == variableId) {
            setPurchaseVideo((PurchaseVideoBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((BuyVideoVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPurchaseVideo(PurchaseVideoBean PurchaseVideo) {
        // Bit 0x2 is one of the two bits in the 0xa mask, so a new bean makes the next pass redraw
        // the row's views.
        this.purchaseVideo = PurchaseVideo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        // Bit 0x4 is never tested in executeBindings; the position matters only when
        // handleItemClick reads this field, so a new position changes no view.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(BuyVideoVModel Presenter) {
        // Registering the presenter as local field 0 makes its later property changes arrive
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local id 0, the presenter, is registered, so any other id returns false and
                // marks nothing dirty.
                return onPresenterChange((BuyVideoVModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChange(BuyVideoVModel Presenter, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. Bit 0x1 lies outside both the 0xa and
        // 0x8 masks, so the pass it triggers redraws nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 0x8, which both the
            // 0xa mask and the listener check include, so every view and both listeners are
            // refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the same lock means a setter that races with this pass
            // either lands before the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int boundView4Visibility = 0;
        String purchaseVideoCover = null;
        int chosenBgInt = 0;
        boolean purchaseVideoChose = false;
        String purchaseVideoTitle = null;
        PurchaseVideoBean purchaseVideo = this.purchaseVideo;
        boolean purchaseVideoShow = false;
        Drawable bgChosed = null;

        // 0xa is 0x2 | 0x8, meaning the bean changed or a full rebind is due. For example, after
        // only setPurchaseVideo the snapshot is 0x2: 0x2 & 0xa is nonzero, so the views are
        // refreshed, while 0x2 & 0x8 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null bean the defaults stand: the cover and title are null, and chose and
            // show are false.
            if (purchaseVideo != null) {
                // read purchaseVideo.cover
                purchaseVideoCover = purchaseVideo.getCover();
                // read purchaseVideo.chose
                purchaseVideoChose = purchaseVideo.getChose();
                // read purchaseVideo.title
                purchaseVideoTitle = purchaseVideo.getTitle();
                // read purchaseVideo.show
                purchaseVideoShow = purchaseVideo.getShow();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (purchaseVideoChose) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (purchaseVideoShow) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;

                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;

                }
            }

            // The drawable is picked even without a bean; when chose is false, including for a
            // null bean, it is gy_member_off.
            bgChosed = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), purchaseVideoChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // show drives the two groups in opposite ways. show true makes imageView VISIBLE and
            // sets mboundView4 and mboundView5 to GONE; show false, or a null bean, does the
            // reverse.
            chosenBgInt = purchaseVideoShow ? View.VISIBLE : View.GONE;
            boundView4Visibility = purchaseVideoShow ? View.GONE : View.VISIBLE;
        }
        // Listeners are set only on a full rebind, which after construction means the first pass.
        // They read presenter, position and bean at click time, so later variable changes need no
        // new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mToggleListener);
            this.mboundView6.setOnClickListener(mPurchaseListener);
        }
        // Uses the same mask as the computation above, so the values written here are the ones
        // just derived, never the initial zeros and nulls.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, bgChosed);
            this.imageView.setVisibility(chosenBgInt);
            ImageBindings.loadUrl(this.mboundView2, purchaseVideoCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, purchaseVideoTitle);
            this.mboundView4.setVisibility(boundView4Visibility);
            this.mboundView5.setVisibility(boundView4Visibility);
        }
    }

    @Override
    public final void handleItemClick(int viewId, View view) {

        // Every field is read at click time; position is forwarded as the boxed Integer without a
        // null check.
        switch (viewId) {

            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // position
                Integer position = this.position;
                // presenter
                BuyVideoVModel presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Only the presenter must be present here; position is passed on even when it
                    // is null.
                    presenter.updateRefreshNumber(position);
                }
                break;
            }
            case 2: {

                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                BuyVideoVModel presenter = this.presenter;
                // position
                Integer position = this.position;
                // purchaseVideo != null
                boolean purchaseVideoJavaLangObjectNull = false;
                // purchaseVideo
                PurchaseVideoBean purchaseVideo = this.purchaseVideo;


                presenterJavaLangObjectNull = (presenter) != (null);
                purchaseVideoJavaLangObjectNull = (purchaseVideo) != (null);
                // Delete needs both the presenter and the bean, because the bean supplies the id;
                // if either one is missing, the click does nothing.
                if (presenterJavaLangObjectNull && purchaseVideoJavaLangObjectNull) {

                    presenter.toDelete(purchaseVideo.getId(), position);
                }
                break;
            }
        }
    }
}
