/*
 * Binds a QuestViewModel to a layout whose fourteen mapped views are handed to the QuestBinding
 * base, and keeps two QMUIRadiusImageView children in sync with the view model's avatar and
 * comment-text LiveData. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and updates only
 * the views those bits cover. Bit 0x1 marks the view model, 0x2 the avatar LiveData (observed
 * field 1), 0x4 the comment-text LiveData (observed field 2) and 0x8 a full invalidation.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class QuestBindingImpl extends QuestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.ll_personal, 5);
        sViewsWithIds.put(R.id.but_number, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.ll_appbar, 8);
        sViewsWithIds.put(R.id.ll_search, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.img_go_push, 12);
        sViewsWithIds.put(R.id.img_go_top, 13);
    }
    @NonNull
    private final QMUIRadiusImageView mboundView1;
    @NonNull
    private final QMUIRadiusImageView mboundView2;
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows the bits to 0x8.
     */
    private long mDirtyFlags = -1L;

    public QuestBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, covering indices 0 to 13 used by sViewsWithIds and by the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange:
        // 0 is the view model, and 1 and 2 are the two LiveData objects.
        super(bindingComponent, root, 3
             , (com.google.android.material.appbar.AppBarLayout) bindings[7]
             , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
             , (android.widget.ImageView) bindings[12]
             , (android.widget.ImageView) bindings[13]
             , (android.widget.ImageView) bindings[4]
             , (android.widget.LinearLayout) bindings[0]
             , (android.widget.LinearLayout) bindings[8]
             , (android.widget.RelativeLayout) bindings[5]
             , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9]
             , (android.widget.LinearLayout) bindings[3]
             , (androidx.recyclerview.widget.RecyclerView) bindings[11]
             , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
             );
        // The binding tags were needed only for mapBindings, so they are cleared once the views
        // are held in fields.
        this.container1.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, using null
        // values if no view model is set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because 0x8 alone is enough: every mask tested in
                // executeBindings includes it.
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
        // Only id 24 is handled, the same id that setViewModel passes to notifyPropertyChanged;
        // any other id leaves the binding untouched and returns false.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.QuestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.QuestViewModel ViewModel) {
        // Registers the view model as observed field 0 so its change notifications reach
        // onFieldChange, and drops the listener on any previous view model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed field to the handler that sets its dirty bit; an
        // unknown index returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.QuestViewModel) object, fieldId);
            case 1 :
                // Field 1 is whichever LiveData executeBindings registered as the avatar source,
                // and field 2 is the comment-text LiveData, whatever the parameter names say.
                return onChangeTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.QuestViewModel ViewModel, int fieldId) {
        // Reacts only to BR._all; a change reported for a single property id returns false and
        // leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleData(androidx.lifecycle.MutableLiveData<java.lang.String> SubtitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarLiveValue = null;
        java.lang.String commentTextValue = null;
        com.vallavel.gaogao.viewmodel.QuestViewModel viewModel = mViewModel;
        LiveData avatarLive = null;
        LiveData commentText = null;
        int commentTextIsEmptyViewGONEViewVISIBLE = 0;
        int commentTextIsEmptyViewGONEViewVISIBLE1 = 0;
        boolean commentTextTitleTextIsEmpty = false;

        // 0xf covers all four bits; if none is set, nothing is read or updated.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb combines the view-model, avatar-LiveData and invalidate-all bits, since any of
            // these can change which LiveData is read or the value it holds.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAvatarLive()
                    avatarLive = viewModel.getAvatarLive();
                }
                // Registers field 1 even when avatarLive is null, which drops any listener left on
                // a LiveData from an earlier view model. Later value changes return through
                // onChangeTitleData as bit 0x2.
                updateLiveDataRegistration(1, avatarLive);

                if (avatarLive != null) {
                    // read viewModel.getAvatarLive().getValue()
                    avatarLiveValue = (java.lang.String) avatarLive.getValue();
                }
            }
            // 0xd combines the view-model, comment-text-LiveData and invalidate-all bits.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCommentText()
                    commentText = viewModel.getCommentText();
                }
                updateLiveDataRegistration(2, commentText);

                if (commentText != null) {
                    // read viewModel.getCommentText().getValue()
                    commentTextValue = (java.lang.String) commentText.getValue();
                }

                // read TextUtils.isEmpty(viewModel.getCommentText().getValue())
                commentTextTitleTextIsEmpty = TextUtils.isEmpty(commentTextValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(commentTextTitleTextIsEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // empty comment text ? View.GONE : View.VISIBLE
                    commentTextIsEmptyViewGONEViewVISIBLE = ((commentTextTitleTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // empty comment text ? View.VISIBLE : View.GONE
                    commentTextIsEmptyViewGONEViewVISIBLE1 = ((commentTextTitleTextIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Both visibilities come from one isEmpty test, so exactly one image shows. A null or ""
        // comment text gives mboundView1 VISIBLE and mboundView2 GONE; "hi" gives mboundView1 GONE
        // and mboundView2 VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(commentTextIsEmptyViewGONEViewVISIBLE1);
            this.mboundView2.setVisibility(commentTextIsEmptyViewGONEViewVISIBLE);
        }
        // The avatar URL is loaded into mboundView2 with a null third argument; a null view model
        // or LiveData passes a null URL.
        if ((dirtyFlags & 0xbL) != 0) {

            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView2, avatarLiveValue, null);
        }
    }
}
