/*
 * Binds one discussion-problem list row from a forum bean, a position and a view model. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the object lock and schedules a
 * rebind. executeBindings later takes and clears that mask under the same lock, then copies the
 * bean's fields into the row's texts, images and visibilities. Clicks on the icon and on the
 * action layout come back through handleItemClick, which reads the view model, bean and position
 * when the click happens, not when the row was bound. The constructor's call to invalidateAll is
 * what attaches the two click listeners on the first pass.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyForumBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class DiscussProblemItemBindingImpl extends DiscussProblemItemBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings only has to resolve the tagged views and the id table
     * below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only one view, R.id.ll, is found by id and goes into slot 13 of the bindings array;
     * mapBindings fills every other slot from the view's layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 13);
    }
    // 0x1 view model, 0x2 forum, 0x4 position, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final QMUIRoundLinearLayout mRootLayout;
    @NonNull
    private final View mDivider;
    @NonNull
    private final LinearLayout mLayoutContent;
    @NonNull
    private final QMUIRoundLinearLayout mLayoutAction;
    @NonNull
    private final QMUIRadiusImageView mImgHead;
    @NonNull
    private final TextView mName;
    @NonNull
    private final TextView mTime;
    @NonNull
    private final TextView mStatus;
    @NonNull
    private final QMUIRoundLinearLayout mLayoutMemberBadge;
    @NonNull
    private final QMUIRoundLinearLayout mLayoutDeleted;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public DiscussProblemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 sizes the bindings array for indices 0 through 13, the highest being the
        // id-mapped view at 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DiscussProblemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to reserve one observable-field slot, which setViewModel
        // fills through updateRegistration(0, ...); the four views passed up are the ones the base
        // type holds.
        super(bindingComponent, root, 1
            , (com.vallavel.gaogao.view.ExpandableTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Each setTag(null) clears the layout tag that mapBindings used to find the view, so the
        // tag is free again once the view is captured.
        this.expandableText.setTag(null);
        this.iconImage.setTag(null);
        this.mRootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDivider = (android.view.View) bindings[10];
        this.mDivider.setTag(null);
        this.mLayoutContent = (android.widget.LinearLayout) bindings[11];
        this.mLayoutContent.setTag(null);
        this.mLayoutAction = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[12];
        this.mLayoutAction.setTag(null);
        this.mImgHead = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mImgHead.setTag(null);
        this.mName = (android.widget.TextView) bindings[3];
        this.mName.setTag(null);
        this.mTime = (android.widget.TextView) bindings[4];
        this.mTime.setTag(null);
        this.mStatus = (android.widget.TextView) bindings[6];
        this.mStatus.setTag(null);
        this.mLayoutMemberBadge = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7];
        this.mLayoutMemberBadge.setTag(null);
        this.mLayoutDeleted = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9];
        this.mLayoutDeleted.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the row view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mCallback2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Replaces the -1 start value with 0x8 and schedules the first executeBindings, the only
        // kind of pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 7, 16 and 24 route to the forum, position and view-model setters. Any other id
            // returns false, telling the caller this layout has no such variable. A value of the
            // wrong type fails the cast.
            if (7 == variableId) {
                setForum(
                    (com.vallavel.gaogao.model.MyForumBean) variable
                );
            } else if (16 == variableId) {
                setPosition(
                    (java.lang.Integer) variable
                );
            } else if (24 == variableId) {
                setViewModel(
                    (com.vallavel.gaogao.viewmodel.DiscussProblemVModel) variable
                );
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setForum(@Nullable com.vallavel.gaogao.model.MyForumBean bean) {
        this.mForum = bean;
        // The lock guards only the mask; the field write above happens outside it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.DiscussProblemVModel ViewModel) {
        // Registers the view model as observable local field 0, so its change notices arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x2 and 0x8, so a view-model change by itself rewrites no
            // view; the click handlers pick up the new mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops other pending bits; nothing is lost,
                // because 0x8 also satisfies the 0xa test and rebinds every forum view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int id, View view) {
        switch(id) {
            case 2: {
                    // read viewModel, forum, position
                    final com.vallavel.gaogao.viewmodel.DiscussProblemVModel viewModel = mViewModel;
                    final com.vallavel.gaogao.model.MyForumBean forum = mForum;
                    final java.lang.Integer position = mPosition;
                    // Delete needs both the view model and the bean, because the bean supplies the
                    // id; if either is null the click does nothing.
                    final boolean viewModelNonNull = (viewModel != null) ? true : false;
                    final boolean forumNonNull = (forum != null) ? true : false;
                    final boolean andforumNonNull = viewModelNonNull  &&  forumNonNull;
                if(andforumNonNull) {
                    viewModel.toDelete(forum.getId(), position);
                }
                break;
            }
            case 1: {
                    // read viewModel, position
                    final com.vallavel.gaogao.viewmodel.DiscussProblemVModel viewModel = mViewModel;
                    final java.lang.Integer position = mPosition;
                    final boolean viewModelNonNull = (viewModel != null) ? true : false;
                // Only the view model must be non-null; the position is passed on exactly as
                // stored, even if it was never set.
                if(viewModelNonNull) {
                    viewModel.updateDeletedIndex(position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock: a setter that runs after this point sets its bit
            // again and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyForumBean forum = mForum;
        int forumIsNormal = 0;
        boolean forumChose = false;
        boolean forumShow = false;
        int forumIsDeleted = 0;
        java.lang.String forumTitle = null;
        java.lang.String forumCreateAt = null;
        java.lang.String forumHeadimg = null;
        java.lang.String forumName = null;
        Drawable forumChoseDrawable = null;
        // p_show_8_0
        int pShow80 = 0;
        // p_show_0_8
        int pShow08 = 0;
        int forumIsNormal1Visibility = 0;
        int forumIsNormal0Visibility = 0;
        int forumIsDeleted1Visibility = 0;
        int forumIsDeleted0Visibility = 0;

        // 0xa means forum changed (0x2) or full rebind (0x8). With a null forum every local keeps
        // its default: null texts, false flags and zero numbers.
        if ((dirtyFlags & 0xaL) != 0) {

                if (forum != null) {
                    forumIsNormal = forum.is_normal();
                    forumChose = forum.getChose();
                    forumTitle = forum.getTitle();
                    forumShow = forum.getShow();
                    forumIsDeleted = forum.is_deleted();
                    forumCreateAt = forum.getCreate_at();
                    forumHeadimg = forum.getHeadimg();
                    forumName = forum.getName();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(forumChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(forumShow) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // is_normal and is_deleted are each compared against 1 and against 0 separately. A
            // value such as 2 makes both comparisons false, so both views tied to that field end
            // up hidden.
            boolean forumIsNormal1 = forumIsNormal == 1;
            boolean forumIsNormal0 = forumIsNormal == 0;
            // The drawable is resolved with iconImage's context. chose true picks gy_member_on;
            // false, including a null forum, picks gy_member_off.
            forumChoseDrawable = ((forumChose) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.gy_member_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.gy_member_off)));
            // 8 and 0 are View.GONE and View.VISIBLE. show true gives pShow80 = 8, which hides the
            // divider and content, and pShow08 = 0, which shows the icon. show false reverses
            // both, so exactly one side is visible.
            pShow80 = ((forumShow) ? (8) : (0));
            pShow08 = ((forumShow) ? (0) : (8));
            boolean forumIsDeleted1 = forumIsDeleted == 1;
            boolean forumIsDeleted0 = forumIsDeleted == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(forumIsNormal1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(forumIsNormal0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(forumIsDeleted1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(forumIsDeleted0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Example: is_normal 1 and is_deleted 0 give member badge 0 (visible), deleted layout
            // 8, status 8 and expandable text 0. A null forum has both fields at 0, which shows
            // the deleted layout and the expandable text.
            forumIsNormal1Visibility = ((forumIsNormal1) ? (0) : (8));
            forumIsDeleted1Visibility = ((forumIsDeleted1) ? (0) : (8));
            forumIsDeleted0Visibility = ((forumIsDeleted0) ? (0) : (8));
            forumIsNormal0Visibility = ((forumIsNormal0) ? (0) : (8));
        }

        // Uses the same 0xa test as the computation above, so views are written only on passes
        // that just derived their values; unchanged values are written again anyway.
        if ((dirtyFlags & 0xaL) != 0) {
            this.expandableText.setVisibility(forumIsDeleted0Visibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, forumChoseDrawable);
            this.iconImage.setVisibility(pShow08);
            this.mDivider.setVisibility(pShow80);
            this.mLayoutContent.setVisibility(pShow80);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mImgHead, forumHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mName, forumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTime, forumCreateAt);
            this.mStatus.setVisibility(forumIsDeleted1Visibility);
            this.mLayoutMemberBadge.setVisibility(forumIsNormal1Visibility);
            this.mLayoutDeleted.setVisibility(forumIsNormal0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, forumTitle);
        }
        // Listeners are attached only on the full-rebind pass. They never need refreshing, because
        // handleItemClick reads the current fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconImage.setOnClickListener(mCallback1);
            this.mLayoutAction.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the mask
            // starts at -1 and invalidateAll then sets it to 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in setViewModel, is observed; any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.vallavel.gaogao.viewmodel.DiscussProblemVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.DiscussProblemVModel presenter, int fieldId) {
        // Field id 0 is the all-properties notice; only that one marks 0x1 and returns true to
        // request a rebind, while notices for single properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
