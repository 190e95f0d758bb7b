/*
 * Binds a page of twelve clickable entries to a MineMeansViewModel. One more view, the action
 * button, is found by id and passed to the superclass. The constructor stores views 1 to 12 in
 * entries and builds a PositionClickListener for each index in mCallbacks. executeBindings
 * attaches them only after invalidateAll. Clicks reach handleItemClick, which routes by position
 * to the current view model.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.MineMeansViewModel;

public class MineMeansBindingImpl extends MineMeansBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 13 follows the root at 0 and the twelve entry slots 1 to 12.
        sViewsWithIds.put(R.id.action_button, 13);
    }
    // views: 1 back, 2-12 the entries of the page
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private static final int ENTRIES = 12;
    /**
     * Both arrays are sized ENTRIES + 1, so index i matches binding slot i and click position i.
     * Index 0 stays null.
     */
    @NonNull
    private final View[] entries = new View[ENTRIES + 1];
    // listeners
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[ENTRIES + 1];

    public MineMeansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: root 0, entries 1 to 12, action button 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MineMeansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, because the view model is never registered; onFieldChange
        // accordingly always returns false.
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 1; i <= ENTRIES; i++) {
            this.entries[i] = (View) bindings[i];
            this.entries[i].setTag(null);
            // The loop index doubles as the click position, so entry i dispatches to case i in
            // handleItemClick.
            this.mCallbacks[i] = new PositionClickListener(this, i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 drives executeBindings. The 0x1 bit from setViewModel makes a
                // rebind pending, but that pass writes nothing.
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
            setViewModel((MineMeansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model needs no listener rebinding, because handleItemClick reads
     * this.viewModel at click time.
     */
    public void setViewModel(@Nullable MineMeansViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 1; i <= ENTRIES; i++) {
                this.entries[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , View callbackArg_0) {
        MineMeansViewModel viewModel = this.viewModel;
        // A null model makes every click do nothing, and positions outside 1 to 12 match no case.
        if (viewModel == null) return;
        switch(sourceId) {
            case 1: viewModel.finishPage(); break;
            case 2: viewModel.openComment(); break;
            case 3: viewModel.openReply(); break;
            case 4: viewModel.openLikeMe(); break;
            case 5: viewModel.openCatch(); break;
            case 6: viewModel.openPress(); break;
            case 7: viewModel.openReflex(); break;
            case 8: viewModel.openPraise(); break;
            case 9: viewModel.openTuck(); break;
            case 10: viewModel.openLearnHistory(); break;
            case 11: viewModel.openBuyImg(); break;
            case 12: viewModel.openPublish(); break;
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
