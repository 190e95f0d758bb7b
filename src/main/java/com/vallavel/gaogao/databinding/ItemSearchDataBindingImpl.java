/*
 * Concrete binding for the search data row: it places the inflated views into fields, records
 * changed variables in a dirty-bit word, and fills the app logo, app name, read count, release
 * time and VIP icon from the bean's source. Each setter ORs its bit, notifies its property id and
 * requests a rebind; executeBindings snapshots and clears the bits and updates only the views
 * those bits cover. One click listener on an image calls handleItemClick, which asks the view
 * model for a report dialog with the source's series id and the stored position.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchDataViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemSearchDataBindingImpl extends ItemSearchDataBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Bits: 1 view model, 2 bean, 4 position, 8 full rebind. The value starts with all bits set,
     * and the constructor's invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Id-only views get slots 7–9 (title text, flow layout, cover image); slots 0–6 are reached
     * through binding tags.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 7);
        viewsWithIds.put(R.id.flowlayout, 8);
        viewsWithIds.put(R.id.img_cover, 9);
    }

    /**
     * Field suffixes do not match binding slots: mboundView0 is slot 1, mboundView10 slot 2,
     * mboundView3 slot 3, mboundView8 slot 4, mboundView9 slot 5.
     */
    private final QMUIRadiusImageView mboundView0;

    private final TextView mboundView10;

    private final TextView mboundView3;

    private final TextView mboundView8;

    private final ImageView mboundView9;
    private final View.OnClickListener mCallback2;


    public ItemSearchDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private ItemSearchDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root rounded layout, slot 6 the VIP icon, and slots 7–9 come from the id
        // map.
        super(bindingComponent, root, 1, (TagSixFlowLayout) bindings[8], (AppCompatImageView) bindings[9], (ImageView) bindings[6], (QMUIRoundLinearLayout) bindings[0], (TextView) bindings[7]);
        // Only tag-mapped views have their tags cleared; id-mapped slots 7–9 are left as inflated.
        this.searchIcon.setTag(null);

        this.searchLayout.setTag(null);
        this.mboundView0 = (QMUIRadiusImageView) bindings[1];
        this.mboundView0.setTag(null);

        this.mboundView10 = (TextView) bindings[2];
        this.mboundView10.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView8 = (TextView) bindings[4];
        this.mboundView8.setTag(null);

        this.mboundView9 = (ImageView) bindings[5];
        this.mboundView9.setTag(null);

        setRootTag(root);
        // Listener id 1 comes back as handleItemClick's sourceId.
        this.mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 16 and 24 pick bean, position and view model; others return false.
        if (7 == variableId) {
            setBean((ElSearchBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((SearchDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(ElSearchBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Position bit 4 lies outside both masks in executeBindings, so this rebind redraws
            // nothing; the value is read only at click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SearchDataViewModel ViewModel) {
        // Observes the view model at local field 0 so its notifications come through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with the full-rebind bit rather than adding to them.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((SearchDataViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(SearchDataViewModel handler, int fieldId) {
        // Field id 0 is a change to the whole object: it sets bit 1 and returns true to request a
        // rebind, while other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set while binding cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ElSearchBean bean = this.mBean;
        // 0xa combines bean (2) and full rebind (8); a view-model-only change skips view updates.
        long beanDirtyFlags = dirtyFlags & 0xaL;
        int beanSourceVipVisibility = 0;
        java.lang.String beanSourceReadNum;
        java.lang.String beanSourceReleaseTime;
        java.lang.String beanSourceAppName;
        java.lang.String beanSourceAppLogo;

        if (beanDirtyFlags != 0) {
            ElSearchBean.SourceBean beanSource;
            if (bean != null) {
                // read Bean.source
                beanSource = bean.get_source();
            } else {
                beanSource = null;
            }

            int beanSourceIsVip;
            if (beanSource != null) {
                // read Bean.source.read_num
                beanSourceReadNum = beanSource.getRead_num();
                // read Bean.source.is_vip
                beanSourceIsVip = beanSource.is_vip();
                // read Bean.source.release_time
                beanSourceReleaseTime = beanSource.getRelease_time();
                // read Bean.source.app_name
                beanSourceAppName = beanSource.getApp_name();
                // read Bean.source.app_logo
                beanSourceAppLogo = beanSource.getApp_logo();
            } else {
                beanSourceIsVip = 0;
                beanSourceAppLogo = null;
                beanSourceReadNum = null;
                beanSourceReleaseTime = null;
                beanSourceAppName = null;
            }

            // read Bean.source.is_vip == 1
            boolean isBeanSourceVip = beanSourceIsVip == 1;
            if (beanDirtyFlags != 0) {
                dirtyFlags |= isBeanSourceVip ? 0x20L : 0x10L;
            }
            // Only is_vip exactly 1 shows the icon; 0, 2, or a null bean or source give View.GONE.
            // Example: is_vip 1 leaves visibility 0 (VISIBLE).
            if (!isBeanSourceVip) {
                beanSourceVipVisibility = View.GONE;
            }
        } else {
            beanSourceAppLogo = null;
            beanSourceReadNum = null;
            beanSourceReleaseTime = null;
            beanSourceAppName = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // searchIcon's visibility follows the VIP check; null strings from a missing source go
            // straight to the image and text setters.
            this.searchIcon.setVisibility(beanSourceVipVisibility);
            ImageBindings.loadUrl(this.mboundView0, beanSourceAppLogo, null);
            TextViewBindingAdapter.setText(this.mboundView10, beanSourceAppName);
            TextViewBindingAdapter.setText(this.mboundView3, beanSourceReadNum);
            TextViewBindingAdapter.setText(this.mboundView8, beanSourceReleaseTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind, first set by invalidateAll in the
            // constructor.
            this.mboundView9.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int sourceId , View v) {
        // Reads the current fields at click time; position is null if setPosition was never
        // called, and it is passed on unchanged.
        SearchDataViewModel viewModel = mViewModel;
        ElSearchBean bean = mBean;
        java.lang.Integer position = mPosition;

        // View model, bean and source must all be non-null, else the click is ignored.
        if (viewModel != null && bean != null) {
            ElSearchBean.SourceBean beanSource = bean.get_source();
            if (beanSource != null) {
                viewModel.showReportDialog(beanSource.getSeries_id(), position);
            }
        }
    }
}
