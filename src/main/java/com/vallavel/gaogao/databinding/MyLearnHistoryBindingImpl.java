/*
 * Binds the learn-history screen's header, search field and manage-mode bottom bar to a
 * LearnHistoryViewModel. Setters and observed changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits and refreshes only the view groups
 * whose mask overlaps them, tracking each LiveData in its own observable slot. Taps on back,
 * manage and select-all pass through PositionClickListener into handleItemClick. Typing in the
 * search box goes through queryAttrChanged to setUserId.
 */
package com.vallavel.gaogao.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.LearnHistoryViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * 学习记录: back, manage/done, the search text two-way with viewModel.userId, and in manage mode the
 * bottom bar with select-all and the delete button (blue once a row is chosen).
 */
public class MyLearnHistoryBindingImpl extends MyLearnHistoryBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression, so they only fill their slots among the 13
     * that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.et_key, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.but_delete, 12);
    }

    private final ImageView imgBack;
    private final TextView tvManage;
    private final LinearLayout llBottom;
    private final LinearLayout llSelectAll;
    private final ImageView imgSelectAll;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener manageClickListener;
    private final View.OnClickListener selectAllClickListener;
    /**
     * This is the inverse half of the two-way search binding: each text change reads etKey and
     * passes it to setUserId. With no view model the edit is dropped. It is attached as a text
     * watcher only on a full rebind.
     */
    private final InverseBindingListener queryAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etKey);
            LearnHistoryViewModel viewModel = MyLearnHistoryBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setUserId(text);
            }
        }
    };
    // bits: 0x1 viewModel, 0x2 editModeLiveData, 0x4 selectAllLiveData, 0x8 checkedLiveData, 0x10 userId, 0x20 full rebind
    private long mDirtyFlags = -1;

    public MyLearnHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indexes 0 to 12, covering both bound views and the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MyLearnHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable slots: 0 for the view model and 1, 2 and 3 for the
        // edit-mode, select-all and checked LiveData.
        super(bindingComponent, root, 4,
                (QMUIRoundButton) bindings[12],
                (ConstraintLayout) bindings[1],
                (DelEditText) bindings[6],
                (LinearLayout) bindings[0],
                (QMUIRoundLinearLayout) bindings[5],
                (RecyclerView) bindings[8],
                (SwipeRefreshLayout) bindings[7],
                (TextView) bindings[2]);
        // mapBindings has already found each view by its layout tag, so the tags are cleared here.
        this.viewContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.etKey.setTag(null);
        this.butDelete.setTag(null);
        this.imgBack = (ImageView) bindings[3];
        this.imgBack.setTag(null);
        this.tvManage = (TextView) bindings[4];
        this.tvManage.setTag(null);
        this.llBottom = (LinearLayout) bindings[9];
        this.llBottom.setTag(null);
        this.llSelectAll = (LinearLayout) bindings[10];
        this.llSelectAll.setTag(null);
        this.imgSelectAll = (ImageView) bindings[11];
        this.imgSelectAll.setTag(null);
        setRootTag(root);
        // The numbers 1, 2 and 3 given here are the clickType values that handleItemClick switches
        // on.
        backClickListener = new PositionClickListener(this, 1);
        manageClickListener = new PositionClickListener(this, 2);
        selectAllClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so this one bit refreshes all view
            // groups and also attaches the listeners and the text watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24 is the only variable this binding accepts; any other id returns false.
        if (24 == variableId) {
            setViewModel((LearnHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LearnHistoryViewModel ViewModel) {
        // Bit 0x1 is part of every data mask, so a new view model re-reads and re-registers all
        // three LiveData and the search text.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long bit;
        switch (localFieldId) {
            case 0:
                // For the view model slot, field id 0 sets 0x1 and field id 8 sets 0x10. Any other
                // field id yields 0 and is ignored. For example, field id 8 gives 0x10, so only
                // the 0x31 search block runs.
                bit = fieldId == 0 ? 0x1L : fieldId == 8 ? 0x10L : 0;
                break;
            // Slots 1 to 3 are the LiveData slots; any change in one of them marks only its own
            // group.
            case 1:
                bit = 0x2L;
                break;
            case 2:
                bit = 0x4L;
                break;
            case 3:
                bit = 0x8L;
                break;
            default:
                return false;
        }
        if (bit == 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearnHistoryViewModel viewModel = this.viewModel;
        // 0x23 is the edit-mode bit 0x2 plus 0x1 and 0x20. updateLiveDataRegistration moves slot 1
        // to the current LiveData. A null view model or null value unboxes to false, which shows
        // 管理 and hides the bottom bar.
        if ((dirtyFlags & 0x23L) != 0) {
            MutableLiveData<Boolean> editMode = viewModel != null ? viewModel.getEditModeLiveData() : null;
            updateLiveDataRegistration(1, editMode);
            boolean managing = ViewDataBinding.safeUnbox(editMode != null ? editMode.getValue() : null);
            this.tvManage.setText(managing ? "完成" : "管理");
            this.llBottom.setVisibility(managing ? View.VISIBLE : View.GONE);
        }
        // 0x25 covers the select-all LiveData. A missing value counts as false and shows gy_start.
        if ((dirtyFlags & 0x25L) != 0) {
            MutableLiveData<Boolean> selected = viewModel != null ? viewModel.getSelectAllLiveData() : null;
            updateLiveDataRegistration(2, selected);
            boolean all = ViewDataBinding.safeUnbox(selected != null ? selected.getValue() : null);
            this.imgSelectAll.setImageDrawable(AppCompatResources.getDrawable(this.imgSelectAll.getContext(), all ? R.drawable.gy_start_blue : R.drawable.gy_start));
        }
        // 0x29 covers the checked LiveData. The button background must be a
        // QMUIRoundButtonDrawable for this cast. A missing value counts as false and gives
        // text_gray.
        if ((dirtyFlags & 0x29L) != 0) {
            MutableLiveData<Boolean> checked = viewModel != null ? viewModel.getCheckedLiveData() : null;
            updateLiveDataRegistration(3, checked);
            boolean any = ViewDataBinding.safeUnbox(checked != null ? checked.getValue() : null);
            ((QMUIRoundButtonDrawable) this.butDelete.getBackground()).setBgData(ColorStateList.valueOf(getColorFromResource(this.butDelete, any ? R.color.colorPrimary : R.color.text_gray)));
        }
        // 0x31 covers the userId change bit 0x10. A null query leaves the field untouched rather
        // than clearing it. Text equal to what is already shown is not written again, so it is not
        // echoed back through queryAttrChanged.
        if ((dirtyFlags & 0x31L) != 0) {
            String query = viewModel != null ? viewModel.getUserId() : null;
            if (query != null && !query.equals(TextViewBindingAdapter.getTextString(this.etKey))) {
                TextViewBindingAdapter.setText(this.etKey, query);
            }
        }
        // Listeners read the view model at click time, so replacing it does not require
        // reattaching them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imgBack.setOnClickListener(backClickListener);
            this.tvManage.setOnClickListener(manageClickListener);
            this.llSelectAll.setOnClickListener(selectAllClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, queryAttrChanged);
        }
    }

    @Override
    public final void handleItemClick(int clickType, View view) {
        // With no view model bound, every tap is ignored.
        LearnHistoryViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Unknown click types fall through the switch and do nothing.
        switch (clickType) {
            case 1:
                viewModel.finishActivity();
                break;
            case 2:
                viewModel.toggleEditMode();
                break;
            case 3:
                viewModel.toggleSelectAll();
                break;
        }
    }
}
