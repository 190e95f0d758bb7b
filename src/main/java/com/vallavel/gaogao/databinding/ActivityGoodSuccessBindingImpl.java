/*
 * Maps the success screen's views into a three-slot bindings array: the title view in slot 1 goes
 * to the base class, and the root layout and round button are kept here. A PositionClickListener
 * with id 2 sends the button's click to handleItemClick, which calls closePayPage on the
 * PayCompleteVModel bound at that moment. The listener is attached only on a pass carrying the
 * full-rebind bit 0x2, which the constructor's invalidateAll sets. Dirty bits: 0x1 view model, 0x2
 * full rebind.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;

public class ActivityGoodSuccessBindingImpl extends ActivityGoodSuccessBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // title_text has an id but no expression and takes slot 1; slots 0 and 2 hold the tagged
        // root and button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView2;
    // variables
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ActivityGoodSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, slots 0 to 2. A new id above 2 needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityGoodSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching the empty id range checked in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Runs after mCallback2 is built, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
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
        // BR.viewModel is the only variable id accepted. Any other id returns false and leaves
        // state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.PayCompleteVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.PayCompleteVModel ViewModel) {
        // The click handler reads this field at click time, so a newly set model takes effect on
        // the next click.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, the range 0 ≤ id < 0 is empty, so this returns false for any
        // input.
        if (localFieldId >= 0 && localFieldId < 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        com.vallavel.gaogao.viewmodel.PayCompleteVModel viewModel = this.viewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when the full-rebind bit is set. A pass with just 0x1 from setViewModel
            // leaves the listener in place.
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        com.vallavel.gaogao.viewmodel.PayCompleteVModel viewModel = this.viewModel;
        // A click before any model is set is dropped.
        if (viewModel == null) {
            return;
        }
        // Source id 2 is the button's listener. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.closePayPage()
                viewModel.closePayPage();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
