/*
 * Binds a RecommendListBean to a list row: its title, read count and creation time fill three text
 * views, and its is_vip value decides whether rightImage is shown. setRecommend and invalidateAll
 * set dirty bits and request a rebind. executeBindings copies and clears those bits under a lock
 * and refreshes all four views whenever the recommend or invalidate bit is set. A DataAllVModel
 * can also be stored, and onFieldChange routes observed field 0 to onChangeViewModel, but
 * executeBindings reads only the bean.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.RecommendListBean;
import com.vallavel.gaogao.viewmodel.DataAllVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

@SuppressWarnings("unchecked")
public class RecommendListBindingImpl extends RecommendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only img_cover, at slot 5, is looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 5);
    }

    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public RecommendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, covering indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecommendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base there is one observed field, index 0, which matches the single case
        // in onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (QMUIRoundLinearLayout) bindings[0]
        );

        this.rightImage.setTag(null);
        this.roundLayout.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // execute the variable function if existed
        switch (variableId) {
            // 7 matches the id setRecommend passes to notifyPropertyChanged; any id other than 7
            // or 24 returns false.
            case 7:
                setRecommend((RecommendListBean) value);
                break;
            case 24:
                setViewModel((DataAllVModel) value);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Sets bit 0x1 only when the second argument is 0; onFieldChange passes the field id here, so
     * any other id returns false and requests no rebind.
     */
    private boolean onChangeViewModel(DataAllVModel viewmodel, int localsIndex) {
        switch (localsIndex) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setRecommend(@Nullable RecommendListBean recommend) {
        // The bean is not registered for observation, so edits made in place show only after
        // another setRecommend or invalidateAll.
        this.recommend = recommend;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DataAllVModel viewModel) {
        // Only stores the reference: no dirty bit is set, no registration is made and no rebind is
        // requested.
        this.viewModel = viewModel;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside the 0x6 mask, so a full invalidation rebinds every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DataAllVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                // Any set bit, including 0x1, counts as pending.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means bits set by a setter during binding survive to
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Field Variables
        RecommendListBean recommend = this.recommend;
        int isVip = 0;
        boolean isVipEqzero = false;
        int rightImageVisibility = 0;
        String readNum = null;
        String title = null;
        String createAt = null;

        // 0x6 combines the recommend and invalidate bits; bit 0x1 on its own leads to no view
        // update here.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves isVip at 0 and the three texts null, so the mark is hidden and
            // null is passed to each setText.
            if ((recommend) != null) {
                readNum = recommend.getRead_num();
                createAt = recommend.getCreate_at();
                title = recommend.getTitle();
                isVip = recommend.is_vip();
            }

            // For example, is_vip() returning 1 makes this false and the mark VISIBLE, while 0
            // makes it true and the mark GONE.
            isVipEqzero = (isVip) == (0);

            if ((dirtyFlags & 0x6L) != 0) {
                if (isVipEqzero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // the vip mark is hidden for non-vip items
            rightImageVisibility = ((isVipEqzero) ? (View.GONE) : (View.VISIBLE));
        }
        // startBinding
        if ((dirtyFlags & 0x6L) != 0) {
            this.rightImage.setVisibility(rightImageVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, readNum);
            TextViewBindingAdapter.setText(this.mboundView4, createAt);
        }
    }

    // dirty flag: 0x1 view model, 0x2 recommend, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
