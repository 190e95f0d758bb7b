/*
 * Binds one list item's title into its text view, using a bit mask of dirty flags to decide what
 * to redraw. setItem and invalidateAll mark bits and request a rebind. executeBindings later takes
 * and clears the mask under a lock. It writes the item's title to the text view when the item bit
 * or the full-invalidation bit is set.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.VideoTypeBean;
import com.vallavel.gaogao.viewmodel.VideoAllVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemVideoAllBindingImpl extends ItemVideoAllBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills: slot 2 is the RecyclerView, 3
     * the header layout and 4 the divider. Slots 0 and 1 hold the container and the title view.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView tvTitle;
    /**
     * Bit 0x1 marks a view-model change, 0x2 a new item and 0x4 a full invalidation. Starting at
     * -1 sets every bit until the constructor's invalidateAll replaces the value.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.ll_look, 3);
        sViewsWithIds.put(R.id.line, 4);
    }

    public ItemVideoAllBindingImpl(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object notification (i == 0) sets bit 0x1; any other field id is ignored and
     * reported as unhandled.
     */
    private boolean onChangeViewModel(VideoAllVModel vModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean z;
        // Id 24 routes to the view model and id 7 to the item; any other id returns false and
        // changes nothing.
        if (24 == variableId) {
            setViewModel((VideoAllVModel) obj);
            z = true;
        } else if (7 != variableId) {
            z = false;
        } else {
            setItem((VideoTypeBean.ListBean) obj);
            z = true;
        }
        return z;
    }

    @Override
    public void setItem(VideoTypeBean.ListBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stores the handler only: unlike setItem, it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(VideoAllVModel vModel) {
        this.handler = vModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // Reading and clearing the mask happen as one step under the lock, so a setter running
        // during the bind re-marks its bit for the next pass.
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        String item1 = null;
        VideoTypeBean.ListBean item2 = item;
        // 0x6 covers the item bit and the invalidation bit. Just after construction the mask is
        // 0x4, so the title is written. With a null item, item1 stays null and null is passed to
        // setText.
        if ((0x6L & dirtyFlag) != 0 && item2 != null) {
            item1 = item2.getTitle();
        }
        if ((0x6L & dirtyFlag) != 0) {
            TextViewBindingAdapter.setText(tvTitle, item1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int id, Object obj, int i) {
        if (id != 0) {
            return false;
        }
        return onChangeViewModel((VideoAllVModel) obj, i);
    }

    /**
     * Three views are handed to the base class in the order it expects, and the title view is kept
     * here. The final invalidateAll schedules the first full bind.
     */
    private ItemVideoAllBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 1,
                (View) objArr[4],
                (LinearLayout) objArr[0],
                (QMUIRoundLinearLayout) objArr[3],
                (RecyclerView) objArr[2]);
        container.setTag(null);
        tvTitle = (TextView) objArr[1];
        tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
