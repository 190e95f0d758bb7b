/*
 * Binds one DatumArrBean entry to a list item whose root and two id-tagged views live in the base
 * class, with five more views held here. Setting datumArr ORs bit 0x2 into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the lock, reads the
 * bean, and writes two visibilities, a logo URL and two texts. A whole-object change on the
 * presenter (local field 0) sets bit 0x1, which the 0x6 test in executeBindings does not cover, so
 * only datumArr changes or invalidateAll refresh the views.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.DatumDetailBean;
import com.vallavel.gaogao.viewmodel.DataDetailViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemDatumBindingImpl extends ItemDatumBinding {

    /**
     * No included layouts; sViewsWithIds sends the img_cover and tv_title ids to binding slots 6
     * and 7, which are the two views handed to the base class.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView mboundView1;
    private final QMUIRoundLinearLayout mboundView2;
    private final QMUIRadiusImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // dirty flags: 0x1 presenter, 0x2 datumArr, 0x4 full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public ItemDatumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array: slots 0 to 5 from tagged views in the layout, 6 and 7
        // through the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable ids of the generated BR class
        if (7 == variableId) {
            // Any id other than 7 or 24 leaves variableSet false, which tells the caller this
            // binding did not take the variable.
            setDatumArr((DatumDetailBean.DatumArrBean) variable);
        } else if (24 == variableId) {
            setPresenter((DataDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDatumArr(DatumDetailBean.DatumArrBean DatumArr) {
        this.mDatumArr = DatumArr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The field is stored and the flag set before notifying, so a rebind scheduled by
        // requestRebind always sees the new bean and bit 0x2.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given one local field, so 0 (the presenter slot) is the only id
        // that can arrive here.
        switch (localFieldId) {
            case 0:
                return onPresenterChange((DataDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChange(DataDetailViewModel Presenter, int fieldId) {
        // Field id 0 is the data binding catch-all meaning the whole observed object changed;
        // specific property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 0x4 alone is enough because every binding step checks
            // a mask that includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setPresenter(DataDetailViewModel Presenter) {
        // Only stores the reference: no dirty bit, no registration and no rebind request.
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs after this point marks a
        // fresh rebind instead of having its bit lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int datumArrIsRecently = 0;
        String datumArrRead_num = null;
        boolean notDatumArrIsRecently = false;
        int datumArrIsRecentlyGONEDatumArrIsRecentlyINVISIBLEBoundView2VISIBLE = 0;
        boolean notDatumArrIsVip = false;
        int datumArrIsVip = 0;
        String datumArrApp_logo = null;
        int datumArrIsVipGONEDatumArrIsVipINVISIBLEBoundView1GONE = 0;
        DatumDetailBean.DatumArrBean datumArr = this.mDatumArr;
        String datumArrApp_name = null;

        // 0x6 is datumArr (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean the defaults stay: both flags 0, so both views become GONE and the
            // logo and texts get null.
            if (datumArr != null) {
                // read datumArr.is_recently
                datumArrIsRecently = datumArr.is_recently();
                // read datumArr.read_num

                datumArrRead_num = datumArr.getRead_num();
                // read datumArr.app_name

                datumArrApp_name = datumArr.getApp_name();
                // read datumArr.is_vip
                datumArrIsVip = datumArr.is_vip();
                // read datumArr.app_logo

                datumArrApp_logo = datumArr.getApp_logo();
            }
            // read datumArr.is_recently == 0
            notDatumArrIsRecently = datumArrIsRecently == 0;
            // read datumArr.is_vip == 0
            notDatumArrIsVip = datumArrIsVip == 0;
            // These branch bits (0x8 to 0x40) go only into the local copy and are not read again
            // in this method.
            if ((dirtyFlags & 0x6L) != 0) {
                if (notDatumArrIsRecently) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (notDatumArrIsVip) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Any nonzero is_recently shows mboundView2, e.g. 1 or 2 gives VISIBLE and 0 gives
            // GONE; is_vip drives mboundView1 the same way.
            datumArrIsRecentlyGONEDatumArrIsRecentlyINVISIBLEBoundView2VISIBLE = notDatumArrIsRecently ? View.GONE : View.VISIBLE;
            datumArrIsVipGONEDatumArrIsVipINVISIBLEBoundView1GONE = notDatumArrIsVip ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(datumArrIsVipGONEDatumArrIsVipINVISIBLEBoundView1GONE);
            this.mboundView2.setVisibility(datumArrIsRecentlyGONEDatumArrIsRecentlyINVISIBLEBoundView2VISIBLE);
            ImageBindings.loadUrl(this.mboundView3, datumArrApp_logo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, datumArrApp_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, datumArrRead_num);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 counts too, so a fresh binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ItemDatumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field; slot 0 is the root layout exposed as roundLayout, slots 6 and 7 the
        // cover image and title.
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]
                , (QMUIRoundLinearLayout) bindings[0]
                , (TextView) bindings[7]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.roundLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (QMUIRoundLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (QMUIRadiusImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings fills every view.
        invalidateAll();
    }
}
