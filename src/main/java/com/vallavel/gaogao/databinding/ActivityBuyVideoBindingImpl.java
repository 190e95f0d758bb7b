/*
 * Drives a list screen with a search field, a select-all row, a manage toggle and a delete button
 * from a BuyVideoVModel held in the base-class handler field. onFieldChange turns each observed
 * slot's change into a dirty bit. executeBindings takes those bits, re-reads and re-registers only
 * the affected LiveData, and updates only the matching views. Search text flows back through
 * textChangedListener, and the three click listeners return through handleItemClick with ids 1 to
 * 3. The constructor's invalidateAll is what makes the first pass attach the watcher and
 * listeners.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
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
import com.vallavel.gaogao.vmodel.BuyVideoVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Binds this layout to the BuyVideoVModel held in the inherited handler field. The dirty bits
 * are: 0x1 for a new or wholly changed model, 0x2, 0x4 and 0x8 for LiveData slots 1 to 3, 0x10 for
 * model field 8, and 0x20 for a full rebind.
 */
public class ActivityBuyVideoBindingImpl extends ActivityBuyVideoBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView ivSelectAll;
    private final TextView tvDelete;
    private final LinearLayout llManage;
    private final LinearLayout llSelect;
    private final ImageView ivChecked;

    /**
     * These three differ only in the id they report: selectAllClick 3, deleteClick 1, manageClick
     * 2. Which view each one goes on is decided in executeBindings.
     */
    private final View.OnClickListener selectAllClick;
    private final View.OnClickListener deleteClick;
    private final View.OnClickListener manageClick;

    // writes the edited search text back into the view model
    private InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String data = TextViewBindingAdapter.getTextString(etKey);
            BuyVideoVModel viewModel = handler;
            if (viewModel != null) {
                viewModel.setUserId(data);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any pass runs.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 9 to 12 are located by id; mapBindings finds slots 0 to 8 without this map.
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    public ActivityBuyVideoBindingImpl(DataBindingComponent component, View view) {
        // 13 is the length of the view array, slots 0 to 12.
        this(component, view,
                mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 sets 0x1, which every mask contains. Field id 8 sets 0x10, which only the 0x31
     * userId mask contains. Other ids are ignored.
     */
    private boolean onChangeViewModel(BuyVideoVModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bound to slot 2, which executeBindings fills with getSelectMode, so its bit 0x4 refreshes
     * the check icon.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bound to slot 1, which holds getDeleteEnabled, so its bit 0x2 refreshes the delete button
     * tint.
     */
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bound to slot 3, which holds getSelectAll, so its bit 0x8 refreshes the toggle label and the
     * two row visibilities.
     */
    private boolean onChangeEditing(androidx.lifecycle.MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 24 is accepted, routed to setViewModel; any other id returns false.
        boolean flag = true;
        if (24 == variableId) {
            setViewModel((BuyVideoVModel) obj);
        } else {
            flag = false;
        }
        return flag;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask below, so assigning it alone forces a pass that reads all
            // values, re-registers all three LiveData and attaches the listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public void setViewModel(BuyVideoVModel vm) {
        // Slot 0 observes the model itself. Slots 1 to 3 are pointed at the new model's LiveData
        // objects only when executeBindings next runs.
        updateRegistration(0, vm);
        handler = vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // Positions are the ids given to PositionClickListener in the constructor: 1 from
        // ivSelectAll, 2 from tvDelete (管理: selectAll, the edit mode), 3 from llSelect (全选:
        // selectMode). With no model set, the click does nothing.
        switch (position) {
            case 1:
                BuyVideoVModel viewModel1 = handler;
                if (viewModel1 != null) {
                    viewModel1.closeActivity();
                }
                break;
            case 2:
                BuyVideoVModel viewModel2 = handler;
                if (viewModel2 != null) {
                    viewModel2.toggleSelectAll();
                }
                break;
            case 3:
                BuyVideoVModel viewModel3 = handler;
                if (viewModel3 != null) {
                    viewModel3.toggleSelectMode();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so changes reported mid-pass schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        int layoutBottomViewVISIBLEViewGONE1 = 0;
        String textViewEtSearchViewModelUserId4 = null;
        int radiusBtnBuyViewRed0 = 0;
        String tvDeletePlUtilsTxtAddAllPlUtilsTxtDel = null;
        Drawable ivCheckedViewSelectedTrueDrawableCHOSEDrawableCHOF2 = null;
        int llManageIntSelectEdit3 = 0;

        BuyVideoVModel viewModel = handler;

        // 0x3f is the union of all six bits. Each inner mask pairs 0x20 and 0x1 with one source
        // bit: 0x31 userId (0x10), 0x23 deleteEnabled (0x2), 0x25 selectMode (0x4), 0x29 selectAll
        // (0x8).
        if ((0x3f & dirtyFlags) != 0) {
            if ((0x31 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    textViewEtSearchViewModelUserId4 = viewModel.getUserId();
                }
            }

            if ((0x23 & dirtyFlags) != 0) {
                LiveData<Boolean> deleteEnabled = null;
                if (viewModel != null) {
                    deleteEnabled = viewModel.getDeleteEnabled();
                }
                // Re-registering on each run lets a new model's LiveData replace the old observer
                // in slot 1. A null model passes null, which leaves the slot unobserved.
                updateLiveDataRegistration(1, deleteEnabled);
                // safeUnbox turns null into false, so a missing model or unset value picks the
                // read_off color.
                boolean valueOfDelete = safeUnbox(deleteEnabled != null ? deleteEnabled.getValue() : null);
                if ((0x23 & dirtyFlags) != 0) {
                    if (valueOfDelete) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                if (valueOfDelete) {
                    radiusBtnBuyViewRed0 = getColorFromResource(butDelete, R.color.orange_ti);
                } else {
                    radiusBtnBuyViewRed0 = getColorFromResource(butDelete, R.color.read_off);
                }

            }
            if ((0x25 & dirtyFlags) != 0) {
                LiveData<Boolean> selectMode = null;
                if (viewModel != null) {
                    selectMode = viewModel.getSelectMode();
                }
                // Same handling for slot 2. A true value picks the ct_tr_chose_on drawable; false
                // or null picks ct_tr_chose_off.
                updateLiveDataRegistration(2, selectMode);
                boolean checked = safeUnbox(selectMode != null ? selectMode.getValue() : null);
                if ((0x25 & dirtyFlags) != 0) {
                    if (checked) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                if (checked) {
                    ivCheckedViewSelectedTrueDrawableCHOSEDrawableCHOF2 = AppCompatResources.getDrawable(ivChecked.getContext(), R.drawable.ct_tr_chose_on);
                } else {
                    ivCheckedViewSelectedTrueDrawableCHOSEDrawableCHOF2 = AppCompatResources.getDrawable(ivChecked.getContext(), R.drawable.ct_tr_chose_off);
                }

            }

            if ((0x29 & dirtyFlags) != 0) {
                LiveData<Boolean> selectMode = null;
                if (viewModel != null) {
                    selectMode = viewModel.getSelectAll();
                }
                // Slot 3 is registered with the LiveData from getSelectAll.
                updateLiveDataRegistration(3, selectMode);
                boolean checked = safeUnbox(selectMode != null ? selectMode.getValue() : null);
                if ((0x29 & dirtyFlags) != 0) {
                    if (checked) {
                        dirtyFlags |= 0x80L | 0x800L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x400L | 0x1000L;
                    }
                }

                // Example: getSelectAll becomes true, slot 3 reports, and onChangeEditing sets
                // 0x8. This block and the 0x29 block below then run, giving the first label,
                // llManage VISIBLE (0) and llSearch GONE, while the 0x23, 0x25 and 0x31 blocks are
                // skipped.
                if (checked) {
                    tvDeletePlUtilsTxtAddAllPlUtilsTxtDel = "取消";
                    llManageIntSelectEdit3 = 0;
                    layoutBottomViewVISIBLEViewGONE1 = View.GONE;
                } else {
                    tvDeletePlUtilsTxtAddAllPlUtilsTxtDel = "管理";
                    llManageIntSelectEdit3 = View.GONE;
                    layoutBottomViewVISIBLEViewGONE1 = View.VISIBLE;
                }
            }

        }

        if ((0x23 & dirtyFlags) != 0) {
            // Receives the resolved color int from getColorFromResource, not a resource id.
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(butDelete, radiusBtnBuyViewRed0);
        }

        if ((0x31 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(etKey, textViewEtSearchViewModelUserId4);
        }
        // listeners are attached only on a full rebind
        if ((0x20 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(etKey, null, null, null, textChangedListener);
            ivSelectAll.setOnClickListener(deleteClick);
            tvDelete.setOnClickListener(manageClick);
            llSelect.setOnClickListener(selectAllClick);
        }
        if ((0x29 & dirtyFlags) != 0) {
            // For any selectAll value exactly one of llSearch and llManage is VISIBLE and the
            // other GONE.
            llSearch.setVisibility(layoutBottomViewVISIBLEViewGONE1);
            TextViewBindingAdapter.setText(tvDelete, tvDeletePlUtilsTxtAddAllPlUtilsTxtDel);
            llManage.setVisibility(llManageIntSelectEdit3);
        }

        if ((0x25 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivChecked, ivCheckedViewSelectedTrueDrawableCHOSEDrawableCHOF2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localeFieldId, Object object, int fieldID) {
        // Slots match the registrations: 0 is the model, 1 getDeleteEnabled, 2 getSelectMode and 3
        // getSelectAll. Each handler sets its slot's bit (0x2, 0x4, 0x8).
        switch (localeFieldId) {
            case 0:
                return onChangeViewModel((BuyVideoVModel) object, fieldID);
            case 1:
                return onChangeSelected((androidx.lifecycle.MutableLiveData) object, fieldID);
            case 2:
                return onChangeLoading((androidx.lifecycle.MutableLiveData) object, fieldID);
            case 3:
                return onChangeEditing((androidx.lifecycle.MutableLiveData) object, fieldID);
        }
        return false;
    }

    private ActivityBuyVideoBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Declares 4 observable slots, the model plus three LiveData. The base-class view fields
        // are filled from array slots 8, 9, 4, 0, 3, 12, 11 and 10.
        super(component, view, 4,
                (QMUIRoundButton) objects[8],
                (ConstraintLayout) objects[9],
                (DelEditText) objects[4],
                (LinearLayout) objects[0],
                (QMUIRoundLinearLayout) objects[3],
                (RecyclerView) objects[12],
                (SwipeRefreshLayout) objects[11],
                (TextView) objects[10]
        );

        // These four are base-class fields set by the super call, so only their tags are cleared
        // here.
        butDelete.setTag(null);
        etKey.setTag(null);
        layoutContent.setTag(null);
        llSearch.setTag(null);

        ivSelectAll = (ImageView) objects[1];
        ivSelectAll.setTag(null);
        tvDelete = (TextView) objects[2];
        tvDelete.setTag(null);
        llManage = (LinearLayout) objects[5];
        llManage.setTag(null);
        llSelect = (LinearLayout) objects[6];
        llSelect.setTag(null);
        ivChecked = (ImageView) objects[7];
        ivChecked.setTag(null);

        setRootTag(view);
        // The listeners are built before invalidateAll, so the first pass has them ready to
        // attach.
        selectAllClick = new PositionClickListener(this, 3);
        deleteClick = new PositionClickListener(this, 1);
        manageClick = new PositionClickListener(this, 2);
        invalidateAll();
    }
}
