/*
 * Binds an ElSearchBean's _source fields to the views of a search-result item and wires a click on
 * one image to the view model's report dialog. Setters store a variable, set a dirty bit and
 * request a rebind. executeBindings snapshots and clears the bits under the object's lock, reads
 * the source once, and pushes texts, the logo URL and the badge visibility when the item bit or
 * the full-invalidation bit is set. The click listener is attached only on a full invalidation,
 * which the constructor performs. handleItemClick reads the current view model, position and item
 * at click time, so later setter calls take effect without a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchImgVModel;

/**
 * Implementing PositionClickCallback lets this binding act as the target of the
 * PositionClickListener it builds with id 1.
 */
public class ItemSearchImgBindingImpl extends ItemSearchImgBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Layout view ids map to slots 8 to 11 of the array mapBindings fills; slots 0 to 7 hold
        // the other views, 12 slots in all.
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.flowlayout, 9);
        sViewsWithIds.put(R.id.img_cover, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }
    // views
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * All bits are set, so hasPendingBindings is true before the first pass; the constructor's
     * invalidateAll then sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemSearchImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the view model. Slot 2 becomes image, whose visibility
        // follows is_vip below, and slot 0 becomes the root roundLayout; slots 1 and 3 to 7 become
        // the private views.
        super(bindingComponent, root, 1
                , (com.zhy.view.flowlayout.TagSixFlowLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
        );
        this.image.setTag(null);
        this.roundLayout.setTag(null);
        this.mboundView3 = (TextView) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[6];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[7];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new PositionClickListener(this, 1);
        // Runs after the listener is created, because the full-invalidation pass it requests is
        // the one that attaches that listener to mboundView8.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.SearchImgVModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setItem((com.vallavel.gaogao.model.ElSearchBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchImgVModel viewModel) {
        // Registering in slot 0 routes this view model's change notices to onFieldChange. Its bit
        // 0x1 lies outside the masks executeBindings tests, so the resulting pass changes no view;
        // handleItemClick picks up the new view model at the next click.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Like 0x1, bit 0x4 matches no mask in executeBindings; the new position matters only
            // to handleItemClick, which reads the field at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ElSearchBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 satisfies both the 0xa check and the 0x8 check, so one pass refreshes every
            // bound view and attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenter(SearchImgVModel viewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((SearchImgVModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the setters' lock means a setter that runs mid-pass leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.model.ElSearchBean item = this.item;
        java.lang.String sourceDescText = null;
        int sourceIsVip = 0;
        java.lang.String sourceReadNumTextViewDrawableLeftUiUtilsGetViewNumTv5Tv5SourceReleaseTimeTextViewDrawableUiUtilsGetReleaseTimeTv6Tv6SourceDescTextTextViewDrawableNullNull = null;
        java.lang.String sourceReleaseTime = null;
        boolean sourceIsVipInteger0 = false;
        java.lang.String sourceAppName = null;
        int viewVisibility = 0;
        java.lang.String sourceAppLogo = null;
        com.vallavel.gaogao.model.ElSearchBean.SourceBean source = null;

        // Mask 0xa covers item or full invalidation; setItem's 0x2 passes it.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item._source
                source = item.get_source();
            }


            // With no item or no source, every string stays null and is_vip stays 0, so the image
            // ends up GONE and the text views receive null.
            if (source != null) {
                // read item._source.is_vip
                sourceIsVip = source.is_vip();
                // read item._source.release_time
                sourceReleaseTime = source.getRelease_time();
                // read item._source.desc_text
                sourceDescText = source.getDesc_text();
                // read item._source.read_num
                sourceReadNumTextViewDrawableLeftUiUtilsGetViewNumTv5Tv5SourceReleaseTimeTextViewDrawableUiUtilsGetReleaseTimeTv6Tv6SourceDescTextTextViewDrawableNullNull = source.getRead_num();
                // read item._source.app_name
                sourceAppName = source.getApp_name();
                // read item._source.app_logo
                sourceAppLogo = source.getApp_logo();
            }


            // read item._source.is_vip == 1
            sourceIsVipInteger0 = (sourceIsVip) == (1);
            if ((dirtyFlags & 0xaL) != 0) {
                // Example: is_vip 1 makes the image VISIBLE; 0, 2 or a missing source make it
                // GONE.
                if (sourceIsVipInteger0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read item._source.is_vip == 1 ? View.VISIBLE : View.GONE
            viewVisibility = ((sourceIsVipInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.image.setVisibility(viewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sourceDescText);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView4, sourceAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sourceAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sourceReadNumTextViewDrawableLeftUiUtilsGetViewNumTv5Tv5SourceReleaseTimeTextViewDrawableUiUtilsGetReleaseTimeTv6Tv6SourceDescTextTextViewDrawableNullNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sourceReleaseTime);
        }
        // Only a full invalidation attaches the listener; setItem and the other setters never set
        // 0x8, so they never reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView8.setOnClickListener(mCallback12);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.vallavel.gaogao.viewmodel.SearchImgVModel viewModel = this.viewModel;
        // position
        java.lang.Integer position = this.position;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null & item != null
        boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = false;
        // item._source != null
        boolean itemSourceJavaLangObjectNull = false;
        // item
        com.vallavel.gaogao.model.ElSearchBean item = this.item;
        // item._source
        com.vallavel.gaogao.model.ElSearchBean.SourceBean itemSource = null;

        // The dialog opens only when the view model, the item and its source are all non-null at
        // click time; otherwise the click does nothing. sourceId and the clicked view are not
        // consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((item) != (null));
        if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {


            itemSource = item.get_source();

            itemSourceJavaLangObjectNull = (itemSource) != (null);
            if (itemSourceJavaLangObjectNull) {

                // The position goes through as the stored boxed Integer, which is null if
                // setPosition was never called.
                viewModel.showReportDialog(itemSource.getSeries_id(), position);
            }
        }
    }
}
