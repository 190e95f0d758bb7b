/*
 * Binds a published-goods item layout to a comment bean and writes the bean's name and low price
 * into two text views. The constructor maps the inflated views, and the setters record changes as
 * bits in mDirtyFlags and request a rebind. executeBindings later applies the changes to the
 * views. Bit 0x1 marks the presenter, 0x2 the comment bean and 0x4 a full rebind, and every read
 * or write of the flags is synchronized on the binding.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MallCommtBean;
import com.vallavel.gaogao.viewmodel.GoodPublishVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemGoodPublishBindingImpl extends ItemGoodPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 3 to 5 of the bindings array (cover image, operate layout, operate
        // text); slots 0 to 2, the root and the two text views, come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 3);
        sViewsWithIds.put(R.id.ll_operate, 4);
        sViewsWithIds.put(R.id.tv_operate, 5);
    }
    @NonNull
    private final TextView mNameView;
    @NonNull
    private final TextView mLowPriceView;

    public ItemGoodPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 6-slot array, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoodPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root round layout, becomes roundLayoutOne; the 1 reserves one observable
        // slot, which onFieldChange treats as the presenter.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (QMUIRoundLinearLayout) bindings[0]
            , (QMUIRoundLinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings matched on, now that the views are
        // held in fields.
        this.roundLayoutOne.setTag(null);
        this.mNameView = (TextView) bindings[1];
        this.mNameView.setTag(null);
        this.mLowPriceView = (TextView) bindings[2];
        this.mLowPriceView.setTag(null);


        // Stores this binding on the root so ViewDataBinding can find it from the view later.
        setRootTag(root);

        // Invalidate All
        invalidateAll();
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone still refreshes both
            // texts because it lies inside the 0x6 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the ones the setters pass to notifyPropertyChanged (24 presenter, 7 comment
        // bean); any other id returns false instead of throwing.
        if (24 == variableId) {
            setPresenter((GoodPublishVModel) variable);
        }
        else if (7 == variableId) {
            setCommentBean((MallCommtBean) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((GoodPublishVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to the whole object; only that sets bit 0x1, and other ids
     * return false so no rebind follows.
     */
    private boolean onChangePresenter(GoodPublishVModel Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCommentBean(@Nullable MallCommtBean commentBean) {
        this.mCommentBean = commentBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change first; requestRebind then schedules
        // executeBindings rather than touching views now, so several setters in one frame share
        // one pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable GoodPublishVModel Presenter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.model.MallCommtBean commentBean = this.mCommentBean;

        java.lang.String commentBeanName = null;
        java.lang.String commentBeanLow_price = null;

        // 0x6 covers a new comment bean (0x2) or a full rebind (0x4), while a presenter bit (0x1)
        // alone updates nothing. With a null bean both strings stay null and both text views
        // receive null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (commentBean != null) {
                    // read commentBean.name
                    commentBeanName = commentBean.getName();
                    // read commentBean.low_price
                    commentBeanLow_price = commentBean.getLow_price();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, commentBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLowPriceView, commentBeanLow_price);
        }
    }
}
