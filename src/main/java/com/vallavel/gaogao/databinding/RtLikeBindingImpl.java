/*
 * Binds a RtLikeVModel to a list screen with a back image, a manage label, an edit row and a
 * select-all row. executeBindings reads three Boolean LiveData from the model: getExpandState
 * drives the label text and llEdit visibility, getSelectAllState picks the select-all icon, and
 * getAllSelectedState enables and fades butCancel. Observer callbacks, setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose masks they hit. Clicks on three views come
 * back through handleItemClick, which forwards them to the model by source id.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.RtLikeVModel;

public class RtLikeBindingImpl extends RtLikeBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 10 hold views that only have ids, and slots 0 to 5 hold views with bindings,
        // so mapBindings gets an array size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.but_delete, 10);
    }
    // views
    @NonNull
    private final ImageView imgBack;
    @NonNull
    private final TextView tvManage;
    @NonNull
    private final LinearLayout llEdit;
    @NonNull
    private final LinearLayout llSelectAll;
    @NonNull
    private final ImageView imgSelectAll;
    // variables
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RtLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RtLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (QMUIRoundButton) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (TextView) bindings[7]
            );
        this.anchorView.setTag(null);
        this.imgBack = (ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.tvManage = (TextView) bindings[2];
        this.tvManage.setTag(null);
        this.llEdit = (LinearLayout) bindings[3];
        this.llEdit.setTag(null);
        this.llSelectAll = (LinearLayout) bindings[4];
        this.llSelectAll.setTag(null);
        this.imgSelectAll = (ImageView) bindings[5];
        this.imgSelectAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Replaces the all-ones initial mask with 0x10 only, so the first pass binds every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x19, 0x1a, 0x1c and 0x10 alone),
                // so this bit alone forces a full rebind.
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
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((RtLikeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RtLikeVModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three LiveData masks, for example 0x1a is 0x10 + 0x8 + 0x2, so a new
            // model makes the next pass re-read and re-register every LiveData it exposes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations made in executeBindings: 0 expand state, 1
        // select-all state, 2 all-selected state. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdit((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSel((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdit(MutableLiveData<Boolean> viewModelEdit, int fieldId) {
        // Only BR._all, a change of the whole value, marks the bit; other ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSel(MutableLiveData<Boolean> viewModelSel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RtLikeVModel viewModel = this.viewModel;
        MutableLiveData<Boolean> viewModelEdit = null;
        MutableLiveData<Boolean> viewModelSel = null;
        MutableLiveData<Boolean> viewModelEnabled = null;
        boolean editing = false;
        boolean selected = false;
        boolean enabled = false;
        // 0x19 is 0x10 + 0x8 + 0x1: full rebind, new view model, or expand state changed.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.getExpandState
                viewModelEdit = viewModel.getExpandState();
            }
            // Runs even when the model is null; registering null drops the observer on the
            // previous LiveData, so slot 0 follows the current model.
            updateLiveDataRegistration(0, viewModelEdit);
            // A null model, LiveData or value leaves editing false, so the label shows its second
            // text and llEdit is set to GONE.
            editing = viewModelEdit != null && Boolean.TRUE.equals(viewModelEdit.getValue());
        }
        // 0x1a is 0x10 + 0x8 + 0x2: full rebind, new view model, or select-all state changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.getSelectAllState
                viewModelSel = viewModel.getSelectAllState();
            }
            updateLiveDataRegistration(1, viewModelSel);
            selected = viewModelSel != null && Boolean.TRUE.equals(viewModelSel.getValue());
        }
        // 0x1c is 0x10 + 0x8 + 0x4: full rebind, new view model, or all-selected state changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.getAllSelectedState
                viewModelEnabled = viewModel.getAllSelectedState();
            }
            updateLiveDataRegistration(2, viewModelEnabled);
            enabled = viewModelEnabled != null && Boolean.TRUE.equals(viewModelEnabled.getValue());
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind. They read viewModel only when clicked,
            // so swapping the model needs no reattachment.
            this.imgBack.setOnClickListener(mCallback1);
            this.tvManage.setOnClickListener(mCallback2);
            this.llSelectAll.setOnClickListener(mCallback3);
        }
        // Each view write is guarded by the same mask that computed its value, so views whose
        // inputs did not change keep their state. For example, a select-all change sets only 0x2
        // and redraws just imgSelectAll.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvManage, editing ? "完成" : "管理");
            this.llEdit.setVisibility(editing ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgSelectAll, AppCompatResources.getDrawable(this.imgSelectAll.getContext(), selected ? R.drawable.gy_member_on : R.drawable.gy_member_off));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no true value the button is disabled and drawn at half opacity; true restores
            // it to enabled and fully opaque.
            this.butCancel.setEnabled(enabled);
            this.butCancel.setAlpha(enabled ? 1.0f : 0.5f);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        com.vallavel.gaogao.viewmodel.RtLikeVModel viewModel = this.viewModel;
        // The model is read once into a local, and a click is dropped while it is null. Unknown
        // source ids fall through the switch and do nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // viewModel.closeActivity()
                viewModel.closeActivity();
                break;
            }
            case 2: {
                // viewModel.toggleExpand()
                viewModel.toggleExpand();
                break;
            }
            case 3: {
                // viewModel.toggleSelectAll()
                viewModel.toggleSelectAll();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelEdit
        flag 1 (0x2L): ViewModelSel
        flag 2 (0x4L): ViewModelEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
