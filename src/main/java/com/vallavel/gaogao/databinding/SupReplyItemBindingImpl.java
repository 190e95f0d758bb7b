/*
 * Binds one reply row from three values: a SupReplayBean item, its list position and a
 * SupReplyViewModel. These are set through setVariable or the typed setters, and each setter sets
 * a dirty bit and requests a rebind. executeBindings rebuilds every text, image and visibility
 * from the item and its parent comment when the item bit or the full-rebind bit is set, and it
 * attaches the two click listeners only on a full rebind. The position and the view model drive no
 * view. handleItemClick reads them at click time, sending image clicks to updateIndex and
 * layoutDelete clicks to deleteWithConfirm.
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
import com.vallavel.gaogao.model.SupReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SupReplyViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

import java.util.List;

public class SupReplyItemBindingImpl extends SupReplyItemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts. The ll and expandTextView views carry only IDs, so this map pins them
     * to slots 18 and 19 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final QMUIRoundLinearLayout layoutRoot;
    private final TextView tvSupplierName;
    private final TextView tvReadNum;
    private final LinearLayout layoutSupplierOnly;
    private final QMUIRadiusImageView ivSupplierOnlyLogo;
    private final TextView tvSupplierOnlyName;
    private final View dividerView;
    private final LinearLayout layoutActions;
    private final QMUIRoundLinearLayout layoutDelete;
    private final QMUIRadiusImageView userHead;
    private final TextView tvName;
    private final TextView tvCreateTime;
    private final ExpandableTextView tvContent;
    private final LinearLayout layoutGoods;
    private final QMUIRadiusImageView ivGoodsCover;
    private final TextView tvGoodsName;
    private final QMUIRadiusImageView ivSupplierLogo;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;

    static {
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll, 18);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.expandTextView, 19);
    }

    public SupReplyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root in 0, the tagged views in 1 to 17, and the ID-only views in 18
        // and 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(SupReplyViewModel viewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) counts. No view reads the view model, so this
        // just records bit 0x1 and requests a pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // variable ids: 7 = item, 16 = position, 24 = viewModel
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            // Position arrives boxed as an Integer and is stored as given, null included.
            setItem((SupReplayBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((SupReplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SupReplayBean Item) {
        // The item is stored without registration, so changes inside the bean are not observed.
        // Only another setItem call redraws the row, through bit 0x2.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        // Bit 0x4 is tested by no view write. The value matters only to handleItemClick.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SupReplyViewModel ViewModel) {
        // Observed in slot 0, the only local field that onFieldChange handles.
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
            // 0x8 alone reaches both guarded blocks in executeBindings, because the 0xa mask
            // includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int callbackId, View view) {
        // The ids match the constructor: 1 comes from the image listener and 2 from the delete
        // layout.
        switch (callbackId) {
            case 1: {
                // select this reply
                SupReplyViewModel viewModel = mViewModel;
                Integer position = mPosition;
                // mPosition is passed on as stored, null included.
                if (viewModel != null) {
                    viewModel.updateIndex(position);
                }
                break;
            }
            case 2: {
                // delete this reply
                SupReplyViewModel viewModel = mViewModel;
                SupReplayBean item = mItem;
                Integer position = mPosition;
                // Deletion needs both the view model and the item, because the id comes from
                // item.getId().
                if (viewModel != null && item != null) {
                    viewModel.deleteWithConfirm(item.getId(), position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so updates during this pass schedule a new pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SupReplayBean item = mItem;
        // 0xa is the item bit 0x2 plus the full-rebind bit 0x8. Every value below depends only on
        // the item, so view model (0x1) or position (0x4) changes skip this block.
        long itemDirty = dirtyFlags & 0xaL;
        String itemUserName;
        String itemCreateAt;
        String itemHeadimg;
        String supplierName;
        Drawable choseDrawable;
        String parentText;
        int supplierOnlyVisibility;
        int imageVisibility;
        String supplierLogo;
        String goodsName;
        String readNum;
        int actionsVisibility;
        String goodsCover;
        int goodsVisibility;
        if (itemDirty != 0L) {
            SupReplayBean.ParentComment parentComment;
            boolean chose;
            boolean show;
            // A null item reads as chose false and show false, with all strings null. The image
            // then gets the off drawable and is hidden, and the actions are shown.
            if (item != null) {
                parentComment = item.getParent_comment();
                chose = item.getChose();
                show = item.getShow();
                itemUserName = item.getUser_name();
                itemCreateAt = item.getCreate_at();
                itemHeadimg = item.getHeadimg();
            } else {
                itemHeadimg = null;
                parentComment = null;
                chose = false;
                show = false;
                itemUserName = null;
                itemCreateAt = null;
            }
            if (itemDirty != 0L) {
                // Bits from 0x10 up only record which branch each condition took. The view writes
                // below test just 0x8 and 0xa.
                dirtyFlags |= chose ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (show) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
            }
            int isNormal;
            String content;
            List<String> coverArr;
            String name;
            // Without a parent comment isNormal is 0, which selects the supplier-only layout
            // below.
            if (parentComment != null) {
                isNormal = parentComment.is_normal();
                supplierLogo = parentComment.getSupplier_logo();
                goodsName = parentComment.getGoods_name();
                content = parentComment.getContent();
                coverArr = parentComment.getCover_arr();
                readNum = parentComment.getRead_num();
                name = parentComment.getName();
                supplierName = parentComment.getSupplier_name();
            } else {
                name = null;
                isNormal = 0;
                coverArr = null;
                content = null;
                supplierName = null;
                supplierLogo = null;
                goodsName = null;
                readNum = null;
            }
            // The selection drawable is resolved through the image view's context: gy_member_on
            // when chose is true, gy_member_off otherwise.
            choseDrawable = AppCompatResources.getDrawable(image.getContext(),
                    chose ? com.vallavel.gaogao.R.drawable.gy_member_on : com.vallavel.gaogao.R.drawable.gy_member_off);
            // show swaps two areas. True makes the image VISIBLE (0) and sets divider and actions
            // to GONE (8); false does the reverse.
            actionsVisibility = show ? 8 : 0;
            imageVisibility = show ? 0 : 8;
            // Only isNormal exactly 1 counts as normal. 0 or any other value takes the
            // supplier-only path.
            boolean normal = isNormal == 1;
            // String concatenation turns a null name into the text null.
            String atName = "@" + name;
            if ((dirtyFlags & 0xaL) != 0L) {
                if (normal) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                }
            }
            if (coverArr != null) {
                // getFromList returns the first cover URL, or null when the list has no element at
                // index 0.
                goodsCover = getFromList(coverArr, 0);
            } else {
                goodsCover = null;
            }
            // A normal comment shows the goods layout and hides the supplier-only layout. A
            // non-normal comment does the opposite.
            supplierOnlyVisibility = normal ? 8 : 0;
            goodsVisibility = normal ? 0 : 8;
            // The prefix ends in a fullwidth colon: name Shop and content Nice give @Shop：Nice.
            // With no parent comment the text becomes @null：null.
            String atNameWithColon = atName + "\uff1a";
            parentText = atNameWithColon + content;
        } else {
            // Defaults for a pass without the item or full-rebind bits. They are never written,
            // because the view block below is skipped in that case.
            supplierOnlyVisibility = 0;
            actionsVisibility = 0;
            imageVisibility = 0;
            goodsVisibility = 0;
            itemHeadimg = null;
            parentText = null;
            choseDrawable = null;
            goodsCover = null;
            supplierName = null;
            supplierLogo = null;
            readNum = null;
            itemUserName = null;
            itemCreateAt = null;
            goodsName = null;
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.image.setOnClickListener(mCallback8);
            this.layoutDelete.setOnClickListener(mCallback9);
        }
        // supplierName and supplierLogo each feed two views, and each loadUrl call gets null as
        // its third argument.
        if ((dirtyFlags & 0xaL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.image, choseDrawable);
            this.image.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.tvSupplierName, supplierName);
            TextViewBindingAdapter.setText(this.tvReadNum, readNum);
            this.layoutSupplierOnly.setVisibility(supplierOnlyVisibility);
            ImageBindings.loadUrl(this.ivSupplierOnlyLogo, supplierLogo, null);
            TextViewBindingAdapter.setText(this.tvSupplierOnlyName, supplierName);
            this.dividerView.setVisibility(actionsVisibility);
            this.layoutActions.setVisibility(actionsVisibility);
            ImageBindings.loadUrl(this.userHead, itemHeadimg, null);
            TextViewBindingAdapter.setText(this.tvName, itemUserName);
            TextViewBindingAdapter.setText(this.tvCreateTime, itemCreateAt);
            TextViewBindingAdapter.setText(this.tvContent, parentText);
            this.layoutGoods.setVisibility(goodsVisibility);
            ImageBindings.loadUrl(this.ivGoodsCover, goodsCover, null);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsName);
            ImageBindings.loadUrl(this.ivSupplierLogo, supplierLogo, null);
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
        // Only slot 0 (the view model) is ever registered here, so any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SupReplyViewModel) object, fieldId);
    }

    private SupReplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the view model.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[19]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[18]
        );
        // Each tagged view's layout tag is cleared once mapBindings has located it.
        this.image.setTag(null);
        this.layoutRoot = (QMUIRoundLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvSupplierName = (TextView) bindings[10];
        this.tvSupplierName.setTag(null);
        this.tvReadNum = (TextView) bindings[11];
        this.tvReadNum.setTag(null);
        this.layoutSupplierOnly = (LinearLayout) bindings[12];
        this.layoutSupplierOnly.setTag(null);
        this.ivSupplierOnlyLogo = (QMUIRadiusImageView) bindings[13];
        this.ivSupplierOnlyLogo.setTag(null);
        this.tvSupplierOnlyName = (TextView) bindings[14];
        this.tvSupplierOnlyName.setTag(null);
        this.dividerView = (View) bindings[15];
        this.dividerView.setTag(null);
        this.layoutActions = (LinearLayout) bindings[16];
        this.layoutActions.setTag(null);
        this.layoutDelete = (QMUIRoundLinearLayout) bindings[17];
        this.layoutDelete.setTag(null);
        this.userHead = (QMUIRadiusImageView) bindings[2];
        this.userHead.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvCreateTime = (TextView) bindings[4];
        this.tvCreateTime.setTag(null);
        this.tvContent = (ExpandableTextView) bindings[5];
        this.tvContent.setTag(null);
        this.layoutGoods = (LinearLayout) bindings[6];
        this.layoutGoods.setTag(null);
        this.ivGoodsCover = (QMUIRadiusImageView) bindings[7];
        this.ivGoodsCover.setTag(null);
        this.tvGoodsName = (TextView) bindings[8];
        this.tvGoodsName.setTag(null);
        this.ivSupplierLogo = (QMUIRadiusImageView) bindings[9];
        this.ivSupplierLogo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new PositionClickListener(this, 1);
        mCallback9 = new PositionClickListener(this, 2);
        // Starts with the full-rebind bit, so the first pass attaches the listeners and draws the
        // item.
        invalidateAll();
    }
}
