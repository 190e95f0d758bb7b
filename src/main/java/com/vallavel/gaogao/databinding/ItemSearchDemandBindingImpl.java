/*
 * Fills a search-demand item's views from an ElSearchBean's source, plus status text and a tint
 * supplied by a SearchDdVModel presenter. Each setter stores its variable, ORs a bit into
 * dirtyFlags under the object's lock and requests a rebind. executeBindings then takes and clears
 * those bits in one step and updates only the views whose mask the bits touch. Bit 0x1 marks the
 * presenter, 0x2 the bean and 0x8 a full invalidation. The presenter is also registered in
 * observable slot 0, so its change notices come back through onFieldChange and set 0x1 again.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SearchDdVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

public class ItemSearchDemandBindingImpl extends ItemSearchDemandBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots 8 to 11 of the array that mapBindings fills; slots 0 to 7 hold
     * the other views the constructor reads, 12 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.img_cover, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.flowlayout, 11);
    }

    private final QMUIRoundLinearLayout cardLayout;

    private final TextView titleView;

    private final QMUIRadiusImageView2 appLogoView;

    private final TextView appNameView;

    private final TextView readNumView;

    private final TextView moneyView;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first pass; the
     * constructor's invalidateAll then replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    public ItemSearchDemandBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Only a notice with fieldId 0 marks the presenter dirty and returns true; any other field id
     * is ignored and returns false, so no rebind follows from it.
     */
    private boolean onPresenterChanged(SearchDdVModel Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric variable id to the matching setter, using the same ids the setters
        // pass to notifyPropertyChanged; an unknown id leaves everything untouched and returns
        // false.
        if (7 == variableId) {
            setSearchBean((com.vallavel.gaogao.model.ElSearchBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.SearchDdVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchBean(@Nullable com.vallavel.gaogao.model.ElSearchBean SearchBean) {
        this.mSearchBean = SearchBean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the position: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mPosition = Position;
    }
    @Override
    public void setPresenter(@Nullable SearchDdVModel Presenter) {
        // Registering in slot 0 before storing lets onFieldChange hear later changes of this
        // presenter; bit 0x1 then reaches the title text and the card tint.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone falls inside both masks 0xa and 0xb and
                // so makes executeBindings refresh every bound view.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use, so a setter running
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.vallavel.gaogao.model.ElSearchBean SearchBean = this.mSearchBean;
        com.vallavel.gaogao.model.ElSearchBean.SourceBean selfSource = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelfSourceIs_over2 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSelfSourceMoney = null;
        java.lang.String selfSourceReadNum = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSelfSourceApp_name = null;
        int selfSourceIs_over = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSelfSourceApp_logo = null;
        int layoutVisibility = 0;
        java.lang.String titleViewText = null;
        int androidxDatabindingViewDataBindingSafeUnboxSelfMPresenter = 0;
        com.vallavel.gaogao.viewmodel.SearchDdVModel Presenter = this.mPresenter;
        // Mask 0xb covers presenter, bean or full invalidation. After setPresenter alone the flags
        // are 0x1: this block runs but both 0xa checks fail, so only the title text and tint are
        // recomputed and the other views keep their values.
        if ((dirtyFlags & 0xbL) != 0) {

                if (SearchBean != null) {
                    // read SearchBean.source
                    selfSource = SearchBean.get_source();
                }

                // With no bean or no source, selfSourceIs_over stays 0, and the presenter is asked
                // about that 0.
                if (selfSource != null) {
                    // read SearchBean.source.is_over
                    selfSourceIs_over = selfSource.is_over();
                }
            // Example: is_over 2 gives GONE for layout; any other value, including the default 0,
            // gives VISIBLE.
            if((dirtyFlags & 0xaL) != 0) {
                // read SearchBean.source.is_over == 2
                androidxDatabindingViewDataBindingSafeUnboxSelfSourceIs_over2 = selfSourceIs_over == 2;
                if(androidxDatabindingViewDataBindingSafeUnboxSelfSourceIs_over2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read SearchBean.source.is_over == 2 ? GONE : VISIBLE
                layoutVisibility = ((androidxDatabindingViewDataBindingSafeUnboxSelfSourceIs_over2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null presenter leaves the title text null and the tint 0, and those values are
            // still applied below.
            if(Presenter != null) {
                // status text for SearchBean.source.is_over
                titleViewText = Presenter.textForStatus(selfSourceIs_over);
                // status tint for SearchBean.source.is_over
                androidxDatabindingViewDataBindingSafeUnboxSelfMPresenter = Presenter.colorForStatus(selfSourceIs_over);
            }
            // Without a source, the money, read count, app name and logo URL stay null and are
            // still pushed to their views by the next block.
            if ((dirtyFlags & 0xaL) != 0 && selfSource != null) {
                // read SearchBean.source.money
                androidxDatabindingViewDataBindingSafeUnboxSelfSourceMoney = selfSource.getMoney();
                // read SearchBean.source.read_num
                selfSourceReadNum = selfSource.getRead_num();
                // read SearchBean.source.app_name
                androidxDatabindingViewDataBindingSafeUnboxSelfSourceApp_name = selfSource.getApp_name();
                // read SearchBean.source.app_logo
                androidxDatabindingViewDataBindingSafeUnboxSelfSourceApp_logo = selfSource.getApp_logo();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.layout.setVisibility(layoutVisibility);
            ImageBindings.loadUrl(this.appLogoView, androidxDatabindingViewDataBindingSafeUnboxSelfSourceApp_logo, null);
            TextViewBindingAdapter.setText(this.appNameView, androidxDatabindingViewDataBindingSafeUnboxSelfSourceApp_name);
            TextViewBindingAdapter.setText(this.readNumView, selfSourceReadNum);
            TextViewBindingAdapter.setText(this.moneyView, androidxDatabindingViewDataBindingSafeUnboxSelfSourceMoney);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs for presenter changes too, because these two values depend on both the
            // presenter and is_over.
            RoundLayoutBindings.setLinearBackgroundTint(this.cardLayout, androidxDatabindingViewDataBindingSafeUnboxSelfMPresenter);
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): SearchBean
        flag 2 (0x4L): Position
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged((SearchDdVModel) object, fieldId);
        }
        return false;
    }

    private ItemSearchDemandBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes 1 as the observable slot count, the single slot the presenter uses. Slot 0 of the
        // mapped array becomes the root roundLayout, and slot 6 becomes the layout whose
        // visibility follows is_over.
        super(bindingComponent, root, 1
            , (com.zhy.view.flowlayout.TagSixFlowLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.roundLayout.setTag(null);
        this.layout.setTag(null);
        this.cardLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.appLogoView = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[3];
        this.appLogoView.setTag(null);
        this.appNameView = (android.widget.TextView) bindings[4];
        this.appNameView.setTag(null);
        this.readNumView = (android.widget.TextView) bindings[5];
        this.readNumView.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[7];
        this.moneyView.setTag(null);
        setRootTag(root);
        // Setting 0x8 and requesting a rebind makes the first pass fill every view, not only the
        // ones later setters touch.
        invalidateAll();
    }
}
