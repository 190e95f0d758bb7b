/*
 * Binds one list row to an item, a row position and a PraiseVModel. Each setter stores its value,
 * sets a dirty bit and requests a rebind; executeBindings copies and clears the bits under the
 * object lock, then writes item fields into the views. Bit 0x1 is the view model, 0x2 the item,
 * 0x4 the position and 0x8 full invalidation. Views are rewritten when 0x2 or 0x8 is set, and the
 * click listeners are attached only on 0x8. Taps come back through PositionClickListener into
 * handleItemClick, which reads the fields current at tap time.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.PraiseVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemRtPraiseBindingImpl extends ItemRtPraiseBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flowlayout, 11);
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
    }
    // views
    @NonNull
    private final QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    /**
     * All bits start set, but invalidateAll in the constructor replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemRtPraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 12-slot array: slots 0 to 8 come from binding tags, and 9 to 11 from the ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemRtPraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model; slot 1 is the image that shows the chose
        // drawable.
        super(bindingComponent, root, 1
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
                , (ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the binding index markers mapBindings used to find each view.
        this.image.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 2);
        mCallback7 = new PositionClickListener(this, 1);
        // The first pass runs with only 0x8 set, which binds every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 24, 16 and 7 select view model, position and item; others return false and change
        // nothing. A value of the wrong type fails at the cast.
        if (24 == variableId) {
            setViewModel((PraiseVModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setItem((RtCommtBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PraiseVModel viewModel) {
        // Rebinds observer slot 0 to the new view model, so its notifications reach onFieldChange;
        // null just drops the old registration.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable RtCommtBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only 0x8, which meets both masks in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even 0x1 or 0x4, which executeBindings does not test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenter(PraiseVModel viewModel, int fieldId) {
        // Only field id 0, a whole-object change, marks the view model dirty; returning true makes
        // the base class request a rebind.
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
        // Slot 0 holds the view model registered in setViewModel, the only observed field.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((PraiseVModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs mid-pass sets bits for the
        // next pass rather than losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String salayStr = null;
        java.lang.String title = null;
        java.lang.String hr_headimg = null;
        android.graphics.drawable.Drawable viewChoseImg = null;
        int officeImgMice_mipmap_gy_vipVISIBLEMiceMipmapGyVipGONE = 0;
        java.lang.String principal = null;
        java.lang.String principalUiUtils = null;
        int viewOfficeVisible = 0;
        boolean chose = false;
        // Read once, so every field below comes from the same item even if setItem runs
        // concurrently.
        com.vallavel.gaogao.model.RtCommtBean item = this.item;
        boolean offclie = false;

        // With a null item, all strings stay null and both chose and show stay false.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.salary
                salayStr = item.getSalary();
                // read item.chose
                chose = item.getChose();
                // read item.title
                title = item.getTitle();
                // read item.show
                offclie = item.getShow();
                // read item.hr_headimg
                hr_headimg = item.getHr_headimg();
                // read item.principal
                principal = item.getPrincipal();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (chose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (offclie) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // read label + item.principal
            principalUiUtils = "\u4eba\u529b\u8d44\u6e90\u00b7" + principal;
            // read chose ? @drawable/gy_member_on : @drawable/gy_member_off
            viewChoseImg = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), chose ? com.vallavel.gaogao.R.drawable.gy_member_on : com.vallavel.gaogao.R.drawable.gy_member_off);
            // read show ? View.VISIBLE : View.GONE
            viewOfficeVisible = offclie ? android.view.View.VISIBLE : android.view.View.GONE;

            // read show ? View.GONE : View.VISIBLE
            officeImgMice_mipmap_gy_vipVISIBLEMiceMipmapGyVipGONE = offclie ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: show true makes the image VISIBLE and mboundView6 and mboundView7 GONE,
            // while show false swaps them, so a null item hides the image and shows both.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, viewChoseImg);
            this.image.setVisibility(viewOfficeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, salayStr);
            // The round image gets hr_headimg, passed with a null third argument; a missing item
            // passes a null URL.
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView4, hr_headimg, null);
            // The label is a fixed prefix plus the principal; Java concatenation turns a null
            // principal, including one from a null item, into the text null after the prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, principalUiUtils);
            this.mboundView6.setVisibility(officeImgMice_mipmap_gy_vipVISIBLEMiceMipmapGyVipGONE);
            this.mboundView7.setVisibility(officeImgMice_mipmap_gy_vipVISIBLEMiceMipmapGyVipGONE);
        }
        // The listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback6);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.vallavel.gaogao.viewmodel.PraiseVModel viewModel = this.viewModel;
        // position
        java.lang.Integer position = this.position;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.vallavel.gaogao.model.RtCommtBean item = this.item;

        switch (sourceId) {
            case 1: {
                // Tap id 1 needs only the view model and hands selectItem the current position,
                // which may be null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectItem(position);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // Tap id 2 needs both the view model and the item; the item supplies the id, and
                // the position is passed along as is.
                if (viewModelJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {
                        viewModel.confirmDelete(item.getId(), position);
                    }
                }
                break;
            }
        }
    }

}
