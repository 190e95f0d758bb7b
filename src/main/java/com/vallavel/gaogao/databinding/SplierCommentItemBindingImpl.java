/*
 * Binds one supplier comment bean to a list-item layout and forwards two clicks to a view model,
 * sharing a bitmask of pending changes between the setters and the rebind pass. Each setter stores
 * its value, sets a dirty bit under the object lock and requests a rebind. executeBindings later
 * snapshots and clears the mask, reads the comment's logo, name, chose and show values, and writes
 * them to the views. Clicks come back through handleItemClick, with id 1 for the member icon and
 * id 2 for the round layout, which read the view model, comment and position as stored at click
 * time.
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
import com.vallavel.gaogao.viewmodel.SupMineCatchViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class SplierCommentItemBindingImpl extends SplierCommentItemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps views that have no binding expression to their slots in the bindings array: ll to 7,
     * tv_over to 8, tv_tips to 9. Slots 0 to 6 hold the views mapBindings locates by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first pass. Bits: 0x1 view model, 0x2 comment, 0x4 position, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        SparseIntArray vsi = sViewsWithIds;
        vsi.put(R.id.ll, 7);
        vsi.put(R.id.tv_over, 8);
        vsi.put(R.id.tv_tips, 9);
    }

    private final QMUIRoundLinearLayout rootLayout;

    private final QMUIRadiusImageView coverImageView;

    private final TextView supplierNameView;

    private final View dividerView;

    private final LinearLayout bottomLayout;

    private final QMUIRoundLinearLayout overRoundLayout;

    /**
     * Created with id 1 so handleItemClick can tell the member icon apart from the round layout,
     * which uses id 2.
     */
    private final View.OnClickListener itemClickListener;

    private final View.OnClickListener tipsClickListener;

    public SplierCommentItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the seven tagged views (0 to 6) and the three id-mapped views (7 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SplierCommentItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the view model registered in
        // setViewModel. The image at slot 1 and the views at slots 7 to 9 are handed to the base
        // binding class.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        this.imageView.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImageView = (QMUIRadiusImageView) bindings[2];
        this.coverImageView.setTag(null);
        this.supplierNameView = (TextView) bindings[3];
        this.supplierNameView.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.overRoundLayout = (QMUIRoundLinearLayout) bindings[6];
        this.overRoundLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new PositionClickListener(this, 1);
        this.tipsClickListener = new PositionClickListener(this, 2);
        // Sets only the 0x8 bit, so the first pass attaches the click listeners and fills the
        // comment views even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, dropping any pending bits; 0x8 lies inside the 0xa
                // mask, so the comment views are still rewritten on the next pass.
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
        // Any id other than these three leaves the binding unchanged and returns false.
        if (7 == variableId) {
            setComment((SplierCommtBean) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (24 == variableId) {
            setViewModel((SupMineCatchViewModel) variable);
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
        // notifyPropertyChanged informs observers of this binding; the view update itself waits
        // for the rebind that requestRebind schedules.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SupMineCatchViewModel ViewModel) {
        // Registers the new view model in observed slot 0, so its property changes reach
        // onFieldChange through local field id 0.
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
                return onChangeViewModel((SupMineCatchViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SupMineCatchViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks it dirty; other field ids return false and
        // schedule nothing. Bit 0x1 is outside the masks tested in executeBindings, since the view
        // model is read only by handleItemClick.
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
        // Reading and clearing the mask under the lock means a setter running during this pass
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplierCommtBean Comment = this.comment;
        // 0xa is 0x2 plus 0x8: the comment views refresh when the comment changed or after
        // invalidateAll, never for a position or view-model change alone.
        long commentDirty = dirtyFlags & 0xaL;
        int commentShowViewGONEViewVISIBLE = 0;
        String commentSupplierLogo;
        String commentSupplierName;
        Drawable memberDrawable;
        int viewModelIsPraiseViewVISIBLEViewGONE;

        if (commentDirty != 0) {
                boolean chose;
                boolean show;
                // A null comment binds as no logo, no name and both flags false: the member-off
                // icon, icon hidden, divider and bottom row visible.
                if (Comment != null) {
                    commentSupplierLogo = Comment.getSupplier_logo();
                    chose = Comment.getChose();
                    commentSupplierName = Comment.getSupplier_name();
                    show = Comment.getShow();
                }
                else {
                    commentSupplierLogo = null;
                    commentSupplierName = null;
                    show = false;
                    chose = false;
                }
            if (commentDirty != 0) {
                if(chose) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(show) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            memberDrawable = AppCompatResources.getDrawable(imageView.getContext(), chose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // View.VISIBLE is 0, so the variable's initial 0 means visible. With show true the
            // icon gets VISIBLE and the divider and bottom layout GONE; with show false, the
            // reverse. After these steps the variable named GONE/VISIBLE holds the icon's value.
            int showVisibility = show ? View.VISIBLE : View.GONE;
            if (show) {
                commentShowViewGONEViewVISIBLE = View.GONE;
            }
            viewModelIsPraiseViewVISIBLEViewGONE = commentShowViewGONEViewVISIBLE;
            commentShowViewGONEViewVISIBLE = showVisibility;
        }
        else {
            // These defaults are never written to views, because the write block below tests the
            // same 0xa mask as commentDirty.
            memberDrawable = null;
            commentSupplierLogo = null;
            commentSupplierName = null;
            viewModelIsPraiseViewVISIBLEViewGONE = 0;
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((8L & dirtyFlags) != 0) {
            this.imageView.setOnClickListener(itemClickListener);
            this.overRoundLayout.setOnClickListener(tipsClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, memberDrawable);
            this.imageView.setVisibility(commentShowViewGONEViewVISIBLE);
            ImageBindings.loadUrl(this.coverImageView, commentSupplierLogo, null);
            TextViewBindingAdapter.setText(this.supplierNameView, commentSupplierName);
            this.dividerView.setVisibility(viewModelIsPraiseViewVISIBLEViewGONE);
            this.bottomLayout.setVisibility(viewModelIsPraiseViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void handleItemClick(int id, View view) {
        switch(id) {
            case 1: {
                SupMineCatchViewModel viewModel = this.viewModel;
                Integer position = this.position;
                if (viewModel != null) {
                    // The position is passed without a null check, exactly as last set.
                    viewModel.markRemoved(position);
                }
                break;
            }
            case 2: {
                SupMineCatchViewModel viewModel = this.viewModel;
                SplierCommtBean Comment = this.comment;
                Integer position = this.position;
                // Needs both the view model and the comment; if either is missing, the click does
                // nothing.
                if (viewModel != null && Comment != null) {
                    viewModel.confirmDelete(Comment.getId(), position);
                }
                break;
            }
        }
    }
}
