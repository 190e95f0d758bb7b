/*
 * Binds the like-me screen's top bar to a VLikeMeVModel. The manage label follows the model's
 * optAEnabled LiveData, and the back and manage views send clicks with ids 1 and 2 through
 * PositionClickListener to handleItemClick. setViewModel observes the model in slot 0, and each
 * executeBindings pass registers optAEnabled again in slot 1 so that onFieldChange can set the
 * matching bit. The pager, tabs and other id-mapped views are only handed to the base class; no
 * expression here touches them.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.VLikeMeVModel;

public class ActivityVLikeMeBindingImpl extends ActivityVLikeMeBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The nine id-mapped views take slots 1 to 9 of the 12-entry array. Slot 0 is the root,
        // and slots 10 and 11 are the back image and manage text read in the constructor.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.ll_one, 2);
        sViewsWithIds.put(R.id.ll_two, 3);
        sViewsWithIds.put(R.id.footer_layout, 4);
        sViewsWithIds.put(R.id.tv_one, 5);
        sViewsWithIds.put(R.id.praise_dot, 6);
        sViewsWithIds.put(R.id.tv_two, 7);
        sViewsWithIds.put(R.id.time_text, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    @NonNull
    private final android.widget.ImageView imgBack;
    @NonNull
    private final android.widget.TextView tvManage;
    // listeners
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener manageClickListener;
    // Inverse Binding Event Handlers

    public ActivityVLikeMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityVLikeMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the view model and slot 1 its optAEnabled LiveData.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (QMUIRoundButton) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (QMUIViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[10];
        this.imgBack.setTag(null);
        this.tvManage = (android.widget.TextView) bindings[11];
        this.tvManage.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        manageClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // The full-rebind bit 0x4 that this sets is inside the 0x7 mask too, so the first pass
        // sets both the label and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((VLikeMeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VLikeMeVModel ViewModel) {
        // Registering the model in slot 0 sends its property changes to onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 on the model marks it dirty; any other field id returns false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                // Any change on the optAEnabled LiveData marks 0x2, which the 0x7 mask in
                // executeBindings picks up.
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VLikeMeVModel viewModel = this.mViewModel;
        // viewModel.optAEnabled: manage mode of the two lists ("管理" / "完成")
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: manage mode turns on, onFieldChange sets 0x2, and this block reads true and
            // shows 完成. A false or null value shows 管理.
            androidx.lifecycle.MutableLiveData<Boolean> optA = viewModel != null ? viewModel.getOptAEnabled() : null;
            // Registering again keeps slot 1 on the current model's LiveData after the model is
            // swapped, and clears it when there is no model.
            updateLiveDataRegistration(1, optA);
            boolean managing = ViewDataBinding.safeUnbox(optA != null ? optA.getValue() : null);
            this.tvManage.setText(managing ? "完成" : "管理");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners do not depend on data, so they are attached only when the full-rebind
            // bit is set.
            this.imgBack.setOnClickListener(backClickListener);
            this.tvManage.setOnClickListener(manageClickListener);
        }
        // batch finished
    }

    @Override
    public final void handleItemClick(int clickType, View view) {
        VLikeMeVModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any id other than 1 toggles optA. The constructor creates only ids 1 and 2.
        if (clickType == 1) {
            viewModel.closeActivity();
        } else {
            viewModel.toggleOptA();
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.optAEnabled
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
