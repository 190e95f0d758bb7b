/*
 * Binds a layout with a list, a panel and a search input to a ForumPostViewModel, keeping three
 * Boolean LiveData values (edit mode, select-all toggle, select-all status) and the userId text in
 * step with the views. Each LiveData has its own dirty bit (0x1, 0x2, 0x4), set by onFieldChange,
 * beside 0x8 for a new view model and 0x10 for a full invalidation. executeBindings re-reads a
 * value only when its own bit or one of those two bits is set. Text typed into searchInput flows
 * back to setUserId through searchAfterTextChanged, and clicks on two images and titleText reach
 * handleItemClick with ids 1 to 3.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.torverio.base.binding.RoundButtonBindings;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.ForumPostViewModel;

public class QPoseBindingImpl extends QPoseBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 11 are views found only by id; slots 0 to 6 are absent because they take part
        // in binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.empty_layout, 8);
        sViewsWithIds.put(R.id.panel_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public QPoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QPoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: editMode, selectAllToggle and selectAllStatus use local ids
        // 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.torverio.base.widget.DelEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Runs after the listeners are created, so the first pass, driven by bit 0x10, has them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings checks (0x19, 0x1a, 0x1c, 0x18,
                // 0x10), so one pass reapplies all bindings.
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
            setViewModel((ForumPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForumPostViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except 0x10: flags 0x8 match 0x19, 0x1a, 0x1c and 0x18, so all
            // values are re-read and the LiveData registrations move to the new view model, but
            // the listeners and the text watcher are not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 edit mode, 1 select-all, 2 any chosen
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                    // The local id doubles as the bit index: a selectAllToggle change (id 1) sets
                    // 1L << 1 = 0x2, which only the 0x1a blocks check, so only the mboundView2
                    // drawable is refreshed.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Ids outside 0 to 2, or a change other than BR._all, are ignored without a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so bits set during the pass trigger a
        // further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForumPostViewModel viewModel = this.viewModel;
        MutableLiveData<java.lang.Boolean> viewModelEdit = null;
        MutableLiveData<java.lang.Boolean> viewModelSelected = null;
        MutableLiveData<java.lang.Boolean> viewModelAny = null;
        boolean edit = false;
        boolean selected = false;
        boolean any = false;
        java.lang.String search = null;

        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editMode
                    viewModelEdit = viewModel.getEditMode();
                }
                // Registers editMode under local id 0 and replaces the old LiveData when the view
                // model has changed; with a null view model the slot is cleared.
                updateLiveDataRegistration(0, viewModelEdit);
                if (viewModelEdit != null) {
                    // safeUnbox maps null to false, so an unset editMode shows the second label
                    // and hides mboundView3.
                    edit = ViewDataBinding.safeUnbox(viewModelEdit.getValue());
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectAllToggle
                    viewModelSelected = viewModel.getSelectAllToggle();
                }
                // Same pattern for selectAllToggle under local id 1; its value picks the on or off
                // drawable for mboundView2.
                updateLiveDataRegistration(1, viewModelSelected);
                if (viewModelSelected != null) {
                    selected = ViewDataBinding.safeUnbox(viewModelSelected.getValue());
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectAllStatus
                    viewModelAny = viewModel.getSelectAllStatus();
                }
                // selectAllStatus, under local id 2, decides the tint of the submit button.
                updateLiveDataRegistration(2, viewModelAny);
                if (viewModelAny != null) {
                    any = ViewDataBinding.safeUnbox(viewModelAny.getValue());
                }
        }
        // userId is not observed, so it is re-read only when the view model is replaced (0x8) or
        // everything is invalidated (0x10); with no view model, search stays null.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.userId
                search = viewModel.getUserId();
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The label and mboundView3 both follow editMode: true gives the first label and a
            // visible mboundView3, false gives the second label and GONE.
            TextViewBindingAdapter.setText(this.titleText, edit ? "取消" : "管理");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(edit ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The drawable is loaded through mboundView2's context, with ct_tr_chose_on when the
            // toggle is true and ct_tr_chose_off otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), selected ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The tint uses apply_on when selectAllStatus is true and read_off otherwise, resolved
            // from the submit button's resources.
            RoundButtonBindings.setBackgroundTint(this.submitButton, any ? getColorFromResource(this.submitButton, R.color.apply_on) : getColorFromResource(this.submitButton, R.color.read_off));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // watcher's write-back to setUserId does not reset the input with equal text.
            TextViewBindingAdapter.setText(this.searchInput, search);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidation, so the watcher and the click listeners are set
            // once rather than on each value change; only the after-text callback is supplied.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, searchAfterTextChanged, (androidx.databinding.InverseBindingListener) null);
            this.mboundView1.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
    }

    // Inverse Binding Event Handlers
    private final TextViewBindingAdapter.AfterTextChanged searchAfterTextChanged = new TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Inverse of viewModel.userId
            ForumPostViewModel viewModel = QPoseBindingImpl.this.viewModel;
            // Each edit is written back through setUserId; a null Editable becomes null, and with
            // no view model the edit is dropped.
            if (viewModel != null) {
                viewModel.setUserId(s == null ? null : s.toString());
            }
        }
    };
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once; with none set, every click is ignored.
        ForumPostViewModel viewModel = QPoseBindingImpl.this.viewModel;
        if (viewModel == null) {
            return;
        }
        // 1 calls closePage, 2 calls toggleEditMode and 3 calls toggleSelectAll; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                viewModel.closePage();
                break;
            }
            case 2: {
                viewModel.toggleEditMode();
                break;
            }
            case 3: {
                viewModel.toggleSelectAll();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editMode
        flag 1 (0x2L): viewModel.selectAllToggle
        flag 2 (0x4L): viewModel.selectAllStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
