/*
 * Binds a layout to a CommentMarkViewModel. The constructor locates the views, wires two click
 * listeners and marks everything dirty, and executeBindings later applies whatever is pending.
 * Pending work is kept as bits in mDirtyFlags: 0x1 for the observed visibleFlag LiveData, 0x2 for
 * a new view model and 0x4 for a full invalidation. The timeText label follows visibleFlag and
 * switches between two fixed labels, while the listeners are attached only on a full invalidation.
 * Clicks on the image in slot 1 and on timeText arrive in handleItemClick with ids 1 and 2 and are
 * forwarded to the view model.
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
import com.vallavel.gaogao.viewmodel.CommentMarkViewModel;

public class QCommentMyBindingImpl extends QCommentMyBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array filled by mapBindings; slots 0 to 2
        // are absent here because they take part in binding expressions, and slots 3 to 13 are
        // handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.ll_all_read, 4);
        sViewsWithIds.put(R.id.tab_one, 5);
        sViewsWithIds.put(R.id.ll_one, 6);
        sViewsWithIds.put(R.id.tab_three, 7);
        sViewsWithIds.put(R.id.ll_two, 8);
        sViewsWithIds.put(R.id.reply_button, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.delete_button, 11);
        sViewsWithIds.put(R.id.content_text, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public QCommentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slot indices 0 through 13, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private QCommentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only visibleFlag, local id 0, is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (QMUIRoundLinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (QMUIRoundButton) bindings[9]
            , (TextView) bindings[10]
            , (QMUIRoundButton) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (QMUIViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Runs after the listeners exist, so the first executeBindings pass (bit 0x4) has them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes both the 0x7 and the
                // 0x4 checks in executeBindings, so every binding is reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read uses the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel so the caller can tell the variable was
        // not taken here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommentMarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommentMarkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x7 blocks: flags 0x2 give 0x2 & 0x7 = 0x2, so the label is
            // recomputed, while 0x2 & 0x4 = 0 leaves the listeners untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the visibleFlag LiveData registered by updateLiveDataRegistration(0, ...);
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleFlag((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleFlag(MutableLiveData<Boolean> ViewModelVisibleFlag, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true asks the base class
        // to schedule a rebind.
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
        // Copies and clears the flags in one locked step, so changes arriving during the pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentMarkViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> viewModelVisibleFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleFlagGetValue = false;
        java.lang.String viewModelVisibleFlagText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleFlag
                    viewModelVisibleFlag = viewModel.getVisibleFlag();
                }
                // Registers the current LiveData under local id 0 and replaces any earlier one; a
                // null view model leaves nothing observed.
                updateLiveDataRegistration(0, viewModelVisibleFlag);

                // safeUnbox turns a null value into false, so a missing view model, a missing
                // LiveData or a null value all select the second label.
                if (viewModelVisibleFlag != null) {
                    // read viewModel.visibleFlag.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleFlag.getValue());
                }
                // read viewModel.visibleFlag.getValue() ? "取消" : "管理"
                viewModelVisibleFlagText = androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleFlagGetValue ? "取消" : "管理";
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.timeText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.timeText, viewModelVisibleFlagText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once for the whole dispatch; with none set, clicks do nothing.
        CommentMarkViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Id 1 comes from the image in slot 1 and id 2 from timeText, per the listeners set in
        // executeBindings; other ids take no action.
        switch(sourceId) {
            case 1: {
                viewModel.finishActivity();
                break;
            }
            case 2: {
                viewModel.toggleOption();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleFlag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
