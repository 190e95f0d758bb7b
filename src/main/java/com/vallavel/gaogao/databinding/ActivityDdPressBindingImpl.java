/*
 * Keeps the views of this layout in step with a DemandPressViewModel: view-model and LiveData
 * changes set bits in mDirtyFlags, and a later executeBindings pass takes those bits and refreshes
 * only the views whose inputs changed. setViewModel registers the model as local field 0, and each
 * pass registers enabledLive, checkedLive and expandedLive as fields 1 to 3, so their changes
 * return through onFieldChange. The three click listeners are built with ids 1 to 3, the values
 * handleItemClick switches on to call into the model. mTextWatcher writes etKey edits back through
 * setDemandId.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.DemandPressViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class ActivityDdPressBindingImpl extends ActivityDdPressBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression, found by id and put in slots 9 to 12 of the 13-slot array
     * from mapBindings; the private constructor casts those slots in the same order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit mask of the bindings that still have to be evaluated
    private long mDirtyFlags;
    /**
     * Views used only by this class, taken from bindings slots 1, 2, 5, 6 and 7; the superclass
     * holds the other bound views.
     */
    private final ImageView ivBack;
    private final TextView tvAction;
    private final LinearLayout llLeft;
    private final LinearLayout llRight;
    private final ImageView ivChoose;
    /**
     * Built in the constructor with ids 2, 1 and 3 and attached on a full rebind: Save to ivBack,
     * Cancel to tvAction, Toggle to llRight.
     */
    private final View.OnClickListener mOnClickCancel;
    private final View.OnClickListener mOnClickSave;
    private final View.OnClickListener mOnClickToggle;

    public ActivityDdPressBindingImpl(DataBindingComponent component, View root) {
        // Finds the 13 views once: slots 0 to 8 are the tagged views and 9 to 12 come from
        // sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityDdPressBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 4 is the count of local field ids, 0 to 3, that onFieldChange handles; each cast
        // must match the view found in that slot or ClassCastException is thrown.
        super(component, root, 4, (QMUIRoundButton) bindings[8], (ConstraintLayout) bindings[9], (DelEditText) bindings[4], (LinearLayout) bindings[0], (QMUIRoundLinearLayout) bindings[3], (RecyclerView) bindings[12], (SwipeRefreshLayout) bindings[11], (TextView) bindings[10]);
        // invalidateAll at the end replaces this with 32, which still selects every group because
        // each mask in executeBindings includes 32.
        this.mDirtyFlags = -1L;
        // Clears the layout tags mapBindings used to locate each view.
        this.butDelete.setTag(null);
        this.etKey.setTag(null);
        this.emptyLayout.setTag(null);
        this.llSearch.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvAction = (TextView) bindings[2];
        this.tvAction.setTag(null);
        this.llLeft = (LinearLayout) bindings[5];
        this.llLeft.setTag(null);
        this.llRight = (LinearLayout) bindings[6];
        this.llRight.setTag(null);
        this.ivChoose = (ImageView) bindings[7];
        this.ivChoose.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        this.mOnClickCancel = new PositionClickListener(this, 2);
        this.mOnClickSave = new PositionClickListener(this, 1);
        this.mOnClickToggle = new PositionClickListener(this, 3);
        // Schedules the first executeBindings pass rather than running it inside the constructor.
        invalidateAll();
    }

    /**
     * Bits: 1 the view model, 2 enabledLive, 4 checkedLive, 8 expandedLive, 16 model property 8,
     * 32 full rebind. A group runs when its mask shares a bit with the flags; 35 is 1|2|32, so an
     * enabledLive change alone (flags 2) retints butDelete and touches nothing else.
     */
    @Override
    protected void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        int i;
        int i2;
        String str;
        Drawable drawable;
        String str2;
        int i3;
        // Taking and clearing the flags under the lock means a change reported during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DemandPressViewModel demandPressViewModel = this.viewModel;
        // 63 is bits 1 through 32; with none set, every value keeps the default from the else
        // branch.
        if ((63 & j) != 0) {
            // 49 is 1|16|32: demandId is reread when the model is replaced, when property 8
            // changes or on a full rebind.
            if ((j & 49) == 0 || demandPressViewModel == null) {
                str2 = null;
            } else {
                str2 = demandPressViewModel.getDemandId();
            }
            if ((j & 35) != 0) {
                LiveData<Boolean> enabledLive = demandPressViewModel != null ? demandPressViewModel.getEnabledLive() : null;
                // Registered as field 1, enabledLive reports back through onFieldChange as bit 2;
                // with no model null is registered, and safeUnbox turns a missing value into
                // false.
                updateLiveDataRegistration(1, enabledLive);
                z = ViewDataBinding.safeUnbox(enabledLive != null ? enabledLive.getValue() : null);
                if ((j & 35) != 0) {
                    j |= z ? 32768 : 16384;
                }
                // Example: enabledLive true gives orange_ti; false or unset gives read_off.
                i = ViewDataBinding.getColorFromResource(this.butDelete, z ? R.color.orange_ti : R.color.read_off);
            } else {
                i = 0;
            }
            if ((j & 37) != 0) {
                LiveData<Boolean> checkedLive = demandPressViewModel != null ? demandPressViewModel.getCheckedLive() : null;
                // Registered as field 2, checkedLive reports back as bit 4; false or unset picks
                // ct_tr_chose_off.
                updateLiveDataRegistration(2, checkedLive);
                z2 = ViewDataBinding.safeUnbox(checkedLive != null ? checkedLive.getValue() : null);
                if ((j & 37) != 0) {
                    j |= z2 ? 512 : 256;
                }
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivChoose.getContext(), z2 ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            } else {
                drawable = null;
            }
            if ((j & 41) != 0) {
                LiveData<Boolean> expandedLive = demandPressViewModel != null ? demandPressViewModel.getExpandedLive() : null;
                // Registered as field 3, expandedLive reports back as bit 8.
                updateLiveDataRegistration(3, expandedLive);
                z3 = ViewDataBinding.safeUnbox(expandedLive != null ? expandedLive.getValue() : null);
                if ((j & 41) != 0) {
                    j |= z3 ? 128 | 2048 : 64 | 1024;
                    j |= z3 ? 8192 : 4096;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. Expanded shows llLeft and hides
                // llSearch, collapsed does the reverse, and the tvAction label switches with
                // them.
                i3 = z3 ? 0 : 8;
                str = z3 ? "取消" : "管理";
                i2 = z3 ? 8 : 0;
            } else {
                i3 = 0;
                str = null;
                i2 = 0;
            }
        } else {
            str = null;
            i2 = 0;
            i = 0;
            drawable = null;
            i3 = 0;
            str2 = null;
        }
        // Each view update uses the same mask as the value computed for it above, so a default is
        // never applied to a view.
        if ((35 & j) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butDelete, i);
        }
        if ((49 & j) != 0) {
            TextViewBindingAdapter.setText(this.etKey, str2);
        }
        // Only invalidateAll sets bit 32, so the text watcher and click listeners are attached
        // once per invalidateAll, not on every change.
        if ((32 & j) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, this.mTextWatcher);
            // In handleItemClick, ivBack's id 1 calls finishActivity, tvAction's id 2
            // toggleExpanded, llRight's id 3 toggleChecked.
            this.ivBack.setOnClickListener(this.mOnClickSave);
            this.tvAction.setOnClickListener(this.mOnClickCancel);
            this.llRight.setOnClickListener(this.mOnClickToggle);
        }
        if ((j & 41) != 0) {
            this.llSearch.setVisibility(i2);
            this.llLeft.setVisibility(i3);
            TextViewBindingAdapter.setText(this.tvAction, str);
        }
        if ((j & 37) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivChoose, drawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set after the last pass began, means
            // executeBindings still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 32 alone selects every group.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Field id 0 marks the whole model changed and sets bit 1, rerunning every group; property 8
     * sets bit 16, which only rewrites etKey; any other property returns false.
     */
    private boolean onChangeViewModel(DemandPressViewModel demandPressViewModel, int position) {
        if (position == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (position != 8) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    /**
     * Receives checkedLive changes (local field 2) and sets bit 4, which only redraws ivChoose.
     */
    private boolean onChangeLoadingState(MutableLiveData<Boolean> zVar, int position) {
        if (position == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives enabledLive changes (local field 1) and sets bit 2, which only retints butDelete.
     */
    private boolean onChangeSelectState(MutableLiveData<Boolean> zVar, int position) {
        if (position == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives expandedLive changes (local field 3) and sets bit 8, which refreshes llSearch,
     * llLeft and the tvAction label.
     */
    private boolean onChangeManageState(MutableLiveData<Boolean> zVar, int position) {
        if (position == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeManageState((MutableLiveData<Boolean>) object, fieldId);
                }
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            }
            return onChangeSelectState((MutableLiveData<Boolean>) object, fieldId);
        }
        return onChangeViewModel((DemandPressViewModel) object, fieldId);
    }

    @Override
    public final void handleItemClick(int sourceId, View unbox) {
        if (sourceId == 1) {
            DemandPressViewModel demandPressViewModel = this.viewModel;
            if (demandPressViewModel != null) {
                demandPressViewModel.finishActivity();
            }
        } else if (sourceId == 2) {
            DemandPressViewModel demandPressViewModel2 = this.viewModel;
            if (demandPressViewModel2 != null) {
                demandPressViewModel2.toggleExpanded();
            }
        } else if (sourceId == 3) {
            DemandPressViewModel demandPressViewModel3 = this.viewModel;
            if (demandPressViewModel3 != null) {
                demandPressViewModel3.toggleChecked();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object unbox) {
        if (24 != variableId) {
            return false;
        }
        setViewModel((DemandPressViewModel) unbox);
        return true;
    }

    public void setViewModel(DemandPressViewModel viewModel2) {
        // Bit 1 makes the next pass reread every value and register the LiveData of the new model
        // in fields 1 to 3.
        updateRegistration(0, viewModel2);
        this.viewModel = viewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    // Two-way binding: writes the text of the search input back into the view model
    private InverseBindingListener mTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model set, the typed text is not stored anywhere.
            String str = TextViewBindingAdapter.getTextString(ActivityDdPressBindingImpl.this.etKey);
            DemandPressViewModel demandPressViewModel = ActivityDdPressBindingImpl.this.viewModel;
            if ((demandPressViewModel != null ? 1 : 0) != 0) {
                demandPressViewModel.setDemandId(str);
            }
        }
    };

    static {
        // Slots continue after the tagged views 0 to 8 and must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
}
