/*
 * Binds one cart item row to three variables. A GoodsInfo supplies the name, count, stock, checked
 * flag and shown flag. A ShopCartViewModel presenter turns the goods' status fields into
 * visibilities for the stock and spec areas. An Integer position is handed back on clicks. Each
 * setter stores its value, sets a dirty bit and requests a rebind; executeBindings then takes the
 * bits under the lock and updates only the views tied to them. Three PositionClickListener
 * instances serve the two icons and the choose box, and handleItemClick calls reduce, addToCart or
 * delete on the presenter.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import com.vallavel.gaogao.R;

public class GoodCartBindingImpl extends GoodCartBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six views registered here have ids but no expressions, and they take array slots 15
        // to 20; slots 0 to 14 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 15);
        sViewsWithIds.put(R.id.ll_chose_spec, 16);
        sViewsWithIds.put(R.id.tv_spec, 17);
        sViewsWithIds.put(R.id.tv_money, 18);
        sViewsWithIds.put(R.id.img_cover_to, 19);
        sViewsWithIds.put(R.id.tv_money_to, 20);
    }
    // views
    private final android.widget.LinearLayout llStock;
    private final android.widget.LinearLayout llSpec;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rlSpecWrap;
    private final android.widget.TextView tvSpec;
    private final android.widget.LinearLayout llMoney;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rlChoose;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rlMoneyWrap;
    private final android.widget.TextView tvChoseStatus;
    private final android.widget.TextView tvGoodsName;
    private final android.widget.ImageView ivCoverTo;
    private final android.widget.ImageView ivCover;
    private final android.widget.TextView tvNum;
    // listeners
    private final android.view.View.OnClickListener mCheckListener;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind. They
     * read goods, presenter and position when the click happens, not when they are attached.
     */
    private final android.view.View.OnClickListener mIncreaseListener;
    private final android.view.View.OnClickListener mDecreaseListener;
    /**
     * Bits are 0x1 presenter, 0x2 goods, 0x4 position and 0x8 full rebind. The start value -1
     * marks everything pending until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public GoodCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: the tagged views plus the six views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GoodCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which setPresenter fills with the presenter.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
        );
        // Clearing each tag drops the marker that let mapBindings place the view in the array.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.cardFirst.setTag(null);
        this.llStock = (android.widget.LinearLayout) bindings[1];
        this.llStock.setTag(null);
        this.llSpec = (android.widget.LinearLayout) bindings[10];
        this.llSpec.setTag(null);
        this.rlSpecWrap = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11];
        this.rlSpecWrap.setTag(null);
        this.tvSpec = (android.widget.TextView) bindings[12];
        this.tvSpec.setTag(null);
        this.llMoney = (android.widget.LinearLayout) bindings[13];
        this.llMoney.setTag(null);
        this.rlChoose = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14];
        this.rlChoose.setTag(null);
        this.rlMoneyWrap = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.rlMoneyWrap.setTag(null);
        this.tvChoseStatus = (android.widget.TextView) bindings[4];
        this.tvChoseStatus.setTag(null);
        this.tvGoodsName = (android.widget.TextView) bindings[5];
        this.tvGoodsName.setTag(null);
        this.ivCoverTo = (android.widget.ImageView) bindings[6];
        this.ivCoverTo.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[7];
        this.ivCover.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[8];
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCheckListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mIncreaseListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mDecreaseListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings (0xb, 0xa,
                // 0x8) includes it, so all views and listeners are refreshed.
                mDirtyFlags = 8;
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
        // Ids 7, 16 and 24 select goods, position and presenter. Any other id sets nothing and
        // returns false.
        if (7 == variableId) {
            setGoods((com.vallavel.gaogao.model.GoodCartBean.GoodsInfo) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.ShopCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(com.vallavel.gaogao.model.GoodCartBean.GoodsInfo Goods) {
        this.goods = Goods;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xa and 0xb. It refreshes the goods text, image and
            // visibilities, and also the presenter visibilities, which read the goods' status
            // fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings. Position is only read when a click is
            // handled, so changing it redraws nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.vallavel.gaogao.viewmodel.ShopCartViewModel Presenter) {
        // Registering in slot 0 routes the presenter's change notifications to onFieldChange, and
        // replaces any earlier presenter in that slot.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone falls only under mask 0xb, so it recomputes just the two presenter
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the presenter registered in setPresenter.
                return onChangeCart((com.vallavel.gaogao.viewmodel.ShopCartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCart(com.vallavel.gaogao.viewmodel.ShopCartViewModel Cart, int fieldId) {
        // any change of the presenter itself
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id reports no change and marks nothing dirty.
        return false;
    }

    /**
     * Copies presenter, goods and position into locals once, so one click works on one consistent
     * set even if a setter runs meanwhile. A click does nothing when presenter or goods is null.
     * Position is passed on as it is and may be null.
     */
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.vallavel.gaogao.viewmodel.ShopCartViewModel presenter = this.presenter;
        // goods != null
        boolean goodsJavaLangObjectNull = false;
        // position
        java.lang.Integer position = this.position;
        // goods
        com.vallavel.gaogao.model.GoodCartBean.GoodsInfo goods = this.goods;



        switch(sourceId) {
            // sourceId 1 comes from the listener on ivCover. It calls reduce with the goods id,
            // its count string and the position.
            case 1: {
                // goods.id
                java.lang.String goodsId = null;
                // goods.num
                java.lang.String goodsNum = null;

                goodsJavaLangObjectNull = (goods) != (null);
                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull && goodsJavaLangObjectNull) {


                    goodsId = goods.getId();
                    goodsNum = goods.getNum();


                    presenter.reduce(goodsId, goodsNum, position);
                }
                break;
            }
            // sourceId 2 comes from the listener on imageFirst. It passes the goods id and
            // position to addToCart.
            case 2: {
                // goods != null
                boolean goodsJavaLangObjectNull1 = false;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;

                goodsJavaLangObjectNull1 = (goods) != (null);
                presenterJavaLangObjectNull1 = (presenter) != (null);


                if (presenterJavaLangObjectNull1 && goodsJavaLangObjectNull1) {


                    presenter.addToCart(goods.getId(), position);
                }
                break;
            }
            // sourceId 3 comes from the listener on rlChoose. It passes the goods id and position
            // to delete.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                // goods != null
                boolean goodsJavaLangObjectNull2 = false;

                presenterJavaLangObjectNull2 = (presenter) != (null);
                goodsJavaLangObjectNull2 = (goods) != (null);


                if (presenterJavaLangObjectNull2 && goodsJavaLangObjectNull2) {


                    presenter.delete(goods.getId(), position);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setter that runs during
        // this pass leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter.reduceVisibility(goods.goods_status, goods.deleted_status)
        int presenterReduceVisibilityGoodsGoodsStatus = 0;
        // goods.show
        boolean goodsShow = false;
        // goods.show ? View.GONE : View.VISIBLE
        int goodsShowViewGONEViewVISIBLE = 0;
        // presenter.addVisibility(goods.goods_status, goods.deleted_status)
        int presenterAddVisibilityGoodsGoodsStatus = 0;
        // presenter
        com.vallavel.gaogao.viewmodel.ShopCartViewModel presenter = this.presenter;
        // goods.deleted_status
        int goodsDeletedStatus = 0;
        // goods.stock
        int goodsStock = 0;
        // drawable for goods.chose
        android.graphics.drawable.Drawable goodsChoseDrawable = null;
        // goods.chose ? R.drawable.gy_member_on : R.drawable.gy_member_off
        int goodsChoseGemberOnGemberOff = 0;
        // goods.goods_status
        int goodsGoodsStatus = 0;
        // goods.num
        java.lang.String goodsNum = null;
        // goods
        com.vallavel.gaogao.model.GoodCartBean.GoodsInfo goods = this.goods;
        // goods.goods_name
        java.lang.String goodsGoodsName = null;
        // goods.stock < 3
        boolean goodsStockInt3 = false;
        // goods.stock < 3 ? View.VISIBLE : View.GONE
        int goodsStockInt3ViewVISIBLEViewGONE = 0;
        // "\u4ec5\u5269" + goods.stock + "\u4ef6"
        java.lang.String goodsStockText = null;
        // goods.chose
        boolean goodsChose = false;



        // Mask 0xb means goods, presenter or full rebind. A change of position alone skips every
        // read below.
        if ((dirtyFlags & 0xbL) != 0) {


            // Mask 0xa means goods or full rebind; only then are goods fields read and the text,
            // drawable and visibilities derived. With null goods the defaults stand: stock 0, not
            // checked, not shown.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (goods != null) {
                        // read goods.chose
                        goodsChose = goods.getChose();
                        // read goods.show
                        goodsShow = goods.getShow();
                        // read goods.num
                        goodsNum = goods.getNum();
                        // read goods.goods_name
                        goodsGoodsName = goods.getGoods_name();
                        // read goods.stock
                        goodsStock = goods.getStock();
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(goodsChose) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read goods.chose ? R.drawable.gy_member_on : R.drawable.gy_member_off
                    goodsChoseGemberOnGemberOff = ((goodsChose) ? (R.drawable.gy_member_on) : (R.drawable.gy_member_off));

                    // The checked or unchecked icon resource is loaded through AppCompatResources
                    // with the image view's own context.
                    goodsChoseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageSecond.getContext(), goodsChoseGemberOnGemberOff);
                if((dirtyFlags & 0xaL) != 0) {
                    // show true gives GONE for llMoney and ivCoverTo, and false gives VISIBLE.
                    if(goodsShow) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read goods.show ? View.GONE : View.VISIBLE
                    goodsShowViewGONEViewVISIBLE = ((goodsShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read goods.stock < 3
                    goodsStockInt3 = (goodsStock) < (3);

                // Example: stock 2 gives 2 < 3, so rlMoneyWrap becomes VISIBLE and the count 2
                // appears between the fixed prefix and suffix. Stock 5 hides rlMoneyWrap. Null
                // goods leaves stock at 0, so it shows.
                if((dirtyFlags & 0xaL) != 0) {
                    if(goodsStockInt3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read goods.stock < 3 ? View.VISIBLE : View.GONE
                    goodsStockInt3ViewVISIBLEViewGONE = ((goodsStockInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read "\u4ec5\u5269" + goods.stock + "\u4ef6"
                    goodsStockText = "\u4ec5\u5269" + goodsStock + "\u4ef6";
            }


                // The status fields are read under 0xb, not 0xa, so that a presenter change alone
                // still recomputes the visibilities from the current goods. With null goods both
                // stay 0.
                if (goods != null) {
                    // read goods.goods_status
                    goodsGoodsStatus = goods.getGoods_status();
                    // read goods.deleted_status
                    goodsDeletedStatus = goods.getDeleted_status();
                }


                // With a null presenter both visibilities stay 0, which is View.VISIBLE, so the
                // stock and spec areas show.
                if (presenter != null) {
                    // read presenter.addVisibility(goods.goods_status, goods.deleted_status)
                    presenterAddVisibilityGoodsGoodsStatus = presenter.addVisibility(goodsGoodsStatus, goodsDeletedStatus);
                    // read presenter.reduceVisibility(goods.goods_status, goods.deleted_status)
                    presenterReduceVisibilityGoodsGoodsStatus = presenter.reduceVisibility(goodsGoodsStatus, goodsDeletedStatus);
                }
        }
        // tvSpec receives the goods name, the same value as tvGoodsName.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageSecond, goodsChoseDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, goodsGoodsName);
            this.llMoney.setVisibility(goodsShowViewGONEViewVISIBLE);
            this.rlMoneyWrap.setVisibility(goodsStockInt3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoseStatus, goodsStockText);
            this.ivCoverTo.setVisibility(goodsShowViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, goodsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, goodsGoodsName);
        }
        // Listeners are set only on a full rebind. They read their inputs at click time, so a
        // later setter call does not need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageFirst.setOnClickListener(mDecreaseListener);
            this.rlChoose.setOnClickListener(mCheckListener);
            this.ivCover.setOnClickListener(mIncreaseListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // reduceVisibility drives the stock area, and addVisibility drives both spec
            // containers.
            this.llStock.setVisibility(presenterReduceVisibilityGoodsGoodsStatus);
            this.llSpec.setVisibility(presenterAddVisibilityGoodsGoodsStatus);
            this.rlSpecWrap.setVisibility(presenterAddVisibilityGoodsGoodsStatus);
        }
    }
}
