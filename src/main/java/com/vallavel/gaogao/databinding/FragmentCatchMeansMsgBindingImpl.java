/*
 * Binds a screen with a search field, two round buttons, a select-all check image and empty and
 * retry layouts to a MeansCatchMsgVModel. The view model sits in observable slot 0 and three of
 * its LiveData values in slots 1 to 3; onFieldChange turns each notification into a dirty bit.
 * executeBindings copies and clears those bits, reads only the values whose bits are set,
 * re-registers the LiveData and writes the affected views. Edits to the search field flow back
 * through editTextListener into setSearchText, and taps on layoutRetry reach handleItemClick,
 * which calls toggleChooseAll.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel;
import com.torverio.base.binding.RoundButtonBindings;

public class FragmentCatchMeansMsgBindingImpl extends FragmentCatchMeansMsgBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 and 10 of the bindings array hold the refresh layout and the list, which carry no
     * expressions but are still passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    // views
    private final android.widget.LinearLayout layoutEmpty;
    private final android.widget.LinearLayout layoutRetry;
    private final android.widget.ImageView imageCheck;
    /**
     * Created with id 1 and attached to layoutRetry on a full rebind.
     */
    private final android.view.View.OnClickListener clickListener;

    // writes the edited search text back to the view model
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etKey);
            MeansCatchMsgVModel viewModel = FragmentCatchMeansMsgBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setSearchText(callbackArg_0);

            }
        }
    };

    // 0x1 viewModel, 0x2 hasChosen, 0x4 allChosen, 0x8 editing, 0x10 search text, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public FragmentCatchMeansMsgBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // 11 matches the indices 0 to 10 read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCatchMeansMsgBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 observable slots: the view model in 0 and the three LiveData objects registered in
        // executeBindings in 1 to 3.
        super(bindingComponent, root, 4
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
                , (com.torverio.base.widget.DelEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        );
        this.butDelete.setTag(null);
        this.butRead.setTag(null);
        this.etKey.setTag(null);
        this.linearContainer.setTag(null);
        this.llSearch.setTag(null);
        this.llNext.setTag(null);
        this.layoutEmpty = (android.widget.LinearLayout) bindings[4];
        this.layoutEmpty.setTag(null);
        this.layoutRetry = (android.widget.LinearLayout) bindings[5];
        this.layoutRetry.setTag(null);
        this.imageCheck = (android.widget.ImageView) bindings[6];
        this.imageCheck.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Queues the first pass with bit 0x20, which lies inside every mask tested in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Field id 0 marks the whole view model dirty (0x1), which every read and write mask includes;
     * field id 8 sets only 0x10, so just etKey is rewritten.
     */
    private boolean onChangeViewModel(MeansCatchMsgVModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 notifications set 0x4, which reaches only the check image through mask 0x25.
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
     * Slot 1 notifications set 0x2, which reaches only the two button tints through mask 0x23.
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
     * Slot 3 notifications set 0x8, which reaches the three visibilities through mask 0x29.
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
        // Only id 24 is accepted; any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type makes the cast throw ClassCastException.
        if (24 == variableId) {
            setViewModel((MeansCatchMsgVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits rather than adding, since 0x20 alone already passes every
            // mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public void setViewModel(MeansCatchMsgVModel viewModel) {
        // Registering in slot 0 replaces any earlier view model's observer; bit 0x1 then makes
        // every LiveData be read and re-registered from the new object.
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
            // True while any dirty bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from layoutRetry's listener; nothing is done when no view model is set.
     */
    @Override
    public final void handleItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel viewModel = this.viewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;


        // The position argument is ignored, since the only listener here uses id 1. viewModel is
        // read once, so the null check and the call see the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleChooseAll();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so notifications arriving mid-pass set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeansCatchMsgVModel viewModel = this.viewModel;
        String viewModelSearchText;
        int roundButtonSecondColor;
        Drawable imageCheckDrawable;
        int editingHiddenVisibility;
        int roundButtonFirstColor;
        int editingShownVisibility;

        // 0x3f covers all six dirty bits; the defaults in the else branch are never written out,
        // because every write mask below lies inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.searchText
            viewModelSearchText = (dirtyFlags & 0x31L) != 0 && viewModel != null ? viewModel.getSearchText() : null;

            long hasChosenDirty = dirtyFlags & 0x23L;
            if (hasChosenDirty != 0) {
                LiveData viewModelHasChosen;
                if (viewModel != null) {
                    viewModelHasChosen = viewModel.getAllSelectedLiveData();
                } else {
                    viewModelHasChosen = null;
                }
                // Points slot 1 at whatever LiveData the view model now returns from
                // getAllSelectedLiveData; null removes the slot's observer.
                updateLiveDataRegistration(1, viewModelHasChosen);
                // safeUnbox turns a missing LiveData or a null value into false.
                boolean hasChosen = ViewDataBinding.safeUnbox(viewModelHasChosen != null ? (Boolean) viewModelHasChosen.getValue() : null);
                if (hasChosenDirty != 0) {
                    if (hasChosen) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Example: a true value tints butRead with apply_on and butDelete with orange_ti;
                // false, including a null view model, tints both with read_off.
                roundButtonSecondColor = hasChosen ? ViewDataBinding.getColorFromResource(butRead, R.color.apply_on)
                        : ViewDataBinding.getColorFromResource(butRead, R.color.read_off);
                roundButtonFirstColor = ViewDataBinding.getColorFromResource(butDelete,
                        hasChosen ? R.color.orange_ti : R.color.read_off);
            } else {
                roundButtonFirstColor = 0;
                roundButtonSecondColor = 0;
            }

            long allChosenDirty = dirtyFlags & 0x25L;
            if (allChosenDirty != 0) {
                LiveData viewModelAllChosen;
                if (viewModel != null) {
                    viewModelAllChosen = viewModel.getEditModeLiveData();
                } else {
                    viewModelAllChosen = null;
                }
                // Slot 2 now observes getEditModeLiveData, so its changes arrive through
                // onChangeViewModelAllChosen.
                updateLiveDataRegistration(2, viewModelAllChosen);
                boolean allChosen = ViewDataBinding.safeUnbox(viewModelAllChosen != null ? (Boolean) viewModelAllChosen.getValue() : null);
                if (allChosenDirty != 0) {
                    if (allChosen) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // true shows ct_tr_chose_on; false or absent shows ct_tr_chose_off.
                imageCheckDrawable = AppCompatResources.getDrawable(imageCheck.getContext(),
                        allChosen ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            } else {
                imageCheckDrawable = null;
            }

            long editingDirty = dirtyFlags & 0x29L;
            if (editingDirty != 0) {
                LiveData viewModelEditing;
                if (viewModel != null) {
                    viewModelEditing = viewModel.getLoadingLiveData();
                } else {
                    viewModelEditing = null;
                }
                // Slot 3 now observes getLoadingLiveData, so its changes arrive through
                // onChangeViewModelEditing.
                updateLiveDataRegistration(3, viewModelEditing);
                boolean editing = ViewDataBinding.safeUnbox(viewModelEditing != null ? (Boolean) viewModelEditing.getValue() : null);
                if (editingDirty != 0) {
                    if (editing) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Example: a true value hides llSearch and llNext and shows layoutEmpty; false, or
                // no view model, does the reverse.
                editingHiddenVisibility = editing ? View.GONE : View.VISIBLE;
                editingShownVisibility = editing ? View.VISIBLE : View.GONE;
            } else {
                editingHiddenVisibility = 0;
                editingShownVisibility = 0;
            }
        } else {
            editingHiddenVisibility = 0;
            viewModelSearchText = null;
            editingShownVisibility = 0;
            imageCheckDrawable = null;
            roundButtonSecondColor = 0;
            roundButtonFirstColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // Each write block uses the same mask as the read that computed its values, so a view
            // is written only with a value set in this pass.
            RoundButtonBindings.setBackgroundTint(this.butDelete, roundButtonFirstColor);
            RoundButtonBindings.setBackgroundTint(this.butRead, roundButtonSecondColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // On a full pass the text is set before the watcher is attached below, so this first
            // text does not go back through editTextListener.
            TextViewBindingAdapter.setText(this.etKey, viewModelSearchText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached on each full rebind; from then on text changes in etKey call
            // editTextListener.
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, editTextListener);
            this.layoutRetry.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.llSearch.setVisibility(editingHiddenVisibility);
            this.llNext.setVisibility(editingHiddenVisibility);
            this.layoutEmpty.setVisibility(editingShownVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageCheck, imageCheckDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and 1 to 3 the LiveData objects; any other slot returns false.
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
        return onChangeViewModel((MeansCatchMsgVModel) object, fieldId);
    }
}
