/*
 * Binds one list row to an item, a row position and a view model. Each setter stores its value,
 * sets a dirty bit and requests a rebind; executeBindings then copies and clears the bits under
 * the object lock and writes item fields into the views. Bit 0x1 is the view model, 0x2 the item,
 * 0x4 the position and 0x8 full invalidation. Views are rewritten when 0x2 or 0x8 is set, and the
 * click listeners are attached only on 0x8. Two PositionClickListener instances route taps into
 * handleItemClick, which reads the view model, item and position current at tap time.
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
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtLikeVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ItemRtLikeBindingImpl extends ItemRtLikeBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag, and each is mapped to its slot in
     * the bindings array; slots 10 to 12 become container, nameText and tagLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.flowlayout, 12);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final QMUIRoundLinearLayout layoutRoot;
    private final QMUIRadiusImageView avatarImage;
    private final TextView nameText3;
    private final View dividerView;
    private final TextView timeText;
    private final TextView salaryText;
    private final LinearLayout layoutTips;
    private final TextView titleText;
    private final QMUIRoundLinearLayout layoutClick;
    // listeners
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener1;

    public ItemRtLikeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array: tagged views go to slots
        // 0 to 9, and the three id-mapped views go to the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRtLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field because only the view model is observed; slot 1 is the avatar
        // ImageView that shows the chose drawable.
        super(bindingComponent, root, 1
            , (TagFlowLayout) bindings[12]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            );
        // Clearing each tag drops the binding index marker that mapBindings used to locate the
        // view.
        this.avatar.setTag(null);
        this.layoutRoot = (QMUIRoundLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.avatarImage = (QMUIRadiusImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameText3 = (TextView) bindings[3];
        this.nameText3.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.salaryText = (TextView) bindings[6];
        this.salaryText.setTag(null);
        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);
        this.layoutTips = (LinearLayout) bindings[8];
        this.layoutTips.setTag(null);
        this.layoutClick = (QMUIRoundLinearLayout) bindings[9];
        this.layoutClick.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        clickListener2 = new PositionClickListener(this, 2);
        clickListener1 = new PositionClickListener(this, 1);
        // Schedules the first pass; with 0x8 set, it binds every item view and attaches both
        // listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x8, which on its own satisfies
                // both the 0xa view mask and the listener mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 and 0x4, which executeBindings does not
            // test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 7, 16 and 24 select item, position and view model. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setItem((RtCommtBean) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (24 == variableId) {
            setViewModel((RtLikeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(RtCommtBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RtLikeVModel ViewModel) {
        // Moves observer slot 0 from the previous view model to this one, so its change
        // notifications reach onFieldChange; passing null only drops the old registration.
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
        // Slot 0, filled by setViewModel, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((RtLikeVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(RtLikeVModel Presenter, int fieldId) {
        // Only field id 0, a whole-object change, marks the view model dirty; returning true makes
        // the base class request a rebind. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int sourceViewId, View view) {
        switch(sourceViewId) {
            case 1: {
                RtLikeVModel viewModel = this.viewModel;
                // The view model is null-checked, but position is passed as it currently stands,
                // which is null if setPosition was never called.
                Integer viewModelPositionNum = position;
                if (viewModel != null) {
                    viewModel.markDeleted(viewModelPositionNum);
                }
                break;
            }
            case 2: {
                RtLikeVModel viewModel = this.viewModel;
                RtCommtBean clickedItem = item;
                Integer viewModelPositionNum = position;
                // Both the view model and the item must be set; otherwise the tap does nothing.
                if (viewModel != null && clickedItem != null) {
                    viewModel.confirmDelete(clickedItem.getId(), viewModelPositionNum);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock lets setters that run meanwhile set bits for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        RtCommtBean item = this.item;
        // 0xa combines the item bit 0x2 with the full-invalidation bit 0x8.
        long itemDirty = dirtyFlags & 0xaL;
        int itemShowViewVisibleViewGone = 0;
        String itemGetTitle;
        String itemGetUser_name;
        String itemGetHeadimg;
        Drawable choseDrawable;
        String itemGetSalary;
        String itemGetCreate_at;
        int itemShowIntInt;

        if (itemDirty != 0L) {
            boolean itemChose;
            boolean itemShow;
            if (item != null) {
                itemGetSalary = item.getSalary();
                itemChose = item.getChose();
                itemGetTitle = item.getTitle();
                itemShow = item.getShow();
                itemGetUser_name = item.getUser_name();
                itemGetCreate_at = item.getCreate_at();
                itemGetHeadimg = item.getHeadimg();
            } else {
                // With no item, every flag is false and every text is null, so the row gets the
                // off drawable, a hidden avatar and empty texts.
                itemChose = false;
                itemShow = false;
                itemGetHeadimg = null;
                itemGetSalary = null;
                itemGetTitle = null;
                itemGetUser_name = null;
                itemGetCreate_at = null;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= itemChose ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (itemShow) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            // Picks gy_member_on when chose is true, otherwise gy_member_off, resolved with the
            // avatar's context.
            choseDrawable = AppCompatResources.getDrawable(avatar.getContext(),
                    itemChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // The two visibilities are opposite. With show true, the avatar keeps the default 0
            // (VISIBLE) and the divider and tips become GONE; with show false, the avatar is GONE
            // and the divider and tips are VISIBLE.
            itemShowIntInt = itemShow ? View.GONE : View.VISIBLE;
            if (!itemShow) {
                itemShowViewVisibleViewGone = View.GONE;
            }
        } else {
            // These defaults never reach a view, because the write block below tests the same 0xa
            // bits.
            itemShowIntInt = 0;
            itemGetHeadimg = null;
            choseDrawable = null;
            itemGetSalary = null;
            itemGetTitle = null;
            itemGetCreate_at = null;
            itemGetUser_name = null;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, choseDrawable);
            this.avatar.setVisibility(itemShowViewVisibleViewGone);
            // The head image URL goes to the round image view, along with a null third argument; a
            // missing item passes a null URL.
            ImageBindings.loadUrl(this.avatarImage, itemGetHeadimg, null);
            TextViewBindingAdapter.setText(this.nameText3, itemGetUser_name);
            TextViewBindingAdapter.setText(this.timeText, itemGetCreate_at);
            TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
            TextViewBindingAdapter.setText(this.salaryText, itemGetSalary);
            this.dividerView.setVisibility(itemShowIntInt);
            this.layoutTips.setVisibility(itemShowIntInt);
        }
        // The listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(clickListener1);
            this.layoutClick.setOnClickListener(clickListener2);
        }
    }
}
