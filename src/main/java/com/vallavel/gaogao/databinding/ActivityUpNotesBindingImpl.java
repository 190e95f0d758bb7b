/*
 * Binds the up-notes layout to an UpNotesVModel held in mPresenter. The only view it updates is
 * the submit button, whose click goes through PositionClickListener with source id 1 into
 * handleItemClick and on to submit(). The constructor fills a three-slot bindings array and calls
 * invalidateAll, so the first executeBindings pass attaches that listener. setPresenter stores the
 * model without observing it, so later changes inside the model never start a rebind; the click
 * path reads mPresenter only when the button is pressed.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.UpNotesVModel;

public class ActivityUpNotesBindingImpl extends ActivityUpNotesBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is looked up by id, into slot 2. Slots 0 and 1 are read back as
        // the root layout and the submit button in the private constructor, and the 3 passed to
        // mapBindings is the array size.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final QMUIRoundButton butSubmit;
    // variables
    private final View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUpNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUpNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 gives the base class no observable slots, which matches the empty switch in
        // onFieldChange. The recycler view from slot 2 goes to the base binding.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.butSubmit = (QMUIRoundButton) bindings[1];
        this.butSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings pass
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 is the full-rebind bit, and the model bit 0x1
                // drives no view here.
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
        if (BR.viewModel == variableId) {
            // The layout variable matched by BR.viewModel is stored as mPresenter. A value of
            // another type fails the cast with a ClassCastException.
            setPresenter((UpNotesVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable UpNotesVModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x2, so a new presenter changes
            // nothing on screen until it is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.butSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        UpNotesVModel viewModel = this.mPresenter;
        // A click that comes before a presenter is set, or after it is set to null, is ignored.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // viewModel.submit()
                viewModel.submit();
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
