/*
 * Binds a NewsReplyVModel to the news-reply screen. Changes to the view model, its pressId
 * property and its three Boolean LiveData flags each set one bit in mDirtyFlags. executeBindings
 * then redraws only the views whose bits are set: button tints, the input text, the check-icon
 * image, and the visibility of several layouts plus the title text. Clicks on three views go
 * through PositionClickListener into handleItemClick, which calls the view model. Text typed into
 * inputText flows back through editTextCallback into setPressId. The view model must be supplied
 * through setViewModel or setVariable before anything view-model-driven is shown.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.torverio.base.binding.RoundButtonBindings;

public class ActivityNewsReplyBindingImpl extends ActivityNewsReplyBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array.
     * mapBindings fills those slots, and the constructor casts them into the superclass fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallavel.gaogao.R.id.cl_top, 12);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_title, 13);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.refresh_layout, 14);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.recycler_view, 15);
    }

    // views
    private final android.widget.ImageView backIcon;
    private final android.widget.TextView titleText5;
    private final android.widget.LinearLayout leftLayout;
    private final android.widget.LinearLayout rightLayout;
    private final android.widget.ImageView checkIcon;

    // OnClickListener
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener rightClickListener;
    private final android.view.View.OnClickListener titleClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pressId
            //         is viewModel.setPressId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vallavel.gaogao.viewmodel.NewsReplyVModel viewModel = ActivityNewsReplyBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPressId(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * One bit per source of change: 0x1 view model replaced or fully changed; 0x2 getCheckedFlag;
     * 0x4 getSelectedFlag; 0x8 getVisibleFlag; 0x10 view-model field 8; 0x20 full invalidation. It
     * starts at all ones so the object reports pending bindings before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewsReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 16 slots, because the highest index used, 15, comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityNewsReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the view model at 0 and the three LiveData
        // flags at 1 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.torverio.base.widget.DelEditText) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
                , (android.widget.TextView) bindings[13]
        );
        // Clears the layout tags left on the bound views once they have been mapped into fields.
        this.sendButton.setTag(null);
        this.cancelButton.setTag(null);
        this.inputText.setTag(null);
        this.contentLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.titleText5 = (android.widget.TextView) bindings[3];
        this.titleText5.setTag(null);
        this.leftLayout = (android.widget.LinearLayout) bindings[7];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[8];
        this.rightLayout.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[9];
        this.checkIcon.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        rightClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        titleClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Queues a first full pass so every view starts out matching the view model.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough here. Every mask tested in executeBindings
            // includes 0x20, so every branch runs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the variable id for viewModel. Any other id is left untouched and reported as not
        // set by returning false.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.NewsReplyVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.vallavel.gaogao.viewmodel.NewsReplyVModel viewModel) {
        // Registers the new view model as observed local field 0, replacing any earlier
        // registration, so that its later changes arrive in onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 24 changed, then schedules
        // executeBindings to pick up bit 0x1.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // Each case reads the field into a local once and skips the call if the view model is
        // null. Clicks before setViewModel therefore do nothing.
        switch (position) {
            case 1: {
                com.vallavel.gaogao.viewmodel.NewsReplyVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeActivity();
                }
                break;
            }
            case 2: {
                com.vallavel.gaogao.viewmodel.NewsReplyVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleVisible();
                }
                break;
            }
            case 3: {
                com.vallavel.gaogao.viewmodel.NewsReplyVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleSelection();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.NewsReplyVModel) object, fieldId);
            case 1:
                return onChangeEnableLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeSelectLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeCheckLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.NewsReplyVModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, so every dependent view must refresh. Field 8
        // only affects the pressId text, which is tested with mask 0x31.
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

    private boolean onChangeEnableLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // LiveData reports every value change with fieldId 0. Each of the three flags maps to its
        // own bit, so only its own views are rebuilt.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.NewsReplyVModel viewModel = this.viewModel;
        java.lang.String viewModelPressId = null;
        int cancelButtonColor = 0;
        Drawable checkIconDrawable = null;
        java.lang.String manageText = null;
        int leftLayoutVisibility = 0;
        int secondLayoutVisibility = 0;
        int sendButtonColor = 0;
        int firstLayoutVisibility = 0;

        // 0x3f covers all six change bits. If none is set, every value below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

            // With a null view model, viewModelPressId stays null and the input text is set to
            // null.
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                // read viewModel.pressId
                viewModelPressId = viewModel.getPressId();
            }

            // Mask 0x23 equals full invalidation, view-model change or the enableLive bit.
            // Together with the other masks it means a new view model re-reads all three flags.
            if ((dirtyFlags & 0x23L) != 0) {
                LiveData enableLive = null;
                if (viewModel != null) {
                    enableLive = viewModel.getCheckedFlag();
                }
                // Moves observation of slot 1 to the current LiveData, or removes it when null.
                // Without this, replacing the view model would leave the old LiveData driving the
                // tints.
                updateLiveDataRegistration(1, enableLive);
                // safeUnbox turns a null LiveData or a null value into false. For example, with no
                // view model both buttons get the read_off color.
                boolean enabled = ViewDataBinding.safeUnbox(enableLive != null ? (Boolean) enableLive.getValue() : null);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (enabled) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Enabled gives the cancel button apply_on and the send button orange_ti. Disabled
                // gives both read_off.
                cancelButtonColor = enabled ? getColorFromResource(cancelButton, com.vallavel.gaogao.R.color.apply_on)
                        : getColorFromResource(cancelButton, com.vallavel.gaogao.R.color.read_off);
                sendButtonColor = enabled ? getColorFromResource(sendButton, com.vallavel.gaogao.R.color.orange_ti)
                        : getColorFromResource(sendButton, com.vallavel.gaogao.R.color.read_off);
            }

            if ((dirtyFlags & 0x25L) != 0) {
                LiveData selectLive = null;
                if (viewModel != null) {
                    selectLive = viewModel.getSelectedFlag();
                }
                updateLiveDataRegistration(2, selectLive);
                // Selected shows ct_tr_chose_on on the check icon, and anything else, null
                // included, shows ct_tr_chose_off.
                boolean selected = ViewDataBinding.safeUnbox(selectLive != null ? (Boolean) selectLive.getValue() : null);
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= selected ? 0x2000L : 0x1000L;
                }
                checkIconDrawable = AppCompatResources.getDrawable(checkIcon.getContext(),
                        selected ? com.vallavel.gaogao.R.drawable.ct_tr_chose_on : com.vallavel.gaogao.R.drawable.ct_tr_chose_off);
            }

            if ((dirtyFlags & 0x29L) != 0) {
                LiveData checkLive = null;
                if (viewModel != null) {
                    checkLive = viewModel.getVisibleFlag();
                }
                updateLiveDataRegistration(3, checkLive);
                // One flag drives four outputs. For true: title "取消", leftLayout VISIBLE, second
                // and third layouts GONE, firstLayout INVISIBLE so it still keeps its space. For
                // false or null: title "管理", leftLayout GONE, the rest VISIBLE.
                boolean checked = ViewDataBinding.safeUnbox(checkLive != null ? (Boolean) checkLive.getValue() : null);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (checked) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                manageText = checked ? "取消" : "管理";
                leftLayoutVisibility = checked ? View.VISIBLE : View.GONE;
                secondLayoutVisibility = checked ? View.GONE : View.VISIBLE;
                firstLayoutVisibility = checked ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x23L) != 0) {
            // Tints are applied only when their mask is dirty. Untouched views keep what an
            // earlier pass set.
            RoundButtonBindings.setBackgroundTint(this.sendButton, sendButtonColor);
            RoundButtonBindings.setBackgroundTint(this.cancelButton, cancelButtonColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.inputText, viewModelPressId);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The text watcher and the click listeners never change, so they are attached only on
            // a full invalidation, which happens at construction.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextCallback);
            this.backIcon.setOnClickListener(backClickListener);
            this.titleText5.setOnClickListener(titleClickListener);
            this.rightLayout.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.firstLayout.setVisibility(firstLayoutVisibility);
            this.secondLayout.setVisibility(secondLayoutVisibility);
            // thirdLayout shares secondLayout's visibility value, so the two always show or hide
            // together.
            this.thirdLayout.setVisibility(secondLayoutVisibility);
            TextViewBindingAdapter.setText(this.titleText5, manageText);
            this.leftLayout.setVisibility(leftLayoutVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Sets the drawable chosen above. The icon's own context is used so that AppCompat can
            // resolve it.
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawable);
        }
    }
}
