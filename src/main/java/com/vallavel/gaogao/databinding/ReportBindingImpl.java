/*
 * Connects a report screen layout to a ReportViewModel. The reason text field is bound both ways
 * to the view model's content, the submit button's enabled state follows the view model's
 * loginState LiveData, and a click on the button calls submit. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and rewrites just the views whose mask they hit. The view model is
 * observed as local field 0 and loginState as field 1, so changes to either come back through
 * onFieldChange.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ReportViewModel;

public class ReportBindingImpl extends ReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler gets slot 1 by id. The other slots hold the root layout (0), the text field
        // (2) and the button (3).
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    // values
    // listeners
    private final View.OnClickListener submitListener = v -> {
        // Reads the current view model at click time, so a later setViewModel takes effect without
        // re-attaching the listener. With no view model the click does nothing.
        ReportViewModel viewModel = this.viewModel;
        if (viewModel != null) viewModel.submit();
    };
    // Inverse Binding Event Handlers
    private final InverseBindingListener mboundView2androidTextAttrChanged = () -> {
        // viewModel.content (two-way)
        String text = TextViewBindingAdapter.getTextString(ReportBindingImpl.this.mboundView2);
        // The text just read from the field is pushed into the view model. If no view model is
        // set, it is dropped.
        ReportViewModel viewModel = this.viewModel;
        if (viewModel != null) viewModel.setContent(text);
    };

    public ReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, in index order: root layout, recycler, text field and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: the view model (0) and its loginState LiveData
        // (1).
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks the initial pass. It lies in the 0x15 and 0x13 value masks and in the
                // listener mask, so a full invalidation rebinds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. This only reads the flags and
            // clears nothing.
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
            setViewModel((ReportViewModel) variable);
        }
        else {
            // An unknown id is reported as not set, so the caller can tell the variable was not
            // consumed.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReportViewModel ViewModel) {
        // Registers the view model as local field 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // the view model itself: all properties, or its content
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (fieldId == BR.content) {
                    synchronized(this) {
                        // A content change sets only 0x4. That bit is in the 0x15 mask but not in
                        // 0x13, so only the text field is rewritten.
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 1:
                // viewModel.loginState
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // Fires when the observed loginState LiveData changes. 0x2 is only in the
                        // 0x13 mask, so only the button's enabled state is re-read.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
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
        ReportViewModel viewModel = this.viewModel;
        // viewModel.content in the reason text (two-way)
        if ((dirtyFlags & 0x15L) != 0) {
            // 0x15 covers the view model, content and the initial pass. A null view model passes
            // null as the text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.getContent() : null);
        }
        // viewModel.loginState: a reason is chosen, so the submit button is enabled
        if ((dirtyFlags & 0x13L) != 0) {
            // 0x13 covers the view model, loginState and the initial pass. The LiveData is fetched
            // again and re-registered as field 1, so replacing the view model moves the
            // observation to the new LiveData.
            MutableLiveData<Boolean> loginState = viewModel != null ? viewModel.getLoginState() : null;
            updateLiveDataRegistration(1, loginState);
            Boolean enabled = loginState != null ? loginState.getValue() : null;
            // Only a stored TRUE enables the button. A null view model, LiveData or value leaves
            // it disabled: a null value gives enabled == null and so setEnabled(false).
            this.mboundView3.setEnabled(enabled != null && enabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on the initial pass. The text watcher calls the inverse
            // handler above when the user edits the field.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(submitListener);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loginState
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): unused
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
