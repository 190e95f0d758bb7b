/*
 * Binds one list row to a BoundListBean, copying its cover URL, title and create_at strings into a
 * rounded image view and two text views. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * and refreshes the views only when the item bit 0x2 or the full-invalidate bit 0x4 is set. The
 * view model is stored and can raise bit 0x1, but no view reads from it.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallavel.gaogao.R;

public class BoundListItemBindingImpl extends BoundListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 4 to 9 hold views found by id only,
        // and slots 0 to 3 are the views with bound expressions. The array size of 10 passed to
        // mapBindings must reach the highest slot, 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_status, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.flowlayout, 7);
        sViewsWithIds.put(R.id.ll_operate, 8);
        sViewsWithIds.put(R.id.tv_operate, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mCreateAtText;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mCoverImage;
    @NonNull
    private final android.widget.TextView mTitleText;

    public BoundListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                10, sIncludes, sViewsWithIds));
    }
    private BoundListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 is the number of observable slots; slot 0 is the one onFieldChange sends to
        // onChangeViewModel. Slot 0 of the array is the root container given to the base class.
        super(bindingComponent, root, 1,(com.zhy.view.flowlayout.TagFlowLayout) bindings[7],(com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0],
                (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8],(android.widget.LinearLayout) bindings[4],(android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[5],(android.widget.TextView) bindings[6]);
        // Clears the tag that mapBindings used to place each bound view; this is done for all four
        // bound slots, 0 to 3.
        this.firstContainer.setTag(null);
        this.mCoverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mCoverImage.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mCreateAtText = (android.widget.TextView) bindings[3];
        this.mCreateAtText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field value with the single invalidate bit 0x4, so the first
        // executeBindings binds the views, with null values while no item is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object CustomInstance) {
        // Ids 7 and 24 are the item and viewModel variables; any other id returns false so the
        // caller knows it was not taken.
        boolean variableSet = true;
        // 7: item
        if (7 == variableId) {
            setItem((com.vallavel.gaogao.model.BoundListBean) CustomInstance);
        }
        // 24: viewModel
        else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.vmodel.MyVideoVModel) CustomInstance);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.vallavel.gaogao.model.BoundListBean Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread cover, title and create_at from the
            // new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.vallavel.gaogao.vmodel.MyVideoVModel viewModel) {
        // Only stores the model: it sets no dirty bit, registers no observer slot and requests no
        // rebind.
        this.viewModel = viewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.vmodel.MyVideoVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.vmodel.MyVideoVModel CustomInstance, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long CustomInstance = 0;

        String create_at = null;
        String cover = null;
        String title = null;

        // The flags are copied and cleared under the lock, so a setter running during binding
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            CustomInstance = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.model.BoundListBean instance = this.item;

        // Bound when the item bit 0x2 or the invalidate bit 0x4 is set. For example, a snapshot of
        // 0x2 gives 0x2 & 0x6 = 0x2, while 0x1 alone gives 0. A null item leaves all three strings
        // null.
        if ((CustomInstance & 0x6L) != 0) {

                if (instance != null) {
                    // read item.cover
                    cover = instance.getCover();
                    // read item.create_at
                    create_at = instance.getCreate_at();
                    // read item.title
                    title = instance.getTitle();
                }
        }
        if ((CustomInstance & 0x6L) != 0) {

            com.torverio.base.binding.ImageBindings.loadUrl(this.mCoverImage, cover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateAtText, create_at);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
