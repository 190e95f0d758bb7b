/*
 * Binds one comment-list row to a MyCommentBean and forwards taps on the row to an
 * ImgCommentVModel. Setters store a variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads every bean field once, and pushes text,
 * images, colours and visibilities into the views. Four PositionClickListener instances route
 * clicks back through handleItemClick, which reads the current presenter, bean and position at the
 * moment of the tap. Bit 0x2 (bean) and bit 0x8 (full invalidate) drive the view updates; 0x8
 * alone attaches the click listeners.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.vmodel.ImgCommentVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * Implements PositionClickCallback so that one handleItemClick method can serve all four clickable
 * views, told apart by the integer each listener was built with.
 */
public class MyCommentBindingImpl extends MyCommentBinding implements PositionClickListener.PositionClickCallback {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; each id maps to its slot in the bindings
     * array, so slots 21 to 23 are filled by id lookup.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_read, 21);
        sViewsWithIds.put(R.id.expandTextView, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
    }
    // views
    private final QMUIRoundLinearLayout mRoot;
    private final TextView mTvTitle;
    private final QMUIRadiusImageView mIvAppLogo;
    private final TextView mTvAppName;
    private final TextView mTvReadNum;
    private final QMUIRoundLinearLayout mLlReadNum;
    private final QMUIRadiusImageView mIvAvatar;
    private final TextView mTvStatus;
    private final View mVDivider;
    private final LinearLayout mLlExtra;
    private final QMUIRadiusImageView mIvCover;
    private final QMUIRoundLinearLayout mLlAction;
    private final QMUIRoundLinearLayout mLlFooter;
    private final TextView mTvUserName;
    private final TextView mTvCreateTime;
    private final QMUIRoundLinearLayout mLlChoose;
    private final TextView mTvChoose;
    private final QMUIRadiusImageView mIvThumb;
    // listeners
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MyCommentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 24-slot array, indexes 0 to 23, covering both tagged views and the
        // three id-only views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    private MyCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable field to track, local field id 0,
        // which setPresenter registers.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[22]
                , (ImageView) bindings[1]
                , (QMUIRoundLinearLayout) bindings[8]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
        );
        // Clearing each tag after lookup drops the marker mapBindings used to find the view, so
        // the view's tag is free for other use.
        this.avatarImage.setTag(null);
        this.cardLayout.setTag(null);
        this.mRoot = (QMUIRoundLinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvTitle = (TextView) bindings[10];
        this.mTvTitle.setTag(null);
        this.mIvAppLogo = (QMUIRadiusImageView) bindings[11];
        this.mIvAppLogo.setTag(null);
        this.mTvAppName = (TextView) bindings[12];
        this.mTvAppName.setTag(null);
        this.mTvReadNum = (TextView) bindings[13];
        this.mTvReadNum.setTag(null);
        this.mLlReadNum = (QMUIRoundLinearLayout) bindings[14];
        this.mLlReadNum.setTag(null);
        this.mIvAvatar = (QMUIRadiusImageView) bindings[15];
        this.mIvAvatar.setTag(null);
        this.mTvStatus = (TextView) bindings[16];
        this.mTvStatus.setTag(null);
        this.mVDivider = (View) bindings[17];
        this.mVDivider.setTag(null);
        this.mLlExtra = (LinearLayout) bindings[18];
        this.mLlExtra.setTag(null);
        this.mIvCover = (QMUIRadiusImageView) bindings[2];
        this.mIvCover.setTag(null);
        this.mLlAction = (QMUIRoundLinearLayout) bindings[20];
        this.mLlAction.setTag(null);
        this.mLlFooter = (QMUIRoundLinearLayout) bindings[3];
        this.mLlFooter.setTag(null);
        this.mTvUserName = (TextView) bindings[4];
        this.mTvUserName.setTag(null);
        this.mTvCreateTime = (TextView) bindings[5];
        this.mTvCreateTime.setTag(null);
        this.mLlChoose = (QMUIRoundLinearLayout) bindings[6];
        this.mLlChoose.setTag(null);
        this.mTvChoose = (TextView) bindings[7];
        this.mTvChoose.setTag(null);
        this.mIvThumb = (QMUIRadiusImageView) bindings[9];
        this.mIvThumb.setTag(null);
        this.timeText.setTag(null);
        // Tags the root view with this binding so the binding can be recovered from the view
        // later.
        setRootTag(root);

        // listeners
        mClickListener1 = new PositionClickListener(this, 1);
        // Each listener's number is the sourceId handleItemClick switches on; the numbers must
        // stay in step with the cases there.
        mClickListener2 = new PositionClickListener(this, 2);
        mClickListener3 = new PositionClickListener(this, 3);
        mClickListener4 = new PositionClickListener(this, 4);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Field id 0 is the presenter registered in setPresenter; any other local id is not tracked
     * and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((ImgCommentVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0 sets the presenter bit and returns true; other field ids
     * are ignored. No view reads presenter data, so this bit never triggers a view update.
     */
    private boolean onChangePresenter(ImgCommentVModel Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter and returns false for any id this layout does not
     * declare. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setCommentModel((com.vallavel.gaogao.model.MyCommentBean) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.vmodel.ImgCommentVModel) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which is the bit that makes executeBindings rewrite every data-driven view.
     */
    @Override
    public void setCommentModel(MyCommentBean commentModel) {
        this.commentModel = commentModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which no branch of executeBindings tests, so changing the position does not
     * redraw the row. The new value is still used because the click handlers read this.position
     * when tapped.
     */
    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ImgCommentVModel Presenter) {
        // Registering under local id 0 before storing the field lets onFieldChange hear change
        // notifications from the new presenter; passing null clears the registration.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, which is enough because 0x8 is included in the 0xa
     * mask that guards the view updates and also guards the listener wiring.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the position or presenter bits that update no view, reports pending
     * work.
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
     * Runs on the thread that delivers the click. Copying fields into locals first keeps each
     * handler on one consistent set of values if a setter runs meanwhile.
     */
    @Override
    public final void handleItemClick(int sourceId , View view) {
        switch(sourceId) {
            // Tap on avatarImage. Needs only the presenter; position may be null and is passed
            // through unchanged.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.vallavel.gaogao.vmodel.ImgCommentVModel presenter = this.presenter;
                // position
                java.lang.Integer position = this.position;


                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.updateIndex(position);
                }
                break;
            }
            // Tap on mLlChoose. Needs both presenter and bean because the dialog is given the
            // bean's type flag, id, avatar, content, user name and read state. If either is null
            // the tap does nothing.
            case 2: {
                // localize variables for thread safety
                // commentModel
                com.vallavel.gaogao.model.MyCommentBean commentModel = this.commentModel;
                // position
                java.lang.Integer position = this.position;
                // presenter
                com.vallavel.gaogao.vmodel.ImgCommentVModel presenter = this.presenter;


                boolean commentModelJavaLangObjectNull = false;
                boolean presenterJavaLangObjectNull = false;

                commentModelJavaLangObjectNull = (commentModel) != (null);
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull && commentModelJavaLangObjectNull) {
                    presenter.showPressSendDialog(commentModel.is_normal(), commentModel.getId(), commentModel.getHeadimg(), commentModel.getContent(), commentModel.getUser_name(), commentModel.is_read(), position);
                }
                break;
            }
            // Tap on timeText. Passes the current is_read value so the presenter can toggle it;
            // the label shown there comes from that same value.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.vallavel.gaogao.vmodel.ImgCommentVModel presenter = this.presenter;
                // commentModel
                com.vallavel.gaogao.model.MyCommentBean commentModel = this.commentModel;
                // position
                java.lang.Integer position = this.position;


                boolean presenterJavaLangObjectNull = false;
                boolean commentModelJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                commentModelJavaLangObjectNull = (commentModel) != (null);
                if (presenterJavaLangObjectNull && commentModelJavaLangObjectNull) {
                    presenter.toUnread(commentModel.getId(), commentModel.is_read(), position);
                }
                break;
            }
            // Tap on mLlAction. Deletes by bean id and row position, and does nothing while
            // presenter or bean is null.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.vallavel.gaogao.vmodel.ImgCommentVModel presenter = this.presenter;
                // commentModel
                com.vallavel.gaogao.model.MyCommentBean commentModel = this.commentModel;
                // position
                java.lang.Integer position = this.position;


                boolean presenterJavaLangObjectNull = false;
                boolean commentModelJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                commentModelJavaLangObjectNull = (commentModel) != (null);
                if (presenterJavaLangObjectNull && commentModelJavaLangObjectNull) {
                    presenter.toDelete(commentModel.getId(), position);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during binding sets fresh
        // bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // commentModel
        com.vallavel.gaogao.model.MyCommentBean commentModel = this.commentModel;
        // commentModel.is_normal
        int commentModelIsNormal = 0;
        // commentModel.app_name
        String commentModelAppName = null;
        // commentModel.user_name
        String commentModelUserName = null;
        // commentModel.cover
        String commentModelCover = null;
        // commentModel.read_num
        String commentModelReadNum = null;
        // commentModel.create_at
        String commentModelCreateAt = null;
        // commentModel.series_title
        String commentModelSeriesTitle = null;
        // commentModel.chose
        boolean commentModelChose = false;
        // commentModel.title
        String commentModelTitle = null;
        // commentModel.show
        boolean commentModelShow1 = false;
        // commentModel.app_logo
        String commentModelAppLogo = null;
        // commentModel.headimg
        String commentModelHeadimg = null;
        // commentModel.is_read
        int commentModelIsRead = 0;
        // commentModel.is_normal == 1
        boolean isNormal = false;
        // commentModel.is_read == 1
        boolean isReadInt1 = false;
        // commentModel.is_read == 0
        boolean isRead = false;
        // (commentModel.series_title) + (":")
        java.lang.String seriesTitleText = null;
        // seriesTitleText + commentModel.title
        java.lang.String titleText = null;
        // commentModel.chose ? gy_member_on : gy_member_off
        Drawable choseDrawable = null;
        // commentModel.show ? GONE : VISIBLE
        int selectedVisibility = 0;
        // commentModel.show ? VISIBLE : GONE
        int linkVisibility = 0;
        // isNormal ? VISIBLE : GONE
        int normalVisibility = 0;
        // isNormal ? GONE : VISIBLE
        int readNumVisibility = 0;
        // isNormal ? fan_on : logy_off
        int chooseTextColor = 0;
        // Tint applied to mLlChoose; it uses the same colour pair as chooseTextColor but is
        // resolved against mLlChoose's context.
        int chooseBackgroundColor = 0;
        // isReadInt1 ? "标为未读" : "标为已读"
        java.lang.String isReadString = null;
        // isRead ? VISIBLE : INVISIBLE
        int timeVisibilityCommentModelIsReadInt1 = 0;

        // 0xa is bean-changed (0x2) or full invalidate (0x8). A change to only position or
        // presenter skips all of this.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null bean every local keeps its default: strings null, flags false, ints 0.
            // The views are then still written with those defaults rather than left untouched.
            if (commentModel != null) {
                commentModelIsNormal = commentModel.is_normal();
                commentModelAppName = commentModel.getApp_name();
                commentModelUserName = commentModel.getUser_name();
                commentModelCover = commentModel.getCover();
                commentModelReadNum = commentModel.getRead_num();
                commentModelCreateAt = commentModel.getCreate_at();
                commentModelSeriesTitle = commentModel.getSeries_title();
                commentModelChose = commentModel.getChose();
                commentModelTitle = commentModel.getTitle();
                commentModelShow1 = commentModel.getShow();
                commentModelAppLogo = commentModel.getApp_logo();
                commentModelHeadimg = commentModel.getHeadimg();
                commentModelIsRead = commentModel.is_read();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(commentModelChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(commentModelShow1) {
                        dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                }
            }

            isNormal = commentModelIsNormal == 1;
            // Plain string concatenation, so a null series title or title prints as "null"; with
            // no bean the title reads "null:null". Series "A" and title "B" give "A:B".
            seriesTitleText = (commentModelSeriesTitle) + (":");
            // The drawable is loaded with avatarImage's context and becomes that view's
            // background, picking one of two resources from the chose flag.
            choseDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), (commentModelChose) ? (R.drawable.gy_member_on) : (R.drawable.gy_member_off));
            // 8 is View.GONE and 0 is View.VISIBLE, so show=true hides mVDivider and mLlExtra and
            // shows avatarImage. show=false does the reverse.
            selectedVisibility = ((commentModelShow1) ? (8) : (0));
            linkVisibility = ((commentModelShow1) ? (0) : (8));
            // The two read tests are exclusive but not exhaustive: is_read 1 gives isReadInt1, 0
            // gives isRead, and any other value leaves both false.
            isReadInt1 = commentModelIsRead == 1;
            isRead = commentModelIsRead == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(isNormal) {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isReadInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isRead) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // is_normal == 1 shows cardLayout (0) and hides mLlReadNum (8). Any other value,
            // including 0 from a null bean, does the opposite.
            normalVisibility = ((isNormal) ? (0) : (8));
            readNumVisibility = ((isNormal) ? (8) : (0));
            // Colours are resolved through each target view's resources, so they follow that
            // view's theme and configuration.
            chooseTextColor = ((isNormal) ? (ViewDataBinding.getColorFromResource(this.mTvChoose, R.color.fan_on)) : (ViewDataBinding.getColorFromResource(this.mTvChoose, R.color.logy_off)));
            chooseBackgroundColor = ((isNormal) ? (ViewDataBinding.getColorFromResource(this.mLlChoose, R.color.fan_on)) : (ViewDataBinding.getColorFromResource(this.mLlChoose, R.color.logy_off)));
            titleText = (seriesTitleText) + (commentModelTitle);
            // The label on timeText has two fixed texts: the first when is_read is 1, the second
            // for every other value.
            isReadString = ((isReadInt1) ? ("标为未读") : ("标为已读"));
            // 4 is View.INVISIBLE, so the footer keeps its space when hidden. is_read 0 shows it;
            // is_read 1, or any other value, hides it.
            timeVisibilityCommentModelIsReadInt1 = ((isRead) ? (0) : (4));
        }
        // Views are written only after every value is computed, so a pass never leaves the row
        // half updated from two different beans.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.avatarImage, choseDrawable);
            this.avatarImage.setVisibility(linkVisibility);
            this.cardLayout.setVisibility(normalVisibility);
            TextViewBindingAdapter.setText(this.mTvTitle, titleText);
            // mIvAppLogo and mIvAvatar both load app_logo, and mTvStatus shows app_name like
            // mTvAppName. mIvCover loads headimg and mIvThumb loads cover.
            ImageBindings.loadUrl(this.mIvAppLogo, commentModelAppLogo, null);
            TextViewBindingAdapter.setText(this.mTvAppName, commentModelAppName);
            TextViewBindingAdapter.setText(this.mTvReadNum, commentModelReadNum);
            this.mLlReadNum.setVisibility(readNumVisibility);
            ImageBindings.loadUrl(this.mIvAvatar, commentModelAppLogo, null);
            TextViewBindingAdapter.setText(this.mTvStatus, commentModelAppName);
            this.mVDivider.setVisibility(selectedVisibility);
            this.mLlExtra.setVisibility(selectedVisibility);
            ImageBindings.loadUrl(this.mIvCover, commentModelHeadimg, null);
            this.mLlFooter.setVisibility(timeVisibilityCommentModelIsReadInt1);
            TextViewBindingAdapter.setText(this.mTvUserName, commentModelUserName);
            TextViewBindingAdapter.setText(this.mTvCreateTime, commentModelCreateAt);
            RoundLayoutBindings.setLinearBackgroundTint(this.mLlChoose, chooseBackgroundColor);
            this.mTvChoose.setTextColor(chooseTextColor);
            ImageBindings.loadUrl(this.mIvThumb, commentModelCover, null);
            TextViewBindingAdapter.setText(this.timeText, isReadString);
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidate. Bean updates alone leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(mClickListener1);
            this.mLlAction.setOnClickListener(mClickListener4);
            this.mLlChoose.setOnClickListener(mClickListener2);
            this.timeText.setOnClickListener(mClickListener3);
        }
    }
}
