/*
 * Binds a demand comment list item to a comment bean, a position and a DemandTuckViewModel
 * presenter. Setters store their variable, set a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits, then refreshes only the views tied to them, including counters,
 * visibility switches and a praise icon. Six click listeners, attached whenever a full rebind
 * runs, feed ids 1 to 6 into handleItemClick, which reads the current fields and calls the
 * matching presenter method. The presenter is observed through slot 0, so its whole-object change
 * notices repaint the status views.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DemandTuckViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * Implementing the callback lets all six listeners share one dispatcher, handleItemClick.
 */
public class ItemDemandCommtBindingImpl extends ItemDemandCommtBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final QMUIRoundLinearLayout mboundView0;
    private final LinearLayout mboundView10;
    private final QMUIRadiusImageView mboundView11;
    private final TextView mboundView12;
    private final LinearLayout mboundView13;
    private final TextView mboundView14;
    private final LinearLayout mboundView15;
    private final TextView mboundView16;
    private final LinearLayout mboundView17;
    private final ImageView mboundView18;
    private final TextView mboundView19;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView20;
    private final TextView mboundView21;
    private final View mboundView22;
    private final LinearLayout mboundView23;
    private final QMUIRoundLinearLayout mboundView24;
    private final QMUIRadiusImageView mboundView3;
    private final QMUIRoundLinearLayout mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final QMUIRadiusImageView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * These listeners are created once in the constructor with fixed ids and are only attached to
     * views during a full rebind.
     */
    private final View.OnClickListener mCollectClickListener;
    private final View.OnClickListener mPraiseClickListener;
    private final View.OnClickListener mReplyClickListener;
    private final View.OnClickListener mRootClickListener;

    private final View.OnClickListener mShareClickListener;
    private final View.OnClickListener mSwitchClickListener;
    // dirty flags: 0x1 presenter, 0x2 demandCommt, 0x4 position, 0x8 full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id ll lands in slot 25 of the 26-slot array and becomes the superclass's
        // second view argument.
        sViewsWithIds.put(R.id.ll, 25);
    }

    public ItemDemandCommtBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves all 26 slots in one walk of the inflated tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ItemDemandCommtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observer count of 1 reserves slot 0 for the presenter. Slot 1 is the ImageView held
        // as imageView.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[25]
        );
        // The tags used to find the views are cleared once each view is held in a field.
        this.imageView.setTag(null);
        this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (QMUIRadiusImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (QMUIRoundLinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (QMUIRadiusImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (QMUIRoundLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (QMUIRadiusImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickListener = new PositionClickListener(this, 1);
        mSwitchClickListener = new PositionClickListener(this, 3);
        mCollectClickListener = new PositionClickListener(this, 5);
        mReplyClickListener = new PositionClickListener(this, 2);
        mPraiseClickListener = new PositionClickListener(this, 4);
        mShareClickListener = new PositionClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit reports pending work, including 0x4 from setPosition, even though that bit
        // repaints nothing.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 7, 16 and 24 map to the comment, position and presenter. Any other id returns false
        // and changes nothing, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        // variable ids of the generated BR class
        if (7 == variableId) {
            setDemandCommt((DemandCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((DemandTuckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDemandCommt(DemandCommtBean DemandCommt) {
        // Bit 0x2 marks every comment-derived view for refresh, and notifyPropertyChanged(7)
        // informs observers of this binding.
        this.mDemandCommt = DemandCommt;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        // Bit 0x4 falls outside the masks 0xb and 0xa, so a position change repaints nothing and
        // is only seen by the next click.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(DemandTuckViewModel Presenter) {
        // Registering first moves the slot 0 observer off any previous presenter, so only the
        // current one can mark this item dirty.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 exists, and it holds the presenter.
        switch (localFieldId) {
            case 0:
                return onPresenterChange((DemandTuckViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChange(DemandTuckViewModel Presenter, int fieldId) {
        // Only id 0, used for a whole-object change, sets the presenter bit and returns true so a
        // rebind follows; changes to single properties are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 instead of OR-ing discards partial bits, because a full rebind
            // refreshes everything and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a setter that runs during this
        // pass queue its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals pin the current comment and presenter for the whole pass.
        DemandCommtBean demandCommt = this.mDemandCommt;
        DemandTuckViewModel presenter = this.mPresenter;
        // The defaults null, 0 and false are what the views receive for a null comment or
        // presenter.
        int demandCommtIsOver = 0;
        int presenterStatusColor = 0;
        String presenterStatusText = null;
        int demandCommtIsNormal = 0;
        String demandCommtPraise_num = null;
        boolean demandCommtChose = false;
        String demandCommtTitle = null;
        String demandCommtApp_name = null;
        String demandCommtCollect_num = null;
        boolean demandCommtShow = false;
        String demandCommtApp_logo = null;
        int demandCommtIsPraise = 0;
        String demandCommtCover = null;
        String demandCommtTransmit_num = null;
        String demandCommtRead_num = null;
        String demandCommtComment_num = null;
        Drawable demandCommtChoseDrawable = null;
        Drawable demandCommtIsPraiseDrawable = null;
        int demandCommtShowGONEVISIBLE = 0;
        int demandCommtShowVISIBLEGONE = 0;
        int demandCommtIsNormalVISIBLEGONE = 0;
        int demandCommtIsNormalGONEVISIBLE = 0;

        // 0xb means presenter, comment or full rebind. For example, after construction the flags
        // are 0x8, so all values below are computed. After only setPresenter they are 0x1, so the
        // status colour and text are recomputed and the comment block is skipped. After only
        // setPosition they are 0x4, and nothing runs.
        if ((dirtyFlags & 0xbL) != 0) {
            // is_over is needed even when only the presenter changed, because both status values
            // take it; a null comment passes 0.
            if (demandCommt != null) {
                // read demandCommt.is_over
                demandCommtIsOver = demandCommt.is_over();
            }
            // A null presenter leaves the colour at 0 and the text null.
            if (presenter != null) {
                // read presenter.statusColor(demandCommt.is_over)
                presenterStatusColor = presenter.statusColor(demandCommtIsOver);
                // read presenter.statusText(demandCommt.is_over)
                presenterStatusText = presenter.statusText(demandCommtIsOver);
            }
            // With a null comment every field keeps its default, so show and chose are false and
            // is_normal and is_praise are 0.
            if ((dirtyFlags & 0xaL) != 0) {
                if (demandCommt != null) {
                    // read demandCommt.is_normal
                    demandCommtIsNormal = demandCommt.is_normal();
                    // read demandCommt.praise_num
                    demandCommtPraise_num = demandCommt.getPraise_num();
                    // read demandCommt.chose
                    demandCommtChose = demandCommt.getChose();
                    // read demandCommt.title
                    demandCommtTitle = demandCommt.getTitle();
                    // read demandCommt.app_name
                    demandCommtApp_name = demandCommt.getApp_name();
                    // read demandCommt.collect_num
                    demandCommtCollect_num = demandCommt.getCollect_num();
                    // read demandCommt.show
                    demandCommtShow = demandCommt.getShow();
                    // read demandCommt.app_logo
                    demandCommtApp_logo = demandCommt.getApp_logo();
                    // read demandCommt.is_praise
                    demandCommtIsPraise = demandCommt.is_praise();
                    // read demandCommt.cover
                    demandCommtCover = demandCommt.getCover();
                    // read demandCommt.transmit_num
                    demandCommtTransmit_num = demandCommt.getTransmit_num();
                    // read demandCommt.read_num
                    demandCommtRead_num = demandCommt.getRead_num();
                    // read demandCommt.comment_num
                    demandCommtComment_num = demandCommt.getComment_num();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (demandCommtChose) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (demandCommtShow) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read demandCommt.is_normal == 1
                boolean demandCommtIsNormalOne = demandCommtIsNormal == 1;

                // chose true loads gy_member_on and false loads gy_member_off, which includes the
                // null-comment case; both use imageView's context.
                demandCommtChoseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), demandCommtChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
                // show true hides mboundView22 and mboundView23 and shows imageView, while show
                // false does the reverse.
                demandCommtShowGONEVISIBLE = demandCommtShow ? View.GONE : View.VISIBLE;
                demandCommtShowVISIBLEGONE = demandCommtShow ? View.VISIBLE : View.GONE;
                // read demandCommt.is_praise == 1
                boolean demandCommtIsPraiseOne = demandCommtIsPraise == 1;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (demandCommtIsNormalOne) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (demandCommtIsPraiseOne) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // An is_normal of exactly 1 shows mboundView2 and hides mboundView10. Any other
                // value, such as 0 from a null comment, flips both.
                demandCommtIsNormalVISIBLEGONE = demandCommtIsNormalOne ? View.VISIBLE : View.GONE;
                demandCommtIsNormalGONEVISIBLE = demandCommtIsNormalOne ? View.GONE : View.VISIBLE;
                // An is_praise of exactly 1 picks gy_zan, and any other value picks gy_zan_gray,
                // both loaded with mboundView18's context.
                demandCommtIsPraiseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), demandCommtIsPraiseOne ? R.drawable.gy_zan : R.drawable.gy_zan_gray);
            }
        }
        // Counters, titles and URLs are passed straight from the bean, so a null comment passes
        // null to each text setter and image loader.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, demandCommtChoseDrawable);
            this.imageView.setVisibility(demandCommtShowVISIBLEGONE);
            this.mboundView10.setVisibility(demandCommtIsNormalGONEVISIBLE);
            // app_logo and app_name each feed two views: mboundView11 with mboundView12, and
            // mboundView7 with mboundView8.
            ImageBindings.loadUrl(this.mboundView11, demandCommtApp_logo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, demandCommtApp_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, demandCommtTransmit_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, demandCommtComment_num);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView18, demandCommtIsPraiseDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, demandCommtPraise_num);
            this.mboundView2.setVisibility(demandCommtIsNormalVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, demandCommtCollect_num);
            this.mboundView22.setVisibility(demandCommtShowGONEVISIBLE);
            this.mboundView23.setVisibility(demandCommtShowGONEVISIBLE);
            ImageBindings.loadUrl(this.mboundView3, demandCommtCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, demandCommtTitle);
            ImageBindings.loadUrl(this.mboundView7, demandCommtApp_logo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, demandCommtApp_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, demandCommtRead_num);
        }
        // Listeners are set only on a full rebind. Because they read the fields at click time,
        // later setter calls need no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mRootClickListener);
            this.mboundView13.setOnClickListener(mReplyClickListener);
            this.mboundView15.setOnClickListener(mSwitchClickListener);
            this.mboundView17.setOnClickListener(mPraiseClickListener);
            this.mboundView20.setOnClickListener(mCollectClickListener);
            this.mboundView24.setOnClickListener(mShareClickListener);
        }
        // The status tint on mboundView4 and the text on mboundView5 depend on both presenter and
        // comment, hence the wider 0xb mask.
        if ((dirtyFlags & 0xbL) != 0) {

            RoundLayoutBindings.setLinearBackgroundTint(this.mboundView4, presenterStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterStatusText);
        }
    }

    @Override
    public final void handleItemClick(int viewId, View view) {

        // Each case copies the fields it needs into locals, so the null checks and the presenter
        // call see the same objects; unknown ids do nothing.
        switch (viewId) {

            // Id 1, from imageView, calls markRemoved with the position whenever a presenter
            // exists, even when no comment is bound.
            case 1: {
                // position
                Integer position = this.mPosition;
                // presenter
                DemandTuckViewModel presenter = this.mPresenter;

                if ((presenter) != (null)) {

                    presenter.markRemoved(position);
                }
                break;
            }
            case 2: {
                // presenter
                DemandTuckViewModel presenter = this.mPresenter;
                // demandCommt
                DemandCommtBean demandCommt = this.mDemandCommt;
                // position
                Integer position = this.mPosition;

                // Id 2 checks only the presenter, so shareDemand can receive a null comment and a
                // null position.
                if ((presenter) != (null)) {

                    presenter.shareDemand(demandCommt, position);
                }
                break;
            }
            case 3: {
                // presenter
                DemandTuckViewModel presenter = this.mPresenter;
                // demandCommt
                DemandCommtBean demandCommt = this.mDemandCommt;

                // Id 3 needs both presenter and comment, and passes is_normal, demand_id and
                // switch_open to showPushCommentDialog.
                if (((presenter) != (null)) && ((demandCommt) != (null))) {

                    int demandCommtIsNormal = demandCommt.is_normal();
                    String demandCommtDemand_id = demandCommt.getDemand_id();
                    int demandCommtSwitch_open = demandCommt.getSwitch_open();

                    presenter.showPushCommentDialog(demandCommtIsNormal, demandCommtDemand_id, demandCommtSwitch_open);
                }
                break;
            }
            case 4: {
                // presenter
                DemandTuckViewModel presenter = this.mPresenter;
                // demandCommt
                DemandCommtBean demandCommt = this.mDemandCommt;
                // position
                Integer position = this.mPosition;

                // Id 4 passes is_normal, demand_id, is_praise and the position to likeDemand;
                // nothing happens unless both objects are set.
                if (((presenter) != (null)) && ((demandCommt) != (null))) {

                    int demandCommtIsNormal = demandCommt.is_normal();
                    String demandCommtDemand_id = demandCommt.getDemand_id();
                    int demandCommtIsPraise = demandCommt.is_praise();

                    presenter.likeDemand(demandCommtIsNormal, demandCommtDemand_id, demandCommtIsPraise, position);
                }
                break;
            }
            case 5: {
                // presenter
                DemandTuckViewModel presenter = this.mPresenter;
                // demandCommt
                DemandCommtBean demandCommt = this.mDemandCommt;
                // position
                Integer position = this.mPosition;

                // Id 5 calls cancelCollect with the comment's getId value and the position when
                // both presenter and comment are set; ids 3 and 4 use demand_id instead.
                if (((presenter) != (null)) && ((demandCommt) != (null))) {

                    presenter.cancelCollect(demandCommt.getId(), position);
                }
                break;
            }
            case 6: {
                // presenter
                DemandTuckViewModel presenter = this.mPresenter;
                // demandCommt
                DemandCommtBean demandCommt = this.mDemandCommt;
                // position
                Integer position = this.mPosition;

                // Id 6 makes the same cancelCollect call as id 5.
                if (((presenter) != (null)) && ((demandCommt) != (null))) {

                    presenter.cancelCollect(demandCommt.getId(), position);
                }
                break;
            }
        }
    }
}
