/*
 * Binds one list item to a SplierCommtBean, a position and a SupplierLearnHistoryViewModel. Each
 * setter stores its value, ORs a bit into mDirtyFlags (viewModel 0x1, item 0x2, position 0x4; 0x8
 * marks a full refresh) and requests a rebind. executeBindings then swaps the flags out under the
 * lock, reads the item once, and sets images, texts and visibilities. Two click listeners call
 * back into handleItemClick, which passes the current position, and for one of them the item id,
 * to the view model. Only the view model is observed, and its change notifications mark it dirty
 * as well.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ItemSupLearBindingImpl extends ItemSupLearBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 and 15 of the bindings array are found by view id; the constructor casts slots
        // 0 to 13 for the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 14);
        sViewsWithIds.put(R.id.ll, 15);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final TextView supplierNameView;
    private final View dividerView;
    private final LinearLayout tagLayout;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout chooseLayout;
    private final LinearLayout statusLayout;
    private final QMUIRadiusImageView coverImage;
    private final TextView nameView;
    private final QMUIRadiusImageView supplierLogoImage;
    private final TextView supplierNameLabel;
    private final TextView readNumView;
    private final LinearLayout normalLayout;
    private final QMUIRadiusImageView logoImageSecond;
    private final android.view.View.OnClickListener chooseClickListener;
    private final android.view.View.OnClickListener memberClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    private ItemSupLearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, since only the view model is registered, at id
        // 0; the base class gets slot 1 as image, slot 15 as container and slot 14 as nameText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Each setTag(null) removes the binding tag that mapBindings used to find that view.
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.supplierNameView = (android.widget.TextView) bindings[10];
        this.supplierNameView.setTag(null);
        this.dividerView = (android.view.View) bindings[11];
        this.dividerView.setTag(null);
        this.tagLayout = (android.widget.LinearLayout) bindings[12];
        this.tagLayout.setTag(null);
        this.chooseLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[13];
        this.chooseLayout.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.coverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.coverImage.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.supplierLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5];
        this.supplierLogoImage.setTag(null);
        this.supplierNameLabel = (android.widget.TextView) bindings[6];
        this.supplierNameLabel.setTag(null);
        this.readNumView = (android.widget.TextView) bindings[7];
        this.readNumView.setTag(null);
        this.normalLayout = (android.widget.LinearLayout) bindings[8];
        this.normalLayout.setTag(null);
        this.logoImageSecond = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9];
        this.logoImageSecond.setTag(null);
        setRootTag(root);
        // listeners
        chooseClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        memberClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // Starting with a full refresh makes the first pass fill every view and attach both
        // listeners.
        invalidateAll();
    }
    
    public ItemSupLearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the bindings array size, one slot per view up to index 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.SupplierLearnHistoryViewModel ViewModel, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Only an all-properties notification marks the view model dirty and returns true; any
            // other property id returns false and leaves the flags alone.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged. An unknown id returns false
        // without touching state; a value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setItem((com.vallavel.gaogao.model.SplierCommtBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.SupplierLearnHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.vallavel.gaogao.model.SplierCommtBean Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 is what executeBindings tests, together with 0x8, to redraw the item's
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Position only sets 0x4, which no view reads; handleItemClick uses the field when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.vallavel.gaogao.viewmodel.SupplierLearnHistoryViewModel ViewModel) {
        // Registering first ties the new view model to local field 0, so its notifications reach
        // onFieldChange and then onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                // Only local field 0 is registered; any other id returns false.
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.SupplierLearnHistoryViewModel) object, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 drops any other pending bits, but that bit alone covers both the item
            // views (mask 0xa) and the listener setup.
            mDirtyFlags = 0x8L;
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
	public final void handleItemClick(int viewId, android.view.View view) {
		// Each branch copies the fields into locals, so one click works on a single snapshot.
		// Branch 1 needs only the view model; branch 2 also needs the item for its id. A missing
		// object makes the click do nothing, and position is passed as stored, null if setPosition
		// was never called.
		switch(viewId) {
			case 1: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				com.vallavel.gaogao.viewmodel.SupplierLearnHistoryViewModel viewModel = this.viewModel;
				// position
				java.lang.Integer position = this.position;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					viewModel.notifyDeleted(position);
				}
				break;
			}
			case 2: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// item != null
				boolean itemJavaLangObjectNull = false;
				// viewModel.confirmDelete(item.getId(), position)
				boolean viewModelNItemPosition = false;
				// viewModel
				com.vallavel.gaogao.viewmodel.SupplierLearnHistoryViewModel viewModel = this.viewModel;
				// item
				com.vallavel.gaogao.model.SplierCommtBean item = this.item;
				// item.getId()
				java.lang.String itemId = null;
				// position
				java.lang.Integer position = this.position;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				itemJavaLangObjectNull = (item) != (null);
				// Both the view model and the item must be non-null before the item's id is read.
				viewModelNItemPosition = (viewModelJavaLangObjectNull) && (itemJavaLangObjectNull);
				if (viewModelNItemPosition) {


					itemId = item.getId();

					viewModel.confirmDelete(itemId, position);
				}
				break;
			}
		}
	}

    @Override
    protected void executeBindings() {
        // Swapping the flags out under the lock lets a setter called during binding set new bits
        // and trigger another pass instead of having them cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsNormal = 0;
        java.lang.String itemSupplier_logo = null;
        boolean itemChose = false;
        java.lang.String itemRead_num = null;
        java.lang.String itemName = null;
        java.lang.String itemSupplier_name = null;
        java.lang.String itemCover_arr0 = null;
        java.util.List<java.lang.String> itemCover_arr = null;
        int itemNameViewVISIBLEViewVISIBLEGONE = 0;
        android.graphics.drawable.Drawable AndroidDrawableViewChoseDrawableR0DrawableGyMemberOnAndroidDrawableViewChoseDrawableR0DrawableGyMemberOff = null;
        boolean itemIs_normal = false;
        boolean itemIsNormalInt1 = false;
        int itemNameViewVISIBLEViewVISIBLEGONE_1 = 0;
        int itemNameVISIBLEVISIBLEGONE = 0;
        int itemSupplier_logoViewVISIBLEGONEViewVISIBLE = 0;

        // field com.vallavel.gaogao.model.SplierCommtBean.item
        com.vallavel.gaogao.model.SplierCommtBean item = this.item;

        // 0xa is the item bit 0x2 plus the full-refresh bit 0x8. With a null item every read keeps
        // its default: is_normal 0, chose and show false, and every string and the cover list
        // null.
        if ((dirtyFlags & 0xaL) != 0) {



                // itemIs_normal receives getShow(), not is_normal(); the is_normal() value goes
                // into itemIsNormal.
                if (item != null) {
                    // read item.is_normal()
                    itemIsNormal = item.is_normal();
                    // read item.getChose()
                    itemChose = item.getChose();
                    // read item.getShow()
                    itemIs_normal = item.getShow();
                    // read item.getCover_arr()
                    itemCover_arr = item.getCover_arr();
                    // read item.getSupplier_logo()
                    itemSupplier_logo = item.getSupplier_logo();
                    // read item.getRead_num()
                    itemRead_num = item.getRead_num();
                    // read item.getSupplier_name()
                    itemSupplier_name = item.getSupplier_name();
                    // read item.getName()
                    itemName = item.getName();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (itemChose) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // getShow() decides two opposite visibilities: true shows image and hides
                // dividerView and tagLayout, false does the reverse. The image drawable is
                // gy_member_on when chose is true, otherwise gy_member_off, resolved with the
                // image view's context.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (itemIs_normal) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read (item.is_normal()) == (1)
                        itemIsNormalInt1 = (itemIsNormal) == (1);
                        // read item.getChose() ? @drawable/gy_member_on : @drawable/gy_member_off
                        AndroidDrawableViewChoseDrawableR0DrawableGyMemberOnAndroidDrawableViewChoseDrawableR0DrawableGyMemberOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), ((itemChose) ? (R.drawable.gy_member_on) : (R.drawable.gy_member_off)));
                        // read item.getShow() ? View.GONE : View.VISIBLE
                        itemNameViewVISIBLEViewVISIBLEGONE = ((itemIs_normal) ? (View.GONE) : (View.VISIBLE));
                        // read item.getShow() ? View.VISIBLE : View.GONE
                        itemNameViewVISIBLEViewVISIBLEGONE_1 = ((itemIs_normal) ? (View.VISIBLE) : (View.GONE));
                // is_normal is compared with exactly 1: 1 shows statusLayout and hides
                // normalLayout, while 0 or any other value, such as 2, does the reverse.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (itemIsNormalInt1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // getFromList returns the first entry, or null when the list is empty, so a
                    // list of three URLs gives the first and an empty list gives null.
                    if (itemCover_arr != null) {
                        // read item.getCover_arr() != null ? item.getCover_arr()[0] : null
                        itemCover_arr0 = ViewDataBinding.getFromList(itemCover_arr, 0);
                    }
                        // read (item.is_normal()) == (1) ? View.VISIBLE : View.GONE
                        itemSupplier_logoViewVISIBLEGONEViewVISIBLE = ((itemIsNormalInt1) ? (View.VISIBLE) : (View.GONE));
                        // read (item.is_normal()) == (1) ? View.GONE : View.VISIBLE
                        itemNameVISIBLEVISIBLEGONE = ((itemIsNormalInt1) ? (View.GONE) : (View.VISIBLE));
        }


        // Writes happen only for item or full-refresh changes. The same logo URL feeds two image
        // views and the same supplier name two text views, and the image loader receives a null
        // URL when the item has no cover or logo.
        if ((dirtyFlags & 0xaL) != 0) {

            com.torverio.base.binding.ImageBindings.loadUrl(this.coverImage, itemCover_arr0, null);
            com.torverio.base.binding.ImageBindings.loadUrl(this.logoImageSecond, itemSupplier_logo, null);
            com.torverio.base.binding.ImageBindings.loadUrl(this.supplierLogoImage, itemSupplier_logo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            this.normalLayout.setVisibility(itemNameVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumView, itemRead_num);
            this.statusLayout.setVisibility(itemSupplier_logoViewVISIBLEGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierNameLabel, itemSupplier_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierNameView, itemSupplier_name);
            this.dividerView.setVisibility(itemNameViewVISIBLEViewVISIBLEGONE);
            this.tagLayout.setVisibility(itemNameViewVISIBLEViewVISIBLEGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, AndroidDrawableViewChoseDrawableR0DrawableGyMemberOnAndroidDrawableViewChoseDrawableR0DrawableGyMemberOff);
            this.image.setVisibility(itemNameViewVISIBLEViewVISIBLEGONE_1);
        }
        // Listeners are attached only on a full refresh, so item changes never re-set them; image
        // sends id 1 and chooseLayout id 2.
        if ((dirtyFlags & 0x8L) != 0) {

            this.image.setOnClickListener(memberClickListener);
            this.chooseLayout.setOnClickListener(chooseClickListener);
        }
    }
}
