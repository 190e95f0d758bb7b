/*
 * Binds a screen's views to a DemandTuckViewModel. The view model and three of its Boolean
 * LiveData values drive a button tint, an icon drawable, two opposite layout visibilities and a
 * label, while the edit text is bound both ways to the view model's demand id. Observed objects
 * report changes to onFieldChange, which sets bits in dirtyFlags. requestRebind later runs
 * executeBindings, which snapshots and clears those bits and rewrites only the views whose mask
 * matches. Clicks on three views go through PositionClickListener into handleItemClick, which
 * turns each position into a view model action. Until setViewModel or setVariable supplies a view
 * model, each bound value is computed from null or false.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.DemandTuckViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class ActivityDdTuckBindingImpl extends ActivityDdTuckBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Lists views that have ids but no binding expression. mapBindings places them at indices
        // 9–12, after indices 0–8, which hold the views that carry expressions.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_top, 9);
        viewsWithIds.put(R.id.tv_title, 10);
        viewsWithIds.put(R.id.refresh_layout, 11);
        viewsWithIds.put(R.id.recycler_view, 12);
    }

    // views
    @NonNull
    private final ImageView backIcon;
    @NonNull
    private final TextView applyText;
    @NonNull
    private final LinearLayout manageLayout;
    @NonNull
    private final LinearLayout chooseLayout;
    @NonNull
    private final ImageView chooseIcon;
    // listeners
    @Nullable
    private final View.OnClickListener applyClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener chooseClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener viewModelCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputLimitText
            String inputTextValue = TextViewBindingAdapter.getTextString(etKey);
            // The field is read at each text change, so edits made while no view model is set are
            // not forwarded anywhere.
            DemandTuckViewModel viewModel = ActivityDdTuckBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setDemandId(inputTextValue);
            }
        }
    };
    // Properties
    private long dirtyFlags = -1;

    public ActivityDdTuckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total number of view slots: 0–8 for views tagged for binding and 9–12 from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private ActivityDdTuckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable slots this binding tracks, ids 0–3 as
        // routed in onFieldChange. The remaining arguments fill the parent class's view fields
        // from their slot indices.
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
        // Clears the binding tags that mapBindings read from each bound view. setRootTag below
        // then ties the root view back to this binding.
        this.butDelete.setTag(null);
        this.etKey.setTag(null);
        this.rootLayout.setTag(null);
        this.llSearch.setTag(null);
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.applyText = (TextView) bindings[2];
        this.applyText.setTag(null);
        this.manageLayout = (LinearLayout) bindings[5];
        this.manageLayout.setTag(null);
        this.chooseLayout = (LinearLayout) bindings[6];
        this.chooseLayout.setTag(null);
        this.chooseIcon = (ImageView) bindings[7];
        this.chooseIcon.setTag(null);
        setRootTag(root);
        // listeners
        applyClickListener = new PositionClickListener(this, 2);
        backClickListener = new PositionClickListener(this, 1);
        chooseClickListener = new PositionClickListener(this, 3);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // a view model arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bits rather than ORing them. 0x20 is part of every mask in
            // executeBindings, so this one bit makes every value be recomputed and the one-time
            // listener wiring run. The other bits are 0x1 for the view model, 0x2, 0x4 and 0x8 for
            // its three LiveData slots, and 0x10 for property id 23.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags. The field starts at -1, so this
            // holds even before invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24: viewModel
        if (24 == variableId) {
            setViewModel((DemandTuckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DemandTuckViewModel ViewModel) {
        // Registering slot 0 before storing the field moves change observation to the new view
        // model. Bit 0x1 is in every group mask, so the next pass looks up and re-registers all
        // three LiveData values.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 from setViewModel, 1–3 from
        // updateLiveDataRegistration in executeBindings. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DemandTuckViewModel) object, fieldId);
            case 1:
                return onChangeViewModelSelectedState((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelEnabledState((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelVisibleState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DemandTuckViewModel ViewModel, int fieldId) {
        // BR._all means the whole object changed, so bit 0x1 refreshes every group. Property id 23
        // only affects the edit text, through bit 0x10 in mask 0x31. Any other property id returns
        // false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 23) {
            // viewModel.inputLimitText changed
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedState(MutableLiveData<Boolean> ViewModelSelectedState, int fieldId) {
        // LiveData changes arrive as BR._all. Bit 0x2 only re-tints the delete button, through
        // mask 0x23.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabledState(MutableLiveData<Boolean> ViewModelEnabledState, int fieldId) {
        // Bit 0x4 only swaps the choose icon drawable, through mask 0x25.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleState(MutableLiveData<Boolean> ViewModelVisibleState, int fieldId) {
        // Bit 0x8 refreshes the llSearch and manageLayout visibilities and the applyText label,
        // through mask 0x29.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // Each case reads the view model again, so a click with none set does nothing. Positions
        // other than 1–3 are ignored.
        switch (position) {
            case 1: {
                DemandTuckViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                DemandTuckViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleExpanded();
                }
                break;
            }
            case 3: {
                DemandTuckViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleSwitch();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the work runs on the local copy
        // outside it. A change that arrives mid-pass therefore sets fresh bits and causes another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        DemandTuckViewModel viewModel = this.viewModel;
        // viewModel.inputLimitText
        String viewModelInputLimitText = null;
        // viewModel.selectedState.value ? apply_on : read_off
        int submitButtonColor = 0;
        // viewModel.enabledState.value ? ct_tr_chose_on : ct_tr_chose_off
        Drawable chooseIconDrawable = null;
        // viewModel.visibleState.value ? VISIBLE : GONE
        int manageLayoutVisibility = 0;
        // viewModel.visibleState.value ? "取消" : "管理"
        String applyTextValue = null;
        // viewModel.visibleState.value ? GONE : VISIBLE
        int bottomLayoutVisibility = 0;

        // 0x3f covers bits 0x1 to 0x20. Each group tests 0x1, 0x20 and its own bit. For example,
        // when only the visible state changed, the flags are 0x8, so only the 0x29 group runs and
        // the text, tint and icon stay as they were.
        if ((dirtyFlags & 0x3f) != 0) {

            if ((dirtyFlags & 0x31) != 0) {
                if (viewModel != null) {
                    viewModelInputLimitText = viewModel.getDemandId();
                }
            }
            if ((dirtyFlags & 0x23) != 0) {
                LiveData<Boolean> viewModelSelectedState = null;
                if (viewModel != null) {
                    viewModelSelectedState = viewModel.getSwitchStateLive();
                }
                // Slot 1 is registered again on each pass so it follows the LiveData of the
                // current view model. A null view model, LiveData or value makes safeUnbox yield
                // false, which picks read_off.
                updateLiveDataRegistration(1, viewModelSelectedState);
                boolean selected = ViewDataBinding.safeUnbox(viewModelSelectedState != null ? viewModelSelectedState.getValue() : null);
                // Records which color branch was taken, only in this pass's local copy of the
                // flags.
                if ((dirtyFlags & 0x23) != 0) {
                    if (selected) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if (selected) {
                    submitButtonColor = ViewDataBinding.getColorFromResource(this.butDelete, R.color.apply_on);
                } else {
                    submitButtonColor = ViewDataBinding.getColorFromResource(this.butDelete, R.color.read_off);
                }
            }
            if ((dirtyFlags & 0x25) != 0) {
                LiveData<Boolean> viewModelEnabledState = null;
                if (viewModel != null) {
                    viewModelEnabledState = viewModel.getSwitchOnLive();
                }
                // Same pattern on slot 2. Null or false picks the ct_tr_chose_off drawable.
                updateLiveDataRegistration(2, viewModelEnabledState);
                boolean enabled = ViewDataBinding.safeUnbox(viewModelEnabledState != null ? viewModelEnabledState.getValue() : null);
                if ((dirtyFlags & 0x25) != 0) {
                    if (enabled) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if (enabled) {
                    chooseIconDrawable = AppCompatResources.getDrawable(this.chooseIcon.getContext(), R.drawable.ct_tr_chose_on);
                } else {
                    chooseIconDrawable = AppCompatResources.getDrawable(this.chooseIcon.getContext(), R.drawable.ct_tr_chose_off);
                }
            }
            if ((dirtyFlags & 0x29) != 0) {
                LiveData<Boolean> viewModelVisibleState = null;
                if (viewModel != null) {
                    viewModelVisibleState = viewModel.getExpandedLive();
                }
                // Slot 3 drives three outputs at once, and they always flip together from the same
                // Boolean.
                updateLiveDataRegistration(3, viewModelVisibleState);
                boolean visible = ViewDataBinding.safeUnbox(viewModelVisibleState != null ? viewModelVisibleState.getValue() : null);
                if ((dirtyFlags & 0x29) != 0) {
                    if (visible) {
                        dirtyFlags |= 0x80L | 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x1000L | 0x4000L;
                    }
                }
                // For example, visible = true shows manageLayout, hides llSearch and sets
                // applyText to the first literal. A null or false value gives the reverse.
                manageLayoutVisibility = visible ? View.VISIBLE : View.GONE;
                applyTextValue = visible ? "取消" : "管理";
                bottomLayoutVisibility = visible ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x23) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butDelete, submitButtonColor);
        }
        if ((dirtyFlags & 0x31) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged,
            // so a value that just came from the watcher is not written back.
            TextViewBindingAdapter.setText(this.etKey, viewModelInputLimitText);
        }
        if ((dirtyFlags & 0x20) != 0) {
            // This runs only on a pass that has 0x20 set, and only invalidateAll sets that bit.
            // The textAttrChanged callback sends typed text to the view model through
            // viewModelCallback.
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, viewModelCallback);
            this.backIcon.setOnClickListener(backClickListener);
            this.applyText.setOnClickListener(applyClickListener);
            this.chooseLayout.setOnClickListener(chooseClickListener);
        }
        if ((dirtyFlags & 0x29) != 0) {
            // llSearch and manageLayout always get opposite visibilities here.
            this.llSearch.setVisibility(bottomLayoutVisibility);
            TextViewBindingAdapter.setText(this.applyText, applyTextValue);
            this.manageLayout.setVisibility(manageLayoutVisibility);
        }
        if ((dirtyFlags & 0x25) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.chooseIcon, chooseIconDrawable);
        }
    }
}
