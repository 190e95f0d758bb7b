/*
 * Binds a ZanAnswerVModel to a fragment layout. A rounded cancel button takes its tint from a
 * select-all LiveData, an icon takes its drawable from a checked LiveData, and mContainerLayout is
 * shown or hidden by a refreshing LiveData. A tap on mRefundLayout is forwarded to the view model.
 * Observers and setViewModel only OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * masks they touch. The model must arrive through setViewModel or setVariable so that its observer
 * is registered at local field 0.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.ZanAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Implements the click callback so that the PositionClickListener built in the constructor can
 * pass mRefundLayout's clicks back into handleItemClick.
 */
public class FragmentZanAnswerBindingImpl extends FragmentZanAnswerBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by resource id to slots 5 and 6 of the array that mapBindings
     * fills. Slots 0 to 4 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    // views
    private final LinearLayout mContainerLayout;
    private final LinearLayout mRefundLayout;
    private final ImageView mIconView;
    private final View.OnClickListener mClickCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentZanAnswerBindingImpl(DataBindingComponent cmp, View root) {
        // Seven slots hold the tagged views 0 to 4 plus the id-mapped views 5 and 6.
        this(cmp, root, ViewDataBinding.mapBindings(cmp, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentZanAnswerBindingImpl(
            DataBindingComponent cmp,
            View root,
            Object[] bindings
    ) {
        // The 4 is the number of local observable fields, matching ids 0 to 3 handled in
        // onFieldChange.
        super(
                cmp,
                root,
                4,
                (QMUIRoundButton) bindings[4],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[6],
                (SwipeRefreshLayout) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.butCancel.setTag(null);
        this.container.setTag(null);
        this.mContainerLayout = (LinearLayout) bindings[1];
        this.mContainerLayout.setTag(null);
        this.mRefundLayout = (LinearLayout) bindings[2];
        this.mRefundLayout.setTag(null);
        this.mIconView = (ImageView) bindings[3];
        this.mIconView.setTag(null);
        setRootTag(root);
        // listeners
        this.mClickCallback = new PositionClickListener(this, 1);
        // Sets the flags to 0x10 and requests the first rebind. Because 0x10 is part of every mask
        // in executeBindings, the first pass computes and applies every view.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0. Only fieldId 0 sets bit 0x1 and reports a
     * change; any other property id of the model returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(ZanAnswerVModel vModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (FragmentZanAnswerBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, which is registered with the LiveData from getCheckedLive. Bit 0x4
     * later redraws only the icon.
     */
    private boolean onChangeLoadingState(
            MutableLiveData<Boolean> state,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (FragmentZanAnswerBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, which is registered with the LiveData from getSelectAllLive. Bit 0x2
     * later recomputes only the cancel button tint.
     */
    private boolean onChangeFollowState(
            MutableLiveData<Boolean> state,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (FragmentZanAnswerBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, which is registered with the LiveData from getRefreshing. Bit 0x8
     * later re-applies only mContainerLayout's visibility.
     */
    private boolean onChangeRefreshState(
            MutableLiveData<Boolean> state,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (FragmentZanAnswerBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((ZanAnswerVModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (FragmentZanAnswerBindingImpl.this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int viewId, View view) {
        ZanAnswerVModel vModel = super.viewModel;
        if (vModel != null) {
            vModel.toggleSelectAll();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ZanAnswerVModel) value, fieldId);
            case 1:
                return onChangeFollowState((MutableLiveData<Boolean>) value, fieldId);
            case 2:
                return onChangeLoadingState((MutableLiveData<Boolean>) value, fieldId);
            case 3:
                return onChangeRefreshState((MutableLiveData<Boolean>) value, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while this method
        // runs therefore sets fresh bits and leads to another pass instead of being lost.
        long l;
        synchronized (FragmentZanAnswerBindingImpl.this) {
            l = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        ZanAnswerVModel vm = super.viewModel;
        int datumContyType0;
        Drawable androidxAppcompatAppCompatResourcesGetDrawableImageViewMIconViewGetContextCheckedLiveGetValueRoot21;
        int selectAllLiveGetValueButtonAndroidColorOrangeTiButtonAndroidColorReadOff;

        // The mask 0x1f covers all five input bits. When none is set, the values keep their
        // defaults and no guarded setter below runs.
        if ((0x1fL & l) != 0L) {
            // The mask 0x13 means view model, select-all or full invalidate. Example: a select-all
            // change alone leaves l at 0x2. Then 0x2 & 0x13 is nonzero and the tint is recomputed,
            // while 0x2 & 0x15 and 0x2 & 0x19 are zero, so the icon and the visibility are left
            // alone.
            if ((l & 0x13L) != 0L) {
                LiveData selectAllLive;
                if (vm != null) {
                    selectAllLive = vm.getSelectAllLive();
                } else {
                    selectAllLive = null;
                }
                // Re-registers field 1 on each pass so that a replaced view model moves the
                // observer to its own LiveData. Passing null drops the registration.
                updateLiveDataRegistration(1, selectAllLive);
                // safeUnbox turns a missing LiveData or a null value into false, which gives the
                // read_off tint.
                boolean selectAll = ViewDataBinding.safeUnbox(
                        selectAllLive != null ? (Boolean) selectAllLive.getValue() : null
                );
                if ((l & 0x13L) != 0L) {
                    l |= selectAll ? 0x40L : 0x20L;
                }
                selectAllLiveGetValueButtonAndroidColorOrangeTiButtonAndroidColorReadOff = ViewDataBinding.getColorFromResource(
                        this.butCancel,
                        selectAll ? R.color.orange_ti : R.color.read_off
                );
            } else {
                selectAllLiveGetValueButtonAndroidColorOrangeTiButtonAndroidColorReadOff = 0;
            }
            // The mask 0x15 means view model, checked or full invalidate. A true checked value
            // selects ct_tr_chose_on; false or null selects ct_tr_chose_off.
            if ((l & 0x15L) != 0L) {
                LiveData checkedLive;
                if (vm != null) {
                    checkedLive = vm.getCheckedLive();
                } else {
                    checkedLive = null;
                }
                updateLiveDataRegistration(2, checkedLive);
                boolean checked = ViewDataBinding.safeUnbox(
                        checkedLive != null ? (Boolean) checkedLive.getValue() : null
                );
                if ((l & 0x15L) != 0L) {
                    l |= checked ? 0x100L : 0x80L;
                }
                androidxAppcompatAppCompatResourcesGetDrawableImageViewMIconViewGetContextCheckedLiveGetValueRoot21 = AppCompatResources.getDrawable(
                        this.mIconView.getContext(),
                        checked ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off
                );
            } else {
                androidxAppcompatAppCompatResourcesGetDrawableImageViewMIconViewGetContextCheckedLiveGetValueRoot21 = null;
            }
            if ((l & 0x19L) != 0L) {
                LiveData refreshing;
                if (vm != null) {
                    refreshing = vm.getRefreshing();
                } else {
                    refreshing = null;
                }
                updateLiveDataRegistration(3, refreshing);
                boolean androidxDatabindingViewDataBindingSafeUnboxRefreshingValue = ViewDataBinding.safeUnbox(
                        refreshing != null ? (Boolean) refreshing.getValue() : null
                );
                if ((l & 0x19L) != 0L) {
                    l |= androidxDatabindingViewDataBindingSafeUnboxRefreshingValue ? 0x400L : 0x200L;
                }
                // The mask 0x19 means view model, refreshing or full invalidate. 0 is View.VISIBLE
                // and 8 is View.GONE, so mContainerLayout is shown only while refreshing is true.
                datumContyType0 = androidxDatabindingViewDataBindingSafeUnboxRefreshingValue ? 0 : 8;
            } else {
                datumContyType0 = 0;
            }
        } else {
            datumContyType0 = 0;
            selectAllLiveGetValueButtonAndroidColorOrangeTiButtonAndroidColorReadOff = 0;
            androidxAppcompatAppCompatResourcesGetDrawableImageViewMIconViewGetContextCheckedLiveGetValueRoot21 = null;
        }

        if ((0x13L & l) != 0L) {
            RoundButtonBindings.setBackgroundTint(
                    this.butCancel,
                    selectAllLiveGetValueButtonAndroidColorOrangeTiButtonAndroidColorReadOff
            );
        }
        if ((0x19L & l) != 0L) {
            this.mContainerLayout.setVisibility(datumContyType0);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((l & 0x10L) != 0L) {
            this.mRefundLayout.setOnClickListener(mClickCallback);
        }
        if ((l & 0x15L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                    mIconView,
                    androidxAppcompatAppCompatResourcesGetDrawableImageViewMIconViewGetContextCheckedLiveGetValueRoot21
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (FragmentZanAnswerBindingImpl.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Moves the local field 0 registration to the new model, then stores it in the inherited
     * field. It sets bit 0x1 so that all three LiveData are read again and re-registered, notifies
     * property 24 and schedules a rebind.
     */
    public void setViewModel(ZanAnswerVModel vModel) {
        updateRegistration(0, vModel);
        super.viewModel = vModel;
        synchronized (FragmentZanAnswerBindingImpl.this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

}
