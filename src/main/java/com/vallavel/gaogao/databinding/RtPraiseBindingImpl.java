/*
 * Binds a list screen with a top bar, a status strip and a confirm button to a PraiseVModel.
 * setViewModel registers the model in slot 0. executeBindings then fetches three LiveData<Boolean>
 * values from it (getConfirmEnabled, getCheckedState and getMenuVisible) and registers them in
 * slots 1 to 3. Those values drive the butCancel tint, the chooseImage drawable, and the
 * textAction label with layoutStatus visibility. A later change to one LiveData sets only its bit,
 * so the next pass rewrites only the views that depend on it, and three click listeners send ids 1
 * to 3 to handleItemClick.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Implements PositionClickCallback so that each listener's fixed id arrives in handleItemClick.
 */
public class RtPraiseBindingImpl extends RtPraiseBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 10 hold views with ids but no binding expressions; slots 0 to 6 come from
        // tagged views.
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutButton;
    @NonNull
    private final android.widget.LinearLayout layoutStatus;
    @NonNull
    private final android.widget.ImageView chooseImage;
    @NonNull
    private final android.widget.ImageView imageAdd;
    @NonNull
    private final android.widget.TextView textAction;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public RtPraiseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RtPraiseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 reserves observable slots 0 to 3: the view model and the three LiveData values.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each view's tag is cleared once the view has been captured.
        this.butCancel.setTag(null);
        this.container.setTag(null);
        this.imageAdd = (android.widget.ImageView) bindings[1];
        this.imageAdd.setTag(null);
        this.textAction = (android.widget.TextView) bindings[2];
        this.textAction.setTag(null);
        this.layoutStatus = (android.widget.LinearLayout) bindings[3];
        this.layoutStatus.setTag(null);
        this.layoutButton = (android.widget.LinearLayout) bindings[4];
        this.layoutButton.setTag(null);
        this.chooseImage = (android.widget.ImageView) bindings[5];
        this.chooseImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new PositionClickListener(this, 3);
        // Each listener reports its id back: 1 for imageAdd, 2 for textAction and 3 for
        // layoutButton.
        mCallback65 = new PositionClickListener(this, 1);
        mCallback66 = new PositionClickListener(this, 2);
        // The field initializer for mDirtyFlags runs before this constructor body, so the 0x10
        // written here is what the first pass sees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces every branch, because each mask in executeBindings includes
                // it; assigning instead of OR-ing therefore loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including the full-rebind bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is handled; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.PraiseVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.PraiseVModel ViewModel) {
        // Replaces slot 0's registration with the new model. Bit 0x1 then matches all three masks,
        // so every LiveData is fetched again from this model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.PraiseVModel) object, fieldId);
            case 1 :
                return onChangeSubscribed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.PraiseVModel ViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, counts; any other id returns false and
        // triggers no rebind. The three LiveData handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SubscribedLiveData, int fieldId) {
        // Slot 1 is the LiveData returned by getConfirmEnabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Slot 2 is the LiveData returned by getCheckedState.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatusLiveData, int fieldId) {
        // Slot 3 is the LiveData returned by getMenuVisible.
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSubscribed = null;
        java.lang.Boolean viewModelLoading = null;
        java.lang.Boolean viewModelStatus = null;
        com.vallavel.gaogao.viewmodel.PraiseVModel viewModel = mViewModel;
        int colorReadOn = 0;
        LiveData<java.lang.Boolean> viewModelSubscribedLiveData = null;
        LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        LiveData<java.lang.Boolean> viewModelStatusLiveData = null;
        android.graphics.drawable.Drawable viewModelLoadingLiveDataBooleanChooseImageDrawable = null;
        boolean viewModelLoadingLiveDataBoolean = false;
        boolean viewModelStatusLiveDataBoolean = false;
        java.lang.String viewModelStatusLiveDataBooleanTextAction = null;
        int viewModelStatusLiveDataBooleanLayoutStatusVisibility = 0;
        boolean viewModelSubscribedGetValueBoolean = false;

        // 0x1f is any of the five bits; if none is set, every value keeps its default and no view
        // is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is full rebind, view model or slot 1. Example: a getConfirmEnabled change sets
            // only 0x2, so only this branch and the butCancel tint run.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subscribedLiveData
                        viewModelSubscribedLiveData = viewModel.getConfirmEnabled();
                    }
                    // Registering on every pass keeps slot 1 on the model's current LiveData; with
                    // a null model, null is passed and the slot observes nothing.
                    updateLiveDataRegistration(1, viewModelSubscribedLiveData);


                    if (viewModelSubscribedLiveData != null) {
                        // read viewModel.subscribedLiveData.getValue()
                        viewModelSubscribed = viewModelSubscribedLiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.subscribedLiveData.getValue())
                    viewModelSubscribedGetValueBoolean = ViewDataBinding.safeUnbox(viewModelSubscribed);
                // true picks apply_on, while false picks read_off, as does a null value, which
                // safeUnbox turns into false. The bits set here only record which side was chosen.
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelSubscribedGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.subscribedLiveData.getValue()) ? @color/apply_on : @color/read_off
                    colorReadOn = ViewDataBinding.getColorFromResource(butCancel, viewModelSubscribedGetValueBoolean ? R.color.apply_on : R.color.read_off);
            }
            // 0x15 is full rebind, view model or slot 2; true shows ct_tr_chose_on on chooseImage
            // and false shows ct_tr_chose_off.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelLoadingLiveData = viewModel.getCheckedState();
                    }
                    // Slot 2 is re-registered on each matching pass so that it follows the model's
                    // current LiveData.
                    updateLiveDataRegistration(2, viewModelLoadingLiveData);


                    if (viewModelLoadingLiveData != null) {
                        // read viewModel.loadingLiveData.getValue()
                        viewModelLoading = viewModelLoadingLiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.loadingLiveData.getValue())
                    viewModelLoadingLiveDataBoolean = ViewDataBinding.safeUnbox(viewModelLoading);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelLoadingLiveDataBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.loadingLiveData.getValue()) ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
                    viewModelLoadingLiveDataBooleanChooseImageDrawable = AppCompatResources.getDrawable(chooseImage.getContext(), viewModelLoadingLiveDataBoolean ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            // 0x19 is full rebind, view model or slot 3. true gives the first label and a VISIBLE
            // layoutStatus; false, or no value yet, gives the second label and GONE.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusLiveData
                        viewModelStatusLiveData = viewModel.getMenuVisible();
                    }
                    // Slot 3 is re-registered on each matching pass so that it follows the model's
                    // current LiveData.
                    updateLiveDataRegistration(3, viewModelStatusLiveData);


                    if (viewModelStatusLiveData != null) {
                        // read viewModel.statusLiveData.getValue()
                        viewModelStatus = viewModelStatusLiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.statusLiveData.getValue())
                    viewModelStatusLiveDataBoolean = ViewDataBinding.safeUnbox(viewModelStatus);
                // The pair of bits set here only records which side of the choice was taken.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStatusLiveDataBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.statusLiveData.getValue()) ? "取消" : "管理"
                    viewModelStatusLiveDataBooleanTextAction = viewModelStatusLiveDataBoolean ? "取消" : "管理";


                    // read ViewDataBinding.safeUnbox(viewModel.statusLiveData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelStatusLiveDataBooleanLayoutStatusVisibility = viewModelStatusLiveDataBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // Each write uses the same mask as the branch that computed its value, so a view is
        // written only in passes where its value was recomputed.
        if ((dirtyFlags & 0x13L) != 0) {

            RoundButtonBindings.setBackgroundTint(this.butCancel, colorReadOn);
        }
        // Listeners are attached only on the full-rebind pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageAdd.setOnClickListener(mCallback65);
            this.textAction.setOnClickListener(mCallback66);
            this.layoutButton.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.textAction, viewModelStatusLiveDataBooleanTextAction);
            this.layoutStatus.setVisibility(viewModelStatusLiveDataBooleanLayoutStatusVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.chooseImage, viewModelLoadingLiveDataBooleanChooseImageDrawable);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.vallavel.gaogao.viewmodel.PraiseVModel viewModel = mViewModel;


        // Id 1 calls closeActivity, 2 calls toggleMenu and 3 calls toggleSelectAll. Each call is
        // skipped while no view model is set, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleMenu();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleSelectAll();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
