/*
 * Binds the ZanProblemVModel to a layout with a cancel button, a top bar, a clickable row with an
 * image, and a refreshable RecyclerView. The view model and three of its LiveData values are
 * observed as local fields 0 to 3, and each change sets its own dirty bit (0x1 to 0x8) through
 * onFieldChange. invalidateAll sets 0x10, and requestRebind leads to executeBindings, which reads
 * and clears the bits and redoes only the views those bits touch. Clicks on the row reach
 * handleItemClick, which toggles the view model's select mode.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallavel.gaogao.R;

public class ZanProblemBindingImpl extends com.vallavel.gaogao.databinding.ZanProblemBinding  implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are found by id; slots 0 to 4 are the root and the other views the
        // constructor casts, 7 slots in all.
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mTopLayout;
    @NonNull
    private final android.widget.LinearLayout mClickableLayout;
    @NonNull
    private final android.widget.ImageView mChoseImage;
    private final android.view.View.OnClickListener mOnClickListener;
    private long mDirtyFlags = -1L;

    public ZanProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZanProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.butCancel.setTag(null);
        this.contentLayout.setTag(null);
        this.mTopLayout = (android.widget.LinearLayout) bindings[1];
        this.mTopLayout.setTag(null);
        this.mClickableLayout = (android.widget.LinearLayout) bindings[2];
        this.mClickableLayout.setTag(null);
        this.mChoseImage = (android.widget.ImageView) bindings[3];
        this.mChoseImage.setTag(null);
        setRootTag(root);
        // This binding is passed as the callback, so a click on mClickableLayout ends in
        // handleItemClick.
        mOnClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings includes it, so one pass
                // rebinds all four views and reattaches the click listener.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the viewModel variable; any other id leaves the binding unchanged and
        // returns false.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.ZanProblemVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.ZanProblemVModel ViewModel) {
        // Re-registers local field 0 so that changes of the new view model, not the old one, reach
        // onChangeViewModel; a null model drops the registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that the viewModel property changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.ZanProblemVModel) object, fieldId);
            case 1 :
                return onChangeIsChosen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIsShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.ZanProblemVModel ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the model dirty; a change reported for
        // any single property id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsChosen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsChosen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int viewId, android.view.View view) {
        com.vallavel.gaogao.viewmodel.ZanProblemVModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.toggleSelectMode();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, then bind outside it: a change that arrives
            // mid-pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.ZanProblemVModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable choseDrawable = null;
        int topLayoutVisibility = 0;
        int actionButtonTint = 0;

        // bits 0x2, 0x4 and 0x8 belong to the chosen, loading and shown LiveData
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is the viewModel bit, the getShowAction bit and 0x10. For example, a
            // getSelectMode change sets only 0x4, and 0x4 & 0x13 is 0, so the tint is left as it
            // was.
            if ((dirtyFlags & 0x13L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChosen = null;
                if (viewModel != null) {
                    viewModelIsChosen = viewModel.getShowAction();
                }
                // Registering on every recompute moves the observer to the current model's
                // LiveData; with no model, the null unregisters slot 1.
                updateLiveDataRegistration(1, viewModelIsChosen);
                // safeUnbox turns a missing model, a null LiveData or a null value into false, so
                // the tint falls back to read_off.
                boolean isChosen = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChosen != null ? viewModelIsChosen.getValue() : null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(isChosen) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                actionButtonTint = androidx.databinding.ViewDataBinding.getColorFromResource(this.butCancel, isChosen ? R.color.orange_ti : R.color.read_off);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getSelectMode();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                choseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mChoseImage.getContext(), isLoading ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShown = null;
                if (viewModel != null) {
                    viewModelIsShown = viewModel.getLoadingState5();
                }
                updateLiveDataRegistration(3, viewModelIsShown);
                boolean isShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShown != null ? viewModelIsShown.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(isShown) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A false or missing value hides the top layout with GONE, so it takes no space.
                topLayoutVisibility = isShown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Views are written only under the same masks used to compute their values, so a value
        // left at its default 0 or null is never applied.
        if ((dirtyFlags & 0x13L) != 0) {
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.butCancel, actionButtonTint);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mTopLayout.setVisibility(topLayoutVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on 0x10, that is, from
            // invalidateAll, and not on model or LiveData changes.
            this.mClickableLayout.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mChoseImage, choseDrawable);
        }
    }
}
