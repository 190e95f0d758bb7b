/*
 * Keeps the answer layout in step with a DiscussAnswerVModel through dirty bits. setViewModel and
 * the change callbacks that onFieldChange routes each set one bit of mDirtyFlags. executeBindings
 * then takes and clears those bits under the lock, recomputes only the values whose masks they
 * hit, and writes them into the views. Slot 0 observes the view model itself and slots 1 to 3 its
 * three LiveData flags, which are registered again on each recompute. The text watcher and the
 * click listener are attached only on a full rebind, and a click on clickLayout toggles select
 * mode.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.DiscussAnswerVModel;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Binds a DiscussAnswerVModel to its layout. The subject id goes both ways through the etKey.
 * Select mode sets the button tint, show action sets the icon, and loading state sets card and
 * offset visibility.
 */
public class DiscussAnswerBindingImpl extends DiscussAnswerBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No layouts are included, so mapBindings needs only the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The refresh layout and the recycler view are found by id and land at indices 7 and 8 of
        // the bindings array, which match the casts in the constructor.
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    /**
     * These views are held here rather than on the base binding; layoutOffset shows while loading
     * and is hidden otherwise.
     */
    private final LinearLayout layoutOffset;
    private final LinearLayout clickLayout;
    private final ImageView iconView;
    /**
     * Created once in the constructor and attached in executeBindings only on a full rebind.
     */
    private final android.view.View.OnClickListener clickListener;
    /**
     * Edits the user makes in etKey are written back as the subject id. With no view model they
     * are dropped.
     */
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etKey);
            // The field is copied to a local before the null check, so the check and the call use
            // the same reference.
            DiscussAnswerVModel oldVm = viewModel;
            if (oldVm != null) {
                oldVm.setSubjectId(textString);
            }
        }
    };

    public DiscussAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped, 0 to 8, and the constructor below reads every one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DiscussAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
                , (com.torverio.base.widget.DelEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        );
        // Clears the lookup tags from the mapped views once they are held in fields.
        this.butCancel.setTag(null);
        this.etKey.setTag(null);
        this.container.setTag(null);
        this.llSearch.setTag(null);
        this.layoutOffset = (android.widget.LinearLayout) bindings[3];
        this.layoutOffset.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[4];
        this.clickLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[5];
        this.iconView.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Replaces the all-ones start value with the full-rebind bit alone, so the first pass
        // computes every value and also installs the listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given at registration: 0 view model, 1 select mode, 2 show
        // action, 3 loading state. A true result tells the base class that something became dirty;
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.DiscussAnswerVModel) object, fieldId);
            case 1:
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeLiveData2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeLiveData3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.DiscussAnswerVModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0, which every mask in executeBindings contains, so all views
        // refresh. Field id 8 sets bit 4, which refreshes only the etKey text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new show-action value sets bit 2, so only the icon is recomputed; any other field id is
     * ignored.
     */
    private boolean onChangeLiveData2(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new select-mode value sets bit 1, so only the button tint is recomputed.
     */
    private boolean onChangeLiveData1(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new loading value sets bit 3, so only the two visibilities are recomputed.
     */
    private boolean onChangeLiveData3(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoadingState6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the only variable id accepted; any other id returns false so the caller can tell
        // nothing was set.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.DiscussAnswerVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.vallavel.gaogao.viewmodel.DiscussAnswerVModel ViewModel) {
        // Slot 0 now observes the new view model, so its property changes arrive through
        // onChangeViewModel. A null view model is stored too, and every bound value then falls
        // back to its default on the next pass.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0 is in every mask, so the next pass recomputes everything from the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        DiscussAnswerVModel ViewModel = viewModel;
        boolean viewModeljavaLangObjectNull = false;
        if ((ViewModel != null)) {
            viewModeljavaLangObjectNull = true;
        }
        if (viewModeljavaLangObjectNull) {
            ViewModel.toggleSelectMode();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 5 is in every mask, the listener mask 0x20 included, so
            // it alone forces a full pass.
            mDirtyFlags = 0x20L;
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
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving while the views
        // update sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscussAnswerVModel viewModel = this.viewModel;
        String viewModelSubjectId = null;
        int buttonTint = 0;
        Drawable iconDrawable = null;
        int layoutOffsetVisibility = 0;
        int cardVisibility = 0;

        // 0x3f spans bits 0 to 5; if none is set, nothing is recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is view model, subject id or full rebind. A field-id-8 change sets only
            // 0x10, and 0x10 & 0x31 is nonzero while 0x10 & 0x23, 0x25 and 0x29 are zero, so only
            // the etKey text is refreshed. With no view model the text becomes null.
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                viewModelSubjectId = viewModel.getSubjectId();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                LiveData<Boolean> viewModelSelectMode = viewModel != null ? viewModel.getSelectMode() : null;
                // Registering slot 1 again on each recompute follows whatever LiveData the view
                // model now returns, so its later changes come back as local field 1.
                updateLiveDataRegistration(1, viewModelSelectMode);
                // safeUnbox turns a missing LiveData or a null value into false, so the tint then
                // uses read_off.
                boolean selectMode = safeUnbox(viewModelSelectMode != null ? viewModelSelectMode.getValue() : null);
                dirtyFlags |= selectMode ? 0x80L : 0x40L;
                buttonTint = getColorFromResource(this.butCancel, selectMode ? R.color.orange_ti : R.color.read_off);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                LiveData<Boolean> viewModelShowAction = viewModel != null ? viewModel.getShowAction() : null;
                updateLiveDataRegistration(2, viewModelShowAction);
                boolean showAction = safeUnbox(viewModelShowAction != null ? viewModelShowAction.getValue() : null);
                dirtyFlags |= showAction ? 0x2000L : 0x1000L;
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(),
                        showAction ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<Boolean> viewModelLoadingState6 = viewModel != null ? viewModel.getLoadingState6() : null;
                updateLiveDataRegistration(3, viewModelLoadingState6);
                boolean loadingState6 = safeUnbox(viewModelLoadingState6 != null ? viewModelLoadingState6.getValue() : null);
                dirtyFlags |= loadingState6 ? 0x200L | 0x800L : 0x100L | 0x400L;
                // While loading, the offset layout shows and llSearch is gone, and otherwise the
                // reverse, so exactly one of the two is set visible.
                layoutOffsetVisibility = loadingState6 ? View.VISIBLE : View.GONE;
                cardVisibility = loadingState6 ? View.GONE : View.VISIBLE;
            }
        }

        // The apply masks match the compute masks, so a view is written only when its value was
        // just computed and never with the zero or null defaults.
        if ((dirtyFlags & 0x23L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butCancel, buttonTint);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etKey, viewModelSubjectId);
        }
        // Only full-rebind passes attach the watcher and the click listener: the first pass after
        // construction and any pass after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher carries textInverseListener, so each text change in etKey reaches
            // setSubjectId.
            TextViewBindingAdapter.setTextWatcher(this.etKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textInverseListener);
            this.clickLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.llSearch.setVisibility(cardVisibility);
            this.layoutOffset.setVisibility(layoutOffsetVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
    }

    // dirty flag: bit 0 view model, bits 1-3 its LiveData values, bit 4 subject id, bit 5 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
