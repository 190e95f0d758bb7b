/*
 * Binds a RecruitHomeVModel to the recruit home layout: the user's headimg loads into the avatar,
 * the loading flag picks the two tab text colours, and a click on the icon image calls
 * openSearchAll. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then rereads just the values whose
 * mask they hit. The LiveData registration slots used there (0 for user, 1 for loading) must match
 * the cases in onFieldChange.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.ImageBindings;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.viewmodel.RecruitHomeVModel;

public class RecruitHomeBindingImpl extends RecruitHomeBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without expressions to their slot in the bindings array; slots 0, 1 and 2
     * are found by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.ll_one, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.ll_two, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.ll_personal, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    @NonNull
    private final ImageView imgAvatar;
    // variables
    private final View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RecruitHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one more than the highest slot used (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RecruitHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots.
        super(bindingComponent, root, 2
            , (QMUIRoundButton) bindings[11]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (QMUIViewPager) bindings[12]
            );
        // Clears the tag mapBindings used to find each tagged view.
        this.footerContainer.setTag(null);
        this.iconImage.setTag(null);
        this.imgAvatar = (ImageView) bindings[2];
        this.imgAvatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Sets bit 0x8, so the first pass binds everything and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x8 is in every mask, so any pending bits are
                // already covered.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false; a value that is not a RecruitHomeVModel or null throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((RecruitHomeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecruitHomeVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model rereads and re-registers both
            // user and loading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the slots passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(MutableLiveData<User> viewModelUser, int fieldId) {
        // Only a whole-value change counts; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecruitHomeVModel viewModel = this.mViewModel;
        MutableLiveData<User> viewModelUser = null;
        String viewModelUserHeadimg = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        boolean loading = false;
        // Mask 0xd is user, viewModel and full invalidate. For example, a loading change sets only
        // 0x2, and 0x2 & 0xd is 0, so the avatar is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.user
                viewModelUser = viewModel.getUser();
            }
            // Re-registering each pass makes slot 0 follow the current model's LiveData; a null
            // model or user clears the slot.
            updateLiveDataRegistration(0, viewModelUser);
            // A null model, LiveData or user leaves the url null.
            if (viewModelUser != null && viewModelUser.getValue() != null) {
                // read viewModel.user.getValue().headimg
                viewModelUserHeadimg = viewModelUser.getValue().headimg;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(1, viewModelLoading);
            // Boolean.TRUE.equals turns a null value into false.
            loading = viewModelLoading != null && Boolean.TRUE.equals(viewModelLoading.getValue());
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidate, not on every value change.
            this.iconImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The avatar drawable is passed to loadUrl with the url, even when the url is null.
            ImageBindings.loadUrl(this.imgAvatar, viewModelUserHeadimg, AppCompatResources.getDrawable(this.imgAvatar.getContext(), R.drawable.ic_event_avatar));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.loading.getValue() ? @color/tab_on : @color/tab_off (the selected tab's colour, as the 图文 home)
            this.titleText.setTextColor(getColorFromResource(this.titleText, loading ? R.color.tab_on : R.color.tab_off));
            // The subtitle takes the opposite colour: with loading false, the title gets tab_off
            // and the subtitle gets tab_on.
            this.subtitleText.setTextColor(getColorFromResource(this.subtitleText, loading ? R.color.tab_off : R.color.tab_on));
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        RecruitHomeVModel viewModel = this.mViewModel;
        // Clicks before a model is attached are dropped.
        if (viewModel == null) {
            return;
        }
        // Source id 1 is the id given to mCallback1 in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.openSearchAll()
                viewModel.openSearchAll();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelUser
        flag 1 (0x2L): ViewModelLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
