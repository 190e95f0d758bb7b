/*
 * Binds a LoginVModel to a login form that switches between a phone layout and an email layout.
 * Text fields are two-way bound, and the screen also shows labels, visibility states, an agreement
 * icon and six click targets. Setters and change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, reads only the values whose bits are
 * set, and writes them to the views. Edits flow back through the four InverseBindingListeners into
 * the handler's setters. Taps travel through PositionClickListener ids 1–6 to handleItemClick.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.LoginVModel;

/**
 * Implements PositionClickCallback so that all six click listeners can share one dispatcher,
 * handleItemClick, keyed by the id each listener was built with.
 */
public class LoginBindingImpl extends LoginBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id at indices 16–19, after the tagged
        // views 0–15. That makes 20 views, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 16);
        sViewsWithIds.put(R.id.tv_email, 17);
        sViewsWithIds.put(R.id.form_layout, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shows the phone prefix as "+" followed by the phonePrefix value.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Two-way bound to handler phone; its watcher feeds mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView3;
    /**
     * Two-way bound to handler smsCode.
     */
    @NonNull
    private final EditText mboundView4;
    /**
     * Shows phoneCodeText, and a tap on it sends click id 1.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Email-mode container; its visibility is always the opposite of mboundView1.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Two-way bound to handler email.
     */
    @NonNull
    private final EditText mboundView7;
    /**
     * Two-way bound to handler emailCode.
     */
    @NonNull
    private final EditText mboundView8;
    /**
     * Shows emailCodeText, and a tap on it sends click id 2.
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * Tap sends click id 3.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Tap sends click id 4.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Shown only while policyWarning holds true.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Button whose tap sends click id 5.
     */
    @NonNull
    private final QMUIRoundButton mboundView14;
    /**
     * Tap sends click id 6.
     */
    @NonNull
    private final TextView mboundView15;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each mCallbackN is a PositionClickListener carrying id N. That id selects the case in
     * handleItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits mboundView3 and copies the new text into the handler. It does
        // this only after the full refresh pass has installed the watcher.
        @Override
        public void onChange() {
            // Inverse of handler.phone
            //         is handler.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            LoginVModel handler = mHandler;
            // Reading mHandler once into a local means a handler swapped mid-call cannot be null
            // between the check and the call. With no handler, the edit is simply not stored.
            if (handler != null) {
                handler.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as above, for the SMS code field mboundView4 and setSmsCode.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.smsCode
            //         is handler.setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            LoginVModel handler = mHandler;
            if (handler != null) {
                handler.setSmsCode(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, for the email field mboundView7 and setEmail.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.email
            //         is handler.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            LoginVModel handler = mHandler;
            if (handler != null) {
                handler.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, for the email code field mboundView8 and setEmailCode.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.emailCode
            //         is handler.setEmailCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            LoginVModel handler = mHandler;
            if (handler != null) {
                handler.setEmailCode(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 20-slot array, using view tags for indices
     * 0–15 and sViewsWithIds for 16–19.
     */
    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields: 0 is the handler and 1–6 are the LiveData
        // objects registered in executeBindings, matching the cases in onFieldChange. Indices 10
        // and 0 become imgSure and ll, and 18, 19, 16, 17 fill the id-only views.
        super(bindingComponent, root, 7
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[0]
            , (QMUILinearLayout) bindings[18]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // Clears the tags that located these views, leaving the tag slot free once binding is set
        // up.
        this.imgSure.setTag(null);
        this.ll.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (QMUIRoundButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Ids must stay in step with the switch in handleItemClick. Changing one without the other
        // sends a tap to the wrong action.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        // Comes after the callbacks are built, so the full pass it schedules has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and every mask in executeBindings contains it. A full pass
                // therefore reads every value, writes every view, and installs the text watchers
                // and click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable accepted is BR.viewModel, which is stored as the handler. Any other id
        // returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setHandler((LoginVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable LoginVModel Handler) {
        // Moves the local field 0 observation onto the new handler. Property changes from it then
        // reach onFieldChange case 0, and the old handler no longer triggers rebinds.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in every per-value mask, so a new handler makes the next pass re-read all
            // values from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration or updateLiveDataRegistration.
        // Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((LoginVModel) object, fieldId);
            case 1 :
                // Slots 1–6 each set their own bit. For example, slot 5 (policyAgreed) sets 0x20,
                // and only the blocks testing 0x821 run.
                return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x2L);
            case 2 :
                return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x4L);
            case 3 :
                return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x8L);
            case 4 :
                return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x10L);
            case 5 :
                return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x20L);
            case 6 :
                return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x40L);
        }
        return false;
    }
    private boolean onChangeHandler(LoginVModel Handler, int fieldId) {
        long flag;
        // BR._all marks the whole handler dirty (0x1). The property ids 15, 1, 3 and 4 set 0x80,
        // 0x100, 0x200 and 0x400. Those bits select the phone, smsCode, email and emailCode
        // re-reads in the 0x881, 0x901, 0xa01 and 0xc01 blocks. Any other property is ignored.
        if (fieldId == BR._all) {
            flag = 0x1L;
        } else if (fieldId == 15) {
            flag = 0x80L;
        } else if (fieldId == 1) {
            flag = 0x100L;
        } else if (fieldId == 3) {
            flag = 0x200L;
        } else if (fieldId == 4) {
            flag = 0x400L;
        } else {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }
    private boolean onChangeLiveData(MutableLiveData<?> liveData, int fieldId, long flag) {
        // A LiveData change only ever arrives as BR._all, so any other fieldId is rejected.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A change that lands while views are being
        // written keeps its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVModel handler = mHandler;
        MutableLiveData<Boolean> handlerPhoneLoginMode = null;
        MutableLiveData<String> handlerPhonePrefix = null;
        MutableLiveData<String> handlerPhoneCodeText = null;
        MutableLiveData<String> handlerEmailCodeText = null;
        MutableLiveData<Boolean> handlerPolicyAgreed = null;
        MutableLiveData<Boolean> handlerPolicyWarning = null;
        boolean phoneLoginMode = false;
        int phoneLoginModeViewVISIBLEViewGONE = 0;
        int phoneLoginModeViewGONEViewVISIBLE = 0;
        String phonePrefixText = null;
        String handlerPhoneCodeTextGetValue = null;
        String handlerEmailCodeTextGetValue = null;
        android.graphics.drawable.Drawable policyAgreedDrawable = null;
        int policyWarningViewVISIBLEViewGONE = 0;
        String handlerPhone = null;
        String handlerSmsCode = null;
        String handlerEmail = null;
        String handlerEmailCode = null;

        // 0xfff spans all 12 flags. With nothing set, the whole read phase is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0x803 means the handler, the phoneLoginMode LiveData or a full pass changed.
            if ((dirtyFlags & 0x803L) != 0) {
                    if (handler != null) {
                        // read handler.phoneLoginMode
                        handlerPhoneLoginMode = handler.getPhoneLoginMode();
                    }
                    // Re-registering each time keeps slot 1 watching whatever LiveData the current
                    // handler returns. Passing null drops the observation.
                    updateLiveDataRegistration(1, handlerPhoneLoginMode);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(handler.phoneLoginMode.getValue())
                    phoneLoginMode = ViewDataBinding.safeUnbox(handlerPhoneLoginMode != null ? handlerPhoneLoginMode.getValue() : null);
                    phoneLoginModeViewVISIBLEViewGONE = phoneLoginMode ? View.VISIBLE : View.GONE;
                    phoneLoginModeViewGONEViewVISIBLE = phoneLoginMode ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x805L) != 0) {
                    if (handler != null) {
                        // read handler.phonePrefix
                        handlerPhonePrefix = handler.getPhonePrefix();
                    }
                    updateLiveDataRegistration(2, handlerPhonePrefix);
                    // ("+") + (handler.phonePrefix.getValue())
                    phonePrefixText = "+" + (handlerPhonePrefix != null ? handlerPhonePrefix.getValue() : null);
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (handler != null) {
                        // read handler.phoneCodeText
                        handlerPhoneCodeText = handler.getPhoneCodeText();
                    }
                    updateLiveDataRegistration(3, handlerPhoneCodeText);
                    // When the LiveData is null, the label text stays null.
                    if (handlerPhoneCodeText != null) {
                        handlerPhoneCodeTextGetValue = handlerPhoneCodeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (handler != null) {
                        // read handler.emailCodeText
                        handlerEmailCodeText = handler.getEmailCodeText();
                    }
                    updateLiveDataRegistration(4, handlerEmailCodeText);
                    if (handlerEmailCodeText != null) {
                        handlerEmailCodeTextGetValue = handlerEmailCodeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    if (handler != null) {
                        // read handler.policyAgreed
                        handlerPolicyAgreed = handler.getPolicyAgreed();
                    }
                    updateLiveDataRegistration(5, handlerPolicyAgreed);
                    // agreed ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
                    policyAgreedDrawable = ViewDataBinding.safeUnbox(handlerPolicyAgreed != null ? handlerPolicyAgreed.getValue() : null)
                            ? AppCompatResources.getDrawable(imgSure.getContext(), R.drawable.ct_tr_chose_on)
                            : AppCompatResources.getDrawable(imgSure.getContext(), R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (handler != null) {
                        // read handler.policyWarning
                        handlerPolicyWarning = handler.getPolicyWarning();
                    }
                    updateLiveDataRegistration(6, handlerPolicyWarning);
                    // The warning text shows only when the value is true. Null counts as false and
                    // gives GONE.
                    policyWarningViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(handlerPolicyWarning != null ? handlerPolicyWarning.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            // The plain string getters are read only when a handler exists. Otherwise the four
            // strings stay null and the EditTexts are given null text.
            if (handler != null) {
                // 0x881 is handler, phone property or full pass. The next three masks follow the
                // same shape for smsCode, emailCode and email.
                if ((dirtyFlags & 0x881L) != 0) {
                    // read handler.phone
                    handlerPhone = handler.getPhone();
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    // read handler.smsCode
                    handlerSmsCode = handler.getSmsCode();
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                    // read handler.email
                    handlerEmail = handler.getEmail();
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    // read handler.emailCode
                    handlerEmailCode = handler.getEmailCode();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x803L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(phoneLoginModeViewVISIBLEViewGONE);
            // Setting both containers from one boolean keeps exactly one of the phone and email
            // layouts visible.
            this.mboundView6.setVisibility(phoneLoginModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, phonePrefixText);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. Pushing the
        // value back after an edit therefore does not move the cursor or retrigger the watcher
        // loop.
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, handlerPhone);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, handlerSmsCode);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, handlerPhoneCodeTextGetValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, handlerEmail);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, handlerEmailCode);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, handlerEmailCodeTextGetValue);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // The drawable was resolved against imgSure's context during the read phase and is
            // applied here.
            ImageViewBindingAdapter.setImageDrawable(this.imgSure, policyAgreedDrawable);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.mboundView13.setVisibility(policyWarningViewVISIBLEViewGONE);
        }
        // This block runs only on a full pass, so watchers and click listeners are attached once
        // and not re-added on each value change.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // The listeners call through handleItemClick, which reads mHandler at tap time. They
            // need no rebind when the handler changes.
            this.mboundView5.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback3);
            this.mboundView12.setOnClickListener(mCallback4);
            this.mboundView14.setOnClickListener(mCallback5);
            this.mboundView15.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginVModel handler = mHandler;
        // Taps that arrive before a handler is set, or after it has been cleared, do nothing.
        if (handler == null) {
            return;
        }
        // Ids 1 and 2 come from the code labels and call the send methods. Ids 3 and 4 come from
        // mboundView11 and mboundView12 and open articles 2 and 1. Id 5 comes from the button and
        // submits. Id 6 comes from mboundView15 and calls getServiceSet. Ids outside 1–6 fall
        // through silently.
        switch(sourceId) {
            case 1: {
                handler.sendSmsCode(1L);
                break;
            }
            case 2: {
                handler.sendEmailCode(1L);
                break;
            }
            case 3: {
                handler.openArticleDetail(2);
                break;
            }
            case 4: {
                handler.openArticleDetail(1);
                break;
            }
            case 5: {
                handler.submit();
                break;
            }
            case 6: {
                handler.getServiceSet();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): handler.phoneLoginMode
        flag 2 (0x4L): handler.phonePrefix
        flag 3 (0x8L): handler.phoneCodeText
        flag 4 (0x10L): handler.emailCodeText
        flag 5 (0x20L): handler.policyAgreed
        flag 6 (0x40L): handler.policyWarning
        flag 7 (0x80L): handler.phone
        flag 8 (0x100L): handler.smsCode
        flag 9 (0x200L): handler.email
        flag 10 (0x400L): handler.emailCode
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
