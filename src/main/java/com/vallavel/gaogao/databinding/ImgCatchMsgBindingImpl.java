/*
 * Binds an ImgCatchMsgVModel to a layout. Its search text is bound two ways with the input field.
 * Three Boolean LiveData drive the button tints, a check icon, and whether the cards or the left
 * layout are visible. A click on the click layout calls toggleSelectMode. Setters and change
 * callbacks OR bits into mDirtyFlags under a lock. executeBindings takes a snapshot of the bits
 * and, for each value, re-reads and writes only the parts whose masks match. Slot 0 observes the
 * view model, and slots 1 to 3 observe its LiveData, which are re-registered whenever their block
 * runs.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel;
import com.torverio.base.binding.RoundButtonBindings;

public class ImgCatchMsgBindingImpl extends ImgCatchMsgBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * refresh_layout and recycler_view are found by ID into slots 9 and 10. They are passed to the
     * base class but not written here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    private final LinearLayout leftLayout;
    private final LinearLayout clickLayout;
    private final ImageView iconView;
    private final android.view.View.OnClickListener clickListener;
    /**
     * This is the view-to-model half of the input binding. After the user edits the field, it
     * reads the current text and stores it on the view model. With no view model, the edit stays
     * only in the view.
     */
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(input);
            ImgCatchMsgVModel oldVm = viewModel;
            if (oldVm != null) {
                oldVm.setSearchText(textString);
            }
        }
    };

    public ImgCatchMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ImgCatchMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observer slots: 0 is the view model, 1 is detail loading, 2 is detail readly
        // and 3 is detail to-ready. They match the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
                , (com.torverio.base.widget.DelEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        );
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.input.setTag(null);
        this.container.setTag(null);
        this.card1.setTag(null);
        this.card2.setTag(null);
        this.leftLayout = (android.widget.LinearLayout) bindings[4];
        this.leftLayout.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[5];
        this.clickLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[6];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel) object, fieldId);
            case 1:
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeLiveData2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeLiveData3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel ViewModel, int fieldId) {
        // Field id 0 is a whole view model change; it sets bit 0x1, which re-reads everything.
        // Field id 8 sets only bit 0x10, which re-reads the search text. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData2(androidx.lifecycle.MutableLiveData<Boolean> ViewModeldetailReadly, int fieldId) {
        // Each LiveData slot reacts only to field id 0 and sets its own bit. A change in one value
        // therefore refreshes only the views tied to it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData1(androidx.lifecycle.MutableLiveData<Boolean> ViewModeldetailLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData3(androidx.lifecycle.MutableLiveData<Boolean> ViewModeldetailToReady, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel ViewModel) {
        // Registering in slot 0 swaps the observed view model. Bit 0x1 makes the next pass re-read
        // the text and re-register all three LiveData against the new object.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        ImgCatchMsgVModel ViewModel = viewModel;
        boolean viewModeljavaLangObjectNull = false;
        // A click with no view model set does nothing.
        if ((ViewModel != null)) {
            viewModeljavaLangObjectNull = true;
        }
        if (viewModeljavaLangObjectNull) {
            ViewModel.toggleSelectMode();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask, so the next pass rebinds all values and attaches the text
            // watcher and the click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so bits set while views are being
            // written survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImgCatchMsgVModel viewModel = this.viewModel;
        String viewModelSearchText = null;
        int button1Tint = 0;
        int button2Tint = 0;
        Drawable iconDrawable = null;
        int cardVisibility = 0;
        int leftLayoutVisibility = 0;

        // 0x3f means any of bits 0 to 5. For example, a change in detail readly alone gives 0x4.
        // It fails 0x31, 0x23 and 0x29 but passes 0x25, so only the icon drawable is recomputed
        // and set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                viewModelSearchText = viewModel.getSearchText();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // A missing view model or LiveData passes null here. That stops observing slot 1,
                // and the null value unboxes to false through safeUnbox.
                LiveData<Boolean> viewModelDetailLoading = viewModel != null ? viewModel.getDetailLoading() : null;
                updateLiveDataRegistration(1, viewModelDetailLoading);
                boolean detailLoading = safeUnbox(viewModelDetailLoading != null ? viewModelDetailLoading.getValue() : null);
                dirtyFlags |= detailLoading ? 0x80L | 0x8000L : 0x40L | 0x4000L;
                // When loading is true, button2 is tinted apply_on and button1 orange_ti. When it
                // is false, both are tinted read_off.
                button2Tint = detailLoading ? getColorFromResource(this.button2, R.color.apply_on)
                        : getColorFromResource(this.button2, R.color.read_off);
                button1Tint = getColorFromResource(this.button1, detailLoading ? R.color.orange_ti : R.color.read_off);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                LiveData<Boolean> viewModelDetailReadly = viewModel != null ? viewModel.getDetailReadly() : null;
                updateLiveDataRegistration(2, viewModelDetailReadly);
                boolean detailReadly = safeUnbox(viewModelDetailReadly != null ? viewModelDetailReadly.getValue() : null);
                dirtyFlags |= detailReadly ? 0x800L : 0x400L;
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(),
                        detailReadly ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<Boolean> viewModelDetailToReady = viewModel != null ? viewModel.getDetailToReady() : null;
                updateLiveDataRegistration(3, viewModelDetailToReady);
                boolean detailToReady = safeUnbox(viewModelDetailToReady != null ? viewModelDetailToReady.getValue() : null);
                dirtyFlags |= detailToReady ? 0x200L | 0x2000L : 0x100L | 0x1000L;
                // When to-ready is true, both cards are hidden and the left layout is shown; when
                // it is false, the reverse happens.
                cardVisibility = detailToReady ? View.GONE : View.VISIBLE;
                leftLayoutVisibility = detailToReady ? View.VISIBLE : View.GONE;
            }
        }

        // Each write block uses the same mask as its compute block, so the zero defaults above
        // never reach a view.
        if ((dirtyFlags & 0x23L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.button1, button1Tint);
            RoundButtonBindings.setBackgroundTint(this.button2, button2Tint);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The library setter skips text equal to what the field already holds. Text that came
            // from the user's own typing is therefore not written back in a loop through the
            // watcher.
            TextViewBindingAdapter.setText(this.input, viewModelSearchText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is attached only on full rebinds. After each text change it calls
            // textInverseListener, which passes the edit to the view model.
            TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textInverseListener);
            this.clickLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.card1.setVisibility(cardVisibility);
            this.card2.setVisibility(cardVisibility);
            this.leftLayout.setVisibility(leftLayoutVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
    }

    // dirty flag: bit 0 view model, bits 1-3 its LiveData values, bit 4 answer text, bit 5 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
