/*
 * Binds a card showing an event's cover image, title, time span and full address from a bean, with
 * a presenter held alongside. setMoveCommt stores the bean, marks bit 0x2 and schedules a rebind;
 * invalidateAll marks 0x4, and presenter changes seen through onFieldChange mark 0x1.
 * executeBindings takes and clears the flags, and when 0x2 or 0x4 is set it reads the bean's
 * fields, joins them into display strings and pushes them into the four views. The operate row and
 * its label are mapped but not written by this code.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class MoveCommtBindingImpl extends MoveCommtBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The two id-mapped views fill slots 5 and 6; slot 0 is the root and slots 1 to 4 hold the
     * tagged cover, title, time and address views.
     */
    private static final SparseIntArray idViews = new SparseIntArray();

    static {
        idViews.put(R.id.ll_operate, 5);
        idViews.put(R.id.tv_operate, 6);
    }
    // views
    private final QMUIRadiusImageView coverView;
    private final TextView titleView;
    private final TextView timeView;
    private final TextView addressView;

    // dirty bits: 0x1 presenter, 0x2 moveCommt, 0x4 full rebind
    private long dirtyFlags = -1L;


    public MoveCommtBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, idViews));
    }

    private MoveCommtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // One observed field slot is reserved for the presenter, reported to onFieldChange as
        // local id 0.
        super(bindingComponent, root0, 1
                , (QMUIRoundLinearLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[5]
                , (TextView) bindings[6]
        );
        // Each mapped view's tag is cleared after it is taken from the array, before setRootTag
        // stores this binding on the root.
        this.leftLayout.setTag(null);
        this.coverView = (QMUIRadiusImageView) bindings[1];
        this.coverView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.addressView = (TextView) bindings[4];
        this.addressView.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 routes to the bean and id 24 to the presenter; anything else returns false.
        if (7 == variableId) {
            setMoveCommt((com.vallavel.gaogao.model.MoveCommtBean) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.MovePublishViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoveCommt(com.vallavel.gaogao.model.MoveCommtBean MoveCommt) {
        this.moveCommt = MoveCommt;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 7 that setVariable accepts for the bean.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPresenter(com.vallavel.gaogao.viewmodel.MovePublishViewModel Presenter) {

        // Only the field is stored: no dirty bit is set and no rebind is asked for, so the views
        // stay as they are.
        this.presenter = Presenter;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit 0x4, which executeBindings treats
            // the same as a bean change.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((com.vallavel.gaogao.viewmodel.MovePublishViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChanged(com.vallavel.gaogao.viewmodel.MovePublishViewModel Presenter, int fieldId) {
        // Only a whole-object change notification marks the presenter dirty; single-property
        // changes return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock so a change arriving mid-pass sets its
            // bit again and schedules a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String moveCommtAddress = null;
        java.lang.String moveCommtProvince = null;
        com.vallavel.gaogao.model.MoveCommtBean moveCommt = this.moveCommt;
        java.lang.String moveCommtCover = null;
        java.lang.String moveCommtCity = null;
        java.lang.String moveCommtStartTimeEndTime = null;
        java.lang.String moveCommtStartTime = null;
        java.lang.String moveCommtFullAddress = null;
        java.lang.String moveCommtProvinceCountyCity = null;
        java.lang.String moveCommtCounty = null;
        java.lang.String moveCommtEndTime = null;
        java.lang.String moveCommtTitle = null;

        // The mask 0x6 covers the bean bit and the full-rebind bit; a presenter-only change (0x1)
        // skips all view work.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null bean every field stays null going into the joins below.
            if (moveCommt != null) {
                // read moveCommt.cover
                moveCommtCover = moveCommt.getCover();
                // read moveCommt.end_time
                moveCommtEndTime = moveCommt.getEnd_time();
                // read moveCommt.county
                moveCommtCounty = moveCommt.getCounty();
                // read moveCommt.city
                moveCommtCity = moveCommt.getCity();
                // read moveCommt.title
                moveCommtTitle = moveCommt.getTitle();
                // read moveCommt.address
                moveCommtAddress = moveCommt.getAddress();
                // read moveCommt.province
                moveCommtProvince = moveCommt.getProvince();
                // read moveCommt.start_time
                moveCommtStartTime = moveCommt.getStart_time();
            }


            // read moveCommt.province + moveCommt.county
            moveCommtProvinceCountyCity = moveCommtProvince + moveCommtCounty;
            // read moveCommt.start_time + '-'
            moveCommtStartTimeEndTime = moveCommtStartTime + '-';
            // read (moveCommt.province + moveCommt.county) + moveCommt.city
            moveCommtProvinceCountyCity = moveCommtProvinceCountyCity + moveCommtCity;
            // read (moveCommt.start_time + '-') + moveCommt.end_time
            moveCommtStartTimeEndTime = moveCommtStartTimeEndTime + moveCommtEndTime;
            // read (moveCommt.province + moveCommt.county + moveCommt.city) + moveCommt.address
            moveCommtFullAddress = moveCommtProvinceCountyCity + moveCommtAddress;
        }
        // Same mask as above, so the strings are pushed only when they were just computed; e.g.
        // province "P", county "Q", city "R" and address "S" show as "PQRS", and start "8:00" with
        // end "9:00" shows as "8:00-9:00".
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindings.loadUrl(this.coverView, moveCommtCover, null);
            TextViewBindingAdapter.setText(this.titleView, moveCommtTitle);
            TextViewBindingAdapter.setText(this.timeView, moveCommtStartTimeEndTime);
            TextViewBindingAdapter.setText(this.addressView, moveCommtFullAddress);
        }
    }
}
