/*
 * Binds a MineMoveVModel to a layout with seven click targets, three count badges fed by
 * markNumber, and a scanner row whose visibility follows hxStatus. setViewModel and LiveData
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes those bits and
 * redraws only the views they reach. Bit 0x1 reaches the badges, 0x2 reaches the scanner row, and
 * 0x4 or 0x8 reaches both. Every click goes through a PositionClickListener carrying a fixed id,
 * which handleItemClick turns into one view-model call.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.vmodel.MineMoveVModel;

/**
 * Implementing the callback lets one handleItemClick serve all seven listeners, which are told
 * apart by the id each carries.
 */
public class MineMoveBindingImpl extends MineMoveBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map is left empty, so no view here is looked up by id. All eleven views come from
        // the tag-indexed slots 0-10 that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView imgBack;
    @NonNull
    private final LinearLayout llIndent;
    @NonNull
    private final QMUIRoundButton btnOrderNum;
    @NonNull
    private final LinearLayout llSign;
    @NonNull
    private final QMUIRoundButton btnApplyNum;
    @NonNull
    private final LinearLayout llMsg;
    @NonNull
    private final QMUIRoundButton btnMessageNum;
    @NonNull
    private final LinearLayout llPublish;
    @NonNull
    private final LinearLayout llLearnHistory;
    @NonNull
    private final LinearLayout llScanner;
    // variables
    @Nullable
    private MineMoveVModel mViewModel;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MineMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots match indices 0-10, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MineMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed slots, matching onFieldChange: 0 is the markNumber LiveData and 1
        // is the hxStatus LiveData. The view model itself is never registered, so only its two
        // LiveData fields trigger redraws.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found each view by its tag, and the tag is cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.imgBack = (ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.llIndent = (LinearLayout) bindings[2];
        this.llIndent.setTag(null);
        this.btnOrderNum = (QMUIRoundButton) bindings[3];
        this.btnOrderNum.setTag(null);
        this.llSign = (LinearLayout) bindings[4];
        this.llSign.setTag(null);
        this.btnApplyNum = (QMUIRoundButton) bindings[5];
        this.btnApplyNum.setTag(null);
        this.llMsg = (LinearLayout) bindings[6];
        this.llMsg.setTag(null);
        this.btnMessageNum = (QMUIRoundButton) bindings[7];
        this.btnMessageNum.setTag(null);
        this.llPublish = (LinearLayout) bindings[8];
        this.llPublish.setTag(null);
        this.llLearnHistory = (LinearLayout) bindings[9];
        this.llLearnHistory.setTag(null);
        this.llScanner = (LinearLayout) bindings[10];
        this.llScanner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        // This sets 0x8, which lies inside both 0xd and 0xe, so the first pass binds the
        // listeners, the badges and the scanner row together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced rather than ORed, because 0x8 alone already
                // reaches every bind block.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is taken. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((MineMoveVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineMoveVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe, so a new view model re-reads both LiveData fields
            // and moves their observers. It does not re-attach the listeners, because clicks read
            // mViewModel when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked. The slot number alone decides the LiveData type, so the
                // slots must match the updateLiveDataRegistration calls.
                return onChangeViewModelMarkNumber((MutableLiveData<MarkNuBean>) object, fieldId);
            case 1 :
                return onChangeViewModelHxStatus((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarkNumber(MutableLiveData<MarkNuBean> viewModelMarkNumber, int fieldId) {
        // Only BR._all is handled; any other field id returns false. 0x1 is inside 0xd but not
        // 0xe, so a markNumber change redraws the three badges and leaves the scanner row alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHxStatus(MutableLiveData<Integer> viewModelHxStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is inside 0xe but not 0xd, so an hxStatus change touches only the
                    // scanner row's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so changes arriving during this pass
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineMoveVModel viewModel = this.mViewModel;
        MutableLiveData<MarkNuBean> viewModelMarkNumber = null;
        MarkNuBean viewModelMarkNumberGetValue = null;
        MutableLiveData<Integer> viewModelHxStatus = null;
        int orderNum = 0;
        int applyNum = 0;
        int messageNum = 0;
        // The default is GONE, so a null view model, LiveData or value hides the scanner row.
        int viewModelHxStatusInt1ViewVISIBLEViewGONE = View.GONE;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.markNumber
                    viewModelMarkNumber = viewModel.getMarkNumber();
                }
                // This runs even when the LiveData is null, which drops the previous observation.
                // Swapping the view model therefore moves the observer to the new LiveData.
                updateLiveDataRegistration(0, viewModelMarkNumber);
                if (viewModelMarkNumber != null) {
                    viewModelMarkNumberGetValue = viewModelMarkNumber.getValue();
                }
                // A null MarkNuBean keeps all three counts at 0, so each badge gets the text "0"
                // and is hidden.
                if (viewModelMarkNumberGetValue != null) {
                    orderNum = viewModelMarkNumberGetValue.getOrder_num();
                    applyNum = viewModelMarkNumberGetValue.getApply_num();
                    messageNum = viewModelMarkNumberGetValue.getMessage_num();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hxStatus
                    viewModelHxStatus = viewModel.getHxStatus();
                }
                updateLiveDataRegistration(1, viewModelHxStatus);
                // read viewModel.hxStatus.getValue() == 1 ? View.VISIBLE : View.GONE
                if (viewModelHxStatus != null && viewModelHxStatus.getValue() != null && viewModelHxStatus.getValue() == 1) {
                    viewModelHxStatusInt1ViewVISIBLEViewGONE = View.VISIBLE;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind (0x8).
            this.imgBack.setOnClickListener(mCallback1);
            this.llIndent.setOnClickListener(mCallback2);
            this.llSign.setOnClickListener(mCallback3);
            this.llMsg.setOnClickListener(mCallback4);
            this.llPublish.setOnClickListener(mCallback5);
            this.llLearnHistory.setOnClickListener(mCallback6);
            this.llScanner.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.btnOrderNum, String.valueOf(orderNum));
            // Example: orderNum 3 sets the text "3" and shows the badge. A count of 0 or below
            // still sets its text but hides the badge. The other two badges follow the same rule.
            this.btnOrderNum.setVisibility(orderNum > 0 ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.btnApplyNum, String.valueOf(applyNum));
            this.btnApplyNum.setVisibility(applyNum > 0 ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.btnMessageNum, String.valueOf(messageNum));
            this.btnMessageNum.setVisibility(messageNum > 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.llScanner.setVisibility(viewModelHxStatusInt1ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        // The view model is read once into a local. While it is null, every click is dropped.
        MineMoveVModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        // Ids 1-7 are the ones given in the constructor: 1 is the back image and 7 is the scanner
        // row, with the rows in between in layout order.
        switch(sourceId) {
            case 1: {
                // viewModel.finishActivity()
                viewModel.finishActivity();
                break;
            }
            case 2: {
                // viewModel.openIndent()
                viewModel.openIndent();
                break;
            }
            case 3: {
                // viewModel.openSign()
                viewModel.openSign();
                break;
            }
            case 4: {
                // viewModel.openMsg()
                viewModel.openMsg();
                break;
            }
            case 5: {
                // viewModel.openPublish()
                viewModel.openPublish();
                break;
            }
            case 6: {
                // viewModel.openLearnHistory()
                viewModel.openLearnHistory();
                break;
            }
            case 7: {
                // viewModel.openScanner()
                viewModel.openScanner();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelMarkNumber
        flag 1 (0x2L): ViewModelHxStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
