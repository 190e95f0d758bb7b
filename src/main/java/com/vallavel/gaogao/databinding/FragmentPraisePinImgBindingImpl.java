/*
 * Binds a praise-pin image screen to an ImgPraisePinViewModel. Setters and change callbacks OR
 * bits into dirtyFlags under the object's lock: 0x1 for the view model, 0x2, 0x4 and 0x8 for
 * LiveData slots 1 to 3, or 0x10 for a full invalidate. executeBindings takes and clears those
 * bits and updates only the affected views. getPraiseResult() drives butCancel's tint, isPraise()
 * picks the icon drawable and getLoading() shows or hides statusLayout. Clicks on clickLayout come
 * back through handleItemClick, which toggles praise on the view model.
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
import com.vallavel.gaogao.viewmodel.ImgPraisePinViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.RoundButtonBindings;

public class FragmentPraisePinImgBindingImpl
        extends FragmentPraisePinImgBinding
        implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by plain id take fixed slots 5 and 6 of the seven-element bindings array. The
     * tagged views fill slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
     */
    private long dirtyFlags = -1L;
    /**
     * Binding 1; it is visible while getLoading() is true.
     */
    private final LinearLayout statusLayout;
    /**
     * Binding 2; it carries the click listener.
     */
    private final LinearLayout clickLayout;
    /**
     * Binding 3; it shows the on or off choose drawable.
     */
    private final ImageView iconView;
    /**
     * Created once with callback id 1 and attached only on a full invalidate.
     */
    private final View.OnClickListener clickListener;

    public FragmentPraisePinImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPraisePinImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots. Bindings 4, 0, 6 and 5 become the superclass's button,
        // container, list and refresh views.
        super(bindingComponent, root, 4, (QMUIRoundButton) bindings[4], (LinearLayout) bindings[0], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]);
        // Clears the tags that mapBindings used to find these views.
        butCancel.setTag(null);
        container.setTag(null);
        this.statusLayout = (LinearLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[2];
        this.clickLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        // Requests a first pass with 0x10, which every mask in executeBindings includes, so all
        // views and the listener are set up.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the synchronized block still releases the lock. The read sees flags
            // written under that lock on other threads.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because the tint, icon, visibility and listener masks all
            // contain it.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Slot 0 is the view model and slots 1 to 3 are the LiveData values registered in
        // executeBindings. Any other slot reports that no rebind is needed.
        switch (index) {
            case 0:
                return onChangeViewModel((ImgPraisePinViewModel) object, fieldId);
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

    private boolean onChangeViewModel(ImgPraisePinViewModel viewModel, int fieldId) {
        // Only a whole-object change marks 0x1. A single-property change returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsApplied(androidx.lifecycle.MutableLiveData<Boolean> isApplied, int fieldId) {
        // LiveData observers report a new value with BR._all, so every value change lands here.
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
        ImgPraisePinViewModel viewModel;

        // The flags are copied and zeroed together. A change that arrives during this pass sets a
        // new bit for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        int containerColor = 0;
        int toggleVisibility = 0;
        Drawable iconDrawable = null;

        // The view model is read once, so all three branches see the same instance even if
        // setViewModel runs concurrently.
        viewModel = this.viewModel;
        if ((dirty & 0x1FL) != 0L) {

            // Example: a new praise result sets 0x2. 0x2 & 0x13 is nonzero, while 0x2 & 0x15 and
            // 0x2 & 0x19 are both 0, so only the tint is recomputed and applied.
            if ((dirty & 0x13L) != 0L) {

                androidx.lifecycle.MutableLiveData<Boolean> isApplied = null;
                if (viewModel != null) {
                    isApplied = viewModel.getPraiseResult();
                }
                // Points slot 1 at the LiveData of the current view model, so a swapped view model
                // is the one observed next.
                updateLiveDataRegistration(1, isApplied);

                // A null view model, LiveData or value unboxes to false.
                boolean isApplied2 = ViewDataBinding.safeUnbox(isApplied != null ? isApplied.getValue() : null);
                if ((dirty & 0x13) != 0) {
                    dirty |= isApplied2 ? 0x400L : 0x200L;
                }
                // true gives apply_on; false or a missing value gives read_off. The colour is
                // resolved with butCancel's context.
                containerColor = ViewDataBinding.getColorFromResource(butCancel, isApplied2 ? R.color.apply_on : R.color.read_off);
            }
            if ((dirty & 0x15L) != 0L) {

                androidx.lifecycle.MutableLiveData<Boolean> isSelected = null;
                if (viewModel != null) {
                    isSelected = viewModel.isPraise();
                }

                updateLiveDataRegistration(2, isSelected);

                boolean selected = ViewDataBinding.safeUnbox(isSelected != null ? isSelected.getValue() : null);
                if ((dirty & 0x15L) != 0) {
                    dirty |= selected ? 0x40L : 0x20L;
                }
                // false or a missing value picks ct_tr_chose_off.
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(),
                        selected ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            if ((dirty & 0x19L) != 0L) {

                androidx.lifecycle.MutableLiveData<Boolean> isVisible = null;
                if (viewModel != null) {
                    // statusLayout's visibility is taken from getLoading().
                    isVisible = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, isVisible);

                boolean visible = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null);
                if ((dirty & 0x19L) != 0) {
                    dirty |= visible ? 0x100L : 0x80L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a false or missing value hides the
                // layout.
                toggleVisibility = visible ? 0 : 8;
            }
        }

        // Each view is written only when its own mask matched. Computing first keeps the writes
        // together after all reads.
        if ((dirty & 0x13L) != 0L) {
            RoundButtonBindings.setBackgroundTint(butCancel, containerColor);
        }
        if ((dirty & 0x19L) != 0L) {
            statusLayout.setVisibility(toggleVisibility);
        }
        // The listener is constant, so it is attached only on a full invalidate.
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
            // A value of any other type throws ClassCastException here.
            setViewModel((ImgPraisePinViewModel) variable);
            return true;
        }
        // Other ids are refused so the caller can tell this layout has no such variable.
        return false;
    }

    public void setViewModel(ImgPraisePinViewModel viewModel) {
        // Slot 0 now observes this view model, and its whole-object changes reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers that variable 24 changed, then schedules executeBindings instead of
        // running it inline.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // The view model is read once; a click with none set does nothing. The position and view
        // are not used.
        ImgPraisePinViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.togglePraise();
        }
    }
}
