/*
 * Binds a layout to a MyMeansCatchViewModel. One Boolean LiveData picks the label of the
 * right-hand text, and two click listeners route clicks on the back image and on that text into
 * handleItemClick. setViewModel and onFieldChange OR bits into mDirtyFlags, and invalidateAll sets
 * the full-rebind bit. executeBindings takes and clears those bits under the lock, updates the
 * label, and attaches the listeners only on a full rebind, so the constructor's invalidateAll call
 * is what attaches them.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.MyMeansCatchViewModel;

/**
 * 追更（资料）：返回关闭页面，“管理”切换 toggle（MyMeansCatchViewModel.toggleVideo 通知各页）。
 */
public class ActivityMyMeansCatchBindingImpl extends ActivityMyMeansCatchBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 are views exposed only by id. Slots 0 to 2 (root, back image, right-hand
        // text) are captured here, so the array size 12 must stay one above the highest slot.
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.ll_all_read, 4);
        sViewsWithIds.put(R.id.ll_one, 5);
        sViewsWithIds.put(R.id.ll_two, 6);
        sViewsWithIds.put(R.id.layout_left, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
        sViewsWithIds.put(R.id.text_left, 9);
        sViewsWithIds.put(R.id.text_right, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView backImage;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityMyMeansCatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMyMeansCatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field: slot 0, the toggle LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.textRight.setTag(null);
        setRootTag(root);
        // The id given to each listener is the sourceId that handleItemClick receives: 1 for the
        // back image, 2 for the text.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is in both masks, so the first pass sets the
                // label and attaches both listeners.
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
        // Only variable id 24 is accepted, the same id setViewModel reports. Any other id returns
        // false and leaves the view model as it was.
        if (24 == variableId) {
            setViewModel((MyMeansCatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyMeansCatchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new view model re-reads and re-registers the
            // toggle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 marks 0x1. Anything else returns false and requests nothing.
        if (localFieldId != 0 || fieldId != 0) return false;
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
        MyMeansCatchViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 = toggle 0x1 | view model 0x2 | full rebind 0x4.
            LiveData<Boolean> switchState = viewModel != null ? viewModel.getToggle() : null;
            updateLiveDataRegistration(0, switchState);
            // safeUnbox maps a missing view model, LiveData or value to false, which shows the
            // second of the two labels. True shows the first.
            boolean managing = ViewDataBinding.safeUnbox(switchState != null ? switchState.getValue() : null);
            TextViewBindingAdapter.setText(this.textRight, managing ? "\u53d6\u6d88" : "\u7ba1\u7406");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are final, so they are attached only on the full-rebind pass and not
            // on each toggle change.
            this.backImage.setOnClickListener(mCallback1);
            this.textRight.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , View callbackArg_0) {
        MyMeansCatchViewModel viewModel = this.viewModel;
        // The field is read once so the check and the call use the same reference, and with no
        // view model the click is dropped. Any sourceId other than 1 toggles.
        if (viewModel == null) return;
        if (sourceId == 1) {
            viewModel.finishActivity();
        } else {
            viewModel.toggleVideo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toggle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
