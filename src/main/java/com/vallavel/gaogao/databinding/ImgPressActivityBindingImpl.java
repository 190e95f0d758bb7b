/*
 * Connects an ImgPressViewModel, set as variable 24 through setPresenter, to a list screen. Three
 * Boolean LiveData on the view model pick the delete button tint, the select-all icon, and whether
 * the search row or the manage row shows. The article id flows both ways between the view model
 * and etKey. Every change only sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * then takes the bits and rewrites just the view groups whose mask they hit. Clicks on the back
 * image, manage text and select-all row reach handleItemClick as positions 1, 2 and 3.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ImgPressViewModel;

public class ImgPressActivityBindingImpl extends com.vallavel.gaogao.databinding.ImgPressActivityBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 9 to 12 of the 13-slot array built
     * by mapBindings, and the constructor casts them from those indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    private final ImageView ivBack;
    private final TextView tvManage;
    private final LinearLayout llManage;
    private final LinearLayout llSelectAll;
    private final ImageView ivSelectAll;
    /**
     * This is the reverse direction of etKey's text: every edit is pushed to setArticleId.
     * While the view model is null, typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener keywordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.articleId
            //         is viewModel.setArticleId((java.lang.String) callbackArg_0)
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // etKey text
            java.lang.String etSearchArticleId = null;


            etSearchArticleId = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etKey);
            com.vallavel.gaogao.viewmodel.ImgPressViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setArticleId(((java.lang.String) (etSearchArticleId)));
            }
        }
    };
    /**
     * Each listener routes by a fixed position: searchClickListener (3) is set on llSelectAll,
     * backClickListener (1) on ivBack, and cancelClickListener (2) on tvManage.
     */
    private final android.view.View.OnClickListener searchClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener cancelClickListener;
    /**
     * Pending-work bits: 0x1 means a new view model or all its properties changed, and 0x2, 0x4
     * and 0x8 mean the LiveData in slots 1, 2 and 3 changed. 0x10 means property 8 changed, and
     * 0x20 means a full rebind. The -1 start value is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ImgPressActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The slot count 13 must cover every index the private constructor reads, the highest
        // being 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ImgPressActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves local observer slots 0 to 3: the view model plus the three LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 4
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.torverio.base.widget.DelEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once the views are held in fields.
        this.butDelete.setTag(null);
        this.etKey.setTag(null);
        this.llEmpty.setTag(null);
        this.llSearch.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvManage = (TextView) bindings[2];
        this.tvManage.setTag(null);
        this.llManage = (LinearLayout) bindings[5];
        this.llManage.setTag(null);
        this.llSelectAll = (LinearLayout) bindings[6];
        this.llSelectAll.setTag(null);
        this.ivSelectAll = (ImageView) bindings[7];
        this.ivSelectAll.setTag(null);
        setRootTag(root);
        searchClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        backClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        cancelClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Without this first full rebind, keywordWatcher and the three click listeners, which are
        // attached only on bit 0x20, would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone triggers every group, since each mask tested in executeBindings (0x31,
            // 0x23, 0x25, 0x29) contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x20, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 24 is handled, through setPresenter; any other id returns false and changes
        // nothing.
        if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.ImgPressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(com.vallavel.gaogao.viewmodel.ImgPressViewModel Presenter) {
        // Moves observer slot 0 to the new view model and releases the old one. Bit 0x1 is in all
        // four value masks, so the next pass re-reads the article id and re-registers slots 1 to 3
        // against the new view model's LiveData.
        updateRegistration(0, Presenter);
        this.mViewModel = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before scheduling the rebind; the views themselves
        // change only in executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and a true return tells the base class to schedule a
        // rebind. Slot 1 holds getCheckedState, 2 getSelectedState and 3 getExpandedState, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((com.vallavel.gaogao.viewmodel.ImgPressViewModel) object, fieldId);
            case 1:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onRefreshingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onEmptyChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ImgPressViewModel ViewModel, int fieldId) {
        // fieldId 0 (all properties) is treated like a new view model. Property 8 sets only 0x10,
        // which mask 0x31 maps to the etKey text. Any other property id is ignored and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 8: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        // Bit 0x2 hits only mask 0x23, so a change here retints butDelete and nothing else.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRefreshingChanged(androidx.lifecycle.MutableLiveData<Boolean> Refreshing, int fieldId) {
        // Bit 0x4 hits only mask 0x25, so only the ivSelectAll drawable is redone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEmptyChanged(androidx.lifecycle.MutableLiveData<Boolean> Empty, int fieldId) {
        // Bit 0x8 hits only mask 0x29: llSearch and llManage visibility and the tvManage text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass set fresh bits
        // and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelArticleId = null;
        androidx.lifecycle.LiveData viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueBooleanUnboxed = false;
        androidx.lifecycle.LiveData viewModelRefreshing = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        // Read once, so the whole pass works on one view model even if setPresenter runs
        // concurrently.
        com.vallavel.gaogao.viewmodel.ImgPressViewModel viewModel = mViewModel;
        int viewModelEmptyGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData viewModelEmpty = null;
        java.lang.Boolean viewModelRefreshingGetValueBooleanUnboxed = false;
        java.lang.String tvTitleAndroidStringTeach = null;
        int viewModelEmptyGetValueViewVISIBLEViewGONE1 = 0;
        java.lang.Boolean viewModelEmptyGetValue = null;
        android.graphics.drawable.Drawable tvSubmitAndroidAttrIc_chooseOff = null;
        java.lang.Boolean viewModelEmptyGetValueBooleanUnboxed = false;
        int viewModelLoadingInt0IntColorTintOrangeTiRead_off = 0;


        // Example: a fresh setPresenter leaves 0x1, which is in 0x31, 0x23, 0x25 and 0x29, so
        // every value is recomputed but listeners are not reattached. invalidateAll's 0x20 does
        // both.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.articleId
                    viewModelArticleId = viewModel.getArticleId();
                }

            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getCheckedState();
                }
                // Registering null when there is no view model drops any LiveData slot 1 held
                // before, so an old view model's changes stop reaching this binding.
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // safeUnbox turns a null or missing value into false, so butDelete stays read_off
                // until true is posted.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModelLoadingGetValueBooleanUnboxed) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read safeUnbox(viewModel.loading.getValue()) ? @color/orange_ti : @color/read_off
                viewModelLoadingInt0IntColorTintOrangeTiRead_off = ((viewModelLoadingGetValueBooleanUnboxed) ? (androidx.databinding.ViewDataBinding.getColorFromResource(butDelete, R.color.orange_ti)) : (androidx.databinding.ViewDataBinding.getColorFromResource(butDelete, R.color.read_off)));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Refreshing
                    viewModelRefreshing = viewModel.getSelectedState();
                }
                // Same registration pattern for slot 2. A null view model, LiveData or value
                // unboxes to false, which gives ct_tr_chose_off.
                updateLiveDataRegistration(2, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.Refreshing.getValue()
                    viewModelRefreshingGetValue = (java.lang.Boolean) viewModelRefreshing.getValue();
                }


                // read safeUnbox(viewModel.Refreshing.getValue())
                viewModelRefreshingGetValueBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModelRefreshingGetValueBooleanUnboxed) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(viewModel.Refreshing.getValue()) ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
                tvSubmitAndroidAttrIc_chooseOff = ((viewModelRefreshingGetValueBooleanUnboxed) ? (AppCompatResources.getDrawable(ivSelectAll.getContext(), R.drawable.ct_tr_chose_on)) : (AppCompatResources.getDrawable(ivSelectAll.getContext(), R.drawable.ct_tr_chose_off)));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Empty
                    viewModelEmpty = viewModel.getExpandedState();
                }
                // Registering here ties slot 3 to whichever LiveData the current view model
                // returns, so the row switch below follows that object.
                updateLiveDataRegistration(3, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.Empty.getValue()
                    viewModelEmptyGetValue = (java.lang.Boolean) viewModelEmpty.getValue();
                }


                // read safeUnbox(viewModel.Empty.getValue())
                viewModelEmptyGetValueBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
                // Empty true shows llManage, hides llSearch and sets tvManage to "取消". False
                // or null does the reverse and sets "管理", so the two layouts are never visible
                // together.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelEmptyGetValueBooleanUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read safeUnbox(viewModel.Empty.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyGetValueViewVISIBLEViewGONE = ((viewModelEmptyGetValueBooleanUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.Empty.getValue()) ? "取消" : "管理"
                tvTitleAndroidStringTeach = ((viewModelEmptyGetValueBooleanUnboxed) ? ("取消") : ("管理"));
                // read safeUnbox(viewModel.Empty.getValue()) ? View.GONE : View.VISIBLE
                viewModelEmptyGetValueViewVISIBLEViewGONE1 = ((viewModelEmptyGetValueBooleanUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // View writes follow all computation, each under the same mask used to compute it, so a
        // local left at its default is never applied.
        if ((dirtyFlags & 0x23L) != 0) {

            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.butDelete, viewModelLoadingInt0IntColorTintOrangeTiRead_off);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the field already holds equal text,
            // so text that came in through keywordWatcher is not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKey, viewModelArticleId);
        }
        // Only a full rebind attaches the watcher and listeners; they are fixed objects, so later
        // passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, keywordWatcher);
            this.ivBack.setOnClickListener(this.backClickListener);
            this.tvManage.setOnClickListener(this.cancelClickListener);
            this.llSelectAll.setOnClickListener(this.searchClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.llSearch.setVisibility(viewModelEmptyGetValueViewVISIBLEViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManage, tvTitleAndroidStringTeach);
            this.llManage.setVisibility(viewModelEmptyGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelectAll, tvSubmitAndroidAttrIc_chooseOff);
        }
    }

    @Override
    public final void handleItemClick(int callbackId, android.view.View realView) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Read at click time; each case below does nothing while no view model is set.
        com.vallavel.gaogao.viewmodel.ImgPressViewModel viewModel = mViewModel;

        // Position 1 from ivBack calls finishActivity, 2 from tvManage calls toggleExpanded, and 3
        // from llSelectAll calls toggleChecked. Any other position is ignored.
        switch (callbackId) {
            case 1: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.finishActivity();
                }
                break;
            }
            case 3: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleChecked();
                }
                break;
            }
            case 2: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleExpanded();
                }
                break;
            }
        }
    }
}
