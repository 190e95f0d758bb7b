/*
 * Binds the views of a list screen to a MoveMsgViewModel presenter. Setting the presenter, or a
 * change to any of its three observed Boolean LiveData values, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then copies and clears those bits and refreshes only the views
 * whose mask overlaps them. actionEnabled drives the two button tints, allSelected picks the check
 * icon, and editMode sets the visibility of the top, bottom and manage layouts and the manage
 * label. Clicks on the back, manage and select-all views go through PositionClickListener ids into
 * handleItemClick, which calls whatever presenter is set at click time.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.MoveMsgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;

public class ActivityMoveMsgBindingImpl extends ActivityMoveMsgBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the array mapBindings
     * fills; slots 10 to 13 are handed to the superclass as the top bar, title, refresh layout and
     * list.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_top, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }

    private final TextView textManage;
    private final LinearLayout layoutManage;
    private final LinearLayout layoutSelect;
    private final ImageView imageIcon;
    private final ImageView imageBack;
    private final View.OnClickListener onClickListener1;
    private final View.OnClickListener onClickListener3;
    private final View.OnClickListener onClickListener2;
    // bit 0: presenter, bits 1-3: observed LiveData values, bit 4: full rebind
    private long mDirtyFlags = -1;

    public ActivityMoveMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has 14 view slots; the private constructor reads them back by index and casts
        // each to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMoveMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange:
        // the presenter and three LiveData values.
        super(bindingComponent, root, 4
                , (QMUIRoundButton) bindings[9]
                , (QMUIRoundButton) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[2]
                , (QMUIRoundLinearLayout) bindings[4]
                , (RecyclerView) bindings[13]
                , (SwipeRefreshLayout) bindings[12]
                , (TextView) bindings[11]
        );
        // Clears the tags that mapBindings used to locate the bound views.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.listLayout.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.imageBack = (ImageView) bindings[1];
        this.imageBack.setTag(null);
        this.textManage = (TextView) bindings[3];
        this.textManage.setTag(null);
        this.layoutManage = (LinearLayout) bindings[5];
        this.layoutManage.setTag(null);
        this.layoutSelect = (LinearLayout) bindings[6];
        this.layoutSelect.setTag(null);
        this.imageIcon = (ImageView) bindings[7];
        this.imageIcon.setTag(null);
        setRootTag(root);
        // the id passed to each listener selects the branch in handleItemClick
        onClickListener1 = new PositionClickListener(this, 1);
        onClickListener3 = new PositionClickListener(this, 3);
        onClickListener2 = new PositionClickListener(this, 2);
        // Sets bit 4, so the first executeBindings also attaches the click listeners, which are
        // bound under no other bit.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (24 == variableId) {
            setViewModel((MoveMsgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone passes every mask in executeBindings (0x13,
            // 0x15, 0x19 and 0x10), so this one value refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setViewModel(MoveMsgViewModel ViewModel) {
        // Registers the presenter in slot 0, so its own change notices come back through
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.presenter = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means an executeBindings pass is still owed; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; each
        // handler sets one dirty bit, 0x1, 0x2, 0x4 or 0x8, and returns true to ask for a rebind,
        // while unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MoveMsgViewModel) object, fieldId);
            case 1:
                return onChangeDataOne((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeDataTwo((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeDataThree((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MoveMsgViewModel object, int fieldId) {
        // Only fieldId 0 marks the presenter dirty; notices for any other property id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTwo(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        // LiveData slots report with fieldId 0; the new value itself is not used here but reread
        // in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataOne(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataThree(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int i, View view) {
        // Reads the presenter at click time, so listeners attached once on the first pass keep
        // working after setViewModel swaps it; with no presenter a click does nothing.
        MoveMsgViewModel presenter = this.presenter;

        // Ids come from the constructor: 1 is the back image, 2 the manage text, 3 the select-all
        // layout.
        switch (i) {
            case 3: {
                if (presenter != null) {
                    presenter.onSelectAllClick();
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    presenter.onManageClick();
                }
                break;
            }
            case 1: {
                if (presenter != null) {
                    presenter.onBackClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoveMsgViewModel presenter = this.presenter;
        int buttonColor1;
        int visibility1;
        Drawable imageResult;
        String buttonText;
        int visibility;
        int buttonColor;
        int visibility2;

        // 0x1f covers bits 0 to 4; with none set there is nothing to compute, and the defaults
        // below are never written because each view update has its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is bits 0, 1 and 4: a new presenter, a new actionEnabled value or a full
            // rebind. For example, a change only to allSelected sets 0x4, and 0x4 & 0x13 is 0, so
            // the tints are not recomputed.
            if ((dirtyFlags & 0x13L) != 0) {
                LiveData<Boolean> data;
                if (presenter != null) {
                    data = presenter.getActionEnabled();
                } else {
                    data = null;
                }
                // Re-registers slot 1 with the presenter's current LiveData so later changes reach
                // onChangeDataOne; with no presenter null is passed for that slot.
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null Boolean into false, so a missing presenter or an unset
                // value gives the disabled colours.
                boolean readState = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);

                if ((dirtyFlags & 0x13L) != 0) {
                    if (readState) {
                        dirtyFlags |= 0x40L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x20000L;
                    }
                }
                // Enabled gives the right button apply_on and the left orange_ti; disabled gives
                // both read_off.
                buttonColor1 = readState ? getColorFromResource(this.rightButton, R.color.apply_on)
                        : getColorFromResource(this.rightButton, R.color.read_off);
                if (readState) {
                    buttonColor = getColorFromResource(this.leftButton, R.color.orange_ti);
                } else {
                    buttonColor = getColorFromResource(this.leftButton, R.color.read_off);
                }
            } else {
                buttonColor = 0;
                buttonColor1 = 0;
            }

            // 0x15 is bits 0, 2 and 4: new presenter, allSelected change or full rebind; true
            // shows ct_tr_chose_on, false or null ct_tr_chose_off.
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<Boolean> data;
                if (presenter != null) {
                    data = presenter.getAllSelected();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                boolean readState = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);

                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= readState ? 0x1000L : 0x800L;
                }
                if (readState) {
                    imageResult = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageIcon.getContext(), R.drawable.ct_tr_chose_on);
                } else {
                    imageResult = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageIcon.getContext(), R.drawable.ct_tr_chose_off);
                }
            } else {
                imageResult = null;
            }

            // 0x19 is bits 0, 3 and 4: new presenter, editMode change or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> data;
                if (presenter != null) {
                    data = presenter.getEditMode();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                boolean readState = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);

                if ((dirtyFlags & 0x19L) != 0) {
                    if (readState) {
                        dirtyFlags |= 0x100L | 0x400L | 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L | 0x2000L | 0x8000L;
                    }
                }
                // In edit mode the top layout goes INVISIBLE, keeping its space, the bottom layout
                // GONE and the manage layout VISIBLE; outside edit mode they swap, and the label
                // switches between its two strings.
                visibility1 = readState ? View.INVISIBLE : View.VISIBLE;
                buttonText = readState ? "取消" : "管理";
                visibility = readState ? View.GONE : View.VISIBLE;
                visibility2 = readState ? View.VISIBLE : View.GONE;
            } else {
                visibility = 0;
                visibility2 = 0;
                buttonText = null;
                visibility1 = 0;
            }
        } else {
            visibility = 0;
            visibility2 = 0;
            buttonText = null;
            imageResult = null;
            buttonColor = 0;
            buttonColor1 = 0;
            visibility1 = 0;
        }

        // Each update repeats its mask from above, so a view is written only when one of its
        // inputs changed.
        if ((dirtyFlags & 0x13L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.leftButton, buttonColor);
            RoundButtonBindings.setBackgroundTint(this.rightButton, buttonColor1);
        }
        // The listeners depend on no data, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageBack.setOnClickListener(onClickListener1);
            this.textManage.setOnClickListener(onClickListener2);
            this.layoutSelect.setOnClickListener(onClickListener3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageIcon, imageResult);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.topLayout.setVisibility(visibility1);
            this.bottomLayout.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.textManage, buttonText);
            this.layoutManage.setVisibility(visibility2);
        }
    }
}
