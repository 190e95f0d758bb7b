/*
 * Binds a list-item layout to a forum bean and forwards one click to a view model. The item setter
 * marks bit 0x2 and requests a rebind. executeBindings takes and clears the dirty mask, sets the
 * avatar URL, the name and a badge visibility from the bean, and attaches the click listener on a
 * full invalidate. The view model is registered as an observable in slot 0, but neither its
 * changes nor a new position update any view; both are read only in handleItemClick.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.torverio.base.binding.ImageBindings;

public class ItemQuestBindingImpl extends ItemQuestBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places three views that carry no binding expressions in slots 5, 6 and 7 of the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.flowlayout, 6);
        sViewsWithIds.put(R.id.tv_reply, 7);
    }

    // views
    private final android.widget.ImageView mRootLayout;

    // listeners
    private final View.OnClickListener mClickListener;

    /**
     * Holds the ImageView in slot 4, the only view given a click listener.
     */
    private final android.widget.TextView mNameText;

    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mHeadImage;

    private final android.widget.ImageView mLevelBadge;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter that runs mid-pass queue its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 获取需要变化的变量
        final com.vallavel.gaogao.model.ForumBean item = mItem;
        // 变量值
        java.lang.String itemHeadimg = null;
        int itemLevel = 0;
        java.lang.String itemName = null;
        boolean itemLevelInt0 = false;
        int itemLevelInt0ViewVISIBLEViewGONE = 0;

        // Mask 0xa covers item (0x2) and full invalidate (0x8). A null item leaves level at 0 and
        // the strings null, so the badge is hidden and null goes to the name and avatar.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                itemLevel = item.getLevel();
                itemHeadimg = item.getHeadimg();
                itemName = item.getName();
            }


            // read item.level > 0
            itemLevelInt0 = (itemLevel > 0) ? true : false;
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemLevelInt0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read item.level > 0 ? View.VISIBLE : View.GONE
            itemLevelInt0ViewVISIBLEViewGONE = (itemLevelInt0) ? View.VISIBLE : View.GONE;
        }
        // Example: level 3 shows mLevelBadge, while level 0 or any negative level hides it.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindings.loadUrl(this.mHeadImage, itemHeadimg, null);
            TextViewBindingAdapter.setText(this.mNameText, itemName);
            this.mLevelBadge.setVisibility(itemLevelInt0ViewVISIBLEViewGONE);
        }
        // The listener depends on no variable, so it is attached only when the 0x8 bit from
        // invalidateAll is set.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRootLayout.setOnClickListener(mClickListener);
        }
    }

    public ItemQuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemQuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root QMUIRoundLinearLayout, stored as roundLayout; slots 5, 6 and 7 come
        // from sViewsWithIds.
        super(bindingComponent, root, 1
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6], (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7]
        );
        this.roundLayout.setTag(null);
        this.mHeadImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mHeadImage.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[2];
        this.mNameText.setTag(null);
        this.mLevelBadge = (android.widget.ImageView) bindings[3];
        this.mLevelBadge.setTag(null);
        this.mRootLayout = (android.widget.ImageView) bindings[4];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        // Runs after every view field is set, and replaces the all-ones starting mask with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits. 0x8 passes both the 0xa and 0x8 checks, so the next
            // pass rebinds the item views and reattaches the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        // Ids other than 7, 16 and 24 return false with no state change; a value of the wrong
        // class throws ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.vallavel.gaogao.model.ForumBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.QuestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.vallavel.gaogao.model.ForumBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.QuestViewModel ViewModel) {
        // Registering in slot 0 routes the view model's change events to onFieldChange and
        // replaces any earlier registration there.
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
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((com.vallavel.gaogao.viewmodel.QuestViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChanged(com.vallavel.gaogao.viewmodel.QuestViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1. No mask in executeBindings includes 0x1, so the pass this
        // schedules changes no view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * viewId is ignored. Any click calls openComment with the item id and the current position,
     * which may be null, provided both view model and item are non-null; otherwise nothing
     * happens.
     */
    @Override
    public final void handleItemClick(int viewId, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // viewModel
        com.vallavel.gaogao.viewmodel.QuestViewModel viewModel = mViewModel;
        // item
        com.vallavel.gaogao.model.ForumBean item = mItem;
        // position
        java.lang.Integer position = mPosition;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if (viewModelJavaLangObjectNull && itemJavaLangObjectNull) {


            viewModel.openComment(item.getId(), position);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): invalidateAll
        flags 4-5 (0x10L-0x20L): item.level > 0
    flag mapping end*/
}
