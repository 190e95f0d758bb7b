/*
 * Binds a DiscussProblemVModel to a search-and-list layout. The keyword goes both ways through
 * etKey, the select-all LiveData tints butCancel, the toggle LiveData picks the icon, and
 * loadingState8 swaps llSearch with leftPanel. Each change callback and setViewModel set one bit
 * in dirtyFlags. executeBindings takes those bits under the lock, recomputes only the values their
 * masks hit and writes them into the views. A click on footerPanel reaches handleItemClick, which
 * calls toggleSelectAll.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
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
import com.vallavel.gaogao.viewmodel.DiscussProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

/**
 * Slot 0 observes the view model and slots 1 to 3 its select-all, toggle and loading LiveData;
 * executeBindings and onFieldChange use the same slot numbers and must stay in step.
 */
public class DiscussProblemBindingImpl extends DiscussProblemBinding implements PositionClickListener.PositionClickCallback {

    /**
     * With no included layouts, only the two views below are looked up by id when the root is
     * mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * These views are held here rather than on the base binding: leftPanel shows only while
     * loading, footerPanel takes the click listener and iconView shows the toggle drawable.
     */
    private final LinearLayout leftPanel;
    private final LinearLayout footerPanel;
    private final ImageView iconView;
    private final View.OnClickListener footerClickListener;
    /**
     * Edits in etKey go to setKeyword; with no view model they stay only in the field.
     */
    private InverseBindingListener inputBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // two-way binding: push the edited text back to viewModel.searchKey
            String inputTextAString = TextViewBindingAdapter.getTextString(DiscussProblemBindingImpl.this.etKey);
            // Read once into a local so that the null check and the call use the same reference.
            DiscussProblemVModel viewModel = DiscussProblemBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setKeyword(inputTextAString);
            }
        }
    };

    // 0x1: viewModel, 0x2: viewModel enabled, 0x4: viewModel checked, 0x8: viewModel visible,
    // 0x10: viewModel searchKey, 0x20: rebind everything
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to indices 7 and 8, which the constructor casts to the SwipeRefreshLayout
        // and the RecyclerView.
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public DiscussProblemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine view slots, 0 to 8, are mapped from the root, and the constructor below reads each
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiscussProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed slots that onFieldChange handles.
        super(bindingComponent, root, 4
            , (QMUIRoundButton) bindings[6]
            , (DelEditText) bindings[2]
            , (LinearLayout) bindings[0]
            , (QMUIRoundLinearLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            );
        // Clears the lookup tags from the mapped views once they are held in fields.
        this.butCancel.setTag(null);
        this.etKey.setTag(null);
        this.container.setTag(null);
        this.llSearch.setTag(null);
        this.leftPanel = (LinearLayout) bindings[3];
        this.leftPanel.setTag(null);
        this.footerPanel = (LinearLayout) bindings[4];
        this.footerPanel.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        this.footerClickListener = new PositionClickListener(this, 1);
        // Replaces the initial -1, which has every bit set, with the full-rebind bit, so the first
        // pass computes every value and attaches the watcher and the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so bits set from another thread are seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // id of the viewModel variable
        if (24 == variableId) {
            setViewModel((DiscussProblemVModel) variable);
        }
        else {
            // Any other id is left to the caller, which learns of it through the false result.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets changes that arrive during the view
        // updates set new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelSearchKey = null;
        DiscussProblemVModel viewModel = this.viewModel;
        int submitButtonColor = 0;
        Drawable checkedDrawable = null;
        int leftPanelVisibility = 0;
        int roundLayoutVisibility = 0;

        // 0x3f spans bits 0 to 5; with none of them set, nothing is recomputed and every apply
        // check below fails.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is view model, keyword or full rebind. onChangeViewModel with field id 8
            // sets 0x10, and 0x10 & 0x31 is nonzero while 0x10 & 0x23, 0x25 and 0x29 are zero, so
            // only the etKey text is read and written.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchKey
                    viewModelSearchKey = viewModel.getKeyword();
                }
            }

            if ((dirtyFlags & 0x23L) != 0) {
                LiveData<Boolean> viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getSelectAllState();
                }
                // Registering slot 1 again here keeps it on whatever LiveData the current view
                // model returns, and its changes come back through onChangeViewModelEnabled.
                updateLiveDataRegistration(1, viewModelEnabled);

                // safeUnbox yields false for a missing LiveData or a null value, so with no view
                // model the button uses read_off.
                boolean enabled = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                if((dirtyFlags & 0x23L) != 0) {
                    if(enabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                submitButtonColor = ViewDataBinding.getColorFromResource(this.butCancel,
                        enabled ? R.color.orange_ti : R.color.read_off);
            }

            if ((dirtyFlags & 0x25L) != 0) {
                LiveData<Boolean> viewModelChecked = null;
                if (viewModel != null) {
                    viewModelChecked = viewModel.getToggleState();
                }
                // Slot 2 follows the toggle LiveData, whose changes come back through
                // onChangeViewModelChecked.
                updateLiveDataRegistration(2, viewModelChecked);

                boolean checked = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
                if ((dirtyFlags & 0x25L) != 0) {
                    if(checked) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                checkedDrawable = AppCompatResources.getDrawable(this.iconView.getContext(),
                        checked ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }

            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getLoadingState8();
                }
                // Slot 3 follows loadingState8, whose changes come back through
                // onChangeViewModelVisible.
                updateLiveDataRegistration(3, viewModelVisible);

                boolean visible = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(visible) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // When loading is true, leftPanel is visible and llSearch is gone; when false, the
                // reverse, so exactly one of the two is set visible.
                leftPanelVisibility = visible ? View.VISIBLE : View.GONE;
                roundLayoutVisibility = visible ? View.GONE : View.VISIBLE;
            }
        }

        // The apply masks equal the compute masks, so each view is written only when its value was
        // just computed, never with the zero or null defaults.
        if ((dirtyFlags & 0x23L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butCancel, submitButtonColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etKey, viewModelSearchKey);
        }
        // Only full-rebind passes attach the watcher and the listener, so they are not added again
        // on every change.
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher carries inputBindingListener, so each text change in etKey calls
            // setKeyword.
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, inputBindingListener);
            this.footerPanel.setOnClickListener(footerClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.llSearch.setVisibility(roundLayoutVisibility);
            this.leftPanel.setVisibility(leftPanelVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, checkedDrawable);
        }
    }

    @Override
    public final void handleItemClick(int sourceId, View view) {
        DiscussProblemVModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.toggleSelectAll();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd: bit 5 is in every mask, so it alone forces every
                // value to be recomputed and every view to be written.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public void setViewModel(DiscussProblemVModel viewModel) {
        // Slot 0 now observes the new view model, so its property changes reach onChangeViewModel;
        // bit 0 then makes the next pass recompute everything from it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces variable 24 and schedules a binding pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    private boolean onChangeViewModel(DiscussProblemVModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0 and refreshes every view, while field id 8 sets bit 4, which only
        // the keyword masks include; other ids return false and mark nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // the searchKey property changed
            case 8: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A toggle change sets bit 2, so only the icon is recomputed.
     */
    private boolean onChangeViewModelChecked(MutableLiveData<Boolean> ViewModelChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A select-all change sets bit 1, so only the button tint is recomputed.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A loading change sets bit 3, so only the two visibilities are recomputed.
     */
    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slot numbers used at registration; true tells the base class
        // that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DiscussProblemVModel) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelChecked((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
}
