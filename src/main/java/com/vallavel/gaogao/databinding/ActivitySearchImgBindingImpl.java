/*
 * Keeps a search-by-image layout in step with a SearchImgVModel. The model sits in observer slot
 * 1, and its loading and finished LiveData sit in slots 0 and 2, each registered anew in
 * executeBindings. Any change ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, then re-reads only the groups whose masks they hit: 0x13 for
 * loading, 0x16 for finished, 0x1a for label and 0x10 for a full rebind. It then writes text and
 * visibility.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchImgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Two-way binds viewModel.label to etKey, and drives the filter bar, flow and empty views
 * from the loading and finished LiveData values.
 */
public class ActivitySearchImgBindingImpl extends ActivitySearchImgBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 6 to 18 of the 19-entry bindings array. Slots 0 to 5 are views that
        // this class or its base binds directly, without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tv_default, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.img_time, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.but_call, 14);
        sViewsWithIds.put(R.id.img_delete, 15);
        sViewsWithIds.put(R.id.max_scroll, 16);
        sViewsWithIds.put(R.id.flowlayout, 17);
        sViewsWithIds.put(R.id.recycler_hot, 18);
    }

    // views
    private final LinearLayout llTop;
    /**
     * These are the views at binding slots 2, 4 and 5, whose visibility executeBindings sets from
     * loading and finished.
     */
    private final LinearLayout llFilterBar;
    private final QMUIRoundLinearLayout llFlow;
    private final LinearLayout llEmpty;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.label
            //         is viewModel.setLabel((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etKey);
            // Reads the field at event time, so a model swapped in by setViewModel receives later
            // edits; with no model the text is dropped.
            SearchImgVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLabel(((java.lang.String) (text)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySearchImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivitySearchImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observer slot count, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (QMUIRoundButton) bindings[14]
                , (DelEditText) bindings[1]
                , (TagFlowLayout) bindings[17]
                , (ImageView) bindings[6]
                , (ImageView) bindings[15]
                , (ImageView) bindings[3]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[9]
                , (MaxHeightScrollView) bindings[16]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[13]
                , (SwipeRefreshLayout) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
        );
        // Clears the tags that mapBindings used to locate these views, then keeps the four views
        // not held by the base class.
        this.etKey.setTag(null);
        this.imgGoTop.setTag(null);
        this.llTop = (LinearLayout) bindings[0];
        this.llTop.setTag(null);
        this.llFilterBar = (LinearLayout) bindings[2];
        this.llFilterBar.setTag(null);
        this.llFlow = (QMUIRoundLinearLayout) bindings[4];
        this.llFlow.setTag(null);
        this.llEmpty = (LinearLayout) bindings[5];
        this.llEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the bit found in every mask. The assignment drops other bits, since 0x10
            // alone makes the next pass recompute all groups and install searchTextListener.
            mDirtyFlags = 16L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            setViewModel((SearchImgVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SearchImgVModel viewModel) {
        // Moves slot 1 to the new model so its notifications reach onChangeViewModel. The 0x2 bit
        // makes the next pass re-read loading, finished and label.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers follow the registration calls: 0 is loading, 1 is the model, and 2
                // is finished.
                return onChangeLiveDataIndex0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((SearchImgVModel) object, fieldId);
            case 2:
                return onChangeLiveDataIndex2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts for this LiveData slot. It sets 0x1, which only the 0x13 mask
     * contains.
     */
    private boolean onChangeLiveDataIndex0(androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading, int fieldId) {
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
     * Field id 0 sets 0x2, shared by all three group masks, so every group is re-read. Field id 9
     * sets 0x8, which is in the 0x1a mask only, so only the label is re-read and written back to
     * etKey.
     */
    private boolean onChangeViewModel(SearchImgVModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            // label property
            case 9:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which only the 0x16 mask contains, so only llEmpty is updated.
     */
    private boolean onChangeLiveDataIndex2(androidx.lifecycle.MutableLiveData<Boolean> viewModelFinished, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and resets under the lock, so a change arriving mid-pass sets fresh bits
            // and triggers another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchImgVModel viewModel = mViewModel;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGet = null;
        boolean viewModelLoadingGetBoolean = false;
        LiveData<Boolean> viewModelFinished = null;
        Boolean viewModelFinishedGet = null;
        boolean viewModelFinishedGetBoolean = false;
        int imageThirdAndroidVISIBLEImageThirdAndroidGONE = 0;
        int llFlowVisibility = 0;
        int llEmptyVisibility = 0;
        java.lang.String viewModelLabel = null;

        // For example, after a finished change the flags are 0x4: 0x1f matches, 0x13 and 0x1a do
        // not, and 0x16 does. Only finished is read, and only llEmpty changes.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registering on each pass points slot 0 at whatever LiveData the current model
                // returns; with no model the value stays null.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }

                // safeUnbox maps null to false, so an absent model or value shows the not-loading
                // layout.
                viewModelLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModelLoadingGetBoolean) {
                        dirtyFlags |= 0x40L | 0x400L;
                    } else {
                        dirtyFlags |= 0x20L | 0x200L;
                    }
                }

                // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                llFlowVisibility = ((viewModelLoadingGetBoolean) ? (android.view.
                        View.GONE) : (android.view.View.VISIBLE));

                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                imageThirdAndroidVISIBLEImageThirdAndroidGONE = ((viewModelLoadingGetBoolean) ? (android.view.
                        View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.finished
                    viewModelFinished = viewModel.getFinished();
                }
                // finished occupies slot 2, so its changes reach onChangeLiveDataIndex2.
                updateLiveDataRegistration(2, viewModelFinished);

                if (viewModelFinished != null) {
                    // read viewModel.finished.getValue()
                    viewModelFinishedGet = viewModelFinished.getValue();
                }

                // A null value unboxes to false, which hides llEmpty.
                viewModelFinishedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinishedGet);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModelFinishedGetBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.finished.getValue() ? View.VISIBLE : View.GONE
                llEmptyVisibility = ((viewModelFinishedGetBoolean) ? (android.view.
                        View.VISIBLE) : (android.view.View.GONE));
            }
            // The label is read for bits 0x2, 0x8 or 0x10. With no model it stays null, and
            // setText below receives null.
            if ((dirtyFlags & 0x1aL) != 0 && viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.getLabel();
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Typing calls setLabel through searchTextListener; if the model then reports field 9,
            // the value returns here through the 0x8 bit.
            TextViewBindingAdapter.setText(this.etKey, viewModelLabel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-rebind bit 0x10 installs the listener, so it is attached once per
            // invalidateAll, not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.etKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // imgGoTop and llFilterBar share one value and show only while loading. llFlow does
            // the opposite.
            this.imgGoTop.setVisibility(imageThirdAndroidVISIBLEImageThirdAndroidGONE);
            this.llFilterBar.setVisibility(imageThirdAndroidVISIBLEImageThirdAndroidGONE);
            this.llFlow.setVisibility(llFlowVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // llEmpty is VISIBLE only when finished is true; false or null hides it.
            this.llEmpty.setVisibility(llEmptyVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.finished
        flag 3 (0x8L): viewModel.label
        flag 4 (0x10L): null
    flag mapping end*/
}
