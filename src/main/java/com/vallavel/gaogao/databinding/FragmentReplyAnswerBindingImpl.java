/*
 * Binds a ReplyAnswerVModel to the reply-answer layout. Three boolean LiveData values set the
 * button tints, the choice icon, and whether the panels or the sending layout is visible. The
 * targetId string is shown in inputField and written back when the user edits it. Observers and
 * setViewModel only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots
 * those bits and updates only the views whose mask overlaps them. Local field ids link
 * registrations to onFieldChange cases: 0 is the view model, and 1 to 3 are the LiveData values
 * registered inside executeBindings, so a LiveData change reaches the binding only after a pass
 * has registered it.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.vallavel.gaogao.R;

public class FragmentReplyAnswerBindingImpl extends FragmentReplyAnswerBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but still need a slot in the bindings array; the
     * static block gives refresh_layout slot 9 and recycler_view slot 10, the indices the
     * constructor casts.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // variables
    private InverseBindingListener mTextAttrChanged = new InverseBindingListener() {
        // Runs when inputField's text changes, after setTextWatcher installs it during a full
        // rebind; it copies the current text into viewModel.targetId, the reverse direction of the
        // setText call in executeBindings.
        @Override
        public void onChange() {
            //
            // Inverse of viewModel.getTargetId()
            //
            java.lang.String inGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            com.vallavel.gaogao.viewmodel.ReplyAnswerVModel viewModel = FragmentReplyAnswerBindingImpl.this.viewModel;
            //
            // viewModel != null
            //
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the typed text is dropped; nothing is stored until setViewModel
            // supplies one.
            if (viewModelJavaLangObjectNull) {

                viewModel.setTargetId((java.lang.String) (inGetText));
            }
        }
    };
    // all bits set until the first full bind
    private long mDirtyFlags = -1;
    // views
    private final android.widget.LinearLayout sendingLayout;
    /**
     * Views only this class reaches: sendingLayout (slot 4), toggleLayout (slot 5, which receives
     * clickCallback) and choiceIcon (slot 6).
     */
    private final android.widget.LinearLayout toggleLayout;
    private final android.widget.ImageView choiceIcon;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public FragmentReplyAnswerBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and collects 11 views, indexed 0 to 10, using sViewsWithIds for
        // slots 9 and 10; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentReplyAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, that onFieldChange
        // dispatches on.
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
        // The layout tags have already served to locate these views in mapBindings, so they are
        // cleared here.
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.inputField.setTag(null);
        this.container.setTag(null);
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.sendingLayout = (android.widget.LinearLayout) bindings[4];
        this.sendingLayout.setTag(null);
        this.toggleLayout = (android.widget.LinearLayout) bindings[5];
        this.toggleLayout.setTag(null);
        this.choiceIcon = (android.widget.ImageView) bindings[6];
        this.choiceIcon.setTag(null);
        // Associates root with this binding instance.
        setRootTag(root);
        // Built once and attached only during a full rebind; handleItemClick below ignores both
        // its position and view arguments.
        clickCallback = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // Replaces the all-ones initial value with only the full-rebind bit 0x20 and schedules the
        // first pass; 0x20 lies inside every view mask, so that pass sets all views and installs
        // the watcher and listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24, the view model, is accepted; any other id returns false so the
        // caller knows the value was not applied.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.ReplyAnswerVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, full-rebind bit included, that is, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setViewModel(@androidx.annotation.Nullable com.vallavel.gaogao.viewmodel.ReplyAnswerVModel viewModel) {
        // Registers the new view model under local field id 0, which routes its property callbacks
        // to onChangeViewModel; passing null drops the previous registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every view mask (0x23, 0x25, 0x29, 0x31), so a new view model re-reads
            // all four values and rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 24 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.vallavel.gaogao.viewmodel.ReplyAnswerVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = ((viewModel) != (null));
        // A click on toggleLayout toggles select-all on the view model; with no view model the
        // click is ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.toggleSelectAll();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id it was registered under: 0 from setViewModel, 1 to 3
        // from the updateLiveDataRegistration calls in executeBindings. Returning true asks for a
        // rebind; false means the change does not affect this binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.ReplyAnswerVModel) object, fieldId);
            case 1:
                return onChangeLiveDataFirst((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeLiveDataSecond((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeLiveDataThird((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.ReplyAnswerVModel ViewModel, int fieldId) {
        // Field id 0 marks a change of the whole object and re-reads everything through bit 0x1.
        // Field id 8 sets only 0x10, which appears only in mask 0x31, so it refreshes the targetId
        // text alone; other ids are ignored.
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

    private boolean onChangeLiveDataFirst(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // LiveData changes arrive with field id 0; bit 0x2 sits only in mask 0x23, so only the two
        // button tints are recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataSecond(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x4 matches only mask 0x25, the choice icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataThird(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x8 matches only mask 0x29, the panel and sending-layout visibility.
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
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock in one step, so a change that arrives while
        // views are being updated sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.ReplyAnswerVModel viewModel = this.viewModel;
        java.lang.String viewModelTargetId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllReadFlagLive = null;
        java.lang.Boolean viewModelAllReadFlagGetValue = null;
        boolean viewModelAllReadFlag = false;
        int submitButtonTint = 0;
        int cancelButtonTint = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReadFlagLive = null;
        java.lang.Boolean viewModelReadFlagGetValue = null;
        boolean viewModelReadFlag = false;
        android.graphics.drawable.Drawable choiceIconDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendingFlagLive = null;
        java.lang.Boolean viewModelSendingFlagGetValue = null;
        boolean viewModelSendingFlag = false;
        int panelsVisibility = 0;
        int sendingLayoutVisibility = 0;

        // 0x3f covers bits 0 to 5, the value-change and full-rebind bits; if none of them is set
        // there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after onChangeViewModel sees field id 8, dirtyFlags is 0x10. 0x10 & 0x31 is
            // nonzero, so targetId is read, while 0x10 & 0x23, 0x25 and 0x29 are all zero and the
            // LiveData blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetId
                        viewModelTargetId = viewModel.getTargetId();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allReadFlag
                        viewModelAllReadFlagLive = viewModel.getAllReadFlag();
                    }
                    // Re-registering under local id 1 on each pass keeps onChangeLiveDataFirst
                    // attached to the view model's current LiveData; a null LiveData removes the
                    // observer.
                    updateLiveDataRegistration(1, viewModelAllReadFlagLive);


                    if (viewModelAllReadFlagLive != null) {
                        // read viewModel.allReadFlag.getValue()
                        viewModelAllReadFlagGetValue = viewModelAllReadFlagLive.getValue();
                    }


                    // A missing view model, LiveData or value unboxes to false, so the off colors
                    // are used.
                    viewModelAllReadFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllReadFlagGetValue);
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelAllReadFlag) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // True gives apply_on for cancel and orange_ti for submit; false gives
                    // read_off for both.
                    cancelButtonTint = viewModelAllReadFlag ? getColorFromResource(cancelButton, R.color.apply_on) : getColorFromResource(cancelButton, R.color.read_off);
                    submitButtonTint = getColorFromResource(submitButton, viewModelAllReadFlag ? R.color.orange_ti : R.color.read_off);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readFlag
                        viewModelReadFlagLive = viewModel.getReadFlag();
                    }
                    updateLiveDataRegistration(2, viewModelReadFlagLive);


                    if (viewModelReadFlagLive != null) {
                        // read viewModel.readFlag.getValue()
                        viewModelReadFlagGetValue = viewModelReadFlagLive.getValue();
                    }


                    viewModelReadFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadFlagGetValue);
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelReadFlag) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // readFlag true shows ct_tr_chose_on; false or missing shows ct_tr_chose_off.
                    choiceIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(choiceIcon.getContext(), viewModelReadFlag ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendingFlag
                        viewModelSendingFlagLive = viewModel.getSendingFlag();
                    }
                    updateLiveDataRegistration(3, viewModelSendingFlagLive);


                    if (viewModelSendingFlagLive != null) {
                        // read viewModel.sendingFlag.getValue()
                        viewModelSendingFlagGetValue = viewModelSendingFlagLive.getValue();
                    }


                    viewModelSendingFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendingFlagGetValue);
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelSendingFlag) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // panels hide while sending, the sending layout shows
                    panelsVisibility = viewModelSendingFlag ? android.view.View.GONE : android.view.View.VISIBLE;
                    // The two visibilities are always opposite, so either the panel pair or
                    // sendingLayout shows; with no view model, sending counts as false and the
                    // panels are visible.
                    sendingLayoutVisibility = viewModelSendingFlag ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The apply blocks use the same masks as the read blocks, so a view is only written when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x23L) != 0) {

            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.submitButton, submitButtonTint);
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.cancelButton, cancelButtonTint);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelTargetId);
        }
        // Only the full-rebind bit installs the text watcher and click listener. They are
        // therefore attached on the first pass and after each invalidateAll, never on a plain
        // value change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTextAttrChanged);
            this.toggleLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.topPanel.setVisibility(panelsVisibility);
            this.bottomPanel.setVisibility(panelsVisibility);
            this.sendingLayout.setVisibility(sendingLayoutVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.choiceIcon, choiceIconDrawable);
        }
    }
}
