/*
 * Binds a search-and-select screen to a SupMineCatchViewModel: a search field kept in two-way sync
 * with the view model's keyword, a submit area whose click toggles select-all, a check icon, a
 * cancel button tint and two layouts that swap visibility for edit mode. Three Boolean LiveData
 * slots and the view model's own property changes reach onFieldChange, which raises the bits
 * listed on mDirtyFlags. executeBindings snapshots and clears those bits under the lock,
 * recomputes each value only when one of its input bits is set, then writes each view under the
 * same mask. The keyword listener and the click listener are attached once, on the initial pass.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SupMineCatchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class SupMineCatchBindingImpl extends SupMineCatchBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The refresh layout and recycler view are the only views found by id, at indexes 7 and 8;
        // the other views are tagged ones at indexes 0 to 6.
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final LinearLayout submitLayout;
    private final View.OnClickListener clickCallback;
    // Writes the edited text back into the view model's search keyword
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etKey);
            SupMineCatchViewModel viewModel = SupMineCatchBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setSearchKeyword(text);
            }
        }
    };

    // 0x1: view model, 0x2: submit enabled, 0x4: checked, 0x8: edit mode, 0x10: search keyword, 0x20: initial binding
    private long mDirtyFlags = -1L;

    public SupMineCatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size, one slot for each index from 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SupMineCatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: 0 the view model, 1 the selected state, 2 the checked state and 3 the
        // edit state, matching onFieldChange.
        super(bindingComponent, root, 4
            , (QMUIRoundButton) bindings[6]
            , (DelEditText) bindings[2]
            , (LinearLayout) bindings[0]
            , (QMUIRoundLinearLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            );
        this.butCancel.setTag(null);
        this.etKey.setTag(null);
        this.contentLayout.setTag(null);
        this.llSearch.setTag(null);
        this.topLayout = (LinearLayout) bindings[3];
        this.topLayout.setTag(null);
        this.submitLayout = (LinearLayout) bindings[4];
        this.submitLayout.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        setRootTag(root);
        // The single listener reports position 1, which handleItemClick does not inspect.
        clickCallback = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the initial-binding bit is set; every mask below includes 0x20, so the first
            // pass fills all views and attaches the listeners.
            mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SupMineCatchViewModel) object, fieldId);
            case 1 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a whole-object change and raises 0x1, which every branch depends on; property
     * id 8 raises only 0x10, so just the search text is rewritten. Any other id returns false.
     */
    private boolean onChangeViewModel(SupMineCatchViewModel ViewModel, int sdkInt) {
        if (sdkInt == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (sdkInt == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Enabled, int sdkInt) {
        // Slot 1 holds the selected-state LiveData, so 0x2 drives the cancel button tint.
        if (sdkInt == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int sdkInt) {
        // Slot 2 holds the checked-state LiveData; 0x4 updates the check icon.
        if (sdkInt == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visible, int sdkInt) {
        // Slot 3 holds the edit LiveData; 0x8 swaps the two layouts.
        if (sdkInt == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 24 is the only variable id accepted; any other returns false.
            if (24 == variableId) {
                setViewModel((SupMineCatchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable SupMineCatchViewModel ViewModel) {
        // Registering slot 0 routes the view model's own notifications, including property id 8,
        // into onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change during the pass sets a new bit
            // and schedules another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        SupMineCatchViewModel viewModel = this.viewModel;
        String viewModelSearchKeyword;
        Drawable CheckIconDrawable;
        int topLayoutVisibility;
        int cardLayoutVisibility;
        int actionButtonColor;

        // 0x3f covers all six input bits; when none is set every output keeps its default and
        // every write below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the view model, keyword or initial bit. Example: a dirty value of 0x10
            // passes only this test among the recompute masks, so only the keyword is read and
            // only etKey is updated.
            viewModelSearchKeyword = (dirtyFlags & 0x31L) != 0 && viewModel != null ? viewModel.getSearchKeyword() : null;
            long submitDirty = dirtyFlags & 0x23L;
            if (submitDirty != 0) {
                LiveData submitLiveData;
                if (viewModel != null) {
                    submitLiveData = viewModel.getSelectedState();
                } else {
                    submitLiveData = null;
                }
                // Re-registering slot 1 on each recompute follows the LiveData of the current view
                // model; with no view model, null is registered.
                updateLiveDataRegistration(1, submitLiveData);
                // safeUnbox maps a null value to false, so with no view model the button is tinted
                // with R.color.read_off.
                boolean submitEnabled = safeUnbox(submitLiveData != null ? (Boolean) submitLiveData.getValue() : null);
                if (submitDirty != 0) {
                    dirtyFlags |= submitEnabled ? 0x80L : 0x40L;
                }
                actionButtonColor = getColorFromResource(butCancel, submitEnabled ? R.color.orange_ti : R.color.read_off);
            } else {
                actionButtonColor = 0;
            }
            long checkedDirty = dirtyFlags & 0x25L;
            if (checkedDirty != 0) {
                LiveData checkedLiveData;
                if (viewModel != null) {
                    checkedLiveData = viewModel.getCheckedState();
                } else {
                    checkedLiveData = null;
                }
                updateLiveDataRegistration(2, checkedLiveData);
                boolean CheckIconBoolean = safeUnbox(checkedLiveData != null ? (Boolean) checkedLiveData.getValue() : null);
                if (checkedDirty != 0) {
                    dirtyFlags |= CheckIconBoolean ? 0x2000L : 0x1000L;
                }
                // The drawable is reloaded from the icon's context on each change; a false or
                // missing value picks the off icon.
                CheckIconDrawable = AppCompatResources.getDrawable(iconView.getContext(), CheckIconBoolean ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            } else {
                CheckIconDrawable = null;
            }
            long editDirty = dirtyFlags & 0x29L;
            if (editDirty != 0) {
                LiveData editLiveData;
                if (viewModel != null) {
                    editLiveData = viewModel.getEditEnabled();
                } else {
                    editLiveData = null;
                }
                updateLiveDataRegistration(3, editLiveData);
                boolean editEnabled = safeUnbox(editLiveData != null ? (Boolean) editLiveData.getValue() : null);
                if (editDirty != 0) {
                    if (editEnabled) {
                        dirtyFlags |= 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                // Example: a true edit value makes topLayout VISIBLE and llSearch GONE; false or
                // null gives the reverse.
                topLayoutVisibility = editEnabled ? View.VISIBLE : View.GONE;
                cardLayoutVisibility = editEnabled ? View.GONE : View.VISIBLE;
            } else {
                cardLayoutVisibility = 0;
                topLayoutVisibility = 0;
            }
        } else {
            cardLayoutVisibility = 0;
            viewModelSearchKeyword = null;
            CheckIconDrawable = null;
            topLayoutVisibility = 0;
            actionButtonColor = 0;
        }
        // Each write uses the same mask as its computation, so a default colour of 0 or a null
        // drawable is never applied on a pass that skipped that value.
        if ((dirtyFlags & 0x23L) != 0) {
            RoundButtonBindings.setBackgroundTint(butCancel, actionButtonColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a keyword that came from the field itself does not start another text change.
            TextViewBindingAdapter.setText(this.etKey, viewModelSearchKeyword);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is set only on the initial pass; with the other three callbacks null,
            // each edit only runs textListener, which passes the text to setSearchKeyword.
            TextViewBindingAdapter.setTextWatcher(this.etKey, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener);
            this.submitLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.llSearch.setVisibility(cardLayoutVisibility);
            this.topLayout.setVisibility(topLayoutVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, CheckIconDrawable);
        }
    }

    /**
     * Neither argument is read: any click on the submit layout calls toggleSelectAll, and nothing
     * happens when no view model is set.
     */
    @Override
    public final void handleItemClick(int position, View clickView) {
        SupMineCatchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.toggleSelectAll();
        }
    }
}
