/*
 * Two-way binding for a form with a phone number, an SMS code, a policy check image and a login
 * button, all driven by a PhoneLoginViewModel. setPresenter observes the presenter in slot 0, and
 * executeBindings observes its areaCode, codeButtonText and agreePolicy LiveData in slots 1 to 3.
 * Any change there reaches onFieldChange, which ORs in a dirty bit and lets a rebind run, and
 * executeBindings reads and writes only the values whose mask is hit. In the other direction, text
 * watchers send edits of the two EditTexts back through setPhone and setCode, and four click
 * listeners feed handleItemClick, which dispatches by listener id.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.PhoneLoginViewModel;

public class FragmentEmpolyDialogBindingImpl extends FragmentEmpolyDialogBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // image_first, content_layout and bottom_layout (slots 1, 2 and 7) are found by id. The
        // other nine of the twelve slots are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_first, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.bottom_layout, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final QMUIRoundButton mboundView11;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the watcher on mboundView4 reports a text change and writes the current text
        // back through setPhone. With no presenter, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of presenter.phone
            //         is presenter.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            PhoneLoginViewModel presenter = mPresenter;
            if (presenter != null) {
                presenter.setPhone(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same as the phone listener, but for mboundView5 through setCode.
        @Override
        public void onChange() {
            // Inverse of presenter.code
            //         is presenter.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            PhoneLoginViewModel presenter = mPresenter;
            if (presenter != null) {
                presenter.setCode(callbackArg_0);
            }
        }
    };

    public FragmentEmpolyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, with index 0 as the root. Every cast in the private constructor relies on
        // these indexes matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentEmpolyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots: 0 for the presenter and 1 to 3 for its LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (QMUILinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            );
        // imageSecond comes from slot 8. Like every tagged view, its tag is cleared once mapping
        // is done.
        this.imageSecond.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (QMUIRoundButton) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so the pass rebinds all values and
                // also installs the text watchers and click listeners.
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel is handled, and a value that is not a PhoneLoginViewModel throws
        // ClassCastException. Other ids return false.
        if (BR.viewModel == variableId) {
            setPresenter((PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable PhoneLoginViewModel Presenter) {
        // Moves observation to the new presenter, so its property changes reach onFieldChange as
        // slot 0. Bit 0x1 is in every value mask, so all values rebind, but the listeners do not,
        // because they need 0x40.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls. Slots 1, 2 and 3 carry the bits that flag
        // mapping gives to areaCode, codeButtonText and agreePolicy.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((PhoneLoginViewModel) object, fieldId);
            case 1 :
                return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x2L);
            case 2 :
                return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x4L);
            case 3 :
                return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x8L);
        }
        return false;
    }
    private boolean onChangePresenter(PhoneLoginViewModel Presenter, int fieldId) {
        long flag;
        // BR._all means every property changed, so it sets 0x1 and everything rebinds. Field 15
        // sets 0x10, which only the phone mask 0x51 contains, and field 1 sets 0x20 for the code
        // mask 0x61. Any other field id marks nothing and returns false.
        if (fieldId == BR._all) {
            flag = 0x1L;
        } else if (fieldId == 15) {
            flag = 0x10L;
        } else if (fieldId == 1) {
            flag = 0x20L;
        } else {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }
    private boolean onChangeLiveData(MutableLiveData<?> liveData, int fieldId, long flag) {
        // Only BR._all is acted on, and the caller's flag chooses which single view rebinds.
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
        // Copies and zeroes the bits under the lock, so changes that arrive during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneLoginViewModel presenter = mPresenter;
        MutableLiveData<String> presenterAreaCode = null;
        MutableLiveData<String> presenterCodeButtonText = null;
        MutableLiveData<Boolean> presenterAgreePolicy = null;
        String areaCodeText = null;
        String presenterCodeButtonTextGetValue = null;
        android.graphics.drawable.Drawable agreePolicyDrawable = null;
        String presenterPhone = null;
        String presenterCode = null;

        // 0x7f covers all seven bits. With none set, no value is read and only the listener step
        // can run.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x43 is the presenter, areaCode and full-rebind bits. For example, an area code
            // value of "86" is shown as "+86".
            if ((dirtyFlags & 0x43L) != 0) {
                    if (presenter != null) {
                        // read presenter.areaCode
                        presenterAreaCode = presenter.getAreaCode();
                    }
                    // Registering on every pass moves the slot-1 observer to the current
                    // presenter's LiveData, and a null argument drops the old observer.
                    updateLiveDataRegistration(1, presenterAreaCode);
                    // ("+") + (presenter.areaCode.getValue())
                    areaCodeText = "+" + (presenterAreaCode != null ? presenterAreaCode.getValue() : null);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (presenter != null) {
                        // read presenter.codeButtonText
                        presenterCodeButtonText = presenter.getCodeButtonText();
                    }
                    updateLiveDataRegistration(2, presenterCodeButtonText);
                    // With no LiveData, the button text stays null.
                    if (presenterCodeButtonText != null) {
                        presenterCodeButtonTextGetValue = presenterCodeButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (presenter != null) {
                        // read presenter.agreePolicy
                        presenterAgreePolicy = presenter.getAgreePolicy();
                    }
                    // safeUnbox turns a missing LiveData or a null value into false, which shows
                    // ct_tr_chose_off. Only true shows ct_tr_chose_on.
                    updateLiveDataRegistration(3, presenterAgreePolicy);
                    // agreed ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
                    agreePolicyDrawable = ViewDataBinding.safeUnbox(presenterAgreePolicy != null ? presenterAgreePolicy.getValue() : null)
                            ? AppCompatResources.getDrawable(imageSecond.getContext(), R.drawable.ct_tr_chose_on)
                            : AppCompatResources.getDrawable(imageSecond.getContext(), R.drawable.ct_tr_chose_off);
            }
            // Phone and code are plain getters rather than observed LiveData. They refresh only on
            // the presenter's own notifications (0x10, 0x20), a new presenter or a full rebind.
            // With no presenter, both stay null.
            if (presenter != null) {
                if ((dirtyFlags & 0x51L) != 0) {
                    // read presenter.phone
                    presenterPhone = presenter.getPhone();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    // read presenter.code
                    presenterCode = presenter.getCode();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // Each write uses the same mask as its read above, so a view is only touched when its
            // value was computed in this pass.
            TextViewBindingAdapter.setText(this.mboundView3, areaCodeText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed, so a
            // value echoed back after setPhone does not rewrite the field the user is typing in.
            TextViewBindingAdapter.setText(this.mboundView4, presenterPhone);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, presenterCode);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, presenterCodeButtonTextGetValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageSecond, agreePolicyDrawable);
        }
        // Only invalidateAll sets 0x40, so watchers and listeners are attached on a full rebind,
        // not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            // mboundView6, which shows the code-button text, sends id 1. Views 9, 10 and 11 send
            // ids 2, 3 and 4.
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PhoneLoginViewModel presenter = mPresenter;
        // With no presenter, every click is dropped.
        if (presenter == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // Id 1 asks the presenter for an SMS code, passing 1L.
                presenter.requestSmsCode(1L);
                break;
            }
            case 2: {
                // Ids 2 and 3 open article detail 1 and 2 respectively.
                presenter.openArticleDetail(1);
                break;
            }
            case 3: {
                presenter.openArticleDetail(2);
                break;
            }
            case 4: {
                // Id 4 calls login. Any other id falls through and does nothing.
                presenter.login();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.areaCode
        flag 2 (0x4L): presenter.codeButtonText
        flag 3 (0x8L): presenter.agreePolicy
        flag 4 (0x10L): presenter.phone
        flag 5 (0x20L): presenter.code
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
