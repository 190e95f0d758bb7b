/*
 * Binds a DdLikeViewModel to a two-tab screen. Each tab's indicator switches between VISIBLE and
 * INVISIBLE and its label between the fan_on and fan_off colors, while mboundView2 shows one of
 * two strings chosen by the managing state. LiveData observers and setViewModel OR bits into
 * mDirtyFlags, and executeBindings takes and clears them under the lock, re-reads only the
 * LiveData whose mask was hit, and applies the results. Clicks on mboundView1 and mboundView2 go
 * through handleItemClick to onImageClick and onManageClick. With no view model, every state reads
 * as false.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;

public class ActivityDdLikeBindingImpl extends ActivityDdLikeBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 13 are views that carry only an id; the bound views take slots 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll_one, 9);
        sViewsWithIds.put(R.id.ll_two, 10);
        sViewsWithIds.put(R.id.ll_ping, 11);
        sViewsWithIds.put(R.id.tv_ping, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4 and mboundView6 are the indicators that tabOneSelected and tabTwoSelected show
     * or hide, and mboundView2 is both clickable and labelled by managing.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView4;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView6;
    /**
     * mCallback3 carries id 1, for mboundView1 and onImageClick; mCallback4 carries id 2, for
     * mboundView2 and onManageClick.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDdLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array from root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDdLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        mCallback3 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 alone is enough, because every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 tabTwoSelected, handled by onChangeFlagOne, then 1 the view model, 2
        // tabOneSelected and 3 managing.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagOne((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.DdLikeViewModel) object, fieldId);
            case 2 :
                return onChangeFlagFour((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeFlagEight((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.DdLikeViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the whole view model, triggers a rebind; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 appears only in mask 0x13, so only tab two's indicator and countText color refresh.
     */
    private boolean onChangeFlagOne(androidx.lifecycle.MutableLiveData<Boolean> ViewModelFlagOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x16, so only tab one's indicator and titleText color refresh.
     */
    private boolean onChangeFlagFour(androidx.lifecycle.MutableLiveData<Boolean> ViewModelFlagFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x1a, so only mboundView2's text refreshes.
     */
    private boolean onChangeFlagEight(androidx.lifecycle.MutableLiveData<Boolean> ViewModelFlagEight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change made during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.DdLikeViewModel viewModel = mViewModel;
        int tabTwoTextColor = 0;
        int tabTwoIndicatorVisibility = 0;
        int tabOneIndicatorVisibility = 0;
        java.lang.String manageText = null;
        int tabOneTextColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: tabTwoSelected becomes true, so onFieldChange(0) sets 0x1. 0x1 & 0x13 is
            // nonzero while 0x16 and 0x1a miss, so mboundView6 becomes VISIBLE, countText takes
            // fan_on, and nothing else is touched.
            if ((dirtyFlags & 0x13L) != 0) {
                LiveData<Boolean> viewModelTabTwoSelected = null;
                if (viewModel != null) {
                    viewModelTabTwoSelected = viewModel.getTabTwoSelected();
                }
                // Re-points the slot 0 observer at the current LiveData, so an old view model's
                // LiveData is no longer watched.
                updateLiveDataRegistration(0, viewModelTabTwoSelected);
                // A null LiveData or a null value counts as false, which gives INVISIBLE and
                // fan_off.
                boolean tabTwoSelected = ViewDataBinding.safeUnbox(viewModelTabTwoSelected != null ? viewModelTabTwoSelected.getValue() : null);
                dirtyFlags |= tabTwoSelected ? 0x1000L | 0x4000L : 0x800L | 0x2000L;
                tabTwoTextColor = tabTwoSelected ? ViewDataBinding.getColorFromResource(countText, R.color.fan_on) : ViewDataBinding.getColorFromResource(countText, R.color.fan_off);
                tabTwoIndicatorVisibility = tabTwoSelected ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<Boolean> viewModelTabOneSelected = null;
                if (viewModel != null) {
                    viewModelTabOneSelected = viewModel.getTabOneSelected();
                }
                updateLiveDataRegistration(2, viewModelTabOneSelected);
                // The same null-to-false rule applies, so a missing tabOneSelected hides
                // mboundView4.
                boolean tabOneSelected = ViewDataBinding.safeUnbox(viewModelTabOneSelected != null ? viewModelTabOneSelected.getValue() : null);
                dirtyFlags |= tabOneSelected ? 0x40L | 0x100L : 0x20L | 0x80L;
                tabOneIndicatorVisibility = tabOneSelected ? View.VISIBLE : View.INVISIBLE;
                tabOneTextColor = tabOneSelected ? ViewDataBinding.getColorFromResource(titleText, R.color.fan_on) : ViewDataBinding.getColorFromResource(titleText, R.color.fan_off);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelManaging = null;
                if (viewModel != null) {
                    viewModelManaging = viewModel.getManaging();
                }
                updateLiveDataRegistration(3, viewModelManaging);
                // managing picks the first string and otherwise the second; null counts as not
                // managing.
                boolean managing = ViewDataBinding.safeUnbox(viewModelManaging != null ? viewModelManaging.getValue() : null);
                dirtyFlags |= managing ? 0x400L : 0x200L;
                manageText = managing ? "\u53d6\u6d88" : "\u7ba1\u7406";
            }
        }
        // Click listeners are attached only on a full rebind, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Applied after every value is computed, and only when managing, the view model or a
            // full rebind is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, manageText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView4.setVisibility(tabOneIndicatorVisibility);
            this.titleText.setTextColor(tabOneTextColor);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView6.setVisibility(tabTwoIndicatorVisibility);
            this.countText.setTextColor(tabTwoTextColor);
        }
    }
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.vallavel.gaogao.viewmodel.DdLikeViewModel viewModel = mViewModel;

        // The ids match mCallback3 (1) and mCallback4 (2). Any other id is ignored, and a null
        // view model makes a click do nothing.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onManageClick();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImageClick();
                }
                break;
            }
        }
    }
    public void setViewModel(com.vallavel.gaogao.viewmodel.DdLikeViewModel ViewModel) {
        // Moves the slot 1 observer to the new view model; passing null only drops the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three LiveData masks, so each LiveData is re-read and
            // re-registered from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false and changes nothing.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.DdLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
