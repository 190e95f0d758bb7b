/*
 * Binds a list screen and its edit bar to an RtMineCatchViewModel by observing three
 * LiveData<Boolean> values from it. setViewModel registers the view model in slot 0 and marks bit
 * 1. executeBindings then reads, re-registers and unboxes each LiveData whose mask matches. It
 * uses them to tint butCancel, swap the ctTrIcon drawable and show or hide ctTrLL. When one
 * LiveData later changes, onFieldChange sets only that value's bit, so the next pass rewrites only
 * its view; the one click listener, on ctTrClick, calls toggleEditing.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.RtMineCatchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.RoundButtonBindings;

public class RtMineCatchBindingImpl extends RtMineCatchBinding implements PositionClickListener.PositionClickCallback {

    @Override
    public final void handleItemClick(int sourceId, View view) {
        RtMineCatchViewModel rtMineCatchViewModel = this.viewModel;
        if (rtMineCatchViewModel != null) {
            rtMineCatchViewModel.toggleEditing();
        }
    }

    private final View.OnClickListener clickListener;
    private final LinearLayout ctTrClick;
    private final ImageView ctTrIcon;
    private final LinearLayout ctTrLL;
    // bit 0: view model, bits 1-3: observed LiveData, bit 4: full rebind
    private long dirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 and 6 hold views with ids but no binding expressions; slots 0 to 4 come from
        // tagged views.
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.refresh_layout, 5);
        sparseArray.put(R.id.recycler_view, 6);
    }

    public RtMineCatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(RtMineCatchViewModel rtMineCatchViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, counts; in all four handlers any other id
        // returns false and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAllSelected(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Each bit is 1 shifted left by its slot: slot 1, getSelectAllState, is 2; slot 2,
            // getAllSelected, is 4; slot 3, getLoading, is 8.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSelectAllState(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is accepted; any other id returns false without touching the view model.
        if (24 != variableId) {
            return false;
        }
        setViewModel((RtMineCatchViewModel) variable);
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough for a full pass because every mask in executeBindings includes
            // it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    public void setViewModel(RtMineCatchViewModel rtMineCatchViewModel) {
        // Replaces slot 0's registration. Bit 1 then matches all three masks, so every LiveData is
        // fetched again from the new model.
        updateRegistration(0, rtMineCatchViewModel);
        this.viewModel = rtMineCatchViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change arriving mid-pass sets fresh
            // bits and schedules another pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RtMineCatchViewModel rtMineCatchViewModel = this.viewModel;
        int ctTrLLVISIBLE;
        Drawable ctTrIconDrawable;
        int btnConfirmColor;
        // 31 covers bits 0 to 4; if none is set, every value keeps its default and no view branch
        // below runs.
        if ((31 & dirtyFlags2) != 0) {
            // 19 is 16|2|1: full rebind, view model or selectAllState. Example: a selectAllState
            // change sets only 2, so only this branch and the butCancel tint run.
            long selectAllDirty = dirtyFlags2 & 19;
            if (selectAllDirty != 0) {
                LiveData<Boolean> selectAllState;
                if (rtMineCatchViewModel != null) {
                    selectAllState = rtMineCatchViewModel.getSelectAllState();
                } else {
                    selectAllState = null;
                }
                // Registering on each pass keeps slot 1 on the model's current LiveData; with a
                // null model, null is passed and nothing is observed in that slot.
                updateLiveDataRegistration(1, selectAllState);
                // safeUnbox turns a missing or null value into false, so a LiveData with no value
                // yet gives the off resource.
                boolean selectAllStateSafeUnboxBoolean = ViewDataBinding.safeUnbox(selectAllState != null ? selectAllState.getValue() : null);
                if (selectAllDirty != 0) {
                    // 64 or 32 only records which side of the choice was taken; the same holds for
                    // 256/128 and 1024/512 below.
                    dirtyFlags2 |= selectAllStateSafeUnboxBoolean ? 64 : 32;
                }
                btnConfirmColor = ViewDataBinding.getColorFromResource(this.butCancel, selectAllStateSafeUnboxBoolean ? R.color.orange_ti : R.color.read_off);
            } else {
                btnConfirmColor = 0;
            }
            // 21 is 16|4|1: full rebind, view model or allSelected; true gives ct_tr_chose_on and
            // false gives ct_tr_chose_off.
            long allSelectedDirty = dirtyFlags2 & 21;
            if (allSelectedDirty != 0) {
                LiveData<Boolean> allSelected;
                if (rtMineCatchViewModel != null) {
                    allSelected = rtMineCatchViewModel.getAllSelected();
                } else {
                    allSelected = null;
                }
                updateLiveDataRegistration(2, allSelected);
                boolean allSelectedSafeUnboxBoolean = ViewDataBinding.safeUnbox(allSelected != null ? allSelected.getValue() : null);
                if (allSelectedDirty != 0) {
                    dirtyFlags2 |= allSelectedSafeUnboxBoolean ? 256 : 128;
                }
                ctTrIconDrawable = AppCompatResources.getDrawable(this.ctTrIcon.getContext(), allSelectedSafeUnboxBoolean ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            } else {
                ctTrIconDrawable = null;
            }
            // 25 is 16|8|1: full rebind, view model or loading.
            long loadingDirty = dirtyFlags2 & 25;
            if (loadingDirty != 0) {
                LiveData<Boolean> loadingLiveData;
                if (rtMineCatchViewModel != null) {
                    loadingLiveData = rtMineCatchViewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(3, loadingLiveData);
                boolean loadingLiveDataSafeUnboxBoolean = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags2 |= loadingLiveDataSafeUnboxBoolean ? 1024 : 512;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so ctTrLL shows while loading is true
                // and hides otherwise.
                ctTrLLVISIBLE = loadingLiveDataSafeUnboxBoolean ? 0 : 8;
            } else {
                ctTrLLVISIBLE = 0;
            }
        } else {
            ctTrLLVISIBLE = 0;
            btnConfirmColor = 0;
            ctTrIconDrawable = null;
        }
        // Each write uses the same mask as the branch that computed its value, so a view is
        // written only in passes where its value was just recomputed.
        if ((dirtyFlags2 & 19) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butCancel, btnConfirmColor);
        }
        if ((dirtyFlags2 & 25) != 0) {
            this.ctTrLL.setVisibility(ctTrLLVISIBLE);
        }
        // The listener is attached only on the full-rebind pass.
        if ((dirtyFlags2 & 16) != 0) {
            this.ctTrClick.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags2 & 21) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ctTrIcon, ctTrIconDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit, including the full-rebind bit, is still waiting for
            // executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slots 1 to 3 are selectAllState, allSelected and loading;
        // any other slot returns false.
        if (localFieldId == 0) {
            return onChangeViewModel((RtMineCatchViewModel) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSelectAllState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return localFieldId != 3 ? false : onChangeLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return onChangeAllSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private RtMineCatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observable slots 0 to 3: the view model and the three LiveData values.
        super(bindingComponent, root, 4, (QMUIRoundButton) bindings[4], (LinearLayout) bindings[0], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]);
        // This value is overwritten when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1;
        this.butCancel.setTag(null);
        this.container.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.ctTrLL = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        this.ctTrClick = linearLayout2;
        linearLayout2.setTag(null);
        ImageView imageView = (ImageView) bindings[3];
        this.ctTrIcon = imageView;
        imageView.setTag(null);
        setRootTag(root);
        // Id 1 is the only source, and handleItemClick does not check it.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
