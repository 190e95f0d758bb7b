/*
 * Binds a supplier comment bean to a card layout with two alternate bodies and forwards two clicks
 * to a product view model. The comment, position and presenter setters store their value, set a
 * dirty bit under the object lock and request a rebind. executeBindings snapshots and clears the
 * bits, reads every displayed field from the comment, and writes texts, image URLs, a chosen or
 * unchosen drawable and visibilities. When is_normal equals 1, the cover block is shown and the
 * read-count block hidden, and otherwise the reverse, while show toggles the choice icon against
 * the divider and sub-info row. Clicks return through handleItemClick: id 1 selects the position
 * and id 2 asks the presenter to confirm deleting the comment.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupplierProductViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.util.List;

public class SplierCommtBindingImpl extends SplierCommtBinding implements PositionClickListener.PositionClickCallback{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ll is mapped by id, to slot 17; slots 0 to 16 hold views that mapBindings locates by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 17);
    }
    // dirty flag bits: 0x1 presenter, 0x2 splierCommt, 0x4 position, 0x8 rebind all
    private long mDirtyFlags = -1L;
    private final QMUIRoundLinearLayout containerLayout;
    private final TextView readNumText;
    /**
     * Visible only when is_normal is not 1; the cover layout takes its place otherwise.
     */
    private final QMUIRoundLinearLayout readNumLayout;
    private final QMUIRadiusImageView supplierLogo;
    private final TextView supplierNameText;
    private final View divider;
    /**
     * Hidden together with the divider while show is true, when the choice icon is visible
     * instead.
     */
    private final LinearLayout subInfoLayout;
    /**
     * Click target for id 2, the delete confirmation.
     */
    private final QMUIRoundLinearLayout chooseLayout;
    private final QMUIRadiusImageView headImage;
    private final TextView userNameText;
    private final TextView createTimeText;
    /**
     * Visible only when is_normal equals 1.
     */
    private final QMUIRoundLinearLayout coverLayout;
    private final QMUIRadiusImageView coverImage;
    private final TextView nameText;
    private final QMUIRadiusImageView logoImage;
    private final TextView supplierNameSubText;
    /**
     * Both callbacks are attached only on a full invalidation: id 1 on the image, id 2 on
     * chooseLayout.
     */
    private final View.OnClickListener mClickCallback1;
    private final android.view.View.OnClickListener mClickCallback2;

    public SplierCommtBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: 0 to 16 for tagged views plus ll at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SplierCommtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, slot 0 being the presenter; the base class
        // receives the image at slot 1 and ll at slot 17.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1], (LinearLayout) bindings[17]
        );
        this.image.setTag(null);
        this.containerLayout = (QMUIRoundLinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.readNumText = (TextView) bindings[10];
        this.readNumText.setTag(null);
        this.readNumLayout = (QMUIRoundLinearLayout) bindings[11];
        this.readNumLayout.setTag(null);
        this.supplierLogo = (QMUIRadiusImageView) bindings[12];
        this.supplierLogo.setTag(null);
        this.supplierNameText = (TextView) bindings[13];
        this.supplierNameText.setTag(null);
        this.divider = (View) bindings[14];
        this.divider.setTag(null);
        this.subInfoLayout = (LinearLayout) bindings[15];
        this.subInfoLayout.setTag(null);
        this.chooseLayout = (QMUIRoundLinearLayout) bindings[16];
        this.chooseLayout.setTag(null);
        this.headImage = (QMUIRadiusImageView) bindings[2];
        this.headImage.setTag(null);
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.coverLayout = (QMUIRoundLinearLayout) bindings[5];
        this.coverLayout.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[6];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.nameText.setTag(null);
        this.logoImage = (QMUIRadiusImageView) bindings[8];
        this.logoImage.setTag(null);
        this.supplierNameSubText = (TextView) bindings[9];
        this.supplierNameSubText.setTag(null);
        setRootTag(root);
        mClickCallback1 = new PositionClickListener(this, 1);
        mClickCallback2 = new PositionClickListener(this, 2);
        // Makes the first pass run with the 0x8 bit, so listeners are attached and the views get
        // null-comment values until a comment is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone; because 0x8 is inside the 0xa mask,
                // every comment view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including presenter or position bits that lead to no view
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 7, 16 or 24 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 7: splierCommt, 16: position, 24: presenter
        if (7 == variableId) {
            setSplierCommt((com.vallavel.gaogao.model.SplierCommtBean) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((SupplierProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplierCommt(com.vallavel.gaogao.model.SplierCommtBean splierCommt) {
        this.mSplierCommt = splierCommt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SupplierProductViewModel presenter) {
        // Moves the observer in slot 0 to the new presenter, so its changes reach onFieldChange
        // with local field id 0.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((SupplierProductViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(SupplierProductViewModel presenter, int fieldId) {
        // 0: any property of the presenter changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the masks tested in executeBindings, so a presenter
                    // change schedules a pass that writes no view; the presenter is read only by
                    // handleItemClick.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.model.SplierCommtBean splierCommt = mSplierCommt;
        int imageVisibility = 0;
        int readNumLayoutVisibility = 0;
        int subInfoVisibility = 0;
        int coverLayoutVisibility = 0;
        java.lang.String coverArrViewCover  = null;
        Drawable chooseDrawable  = null;
        java.lang.String splierCommtSupplierLogo  = null;
        java.lang.String splierCommtReadNum  = null;
        java.lang.String splierCommtSupplierName  = null;
        java.lang.String splierCommtCreateAt  = null;
        java.lang.String splierCommtHeadimg  = null;
        java.lang.String splierCommtUserName  = null;
        java.lang.String splierCommtName  = null;

        // 0xa is the comment bit 0x2 plus the full-invalidation bit 0x8; a position or presenter
        // change alone skips every read and write below.
        if ((dirtyFlags & 0xaL) != 0) {
            int splierCommtIsNormal = 0;
            boolean splierCommtChose  = false;
            boolean splierCommtShow  = false;
            List<String> splierCommtCoverArr  = null;
            // With a null comment, is_normal stays 0, both flags stay false and every string stays
            // null. This gives the member-off icon (hidden), a visible divider and sub-info row, a
            // hidden cover layout and a visible read-count layout.
            if(splierCommt != null) {
                // read splierCommt.is_normal
                splierCommtIsNormal = splierCommt.is_normal();
                // read splierCommt.chose
                splierCommtChose = splierCommt.getChose();
                // read splierCommt.show
                splierCommtShow = splierCommt.getShow();
                // read splierCommt.coverArr
                splierCommtCoverArr = splierCommt.getCover_arr();
                // read splierCommt.userName
                splierCommtUserName = splierCommt.getUser_name();
                // read splierCommt.supplierLogo
                splierCommtSupplierLogo = splierCommt.getSupplier_logo();
                // read splierCommt.supplierName
                splierCommtSupplierName = splierCommt.getSupplier_name();
                // read splierCommt.createAt
                splierCommtCreateAt = splierCommt.getCreate_at();
                // read splierCommt.headimg
                splierCommtHeadimg = splierCommt.getHeadimg();
                // read splierCommt.readNum
                splierCommtReadNum = splierCommt.getRead_num();
                // read splierCommt.name
                splierCommtName = splierCommt.getName();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (splierCommtChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (splierCommtShow) {
                        dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                }
            }
            // read splierCommt.is_normal == 1
            boolean splierCommtIsNormalOne = splierCommtIsNormal == 1;
            // read splierCommt.chose ? gy_member_on : gy_member_off
            chooseDrawable = splierCommtChose ? AppCompatResources.getDrawable(image.getContext(), R.drawable.gy_member_on) : AppCompatResources.getDrawable(image.getContext(), R.drawable.gy_member_off);
            // read splierCommt.show ? View.GONE:View.VISIBLE
            subInfoVisibility = ((splierCommtShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read splierCommt.show ? View.VISIBLE:View.GONE
            imageVisibility = ((splierCommtShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xaL) != 0) {
                if(splierCommtIsNormalOne) {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                }
            }

            // read (splierCommt.cover_arr)[0]
            coverArrViewCover = splierCommtCoverArr != null ? ViewDataBinding.getFromList(splierCommtCoverArr, 0) : null;
            // read splierCommt.is_normal == 1 ? View.VISIBLE:View.GONE
            coverLayoutVisibility = ((splierCommtIsNormalOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read splierCommt.is_normal == 1 ? View.GONE:View.VISIBLE
            readNumLayoutVisibility = ((splierCommtIsNormalOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Uses the same 0xa mask as the read block, so views are written only from values read in
        // this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, chooseDrawable);
            // The choice icon is VISIBLE only while show is true; the divider and sub-info layout
            // take the opposite value.
            this.image.setVisibility(imageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumText, splierCommtReadNum);
            // Example: is_normal 1 gives this layout GONE and the cover layout VISIBLE; 0 or any
            // other value gives the reverse.
            this.readNumLayout.setVisibility(readNumLayoutVisibility);
            // Logo and supplier name are each written twice, once in each body: supplierLogo with
            // supplierNameText, and logoImage with supplierNameSubText.
            com.torverio.base.binding.ImageBindings.loadUrl(this.supplierLogo, splierCommtSupplierLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierNameText, splierCommtSupplierName);
            this.divider.setVisibility(subInfoVisibility);
            this.subInfoLayout.setVisibility(subInfoVisibility);
            com.torverio.base.binding.ImageBindings.loadUrl(this.headImage, splierCommtHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, splierCommtUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, splierCommtCreateAt);
            this.coverLayout.setVisibility(coverLayoutVisibility);
            // The URL is cover_arr's first entry; getFromList yields null when the list is empty,
            // and a missing list also gives null here.
            com.torverio.base.binding.ImageBindings.loadUrl(this.coverImage, coverArrViewCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, splierCommtName);
            com.torverio.base.binding.ImageBindings.loadUrl(this.logoImage, splierCommtSupplierLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierNameSubText, splierCommtSupplierName);
        }
        // The callbacks are fixed objects, so they need attaching only when the whole binding is
        // invalidated.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(mClickCallback1);
            this.chooseLayout.setOnClickListener(mClickCallback2);
        }
    }

    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        com.vallavel.gaogao.viewmodel.SupplierProductViewModel presenter = mPresenter;
        com.vallavel.gaogao.model.SplierCommtBean splierCommt = mSplierCommt;
        java.lang.Integer position = mPosition;
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
	// splierCommt != null
	boolean splierCommtJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        splierCommtJavaLangObjectNull = (splierCommt) != (null);
        // Ids match the PositionClickListener instances built in the constructor: 1 for the image,
        // 2 for chooseLayout.
        if (sourceId == 1) {

            if (presenterJavaLangObjectNull) {
                // The position is passed without a null check, exactly as last set.
                presenter.selectPosition(position);
            }
        }
        else if (sourceId == 2) {

            if (presenterJavaLangObjectNull) {
                // Both the presenter and the comment must be present; otherwise a click on
                // chooseLayout does nothing.
                if (splierCommtJavaLangObjectNull) {



                    presenter.confirmDelete(splierCommt.getId(), position);
                }
            }
        }
    }
}
