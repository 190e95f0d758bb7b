/*
 * Binds one comment row: a DemandCommtBean supplies texts, image urls and visibility switches, a
 * DdCommentVModel supplies the status label and color, and a position Integer is carried into
 * click callbacks. Setters and presenter notifications OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates only
 * the views whose bits are set. Three PositionClickListener instances route taps back into
 * handleItemClick by their numeric id, and that method reads the current presenter, bean and
 * position at tap time.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DdCommentVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

public class DemandCommtBindingImpl extends DemandCommtBinding  implements PositionClickListener.PositionClickCallback {

    /**
     * With no included layouts, mapBindings finds views only by their layout tags plus the id map
     * below.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll, 22);
    }
    // views
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final QMUIRoundLinearLayout likeLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final QMUIRadiusImageView avatarImage;
    @NonNull
    private final TextView appNameSmallText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final QMUIRoundLinearLayout appLayout;
    @NonNull
    private final QMUIRadiusImageView appLogoImage;
    @NonNull
    private final TextView appNameText;
    @NonNull
    private final View divider;
    @NonNull
    private final QMUIRadiusImageView headImage;
    @NonNull
    private final LinearLayout userInfoLayout;
    @NonNull
    private final QMUIRoundLinearLayout memberLayout;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final QMUIRoundLinearLayout fanLayout;
    @NonNull
    private final TextView fanText;
    @NonNull
    private final QMUIRoundLinearLayout tagLayout;
    @NonNull
    private final QMUIRadiusImageView coverImage;
    // listeners
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener memberClickListener;
    private final View.OnClickListener fanClickListener;

    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll counts
     * as dirty. Bit layout: 0x1 presenter, 0x2 bean, 0x4 position, 0x8 first pass.
     */
    private long mDirtyFlags = -1L;
    public DemandCommtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 23 views indexed by binding
        // slot; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));
    }
    private DemandCommtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class, used by setPresenter through
        // updateRegistration(0, ...). Slots 7, 1 and 22 become the base class's expandText, image
        // and ll fields.
        super(bindingComponent, root, 1
            , (com.vallavel.gaogao.view.ExpandableTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Each tag is cleared once its view has been read into a field, so the lookup tags do not
        // stay on the views.
        this.expandText.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[10];
        this.likeLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[11];
        this.nameText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[12];
        this.contentText.setTag(null);
        this.avatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[13];
        this.avatarImage.setTag(null);
        this.appNameSmallText = (android.widget.TextView) bindings[14];
        this.appNameSmallText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[15];
        this.timeText.setTag(null);
        this.appLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16];
        this.appLayout.setTag(null);
        this.appLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[17];
        this.appLogoImage.setTag(null);
        this.appNameText = (android.widget.TextView) bindings[18];
        this.appNameText.setTag(null);
        this.divider = (android.view.View) bindings[19];
        this.divider.setTag(null);
        this.headImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.headImage.setTag(null);
        this.userInfoLayout = (android.widget.LinearLayout) bindings[20];
        this.userInfoLayout.setTag(null);
        this.memberLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[21];
        this.memberLayout.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[3];
        this.userNameText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.fanLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.fanLayout.setTag(null);
        this.fanText = (android.widget.TextView) bindings[6];
        this.fanText.setTag(null);
        this.tagLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.tagLayout.setTag(null);
        this.coverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9];
        this.coverImage.setTag(null);
        // Links this binding to its root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        rootClickListener = new PositionClickListener(this, 1);
        memberClickListener = new PositionClickListener(this, 3);
        fanClickListener = new PositionClickListener(this, 2);
        // Sets the first-pass bit so the first executeBindings attaches listeners and computes
        // every value.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x8, and the mask tests
                // 0xb, 0xa and 0x8 all include it, so the whole row is redrawn.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the first-pass bit before the first
     * executeBindings runs.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the presenter registered in setPresenter; it is the only slot, so any
                // other id returns false.
                return onChangePresenter((com.vallavel.gaogao.viewmodel.DdCommentVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.DdCommentVModel Presenter, int fieldId) {
        // Only a whole-object notification (BR._all) marks the presenter dirty; a change to a
        // single named property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the BR constants for demandCommt (7), position (16) and presenter (24). An
        // unknown id returns false so the caller knows this layout has no such variable, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setDemandCommt((com.vallavel.gaogao.model.DemandCommtBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.DdCommentVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemandCommt(@Nullable com.vallavel.gaogao.model.DemandCommtBean DemandCommt) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new bean.
        this.mDemandCommt = DemandCommt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that demandCommt changed; requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is read only in click callbacks, so its 0x4 bit drives no view update in
        // executeBindings.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.DdCommentVModel Presenter) {
        // Re-registering slot 0 stops listening to the previous presenter and starts listening to
        // the new one, so that presenter's BR._all changes reach onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // flags: 0x1 presenter, 0x2 demandCommt, 0x4 position, 0x8 first binding
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter call made during
            // the bind sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DemandCommtBean demandCommt = this.mDemandCommt;
        DdCommentVModel presenter = this.mPresenter;
        java.lang.String demandCommtContent = null;
        Drawable memberDrawable = null;
        int presenterStatusColor = 0;
        java.lang.String demandCommtTitle = null;
        java.lang.String demandCommtApp_logo = null;
        java.lang.String demandCommtUser_name = null;
        java.lang.String demandCommtCover = null;
        java.lang.String demandCommtRead_num = null;
        java.lang.String demandCommtCreate_at = null;
        java.lang.String demandCommtHeadimg = null;
        int showGoneVisibility = 0;
        int normalVisibility = 0;
        java.lang.String presenterStatusText = null;
        java.lang.String demandCommtApp_name = null;
        int fanTextColor = 0;
        int normalGoneVisibility = 0;
        int fanLayoutColor = 0;
        int showVisibility = 0;

        // Mask 0xb means presenter, bean or first pass. The status color and text need both
        // objects, because is_over comes from the bean and the mapping from the presenter. With a
        // null presenter they stay 0 and null, and with a null bean the presenter is asked about
        // is_over 0.
        if((dirtyFlags & 0xbL) != 0) {
                int demandCommtIs_over = 0;
                if (demandCommt != null) {
                    // read demandCommt.is_over
                    demandCommtIs_over = demandCommt.is_over();
                }
                if(presenter != null) {
                    // read presenter.colorForStatus(demandCommt.is_over)
                    presenterStatusColor = presenter.colorForStatus(demandCommtIs_over);
                    // read presenter.statusText(demandCommt.is_over)
                    presenterStatusText = presenter.statusText(demandCommtIs_over);
                }

            // Mask 0xa means bean or first pass; every bean-derived value is computed only here,
            // and fields stay null or false when the bean is null.
            if((dirtyFlags & 0xaL) != 0) {
                int demandCommtIs_normal = 0;
                boolean demandCommtChose = false;
                boolean demandCommtShow = false;
                if (demandCommt != null) {
                    demandCommtIs_normal = demandCommt.is_normal();
                    demandCommtChose = demandCommt.getChose();
                    demandCommtTitle = demandCommt.getTitle();
                    demandCommtApp_name = demandCommt.getApp_name();
                    demandCommtShow = demandCommt.getShow();
                    demandCommtApp_logo = demandCommt.getApp_logo();
                    demandCommtUser_name = demandCommt.getUser_name();
                    demandCommtCover = demandCommt.getCover();
                    demandCommtRead_num = demandCommt.getRead_num();
                    demandCommtCreate_at = demandCommt.getCreate_at();
                    demandCommtHeadimg = demandCommt.getHeadimg();
                    demandCommtContent = demandCommt.getContent();
                }
                    if(demandCommtChose) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    if(demandCommtShow) {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                // read demandCommt.is_normal == 1
                boolean demandCommtIsNormal = demandCommtIs_normal == 1;

                // read demandCommt.chose ? @drawable/gy_member_on : @drawable/gy_member_off
                memberDrawable = demandCommtChose ? AppCompatResources.getDrawable(image.getContext(), R.drawable.gy_member_on) : AppCompatResources.getDrawable(image.getContext(), R.drawable.gy_member_off);
                // read demandCommt.show ? View.GONE : View.VISIBLE
                showGoneVisibility = demandCommtShow ? View.GONE : View.VISIBLE;
                // read demandCommt.show ? View.VISIBLE : View.GONE
                showVisibility = demandCommtShow ? View.VISIBLE : View.GONE;

                        if(demandCommtIsNormal) {
                                dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                        }
                    // read demandCommt.is_normal == 1 ? View.VISIBLE : View.GONE
                    normalVisibility = demandCommtIsNormal ? View.VISIBLE : View.GONE;
                    // read demandCommt.is_normal == 1 ? @color/fan_on : @color/text_gray
                    fanTextColor = demandCommtIsNormal ? getColorFromResource(fanText, R.color.fan_on) : getColorFromResource(fanText, R.color.text_gray);
                    // read demandCommt.is_normal == 1 ? View.GONE : View.VISIBLE
                    normalGoneVisibility = demandCommtIsNormal ? View.GONE : View.VISIBLE;
                    // read demandCommt.is_normal == 1 ? @color/fan_on : @color/text_gray
                    fanLayoutColor = demandCommtIsNormal ? getColorFromResource(fanLayout, R.color.fan_on) : getColorFromResource(fanLayout, R.color.text_gray);
            }
        }
        // For a null bean, texts and image urls are null, show is false (image gone, divider
        // and userInfoLayout visible) and is_normal is 0. Example: show=true and is_normal=1 give
        // image visible, divider and userInfoLayout gone, tagLayout visible, appLayout gone,
        // and fan colors fan_on. Any is_normal other than 1, such as 2, behaves like 0.
        if ((dirtyFlags & 0xaL) != 0) {
            // Bean fields feed these views as follows: content goes to the expandable text, title
            // goes to contentText and read_num goes to timeText. The app name and app logo each go
            // to two views.
            TextViewBindingAdapter.setText(this.expandText, demandCommtContent);
            ImageViewBindingAdapter.setImageDrawable(this.image, memberDrawable);
            this.image.setVisibility(showVisibility);
            TextViewBindingAdapter.setText(this.contentText, demandCommtTitle);
            ImageBindings.loadUrl(this.avatarImage, demandCommtApp_logo, null);
            TextViewBindingAdapter.setText(this.appNameSmallText, demandCommtApp_name);
            TextViewBindingAdapter.setText(this.timeText, demandCommtRead_num);
            this.appLayout.setVisibility(normalGoneVisibility);
            ImageBindings.loadUrl(this.appLogoImage, demandCommtApp_logo, null);
            TextViewBindingAdapter.setText(this.appNameText, demandCommtApp_name);
            this.divider.setVisibility(showGoneVisibility);
            ImageBindings.loadUrl(this.headImage, demandCommtHeadimg, null);
            this.userInfoLayout.setVisibility(showGoneVisibility);
            TextViewBindingAdapter.setText(this.userNameText, demandCommtUser_name);
            TextViewBindingAdapter.setText(this.createTimeText, demandCommtCreate_at);
            // The fanLayout stroke and the fanText color share one is_normal choice: fan_on for 1
            // and text_gray otherwise.
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.fanLayout, fanLayoutColor);
            this.fanText.setTextColor(fanTextColor);
            this.tagLayout.setVisibility(normalVisibility);
            ImageBindings.loadUrl(this.coverImage, demandCommtCover, null);
        }
        // Bit 0x8 is set only through invalidateAll, so the listeners are attached on the first
        // pass and not reattached when data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(this.rootClickListener);
            this.fanLayout.setOnClickListener(this.fanClickListener);
            this.memberLayout.setOnClickListener(this.memberClickListener);
        }
        // The likeLayout tint and the nameText label come from the presenter and are rewritten
        // whenever the presenter or the bean changes.
        if ((dirtyFlags & 0xbL) != 0) {
            RoundLayoutBindings.setLinearBackgroundTint(this.likeLayout, presenterStatusColor);
            TextViewBindingAdapter.setText(this.nameText, presenterStatusText);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int viewId, android.view.View callbackArg_0) {
        // Each case copies fields into locals first and calls the presenter only when the objects
        // it needs are non-null; otherwise the tap does nothing. A null position is passed through
        // as null.
        switch(viewId) {
            // Id 3 comes from memberLayout: asks the presenter to cancel the like for the bean's
            // id at this row's position.
            case 3: {
                // localize variables for thread safety
                DdCommentVModel presenter = this.mPresenter;
                DemandCommtBean demandCommt = this.mDemandCommt;
                java.lang.Integer position = this.mPosition;
                if (presenter != null && demandCommt != null) {
                    presenter.confirmCancelLike(demandCommt.getId(), position);
                }
                break;
            }
            // Id 2 comes from fanLayout: opens the send dialog with the bean's is_normal, like id,
            // head image, content and user name.
            case 2: {
                DdCommentVModel presenter = this.mPresenter;
                DemandCommtBean demandCommt = this.mDemandCommt;
                if (presenter != null && demandCommt != null) {
                    presenter.showPressSendDialog(demandCommt.is_normal(), demandCommt.getLike_id(), demandCommt.getHeadimg(), demandCommt.getContent(), demandCommt.getUser_name());
                }
                break;
            }
            // Id 1 comes from the image view; only the presenter and position are read, not the
            // bean.
            case 1: {
                DdCommentVModel presenter = this.mPresenter;
                java.lang.Integer position = this.mPosition;
                if (presenter != null) {
                    presenter.updateRemovedIndex(position);
                }
                break;
            }
        }
    }
}
