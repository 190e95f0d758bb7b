/*
 * Binds the pay screen layout to a PayVModel. It shows the apply data's total money as text and
 * lights one of two option icons from the view model's pay type. It sends clicks on the two option
 * rows and the button back to the view model. Changes reported by the view model or its two
 * LiveData objects set bits in mDirtyFlags, and requestRebind later runs executeBindings. That
 * pass takes and clears the bits under the lock and refreshes only the views those bits cover,
 * while clicks reach handleItemClick through PositionClickListener instances tagged with a source
 * id.
 */
package com.vallavel.gaogao.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.bean.MoveApply;
import com.vallavel.gaogao.viewmodel.PayVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Acts as the click callback for its own three PositionClickListener instances, so a click on any
 * bound clickable view ends in handleItemClick with the source id given in the constructor.
 */
public class ActivityPayBindingImpl extends ActivityPayBinding implements PositionClickListener.PositionClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings gets null for both and finds the
     * seven bound views through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.ImageView mboundView5;
    private final QMUIRoundButton mboundView6;
    // click listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback21;

    // bit 0: pay type, bit 1: view model, bit 2: apply data, bit 3: initial bind
    private long mDirtyFlags = -1L;

    public ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the size of the bindings array, indexed exactly as the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, and onFieldChange handles slots 0 to 2.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new PositionClickListener(this, 3);
        mCallback22 = new PositionClickListener(this, 2);
        mCallback21 = new PositionClickListener(this, 1);
        // Schedules the first full bind; until it runs, no click listeners, icons or text are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x8 alone is enough because every mask tested in
            // executeBindings includes bit 3, so all views are recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.PayVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.vallavel.gaogao.viewmodel.PayVModel ViewModel) {
        // Registers the new view model as observed slot 1, replacing the observer on any previous
        // one, so its change notices reach onViewModelChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change notices by observed slot: 0 is the pay-type LiveData, 1 the view model and
        // 2 the apply-data LiveData. Each handler sets its dirty bit only for BR._all and returns
        // whether it did, so other field ids cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStatusS((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.PayVModel) object, fieldId);
            case 2:
                return onChangeAllMoneyS((androidx.lifecycle.MutableLiveData<MoveApply>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusS(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.PayVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllMoneyS(androidx.lifecycle.MutableLiveData<MoveApply> ViewModelAllMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that lands while this pass runs sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayVModel viewModel = mViewModel;
        Drawable mboundView3Drawable;
        Drawable mboundView5Drawable;
        String viewModelAllMoneyGetValue;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is bits 0, 1 and 3, so a pay-type change, a new view model or the initial bind
            // all refresh the icons.
            long statusFlags = dirtyFlags & 0xbL;
            if (statusFlags != 0) {
                LiveData<Integer> viewModelStatus;
                if (viewModel != null) {
                    viewModelStatus = viewModel.getPayType();
                } else {
                    viewModelStatus = null;
                }
                // Registering on every pass follows the view model's current LiveData, and a null
                // view model leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelStatus);
                // safeUnbox turns a null value into 0, so with no view model or no value both
                // flags end up false and both icons get the off drawable.
                int payType = ViewDataBinding.safeUnbox(viewModelStatus != null ? viewModelStatus.getValue() : null);
                // pay type 4 selects the first option, pay type 3 the second
                boolean firstSelected = payType == 4;
                boolean secondSelected = payType == 3;
                if (statusFlags != 0) {
                    dirtyFlags |= firstSelected ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= secondSelected ? 0x80L : 0x40L;
                }
                Context context = mboundView3.getContext();
                // Example: pay type 4 gives mboundView3 the on drawable and mboundView5 the off
                // one, and pay type 3 gives the reverse.
                mboundView3Drawable = firstSelected ? AppCompatResources.getDrawable(context, R.drawable.gy_member_on)
                        : AppCompatResources.getDrawable(context, R.drawable.gy_member_off);
                mboundView5Drawable = secondSelected ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.gy_member_on)
                        : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.gy_member_off);
            } else {
                mboundView5Drawable = null;
                mboundView3Drawable = null;
            }
            // 0xe is bits 1, 2 and 3, because the money text depends on both the view model and
            // its apply data.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<MoveApply> viewModelApplyData;
                if (viewModel != null) {
                    viewModelApplyData = viewModel.getApplyData();
                } else {
                    viewModelApplyData = null;
                }
                updateLiveDataRegistration(2, viewModelApplyData);
                MoveApply apply;
                if (viewModelApplyData != null) {
                    apply = viewModelApplyData.getValue();
                } else {
                    apply = null;
                }
                if (apply != null) {
                    // A null view model, LiveData or value leaves the text null, which clears
                    // mboundView1.
                    viewModelAllMoneyGetValue = apply.getAllMoney();
                } else {
                    viewModelAllMoneyGetValue = null;
                }
            } else {
                viewModelAllMoneyGetValue = null;
            }
        } else {
            mboundView5Drawable = null;
            viewModelAllMoneyGetValue = null;
            mboundView3Drawable = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAllMoneyGetValue);
        }
        // Listeners are attached only on the full bind from invalidateAll, since the same three
        // instances serve for the binding's whole life.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback23);
        }
        // The icons are written under the same mask they were computed under, so the null
        // placeholders from the skipped branches are never applied.
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Drawable);
        }
    }

    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg) {
        // Source 1 (mboundView2) sets pay type 4 and source 2 (mboundView4) sets pay type 3, which
        // matches the icon rule in executeBindings; source 3 (the button) calls toSubmit. Each
        // case reads mViewModel once and does nothing when it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.vallavel.gaogao.viewmodel.PayVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toSubmit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.vallavel.gaogao.viewmodel.PayVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setPayType(3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.vallavel.gaogao.viewmodel.PayVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setPayType(4);
                }
                break;
            }
        }
    }
}
