/*
 * Binds a VideoComtBean comment, and its optional parent, to a comment row and sends clicks back
 * to DatumDetailsVModel. The view model, bean and position setters OR bits 0x1, 0x2 and 0x4 into
 * mDirtyFlags and request a rebind; invalidateAll sets 0x8. executeBindings takes and clears the
 * flags, recomputes texts, like colour and drawable and the visibilities when bit 0x2 or 0x8 is
 * set, and attaches listeners only on 0x8. Five PositionClickListener objects each carry an id
 * from 1 to 5 and call handleItemClick, which reads mViewModel, mBean and mPosition at click time.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DatumDetailsVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemDatumCommentBindingImpl extends ItemDatumCommentBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Both stay null: no included layouts and no id-only views, so every view reaches the array
     * through its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final QMUIRadiusImageView avatarImage;
    private final TextView textCreateAt;
    private final QMUIRoundLinearLayout textMenu;
    private final LinearLayout layoutActions;
    private final ExpandableTextView textReplyContent;
    private final LinearLayout layoutParent;
    private final TextView textParentName;
    private final TextView textParentTime;
    private final LinearLayout layoutParentBody;
    private final ExpandableTextView textParentContent;
    private final TextView textParentCreateAt;
    private final TextView textName;
    private final QMUIRoundLinearLayout buttonTop;
    private final LinearLayout buttonContact;
    private final ImageView imageLike;
    private final ImageView imageTop;
    private final LinearLayout layoutLike;

    private final android.view.View.OnClickListener onClickAvatar;
    private final android.view.View.OnClickListener onClickDelete;
    private final android.view.View.OnClickListener onClickLike;
    private final android.view.View.OnClickListener onClickParent;
    private final android.view.View.OnClickListener onClickReplyTo;

    private long mDirtyFlags = -1;


    public ItemDatumCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots, 0 to 19, each filled from a tagged view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemDatumCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is contentText, slot 0 the container root and slot 6 titleText; the rest are held
        // as private fields below.
        super(bindingComponent, root, 1, (ExpandableTextView) bindings[8], (LinearLayout) bindings[0], (TextView) bindings[6]);
        this.contentText.setTag(null);
        this.container.setTag(null);
        this.avatarImage = (QMUIRadiusImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.textCreateAt = (TextView) bindings[10];
        this.textCreateAt.setTag(null);
        this.textMenu = (QMUIRoundLinearLayout) bindings[11];
        this.textMenu.setTag(null);
        this.layoutActions = (LinearLayout) bindings[12];
        this.layoutActions.setTag(null);
        this.textReplyContent = (ExpandableTextView) bindings[13];
        this.textReplyContent.setTag(null);
        this.layoutParent = (LinearLayout) bindings[14];
        this.layoutParent.setTag(null);
        this.textParentName = (TextView) bindings[15];
        this.textParentName.setTag(null);
        this.textParentTime = (TextView) bindings[16];
        this.textParentTime.setTag(null);
        this.layoutParentBody = (LinearLayout) bindings[17];
        this.layoutParentBody.setTag(null);
        this.textParentContent = (ExpandableTextView) bindings[18];
        this.textParentContent.setTag(null);
        this.textParentCreateAt = (TextView) bindings[19];
        this.textParentCreateAt.setTag(null);
        this.textName = (TextView) bindings[2];
        this.textName.setTag(null);
        this.buttonTop = (QMUIRoundLinearLayout) bindings[3];
        this.buttonTop.setTag(null);
        this.buttonContact = (LinearLayout) bindings[4];
        this.buttonContact.setTag(null);
        this.imageLike = (ImageView) bindings[5];
        this.imageLike.setTag(null);
        this.imageTop = (ImageView) bindings[7];
        this.imageTop.setTag(null);
        this.layoutLike = (LinearLayout) bindings[9];
        this.layoutLike.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickParent = new PositionClickListener(this, 4);
        this.onClickReplyTo = new PositionClickListener(this, 3);
        this.onClickDelete = new PositionClickListener(this, 5);
        this.onClickAvatar = new PositionClickListener(this, 1);
        this.onClickLike = new PositionClickListener(this, 2);
        // Runs after the listeners exist, so the first executeBindings (bit 0x8) can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which both masks in
            // executeBindings include.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 24 and 16 select bean, view model and position; anything else returns false.
        if (7 == variableId) {
            setBean((VideoComtBean) variable);
        } else if (24 == variableId) {
            setViewModel((DatumDetailsVModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DatumDetailsVModel viewModel) {
        // Registering the view model as local field 0 makes its changes reach onFieldChange; this
        // comes before the field is assigned.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setBean(VideoComtBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Bit 0x2 is in the 0xa mask, so a new bean makes executeBindings redo every text, image
        // and visibility.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 0x4 is not tested in executeBindings; the position is read only when a click
            // arrives.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged((DatumDetailsVModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChanged(DatumDetailsVModel object, int fieldId) {
        // Field id 0 is the whole-object change; it sets bit 0x1, which neither the 0xa nor the
        // 0x8 test in executeBindings includes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoComtBean bean = this.mBean;
        String beanCreateAt = null;
        String beanContent = null;
        String beanLikeNum = null;
        Drawable imageLikeDrawable = null;
        int buttonTopVisibility = 0;
        String deletedParentText = null;
        String parentContentText = null;
        String beanHeadimg = null;
        String beanName = null;
        String parentCreateAt = null;
        int likeTextColor = 0;
        int deletedNoteVisibility = 0;
        int parentVisibility = 0;
        int parentBodyVisibility = 0;

        // 0xa is bean (0x2) or full rebind (0x8); all value work below runs only then.
        boolean bean2 = (dirtyFlags & 0xaL) != 0;
        if (bean2) {
            VideoComtBean.ParentBean beanParent = null;
            int beanIsLike = 0;
            int beanIsTop = 0;
            // A null bean leaves is_like and is_top at 0 and the parent null, so the parent block
            // is hidden, the like is shown off and the top button is GONE.
            if (bean != null) {
                beanParent = bean.getParent();
                beanIsLike = bean.is_like();
                beanCreateAt = bean.getCreate_at();
                beanContent = bean.getContent();
                beanIsTop = bean.is_top();
                beanHeadimg = bean.getHeadimg();
                beanName = bean.getName();
                beanLikeNum = bean.getLike_num();
            }
            String parentName = null;
            int parentIsDeleted = 0;
            String parentContent = null;
            if (beanParent != null) {
                parentName = beanParent.getName();
                parentCreateAt = beanParent.getCreate_at();
                parentIsDeleted = beanParent.is_deleted();
                parentContent = beanParent.getContent();
            }

            boolean parentIsNull = beanParent == null;
            // Only exactly 1 counts; is_like of 2 is treated as not liked, and is_top the same.
            boolean isLiked = beanIsLike == 1;
            boolean isTop = beanIsTop == 1;
            // records which branch each condition took
            if (bean2) {
                // These bits record which side of each condition was taken; they live only in the
                // local copy.
                dirtyFlags |= parentIsNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isLiked) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isTop ? 0x800L : 0x400L;
            }
            // Java concatenation turns a null parent name into the text @null.
            String atParentName = "@" + parentName;
            boolean isDeleted = parentIsDeleted != 0;
            boolean isNotDeleted = parentIsDeleted == 0;
            // With no parent, textMenu gets GONE; otherwise VISIBLE.
            parentVisibility = (parentIsNull) ? android.view.View.GONE : android.view.View.VISIBLE;
            // Liked uses the apply_on colour, otherwise za_off, both resolved through titleText's
            // context.
            likeTextColor = (isLiked) ? ViewDataBinding.getColorFromResource(this.titleText, R.color.apply_on) : ViewDataBinding.getColorFromResource(this.titleText, R.color.za_off);
            // The like icon is gy_zan when liked and gy_zan_off otherwise, loaded through
            // AppCompatResources with imageLike's context.
            imageLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageLike.getContext(),
                    (isLiked) ? R.drawable.gy_zan : R.drawable.gy_zan_off);
            buttonTopVisibility = (isTop) ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isDeleted ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isNotDeleted ? 0x200L : 0x100L;
            }
            // The deleted-note text is @, the parent name, then a fixed suffix.
            deletedParentText = atParentName + "：评论被删除";
            deletedNoteVisibility = (isDeleted) ? android.view.View.VISIBLE : android.view.View.GONE;
            // isDeleted and isNotDeleted are opposites, so exactly one of the deleted note and the
            // parent body is VISIBLE: is_deleted 0 shows the body, any nonzero shows the note.
            parentBodyVisibility = (isNotDeleted) ? android.view.View.VISIBLE : android.view.View.GONE;
            // E.g. parent name abc and content hi give @abc：hi.
            parentContentText = atParentName + "：" + parentContent;
        }

        // parentVisibility goes to textMenu, parentBodyVisibility to layoutActions and
        // deletedNoteVisibility to layoutParentBody; titleText shows the like count in the like
        // colour.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, beanContent);
            ImageBindings.loadUrl(this.avatarImage, beanHeadimg,null);
            TextViewBindingAdapter.setText(this.textCreateAt, beanCreateAt);
            this.textMenu.setVisibility(parentVisibility);
            this.layoutActions.setVisibility(parentBodyVisibility);
            TextViewBindingAdapter.setText(this.textReplyContent, parentContentText);
            // textParentTime and textParentCreateAt both receive the parent's create time.
            TextViewBindingAdapter.setText(this.textParentTime, parentCreateAt);
            this.layoutParentBody.setVisibility(deletedNoteVisibility);
            TextViewBindingAdapter.setText(this.textParentContent, deletedParentText);
            TextViewBindingAdapter.setText(this.textParentCreateAt, parentCreateAt);
            TextViewBindingAdapter.setText(this.textName, beanName);
            this.buttonTop.setVisibility(buttonTopVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageLike, imageLikeDrawable);
            TextViewBindingAdapter.setText(this.titleText, beanLikeNum);
            this.titleText.setTextColor(likeTextColor);
        }
        // Listeners are attached only on a full rebind; they hold no data themselves, so later
        // bean or position changes need no rebinding here.
        if ((dirtyFlags & 8L) != 0) {
            // layoutParent calls back with id 4, textParentName 5, buttonContact 1, imageTop 2 and
            // layoutLike 3.
            this.layoutParent.setOnClickListener(onClickParent);
            this.textParentName.setOnClickListener(onClickDelete);
            this.buttonContact.setOnClickListener(onClickAvatar);
            this.imageTop.setOnClickListener(onClickLike);
            this.layoutLike.setOnClickListener(onClickReplyTo);
        }
    }

    @Override
    public final void handleItemClick(int position1, android.view.View view) {
        DatumDetailsVModel viewModel;
        VideoComtBean bean;
        Integer position;
        VideoComtBean.ParentBean parent;
        boolean viewModel2;
        boolean bean1;

        switch (position1) {
            // Id 5 (textParentName) needs a parent; it passes the parent's deleted flag and the
            // comment's pid to applyCommentResult.
            case 5:
                viewModel = this.mViewModel;
                bean = this.mBean;
                viewModel2 = viewModel != null;
                bean1 = bean != null;
                if (viewModel2 && bean1) {
                    parent = bean.getParent();
                    if (parent != null) {
                        int parentIsDeleted = parent.is_deleted();
                        String pid = bean.getPid();
                        viewModel.applyCommentResult(parentIsDeleted, pid);
                    }
                }
                break;
            // Id 4 (layoutParent) opens the reply dialog with the parent's deleted flag, id,
            // avatar, content and name, and does nothing without a parent.
            case 4:
                bean = this.mBean;
                viewModel = this.mViewModel;
                viewModel2 = viewModel != null;
                bean1 = bean != null;
                if (viewModel2 && bean1) {
                    parent = bean.getParent();
                    if (parent != null) {
                        int parentIsDeleted = parent.is_deleted();
                        String parentId = parent.getId();
                        String parentHeadimg = parent.getHeadimg();
                        String parentContent = parent.getContent();
                        String parentName = parent.getName();
                        viewModel.showReplyDialog(parentIsDeleted, parentId, parentHeadimg, parentContent, parentName);
                    }
                }
                break;
            // Id 3 (layoutLike) opens the same reply dialog but with the comment's own fields, so
            // no parent is needed.
            case 3:
                viewModel = this.mViewModel;
                bean = this.mBean;
                viewModel2 = viewModel != null;
                bean1 = bean != null;
                if (viewModel2 && bean1) {
                    int beanIsDeleted = bean.is_deleted();
                    String beanId = bean.getId();
                    String beanHeadimg = bean.getHeadimg();
                    String beanContent = bean.getContent();
                    String beanName = bean.getName();
                    viewModel.showReplyDialog(beanIsDeleted, beanId, beanHeadimg, beanContent, beanName);
                }
                break;
            // Id 2 (imageTop) passes the comment id, the position as stored (possibly null) and
            // the author's user id to showCommentDialog.
            case 2:
                viewModel = this.mViewModel;
                bean = this.mBean;
                position = this.mPosition;

                viewModel2 = viewModel != null;
                bean1 = bean != null;
                if (viewModel2 && bean1) {
                    viewModel.showCommentDialog(bean.getId(), position, bean.getUser_id());
                }
                break;
            // Id 1 (buttonContact) passes the comment id and position to toItemZan.
            case 1:
                viewModel = this.mViewModel;
                bean = this.mBean;
                position = this.mPosition;

                viewModel2 = viewModel != null;
                bean1 = bean != null;
                if (viewModel2 && bean1) {
                    viewModel.toItemZan(bean.getId(), position);
                }
                break;
        }
    }

    static {
        // Null maps make mapBindings rely only on view tags, matching the 20-slot array.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
