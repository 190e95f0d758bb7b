/*
 * Keeps an ImgCommentVModel and its views in sync. Setting the view model, a property change on
 * it, or a change in one of the three Boolean LiveData it returns sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and redoes only the view
 * groups whose mask they hit. The image id flows both ways between the view model and etKey:
 * setText writes it on bind, and textWatcher reads it back on edit. Clicks on the back image,
 * title text and bottom layout reach handleItemClick, which calls the view model only while one is
 * set.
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
import com.vallavel.gaogao.vmodel.ImgCommentVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

/**
 * Binds an ImgCommentVModel to the profile layout and sends all three click listeners through
 * handleItemClick by position number.
 */
public class ImgCommentBindingImpl extends ImgCommentBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 12 to 15 of the array built
     * by mapBindings, so the constructor can cast them from known indices.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_top, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }

    // views
    private final ImageView backImage;
    private final TextView titleText;
    private final ImageView avatarImage;
    private final LinearLayout topLayout;
    private final LinearLayout bottomLayout;
    // listeners
    private final View.OnClickListener onSaveClickListener;
    private final View.OnClickListener onBackClickListener;
    private final View.OnClickListener onActionClickListener;
    /**
     * This is the reverse half of the etKey binding: each text change reads the field text and
     * passes it to setImgId. With no view model set, the edit is dropped. It is attached only in
     * the 0x20 branch of executeBindings.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelGetSearchText = TextViewBindingAdapter.getTextString(etKey);
            ImgCommentVModel viewModel = ImgCommentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setImgId(viewModelGetSearchText);
            }
        }
    };
    /**
     * Pending-work bits: 0x1 means the view model was replaced or all its properties changed, and
     * 0x2, 0x4 and 0x8 mean the LiveData in local slots 1, 2 and 3 changed. 0x10 means view-model
     * property 8 changed, and 0x20 means a full rebind. The value starts at -1, but the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ImgCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 16 slots. The private constructor casts the slots by index, so the
        // highest index read there, 15, must stay below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ImgCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves local observer slots 0 to 3, used by updateRegistration for the view model
        // and by updateLiveDataRegistration for the three LiveData.
        super(bindingComponent, root, 4
                , (QMUIRoundButton) bindings[11]
                , (QMUIRoundButton) bindings[10]
                , (ConstraintLayout) bindings[12]
                , (DelEditText) bindings[5]
                , (LinearLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[2]
                , (QMUIRoundLinearLayout) bindings[6]
                , (QMUIRoundLinearLayout) bindings[4]
                , (RecyclerView) bindings[15]
                , (SwipeRefreshLayout) bindings[14]
                , (TextView) bindings[13]
        );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once the views are held in fields.
        this.butDelete.setTag(null);
        this.butRead.setTag(null);
        this.etKey.setTag(null);
        this.listVm.setTag(null);
        this.llSearch.setTag(null);
        this.llNext.setTag(null);
        this.llAllRead.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.topLayout = (LinearLayout) bindings[7];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[9];
        this.avatarImage.setTag(null);
        setRootTag(root);
        // listeners
        this.onBackClickListener = new PositionClickListener(this, 1);
        this.onActionClickListener = new PositionClickListener(this, 3);
        this.onSaveClickListener = new PositionClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings also installs the text watcher and
        // click listeners, which happen only on bit 0x20.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any change callback or setViewModel.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (24 == variableId) {
            setViewModel((ImgCommentVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone triggers every group: each mask tested
            // in executeBindings (0x31, 0x23, 0x25, 0x29) contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local slot the observable was registered under: 0 is the view model,
        // and 1 to 3 are the LiveData registered in executeBindings. Returning true tells the base
        // class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ImgCommentVModel) object, fieldId);
            case 1:
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeEditingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSelectionState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ImgCommentVModel ImgCommentVModel, int fieldId) {
        // fieldId 0 is the data-binding id for all properties, so it is treated like a new view
        // model (0x1, every value group). Property 8 touches only bit 0x10, which feeds the
        // image-id text. Other property ids are ignored.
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

    private boolean onChangeEditingState(androidx.lifecycle.MutableLiveData<Boolean> zViewModelIsEditingObject, int fieldId) {
        // Slot 2 holds the LiveData from getCheckedLive, so bit 0x4 only redoes the avatarImage
        // drawable (mask 0x25).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Boolean> zViewModelIsLoadingObject, int fieldId) {
        // Slot 1 holds the LiveData from getSelectAllLive, so bit 0x2 only redoes the two button
        // tints (mask 0x23).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectionState(androidx.lifecycle.MutableLiveData<Boolean> zViewModelIsSelectionObject, int fieldId) {
        // Slot 3 holds the LiveData from getReadFilterLive, so bit 0x8 redoes the llSearch,
        // llNext, llAllRead and topLayout visibility plus the title text (mask 0x29).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(ImgCommentVModel viewModel) {
        // Re-points slot 0 at the new view model and drops observation of the old one. Slots 1 to
        // 3 are re-registered on the next pass, since bit 0x1 is in each of their masks.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 24 to observers of this binding, then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change posted while views are being
        // updated therefore sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a concurrent setViewModel cannot swap the view model in the middle of a
        // pass.
        ImgCommentVModel viewModel = this.viewModel;

        String viewModelGetSearchText = null;
        int colorIdOrange = 0;
        int colorIdRead = 0;
        int viewModelIsEditingViewVISIBLEViewGONE = 0;
        int viewModelIsSelectionViewGONEViewVISIBLE = 0;
        int viewModelIsEditingViewINVISIBLEViewVISIBLE = 0;

        Drawable viewModelIsLoadingImageViewBindingAdapterFromDrawable = null;

        String viewModelIsEditingQMUIAlphaButtonSetTextTextTvOrRp = null;


        // 0x3f is the union of the six flag bits. Example: if only slot 2 changed, the flags are
        // 0x4, which hits 0x25 alone, so only the avatar drawable is recomputed and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImgId()
                        viewModelGetSearchText = viewModel.getImgId();
                    }
            }

            // Registering before reading means a null view model registers null, which ends
            // observation of whatever LiveData slot 1 held before.
            if ((dirtyFlags & 0x23L) != 0) {
                    LiveData viewModelActionEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.getActionEnabled()
                        viewModelActionEnabled = viewModel.getSelectAllLive();
                    }
                    updateLiveDataRegistration(1, viewModelActionEnabled);


                // A null view model, a null LiveData or a null value all unbox to false.
                boolean viewModelActionEnabledGetValue = ViewDataBinding.safeUnbox(
                        viewModelActionEnabled != null ? (Boolean) viewModelActionEnabled.getValue() : null);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModelActionEnabledGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // If the value is true, butRead gets apply_on and butDelete gets orange_ti. If
                // it is false, both get read_off.
                colorIdRead = viewModelActionEnabledGetValue ?
                        ViewDataBinding.getColorFromResource(this.butRead, R.color.apply_on)
                        : ViewDataBinding.getColorFromResource(this.butRead, R.color.read_off);
                colorIdOrange = viewModelActionEnabledGetValue ?
                        ViewDataBinding.getColorFromResource(this.butDelete, R.color.orange_ti)
                        : ViewDataBinding.getColorFromResource(this.butDelete, R.color.read_off);
            }
            // Same pattern for slot 2: true picks the ct_tr_chose_on drawable, while false or null
            // picks ct_tr_chose_off.
            if ((dirtyFlags & 0x25L) != 0) {
                    LiveData viewModelAllChosen = null;

                    if (viewModel != null) {
                        // read viewModel.getAllChosen()
                        viewModelAllChosen = viewModel.getCheckedLive();
                    }
                    updateLiveDataRegistration(2, viewModelAllChosen);

                boolean viewModelIsSelectionGetValue = ViewDataBinding.safeUnbox(
                        viewModelAllChosen != null ? (Boolean) viewModelAllChosen.getValue() : null);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModelIsSelectionGetValue) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                viewModelIsLoadingImageViewBindingAdapterFromDrawable =
                        viewModelIsSelectionGetValue ?
                                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ct_tr_chose_on)
                                : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ct_tr_chose_off);

            }
            // Slot 3 drives four outputs from one Boolean. Example: true gives the title "取消",
            // topLayout VISIBLE, and llNext and llAllRead GONE. False gives "管理", topLayout GONE
            // and both rows VISIBLE.
            if ((dirtyFlags & 0x29L) != 0) {
                    LiveData viewModelEditMode = null;

                    if (viewModel != null) {
                        // read viewModel.getEditMode()
                        viewModelEditMode = viewModel.getReadFilterLive();
                    }
                    updateLiveDataRegistration(3, viewModelEditMode);

                boolean viewModelIsEditingGetValue = ViewDataBinding.safeUnbox(
                        viewModelEditMode != null ? (Boolean) viewModelEditMode.getValue() : null);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelIsEditingGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                viewModelIsEditingQMUIAlphaButtonSetTextTextTvOrRp = (viewModelIsEditingGetValue) ?
                        ("取消")
                        : ("管理");
                viewModelIsEditingViewVISIBLEViewGONE = (viewModelIsEditingGetValue) ? (View.VISIBLE) : (View.GONE);
                viewModelIsSelectionViewGONEViewVISIBLE = (viewModelIsEditingGetValue) ? (View.GONE) : (View.VISIBLE);
                // llSearch becomes INVISIBLE rather than GONE while editing, so it keeps its layout
                // space while llNext and llAllRead collapse.
                viewModelIsEditingViewINVISIBLEViewVISIBLE = (viewModelIsEditingGetValue) ? View.INVISIBLE : View.VISIBLE;

            }

        }
        // Views are written only after all values are computed, each group under the same mask
        // used to compute it, so a local left at its default is never applied.
        if ((dirtyFlags & 0x23L) != 0) {

            RoundButtonBindings.setBackgroundTint(this.butDelete, colorIdOrange);

            RoundButtonBindings.setBackgroundTint(this.butRead, colorIdRead);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the field already holds equal
            // text, so text that came in through textWatcher is not written back into etKey.
            TextViewBindingAdapter.setText(this.etKey, viewModelGetSearchText);
        }
        // Runs only on a full rebind (construction or invalidateAll); the watcher and listeners
        // are fixed objects, so later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, textWatcher);
            this.backImage.setOnClickListener(onBackClickListener);
            this.titleText.setOnClickListener(onSaveClickListener);
            this.bottomLayout.setOnClickListener(onActionClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.llSearch.setVisibility(viewModelIsEditingViewINVISIBLEViewVISIBLE);
            this.llNext.setVisibility(viewModelIsSelectionViewGONEViewVISIBLE);
            this.llAllRead.setVisibility(viewModelIsSelectionViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, viewModelIsEditingQMUIAlphaButtonSetTextTextTvOrRp);
            this.topLayout.setVisibility(viewModelIsEditingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewModelIsLoadingImageViewBindingAdapterFromDrawable);
        }
    }

    @Override
    public final void handleItemClick(int position, View view) {// 这是点击事件回调
        // Position 1 comes from the back image and calls closeView, 2 from the title text calls
        // toggleReadFilter, and 3 from the bottom layout calls toggleSelectAll. The view model is
        // read at click time, so a click before one is set does nothing.
        switch (position) {
            case 1: {
                ImgCommentVModel viewModel = ImgCommentBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeView();
                }
                break;
            }
            case 2: {
                ImgCommentVModel viewModel = ImgCommentBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleReadFilter();
                }
                break;
            }
            case 3: {
                ImgCommentVModel viewModel = ImgCommentBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSelectAll();
                }
                break;
            }
        }
    }
}
