/*
 * Binds a RegisterVModel to the register screen's root layout, the codeText label, the imageView
 * and the submitText label. The only bound value is the text of the view model's verCodeText
 * LiveData, shown in codeText. The three views' clicks go through PositionClickListener to
 * handleItemClick, which calls sendVerifyCode, close or submit. A long of dirty flags, read and
 * cleared under the object lock, decides which parts executeBindings redoes: 0x1 for a new view
 * model, 0x2 for a full invalidate, 0x4 for a verCodeText change.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.RegisterVModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map stays empty, so mapBindings fills every slot from binding tags and none by view
        // id.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot array size: slot 0 is the root LinearLayout and slots 1 to 3 are codeText,
        // imageView and submitText, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds verCodeText and is the only case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, leaving each tag free.
        this.mboundView0.setTag(null);
        this.codeText.setTag(null);
        this.imageView.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Requests the first pass, so the listeners are attached before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 & 0x7 is nonzero, so the text is re-read, and the
                // 0x2 block attaches the listeners.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterVModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is added, so the next pass re-reads verCodeText but does not set the
            // listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the updateLiveDataRegistration(0, ...) call in executeBindings.
                return onChangeViewModelVerCodeText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerCodeText(MutableLiveData<String> ViewModelVerCodeText, int fieldId) {
        // Only BR._all, a change of the whole value, marks the binding dirty; other field ids
        // return false.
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
        // Snapshot and clear under the lock, so flags set while the views update are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterVModel viewModel = this.viewModel;
        MutableLiveData<String> viewModelVerCodeText = null;
        String viewModelVerCodeTextGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verCodeText
                    viewModelVerCodeText = viewModel.getVerCodeText();
                }
                // Runs even when the view model or its LiveData is null, so slot 0 always tracks
                // the current view model.
                updateLiveDataRegistration(0, viewModelVerCodeText);
                if (viewModelVerCodeText != null) {
                    viewModelVerCodeTextGetValue = viewModelVerCodeText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no value, the text is set from null.
            TextViewBindingAdapter.setText(this.codeText, viewModelVerCodeTextGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.codeText.setOnClickListener(mCallback1);
            this.imageView.setOnClickListener(mCallback2);
            this.submitText.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RegisterVModel viewModel = this.viewModel;
        // Clicks that arrive before a view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // codeText's click sends the verification code request with the argument 1L.
                viewModel.sendVerifyCode(1L);
                break;
            }
            case 2: {
                viewModel.close();
                break;
            }
            case 3: {
                viewModel.submit();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.verCodeText
    flag mapping end*/
    //end
}
