/*
 * Binds a search-tag card from the bean's source object: a salary text, a head image, a text built
 * from the principal and a location text. setElSearch stores the bean, sets dirty bit 0x2 and
 * requests a rebind, and invalidateAll, called from the constructor, sets bit 0x8. executeBindings
 * takes and clears the flags under the lock. When either bit is in mask 0xa, it reads the source
 * fields and writes the four bound views. The view model and position setters only store their
 * values.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchRtVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.torverio.base.binding.ImageBindings;

public class ElSearchTagItemBindingImpl extends ElSearchTagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private final QMUIRadiusImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView0;
    private long mDirtyFlags = -1L;

    public ElSearchTagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private ElSearchTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observable slot that onFieldChange handles as case
        // 0. Slots 5 to 7 come from viewIdMap, and slots 0 to 4 come from binding tags in the
        // layout.
        super(bindingComponent, root, 1
                , (com.zhy.view.flowlayout.TagSixFlowLayout) bindings[7]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.panel.setTag(null);
        // mboundView0 holds slot 1, not the root, and receives the salary text.
        this.mboundView0 = (TextView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Slots 5, 6 and 7 are found by id, which is why mapBindings is given an array size of 8.
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.tv_tips, 6);
        viewIdMap.put(R.id.flowlayout, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((SearchRtVModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChanged(SearchRtVModel Presenter, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change notice. It sets bit 0x1 and returns true to
            // request a rebind. Bit 0x1 lies outside mask 0xa, so it writes no view. Any other
            // field id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 16 and 24 select the bean, the position and the view model. A value of the wrong
        // type fails on the cast.
        if (7 == variableId) {
            setElSearch((ElSearchBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((SearchRtVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setElSearch(@Nullable ElSearchBean ElSearch) {
        this.searchBean = ElSearch;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchRtVModel Presenter) {

        this.viewModel = Presenter;


    }

    @Override
    public void setPosition(@Nullable Integer position) {

        this.position = position;


    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means bits that a setter raises during
        // this pass are kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String city = null;
        java.lang.String hr_headimg = null;
        java.lang.String principle1 = null;
        com.vallavel.gaogao.model.ElSearchBean elSearch = this.searchBean;
        java.lang.String principle = null;
        java.lang.String province1 = null;
        java.lang.String salary = null;
        java.lang.String principle2 = null;
        java.lang.String province = null;
        com.vallavel.gaogao.model.ElSearchBean.SourceBean elSearch_source = null;

        // Mask 0xa combines bit 0x2 from setElSearch with bit 0x8 from invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {


            // A null bean or a null source leaves every field null. The concatenations below then
            // render each null as the text null, so the location text becomes null·null.
            if (elSearch != null) {
                // read elSearch.source
                elSearch_source = elSearch.get_source();
            }


            if (elSearch_source != null) {
                // read elSearch.source.city
                city = elSearch_source.getCity();
                // read elSearch.source.hr_headimg
                hr_headimg = elSearch_source.getHr_headimg();
                // read elSearch.source.principal
                principle = elSearch_source.getPrincipal();
                // read elSearch.source.province
                province = elSearch_source.getProvince();
                // read elSearch.source.salary
                salary = elSearch_source.getSalary();
            }


            // read ("人力资源·") + (elSearch.source.principal)
            principle2 = ("人力资源·") + (principle);


            // read (elSearch.source.province) + ("·")
            province1 = (province) + ("·");
            // read ((elSearch.source.province) + ("·")) + (elSearch.source.city)
            principle1 = (province1) + (city);
        }
        // Example: a source with province P and city C gives mboundView4 the text P·C. mboundView3
        // gets the fixed prefix followed by the principal.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, salary);
            ImageBindings.loadUrl(this.mboundView2, hr_headimg, null);
            TextViewBindingAdapter.setText(this.mboundView3, principle2);
            TextViewBindingAdapter.setText(this.mboundView4, principle1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x8 falls inside mask 0xa, so the next executeBindings rewrites all
            // four views even when no bean has been set.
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

}
