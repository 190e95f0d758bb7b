/*
 * Binds a HotViewModel to the hot screen. The search bean's cover URL is loaded into imageView, a
 * Boolean toggle shows or hides firstLayout, and a tap on searchIcon calls toggle on the model.
 * The model and its two LiveData values are observed as local fields 0 to 2. Each change sets one
 * dirty bit (1, 2 or 4), and bit 8 marks a full rebind. executeBindings clears those bits under
 * the lock and rewrites only the views whose mask they hit, so a toggle change does not reload the
 * image.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.ModulesCoverBean;
import com.vallavel.gaogao.viewmodel.HotViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.torverio.base.binding.ImageBindings;

public class FragmentHotBindingImpl extends FragmentHotBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These four ids have no binding expressions. Their views go to slots 4 to 7 of the
        // eight-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.qm_view_pager, 5);
        sViewsWithIds.put(R.id.recycler_sub, 6);
        sViewsWithIds.put(R.id.ll_search_to, 7);
    }


    private final ConstraintLayout rootLayout;
    private final ImageView searchIcon;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 1 is the model, 2 the search bean LiveData, 4 the toggle LiveData and 8 a full rebind.
     * Bits 16 and 32 only appear in the local copy inside executeBindings.
     */
    private long dirtyFlags;

    public FragmentHotBindingImpl(DataBindingComponent c, View v) {
        this(c, v, ViewDataBinding.mapBindings(c, v, 8, sIncludes, sViewsWithIds));
    }

    private FragmentHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the model and two LiveData values.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[1], (LinearLayout) bindings[3],
                (LinearLayout) bindings[7],
                (QMUIViewPager) bindings[5]
                , (RecyclerView) bindings[6], (QMUITabSegment) bindings[4]
        );
        // All bits are set here until invalidateAll below narrows the value to 8.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.firstLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchIcon = (ImageView) bindings[2];
        this.searchIcon.setTag(null);
        setRootTag(root);
        // Id 1 is the only source, and handleItemClick does not look at it.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles local field 0. Only fieldId 0 sets bit 1 and asks for a rebind; other property ids
     * are ignored.
     */
    private boolean onChangeViewModel(HotViewModel model, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 1L | dirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the search bean LiveData. Bit 2 limits the next pass to the image.
     */
    private boolean onChangeSearchBeanLiveData(androidx.lifecycle.MutableLiveData<ModulesCoverBean.SearchBean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 2L | dirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the toggle LiveData. Bit 4 limits the next pass to firstLayout's
     * visibility.
     */
    private boolean onChangeFlagLiveData(androidx.lifecycle.MutableLiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 4L | dirtyFlags;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean matchedId = true;
        // 24 is this binding's viewModel variable id. Any other id returns false.
        if (24 == variableId) {
            setViewModel((HotViewModel) variable);
        } else {
            matchedId = false;
        }
        return matchedId;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone is enough, because every mask in executeBindings contains it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HotViewModel) object, fieldId);
            case 1:
                return onChangeSearchBeanLiveData((androidx.lifecycle.MutableLiveData<ModulesCoverBean.SearchBean>) object, fieldId);
            case 2:
                return onChangeFlagLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public void setViewModel(HotViewModel ViewModel) {
        // Registers the model as field 0. Bit 1 then makes the next pass read and observe both
        // LiveData values from it again.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags = 1L | this.dirtyFlags;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        HotViewModel supReplyVModel;
        String searchBeanGetCover = null;
        int selectLiveDataBooleanTrVar = 0;
        ModulesCoverBean.SearchBean searchBean = null;
        // Takes and clears the flags under the lock, so bits set during this pass trigger a new
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        supReplyVModel = viewModel;
        // 15 matches any bit. 11 means full rebind, model or search bean; 13 means full rebind,
        // model or toggle.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0) {
                {
                    // With no model or no bean, the cover stays null and loadUrl receives null.
                    LiveData<ModulesCoverBean.SearchBean> searchBeanLiveData = supReplyVModel != null ? supReplyVModel.getSearchBean() : null;
                    updateLiveDataRegistration(1, searchBeanLiveData);
                    searchBean = searchBeanLiveData != null ? searchBeanLiveData.getValue() : null;
                    if (searchBean != null) {
                        searchBeanGetCover = searchBean.getCover();
                    }
                }
            }
            if ((dirtyFlags & 13) != 0) {
                {
                    LiveData<Boolean> selectLiveData = supReplyVModel != null ? supReplyVModel.getToggleState() : null;
                    updateLiveDataRegistration(2, selectLiveData);
                    //子布局
                    boolean toggleStateLiveData = ViewDataBinding.safeUnbox(selectLiveData != null ? selectLiveData.getValue() : null);
                    if ((dirtyFlags & 13) != 0) {
                        if (toggleStateLiveData) {
                            dirtyFlags |= 32;
                        } else {
                            dirtyFlags |= 16;
                        }
                    }
                    //子布局
                    selectLiveDataBooleanTrVar = toggleStateLiveData ? 0 : 8;
                }
            }
        }
        if ((dirtyFlags & 11) != 0) {
            // Example: a toggle change sets bit 4, and 11 & 4 is 0, so the image is not reloaded.
            ImageBindings.loadUrl(this.imageView, searchBeanGetCover, null);
        }

        if ((dirtyFlags & 13) != 0) {
            // 子布局
            this.firstLayout.setVisibility(selectLiveDataBooleanTrVar);
        }
        if ((dirtyFlags & 8) != 0) {
            // Attached once per full rebind. The listener reads this.viewModel at click time.
            this.searchIcon.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void handleItemClick(int localId, View callbackView) {
        // localize variables for thread safety
        HotViewModel model = this.viewModel;
        // model != null
        boolean modelJavaLangObjectNull = (model != null);
        // A click with no model does nothing.
        if (modelJavaLangObjectNull) {
            model.toggle();
        }
    }

}
