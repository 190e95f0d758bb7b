/*
 * Binds one comment-list row to a MallCommtBean item, a row position and a GoodLearHistorVModel.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then snapshots the flags and updates only the views those bits cover. The item drives every
 * visible change: name, check icon and the show/is_normal visibility switches. The view model and
 * position are only read when a click arrives through PositionClickListener into handleItemClick.
 * Two clicks are handled: the icon selects the row, and the bordered layout deletes the item.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MallCommtBean;
import com.vallavel.gaogao.vmodel.GoodLearHistorVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Acts as the PositionClickCallback for both row listeners, so every click comes back into
 * handleItemClick tagged with the source id given when the listener was built.
 */
public class MallCommentItemBindingImpl extends MallCommentItemBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding tag get fixed slots 8 to 11 in the bindings array, so
     * mapBindings can place them after the tagged views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_data, 8);
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.img_cover, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
    }

    // bit 0: view model, bit 1: item, bit 2: position, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    private final LinearLayout layoutRoot;

    private final LinearLayout layoutCover;

    private final TextView textName;

    private final LinearLayout layoutPrice;

    private final View viewDivider;

    private final LinearLayout layoutAction;

    private final QMUIRoundLinearLayout layoutBorder;

    /**
     * Source id 1; executeBindings attaches it to iconImage.
     */
    private final View.OnClickListener mClickListener1;

    /**
     * Source id 2; executeBindings attaches it to layoutBorder.
     */
    private final View.OnClickListener mClickListener2;

    public MallCommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11: the eight tagged views
        // plus the four mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MallCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, because only the view model is
        // registered (slot 0 in onFieldChange), along with the views the base binding exposes.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (AppCompatImageView) bindings[10], (LinearLayout) bindings[9], (TextView) bindings[8], (TextView) bindings[11]);
        // Clears the tag that mapBindings used to locate each bound view.
        this.iconImage.setTag(null);
        this.layoutRoot = (LinearLayout)bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutCover = (LinearLayout)bindings[2];
        this.layoutCover.setTag(null);
        this.textName = (TextView)bindings[3];
        this.textName.setTag(null);
        this.layoutPrice = (LinearLayout)bindings[4];
        this.layoutPrice.setTag(null);
        this.viewDivider = (View)bindings[5];
        this.viewDivider.setTag(null);
        this.layoutAction = (LinearLayout)bindings[6];
        this.layoutAction.setTag(null);
        this.layoutBorder = (QMUIRoundLinearLayout)bindings[7];
        this.layoutBorder.setTag(null);
        setRootTag(root);
        this.mClickListener1 = new PositionClickListener(this, 1);
        this.mClickListener2 = new PositionClickListener(this, 2);
        // Runs last so the listeners already exist when the flags are reset to 8; the first
        // executeBindings then both attaches them and binds the item.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction onward until a pass clears the flags, including the
            // initial -1 value.
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids 7, 16 and 24 are the binding variable ids for item, position and viewModel; an
        // unknown id returns false and sets nothing.
        if (7 == variableId) {
            setItem((MallCommtBean)variable);
        } else {
            if (16 == variableId) {
                setPosition((Integer)variable);
            } else {
                if (24 == variableId) {
                    setViewModel((GoodLearHistorVModel)variable);
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the view model registered through updateRegistration in setViewModel;
                // any other slot is not this binding's.
                return onHandlerChange((GoodLearHistorVModel)object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChange(GoodLearHistorVModel handler, int fieldId) {
        // Only fieldId 0, the whole-object change, marks bit 0x1. Changes to individual properties
        // return false. No view reads bit 0x1, so the view model's state is only consulted at
        // click time.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(MallCommtBean item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GoodLearHistorVModel viewModel) {
        // Registering first moves change notifications from the old view model to the new one
        // under slot 0 before the field is replaced.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are dropped. Bit 0x8 falls inside every
            // mask executeBindings tests, so a full pass covers them.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int sourceId, View view) {
        GoodLearHistorVModel viewModel1;
        Integer integer;
        GoodLearHistorVModel viewModel2;
        MallCommtBean item1;
        Integer integer1;
        boolean _true;
        boolean itemNotNull;
        switch (sourceId) {
            default:
                break;
            // An icon tap asks the view model to select this row. The position is passed as
            // stored, even if it was never set and is null.
            case 1:
                viewModel1 = this.viewModel;
                integer = this.position;
                _true = false;
                if (viewModel1 != null)
                    _true = true;
                if (_true)
                    viewModel1.selectIndex(integer);
                break;
            // Deletion needs both a view model and an item. The id is read from whichever item is
            // bound at the moment of the click.
            case 2:
                viewModel2 = this.viewModel;
                item1 = this.item;
                integer1 = this.position;
                _true = false;
                if (viewModel2 != null)
                    _true = true;
                itemNotNull = false;
                if (item1 != null)
                    itemNotNull = true;
                if (_true && itemNotNull)
                    viewModel2.toDelete(item1.getId(), integer1);
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copies the flags and clears them under the lock, so any setter that runs during this
        // pass marks work for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MallCommtBean item = this.item;
        boolean chose = false;
        boolean show = false;
        Drawable androidDrawableDrawableIconImageAndroidDrawableGyMemberOnGyMemberOff = null;
        int normal = 0;
        String name = null;
        int iconVisibility = 0;
        int coverVisibility = 0;
        int priceVisibility = 0;
        int dividerVisibility = 0;
        // Mask 0xA is the item bit 0x2 or the full-rebind bit 0x8. With a null item the defaults
        // remain: false, 0 and a null name. That gives the off icon, hidden icon, hidden cover,
        // visible price and visible divider.
        if ((dirtyFlags & 0xAL) != 0L) {
            if (item != null) {
                normal = item.is_normal();
                chose = item.getChose();
                show = item.getShow();
                name = item.getName();
            }
            if ((dirtyFlags & 0xAL) != 0L)
                dirtyFlags |= chose ? 32L : 16L;
            if ((dirtyFlags & 0xAL) != 0L)
                dirtyFlags |= show ? (512L | 2048L) : (256L | 1024L);
            boolean isNormal = normal == 1;
            // Example: for an item with chose=true and show=false, the icon gets gy_member_on but
            // is hidden (8). The divider and action layout become visible (0).
            androidDrawableDrawableIconImageAndroidDrawableGyMemberOnGyMemberOff = AppCompatResources.getDrawable(this.iconImage.getContext(), chose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            dividerVisibility = show ? 8 : 0;
            iconVisibility = show ? 0 : 8;
            if ((dirtyFlags & 0xAL) != 0L)
                dirtyFlags |= isNormal ? (128L | 8192L) : (64L | 4096L);
            // Only is_normal equal to 1 shows the cover and hides the price; any other value, such
            // as 0 or 2, does the reverse.
            coverVisibility = isNormal ? 0 : 8;
            priceVisibility = isNormal ? 8 : 0;
        }
        // Listeners are attached only on a full rebind, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.iconImage.setOnClickListener(this.mClickListener1);
            this.layoutBorder.setOnClickListener(this.mClickListener2);
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, androidDrawableDrawableIconImageAndroidDrawableGyMemberOnGyMemberOff);
            this.iconImage.setVisibility(iconVisibility);
            this.layoutCover.setVisibility(coverVisibility);
            TextViewBindingAdapter.setText(this.textName, name);
            this.layoutPrice.setVisibility(priceVisibility);
            this.viewDivider.setVisibility(dividerVisibility);
            // The action layout reuses the divider's visibility, so both appear exactly when show
            // is false.
            this.layoutAction.setVisibility(dividerVisibility);
        }
    }
}
