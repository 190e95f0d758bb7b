/*
 * Fills one address row from an AddressListBean. setAddress stores the bean, sets a dirty bit and
 * requests a rebind; the next executeBindings takes a copy of the flags, clears them, and writes
 * the joined address, the name, the phone and the default badge's visibility. The position and
 * view model setters only store their values. onFieldChange sends local field 0 to
 * onChangeViewModel, which sets bit value 1, and that bit alone does not pass the mask that gates
 * view updates.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.AddressListBean;
import com.vallavel.gaogao.viewmodel.AddressVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class AddressItemBindingImpl extends AddressItemBinding {
    // bit 0: view model, bit 1: address, bit 3: full rebind
    private long dirtyFlags;
    private final TextView name2Address;
    private final TextView nameAddress;
    private final TextView nameUser;
    private final QMUIRoundLinearLayout defaultBadge;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // Only ll_et gets an id-based slot (5); slots 0 to 4 hold the views the constructor reads
        // by index.
        sparseArray.put(R.id.ll_et, 5);
    }

    public AddressItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 counts as a change; any other id leaves the flags alone and returns false,
     * so no rebind follows.
     */
    private boolean onChangeViewModel(AddressVModel addressVModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id: 7 is the address, 6 the position and 24 the view model; any
        // other id returns false so the caller knows it was not taken.
        if (7 == variableId) {
            setAddress((AddressListBean) variable);
        } else if (6 == variableId) {
            setPosition((Integer) variable);
        } else if (24 != variableId) {
            return false;
        } else {
            setViewModel((AddressVModel) variable);
        }
        return true;
    }

    @Override
    public void setAddress(AddressListBean addressListBean) {
        this.mAddress = addressListBean;
        synchronized (this) {
            // Value 2 lies inside the mask 10 that executeBindings checks, so every new bean
            // rewrites the row.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AddressVModel addressVModel) {
        this.mViewModel = addressVModel;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any partial flags; value 8 passes the mask 10, so
            // every view is rewritten.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public void setPosition(Integer num) {
        this.mPosition = num;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressListBean addressListBean = this.mAddress;
        // Mask 10 is 2 | 8, the address bit plus the full-rebind bit. Flags of 8 after
        // construction give 8 & 10 = 8, so the row is filled; flags of 1 from a view-model change
        // give 1 & 10 = 0, so no view is touched.
        long addressDirty = dirtyFlags2 & 10;
        String fullAddress = null;
        String userName;
        String phone;
        int defaultBadgeVISIBLE;
        if (addressDirty != 0) {
            String cityName;
            String countyName;
            String detail;
            int isMr;
            // With a null bean every part is null and isMr is 0, so the row counts as not default.
            if (addressListBean != null) {
                detail = addressListBean.getDetail();
                phone = addressListBean.getPhone();
                isMr = addressListBean.is_mr();
                userName = addressListBean.getName();
                fullAddress = addressListBean.getPro_name();
                cityName = addressListBean.getCity_name();
                countyName = addressListBean.getCounty_name();
            } else {
                countyName = null;
                detail = null;
                phone = null;
                userName = null;
                cityName = null;
                isMr = 0;
            }
            // Only is_mr() == 1 marks the default address; any other value, including the 0 used
            // for a null bean, hides the badge.
            boolean isDefault = isMr == 1;
            String provinceCity = fullAddress + cityName;
            if (addressDirty != 0) {
                dirtyFlags2 |= isDefault ? 32 : 16;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so on non-default rows the badge takes no
            // space.
            defaultBadgeVISIBLE = isDefault ? 0 : 8;
            String provinceCityCounty = provinceCity + countyName;
            // Joins province, city, county and detail in that order with no separator; fullAddress
            // first holds the province name and is then overwritten with the joined text.
            fullAddress = provinceCityCounty + detail;
        } else {
            phone = null;
            userName = null;
            defaultBadgeVISIBLE = 0;
        }
        // Same mask as above, so views are written only on a pass that computed the locals from
        // the bean.
        if ((dirtyFlags2 & 10) != 0) {
            TextViewBindingAdapter.setText(this.nameAddress, fullAddress);
            TextViewBindingAdapter.setText(this.nameUser, userName);
            TextViewBindingAdapter.setText(this.name2Address, phone);
            this.defaultBadge.setVisibility(defaultBadgeVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use, so a flag set on another thread is seen.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((AddressVModel) object, fieldId);
    }

    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for observation; slot 0 is the container and slot 5 the
        // ll_et layout, both handed to the base class.
        super(bindingComponent, root, 1, (QMUIRoundLinearLayout) bindings[0], (LinearLayout) bindings[5]);
        // All ones until invalidateAll sets it to 8, so the first pass fills the row.
        this.dirtyFlags = -1;
        this.container.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.nameAddress = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.nameUser = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.name2Address = textView3;
        textView3.setTag(null);
        QMUIRoundLinearLayout qmuiRoundLinearLayout = (QMUIRoundLinearLayout) bindings[4];
        this.defaultBadge = qmuiRoundLinearLayout;
        qmuiRoundLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
