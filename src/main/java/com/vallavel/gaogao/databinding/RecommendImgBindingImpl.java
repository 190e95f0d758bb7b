/*
 * Binds a RecommendIImgBean to a card layout, copying its app_logo, read_num and release_time
 * fields into an image view and two text views. The bean is a plain object with no observed
 * fields, so the views refresh only after setRecommend or invalidateAll sets a dirty bit and
 * executeBindings runs. Editing the bean's fields in place is not seen. Bit 0x1 marks a new bean
 * and 0x2 a full invalidation.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.RecommendIImgBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class RecommendImgBindingImpl extends RecommendImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids locate the views the base class keeps in slots 4, 5 and 6; slots 1 to 3 are
        // bound from expressions and held in the fields below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.nineGrid, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    // Field holders
    @NonNull
    private final QMUIRadiusImageView2 mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          // Only id 7, the id setRecommend passes to notifyPropertyChanged, is handled; any other
          // id returns false.
          if (7 == variableId) {
              setRecommend((RecommendIImgBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommend(@Nullable RecommendIImgBean Recommend) {
        // No updateRegistration call is made, so the bean is only read once per binding pass and
        // is not watched for changes.
        this.mRecommend = Recommend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the constructor tells the base there are 0 observed fields,
        // so no change can arrive here.
        return false;
    }

    public RecommendImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecommendImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (NineGridLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.roundLayout.setTag(null);
        this.mboundView1 = (QMUIRadiusImageView2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.model.RecommendIImgBean data = mRecommend;
        java.lang.String dataReadNum = null;
        java.lang.String dataAppLogo = null;
        java.lang.String dataReleaseTime = null;

        // Both masks are 0x3, so either a new bean or an invalidation rebinds all three views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three values null, and null is then passed to loadUrl and
                // to both setText calls.
                if (data != null) {
                    // read data.read_num
                    dataReadNum = data.read_num;
                    // read data.app_logo
                    dataAppLogo = data.app_logo;
                    // read data.release_time
                    dataReleaseTime = data.release_time;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView1, dataAppLogo, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataReadNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataReleaseTime);
        }
    }
}
