/*
 * Keeps a supplier search and manage screen in step with a SupplierCollectViewModel.
 * setManageViewModel registers the model and marks it dirty. The data binding framework later runs
 * executeBindings, which reads the search text and three Boolean LiveData values and pushes text,
 * tint, icon and visibilities onto the views. Change notices arrive through onFieldChange, which
 * only sets dirty bits, so the next pass redoes just the affected view groups. Edits in the search
 * field flow back through searchTextListener, and the three clickable views route through
 * PositionClickListener into handleItemClick, which calls the model. Every read and write of
 * dirtyFlags holds the binding's own lock.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SupplierCollectViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

/**
 * Binds a supplier list with a manage mode to a SupplierCollectViewModel. Dirty bits: 1 is the
 * view model, 2 is canOrder, 4 is allChosen, 8 is manageMode, 16 is the search text, and 32 is the
 * full rebind.
 */
public class SupTuckBindingImpl extends SupTuckBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bindings to slots 9 to 12, so mapBindings places them in the
     * array that the private constructor hands to the parent.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener tertiaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    private final ImageView backButton;
    private final TextView manageLabel;
    private final LinearLayout manageLayout;
    private final LinearLayout cancelLayout;
    private final ImageView chooseIcon;
    // Writes edited search text back into the view model.
    private InverseBindingListener searchTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads etKey's current text as a String. If no model is set, the edit is dropped.
            String textTo = TextViewBindingAdapter.getTextString(etKey);
            SupplierCollectViewModel viewModel = SupTuckBindingImpl.this.mViewModel;
            if (viewModel != null) viewModel.setSupplierId(textTo);
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 32.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    public SupTuckBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 13 slots. Slots 0 to 8 are views with bindings, and slots 9 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SupTuckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields: 0 is the view model, 1 is canOrder, 2 is allChosen, and 3 is
        // manageMode, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (QMUIRoundButton) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (DelEditText) bindings[4]
                , (LinearLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[3]
                , (RecyclerView) bindings[12]
                , (SwipeRefreshLayout) bindings[11]
                , (TextView) bindings[10]
        );
        // mapBindings located the bound views by their layout tags. Those tags are cleared once
        // the views are captured.
        this.butDelete.setTag(null);
        this.etKey.setTag(null);
        this.ll.setTag(null);
        this.llSearch.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.manageLabel = (TextView) bindings[2];
        this.manageLabel.setTag(null);
        this.manageLayout = (LinearLayout) bindings[5];
        this.manageLayout.setTag(null);
        this.cancelLayout = (LinearLayout) bindings[6];
        this.cancelLayout.setTag(null);
        this.chooseIcon = (ImageView) bindings[7];
        this.chooseIcon.setTag(null);
        setRootTag(root);
        // Click ids: 1 is the back button, 2 is the manage label, 3 is the cancel layout.
        // handleItemClick dispatches on the id, not on the field name.
        this.primaryClickListener = new PositionClickListener(this, 1);
        this.tertiaryClickListener = new PositionClickListener(this, 3);
        this.secondaryClickListener = new PositionClickListener(this, 2);
        // Runs after the three listeners exist, because the first pass under flag 32 attaches
        // them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false, so the caller can tell that
        // nothing was set.
        if (24 == variableId) {
            setManageViewModel((SupplierCollectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 32 is in every mask (63, 49, 35, 37, 41 and the
            // listener mask 32), so all other pending bits are covered.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    public void setManageViewModel(SupplierCollectViewModel variable) {
        // Makes the model local field 0, so its notifications reach onFieldChange case 0.
        updateRegistration(0, variable);
        this.mViewModel = variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of this binding that variable 24 changed. requestRebind then
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int id, View v) {
        // Every case re-reads the model, so clicks before a model is set do nothing. Unknown ids
        // are ignored.
        switch (id) {
            case 1: {
                SupplierCollectViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                SupplierCollectViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.toggleChecked();
                }
                break;
            }
            case 3: {
                SupplierCollectViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.toggleExpanded();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock. A change that arrives during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SupplierCollectViewModel viewModel = this.mViewModel;
        String searchText = null;
        int bottomVis = 0;
        int cardVis = 0;
        Drawable chooseIconDrawable = null;
        String manageLabelText = null;
        int submitButtonColor = 0;
        // The inner masks are 49 = 32 | 16 | 1 for the text, 35 = 32 | 2 | 1 for the tint, 37 = 32
        // | 4 | 1 for the icon and 41 = 32 | 8 | 1 for the mode.
        if ((dirtyFlags & 63L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                if (viewModel != null) {
                    // Trace: with a model set, only bit 1 dirty and supplierId "A7", 1 & 49 is
                    // nonzero, so searchText becomes "A7" and etKey is updated further down.
                    searchText = viewModel.getSupplierId();
                }
            }
            if ((dirtyFlags & 35L) != 0) {
                LiveData<Boolean> canOrder = viewModel != null ? viewModel.getCollapsedLiveData() : null;
                // Observes this LiveData as local field 1. Its changes return through
                // onChangeChoose and set bit 2, which re-enters this block through mask 35.
                updateLiveDataRegistration(1, canOrder);
                Boolean canOrderValue = canOrder != null ? canOrder.getValue() : null;
                // safeUnbox turns a null Boolean into false.
                boolean canOrderEnabled = ViewDataBinding.safeUnbox(canOrderValue);
                if ((dirtyFlags & 35L) != 0) {
                    dirtyFlags |= canOrderEnabled ? 2048L : 1024L;
                }
                // A null or unset canOrder unboxes to false, which gives the read_off tint.
                submitButtonColor = ViewDataBinding.getColorFromResource(this.butDelete, canOrderEnabled ? R.color.apply_on : R.color.read_off);
            }
            if ((dirtyFlags & 37L) != 0) {
                // The expanded LiveData is observed as local field 2 and drives only the choose
                // icon, through bit 4.
                LiveData<Boolean> canManage = viewModel != null ? viewModel.getExpandedLiveData() : null;
                updateLiveDataRegistration(2, canManage);
                Boolean canManageValue = canManage != null ? canManage.getValue() : null;
                boolean canManageEnabled = ViewDataBinding.safeUnbox(canManageValue);
                if ((dirtyFlags & 37L) != 0) {
                    dirtyFlags |= canManageEnabled ? 512L : 256L;
                }
                // When allChosen is true the icon is ct_tr_chose_on. When it is false or null the
                // icon is ct_tr_chose_off.
                chooseIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.chooseIcon.getContext(), canManageEnabled ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 41L) != 0) {
                // The checked LiveData is observed as local field 3 and drives manage mode,
                // through bit 8.
                LiveData<Boolean> flag = viewModel != null ? viewModel.getCheckedLiveData() : null;
                updateLiveDataRegistration(3, flag);
                Boolean flagValue = flag != null ? flag.getValue() : null;
                boolean flagEnabled = ViewDataBinding.safeUnbox(flagValue);
                if ((dirtyFlags & 41L) != 0) {
                    dirtyFlags |= flagEnabled ? 128L : 64L;
                    dirtyFlags |= flagEnabled ? 8192L : 4096L;
                    dirtyFlags |= flagEnabled ? 32768L : 16384L;
                }
                // With manage mode on, the bottom layout is shown, the card is hidden and the
                // label reads "取消". When it is off or null it is the reverse, and the label reads
                // "管理".
                bottomVis = flagEnabled ? View.VISIBLE : View.GONE;
                manageLabelText = flagEnabled ? "取消" : "管理";
                cardVis = flagEnabled ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 35L) != 0) {
            // Applies the colour int resolved above as butDelete's background tint. It runs when
            // bit 1, 2 or 32 is dirty.
            RoundButtonBindings.setBackgroundTint(this.butDelete, submitButtonColor);
        }
        if ((dirtyFlags & 49L) != 0) {
            // On the first pass this runs before the watcher is attached, so the initial text is
            // not written back.
            TextViewBindingAdapter.setText(this.etKey, searchText);
        }
        if ((dirtyFlags & 32L) != 0) {
            // Only the after-change callback is given. Because it is set only under bit 32, the
            // watcher is installed once per full rebind and not on every data change.
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, searchTextListener);
            this.backButton.setOnClickListener(this.primaryClickListener);
            this.manageLabel.setOnClickListener(this.secondaryClickListener);
            // The listeners are attached only on a full rebind, and the same instances are reused.
            this.cancelLayout.setOnClickListener(this.tertiaryClickListener);
        }
        if ((dirtyFlags & 41L) != 0) {
            // llSearch, the search card, takes cardVis, the inverse of manageLayout's visibility.
            this.llSearch.setVisibility(cardVis);
            TextViewBindingAdapter.setText(this.manageLabel, manageLabelText);
            this.manageLayout.setVisibility(bottomVis);
        }
        if ((dirtyFlags & 37L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.chooseIcon, chooseIconDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero covers the initial all-ones value as well as any bit set by a setter or by
            // onFieldChange.
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the framework schedule a rebind. An unknown local field id returns
        // false, and nothing is marked dirty.
        switch (localFieldId) {
            case 0: {
                return onChangeListModel((SupplierCollectViewModel) object, fieldId);
            }
            case 1: {
                return onChangeChoose((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeCancelState((MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeManageState((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeListModel(SupplierCollectViewModel mViewModel, int fieldId) {
        // Field 0 re-reads the whole model. Field 23 re-reads only the search text through bit 16.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChoose(MutableLiveData<Boolean> status, int fieldId) {
        // The LiveData registration reports its changes with fieldId 0. Any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCancelState(MutableLiveData<Boolean> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeManageState(MutableLiveData<Boolean> isloginField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
}
