/*
 * Binds the supplier home layout to a SpHomeViewModel, whose only role here is to receive clicks
 * on the search text view. The constructor creates a PositionClickListener with source id 1 that
 * calls back into handleItemClick, then calls invalidateAll. executeBindings attaches that
 * listener only on a full invalidate. The view model, stored in mPresenter, is read at click time
 * rather than bound into any view. As a result, replacing it needs no view update, and a click
 * before setViewModel does nothing.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SpHomeViewModel;

public class ActivitySpHomeBindingImpl extends ActivitySpHomeBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 hold the root and tvSearch, found by binding tags, so id-mapped views
        // start at 2 and the array holds 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.round_button, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.image_second, 5);
        sViewsWithIds.put(R.id.ll_one, 6);
        sViewsWithIds.put(R.id.ll_personal, 7);
        sViewsWithIds.put(R.id.layout_second, 8);
        sViewsWithIds.put(R.id.ll_two, 9);
        sViewsWithIds.put(R.id.text_first, 10);
        sViewsWithIds.put(R.id.text_second, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvSearch;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySpHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySpHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the view model, registered in setViewModel.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[1];
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, and it is the only bit executeBindings tests, for attaching
                // the click listener.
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
            setViewModel((SpHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SpHomeViewModel ViewModel) {
        // Slot 0 is subscribed to the new view model's property changes and the previous
        // subscription is replaced; passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.mPresenter = ViewModel;
        synchronized(this) {
            // Flag 0 starts a rebind, but no view reads it, so the resulting pass leaves the
            // screen unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SpHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SpHomeViewModel ViewModel, int fieldId) {
        // Any whole-object notification from the view model marks flag 0; other property ids
        // return false.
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
            // Flags are taken and cleared under the lock, so changes made during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpHomeViewModel viewModel = this.mPresenter;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Attaching once is enough, because the listener reaches the current view model
            // through mPresenter on each click.
            this.tvSearch.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        SpHomeViewModel viewModel = this.mPresenter;
        // A click that arrives before a view model is set, or after it is set to null, is ignored.
        if (viewModel == null) {
            return;
        }
        // Source id 1 is the listener created in the constructor and attached to tvSearch.
        switch(sourceId) {
            case 1: {
                viewModel.openSearchAll();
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
