/*
 * Binds a layout of a round cancel button, a status panel and a tappable row with an icon to three
 * Boolean LiveData values from SupplierPraiseVModel. The values set the button tint, the panel's
 * visibility and the icon drawable. Each watched object owns a dirty bit: 0x1 for the view model,
 * 0x2, 0x4 and 0x8 for the three LiveData, and 0x10 for a full rebind. executeBindings takes and
 * clears the bits under the lock, then reloads and applies only the groups whose bits are set. A
 * tap on the row reaches handleItemClick through PositionClickListener and calls toggleState on
 * the view model.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SupplierPraiseVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Implements the callback so that the PositionClickListener built in the constructor can route row
 * taps back into handleItemClick.
 */
public class FragmentSPraiseBindingImpl
        extends FragmentSPraiseBinding
        implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two ids without bound values are listed, at indexes 5 and 6. mapBindings fills
     * index 0 with the root and indexes 1 to 4 with the other bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    /**
     * All bits are set at first; invalidateAll in the constructor then replaces them with 0x10.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout statusLayout;
    private final LinearLayout clickLayout;
    private final ImageView iconView;
    private final View.OnClickListener clickListener;

    public FragmentSPraiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSPraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots: the view model plus three LiveData. They
        // match cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4, (QMUIRoundButton) bindings[4], (LinearLayout) bindings[0], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]);
        butCancel.setTag(null);
        ll.setTag(null);
        this.statusLayout = (LinearLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[2];
        this.clickLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // The listener is built once with id 1 and is only attached to clickLayout during a
        // full-rebind pass.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask that executeBindings tests (0x13, 0x15 and 0x19), so one
            // invalidation refreshes all views and reattaches the listener. For example, 0x10 &
            // 0x13 = 0x10, which is not zero.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the slot given to updateRegistration or updateLiveDataRegistration: 0 is the
        // view model, 1 is syncLive, 2 is toggleLive and 3 is loadingLive. Unknown slots return
        // false.
        switch (index) {
            case 0:
                return onChangeViewModel((SupplierPraiseVModel) object, fieldId);
            case 1:
                return onChangeIsApplied((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeIsSelected((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeIsVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SupplierPraiseVModel viewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; a change to a single
        // property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each LiveData handler sets only its own bit, so that only the views fed by that value are
     * updated: 0x2 here, 0x4 for toggleLive, 0x8 for loadingLive.
     */
    private boolean onChangeIsApplied(androidx.lifecycle.MutableLiveData<Boolean> isApplied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSelected(androidx.lifecycle.MutableLiveData<Boolean> isSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsVisible(androidx.lifecycle.MutableLiveData<Boolean> isVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        SupplierPraiseVModel viewModel;

        synchronized (this) {
            // The bits are read and cleared in one locked step. A change that arrives during the
            // pass then sets fresh bits for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        int containerColor = 0;
        int toggleVisibility = 0;
        Drawable iconDrawable = null;

        viewModel = this.viewModel;
        // 0x1F covers every input bit, 0x1 through 0x10.
        if ((dirty & 0x1FL) != 0L) {

            // 0x13 is 0x1 | 0x2 | 0x10: syncLive is reread when the view model changes, when its
            // own value changes, or on a full rebind.
            if ((dirty & 0x13L) != 0L) {

                androidx.lifecycle.MutableLiveData<Boolean> isApplied = null;
                if (viewModel != null) {
                    isApplied = viewModel.getSyncLive();
                }
                // Points slot 1 at the current LiveData, so later value changes reach
                // onChangeIsApplied. A null view model passes null, which stops that observation.
                updateLiveDataRegistration(1, isApplied);

                // safeUnbox turns a missing LiveData or a null value into false. With no view
                // model the tint is therefore read_off, the icon is chose_off and the panel is
                // hidden.
                boolean isApplied2 = ViewDataBinding.safeUnbox(isApplied != null ? isApplied.getValue() : null);
                if ((dirty & 0x13) != 0) {
                    // The high bits 0x200 and 0x400 record which branch was taken; the view
                    // updates below test only the low bits.
                    dirty |= isApplied2 ? 0x400L : 0x200L;
                }
                containerColor = ViewDataBinding.getColorFromResource(butCancel, isApplied2 ? R.color.apply_on : R.color.read_off);
            }
            // 0x15 is 0x1 | 0x4 | 0x10, the inputs of the icon.
            if ((dirty & 0x15L) != 0L) {

                androidx.lifecycle.MutableLiveData<Boolean> isSelected = null;
                if (viewModel != null) {
                    isSelected = viewModel.getToggleLive();
                }

                updateLiveDataRegistration(2, isSelected);

                boolean selected = ViewDataBinding.safeUnbox(isSelected != null ? isSelected.getValue() : null);
                if ((dirty & 0x15L) != 0) {
                    dirty |= selected ? 0x40L : 0x20L;
                }
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(),
                        selected ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            // 0x19 is 0x1 | 0x8 | 0x10, the inputs of the status panel. A true value gives 0
            // (VISIBLE) and false gives 8 (GONE).
            if ((dirty & 0x19L) != 0L) {

                androidx.lifecycle.MutableLiveData<Boolean> isVisible = null;
                if (viewModel != null) {
                    isVisible = viewModel.getLoadingLive();
                }
                updateLiveDataRegistration(3, isVisible);

                boolean visible = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null);
                if ((dirty & 0x19L) != 0) {
                    dirty |= visible ? 0x100L : 0x80L;
                }
                toggleVisibility = visible ? 0 : 8;
            }
        }

        // Each view is set only when its own inputs are dirty. With dirty = 0x4 after a toggleLive
        // change, 0x4 & 0x13 = 0 and 0x4 & 0x19 = 0, but 0x4 & 0x15 = 4, so only the icon is
        // updated.
        if ((dirty & 0x13L) != 0L) {
            RoundButtonBindings.setBackgroundTint(butCancel, containerColor);
        }
        if ((dirty & 0x19L) != 0L) {
            statusLayout.setVisibility(toggleVisibility);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirty & 0x10L) != 0L) {
            clickLayout.setOnClickListener(clickListener);
        }
        if ((dirty & 0x15L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(iconView, iconDrawable);
        }
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        // 24 is the binding id of the viewModel variable
        if (24 == index) {
            setViewModel((SupplierPraiseVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SupplierPraiseVModel viewModel) {
        // Registers slot 0 before the field is stored. This replaces any earlier view model's
        // registration, so its changes no longer mark this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        // Bit 0x1 falls in all three masks, so the next pass rereads every LiveData from the new
        // view model.
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // The field is copied to a local, so the null check and the call use the same object;
        // position and view are not used.
        SupplierPraiseVModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.toggleState();
        }
    }
}
