/*
 * Binds one list item to a DemandCommtBean and a DemandPraiseVModel handler, filling texts, images
 * and visibilities from the bean and a status label from the handler. Each setter stores its
 * value, sets its bit in dirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags and refreshes only the views whose inputs changed. The handler is also observed, so
 * its change notifications mark it dirty too. Clicks on the action views reach handleItemClick
 * through listeners numbered 1 to 6, which read the current demand, position and handler at click
 * time and call the matching handler method.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DemandPraiseVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * Serves as the callback for its own PositionClickListener instances, so every click routed
 * through them lands in handleItemClick of this binding.
 */
public class ItemDdPraiseBindingImpl extends ItemDdPraiseBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the view with id ll in slot 25 of the array built by mapBindings, and the
        // constructor hands that slot to the base class as rootLayout.
        sViewsWithIds.put(R.id.ll, 25);
    }

    /**
     * Slot 0 of the bindings array, the root view itself; it is distinct from the inherited
     * rootLayout, which is slot 25.
     */
    @NonNull
    private final QMUIRoundLinearLayout rootLayout2;
    @NonNull
    private final LinearLayout tagLayout;
    @NonNull
    private final QMUIRadiusImageView appLogoImage;
    @NonNull
    private final TextView appNameText;
    @NonNull
    private final LinearLayout transmitLayout;
    @NonNull
    private final TextView transmitNumText;
    @NonNull
    private final LinearLayout switchLayout;
    @NonNull
    private final TextView commentNumText;
    @NonNull
    private final LinearLayout praiseLayout;
    @NonNull
    private final TextView praiseNumText;
    @NonNull
    private final LinearLayout collectLayout;
    @NonNull
    private final LinearLayout normalTagLayout;
    @NonNull
    private final ImageView startIcon;
    @NonNull
    private final TextView collectNumText;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final QMUIRoundLinearLayout readLayout;
    @NonNull
    private final QMUIRadiusImageView coverImage;
    @NonNull
    private final QMUIRoundLinearLayout statusLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final QMUIRadiusImageView appIconImage;
    @NonNull
    private final TextView appNameSmallText;
    @NonNull
    private final TextView readNumText;
    /**
     * All six are created once in the constructor, with ids 6, 4, 2, 5, 3 and 1, and are attached
     * only on a full rebind; because they look up demand, position and handler when clicked, later
     * setter calls need not reattach them.
     */
    @Nullable
    private final View.OnClickListener readClickListener;
    @Nullable
    private final View.OnClickListener praiseClickListener;
    @Nullable
    private final View.OnClickListener commentClickListener;
    @Nullable
    private final View.OnClickListener collectClickListener;
    @Nullable
    private final View.OnClickListener switchClickListener;
    @Nullable
    private final View.OnClickListener rootClickListener;
    // bit 0: handler, bit 1: demand, bit 2: position, bit 3: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;

    public ItemDdPraiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 26 views with the root at
        // index 0; the private constructor pulls each view out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ItemDdPraiseBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (local field 0) is reserved, which setHandler later uses to watch
        // the handler; index 1 becomes iconImage and index 25 becomes rootLayout.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (LinearLayout) bindings[25]);
        // Each view's tag is reset to null once the view has been taken from the array.
        this.iconImage.setTag(null);
        this.rootLayout2 = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.tagLayout = (LinearLayout) bindings[10];
        this.tagLayout.setTag(null);
        this.appLogoImage = (QMUIRadiusImageView) bindings[11];
        this.appLogoImage.setTag(null);
        this.appNameText = (TextView) bindings[12];
        this.appNameText.setTag(null);
        this.transmitLayout = (LinearLayout) bindings[13];
        this.transmitLayout.setTag(null);
        this.transmitNumText = (TextView) bindings[14];
        this.transmitNumText.setTag(null);
        this.switchLayout = (LinearLayout) bindings[15];
        this.switchLayout.setTag(null);
        this.commentNumText = (TextView) bindings[16];
        this.commentNumText.setTag(null);
        this.praiseLayout = (LinearLayout) bindings[17];
        this.praiseLayout.setTag(null);
        this.praiseNumText = (TextView) bindings[18];
        this.praiseNumText.setTag(null);
        this.collectLayout = (LinearLayout) bindings[19];
        this.collectLayout.setTag(null);
        this.normalTagLayout = (LinearLayout) bindings[2];
        this.normalTagLayout.setTag(null);
        this.startIcon = (ImageView) bindings[20];
        this.startIcon.setTag(null);
        this.collectNumText = (TextView) bindings[21];
        this.collectNumText.setTag(null);
        this.divider = (View) bindings[22];
        this.divider.setTag(null);
        this.actionLayout = (LinearLayout) bindings[23];
        this.actionLayout.setTag(null);
        this.readLayout = (QMUIRoundLinearLayout) bindings[24];
        this.readLayout.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[3];
        this.coverImage.setTag(null);
        this.statusLayout = (QMUIRoundLinearLayout) bindings[4];
        this.statusLayout.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.appIconImage = (QMUIRadiusImageView) bindings[7];
        this.appIconImage.setTag(null);
        this.appNameSmallText = (TextView) bindings[8];
        this.appNameSmallText.setTag(null);
        this.readNumText = (TextView) bindings[9];
        this.readNumText.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        this.readClickListener = new PositionClickListener(this, 6);
        this.praiseClickListener = new PositionClickListener(this, 4);
        this.commentClickListener = new PositionClickListener(this, 2);
        this.collectClickListener = new PositionClickListener(this, 5);
        this.switchClickListener = new PositionClickListener(this, 3);
        this.rootClickListener = new PositionClickListener(this, 1);
        // Replaces the all-ones initial flags with bit 3 alone, which every mask in
        // executeBindings includes, so the first pass binds all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered (the handler, in setHandler), so notifications for
        // any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((DemandPraiseVModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChanged(DemandPraiseVModel handler, int fieldId) {
        // Field id 0 marks the handler dirty and returns true so a rebind follows; other field ids
        // return false and leave the views as they are.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass sets
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DemandCommtBean demand = this.demand;
        DemandPraiseVModel handler = this.handler;
        int handlerStatusColor = 0;
        String handlerStatusText = null;
        Drawable iconImageAndroidDrawableDrawable = null;
        Drawable startIconAndroidDrawableDrawable = null;
        int is_over = 0;
        String praiseNum = null;
        String title = null;
        String appName = null;
        String collectNum = null;
        String appLogo = null;
        String cover = null;
        String transmitNum = null;
        String readNum = null;
        String commentNum = null;
        int showViewGONEViewVISIBLE = 0;
        int showViewVISIBLEViewGONE = 0;
        int isNormalViewVISIBLEViewGONE = 0;
        int isNormalViewGONEViewVISIBLE = 0;
        // Mask 11 covers handler, demand and full rebind, the three inputs of the status label;
        // mask 10 limits the bean-derived views to a demand change or a full rebind. Example:
        // setHandler alone leaves the flags at 1, and since 1 & 10 is 0, only the status block
        // runs.
        if ((dirtyFlags & 11L) != 0) {
            if ((dirtyFlags & 10L) != 0) {
                int isCollect = 0;
                int is_normal = 0;
                boolean chose = false;
                boolean show = false;
                // With a null demand every value keeps its default: strings are null, chose and
                // show are false, and is_collect and is_normal are 0, which selects gy_member_off
                // and gy_start, hides iconImage and shows tagLayout.
                if (demand != null) {
                    isCollect = demand.is_collect();
                    is_normal = demand.is_normal();
                    praiseNum = demand.getPraise_num();
                    chose = demand.getChose();
                    title = demand.getTitle();
                    appName = demand.getApp_name();
                    collectNum = demand.getCollect_num();
                    show = demand.getShow();
                    appLogo = demand.getApp_logo();
                    cover = demand.getCover();
                    transmitNum = demand.getTransmit_num();
                    readNum = demand.getRead_num();
                    commentNum = demand.getComment_num();
                }
                if ((dirtyFlags & 10L) != 0) {
                    if (chose) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
                if ((dirtyFlags & 10L) != 0) {
                    if (show) {
                        dirtyFlags |= 512L | 2048L;
                    } else {
                        dirtyFlags |= 256L | 1024L;
                    }
                }

                // read demand.is_collect == 1
                boolean demandIsCollectStart = 1 == isCollect;
                // read demand.is_normal == 1
                boolean is_normal1 = 1 == is_normal;
                // The member drawable follows chose, while iconImage itself is shown only when
                // show is true.
                iconImageAndroidDrawableDrawable = chose
                        ? AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.gy_member_on)
                        : AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.gy_member_off);
                // read demand.show ? View.GONE : View.VISIBLE
                showViewGONEViewVISIBLE = show ? View.GONE : View.VISIBLE;
                // read demand.show ? View.VISIBLE : View.GONE
                showViewVISIBLEViewGONE = show ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 10L) != 0) {
                    if (demandIsCollectStart) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                if ((dirtyFlags & 10L) != 0) {
                    if (is_normal1) {
                        dirtyFlags |= 128L | 8192L;
                    } else {
                        dirtyFlags |= 64L | 4096L;
                    }
                }
                // The star turns blue only when is_collect is exactly 1; any other value,
                // including 0 for a null demand, gives gy_start.
                startIconAndroidDrawableDrawable = AppCompatResources.getDrawable(this.startIcon.getContext(),
                        demandIsCollectStart ? R.drawable.gy_start_blue : R.drawable.gy_start);
                // read demand.is_normal == 1 ? View.VISIBLE : View.GONE
                isNormalViewVISIBLEViewGONE = is_normal1 ? View.VISIBLE : View.GONE;
                // read demand.is_normal == 1 ? View.GONE : View.VISIBLE
                isNormalViewGONEViewVISIBLE = is_normal1 ? View.GONE : View.VISIBLE;
            }
            // is_over is read even when only the handler changed, because the status label depends
            // on both inputs; with a null demand it stays 0.
            if (demand != null) {
                is_over = demand.is_over();
            }
            // A null handler leaves the color at 0 and the text null, and both are still applied
            // to the status views below.
            if (handler != null) {
                handlerStatusColor = handler.statusColor(is_over);
                handlerStatusText = handler.statusText(is_over);
            }
        }
        // show switches iconImage against divider and actionLayout, and is_normal switches
        // normalTagLayout against tagLayout, so exactly one side of each pair is visible.
        if ((dirtyFlags & 10L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageAndroidDrawableDrawable);
            this.iconImage.setVisibility(showViewVISIBLEViewGONE);
            this.tagLayout.setVisibility(isNormalViewGONEViewVISIBLE);
            // appLogo feeds both appLogoImage and appIconImage, and appName feeds both appNameText
            // and appNameSmallText.
            ImageBindings.loadUrl(this.appLogoImage, appLogo, null);
            TextViewBindingAdapter.setText(this.appNameText, appName);
            TextViewBindingAdapter.setText(this.transmitNumText, transmitNum);
            TextViewBindingAdapter.setText(this.commentNumText, commentNum);
            TextViewBindingAdapter.setText(this.praiseNumText, praiseNum);
            this.normalTagLayout.setVisibility(isNormalViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.startIcon, startIconAndroidDrawableDrawable);
            TextViewBindingAdapter.setText(this.collectNumText, collectNum);
            this.divider.setVisibility(showViewGONEViewVISIBLE);
            this.actionLayout.setVisibility(showViewGONEViewVISIBLE);
            ImageBindings.loadUrl(this.coverImage, cover, null);
            TextViewBindingAdapter.setText(this.titleText, title);
            ImageBindings.loadUrl(this.appIconImage, appLogo, null);
            TextViewBindingAdapter.setText(this.appNameSmallText, appName);
            TextViewBindingAdapter.setText(this.readNumText, readNum);
        }
        // Listeners are attached only on a full rebind. The pairings are iconImage with id 1,
        // transmitLayout with id 2, switchLayout with id 3, praiseLayout with id 4, collectLayout
        // with id 5 and readLayout with id 6.
        if ((dirtyFlags & 8L) != 0) {
            this.iconImage.setOnClickListener(this.rootClickListener);
            this.transmitLayout.setOnClickListener(this.commentClickListener);
            this.switchLayout.setOnClickListener(this.switchClickListener);
            this.praiseLayout.setOnClickListener(this.praiseClickListener);
            this.collectLayout.setOnClickListener(this.collectClickListener);
            this.readLayout.setOnClickListener(this.readClickListener);
        }
        // Runs for handler, demand or full-rebind changes, since the color and text come from the
        // handler applied to the demand's is_over.
        if ((dirtyFlags & 11L) != 0) {
            RoundLayoutBindings.setLinearBackgroundTint(this.statusLayout, handlerStatusColor);
            TextViewBindingAdapter.setText(this.statusText, handlerStatusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 2 from setPosition, which no view
            // reads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 3 alone already selects every block in
            // executeBindings, so other pending bits add nothing.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are the same ids the matching setters pass to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (7 == variableId) {
            setDemand((com.vallavel.gaogao.model.DemandCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            setHandler((com.vallavel.gaogao.viewmodel.DemandPraiseVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDemand(@Nullable com.vallavel.gaogao.model.DemandCommtBean Demand) {
        // Bit 1 refreshes the bean-derived views and the status label on the next pass, but the
        // listeners are not reattached.
        this.demand = Demand;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 2 is in none of the masks in executeBindings, so a new position changes no view;
        // only handleItemClick uses it, reading it on each click.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.vallavel.gaogao.viewmodel.DemandPraiseVModel Handler) {
        // The handler is registered in observable slot 0 before it is stored, so its change
        // notifications reach onFieldChange; setting a new handler ends the watch on the previous
        // one.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    // sourceId is the id each click listener was created with in the constructor
    @Override
    public final void handleItemClick(int sourceId, View callbackArg_0) {
        // The fields are copied into locals at click time, so each click uses the demand, position
        // and handler current at that moment.
        DemandPraiseVModel handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        DemandCommtBean demand = this.demand;
        // demand != null
        boolean demandJavaLangObjectNull = false;
        Integer position = this.position;
        // demand.getId()
        String demandGetId = null;
        // demand.is_normal()
        int demandIs_normal = 0;
        // demand.getDemand_id()
        String demandGetDemand_id = null;
        // demand.is_collect()
        int demandIs_collect = 0;
        // demand.getSwitch_open()
        int demandGetSwitch_open = 0;
        // An id outside 1 to 6 matches no case and the click does nothing.
        switch (sourceId) {
            // Id 1 (iconImage) needs only a handler, and the position is passed as stored, so it
            // may be null.
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.updateIndex(position);
                }
                break;
            }
            // Id 2 (transmitLayout) passes the demand object itself, so share is called even when
            // the demand is null.
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.share(demand, position);
                }
                break;
            }
            // Id 3 (switchLayout) needs both handler and demand and passes the demand's is_normal,
            // demand id and switch state.
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                demandJavaLangObjectNull = (demand) != (null);
                if (handlerJavaLangObjectNull) {
                    if (demandJavaLangObjectNull) {
                        demandIs_normal = demand.is_normal();
                        demandGetDemand_id = demand.getDemand_id();
                        demandGetSwitch_open = demand.getSwitch_open();
                        handler.showCommentDialog(demandIs_normal, demandGetDemand_id, demandGetSwitch_open);
                    }
                }
                break;
            }
            // Ids 4 (praiseLayout) and 6 (readLayout) both pass the demand's getId() and the
            // position to cancelCollect.
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                demandJavaLangObjectNull = (demand) != (null);
                if (handlerJavaLangObjectNull) {
                    if (demandJavaLangObjectNull) {
                        demandGetId = demand.getId();
                        handler.cancelCollect(demandGetId, position);
                    }
                }
                break;
            }
            // Id 5 (collectLayout) passes is_normal, the demand id and the current is_collect
            // value together with the position.
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                demandJavaLangObjectNull = (demand) != (null);
                if (handlerJavaLangObjectNull) {
                    if (demandJavaLangObjectNull) {
                        demandIs_normal = demand.is_normal();
                        demandGetDemand_id = demand.getDemand_id();
                        demandIs_collect = demand.is_collect();
                        handler.collect(demandIs_normal, demandGetDemand_id, demandIs_collect, position);
                    }
                }
                break;
            }
            // This is the same call as id 4; with a null handler or a null demand the click is
            // dropped.
            case 6: {
                handlerJavaLangObjectNull = (handler) != (null);
                demandJavaLangObjectNull = (demand) != (null);
                if (handlerJavaLangObjectNull) {
                    if (demandJavaLangObjectNull) {
                        demandGetId = demand.getId();
                        handler.cancelCollect(demandGetId, position);
                    }
                }
                break;
            }
        }
    }
}
