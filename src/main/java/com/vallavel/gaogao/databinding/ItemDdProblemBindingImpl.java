/*
 * Binds a problem list item layout to a comment bean, a list position and a presenter view model.
 * Each setter stores its variable, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under a lock and updates only the views that
 * depend on the changed variables. The presenter is also observed, so its own whole-object change
 * notices set the presenter bit. Two click listeners are attached whenever a full rebind runs, and
 * handleItemClick routes their ids to the presenter, reading the current fields at click time.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

/**
 * Implementing the click callback lets both item listeners route into handleItemClick with their
 * own id.
 */
public class ItemDdProblemBindingImpl extends ItemDdProblemBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with id ll is placed in slot 20 of the 21-slot bindings array, which the
        // constructor hands to the superclass as container.
        sViewsWithIds.put(R.id.ll, 20);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView19;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.vallavel.gaogao.view.ExpandableTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView7;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    // calculated state
    private long mDirtyFlags = -1L;

    public ItemDdProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 21 views by slot, so the
        // private constructor can cast them without further lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemDdProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which setPresenter fills through
        // updateRegistration. Slot 1 becomes avatar and slot 20 becomes container.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Each view's lookup tag is cleared once the view is held in a field, and setRootTag then
        // ties the root view to this binding.
        this.avatar.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.vallavel.gaogao.view.ExpandableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mCallback24 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Sets only the 0x8 bit, which executeBindings treats as a full rebind that also attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any partial bits, since 0x8 already covers every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including 0x4 from setPosition, even though that
            // bit repaints nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding unchanged and returns false, so a caller can tell this
        // layout has no such variable. A value of the wrong type fails the cast.
        if (7 == variableId) {
            setComment((com.vallavel.gaogao.model.DemandCommtBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.DdProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.vallavel.gaogao.model.DemandCommtBean Comment) {
        // Bit 0x2 selects every comment-derived view. notifyPropertyChanged tells observers of
        // this binding about id 7, and requestRebind schedules executeBindings.
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x4 is not part of the masks 0xb or 0xa in executeBindings, so a new position
        // repaints nothing. It is only read when a click arrives.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.DdProblemViewModel Presenter) {
        // Registering before storing the field moves the slot 0 observer from any earlier
        // presenter to this one, so notices from the old one no longer dirty this item. Bit 0x1
        // then refreshes the status views.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 exists, and it holds the presenter; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.vallavel.gaogao.viewmodel.DdProblemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.DdProblemViewModel PresenterObservable, int fieldId) {
        // Field id 0 is the id data binding uses when the whole observable reports a change. Only
        // then is the presenter bit set and true returned so a rebind follows; changes to single
        // properties are ignored here.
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
        // Copying and clearing under the lock means a setter running during this pass sets its bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass uses one consistent comment
        // and presenter even if a setter runs meanwhile.
        com.vallavel.gaogao.model.DemandCommtBean comment = this.comment;
        com.vallavel.gaogao.viewmodel.DdProblemViewModel presenter = this.presenter;
        // Every derived value starts at null, 0 or false. Those defaults are what the views
        // receive when the comment or presenter is null.
        java.lang.String commentUser_name = null;
        android.graphics.drawable.Drawable commentChoseDrawable = null;
        int commentShowGone = 0;
        java.lang.String commentTitle = null;
        int commentIsNormalGone = 0;
        java.lang.String commentApp_logo = null;
        java.lang.String commentCover = null;
        java.lang.String commentCreate_at = null;
        java.lang.String presenterStatusTextCommentIs_over = null;
        java.lang.String commentSelfNameContent = null;
        int commentIsNormalVisible = 0;
        java.lang.String commentApp_name = null;
        java.lang.String commentRead_num = null;
        java.lang.String commentHeadimg = null;
        int presenterColorForStateCommentIs_over = 0;
        int commentShowVisible = 0;

        // 0x1: presenter, 0x2: comment, 0x8: full rebind
        if ((dirtyFlags & 0xbL) != 0) {
            // Comment-derived values are read only when the comment changed or a full rebind is
            // due. With a null comment the strings stay null, show and chose stay false, and
            // is_normal stays 0.
            if ((dirtyFlags & 0xaL) != 0) {
                java.lang.String commentSelf_name = null;
                int commentIs_normal = 0;
                boolean commentChose = false;
                boolean commentShow = false;
                java.lang.String commentContent = null;
                if (comment != null) {
                    // read comment.self_name
                    commentSelf_name = comment.getSelf_name();
                    // read comment.is_normal
                    commentIs_normal = comment.is_normal();
                    // read comment.chose
                    commentChose = comment.getChose();
                    // read comment.title
                    commentTitle = comment.getTitle();
                    // read comment.app_name
                    commentApp_name = comment.getApp_name();
                    // read comment.show
                    commentShow = comment.getShow();
                    // read comment.app_logo
                    commentApp_logo = comment.getApp_logo();
                    // read comment.user_name
                    commentUser_name = comment.getUser_name();
                    // read comment.cover
                    commentCover = comment.getCover();
                    // read comment.read_num
                    commentRead_num = comment.getRead_num();
                    // read comment.create_at
                    commentCreate_at = comment.getCreate_at();
                    // read comment.headimg
                    commentHeadimg = comment.getHeadimg();
                    // read comment.content
                    commentContent = comment.getContent();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(commentChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(commentShow) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read (comment.is_normal) == (1)
                boolean commentIsNormal = commentIs_normal == 1;
                // read (comment.chose) ? gy_member_on : gy_member_off
                commentChoseDrawable = ((commentChose)
                    ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_on))
                    : (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_off)));
                // read (comment.show) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                commentShowGone = ((commentShow)
                    ? (android.view.View.GONE)
                    : (android.view.View.VISIBLE));
                // read (comment.show) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                commentShowVisible = ((commentShow)
                    ? (android.view.View.VISIBLE)
                    : (android.view.View.GONE));
            if((dirtyFlags & 0xaL) != 0) {
                if(commentIsNormal) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read ((comment.self_name) + ("\uff1a")) + (comment.content)
                commentSelfNameContent = ((commentSelf_name) + ("\uff1a")) + (commentContent);
                // read ((comment.is_normal) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                commentIsNormalVisible = ((commentIsNormal)
                    ? (android.view.View.VISIBLE)
                    : (android.view.View.GONE));
                // read ((comment.is_normal) == (1)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                commentIsNormalGone = ((commentIsNormal)
                    ? (android.view.View.GONE)
                    : (android.view.View.VISIBLE));
            }
                // is_over is read whenever any of the presenter, comment or full-rebind bits is
                // set, because the status colour and text depend on both objects. A null comment
                // passes 0.
                int commentIs_over = 0;
                if (comment != null) {
                    // read comment.is_over
                    commentIs_over = comment.is_over();
                }
                // A null presenter leaves the colour at 0 and the text null, and the status views
                // then receive exactly those values.
                if (presenter != null) {
                    // read presenter.colorForState(comment.is_over)
                    presenterColorForStateCommentIs_over = presenter.colorForState(commentIs_over);
                    // read presenter.statusText(comment.is_over)
                    presenterStatusTextCommentIs_over = presenter.statusText(commentIs_over);
                }
        }
        // This block applies for comment or full-rebind changes. chose true shows gy_member_on on
        // avatar and false shows gy_member_off. show true makes avatar visible and hides
        // mboundView17 and mboundView18, while false does the reverse. An is_normal of exactly 1
        // shows mboundView6 and hides mboundView14, and any other value, such as 0, does the
        // reverse. A null comment therefore hides avatar and mboundView6 and shows mboundView14,
        // 17 and 18.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, commentChoseDrawable);
            this.avatar.setVisibility(commentShowVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, commentTitle);
            // The same app_logo and app_name feed two view pairs: mboundView11 with mboundView12,
            // and mboundView15 with mboundView16.
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView11, commentApp_logo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, commentApp_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, commentRead_num);
            this.mboundView14.setVisibility(commentIsNormalGone);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView15, commentApp_logo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, commentApp_name);
            this.mboundView17.setVisibility(commentShowGone);
            this.mboundView18.setVisibility(commentShowGone);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView2, commentHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentUser_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentCreate_at);
            // The text joins self_name, a separator character and content by Java string
            // concatenation, so self_name "A" and content "B" give A, then the separator, then B.
            // A null part becomes the four letters null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentSelfNameContent);
            this.mboundView6.setVisibility(commentIsNormalVisible);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView7, commentCover, null);
        }
        // Listeners are attached only on a full rebind. Because they read presenter, comment and
        // position when clicked, later setter calls need no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(mCallback21);
            this.mboundView19.setOnClickListener(mCallback24);
        }
        // The status tint on mboundView8 and the text on mboundView9 depend on both presenter and
        // comment, so they use the wider 0xb mask.
        if ((dirtyFlags & 0xbL) != 0) {
            com.torverio.base.binding.RoundLayoutBindings.setLinearBackgroundTint(this.mboundView8, presenterColorForStateCommentIs_over);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterStatusTextCommentIs_over);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.vallavel.gaogao.viewmodel.DdProblemViewModel presenter = this.presenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // comment
        com.vallavel.gaogao.model.DemandCommtBean comment = this.comment;
        // comment != null
        boolean CommentJavaLangObjectNull = false;
        // position
        java.lang.Integer position = this.position;
        // presenter != null
        PresenterJavaLangObjectNull = (presenter) != (null);
        // comment != null
        CommentJavaLangObjectNull = (comment) != (null);



        // Fires for sourceId 2, from mboundView19. The fields were copied to locals above, so the
        // null checks and the call see the same objects. toDelete runs only when both presenter
        // and comment are present, and position is passed even when null.
        if (PresenterJavaLangObjectNull) {
            if (CommentJavaLangObjectNull) {

                presenter.toDelete(comment.getId(), position);
            }
        }
    }
    /**
     * Handles sourceId 1 from avatar: it forwards the current position to postIndex when a
     * presenter is set, whether or not a comment is bound.
     */
    public final void _internalCallbackOnItemClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter
        com.vallavel.gaogao.viewmodel.DdProblemViewModel presenter = this.presenter;
        // position
        java.lang.Integer position = this.position;



        // presenter != null
        PresenterJavaLangObjectNull = (presenter) != (null);
        if (PresenterJavaLangObjectNull) {



            presenter.postIndex(position);
        }
    }

    /**
     * Routes a click by the id given to its listener in the constructor; ids other than 1 and 2 do
     * nothing.
     */
    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                _internalCallbackOnItemClick(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnItemClick1(sourceId , callbackArg_0);
                break;
            }
        }
    }
}
