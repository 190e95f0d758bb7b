/*
 * Fills a search-result layout from an ElSearchBean. The constructor maps the inflated views into
 * an array, keeps four of them for binding and marks everything dirty. setSearch sets a dirty bit
 * and requests a rebind. executeBindings later snapshots and clears the bits under the object
 * lock; when the search or full-refresh bit is set, it copies the source's logo, app name, read
 * count and release time into the views. Position and presenter are stored without marking
 * anything dirty, so setting them alone does not refresh the views.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.ElSearchBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public class ItemSearchMoveBindingImpl extends ItemSearchMoveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 5 to 9 of the array built by mapBindings; slots 1 to 4 are
     * found by their binding tags instead, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_cover, 5);
        sViewsWithIds.put(R.id.ll_status, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.flowlayout, 9);
    }

    // views
    private final QMUIRadiusImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    // fields
    // 0x1 presenter, 0x2 search, 0x8 everything
    private long mDirtyFlags = -1L;

    public ItemSearchMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root at 0, the tagged views at 1 to 4 and the five id-mapped views
        // at 5 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are assigned by the id map: tagLayout gets the flowlayout view, icon gets
        // img_cover, footer gets ll_status, titleText gets tv_status and detailText gets tv_title.
        super(bindingComponent, root, 1
                , (TagSixFlowLayout) bindings[9]
                , (AppCompatImageView) bindings[5]
                , (QMUIRoundLinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                );
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.container.setTag(null);
        this.mboundView1 = (QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x8 and replaces any others; executeBindings tests 0xa, so
     * this bit alone still triggers every view update.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.SearchMoveVModel) variable);
        }
        else if (7 == variableId) {
            setSearch((ElSearchBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.vallavel.gaogao.viewmodel.SearchMoveVModel Presenter) {
        this.presenter = Presenter;
    }
    @Override
    public void setSearch(ElSearchBean Search) {
        this.search = Search;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.vallavel.gaogao.viewmodel.SearchMoveVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0. executeBindings never tests that bit, so such a change
     * makes hasPendingBindings return true without updating a view.
     */
    private boolean onChangeVm(com.vallavel.gaogao.viewmodel.SearchMoveVModel Vm, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and zeroing the flags in one locked step means a setter called while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // search
        ElSearchBean search = this.search;
        java.lang.String source13AppName = null;
        java.lang.String source13App_logo = null;
        java.lang.String source13Release_time = null;
        java.lang.String source13Read_num = null;
        // search._source
        ElSearchBean.SourceBean source13 = null;

        // 0xa combines search (0x2) and full refresh (0x8). For example, after setSearch alone the
        // flags are 0x2, 0x2 & 0xa is nonzero, and the views update. With only 0x1 set the result
        // is 0 and nothing is written.
        if ((dirtyFlags & 0xaL) != 0) {

                if (search != null) {
                    // read search._source
                    source13 = search.get_source();
                }

                // A null search or null _source leaves all four values null, and those nulls are
                // still passed to the views below.
                if (source13 != null) {
                    // read search._source.app_name
                    source13AppName = source13.getApp_name();
                    // read search._source.app_logo
                    source13App_logo = source13.getApp_logo();
                    // read search._source.release_time
                    source13Release_time = source13.getRelease_time();
                    // read search._source.read_num
                    source13Read_num = source13.getRead_num();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView1, source13App_logo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, source13AppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, source13Read_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, source13Release_time);
        }
    }
}
