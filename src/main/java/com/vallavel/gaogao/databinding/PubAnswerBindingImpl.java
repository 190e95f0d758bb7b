/*
 * Binds a layout made of a root LinearLayout, a QMUI round submit button, eight tool ImageViews, a
 * toolbar LinearLayout and a RichEditor to a PubAnswerViewModel. The only bound value is the
 * submit button's background tint, which follows the view model's submitting LiveData.
 * setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings then takes
 * and clears those bits under the lock, re-observes submitting and applies the tint. Later
 * submitting changes come back through onFieldChange slot 0 and set bit 0x1, which triggers
 * another pass.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.rich.RichEditor;
import com.vallavel.gaogao.viewmodel.PubAnswerViewModel;

public class PubAnswerBindingImpl extends PubAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 are views found by id. Slot 0 (the root) and slot 1 (the submit button)
        // are found by their binding tags instead, so they are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_image1, 2);
        sViewsWithIds.put(R.id.tool_image2, 3);
        sViewsWithIds.put(R.id.tool_image3, 4);
        sViewsWithIds.put(R.id.tool_image4, 5);
        sViewsWithIds.put(R.id.tool_image5, 6);
        sViewsWithIds.put(R.id.tool_image6, 7);
        sViewsWithIds.put(R.id.tool_image7, 8);
        sViewsWithIds.put(R.id.tool_image8, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.editor, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PubAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot used (11). A smaller array would leave the editor
        // unassigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PubAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only slot 0 (viewModel.submitting) is
        // observed, so onFieldChange handles case 0 alone.
        super(bindingComponent, root, 1
            , (QMUIRoundButton) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (RichEditor) bindings[11]
            );
        // Clearing the tags that mapBindings used to find the root and the button leaves those
        // tags free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits. 0x4 lies inside the 0x7
                // mask, so the next pass recomputes the tint.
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PubAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not registered as an observable here. Only its submitting LiveData
     * is observed, so replacing the view model is the only way bit 0x2 gets set.
     */
    public void setViewModel(@Nullable PubAnswerViewModel ViewModel) {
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
                return onChangeViewModelSubmitting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitting, int fieldId) {
        // Only a whole-value change marks the tint dirty; any other field id returns false and
        // causes no rebind.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PubAnswerViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitting = null;
        boolean viewModelSubmittingGetValue = false;
        int viewModelSubmittingViewColorResourceColorRichOff = 0;

        // 0x7 covers submitting (0x1), viewModel (0x2) and full invalidation (0x4), so any of the
        // three recomputes the tint.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitting
                    viewModelSubmitting = viewModel.getSubmitting();
                }
                // This runs even when submitting is null, which replaces any observer left on a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelSubmitting);

                // safeUnbox turns a null value into false. With no view model, no LiveData or no
                // value yet, the button gets rich_off; only a true value gives fan_on.
                if (viewModelSubmitting != null) {
                    // read viewModel.submitting.getValue()
                    viewModelSubmittingGetValue = ViewDataBinding.safeUnbox(viewModelSubmitting.getValue());
                }
                // read viewModel.submitting.getValue() ? @color/fan_on : @color/rich_off
                viewModelSubmittingViewColorResourceColorRichOff = viewModelSubmittingGetValue ? ViewDataBinding.getColorFromResource(submitButton, R.color.fan_on) : ViewDataBinding.getColorFromResource(submitButton, R.color.rich_off);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The guard repeats the 0x7 mask, so the tint is written exactly when it was
            // recomputed above.
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.submitButton, viewModelSubmittingViewColorResourceColorRichOff);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitting
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
