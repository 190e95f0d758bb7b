/*
 * Fills one list row from a MoveListBean. setItem stores the bean, sets bit 1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock; when bit 1 or bit 2 is set,
 * it reads seven bean fields, builds the time range and the address, and writes the title, time
 * and address text views. setViewModel only stores its argument and schedules nothing.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MoveListBean;
import com.vallavel.gaogao.viewmodel.MoveListViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Row binding for a MoveListBean. It fills the title, the time range and the full address; the
 * view model is stored but read by no binding.
 */
public class MoveListItemBindingImpl extends MoveListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 4 to 6 are views kept by id only. With the root in slot 0 and the three text views in
     * slots 1 to 3, that gives the 7 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.ll_status, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
    }

    /**
     * Bit 0 is the view model, bit 1 the item and bit 2 invalidate all. The constructor's
     * invalidateAll replaces -1 with 4.
     */
    private long mDirtyFlags = -1L;

    private final TextView textTitle;

    private final TextView textTime;

    private final TextView textAddress;

    public MoveListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MoveListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[4], (QMUIRoundLinearLayout) bindings[0], (LinearLayout) bindings[5], (TextView) bindings[6]);
        this.container.setTag(null);
        this.textTitle = (TextView)bindings[1];
        this.textTitle.setTag(null);
        this.textTime = (TextView)bindings[2];
        this.textTime.setTag(null);
        this.textAddress = (TextView)bindings[3];
        this.textAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 takes the view model and id 7 the item. Any other id returns false and leaves the
        // binding unchanged.
        if (24 == variableId) {
            setViewModel((MoveListViewModel)variable);
        } else if (7 == variableId) {
            setItem((MoveListBean)variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((MoveListViewModel)object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(MoveListViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0, and that bit is outside the 0x6 mask, so the pass it leads
        // to writes no view.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(MoveListBean item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies property id 7, the same id that setVariable routes to setItem.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MoveListViewModel ViewModel) {
        // No dirty bit or rebind follows, so a new model on its own leaves the row as drawn.
        this.viewModel = ViewModel;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops any pending bit 0 or 1. Nothing is lost, because
            // the pass for bit 2 reads the current item anyway.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // A setItem arriving during the pass sets bit 1 again after this clear, so
            // hasPendingBindings turns true and a later pass shows the newer item.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MoveListBean item = this.item;
        String title = null;
        String stringGoneTextTime = null;
        String stringProvinceTextAddress = null;
        String end_time = null, county = null, city = null, address = null, province = null, start_time = null;
        // 0x6 means the item changed or invalidateAll ran. A view-model change (bit 0) alone
        // redraws nothing.
        if ((dirtyFlags & 0x6L) != 0L) {
            if (item != null) {
                end_time = item.getEnd_time();
                county = item.getCounty();
                city = item.getCity();
                title = item.getTitle();
                address = item.getAddress();
                province = item.getProvince();
                start_time = item.getStart_time();
            }
            // Parts are joined without separators, so province "A", city "B", county "C", address
            // "D" give "地址:ABCD". A null part is appended as the text null, which is every part
            // when item is null.
            stringProvinceTextAddress = "地址:" + province;
            String s1 = start_time + "-";

            stringProvinceTextAddress += city;
            // For example, start "09:00" and end "11:00" give "09:00-11:00".
            stringGoneTextTime = s1 + end_time;
            stringProvinceTextAddress += county;
            stringProvinceTextAddress += address;
        }

        // With a null item the title is set to null and the time reads "null-null", because the
        // joins above still run.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.textTitle, title);
            TextViewBindingAdapter.setText(this.textTime, stringGoneTextTime);
            TextViewBindingAdapter.setText(this.textAddress, stringProvinceTextAddress);
        }
    }

}
