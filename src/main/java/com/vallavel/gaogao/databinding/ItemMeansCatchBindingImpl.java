/*
 * Binds a PurchaseVideoBean, a list position and a MeansCatchViewModel to one catch-list item.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings then
 * copies and clears the bits under the lock and updates only the views whose inputs changed. The
 * bean decides the check icon drawable, the title text and which sections are visible. Two
 * PositionClickListener instances send clicks on the icon and on a second round layout back
 * through handleItemClick, which calls the presenter. The presenter is also registered as an
 * observable, so its change notifications mark the item dirty.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemMeansCatchBindingImpl extends ItemMeansCatchBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These views carry no binding expressions; mapBindings puts them at slots 8 to 11 so the
        // constructor can pass them to the base class, while slots 0 to 7 hold the tagged views.
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.img_cover, 9);
        sViewsWithIds.put(R.id.tv_over, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
    }

    @NonNull
    private final QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final QMUIRoundLinearLayout mboundView7;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    // 0x1: presenter, 0x2: purchaseVideo, 0x4: position, 0x8: full rebind
    private long mDirtyFlags = -1;

    public ItemMeansCatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the eight tagged views at slots 0 to 7 plus the four ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemMeansCatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local observable slot, index 0, which setPresenter fills with the presenter.
        super(bindingComponent, root, 1 // localFieldCount
                , (android.widget.ImageView) bindings[1], (QMUIRadiusImageView) bindings[9], (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11]);
        image.setTag(null);
        this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (QMUIRoundLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 1);
        mCallback10 = new PositionClickListener(this, 2);
        // Called last, so the first executeBindings attaches the listeners and writes the bean
        // data in one pass.
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids of the generated BR class
        if (7 == variableId) {
            // Each cast throws ClassCastException if a known id is paired with a value of the
            // wrong type.
            setPurchaseVideo((com.vallavel.gaogao.model.PurchaseVideoBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.MeansCatchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPurchaseVideo(@Nullable com.vallavel.gaogao.model.PurchaseVideoBean PurchaseVideo) {
        this.mPurchaseVideo = PurchaseVideo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.MeansCatchViewModel presenter) {
        // Moves the observer at slot 0 onto the new presenter; this is what lets onFieldChange
        // case 0 fire when the presenter reports a change.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; assignment replaces any bits still pending, because a
            // full pass covers them.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the presenter, is ever registered, so every other slot returns false.
        switch (localFieldId) {
            case 0:
                return onHandlerChanged((com.vallavel.gaogao.viewmodel.MeansCatchViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 (all properties) marks the presenter bit; a notification for any single
     * property returns false and causes no rebind.
     */
    private boolean onHandlerChanged(com.vallavel.gaogao.viewmodel.MeansCatchViewModel Handler, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleItemClick(int sourceId, android.view.View view) {
        // purchaseVideo.getId()
        java.lang.String purchaseVideoGetId = null;
        // presenter
        com.vallavel.gaogao.viewmodel.MeansCatchViewModel presenter = mPresenter;
        // purchaseVideo
        com.vallavel.gaogao.model.PurchaseVideoBean purchaseVideo = mPurchaseVideo;
        // presenter != null
        boolean presenter_JavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // purchaseVideo != null
        boolean purchaseVideoJavaLangObjectNull = false;

        // sourceId 1 comes from mCallback9 on the icon image, and 2 from mCallback10 on
        // mboundView7.
        switch (sourceId) {
            case 1: {
                // A null presenter turns the click into a no-op; position is passed as it is, even
                // if it is null.
                presenter_JavaLangObjectNull = (presenter) != (null);
                if (presenter_JavaLangObjectNull) {


                    presenter.setIndex(position);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                purchaseVideoJavaLangObjectNull = (purchaseVideo) != (null);
                // Both values must be non-null, because the id is read from the bean and the call
                // goes to the presenter; otherwise the click does nothing.
                presenterJavaLangObjectNull = ((presenterJavaLangObjectNull) && (purchaseVideoJavaLangObjectNull));
                if (presenterJavaLangObjectNull) {


                    // read purchaseVideo.getId()
                    purchaseVideoGetId = purchaseVideo.getId();
                    presenter.confirmDelete(purchaseVideoGetId, position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // purchaseVideo
        com.vallavel.gaogao.model.PurchaseVideoBean purchaseVideo = mPurchaseVideo;
        // purchaseVideo.getShow() ? View.VISIBLE : View.GONE
        int purchaseVideoGetShowViewVISIBLEViewGONE = 0;
        // purchaseVideo.is_normal()
        int purchaseVideoIs_normal = 0;
        // purchaseVideo.getShow()  ?  View.GONE : View.VISIBLE
        int purchaseVideoGetShowViewGONEViewVISIBLE = 0;
        // purchaseVideo.getTitle()
        java.lang.String purchaseVideoGetTitle = null;
        // purchaseVideo != null
        boolean purchaseVideoJavaLangObjectNull = false;
        // purchaseVideo.getChose()
        boolean purchaseVideoGetChose = false;
        // purchaseVideo.getShow()
        boolean purchaseVideoGetShow = false;
        // purchaseVideo.is_normal() == 1? View.VISIBLE: View.GONE
        int purchaseVideoIs_normalEquals1ViewVISIBLEViewGONE = 0;
        // purchaseVideo.is_normal() == 1
        boolean purchaseVideoIs_normalEquals1 = false;
        // purchaseVideo.getChose() ? @drawable/gy_member_on : @drawable/gy_member_off
        int purchaseVideoGetChoseDrawableId = 0;
        // purchaseVideo.is_normal() == 1? View.GONE: View.VISIBLE
        int purchaseVideoIs_normalEquals1ViewGONEViewVISIBLE = 0;
        // purchaseVideo.getChose() ? @drawable/gy_member_on : @drawable/gy_member_off
        android.graphics.drawable.Drawable drawableVar = null;

        // 0xa is 0x2 | 0x8, meaning the bean changed or a full rebind is due. Changes to presenter
        // (0x1) or position (0x4) skip this, since those two values are read only at click time.
        if ((dirtyFlags & 0xaL) != 0) {


            // read purchaseVideo != null
            purchaseVideoJavaLangObjectNull = (purchaseVideo) != (null);
            // With a null bean, chose and show stay false, title is null and is_normal is 0. The
            // icon then gets gy_member_off and is GONE, mboundView2 is GONE, and mboundView4, 5
            // and 6 are VISIBLE.
            if (purchaseVideoJavaLangObjectNull) {


                // read purchaseVideo.getChose()
                purchaseVideoGetChose = purchaseVideo.getChose();
                // read purchaseVideo.getShow()
                purchaseVideoGetShow = purchaseVideo.getShow();
                // read purchaseVideo.getTitle()
                purchaseVideoGetTitle = purchaseVideo.getTitle();
                // read purchaseVideo.is_normal()
                purchaseVideoIs_normal = purchaseVideo.is_normal();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (purchaseVideoGetChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (purchaseVideoGetShow) {
                    dirtyFlags |= 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L;
                }
            }


            // read purchaseVideo.getShow() ? View.VISIBLE : View.GONE
            purchaseVideoGetShowViewVISIBLEViewGONE = ((purchaseVideoGetShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read purchaseVideo.getShow()  ?  View.GONE : View.VISIBLE
            purchaseVideoGetShowViewGONEViewVISIBLE = ((purchaseVideoGetShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read purchaseVideo.is_normal() == 1
            purchaseVideoIs_normalEquals1 = (purchaseVideoIs_normal) == (1);
            if ((dirtyFlags & 0xaL) != 0) {
                if (purchaseVideoIs_normalEquals1) {
                    dirtyFlags |= 0x80L | 0x2000L;
                } else {
                    dirtyFlags |= 0x40L | 0x1000L;
                }
            }


            // read purchaseVideo.is_normal() == 1? View.VISIBLE: View.GONE
            purchaseVideoIs_normalEquals1ViewVISIBLEViewGONE = ((purchaseVideoIs_normalEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read purchaseVideo.is_normal() == 1? View.GONE: View.VISIBLE
            purchaseVideoIs_normalEquals1ViewGONEViewVISIBLE = ((purchaseVideoIs_normalEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // read purchaseVideo.getChose() ? @drawable/gy_member_on : @drawable/gy_member_off
            purchaseVideoGetChoseDrawableId = ((purchaseVideoGetChose) ? (com.vallavel.gaogao.R.drawable.gy_member_on) : (com.vallavel.gaogao.R.drawable.gy_member_off));


            // read purchaseVideo.getChose() ? @drawable/gy_member_on : @drawable/gy_member_off
            drawableVar = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), purchaseVideoGetChoseDrawableId);
        }
        // Listeners are attached only on a full rebind, because the callback objects are fixed at
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            image.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback10);
        }
        // Every bean-driven view is written under the same mask, so the drawable, title and
        // visibilities always come from one read of the bean.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, drawableVar);
            this.image.setVisibility(purchaseVideoGetShowViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(purchaseVideoIs_normalEquals1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, purchaseVideoGetTitle);
            this.mboundView4.setVisibility(purchaseVideoIs_normalEquals1ViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(purchaseVideoGetShowViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(purchaseVideoGetShowViewGONEViewVISIBLE);
        }
    }
}
