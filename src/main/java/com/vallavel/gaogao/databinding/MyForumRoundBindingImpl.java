/*
 * Turns a MyForumBean into the text, colours and visibilities of a rounded row and forwards taps
 * to a ForumPostViewModel. Each setter records its value, raises a bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, derives every display value from
 * the entry, and writes those values to the views. Only an entry change or a full invalidate
 * touches the views; the presenter and position are consulted only inside handleItemClick.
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
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.ForumPostViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * Binds one forum entry to its row views and sends two click targets back to the presenter. The
 * dirty bits are 0x1 presenter, 0x2 myForum, 0x4 position, and 0x8 for a full rebind requested by
 * invalidateAll.
 */
public class MyForumRoundBindingImpl extends MyForumRoundBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll is the only view that has an id but no expression, and it is stored at slot 14 of the
        // 15-slot bindings array.
        sViewsWithIds.put(R.id.ll, 14);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final LinearLayout llReply;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final LinearLayout llShow;
    @NonNull
    private final QMUIRoundLinearLayout mLikeLayout;
    @NonNull
    private final QMUIRadiusImageView imgHead;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvCreateAt;
    @NonNull
    private final TextView tvBrowse;
    @NonNull
    private final LinearLayout llTag;
    @NonNull
    private final TextView tvReply;
    // listeners
    @NonNull
    private final View.OnClickListener mClickListener;
    /**
     * mClickListener (flag 1) goes on the image and this listener (flag 2) goes on mLikeLayout;
     * the flag selects the branch in handleItemClick.
     */
    @NonNull
    private final View.OnClickListener mLikeListener;

    public MyForumRoundBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array (indices 0 to 14) from the layout tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MyForumRoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observable fields, which is the presenter at local id 0. Slots 1, 14, 5
        // and 8 go to views held by the base class, of which image, roundLayout and text are used
        // here.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[14]
                , (QMUIRoundLinearLayout) bindings[5]
                , (TextView) bindings[8]
        );
        // Each tag is cleared once mapBindings has used it to locate its view.
        this.image.setTag(null);
        this.roundLayout.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llReply = (LinearLayout) bindings[10];
        this.llReply.setTag(null);
        this.viewDivider = (View) bindings[11];
        this.viewDivider.setTag(null);
        this.llShow = (LinearLayout) bindings[12];
        this.llShow.setTag(null);
        this.mLikeLayout = (QMUIRoundLinearLayout) bindings[13];
        this.mLikeLayout.setTag(null);
        this.imgHead = (QMUIRadiusImageView) bindings[2];
        this.imgHead.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvCreateAt = (TextView) bindings[4];
        this.tvCreateAt.setTag(null);
        this.tvBrowse = (TextView) bindings[6];
        this.tvBrowse.setTag(null);
        this.llTag = (LinearLayout) bindings[7];
        this.llTag.setTag(null);
        this.tvReply = (TextView) bindings[9];
        this.tvReply.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        mLikeListener = new PositionClickListener(this, 2);
        // Leaves only bit 0x8, so the first pass fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bits 0x1 and 0x4 also count as pending, even though executeBindings redraws nothing
            // for either of them alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7, 16 and 24 match the ids each setter hands to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (7 == variableId) {
            setMyForum((MyForumBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((ForumPostViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyForum(@Nullable MyForumBean MyForum) {
        this.myForum = MyForum;
        synchronized (this) {
            // 0x2 falls inside the 0xa mask, so the next pass rebuilds every entry-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // 0x4 lies outside both masks checked in executeBindings, so the position matters only
            // when a tap is handled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ForumPostViewModel Presenter) {
        // Registering at local id 0 routes the presenter's notifications to onFieldChange and
        // replaces any earlier registration.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((ForumPostViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all pending bits with 0x8, which satisfies both the 0xa check and the 0x8
            // check.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangePresenter(ForumPostViewModel Presenter, int fieldId) {
        // Only fieldId 0 sets 0x1 and reports a change; notifications for any other presenter
        // field are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int position, View v) {
        // The parameter named position is actually the listener flag; the row position is read
        // from the field into position_.
        switch (position) {
            // Flag 2 (mLikeLayout) calls confirmDelete with the entry's id and the stored
            // position, and only when both a presenter and an entry are set.
            case 2: {
                ForumPostViewModel presenter = this.presenter;
                MyForumBean myForum = this.myForum;
                Integer position_ = this.position;
                boolean presenterJavaLangObjectNull = false;
                boolean myForumJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                myForumJavaLangObjectNull = (myForum) != (null);
                if (presenterJavaLangObjectNull && myForumJavaLangObjectNull) {
                    presenter.confirmDelete((myForum.getId()), position_);
                }
                break;
            }
            // Flag 1 (the image) hands the stored position to selectIndex if a presenter is set;
            // no entry is needed.
            case 1: {
                ForumPostViewModel presenter = this.presenter;
                Integer position_ = this.position;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectIndex(position_);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means bits set by a setter during binding
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyForumBean myForum = this.myForum;
        java.lang.String myForumBrowseNum = null;
        java.lang.String myForumReplyNum = null;
        int myForumIsNormal = 0;
        java.lang.String myForumTitle = null;
        int myForumShowViewGONEViewVISIBLE = 0;
        int myForumShowViewVISIBLEViewGONE = 0;
        int myForumIsNormalInt1ViewVISIBLEViewGONE = 0;
        int myForumIsNormalInt0ViewVISIBLEViewGONE = 0;
        int roundLayoutColorFanOnLogyOff = 0;
        java.lang.String myForumHeadimg = null;
        Drawable imageGyMemberOnGyMemberOff = null;
        java.lang.String myForumCreateAt = null;
        boolean myForumChose = false;
        java.lang.String tvReplyText = null;
        java.lang.String myForumName = null;
        int tvBrowseColorFanOnLogyOff = 0;
        boolean myForumIsNormalInt1 = false;
        boolean myForumIsNormalInt0 = false;
        boolean myForumShow = false;

        // Entered on 0x2 or 0x8. With a null entry every local keeps its default: strings stay
        // null, is_normal is 0, and chose and show are false.
        if ((dirtyFlags & 0xaL) != 0) {
            if (myForum != null) {
                myForumBrowseNum = myForum.getBrowse_num();
                myForumIsNormal = myForum.is_normal();
                myForumChose = myForum.getChose();
                myForumTitle = myForum.getTitle();
                myForumShow = myForum.getShow();
                myForumReplyNum = myForum.getReply_num();
                myForumCreateAt = myForum.getCreate_at();
                myForumHeadimg = myForum.getHeadimg();
                myForumName = myForum.getName();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (myForumChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (myForumShow) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // is_normal has three cases. A value of 1 shows llTag and colours roundLayout and
            // tvBrowse with fan_on. A value of 0 shows llReply and uses logy_off. Any other value
            // hides both layouts and uses logy_off.
            myForumIsNormalInt1 = myForumIsNormal == 1;
            myForumIsNormalInt0 = myForumIsNormal == 0;
            imageGyMemberOnGyMemberOff = AppCompatResources.getDrawable(image.getContext(),
                    myForumChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // show flips the image against the divider and llShow: when true the image is VISIBLE
            // and the other two are GONE, and when false it is the reverse.
            myForumShowViewGONEViewVISIBLE = myForumShow ? View.GONE : View.VISIBLE;
            myForumShowViewVISIBLEViewGONE = myForumShow ? View.VISIBLE : View.GONE;
            // The reply line is built in two steps: the reply count plus the first suffix here,
            // then the browse count plus the second suffix below. For example, reply_num "3" and
            // browse_num "20" give "3人回答·20浏览量". String concatenation writes a null count as the
            // text null.
            tvReplyText = (myForumReplyNum) + ("人回答·");

            if ((dirtyFlags & 0xaL) != 0) {
                if (myForumIsNormalInt1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (myForumIsNormalInt0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            myForumIsNormalInt1ViewVISIBLEViewGONE = myForumIsNormalInt1 ? View.VISIBLE : View.GONE;
            // Each colour is resolved through the view it will be applied to, once per pass.
            roundLayoutColorFanOnLogyOff = myForumIsNormalInt1
                    ? ViewDataBinding.getColorFromResource(roundLayout, R.color.fan_on)
                    : ViewDataBinding.getColorFromResource(roundLayout, R.color.logy_off);
            tvBrowseColorFanOnLogyOff = myForumIsNormalInt1
                    ? ViewDataBinding.getColorFromResource(tvBrowse, R.color.fan_on)
                    : ViewDataBinding.getColorFromResource(tvBrowse, R.color.logy_off);
            myForumIsNormalInt0ViewVISIBLEViewGONE = myForumIsNormalInt0 ? View.VISIBLE : View.GONE;
            tvReplyText = (tvReplyText + myForumBrowseNum) + ("浏览量");
        }
        // Listeners are attached only on the full-rebind pass, before any entry values are
        // written; later entry changes leave them attached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(mClickListener);
            this.mLikeLayout.setOnClickListener(mLikeListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, imageGyMemberOnGyMemberOff);
            this.image.setVisibility(myForumShowViewVISIBLEViewGONE);
            // Tints roundLayout's background with the colour chosen from is_normal, using
            // RoundLayoutBindings.
            RoundLayoutBindings.setLinearBackgroundTint(this.roundLayout, roundLayoutColorFanOnLogyOff);
            this.llReply.setVisibility(myForumIsNormalInt0ViewVISIBLEViewGONE);
            this.viewDivider.setVisibility(myForumShowViewGONEViewVISIBLE);
            this.llShow.setVisibility(myForumShowViewGONEViewVISIBLE);
            ImageBindings.loadUrl(this.imgHead, myForumHeadimg, null);
            TextViewBindingAdapter.setText(this.tvName, myForumName);
            TextViewBindingAdapter.setText(this.tvCreateAt, myForumCreateAt);
            this.tvBrowse.setTextColor(tvBrowseColorFanOnLogyOff);
            this.llTag.setVisibility(myForumIsNormalInt1ViewVISIBLEViewGONE);
            // tvReply receives the combined reply-and-browse line, and text receives the entry's
            // title.
            TextViewBindingAdapter.setText(this.tvReply, tvReplyText);
            TextViewBindingAdapter.setText(this.text, myForumTitle);
        }
    }
}
