/*
 * Binds one praise record to a list row and turns taps on that row into presenter calls. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits. When the record bit or the full-refresh bit
 * is set, it recomputes every text, image and visibility from the record in one pass. Two
 * PositionClickListener objects carry indexes 1 and 2 back into handleItemClick, which reads the
 * current presenter, position and record at tap time and does nothing while the presenter is null.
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
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Acts as the PositionClickCallback for its own two listeners, so taps on avatarImage and on
 * layoutClick arrive in handleItemClick of this same instance.
 */
public class ItemLikeMeansPraiseBindingImpl extends ItemLikeMeansPraiseBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvReadNum;
    @NonNull
    private final android.widget.LinearLayout llReadNum;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView ivAppLogo;
    @NonNull
    private final android.widget.TextView tvAppName;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout llBottom;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layoutClick;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView ivHead;
    @NonNull
    private final android.widget.TextView tvUserName;
    @NonNull
    private final android.widget.TextView tvCreateAt;
    @NonNull
    private final com.vallavel.gaogao.view.ExpandableTextView expandableContent;
    @NonNull
    private final android.widget.LinearLayout llStatus;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView ivLogoSecond;
    @NonNull
    private final android.widget.TextView tvAppNameSecond;
    // listeners
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener2;

    /**
     * Lets mapBindings walk the view tree under root and collect 19 views, slots 0 to 18, by their
     * layout tags or by sViewsWithIds.
     */
    public ItemLikeMeansPraiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemLikeMeansPraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields; that one field is the presenter,
        // registered at id 0 in setPresenter.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            );
        // Each setTag(null) clears the tag mapBindings used to locate that view, leaving the
        // view's tag free once the slot is taken.
        this.avatarImage.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReadNum = (TextView) bindings[10];
        this.tvReadNum.setTag(null);
        this.llReadNum = (LinearLayout) bindings[11];
        this.llReadNum.setTag(null);
        this.ivAppLogo = (QMUIRadiusImageView) bindings[12];
        this.ivAppLogo.setTag(null);
        this.tvAppName = (TextView) bindings[13];
        this.tvAppName.setTag(null);
        this.divider = (View) bindings[14];
        this.divider.setTag(null);
        this.llBottom = (LinearLayout) bindings[15];
        this.llBottom.setTag(null);
        this.layoutClick = (QMUIRoundLinearLayout) bindings[16];
        this.layoutClick.setTag(null);
        this.ivHead = (QMUIRadiusImageView) bindings[2];
        this.ivHead.setTag(null);
        this.tvUserName = (TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvCreateAt = (TextView) bindings[4];
        this.tvCreateAt.setTag(null);
        this.expandableContent = (ExpandableTextView) bindings[5];
        this.expandableContent.setTag(null);
        this.llStatus = (LinearLayout) bindings[6];
        this.llStatus.setTag(null);
        this.tvTitle = (TextView) bindings[7];
        this.tvTitle.setTag(null);
        this.ivLogoSecond = (QMUIRadiusImageView) bindings[8];
        this.ivLogoSecond.setTag(null);
        this.tvAppNameSecond = (TextView) bindings[9];
        this.tvAppNameSecond.setTag(null);
        // Stores this binding on root so it can be looked up again from the row view.
        setRootTag(root);
        // The integer given here is the index handleItemClick receives: 1 for the listener that
        // executeBindings puts on avatarImage, 2 for the one on layoutClick.
        mClickListener1 = new PositionClickListener(this, 1);
        mClickListener2 = new PositionClickListener(this, 2);
        // Schedules the first binding pass, which attaches both listeners and fills the views from
        // whatever record is set by then.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 alone rather than ORing it in. That bit falls inside both
     * masks tested in executeBindings, so the next pass rewrites every data view and reattaches
     * both listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit set by a setter, onFieldChange or invalidateAll has not yet been
     * taken by executeBindings.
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
     * Dispatches a variable id to its typed setter; ids 7, 16 and 24 match the ids each setter
     * passes to notifyPropertyChanged. Any other id returns false and changes nothing, while a
     * value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setMyPraise((com.vallavel.gaogao.model.MyPraiseBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.MeansLikePraisePinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPraise(@Nullable com.vallavel.gaogao.model.MyPraiseBean _myPraise) {
        // Bit 0x2 makes the next executeBindings pass rewrite every text, image and visibility
        // from this record. notifyPropertyChanged(7) then informs callbacks registered on this
        // binding.
        this.myPraise = _myPraise;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer _position) {
        // executeBindings never tests 0x4, so a new position redraws nothing. Click handlers read
        // position when the click happens.
        this.position = _position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.MeansLikePraisePinViewModel _presenter) {
        // Moves the observer for local field 0 onto the new presenter before storing it, so
        // onFieldChange hears that presenter's changes and no longer the previous one's.
        updateRegistration(0, _presenter);
        this.presenter = _presenter;
        synchronized(this) {
            // Bit 0x1 lies outside the 0xa and 0x8 masks in executeBindings, so a new presenter
            // redraws nothing; handleItemClick reads the field when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Only local field 0, the presenter, is observed; returning true tells the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.vallavel.gaogao.viewmodel.MeansLikePraisePinViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when the whole presenter is reported changed; a change to one of its
     * properties returns false, so no rebind is scheduled.
     */
    private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.MeansLikePraisePinViewModel Presenter, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Index 1 comes from the avatarImage listener and index 2 from the layoutClick listener; any
     * other index falls through and does nothing.
     */
    @Override
    public final void handleItemClick(int index, @NonNull View v) {
        switch (index) {
                case 1: {
                        // localize variables for thread safety
                        // presenter
                        com.vallavel.gaogao.viewmodel.MeansLikePraisePinViewModel presenter = this.presenter;
                        // position
                        java.lang.Integer position = this.position;
                        // presenter != null
                        boolean presenterJavaLangObjectNull = false;



                        presenterJavaLangObjectNull = (presenter) != (null);
                        if (presenterJavaLangObjectNull) {



                                // position is passed as read, possibly null, because only the
                                // presenter is tested before the call.
                                presenter.updatePosition(position);
                        }
                        break;
                }
                case 2: {
                        // localize variables for thread safety
                        // presenter
                        com.vallavel.gaogao.viewmodel.MeansLikePraisePinViewModel presenter = this.presenter;
                        // presenter != null
                        boolean presenterJavaLangObjectNull = false;
                        // myPraise
                        com.vallavel.gaogao.model.MyPraiseBean myPraise = this.myPraise;
                        // position
                        java.lang.Integer position = this.position;
                        // myPraise != null
                        boolean myPraiseJavaLangObjectNull = false;



                        presenterJavaLangObjectNull = (presenter) != (null);
                        myPraiseJavaLangObjectNull = (myPraise) != (null);
                        // Both presenter and record must be non-null; the record supplies the id,
                        // and position is passed as read, possibly null.
                        if (presenterJavaLangObjectNull && myPraiseJavaLangObjectNull) {



                                presenter.deleteItem(myPraise.getId(), position);
                        }
                        break;
                }
        }
    }
    @Override
    protected void executeBindings() {
        // Taking and clearing the bits inside one lock means a setter running during this pass
        // leaves fresh bits that cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPraiseBean myPraise = this.myPraise;
        // 0xa is 0x2 | 0x8, meaning the record changed or everything was invalidated. Example:
        // after invalidateAll only 0x8 is set, and 0x8 & 0xa = 0x8, so the record is read.
        long myPraiseDirty = dirtyFlags & 0xaL;
        java.lang.String appName;
        int hiddenWhenShown;
        int visibleWhenShown;
        java.lang.String userName;
        int hiddenWhenNormal;
        java.lang.String titleText;
        java.lang.String contentText;
        java.lang.String readNum;
        java.lang.String createAt;
        java.lang.String headImg;
        Drawable choseDrawable;
        java.lang.String appLogo;
        int visibleWhenNormal;
        if (myPraiseDirty != 0) {
            java.lang.String selfName;
            int isNormal;
            boolean chose;
            java.lang.String title;
            boolean show;
            java.lang.String seriesTitle;
            java.lang.String content;
            // With a null record every value falls back to null, 0 or false, and the views are
            // still rewritten with those values rather than left as they were.
            if (myPraise != null) {
                selfName = myPraise.getSelf_name();
                isNormal = myPraise.is_normal();
                chose = myPraise.getChose();
                title = myPraise.getTitle();
                appName = myPraise.getApp_name();
                show = myPraise.getShow();
                appLogo = myPraise.getApp_logo();
                userName = myPraise.getUser_name();
                readNum = myPraise.getRead_num();
                createAt = myPraise.getCreate_at();
                headImg = myPraise.getHeadimg();
                content = myPraise.getContent();
                seriesTitle = myPraise.getSeries_title();
            } else {
                seriesTitle = null;
                content = null;
                selfName = null;
                isNormal = 0;
                chose = false;
                title = null;
                appName = null;
                show = false;
                appLogo = null;
                userName = null;
                readNum = null;
                createAt = null;
                headImg = null;
            }
            // The bits added here and below only mark which branch each condition took. They stay
            // in the local copy, and nothing later in this method tests them, so they change no
            // output.
            if (myPraiseDirty != 0) {
                dirtyFlags |= chose ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (show) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            // StringBuilder.append writes a null selfName as "null". Example: selfName "x" with
            // content "hi" gives "@x", then "@x" plus the separator, then that plus "hi". A null
            // record gives "@null", the separator, then "null".
            java.lang.String selfNameText = new StringBuilder().append("@").append(selfName).toString();
            // Only an is_normal value of exactly 1 counts as normal; 0, 2 or any other value takes
            // the other branch.
            boolean normal = isNormal == 1;
            // The badge drawable is chosen by chose and loaded through the avatar's own context,
            // so resources resolve against that view's theme; a null record gets the off drawable.
            choseDrawable = AppCompatResources.getDrawable(this.avatarImage.getContext(),
                    chose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // show flips two groups in opposite directions. When true, the avatar badge is visible
            // while the divider and bottom bar are gone; when false, the reverse.
            hiddenWhenShown = show ? View.GONE : View.VISIBLE;
            visibleWhenShown = show ? View.VISIBLE : View.GONE;
            // String concatenation turns a null seriesTitle or title into "null". For example "S"
            // and "T" give "S:T", while a null record gives "null:null".
            java.lang.String seriesTitleText = seriesTitle + ":";
            if ((dirtyFlags & 0xaL) != 0) {
                if (normal) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }
            java.lang.String selfNamePrefix = selfNameText + "\uff1a";
            // When normal, the status row shows and the read-count row hides; otherwise the
            // read-count row shows and the status row hides.
            visibleWhenNormal = normal ? View.VISIBLE : View.GONE;
            hiddenWhenNormal = normal ? View.GONE : View.VISIBLE;
            titleText = seriesTitleText + title;
            contentText = selfNamePrefix + content;
        } else {
            // These placeholders only satisfy definite assignment. The view block below runs under
            // the same 0xa test, so they are never applied.
            readNum = null;
            headImg = null;
            visibleWhenShown = 0;
            hiddenWhenNormal = 0;
            appLogo = null;
            choseDrawable = null;
            hiddenWhenShown = 0;
            userName = null;
            appName = null;
            titleText = null;
            visibleWhenNormal = 0;
            contentText = null;
            createAt = null;
        }
        // All data views are written together under one mask, so a change to any record field
        // rewrites every text and reloads every image. The app logo URL and the app name each feed
        // two views.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, choseDrawable);
            this.avatarImage.setVisibility(visibleWhenShown);
            TextViewBindingAdapter.setText(this.tvReadNum, readNum);
            this.llReadNum.setVisibility(hiddenWhenNormal);
            ImageBindings.loadUrl(this.ivAppLogo, appLogo, null);
            TextViewBindingAdapter.setText(this.tvAppName, appName);
            this.divider.setVisibility(hiddenWhenShown);
            this.llBottom.setVisibility(hiddenWhenShown);
            ImageBindings.loadUrl(this.ivHead, headImg, null);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            TextViewBindingAdapter.setText(this.tvCreateAt, createAt);
            TextViewBindingAdapter.setText(this.expandableContent, contentText);
            this.llStatus.setVisibility(visibleWhenNormal);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            ImageBindings.loadUrl(this.ivLogoSecond, appLogo, null);
            TextViewBindingAdapter.setText(this.tvAppNameSecond, appName);
        }
        // Listeners are attached only on a pass that carries 0x8, that is after invalidateAll; the
        // same two listener objects are reused each time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(mClickListener1);
            this.layoutClick.setOnClickListener(mClickListener2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): myPraise
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flag 4 (0x10L): myPraise.chose == false
        flag 5 (0x20L): myPraise.chose == true
        flag 6 (0x40L): myPraise.is_normal != 1
        flag 7 (0x80L): myPraise.is_normal == 1
        flag 8 (0x100L): myPraise.show == false
        flag 9 (0x200L): myPraise.show == true
        flag 10 (0x400L): myPraise.show == false
        flag 11 (0x800L): myPraise.show == true
        flag 12 (0x1000L): myPraise.is_normal != 1
        flag 13 (0x2000L): myPraise.is_normal == 1
    flag mapping end*/
}
