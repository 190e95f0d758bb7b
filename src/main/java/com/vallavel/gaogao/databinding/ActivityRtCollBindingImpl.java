/*
 * Binds an RtCollVModel to the collection screen's title, count text, mode image and follow
 * button, alongside an app bar, a SwipeRefreshLayout and a RecyclerView that are only looked up,
 * not bound. Three LiveData values (title, total count, follow state) are registered in observable
 * slots 0 to 2; a change in one sets its own dirty bit, and executeBindings re-reads only the
 * blocks whose mask contains that bit, the viewModel bit (0x8) or the full-invalidate bit (0x10).
 * Clicks on the follow button and the mode image go through PositionClickListener to
 * handleItemClick, which calls toFollow or switchViewMode on the current view model.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.vmodel.RtCollVModel;

public class ActivityRtCollBindingImpl extends ActivityRtCollBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id; 5 to 7 must match the casts at the
        // same indices in the private constructor.
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvCount;
    @NonNull
    private final ImageView imgMode;
    @NonNull
    private final QMUIRoundButton butFollow;
    // variables
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRtCollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot array size, one more than the highest index (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityRtCollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 thirdTitle, 1 totalCount, 2 followState, the localFieldId cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            );
        // Clears the tags mapBindings used, leaving each view's tag free.
        this.layout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvCount = (TextView) bindings[2];
        this.tvCount.setTag(null);
        this.imgMode = (ImageView) bindings[3];
        this.imgMode.setTag(null);
        this.butFollow = (QMUIRoundButton) bindings[4];
        this.butFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet each block mask includes it: 0x10 & 0x19, 0x10 & 0x1a and
                // 0x10 & 0x1c are all 16, so all three values are re-read and the listeners
                // attached.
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
        // Only the viewModel id is accepted; any other returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RtCollVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RtCollVModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
            // re-registers all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order must match the updateLiveDataRegistration indices 0, 1 and 2 in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThirdTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalCount((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFollowState((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThirdTitle(MutableLiveData<String> viewModelThirdTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(MutableLiveData<Integer> viewModelTotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowState(MutableLiveData<Integer> viewModelFollowState, int fieldId) {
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
        // Snapshot and clear under the lock, keeping flags set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RtCollVModel viewModel = this.viewModel;
        MutableLiveData<String> viewModelThirdTitle = null;
        MutableLiveData<Integer> viewModelTotalCount = null;
        MutableLiveData<Integer> viewModelFollowState = null;
        String thirdTitle = null;
        String totalCountText = null;
        boolean followed = false;
        // 0x19 is thirdTitle | viewModel | full invalidate; a count or follow change alone skips
        // this block.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.thirdTitleLiveData
                viewModelThirdTitle = viewModel.getThirdTitleLiveData();
            }
            // Called even with null, so slot 0 always follows the current view model's title.
            updateLiveDataRegistration(0, viewModelThirdTitle);
            if (viewModelThirdTitle != null) {
                thirdTitle = viewModelThirdTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.totalCountLiveData
                viewModelTotalCount = viewModel.getTotalCountLiveData();
            }
            updateLiveDataRegistration(1, viewModelTotalCount);
            // "共" + viewModel.totalCountLiveData.getValue() + "个职位"
            totalCountText = "共" + (viewModelTotalCount != null && viewModelTotalCount.getValue() != null ? viewModelTotalCount.getValue() : 0) + "个职位";
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.followStateLiveData
                viewModelFollowState = viewModel.getFollowStateLiveData();
            }
            updateLiveDataRegistration(2, viewModelFollowState);
            // Only a value of exactly 1 counts as followed; 0, 2 or null give false.
            followed = viewModelFollowState != null && viewModelFollowState.getValue() != null && viewModelFollowState.getValue() == 1;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full invalidate; each reads the view model at click
            // time.
            this.butFollow.setOnClickListener(mCallback1);
            this.imgMode.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, thirdTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, totalCountText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The label is "已订阅" when followed and "订阅" otherwise, e.g. "订阅" until the state first
            // becomes 1.
            TextViewBindingAdapter.setText(this.butFollow, followed ? "已订阅" : "订阅");
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        RtCollVModel viewModel = this.viewModel;
        // Clicks before a view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // viewModel.toFollow()
                viewModel.toFollow();
                break;
            }
            case 2: {
                // viewModel.switchViewMode()
                viewModel.switchViewMode();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelThirdTitle
        flag 1 (0x2L): ViewModelTotalCount
        flag 2 (0x4L): ViewModelFollowState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
