/*
 * Binds one demand reply row from a DemandCommtBean, an item position and a DemandPressViewModel,
 * and sends two clicks back to the view model. Setters and presenter change events mark bits in
 * mDirtyFlags (0x1 presenter, 0x2 comment, 0x4 position, 0x8 full invalidation) and request a
 * rebind. executeBindings snapshots and clears those bits. It then derives images, texts,
 * visibilities and a drawable from the comment, plus a status tint and text from the presenter,
 * and writes only the views whose inputs changed. Both click listeners are attached on full passes
 * and read the current fields at click time through handleItemClick.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DemandPressViewModel;

public class ItemDemandReplyBindingImpl extends ItemDemandReplyBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 19 and 20, which the
        // constructor passes to the superclass.
        viewsWithIds.put(R.id.ll, 19);
        viewsWithIds.put(R.id.expandTextView, 20);
    }

    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView13;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView18;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView6;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView titleText;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both listeners are built once in the constructor with action ids 2 and 1 and dispatch to
     * handleItemClick; mCallback4 goes on avatarImage and mCallback5 on mboundView18.
     */
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemDemandReplyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, indices 0 to 20, so the fixed slots 19 and 20 fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    private ItemDemandReplyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 of those is the presenter.
        // bindings[1] becomes avatarImage.
        super(bindingComponent, root, 1
                , (com.vallavel.gaogao.view.ExpandableTextView) bindings[20]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[19]
                );
        // Each setTag(null) clears the layout tag that mapBindings used to locate the view.
        this.avatarImage.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[8];
        this.mboundView9.setTag(null);
        this.titleText = (android.widget.TextView) bindings[9];
        this.titleText.setTag(null);
        // setRootTag links the root view to this binding; the listeners built next must exist
        // before invalidateAll, because the pass it requests attaches them.
        setRootTag(root);
        // listeners
        mCallback5 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        mCallback4 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x8 rather than OR-ing it in; 0x8 is in all three masks of
     * executeBindings, so the next pass attaches the listeners and rewrites every view.
     */
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 7, 16 and 24 route to the typed setters, and other ids return false; a value of the
        // wrong type fails its cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setDemandComment((DemandCommtBean) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((DemandPressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemandComment(@Nullable DemandCommtBean DemandComment) {
        this.demandComment = DemandComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position sets only bit 0x4, which none of the masks in executeBindings include, so a
        // position change alone rebinds no view; handleItemClick reads the field when a click
        // happens.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable DemandPressViewModel Presenter) {
        // Registers the presenter in observable slot 0, replacing any earlier one; its change
        // events return through onFieldChange and onChangePresenter.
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
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((DemandPressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(DemandPressViewModel Presenter, int fieldId) {
        // Only fieldId 0 is handled: it marks the presenter bit and returns true so a rebind is
        // scheduled, and other ids return false.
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
        // Reading and clearing the flags under one lock means bits set by a setter during this
        // pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demandCommentTitle = null;
        java.lang.String demandCommentAppName = null;
        java.lang.String demandCommentHeadimg = null;
        boolean demandCommentChose = false;
        int demandCommentIs_over = 0;
        java.lang.String demandCommentApp_logo = null;
        android.graphics.drawable.Drawable demandCommentChoseMboundView18AndroidDrawableGyMemberOnMboundView18AndroidDrawableGyMemberOff = null;
        java.lang.String demandCommentCover = null;
        java.lang.String demandCommentRead_num = null;
        boolean demandCommentShow = false;
        java.lang.String demandCommentCreate_at = null;
        java.lang.String demandCommentUser_name = null;
        int demandCommentIs_normal = 0;
        com.vallavel.gaogao.model.DemandCommtBean demandComment = this.demandComment;
        int demandCommentIs_normalViewVISIBLEViewGONE = 0;
        int integerStatusPresenterDemandCommentIs_overColorInt2 = 0;
        java.lang.String integerStatusPresenterDemandCommentIs_overStringStatusStringInt = null;
        int demandCommentShowViewVISIBLEViewGONE = 0;
        int demandCommentShowViewGONEViewVISIBLE = 0;
        int demandCommentIs_normalViewGONEViewVISIBLE = 0;

        com.vallavel.gaogao.viewmodel.DemandPressViewModel presenter = this.presenter;

        // 0xb covers presenter, comment and full invalidation but not position. Example: a
        // presenter-only change gives 0x1, so this block recomputes the status, the inner 0xa
        // block is skipped, and the comment's own views keep their values.
        if ((dirtyFlags & 0xbL) != 0) {



                // is_over is read outside the 0xa check so the status lookups get it on a
                // presenter-only change; a null comment gives 0.
                if (demandComment != null) {
                    // read demandComment.is_over
                    demandCommentIs_over = demandComment.is_over();
                }
            // With a null presenter the status color stays 0 and the text stays null.
            if (presenter != null) {
                // read Presenter.statusColor(DemandComment.is_over)
                integerStatusPresenterDemandCommentIs_overColorInt2 = presenter.statusColor(demandCommentIs_over);
                // read Presenter.statusText(DemandComment.is_over)
                integerStatusPresenterDemandCommentIs_overStringStatusStringInt = presenter.statusText(demandCommentIs_over);
            }
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null comment every string stays null and chose, show and is_normal stay
                // false or 0; that selects the off drawable, hides avatarImage and hides
                // mboundView5.
                if (demandComment != null) {
                    // read demandComment.is_normal
                    demandCommentIs_normal = demandComment.is_normal();
                    // read demandComment.chose
                    demandCommentChose = demandComment.getChose();
                    // read demandComment.title
                    demandCommentTitle = demandComment.getTitle();
                    // read demandComment.app_name
                    demandCommentAppName = demandComment.getApp_name();
                    // read demandComment.show
                    demandCommentShow = demandComment.getShow();
                    // read demandComment.app_logo
                    demandCommentApp_logo = demandComment.getApp_logo();
                    // read demandComment.user_name
                    demandCommentUser_name = demandComment.getUser_name();
                    // read demandComment.cover
                    demandCommentCover = demandComment.getCover();
                    // read demandComment.read_num
                    demandCommentRead_num = demandComment.getRead_num();
                    // read demandComment.create_at
                    demandCommentCreate_at = demandComment.getCreate_at();
                    // read demandComment.headimg
                    demandCommentHeadimg = demandComment.getHeadimg();
                }
                // chose selects gy_member_on or gy_member_off, both resolved through
                // AppCompatResources using avatarImage's context.
                if (demandCommentChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // show drives views in opposite directions: true makes avatarImage VISIBLE and
                // hides mboundView16 and mboundView17, and false does the reverse.
                if (demandCommentShow) {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }

                // read demandComment.chose ? @drawable/gy_member_on : @drawable/gy_member_off
                demandCommentChoseMboundView18AndroidDrawableGyMemberOnMboundView18AndroidDrawableGyMemberOff = ((demandCommentChose) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.gy_member_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.gy_member_off)));
                // read android.view.View.GONE : android.view.View.VISIBLE
                demandCommentShowViewGONEViewVISIBLE = ((demandCommentShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.view.View.VISIBLE : android.view.View.GONE
                demandCommentShowViewVISIBLEViewGONE = ((demandCommentShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Only is_normal equal to 1 shows mboundView5 and hides mboundView13. Any other
                // value, or a null comment, does the reverse. Example: is_normal 2 gives
                // mboundView5 GONE and mboundView13 VISIBLE.
                if ((demandCommentIs_normal == 1)) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
                // read android.view.View.VISIBLE : android.view.View.GONE
                demandCommentIs_normalViewVISIBLEViewGONE = ((demandCommentIs_normal == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.view.View.GONE : android.view.View.VISIBLE
                demandCommentIs_normalViewGONEViewVISIBLE = ((demandCommentIs_normal == 1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a pass that includes 0x8; they need no refresh after
            // that, because handleItemClick reads presenter, comment and position at click time.
            this.avatarImage.setOnClickListener(mCallback4);
            this.mboundView18.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, demandCommentChoseMboundView18AndroidDrawableGyMemberOnMboundView18AndroidDrawableGyMemberOff);
            this.avatarImage.setVisibility(demandCommentShowViewVISIBLEViewGONE);
            // The app logo and app name are each written to two views, mboundView1 with
            // mboundView14 and mboundView11 with mboundView15, so both views that is_normal
            // switches between show the same app.
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView1, demandCommentApp_logo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, demandCommentAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, demandCommentRead_num);
            this.mboundView13.setVisibility(demandCommentIs_normalViewGONEViewVISIBLE);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView14, demandCommentApp_logo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, demandCommentAppName);
            this.mboundView16.setVisibility(demandCommentShowViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(demandCommentShowViewGONEViewVISIBLE);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView2, demandCommentHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, demandCommentUser_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, demandCommentCreate_at);
            this.mboundView5.setVisibility(demandCommentIs_normalViewVISIBLEViewGONE);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView6, demandCommentCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, demandCommentTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Tint and text come from the presenter's status lookup for is_over and are rewritten
            // on presenter, comment or full changes.
            com.torverio.base.binding.RoundLayoutBindings.setLinearBackgroundTint(this.mboundView7, integerStatusPresenterDemandCommentIs_overColorInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, integerStatusPresenterDemandCommentIs_overStringStatusStringInt);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int actionView, android.view.View view) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // demandComment != null
        boolean demandCommentJavaLangObjectNull = false;
        // presenter
        com.vallavel.gaogao.viewmodel.DemandPressViewModel presenter = this.presenter;
        // demandComment
        com.vallavel.gaogao.model.DemandCommtBean demandComment = this.demandComment;
        // position
        java.lang.Integer position2 = this.position;



        // The fields are read once at click time, so the click uses the latest values set even if
        // no rebind has run since.
        presenterJavaLangObjectNull = (presenter) != (null);
        demandCommentJavaLangObjectNull = (demandComment) != (null);




        // actionView is the id given to each PositionClickListener: 1 from avatarImage and 2 from
        // mboundView18. Any other id does nothing.
        switch (actionView) {

            case 1: {

                // Action 1 needs only a presenter; the position is passed as it stands, which may
                // be null.
                if (presenterJavaLangObjectNull) {




                    presenter.setStatus(position2);
                }
                break;
            }
            case 2: {

                // Action 2 needs both presenter and comment, since it passes the comment's id
                // along with the position to confirmDelete; if either one is null, the click is
                // ignored.
                if ((presenterJavaLangObjectNull) && (demandCommentJavaLangObjectNull)) {




                    presenter.confirmDelete(demandComment.getId(), position2);
                }
                break;
            }
        }
    }
}
