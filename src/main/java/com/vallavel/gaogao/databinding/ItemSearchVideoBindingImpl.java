/*
 * Binds an ElSearchBean to a video search-result layout and routes a click on one image to the
 * view model. Each setter sets its own dirty bit, notifies its property id and requests a rebind.
 * The view model is also registered as observable 0, so its changes set bit 0x1. executeBindings
 * snapshots the bits, fills the logo, app name, read count and release time from the bean's
 * source, and shows or hides imageView2 by the VIP flag. It attaches the click listener only on a
 * full refresh, and clicks read the view model, bean and position current at that moment.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchVideoVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public class ItemSearchVideoBindingImpl extends ItemSearchVideoBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        SparseIntArray vsi = sViewsWithIds;
        // Id-mapped views take slots 7 to 10; slots 1 to 6 are found by binding tags and slot 0 is
        // the root, eleven slots in all.
        vsi.put(R.id.img_cover, 7);
        vsi.put(R.id.tv_time, 8);
        vsi.put(R.id.tv_title, 9);
        vsi.put(R.id.flowlayout, 10);
    }

    private final QMUIRadiusImageView coverImageView;

    /**
     * A single listener built once in the constructor and attached to arrowImageView during a full
     * refresh.
     */
    private final View.OnClickListener itemClickListener;

    private final TextView appNameView;

    private final TextView readNumView;

    private final TextView releaseTimeView;

    private final ImageView arrowImageView;

    public ItemSearchVideoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemSearchVideoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // imageView2 gets slot 1, the view whose visibility follows the VIP flag; tvTitle gets the
        // tv_time view and tvDuration gets the tv_title view.
        super(bindingComponent, root, 1, (TagSixFlowLayout) bindings[10], (AppCompatImageView) bindings[7], (ImageView) bindings[1],
                (QMUIRoundLinearLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[9]);
        this.imageView2.setTag(null);
        this.layoutVideoMain.setTag(null);
        this.coverImageView = (QMUIRadiusImageView) bindings[2];
        this.coverImageView.setTag(null);
        this.appNameView = (TextView) bindings[3];
        this.appNameView.setTag(null);
        this.readNumView = (TextView) bindings[4];
        this.readNumView.setTag(null);
        this.releaseTimeView = (TextView) bindings[5];
        this.releaseTimeView.setTag(null);
        this.arrowImageView = (ImageView) bindings[6];
        this.arrowImageView.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new PositionClickListener(this, 1);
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
        if (7 == variableId) {
            setSearch((ElSearchBean) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (24 == variableId) {
            setViewModel((SearchVideoVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearch(@Nullable ElSearchBean Search) {
        this.elSearchBean = Search;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Marks 0x4, which executeBindings does not test, so a new position changes no view; the
     * position is read only when a click arrives.
     */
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
    public void setViewModel(@Nullable SearchVideoVModel ViewModel) {
        // Registering before storing makes the binding observe the new view model as local field 0
        // in place of the previous one, so its later changes reach onChangeViewModel.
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
                return onChangeViewModel((SearchVideoVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SearchVideoVModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and reports the change as handled;
        // single-property changes return false.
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
        String releaseTimeView;
        ElSearchBean Search = this.elSearchBean;
        // 0xa covers a changed search (0x2) and a full refresh (0x8); the same mask decides below
        // whether the views are written.
        long searchDirty = dirtyFlags & 0xaL;
        String searchSourceAppLogo;
        String searchSourceAppName;
        // Defaults to 0, which is View.VISIBLE, so the VIP image shows unless the branch below
        // sets GONE.
        int isVipViewVISIBLEViewGONE = 0;
        String searchSourceReadNum;

        if (searchDirty != 0) {
                ElSearchBean.SourceBean Source;
                if (Search != null) {
                    Source = Search.get_source();
                }
                else {
                    Source = null;
                }
                int searchSourceIsVip;
                if (Source != null) {
                    searchSourceReadNum = Source.getRead_num();
                    searchSourceIsVip = Source.is_vip();
                    releaseTimeView = Source.getRelease_time();
                    searchSourceAppName = Source.getApp_name();
                    searchSourceAppLogo = Source.getApp_logo();
                }
                else {
                    // With no source the VIP value counts as 0, which hides imageView2.
                    searchSourceIsVip = 0;
                    searchSourceAppLogo = null;
                    searchSourceReadNum = null;
                    releaseTimeView = null;
                    searchSourceAppName = null;
                }
            // For example, is_vip() returning 1 keeps visibility at 0 (VISIBLE), while 0, 2 or a
            // missing source give View.GONE.
            boolean isVip = searchSourceIsVip == 1;
            if (searchDirty != 0) {
                if(isVip) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (!isVip) {
                isVipViewVISIBLEViewGONE = View.GONE;
            }
        }
        else {
            // These values are only needed when the mask is set, and the write below uses the same
            // mask, so these nulls are never displayed.
            searchSourceAppLogo = null;
            searchSourceReadNum = null;
            releaseTimeView = null;
            searchSourceAppName = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageView2.setVisibility(isVipViewVISIBLEViewGONE);
            ImageBindings.loadUrl(this.coverImageView, searchSourceAppLogo, null);
            TextViewBindingAdapter.setText(this.appNameView, searchSourceAppName);
            TextViewBindingAdapter.setText(this.readNumView, searchSourceReadNum);
            TextViewBindingAdapter.setText(this.releaseTimeView, releaseTimeView);
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first full pass
        // and on later full refreshes, not on search changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.arrowImageView.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final void handleItemClick(int id, View view) {
        SearchVideoVModel viewModel = this.viewModel;
        ElSearchBean Search = this.elSearchBean;
        Integer position = this.position;
        if (viewModel != null && Search != null) {
            ElSearchBean.SourceBean Source = Search.get_source();
            if (Source != null) {
                viewModel.showReportDialog(Source.getSeries_id(), position);
            }
        }
    }
}
