/*
 * Binds a SupProblemVModel to a layout with a tinted round button, a status row, a clickable
 * action row with an icon, and a refresh layout around a list. Setters and LiveData change
 * callbacks only set bits in dirtyBits and request a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views whose bits are set. It reads three
 * LiveData values from the view model and registers each one, so later changes come back through
 * onFieldChange. A click on the action row reaches handleItemClick, which forwards to the view
 * model's togglePraise.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SupProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.RoundButtonBindings;

public class SupProblemBindingImpl extends SupProblemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludeTable = null;
    /**
     * No included layouts. The refresh layout and the list have IDs but no binding tags, so this
     * map pins them to slots 5 and 6 of the bindings array.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.refresh_layout, 5);
        sViewIdMap.put(R.id.recycler_view, 6);
    }

    /**
     * Starts at -1 (all bits set) so nothing reads as clean before the constructor's invalidateAll
     * narrows it to 0x10. Bit 0x1 is the view model, 0x2, 0x4 and 0x8 are the LiveData in local
     * fields 1 to 3, and 0x10 forces a full rebind.
     */
    private long dirtyBits = -1;
    private final LinearLayout llStatus;
    private final LinearLayout llAction;
    private final ImageView imgIcon;
    private final View.OnClickListener clickCallback;

    public SupProblemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array: the root goes in slot 0, the four tagged views in
        // slots 1 to 4, and the two ID-only views go where sViewIdMap says.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludeTable, sViewIdMap));
    }

    private SupProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable local fields (the view model plus three LiveData),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4, (QMUIRoundButton) bindings[4], (LinearLayout) bindings[0], (RecyclerView) bindings[6],
                (SwipeRefreshLayout) bindings[5]);
        // Each tagged view's layout tag is cleared once mapBindings has located it.
        this.butCancel.setTag(null);
        this.linearLayout.setTag(null);
        this.llStatus = (LinearLayout) bindings[1];
        this.llStatus.setTag(null);
        this.llAction = (LinearLayout) bindings[2];
        this.llAction.setTag(null);
        this.imgIcon = (ImageView) bindings[3];
        this.imgIcon.setTag(null);
        setRootTag(root);
        // One listener with callback id 1. handleItemClick ignores both the id and the position,
        // so any click on the action row toggles praise.
        clickCallback = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the click listener and
        // evaluates all three LiveData.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x10 alone already selects every branch in
            // executeBindings, because each mask there includes it.
            dirtyBits = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration and
        // updateLiveDataRegistration. Case 1 receives the praiseStatus LiveData, case 2
        // praiseChecked and case 3 loading, as registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SupProblemVModel) object, fieldId);
            case 1:
                return onChangeHasMore((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeIsEmpty((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SupProblemVModel viewModel, int fieldId) {
        // Only fieldId 0 (the whole object changed) marks the view model dirty. Other property ids
        // return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyBits |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasMore(MutableLiveData<Boolean> hasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyBits |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(MutableLiveData<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyBits |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEmpty(MutableLiveData<Boolean> isEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyBits |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(SupProblemVModel viewModel) {
        // Registers the new view model in local field 0 before storing it, which drops the
        // observer on any earlier one. A null view model leaves every LiveData read below null.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyBits |= 0x1L;
        }
        // 24 is the generated id of the viewModel variable, the same id that setVariable checks.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((SupProblemVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleItemClick(int position, View v) {
        // viewmodel function invoke
        SupProblemVModel _viewModel = this.viewModel;
        // A click that arrives before a view model is set is dropped.
        boolean viewModelNotNull = (_viewModel != null);
        if (viewModelNotNull) {
            _viewModel.togglePraise();
        }
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so changes that arrive during the pass set fresh bits and
        // schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        int loadingVisibility = 0;
        int praiseStatusColor = 0;
        Drawable praiseCheckedDrawable = null;
        SupProblemVModel viewModel = this.viewModel;
        LiveData<Boolean> praiseStatus = null;
        LiveData<Boolean> praiseChecked = null;
        LiveData<Boolean> loading = null;
        boolean praiseStatusValue = false;
        boolean praiseCheckedValue = false;
        boolean loadingValue = false;

        // 0x1f covers all five input bits. Each inner mask joins the view model bit, one LiveData
        // bit and the full-rebind bit, e.g. 0x13 = 0x10|0x2|0x1. A new view model therefore
        // re-reads all three LiveData, while a change to praiseChecked alone (0x4) only refreshes
        // the icon.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    praiseStatus = viewModel.getPraiseStatus();
                }
                // Points slot 1 at the current LiveData, or unregisters it when that is null, so
                // later value changes call onFieldChange with local id 1.
                updateLiveDataRegistration(1, praiseStatus);

                // safeUnbox turns a null LiveData or a null value into false, so the button falls
                // back to the read_off colour.
                praiseStatusValue = ViewDataBinding.safeUnbox(praiseStatus != null ? praiseStatus.getValue() : null);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (praiseStatusValue) {
                        // The bits from 0x20 up record which branch the value took. The view
                        // writes below test only the low five bits.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                praiseStatusColor = ViewDataBinding.getColorFromResource(this.butCancel, praiseStatusValue ? R.color.apply_on : R.color.read_off);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    praiseChecked = viewModel.getPraiseChecked();
                }
                updateLiveDataRegistration(2, praiseChecked);

                praiseCheckedValue = ViewDataBinding.safeUnbox(praiseChecked != null ? praiseChecked.getValue() : null);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (praiseCheckedValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                praiseCheckedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgIcon.getContext(), praiseCheckedValue ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, loading);

                loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (loadingValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // True shows the status row. False uses GONE, which removes the row from layout
                // rather than just hiding it.
                loadingVisibility = loadingValue ? View.VISIBLE : View.GONE;
            }
        }
        // Each view write is guarded by the same mask as the value it uses, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x13L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butCancel, praiseStatusColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.llStatus.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.llAction.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgIcon, praiseCheckedDrawable);
        }
    }

}
