/*
 * Binds a screen with a back button, a manage toggle, a selection row, a search field and a delete
 * button to a DdReflexVModel held in mHandler. Besides the view model, it observes three
 * LiveData<Boolean> values, hidden, selected and expanded, at local ids 1 to 3. Each of those sets
 * its own dirty bit, so executeBindings redraws only the views fed by that value. The search field
 * is two-way bound to demandId. Clicks come in through PositionClickListener ids 1 to 3 and call
 * finishActivity, toggleExpanded or toggleSelected.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.DdReflexVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class DdReflexBindingImpl extends DdReflexBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no bindings take slots 9 to 12; mapBindings is sized at 13 slots (0
        // to 12).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    // views
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final TextView tvManage;
    @NonNull
    private final LinearLayout llFirst;
    @NonNull
    private final LinearLayout llSecond;
    @NonNull
    private final ImageView ivChoose;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited text into demandId. With no view model bound, the edit is kept
            // only in the field.
            String str = TextViewBindingAdapter.getTextString(etKey);
            DdReflexVModel vModel = mHandler;
            boolean vModelJavaLangObjectNull = false;
            // vModel != null
            vModelJavaLangObjectNull = (vModel) != (null);
            // vModel.demandId = newValue
            if (vModelJavaLangObjectNull) {
                vModel.setDemandId(str);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public DdReflexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DdReflexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the view model plus three LiveData values.
        // Slots 8, 9, 4, 0, 3, 12, 11 and 10 become the superclass's view fields in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 4, ((QMUIRoundButton) (bindings[8])), ((ConstraintLayout) (bindings[9])), ((DelEditText) (bindings[4])), ((LinearLayout) (bindings[0])), ((QMUIRoundLinearLayout) (bindings[3])), ((RecyclerView) (bindings[12])), ((SwipeRefreshLayout) (bindings[11])), ((TextView) (bindings[10]))
        );
        // Initialize Views
        this.butDelete.setTag(null);
        this.etKey.setTag(null);
        this.contentLayout.setTag(null);
        this.llSearch.setTag(null);
        this.ivBack = ((ImageView) (bindings[1]));
        this.ivBack.setTag(null);
        this.tvManage = ((TextView) (bindings[2]));
        this.tvManage.setTag(null);
        this.llFirst = ((LinearLayout) (bindings[5]));
        this.llFirst.setTag(null);
        this.llSecond = ((LinearLayout) (bindings[6]));
        this.llSecond.setTag(null);
        this.ivChoose = ((ImageView) (bindings[7]));
        this.ivChoose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-rebind bit that every mask in executeBindings includes.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel(((DdReflexVModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DdReflexVModel ViewModel) {
        // Only the view model itself is registered here. Its LiveData fields are re-registered
        // inside executeBindings, because they must be read from whichever view model is current.
        updateRegistration(0, ViewModel);
        this.mHandler = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModel(((DdReflexVModel) (object)), fieldId);
            case 1:
                // Local ids 1 to 3 are the hidden, selected and expanded LiveData registered in
                // executeBindings. Each handler below sets a separate bit, so that one value's
                // change redraws only its own views.
                return onChangeLiveDataFlag2(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 2:
                return onChangeLiveDataFlag4(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 3:
                return onChangeLiveDataFlag8(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DdReflexVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) counts; other field ids return false and leave the flags
     * unchanged.
     */
    private boolean onChangeLiveDataFlag2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataFlag4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataFlag8(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int viewId, View view) {
        // Every case reads mHandler at click time and does nothing when no view model is bound.
        DdReflexVModel handler;
        switch(viewId) {
            case 1:
                handler = mHandler;
                if (handler != null) {
                    handler.finishActivity();
                }
                break;
            case 2:
                handler = mHandler;
                if (handler != null) {
                    handler.toggleExpanded();
                }
                break;
            case 3:
                handler = mHandler;
                if (handler != null) {
                    handler.toggleSelected();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDemandId = null;
        Drawable chooseDrawable = null;
        int llFirstVisibility = 0;
        java.lang.String textManage = null;
        int actionLayoutVisibility = 0;
        int submitButtonColor = 0;
        DdReflexVModel viewModel = mHandler;
        // 0x3f is any bit. Each inner mask is one input's bit plus 0x1 (new view model) and 0x20
        // (full rebind). For example, a hidden change alone (0x2) passes 0x23 but skips 0x31, 0x25
        // and 0x29.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                // read viewModel.demandId
                viewModelDemandId = viewModel.getDemandId();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // read viewModel.hiddenLive
                LiveData viewModelHiddenLive = viewModel != null ? viewModel.getHiddenLive() : null;
                updateLiveDataRegistration(1, viewModelHiddenLive);
                // safeUnbox turns a missing LiveData or a null value into false. For example, with
                // no view model, hidden is false and the button gets read_off.
                boolean hidden = ViewDataBinding.safeUnbox(viewModelHiddenLive != null ? (Boolean) viewModelHiddenLive.getValue() : null);
                if ((dirtyFlags & 0x23L) != 0) {
                    dirtyFlags |= hidden ? 0x8000L : 0x4000L;
                }
                submitButtonColor = getColorFromResource(this.butDelete, hidden ? R.color.orange_ti : R.color.read_off);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // read viewModel.selectedLive
                LiveData viewModelSelectedLive = viewModel != null ? viewModel.getSelectedLive() : null;
                updateLiveDataRegistration(2, viewModelSelectedLive);
                boolean selected = ViewDataBinding.safeUnbox(viewModelSelectedLive != null ? (Boolean) viewModelSelectedLive.getValue() : null);
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= selected ? 0x200L : 0x100L;
                }
                // The drawable is resolved with ivChoose's context. selected gives ct_tr_chose_on,
                // and false or a missing value gives ct_tr_chose_off.
                chooseDrawable = AppCompatResources.getDrawable(this.ivChoose.getContext(), selected ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // read viewModel.expandedLive
                LiveData viewModelExpandedLive = viewModel != null ? viewModel.getExpandedLive() : null;
                updateLiveDataRegistration(3, viewModelExpandedLive);
                boolean expanded = ViewDataBinding.safeUnbox(viewModelExpandedLive != null ? (Boolean) viewModelExpandedLive.getValue() : null);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (expanded) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // llFirst and llSearch always take opposite visibilities, and the manage label
                // switches along with them.
                llFirstVisibility = expanded ? View.VISIBLE : View.GONE;
                // Expanded picks the first label and collapsed the second. The label is rewritten
                // together with the two visibilities under mask 0x29.
                textManage = expanded ? "取消" : "管理";
                actionLayoutVisibility = expanded ? View.GONE : View.VISIBLE;
            }
        }
        // Tints the delete button with the color chosen from hidden; on a full rebind with no view
        // model, that is read_off.
        if ((dirtyFlags & 0x23L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butDelete, submitButtonColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Pushes demandId into the field. As in the other two-way bindings, setText does
            // nothing when the field already holds the same text.
            TextViewBindingAdapter.setText(this.etKey, viewModelDemandId);
        }
        // Only full rebinds attach the text watcher and the three click listeners, so later data
        // changes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, inverseTextListener);
            this.ivBack.setOnClickListener(mCallback1);
            this.tvManage.setOnClickListener(mCallback2);
            this.llSecond.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.llSearch.setVisibility(actionLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvManage, textManage);
            this.llFirst.setVisibility(llFirstVisibility);
        }
        // Only selected changes, a new view model or a full rebind redraw the choose icon.
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivChoose, chooseDrawable);
        }
    }
}
