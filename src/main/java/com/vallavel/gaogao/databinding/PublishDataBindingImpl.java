/*
 * Ties a publish form to a PublishViewModel, held in mHandler, through six observed slots: the
 * view model and five LiveData values it exposes. setViewModel and the change callbacks only OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings then takes the
 * bits, recomputes each value whose mask is hit and applies it under the same mask. Edits to
 * mboundView7 flow back through mTextCallback into setContent and through the view model's title
 * watcher, while clicks on mboundView9 and mboundView10 come back as handleItemClick positions 1
 * and 2.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;

public class PublishDataBindingImpl extends PublishDataBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry ids but no binding expressions, keyed to their index in the bindings
        // array; the views with expressions are the ones whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_chose_file, 9);
        sViewsWithIds.put(R.id.ll_open, 10);
        sViewsWithIds.put(R.id.scroll_top, 11);
        sViewsWithIds.put(R.id.flowlayout, 12);
        sViewsWithIds.put(R.id.img_open, 13);
    }

    private final android.widget.TextView mboundView5;
    private final android.widget.EditText mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageView mboundView9;
    private final android.widget.TextView mboundView10;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Inverse listener for mboundView7: on each text change it passes the current text to
     * setContent, and with no view model the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener mTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            //         is viewModel.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            com.vallavel.gaogao.viewmodel.PublishViewModel viewModel = mHandler;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Every bit starts set; invalidateAll in the constructor then replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * The title watcher last added to mboundView7, kept so the next pass can remove it before
     * adding a replacement instead of stacking watchers.
     */
    private com.vallavel.gaogao.view.SimpleTextWatcher mBoundTitleWatcher;

    public PublishDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the total number of views collected, indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PublishDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observation slots, 0 through 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
                , (com.zhy.view.flowlayout.TagTenFlowLayout) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[8]
                , (android.widget.ScrollView) bindings[11]
                , (android.widget.TextView) bindings[9]
        );
        this.ll.setTag(null);
        this.llChoseFile.setTag(null);
        this.thirdLayout.setTag(null);
        this.llSubmit.setTag(null);
        // The mboundView fields hold indices 3 to 7 of the bindings array, and their numbers do
        // not match those indices; for example, mboundView9 is the ImageView at index 6.
        this.mboundView5 = (android.widget.TextView) bindings[3];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[4];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[5];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[6];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[7];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Both listeners are built with this binding as their callback and with ids 1 and 2, which
        // select the branches of handleItemClick.
        mCallback20 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mCallback21 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Called last so the first pass finds every view and listener field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x80 is part of every apply mask in executeBindings (0xa2, 0x92, 0x83, 0xc2,
                // 0x82, 0x86, 0x8a) and is the only bit the listener block checks, so a full
                // invalidation refreshes each view and attaches the listeners.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.vallavel.gaogao.viewmodel.PublishViewModel ViewModel) {
        // Moves slot 1 onto the new view model so its property changes reach onChangeViewModel;
        // bit 0x2 is in every value mask, so swapping the view model re-reads all six values.
        updateRegistration(1, ViewModel);
        this.mHandler = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration in executeBindings: 0
        // error message, 2 title count, 3 expanded, 4 loading, 5 submit enabled; each sets its own
        // bit only on field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeFileNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.PublishViewModel) object, fieldId);
            case 2 :
                return onChangeTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoadingData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCheckedData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileNameData(androidx.lifecycle.MutableLiveData<java.lang.String> fileNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.PublishViewModel viewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> titleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> checkedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> visibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int positionName, android.view.View view) {
        // Position 1 comes from mCallback20 on mboundView9 and position 2 from mCallback21 on
        // mboundView10; any other position does nothing, and so does a click when there is no view
        // model.
        if (positionName == 1) {
            // localize variables for thread safety
            com.vallavel.gaogao.viewmodel.PublishViewModel viewModel = mHandler;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.toggleExpanded();
            }
        }
        else if (positionName == 2) {
            // localize variables for thread safety
            com.vallavel.gaogao.viewmodel.PublishViewModel viewModel = mHandler;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.openArticleDetail(3);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.PublishViewModel viewModel = mHandler;
        java.lang.String viewModelContent;
        java.lang.String fileNameDataGetValue;
        Drawable loadingDrawable;
        int checkedColor;
        com.vallavel.gaogao.view.SimpleTextWatcher titleModelTitleWatcher;
        int visibleDataVisibility;
        java.lang.String titleDataGetValue;
        int visibleDataHiddenVisibility;

        // 0xff covers every bit that the callbacks, setViewModel and invalidateAll can set.
        if ((dirtyFlags & 0xffL) != 0) {
            // Read only for a new view model (0x2), a property-23 change (0x40) or full
            // invalidation (0x80).
            viewModelContent = (dirtyFlags & 0xc2L) != 0 && viewModel != null ? viewModel.getContent() : null;

            // Each LiveData block below follows one pattern: fetch the LiveData from the view
            // model, re-register its slot so observation follows a swapped view model (or stops
            // when the view model is null), then read its value.
            if ((dirtyFlags & 0x83L) != 0) {
                LiveData fileNameData;
                if (viewModel != null) {
                    fileNameData = viewModel.getErrorMessage();
                } else {
                    fileNameData = null;
                }
                updateLiveDataRegistration(0, fileNameData);
                if (fileNameData != null) {
                    fileNameDataGetValue = (java.lang.String) fileNameData.getValue();
                } else {
                    fileNameDataGetValue = null;
                }
            } else {
                fileNameDataGetValue = null;
            }

            if ((dirtyFlags & 0x86L) != 0) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitleCount();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    titleDataGetValue = (java.lang.String) titleData.getValue();
                } else {
                    titleDataGetValue = null;
                }
            } else {
                titleDataGetValue = null;
            }

            long loadingDirty = dirtyFlags & 0x8aL;
            if (loadingDirty != 0) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getExpanded();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(3, loadingData);
                // safeUnbox maps a null value to false; for example, an unset getExpanded value
                // gives false and the ct_tr_chose_off drawable.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingDirty != 0) {
                    if(loading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                loadingDrawable = AppCompatResources.getDrawable(mboundView9.getContext(), loading ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            } else {
                loadingDrawable = null;
            }

            long checkedDirty = dirtyFlags & 0x92L;
            if (checkedDirty != 0) {
                LiveData checkedData;
                if (viewModel != null) {
                    checkedData = viewModel.getLoading();
                } else {
                    checkedData = null;
                }
                updateLiveDataRegistration(4, checkedData);
                // Example: getLoading true gives apply_on; false or null gives add_off, which is
                // later set as llSubmit's background.
                boolean checked = ViewDataBinding.safeUnbox(checkedData != null ? (Boolean) checkedData.getValue() : null);
                if (checkedDirty != 0) {
                    if(checked) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                checkedColor = ViewDataBinding.getColorFromResource(llSubmit, checked ? R.color.apply_on : R.color.add_off);
            } else {
                checkedColor = 0;
            }

            // Only a new view model or full invalidation swaps the watcher; a change to a LiveData
            // value does not.
            titleModelTitleWatcher = (dirtyFlags & 0x82L) != 0 && viewModel != null ? viewModel.getTitleWatcher() : null;

            long visibleDirty = dirtyFlags & 0xa2L;
            if (visibleDirty != 0) {
                LiveData visibleData;
                if (viewModel != null) {
                    visibleData = viewModel.getSubmitEnabled();
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(5, visibleData);
                // Example: submit enabled true gives thirdLayout VISIBLE and llChoseFile GONE;
                // false or null gives the reverse.
                boolean visible = ViewDataBinding.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
                if (visibleDirty != 0) {
                    if(visible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                visibleDataVisibility = visible ? View.VISIBLE : View.GONE;
                boolean hidden = !visible;
                if ((dirtyFlags & 0xa2L) != 0) {
                    if(hidden) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                visibleDataHiddenVisibility = hidden ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but it is never applied, because each value is used only
                // under the mask it was computed under, and that mask is clear here.
                visibleDataHiddenVisibility = 0;
                visibleDataVisibility = 0;
            }
        } else {
            // These defaults only satisfy definite assignment; every apply mask below lies inside
            // 0xff, so none of them fire when this branch runs.
            titleDataGetValue = null;
            viewModelContent = null;
            visibleDataHiddenVisibility = 0;
            fileNameDataGetValue = null;
            loadingDrawable = null;
            checkedColor = 0;
            titleModelTitleWatcher = null;
            visibleDataVisibility = 0;
        }

        if ((dirtyFlags & 0xa2L) != 0) {
            this.llChoseFile.setVisibility(visibleDataHiddenVisibility);
            this.thirdLayout.setVisibility(visibleDataVisibility);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // convertColorToDrawable wraps the resolved color int in a ColorDrawable before it
            // becomes the background.
            ViewBindingAdapter.setBackground(this.llSubmit, Converters.convertColorToDrawable(checkedColor));
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, fileNameDataGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelContent);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Removing before adding keeps at most one view-model watcher on mboundView7; the
            // field is updated even when the new watcher is null, so a later pass does not remove
            // the old one again.
            if (mBoundTitleWatcher != null) {
                this.mboundView7.removeTextChangedListener(mBoundTitleWatcher);
            }
            if (titleModelTitleWatcher != null) {
                this.mboundView7.addTextChangedListener(titleModelTitleWatcher);
            }
            mBoundTitleWatcher = titleModelTitleWatcher;
        }
        // flag 0x80 is only set by invalidateAll(), so listeners are attached once
        if ((dirtyFlags & 0x80L) != 0) {
            // Attaches mTextCallback as the inverse listener, alongside the view-model title
            // watcher rather than in place of it.
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mTextCallback);
            this.mboundView9.setOnClickListener(mCallback20);
            this.mboundView10.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // Shows the getTitleCount value in mboundView8.
            TextViewBindingAdapter.setText(this.mboundView8, titleDataGetValue);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // Runs under 0x8a, meaning a change to getExpanded, a new view model or full
            // invalidation.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, loadingDrawable);
        }
    }
}
