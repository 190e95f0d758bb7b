/*
 * Binds one supplier-collection list item. A SplierCommtBean comment fills texts, images and
 * visibilities, a SupplierCollectViewModel presenter receives clicks, and an Integer position
 * identifies the row. Setters store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots the bits and, when the comment bit or the full-invalidate bit is set,
 * recomputes the data views; it attaches the six click listeners only on a full invalidate. Each
 * PositionClickListener carries an id that handleItemClick switches on, reading the current fields
 * at click time.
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

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Acts as the callback for its own six PositionClickListener instances, whose ids 1 to 6 arrive in
 * handleItemClick.
 */
public class ItemSupTuckBindingImpl extends ItemSupTuckBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    // region 布局映射信息
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ll view at slot 23 is located by resource id; every other slot comes from
        // binding tags found by mapBindings.
        sViewsWithIds.put(R.id.ll, 23);
    }

    // endregion

    // region 类成员

    // 根布局
    private final QMUIRoundLinearLayout rootLayout;

    // 数据部分
    private final TextView commentNumText; // 评论数量
    private final TextView transmitNumText; // 转发数量
    private final TextView collectNumText; // 收藏数量
    private final TextView supplierNameText; // 供应商名称
    private final TextView praiseNumText; // 点赞数量

    // 按钮部分
    private final LinearLayout readLayout; // 阅读布局
    /**
     * Visible only when is_normal equals 1; readLayout takes the opposite visibility.
     */
    private final LinearLayout normalLayout; // 普通布局
    /**
     * Shown together with the divider only while the comment's show flag is false, and hidden when
     * it is true.
     */
    private final LinearLayout showLayout;
    /**
     * Clicks here arrive as id 2, which calls share.
     */
    private final LinearLayout commentLayout;
    private final LinearLayout collectLayout; // 收藏布局
    private final LinearLayout praiseLayout; // 点赞布局
    private final LinearLayout likeLayout; // 喜欢布局
    /**
     * Its drawable switches between the coloured and the grey praise icon on is_praise == 1.
     */
    private final ImageView praiseIcon; // 点赞图标
    /**
     * Clicks here arrive as id 6, which calls cancelCollect.
     */
    private final QMUIRoundLinearLayout shareLayout;

    private final QMUIRadiusImageView coverImage; // 封面图片
    private final QMUIRadiusImageView supplierLogoView; // 供应商LOGO
    /**
     * Receives the same supplier logo URL as supplierLogoView on every pass.
     */
    private final QMUIRadiusImageView supplierLogoImage; // 供应商LOGO

    private final View divider; // 分割线

    private final TextView nameText; // 名称
    private final TextView readNumText; // 阅读数量
    /**
     * Shows the same supplier name as supplierNameText.
     */
    private final TextView supplierNameView; // 供应商名称

    // endregion

    // region 视图点击监听事件

    // 收藏布局
    private final android.view.View.OnClickListener mCallback5;

    // 点赞布局
    private final android.view.View.OnClickListener mCallback3;

    // 个人头像
    private final android.view.View.OnClickListener mCallback1;

    // 分享布局
    private final android.view.View.OnClickListener mCallback6;

    // 喜欢布局
    private final android.view.View.OnClickListener mCallback4;

    // 评论布局
    private final android.view.View.OnClickListener mCallback2;

    // endregion

    private long mDirtyFlags = -1L;

    // region 构造函数

    public ItemSupTuckBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 24 covers indexes 0 to 23, all of which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemSupTuckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the presenter at slot 0. Slot 1 becomes
        // the base class's avatar view and slot 23 the id-mapped layout.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1], (LinearLayout) bindings[23]);
        // The binding tags were needed only by mapBindings; they are cleared now that fields hold
        // the views.
        avatar.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.commentLayout = (LinearLayout) bindings[11];
        this.commentLayout.setTag(null);
        this.commentNumText = (TextView) bindings[14];
        this.commentNumText.setTag(null);
        this.collectLayout = (LinearLayout) bindings[18];
        this.collectLayout.setTag(null);
        this.collectNumText = (TextView) bindings[19];
        this.collectNumText.setTag(null);
        this.supplierNameText = (TextView) bindings[10];
        this.supplierNameText.setTag(null);
        this.praiseLayout = (LinearLayout) bindings[13];
        this.praiseLayout.setTag(null);
        this.transmitNumText = (TextView) bindings[12];
        this.transmitNumText.setTag(null);
        this.likeLayout = (LinearLayout) bindings[15];
        this.likeLayout.setTag(null);
        this.normalLayout = (LinearLayout) bindings[2];
        this.normalLayout.setTag(null);
        this.readLayout = (LinearLayout) bindings[8];
        this.readLayout.setTag(null);
        this.showLayout = (LinearLayout) bindings[21];
        this.showLayout.setTag(null);
        this.shareLayout = (QMUIRoundLinearLayout) bindings[22];
        this.shareLayout.setTag(null);
        this.praiseIcon = (ImageView) bindings[16];
        this.praiseIcon.setTag(null);
        this.praiseNumText = (TextView) bindings[17];
        this.praiseNumText.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[3];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.supplierLogoImage = (QMUIRadiusImageView) bindings[5];
        this.supplierLogoImage.setTag(null);
        this.supplierNameView = (TextView) bindings[6];
        this.supplierNameView.setTag(null);
        this.readNumText = (TextView) bindings[7];
        this.readNumText.setTag(null);
        this.supplierLogoView = (QMUIRadiusImageView) bindings[9];
        this.supplierLogoView.setTag(null);
        this.divider = (View) bindings[20];
        this.divider.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        // 个人头像
        this.mCallback1 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);

        // 点赞布局
        this.mCallback3 = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);

        // 评论布局
        this.mCallback2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);

        // 分享布局
        this.mCallback6 = new com.vallavel.gaogao.listener.PositionClickListener(this, 6);

        // 喜欢布局
        this.mCallback4 = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);

        // 收藏布局
        this.mCallback5 = new com.vallavel.gaogao.listener.PositionClickListener(this, 5);

        // Overwrites the -1 set on the field with exactly bit 8, so the first pass binds every
        // view and attaches the listeners.
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Binding variable ids 7, 16 and 24 map to the comment, the position and the presenter.
        // Any other id returns false, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (7 == variableId) {
            setComment((com.vallavel.gaogao.model.SplierCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.SupplierCollectViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setComment(@Nullable com.vallavel.gaogao.model.SplierCommtBean Comment) {
        this.comment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.SupplierCollectViewModel Presenter) {
        // Registers the presenter as observable slot 0, replacing any earlier one, so its
        // notifications reach onFieldChange.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Assigns bit 8 instead of ORing it, dropping other pending bits; bit 8 passes both masks in
     * executeBindings, so none of their work is lost.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: { // 个人头像
                com.vallavel.gaogao.viewmodel.SupplierCollectViewModel presenter = this.presenter;
                java.lang.Integer position = this.position; // 当前位置
                boolean presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    // Only the presenter must be present; the position is passed through even when
                    // null.
                    presenter.postPosition(position);
                }
                break;
            }
            case 3: { // 评论
                com.vallavel.gaogao.viewmodel.SupplierCollectViewModel presenter = this.presenter;
                com.vallavel.gaogao.model.SplierCommtBean comment = this.comment; // 评论实体类
                boolean presenterNotNull = presenter != null;
                boolean commentNotNull = comment != null;
                if (presenterNotNull && commentNotNull) {
                    // Raised by praiseLayout. It passes the comment's is_normal, goods id and
                    // switch_open to showPushComment, without the position.
                    int isNormal = comment.is_normal();
                    String goodsId = comment.getGoods_id(); // 商品ID
                    int switchOpen = comment.getSwitch_open();
                    presenter.showPushComment(isNormal, goodsId, switchOpen);
                }
                break;
            }
            case 2: { // 分享
                com.vallavel.gaogao.viewmodel.SupplierCollectViewModel presenter = this.presenter;
                com.vallavel.gaogao.model.SplierCommtBean comment = this.comment; // 评论实体类
                java.lang.Integer position = this.position; // 当前位置
                boolean presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    // Raised by commentLayout. Only the presenter is checked, so share may receive
                    // a null comment together with the position.
                    presenter.share(comment, position);
                }
                break;
            }
            case 6: { // 收藏
                com.vallavel.gaogao.viewmodel.SupplierCollectViewModel presenter = this.presenter;
                com.vallavel.gaogao.model.SplierCommtBean comment = this.comment; // 评论实体类
                java.lang.Integer position = this.position; // 当前位置
                boolean presenterNotNull = presenter != null;
                boolean commentNotNull = comment != null;
                if (presenterNotNull && commentNotNull) {
                    String id = comment.getId(); // 评论Id
                    // Raised by shareLayout; it makes the same cancelCollect call with the comment
                    // id and position as id 5.
                    presenter.cancelCollect(id, position);
                }
                break;
            }
            case 4: { // 点赞
                com.vallavel.gaogao.viewmodel.SupplierCollectViewModel presenter = this.presenter;
                com.vallavel.gaogao.model.SplierCommtBean comment = this.comment; // 评论实体类
                java.lang.Integer position = this.position; // 当前位置
                boolean presenterNotNull = presenter != null;
                boolean commentNotNull = comment != null;
                if (presenterNotNull && commentNotNull) {
                    int isNormal = comment.is_normal();
                    String goodsId = comment.getGoods_id(); // 商品ID
                    int isPraise = comment.is_praise(); // 是否已经点赞
                    // Raised by likeLayout. It passes the current is_praise, the same value that
                    // picks the praise icon in executeBindings, along with is_normal, goods id and
                    // position.
                    presenter.like(isNormal, goodsId, isPraise, position);
                }
                break;
            }
            case 5: { // 收藏
                com.vallavel.gaogao.viewmodel.SupplierCollectViewModel presenter = this.presenter;
                com.vallavel.gaogao.model.SplierCommtBean comment = this.comment; // 评论实体类
                java.lang.Integer position = this.position; // 当前位置
                boolean presenterNotNull = presenter != null;
                boolean commentNotNull = comment != null;
                if (presenterNotNull && commentNotNull) {
                    String id = comment.getId(); // 评论ID
                    // Raised by collectLayout.
                    presenter.cancelCollect(id, position);
                }
                break;
            }
        }
    }

    // region 派发通知事件

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter registered in setPresenter, is observed; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((com.vallavel.gaogao.viewmodel.SupplierCollectViewModel)
                        object, fieldId);
        }
        return false;
    }

    // endregion

    // region 视图的派发通知事件

    private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.SupplierCollectViewModel Presenter,
                                      int fieldId) {
        // Only BR._all, a whole-object change, sets bit 1 and returns true; single-property
        // notifications return false. Bit 1 is outside mask 0xa, so no view is redrawn for it.
        if (fieldId == com.vallavel.gaogao.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // endregion

    // region 数据绑定
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock; a setter running after this sets its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.vallavel.gaogao.model.SplierCommtBean comment = this.comment;

        java.lang.String commentCommentNum = null;
        boolean commentIsChose = false;
        java.lang.String commentCollectNum = null;
        boolean commentIsShow = false;
        java.util.List<String> commentArr = null;
        int commentIsNormal = 0;
        int commentIsPraise = 0;
        java.lang.String commentSupplierLogo = null;
        java.lang.String commentPraiseNum = null;
        java.lang.String commentTransmitNum = null;
        java.lang.String commentReadNum = null;
        java.lang.String commentSupplierName = null;
        java.lang.String commentName = null;
        boolean commentIsPraiseBoolean = false;
        boolean commentIsNormalBoolean = false;
        Drawable avatarDrawable = null;
        Drawable praiseIconDrawable = null;
        int showVisibility = 0;
        int avatarVisibility = 0;
        int normalVisibility = 0;
        int readVisibility = 0;
        java.lang.String coverUrl = null;

        // Mask 0xa is bits 2 and 8, so data views are recomputed when the comment changed or after
        // invalidateAll. For example, bits 0x4 alone give 0x4 & 0xa = 0 and nothing is redrawn,
        // while 0x2 gives 0x2 and every data view is rewritten.
        long flag = dirtyFlags & 0xaL;

        if (flag != 0L) {
            // With a null comment the defaults above stay. is_normal 0 hides normalLayout and
            // shows readLayout, is_praise 0 picks the grey icon, chose false picks member_off, and
            // show false hides the avatar while showing the divider and showLayout.
            if (comment != null) {
                commentIsNormal = comment.is_normal();
                commentPraiseNum = comment.getPraise_num();
                commentIsChose = comment.getChose();
                commentCollectNum = comment.getCollect_num();
                commentIsShow = comment.getShow();
                commentArr = comment.getCover_arr();
                commentIsPraise = comment.is_praise();
                commentSupplierLogo = comment.getSupplier_logo();
                commentTransmitNum = comment.getTransmit_num();
                commentReadNum = comment.getRead_num();
                commentSupplierName = comment.getSupplier_name();
                commentCommentNum = comment.getComment_num();
                commentName = comment.getName();
            }

            if (flag != 0L) {
                dirtyFlags |= commentIsChose ? 0x20L : 0x10L;
            }

            if ((dirtyFlags & 0xaL) != 0L) {
                if (commentIsShow) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }

            commentIsNormalBoolean = commentIsNormal == 1;
            // Avatar drawable follows chose: gy_member_on when selected, gy_member_off otherwise.
            avatarDrawable = commentIsChose ? AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_on) : AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_off);
            // Visibility constants are 0 VISIBLE and 8 GONE. A true show flag hides the divider
            // and showLayout and reveals the avatar; a false one does the reverse.
            showVisibility = commentIsShow ? 8 : 0;
            avatarVisibility = commentIsShow ? 0 : 8;
            // Only is_praise == 1 counts as praised; for example 0 or 2 both give the grey icon.
            commentIsPraiseBoolean = commentIsPraise == 1;

            if ((dirtyFlags & 0xaL) != 0L) {
                if (commentIsNormalBoolean) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0L) {
                if (commentIsPraiseBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // 取第一张封面
            coverUrl = commentArr != null ? ViewDataBinding.getFromList(commentArr, 0) : null;
            // Only is_normal == 1 counts as normal. normalLayout and readLayout always take
            // opposite visibilities, so exactly one of them shows.
            normalVisibility = commentIsNormalBoolean ? 0 : 8;
            readVisibility = commentIsNormalBoolean ? 8 : 0;
            praiseIconDrawable = AppCompatResources.getDrawable(praiseIcon.getContext(), commentIsPraiseBoolean ? R.drawable.gy_zan : R.drawable.gy_zan_gray);
        }

        // The views are written under the same 0xa mask, so the defaults above reach the views
        // only when the comment itself is null.
        long dirtyFlags5 = dirtyFlags & 0xaL;
        if (dirtyFlags5 != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, avatarDrawable);
            this.avatar.setVisibility(avatarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierNameText, commentSupplierName);
            // The supplier name fills both name views, and further down the supplier logo fills
            // both logo images.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierNameView, commentSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transmitNumText, commentTransmitNum);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.praiseIcon, praiseIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentNumText, commentCommentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseNumText, commentPraiseNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectNumText, commentCollectNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumText, commentReadNum);
            this.normalLayout.setVisibility(normalVisibility);
            this.divider.setVisibility(showVisibility);
            this.showLayout.setVisibility(showVisibility);
            this.readLayout.setVisibility(readVisibility);

            // getFromList above yields null for an empty cover list; that null URL goes to
            // ImageBindings.loadUrl as is, as do null logo URLs.
            ImageBindings.loadUrl(coverImage, coverUrl, null);
            ImageBindings.loadUrl(supplierLogoImage, commentSupplierLogo, null);
            ImageBindings.loadUrl(supplierLogoView, commentSupplierLogo, null);
        }

        // Listeners are attached only when bit 8 is set, after invalidateAll. A new comment alone
        // leaves them in place, since they read the fields when clicked.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.avatar.setOnClickListener(this.mCallback1); // 个人头像布局
            this.commentLayout.setOnClickListener(this.mCallback2); // 评论按钮布局
            this.praiseLayout.setOnClickListener(this.mCallback3); // 点赞按钮布局
            this.likeLayout.setOnClickListener(this.mCallback4); // 喜欢按钮布局
            this.collectLayout.setOnClickListener(this.mCallback5); // 收藏按钮布局
            this.shareLayout.setOnClickListener(this.mCallback6);
        }
    }
    // endregion

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, including bits 1 and 4, which executeBindings clears
        // without touching any view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
