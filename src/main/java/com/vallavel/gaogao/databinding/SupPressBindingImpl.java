/*
 * Binds a supplier management screen to SupplierManageVModel. Three Boolean LiveData values drive
 * the bottom bar visibility and manage label (editable), the select-all icon (allSelected) and the
 * delete button tint (selectedState), while discussId is bound two-way to etKey. setViewModel and
 * the onChange handlers only set bits in mDirtyFlags and request a rebind; executeBindings later
 * copies and clears those bits, rereads just the values whose masks match and pushes them into the
 * views. Clicks on imgBack, tvManage and llChose reach handleItemClick through
 * PositionClickListener ids 1 to 3.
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
import com.vallavel.gaogao.viewmodel.SupplierManageVModel;

public class SupPressBindingImpl extends SupPressBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 8 to 13 of the bindings array; tagged views fill slots 0 to
        // 7, for 14 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.ll_search, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.title_text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView imgBack;
    @NonNull
    private final android.widget.TextView tvManage;
    @NonNull
    private final android.widget.LinearLayout llBottom;
    @NonNull
    private final android.widget.LinearLayout llChose;
    @NonNull
    private final android.widget.ImageView imgChose;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.discussId
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etKey);
            SupplierManageVModel viewModel = SupPressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setDiscussId(callbackArg_0);
            }
        }
    };

    public SupPressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SupPressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local ids, 0 to 3, and must match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.torverio.base.widget.DelEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.butDelete.setTag(null);
        this.etKey.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[3];
        this.imgBack.setTag(null);
        this.tvManage = (android.widget.TextView) bindings[4];
        this.tvManage.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[5];
        this.llBottom.setTag(null);
        this.llChose = (android.widget.LinearLayout) bindings[6];
        this.llChose.setTag(null);
        this.imgChose = (android.widget.ImageView) bindings[7];
        this.imgChose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x20 is enough, because every mask tested in executeBindings
                // includes 0x20, so this bit alone refreshes every view and reattaches the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this is true even before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left unset and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((SupplierManageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SupplierManageVModel ViewModel) {
        // Registering under local id 0 routes the view model's own notifications to onFieldChange
        // case 0. Bit 0x1 is part of every value mask, so a new view model rereads all four values
        // and re-registers their LiveData.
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
            case 0 :
                return onChangeViewModel((SupplierManageVModel) object, fieldId);
            case 1 :
                return onChangeViewModelEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAllSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SupplierManageVModel ViewModel, int fieldId) {
        // A whole-object change sets 0x1 and so refreshes everything, while field id 8 sets only
        // 0x10, which rereads discussId and resets etKey alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler marks only its own bit, so a change there refreshes just the views
     * that depend on that value.
     */
    private boolean onChangeViewModelEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupplierManageVModel viewModel = this.mViewModel;
        // These defaults stand when the view model or a LiveData is null, so missing data shows as
        // false and an empty key.
        boolean viewModelEditableValue = false;
        boolean viewModelAllSelectedValue = false;
        boolean viewModelSelectedStateValue = false;
        java.lang.String viewModelDiscussId = null;

        // Mask 0x23 is the view model, editable and full rebind bits. For example, dirty 0x4 from
        // allSelected alone skips this block and reaches only the 0x25 branches.
        if ((dirtyFlags & 0x23L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditableLive = null;
                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelEditableLive = viewModel.getEditable();
                }
                // Registration runs on every matching pass, so a new view model's LiveData
                // replaces the old one under id 1, and a null unregisters it.
                updateLiveDataRegistration(1, viewModelEditableLive);
                if (viewModelEditableLive != null) {
                    // safeUnbox turns an unset value into false.
                    viewModelEditableValue = ViewDataBinding.safeUnbox(viewModelEditableLive.getValue());
                }
        }

        if ((dirtyFlags & 0x25L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllSelectedLive = null;
                if (viewModel != null) {
                    // read viewModel.allSelected
                    viewModelAllSelectedLive = viewModel.getAllSelected();
                }
                updateLiveDataRegistration(2, viewModelAllSelectedLive);
                if (viewModelAllSelectedLive != null) {
                    viewModelAllSelectedValue = ViewDataBinding.safeUnbox(viewModelAllSelectedLive.getValue());
                }
        }

        if ((dirtyFlags & 0x29L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectedStateLive = null;
                if (viewModel != null) {
                    // read viewModel.selectedState
                    viewModelSelectedStateLive = viewModel.getSelectedState();
                }
                updateLiveDataRegistration(3, viewModelSelectedStateLive);
                if (viewModelSelectedStateLive != null) {
                    viewModelSelectedStateValue = ViewDataBinding.safeUnbox(viewModelSelectedStateLive.getValue());
                }
        }
        // Mask 0x31 is the view model, discussId and full rebind bits.
        if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                // read viewModel.discussId
                viewModelDiscussId = viewModel.getDiscussId();
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // Edit mode shows the bottom bar; otherwise it is GONE and takes no space.
            this.llBottom.setVisibility(viewModelEditableValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The same editable value switches the manage label between two fixed strings.
            TextViewBindingAdapter.setText(this.tvManage, viewModelEditableValue ? "取消" : "管理");
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The check icon follows allSelected, using ct_tr_chose_on when true and
            // ct_tr_chose_off otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgChose, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgChose.getContext(), viewModelAllSelectedValue ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Any selection tints the delete button apply_on; none, or a null value, gives
            // read_off.
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.butDelete, viewModelSelectedStateValue ? getColorFromResource(this.butDelete, R.color.apply_on) : getColorFromResource(this.butDelete, R.color.read_off));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // watcher's write-back into discussId does not loop.
            TextViewBindingAdapter.setText(this.etKey, viewModelDiscussId);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher and the three click listeners never change, so they are set only on a
            // full rebind; of the text callbacks, only the inverse listener is passed.
            TextViewBindingAdapter.setTextWatcher(this.etKey, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etKeyandroidTextAttrChanged);
            this.imgBack.setOnClickListener(mCallback1);
            this.tvManage.setOnClickListener(mCallback2);
            this.llChose.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks do nothing while no view model is set.
        SupplierManageVModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        // Id 1 is imgBack and closes the page, id 2 is tvManage and toggles edit mode, and id 3 is
        // llChose and toggles select-all; any other id is ignored.
        switch(sourceId) {
            case 1: {
                viewModel.closePage();
                break;
            }
            case 2: {
                viewModel.toggleEditable();
                break;
            }
            case 3: {
                viewModel.toggleSelectAll();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.editable
        flag 2 (0x4L): viewModel.allSelected
        flag 3 (0x8L): viewModel.selectedState
        flag 4 (0x10L): viewModel.discussId
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
