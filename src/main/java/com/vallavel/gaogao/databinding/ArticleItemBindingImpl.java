/*
 * Binds one article list row to an ItemListBean: on each rebind it loads the bean's cover into an
 * image view, shows its read count as text, and sets the visibility of a time layout and a VIP
 * icon from two integer flags. setItem and invalidateAll only set bits in a mask and request a
 * rebind. executeBindings later takes and clears that mask under the object's lock and pushes the
 * values to the views. The item field is written by the setter and read by the binding pass, so
 * the pass copies it into a local once.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ArticleItemBindingImpl extends ArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag: tv_title goes to slot 5 and tv_time
     * to slot 6 of the array that mapBindings returns, and the private constructor passes both to
     * the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; bit 0x1
     * means the item changed and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final QMUIRadiusImageView mCoverImage;

    @NonNull
    private final ImageView mVipIcon;

    @NonNull
    private final QMUIRoundLinearLayout mTimeLayout;

    @NonNull
    private final TextView mTitleText;

    public ArticleItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for seven view slots, one more than the highest index used below (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tag that mapBindings used to find each view once the view is held in its
        // field.
        this.card.setTag(null);
        this.mCoverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mCoverImage.setTag(null);
        this.mVipIcon = (android.widget.ImageView) bindings[2];
        this.mVipIcon.setTag(null);
        this.mTimeLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.mTimeLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[4];
        this.mTitleText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting mask with 0x2, so the first pass refreshes every view
        // even if no item is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (7 == variableId) {
            setItem((com.vallavel.gaogao.model.ArticalDetailBean.ItemListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.vallavel.gaogao.model.ArticalDetailBean.ItemListBean Item) {
        this.item = Item;
        // The mask is guarded by the same lock that executeBindings takes while swapping it out,
        // so a bit set here is either seen by a running pass or kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step; changes that arrive afterwards set fresh
        // bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemReadNum = null;
        com.vallavel.gaogao.model.ArticalDetailBean.ItemListBean item = this.item;
        int itemIsRecently = 0;
        int itemIsRecentlyEqualZeroVISIBLEGONE = 0;
        java.lang.String itemCover = null;
        int itemIsVip = 0;
        int itemIsVipEqualOne = 0;
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every value keeps its default: no cover URL, null text and both
                // flags 0, which hides both the time layout and the VIP icon.
                if (item != null) {
                    // read item.read_num
                    itemReadNum = item.read_num;
                    // read item.is_recently
                    itemIsRecently = item.is_recently;
                    // read item.cover
                    itemCover = item.cover;
                    // read item.is_vip
                    itemIsVip = item.is_vip;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsRecently == 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsVip == 1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // 8 and 0 are View.GONE and View.VISIBLE: is_recently 0 gives 8 and hides the time
                // layout, while any nonzero value such as 1 gives 0 and shows it.
                itemIsRecentlyEqualZeroVISIBLEGONE = itemIsRecently == 0 ? 8 : 0;
                // Only is_vip equal to exactly 1 shows the icon; 0, 2 or any other value hides it.
                itemIsVipEqualOne = itemIsVip == 1 ? 0 : 8;
        }
        // Bits 0x1 and 0x2 lead to the same full update of all four views; there is no narrower
        // path.
        if ((dirtyFlags & 0x3L) != 0) {

                // The cover URL is handed to the ImageBindings helper and is null when no item is
                // set.
                ImageBindings.loadUrl(this.mCoverImage, itemCover, null);
                this.mVipIcon.setVisibility(itemIsVipEqualOne);
                this.mTimeLayout.setVisibility(itemIsRecentlyEqualZeroVISIBLEGONE);
                // The text view in slot 4 shows read_num, not a title.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, itemReadNum);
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
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }
}
