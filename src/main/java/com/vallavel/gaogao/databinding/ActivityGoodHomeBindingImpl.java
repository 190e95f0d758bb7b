/*
 * Keeps the good-home screen's views in step with a GoodHomeVModel. Setters and LiveData change
 * callbacks OR bits into mdirtyFlags under the instance lock and request a rebind; executeBindings
 * later takes and clears those bits and refreshes only the view groups whose masks they meet. The
 * view model is observed at local id 1, and its three LiveData sources are re-registered at ids 0,
 * 2 and 3 on each pass that reads them, so swapping the model moves those observers too. Clicks on
 * the search icon come back through handleItemClick. The constructor must end with invalidateAll
 * so that the first pass fills every group and attaches the click listener.
 */
package com.vallavel.gaogao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.vmodel.GoodHomeVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds the good-home layout to a GoodHomeVModel. Each observed source owns one local field id
 * and one dirty bit: id 0 userData sets 0x1, id 1 the view model sets 0x2, id 2 textData sets 0x4,
 * id 3 loadingState11 sets 0x8. 0x10 means everything.
 */
public class ActivityGoodHomeBindingImpl extends ActivityGoodHomeBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final QMUIRoundLinearLayout firstTabIndicator;
    @NonNull
    private final QMUIRoundLinearLayout secondTabIndicator;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView defaultAvatar;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView userAvatar;
    @Nullable
    private final View.OnClickListener searchClickListener;
    // 0x1 user data, 0x2 view model, 0x4 text data, 0x8 tab state, 0x10 everything
    private long mdirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with no binding expression that the base binding class still holds get fixed slots
        // 8 to 15 here. Slots 0 to 7 are the views with expressions, which mapBindings finds by
        // their layout tags.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.ll_top, 8);
        sViewIds.put(R.id.img_close, 9);
        sViewIds.put(R.id.ll_one, 10);

        sViewIds.put(R.id.ll_two, 11);

        sViewIds.put(R.id.img_change, 12);
        sViewIds.put(R.id.ll_personal, 13);

        sViewIds.put(R.id.but_number, 14);
        sViewIds.put(R.id.view_pager, 15);
    }

    public ActivityGoodHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, one slot for each index 0 to 15 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewIds));

    }

    private ActivityGoodHomeBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // 4 is the number of observable local field ids (0 to 3) this binding tracks. Each array
        // index cast here must match the slot given by sViewIds or by the layout tags.
        super(bindingComponent, root, 4
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[15]
        );
        // Clearing the tags drops the binding markers that mapBindings read; setRootTag then ties
        // the root view to this binding.
        this.bottomLayout.setTag(null);
        this.iconThree.setTag(null);
        this.firstTabIndicator = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
        this.firstTabIndicator.setTag(null);
        this.secondTabIndicator = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
        this.secondTabIndicator.setTag(null);
        this.defaultAvatar = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6];
        this.defaultAvatar.setTag(null);
        this.userAvatar = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7];
        this.userAvatar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);

        // Created once, with this as the callback and 1 as the id. handleItemClick ignores the id,
        // so every click routed here leads to startSearch.
        searchClickListener = new PositionClickListener(this, 1);

        // Overwrites the starting -1 with the full-rebind bit 0x10. Every group mask in
        // executeBindings contains 0x10, so the first pass reads all sources and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 the field starts with.
        synchronized (this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false, so the caller knows the
        // value was not taken.
        if (24 == variableId) {
            setViewModel((GoodHomeVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier partial bits are dropped because 0x10
            // already covers every group.
            mdirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable GoodHomeVModel ViewModel) {
        // Moves the local id 1 observer from the old model to the new one, or removes it for null.
        // The LiveData observers at ids 0, 2 and 3 move on the next executeBindings.
        updateRegistration(1, ViewModel);
        mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is in all three group masks (0x13, 0x16, 0x1a) but is not 0x10. A new model
            // therefore refreshes every view group without reattaching the click listener.
            mdirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int ref, View clickView) {
        // viewModel
        GoodHomeVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.startSearch();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        GoodHomeVModel viewModel = mViewModel;
        String modelUserHeadimg = null;
        int defaultAvatarVisibility = 0;
        int userAvatarVisibility = 0;
        int firstTabColor = 0;
        int secondTabColor = 0;
        int firstIndicatorVisibility = 0;
        int secondIndicatorVisibility = 0;


        // 0x1f is the union of the four source bits and the full-rebind bit; with none of them
        // set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after a userData change the flags are 0x1. 0x1 & 0x13 is nonzero, while 0x1
            // & 0x16 and 0x1 & 0x1a are zero, so only the avatar URL is recomputed.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read viewModel.userData
                    LiveData<User> viewModelUserData = ((viewModel) != null) ? viewModel.getUserData() : null;
                    // Re-registering here follows whatever LiveData the current model returns, and
                    // null unregisters id 0. LiveData is observed only while the binding has a
                    // lifecycle owner.
                    updateLiveDataRegistration(0, viewModelUserData);
                    // read viewModel.userData.getValue()
                    User modelUser = (viewModelUserData != null) ? viewModelUserData.getValue() : null;


                    // With no model, no LiveData or no value yet, the head image URL stays null
                    // and is still passed to loadUrl under mask 0x13.
                    if (modelUser != null) {
                        // read viewModel.userData.getValue().headimg
                        modelUserHeadimg = modelUser.headimg;
                    }
            }
            // Avatar visibility follows textData, not userData. TextUtils.isEmpty treats both null
            // and "" as empty, so a missing model, LiveData or value shows defaultAvatar and hides
            // userAvatar.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read viewModel.textData
                    LiveData<String> viewModelTextData = ((viewModel) != null) ? viewModel.getTextData() : null;
                    updateLiveDataRegistration(2, viewModelTextData);
                    // read viewModel.textData.getValue()
                    String viewModelTextDataValue = (viewModelTextData != null) ? viewModelTextData.getValue() : null;


                    // read TextUtils.isEmpty(viewModel.textData.getValue())
                    boolean textDataEmpty = TextUtils.isEmpty(viewModelTextDataValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(textDataEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.textData.getValue()) ? View.GONE : View.VISIBLE
                userAvatarVisibility = (textDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read TextUtils.isEmpty(viewModel.textData.getValue()) ? View.VISIBLE : View.GONE
                defaultAvatarVisibility = (textDataEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.loadingState11
                    LiveData<Boolean> viewModelLoadingState11 = ((viewModel) != null) ? viewModel.getLoadingState11() : null;
                    updateLiveDataRegistration(3, viewModelLoadingState11);
                    // read viewModel.loadingState11.getValue()
                    Boolean viewModelLoadingState11Value = (viewModelLoadingState11 != null) ? viewModelLoadingState11.getValue() : null;


                    // safeUnbox turns a null Boolean into false. Until loadingState11 holds true,
                    // the second indicator shows, the first is gone, titleText gets tab_off and
                    // subtitleText gets tab_on.
                    boolean firstTabSelected = safeUnbox(viewModelLoadingState11Value);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(firstTabSelected) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // Each color is resolved through its text view's own context. The two tabs
                    // always get opposite colors and opposite indicator visibility.
                    secondTabColor = (firstTabSelected) ? (getColorFromResource(subtitleText, R.color.tab_off)) : (getColorFromResource(subtitleText, R.color.tab_on));
                    firstTabColor = (firstTabSelected) ? (getColorFromResource(titleText, R.color.tab_on)) : (getColorFromResource(titleText, R.color.tab_off));
                    secondIndicatorVisibility = (firstTabSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    firstIndicatorVisibility = (firstTabSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // The listener field is final, so setting it once per full rebind is enough; partial
        // passes skip it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.iconThree.setOnClickListener(searchClickListener);
        }
        // Values are applied only under the same mask that computed them. Otherwise the zero
        // defaults above would overwrite views whose sources did not change.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.firstTabIndicator.setVisibility(firstIndicatorVisibility);
            this.secondTabIndicator.setVisibility(secondIndicatorVisibility);
            this.titleText.setTextColor(firstTabColor);
            this.subtitleText.setTextColor(secondTabColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.defaultAvatar.setVisibility(defaultAvatarVisibility);
            this.userAvatar.setVisibility(userAvatarVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.torverio.base.binding.ImageBindings.loadUrl(this.userAvatar, modelUserHeadimg, (android.graphics.drawable.Drawable) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered at that id. Returning true lets the
        // base class schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeUser((androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.User>) object, fieldId);
            case 1:
                return onChangeViewModel((com.vallavel.gaogao.vmodel.GoodHomeVModel) object, fieldId);
            case 2:
                return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeUser(androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.User> ViewModelUser, int fieldId) {
        // Only whole-object changes (BR._all) count. Notifications with any other field id are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mdirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.vallavel.gaogao.vmodel.GoodHomeVModel ViewModelViewModel, int fieldId) {
        // A property notification from the model marks 0x2, which rereads all three LiveData
        // getters.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mdirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // 0x4 is met only by the avatar-visibility mask 0x16.
                    mdirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // 0x8 is met only by the tab mask 0x1a.
                    mdirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
