/*
 * Binds an SpCommentModel to a comment-list layout and keeps the views in step with it. The
 * constructor maps the inflated tree into fields and wires three PositionClickListeners whose ids
 * handleItemClick turns into view-model calls. Setting the model, or a change in any of its three
 * Boolean LiveData values, ORs one bit into dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads only the values whose masks match and
 * writes only the matching views. Text typed into input flows back through textCallback to the
 * model's setId.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SpCommentModel;
import com.torverio.base.binding.RoundButtonBindings;

public class SpComtBindingImpl extends SpComtBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds gives views that carry only an id, and no binding expression, their slots 12
     * to 15 in the bindings array, after the tagged views in slots 0 to 11 that the constructor
     * reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallavel.gaogao.R.id.cl_top, 12);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_title, 13);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.refresh_layout, 14);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.recycler_view, 15);
    }
    @NonNull
    private final ImageView imageBack;
    @NonNull
    private final TextView textAction;
    @NonNull
    private final LinearLayout layoutFirst;
    @NonNull
    private final LinearLayout layoutSecond;
    @NonNull
    private final ImageView imageAction;
    /**
     * Created once in the constructor and attached only during a full rebind; each forwards its
     * fixed position to handleItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    private final android.view.View.OnClickListener clickListenerThree;
    /**
     * Reverse half of the two-way text binding on input: it reads the current text and hands it to
     * setId. When no view model is set, the edit is not stored anywhere.
     */
    private InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the text the user has just changed, not the last value the
            // binding wrote.
            String textString = TextViewBindingAdapter.getTextString(input);
            // Set the variable value
            SpCommentModel currentViewModel = SpComtBindingImpl.this.viewModel;
            if (currentViewModel != null) currentViewModel.setId(textString);
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending from creation; invalidateAll in
     * the constructor then replaces this with 0x20. Bits 0x1 to 0x8 mark the model and the
     * LiveData slots 1 to 3, 0x10 a model property change and 0x20 a full rebind.
     */
    private long dirtyFlags = -1L;

    public SpComtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-entry array, indexes 0 to 15, which the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SpComtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable slots, localFieldId 0 to 3, which
        // onFieldChange dispatches on.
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
        // Each mapped view has its tag cleared once it is found, so the tag used to locate it
        // during mapping does not stay on the view.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.input.setTag(null);
        this.container.setTag(null);
        this.card1.setTag(null);
        this.card2.setTag(null);
        this.card3.setTag(null);
        this.imageBack = (android.widget.ImageView) bindings[1];
        this.imageBack.setTag(null);
        this.textAction = (android.widget.TextView) bindings[3];
        this.textAction.setTag(null);
        this.layoutFirst = (android.widget.LinearLayout) bindings[7];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[8];
        this.layoutSecond.setTag(null);
        this.imageAction = (android.widget.ImageView) bindings[9];
        this.imageAction.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        clickListenerTwo = new PositionClickListener(this, 2);
        // The positions 1, 2 and 3 given to these listeners are the ids handleItemClick switches
        // on; changing one without the other breaks that click.
        clickListenerOne = new PositionClickListener(this, 1);
        clickListenerThree = new PositionClickListener(this, 3);
        // Schedules the first full bind; the views are filled only when executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.SpCommentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.SpCommentModel ViewModel) {
        // Observes the new model in slot 0 so its property changes reach onFieldChange case 0; a
        // null model drops that observer.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in masks 0x23, 0x25, 0x29 and 0x31, so a new model re-reads and rebinds every
            // model-derived view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int id, View v) {
        boolean viewModelJavaLangObjectNull = false;

        // id is the one given to the PositionClickListener in the constructor
        switch (id) {
            case 1:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                }
                break;
            case 2:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleUnread();
                }
                break;
            case 3:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleReadState();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed under the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpCommentModel viewModel = this.viewModel;
        String viewModelIdGetValue;
        int buttonUnreadBackgroundColor;
        Drawable imageActionDrawable;
        String textActionText;
        int layoutFirstVisibility;
        int cardVisibility;
        int buttonReadBackgroundColor;
        int card1Visibility;

        // 0x3f covers every input bit from 0x1 to 0x20; when none is set, no view mask below can
        // match either. The id is read only for 0x31 (model, model property change, full rebind).
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.id
            viewModelIdGetValue = (dirtyFlags & 0x31L) != 0 && viewModel != null ? viewModel.getId() : null;

            // For example, after invalidateAll dirtyFlags is 0x20, and 0x20 & 0x23 = 0x20, so this
            // block runs.
            long readStatusDirtyFlags = dirtyFlags & 0x23L;
            if (readStatusDirtyFlags != 0) {
                // read viewModel.readStatus()
                LiveData<Boolean> viewModelReadStatus = null;
                // With no model the LiveData stays null, and updateLiveDataRegistration(1, null)
                // below drops any observer left on slot 1.
                if (viewModel != null) {
                    viewModelReadStatus = viewModel.getReadStatus();
                }
                // Moves slot 1's observer to the current LiveData; its changes come back as
                // onFieldChange case 1, which sets 0x2.
                updateLiveDataRegistration(1, viewModelReadStatus);
                // safeUnbox turns a null LiveData value into false, so a missing status tints both
                // buttons as off.
                boolean viewModelReadStatusGetValue = ViewDataBinding.safeUnbox(
                        viewModelReadStatus != null ? viewModelReadStatus.getValue() : null);
                // Bits 0x40 and above only record which branch ran; no mask tested later includes
                // them.
                if (readStatusDirtyFlags != 0) {
                    if (viewModelReadStatusGetValue) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x40000L;
                    }
                }
                // true gives apply_on on button2 and orange_ti on button1; false gives read_off to
                // both.
                buttonUnreadBackgroundColor = viewModelReadStatusGetValue
                        ? ViewDataBinding.getColorFromResource(button2, R.color.apply_on)
                        : ViewDataBinding.getColorFromResource(button2, R.color.read_off);
                buttonReadBackgroundColor = ViewDataBinding.getColorFromResource(button1,
                        viewModelReadStatusGetValue ? R.color.orange_ti : R.color.read_off);
            } else {
                buttonReadBackgroundColor = 0;
                buttonUnreadBackgroundColor = 0;
            }

            // 0x25 means the model, slot 2 or a full rebind changed; the result is the icon on
            // imageAction.
            long readStateDirtyFlags = dirtyFlags & 0x25L;
            if (readStateDirtyFlags != 0) {
                // read viewModel.readState()
                LiveData<Boolean> viewModelReadState = null;
                if (viewModel != null) {
                    viewModelReadState = viewModel.getReadState();
                }
                updateLiveDataRegistration(2, viewModelReadState);
                boolean viewModelReadStateGetValue = ViewDataBinding.safeUnbox(
                        viewModelReadState != null ? viewModelReadState.getValue() : null);
                if (readStateDirtyFlags != 0) {
                    // These branch-record bits, 0x1000 and 0x2000, are never tested below.
                    dirtyFlags |= viewModelReadStateGetValue ? 0x2000L : 0x1000L;
                }
                // true selects ct_tr_chose_on, false or null selects ct_tr_chose_off.
                imageActionDrawable = AppCompatResources.getDrawable(imageAction.getContext(),
                        viewModelReadStateGetValue ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            } else {
                imageActionDrawable = null;
            }

            long unreadToggleDirtyFlags = dirtyFlags & 0x29L;
            if (unreadToggleDirtyFlags != 0) {
                // read viewModel.unreadToggle()
                LiveData<Boolean> viewModelUnreadToggle = null;
                if (viewModel != null) {
                    viewModelUnreadToggle = viewModel.getUnreadToggle();
                }
                // Slot 3 changes arrive as onFieldChange case 3, which sets 0x8 and so matches
                // mask 0x29.
                updateLiveDataRegistration(3, viewModelUnreadToggle);
                boolean viewModelUnreadToggleGetValue = ViewDataBinding.safeUnbox(
                        viewModelUnreadToggle != null ? viewModelUnreadToggle.getValue() : null);
                if (unreadToggleDirtyFlags != 0) {
                    if (viewModelUnreadToggleGetValue) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x4000L | 0x10000L;
                    }
                }
                // The label switches between the two literal strings according to the toggle.
                textActionText = viewModelUnreadToggleGetValue ? "取消" : "管理";
                // With the toggle true, layoutFirst is shown, card2 and card3 are removed from the
                // layout, and card1 is hidden but keeps its space. With it false, layoutFirst is
                // gone and all three cards are visible.
                layoutFirstVisibility = viewModelUnreadToggleGetValue ? View.VISIBLE : View.GONE;
                cardVisibility = viewModelUnreadToggleGetValue ? View.GONE : View.VISIBLE;
                card1Visibility = viewModelUnreadToggleGetValue ? View.INVISIBLE : View.VISIBLE;
            } else {
                // These zeros are never written to views, because the 0x29 block that would use
                // them is skipped for the same bits.
                textActionText = null;
                layoutFirstVisibility = 0;
                card1Visibility = 0;
                cardVisibility = 0;
            }
        } else {
            // No input bit was set, so nothing below is applied; the defaults only satisfy
            // definite assignment.
            textActionText = null;
            viewModelIdGetValue = null;
            layoutFirstVisibility = 0;
            card1Visibility = 0;
            imageActionDrawable = null;
            buttonUnreadBackgroundColor = 0;
            cardVisibility = 0;
            buttonReadBackgroundColor = 0;
        }
        // Both tints come from the same status value, so they are always applied together.
        if ((dirtyFlags & 0x23L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.button1, buttonReadBackgroundColor);
            RoundButtonBindings.setBackgroundTint(this.button2, buttonUnreadBackgroundColor);
        }
        // Writes the model's id into input. The watcher's callback then sends text back to setId.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.input, viewModelIdGetValue);
        }
        // Only a full rebind attaches the text watcher and click listeners. They read viewModel
        // when fired, so a new model needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the after-change callback is set; the before-change and on-change callbacks
            // stay null.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textCallback);
            this.imageBack.setOnClickListener(clickListenerOne);
            this.textAction.setOnClickListener(clickListenerTwo);
            this.layoutSecond.setOnClickListener(clickListenerThree);
        }
        // All visibilities and the action label come from the toggle, so they are refreshed
        // together.
        if ((dirtyFlags & 0x29L) != 0) {
            this.card1.setVisibility(card1Visibility);
            this.card2.setVisibility(cardVisibility);
            this.card3.setVisibility(cardVisibility);
            TextViewBindingAdapter.setText(this.textAction, textActionText);
            this.layoutFirst.setVisibility(layoutFirstVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageAction, imageActionDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.SpCommentModel) object, fieldId);
            case 1:
                return onChangeEditEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSelectAll((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SpCommentModel ViewModel, int fieldId) {
        // fieldId 0 signals a change to the whole object and marks 0x1. fieldId 8 marks only 0x10,
        // which is used solely by the id mask 0x31. Other property ids cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 8) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditEnabled(MutableLiveData<Boolean> ViewModelEditEnabled, int fieldId) {
        // Slot 1 holds the readStatus LiveData; 0x2 matches only mask 0x23, the two button tints.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Slot 2 holds the readState LiveData; 0x4 matches only mask 0x25, the icon on
        // imageAction.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectAll(MutableLiveData<Boolean> ViewModelSelectAll, int fieldId) {
        // Slot 3 holds the unreadToggle LiveData; 0x8 matches only mask 0x29, the card and layout
        // visibilities and the action label.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }



}
