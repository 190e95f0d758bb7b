/*
 * Fills a recommendation-list item from an RtListBean: a title, a salary, a head image, a
 * principal line and a city/county line. setRtList stores the bean, ORs bit 0x2 under the object
 * lock and requests a rebind. executeBindings takes and clears the bits, builds the derived
 * strings and writes all five views when bit 0x2 or 0x4 is set. Presenter field changes only add
 * bit 0x1, which the 0x6 mask does not include.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.RtListBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ItemRtRecomBindingImpl extends ItemRtRecomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_tips and flowlayout go to slots 6 and 7, which the constructor hands to label and
        // tagLayout. Slots 1–5 are the bound views this class keeps private.
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.flowlayout, 7);
    }

    // views
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final QMUIRadiusImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    // fields
    // 0x1 presenter, 0x2 rtList, 0x4 everything
    private long mDirtyFlags = -1L;

    public ItemRtRecomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, covering indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRtRecomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container. The arguments follow the base constructor's order:
        // tagLayout, container, label.
        super(bindingComponent, root, 1
                , (TagFlowLayout) bindings[7]
                , (QMUIRoundLinearLayout) bindings[0]
                , (TextView) bindings[6]
                );
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (QMUIRadiusImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starting from bit 0x4 makes the first bind write every view before any list bean
        // arrives.
        invalidateAll();
    }

    @Override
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 24 is the presenter and id 7 the list bean; unknown ids report false.
        if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.RtRecomViewModel) variable);
        }
        else if (7 == variableId) {
            setRtList((RtListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.vallavel.gaogao.viewmodel.RtRecomViewModel Presenter) {
        this.presenter = Presenter;
    }
    @Override
    public void setRtList(RtListBean RtList) {
        this.rtList = RtList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Signals observers that variable 7 changed, then requestRebind schedules a bind pass that
        // reads the new bean.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.vallavel.gaogao.viewmodel.RtRecomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.vallavel.gaogao.viewmodel.RtRecomViewModel Vm, int fieldId) {
        // Only field id 0 on the presenter marks bit 0x1; any other field id returns false and
        // triggers nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // rtList
        RtListBean rtList = this.rtList;
        java.lang.String rtListTitle = null;
        java.lang.String rtListPrincipalText = null;
        java.lang.String rtListSalary = null;
        java.lang.String rtListCityAdnSubCounty = null;
        java.lang.String rtListHr_headimg = null;

        // Strings are derived only when the bean or a full invalidate is pending. The write block
        // below uses the same mask, so it never sees stale locals.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String rtListCounty = null;
                java.lang.String rtListCity = null;
                java.lang.String rtListPrincipal = null;

                // With a null rtList the getters are skipped but the concatenations still run.
                // Java renders each null part as the text null, so the location becomes null, the
                // separator, then null again, and the principal line ends in null.
                if (rtList != null) {
                    // read rtList.salary
                    rtListSalary = rtList.getSalary();
                    // read rtList.county
                    rtListCounty = rtList.getCounty();
                    // read rtList.city
                    rtListCity = rtList.getCity();
                    // read rtList.title
                    rtListTitle = rtList.getTitle();
                    // read rtList.hr_headimg
                    rtListHr_headimg = rtList.getHr_headimg();
                    // read rtList.principal
                    rtListPrincipal = rtList.getPrincipal();
                }
                // read (rtList.city)+"·"
                rtListCityAdnSubCounty = (rtListCity)+"\u00b7";
                // read "人力资源·"+rtList.principal
                rtListPrincipalText = "\u4eba\u529b\u8d44\u6e90\u00b7"+rtListPrincipal;
                // read (rtList.city)+"·" + rtList.county
                rtListCityAdnSubCounty = (rtListCityAdnSubCounty) + (rtListCounty);
        }
        // For city "A", county "B" and principal "P", the fifth view shows "A", the separator and
        // "B", and the fourth shows the fixed prefix followed by "P". All five writes run
        // together, so a bean change refreshes every view.
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rtListTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rtListSalary);
                // The head image URL goes to ImageBindings.loadUrl with a null third argument; the
                // radius image view from slot 3 is the only image in this item.
                com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView3, rtListHr_headimg, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rtListPrincipalText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rtListCityAdnSubCounty);
        }
    }
}
