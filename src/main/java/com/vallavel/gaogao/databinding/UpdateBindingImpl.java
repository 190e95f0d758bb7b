/*
 * Fills an update view from a MyUpdateVModel: one TextView gets a version heading built from the
 * UpdateBean's version name, and the other gets the bean's version content. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind: 0x1 for the view model, 0x2 for the
 * LiveData's value and 0x4 for full invalidation. executeBindings later takes those bits under the
 * lock, walks viewModel, getVersionData() and getValue() with a null check at each step,
 * re-registers the LiveData observer and writes both texts. The progress bar and the update view
 * are only looked up and handed to the superclass.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.update.bean.UpdateBean;
import com.vallavel.gaogao.viewmodel.MyUpdateVModel;

public class UpdateBindingImpl extends UpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the bindings array:
     * the update view goes to slot 3 and the progress bar to slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_update, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mVersionNameText;
    @NonNull
    private final TextView mVersionContentText;

    public UpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 2 hold the root layout and the two text views this class keeps, and 3
        // and 4 hold the id-mapped views; the private constructor casts by these positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable ids are reserved, 0 for the view model and 1 for the LiveData,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ProgressBar) bindings[4]
                , (TextView) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping, so the view's tag is left
        // unset.
        this.mRootLayout.setTag(null);
        this.mVersionNameText = (TextView) bindings[1];
        this.mVersionNameText.setTag(null);
        this.mVersionContentText = (TextView) bindings[2];
        this.mVersionContentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so both texts are written even if
        // no view model is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x4. That bit still
            // falls inside the 0x7 mask, so the next pass recomputes and rewrites both texts.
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
        // Only variable id 24 belongs to this layout; any other id is reported back as not set by
        // returning false.
        if (24 == variableId) {
            setViewModel((MyUpdateVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable MyUpdateVModel ViewModel) {
        // Registers the view model under local id 0, so its later change notifications come back
        // through onFieldChange case 0 and set bit 0x1 again.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 24 changed, then schedules a pass to
        // redraw with the new model.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MyUpdateVModel) object, fieldId);
            case 1 :
                return onChangeUpdateData((androidx.lifecycle.MutableLiveData<UpdateBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MyUpdateVModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; a notification for any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateData(androidx.lifecycle.MutableLiveData<UpdateBean> UpdateData, int fieldId) {
        // A change on the LiveData registered under id 1 sets bit 0x2; any bit in 0x7 makes the
        // next pass re-read the bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while this pass
        // runs therefore sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MyUpdateVModel viewModel = this.viewModel;
        // viewModel.getVersionData()
        LiveData<UpdateBean> viewModelUpdateData = null;
        // viewModel.getVersionData().getValue()
        UpdateBean viewModelUpdateDataGetValue = null;
        // viewModel.getVersionData().getValue().version_content
        java.lang.String viewModelUpdateDataGetValueVersion_content = null;
        // app name prefix + viewModel.getVersionData().getValue().version_name
        java.lang.String viewModelUpdateDataGetValueVersion_nameInt0 = null;
        java.lang.String stringViewModelUpdateDataGetValueVersion_name = "示例应用V";
        // viewModel.getVersionData().getValue().version_name
        java.lang.String viewModelUpdateDataGetValueVersion_name = null;

        // Any of the three bits re-reads the whole chain; there is no per-view split, because both
        // texts come from the same bean.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVersionData()
                    viewModelUpdateData = viewModel.getVersionData();
                }
            // Re-registered on every pass, so if the view model now returns a different LiveData
            // the observer moves to it; with no view model, null is passed here.
            updateLiveDataRegistration(1, viewModelUpdateData);


                if (viewModelUpdateData != null) {
                    // read viewModel.getVersionData().getValue()
                    viewModelUpdateDataGetValue = viewModelUpdateData.getValue();
                }


                // A null LiveData or a null value leaves both bean strings null. For a bean whose
                // version name is "2.0", the heading is the prefix literal, then "2.0", then the
                // suffix literal, joined in that order.
                if (viewModelUpdateDataGetValue != null) {
                    // read viewModel.getVersionData().getValue().version_content
                    viewModelUpdateDataGetValueVersion_content = viewModelUpdateDataGetValue.getVersion_content();
                    // read viewModel.getVersionData().getValue().version_name
                    viewModelUpdateDataGetValueVersion_name = viewModelUpdateDataGetValue.getVersion_name();
                }


                // prefix + version_name
                viewModelUpdateDataGetValueVersion_nameInt0 = stringViewModelUpdateDataGetValueVersion_name + viewModelUpdateDataGetValueVersion_name;
                // prefix + version_name + "已发布"
                viewModelUpdateDataGetValueVersion_nameInt0 = viewModelUpdateDataGetValueVersion_nameInt0 + "已发布";
        }
        // Uses the same mask as the read block, so the texts are written exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mVersionNameText, viewModelUpdateDataGetValueVersion_nameInt0);
            TextViewBindingAdapter.setText(this.mVersionContentText, viewModelUpdateDataGetValueVersion_content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
