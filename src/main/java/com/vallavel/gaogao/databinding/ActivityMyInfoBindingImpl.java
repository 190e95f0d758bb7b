/*
 * Binds a layout to a MyInfoViewModel. The name LiveData fills a text view, and the head-image
 * LiveData is loaded into the avatar view. setViewModel, onFieldChange and invalidateAll each OR a
 * bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock and redoes only the blocks whose masks they hit.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.utils.GlideImageKt;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the bindings array. Slot 0 is the root, 1 the avatar and 6 the name
        // text, and the binding captures those itself, so the size 7 must stay one above the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.but_bind, 2);
        sViewsWithIds.put(R.id.but_exit, 3);
        sViewsWithIds.put(R.id.but_unbind, 4);
        sViewsWithIds.put(R.id.ll_name, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: slots 0 and 1, the name and head-image LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (QMUIRoundButton) bindings[2]
            , (QMUIRoundButton) bindings[3]
            , (QMUIRoundButton) bindings[4]
            , (QMUIRadiusImageView) bindings[1]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgAvator.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones start value. 0x8 is in both masks, so the
                // next pass rebinds both views.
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
            setViewModel((com.vallavel.gaogao.viewmodel.MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.MyInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks (0xd and 0xe), so a new view model re-reads and re-registers
            // both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0-1: viewModel.name, viewModel.headImg
        if (localFieldId < 0 || localFieldId > 1 || fieldId != BR._all) {
            // Any other slot, or a field id other than BR._all, is ignored and requests no rebind.
            return false;
        }
        synchronized(this) {
            // Slot n maps to bit 1 << n, so a name change sets 0x1 and a head-image change sets
            // 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change arriving mid-pass sets a fresh bit and
            // schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.MyInfoViewModel viewModel = this.viewModel;
        // viewModel.name in the name row, viewModel.headImg in the avatar
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xd = name 0x1 | view model 0x4 | full rebind 0x8, so a head-image change alone
            // (0x2) skips this block. With no view model the slot is registered with null and the
            // text is set to null.
            LiveData<String> name = viewModel != null ? viewModel.getName() : null;
            updateLiveDataRegistration(0, name);
            TextViewBindingAdapter.setText(this.mboundView6, name != null ? name.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<String> headImg = viewModel != null ? viewModel.getHeadImg() : null;
            // 0xe = head image 0x2 | 0x4 | 0x8. Registering slot 1 again replaces the LiveData
            // observed there before.
            updateLiveDataRegistration(1, headImg);
            GlideImageKt.loadImage(this.imgAvator, headImg != null ? headImg.getValue() : null);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.headImg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
