/*
 * Drives a two-panel screen from a SupCatchViewModel: two Boolean LiveData values from the view
 * model pick which panel is visible, the colours of two text views and the label on an action text
 * view, while two click listeners route taps back to the view model. Changes arrive through
 * onFieldChange, which maps each observed slot to a dirty bit. executeBindings reads and clears
 * those bits under the lock and refreshes only the views whose inputs changed. Bit 0x1 is the view
 * model, 0x2 the following LiveData, 0x4 the video toggle LiveData and 0x8 the first full bind.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SupCatchViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class SupCatchBindingImpl extends SupCatchBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Indexes 7 to 14 of the binding array are resolved by view id through this table; indexes
        // 0 to 6 are the views tagged in the layout.
        viewsWithIds.put(R.id.cl_top, 7);
        viewsWithIds.put(R.id.tv_title, 8);
        viewsWithIds.put(R.id.ll_all_read, 9);
        viewsWithIds.put(R.id.ll_one, 10);
        viewsWithIds.put(R.id.ll_msg, 11);
        viewsWithIds.put(R.id.tv_msg, 12);
        viewsWithIds.put(R.id.ll_two, 13);
        viewsWithIds.put(R.id.view_pager, 14);
    }

    private final LinearLayout rootLayout;
    private final ImageView imageAction;
    private final TextView textAction;
    private final QMUIRoundLinearLayout layoutOne;
    private final QMUIRoundLinearLayout layoutTwo;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;

    // dirty flag
    private long dirtyFlags = -1L;

    public SupCatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size, one slot for each index from 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private SupCatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed field slots: 0 for the view model, 1 and 2 for the
        // LiveData values registered in executeBindings.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[7]
                , (QMUIRoundLinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (QMUIRoundButton) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (QMUIViewPager) bindings[14]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageAction = (ImageView) bindings[1];
        this.imageAction.setTag(null);
        this.textAction = (TextView) bindings[2];
        this.textAction.setTag(null);
        this.layoutOne = (QMUIRoundLinearLayout) bindings[4];
        this.layoutOne.setTag(null);
        this.layoutTwo = (QMUIRoundLinearLayout) bindings[6];
        this.layoutTwo.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new PositionClickListener(this, 2);
        firstClickListener = new PositionClickListener(this, 1);
        // invalidateAll replaces the all-ones initial value with 0x8, so the first pass takes the
        // full-bind branch.
        invalidateAll();
    }

    private boolean onChangeViewModel(SupCatchViewModel model, int fieldId) {
        // Field id 0 stands for a change to the whole object; other property ids return false, so
        // no rebind is requested for them.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEditMode(androidx.lifecycle.MutableLiveData<Boolean> editMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 2 holds the video toggle LiveData, so its changes raise 0x4 and reach the
                // label branch in executeBindings.
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstTabSelected(androidx.lifecycle.MutableLiveData<Boolean> firstTabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 1 holds the following LiveData; 0x2 routes its changes to the panel and
                // colour branch.
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // Position 1 comes from the image listener and calls closeActivity; position 2 comes from
        // the text listener and calls toggleVideoOpta. Other positions, or a null view model,
        // leave the tap with no effect.
        switch (position) {
            case 1:
                SupCatchViewModel viewModel_closeActivity = this.viewModel;
                if (viewModel_closeActivity != null) {
                    viewModel_closeActivity.closeActivity();
                }
                break;
            case 2:
                SupCatchViewModel viewModel_toggleVideoOpta = this.viewModel;
                if (viewModel_toggleVideoOpta != null) {
                    viewModel_toggleVideoOpta.toggleVideoOpta();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts; any other returns false.
        if (24 == variableId) {
            setViewModel((SupCatchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void setViewModel(SupCatchViewModel ViewModel) {
        // Registering slot 0 first lets later property changes of the view model come back through
        // onFieldChange as bit 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets a fresh bit and causes another pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SupCatchViewModel model = this.viewModel;
        String editText = null;
        int layoutOneVisibility = 0;
        int layoutTwoVisibility = 0;
        int titleTextColor = 0;
        int emptyTextColor = 0;
        if ((0xfL & dirty) != 0L) {
            // 0xb is 0x1, 0x2 and 0x8, so a new view model, a change to the following value or the
            // first bind all recompute the panel state.
            long tabDirty = dirty & 0xbL;
            if (tabDirty != 0L) {
                LiveData tabData;
                if (model != null) {
                    tabData = model.getFollowingLive();
                } else {
                    tabData = null;
                }
                // Registering slot 1 on every recompute moves the observer to whichever LiveData
                // the current view model returns; with no view model, null is registered.
                updateLiveDataRegistration(1, tabData);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData selects the second panel.
                boolean firstTabSelected = ViewDataBinding.safeUnbox(tabData != null ? (Boolean) tabData.getValue() : null);
                if (tabDirty != 0L) {
                    if (firstTabSelected) {
                        dirty = dirty | 0x20L | 0x80L | 0x200L | 8192L;
                    } else {
                        dirty = dirty | 0x10L | 0x40L | 0x100L | 4096L;
                    }
                }
                emptyTextColor = firstTabSelected ? ViewDataBinding.getColorFromResource(emptyText, R.color.fan_off)
                        : ViewDataBinding.getColorFromResource(emptyText, R.color.fan_on);
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so one panel shows while the other
                // keeps its space. Example: a true value gives layoutOne 0 and layoutTwo 4, the
                // title in fan_on and the empty text in fan_off.
                layoutOneVisibility = firstTabSelected ? 0 : 4;
                layoutTwoVisibility = firstTabSelected ? 4 : 0;
                titleTextColor = firstTabSelected ? ViewDataBinding.getColorFromResource(titleText, R.color.fan_on)
                        : ViewDataBinding.getColorFromResource(titleText, R.color.fan_off);
            }
            // 0xd is 0x1, 0x4 and 0x8, so the label is recomputed for a new view model, a toggle
            // change or the first bind.
            long editDirty = dirty & 0xdL;
            if (editDirty != 0L) {
                LiveData editData;
                if (model != null) {
                    editData = model.getVideoToggleLive();
                } else {
                    editData = null;
                }
                updateLiveDataRegistration(2, editData);
                boolean editing = ViewDataBinding.safeUnbox(editData != null ? (Boolean) editData.getValue() : null);
                if (editDirty != 0L) {
                    dirty |= editing ? 2048L : 1024L;
                }
                // The label is one of two fixed strings chosen by the toggle value; a null value
                // picks the second.
                editText = editing ? "\u53d6\u6d88" : "\u7ba1\u7406";
            }
        }
        // Click listeners are attached only on the full bind, since they do not change afterwards.
        if ((8L & dirty) != 0L) {
            imageAction.setOnClickListener(firstClickListener);
            textAction.setOnClickListener(secondClickListener);
        }
        // editText stays null when its inputs are clean, so this guard, matching editDirty's mask,
        // keeps unrelated passes from clearing the label.
        if ((0xdL & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textAction, editText);
        }
        // Same mask as tabDirty, so the default visibilities and colour values of 0 are never
        // applied on a pass that skipped the computation.
        if ((dirty & 0xbL) != 0L) {
            layoutOne.setVisibility(layoutOneVisibility);
            layoutTwo.setVisibility(layoutTwoVisibility);
            titleText.setTextColor(titleTextColor);
            emptyText.setTextColor(emptyTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model, 1 the following LiveData and 2 the video toggle LiveData; any
        // other slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeEditMode((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            return onChangeFirstTabSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return onChangeViewModel((SupCatchViewModel) object, fieldId);
    }
}
