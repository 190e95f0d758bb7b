/*
 * Drives a problem-list screen from a DdProblemViewModel using dirty bits. setViewModel and three
 * observed Boolean LiveData values set bits in dirtyFlags, and executeBindings clears them and
 * refreshes only the affected views. The result value tints butCancel, the like value picks the
 * icon drawable, and the flag value shows or hides emptyLayout. Each LiveData is re-registered in
 * a numbered slot on every pass so onFieldChange can route later changes back. A
 * PositionClickListener on moreLayout is handed this binding, whose handleItemClick toggles like
 * on the view model.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.DdProblemViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.RoundButtonBindings;

public class FragmentDdProblemBindingImpl extends FragmentDdProblemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only refresh_layout and recycler_view are found by id, in slots 5 and 6. The bound views in
     * slots 0 to 4 are located through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    /**
     * These views are taken from slots 1 to 3 and have no field in the base binding.
     */
    private final LinearLayout emptyLayout;
    private final LinearLayout moreLayout;
    private final ImageView iconView;
    /**
     * Created once in the constructor and attached during a full rebind.
     */
    private final View.OnClickListener clickListener;

    /**
     * Bits: 1 is the view model, 2 is the result LiveData, 4 is the like LiveData, 8 is the flag
     * LiveData and 16 is a full rebind.
     */
    private long dirtyFlags;

    /**
     * Maps a 7-slot bindings array from the root view, then hands it to the private constructor.
     */
    public FragmentDdProblemBindingImpl(DataBindingComponent c, View v) {
        this(c, v, ViewDataBinding.mapBindings(c, v, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDdProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (QMUIRoundButton) bindings[4], (LinearLayout) bindings[0],
                (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]
        );
        // -1 marks everything dirty while the views are wired. invalidateAll below narrows it to
        // bit 16.
        this.dirtyFlags = -1;
        this.butCancel.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.moreLayout = (LinearLayout) bindings[2];
        this.moreLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // The listener is given this binding as its callback and the id 1.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only field id 0 counts; any other id returns false and sets no bit. Bit 1 lies in all three
     * group masks, so every group is re-read.
     */
    private boolean onChangeViewModel(DdProblemViewModel model, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 1L | dirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the like LiveData. Bit 4 falls only in mask 21, so only the icon is redrawn.
     */
    private boolean onChangeEnabledLiveData(androidx.lifecycle.MutableLiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 4L | dirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the result LiveData. Bit 2 falls only in mask 19, so only the butCancel tint
     * changes.
     */
    private boolean onChangeSelectedLiveData(androidx.lifecycle.MutableLiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 2L | dirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the flag LiveData. Bit 8 falls only in mask 25, so only emptyLayout's
     * visibility changes.
     */
    private boolean onChangeCheckedLiveData(androidx.lifecycle.MutableLiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 8L | dirtyFlags;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean matchedId = true;
        if (24 == variableId) {
            setViewModel((DdProblemViewModel) variable);
        } else {
            matchedId = false;
        }
        return matchedId;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DdProblemViewModel) object, fieldId);
            case 1:
                return onChangeSelectedLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeEnabledLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeCheckedLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Registers the model in slot 0 first so later whole-object changes reach onChangeViewModel.
     * It then sets bit 1 and requests a rebind. A null model resets every view to its false state
     * on the next bind.
     */
    public void setViewModel(DdProblemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags = 1L | this.dirtyFlags;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        DdProblemViewModel supReplyVModel;
        boolean selectLiveDataBoolean;
        boolean enableLiveDataBoolean;
        int actionButtonColor = 0;
        int emptyLayoutVisibility = 0;
        Drawable drawableCommentIcon = null;
        selectLiveDataBoolean = false;
        enableLiveDataBoolean = false;
        // The snapshot and the reset happen together under the lock. A change made during this
        // pass sets a new bit for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        supReplyVModel = this.mViewModel;
        // Each mask joins a group bit with bits 1 and 16: 19 for result, 21 for like and 25 for
        // flag. Example: a like change alone gives 4. 4 & 19 and 4 & 25 are 0, while 4 & 21 is 4,
        // so only the icon updates.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 19) != 0) {
                {
                    LiveData<Boolean> selectLiveData = null;
                    if (supReplyVModel != null) {
                        LiveData<Boolean> selectLiveData1 = supReplyVModel.getResultLiveData();
                        selectLiveData = selectLiveData1;
                    }
                    // Points slot 1 at the current result LiveData, or releases it when the view
                    // model is null.
                    updateLiveDataRegistration(1, selectLiveData);
                    // A missing LiveData or a null value unboxes to false.
                    selectLiveDataBoolean = ViewDataBinding.safeUnbox(selectLiveData != null ? selectLiveData.getValue() : null);
                }

                if ((dirtyFlags & 19) != 0) {
                    if (selectLiveDataBoolean) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // true tints butCancel with apply_on, and false with read_off.
                actionButtonColor = selectLiveDataBoolean ?
                        ViewDataBinding.getColorFromResource(this.butCancel, R.color.apply_on) :
                        ViewDataBinding.getColorFromResource(this.butCancel, R.color.read_off);
            }
            if ((dirtyFlags & 21) != 0) {
                {
                    LiveData<Boolean> enableLiveData = null;
                    if (supReplyVModel != null) {
                        LiveData<Boolean> enableLiveData1 = supReplyVModel.getLikeLiveData();
                        enableLiveData = enableLiveData1;
                    }
                    updateLiveDataRegistration(2, enableLiveData);

                    enableLiveDataBoolean = ViewDataBinding.safeUnbox(enableLiveData != null ? enableLiveData.getValue() : null);
                }
                if ((dirtyFlags & 21) != 0) {
                    if (enableLiveDataBoolean) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // true shows ct_tr_chose_on, and false or null shows ct_tr_chose_off.
                drawableCommentIcon = enableLiveDataBoolean ? AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ct_tr_chose_on) : AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 25) != 0) {
                { //子布局
                    LiveData<Boolean> checkedLiveData = null;
                    if (supReplyVModel != null) {
                        LiveData<Boolean> checkedLiveData1 = supReplyVModel.getFlagLiveData();
                        checkedLiveData = checkedLiveData1;
                    }
                    updateLiveDataRegistration(3, checkedLiveData);
                    // false, including null, hides emptyLayout: 0 is View.VISIBLE and 8 is
                    // View.GONE.
                    boolean flagLiveDataBoolean = ViewDataBinding.safeUnbox(checkedLiveData != null ? checkedLiveData.getValue() : null);
                    if ((dirtyFlags & 25) != 0) {
                        if (flagLiveDataBoolean) {
                            dirtyFlags |= 256;
                        } else {
                            dirtyFlags |= 128;
                        }
                    }
                    //子布局
                    emptyLayoutVisibility = flagLiveDataBoolean ? 0 : 8;
                }
            }
        }
        // Views are written only for groups whose mask matched, so defaults from skipped groups
        // never reach them.
        if ((dirtyFlags & 19) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butCancel, actionButtonColor);
        }

        // Bit 16 is set only by invalidateAll and the constructor's -1. The unchanging listener is
        // therefore attached only on those full rebinds.
        if ((dirtyFlags & 16) != 0) {
            this.moreLayout.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 25) != 0) {
            // 子布局
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 21) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawableCommentIcon);
        }
    }

    /**
     * Ignores the id and the view, and toggles like only when a view model is set. The field is
     * read once so that the check and the call use the same object.
     */
    @Override
    public final void handleItemClick(int localId, View callbackView) {
        // localize variables for thread safety
        DdProblemViewModel model = this.mViewModel;
        // model != null
        boolean modelJavaLangObjectNull = (model != null);
        if (modelJavaLangObjectNull) {
            model.toggleLike();
        }
    }
}
