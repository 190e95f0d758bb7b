/*
 * Binds a list row to an RtListBean: title, salary, head image, a prefixed principal line and a
 * province·city line. setRtBean stores the bean, marks bit 0x2 and requests a rebind.
 * executeBindings takes and clears the flags under the lock; when the bean bit or the full-rebind
 * bit is set, it re-reads every field and writes all five views. setPresenter only stores the
 * presenter, so it neither changes a view nor schedules a pass.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.vmodel.RtCollVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.torverio.base.binding.ImageBindings;

public class RtItemBindingImpl extends RtItemBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with ids but no binding expressions occupy slots 6 and 7 of the bindings array; slots
     * 0 to 5 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.flowlayout, 7);
    }

    private final TextView titleView;
    private final TextView salaryView;

    private final QMUIRadiusImageView logoImage;

    private final TextView hrNameView;

    private final TextView locationView;
    /**
     * Bit 0x1 is the presenter, 0x2 the bean and 0x4 the full rebind. The constructor's
     * invalidateAll replaces the starting -1 with 0x4.
     */
    private long dirtyFlags = -1L;

    public RtItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private boolean onPresenterChanged(RtCollVModel Presenter, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the presenter bit; any other id
        // returns false. No branch of executeBindings tests 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 carries the bean and id 24 the presenter; any other id returns false.
        if (7 == variableId) {
            setRtBean((com.vallavel.gaogao.model.RtListBean) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.vmodel.RtCollVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRtBean(@Nullable com.vallavel.gaogao.model.RtListBean RtBean) {
        this.rtBean = RtBean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable RtCollVModel Presenter) {
        // Unlike setRtBean, this sets no dirty bit and requests no rebind.
        this.presenter = Presenter;
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a bean set during binding
            // starts a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRtBeanTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRtBeanHrName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRtBeanSalary = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRtBeanCity = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRtBeanProvince = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRtBeanLogo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRtBeanHrCity = null;
        com.vallavel.gaogao.model.RtListBean RtBean = this.rtBean;
        // 0x6 matches a bean change or a full rebind. With a null bean the getters are skipped and
        // every string stays null before the concatenations.
        if ((dirtyFlags & 0x6L) != 0) {

                if (RtBean != null) {
                    // read RtBean.title
                    androidxDatabindingViewDataBindingSafeUnboxRtBeanTitle = RtBean.getTitle();
                    // read RtBean.principal
                    androidxDatabindingViewDataBindingSafeUnboxRtBeanHrName = RtBean.getPrincipal();
                    // read RtBean.salary
                    androidxDatabindingViewDataBindingSafeUnboxRtBeanSalary = RtBean.getSalary();
                    // read RtBean.city
                    androidxDatabindingViewDataBindingSafeUnboxRtBeanCity = RtBean.getCity();
                    // read RtBean.province
                    androidxDatabindingViewDataBindingSafeUnboxRtBeanProvince = RtBean.getProvince();
                    // read RtBean.hr_headimg
                    androidxDatabindingViewDataBindingSafeUnboxRtBeanLogo = RtBean.getHr_headimg();
                }
            // "人力资源·" + RtBean.principal
        androidxDatabindingViewDataBindingSafeUnboxRtBeanHrName = ("人力资源·" + androidxDatabindingViewDataBindingSafeUnboxRtBeanHrName);
            // RtBean.province + "·" + RtBean.city
        androidxDatabindingViewDataBindingSafeUnboxRtBeanHrCity = (androidxDatabindingViewDataBindingSafeUnboxRtBeanProvince + "·") + androidxDatabindingViewDataBindingSafeUnboxRtBeanCity;
        }
        // Example: province A and city B give the location text A·B. When both are null, Java
        // concatenation writes null·null, and the principal line likewise ends in null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxRtBeanTitle);
            TextViewBindingAdapter.setText(this.salaryView, androidxDatabindingViewDataBindingSafeUnboxRtBeanSalary);
            // The URL from getHr_headimg is loaded into logoImage, with the third argument passed
            // as null.
            ImageBindings.loadUrl(this.logoImage, androidxDatabindingViewDataBindingSafeUnboxRtBeanLogo, null);
            TextViewBindingAdapter.setText(this.hrNameView, androidxDatabindingViewDataBindingSafeUnboxRtBeanHrName);
            TextViewBindingAdapter.setText(this.locationView, androidxDatabindingViewDataBindingSafeUnboxRtBeanHrCity);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): RtBean
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit, including the full-rebind bit, is still waiting for
        // executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to onPresenterChanged; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged((RtCollVModel) object, fieldId);
        }
        return false;
    }

    /**
     * The 1 reserves one observable registration slot, slot 0, which onFieldChange routes to
     * onPresenterChanged.
     */
    private RtItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Each captured view's tag is cleared; slot 0 is the root, roundLayout.
        this.roundLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.salaryView = (android.widget.TextView) bindings[2];
        this.salaryView.setTag(null);
        this.logoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.logoImage.setTag(null);
        this.hrNameView = (android.widget.TextView) bindings[4];
        this.hrNameView.setTag(null);
        this.locationView = (android.widget.TextView) bindings[5];
        this.locationView.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill all five views, using null values if no bean has been set
        // yet.
        invalidateAll();
    }
}
