/*
 * Binds one supplier-comment list item: it maps the item layout's views once, then copies fields
 * of a SplierCommtBean into texts, images and visibilities, and routes two view clicks to a
 * SupplierManageVModel. Setters store the bean, position or view model, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and refreshes the view groups the bits cover. The view model is also observed through
 * registration slot 0, so its change notifications mark the binding dirty. Click handling reads
 * the current view model, bean and position at click time, not at bind time.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class ItemSupplierCommentBindingImpl extends ItemSupplierCommentBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    /**
     * No included layouts; sViewsWithIds gives the views with ids ll and expandTextView binding
     * slots 17 and 18, which the private constructor passes to the parent together with slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.expandTextView, 18);
    }
    // views
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout outerLayout;
    /**
     * Each view is cast from its binding-array slot in the constructor and is then only written in
     * executeBindings.
     */
    private final android.widget.TextView readNumText;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout normalContainer;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView supplierLogoView;
    private final android.widget.TextView supplierNameText;
    private final android.view.View dividerView;
    private final android.widget.LinearLayout footerLayout;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout actionLayout;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView headImageView;
    private final android.widget.TextView userNameText;
    private final android.widget.TextView createTimeText;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout goodsContainer;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView coverImageView;
    private final android.widget.TextView goodsNameText;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView supplierLogoSmallView;
    private final android.widget.TextView supplierNameSmallText;
    // click listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to avatar and mCallback2 to actionLayout, on passes where bit 0x8 is
     * set.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ItemSupplierCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 19 slots (0 to 18) from root, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemSupplierCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; the view model uses slot 0 in setViewModel.
        // Slots 18, 1 and 17 become the parent's expandable text view, avatar and ll layout.
        super(bindingComponent, root, 1
            , (com.vallavel.gaogao.view.ExpandableTextView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Each setTag(null) clears the tag the view carried in the layout once its slot has been
        // read.
        this.avatar.setTag(null);
        this.outerLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.outerLayout.setTag(null);
        this.readNumText = (android.widget.TextView) bindings[10];
        this.readNumText.setTag(null);
        this.normalContainer = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11];
        this.normalContainer.setTag(null);
        this.supplierLogoView = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[12];
        this.supplierLogoView.setTag(null);
        this.supplierNameText = (android.widget.TextView) bindings[13];
        this.supplierNameText.setTag(null);
        this.dividerView = (android.view.View) bindings[14];
        this.dividerView.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[15];
        this.footerLayout.setTag(null);
        this.actionLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16];
        this.actionLayout.setTag(null);
        this.headImageView = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.headImageView.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[3];
        this.userNameText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.goodsContainer = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.goodsContainer.setTag(null);
        this.coverImageView = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6];
        this.coverImageView.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[7];
        this.goodsNameText.setTag(null);
        this.supplierLogoSmallView = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[8];
        this.supplierLogoSmallView.setTag(null);
        this.supplierNameSmallText = (android.widget.TextView) bindings[9];
        this.supplierNameSmallText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Each listener gets this object as its callback plus a fixed id that handleItemClick
        // switches on: 2 for actionLayout, 1 for avatar.
        mCallback1 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x8, so the first pass attaches listeners and,
        // because 0xa includes 0x8, also refreshes every bean view, even while the bean is still
        // null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are dropped; 0x8 alone is
                // enough to rerun both update blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including bits whose change no view reads such as 0x1 or 0x4,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The ids 7, 16 and 24 match the ones the setters pass to notifyPropertyChanged. Any other
        // id returns false without storing anything, and a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setBean((com.vallavel.gaogao.model.SplierCommtBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.SupplierManageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(com.vallavel.gaogao.model.SplierCommtBean Bean) {
        // Bit 0x2 is the one setter bit inside executeBindings' 0xa mask, so a new bean refreshes
        // every bean-derived view.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        // Bit 0x4 is not tested by either update block; the position is read only when
        // handleItemClick runs.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.vallavel.gaogao.viewmodel.SupplierManageVModel ViewModel) {
        // Registers the new view model in observable slot 0, which sends its change events to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only registered slot; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.vallavel.gaogao.viewmodel.SupplierManageVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.SupplierManageVModel ViewModel, int fieldId) {
        // Field id 0 stands for a change of the whole object and sets bit 0x1; other field ids
        // leave the flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations

    @Override
    public final void handleItemClick(int id, android.view.View view) {
        // Id 2 calls toDelete with the bean's id and the position, but only when both the view
        // model and the bean are non-null. Id 1 calls postDeleteIndex with the position whenever
        // the view model is non-null. Other ids do nothing.
        switch(id) {
            case (2) : {
                // Fields are read once into locals, so the null checks and the call use the same
                // references.
                final com.vallavel.gaogao.viewmodel.SupplierManageVModel viewModel = mViewModel;
                final com.vallavel.gaogao.model.SplierCommtBean bean = mBean;
                final java.lang.Integer position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    beanJavaLangObjectNull = (bean) != (null);
                    if (beanJavaLangObjectNull) {


                        viewModel.toDelete(bean.getId(), position);
                    }
                }
                break;
            }
            case (1) : {
                final com.vallavel.gaogao.viewmodel.SupplierManageVModel viewModel = mViewModel;
                final java.lang.Integer position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postDeleteIndex(position);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bean
        com.vallavel.gaogao.model.SplierCommtBean bean = mBean;
        // bean.is_normal
        int beanIsNormal1 = 0;
        // bean != null ? bean.read_num : null
        java.lang.String beanReadNum = null;
        // bean.getSupplier_logo()
        java.lang.String beanGetSupplierLogo = null;
        // bean.getSupplier_name()
        java.lang.String beanGetSupplierName = null;
        // bean.getCreate_at()
        java.lang.String beanGetCreateAt = null;
        // drawable for bean.chose ? R.drawable.gy_member_on : R.drawable.gy_member_off, loaded with avatar's context
        android.graphics.drawable.Drawable beanChoseDrawableAvatarAndroidJavaLangObjectNullDrawableGyMemberOnDrawableGyMemberOff = null;
        // bean != null ? bean.headimg : null
        java.lang.String beanHeadimg = null;
        // bean != null ? bean.goods_name : null
        java.lang.String beanGoodsName = null;
        // bean.is_normal == 1
        boolean beanIsNormal1Int1 = false;
        // bean.show ? View.GONE : View.VISIBLE
        int beanShowViewGONEViewVISIBLE = 0;
        // bean.chose
        boolean beanChose1 = false;
        // bean.show
        boolean beanShow1 = false;
        // bean.show ? View.VISIBLE : View.GONE
        int beanShowViewVISIBLEViewGONE = 0;
        // bean.cover_arr
        java.util.List<java.lang.String> beanCoverArr = null;
        // bean.user_name
        java.lang.String beanUserName = null;
        // is_normal == 1 ? View.VISIBLE : View.GONE
        int beanIsNormal1Int1ViewVISIBLEViewGONE = 0;
        // is_normal == 1 ? View.GONE : View.VISIBLE
        int beanIsNormal1Int1ViewGONEViewVISIBLE = 0;
        // bean.cover_arr != null ? bean.cover_arr.get(0) : null
        java.lang.String beanCoverArrGet0 = null;

        // Mask 0xa is bean (0x2) plus invalidate-all (0x8). With a null bean the locals keep their
        // defaults: is_normal 0, chose and show false, all strings null.
        if ((dirtyFlags & 0xal) != 0) {

                // Every bean getter is read here once and reused below, so each view gets values
                // from the same bean state.
                if (bean != null) {
                    // read bean.is_normal
                    beanIsNormal1 = bean.is_normal();
                    // read bean.chose
                    beanChose1 = bean.getChose();
                    // read bean.show
                    beanShow1 = bean.getShow();
                    // read bean.cover_arr
                    beanCoverArr = bean.getCover_arr();
                    // read bean.user_name
                    beanUserName = bean.getUser_name();
                    // read bean.supplier_logo
                    beanGetSupplierLogo = bean.getSupplier_logo();
                    // read bean.read_num
                    beanReadNum = bean.getRead_num();
                    // read bean.supplier_name
                    beanGetSupplierName = bean.getSupplier_name();
                    // read bean.create_at
                    beanGetCreateAt = bean.getCreate_at();
                    // read bean.headimg
                    beanHeadimg = bean.getHeadimg();
                    // read bean.goods_name
                    beanGoodsName = bean.getGoods_name();
                }
            if((dirtyFlags & 0xal) != 0) {
                if(beanChose1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xal) != 0) {
                if(beanShow1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read bean.is_normal == 1
                beanIsNormal1Int1 = (beanIsNormal1) == (1);
                // read is_normal == 1 ? View.VISIBLE : View.GONE
                beanIsNormal1Int1ViewVISIBLEViewGONE = ((beanIsNormal1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xal) != 0) {
                if(beanIsNormal1Int1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read the drawable for bean.chose ? R.drawable.gy_member_on : R.drawable.gy_member_off
                beanChoseDrawableAvatarAndroidJavaLangObjectNullDrawableGyMemberOnDrawableGyMemberOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), ((beanChose1) ? (R.drawable.gy_member_on) : (R.drawable.gy_member_off)));
                // read bean.show ? View.GONE : View.VISIBLE
                beanShowViewGONEViewVISIBLE = ((beanShow1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.show ? View.VISIBLE : View.GONE
                beanShowViewVISIBLEViewGONE = ((beanShow1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read is_normal == 1 ? View.GONE : View.VISIBLE
                beanIsNormal1Int1ViewGONEViewVISIBLE = ((beanIsNormal1Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.cover_arr != null ? bean.cover_arr.get(0) : null
                beanCoverArrGet0 = beanCoverArr != null ? ViewDataBinding.getFromList(beanCoverArr, 0) : null;
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.avatar.setOnClickListener(mCallback1);
            this.actionLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // chose picks the on or off drawable, loaded with avatar's context, and show controls
            // avatar's visibility. A null bean gives the off drawable and GONE.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, beanChoseDrawableAvatarAndroidJavaLangObjectNullDrawableGyMemberOnDrawableGyMemberOff);
            this.avatar.setVisibility(beanShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumText, beanReadNum);
            // normalContainer and goodsContainer get opposite visibilities from is_normal == 1.
            // With 1, goods is shown and normal hidden; with any other value, such as 0 or 2,
            // normal is shown and goods hidden.
            this.normalContainer.setVisibility(beanIsNormal1Int1ViewGONEViewVISIBLE);
            // The supplier logo and name go to both the normal views and the small views, from the
            // same two values.
            com.torverio.base.binding.ImageBindings.loadUrl(this.supplierLogoView, beanGetSupplierLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierNameText, beanGetSupplierName);
            // dividerView and footerLayout take the opposite of avatar's visibility: show true
            // hides them, false shows them.
            this.dividerView.setVisibility(beanShowViewGONEViewVISIBLE);
            this.footerLayout.setVisibility(beanShowViewGONEViewVISIBLE);
            com.torverio.base.binding.ImageBindings.loadUrl(this.headImageView, beanHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, beanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, beanGetCreateAt);
            this.goodsContainer.setVisibility(beanIsNormal1Int1ViewVISIBLEViewGONE);
            // The cover is the first element of cover_arr; getFromList yields null for an empty
            // list, so loadUrl then receives a null URL.
            com.torverio.base.binding.ImageBindings.loadUrl(this.coverImageView, beanCoverArrGet0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, beanGoodsName);
            com.torverio.base.binding.ImageBindings.loadUrl(this.supplierLogoSmallView, beanGetSupplierLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierNameSmallText, beanGetSupplierName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
