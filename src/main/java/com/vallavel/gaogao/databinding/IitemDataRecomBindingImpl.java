/*
 * Fills a recommendation list item from a RecommendListBean. The title, app name and read count go
 * to text views, the app logo URL goes to an image loader, and the VIP flag shows or hides the
 * second image. setRecommend sets bit 0x2 and invalidateAll sets 0x4. On either bit,
 * executeBindings re-reads every bean field and writes all five views together.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.RecommendListBean;
import com.vallavel.gaogao.viewmodel.RecommendVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class IitemDataRecomBindingImpl extends IitemDataRecomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludeTable = null;
    /**
     * img_cover and tv_time are found by ID into slots 6 and 7. They are exposed but not written
     * here; the other slots come from binding tags.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.img_cover, 6);
        sViewIdMap.put(R.id.tv_time, 7);
    }

    /**
     * Bit 0x1 is the view model, 0x2 is recommend and 0x4 is full rebind. The initial -1 counts as
     * pending until the constructor's invalidateAll replaces it.
     */
    private long dirtyBits = -1;
    private final TextView tvTitle;
    private final QMUIRadiusImageView imgAppLogo;
    private final TextView tvAppName;
    private final TextView tvReadNum;

    public IitemDataRecomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludeTable, sViewIdMap));
    }

    private IitemDataRecomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matters: slot 6 becomes imageView1, slot 1 becomes imageView2, slot 0
        // is the root roundLinearLayout and slot 7 becomes textView. The 1 reserves one observer
        // slot, which onFieldChange reads back as slot 0.
        super(bindingComponent, root, 1, (ImageView) bindings[6], (ImageView) bindings[1], (QMUIRoundLinearLayout) bindings[0],
                (TextView) bindings[7]);
        this.imageView2.setTag(null);
        this.roundLinearLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.imgAppLogo = (QMUIRadiusImageView) bindings[3];
        this.imgAppLogo.setTag(null);
        this.tvAppName = (TextView) bindings[4];
        this.tvAppName.setTag(null);
        this.tvReadNum = (TextView) bindings[5];
        this.tvReadNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RecommendVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RecommendVModel viewModel, int fieldId) {
        // Only field id 0 sets the view model bit. Any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyBits |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRecommend(RecommendListBean recommend) {
        this.recommend = recommend;
        synchronized (this) {
            dirtyBits |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RecommendVModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 selects the recommend bean and id 24 selects the view model. An unknown id returns
        // false.
        if (7 == variableId) {
            setRecommend((RecommendListBean) variable);
        } else if (24 == variableId) {
            setViewModel((RecommendVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        String recommendReadNum = null;
        boolean recommendIsVip1 = false;
        String recommendTitle = null;
        int recommendIsVipVISIBLEGONE = 0;
        int recommendIsVip = 0;
        RecommendListBean recommend = this.recommend;
        String recommendAppLogo = null;
        String recommendAppName = null;

        // Mask 0x6 means recommend or full rebind. A null bean leaves every value at its default,
        // so the texts and logo URL are null and is_vip reads as 0.
        if ((dirtyFlags & 0x6L) != 0) {


            if (recommend != null) {
                // read recommend.read_num
                recommendReadNum = recommend.getRead_num();
                // read recommend.title
                recommendTitle = recommend.getTitle();
                // read recommend.app_name
                recommendAppName = recommend.getApp_name();
                // read recommend.is_vip
                recommendIsVip = recommend.is_vip();
                // read recommend.app_logo
                recommendAppLogo = recommend.getApp_logo();
            }


            // An is_vip of 0 hides imageView2. Any other value, for example 1, shows it.
            recommendIsVip1 = (recommendIsVip) == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (recommendIsVip1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            recommendIsVipVISIBLEGONE = recommendIsVip1 ? View.GONE : View.VISIBLE;
        }
        // The five writes share the read block's mask. A bean change therefore refreshes the whole
        // item, and no default value is written on its own.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView2.setVisibility(recommendIsVipVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvTitle, recommendTitle);
            ImageBindings.loadUrl(this.imgAppLogo, recommendAppLogo, null);
            TextViewBindingAdapter.setText(this.tvAppName, recommendAppName);
            TextViewBindingAdapter.setText(this.tvReadNum, recommendReadNum);
        }
    }

}
