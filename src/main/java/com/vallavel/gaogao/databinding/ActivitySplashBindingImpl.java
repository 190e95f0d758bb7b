/*
 * Shows the splashDuration string of a SplashVModel in the splash layout's text view. setViewModel
 * stores the model and marks flag 1, a LiveData update marks flag 0 through onFieldChange, and
 * invalidateAll marks flag 2. executeBindings handles any of the three the same way: it
 * re-observes splashDuration and copies its current value into mboundView1. The view model object
 * itself is not observed, so after it is set only its LiveData drives updates.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SplashVModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the tagged text view, so the two id-mapped views take 2
        // and 3 in a 4-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 2);
        sViewsWithIds.put(R.id.ll_skip, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the splashDuration LiveData in slot 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (QMUIRoundLinearLayout) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the only view whose content this binding writes.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough for a first full pass, because the 0x7 mask in
                // executeBindings includes it.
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
        if (BR.viewModel == variableId) {
            setViewModel((SplashVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SplashVModel ViewModel) {
        // The model is stored without registering an observer on it; replacing it is picked up
        // only through flag 1 and the rebind below.
        this.mViewModel = ViewModel;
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
                // Slot 0 is registered in executeBindings, and its updates arrive here as BR._all.
                return onChangeViewModelSplashDuration((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSplashDuration(MutableLiveData<String> ViewModelSplashDuration, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so an update during the pass schedules
            // another.
            mDirtyFlags = 0;
        }
        SplashVModel viewModel = mViewModel;
        MutableLiveData<String> viewModelSplashDuration = null;
        String viewModelSplashDurationGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.splashDuration
                    viewModelSplashDuration = viewModel.getSplashDuration();
                }
                // Registering on every pass follows a replaced LiveData. With no view model, null
                // drops the old observer and the text below is set to null.
                updateLiveDataRegistration(0, viewModelSplashDuration);

                if (viewModelSplashDuration != null) {
                    // read viewModel.splashDuration.getValue()
                    viewModelSplashDurationGetValue = viewModelSplashDuration.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelSplashDurationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.splashDuration
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
