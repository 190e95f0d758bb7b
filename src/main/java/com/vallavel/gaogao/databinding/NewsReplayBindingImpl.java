/*
 * Fills one reply row from a NewsReplayBean and turns four clicks into calls on a NewsReplyVModel.
 * setBean, setPosition and setPresenter each store their value, set one bit in dirtyFlags and
 * request a rebind. executeBindings later snapshots the bits. Only for a bean change or a full
 * invalidate does it derive every text, image, color and visibility from the bean, all in one
 * pass. Four PositionClickListener instances, attached only on a full invalidate, each carry an id
 * from 1 to 4 and call back into handleItemClick. That method reads the presenter, bean and
 * position at click time.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.NewsReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NewsReplyVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

import java.util.List;

/**
 * The class serves as the callback for its own click listeners, so one method handles all four row
 * clicks by listener id.
 */
public class NewsReplayBindingImpl extends NewsReplayBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only two views with no binding expression are found by id, into slots 22 and 23. Every other
     * slot is filled from tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_read, 22);
        sViewsWithIds.put(R.id.expandTextView, 23);
    }

    // views
    @NonNull
    private final QMUIRadiusImageView firstImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final QMUIRadiusImageView firstAppLogo;
    @NonNull
    private final TextView appNameText;
    @NonNull
    private final TextView readNumText;
    @NonNull
    private final LinearLayout appInfoLayout;
    @NonNull
    private final QMUIRadiusImageView secondAppLogo;
    @NonNull
    private final TextView secondAppName;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout commentLayout;
    @NonNull
    private final QMUIRadiusImageView headImage;
    @NonNull
    private final QMUIRoundLinearLayout replyLayout;
    @NonNull
    private final QMUIRoundLinearLayout selfLayout;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final QMUIRoundLinearLayout memberLayout;
    @NonNull
    private final ExpandableTextView contentText;
    @NonNull
    private final QMUIRoundLinearLayout container;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x8. The bits in use are 0x1 presenter, 0x2 bean, 0x4 position
     * and 0x8 full invalidate.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final TextView memberText;
    // listeners
    private final View.OnClickListener contentClickListener;
    private final View.OnClickListener readClickListener;
    private final View.OnClickListener replyClickListener;
    private final View.OnClickListener headClickListener;

    public NewsReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots cover indices 0 to 23, the highest being the expandTextView slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private NewsReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setPresenter uses through
        // updateRegistration(0, ...). The five views passed up are held by the superclass, and the
        // rest are cast and stored below.
        super(bindingComponent, root, 1
                , (com.vallavel.gaogao.view.ExpandableTextView) bindings[23]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[20]
        );
        // Each view with a binding expression carried a tag so mapBindings could find it. Clearing
        // the tag after lookup frees the tag property.
        this.avatarView.setTag(null);
        this.containerLayout.setTag(null);
        this.container = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[10];
        this.firstImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.firstAppLogo = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[12];
        this.firstAppLogo.setTag(null);
        this.appNameText = (android.widget.TextView) bindings[13];
        this.appNameText.setTag(null);
        this.readNumText = (android.widget.TextView) bindings[14];
        this.readNumText.setTag(null);
        this.appInfoLayout = (android.widget.LinearLayout) bindings[15];
        this.appInfoLayout.setTag(null);
        this.secondAppLogo = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[16];
        this.secondAppLogo.setTag(null);
        this.secondAppName = (android.widget.TextView) bindings[17];
        this.secondAppName.setTag(null);
        this.divider = (android.view.View) bindings[18];
        this.divider.setTag(null);
        this.commentLayout = (android.widget.LinearLayout) bindings[19];
        this.commentLayout.setTag(null);
        this.headImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.headImage.setTag(null);
        this.replyLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[21];
        this.replyLayout.setTag(null);
        this.selfLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.selfLayout.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[4];
        this.userNameText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[5];
        this.createTimeText.setTag(null);
        this.memberLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6];
        this.memberLayout.setTag(null);
        this.memberText = (android.widget.TextView) bindings[7];
        this.memberText.setTag(null);
        this.contentText = (com.vallavel.gaogao.view.ExpandableTextView) bindings[8];
        this.contentText.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners

        contentClickListener = new PositionClickListener(this, 2);
        // These ids are what handleItemClick switches on: 1 head, 2 content, 3 read, 4 reply. The
        // listeners are built before invalidateAll, so the first executeBindings can attach them.
        readClickListener = new PositionClickListener(this, 3);
        replyClickListener = new PositionClickListener(this, 4);
        headClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the presenter dirty. No view reads the presenter, so bit 0x1 matches
     * no mask in executeBindings and such a pass changes nothing on screen.
     */
    private boolean onChangePresenter(NewsReplyVModel presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 7, 24 and 16 go to the bean, presenter and position setters. Any other id
        // returns false, so the caller knows it was not handled.
        if (7 == variableId) {
            setBean((com.vallavel.gaogao.model.NewsReplayBean) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.NewsReplyVModel) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.vallavel.gaogao.model.NewsReplayBean bean) {
        this.bean = bean;
        synchronized (this) {
            // Bit 0x2 is inside the 0xa mask, so a new bean redraws the whole row. A null bean
            // redraws it with default values.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 matches no mask in executeBindings. The position matters only when
            // handleItemClick reads it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.NewsReplyVModel presenter) {
        // Moves observation to the new presenter and drops the old one, so its notifications reach
        // onChangePresenter through slot 0.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x8. executeBindings treats that as both "attach
            // listeners" and, through the 0xa mask, "redraw from the bean".
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the presenter.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePresenter((NewsReplyVModel) object, fieldId);
    }

    /**
     * The position parameter is the listener id given in the constructor, not the row index. The
     * row index is this.position, read here as position_ and passed to the presenter as it is,
     * even when null.
     */
    @Override
    public final void handleItemClick(int position, View item) {
        // localize variables for thread safety
        // presenter
        com.vallavel.gaogao.viewmodel.NewsReplyVModel presenter = this.presenter;
        // bean
        com.vallavel.gaogao.model.NewsReplayBean bean = this.bean;
        // position
        java.lang.Integer position_ = this.position;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // bean != null
        boolean beanJavaLangObjectNull1 = false;
        // bean != null
        boolean beanJavaLangObjectNull2 = false;


        switch (position) {
            // Case 1, the head listener on avatarView, needs only a presenter. Cases 2 to 4 also
            // need a bean and skip the call when either is null, so a click with no presenter set
            // does nothing.
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.refreshIndex(position_);
                }
                break;
            }
            // Case 2 comes from memberLayout, which holds contentClickListener. It forwards the
            // bean's status, id, avatar, content, user name and read flag.
            case 2: {

                presenterJavaLangObjectNull1 = (presenter) != (null);
                beanJavaLangObjectNull = (bean) != (null);
                if ((presenterJavaLangObjectNull1) && (beanJavaLangObjectNull)) {


                    presenter.showSendDialog(bean.is_normal(), bean.getId(), bean.getHeadimg(), bean.getContent(), bean.getUser_name(), bean.is_read(), position_);
                }
                break;
            }
            // Case 3 comes from timeView and passes the bean's id with its current is_read value.
            case 3: {

                presenterJavaLangObjectNull1 = (presenter) != (null);
                beanJavaLangObjectNull1 = (bean) != (null);
                if ((presenterJavaLangObjectNull1) && (beanJavaLangObjectNull1)) {


                    presenter.confirmToggleRead(bean.getId(), bean.is_read(), position_);
                }
                break;
            }
            // Case 4 comes from replyLayout and passes only the bean's id and the row position.
            case 4: {

                presenterJavaLangObjectNull1 = (presenter) != (null);
                beanJavaLangObjectNull2 = (bean) != (null);
                if ((presenterJavaLangObjectNull1) && (beanJavaLangObjectNull2)) {


                    presenter.confirmDelete(bean.getId(), position_);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Bits added further down change only this local copy and never the pending field.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        NewsReplayBean bean = this.bean;
        // bean.getSelf_name()
        String beanGetSelfName = null;
        // bean.is_read
        int beanIsRead = 0;
        // "@" + bean.self_name
        String atBeanSelfName = null;
        // "@" + bean.self_name + "："
        String beanSelfNameJavaLangStringLang = null;
        // "@" + bean.self_name + "：" + bean.parentComment.content
        String beanSelfNameJavaLangStringLangBeanParentCommentContent = null;
        // bean.parentComment.title
        String beanParentCommentTitle = null;
        // bean.parentComment.read_num
        String beanParentCommentReadNum = null;
        // bean.getHeadimg()
        String beanGetHeadimg = null;
        // bean.is_read == 1
        boolean beanIsRead1 = false;
        // bean.is_normal
        int beanIsNormal = 0;
        // bean.is_read == 0
        boolean beanIsRead2 = false;
        // bean.getChose() ? @drawable/gy_member_on : @drawable/gy_member_off
        Drawable beanGetChoseBAndroidDrawableGyMemberOnBAndroidDrawableGyMemberOff = null;
        // bean.images_arr[0]
        String beanImagesArr0 = null;
        // bean.getShow()
        boolean beanGetShow = false;
        // bean.images_arr
        List<String> beanImagesArr = null;
        // bean.getUser_name()
        String beanGetUserName = null;
        // bean.getCreate_at()
        String beanGetCreateAt = null;
        // bean.is_normal == 1 ? @color/fan_on : @color/logy_off (member layout)
        int beanIsNormal1MemberLayoutFanOnLogyOff = 0;
        // bean.is_normal == 1 ? @color/fan_on : @color/logy_off (member text)
        int beanIsNormal1MemberTextFanOnLogyOff = 0;
        // bean.getShow() ? View.GONE : View.VISIBLE
        int beanGetShowViewGONEViewVISIBLE = 0;
        // bean.getShow() ? View.VISIBLE : View.GONE
        int beanGetShowViewVISIBLEViewGONE = 0;
        // bean.is_normal == 1 ? View.VISIBLE : View.GONE
        int beanIsNormal1ViewVISIBLEViewGONE = 0;
        // bean.is_normal == 1 ? View.GONE : View.VISIBLE
        int beanIsNormal1ViewGONEViewVISIBLE = 0;
        // bean.is_read == 0 ? View.VISIBLE : View.INVISIBLE
        int beanIsRead2ViewVISIBLEViewINVISIBLE = 0;
        // bean.parentComment
        NewsReplayBean.ParentComment beanParentComment = null;
        // bean.getChose()
        boolean beanGetChose = false;
        // bean.is_normal == 1
        boolean beanIsNormal1 = false;
        // bean.parentComment.app_logo
        String beanParentCommentAppLogo = null;
        // bean.parentComment.content
        String beanParentCommentContent = null;
        // bean.is_read == 1 ? "标为未读" : "标为已读"
        String beanIsRead1BiaoWeiWeiDuBiaoWeiYiDu = null;
        // bean.parentComment.app_name
        String beanParentCommentAppName = null;


        // The 0xa mask means bean (0x2) or full invalidate (0x8). With a null bean every local
        // keeps its default: ints 0, booleans false, strings null. Those defaults drive the
        // fallback branches below.
        if ((dirtyFlags & 0xaL) != 0) {
            if (bean != null) {
                beanGetSelfName = bean.getSelf_name();
                beanIsNormal = bean.is_normal();
                beanGetUserName = bean.getUser_name();
                beanGetCreateAt = bean.getCreate_at();
                beanParentComment = bean.getParent_comment();
                beanGetChose = bean.getChose();
                beanGetShow = bean.getShow();
                beanImagesArr = bean.getImages_arr();
                beanGetHeadimg = bean.getHeadimg();
                beanIsRead = bean.is_read();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (beanGetChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (beanGetShow) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }


            // Java string concatenation turns a null self name into "@null". Example: self_name
            // "abc" with parent content "hi" gives "@abc：hi" at the end of this block.
            atBeanSelfName = "@" + beanGetSelfName;
            beanIsNormal1 = beanIsNormal == 1;
            // Both drawables are resolved through avatarView's context. A true chose flag picks
            // gy_member_on, and false, which includes a null bean, picks gy_member_off.
            beanGetChoseBAndroidDrawableGyMemberOnBAndroidDrawableGyMemberOff = ((beanGetChose) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.gy_member_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.gy_member_off)));
            // The show flag makes avatarView and the divider/commentLayout pair mutually
            // exclusive. True shows only avatarView, and false shows only the other two.
            beanGetShowViewGONEViewVISIBLE = ((beanGetShow) ? (View.GONE) : (View.VISIBLE));
            beanGetShowViewVISIBLEViewGONE = ((beanGetShow) ? (View.VISIBLE) : (View.GONE));
            // is_read is compared with 1 and 0 separately. 1 picks the first label and hides
            // selfLayout, and 0 picks the second label and shows selfLayout. Any other value, say
            // 2, gets the second label with selfLayout INVISIBLE, which still keeps its space in
            // the layout.
            beanIsRead1 = beanIsRead == 1;
            beanIsRead2 = beanIsRead == 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (beanIsNormal1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (beanIsRead1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (beanIsRead2) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }


            // Without a parent comment these stay null, so title, app name and read number text
            // are set to null. The old bean's values are not kept.
            if (beanParentComment != null) {
                beanParentCommentAppName = beanParentComment.getApp_name();
                beanParentCommentTitle = beanParentComment.getTitle();
                beanParentCommentAppLogo = beanParentComment.getApp_logo();
                beanParentCommentContent = beanParentComment.getContent();
                beanParentCommentReadNum = beanParentComment.getRead_num();
            }
            // getFromList returns null for an index past the end. An empty image list, like a
            // missing one, therefore gives firstImage a null url.
            beanImagesArr0 = ((beanImagesArr != null) ? (ViewDataBinding.getFromList(beanImagesArr, 0)) : (null));
            beanSelfNameJavaLangStringLang = atBeanSelfName + "：";
            // When is_normal == 1, containerLayout is shown, appInfoLayout is hidden, and
            // memberText and memberLayout are colored with fan_on. Any other value, such as 0 for
            // a null bean, flips both visibilities and uses logy_off.
            beanIsNormal1ViewVISIBLEViewGONE = ((beanIsNormal1) ? (View.VISIBLE) : (View.GONE));
            beanIsNormal1ViewGONEViewVISIBLE = ((beanIsNormal1) ? (View.GONE) : (View.VISIBLE));
            // Each color is read through the view it will be applied to, so it resolves against
            // that view's context.
            beanIsNormal1MemberTextFanOnLogyOff = ((beanIsNormal1) ? (ViewDataBinding.getColorFromResource(this.memberText, R.color.fan_on)) : (ViewDataBinding.getColorFromResource(this.memberText, R.color.logy_off)));
            beanIsNormal1MemberLayoutFanOnLogyOff = ((beanIsNormal1) ? (ViewDataBinding.getColorFromResource(this.memberLayout, R.color.fan_on)) : (ViewDataBinding.getColorFromResource(this.memberLayout, R.color.logy_off)));
            beanIsRead1BiaoWeiWeiDuBiaoWeiYiDu = ((beanIsRead1) ? ("标为未读") : ("标为已读"));
            beanIsRead2ViewVISIBLEViewINVISIBLE = ((beanIsRead2) ? (View.VISIBLE) : (View.INVISIBLE));
            beanSelfNameJavaLangStringLangBeanParentCommentContent = beanSelfNameJavaLangStringLang + beanParentCommentContent;
        }
        // Only bit 0x8 attaches listeners, so rebinds from setBean never attach them again.
        // Pairing: avatarView gets id 1, memberLayout id 2, timeView id 3, replyLayout id 4.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarView.setOnClickListener(headClickListener);
            this.replyLayout.setOnClickListener(replyClickListener);
            this.memberLayout.setOnClickListener(contentClickListener);
            this.timeView.setOnClickListener(readClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Every view below is written on each bean change, whether or not its own field
            // changed. secondAppLogo and secondAppName repeat the parent app logo and name also
            // given to firstAppLogo and appNameText.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView, beanGetChoseBAndroidDrawableGyMemberOnBAndroidDrawableGyMemberOff);
            this.avatarView.setVisibility(beanGetShowViewVISIBLEViewGONE);
            this.containerLayout.setVisibility(beanIsNormal1ViewVISIBLEViewGONE);
            ImageBindings.loadUrl(this.firstImage, beanImagesArr0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanParentCommentTitle);
            ImageBindings.loadUrl(this.firstAppLogo, beanParentCommentAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, beanParentCommentAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumText, beanParentCommentReadNum);
            this.appInfoLayout.setVisibility(beanIsNormal1ViewGONEViewVISIBLE);
            ImageBindings.loadUrl(this.secondAppLogo, beanParentCommentAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondAppName, beanParentCommentAppName);
            this.divider.setVisibility(beanGetShowViewGONEViewVISIBLE);
            this.commentLayout.setVisibility(beanGetShowViewGONEViewVISIBLE);
            ImageBindings.loadUrl(this.headImage, beanGetHeadimg, null);
            this.selfLayout.setVisibility(beanIsRead2ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, beanGetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, beanGetCreateAt);
            RoundLayoutBindings.setLinearBackgroundTint(this.memberLayout, beanIsNormal1MemberLayoutFanOnLogyOff);
            this.memberText.setTextColor(beanIsNormal1MemberTextFanOnLogyOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, beanSelfNameJavaLangStringLangBeanParentCommentContent);
            // timeView shows the read label chosen from is_read and also holds the read toggle
            // listener, id 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, beanIsRead1BiaoWeiWeiDuBiaoWeiYiDu);
        }
    }

}
