/*
 * Binds ZipDetailsVModel to a details screen: the title TextView shows the view model's text
 * LiveData, and a click on the back ImageView calls closeActivity. Three sources set their own
 * dirty bit before requestRebind schedules a pass: the LiveData observer through onFieldChange
 * sets 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots these bits
 * and updates only the views whose masks match. The copy button and the container are only handed
 * to the superclass and get no bound value.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ZipDetailsVModel;

public class ZipDetailsBindingImpl extends ZipDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.but_copy, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    private final View.OnClickListener mBackListener;
    // Inverse Binding Event Handlers

    public ZipDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0, the back image at 1, the title at 2, and the two
        // id-only views at 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ZipDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field, slot 0, which executeBindings registers to the title
        // LiveData.
        super(bindingComponent, root, 1
            , (QMUIRoundButton) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mBackListener = v -> { if (viewModel != null) viewModel.closeActivity(); };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It matches both masks in executeBindings, so the
                // first pass sets both the title and the listener.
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
            setViewModel((ZipDetailsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ZipDetailsVModel ViewModel) {
        // The view model itself is not registered for observation. Only assigning a new instance
        // sets flag 0x2; a property change inside it does not.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: viewModel.textLiveData (the item's title)
        if (localFieldId != 0 || fieldId != BR._all) {
            // Only slot 0 with the whole-object field id counts. Anything else returns false and
            // requests no rebind.
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZipDetailsVModel viewModel = this.viewModel;
        // Example: after setViewModel the flags are 0x2. That matches 0x7, so the title is
        // rebound, but not 0x4, so the listener is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> title = viewModel != null ? viewModel.getTextLiveData() : null;
            // Registering slot 0 again on each pass moves observation to the current view model's
            // LiveData. A null view model unregisters it, and the title is then set to null.
            updateLiveDataRegistration(0, title);
            TextViewBindingAdapter.setText(this.mboundView2, title != null ? title.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mBackListener);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
