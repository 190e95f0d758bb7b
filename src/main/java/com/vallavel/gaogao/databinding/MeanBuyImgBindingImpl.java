/*
 * Drives a list screen with a search field and an edit mode from a MeanBuyImgViewModel and three
 * of its Boolean LiveData values. The view model and each LiveData are registered as observed
 * local fields 0 to 3. Their changes set bits 0x1 to 0x10 in mDirtyFlags, and bit 0x20 marks a
 * full rebind. executeBindings reads those bits to refresh the search text, the delete-button
 * tint, the select-all drawable, the search and bottom visibility, and a two-state label. Typing
 * in etKey flows back through textWatcher into setPurchaseId. Three click listeners route through
 * handleItemClick to finishPage, toggleEdit and toggleSelectAll.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.MeanBuyImgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

/**
 * Each PositionClickListener built below reports its source id 1, 2 or 3 to handleItemClick, which
 * maps the id to a view-model action.
 */
public class MeanBuyImgBindingImpl extends MeanBuyImgBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 12 of the bindings array hold views located by id; tagged views occupy slots 0 to
     * 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    // views
    private final ImageView backImage;
    private final TextView titleText;
    private final ImageView avatarImage;
    private final LinearLayout topLayout;
    private final LinearLayout bottomLayout;
    // listeners
    private final View.OnClickListener onSaveClickListener;
    /**
     * Built with source id 2 and attached to titleText, so it toggles edit mode.
     */
    private final View.OnClickListener onBackClickListener;
    /**
     * Built with source id 1 and attached to backImage, so it finishes the page.
     */
    private final View.OnClickListener onActionClickListener;
    /**
     * Carries edits from etKey back into the view model. When no view model is bound, typed text
     * is not stored anywhere.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelGetSearchText = TextViewBindingAdapter.getTextString(etKey);
            MeanBuyImgViewModel viewModel = MeanBuyImgBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPurchaseId(viewModelGetSearchText);
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public MeanBuyImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 sizes the bindings array for slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MeanBuyImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: the view model (0) and the three LiveData values
        // registered in executeBindings (1 to 3).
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
        this.butDelete.setTag(null);
        this.etKey.setTag(null);
        this.listContainer.setTag(null);
        this.llSearch.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.topLayout = (LinearLayout) bindings[6];
        this.topLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[7];
        this.avatarImage.setTag(null);
        setRootTag(root);
        // listeners
        this.onBackClickListener = new PositionClickListener(this, 2);
        this.onActionClickListener = new PositionClickListener(this, 1);
        this.onSaveClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags, including any bit set while a
            // pass is running.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false without touching the view
        // model.
        if (24 == variableId) {
            setViewModel((MeanBuyImgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 belongs to every mask executeBindings tests (0x3f, 0x31, 0x23, 0x25, 0x29),
            // so a full rebind recomputes every value and reattaches listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The routing follows registration order in executeBindings. Slot 1 is getDeleteEnabled,
        // slot 2 is getSelectEnabled and slot 3 is getEditEnabled; the handlers set bits 0x2, 0x4
        // and 0x8 respectively.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MeanBuyImgViewModel) object, fieldId);
            case 1:
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeEditingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSelectionState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MeanBuyImgViewModel MeanBuyImgViewModel, int fieldId) {
        // Whole-object change (fieldId 0) sets 0x1, which falls in every partial mask and so
        // refreshes everything that depends on the view model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration slot 2, the getSelectEnabled LiveData; its bit 0x4 drives the drawable
     * update under mask 0x25.
     */
    private boolean onChangeEditingState(androidx.lifecycle.MutableLiveData<Boolean> zViewModelIsEditingObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration slot 1, the getDeleteEnabled LiveData; its bit 0x2 drives the butDelete
     * tint under mask 0x23.
     */
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Boolean> zViewModelIsLoadingObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration slot 3, the getEditEnabled LiveData; its bit 0x8 drives visibility and
     * the label under mask 0x29.
     */
    private boolean onChangeSelectionState(androidx.lifecycle.MutableLiveData<Boolean> zViewModelIsSelectionObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(MeanBuyImgViewModel viewModel) {
        // Registration moves to the new view model before the field changes, so later
        // notifications come from it alone.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset atomically; a change arriving mid-pass sets fresh bits
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        MeanBuyImgViewModel viewModel = this.viewModel;

        String viewModelGetSearchText = null;
        int viewModelIsEditingQMUIRoundButtonSetBackgroundWithTintColorViewListener = 0;
        int viewModelIsEditingViewVISIBLEViewGONE = 0;
        int viewModelIsEditingViewGONEViewVISIBLE = 0;
        Drawable androidxAppcompatWidgetAppCompatImageViewSetImageResourceViewListenerViewModelIsSelectionGetValueDrawableCtTrChoseOnDrawableCtTrChoseOff = null;
        String viewModelIsEditingQMUIAlphaButtonSetTextTextTvOrRp = null;


        // 0x3f is the union of all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means view model, property 8 or a full rebind. A null view model leaves the
            // search text null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPurchaseId()
                        viewModelGetSearchText = viewModel.getPurchaseId();
                    }
            }



            // Mask 0x23: view model, delete LiveData or full rebind.
            if ((dirtyFlags & 0x23L) != 0) {
                    LiveData viewModelActionEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.getDeleteEnabled()
                        viewModelActionEnabled = viewModel.getDeleteEnabled();
                    }

                    // The LiveData is registered on every pass through this block, even when null,
                    // so slot 1 always tracks the view model's current LiveData.
                    updateLiveDataRegistration(1, viewModelActionEnabled);

                // safeUnbox turns a missing LiveData or a null value into false. That selects the
                // read_off tint and the off drawable below.
                boolean viewModelActionEnabledGetValue = ViewDataBinding.safeUnbox(
                        viewModelActionEnabled != null ? (Boolean) viewModelActionEnabled.getValue() : null);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModelActionEnabledGetValue) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // If the value is true, butDelete is tinted orange_ti; if it is false, it is
                // tinted read_off.
                viewModelIsEditingQMUIRoundButtonSetBackgroundWithTintColorViewListener = viewModelActionEnabledGetValue ?
                        ViewDataBinding.getColorFromResource(this.butDelete, R.color.orange_ti)
                        : ViewDataBinding.getColorFromResource(this.butDelete, R.color.read_off);
            }
            // Mask 0x25: view model, select LiveData or full rebind.
            if ((dirtyFlags & 0x25L) != 0) {
                    LiveData viewModelAllChosen = null;

                    if (viewModel != null) {
                        // read viewModel.getSelectEnabled()
                        viewModelAllChosen = viewModel.getSelectEnabled();
                    }

                    // Slot 2 follows getSelectEnabled, so a later setValue on it reaches
                    // onFieldChange with localFieldId 2.
                    updateLiveDataRegistration(2, viewModelAllChosen);

                boolean viewModelIsSelectionGetValue = ViewDataBinding.safeUnbox(
                        viewModelAllChosen != null ? (Boolean) viewModelAllChosen.getValue() : null);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModelIsSelectionGetValue) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // True selects ct_tr_chose_on and false selects ct_tr_chose_off, loaded with
                // avatarImage's context.
                androidxAppcompatWidgetAppCompatImageViewSetImageResourceViewListenerViewModelIsSelectionGetValueDrawableCtTrChoseOnDrawableCtTrChoseOff =
                        viewModelIsSelectionGetValue ?
                                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ct_tr_chose_on)
                                : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ct_tr_chose_off);

            }
            // Mask 0x29: view model, edit LiveData or full rebind.
            if ((dirtyFlags & 0x29L) != 0) {
                    LiveData viewModelEditMode = null;

                    if (viewModel != null) {
                        // read viewModel.getEditEnabled()
                        viewModelEditMode = viewModel.getEditEnabled();
                    }

                    // Slot 3 follows getEditEnabled; its changes set bit 0x8.
                    updateLiveDataRegistration(3, viewModelEditMode);

                boolean viewModelIsEditingGetValue = ViewDataBinding.safeUnbox(
                        viewModelEditMode != null ? (Boolean) viewModelEditMode.getValue() : null);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelIsEditingGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // Example: when the edit value is true, bottomLayout becomes VISIBLE and llSearch
                // becomes GONE; false does the reverse, so exactly one of them shows.
                viewModelIsEditingViewVISIBLEViewGONE = (viewModelIsEditingGetValue) ? (View.VISIBLE) : (View.GONE);
                // titleText shows the first literal while editing and the second otherwise.
                viewModelIsEditingQMUIAlphaButtonSetTextTextTvOrRp = (viewModelIsEditingGetValue) ?
                        ("取消")
                        : ("管理");
                viewModelIsEditingViewGONEViewVISIBLE = (viewModelIsEditingGetValue) ? (View.GONE) : (View.VISIBLE);

            }

        }

        // The tint is applied only when the delete LiveData, the view model or a full rebind is
        // dirty.
        if ((dirtyFlags & 0x23L) != 0) {

            RoundButtonBindings.setBackgroundTint(this.butDelete, viewModelIsEditingQMUIRoundButtonSetBackgroundWithTintColorViewListener);
        }
        // Pushing text into etKey can run textWatcher, which writes the same value back through
        // setPurchaseId.
        if ((dirtyFlags & 0x31L) != 0) {


            TextViewBindingAdapter.setText(this.etKey, viewModelGetSearchText);
        }
        // The watcher and listeners are fixed objects, so they are wired only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {


            // Only the after-change slot is filled, so textWatcher runs after each edit of etKey.
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, textWatcher);
            this.backImage.setOnClickListener(onActionClickListener);
            this.titleText.setOnClickListener(onBackClickListener);
            this.topLayout.setOnClickListener(onSaveClickListener);
        }
        // Visibility and the title label share one trigger and always change together.
        if ((dirtyFlags & 0x29L) != 0) {


            this.llSearch.setVisibility(viewModelIsEditingViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, viewModelIsEditingQMUIAlphaButtonSetTextTextTvOrRp);
            this.bottomLayout.setVisibility(viewModelIsEditingViewVISIBLEViewGONE);
        }
        // Only the select LiveData, the view model or a full rebind updates the drawable.
        if ((dirtyFlags & 0x25L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, androidxAppcompatWidgetAppCompatImageViewSetImageResourceViewListenerViewModelIsSelectionGetValueDrawableCtTrChoseOnDrawableCtTrChoseOff);
        }
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // The switch value is the listener's source id, not a list position. Ids without a case do
        // nothing.
        switch (position) {
            // Id 1 comes from backImage and ends the page.
            case 1: {
                MeanBuyImgViewModel viewModel = MeanBuyImgBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishPage();
                }
                break;
            }
            // Id 2 comes from titleText and flips edit mode. The change reaches this binding
            // through the edit LiveData in slot 3.
            case 2: {
                MeanBuyImgViewModel viewModel = MeanBuyImgBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleEdit();
                }
                break;
            }
            // Id 3 comes from topLayout and flips the all-selected state. The view model must be
            // bound, otherwise the tap is ignored.
            case 3: {
                MeanBuyImgViewModel viewModel = MeanBuyImgBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSelectAll();
                }
                break;
            }
        }
    }
}
