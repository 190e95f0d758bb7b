/*
 * Keeps a comment row in step with its data. Setters record the new value and a dirty bit, then
 * request a rebind. executeBindings later reads the bits, derives texts, visibilities, the like
 * icon and the like colour from the item and its parent, and writes them to the views. Clicks go
 * through PositionClickListener to handleItemClick, which reads the current item, position and
 * view model at click time and calls the view model. The constructor resolves the twenty views,
 * creates the listeners and calls invalidateAll, so the first pass draws everything and attaches
 * the listeners.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SpCommentViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Binds one comment row: a VideoComtBean to its views, and five click targets to
 * SpCommentViewModel. Dirty bits are 0x1 view model, 0x2 item, 0x4 position and 0x8 full rebind.
 * Only 0x2 and 0x8 (mask 0xa) change what is drawn.
 */
public class ItemSpCommentBindingImpl extends ItemSpCommentBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates every one of the 20 views through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final QMUIRadiusImageView ivHead;
    private final TextView tvCreateTime;
    private final QMUIRoundLinearLayout layoutParent;
    private final LinearLayout layoutParentReply;
    private final ExpandableTextView tvParentContent;
    private final LinearLayout layoutParentContent;
    private final TextView tvViewParentComment;
    private final TextView tvParentTime;
    private final LinearLayout layoutDeletedParent;
    private final ExpandableTextView tvParentContentExpand;
    private final TextView tvDeletedParentTime;
    private final TextView tvName;
    private final QMUIRoundLinearLayout layoutTop;
    private final LinearLayout layoutZan;
    private final ImageView ivLike;
    private final ImageView ivReport;
    private final LinearLayout layoutReply;
    // listeners
    private final View.OnClickListener mCallback14;
    /**
     * Five click listeners, each a PositionClickListener carrying a callback id that
     * handleItemClick switches on; they are created once in the constructor.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;

    public ItemSpCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of 20 slots, one per bound
        // view, indexed as the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 is the catch-all change notification from the observable view model. It sets only
     * 0x1, which lies outside the drawing mask, so the rebind it triggers leaves the views as they
     * are. Other field ids are ignored and report no change.
     */
    private boolean onChangeViewModel(SpCommentViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // variable ids: 7 = item, 24 = viewModel, 16 = position
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 7, 24 or 16, so the caller can tell the variable
        // does not belong to this layout; a value of the wrong type throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((VideoComtBean) variable);
        } else if (24 == variableId) {
            setViewModel((SpCommentViewModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(VideoComtBean Item) {
        // A null item is accepted, and executeBindings then clears every text and hides the parent
        // block. The view change is deferred to the scheduled rebind and is not done here.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        // Position sets 0x4, which executeBindings never tests, so it changes nothing on screen;
        // it is read only when a click is handled.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SpCommentViewModel ViewModel) {
        // Registers the new view model as observable local field 0, replacing any earlier one, so
        // its change events arrive in onFieldChange and then onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough, since it passes the drawing mask and
            // also triggers listener attachment in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int callbackId, View view) {
        // Each case matches a callback id given to a listener in the constructor. Fields are
        // copied to locals first so the value tested for null is the one used. A missing item or
        // view model makes any click a no-op.
        switch (callbackId) {
            case 1: {
                // like
                SpCommentViewModel viewModel = mViewModel;
                VideoComtBean item = mItem;
                Integer position = mPosition;
                if (viewModel != null && item != null) {
                    // position may still be null here; it is passed through unchecked.
                    viewModel.toggleItemZan(item.getId(), position);
                }
                break;
            }
            case 2: {
                // report
                SpCommentViewModel viewModel = mViewModel;
                VideoComtBean item = mItem;
                Integer position = mPosition;
                if (viewModel != null && item != null) {
                    viewModel.showReportDialog(item.getId(), position, item.getUser_id());
                }
                break;
            }
            case 3: {
                // reply to this comment
                SpCommentViewModel viewModel = mViewModel;
                VideoComtBean item = mItem;
                if (viewModel != null && item != null) {
                    int isDeleted = item.is_deleted();
                    String id = item.getId();
                    String headimg = item.getHeadimg();
                    String content = item.getContent();
                    String name = item.getName();
                    viewModel.showPressSendDialog(isDeleted, id, headimg, content, name);
                }
                break;
            }
            case 4: {
                // reply to the parent comment
                VideoComtBean item = mItem;
                SpCommentViewModel viewModel = mViewModel;
                if (viewModel != null && item != null) {
                    // Same dialog as case 3, but fed from the parent comment; when the item has no
                    // parent the click does nothing.
                    VideoComtBean.ParentBean parent = item.getParent();
                    if (parent != null) {
                        int isDeleted = parent.is_deleted();
                        String id = parent.getId();
                        String headimg = parent.getHeadimg();
                        String content = parent.getContent();
                        String name = parent.getName();
                        viewModel.showPressSendDialog(isDeleted, id, headimg, content, name);
                    }
                }
                break;
            }
            case 5: {
                // show the parent comment
                SpCommentViewModel viewModel = mViewModel;
                VideoComtBean item = mItem;
                if (viewModel != null && item != null) {
                    VideoComtBean.ParentBean parent = item.getParent();
                    if (parent != null) {
                        int isDeleted = parent.is_deleted();
                        // Uses the item's pid, not the parent's getId(), together with the
                        // parent's deleted flag.
                        String pid = item.getPid();
                        viewModel.showCommentContent(isDeleted, pid);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs while the views
            // are being written sets fresh bits and gets its own later pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoComtBean item = mItem;
        long itemDirty = dirtyFlags & 0xaL;
        String itemCreateAt;
        String itemContent;
        String itemLikeNum;
        Drawable likeDrawable;
        int topVisibility;
        String deletedParentText;
        String parentText;
        String itemHeadimg;
        String itemName;
        String parentCreateAt;
        int likeColor;
        int deletedParentVisibility;
        int parentVisibility;
        int parentReplyVisibility;
        // All derived values are computed only when the item or a full rebind is pending.
        // Otherwise the else branch fills placeholders that go unused, because the same mask also
        // guards the view writes below.
        if (itemDirty != 0L) {
            VideoComtBean.ParentBean parent;
            int isLike;
            int isTop;
            if (item != null) {
                parent = item.getParent();
                isLike = item.is_like();
                itemCreateAt = item.getCreate_at();
                itemContent = item.getContent();
                isTop = item.is_top();
                itemHeadimg = item.getHeadimg();
                itemName = item.getName();
                itemLikeNum = item.getLike_num();
            } else {
                itemLikeNum = null;
                parent = null;
                isLike = 0;
                itemCreateAt = null;
                itemContent = null;
                isTop = 0;
                itemHeadimg = null;
                itemName = null;
            }
            int parentIsDeleted;
            String parentName;
            String parentContent;
            if (parent != null) {
                parentName = parent.getName();
                parentCreateAt = parent.getCreate_at();
                parentIsDeleted = parent.is_deleted();
                parentContent = parent.getContent();
            } else {
                parentContent = null;
                parentName = null;
                parentCreateAt = null;
                parentIsDeleted = 0;
            }
            boolean parentMissing = parent == null;
            // Only the exact value 1 counts as liked or pinned; 0, 2 or any other number shows the
            // off state.
            boolean liked = isLike == 1;
            boolean top = isTop == 1;
            if (itemDirty != 0L) {
                dirtyFlags |= parentMissing ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (liked) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= top ? 0x800L : 0x400L;
            }
            // With no parent, parentName is null and this yields the text @null, but the parent
            // block is hidden in that case.
            String atParentName = "@" + parentName;
            // Any non-zero is_deleted counts as deleted, unlike like and top, which need exactly
            // 1.
            boolean parentDeleted = parentIsDeleted != 0;
            // 8 and 0 are View.GONE and View.VISIBLE, so having no parent hides the whole
            // quoted-parent box.
            parentVisibility = parentMissing ? 8 : 0;
            // The colour and the icon both follow the liked flag. The colour is resolved through
            // the text view's context and applied to the like count.
            likeColor = liked ? getColorFromResource(text, com.vallavel.gaogao.R.color.apply_on)
                    : getColorFromResource(text, com.vallavel.gaogao.R.color.za_off);
            likeDrawable = AppCompatResources.getDrawable(ivLike.getContext(),
                    liked ? com.vallavel.gaogao.R.drawable.gy_zan : com.vallavel.gaogao.R.drawable.gy_zan_off);
            topVisibility = top ? 0 : 8;
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= parentDeleted ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= !parentDeleted ? 0x200L : 0x100L;
            }
            // Worked example: parent name P and content C give parentText @P, the separator, then
            // C. The deleted variant uses @P, the separator and a fixed notice instead of the
            // content.
            String atParentNameWithColon = atParentName + "\uff1a";
            deletedParentText = atParentName + "\uff1a\u8bc4\u8bba\u88ab\u5220\u9664";
            // Exactly one of the deleted and the normal parent rows is visible. For example,
            // parent is_deleted 1 shows the deleted row and hides the reply row; is_deleted 0, or
            // no parent, gives the reverse.
            deletedParentVisibility = parentDeleted ? 0 : 8;
            parentReplyVisibility = !parentDeleted ? 0 : 8;
            parentText = atParentNameWithColon + parentContent;
        } else {
            itemLikeNum = null;
            parentText = null;
            parentReplyVisibility = 0;
            deletedParentVisibility = 0;
            likeDrawable = null;
            deletedParentText = null;
            parentCreateAt = null;
            parentVisibility = 0;
            topVisibility = 0;
            itemHeadimg = null;
            itemCreateAt = null;
            itemContent = null;
            itemName = null;
            likeColor = 0;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.expandableText, itemContent);
            ImageBindings.loadUrl(this.ivHead, itemHeadimg, null);
            TextViewBindingAdapter.setText(this.tvCreateTime, itemCreateAt);
            this.layoutParent.setVisibility(parentVisibility);
            this.layoutParentReply.setVisibility(parentReplyVisibility);
            TextViewBindingAdapter.setText(this.tvParentContent, parentText);
            TextViewBindingAdapter.setText(this.tvParentTime, parentCreateAt);
            this.layoutDeletedParent.setVisibility(deletedParentVisibility);
            TextViewBindingAdapter.setText(this.tvParentContentExpand, deletedParentText);
            // The parent's create time feeds both the normal and the deleted parent rows, since
            // only one of them is visible.
            TextViewBindingAdapter.setText(this.tvDeletedParentTime, parentCreateAt);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            this.layoutTop.setVisibility(topVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, likeDrawable);
            TextViewBindingAdapter.setText(this.text, itemLikeNum);
            this.text.setTextColor(likeColor);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers once.
        // handleItemClick reads the current fields at click time, so later item changes need no
        // reattachment.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.layoutParentContent.setOnClickListener(mCallback15);
            this.tvViewParentComment.setOnClickListener(mCallback10);
            this.layoutZan.setOnClickListener(mCallback12);
            this.ivReport.setOnClickListener(mCallback13);
            this.layoutReply.setOnClickListener(mCallback14);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is observed; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SpCommentViewModel) object, fieldId);
    }

    private ItemSpCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single updateRegistration
        // slot used by setViewModel. Bindings indexes 8, 0 and 6 fill the public views declared in
        // the parent class.
        super(bindingComponent, root, 1
            , (ExpandableTextView) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            );
        // Each setTag(null) clears the layout tag that mapBindings used to find the view, leaving
        // the tag free for other code.
        this.expandableText.setTag(null);
        this.layout.setTag(null);
        this.ivHead = (QMUIRadiusImageView) bindings[1];
        this.ivHead.setTag(null);
        this.tvCreateTime = (TextView) bindings[10];
        this.tvCreateTime.setTag(null);
        this.layoutParent = (QMUIRoundLinearLayout) bindings[11];
        this.layoutParent.setTag(null);
        this.layoutParentReply = (LinearLayout) bindings[12];
        this.layoutParentReply.setTag(null);
        this.tvParentContent = (ExpandableTextView) bindings[13];
        this.tvParentContent.setTag(null);
        this.layoutParentContent = (LinearLayout) bindings[14];
        this.layoutParentContent.setTag(null);
        this.tvViewParentComment = (TextView) bindings[15];
        this.tvViewParentComment.setTag(null);
        this.tvParentTime = (TextView) bindings[16];
        this.tvParentTime.setTag(null);
        this.layoutDeletedParent = (LinearLayout) bindings[17];
        this.layoutDeletedParent.setTag(null);
        this.tvParentContentExpand = (ExpandableTextView) bindings[18];
        this.tvParentContentExpand.setTag(null);
        this.tvDeletedParentTime = (TextView) bindings[19];
        this.tvDeletedParentTime.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.layoutTop = (QMUIRoundLinearLayout) bindings[3];
        this.layoutTop.setTag(null);
        this.layoutZan = (LinearLayout) bindings[4];
        this.layoutZan.setTag(null);
        this.ivLike = (ImageView) bindings[5];
        this.ivLike.setTag(null);
        this.ivReport = (ImageView) bindings[7];
        this.ivReport.setTag(null);
        this.layoutReply = (LinearLayout) bindings[9];
        this.layoutReply.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new PositionClickListener(this, 3);
        mCallback15 = new PositionClickListener(this, 4);
        mCallback10 = new PositionClickListener(this, 5);
        mCallback12 = new PositionClickListener(this, 1);
        mCallback13 = new PositionClickListener(this, 2);
        invalidateAll();
    }
}
