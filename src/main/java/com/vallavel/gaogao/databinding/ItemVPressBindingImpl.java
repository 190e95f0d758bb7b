/*
 * Fills a comment-management row from a MyCommentBean and sends two clicks to a
 * CommentManageViewModel. Setters store a value, set a bit in mDirtyFlags (1 for the view model, 2
 * for the bean, 4 for the position) and request a rebind; invalidateAll sets bit 8.
 * executeBindings takes and clears these bits. When bit 2 or bit 8 is set, it copies the bean into
 * texts, images and visibilities, and it attaches the two click listeners only when bit 8 is set.
 * Clicks on the avatar image and the member layout reach handleItemClick as ids 1 and 2, which
 * become setSelectedIndex or confirmDelete.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;

public class ItemVPressBindingImpl extends ItemVPressBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views found by resource id slots 17, 18 and 19 of the array that mapBindings
     * returns, which the constructor then reads by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.expandTextView, 18);
        sViewsWithIds.put(R.id.tv_time, 19);

    }


    // views
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    private final android.widget.TextView createAtText;
    private final android.widget.TextView appNameBadgeText;
    private final android.widget.TextView userNameText;
    private final android.widget.TextView titleText;
    private final android.widget.TextView readNumText;
    private final android.widget.TextView appNameText;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout statusLayout;
    private final android.view.View divider;
    private final android.widget.LinearLayout infoLayout;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout memberLayout;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout coverLayout;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView appLogoImage;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView avatarImage5;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView coverImage;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView appLogoBadgeImage;
    // listeners
    private final View.OnClickListener actionClickListener;
    /**
     * Both listeners are built once in the constructor with ids 1 and 2, the values that
     * handleItemClick switches on. actionClickListener goes on the avatar image and
     * replyClickListener on the member layout.
     */
    private final View.OnClickListener replyClickListener;

    public ItemVPressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 20 slots, indexes 0 to 19, which covers the highest index the constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemVPressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, the view model, is observed. Slots 18, 1, 17 and 19 become the
        // base class's public views, and slot 1 is the avatar that shows the member drawable.
        super(bindingComponent, root, 1
                , (com.vallavel.gaogao.view.ExpandableTextView) bindings[18]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[19]
        );


        this.avatarImage.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readNumText = (android.widget.TextView) bindings[10];
        this.readNumText.setTag(null);
        this.statusLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11];
        this.statusLayout.setTag(null);
        this.appLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[12];
        this.appLogoImage.setTag(null);
        this.appNameText = (android.widget.TextView) bindings[13];
        this.appNameText.setTag(null);
        this.divider = (android.view.View) bindings[14];
        this.divider.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[15];
        this.infoLayout.setTag(null);
        this.memberLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16];
        this.memberLayout.setTag(null);
        this.avatarImage5 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.avatarImage5.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[3];
        this.userNameText.setTag(null);
        this.createAtText = (android.widget.TextView) bindings[4];
        this.createAtText.setTag(null);
        this.coverLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.coverLayout.setTag(null);
        this.coverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        this.appLogoBadgeImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[8];
        this.appLogoBadgeImage.setTag(null);
        this.appNameBadgeText = (android.widget.TextView) bindings[9];
        this.appNameBadgeText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        this.setRootTag(root);
        // listeners
        actionClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        replyClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // The field initializer for mDirtyFlags runs once the super constructor returns. This call
        // then replaces its -1 with 8, so the first pass attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 7, 16 and 24 are the same ids the setters pass to notifyPropertyChanged. Returning
        // false tells the caller that this binding has no such variable.
        boolean variableSet = true;
        if (7 == variableId) {
            setBean((com.vallavel.gaogao.model.MyCommentBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.CommentManageViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            // Local field 0 is the view model registered in setViewModel; other ids are ignored.
            return onChangeViewModel((com.vallavel.gaogao.viewmodel.CommentManageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.CommentManageViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change notice for the whole view model, sets bit 1. A notice for a
        // single property returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBean(com.vallavel.gaogao.model.MyCommentBean Bean) {
        // Stores the bean before marking bit 2 under the lock, so the next executeBindings reads
        // this bean.
        this.bean = Bean;
        synchronized (this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.vallavel.gaogao.viewmodel.CommentManageViewModel ViewModel) {
        // updateRegistration moves the observer from the previous view model to this one, so field
        // changes arrive only from the current view model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int clickId, View callbackView) {
        switch(clickId) {
            // The position is read at click time and may be null. Only the view model is checked
            // before setSelectedIndex is called.
            case 1: {
                com.vallavel.gaogao.viewmodel.CommentManageViewModel viewModel = this.viewModel;
                java.lang.Integer position = this.position;

                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSelectedIndex(position);
                }
                break;
            }
            case 2: {
                com.vallavel.gaogao.viewmodel.CommentManageViewModel viewModel = this.viewModel;
                com.vallavel.gaogao.model.MyCommentBean bean = this.bean;
                java.lang.Integer position = this.position;

                boolean viewModelJavaLangObjectNull = false;
                boolean beanJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                beanJavaLangObjectNull = (bean) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (beanJavaLangObjectNull) {
                        // Both the view model and the bean must be present, because the bean
                        // supplies the id for confirmDelete. The position is passed on unchecked.
                        viewModel.confirmDelete(bean.getId(), position);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Setters that run during this pass then
        // mark bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a null bean: texts and URLs stay null, chose and show stay false,
        // and isNormal stays 0.
        int beanIsNormal = 0;
        java.lang.String seriesTitle = null;
        com.vallavel.gaogao.model.MyCommentBean bean = this.bean;
        java.lang.String readNum = null;
        boolean beanGetChose = false;
        android.graphics.drawable.Drawable memberDrawable = null;
        java.lang.String seriesTitleJavaLangObjectString = null;
        int beanShowInt8Int0 = 0;
        int beanShowInt0Int8 = 0;
        boolean beanIsNormalInt1 = false;
        int beanIsNormalInt0Int8 = 0;
        int beanIsNormalInt8Int0 = 0;
        java.lang.String beanAppName = null;
        java.lang.String beanAppLogo = null;
        java.lang.String beanUserName = null;
        java.lang.String beanCover = null;
        java.lang.String beanHeadimg = null;
        java.lang.String beanCreateAt = null;
        boolean beanShow = false;
        java.lang.String beanTitle = null;

        // Mask 0xa is bit 2 (bean) plus bit 8 (full invalidation); bits 1 and 4 alone refresh no
        // view. For example, setPosition alone leaves dirtyFlags at 4, so 4 & 0xa is 0 and nothing
        // below runs.
        if ((dirtyFlags & 0xaL) != 0) {

            if (bean != null) {
                beanIsNormal = bean.is_normal();
                beanGetChose = bean.getChose();
                beanTitle = bean.getTitle();
                beanAppName = bean.getApp_name();
                beanShow = bean.getShow();
                beanAppLogo = bean.getApp_logo();
                beanUserName = bean.getUser_name();
                beanCover = bean.getCover();
                readNum = bean.getRead_num();
                beanCreateAt = bean.getCreate_at();
                beanHeadimg = bean.getHeadimg();
                seriesTitle = bean.getSeries_title();
            }
            // Bits 0x10 to 0x2000 record which branch each flag took, and they live only in the
            // local dirtyFlags copy.
            if((dirtyFlags & 0xaL) != 0) {
                if(beanGetChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(beanShow) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


            // Only an is_normal() value of exactly 1 is normal. With a null bean the value stays 0
            // and the row takes the non-normal layout.
            beanIsNormalInt1 = (beanIsNormal) == (1);
            memberDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), beanGetChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // 0 is View.VISIBLE and 8 is View.GONE. When show is true, the avatar is visible and
            // the divider and info layout are hidden; when show is false, it is the reverse.
            beanShowInt8Int0 = beanShow ? 8 : 0;
            beanShowInt0Int8 = beanShow ? 0 : 8;
            // The title text is the series title, a colon, then the title. For example, series
            // "Unit 3" and title "Review" give "Unit 3:Review". Java string concatenation writes a
            // null part as the text null.
            seriesTitleJavaLangObjectString = (seriesTitle) + (":");
            if((dirtyFlags & 0xaL) != 0) {
                if(beanIsNormalInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


            // Normal rows show the cover layout and hide the status layout; other rows show the
            // status layout and hide the cover.
            beanIsNormalInt0Int8 = beanIsNormalInt1 ? 0 : 8;
            beanIsNormalInt8Int0 = beanIsNormalInt1 ? 8 : 0;
            seriesTitleJavaLangObjectString = (seriesTitleJavaLangObjectString) + (beanTitle);
        }
        // Listeners are set only on a full invalidation, so binding a new bean keeps the same
        // listener objects.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarImage.setOnClickListener(actionClickListener);
            this.memberLayout.setOnClickListener(replyClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The drawable is member_on when chose is true and member_off otherwise, resolved with
            // the avatar image's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, memberDrawable);
            this.avatarImage.setVisibility(beanShowInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumText, readNum);
            this.statusLayout.setVisibility(beanIsNormalInt8Int0);
            // The app logo URL is loaded into both appLogoImage and appLogoBadgeImage, and the app
            // name is set on both appNameText and appNameBadgeText.
            com.torverio.base.binding.ImageBindings.loadUrl(this.appLogoImage, beanAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, beanAppName);
            this.divider.setVisibility(beanShowInt8Int0);
            this.infoLayout.setVisibility(beanShowInt8Int0);
            // avatarImage5 shows the bean's head image URL, while avatarImage shows the member
            // drawable.
            com.torverio.base.binding.ImageBindings.loadUrl(this.avatarImage5, beanHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, beanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAtText, beanCreateAt);
            this.coverLayout.setVisibility(beanIsNormalInt0Int8);
            com.torverio.base.binding.ImageBindings.loadUrl(this.coverImage, beanCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, seriesTitleJavaLangObjectString);
            com.torverio.base.binding.ImageBindings.loadUrl(this.appLogoBadgeImage, beanAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameBadgeText, beanAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
