/*
 * Binds a supplier praise item. A comment bean drives every text, drawable, image URL and
 * visibility, while the view model and position are read only when a child view is clicked.
 * Setters store their variable, OR a dirty bit under the object lock (0x1 view model, 0x2 comment,
 * 0x4 position) and request a rebind; invalidateAll replaces the bits with 0x8. executeBindings
 * takes and clears the bits, recomputes the views when 0x2 or 0x8 is set, and attaches the six
 * click listeners only on 0x8. Each listener carries an id that handleItemClick maps to a
 * view-model call.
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
import com.vallavel.gaogao.viewmodel.SupplierPraiseVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

import java.util.List;

/**
 * Implements PositionClickCallback so the six listeners can route clicks back here together with
 * their ids.
 */
public class ItemSPraiseBindingImpl extends ItemSPraiseBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        SparseIntArray vsi = sViewsWithIds;
        // R.id.ll is the only view found by id, into slot 23, which becomes the container field;
        // slots 0–22 hold the root and the views with bound values or listeners.
        vsi.put(R.id.ll, 23);
    }

    private final QMUIRoundLinearLayout rootLayout;

    private final LinearLayout supplierNameLayout;

    private final TextView transmitNumView;

    private final LinearLayout transmitLayout;

    private final TextView commentNumView;

    private final LinearLayout commentLayout;

    private final TextView praiseNumView;

    private final LinearLayout praiseLayout;

    private final ImageView coverIconView;

    private final TextView collectNumView;

    private final LinearLayout bottomLayout;

    private final QMUIRoundLinearLayout collectRoundLayout;

    private final TextView nameView;

    private final TextView supplierNameTextView;

    private final TextView readNumView;

    private final LinearLayout readLayout;

    private final View.OnClickListener praiseClickListener;

    private final View.OnClickListener transmitClickListener;

    private final View.OnClickListener firstClickListener;

    private final View.OnClickListener commentClickListener;

    private final View.OnClickListener collectClickListener;

    private final View.OnClickListener supplierClickListener;

    private final TextView supplierNameView;

    private final LinearLayout collectLayout;

    private final View dividerView;

    private final QMUIRadiusImageView coverImageView;

    private final QMUIRadiusImageView logoImageView;

    private final QMUIRadiusImageView logoImageViewSecond;

    public ItemSPraiseBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, covering indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemSPraiseBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 becomes imageView and slot 23 the container, the two views the base class
        // exposes; every other slot stays private below.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (LinearLayout) bindings[23]);
        this.imageView.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.supplierNameView = (TextView) bindings[10];
        this.supplierNameView.setTag(null);
        this.supplierNameLayout = (LinearLayout) bindings[11];
        this.supplierNameLayout.setTag(null);
        this.transmitNumView = (TextView) bindings[12];
        this.transmitNumView.setTag(null);
        this.transmitLayout = (LinearLayout) bindings[13];
        this.transmitLayout.setTag(null);
        this.commentNumView = (TextView) bindings[14];
        this.commentNumView.setTag(null);
        this.commentLayout = (LinearLayout) bindings[15];
        this.commentLayout.setTag(null);
        this.praiseNumView = (TextView) bindings[16];
        this.praiseNumView.setTag(null);
        this.praiseLayout = (LinearLayout) bindings[17];
        this.praiseLayout.setTag(null);
        this.coverIconView = (ImageView) bindings[18];
        this.coverIconView.setTag(null);
        this.collectNumView = (TextView) bindings[19];
        this.collectNumView.setTag(null);
        this.collectLayout = (LinearLayout) bindings[2];
        this.collectLayout.setTag(null);
        this.dividerView = (View) bindings[20];
        this.dividerView.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[21];
        this.bottomLayout.setTag(null);
        this.collectRoundLayout = (QMUIRoundLinearLayout) bindings[22];
        this.collectRoundLayout.setTag(null);
        this.coverImageView = (QMUIRadiusImageView) bindings[3];
        this.coverImageView.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.logoImageView = (QMUIRadiusImageView) bindings[5];
        this.logoImageView.setTag(null);
        this.supplierNameTextView = (TextView) bindings[6];
        this.supplierNameTextView.setTag(null);
        this.readNumView = (TextView) bindings[7];
        this.readNumView.setTag(null);
        this.readLayout = (LinearLayout) bindings[8];
        this.readLayout.setTag(null);
        this.logoImageViewSecond = (QMUIRadiusImageView) bindings[9];
        this.logoImageViewSecond.setTag(null);
        setRootTag(root);
        // listeners
        this.praiseClickListener = new PositionClickListener(this, 5);
        this.transmitClickListener = new PositionClickListener(this, 3);
        this.firstClickListener = new PositionClickListener(this, 1);
        this.commentClickListener = new PositionClickListener(this, 4);
        this.collectClickListener = new PositionClickListener(this, 6);
        this.supplierClickListener = new PositionClickListener(this, 2);
        // Called after the listeners exist, so the first bind pass, driven by bit 0x8, can attach
        // them and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the comment, 16 the position and 24 the view model; anything else returns false.
        if (7 == variableId) {
            setComment((SplierCommtBean) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (24 == variableId) {
            setViewModel((SupplierPraiseVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable SplierCommtBean Comment) {
        this.comment = Comment;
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
            // No view write in executeBindings depends on position; handleItemClick reads the
            // current field at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SupplierPraiseVModel ViewModel) {
        // Observes the new view model as local field 0 in place of the previous one, so its
        // property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SupplierPraiseVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SupplierPraiseVModel ViewModel, int fieldId) {
        // Only a change reported with BR._all marks bit 0x1; a notification for any single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplierCommtBean Comment = this.comment;
        // 0xa is comment (0x2) or invalidate (0x8). A position-only change leaves 0x4, so 0x4 &
        // 0xa = 0 and no view is touched; after invalidateAll, 0x8 & 0xa = 0x8 and everything is
        // rewritten.
        long commentDirty = dirtyFlags & 0xaL;
        int normalVisibility;
        Drawable collectDrawable;
        Drawable memberDrawable;
        int showVisibility;
        String commtBeanReadNum;
        String commentNum;
        int normalHiddenVisibility;
        String commtBeanName;
        String transmitNum;
        String coverUrl;
        String commtBeanSupplierName;
        String commtBeanPraiseNum;
        String commtBeanCollectNum;
        int showHiddenVisibility;
        String supplierLogo;

        if (commentDirty != 0) {
            int isCollect;
            int isNormal;
            boolean isChose;
            boolean showValue;
            List<String> coverArr;
            // With a null comment the defaults make is_collect and is_normal 0 and both booleans
            // false. The member-off drawable shows, imageView is GONE, the divider and bottom bar
            // are VISIBLE, collectLayout is GONE, readLayout is VISIBLE, and all texts and URLs
            // are null.
            if (Comment != null) {
                isCollect = Comment.is_collect();
                isNormal = Comment.is_normal();
                commtBeanPraiseNum = Comment.getPraise_num();
                isChose = Comment.getChose();
                commtBeanCollectNum = Comment.getCollect_num();
                showValue = Comment.getShow();
                coverArr = Comment.getCover_arr();
                supplierLogo = Comment.getSupplier_logo();
                transmitNum = Comment.getTransmit_num();
                commtBeanReadNum = Comment.getRead_num();
                commtBeanSupplierName = Comment.getSupplier_name();
                commentNum = Comment.getComment_num();
                commtBeanName = Comment.getName();
            }
            else {
                isCollect = 0;
                isNormal = 0;
                isChose = false;
                showValue = false;
                commtBeanName = null;
                coverArr = null;
                commtBeanPraiseNum = null;
                commtBeanCollectNum = null;
                supplierLogo = null;
                transmitNum = null;
                commtBeanReadNum = null;
                commtBeanSupplierName = null;
                commentNum = null;
            }
            if (commentDirty != 0) {
                if(isChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(showValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Only the value 1 counts as collected or normal; 0, 2 or any other int takes the
            // other branch. For example, is_collect 2 gives the gy_start drawable.
            boolean collected = isCollect == 1;
            boolean normal = isNormal == 1;
            // The member drawable is resolved with the context of imageView, the view it is set
            // on.
            memberDrawable = AppCompatResources.getDrawable(imageView.getContext(), isChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // showValue moves two groups of views in opposite directions: true shows imageView and
            // hides the divider and bottom bar, while false does the reverse.
            showHiddenVisibility = showValue ? View.GONE : View.VISIBLE;
            showVisibility = showValue ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                if(collected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(normal) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // first cover image of the list
            coverUrl = coverArr != null ? getFromList(coverArr, 0) : null;
            // The star drawable is set on coverIconView, so it is resolved with that view's
            // context.
            if(collected) {
                    collectDrawable = AppCompatResources.getDrawable(coverIconView.getContext(), R.drawable.gy_start_blue);
            }
            else {
                    collectDrawable = AppCompatResources.getDrawable(coverIconView.getContext(), R.drawable.gy_start);
            }
            // A normal comment shows collectLayout and hides readLayout; any other comment shows
            // the read count instead.
            normalVisibility = normal ? View.VISIBLE : View.GONE;
            normalHiddenVisibility = normal ? View.GONE : View.VISIBLE;
        }
        else {
            // These placeholders never reach a view, because the write block below uses the same
            // 0xa mask as the branch above.
            transmitNum = null;
            collectDrawable = null;
            commtBeanSupplierName = null;
            showVisibility = 0;
            normalVisibility = 0;
            commentNum = null;
            commtBeanCollectNum = null;
            memberDrawable = null;
            commtBeanPraiseNum = null;
            normalHiddenVisibility = 0;
            commtBeanName = null;
            coverUrl = null;
            showHiddenVisibility = 0;
            supplierLogo = null;
            commtBeanReadNum = null;
        }
        // The supplier name fills two text views, and supplierLogo goes to ImageBindings.loadUrl
        // for both logo images. coverUrl is the first element of the cover list, or null when the
        // comment has no list.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, memberDrawable);
            this.imageView.setVisibility(showVisibility);
            TextViewBindingAdapter.setText(this.supplierNameView, commtBeanSupplierName);
            TextViewBindingAdapter.setText(this.transmitNumView, transmitNum);
            TextViewBindingAdapter.setText(this.commentNumView, commentNum);
            TextViewBindingAdapter.setText(this.praiseNumView, commtBeanPraiseNum);
            ImageViewBindingAdapter.setImageDrawable(this.coverIconView, collectDrawable);
            TextViewBindingAdapter.setText(this.collectNumView, commtBeanCollectNum);
            this.collectLayout.setVisibility(normalVisibility);
            this.dividerView.setVisibility(showHiddenVisibility);
            this.bottomLayout.setVisibility(showHiddenVisibility);
            ImageBindings.loadUrl(this.coverImageView, coverUrl, null);
            TextViewBindingAdapter.setText(this.nameView, commtBeanName);
            ImageBindings.loadUrl(this.logoImageView, supplierLogo, null);
            TextViewBindingAdapter.setText(this.supplierNameTextView, commtBeanSupplierName);
            TextViewBindingAdapter.setText(this.readNumView, commtBeanReadNum);
            this.readLayout.setVisibility(normalHiddenVisibility);
            ImageBindings.loadUrl(this.logoImageViewSecond, supplierLogo, null);
        }
        // Listeners are attached only on a full invalidate. They are final fields that read the
        // variables only at click time, so they need no reattaching when the comment changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(firstClickListener);
            this.supplierNameLayout.setOnClickListener(supplierClickListener);
            this.transmitLayout.setOnClickListener(transmitClickListener);
            this.commentLayout.setOnClickListener(commentClickListener);
            this.praiseLayout.setOnClickListener(praiseClickListener);
            this.collectRoundLayout.setOnClickListener(collectClickListener);
        }
    }

    @Override
    public final void handleItemClick(int id, View view) {
        // Each case copies the fields into locals before testing them. Cases 3, 4, 5 and 6 need
        // both the view model and the comment, and a missing one makes the click do nothing.
        switch(id) {
            // Id 5, from praiseLayout, calls collect with the comment's is_normal, goods_id and
            // is_collect plus the position, which may be null.
            case 5: {
                SupplierPraiseVModel viewModel = this.viewModel;
                SplierCommtBean Comment = this.comment;
                Integer position = this.position;
                if (viewModel != null && Comment != null) {
                    viewModel.collect(Comment.is_normal(), Comment.getGoods_id(), Comment.is_collect(), position);
                }
                break;
            }
            // Id 3, from transmitLayout, opens the comment dialog with is_normal, goods_id and
            // switch_open; position is not used.
            case 3: {
                SupplierPraiseVModel viewModel = this.viewModel;
                SplierCommtBean Comment = this.comment;
                if (viewModel != null && Comment != null) {
                    viewModel.showCommentDialog(Comment.is_normal(), Comment.getGoods_id(), Comment.getSwitch_open());
                }
                break;
            }
            // Id 1, from imageView, needs only the view model and passes the position to setIndex.
            case 1: {
                SupplierPraiseVModel viewModel = this.viewModel;
                Integer position = this.position;
                if (viewModel != null) {
                    viewModel.setIndex(position);
                }
                break;
            }
            // Id 4, from commentLayout, calls cancelPraise with the comment id and the position.
            case 4: {
                SupplierPraiseVModel viewModel = this.viewModel;
                SplierCommtBean Comment = this.comment;
                Integer position = this.position;
                if (viewModel != null && Comment != null) {
                    viewModel.cancelPraise(Comment.getId(), position);
                }
                break;
            }
            // Id 6, from collectRoundLayout, makes the same cancelPraise call as id 4.
            case 6: {
                SupplierPraiseVModel viewModel = this.viewModel;
                SplierCommtBean Comment = this.comment;
                Integer position = this.position;
                if (viewModel != null && Comment != null) {
                    viewModel.cancelPraise(Comment.getId(), position);
                }
                break;
            }
            // Id 2, from supplierNameLayout, checks only the view model, so share receives the
            // bound comment even when it is null.
            case 2: {
                SupplierPraiseVModel viewModel = this.viewModel;
                SplierCommtBean Comment = this.comment;
                Integer position = this.position;
                if (viewModel != null) {
                    viewModel.share(Comment, position);
                }
                break;
            }
            default:
                break;
        }
    }
}
