/*
 * Drives a comment-management screen from a NewsCommentModel. Setting the model registers it in
 * slot 0. executeBindings then reads the model's userId and three boolean LiveData values,
 * registering each LiveData in slots 1 to 3 so that later value changes come back through
 * onFieldChange. Each source owns one dirty bit (0x1 model, 0x2 unchecked, 0x4 checked, 0x8
 * visible, 0x10 userId) and 0x20 forces everything; executeBindings tests masks built from these
 * bits to pick which views to update. Text typed into searchInput flows back to the model through
 * mTextWatcher, and three position-tagged click listeners send taps to handleItemClick, which
 * calls the model.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.NewsCommentModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public class NewsComtBindingImpl extends NewsComtBinding implements PositionClickListener.PositionClickCallback  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for views that have no binding expression, mapped to array slots 12 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final LinearLayout llFirst;
    @NonNull
    private final LinearLayout llSecond;
    @NonNull
    private final ImageView ivIcon;
    // variables
    @Nullable
    private final View.OnClickListener mOnClickCancel;
    /**
     * These listeners are created once in the constructor and attached on the full rebind; their
     * action codes select the branch in handleItemClick.
     */
    @Nullable
    private final View.OnClickListener mOnClickFirst;
    @Nullable
    private final View.OnClickListener mOnClickSecond;
    // listeners
    private InverseBindingListener mTextWatcher = new InverseBindingListener() {
        // This is the reverse path for searchInput: on each text change it reads the current
        // string and writes it into the model, and it does nothing while no model is set. If the
        // model then reports field 8, onChangeViewModel sets 0x10 and the next pass writes the
        // text back into the view.
        @Override
        public void onChange() {
            // Inverse of viewModelUserId
            //         is viewModel.setUserId((java.lang.String) newNewsNewComtsTabUserIdValue)
            String newNewsNewComtsTabUserIdValue = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            NewsCommentModel viewModel = NewsComtBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUserId(((java.lang.String) (newNewsNewComtsTabUserIdValue)));
            }
        }
    };

    // bit 0x20 requests a full rebind, lower bits mark changed observed fields
    private long mDirtyFlags = -1L;

    public NewsComtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15, are mapped: tagged views fill 0 to 11 and the id-only views from
        // sViewsWithIds fill 12 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NewsComtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                          @NonNull Object[] bindings) {
        // The 4 is the number of observable slots: 0 for the model and 1 to 3 for its three
        // LiveData values.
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

        // Each tag is cleared after mapping so the layout markers do not stay on the views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.searchInput.setTag(null);
        this.listLayout.setTag(null);
        this.firstPanel.setTag(null);
        this.secondPanel.setTag(null);
        this.thirdPanel.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.llFirst = (LinearLayout) bindings[7];
        this.llFirst.setTag(null);
        this.llSecond = (LinearLayout) bindings[8];
        this.llSecond.setTag(null);
        this.ivIcon = (ImageView) bindings[9];
        this.ivIcon.setTag(null);

        // setRootTag lets this binding be found again from its root view.
        setRootTag(root);
        // listeners
        mOnClickCancel = new PositionClickListener(this, 3);
        mOnClickFirst = new PositionClickListener(this, 1);
        // executeBindings attaches action 1 to ivBack, 2 to tvTitle and 3 to llSecond.
        mOnClickSecond = new PositionClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    // Field Dirty Flag ID i.e. FIELD: BR._all
    private static final int BR_all = 0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone reaches every block of executeBindings, because each mask tested there
            // (0x3f, 0x31, 0x23, 0x25, 0x29 and 0x20) contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the first argument given to updateRegistration or
        // updateLiveDataRegistration, and each cast depends on that pairing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NewsCommentModel) object, fieldId);
            case 1:
                return onChangeViewModelUncheckedLive((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelCheckedLive((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelVisibleLive((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(NewsCommentModel object, int fieldId) {
        // BR_all means the whole model changed and sets 0x1, which every view mask contains. Field
        // id 8 sets only 0x10, which appears only in the 0x31 mask, so it refreshes just the
        // searchInput text.
        if (fieldId == BR_all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckedLive(androidx.lifecycle.MutableLiveData<Boolean> ViewModelCheckedLive, int fieldId) {
        // Every value change of checkedLive arrives as BR_all and sets 0x4, which reaches only the
        // ivIcon drawable through the 0x25 mask.
        if (fieldId == BR_all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUncheckedLive(androidx.lifecycle.MutableLiveData<Boolean> ViewModelUncheckedLive, int fieldId) {
        // 0x2 reaches only the two button tints, through the 0x23 mask.
        if (fieldId == BR_all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleLive(androidx.lifecycle.MutableLiveData<Boolean> ViewModelVisibleLive, int fieldId) {
        // 0x8 reaches the panel visibilities and the title text through the 0x29 mask.
        if (fieldId == BR_all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int id, android.view.View view) {
        // Each action reads the model at tap time and does nothing when none is set.
        switch (id) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NewsCommentModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closeActivity();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NewsCommentModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleVisible();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NewsCommentModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleSelectAll();
                }
                break;
            }
        }
    }

    /**
     * Sets the variable value.
     * @param variableId variable id
     * @param value variable value
     * @return true if the value was set, false if the variableId did not match any variable in this
     * binding
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 24 is accepted; a value that is not a NewsCommentModel throws
        // ClassCastException.
        if (24 == variableId) {
            setViewModel((NewsCommentModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NewsCommentModel ViewModel) {
        // Registering in slot 0 moves the change subscription to the new model, so notifications
        // from a replaced model stop reaching this binding.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every view mask, so a new model refreshes all model-driven views on the
            // next pass; its LiveData objects are fetched and registered again there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any setter or change callback until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps any flag set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field && variable value
        Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLiveIvIconAndroidDrawableCtTrChoseOnIvIconAndroidDrawableCtTrChoseOff = null;
        LiveData<java.lang.Boolean> viewModelCheckedLive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLive = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUncheckedLive = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUncheckedLivePrimaryButtonAndroidColorOrangeTiPrimaryButtonAndroidColorReadOff = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUncheckedLiveSecondaryButtonAndroidColorApplyOnSecondaryButtonAndroidColorReadOff = 0;
        LiveData<java.lang.Boolean> viewModelUncheckedLive = null;
        LiveData<java.lang.Boolean> viewModelVisibleLive = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveTvTitleAndroidStringTextManage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLive = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveInt0Int8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveInt8Int0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveInt4Int0 = 0;
        String viewModelUserId = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NewsCommentModel viewModel = this.viewModel;

        // 0x3f covers all source bits, so nothing is read from the model when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.getUserId();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.uncheckedLive
                        viewModelUncheckedLive = viewModel.getUncheckedLive();
                    }
                // Registration runs even when the getter returned null, which removes the observer
                // from any LiveData that was registered in this slot before.
                updateLiveDataRegistration(1, viewModelUncheckedLive);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uncheckedLive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUncheckedLive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUncheckedLive != null ? viewModelUncheckedLive.getValue() : null);
                if((dirtyFlags & 0x23L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelUncheckedLive) {
                            // These higher bits only record the branch taken, on the local copy;
                            // no later test in this method looks at bits above 0x20.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // uncheckedLive ? R.color.apply_on : R.color.read_off
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUncheckedLiveSecondaryButtonAndroidColorApplyOnSecondaryButtonAndroidColorReadOff = ((androidxDatabindingViewDataBindingSafeUnboxViewModelUncheckedLive) ? (androidx.databinding.ViewDataBinding.getColorFromResource(secondaryButton,R.color.apply_on)) : (androidx.databinding.ViewDataBinding.getColorFromResource(secondaryButton,R.color.read_off)));
                    // uncheckedLive ? R.color.orange_ti : R.color.read_off
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUncheckedLivePrimaryButtonAndroidColorOrangeTiPrimaryButtonAndroidColorReadOff = androidx.databinding.ViewDataBinding.getColorFromResource(primaryButton, (androidxDatabindingViewDataBindingSafeUnboxViewModelUncheckedLive) ? (R.color.orange_ti) : (R.color.read_off));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.checkedLive
                        viewModelCheckedLive = viewModel.getCheckedLive();
                    }
                // Slot 2 follows the same pattern, so swapping the model also moves the
                // checkedLive observer.
                updateLiveDataRegistration(2, viewModelCheckedLive);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedLive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedLive != null ? viewModelCheckedLive.getValue() : null);
                if((dirtyFlags & 0x25L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLive) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // checkedLive ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLiveIvIconAndroidDrawableCtTrChoseOnIvIconAndroidDrawableCtTrChoseOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), (androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLive) ? (R.drawable.ct_tr_chose_on) : (R.drawable.ct_tr_chose_off));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.visibleLive
                        viewModelVisibleLive = viewModel.getVisibleLive();
                    }
                // Slot 3 holds visibleLive, and its changes come back through
                // onChangeViewModelVisibleLive as 0x8.
                updateLiveDataRegistration(3, viewModelVisibleLive);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleLive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleLive != null ? viewModelVisibleLive.getValue() : null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLive) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // The title shows one of two fixed strings depending on visibleLive, and
                    // tapping the title calls toggleVisible, which switches between them.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveTvTitleAndroidStringTextManage = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLive) ? ("\u53d6\u6d88") : ("\u7ba1\u7406"));
                    // The numbers are View visibility values: 0 visible, 4 invisible and 8 gone.
                    // For example, visibleLive true gives llFirst 0, the second and third panels 8
                    // and firstPanel 4.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLive) ? (0) : (8));
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLive) ? (8) : (0));
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveInt4Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLive) ? (4) : (0));
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Both tints come from the single uncheckedLive value: primary uses orange_ti or
            // read_off, and secondary uses apply_on or read_off.
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.primaryButton, androidxDatabindingViewDataBindingSafeUnboxViewModelUncheckedLivePrimaryButtonAndroidColorOrangeTiPrimaryButtonAndroidColorReadOff);
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.secondaryButton, androidxDatabindingViewDataBindingSafeUnboxViewModelUncheckedLiveSecondaryButtonAndroidColorApplyOnSecondaryButtonAndroidColorReadOff);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs when the model is replaced, when field 8 is reported, or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelUserId);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change callback is supplied; the nulls leave the before-change and
            // on-change hooks unset. It is attached once, on the full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null
                    , null
                    , null
                    , mTextWatcher);
            this.ivBack.setOnClickListener(mOnClickFirst);
            this.tvTitle.setOnClickListener(mOnClickSecond);
            this.llSecond.setOnClickListener(mOnClickCancel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // firstPanel becomes invisible rather than gone when visibleLive is true, so it keeps
            // its space while the other two panels collapse.
            this.firstPanel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveInt4Int0);
            this.secondPanel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveInt8Int0);
            this.thirdPanel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveTvTitleAndroidStringTextManage);
            this.llFirst.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveInt0Int8);
        }
        // The icon updates only for a model change, a checkedLive change or a full rebind.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLiveIvIconAndroidDrawableCtTrChoseOnIvIconAndroidDrawableCtTrChoseOff);
        }
    }

}
