/*
 * Binds one search result row. The ElSearchBean given to setSearch supplies, through its source
 * bean, a logo URL for the cover image and the app name, read count and release time for three
 * text views. Setters and the field-change callback only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes the
 * views. The position and handler values are stored but never reach any view.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchNewsVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public class SearchTagBindingImpl extends SearchTagBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view IDs to slots 5 to 8 of the array built by mapBindings. Slots 0 to 4 hold
     * the root and the tagged views read in the constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final QMUIRadiusImageView coverImage;
    private final TextView appNameText;
    private final TextView readNumText;
    private final TextView releaseTimeText;
    /**
     * Bit 0x1 is set by view model field changes, 0x2 by a new search bean and 0x8 by a full
     * rebind.
     */
    private long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.tv_title, 5);
        VIEWS_WITH_IDS.put(R.id.tv_desc, 6);
        VIEWS_WITH_IDS.put(R.id.flowlayout, 7);
        VIEWS_WITH_IDS.put(R.id.img_cover, 8);
    }

    public SearchTagBindingImpl(DataBindingComponent component, View root) {
        // Nine slots: the root, four tagged views and the four ID-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private SearchTagBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching local field 0 in onFieldChange.
        super(component, root, 1, (TagSixFlowLayout) bindings[7], (AppCompatImageView) bindings[8], (QMUIRoundLinearLayout) bindings[0],
                (TextView) bindings[6], (TextView) bindings[5]);
        // Starting with every bit set keeps hasPendingBindings true until invalidateAll below
        // narrows the value to the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the views.
        this.root.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[1];
        this.coverImage.setTag(null);
        this.appNameText = (TextView) bindings[2];
        this.appNameText.setTag(null);
        this.readNumText = (TextView) bindings[3];
        this.readNumText.setTag(null);
        this.releaseTimeText = (TextView) bindings[4];
        this.releaseTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 counts. It sets bit 0x1 and returns true so the framework schedules a
     * rebind.
     */
    private boolean onChangeViewModel(SearchNewsVModel handler, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Each known variable id is cast to its own type, so a value of the wrong type throws
        // ClassCastException. An unknown id returns false and changes nothing.
        if (7 == variableId) {
            setSearch((ElSearchBean) value);
        } else if (16 == variableId) {
            setPosition((Integer) value);
        } else {
            if (24 != variableId) {
                return false;
            }

            setHandler((SearchNewsVModel) value);
        }

        return true;
    }

    @Override
    public void setSearch(ElSearchBean search) {
        this.search = search;

        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 2L;
        }

        // Notifies listeners for variable id 7, then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.position = position;
    }

    @Override
    public void setHandler(SearchNewsVModel handler) {
        this.handler = handler;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are dropped. 0x8 alone passes the 0xA
            // test in executeBindings and rewrites every view.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter that runs during binding sets
            // fresh bits for another pass, and those bits are not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ElSearchBean searchBean = this.search;
        
        String readNum = null;
        String releaseTime = null;
        String appName = null;
        String coverImageUrl = null;

        // 0xA is bits 0x2 and 0x8, so only a new bean or a full rebind reads the source; bit 0x1
        // alone skips this. With a null bean or null source all four values stay null.
        if ((dirty & 0xAL) != 0 && searchBean != null) {
            ElSearchBean.SourceBean sourceBean = searchBean.get_source();
            
            if (sourceBean != null) {
                readNum = sourceBean.getRead_num();
                releaseTime = sourceBean.getRelease_time();
                appName = sourceBean.getApp_name();
                coverImageUrl = sourceBean.getApp_logo();
            }
        }

        if ((dirty & 0xAL) != 0) {
            // This runs even when the values are null, so the text views are overwritten and do
            // not keep an earlier row's content.
            ImageBindings.loadUrl(this.coverImage, coverImageUrl, null);
            TextViewBindingAdapter.setText(this.appNameText, appName);
            TextViewBindingAdapter.setText(this.readNumText, readNum);
            TextViewBindingAdapter.setText(this.releaseTimeText, releaseTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 0x1, which no binding pass writes from.
            if (dirtyFlags != 0L) {
                return true;
            }
            
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the single slot declared in the constructor, is handled.
        if (localFieldId != 0L) {
            return false;
        }

        return onChangeViewModel((SearchNewsVModel) object, fieldId);
    }
}
