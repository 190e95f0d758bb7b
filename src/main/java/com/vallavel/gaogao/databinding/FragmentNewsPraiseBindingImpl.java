/*
 * Drives the views of one fragment layout from a NewsPraiseVModel through three Boolean LiveData
 * values. getLikeChanged picks the tint of butCancel, getLiked picks the icon drawable in
 * mboundView3, and getCollected shows or hides mboundView1. Change notices and setViewModel only
 * mark dirty bits and request a rebind; executeBindings then takes and clears the bits under the
 * lock and recomputes only the values whose masks match. The listener on mboundView2 is created
 * with this binding as its callback, and handleItemClick forwards to toggleLike on the view model.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.vmodel.NewsPraiseVModel;
import com.torverio.base.binding.RoundButtonBindings;

public class FragmentNewsPraiseBindingImpl extends FragmentNewsPraiseBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    /**
     * Slots 1 to 3 of the bindings array: mboundView1 is shown or hidden by getCollected,
     * mboundView2 carries the click listener, and mboundView3 shows the liked icon.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Begins with all bits set; the constructor's invalidateAll replaces that with 0x10 before any
     * pass.
     */
    private long mDirtyFlags = -1L;
    public FragmentNewsPraiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array; slots 5 and 6 are found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewsPraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3; bindings[4] becomes butCancel and bindings[0]
        // becomes ll.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.butCancel.setTag(null);
        this.ll.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass, which carries bit 0x10, has a
        // listener to attach.
        mCallback = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 24 returns false and leaves the view model unchanged.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.vmodel.NewsPraiseVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.vmodel.NewsPraiseVModel viewModel) {
        // Slot 0 now watches the new model, and bit 0x1 sends the next pass through all three
        // LiveData blocks but not the listener step, which needs 0x10.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, @Nullable android.view.View view) {
        NewsPraiseVModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleLike();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits that arrive after this copy land in the zeroed field and trigger another pass, so
        // no notice is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsPraiseVModel viewModel = this.viewModel;
        int androidVisibleVISIBLEAndroidVisibleGONE;
        Drawable ctTrChoseOnCtTrChoseOffMboundView3AndroidDrawableCtTrChoseOnCtTrChoseOff;
        int androidColorActionButtonAndroidColorReadOffAndroidColorApplyOn;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x13 joins the view-model bit, the getLikeChanged bit and the first-pass bit.
            // After setViewModel alone, dirtyFlags is 0x1 and 0x1 & 0x13 is non-zero, so the tint
            // is recomputed from the new model.
            long likeChangedDirtyFlags = dirtyFlags & 0x13L;
            if (likeChangedDirtyFlags != 0) {
                LiveData viewModelLikeChanged;
                if (viewModel != null) {
                    viewModelLikeChanged = viewModel.getLikeChanged();
                } else {
                    viewModelLikeChanged = null;
                }
                // Binding slot 1 to the LiveData just fetched means later value changes reach
                // onChangeLiveData1; a null here removes the earlier registration.
                updateLiveDataRegistration(1, viewModelLikeChanged);
                boolean viewModelLikeChangedValue = ViewDataBinding.safeUnbox(viewModelLikeChanged != null ? (Boolean) viewModelLikeChanged.getValue() : null);
                if (likeChangedDirtyFlags != 0) {
                    dirtyFlags |= viewModelLikeChangedValue ? 0x400L : 0x200L;
                }
                // true selects R.color.apply_on, and false, including a null value, selects
                // R.color.read_off.
                androidColorActionButtonAndroidColorReadOffAndroidColorApplyOn = ViewDataBinding.getColorFromResource(butCancel, viewModelLikeChangedValue ? R.color.apply_on : R.color.read_off);
            } else {
                androidColorActionButtonAndroidColorReadOffAndroidColorApplyOn = 0;
            }
            long likedDirtyFlags = dirtyFlags & 0x15L;
            if (likedDirtyFlags != 0) {
                LiveData viewModelLiked;
                if (viewModel != null) {
                    viewModelLiked = viewModel.getLiked();
                } else {
                    viewModelLiked = null;
                }
                updateLiveDataRegistration(2, viewModelLiked);
                // An unset getLiked value unboxes to false and shows ct_tr_chose_off.
                boolean viewModelLikedValue = ViewDataBinding.safeUnbox(viewModelLiked != null ? (Boolean) viewModelLiked.getValue() : null);
                if (likedDirtyFlags != 0) {
                    dirtyFlags |= viewModelLikedValue ? 0x40L : 0x20L;
                }
                ctTrChoseOnCtTrChoseOffMboundView3AndroidDrawableCtTrChoseOnCtTrChoseOff = AppCompatResources.getDrawable(mboundView3.getContext(), viewModelLikedValue ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            } else {
                ctTrChoseOnCtTrChoseOffMboundView3AndroidDrawableCtTrChoseOnCtTrChoseOff = null;
            }
            long collectedDirtyFlags = dirtyFlags & 0x19L;
            if (collectedDirtyFlags != 0) {
                LiveData viewModelCollected;
                if (viewModel != null) {
                    viewModelCollected = viewModel.getCollected();
                } else {
                    viewModelCollected = null;
                }
                updateLiveDataRegistration(3, viewModelCollected);
                boolean viewModelCollectedValue = ViewDataBinding.safeUnbox(viewModelCollected != null ? (Boolean) viewModelCollected.getValue() : null);
                if (collectedDirtyFlags != 0) {
                    dirtyFlags |= viewModelCollectedValue ? 0x100L : 0x80L;
                }
                // Only a true getCollected value makes mboundView1 visible; false or null hides it
                // with View.GONE, which also removes it from layout.
                androidVisibleVISIBLEAndroidVisibleGONE = viewModelCollectedValue ? View.VISIBLE : View.GONE;
            } else {
                androidVisibleVISIBLEAndroidVisibleGONE = 0;
            }
        } else {
            // Reached only when no input bit is set; then every setter below is skipped as well.
            androidVisibleVISIBLEAndroidVisibleGONE = 0;
            androidColorActionButtonAndroidColorReadOffAndroidColorApplyOn = 0;
            ctTrChoseOnCtTrChoseOffMboundView3AndroidDrawableCtTrChoseOnCtTrChoseOff = null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butCancel, androidColorActionButtonAndroidColorReadOffAndroidColorApplyOn);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(androidVisibleVISIBLEAndroidVisibleGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only when bit 0x10 is set, that is on the first pass and after
            // invalidateAll; setViewModel does not reattach it.
            this.mboundView2.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, ctTrChoseOnCtTrChoseOffMboundView3AndroidDrawableCtTrChoseOnCtTrChoseOff);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.vmodel.NewsPraiseVModel) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveData2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLiveData3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.vmodel.NewsPraiseVModel viewModel, int fieldId) {
        // Only field id 0 marks bit 0x1; other field ids return false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
