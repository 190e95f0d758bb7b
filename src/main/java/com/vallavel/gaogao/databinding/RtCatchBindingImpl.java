/*
 * Binds an RtCatchViewModel to a header layout with a back image and a manage text. The
 * constructor maps the 13 views, creates two click listeners and schedules a full bind.
 * setViewModel and changes to the videoOpt LiveData set dirty bits and request a rebind.
 * executeBindings then reads videoOpt, keeps the observer pointed at the current LiveData and sets
 * the manage text to one of two fixed labels. Clicks reach handleItemClick with source id 1 or 2
 * and call close or toggleVideoOpt on the view model.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.RtCatchViewModel;

/**
 * The class is its own click callback, so each PositionClickListener built here forwards its fixed
 * source id to handleItemClick.
 */
public class RtCatchBindingImpl extends RtCatchBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 3 to 12 of the 13-slot array.
        // Slots 0 to 2 hold the tagged views that this class binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.ll_one, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.ll_two, 6);
        sViewsWithIds.put(R.id.tv_two, 7);
        sViewsWithIds.put(R.id.ll_number, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.ll_all_read, 10);
        sViewsWithIds.put(R.id.tv_all_read, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView imgBack;
    @NonNull
    private final TextView tvManage;
    // variables
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RtCatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RtCatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot, which holds videoOpt. The casts must follow
        // the order of the superclass parameters, not index order, so slot 10 comes before slot 8.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (QMUIRoundLinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (QMUIRoundButton) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (QMUIViewPager) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on each captured view so it is not mapped again.
        this.mboundView0.setTag(null);
        this.imgBack = (ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.tvManage = (TextView) bindings[2];
        this.tvManage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Source ids 1 and 2 must match the cases in handleItemClick, or a click would reach the
        // wrong view model method.
        mCallback2 = new PositionClickListener(this, 2);
        // Replaces the initial all-ones flags with bit 2 alone, so the first pass sets the text
        // and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending finer bits. Bit 2 is inside the 0x7 mask, so the
                // full rebind also covers everything they would.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RtCatchViewModel) variable);
        }
        else {
            // Any id other than viewModel returns false and leaves the state as it is.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RtCatchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls inside 0x7, so the next pass reads videoOpt from the new view model and
            // moves the slot-0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the videoOpt LiveData registered in executeBindings.
                return onChangeViewModelVideoOpt((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoOpt(MutableLiveData<Boolean> viewModelVideoOpt, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. Other field ids return false.
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock, so a change that arrives mid-bind
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RtCatchViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> viewModelVideoOpt = null;
        boolean videoOpt = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.videoOpt
                viewModelVideoOpt = viewModel.getVideoOpt();
            }
            // Moves the slot-0 observer to the current LiveData, or to none when there is no view
            // model.
            updateLiveDataRegistration(0, viewModelVideoOpt);
            // A missing view model, a missing LiveData or a null value all give false. For
            // example, getValue() returning null selects the second label.
            videoOpt = viewModelVideoOpt != null && Boolean.TRUE.equals(viewModelVideoOpt.getValue());
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners never change, so they are attached only on a full rebind.
            this.imgBack.setOnClickListener(mCallback1);
            this.tvManage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // true shows the first label and false shows the second, so the text follows every
            // videoOpt change.
            TextViewBindingAdapter.setText(this.tvManage, videoOpt ? "完成" : "管理");
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        RtCatchViewModel viewModel = this.viewModel;
        // A click that arrives before a view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // viewModel.close()
                viewModel.close();
                break;
            }
            case 2: {
                // viewModel.toggleVideoOpt()
                viewModel.toggleVideoOpt();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelVideoOpt
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
