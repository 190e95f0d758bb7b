/*
 * Binds a fragment layout's views to a MeansLikePraisePinViewModel, observing the view model in
 * slot 0 and three Boolean LiveData in slots 1 to 3. Each change ORs a bit into mDirtyFlags.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. The cancel button tint follows getEnabled, the arrow image follows getChecked, and the
 * hint layout's visibility follows getSelected. Clicks on the action layout come back through a
 * PositionClickListener to handleItemClick, which calls toggleChecked. Until setViewModel supplies
 * a model, every value unboxes to false.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.MeansLikePraisePinViewModel;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Implements the click callback so the listener built in the constructor can report clicks on the
 * action layout back to this binding.
 */
public class FragmentLikeMeansPraiseBindingImpl extends FragmentLikeMeansPraiseBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids land in slots 5 and 6 of the array that mapBindings fills. The views in
     * slots 0 to 4 are found by their binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    // views
    private final android.widget.LinearLayout layoutHint;
    private final android.widget.LinearLayout layoutAction;
    private final android.widget.ImageView imageArrow;
    /**
     * Built once in the constructor and attached only on a full rebind, so later rebinds keep the
     * same listener.
     */
    private final android.view.View.OnClickListener clickListener;

    // 0x1 viewModel, 0x2 hasChosen, 0x4 allChosen, 0x8 editing, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public FragmentLikeMeansPraiseBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // The seven slots cover the five tagged views plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLikeMeansPraiseBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 for the view model and 1 to 3 for its three
        // LiveData values.
        super(bindingComponent, root, 4
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
        this.butCancel.setTag(null);
        this.linearContainer.setTag(null);
        this.layoutHint = (android.widget.LinearLayout) bindings[1];
        this.layoutHint.setTag(null);
        this.layoutAction = (android.widget.LinearLayout) bindings[2];
        this.layoutAction.setTag(null);
        this.imageArrow = (android.widget.ImageView) bindings[3];
        this.imageArrow.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Sets only the full-rebind bit, replacing the field's all-ones start value, and schedules
        // the first pass after every view field is assigned.
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change of the whole object, marks the view-model bit. Any other fieldId
     * returns false, so no rebind is queued.
     */
    private boolean onChangeViewModel(MeansLikePraisePinViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * A slot 2 change marks 0x4, which reruns only the arrow drawable block.
     */
    private boolean onChangeViewModelAllChosen(androidx.lifecycle.MutableLiveData<Boolean> viewModelAllChosen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * A slot 1 change marks 0x2, which reruns only the button tint block.
     */
    private boolean onChangeViewModelHasChosen(androidx.lifecycle.MutableLiveData<Boolean> viewModelHasChosen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * A slot 3 change marks 0x8, which reruns only the hint visibility block.
     */
    private boolean onChangeViewModelEditing(androidx.lifecycle.MutableLiveData<Boolean> viewModelEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 24 is the only one accepted. Any other id returns false, so the caller knows
        // it was not applied.
        if (24 == variableId) {
            setViewModel((MeansLikePraisePinViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is in every mask that executeBindings tests
            // and already forces all views to refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setViewModel(MeansLikePraisePinViewModel viewModel) {
        // Moves the slot 0 observer to the new model. The LiveData slots move later in
        // executeBindings, because 0x1 is in all three masks.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.vallavel.gaogao.viewmodel.MeansLikePraisePinViewModel viewModel = this.viewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;


        // The position is ignored. viewModel is read once, so the check and the call see one
        // object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleChecked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the view
            // updates sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeansLikePraisePinViewModel viewModel = this.viewModel;
        int layoutHintVisibility;
        Drawable imageArrowDrawable;
        int roundButtonColor;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 covers the view model, hasChosen and full rebind. For example, dirtyFlags 0x4
            // gives 0 here, so the tint is skipped while the 0x15 block still runs.
            long hasChosenDirty = dirtyFlags & 0x13L;
            if (hasChosenDirty != 0) {
                LiveData viewModelHasChosen;
                if (viewModel != null) {
                    viewModelHasChosen = viewModel.getEnabled();
                } else {
                    viewModelHasChosen = null;
                }
                // Re-registering slot 1 points the observer at the current model's LiveData, or
                // drops it when that is null.
                updateLiveDataRegistration(1, viewModelHasChosen);
                // safeUnbox maps a null LiveData or null value to false, which selects read_off.
                boolean hasChosen = ViewDataBinding.safeUnbox(viewModelHasChosen != null ? (Boolean) viewModelHasChosen.getValue() : null);
                if (hasChosenDirty != 0) {
                    if (hasChosen) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                roundButtonColor = ViewDataBinding.getColorFromResource(butCancel,
                        hasChosen ? R.color.apply_on : R.color.read_off);
            } else {
                // This 0 is never applied, because the tint is set only under the same 0x13 mask.
                roundButtonColor = 0;
            }

            long allChosenDirty = dirtyFlags & 0x15L;
            if (allChosenDirty != 0) {
                LiveData viewModelAllChosen;
                if (viewModel != null) {
                    viewModelAllChosen = viewModel.getChecked();
                } else {
                    viewModelAllChosen = null;
                }
                updateLiveDataRegistration(2, viewModelAllChosen);
                boolean allChosen = ViewDataBinding.safeUnbox(viewModelAllChosen != null ? (Boolean) viewModelAllChosen.getValue() : null);
                if (allChosenDirty != 0) {
                    if (allChosen) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                imageArrowDrawable = AppCompatResources.getDrawable(imageArrow.getContext(),
                        allChosen ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            } else {
                imageArrowDrawable = null;
            }

            long editingDirty = dirtyFlags & 0x19L;
            if (editingDirty != 0) {
                LiveData viewModelEditing;
                if (viewModel != null) {
                    viewModelEditing = viewModel.getSelected();
                } else {
                    viewModelEditing = null;
                }
                updateLiveDataRegistration(3, viewModelEditing);
                boolean editing = ViewDataBinding.safeUnbox(viewModelEditing != null ? (Boolean) viewModelEditing.getValue() : null);
                if (editingDirty != 0) {
                    if (editing) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A false or missing editing value gives GONE, so the hint takes no space.
                layoutHintVisibility = editing ? View.VISIBLE : View.GONE;
            } else {
                layoutHintVisibility = 0;
            }
        } else {
            layoutHintVisibility = 0;
            roundButtonColor = 0;
            imageArrowDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butCancel, roundButtonColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.layoutHint.setVisibility(layoutHintVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutAction.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageArrow, imageArrowDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, matching the registration numbers used above. An
        // unknown slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeViewModelEditing((androidx.lifecycle.MutableLiveData) object, fieldId);
                }
                return onChangeViewModelAllChosen((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            return onChangeViewModelHasChosen((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return onChangeViewModel((MeansLikePraisePinViewModel) object, fieldId);
    }
}
