/*
 * Binds the home screen layout to a MoveHomeViewModel. Two LiveData, the avatar URL and the
 * loading-visible flag, are observed in slots 0 and 1, and each change sets a dirty bit that
 * executeBindings reads to reload the avatar image or recolor the two tab labels. The dirty bits
 * are 0x1 avatar, 0x2 loading flag, 0x4 view model and 0x8 full rebind. setViewModel does not
 * observe the model object itself. Its LiveData are registered only inside executeBindings, on the
 * pass it requests. A click on imageRight goes through a PositionClickListener back to
 * handleItemClick, which calls openSearchAll.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.ImageBindings;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;

public class ActivityMoveHomeBindingImpl extends ActivityMoveHomeBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views mapped here are reached by id only and carry no expression. Indexes 0 to 2 are the
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.layout_left, 5);
        sViewsWithIds.put(R.id.ll_one, 6);
        sViewsWithIds.put(R.id.tv_one, 7);
        sViewsWithIds.put(R.id.ll_two, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
        sViewsWithIds.put(R.id.ll_personal, 11);
        sViewsWithIds.put(R.id.tv_number, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView imgAvatar;
    // variables
    @Nullable
    private com.vallavel.gaogao.viewmodel.MoveHomeViewModel mViewModel;
    private final View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMoveHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, so indexes run 0..13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMoveHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (QMUIRoundButton) bindings[12]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (QMUIViewPager) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag set for mapping leaves the view's tag free once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.imageRight.setTag(null);
        this.imgAvatar = (ImageView) bindings[2];
        this.imgAvatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Replaces the all-ones initial dirty value with only 0x8, so the first pass computes both
        // values and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so callers know this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.MoveHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.MoveHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both compute masks, 0xd and 0xe, so a new model makes the next
            // pass re-read both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(MutableLiveData<String> viewModelAvatar, int fieldId) {
        // Only the whole-object field id marks the avatar dirty. Any other id returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(MutableLiveData<Boolean> viewModelLoadingVisible, int fieldId) {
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
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during the pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.MoveHomeViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelAvatar = null;
        String viewModelAvatarGetValue = null;
        MutableLiveData<Boolean> viewModelLoadingVisible = null;
        boolean viewModelLoadingVisibleValue = false;

        // 0xf is the union of all four bits. 0xd is 0x8|0x4|0x1 and selects the avatar work, and
        // 0xe is 0x8|0x4|0x2 and selects the loading flag.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
                // Registering on every pass moves the observer to the current model's LiveData. A
                // null model clears slot 0.
                updateLiveDataRegistration(0, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGetValue = viewModelAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.getLoadingVisible();
                }
                // A null model, null LiveData or null value all give false here.
                updateLiveDataRegistration(1, viewModelLoadingVisible);
                // read viewModel.loadingVisible.getValue()
                viewModelLoadingVisibleValue = viewModelLoadingVisible != null
                        && Boolean.TRUE.equals(viewModelLoadingVisible.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.imageRight.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The ic_event_avatar drawable is resolved from the view's context on each pass and
            // passed along with the URL.
            ImageBindings.loadUrl(this.imgAvatar, viewModelAvatarGetValue, AppCompatResources.getDrawable(this.imgAvatar.getContext(), R.drawable.ic_event_avatar));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.loadingVisible.getValue() ? @color/tab_on : @color/tab_off (the selected tab's colour, as the 图文 home)
            this.textLeft.setTextColor(getColorFromResource(this.textLeft, viewModelLoadingVisibleValue ? R.color.tab_on : R.color.tab_off));
            // The two labels always take opposite colors. True gives textLeft tab_on and textRight
            // tab_off, and false, also the result with no model, gives the reverse.
            this.textRight.setTextColor(getColorFromResource(this.textRight, viewModelLoadingVisibleValue ? R.color.tab_off : R.color.tab_on));
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        // viewModel.openSearchAll()
        com.vallavel.gaogao.viewmodel.MoveHomeViewModel viewModel = mViewModel;
        // sourceId is not checked, because mCallback1 with id 1 is the only listener created here.
        // With no view model the click is dropped.
        if (viewModel != null) {
            viewModel.openSearchAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelAvatar
        flag 1 (0x2L): ViewModelLoadingVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
