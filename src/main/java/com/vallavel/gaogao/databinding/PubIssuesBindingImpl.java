/*
 * Keeps a rich editor panel in step with a PubIssuesVModel through three observed slots: the view
 * model itself and its submitting and title LiveData. setViewModel and the change callbacks only
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose masks they hit. The title runs both
 * ways: executeBindings pushes title into etTitle, and etTitleAttrChanged writes edits back into
 * the same LiveData.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Binds the rich editor panel layout to a PubIssuesVModel. The values that follow the view
 * model are the submit button's background tint and the title text; every other view is just looked up once.
 */
public class PubIssuesBindingImpl extends PubIssuesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions, keyed to their index in the bindings array;
        // indices 0 and 1, the root and the submit button, are not listed here, and the
        // constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.rich_Editor, 3);
        sViewsWithIds.put(R.id.ll_open, 4);
        sViewsWithIds.put(R.id.scroll_top, 5);
        sViewsWithIds.put(R.id.flowlayout, 6);
        sViewsWithIds.put(R.id.img_open, 7);
        sViewsWithIds.put(R.id.img_bold, 8);
        sViewsWithIds.put(R.id.img_italic, 9);
        sViewsWithIds.put(R.id.img_justify_left, 10);
        sViewsWithIds.put(R.id.img_justify_center, 11);
        sViewsWithIds.put(R.id.img_insert, 12);
        sViewsWithIds.put(R.id.img_picture, 13);
        sViewsWithIds.put(R.id.img_video, 14);
        sViewsWithIds.put(R.id.img_link, 15);
        sViewsWithIds.put(R.id.et_title, 16);
    }

    public PubIssuesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total number of views collected, indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PubIssuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: slot 0 for viewModel.submitting, slot 1 for
        // viewModel and slot 2 for viewModel.title. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (com.zhy.view.flowlayout.TagTenFlowLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.vallavel.gaogao.view.rich.RichEditor) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find these two views.
        this.butSubmit.setTag(null);
        this.ll.setTag(null);
        // etTitle is a field of this class, not of the superclass, so it is assigned here from
        // index 16.
        this.etTitle = (android.widget.EditText) bindings[16];
        setRootTag(root);
        // Runs last so the first rebind finds every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) falls inside the 0x7 and 0x26 masks and is the only bit the watcher
                // block checks, so a full invalidation refreshes the tint and the title and
                // attaches the inverse listener; for example, 0x4 & 0x7 = 0x4 and 0x4 & 0x26 =
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.PubIssuesVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.PubIssuesVModel ViewModel) {
        // Moves observation slot 1 to the new view model so its changes reach onChangeViewModel;
        // passing null drops the observer.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the one passed to updateRegistration or
        // updateLiveDataRegistration; only field id 0 counts as a change, and any other id returns
        // false without marking anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.PubIssuesVModel) object, fieldId);
            case 2 :
                // Slot 2 is the title LiveData; its bit 0x20 is read only by the 0x26 mask, so it
                // refreshes the title text and nothing else.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.PubIssuesVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that lands during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitting = null;
        int viewModelSubmittingViewColorResourceColorRichOff = 0;
        com.vallavel.gaogao.viewmodel.PubIssuesVModel viewModel = mViewModel;
        boolean viewModelSubmittingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitting
                    viewModelSubmitting = viewModel.getSubmitting();
                }
                // Registering on each pass keeps slot 0 on the current view model's submitting
                // LiveData; with no view model it is registered as null.
                updateLiveDataRegistration(0, viewModelSubmitting);


                if (viewModelSubmitting != null) {
                    // read viewModel.submitting.getValue()
                    viewModelSubmittingGetValue = ViewDataBinding.safeUnbox(viewModelSubmitting.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSubmittingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.submitting.getValue() ? @color/fan_on : @color/rich_off
                viewModelSubmittingViewColorResourceColorRichOff = viewModelSubmittingGetValue ? ViewDataBinding.getColorFromResource(butSubmit, R.color.fan_on) : ViewDataBinding.getColorFromResource(butSubmit, R.color.rich_off);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            RoundButtonBindings.setBackgroundTint(this.butSubmit, viewModelSubmittingViewColorResourceColorRichOff);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The 0x26 mask covers a new view model (0x2), full invalidation (0x4) and a title
            // change (0x20); registering here keeps slot 2 on the current title LiveData, and with
            // no view model the text is left as it was.
            updateLiveDataRegistration(2, viewModel != null ? viewModel.getTitle() : null);
            if (viewModel != null) {
                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
                // so the value that etTitleAttrChanged just wrote back neither resets the field
                // nor loops.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModel.getTitle().getValue());
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only flag 0x4 reaches here, so the inverse listener is attached on full invalidation
            // and not on value changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, etTitleAttrChanged);
        }
    }
    // views
    private android.widget.EditText etTitle;
    // Inverse binding for android:text="@={viewModel.title}"
    private final androidx.databinding.InverseBindingListener etTitleAttrChanged = () -> {
        // Copying the field first means the null check and the write use the same view model even
        // if setViewModel runs in between.
        com.vallavel.gaogao.viewmodel.PubIssuesVModel viewModel = mViewModel;
        if (viewModel != null) {
            // Writing the title fires slot 2, which schedules a pass that pushes the same text
            // back, and setText then skips it.
            viewModel.getTitle().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle));
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitting
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.submitting.getValue() ? @color/fan_on : @color/rich_off
        flag 4 (0x10L): viewModel.submitting.getValue() ? @color/fan_on : @color/rich_off
        flag 5 (0x20L): viewModel.title
    flag mapping end*/
}
