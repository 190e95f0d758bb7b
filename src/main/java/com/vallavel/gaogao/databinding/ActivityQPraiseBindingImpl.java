/*
 * Keeps the praise screen's views in step with a PraiseViewModel. The view model and its four
 * Boolean LiveData values are observed through numbered slots. A change ORs a bit into dirtyFlags,
 * and executeBindings takes and clears the bits, reads just the affected values and writes only
 * the views they drive. Three of the values each show or hide one round layout and color one text.
 * The fourth sets the title text. Two click listeners route through handleItemClick to the view
 * model.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.PraiseViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * The class implements the position callback so that the listeners built with this reach
 * handleItemClick with their number.
 */
public class ActivityQPraiseBindingImpl extends ActivityQPraiseBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists the ids of views with no binding expression, each with its slot in the bindings array,
     * from 9 to 20. The constructor passes those slots to the base class as fields.
     */
    private static final SparseIntArray sparseIncludes = new SparseIntArray();

    static {
        sparseIncludes.put(R.id.cl_top, 9);
        sparseIncludes.put(R.id.tv_title, 10);
        sparseIncludes.put(R.id.ll_one, 11);
        sparseIncludes.put(R.id.ll_msg, 12);
        sparseIncludes.put(R.id.tv_msg, 13);
        sparseIncludes.put(R.id.ll_two, 14);
        sparseIncludes.put(R.id.ll_reply, 15);
        sparseIncludes.put(R.id.tv_reply, 16);
        sparseIncludes.put(R.id.ll_three, 17);
        sparseIncludes.put(R.id.ll_ping, 18);
        sparseIncludes.put(R.id.tv_ping, 19);
        sparseIncludes.put(R.id.view_pager, 20);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * imageView takes the close click, and textView shows the option A text and takes its click.
     * Each of the three round layouts is shown or hidden by one LiveData value.
     */
    private final ImageView imageView;
    private final TextView textView;
    private final QMUIRoundLinearLayout roundLayoutOne;
    private final QMUIRoundLinearLayout roundLayoutTwo;
    private final QMUIRoundLinearLayout roundLayoutThree;
    // click listeners
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;

    // bit 0: comment state, 1: view model, 2: notify state, 3: enabled state, 4: option A state, 5: initial bind
    private long dirtyFlags = -1L;

    public ActivityQPraiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 21-slot array from the tagged views and the ids listed in
        // sparseIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, sparseIncludes));
    }

    private ActivityQPraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observation slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[9],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[14],
                (QMUIRoundButton) bindings[13],
                (TextView) bindings[3],
                (QMUIRoundButton) bindings[19],
                (QMUIRoundButton) bindings[16],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (QMUIViewPager) bindings[20]);
        // Each view kept here has its binding tag cleared once it has been taken from its slot.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        imageView = (ImageView) bindings[1];
        imageView.setTag(null);

        textView = (TextView) bindings[2];
        textView.setTag(null);

        roundLayoutOne = (QMUIRoundLinearLayout) bindings[4];
        roundLayoutOne.setTag(null);

        roundLayoutTwo = (QMUIRoundLinearLayout) bindings[6];
        roundLayoutTwo.setTag(null);

        roundLayoutThree = (QMUIRoundLinearLayout) bindings[8];
        roundLayoutThree.setTag(null);

        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textFourth.setTag(null);
        setRootTag(root);

        // Position 1 (imageView) closes the activity, and position 2 (textView) toggles option A,
        // both through handleItemClick.
        clickListenerOne = new PositionClickListener(this, 1);
        clickListenerTwo = new PositionClickListener(this, 2);

        // Sets only 0x20, so the first bind computes every value and installs both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in: 0x20 lies in every mask that
            // executeBindings tests.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the only variable id accepted, and it is the view model. Any other id returns
        // false.
        if (24 == variableId) {
            setViewModel((PraiseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PraiseViewModel viewModel) {
        // The view model observes through slot 1 here, so its changes arrive as onFieldChange case
        // 1 and set bit 0x2.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 3 and 4 are the comment, notify, enabled and option A LiveData, registered
        // in executeBindings. Slot 1 is the view model. A true return schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCommentStateS((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((PraiseViewModel) object, fieldId);
            case 2:
                return onChangeNotifyStateS((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeEnabledStateS((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeOptionAStateS((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommentStateS(androidx.lifecycle.MutableLiveData<Boolean> ViewModelCommentState, int fieldId) {
        // LiveData changes report BR._all, so each handler marks its bit only for that id and
        // ignores narrower field ids.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(PraiseViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNotifyStateS(androidx.lifecycle.MutableLiveData<Boolean> ViewModelNotifyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledStateS(androidx.lifecycle.MutableLiveData<Boolean> ViewModelEnabledState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionAStateS(androidx.lifecycle.MutableLiveData<Boolean> ViewModelOptionAState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step keeps a change made during the bind
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PraiseViewModel viewModel = this.viewModel;
        int commentTextColor;
        int notifyTextColor;
        int notifyVisibility;
        int commentVisibility;
        int enabledTextColor;
        String manageText;
        int enabledVisibility;
        // Each mask is one input bit plus 0x2 and 0x20. For example, a notify change alone gives
        // 0x4. That passes 0x26 but fails 0x23, 0x2a and 0x32, so only roundLayoutTwo and
        // textFourth are rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            long commentFlags = dirtyFlags & 0x23L;
            if (commentFlags != 0) {
                LiveData<Boolean> viewModelCommentState;
                if (viewModel != null) {
                    viewModelCommentState = viewModel.getCommentState();
                } else {
                    viewModelCommentState = null;
                }
                // Points slot 0 at the current comment LiveData, or clears it when there is no
                // view model, so later values arrive as case 0.
                updateLiveDataRegistration(0, viewModelCommentState);
                // A null LiveData or null value unboxes to false, which gives INVISIBLE and
                // fan_off.
                boolean commentState = ViewDataBinding.safeUnbox(viewModelCommentState != null ? viewModelCommentState.getValue() : null);
                if (commentFlags != 0) {
                    if (commentState) {
                        dirtyFlags |= 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                // INVISIBLE keeps the layout's space, so the row does not shift when the state
                // flips.
                commentVisibility = commentState ? View.VISIBLE : View.INVISIBLE;
                commentTextColor = commentState ? getColorFromResource(this.textSecond, R.color.fan_on)
                        : getColorFromResource(this.textSecond, R.color.fan_off);
            } else {
                commentVisibility = 0;
                commentTextColor = 0;
            }
            long notifyFlags = dirtyFlags & 0x26L;
            if (notifyFlags != 0) {
                LiveData<Boolean> viewModelNotifyState;
                if (viewModel != null) {
                    viewModelNotifyState = viewModel.getNotifyState();
                } else {
                    viewModelNotifyState = null;
                }
                // Slot 2 follows the notify LiveData, which drives roundLayoutTwo and textFourth.
                updateLiveDataRegistration(2, viewModelNotifyState);
                boolean notifyState = ViewDataBinding.safeUnbox(viewModelNotifyState != null ? viewModelNotifyState.getValue() : null);
                if (notifyFlags != 0) {
                    if (notifyState) {
                        dirtyFlags |= 0x8000L | 0x80000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x40000L;
                    }
                }
                notifyTextColor = notifyState ? getColorFromResource(this.textFourth, R.color.fan_on)
                        : getColorFromResource(this.textFourth, R.color.fan_off);
                notifyVisibility = notifyState ? View.VISIBLE : View.INVISIBLE;
            } else {
                notifyVisibility = 0;
                notifyTextColor = 0;
            }
            long enabledFlags = dirtyFlags & 0x2aL;
            if (enabledFlags != 0) {
                LiveData<Boolean> viewModelEnabledState;
                if (viewModel != null) {
                    viewModelEnabledState = viewModel.getEnabledState();
                } else {
                    viewModelEnabledState = null;
                }
                // Slot 3 follows the enabled LiveData, which drives roundLayoutOne and textFirst.
                updateLiveDataRegistration(3, viewModelEnabledState);
                boolean enabledState = ViewDataBinding.safeUnbox(viewModelEnabledState != null ? viewModelEnabledState.getValue() : null);
                if (enabledFlags != 0) {
                    if (enabledState) {
                        dirtyFlags |= 0x80L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x1000L;
                    }
                }
                enabledVisibility = enabledState ? View.VISIBLE : View.INVISIBLE;
                enabledTextColor = enabledState ? getColorFromResource(this.textFirst, R.color.fan_on)
                        : getColorFromResource(this.textFirst, R.color.fan_off);
            } else {
                enabledVisibility = 0;
                enabledTextColor = 0;
            }
            long optionAFlags = dirtyFlags & 0x32L;
            if (optionAFlags != 0) {
                LiveData<Boolean> viewModelOptionAState;
                if (viewModel != null) {
                    viewModelOptionAState = viewModel.getOptionAState();
                } else {
                    viewModelOptionAState = null;
                }
                // Slot 4 follows option A, which decides only the title text.
                updateLiveDataRegistration(4, viewModelOptionAState);
                boolean optionAState = ViewDataBinding.safeUnbox(viewModelOptionAState != null ? viewModelOptionAState.getValue() : null);
                if (optionAFlags != 0) {
                    dirtyFlags |= optionAState ? 0x20000L : 0x10000L;
                }
                // Option A on shows 取消, and off shows 管理.
                manageText = optionAState ? "取消" : "管理";
            } else {
                manageText = null;
            }
        } else {
            // With no input bit set, every value stays zero or null. None is applied, because each
            // apply mask lies inside 0x3f.
            enabledVisibility = 0;
            enabledTextColor = 0;
            commentVisibility = 0;
            notifyVisibility = 0;
            notifyTextColor = 0;
            commentTextColor = 0;
            manageText = null;
        }
        // Only a full rebind installs the click listeners, since they never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageView.setOnClickListener(clickListenerOne);
            this.textView.setOnClickListener(clickListenerTwo);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.textView, manageText);
        }
        // The apply masks repeat the compute masks, so only freshly computed values reach the
        // views.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.roundLayoutOne.setVisibility(enabledVisibility);
            this.textFirst.setTextColor(enabledTextColor);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.roundLayoutTwo.setVisibility(notifyVisibility);
            this.textFourth.setTextColor(notifyTextColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.roundLayoutThree.setVisibility(commentVisibility);
            this.textSecond.setTextColor(commentTextColor);
        }
    }

    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg) {
        // Each case copies the view model to a local before the null check, so the check and the
        // call see the same object. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.vallavel.gaogao.viewmodel.PraiseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.vallavel.gaogao.viewmodel.PraiseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleOptionA();
                }
                break;
            }
        }
    }
}
