/*
 * Binds a list item for one VideoComtBean (avatar, name, content, time, praise count and icon, a
 * top marker and an optional quoted parent entry) and routes its taps to a DemandDetailsVModel.
 * Setters store the bean, view model or position, set a dirty bit and request a rebind.
 * executeBindings later reads the bean once, derives texts, colors and visibilities, and writes
 * them into the twenty views mapped in the constructor. The view model and position are read only
 * when a tap arrives: PositionClickListener instances attached on a full rebind call
 * handleItemClick with fixed ids. The dirty word is shared by setters and the binding pass and is
 * only touched under the object's lock.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DemandDetailsVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemVideoReplyBindingImpl extends ItemVideoReplyBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Both stay null (see the static block), so mapBindings has no included layouts or id-only
     * views to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final QMUIRadiusImageView ivAvatar;
    private final TextView tvCreateTime;
    private final QMUIRoundLinearLayout layoutParentRoot;
    private final LinearLayout layoutReply;
    private final ExpandableTextView tvReplyContent;
    private final LinearLayout layoutParent;
    private final TextView tvDeleteAction;
    private final TextView tvReplyTime;
    private final LinearLayout layoutDeleted;
    private final ExpandableTextView tvDeletedNotice;
    private final TextView tvReplyName;
    private final TextView tvName;
    private final QMUIRoundLinearLayout layoutTop;
    private final LinearLayout layoutPraise;
    private final ImageView ivPraise;
    private final ImageView ivMore;
    private final LinearLayout layoutReport;
    /**
     * Each listener carries a fixed id that handleItemClick switches on; they are created once in
     * the constructor and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mPraiseClick;
    private final android.view.View.OnClickListener mReportClick;
    private final android.view.View.OnClickListener mMoreClick;
    private final android.view.View.OnClickListener mParentClick;
    private final android.view.View.OnClickListener mDeleteClick;
    // Bit 1: view model, bit 2: bean, bit 4: position, bit 8: full rebind.
    private long mDirtyFlags;

    /**
     * mapBindings walks the inflated root and fills an array of 20 views, indexed the way the
     * private constructor reads them.
     */
    public ItemVideoReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemVideoReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // that setViewModel uses.
        super(bindingComponent, root, 1, (ExpandableTextView) bindings[8], (LinearLayout) bindings[0], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find each view, so the views carry no leftover tag
        // values.
        this.contentText.setTag(null);
        this.container.setTag(null);
        this.ivAvatar = (QMUIRadiusImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvCreateTime = (TextView) bindings[10];
        this.tvCreateTime.setTag(null);
        this.layoutParentRoot = (QMUIRoundLinearLayout) bindings[11];
        this.layoutParentRoot.setTag(null);
        this.layoutReply = (LinearLayout) bindings[12];
        this.layoutReply.setTag(null);
        this.tvReplyContent = (ExpandableTextView) bindings[13];
        this.tvReplyContent.setTag(null);
        this.layoutParent = (LinearLayout) bindings[14];
        this.layoutParent.setTag(null);
        this.tvDeleteAction = (TextView) bindings[15];
        this.tvDeleteAction.setTag(null);
        this.tvReplyTime = (TextView) bindings[16];
        this.tvReplyTime.setTag(null);
        this.layoutDeleted = (LinearLayout) bindings[17];
        this.layoutDeleted.setTag(null);
        this.tvDeletedNotice = (ExpandableTextView) bindings[18];
        this.tvDeletedNotice.setTag(null);
        this.tvReplyName = (TextView) bindings[19];
        this.tvReplyName.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.layoutTop = (QMUIRoundLinearLayout) bindings[3];
        this.layoutTop.setTag(null);
        this.layoutPraise = (LinearLayout) bindings[4];
        this.layoutPraise.setTag(null);
        this.ivPraise = (ImageView) bindings[5];
        this.ivPraise.setTag(null);
        this.ivMore = (ImageView) bindings[7];
        this.ivMore.setTag(null);
        this.layoutReport = (LinearLayout) bindings[9];
        this.layoutReport.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding so the data binding library can find the binding again
        // from the view.
        setRootTag(root);
        // Ids 1 to 5 are the case numbers handleItemClick switches on: 1 praise layout, 2 more
        // icon, 3 report layout, 4 parent layout, 5 delete action.
        this.mPraiseClick = new PositionClickListener(this, 1);
        this.mReportClick = new PositionClickListener(this, 3);
        this.mMoreClick = new PositionClickListener(this, 2);
        this.mParentClick = new PositionClickListener(this, 4);
        this.mDeleteClick = new PositionClickListener(this, 5);
        // Replaces the -1 set above with bit 8 alone, so the first executeBindings binds every
        // view from the bean and attaches all five listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangePresenter((DemandDetailsVModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets the view-model bit and returns true so the change counts as handled.
     * executeBindings only writes views for bits 2 and 8, so this bit alone leaves the views as
     * they are.
     */
    private boolean onChangePresenter(DemandDetailsVModel presenter, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (7 == variableId) {
            this.setBean((VideoComtBean) value);
        } else if (24 == variableId) {
            this.setViewModel((DemandDetailsVModel) value);
        } else if (16 == variableId) {
            this.setPosition((Integer) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setBean(VideoComtBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DemandDetailsVModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String bean$Content = null;
        String dirtyFlags$ReplyInternalName = null;
        String dirtyFlags$ReplyContent = null;
        String dirtyFlags$ReplyTime = null;
        String replyText = null;
        String deletedText = null;
        String bean$CreateTime = null;
        int dirtyFlags$ReplyStatus = 0;
        boolean praiseFlag = false;
        boolean replyStatusFlag = false;
        boolean deletedFlag = false;
        VideoComtBean.ParentBean beanParent = null;
        String beanPraiseNum = null;
        String beanName = null;
        int beanPraiseStatus = 0;
        int beanTopStatus = 0;
        int nameTextColor = 0;
        String beanHeadImg = null;
        int topViewVisibility = 0;
        int praiseDrawableRedId;
        Drawable praiseDrawable = null;
        // Read once so every value below comes from the same bean, even if setBean runs during the
        // pass.
        VideoComtBean bean = this.mBean;
        int deletedVisibility = 0;
        int replyVisibility = 0;
        int deleteContentVisibility = 0;
        boolean topFlag = false;
        if ((dirtyFlags & 10L) != 0L) {
            // With a null bean these locals keep their null or 0 defaults: the parent and top
            // views end up hidden, the praise icon and color show the off state, and the texts
            // become null.
            if (bean != null) {
                beanPraiseNum = bean.getPraise_num();
                beanParent = bean.getParent();
                beanPraiseStatus = bean.is_praise();
                bean$CreateTime = bean.getCreate_at();
                bean$Content = bean.getContent();
                beanTopStatus = bean.is_top();
                beanHeadImg = bean.getHeadimg();
                beanName = bean.getName();
            }
            if (beanParent != null) {
                dirtyFlags$ReplyInternalName = beanParent.getName();
                dirtyFlags$ReplyTime = beanParent.getCreate_at();
                dirtyFlags$ReplyStatus = beanParent.is_deleted();
                dirtyFlags$ReplyContent = beanParent.getContent();
            }
            // A missing parent hides the whole quoted block. Praise and top count as on only for
            // the exact value 1, so 0 or 2 both read as off.
            replyStatusFlag = beanParent == null;
            praiseFlag = beanPraiseStatus == 1;
            topFlag = beanTopStatus == 1;

            if ((dirtyFlags & 10L) != 0L) {
                if (replyStatusFlag) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            if ((dirtyFlags & 10L) != 0L) {
                if (praiseFlag) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (topFlag) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            // With parent name "Ann" the prefix is "@Ann". With no parent it becomes "@null", but
            // the parent block is then GONE.
            String statusTip = "@" + dirtyFlags$ReplyInternalName;
            // Any nonzero is_deleted value counts as deleted.
            deletedFlag = dirtyFlags$ReplyStatus != 0;
            deleteContentVisibility = replyStatusFlag ? View.GONE : View.VISIBLE;
            // The color goes to titleText, which shows the praise count, so the count's color and
            // the icon switch together.
            nameTextColor = praiseFlag ? getColorFromResource(this.titleText, R.color.apply_on) : getColorFromResource(this.titleText, R.color.za_off);
            praiseDrawableRedId = praiseFlag ? R.drawable.gy_zan : R.drawable.gy_zan_off;
            // AppCompatResources loads the drawable with the icon's context, which also handles
            // vector drawables on older platform versions.
            praiseDrawable = AppCompatResources.getDrawable(this.ivPraise.getContext(), praiseDrawableRedId);
            topViewVisibility = topFlag ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 10L) != 0) {
                if (deletedFlag) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 10L) != 0) {
                if (!deletedFlag) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            // A deleted parent gets the fixed notice text and a live one gets its content. The
            // visibilities below show exactly one of layoutDeleted and layoutReply. Example:
            // parent "Ann", content "hi", is_deleted 0 gives "@Ann：hi" in a visible layoutReply
            // with layoutDeleted GONE.
            deletedText = statusTip + "：" + "评论被删除";
            deletedVisibility = deletedFlag ? View.VISIBLE : View.GONE;
            replyVisibility = deletedFlag ? View.GONE : View.VISIBLE;
            replyText = statusTip + "：" + dirtyFlags$ReplyContent;
        }

        // Writes every bean-derived value in one block; when only bit 1 or 4 is set, the whole
        // block is skipped.
        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, bean$Content);
            ImageBindings.loadUrl(this.ivAvatar, beanHeadImg, null);
            TextViewBindingAdapter.setText(this.tvCreateTime, bean$CreateTime);
            this.layoutParentRoot.setVisibility(deleteContentVisibility);
            this.layoutReply.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.tvReplyContent, replyText);
            TextViewBindingAdapter.setText(this.tvReplyTime, dirtyFlags$ReplyTime);
            this.layoutDeleted.setVisibility(deletedVisibility);
            TextViewBindingAdapter.setText(this.tvDeletedNotice, deletedText);
            TextViewBindingAdapter.setText(this.tvReplyName, dirtyFlags$ReplyTime);
            TextViewBindingAdapter.setText(this.tvName, beanName);
            this.layoutTop.setVisibility(topViewVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivPraise, praiseDrawable);
            TextViewBindingAdapter.setText(this.titleText, beanPraiseNum);
            this.titleText.setTextColor(nameTextColor);
        }

        // Bit 8 is set only by invalidateAll (and the constructor's -1, which invalidateAll
        // replaces). Listeners are therefore attached on the first pass or after an explicit
        // invalidateAll, and a bean or view-model change never reattaches them.
        if ((dirtyFlags & 8L) != 0L) {
            this.layoutParent.setOnClickListener(this.mParentClick);
            this.tvDeleteAction.setOnClickListener(this.mDeleteClick);
            this.layoutPraise.setOnClickListener(this.mPraiseClick);
            this.ivMore.setOnClickListener(this.mMoreClick);
            this.layoutReport.setOnClickListener(this.mReportClick);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void handleItemClick(int position, View view) {
        DemandDetailsVModel viewModel;
        VideoComtBean bean;
        switch(position) {
            // Id 1, praise layout: likes this entry by id at the bound position, which is null if
            // setPosition was never called.
            case 1:
                viewModel = this.mViewModel;
                bean = this.mBean;
                Integer position1 = this.mPosition;
                if (viewModel != null) {
                    boolean beanFlag = bean != null;
                    if (beanFlag) {
                        String beanId = bean.getId();
                        viewModel.likeItem(beanId, position1);
                    }
                }
                break;
            // Id 2, more icon: passes the entry id, the position and the author's user id to
            // reportComment.
            case 2:

                viewModel = this.mViewModel;
                bean = this.mBean;
                Integer position2 = this.mPosition;
                if (viewModel != null) {
                    boolean beanFlag = bean != null;
                    if (beanFlag) {
                        String beanId = bean.getId();
                        String userId = bean.getUser_id();
                        viewModel.reportComment(beanId, position2, userId);
                    }
                }
                break;
            // Id 3, report layout: sends the entry's own deleted status, id, head image, content
            // and name to onCommentPress.
            case 3:
                viewModel = this.mViewModel;
                bean = this.mBean;
                if (viewModel != null) {
                    boolean beanFlag = bean != null;
                    if (beanFlag) {
                        int beanStatus = bean.is_deleted();
                        String beanId = bean.getId();
                        String beanHeader = bean.getHeadimg();
                        String beanContent = bean.getContent();
                        String beanNickName = bean.getName();
                        viewModel.onCommentPress(beanStatus, beanId, beanHeader, beanContent, beanNickName);
                    }
                }
                break;
            // Id 4, parent layout: makes the same onCommentPress call from the quoted parent's
            // fields, and is skipped when there is no parent.
            case 4:
                viewModel = this.mViewModel;
                bean = this.mBean;
                if (viewModel != null) {
                    boolean beanFlag = bean != null;
                    VideoComtBean.ParentBean beanParent;
                    if (beanFlag) {
                        beanParent = bean.getParent();
                        if (beanParent != null) {
                            int beanParentStatus = beanParent.is_deleted();
                            String beanParentId = beanParent.getId();
                            String beanParentHeader = beanParent.getHeadimg();
                            String beanParentContent = beanParent.getContent();
                            String beanParentNickName = beanParent.getName();
                            viewModel.onCommentPress(beanParentStatus, beanParentId, beanParentHeader, beanParentContent, beanParentNickName);
                        }
                    }
                }
                break;
            // Id 5, delete action: requires a parent, but sends the parent's deleted status
            // together with the bean's own pid rather than the parent's id.
            case 5:

                viewModel = this.mViewModel;
                bean = this.mBean;
                if (viewModel != null) {
                    boolean beanFlag = bean != null;
                    if (beanFlag) {
                        VideoComtBean.ParentBean beanParent = bean.getParent();
                        if (beanParent != null) {
                            int beanParentStatus = beanParent.is_deleted();
                            String beanParentId = bean.getPid();
                            viewModel.postCommentContent(beanParentStatus, beanParentId);
                        }
                    }
                }
                break;
            default:
        }

    }

    static {
        // No included layouts or id-only views, so mapBindings resolves the views from layout tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
