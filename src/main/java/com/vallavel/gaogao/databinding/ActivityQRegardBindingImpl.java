/*
 * Binds a QRegardViewModel to a screen's views. The enabled flag switches one label between two
 * literal strings, and the loading flag decides which of two panels is visible and swaps two text
 * colors. Setting the view model, or a change in either LiveData, sets a bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes a snapshot of the bits,
 * clears them and updates only the views whose inputs changed. Two PositionClickListener instances
 * send taps on the read-all icon and label to handleItemClick, which calls close or toggleEnabled
 * on whatever view model is set at click time.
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
import com.vallavel.gaogao.viewmodel.QRegardViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ActivityQRegardBindingImpl extends ActivityQRegardBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but are only kept for the base class get fixed slots 7–14 in the
        // array mapBindings fills. Slots 0–6 go to the tagged views the constructor reads
        // directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll_all_read, 9);
        sViewsWithIds.put(R.id.ll_one, 10);
        sViewsWithIds.put(R.id.ll_msg, 11);
        sViewsWithIds.put(R.id.tv_msg, 12);
        sViewsWithIds.put(R.id.ll_two, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Only views that executeBindings or the click wiring writes to are kept here. The id-mapped
     * views go to the super constructor instead.
     */
    private final ImageView ivReadAll;
    private final TextView tvReadAll;
    private final QMUIRoundLinearLayout llOne;
    private final QMUIRoundLinearLayout llTwo;
    // listeners
    private final android.view.View.OnClickListener clickListenerTwo;
    /**
     * Built once in the constructor and reused on every full rebind, so no listener object is
     * allocated per pass.
     */
    private final android.view.View.OnClickListener clickListenerOne;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityQRegardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the length of the view array: tagged slots 0–6 plus id-mapped slots 7–14. Raising
        // an index in sViewsWithIds past 14 would need this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityQRegardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding uses: 0 for the view model, 1 for
        // loadingLive and 2 for enabledLive. These match the cases in onFieldChange.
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
        // Each captured view's binding tag is cleared right after its cast, leaving the root as
        // the only tagged view, via setRootTag.
        this.rootLayout.setTag(null);
        this.ivReadAll = (ImageView) bindings[1];
        this.ivReadAll.setTag(null);
        this.tvReadAll = (TextView) bindings[2];
        this.tvReadAll.setTag(null);
        this.llOne = (QMUIRoundLinearLayout) bindings[4];
        this.llOne.setTag(null);
        this.llTwo = (QMUIRoundLinearLayout) bindings[6];
        this.llTwo.setTag(null);
        this.textFirst.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerTwo = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        clickListenerOne = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone is enough because both computation masks, 0xd and
            // 0xb, contain it, so a full invalidate recomputes every bound value and reattaches
            // the listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit is a recorded change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            setViewModel((QRegardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(QRegardViewModel viewModel) {
        // Moves the slot 0 observer to the new object, so whole-object notifications from it reach
        // onFieldChange case 0. Passing null drops the observer.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 lies in both 0xd and 0xb, so a new view model makes the next pass re-read
            // and re-register both LiveData fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class a rebind is needed, and false ignores the event.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((QRegardViewModel) object, fieldId);
            case 1:
                return onChangeLiveDataIndex1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeLiveDataIndex2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(QRegardViewModel viewModel, int fieldId) {
        // Field id 0 is the whole-object notification. Any single-property id returns false and
        // causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 lies only in mask 0xd, so a new enabled value redoes the label text and leaves the
     * panels and colors alone.
     */
    private boolean onChangeLiveDataIndex2(androidx.lifecycle.MutableLiveData<Boolean> viewModelEnabledLive, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 lies only in mask 0xb, so a new loading value redoes the panel visibility and colors
     * but not the label.
     */
    private boolean onChangeLiveDataIndex1(androidx.lifecycle.MutableLiveData<Boolean> viewModelLoadingLive, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QRegardViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelLoadingLive = null;
        Boolean viewModelLoadingLiveGet = null;
        boolean viewModelLoadingLiveGetBoolean = false;
        LiveData<Boolean> viewModelEnabledLive = null;
        Boolean viewModelEnabledLiveGet = null;
        boolean viewModelEnabledLiveGetBoolean = false;
        java.lang.String viewModelEnabledLiveGetBooleanViewModelEnabledTvReadAll = null;
        int llOneVisibility = 0;
        int llTwoVisibility = 0;
        int textFirstColor = 0;
        int textThirdColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: if only loadingLive changed, flags are 0x2, and 0x2 & 0xd is 0, so this
            // block is skipped. 0x2 & 0xb is 0x2, so the loading block below runs.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledLive
                    viewModelEnabledLive = viewModel.getEnabledLive();
                }
                // Registers slot 2 even when the value is null. With no view model this drops any
                // earlier enabledLive observer.
                updateLiveDataRegistration(2, viewModelEnabledLive);

                if (viewModelEnabledLive != null) {
                    // read viewModel.enabledLive.getValue()
                    viewModelEnabledLiveGet = viewModelEnabledLive.getValue();
                }

                // safeUnbox turns a missing value into false, so with no view model or no value
                // posted yet the label gets the second string.
                viewModelEnabledLiveGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledLiveGet);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelEnabledLiveGetBoolean) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.enabledLive.getValue() ? "取消" : "管理"
                viewModelEnabledLiveGetBooleanViewModelEnabledTvReadAll = ((viewModelEnabledLiveGetBoolean) ? ("取消") : ("管理"));
            }

            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingLive
                    viewModelLoadingLive = viewModel.getLoadingLive();
                }
                updateLiveDataRegistration(1, viewModelLoadingLive);

                if (viewModelLoadingLive != null) {
                    // read viewModel.loadingLive.getValue()
                    viewModelLoadingLiveGet = viewModelLoadingLive.getValue();
                }

                // A null loading value also unboxes to false. That makes llOne INVISIBLE, llTwo
                // VISIBLE, textFirst fan_off and textThird fan_on.
                viewModelLoadingLiveGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveGet);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelLoadingLiveGetBoolean) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                    }
                }

                // read viewModel.loadingLive.getValue() ? @color/fan_off : @color/fan_on
                textThirdColor = ((viewModelLoadingLiveGetBoolean) ? (androidx.databinding.
                        ViewDataBinding.getColorFromResource(textThird, R.color.fan_off)) : (androidx.databinding.ViewDataBinding.getColorFromResource(textThird, R.color.fan_on)));
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelLoadingLiveGetBoolean) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.loadingLive.getValue() ? View.VISIBLE : View.INVISIBLE
                llOneVisibility = ((viewModelLoadingLiveGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read viewModel.loadingLive.getValue() ? View.INVISIBLE : View.VISIBLE
                llTwoVisibility = ((viewModelLoadingLiveGetBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read viewModel.loadingLive.getValue() ? @color/fan_on : @color/fan_off
                textFirstColor = ((viewModelLoadingLiveGetBoolean) ? (androidx.databinding.
                        ViewDataBinding.getColorFromResource(textFirst, R.color.fan_on)) : (androidx.databinding.ViewDataBinding.getColorFromResource(textFirst, R.color.fan_off)));
            }
        }

        // Listeners are attached only on a full invalidate. They read this.viewModel when clicked, so
        // a later setViewModel needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivReadAll.setOnClickListener(clickListenerOne);
            this.tvReadAll.setOnClickListener(clickListenerTwo);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on the same 0xd mask that computed the string, so the label is never written
            // with the null initial value unless that block ran.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadAll, viewModelEnabledLiveGetBooleanViewModelEnabledTvReadAll);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // INVISIBLE rather than GONE keeps the hidden panel's space in the layout, so
            // switching panels does not shift the views around them.
            this.llOne.setVisibility(llOneVisibility);
            this.llTwo.setVisibility(llTwoVisibility);
            this.textFirst.setTextColor(textFirstColor);
            this.textThird.setTextColor(textThirdColor);
        }
    }

    @Override
    public final void handleItemClick(int id, View view) {
        // this.viewModel is read at click time, so a tap before any setViewModel does nothing
        // instead of failing.
        switch (id) {
            case 1: {
                QRegardViewModel cViewModel = this.viewModel;
                // viewModel != null
                boolean cViewModelJavaLangObjectNull = false;

                cViewModelJavaLangObjectNull = (cViewModel) != (null);
                if (cViewModelJavaLangObjectNull) {
                    cViewModel.close();
                }
                break;
            }
            case 2: {
                QRegardViewModel cViewModel = this.viewModel;
                // viewModel != null
                boolean cViewModelJavaLangObjectNull = false;

                cViewModelJavaLangObjectNull = (cViewModel) != (null);
                if (cViewModelJavaLangObjectNull) {
                    cViewModel.toggleEnabled();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loadingLive
        flag 2 (0x4L): viewModel.enabledLive
        flag 3 (0x8L): null
    flag mapping end*/
}
