/*
 * Binds a resume details layout to a ResumeDetailsVModel. The file row is shown only when the view
 * model's type LiveData holds 1, the name text follows its name LiveData, and the preview and copy
 * buttons call openPdfViewer and copyDownloadLink. The two LiveData are observed as local fields 0
 * and 1 and report changes through onFieldChange, which sets dirty bits; setViewModel sets its own
 * bit. executeBindings consumes those bits and updates only the views whose mask they hit. Both
 * buttons share one PositionClickListener callback path, told apart by the id each listener was
 * built with.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.ResumeDetailsVModel;

/**
 * Implements the click callback so that both button listeners route into handleItemClick.
 */
public class ResumeDetailsBindingImpl extends ResumeDetailsBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler takes slot 5 by id. Slots 0 to 4 hold the root, the file row, the name text
        // and the two buttons.
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final QMUIRoundLinearLayout llFile;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final QMUIRoundButton butPreview;
    @NonNull
    private final QMUIRoundButton butCopy;
    // variables
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ResumeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ResumeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the type LiveData as 0 and the name LiveData as 1.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llFile = (QMUIRoundLinearLayout) bindings[1];
        this.llFile.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.butPreview = (QMUIRoundButton) bindings[3];
        this.butPreview.setTag(null);
        this.butCopy = (QMUIRoundButton) bindings[4];
        this.butCopy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Ids 1 and 2 become the sourceId values that handleItemClick switches on: 1 for preview,
        // 2 for copy.
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the initial pass. It lies inside 0xd, 0xe and the listener check, so a
                // full invalidation rewrites every bound view.
                mDirtyFlags = 0x8L;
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
            setViewModel((ResumeDetailsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ResumeDetailsVModel ViewModel) {
        // The view model itself is not observed. Setting it marks 0x4, which falls in both value
        // masks, so both LiveData are fetched and re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelType((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelType(MutableLiveData<Integer> viewModelType, int fieldId) {
        // LiveData changes arrive with BR._all. Any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> viewModelName, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResumeDetailsVModel viewModel = this.viewModel;
        MutableLiveData<Integer> viewModelType = null;
        MutableLiveData<String> viewModelName = null;
        String viewModelNameGetValue = null;
        // Defaults to GONE, so a missing view model, LiveData or value hides the file row.
        int viewModelTypeInt1ViewVISIBLEViewGONE = View.GONE;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means type, view model or initial pass. The name bit 0x2 alone skips this
            // branch.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                // Re-registered on each such pass, so the observation follows whichever LiveData
                // the current view model returns.
                updateLiveDataRegistration(0, viewModelType);
                // read viewModel.type.getValue() == 1 ? View.VISIBLE : View.GONE
                if (viewModelType != null && viewModelType.getValue() != null && viewModelType.getValue() == 1) {
                    viewModelTypeInt1ViewVISIBLEViewGONE = View.VISIBLE;
                }
            }
            // 0xe means name, view model or initial pass.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(1, viewModelName);
                if (viewModelName != null) {
                    // With a null LiveData or a null value, null is passed to the text view.
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners are attached only on the initial pass.
            this.butPreview.setOnClickListener(mCallback1);
            this.butCopy.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.llFile.setVisibility(viewModelTypeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        ResumeDetailsVModel viewModel = this.viewModel;
        // With no view model the click is ignored. sourceIds other than 1 and 2 also do nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // viewModel.openPdfViewer()
                viewModel.openPdfViewer();
                break;
            }
            case 2: {
                // viewModel.copyDownloadLink()
                viewModel.copyDownloadLink();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelType
        flag 1 (0x2L): ViewModelName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
