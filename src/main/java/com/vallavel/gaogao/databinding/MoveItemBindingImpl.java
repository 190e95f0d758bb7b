/*
 * Fills one list row from a MoveListBean with a title, a start-end time range, and an address line
 * built from province, city, county and address, across three TextViews. Setters record which
 * input changed as bits in mDirtyFlags and call requestRebind. The library then runs
 * executeBindings, which takes a snapshot of the bits, clears them, and rewrites the text views
 * when the bean bit 0x2 or the full-rebind bit 0x4 is set. Change events from the view model
 * arrive through onFieldChange and only mark bit 0x1.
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
import com.vallavel.gaogao.model.MoveListBean;
import com.vallavel.gaogao.viewmodel.MoveAllVModel;

public class MoveItemBindingImpl extends MoveItemBinding {

    /**
     * No included layouts, so mapBindings finds views only by their binding tags and by the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so views with no binding expression are found
     * by id and placed at slots 4 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.ll_status, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
    }

    /**
     * Bit 0x1 marks a model field change, 0x2 a new bean and 0x4 a full rebind; every bit starts
     * set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    // Field holders
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Only field id 0 marks bit 0x1 and returns true; any other id returns false, telling the
     * caller nothing here depends on it.
     */
    private boolean onChangeViewModel(MoveAllVModel ViewModel, int fieldId) {
        switch (fieldId) {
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
        // Variable id 7 goes to setMove and 24 goes to setViewModel; any other id returns false so
        // the caller learns this layout has no such variable.
        boolean variableSet = true;
          if (7 == variableId) {
              setMove((MoveListBean) variable);
        } else if (24 == variableId) {
            setViewModel((MoveAllVModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMove(@Nullable MoveListBean Move) {
        // Stores the bean, then sets bit 0x2 under the lock so that a concurrent executeBindings
        // cannot clear it unseen, and schedules a rebind; a null bean is accepted.
        this.mMove = Move;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MoveAllVModel ViewModel) {
        // Stores the model only: it sets no dirty bit, requests no rebind and registers no change
        // listener.
        this.mViewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any earlier bits with the single
                // full-rebind bit, which the 0x6 check in executeBindings also covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the view model slot; any other slot is ignored.
                return onChangeViewModel((MoveAllVModel) object, fieldId);
            }
        }
        return false;
    }

    public MoveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views in all: slots 0 to 3 come from tagged views, and slots 4 to 6 come from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MoveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, which is slot 0 as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tag of each bound view after mapBindings has collected it into the array.
        this.roundLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
            // Reading and clearing in one locked step means that bits a setter sets on another
            // thread after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.model.MoveListBean data = mMove;
        java.lang.String dataTitle = null;
        java.lang.String stringFormat0DataEndTimeStringFormat0DataEndTime = null;
        java.lang.String dataEndTime = null;
        java.lang.String dataCounty = null;
        java.lang.String dataCity = null;
        java.lang.String dataAddress = null;
        java.lang.String dataProvince = null;
        java.lang.String dataStartTime = null;
        java.lang.String stringFormatTextViewAndroidStringFormatTextViewAndroidStringFormat0DataProvinceStringFormat0DataCity = null;

        // Runs when the bean changed (0x2) or a full rebind was requested (0x4); a lone 0x1 leaves
        // the text unchanged.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every part stays null, and Java string concatenation renders
                // each one as "null", so the time line reads "null-null".
                if (data != null) {
                    // read data.end_time
                    dataEndTime = data.getEnd_time();
                    // read data.county
                    dataCounty = data.getCounty();
                    // read data.city
                    dataCity = data.getCity();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.province
                    dataProvince = data.getProvince();
                    // read data.start_time
                    dataStartTime = data.getStart_time();
                }

                // start_time + "-" + end_time
                stringFormat0DataEndTimeStringFormat0DataEndTime = dataStartTime + "-" + dataEndTime;
                // address label + province + city + county + address
                stringFormatTextViewAndroidStringFormatTextViewAndroidStringFormat0DataProvinceStringFormat0DataCity = "\u5730\u5740:" + dataProvince + dataCity + dataCounty + dataAddress;
        }
        // Example: start_time "09:00" and end_time "18:00" give "09:00-18:00" in the second view,
        // while the first view gets the title and the third gets the address line.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormat0DataEndTimeStringFormat0DataEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatTextViewAndroidStringFormatTextViewAndroidStringFormat0DataProvinceStringFormat0DataCity);
        }
    }
}
