/*
 * Keeps the image-text home screen in step with an ImgTextHomeVModel and four of its LiveData
 * values. A setViewModel call or a LiveData change sets a dirty bit through onFieldChange, and the
 * base class then schedules a rebind. executeBindings takes the bits under the lock, re-reads and
 * re-registers only the LiveData groups whose masks match, and writes only the views those groups
 * drive. Loading switches llOne, llTwo and the two tab text colors, message chooses between the
 * placeholder and the head image, user supplies the head image URL, and unread shows or hides
 * viewLine. The one click listener is attached on a full rebind and calls openSearch on the
 * current view model.
 */
package com.vallavel.gaogao.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.viewmodel.ImgTextHomeVModel;
import com.torverio.base.binding.ImageBindings;

/**
 * Binds the image-text home screen to an ImgTextHomeVModel. Local fields: 0 user, 1 view model, 2
 * unread, 3 message, 4 loading. Dirty bits follow the same order, 0x1 to 0x10, with 0x20 for a
 * full rebind.
 */
public class ActivityImgTextHomeBindingImpl extends ActivityImgTextHomeBinding implements PositionClickListener.PositionClickCallback{

    /**
     * No included layouts here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs each view that is found by its id, not by a binding tag, with its slot in the bindings
     * array; every slot here must stay below the 16 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_top, 9);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.img_close, 10);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_one, 11);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_two, 12);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_personal, 13);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.but_number, 14);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.view_pager, 15);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout llOne;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout llTwo;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView imgPlaceholder;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView imgHeadimg;
    @NonNull
    private final android.view.View viewLine;
    // variables
    private long mDirtyFlags = -1;

    public ActivityImgTextHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, 0 to 15. Ids 9 to 15 come from sViewsWithIds and the rest are tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the view at that slot; moving a view in the layout without
     * updating these indices fails with a ClassCastException at construction.
     */
    private ActivityImgTextHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields listed above.
        super(bindingComponent, root, 5
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[15]
                );
        // The layout tags bound views so mapBindings can find them; once each view is stored, its
        // tag is cleared so the view's own tag is free again.
        this.layoutTop.setTag(null);
        this.imageRight.setTag(null);
        this.llOne = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
        this.llOne.setTag(null);
        this.llTwo = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
        this.llTwo.setTag(null);
        this.imgPlaceholder = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6];
        this.imgPlaceholder.setTag(null);
        this.imgHeadimg = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7];
        this.imgHeadimg.setTag(null);
        this.viewLine = (android.view.View) bindings[8];
        this.viewLine.setTag(null);
        this.textLeft.setTag(null);
        this.textRight.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        // Runs last, after every view field is assigned, because it schedules the first pass that
        // writes into those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask, so a full rebind recomputes all groups and is the
                // only pass that sets the click listener.
                mDirtyFlags = 0x20L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not before this
        // returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20, which stays set from construction
            // until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is taken; any other id changes nothing and returns false so the
        // caller knows it was not handled.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.ImgTextHomeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.ImgTextHomeVModel ViewModel) {
        // The view model sits in local slot 1, so its bit is 0x2, not 0x1 as in the other bindings
        // here.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is set, but every group mask (0x23, 0x26, 0x2a, 0x32) contains 0x2, so a
            // new view model makes the next pass re-read and re-register all four LiveData values
            // from it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that variable 24 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each slot n owns bit 1 << n. A true result makes the base class schedule a rebind; false
        // drops the change.
        switch (localFieldId) {
            case 2 :
                return onChangeViewModelUnread((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.ImgTextHomeVModel) object, fieldId);
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.User>) object, fieldId);
            case 3 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.ImgTextHomeVModel ViewModel, int fieldId) {
        // Only a whole-object notification (field id 0) is handled. A single-property change on
        // the view model returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData observers report field id 0, so each value change of unread sets 0x4 and returns
     * true.
     */
    private boolean onChangeViewModelUnread(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, so bit 0x1; this bit alone only refreshes the head image, because 0x1 appears in
     * mask 0x23 and in no other group mask.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group in this pass uses the same view model even if setViewModel runs
        // meanwhile.
        ImgTextHomeVModel viewModel = mViewModel;
        java.lang.String viewModelUserHeadimg = null;
        int viewModelUnreadViewLineVisibility = 0;
        int viewModelMessageImgHeadimgVisibility = 0;
        int viewModelMessageImgPlaceholderVisibility = 0;
        int viewModelLoadingTextRightColor = 0;
        int viewModelLoadingTextLeftColor = 0;
        int viewModelLoadingLlTwoVisibility = 0;
        int viewModelLoadingLlOneVisibility = 0;

        // 0x3f covers bits 0x1 to 0x20. Example: an unread change leaves 0x4; 0x4 & 0x26 is
        // nonzero but 0x4 & 0x23, 0x2a and 0x32 are zero, so only the unread group runs and only
        // viewLine is written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 is user 0x1, view model 0x2 and full rebind 0x20.
            if ((dirtyFlags & 0x23L) != 0) {
                    LiveData<User> viewModelUser = null;
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    // Re-pointing slot 0 on each pass follows a replaced user LiveData. With no
                    // view model, the slot observes nothing.
                    updateLiveDataRegistration(0, viewModelUser);

                    // read viewModel.user.getValue()
                    User viewModelUserValue = viewModelUser != null ? viewModelUser.getValue() : null;
                    // No user, or no value, leaves the head image URL null, and loadUrl below is
                    // still called with it.
                    if (viewModelUserValue != null) {
                        // read viewModel.user.getValue().headimg
                        viewModelUserHeadimg = viewModelUserValue.headimg;
                    }
            }
            // 0x26 is view model 0x2, unread 0x4 and full rebind 0x20; as with user, the
            // registration in slot 2 is refreshed each time.
            if ((dirtyFlags & 0x26L) != 0) {
                    LiveData<java.lang.Boolean> viewModelUnread = null;
                    if (viewModel != null) {
                        // read viewModel.unread
                        viewModelUnread = viewModel.getUnread();
                    }
                    updateLiveDataRegistration(2, viewModelUnread);

                    // read viewModel.unread.getValue()
                    boolean viewModelUnreadValue = ViewDataBinding.safeUnbox(viewModelUnread != null ? viewModelUnread.getValue() : null);
                // safeUnbox turns a missing LiveData or a null value into false, so in that case
                // viewLine ends up GONE (8).
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelUnreadValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.unread.getValue() ? View.VISIBLE : View.GONE
                    viewModelUnreadViewLineVisibility = ((viewModelUnreadValue) ? (0) : (8));
            }
            // 0x2a is view model 0x2, message 0x8 and full rebind 0x20.
            if ((dirtyFlags & 0x2aL) != 0) {
                    LiveData<java.lang.String> viewModelMessage = null;
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(3, viewModelMessage);

                    // read TextUtils.isEmpty(viewModel.message.getValue())
                    boolean viewModelMessageEmpty = TextUtils.isEmpty(viewModelMessage != null ? viewModelMessage.getValue() : null);
                // TextUtils.isEmpty is true for a null or zero-length message, so with no view
                // model, no LiveData or no text the placeholder is VISIBLE (0) and imgHeadimg is
                // GONE (8).
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelMessageEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read TextUtils.isEmpty(viewModel.message.getValue()) ? View.GONE : View.VISIBLE
                    viewModelMessageImgHeadimgVisibility = ((viewModelMessageEmpty) ? (8) : (0));
                    // read TextUtils.isEmpty(viewModel.message.getValue()) ? View.VISIBLE : View.GONE
                    viewModelMessageImgPlaceholderVisibility = ((viewModelMessageEmpty) ? (0) : (8));
            }
            // 0x32 is view model 0x2, loading 0x10 and full rebind 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                    LiveData<java.lang.Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(4, viewModelLoading);

                    // read viewModel.loading.getValue()
                    boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // A null loading value unboxes to false: llTwo visible, llOne gone, textLeft in
                // tab_off and textRight in tab_on. True flips all four.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.loading.getValue() ? @color/tab_off : @color/tab_on
                    viewModelLoadingTextRightColor = ((viewModelLoadingValue) ? (ViewDataBinding.getColorFromResource(this.textRight, com.vallavel.gaogao.R.color.tab_off)) : (ViewDataBinding.getColorFromResource(this.textRight, com.vallavel.gaogao.R.color.tab_on)));
                    // read viewModel.loading.getValue() ? @color/tab_on : @color/tab_off
                    viewModelLoadingTextLeftColor = ((viewModelLoadingValue) ? (ViewDataBinding.getColorFromResource(this.textLeft, com.vallavel.gaogao.R.color.tab_on)) : (ViewDataBinding.getColorFromResource(this.textLeft, com.vallavel.gaogao.R.color.tab_off)));
                    // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                    viewModelLoadingLlTwoVisibility = ((viewModelLoadingValue) ? (8) : (0));
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingLlOneVisibility = ((viewModelLoadingValue) ? (0) : (8));
            }
        }
        // Only a full rebind attaches the listener; later partial passes leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageRight.setOnClickListener(mClickListener);
        }
        // Each write block tests the same mask as the group that computed its values, so no view
        // gets the zero defaults above unless its group ran. Example: loading true sets 0x10 and
        // this block shows llOne (0) and hides llTwo (8).
        if ((dirtyFlags & 0x32L) != 0) {
            this.llOne.setVisibility(viewModelLoadingLlOneVisibility);
            this.llTwo.setVisibility(viewModelLoadingLlTwoVisibility);
            this.textLeft.setTextColor(viewModelLoadingTextLeftColor);
            this.textRight.setTextColor(viewModelLoadingTextRightColor);
        }
        // imgHeadimg takes its visibility from message but its picture from user, so the two
        // groups refresh independently.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.imgPlaceholder.setVisibility(viewModelMessageImgPlaceholderVisibility);
            this.imgHeadimg.setVisibility(viewModelMessageImgHeadimgVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Called whenever the user group ran, even when the URL is null; the last argument is
            // passed as null.
            ImageBindings.loadUrl(this.imgHeadimg, viewModelUserHeadimg, null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.viewLine.setVisibility(viewModelUnreadViewLineVisibility);
        }
    }
    /**
     * The flag argument is not read; every click through mClickListener, built with id 1, runs the
     * same action.
     */
    @Override
    public final void handleItemClick(int flag,android.view.View callbackArg1) {
        // Reads mViewModel at click time, so the view model current when the click happens is
        // used, not the one present when the listener was attached.
        com.vallavel.gaogao.viewmodel.ImgTextHomeVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.openSearch();
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mClickListener;
}
