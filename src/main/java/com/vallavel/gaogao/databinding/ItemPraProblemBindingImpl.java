/*
 * Binds one forum item to a row layout and sends two click actions to a view model. Each setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings reads and
 * clears those bits under the object lock, and it only touches views when the item bit or the
 * full-invalidate bit is set. The view model and position are drawn nowhere; handleItemClick reads
 * them when a click arrives, so it uses whatever was set last. The view model is also observed
 * through slot 0, and a whole-object change marks it dirty.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemPraProblemBindingImpl extends ItemPraProblemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the view with id ll into slot 11 of the array mapBindings fills, so the constructor
        // can hand it to the base class as layout.
        sViewsWithIds.put(R.id.ll, 11);
    }

    // views
    private final QMUIRoundLinearLayout mOuterLayout;

    /**
     * Rounded layout from slot 10 whose clicks run action 2, the toDelete request.
     */
    private final QMUIRoundLinearLayout mActionLayout;

    /**
     * Rounded layout from slot 7, shown only when item.is_normal is not 1, the opposite of
     * roundLayout.
     */
    private final QMUIRoundLinearLayout mStatusLayout;

    // listeners
    private final View.OnClickListener mClickListenerOne;

    /**
     * Divider from slot 8; it and mFooterLayout are hidden when item.show is true.
     */
    private final android.view.View mDividerView;

    private final android.widget.LinearLayout mFooterLayout;

    private final android.widget.TextView mCreateAtText;

    /**
     * Listener for action 2, attached to mActionLayout; mClickListenerOne carries action 1 and
     * goes on image.
     */
    private final View.OnClickListener mClickListenerTwo;

    /**
     * Avatar from slot 2, loaded from item.getHeadimg() through ImageBindings.loadUrl.
     */
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mHeadImage;

    private final android.widget.TextView mUserNameText;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside the lock. A setter on another thread either lands
        // before the copy and is handled in this pass, or sets a fresh bit that schedules the next
        // pass, so no change is lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 获取需要变化的变量
        final com.vallavel.gaogao.model.MyForumBean item = mItem;
        // 变量值
        java.lang.String itemTitle = null;
        // These defaults stand when item is null: strings null, booleans false and is_normal 0.
        // That leaves image and roundLayout GONE, the status, divider and footer views VISIBLE,
        // and the gy_member_off drawable on image.
        int itemIs_normal = 0;
        java.lang.String itemCreate_at = null;
        boolean itemChose = false;
        java.lang.String itemUser_name = null;
        boolean itemShow = false;
        java.lang.String itemHeadimg = null;
        boolean itemIsNormal = false;
        android.graphics.drawable.Drawable presenterIsChoseGyMemberOnGyMemberOff = null;
        int itemShowViewVISIBLEViewGONE = 0;
        int itemShowViewGONEViewVISIBLE = 0;
        int itemIsNormalViewVISIBLEViewGONE = 0;
        int itemIsNormalViewGONEViewVISIBLE = 0;

        // Mask 0xa combines 0x2 (item) and 0x8 (invalidateAll), so item values are recomputed
        // after setItem and on a full pass. A change to only the view model (0x1) or the position
        // (0x4) skips this block.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                itemIs_normal = item.is_normal();
                itemChose = item.getChose();
                itemTitle = item.getTitle();
                itemShow = item.getShow();
                itemUser_name = item.getUser_name();
                itemCreate_at = item.getCreate_at();
                itemHeadimg = item.getHeadimg();
            }
            // Records in the local copy of the flags which branch item.chose took: 0x20 when
            // chosen, 0x10 otherwise. The next block does the same for item.show, with 0x200 and
            // 0x800 for true and 0x100 and 0x400 for false.
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemShow) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            // item.is_normal == 1
            itemIsNormal = itemIs_normal == 1;
            // item.chose ? @drawable/gy_member_on : @drawable/gy_member_off
            presenterIsChoseGyMemberOnGyMemberOff = itemChose
                    ? AppCompatResources.getDrawable(image.getContext(), R.drawable.gy_member_on)
                    : AppCompatResources.getDrawable(image.getContext(), R.drawable.gy_member_off);
            // item.show ? View.GONE : View.VISIBLE
            itemShowViewGONEViewVISIBLE = (itemShow) ? View.GONE : View.VISIBLE;
            // item.show ? View.VISIBLE : View.GONE
            itemShowViewVISIBLEViewGONE = (itemShow) ? View.VISIBLE : View.GONE;
            // The test is for exactly 1. A value of 1 shows roundLayout and hides mStatusLayout,
            // while 0, 2 or any other value does the reverse. The local bits 0x80 and 0x2000 or
            // 0x40 and 0x1000 record the branch.
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemIsNormal) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // item.is_normal == 1 ? View.VISIBLE : View.GONE
            itemIsNormalViewVISIBLEViewGONE = (itemIsNormal) ? View.VISIBLE : View.GONE;
            // item.is_normal == 1 ? View.GONE : View.VISIBLE
            itemIsNormalViewGONEViewVISIBLE = (itemIsNormal) ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once.
        // Later setItem calls leave them in place, because handleItemClick reads the current view
        // model, item and position at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(mClickListenerOne);
            this.mActionLayout.setOnClickListener(mClickListenerTwo);
        }
        // Worked case: show true and is_normal 1 give image VISIBLE, roundLayout VISIBLE,
        // mStatusLayout GONE, and divider and footer GONE. With show false, image flips to GONE
        // while divider and footer become VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, presenterIsChoseGyMemberOnGyMemberOff);
            this.image.setVisibility(itemShowViewVISIBLEViewGONE);
            this.roundLayout.setVisibility(itemIsNormalViewVISIBLEViewGONE);
            // The head image URL goes to ImageBindings.loadUrl as read, with null as the third
            // argument.
            ImageBindings.loadUrl(this.mHeadImage, itemHeadimg, null);
            TextViewBindingAdapter.setText(this.mUserNameText, itemUser_name);
            TextViewBindingAdapter.setText(this.mCreateAtText, itemCreate_at);
            this.mStatusLayout.setVisibility(itemIsNormalViewGONEViewVISIBLE);
            this.mDividerView.setVisibility(itemShowViewGONEViewVISIBLE);
            this.mFooterLayout.setVisibility(itemShowViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.text, itemTitle);
        }
    }

    /**
     * mapBindings walks the root's view tree and fills a 12-slot array, indices 0 to 11, which the
     * private constructor then unpacks.
     */
    public ItemPraProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemPraProblemBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Declares one observable slot (index 0), used for the view model. Slots 1, 11, 5 and 6
        // become image, layout, roundLayout and text.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[11], (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5], (android.widget.TextView) bindings[6]
        );
        // The tag of each bound view is cleared once its reference has been taken from the array.
        this.image.setTag(null);
        this.roundLayout.setTag(null);
        this.mOuterLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mOuterLayout.setTag(null);
        this.mActionLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[10];
        this.mActionLayout.setTag(null);
        this.mHeadImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mHeadImage.setTag(null);
        this.mUserNameText = (android.widget.TextView) bindings[3];
        this.mUserNameText.setTag(null);
        this.mCreateAtText = (android.widget.TextView) bindings[4];
        this.mCreateAtText.setTag(null);
        this.mStatusLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7];
        this.mStatusLayout.setTag(null);
        this.mDividerView = (android.view.View) bindings[8];
        this.mDividerView.setTag(null);
        this.mFooterLayout = (android.widget.LinearLayout) bindings[9];
        this.mFooterLayout.setTag(null);
        this.text.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mClickListenerOne = new PositionClickListener(this, 1);
        // Ids 1 and 2 given to the two listeners match the cases in handleItemClick: 1 calls
        // setDeletedIndex and 2 calls toDelete.
        mClickListenerTwo = new PositionClickListener(this, 2);
        // Runs last, after the listeners exist, because the full pass it schedules is what
        // attaches them. It also replaces the all-ones starting value of mDirtyFlags with 0x8
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 by itself is enough, because it lies inside the 0xa
            // mask that refreshes item views and it also attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from a setter or invalidateAll is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 16 and 24 are the variable ids for item, position and viewModel; for example,
        // setVariable(16, 3) calls setPosition(3). Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast with a ClassCastException.
        if (7 == variableId) {
            setItem((com.vallavel.gaogao.model.MyForumBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.PraProblemVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.vallavel.gaogao.model.MyForumBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 lies inside the 0xa mask, so a new item redraws every view derived from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 0x4 redraws no view; the new position only matters on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.PraProblemVModel ViewModel) {
        // Registers the new view model in observable slot 0 before storing it, so the changes it
        // reports reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other local field id returns false.
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((com.vallavel.gaogao.viewmodel.PraProblemVModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChanged(com.vallavel.gaogao.viewmodel.PraProblemVModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; any other field id returns false and
        // schedules nothing. Bit 0x1 itself redraws no view in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int viewId, android.view.View view) {
        // Each case reads the fields at click time, not at bind time.
        switch (viewId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.vallavel.gaogao.viewmodel.PraProblemVModel viewModel = mViewModel;
                // position
                java.lang.Integer position = mPosition;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model the click does nothing. The position may still be null and
                // is passed on as it is.
                if (viewModelJavaLangObjectNull) {


                    viewModel.setDeletedIndex(position);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel
                com.vallavel.gaogao.viewmodel.PraProblemVModel viewModel = mViewModel;
                // item
                com.vallavel.gaogao.model.MyForumBean item = mItem;
                // position
                java.lang.Integer position = mPosition;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // Both the view model and the item must be set. The id comes from the item and the
                // position comes from the last setPosition call.
                if (viewModelJavaLangObjectNull && itemJavaLangObjectNull) {


                    viewModel.toDelete(item.getId(), position);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): invalidateAll
        flags 4-13 (0x10L-0x2000L): values derived from item.chose, item.show and item.is_normal
    flag mapping end*/
}
