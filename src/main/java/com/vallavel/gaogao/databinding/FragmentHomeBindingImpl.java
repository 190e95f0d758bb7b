/*
 * Binds a HomeViewModel, held as presenter, to the home header: two round avatar images, a search
 * bar and three entry labels, above a banner and a news list found by id. Two LiveData values of
 * the presenter are observed. avatarUrl in slot 0 feeds the second image's URL load, and subtitle
 * in slot 1 decides which of the two images is visible. Each of the six clickable views gets a
 * PositionClickListener with its own id, and handleItemClick turns that id into a presenter call.
 * Setters and LiveData changes set bits in mDirtyFlags, and executeBindings updates only the views
 * whose bits are set.
 */
package com.vallavel.gaogao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id and take slots 7 to 10. Slots 1 to 6 are tagged views
        // and slot 0 is the root, so mapBindings needs 11 entries.
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.list_layout, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.news_list, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final QMUIRadiusImageView mboundView1;
    @NonNull
    private final QMUIRadiusImageView mboundView2;
    @NonNull
    private final QMUIRoundLinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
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

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two cases in onFieldChange: 0 for avatarUrl and 1 for
        // subtitle.
        super(bindingComponent, root, 2
            , (BGABanner) bindings[9]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (QMUIRoundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask in executeBindings. The
                // first pass therefore reads both LiveData values, sets visibility, loads the
                // avatar and attaches all six listeners.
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
        // BR.viewModel is the only accepted id and feeds setPresenter. Any other id returns false.
        if (BR.viewModel == variableId) {
            setPresenter((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable HomeViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x4 marks the presenter dirty. Both the 0xd and 0xe masks include it, so a new
            // presenter re-reads and re-registers both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers must agree with the updateLiveDataRegistration calls in
            // executeBindings, or a change would dirty the wrong bit.
            case 0 :
                return onChangePresenterAvatarUrl((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangePresenterSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterAvatarUrl(MutableLiveData<String> PresenterAvatarUrl, int fieldId) {
        // Only a whole-value change (BR._all) dirties the avatar bit. Returning true asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSubtitle(MutableLiveData<String> PresenterSubtitle, int fieldId) {
        // Same rule as the avatar, setting 0x2 so the subtitle and visibility are re-evaluated.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel presenter = this.presenter;
        MutableLiveData<String> presenterAvatarUrl = null;
        String presenterAvatarUrlGetValue = null;
        MutableLiveData<String> presenterSubtitle = null;
        boolean textUtilsIsEmptyPresenterSubtitle = false;
        int presenterSubtitleEmptyViewVISIBLEViewGONE = 0;
        int presenterSubtitleEmptyViewGONEViewVISIBLE = 0;

        // 0xf means any of the four bits is set. With none set, nothing is read and the defaults
        // above are left unused.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is avatarUrl, presenter or full rebind. A subtitle change alone does not reload
            // the avatar.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (presenter != null) {
                        // read presenter.avatarUrl
                        presenterAvatarUrl = presenter.getAvatarUrl();
                    }
                    // Points slot 0 at the current avatarUrl in place of any earlier one. With a
                    // null presenter, the slot has nothing to observe.
                    updateLiveDataRegistration(0, presenterAvatarUrl);

                    if (presenterAvatarUrl != null) {
                        // read presenter.avatarUrl.getValue()
                        presenterAvatarUrlGetValue = presenterAvatarUrl.getValue();
                    }
            }
            // 0xe is subtitle, presenter or full rebind. An avatar change alone leaves visibility
            // as it is.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (presenter != null) {
                        // read presenter.subtitle
                        presenterSubtitle = presenter.getSubtitle();
                    }
                    updateLiveDataRegistration(1, presenterSubtitle);

                    // read TextUtils.isEmpty(presenter.subtitle.getValue())
                    textUtilsIsEmptyPresenterSubtitle = TextUtils.isEmpty(presenterSubtitle != null ? presenterSubtitle.getValue() : null);
                    // logged out (no token): the default avatar; logged in: the member's avatar
                    presenterSubtitleEmptyViewVISIBLEViewGONE = textUtilsIsEmptyPresenterSubtitle ? View.VISIBLE : View.GONE;
                    // Example: an empty subtitle gives image 1 VISIBLE and image 2 GONE, and a
                    // non-empty subtitle swaps them, so exactly one image shows.
                    presenterSubtitleEmptyViewGONEViewVISIBLE = textUtilsIsEmptyPresenterSubtitle ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        // Visibility is written under the same 0xe mask that computed the two values, so it never
        // uses the zero defaults.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(presenterSubtitleEmptyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(presenterSubtitleEmptyViewGONEViewVISIBLE);
        }
        // Only the second image gets the URL, and it is the image shown when the subtitle is
        // non-empty. A null presenter passes a null URL.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            ImageBindings.loadUrl(this.mboundView2, presenterAvatarUrlGetValue, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HomeViewModel presenter = this.presenter;
        // A null presenter makes every click a no-op.
        if (presenter == null) {
            return;
        }
        switch(sourceId) {
            case 1:
            // Both avatar images open the user center, whichever one is visible.
            case 2: {
                presenter.openUserCenter();
                break;
            }
            case 3: {
                presenter.openSearch();
                break;
            }
            // Ids 4 to 6 are the three labels in view order. An id outside 1 to 6 falls through
            // the switch and does nothing.
            case 4: {
                presenter.openImgTextHome();
                break;
            }
            case 5: {
                presenter.openVideoHome();
                break;
            }
            case 6: {
                presenter.openDataHome();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.avatarUrl
        flag 1 (0x2L): presenter.subtitle
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
