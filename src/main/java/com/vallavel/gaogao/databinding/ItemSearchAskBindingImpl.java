/*
 * Concrete binding for the search-ask row: it maps the inflated views into fields, tracks which
 * bound variables changed in a dirty-bit word, and redraws the logo, app name and level badge from
 * the item's source. Setters OR in their bit and request a rebind; executeBindings takes and
 * clears the bits under the lock and updates only the views tied to them. One click listener on an
 * image routes to handleItemClick, which opens the view model's comment dialog for the item's
 * source id.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchAskVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public class ItemSearchAskBindingImpl extends ItemSearchAskBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts; sViewsWithIds gives the id-only views fixed slots 5–7, while slots 0–4
     * are the tagged views whose tags the constructor clears.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final ImageView mboundView4;
    private final QMUIRadiusImageView mboundView1;
    private final View.OnClickListener mCallback23;

    public ItemSearchAskBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots, indices 0–7, fill the bindings array read by the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemSearchAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of one covers the single observed object, the view model at slot 0.
        super(bindingComponent, root, 1, (TagSixFlowLayout) bindings[6], (QMUIRoundLinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        this.container.setTag((Object) null);
        this.mboundView1 = (QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag((Object) null);
        setRootTag(root);
        // Listener id 1 is handed back as handleItemClick's first argument.
        this.mCallback23 = new PositionClickListener(this, 1);
        // Sets bit 8 so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Ids 7, 16 and 24 select item, position and view model; any other id returns false so the
        // caller knows it was not handled here.
        if (7 == variableId) {
            setItem((ElSearchBean) obj);
        } else if (16 == variableId) {
            setPosition((Integer) obj);
        } else if (24 != variableId) {
            return false;
        } else {
            setViewModel((SearchAskVModel) obj);
        }
        return true;
    }

    @Override
    public void setItem(ElSearchBean Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        // Position is only stored: no dirty bit and no rebind, and neither executeBindings nor
        // handleItemClick reads it.
        this.position = Position;
    }

    @Override
    public void setViewModel(SearchAskVModel ViewModel) {
        // Registers the view model as observed at local field 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so any pending bits are replaced by the full-rebind bit.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private boolean onHandlerChanged(SearchAskVModel Handler, int fieldId) {
        // Field id 0 is a whole-object change; it sets bit 1 and returns true to ask for a rebind,
        // while other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onHandlerChanged((SearchAskVModel) object, fieldId);
    }

    @Override
    public final void handleItemClick(int position, View v) {
        // Reads the current fields at click time, so a later setItem or setViewModel takes effect
        // without a rebind.
        SearchAskVModel viewModel2 = this.viewModel;
        ElSearchBean item2 = this.item;
        boolean z = true;
        boolean viewModelJavaLangObjectNull = viewModel2 != null;
        if (item2 == null) {
            z = false;
        }
        // View model, item and source must all be non-null, otherwise the click does nothing.
        if (viewModelJavaLangObjectNull && z) {
            ElSearchBean.SourceBean item_source = item2.get_source();
            if (!(item_source == null)) {
                viewModel2.showCommentDialog(item_source.getId());
            }
        }
    }

    @Override
    protected void executeBindings() {
        String app_name;
        String app_logo;
        long j;
        // Copy and clear under the lock so bits set during this pass trigger another pass instead
        // of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ElSearchBean item2 = this.item;
        int i = 0;
        // dirty bits: 1 view model, 2 item, 8 full rebind
        if ((10 & j) != 0) {
            ElSearchBean.SourceBean item_source = item2 != null ? item2.get_source() : null;
            int level;
            if (item_source != null) {
                app_name = item_source.getApp_name();
                level = item_source.getLevel();
                app_logo = item_source.getApp_logo();
            } else {
                app_logo = null;
                app_name = null;
                level = 0;
            }
            // A level above zero keeps the badge visible (0); zero, a negative level or a missing
            // source gives 8, View.GONE. Example: level 3 gives i 0, level 0 gives i 8.
            boolean z = level > 0;
            if ((j & 10) != 0) {
                if (z) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if (!z) {
                i = 8;
            }
        } else {
            app_logo = null;
            app_name = null;
        }
        if ((10 & j) != 0) {
            ImageBindings.loadUrl(this.mboundView1, app_logo, null);
            TextViewBindingAdapter.setText(this.mboundView2, app_name);
            this.mboundView3.setVisibility(i);
        }
        // The click listener is attached only on a full rebind, the bit set by the constructor's
        // invalidateAll.
        if ((8 & j) != 0) {
            this.mboundView4.setOnClickListener(this.mCallback23);
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.flowlayout, 6);
        sViewsWithIds.put(R.id.tv_reply, 7);
    }
}
