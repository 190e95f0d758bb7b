/*
 * Binds a list row to a BoundListBean: the title and creation time go into two text views, and the
 * cover URL is loaded into the radius image through ImageBindings.loadUrl. setBoundList, or
 * setVariable with id 7, stores the bean, raises dirty bit 0x2 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock, and writes the views only
 * when bit 0x2 or the invalidate-all bit 0x4 is set. A presenter can be set with id 24, and bit
 * 0x1 is raised when that observable reports a whole-object change, but no view here reads the
 * presenter.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.BoundListBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ItemBoundListBindingImpl extends ItemBoundListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that are looked up only by id, with their binding slots 4 to 8. Slots 0 to 3 are
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_status, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.flowlayout, 6);
        sViewsWithIds.put(R.id.ll_operate, 7);
        sViewsWithIds.put(R.id.tv_operate, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvCreateAt;

    public ItemBoundListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemBoundListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (TagFlowLayout) bindings[6]
            , (QMUIRoundLinearLayout) bindings[0]
            , (QMUIRoundLinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (QMUIRadiusImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.leftLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvCreateAt = (TextView) bindings[3];
        this.tvCreateAt.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which executeBindings treats like a boundList change through
                // its 0x6 mask.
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
        if (7 == variableId) {
            setBoundList((com.vallavel.gaogao.model.BoundListBean) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.vmodel.MyImgTextVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundList(@Nullable com.vallavel.gaogao.model.BoundListBean _boundList) {
        this.mBoundList = _boundList;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed. It is ORed in so that other pending bits survive
            // until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.vmodel.MyImgTextVModel _presenter) {
        this.mPresenter = _presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.vallavel.gaogao.vmodel.MyImgTextVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.vallavel.gaogao.vmodel.MyImgTextVModel Presenter, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass raises
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoundListBean boundList = mBoundList;
        // 0x6 covers boundList (0x2) or invalidate-all (0x4). For example, flags of 0x1 from a
        // presenter change give 0x1 & 0x6 = 0, and every view is left as is.
        long boundListDirty = dirtyFlags & 0x6L;
        java.lang.String cover;
        java.lang.String createAt;
        java.lang.String title;
        // A null bean with a dirty bit still reaches the writes below: both texts are set to null
        // and loadUrl receives a null URL.
        if (boundListDirty != 0 && boundList != null) {
            cover = boundList.getCover();
            createAt = boundList.getCreate_at();
            title = boundList.getTitle();
        } else {
            cover = null;
            createAt = null;
            title = null;
        }
        if (boundListDirty != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvCreateAt, createAt);
            ImageBindings.loadUrl(this.image, cover, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): boundList
        flag 2 (0x4L): null
    flag mapping end*/
}
