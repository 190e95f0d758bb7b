/*
 * Fills one comment row from a MyCommentBean and sends its two clicks to the presenter. Each
 * setter stores a variable, sets its dirty bit and requests a rebind; executeBindings later takes
 * and clears the bits under the lock and writes to views only when the bean bit or the
 * full-refresh bit is set. Presenter and position never change a view; handleItemClick reads them
 * at click time, so a click always uses the latest values, even before a rebind. The constructor
 * maps the views and builds both listeners before it calls invalidateAll, so the first pass can
 * attach them.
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
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Binds one MyCommentBean row: texts, images and visibilities come from the bean, and avatarImage and
 * layoutClick are routed to handleItemClick. The dirty bits are 0x1 presenter, 0x2 bean, 0x4
 * position and 0x8 full refresh.
 */
public class ItemMeansPressBindingImpl extends ItemMeansPressBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id and no binding expression go into slots 16 to 18 of the
        // bindings array, after the tagged views in slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 16);
        sViewsWithIds.put(R.id.expandTextView, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layoutRoot;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout llReadNum;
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
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout llStatus;
    @NonNull
    private final android.widget.TextView tvContent;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView ivLogoSecond;
    @NonNull
    private final android.widget.TextView tvAppNameSecond;
    @NonNull
    private final android.widget.TextView tvReadNum;
    // listeners
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener2;

    public ItemMeansPressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 19: 16 tagged slots plus the three id-only views. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemMeansPressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only the presenter uses it, through
        // updateRegistration(0, ...). Slots 17, 1, 16 and 18 become the public fields of the base
        // class.
        super(bindingComponent, root, 1
            , (ExpandableTextView) bindings[17]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[18]
            );
        // The tag of each mapped tagged view is cleared once mapping is done. avatarImage is slot
        // 1 and lives in the base field, not in a private one.
        this.avatarImage.setTag(null);
        this.layoutRoot = (QMUIRoundLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.llReadNum = (QMUIRoundLinearLayout) bindings[10];
        this.llReadNum.setTag(null);
        this.ivAppLogo = (QMUIRadiusImageView) bindings[11];
        this.ivAppLogo.setTag(null);
        this.tvAppName = (TextView) bindings[12];
        this.tvAppName.setTag(null);
        this.divider = (View) bindings[13];
        this.divider.setTag(null);
        this.llBottom = (LinearLayout) bindings[14];
        this.llBottom.setTag(null);
        this.layoutClick = (QMUIRoundLinearLayout) bindings[15];
        this.layoutClick.setTag(null);
        this.ivHead = (QMUIRadiusImageView) bindings[2];
        this.ivHead.setTag(null);
        this.tvUserName = (TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvCreateAt = (TextView) bindings[4];
        this.tvCreateAt.setTag(null);
        this.llStatus = (QMUIRoundLinearLayout) bindings[5];
        this.llStatus.setTag(null);
        this.tvContent = (TextView) bindings[6];
        this.tvContent.setTag(null);
        this.ivLogoSecond = (QMUIRadiusImageView) bindings[7];
        this.ivLogoSecond.setTag(null);
        this.tvAppNameSecond = (TextView) bindings[8];
        this.tvAppNameSecond.setTag(null);
        this.tvReadNum = (TextView) bindings[9];
        this.tvReadNum.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // The numbers 1 and 2 return as the index of handleItemClick. Listener 1 goes on avatarImage
        // and listener 2 on layoutClick. The order of creation does not matter.
        mClickListener2 = new PositionClickListener(this, 2);
        // Both fields are final and are set here once, before invalidateAll, so that the first
        // pass can attach them.
        mClickListener1 = new PositionClickListener(this, 1);
        // Replaces the initial all-ones flags with the full-refresh bit. The first pass then
        // attaches both listeners and binds the bean fields, using null-safe defaults if no bean
        // has been set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending presenter and position bits are
                // dropped. That is harmless because executeBindings never acts on them, and 0x8
                // falls inside the 0xa mask, so the bean views rebind as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings zeroes the flags at the start of its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves all state as it was.
        if (7 == variableId) {
            setMyComment((com.vallavel.gaogao.model.MyCommentBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.MyCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyComment(@Nullable com.vallavel.gaogao.model.MyCommentBean _myComment) {
        // The field is written before the bit is set, so the pass that the bit triggers sees the
        // new bean. Example: with 0x8 left from the constructor this makes 0xa, and one pass does
        // both the listeners and the views.
        this.myComment = _myComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer _position) {
        // Only bit 0x4 is marked, and no binding reads it. Setting position alone causes a pass
        // that changes no view; the new value is picked up at the next click.
        this.position = _position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.MyCommentViewModel _presenter) {
        // Moves observation slot 0 onto the new presenter, so that its change events arrive
        // through onFieldChange.
        updateRegistration(0, _presenter);
        this.presenter = _presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.vallavel.gaogao.viewmodel.MyCommentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the base class to schedule a rebind. A change to a single presenter
     * property returns false, because no view depends on one.
     */
    private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.MyCommentViewModel Presenter, int fieldId) {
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

    @Override
    public final void handleItemClick(int index, @NonNull View v) {
        switch (index) {
                case 1: {
                        // localize variables for thread safety
                        // presenter
                        com.vallavel.gaogao.viewmodel.MyCommentViewModel presenter = this.presenter;
                        // position
                        java.lang.Integer position = this.position;
                        // presenter != null
                        boolean presenterJavaLangObjectNull = false;



                        presenterJavaLangObjectNull = (presenter) != (null);
                        if (presenterJavaLangObjectNull) {



                                // position may be null and is passed on unchanged.
                                presenter.notifyDeleted(position);
                        }
                        break;
                }
                case 2: {
                        // localize variables for thread safety
                        // presenter
                        com.vallavel.gaogao.viewmodel.MyCommentViewModel presenter = this.presenter;
                        // presenter != null
                        boolean presenterJavaLangObjectNull = false;
                        // myComment
                        com.vallavel.gaogao.model.MyCommentBean myComment = this.myComment;
                        // position
                        java.lang.Integer position = this.position;
                        // myComment != null
                        boolean myCommentJavaLangObjectNull = false;



                        presenterJavaLangObjectNull = (presenter) != (null);
                        myCommentJavaLangObjectNull = (myComment) != (null);
                        // The bean must be present because its id is read. If either value is
                        // missing, the click does nothing.
                        if (presenterJavaLangObjectNull && myCommentJavaLangObjectNull) {



                                presenter.deleteComment(myComment.getId(), position);
                        }
                        break;
                }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a setter running during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCommentBean myComment = this.myComment;
        // 0xa is the bean bit 0x2 plus the full-refresh bit 0x8; the presenter bit 0x1 and the
        // position bit 0x4 lie outside it. Example: flags of 0x5 give 0, so every view is left as
        // it is.
        long myCommentDirty = dirtyFlags & 0xaL;
        java.lang.String appName;
        java.lang.String titleText;
        int visibleWhenNormal;
        Drawable choseDrawable;
        int visibleWhenShown;
        java.lang.String appLogo;
        java.lang.String userName;
        java.lang.String readNum;
        java.lang.String createAt;
        java.lang.String headImg;
        int hiddenWhenShown;
        int hiddenWhenNormal;
        if (myCommentDirty != 0) {
            int isNormal;
            boolean chose;
            java.lang.String title;
            boolean show;
            java.lang.String seriesTitle;
            // With no bean, the strings become null and the flags false. is_normal 0 counts as not
            // normal, so llReadNum shows, llStatus is gone, avatarImage is gone, and the divider
            // and bottom bar show.
            if (myComment != null) {
                isNormal = myComment.is_normal();
                chose = myComment.getChose();
                title = myComment.getTitle();
                appName = myComment.getApp_name();
                show = myComment.getShow();
                appLogo = myComment.getApp_logo();
                userName = myComment.getUser_name();
                readNum = myComment.getRead_num();
                createAt = myComment.getCreate_at();
                headImg = myComment.getHeadimg();
                seriesTitle = myComment.getSeries_title();
            } else {
                seriesTitle = null;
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
            if (myCommentDirty != 0) {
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
            // Only exactly 1 is normal; 0, 2 or any other value takes the not-normal branch.
            boolean normal = isNormal == 1;
            // The drawable is loaded with the context of avatarImage, the view that shows it. It
            // is always one of the two resources, even when there is no bean.
            choseDrawable = AppCompatResources.getDrawable(this.avatarImage.getContext(),
                    chose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // show reveals avatarImage and hides the divider and bottom bar. Each pair is always
            // opposite.
            hiddenWhenShown = show ? View.GONE : View.VISIBLE;
            // avatarImage uses this value, while the divider and llBottom use the opposite one.
            visibleWhenShown = show ? View.VISIBLE : View.GONE;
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
            // llStatus gets this value and llReadNum the opposite one, so exactly one of the two
            // is visible.
            visibleWhenNormal = normal ? View.VISIBLE : View.GONE;
            hiddenWhenNormal = normal ? View.GONE : View.VISIBLE;
            // The parts are joined with no space: series title "A" and title "B" give "A:B".
            titleText = seriesTitleText + title;
        } else {
            // These defaults only satisfy definite assignment. The writes below are guarded by the
            // same 0xa test that failed here, so the defaults never reach a view.
            titleText = null;
            hiddenWhenNormal = 0;
            visibleWhenShown = 0;
            hiddenWhenShown = 0;
            visibleWhenNormal = 0;
            choseDrawable = null;
            appName = null;
            appLogo = null;
            userName = null;
            readNum = null;
            createAt = null;
            headImg = null;
        }
        // Listeners are attached only on a full refresh, because they are final and never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(mClickListener1);
            this.layoutClick.setOnClickListener(mClickListener2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // ivAppLogo and ivLogoSecond both load appLogo, and tvAppName and tvAppNameSecond both
            // show appName, so each pair always matches.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, choseDrawable);
            this.avatarImage.setVisibility(visibleWhenShown);
            this.llReadNum.setVisibility(hiddenWhenNormal);
            ImageBindings.loadUrl(this.ivAppLogo, appLogo, null);
            TextViewBindingAdapter.setText(this.tvAppName, appName);
            // The divider and the bottom bar share one value: both hide when show is true.
            this.divider.setVisibility(hiddenWhenShown);
            this.llBottom.setVisibility(hiddenWhenShown);
            ImageBindings.loadUrl(this.ivHead, headImg, null);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            TextViewBindingAdapter.setText(this.tvCreateAt, createAt);
            this.llStatus.setVisibility(visibleWhenNormal);
            TextViewBindingAdapter.setText(this.tvContent, titleText);
            ImageBindings.loadUrl(this.ivLogoSecond, appLogo, null);
            TextViewBindingAdapter.setText(this.tvAppNameSecond, appName);
            TextViewBindingAdapter.setText(this.tvReadNum, readNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): myComment
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flag 4 (0x10L): myComment.chose == false
        flag 5 (0x20L): myComment.chose == true
        flag 6 (0x40L): myComment.is_normal != 1
        flag 7 (0x80L): myComment.is_normal == 1
        flag 8 (0x100L): myComment.show == false
        flag 9 (0x200L): myComment.show == true
        flag 10 (0x400L): myComment.show == false
        flag 11 (0x800L): myComment.show == true
        flag 12 (0x1000L): myComment.is_normal != 1
        flag 13 (0x2000L): myComment.is_normal == 1
    flag mapping end*/
}
