/*
 * Binds a refund screen to a RefundVModel: three of the model's LiveData strings fill three text
 * views, edits to the EditText are pushed back through setReason, and a tap on the round button
 * calls submit. Setters and LiveData notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views their masks select. Bits 0–2 track the three LiveData values, bit 3 the handler and bit 4
 * a full rebind, which the constructor triggers through invalidateAll.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;

public class RefundBindingImpl extends RefundBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView7;
    // variables
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView6 and copies the current text into the handler's
        // reason; with no handler set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of handler.reason
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.vallavel.gaogao.viewmodel.RefundVModel handler = mHandler;
            if (handler != null) {
                handler.setReason(callbackArg_0);
            }
        }
    };

    public RefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are 0 for the root, 1–2 for the id-only views in sViewsWithIds, and 3–7 for
        // the tagged views bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which are the LiveData slots 0–2 that
        // onFieldChange accepts.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.vallavel.gaogao.listener.PositionClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone passes the 0x18, 0x10 and 0x1f
                // masks, so the first pass registers the LiveData, attaches the listeners and sets
                // all texts.
                mDirtyFlags = 0x10L;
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
            // A value that is not a RefundVModel throws ClassCastException in this cast.
            setHandler((com.vallavel.gaogao.viewmodel.RefundVModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.vallavel.gaogao.viewmodel.RefundVModel ViewModel) {
        this.mHandler = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings re-register all three LiveData from the new
            // handler and drop the old ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notifications on slots 0–2 count. For example, a headerLive update sets
        // 0x1, which passes the 0x1f text mask but not the 0x18 registration mask.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        com.vallavel.gaogao.viewmodel.RefundVModel viewModel = this.mHandler;
        // read viewModel.headerLive
        androidx.lifecycle.LiveData<java.lang.String> ld0 = viewModel != null ? viewModel.getHeaderLive() : null;
        // Registration is redone only when the handler changed or on a full rebind. A change in a
        // value alone keeps the current observers.
        if ((dirtyFlags & 0x18L) != 0) {
            updateLiveDataRegistration(0, ld0);
        }
        java.lang.String v0 = ld0 != null ? ld0.getValue() : null;
        // read viewModel.codeLive
        androidx.lifecycle.LiveData<java.lang.String> ld1 = viewModel != null ? viewModel.getCodeLive() : null;
        if ((dirtyFlags & 0x18L) != 0) {
            updateLiveDataRegistration(1, ld1);
        }
        java.lang.String v1 = ld1 != null ? ld1.getValue() : null;
        // read viewModel.textLive
        androidx.lifecycle.LiveData<java.lang.String> ld2 = viewModel != null ? viewModel.getTextLive() : null;
        if ((dirtyFlags & 0x18L) != 0) {
            updateLiveDataRegistration(2, ld2);
        }
        java.lang.String v2 = ld2 != null ? ld2.getValue() : null;
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v1);
            // A null textLive value becomes an empty string, so the view still shows the fixed
            // prefix character.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "\uffe5" + (v2 == null ? "" : v2));
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        com.vallavel.gaogao.viewmodel.RefundVModel viewModel = this.mHandler;
        // Without a handler the tap does nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 7: {
                viewModel.submit();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerLive
        flag 1 (0x2L): viewModel.codeLive
        flag 2 (0x4L): viewModel.textLive
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
