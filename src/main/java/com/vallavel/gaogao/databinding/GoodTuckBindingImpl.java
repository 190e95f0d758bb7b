/*
 * Binds a list page to a GoodTuckVModel by watching three Boolean LiveData values on it (edit
 * mode, select all and delete enabled). It uses them to set a label's text, show or hide a row,
 * swap a select-all icon and enable the add_topic button. setViewModel or invalidateAll marks the
 * view model or first-bind bit, and the next executeBindings re-registers the three LiveData in
 * observable slots 0 to 2. Later LiveData changes come back through onFieldChange as bits 0x1, 0x2
 * and 0x4. Clicks on three views go through PositionClickListener into handleItemClick, which
 * picks a view-model action by the listener's source id.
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

public class GoodTuckBindingImpl extends GoodTuckBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6; slots 0 and 7 to 10 of the 11-slot array are found through the
        // tags mapBindings reads from the layout.
        sViewsWithIds.put(R.id.add_topic, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.list_container, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.tips_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    // variables
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers

    public GoodTuckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GoodTuckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three LiveData registrations in
        // executeBindings and the bound checked in onFieldChange.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each view's binding tag is cleared once it has been taken from the array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.vallavel.gaogao.listener.PositionClickListener(this, 7);
        // The number given to each listener is the source id handleItemClick switches on; 7, 8 and
        // 10 match the slots of the views they are attached to.
        mCallback8 = new com.vallavel.gaogao.listener.PositionClickListener(this, 8);
        mCallback10 = new com.vallavel.gaogao.listener.PositionClickListener(this, 10);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so the next pass registers the
                // LiveData, attaches the click listeners and writes all views.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.vallavel.gaogao.viewmodel.GoodTuckVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.GoodTuckVModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x18 and 0x1f, so a new view model re-registers the
            // LiveData and rewrites the views but does not re-attach listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sets the bit whose position is the slot id; for example, a deleteEnabledLive change in
        // slot 2 sets 1L << 2 = 0x4. A specific field id, or a slot outside 0 to 2, reports no
        // change.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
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
        // Pending bits are taken and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.GoodTuckVModel viewModel = this.viewModel;
        // read viewModel.editModeLive
        androidx.lifecycle.LiveData<java.lang.Boolean> ld0 = viewModel != null ? viewModel.getEditModeLive() : null;
        // Only a view-model change or the first bind re-registers; a LiveData-only change (0x1 to
        // 0x4) skips this, but the value is still read fresh on every pass.
        if ((dirtyFlags & 0x18L) != 0) {
            updateLiveDataRegistration(0, ld0);
        }
        java.lang.Boolean v0 = ld0 != null ? ld0.getValue() : null;
        // read viewModel.selectAllLive
        androidx.lifecycle.LiveData<java.lang.Boolean> ld1 = viewModel != null ? viewModel.getSelectAllLive() : null;
        if ((dirtyFlags & 0x18L) != 0) {
            updateLiveDataRegistration(1, ld1);
        }
        java.lang.Boolean v1 = ld1 != null ? ld1.getValue() : null;
        // read viewModel.deleteEnabledLive
        androidx.lifecycle.LiveData<java.lang.Boolean> ld2 = viewModel != null ? viewModel.getDeleteEnabledLive() : null;
        if ((dirtyFlags & 0x18L) != 0) {
            updateLiveDataRegistration(2, ld2);
        }
        java.lang.Boolean v2 = ld2 != null ? ld2.getValue() : null;
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on the first-bind pass and kept afterwards.
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback10);
        }
        // 0x1f covers every bit, so any change rewrites all four views; for example, selectAllLive
        // alone sets 0x2, and 0x2 & 0x1f is nonzero.
        if ((dirtyFlags & 0x1fL) != 0) {
            // A null value unboxes to false, giving the second label and hiding mboundView9.
            boolean editMode = safeUnbox(v0);
            // viewModel.editModeLive ? "\u53d6\u6d88" : "\u7ba1\u7406"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, editMode ? "\u53d6\u6d88" : "\u7ba1\u7406");
            this.mboundView9.setVisibility(editMode ? android.view.View.VISIBLE : android.view.View.GONE);
            // gy_member_on shows while selectAllLive holds true; false or null shows
            // gy_member_off.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), safeUnbox(v1) ? R.drawable.gy_member_on : R.drawable.gy_member_off));
            // The button is enabled only when deleteEnabledLive holds true; a null value disables
            // it.
            this.addTopic.setEnabled(safeUnbox(v2));
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        com.vallavel.gaogao.viewmodel.GoodTuckVModel viewModel = this.viewModel;
        // Without a view model, a click is ignored.
        if (viewModel == null) {
            return;
        }
        // Any source id other than 7, 8 or 10 does nothing.
        switch(sourceId) {
            case 7: {
                viewModel.closePage();
                break;
            }
            case 8: {
                viewModel.toggleEditMode();
                break;
            }
            case 10: {
                viewModel.toggleSelectAll();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editModeLive
        flag 1 (0x2L): viewModel.selectAllLive
        flag 2 (0x4L): viewModel.deleteEnabledLive
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
