/*
 * Binds the shop cart layout to a ShopCartViewModel and shows one of two layouts depending on the
 * view model's count LiveData. The constructor collects the views and calls invalidateAll. Both
 * setViewModel and the LiveData change callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-observes count and sets the visibility of
 * secondLayout and thirdLayout. The flags are read and cleared under the instance lock, so a
 * change that arrives during a pass is kept for the next one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.ListEmptyView;
import com.vallavel.gaogao.viewmodel.ShopCartViewModel;

public class ActivityShopCartBindingImpl extends ActivityShopCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 belong to the root and
        // the two views found by binding tags, so id-mapped views start at 3, and the array size
        // 13 is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkout_button, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
        sViewsWithIds.put(R.id.edit_button, 5);
        sViewsWithIds.put(R.id.first_image, 6);
        sViewsWithIds.put(R.id.second_image, 7);
        sViewsWithIds.put(R.id.third_image, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.first_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.total_text, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShopCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityShopCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 (the count
        // LiveData) in onFieldChange.
        super(bindingComponent, root, 1
            , (QMUIRoundButton) bindings[3]
            , (QMUIRoundButton) bindings[4]
            , (QMUIRoundButton) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ListEmptyView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            );
        // The root and the two bound layouts have their binding tags cleared once mapBindings has
        // located them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value with flag 2
                // alone. Every mask in executeBindings includes flag 2, so one pass refreshes
                // everything.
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
        // Only the viewModel variable is recognised; any other id returns false so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ShopCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShopCartViewModel ViewModel) {
        // The view model itself is not registered for observation; only its count LiveData is,
        // from executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // A LiveData update reports BR._all, which marks flag 0; any other property id returns
        // false and schedules nothing.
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
            // Copying and zeroing under the lock means a flag set after this point starts its own
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopCartViewModel viewModel = this.viewModel;
        int countNormalVisibility = 0;
        int countManageVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.count
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = viewModel != null ? viewModel.getCount() : null;
                // Registering on every pass follows a replaced view model or LiveData instance.
                // Passing null when there is no view model drops the previous observer.
                updateLiveDataRegistration(0, viewModelCount);
                java.lang.Integer viewModelCountValue = viewModelCount != null ? viewModelCount.getValue() : null;
                // viewModel.count == 2 (manage mode) shows the manage bar instead of the checkout bar
                boolean manage = viewModelCountValue != null && viewModelCountValue == 2;
                // Example: a count of 2 makes secondLayout GONE and thirdLayout VISIBLE. A count
                // of 1, a null value or a null view model gives the reverse, so exactly one of the
                // two is visible.
                countNormalVisibility = manage ? android.view.View.GONE : android.view.View.VISIBLE;
                countManageVisibility = manage ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.secondLayout.setVisibility(countNormalVisibility);
            this.thirdLayout.setVisibility(countManageVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
