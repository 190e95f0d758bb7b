/*
 * Binds a SplierCommtBean comment to a card and routes two clicks to a SupProblemVModel. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind: 0x1 for the
 * presenter, 0x2 for the comment, 0x4 for the position and 0x8 for a full invalidate.
 * executeBindings takes and clears these bits, and rewrites every view from the comment when 0x2
 * or 0x8 is set. Click listeners are attached only on the full-invalidate pass. handleItemClick
 * reads the presenter, comment and position at the moment of the click, so later setter calls need
 * no change to the listeners. The presenter is observed through local field 0.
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

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SupProblemVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

import java.util.List;

/**
 * 供销评论
 */
public class ItemSupProblemBindingImpl  extends ItemSupProblemBinding  implements PositionClickListener.PositionClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only ll is found by its id, into slot 18, and it is handed to the base class as layout;
        // every other view comes from a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll, 18);
    }

    /**
     * Listener for the content card. It carries id 2, which is the case in handleItemClick that
     * deletes the comment.
     */
    @NonNull
    private final View.OnClickListener onClickListener2;

    private final QMUIRoundLinearLayout llRoot;
    
    private final TextView supplierName;
    
    private final TextView readNum;
    
    private final LinearLayout layoutReadNum;
    
    private final QMUIRadiusImageView supplierLogo;
    
    private final TextView supplierNameTitle;
    
    private final View divider;
    
    private final LinearLayout layoutSupplierInfo;
    
    private final QMUIRoundLinearLayout llContent;
    
    private final QMUIRadiusImageView headImage;
    
    private final TextView userName;
    
    private final TextView createAt;
    
    private final ExpandableTextView contentText;
    
    private final LinearLayout layoutCover;
    
    private final QMUIRadiusImageView coverImage;
    
    private final TextView nameText;
    
    private final QMUIRadiusImageView logoImage;

    /**
     * Listener for ivComment. It carries id 1, which is the case in handleItemClick that selects
     * the item.
     */
    @NonNull
    private final View.OnClickListener onClickListener1;

    private long mDirtyFlags = -1L;

    public ItemSupProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, indexes 0 to 18, are collected; mDirtyFlags starts with every bit set
        // until the constructor's invalidateAll replaces it with 0x8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemSupProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches field 0 that setPresenter
        // registers.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[18]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.ivComment.setTag(null);
        this.llRoot = (QMUIRoundLinearLayout) bindings[0];
        this.llRoot.setTag(null);
        
        this.supplierName = (TextView) bindings[10];
        this.supplierName.setTag(null);
        
        this.readNum = (TextView) bindings[11];
        this.readNum.setTag(null);
        
        this.layoutReadNum = (LinearLayout) bindings[12];
        this.layoutReadNum.setTag(null);
        
        this.supplierLogo = (QMUIRadiusImageView) bindings[13];
        this.supplierLogo.setTag(null);
        
        this.supplierNameTitle = (TextView) bindings[14];
        this.supplierNameTitle.setTag(null);
        
        this.divider = (View) bindings[15];
        this.divider.setTag(null);
        
        this.layoutSupplierInfo = (LinearLayout) bindings[16];
        this.layoutSupplierInfo.setTag(null);
        
        this.llContent = (QMUIRoundLinearLayout) bindings[17];
        this.llContent.setTag(null);
        
        this.headImage = (QMUIRadiusImageView) bindings[2];
        this.headImage.setTag(null);
        
        this.userName = (TextView) bindings[3];
        this.userName.setTag(null);
        
        this.createAt = (TextView) bindings[4];
        this.createAt.setTag(null);
        
        this.contentText = (ExpandableTextView) bindings[5];
        this.contentText.setTag(null);
        
        this.layoutCover = (LinearLayout) bindings[6];
        this.layoutCover.setTag(null);
        
        this.coverImage = (QMUIRadiusImageView) bindings[7];
        this.coverImage.setTag(null);
        
        this.nameText = (TextView) bindings[8];
        this.nameText.setTag(null);
        
        this.logoImage = (QMUIRadiusImageView) bindings[9];
        this.logoImage.setTag(null);
        
        setRootTag(root);
        // listeners
        this.onClickListener1 = new PositionClickListener(this, 1);
        this.onClickListener2 = new PositionClickListener(this, 2);
        // This must come after the listeners are created, because the 0x8 pass it schedules is the
        // pass that attaches onClickListener1 and onClickListener2.
        invalidateAll();
    }
    private boolean onChangeViewModel(SupProblemVModel presenter, int presenterIndex) {
        // A notification for all of the presenter's properties sets 0x1, and returning true lets
        // the base class schedule a rebind. No view reads the presenter, so that pass changes no
        // view.
        if (presenterIndex == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7, 16 and 24 select the comment, the position and the presenter. Any other id
        // returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
            if (7 == variableId) {
                setCommentBean((SplierCommtBean) variable);
            }
            else if (16 == variableId) {
                setPosition((Integer) variable);
            }
            else if (24 == variableId) {
                setPresenter((SupProblemVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCommentBean(@Nullable SplierCommtBean CommentBean) {
        this.commentBean = CommentBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x4 lies outside both masks that executeBindings tests, so a new position
            // changes no view; the click handler reads it at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Override
    public void setPresenter(@Nullable SupProblemVModel Presenter) {
        // Registers the new presenter as observable field 0 and drops any previous one, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so all pending bits are replaced by 0x8, which drives
            // both the content rebind and the listener wiring.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int viewId, View item) {
        // Ids 1 and 2 match the listeners built in the constructor; any other id does nothing.
        switch (viewId) {
            case 1:
                SupProblemVModel presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                Integer position = this.position;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // position can be null, because setPosition accepts null, and it is passed on
                    // unchanged.
                    presenter.selectItem(position);
                }

                break;

            case 2:

                presenterJavaLangObjectNull = false;
                boolean commentBeanJavaLangObjectNull = false;

                presenter = this.presenter;
                SplierCommtBean commentBean = this.commentBean;
                position = this.position;

                presenterJavaLangObjectNull = (presenter) != (null);
                commentBeanJavaLangObjectNull = (commentBean) != (null);
                // Both must be present, because the id passed to toDelete comes from the comment
                // bean.
                if (presenterJavaLangObjectNull&&commentBeanJavaLangObjectNull) {

                    presenter.toDelete(commentBean.getId(), position);
                }

                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock keeps any bits a setter sets during this pass
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SplierCommtBean commentBean = this.commentBean;
        int commentBeanIsNormal = 0;
        boolean commentBeanIsNormalInt1 = false;
        String supplierLogoCharSequence = null;
        boolean commentBeanChose = false;
        String commentBeanSelfName = null;
        String commentBeanIsNormalSelfNameJavaLangStringContentJavaLangStringCharSequence = null;
        String commentBeanUserName = null;
        boolean commentBeanShow = false;
        String commentBeanIsNormalSelfName = null;
        String tvSupplierNameAndroidStringSupplierNameJavaLangCharSequence = null;
        List<String> commentBeanCoverArr = null;
        Drawable ivDrawable = null;
        String tvNameTextCharSequence = null;
        int llSupplierInfoViewGONE = 0;
        int ivImageViewVISIBLE = 0;
        String tvCreatAtAndroidStringCreateAtJavaLangCharSequence = null;
        String ivSelfImageCharSequence = null;
        int llCoverViewGONE = 0;
        String tvReadNumAndroidStringReadNumJavaLangCharSequence = null;
        int llReadNumViewVISIBLE = 0;
        String ivIvContentDaoImageCharSequence = null;

        // 0xa is 0x2 | 0x8, meaning the comment changed or the whole binding was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null comment every local keeps its default: the flags are false, is_normal is
            // 0, and the strings and cover list are null.
            if (commentBean != null) {

                commentBeanSelfName = commentBean.getSelf_name();
                commentBeanIsNormal = commentBean.is_normal();
                commentBeanChose = commentBean.getChose();
                commentBeanShow = commentBean.getShow();
                commentBeanCoverArr = commentBean.getCover_arr();
                commentBeanUserName = commentBean.getUser_name();
                supplierLogoCharSequence = commentBean.getSupplier_logo();
                tvReadNumAndroidStringReadNumJavaLangCharSequence = commentBean.getRead_num();
                tvSupplierNameAndroidStringSupplierNameJavaLangCharSequence = commentBean.getSupplier_name();
                tvCreatAtAndroidStringCreateAtJavaLangCharSequence = commentBean.getCreate_at();
                ivSelfImageCharSequence = commentBean.getHeadimg();
                tvNameTextCharSequence = commentBean.getName();
                commentBeanIsNormalSelfNameJavaLangStringContentJavaLangStringCharSequence = commentBean.getContent();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(commentBeanChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL)!=0) {
                    if(commentBeanShow) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
            }
        

            // This is Java string concatenation: a self_name of "abc" and content of "hi" give
            // "abc：hi", and a null name or content is written as the text null.
            commentBeanIsNormalSelfName = commentBeanSelfName +'：';

            // Only an is_normal of exactly 1 counts. With 1, the cover layout is shown and the
            // read-number layout is hidden; with 0 or 2, the cover is hidden and the read number
            // is shown.
            commentBeanIsNormalInt1 = (commentBeanIsNormal) == (1);
            commentBeanIsNormalSelfNameJavaLangStringContentJavaLangStringCharSequence = commentBeanIsNormalSelfName +commentBeanIsNormalSelfNameJavaLangStringContentJavaLangStringCharSequence;

            // chose picks between the on and off member drawables.
            ivDrawable = AppCompatResources.getDrawable(this.ivComment.getContext(), commentBeanChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);

            // When show is true, the divider and the supplier-info block are set to 8 (GONE) and
            // ivComment is visible; when false, it is the reverse.
            llSupplierInfoViewGONE = commentBeanShow ? 8 : 0;

            ivImageViewVISIBLE = commentBeanShow ? 0 : 8;
            if((dirtyFlags & 0xaL)!=0) {
                    if(commentBeanIsNormalInt1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
            }
            // first cover image, if any
            ivIvContentDaoImageCharSequence = commentBeanCoverArr != null ? ViewDataBinding.getFromList(commentBeanCoverArr, 0) : null;
            llCoverViewGONE = commentBeanIsNormalInt1 ? 0 : 8;

            llReadNumViewVISIBLE = commentBeanIsNormalInt1 ? 8 : 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Every view is rewritten under the same mask, so a new comment replaces all fields at
            // once.
            ImageViewBindingAdapter.setImageDrawable(this.ivComment, ivDrawable);
            this.ivComment.setVisibility(ivImageViewVISIBLE);
            // The supplier name feeds both supplierName and supplierNameTitle, and the supplier
            // logo loads into both supplierLogo and logoImage.
            TextViewBindingAdapter.setText(this.supplierName, tvSupplierNameAndroidStringSupplierNameJavaLangCharSequence);
            TextViewBindingAdapter.setText(this.readNum, tvReadNumAndroidStringReadNumJavaLangCharSequence);
            this.layoutReadNum.setVisibility(llReadNumViewVISIBLE);
            ImageBindings.loadUrl(this.supplierLogo, supplierLogoCharSequence, null);

            TextViewBindingAdapter.setText(this.supplierNameTitle, tvSupplierNameAndroidStringSupplierNameJavaLangCharSequence);
            this.divider.setVisibility(llSupplierInfoViewGONE);
            this.layoutSupplierInfo.setVisibility(llSupplierInfoViewGONE);
            ImageBindings.loadUrl(this.headImage, ivSelfImageCharSequence, null);

            TextViewBindingAdapter.setText(this.userName, commentBeanUserName);
            TextViewBindingAdapter.setText(this.createAt, tvCreatAtAndroidStringCreateAtJavaLangCharSequence);
            TextViewBindingAdapter.setText(this.contentText, commentBeanIsNormalSelfNameJavaLangStringContentJavaLangStringCharSequence);
            this.layoutCover.setVisibility(llCoverViewGONE);
            ImageBindings.loadUrl(this.coverImage, ivIvContentDaoImageCharSequence, null);

            TextViewBindingAdapter.setText(this.nameText, tvNameTextCharSequence);
            ImageBindings.loadUrl(this.logoImage, supplierLogoCharSequence, null);
        }
        // Only the full-invalidate pass attaches listeners; since handleItemClick reads fields at
        // click time, the listeners never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivComment.setOnClickListener(onClickListener1);
            this.llContent.setOnClickListener(onClickListener2);
        }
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
    protected boolean onFieldChange (int localFieldId, @Nullable Object observable, int fieldId) {
        // Only local field 0, the presenter, is observed; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SupProblemVModel) observable, fieldId);
        }
        return false;
    }

}
