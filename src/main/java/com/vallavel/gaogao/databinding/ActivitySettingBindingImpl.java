/*
 * Keeps a settings screen in step with a SettingViewModel stored in the presenter field. Its
 * enabled LiveData sets the versionText background, its title sets the mboundView4 text, and its
 * message sets both mboundView1's visibility and mboundView2's text. setViewModel observes the
 * model in slot 0. Each executeBindings pass registers the three LiveData in slots 1 to 3, so a
 * change in any of them reaches onFieldChange, sets its own dirty bit and schedules a rebind. Five
 * rows hold PositionClickListener instances that call handleItemClick with a fixed source id,
 * which picks the model method to run.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;

/**
 * Binds the settings layout to a SettingViewModel held in presenter. Click source ids map as
 * follows: 1 opens my info (mboundView3), 2 and 3 open articles (mboundView5, 6), 4 opens company
 * info (mboundView7) and 5 deletes the user (mboundView8).
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index here must agree with the cast at the same index in the private constructor:
        // 10 and 12 are LinearLayouts, and 11 is a plain View.
        sViewsWithIds.put(R.id.ll_clear_size, 10);
        sViewsWithIds.put(R.id.line, 11);
        // Slots 10 to 12 are views looked up by id. Together with versionText in slot 9 and the
        // tagged views 0 to 8, this gives the 13 passed to mapBindings.
        sViewsWithIds.put(R.id.ll_logoff, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shown only while the message text is non-empty.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shows the raw message value.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Shows the title value.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * The five callbacks, mCallback12 to mCallback16, carry source ids 1 to 5 in that order. Each
     * is built once in the constructor and reused by every pass.
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback12;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot array size, one more than the highest index (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: 0 is the model, 1 enabled, 2 title and 3 message. Slot 9 is
        // versionText.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.versionText.setTag(null);
        // Links this binding to root so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        mCallback13 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        mCallback14 = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mCallback16 = new com.vallavel.gaogao.listener.PositionClickListener(this, 5);
        mCallback12 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // This comes after the callbacks are assigned, because the first pass hands them to the
        // rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the no-variable flag. It lies inside every data mask below, so a full
                // invalidate recomputes everything and also attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 24 is the viewModel variable id; any other id returns false.
            if (24 == variableId) {
                setViewModel((com.vallavel.gaogao.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.SettingViewModel ViewModel) {
        // Re-registering slot 0 drops the observer on any earlier model, so its changes stop
        // reaching this binding.
        updateRegistration(0, ViewModel);
        this.presenter = ViewModel;
        synchronized(this) {
            // 0x1 lies in 0x13, 0x15 and 0x19, so a new model rereads and reregisters all three
            // LiveData.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same viewModel id that setVariable checks.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.SettingViewModel) object, fieldId);
            case 1 :
                // Local ids 1 to 3 match the updateLiveDataRegistration calls in executeBindings;
                // the model is id 0 from setViewModel.
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCacheSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.SettingViewModel ViewModel, int fieldId) {
        // Only BR._all is handled. Any other property id from the model returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // A new enabled value sets 0x2, which only 0x13 contains, so only the versionText
        // background is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCacheSize, int fieldId) {
        // A new message sets 0x8, which only 0x19 contains, so only mboundView1's visibility and
        // mboundView2's text change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step, so a change that lands mid-pass is
        // kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter is read once into a local, so this whole pass uses one model even if
        // setViewModel runs meanwhile.
        com.vallavel.gaogao.viewmodel.SettingViewModel viewModel = presenter;
        Drawable versionTextAndroidDrawableViewModelEnabledAndroidDrawableBgLogoButBgLogoButOff = null;
        LiveData<java.lang.String> viewModelCacheSize = null;
        int android1ViewViewGONEAndroid1ViewVISIBLE = 0;
        LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelEnabledJavaLangBooleanBooleanVariable = false;
        java.lang.Boolean viewModelEnabledGetValue = null;
        LiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.String viewModelCacheSizeGetValue = null;
        boolean textUtilsIsEmptyViewModelCacheSizeGetValue = false;

        // 0x1f covers every data bit. The 0x20/0x40 and 0x80/0x100 bits added below only record
        // which branch was taken, and nothing later in this method reads them.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Each LiveData is reread only when it, the model or the no-variable flag is dirty:
            // 0x13 for enabled, 0x15 for title and 0x19 for message. Example: a title change sets
            // 0x4. Since 0x13 & 0x4 and 0x19 & 0x4 are both 0, only mboundView4 is updated.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    // Called even with null, so the observed LiveData always follows the current
                    // model.
                    updateLiveDataRegistration(1, viewModelEnabled);

                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.getValue()
                        viewModelEnabledGetValue = viewModelEnabled.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                    viewModelEnabledJavaLangBooleanBooleanVariable = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
                if((dirtyFlags & 0x13L) != 0) {
                    // With enabled true the background is bg_logo_but, otherwise bg_logo_but_off.
                    // A null model, null LiveData or null value unboxes to false and picks the off
                    // drawable.
                    if(viewModelEnabledJavaLangBooleanBooleanVariable) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue()) ? @drawable/bg_logo_but : @drawable/bg_logo_but_off
                    versionTextAndroidDrawableViewModelEnabledAndroidDrawableBgLogoButBgLogoButOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.versionText.getContext(), ((viewModelEnabledJavaLangBooleanBooleanVariable) ? (R.drawable.bg_logo_but) : (R.drawable.bg_logo_but_off)));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // With a null model or LiveData, viewModelTitleGetValue stays null and
                    // mboundView4 is cleared.
                    updateLiveDataRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelCacheSize = viewModel.getMessage();
                    }
                    // Slot 3 observes the LiveData returned by getMessage. A null model passes
                    // null, which ends observation of any earlier one.
                    updateLiveDataRegistration(3, viewModelCacheSize);

                    if (viewModelCacheSize != null) {
                        // read viewModel.message.getValue()
                        viewModelCacheSizeGetValue = viewModelCacheSize.getValue();
                    }

                    // read android.text.TextUtils.isEmpty(viewModel.message.getValue())
                    textUtilsIsEmptyViewModelCacheSizeGetValue = TextUtils.isEmpty(viewModelCacheSizeGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    // TextUtils.isEmpty is true for both null and "", so either one hides
                    // mboundView1. Any other message shows it.
                    if(textUtilsIsEmptyViewModelCacheSizeGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read android.text.TextUtils.isEmpty(viewModel.message.getValue()) ? View.GONE : View.VISIBLE
                    android1ViewViewGONEAndroid1ViewVISIBLE = ((textUtilsIsEmptyViewModelCacheSizeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(android1ViewViewGONEAndroid1ViewVISIBLE);
            // mboundView2 gets the raw value even while mboundView1 is hidden, so a null message
            // clears its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCacheSizeGetValue);
        }
        // Listeners are attached only on a full invalidate; each click reads presenter at that
        // moment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The drawable was resolved with versionText's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.versionText, versionTextAndroidDrawableViewModelEnabledAndroidDrawableBgLogoButBgLogoButOff);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.vallavel.gaogao.viewmodel.SettingViewModel viewModel = presenter;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null model makes every click a no-op, and unknown ids are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Each case checks the model on its own and then breaks, so one click runs at most one
        // model method.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.openArticleFirst();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.openArticleSecond();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.openCompanyInfoType1();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.deleteUser();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMyInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.message
        flag 4 (0x10L): null
    flag mapping end*/
}
