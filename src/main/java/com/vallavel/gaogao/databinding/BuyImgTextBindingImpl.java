/*
 * Drives a list screen with a search field, a manage toggle, a select-all row and a delete button
 * from a BuyImgTextVModel. setViewModel observes the model in slot 0. executeBindings fetches
 * three Boolean LiveData from it and observes them in slots 1 to 3, so later value changes return
 * through onFieldChange, which sets one dirty bit per slot for the next pass. Clicks on ivBack,
 * tvManage and layoutRight reach handleItemClick through PositionClickListener position numbers.
 * Text typed into etKey goes back to the model through textListener.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.vmodel.BuyImgTextVModel;
import com.torverio.base.binding.RoundButtonBindings;

public class BuyImgTextBindingImpl extends BuyImgTextBinding implements PositionClickListener.PositionClickCallback {

    // views
    private final android.widget.ImageView ivBack;
    private final android.widget.TextView tvManage;
    private final android.widget.LinearLayout layoutLeft;
    private final android.widget.LinearLayout layoutRight;
    private final android.widget.ImageView ivChoose;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 9 to 12 are views found by id only, and slots 0 to 8 are bound views, so
        // mapBindings gets an array size of 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    /**
     * Overwritten by invalidateAll at the end of the constructor, which sets only 0x20.
     */
    private long mDirtyFlags = -1L;

    public BuyImgTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BuyImgTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable slots: 0 for the view model, and 1 to 3 for the
        // select-all, checked and expanded LiveData.
        super(bindingComponent, root, 4
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.torverio.base.widget.DelEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tags mapBindings used to place the bound views in their slots.
        this.butDelete.setTag(null);
        this.etKey.setTag(null);
        this.contentLayout.setTag(null);
        this.llSearch.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvManage = (android.widget.TextView) bindings[2];
        this.tvManage.setTag(null);
        this.layoutLeft = (android.widget.LinearLayout) bindings[5];
        this.layoutLeft.setTag(null);
        this.layoutRight = (android.widget.LinearLayout) bindings[6];
        this.layoutRight.setTag(null);
        this.ivChoose = (android.widget.ImageView) bindings[7];
        this.ivChoose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        mCallback1 = new PositionClickListener(this, 3);
        mCallback3 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask tested by executeBindings, so a full invalidation rereads
            // every value. It also attaches the listeners and the text watcher, which happens only
            // under this bit.
            mDirtyFlags = 0x20l;
        }
        requestRebind();
    }

    /**
     * 保存ViewModel，并请求重新绑定
     */
    public void setViewModel(BuyImgTextVModel ViewModel) {
        // Observes the new model in slot 0, which drops the observer on any previous model.
        updateRegistration(0, ViewModel);
        this.mHandler = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in the masks 0x31, 0x23, 0x25 and 0x29, so a new model makes
            // executeBindings reread userId and all three LiveData.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    private boolean onChangeViewModel(BuyImgTextVModel ViewModel, int fieldId) {
        // Field id 0 means every property changed and sets 0x1 for a full reread. Field id 8 sets
        // 0x10, which only the userId mask 0x31 includes, so that notice refreshes only etKey's
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectData, int fieldId) {
        // Each LiveData callback reports with field id 0. Slot 1 maps to bit 0x2, slot 2 to 0x4
        // and slot 3 to 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeManageData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManageData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    /**
     * 必须实现
     */
    @Override
    protected boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind; unknown slots return
        // false.
        switch (LocalFieldId) {
            case 0 :
                return onChangeViewModel((BuyImgTextVModel) object, fieldId);
            case 1 :
                return onChangeSelectData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeManageData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * 根据通知刷新界面UI，系统自动调用
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by callbacks during binding
        // wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean managerDataGetValue = false;
        boolean allCheckedLiveGetValue = false;
        java.lang.String tvManageText = null;
        int layoutLeftViewVisibility = 0;
        java.lang.String userId = null;
        int actionLayoutViewVisibility = 0;
        BuyImgTextVModel handler = mHandler;
        int submitButtonColorRes = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> handlerAllCheckedLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> handlerStateData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> handlerManageData = null;
        int submitButtonColor = 0;
        boolean handlerStateDataGetValue = false;
        android.graphics.drawable.Drawable ivChooseDrawable = null;

        // 0x3f covers the six real bits, 0x1 to 0x20; nothing is computed when none of them is
        // set.
        if ((dirtyFlags & 0x3fl) != 0) {
            if ((dirtyFlags & 0x31l) != 0) {
                if (handler != null) {
                    // read handler.userId
                    userId = handler.getUserId();
                }
            }
            if ((dirtyFlags & 0x23l) != 0) {
                if (handler != null) {
                    // read handler.allCheckedLive
                    handlerAllCheckedLive = handler.getAllCheckedLive();
                }
                // Registers slot 1 on the LiveData just fetched, so a new model moves the observer
                // to its own LiveData. A null handler leaves the slot with null.
                updateLiveDataRegistration(1, handlerAllCheckedLive);


                // safeUnbox turns a null LiveData or null value into false. With no model, the
                // button takes the read_off color, the choose icon shows ct_tr_chose_off, the
                // manage text reads 管理, layoutLeft is GONE and llSearch stays VISIBLE.
                allCheckedLiveGetValue = ViewDataBinding.safeUnbox(handlerAllCheckedLive != null ? handlerAllCheckedLive.getValue() : null);
                if((dirtyFlags & 0x23l) != 0) {
                    if(allCheckedLiveGetValue) {
                            dirtyFlags |= 0x8000l;
                    }
                    else {
                            dirtyFlags |= 0x4000l;
                    }
                }


                // read allCheckedLive ? @color/orange_ti : @color/read_off
                submitButtonColorRes = allCheckedLiveGetValue ? com.vallavel.gaogao.R.color.orange_ti : com.vallavel.gaogao.R.color.read_off;
                // Resolves the color resource against butDelete's context into a color int for the
                // tint.
                submitButtonColor = ViewDataBinding.getColorFromResource(butDelete, submitButtonColorRes);
            }
            if ((dirtyFlags & 0x25l) != 0) {
                if (handler != null) {
                    // read handler.checkedLive
                    handlerStateData = handler.getCheckedLive();
                }
                updateLiveDataRegistration(2, handlerStateData);


                handlerStateDataGetValue = ViewDataBinding.safeUnbox(handlerStateData != null ? handlerStateData.getValue() : null);
                if((dirtyFlags & 0x25l) != 0) {
                    if(handlerStateDataGetValue) {
                            dirtyFlags |= 0x200l;
                    }
                    else {
                            dirtyFlags |= 0x100l;
                    }
                }


                // read handlerStateDataGetValue ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
                ivChooseDrawable = handlerStateDataGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChoose.getContext(), com.vallavel.gaogao.R.drawable.ct_tr_chose_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChoose.getContext(), com.vallavel.gaogao.R.drawable.ct_tr_chose_off);
            }
            if ((dirtyFlags & 0x29l) != 0) {
                if (handler != null) {
                    // read handler.manageData
                    handlerManageData = handler.getExpandedLive();
                }
                updateLiveDataRegistration(3, handlerManageData);


                managerDataGetValue = ViewDataBinding.safeUnbox(handlerManageData != null ? handlerManageData.getValue() : null);
                if((dirtyFlags & 0x29l) != 0) {
                    if(managerDataGetValue) {
                            dirtyFlags |= 0x80l;
                            dirtyFlags |= 0x800l;
                            dirtyFlags |= 0x2000l;
                    }
                    else {
                            dirtyFlags |= 0x40l;
                            dirtyFlags |= 0x400l;
                            dirtyFlags |= 0x1000l;
                    }
                }

                    // read manageDataGetValue ? View.VISIBLE : View.GONE
                    layoutLeftViewVisibility = (managerDataGetValue) ? View.VISIBLE : View.GONE;
                    // read manageDataGetValue ? "取消" : "管理"
                    tvManageText = (managerDataGetValue) ? "取消" : "管理";
                    // read manageDataGetValue ? View.GONE : View.VISIBLE
                    actionLayoutViewVisibility = (managerDataGetValue) ? View.GONE : View.VISIBLE;
            }

        }
        // Example: allCheckedLive becomes true and onFieldChange sets 0x2. In this pass 0x2
        // matches only the 0x23 mask, so butDelete is tinted orange_ti and no other view changes.
        if ((dirtyFlags & 0x23l) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butDelete, submitButtonColor);
        }
        if ((dirtyFlags & 0x31l) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so an edit echoed back through userId does not reset what the user typed.
            TextViewBindingAdapter.setText(this.etKey, userId);
        }
        if ((dirtyFlags & 0x20l) != 0) {
            // Attached only once, because the watcher and the click listeners never change after
            // construction.
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, textListener);
            this.ivBack.setOnClickListener(mCallback2);
            this.tvManage.setOnClickListener(mCallback3);
            this.layoutRight.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29l) != 0) {
            this.llSearch.setVisibility(actionLayoutViewVisibility);
            TextViewBindingAdapter.setText(this.tvManage, tvManageText);
            this.layoutLeft.setVisibility(layoutLeftViewVisibility);
        }
        if ((dirtyFlags & 0x25l) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivChoose, ivChooseDrawable);
        }
    }
    /**
     * 必须实现
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置variable值到对应的ViewModel属性中，必须实现
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 24 is accepted; every other id returns false.
            if (24 == variableId) {
                setViewModel((BuyImgTextVModel) variable);
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void handleItemClick(int mPosition,android.view.View view){
        // Each case copies mHandler into a local and null-checks it, so a click before
        // setViewModel does nothing.
        switch (mPosition){
            case 3:{
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                BuyImgTextVModel handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.enterEditMode();
                }
                break;
            }
            case 2:{
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                BuyImgTextVModel handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.toggleExpanded();
                }
                break;
            }
            case 1:{
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                BuyImgTextVModel handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.closePage();
                }
                break;
            }
        }
    }

    /**
     * Inverse side of the two-way userId binding. It reads the etKey text and passes it to
     * setUserId, and the text is dropped while no view model is set.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        // Runs on each etKey text change once setTextWatcher has attached it in the 0x20 pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.userId
            //         is viewModel.setUserId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etKey);
            // localize variables for thread safety
            // viewModel
            BuyImgTextVModel handler = mHandler;
            // viewModel != null
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.setUserId(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

}
