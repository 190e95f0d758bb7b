/*
 * Binds one reply row of a forum detail list to a ReplyListBean and a ForumDetailsVModel
 * presenter, and routes taps on five of the row's views back to the presenter. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and updates just the views that depend on the changed inputs. The
 * reply feeds the avatar, name, date, comment and like texts, and the like icon and color. The
 * presenter's reply-count LiveData is observed as its own input and feeds the second image view.
 * The five PositionClickListener instances share the handleItemClick entry point and are told
 * apart by the integer each was built with.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

/**
 * Acts as the PositionClickCallback for its own listeners, so one callback method serves every
 * clickable view in the row.
 */
public class ReplyListItemBindingImpl extends ReplyListItemBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    /**
     * Null because the layout pulls in no included layouts through mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by resource id and placed in slots 14 to 22 of the
     * bindings array; slots 0 to 13 come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.ll, 15);
        sViewsWithIds.put(R.id.ll_like, 16);
        sViewsWithIds.put(R.id.ll_answer, 17);
        sViewsWithIds.put(R.id.expandTextView, 18);
        sViewsWithIds.put(R.id.ll_vip, 19);
        sViewsWithIds.put(R.id.tv_zui_xin, 20);
        sViewsWithIds.put(R.id.tv_zui_hot, 21);
        sViewsWithIds.put(R.id.ll_da_ping, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array; only views that receive
     * values or listeners are kept here.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView11;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Built once in the constructor and attached only on a full rebind, so the same listener
     * objects are reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    // calculated state
    private long mDirtyFlags = -1L;

    /**
     * The 23 passed to mapBindings is the slot count, covering tagged slots 0 to 13 and id-mapped
     * slots 14 to 22.
     */
    public ReplyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 14 to 22 and tagged slot 4 go to the superclass fields; the remaining tagged slots are
     * cast and stored here, and a wrong view type in the layout fails at these casts.
     */
    private ReplyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the presenter at id 0 and its image-URL
        // LiveData at id 1. label1 comes from tagged slot 4 and is handed to the superclass.
        super(bindingComponent, root, 2
            , (com.vallavel.gaogao.view.ExdTextView) bindings[18]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.vallavel.gaogao.view.TrainColumView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing each tag after lookup removes the binding marker the layout placed on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // label1 is tagged for binding, so its tag is cleared like those of the local views.
        this.label1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.vallavel.gaogao.listener.PositionClickListener(this, 5);
        mCallback33 = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mCallback31 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mCallback34 = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        mCallback32 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 alone passes the 0xc, 0xb and 0x8 checks
                // in executeBindings, so every branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or observer change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 7 or 24, so the caller can tell the variable does not
     * belong to this layout; a value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setReply((com.vallavel.gaogao.model.ReplyListBean) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.ForumDetailsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x4 is set, so the next pass redoes the reply-driven views and skips the presenter
     * image and the listeners.
     */
    @Override
    public void setReply(@Nullable com.vallavel.gaogao.model.ReplyListBean Reply) {
        this.reply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.ForumDetailsVModel Presenter) {
        // Registers the presenter as observed field 0, so its property changes reach
        // onFieldChange; a null presenter clears that registration.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes the next pass fetch the presenter's LiveData again and move the field
            // 1 registration to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used at registration: 0 for the presenter, 1 for its LiveData; any
     * other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.vallavel.gaogao.viewmodel.ForumDetailsVModel) object, fieldId);
            case 1 :
                return onChangePresenterTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the presenter dirty; changes reported under any other property id
     * return false and schedule nothing.
     */
    private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.ForumDetailsVModel PresenterObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value from the observed LiveData sets bit 0x2; 0x2 & 0xb is non-zero while 0x2 & 0xc
     * is zero, so only the second image is reloaded.
     */
    private boolean onChangePresenterTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the flags and views once per pass; values are computed inside the flag checks and
     * applied to views afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass uses one consistent reply and
        // presenter.
        com.vallavel.gaogao.model.ReplyListBean reply = this.reply;
        com.vallavel.gaogao.viewmodel.ForumDetailsVModel presenter = this.presenter;
        androidx.lifecycle.LiveData<java.lang.String> presenterTextLiveData = null;
        java.lang.String replyHeadimg = null;
        java.lang.String replyComment_num = null;
        android.graphics.drawable.Drawable replyIsLikedDrawable = null;
        int IsLike1ReplyIs_likeApplyOnZaOff = 0;
        java.lang.String replyCreateAtText = null;
        java.lang.String replyName = null;
        java.lang.String presenterTextLiveDataValue = null;
        java.lang.String replyLike_num = null;

        // 0x1: presenter, 0x2: presenter live data, 0x4: reply, 0x8: full rebind
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null reply every text stays null and replyIs_like stays 0, so the row
                // shows the unliked icon and color.
                int replyIs_like = 0;
                java.lang.String replyCreate_at = null;
                if (reply != null) {
                    // read reply.is_like
                    replyIs_like = reply.is_like();
                    // read reply.comment_num
                    replyComment_num = reply.getComment_num();
                    // read reply.create_at
                    replyCreate_at = reply.getCreate_at();
                    // read reply.headimg
                    replyHeadimg = reply.getHeadimg();
                    // read reply.name
                    replyName = reply.getName();
                    // read reply.like_num
                    replyLike_num = reply.getLike_num();
                }


                // read (reply.is_like) == (1)
                boolean replyIsLiked = replyIs_like == 1;
                // read "\u53d1\u5e03\u4e8e" + (reply.create_at)
                replyCreateAtText = ("\u53d1\u5e03\u4e8e" + (replyCreate_at));
            // These extra bits are set on the local copy only and are not tested later in this
            // pass.
            if((dirtyFlags & 0xcL) != 0) {
                if(replyIsLiked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                    // read ((reply.is_like) == (1)) ? apply_on : za_off
                    IsLike1ReplyIs_likeApplyOnZaOff = androidx.databinding.ViewDataBinding.getColorFromResource(label1, replyIsLiked ? R.color.apply_on : R.color.za_off);

                    // read ((reply.is_like) == (1)) ? gy_zan : gy_zan_off
                    replyIsLikedDrawable = ((replyIsLiked)
                        ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.gy_zan))
                        : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.gy_zan_off)));
        }
        // Runs for bits 0x1, 0x2 or 0x8, that is, a new presenter, a new LiveData value or a full
        // rebind.
        if ((dirtyFlags & 0xbL) != 0) {

                if (presenter != null) {
                    // read presenter.getReplyCount()
                    presenterTextLiveData = presenter.getReplyCount();
                }
                // Called on every such pass, so the observed LiveData follows the current
                // presenter and a null presenter removes the observer.
                updateLiveDataRegistration(1, presenterTextLiveData);

                // read presenterTextLiveData.getValue()
                presenterTextLiveDataValue = (((presenterTextLiveData != null) ? (presenterTextLiveData.getValue()) : null));
        }
        // Example: is_like of 1 gives the gy_zan icon and apply_on color for label1; any other
        // value gives gy_zan_off and za_off.
        if ((dirtyFlags & 0xcL) != 0) {
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView1, replyHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, replyComment_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, replyName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, replyIsLikedDrawable);
            // The date text is a fixed prefix joined with create_at by string concatenation, so a
            // null date shows the prefix followed by the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, replyCreateAtText);
            // Views 9 and 10 both show the same comment count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, replyComment_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, replyLike_num);
            this.label1.setTextColor(IsLike1ReplyIs_likeApplyOnZaOff);
        }
        // The string value of the presenter's LiveData is passed to loadUrl as the image address
        // for view 11.
        if ((dirtyFlags & 0xbL) != 0) {
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView11, presenterTextLiveDataValue, null);
        }
        // Listeners depend on no variable, so they are attached only on a full rebind; the
        // callbacks read presenter and reply when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView12.setOnClickListener(mCallback34);
            this.mboundView13.setOnClickListener(mCallback35);
            this.mboundView5.setOnClickListener(mCallback31);
            this.mboundView6.setOnClickListener(mCallback32);
            this.mboundView8.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // reply != null
        boolean ReplyJavaLangObjectNull = false;
        // presenter
        com.vallavel.gaogao.viewmodel.ForumDetailsVModel presenter = this.presenter;
        // reply
        com.vallavel.gaogao.model.ReplyListBean reply = this.reply;



        // presenter != null
        PresenterJavaLangObjectNull = (presenter) != (null);
        // reply != null
        ReplyJavaLangObjectNull = (reply) != (null);
        // Source id 1, the listener on view 5; the presenter gets the reply id and its can_delete
        // value, and nothing happens while either variable is unset.
        if ((PresenterJavaLangObjectNull) && (ReplyJavaLangObjectNull)) {



            // presenter.onMoreClick(reply.id, reply.can_delete)
            presenter.reportForum(reply.getId(), reply.getCan_delete());
        }
    }
    /**
     * Source id 5, the listener on view 13.
     */
    public final void _internalCallbackOnItemClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // reply != null
        boolean ReplyJavaLangObjectNull = false;
        // presenter
        com.vallavel.gaogao.viewmodel.ForumDetailsVModel presenter = this.presenter;
        // reply
        com.vallavel.gaogao.model.ReplyListBean reply = this.reply;



        // presenter != null
        PresenterJavaLangObjectNull = (presenter) != (null);
        // reply != null
        ReplyJavaLangObjectNull = (reply) != (null);
        // Both checks must pass, so a tap before both variables are set is ignored.
        if ((PresenterJavaLangObjectNull) && (ReplyJavaLangObjectNull)) {



            // Passes only the reply id; source id 3 leads to the same presenter call through
            // another handler.
            presenter.showPushCommentDialog(reply.getId());
        }
    }
    /**
     * Source id 2, the listener on view 6; it needs only the presenter, so it works even while no
     * reply is set.
     */
    public final void _internalCallbackOnItemClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.vallavel.gaogao.viewmodel.ForumDetailsVModel presenter = this.presenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // presenter != null
        PresenterJavaLangObjectNull = (presenter) != (null);
        if (PresenterJavaLangObjectNull) {



            // Takes no row data, so every row's view 6 triggers the same presenter action.
            presenter.openMemberActivity();
        }
    }
    /**
     * Source id 4, the listener on the rounded layout in view 12.
     */
    public final void _internalCallbackOnItemClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // reply != null
        boolean ReplyJavaLangObjectNull = false;
        // presenter
        com.vallavel.gaogao.viewmodel.ForumDetailsVModel presenter = this.presenter;
        // reply
        com.vallavel.gaogao.model.ReplyListBean reply = this.reply;



        // presenter != null
        PresenterJavaLangObjectNull = (presenter) != (null);
        // reply != null
        ReplyJavaLangObjectNull = (reply) != (null);
        // The presenter and reply are read into locals first, so a concurrent setter cannot change
        // them between the null checks and the call.
        if ((PresenterJavaLangObjectNull) && (ReplyJavaLangObjectNull)) {



            presenter.showPressDialog(reply.getId());
        }
    }
    /**
     * Source id 3, the listener on view 8.
     */
    public final void _internalCallbackOnItemClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // reply != null
        boolean ReplyJavaLangObjectNull = false;
        // presenter
        com.vallavel.gaogao.viewmodel.ForumDetailsVModel presenter = this.presenter;
        // reply
        com.vallavel.gaogao.model.ReplyListBean reply = this.reply;



        // presenter != null
        PresenterJavaLangObjectNull = (presenter) != (null);
        // reply != null
        ReplyJavaLangObjectNull = (reply) != (null);
        // Same guard as the other reply-based handlers: both the presenter and the reply must be
        // non-null.
        if ((PresenterJavaLangObjectNull) && (ReplyJavaLangObjectNull)) {



            // presenter.openReplyDetail(reply.id)
            presenter.showPushCommentDialog(reply.getId());
        }
    }

    /**
     * The sourceId values are the integers given to the listeners in the constructor: 1 for view
     * 5, 2 for view 6, 3 for view 8, 4 for view 12, and 5 for view 13.
     */
    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        // An id with no case here is ignored without error.
        switch (sourceId) {
            case 1: {
                _internalCallbackOnItemClick(sourceId , callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnItemClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnItemClick2(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnItemClick3(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnItemClick4(sourceId , callbackArg_0);
                break;
            }
        }
    }
}
