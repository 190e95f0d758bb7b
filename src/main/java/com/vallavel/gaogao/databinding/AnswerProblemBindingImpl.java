/*
 * Binds a PressAnswerVModel to an answer screen. The view model's comment text goes into the input
 * field, and edits flow back through setCommentId. The two round buttons are tinted from
 * selectAllEnabled, the action image is chosen from readFlag, and the two cards are shown or
 * hidden against the first layout from selectAllFlag. Setters and change callbacks only OR bits
 * into dirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask meets them. A click on the second layout asks the view model
 * to toggle select-all.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.PressAnswerVModel;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Also acts as the click callback for the PositionClickListener built in the constructor.
 */
public class AnswerProblemBindingImpl extends AnswerProblemBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;    static {
        // Views that have an id but no binding expression still get fixed slots in the bindings
        // array, so the superclass can receive the swipe-refresh layout and the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallavel.gaogao.R.id.refresh_layout, 9);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.recycler_view, 10);
    }
    @NonNull
    private final LinearLayout layoutFirst;
    @NonNull
    private final LinearLayout layoutSecond;
    @NonNull
    private final ImageView imageAction;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Two-way binding for the input field: each text change reads the current text and pushes it
     * into the bound view model. Nothing is written while no view model is set.
     */
    private InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(input);
            // Set the variable value
            PressAnswerVModel currentViewModel = AnswerProblemBindingImpl.this.viewModel;
            if (currentViewModel != null) currentViewModel.setCommentId(textString);
        }
    };
    /**
     * Bits: 0x1 view model replaced, 0x2 selectAllEnabled changed, 0x4 readFlag changed, 0x8
     * selectAllFlag changed, 0x10 view model property 8 changed, 0x20 full rebind. Starts
     * all-ones, but the constructor's invalidateAll replaces that with 0x20.
     */
    private long dirtyFlags = -1L;

    public AnswerProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 8 come from bound views and 9 to 10
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AnswerProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the four cases handled in onFieldChange.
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
        // Clears the tags that mapBindings used to find each view, so the views carry no binding
        // tag afterwards.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.input.setTag(null);
        this.container.setTag(null);
        this.card1.setTag(null);
        this.card2.setTag(null);
        this.layoutFirst = (android.widget.LinearLayout) bindings[4];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[5];
        this.layoutSecond.setTag(null);
        this.imageAction = (android.widget.ImageView) bindings[6];
        this.imageAction.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Schedules the first full bind, which is also the only pass that attaches the text
        // watcher and the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 24, the one setViewModel notifies, is accepted; any other id returns false, so
        // the caller knows the variable belongs to no binding here.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.PressAnswerVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending partial bits are replaced by 0x20. Every mask
            // tested in executeBindings includes 0x20, so all views refresh.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.PressAnswerVModel ViewModel) {
        // Observes the new view model in slot 0, so its property changes reach onChangeViewModel.
        // Passing null drops that observation.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int id, View v) {
        boolean viewModelJavaLangObjectNull = false;

        // The id argument is not consulted; every click routed here toggles select-all, and clicks
        // are ignored while no view model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {

            viewModel.toggleSelectAll();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the same lock means a change flagged while bindings run sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PressAnswerVModel viewModel1 = this.viewModel;
        String viewModelCommentIdGetValue;
        int buttonReadBackgroundColor;
        Drawable imageActionDrawable;
        int cardVisibility;
        int buttonReadIntegerButton1ValueOneButton1TvColor;
        int layoutFirstVisibility;

        // 0x3f covers bits 0x1 to 0x20. Each block below recomputes only its own value. For
        // example, with dirtyFlags 0x4 (readFlag changed), 0x31, 0x23 and 0x29 miss and only 0x25
        // hits, so only the action image drawable is rebuilt. The comment text is read only for
        // 0x31: view model replaced, property 8, or full rebind.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.commentId
            viewModelCommentIdGetValue = (dirtyFlags & 0x31L) != 0 && viewModel1 != null ? viewModel1.getCommentId() : null;

            long selectAllEnabledDirtyFlags = dirtyFlags & 0x23L;
            if (selectAllEnabledDirtyFlags != 0) {
                // read viewModel.selectAllEnabled()
                LiveData<Boolean> viewModelSelectAllEnabled = null;
                if (viewModel1 != null) {
                    viewModelSelectAllEnabled = viewModel1.getSelectAllEnabled();
                }
                // Registers the current LiveData in slot 1 and replaces any earlier one there, so
                // a later value change routes through onFieldChange case 1 and sets 0x2.
                updateLiveDataRegistration(1, viewModelSelectAllEnabled);
                // A null LiveData or a null value unboxes to false.
                boolean viewModelSelectAllEnabledGetValue = ViewDataBinding.safeUnbox(
                        viewModelSelectAllEnabled != null ? viewModelSelectAllEnabled.getValue() : null);
                if (selectAllEnabledDirtyFlags != 0) {
                    if (viewModelSelectAllEnabledGetValue) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x4000L;
                    }
                }
                // Enabled gives button2 apply_on and button1 orange_ti; disabled gives read_off to
                // both.
                buttonReadBackgroundColor = viewModelSelectAllEnabledGetValue
                        ? ViewDataBinding.getColorFromResource(button2, R.color.apply_on)
                        : ViewDataBinding.getColorFromResource(button2, R.color.read_off);
                buttonReadIntegerButton1ValueOneButton1TvColor = ViewDataBinding.getColorFromResource(button1,
                        viewModelSelectAllEnabledGetValue ? R.color.orange_ti : R.color.read_off);
            } else {
                buttonReadIntegerButton1ValueOneButton1TvColor = 0;
                buttonReadBackgroundColor = 0;
            }

            long readFlagDirtyFlags = dirtyFlags & 0x25L;
            if (readFlagDirtyFlags != 0) {
                // read viewModel.readFlag()
                LiveData<Boolean> viewModelReadFlag = null;
                if (viewModel1 != null) {
                    viewModelReadFlag = viewModel1.getReadFlag();
                }
                // Slot 2 watches readFlag; a change sets 0x4, which rebuilds only the image.
                updateLiveDataRegistration(2, viewModelReadFlag);
                boolean viewModelReadFlagGetValue = ViewDataBinding.safeUnbox(
                        viewModelReadFlag != null ? viewModelReadFlag.getValue() : null);
                if (readFlagDirtyFlags != 0) {
                    dirtyFlags |= viewModelReadFlagGetValue ? 0x800L : 0x400L;
                }
                imageActionDrawable = AppCompatResources.getDrawable(imageAction.getContext(),
                        viewModelReadFlagGetValue ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            } else {
                imageActionDrawable = null;
            }

            long selectAllFlagDirtyFlags = dirtyFlags & 0x29L;
            if (selectAllFlagDirtyFlags != 0) {
                // read viewModel.selectAllFlag()
                LiveData<Boolean> viewModelSelectAllFlag = null;
                if (viewModel1 != null) {
                    viewModelSelectAllFlag = viewModel1.getSelectAllFlag();
                }
                updateLiveDataRegistration(3, viewModelSelectAllFlag);
                boolean viewModelSelectAllFlagGetValue = ViewDataBinding.safeUnbox(
                        viewModelSelectAllFlag != null ? viewModelSelectAllFlag.getValue() : null);
                if (selectAllFlagDirtyFlags != 0) {
                    if (viewModelSelectAllFlagGetValue) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                    }
                }
                // The two cards and the first layout are mutually exclusive: when the flag is true
                // the cards go GONE and the first layout is VISIBLE, and when it is false the
                // reverse holds.
                cardVisibility = viewModelSelectAllFlagGetValue ? View.GONE : View.VISIBLE;
                layoutFirstVisibility = viewModelSelectAllFlagGetValue ? View.VISIBLE : View.GONE;
            } else {
                cardVisibility = 0;
                layoutFirstVisibility = 0;
            }
        } else {
            cardVisibility = 0;
            viewModelCommentIdGetValue = null;
            layoutFirstVisibility = 0;
            imageActionDrawable = null;
            buttonReadBackgroundColor = 0;
            buttonReadIntegerButton1ValueOneButton1TvColor = 0;
        }
        // Each apply step repeats the mask used to compute its value, so views are written only
        // when the value was freshly computed and never with the 0 and null placeholders.
        if ((dirtyFlags & 0x23L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.button1, buttonReadIntegerButton1ValueOneButton1TvColor);
            RoundButtonBindings.setBackgroundTint(this.button2, buttonReadBackgroundColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.input, viewModelCommentIdGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full rebind (0x20), so the watcher and listener are attached once per
            // invalidateAll rather than on every data change.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textCallback);
            this.layoutSecond.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.card1.setVisibility(cardVisibility);
            this.card2.setVisibility(cardVisibility);
            this.layoutFirst.setVisibility(layoutFirstVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageAction, imageActionDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 from invalidateAll, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateLiveDataRegistration calls: 0 the
        // view model, 1 selectAllEnabled, 2 readFlag, 3 selectAllFlag.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.PressAnswerVModel) object, fieldId);
            case 1:
                return onChangeEditEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSelectAll((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PressAnswerVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property 8 sets only 0x10, which falls inside the 0x31 mask alone, so the input text is
        // re-read and nothing else changes.
        if (fieldId == 8) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditEnabled(MutableLiveData<Boolean> ViewModelEditEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectAll(MutableLiveData<Boolean> ViewModelSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }



}
