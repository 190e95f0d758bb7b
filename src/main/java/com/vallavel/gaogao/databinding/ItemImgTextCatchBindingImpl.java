/*
 * Binds one purchase-video item card. A PurchaseVideoBean drives the cover image, title and the
 * visibility of the member image, locked, status, divider and action views, while an
 * ImgTextCatchVModel and a position are read only when the image or the border is clicked. Setters
 * mark bits in mDirtyFlags and request a rebind; executeBindings snapshots and clears them,
 * recomputes the views when the item bit or the full-invalidate bit is set, and attaches the two
 * click listeners only on full invalidation. handleItemClick maps each listener's number to
 * selectIndex or toDelete.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.viewmodel.ImgTextCatchVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemImgTextCatchBindingImpl extends ItemImgTextCatchBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9, 10 and 11 of the bindings array come from these ids and are handed to the base
        // class as container, titleText and dateText.
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.tv_over, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
    }

    // bit 0: view model, bit 1: item, bit 2: position, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    private final QMUIRoundLinearLayout layoutRoot;

    private final LinearLayout layoutLocked;

    private final QMUIRadiusImageView imageCover;

    private final TextView textTitle;

    private final LinearLayout layoutStatus;

    private final View viewDivider;

    private final LinearLayout layoutAction;

    private final QMUIRoundLinearLayout layoutBorder;

    /**
     * mClickListener1 carries number 2 and goes on layoutBorder; mClickListener2 carries number 1
     * and goes on the image, so the field suffix does not match the click case.
     */
    private final View.OnClickListener mClickListener1;

    private final View.OnClickListener mClickListener2;

    public ItemImgTextCatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, indices 0 to 11; sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemImgTextCatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, where setViewModel registers the view
        // model.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        this.image.setTag(null);
        this.layoutRoot = (QMUIRoundLinearLayout)bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutLocked = (LinearLayout)bindings[2];
        this.layoutLocked.setTag(null);
        this.imageCover = (QMUIRadiusImageView)bindings[3];
        this.imageCover.setTag(null);
        this.textTitle = (TextView)bindings[4];
        this.textTitle.setTag(null);
        this.layoutStatus = (LinearLayout)bindings[5];
        this.layoutStatus.setTag(null);
        this.viewDivider = (View)bindings[6];
        this.viewDivider.setTag(null);
        this.layoutAction = (LinearLayout)bindings[7];
        this.layoutAction.setTag(null);
        this.layoutBorder = (QMUIRoundLinearLayout)bindings[8];
        this.layoutBorder.setTag(null);
        setRootTag(root);
        this.mClickListener1 = new PositionClickListener(this, 2);
        this.mClickListener2 = new PositionClickListener(this, 1);
        // Sets the flags to 8 so the first executeBindings fills the views and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters and executeBindings write them with.
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids match those of ItemImgMyTuckBindingImpl: 7 item, 16 position, 24 view
        // model; unknown ids return false.
        if (7 == variableId) {
            setItem((PurchaseVideoBean)variable);
        } else {
            if (16 == variableId) {
                setPosition((Integer)variable);
            } else {
                if (24 == variableId) {
                    setViewModel((ImgTextCatchVModel)variable);
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHandlerChange((ImgTextCatchVModel)object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChange(ImgTextCatchVModel handler, int fieldId) {
        // Only field id 0 from the view model marks bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(PurchaseVideoBean item) {
        // Bit 0x2 is one of the two bits that make executeBindings recompute the views.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        // Bit 0x4 updates no view; the position is read only when a click reaches handleItemClick.
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ImgTextCatchVModel viewModel) {
        // Moves the slot-0 observer to the new view model before storing it, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 alone passes both the 0xA content test and the 0x8
            // listener test.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int sourceId, View view) {
        ImgTextCatchVModel viewModel1;
        Integer integer;
        ImgTextCatchVModel viewModel2;
        PurchaseVideoBean item1;
        Integer integer1;
        boolean _true;
        boolean itemNotNull;
        // Fields are read at click time, so the newest view model, item and position apply.
        switch (sourceId) {
            default:
                break;
            // Image click: selectIndex gets the position, which may be null; only the view model
            // must be non-null.
            case 1:
                viewModel1 = this.viewModel;
                integer = this.position;
                _true = false;
                if (viewModel1 != null)
                    _true = true;
                if (_true)
                    viewModel1.selectIndex(integer);
                break;
            // Border click: needs both view model and item, then passes the item id and position
            // to toDelete.
            case 2:
                viewModel2 = this.viewModel;
                item1 = this.item;
                integer1 = this.position;
                _true = false;
                if (viewModel2 != null)
                    _true = true;
                itemNotNull = false;
                if (item1 != null)
                    itemNotNull = true;
                if (_true && itemNotNull)
                    viewModel2.toDelete(item1.getId(), integer1);
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear in one locked step, so bits set by a setter during this pass trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PurchaseVideoBean item = this.item;
        boolean chose = false;
        boolean show = false;
        Drawable androidDrawableDrawableImageAndroidDrawableGyMemberOnGyMemberOff = null;
        int normal = 0;
        String title = null;
        int imageVisibility = 0;
        int lockedVisibility = 0;
        int statusVisibility = 0;
        int dividerVisibility = 0;
        String cover = null;
        // 0xA is the item bit with the full-invalidate bit. A null item keeps the defaults: chose
        // and show false, normal 0, so the image is hidden with the member-off drawable,
        // layoutLocked is hidden, and layoutStatus, the divider and the action layout are shown.
        if ((dirtyFlags & 0xAL) != 0L) {
            if (item != null) {
                normal = item.is_normal();
                chose = item.getChose();
                title = item.getTitle();
                show = item.getShow();
                cover = item.getCover();
            }
            if ((dirtyFlags & 0xAL) != 0L)
                dirtyFlags |= chose ? 32L : 16L;
            if ((dirtyFlags & 0xAL) != 0L)
                dirtyFlags |= show ? (512L | 2048L) : (256L | 1024L);
            // Only normal equal to 1 counts: it shows layoutLocked and hides layoutStatus, and any
            // other value does the reverse.
            boolean isNormal = normal == 1;
            androidDrawableDrawableImageAndroidDrawableGyMemberOnGyMemberOff = AppCompatResources.getDrawable(this.image.getContext(), chose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // 8 and 0 are View.GONE and View.VISIBLE: show true hides the divider and action
            // layout and shows the image.
            dividerVisibility = show ? 8 : 0;
            imageVisibility = show ? 0 : 8;
            if ((dirtyFlags & 0xAL) != 0L)
                dirtyFlags |= isNormal ? (128L | 8192L) : (64L | 4096L);
            lockedVisibility = isNormal ? 0 : 8;
            statusVisibility = isNormal ? 8 : 0;
        }
        // Listeners are attached only on full invalidation; they are the same objects for the life
        // of the binding.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.image.setOnClickListener(this.mClickListener2);
            this.layoutBorder.setOnClickListener(this.mClickListener1);
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.image, androidDrawableDrawableImageAndroidDrawableGyMemberOnGyMemberOff);
            this.image.setVisibility(imageVisibility);
            this.layoutLocked.setVisibility(lockedVisibility);
            ImageBindings.loadUrl(this.imageCover, cover, null);
            TextViewBindingAdapter.setText(this.textTitle, title);
            this.layoutStatus.setVisibility(statusVisibility);
            this.viewDivider.setVisibility(dividerVisibility);
            // layoutAction has no value of its own and takes the divider's visibility.
            this.layoutAction.setVisibility(dividerVisibility);
        }
    }
}
