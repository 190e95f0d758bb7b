/*
 * Binds a comment row layout to a MallCommtBean, its list position and a GoodTuckVModel presenter.
 * Setters record which input changed as a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, then pushes only the affected values into the views. Row content
 * (icon drawable, name, and the visibility of the cover, price, divider and action views) comes
 * solely from the bean. The presenter and position are used only in handleItemClick. There, a tap
 * on the image calls updateCount, and a tap on mboundView7 asks the presenter to delete the bean
 * by id.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Every click listener built here calls back into handleItemClick with its own source id, which
 * selects the presenter action.
 */
public class MallCommtBindingImpl extends MallCommtBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 10 of the bindings array are reserved for views found by id instead of by binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.img_cover, 9);
        sViewsWithIds.put(R.id.tv_money, 10);
    }

    /**
     * The root view of the row, at slot 0.
     */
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
    /**
     * A rounded layout at slot 7 whose click goes through mCallback8 to the delete action.
     */
    @NonNull
    private final QMUIRoundLinearLayout mboundView7;
    /**
     * Source id 1, attached to image during a full rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 2, attached to mboundView7 during a full rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    // 0x1: presenter, 0x2: mallCommt, 0x4: position, 0x8: full rebind
    private long mDirtyFlags = -1;

    public MallCommtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the bindings array for slots 0 to 10: the tagged views in 0 to 7 and the views
        // mapped by id in 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MallCommtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Only one local field is observed, the presenter in slot 0; the remaining arguments hand
        // the views the base class exposes to its constructor.
        super(bindingComponent, root, 1 // localFieldCount
                , (android.widget.ImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[10]);
        // Each bound view has its lookup tag removed once mapBindings has placed it.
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
        mCallback7 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 2);
        // Replaces the -1 start value with the full-rebind bit only after the listeners exist, so
        // the first pass can attach them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter, an observed change or invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 7, 16 and 24 select the bean, the position and the presenter; any other id leaves
        // everything unchanged and reports false.
        boolean variableSet = true;
        // variable ids of the generated BR class
        if (7 == variableId) {
            setMallCommt((com.vallavel.gaogao.model.MallCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            // A value that is not a GoodTuckVModel fails the cast here with a ClassCastException,
            // and the same holds for the other two ids.
            setPresenter((com.vallavel.gaogao.viewmodel.GoodTuckVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMallCommt(@Nullable com.vallavel.gaogao.model.MallCommtBean MallCommt) {
        // The field is assigned before the dirty bit is set, so the pass triggered by
        // requestRebind reads the new bean.
        this.mMallCommt = MallCommt;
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
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.GoodTuckVModel presenter) {
        // Moves observation to the new presenter under local field 0, so its whole-object changes
        // reach onFieldChange.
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
            // Overwrites any pending bits with 0x8. Every mask in executeBindings includes 0x8, so
            // the full pass covers them.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only registration; other ids are not handled here and
                // return false.
                return onHandlerChanged((com.vallavel.gaogao.viewmodel.GoodTuckVModel) object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChanged(com.vallavel.gaogao.viewmodel.GoodTuckVModel Handler, int fieldId) {
        // Only the whole-object notification (fieldId 0) sets bit 0x1. Because no view depends on
        // that bit, it only schedules an otherwise empty pass.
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
        // position
        java.lang.Integer position = mPosition;
        // presenter
        com.vallavel.gaogao.viewmodel.GoodTuckVModel presenter = mPresenter;
        // mallCommt
        com.vallavel.gaogao.model.MallCommtBean mallCommt = mMallCommt;
        // mallCommt != null
        boolean mallCommtJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenter_JavaLangObjectNull = false;

        // The presenter, bean and position are read once before the switch, so the action uses the
        // values bound at tap time.
        switch (sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The position is forwarded as is, including null if setPosition was never
                    // called.
                    presenter.updateCount(position);
                }
                break;
            }
            case 2: {
                presenter_JavaLangObjectNull = (presenter) != (null);
                mallCommtJavaLangObjectNull = (mallCommt) != (null);
                // Both null checks are folded into one flag, so deletion is skipped if either the
                // presenter or the bean is missing.
                mallCommtJavaLangObjectNull = ((presenter_JavaLangObjectNull) && (mallCommtJavaLangObjectNull));
                if (mallCommtJavaLangObjectNull) {


                    // The bean's own id is sent together with the row position.
                    presenter.toDelete(mallCommt.getId(), position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them atomically, so a change made while views
        // are being updated triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mallCommt.is_normal()
        int mallCommtIs_normal = 0;
        // mallCommt
        com.vallavel.gaogao.model.MallCommtBean mallCommt = mMallCommt;
        // mallCommt != null
        boolean mallCommtJavaLangObjectNull = false;
        // mallCommt.getChose()
        boolean mallCommtGetChose = false;
        // mallCommt.getChose() ? @drawable/gy_member_on : @drawable/gy_member_off
        int mallCommtGetChoseDrawableId = 0;
        // mallCommt.getChose() ? @drawable/gy_member_on : @drawable/gy_member_off
        android.graphics.drawable.Drawable drawableVar = null;
        // mallCommt.getShow()
        boolean mallCommtGetShow = false;
        // mallCommt.getShow() ? View.VISIBLE : View.GONE
        int mallCommtGetShowViewVISIBLEViewGONE = 0;
        // mallCommt.getShow()  ?  View.GONE : View.VISIBLE
        int mallCommtGetShowViewGONEViewVISIBLE = 0;
        // mallCommt.getName()
        java.lang.String mallCommtGetName = null;
        // mallCommt.is_normal() == 1? View.VISIBLE: View.GONE
        int mallCommtIs_normalEquals1ViewVISIBLEViewGONE = 0;
        // mallCommt.is_normal() == 1
        boolean mallCommtIs_normalEquals1 = false;
        // mallCommt.is_normal() == 1? View.GONE: View.VISIBLE
        int mallCommtIs_normalEquals1ViewGONEViewVISIBLE = 0;

        // Mask 0xa combines the bean bit 0x2 with the full bit 0x8; changing only the presenter or
        // position never reaches this block. With a null bean, all derived values keep their false
        // or zero defaults.
        if ((dirtyFlags & 0xaL) != 0) {


            // read mallCommt != null
            mallCommtJavaLangObjectNull = (mallCommt) != (null);
            if (mallCommtJavaLangObjectNull) {


                // read mallCommt.is_normal()
                mallCommtIs_normal = mallCommt.is_normal();
                // read mallCommt.getChose()
                mallCommtGetChose = mallCommt.getChose();
                // read mallCommt.getShow()
                mallCommtGetShow = mallCommt.getShow();
                // read mallCommt.getName()
                mallCommtGetName = mallCommt.getName();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (mallCommtGetChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read mallCommt.getChose() ? @drawable/gy_member_on : @drawable/gy_member_off
            mallCommtGetChoseDrawableId = ((mallCommtGetChose) ? (com.vallavel.gaogao.R.drawable.gy_member_on) : (com.vallavel.gaogao.R.drawable.gy_member_off));
            // read mallCommt.getShow() ? View.VISIBLE : View.GONE
            mallCommtGetShowViewVISIBLEViewGONE = ((mallCommtGetShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read mallCommt.getShow()  ?  View.GONE : View.VISIBLE
            mallCommtGetShowViewGONEViewVISIBLE = ((mallCommtGetShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if ((dirtyFlags & 0xaL) != 0) {
                if (mallCommtGetShow) {
                    dirtyFlags |= 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L;
                }
            }


            // read mallCommt.getChose() ? @drawable/gy_member_on : @drawable/gy_member_off
            drawableVar = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), mallCommtGetChoseDrawableId);

            // read mallCommt.is_normal() == 1
            mallCommtIs_normalEquals1 = (mallCommtIs_normal) == (1);
            // Example: is_normal() returning 1 shows mboundView2 and hides mboundView4. Returning
            // 0 or any other number swaps them.
            if ((dirtyFlags & 0xaL) != 0) {
                if (mallCommtIs_normalEquals1) {
                    dirtyFlags |= 0x80L | 0x2000L;
                } else {
                    dirtyFlags |= 0x40L | 0x1000L;
                }
            }


            // read mallCommt.is_normal() == 1? View.VISIBLE: View.GONE
            mallCommtIs_normalEquals1ViewVISIBLEViewGONE = ((mallCommtIs_normalEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read mallCommt.is_normal() == 1? View.GONE: View.VISIBLE
            mallCommtIs_normalEquals1ViewGONEViewVISIBLE = ((mallCommtIs_normalEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listener objects are final, so they only need attaching on the full-rebind pass.
        if ((dirtyFlags & 0x8L) != 0) {

            image.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, drawableVar);
            // The image is visible when getShow() is true. mboundView5 and mboundView6 take the
            // opposite value, so the image and those two views never show together.
            this.image.setVisibility(mallCommtGetShowViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(mallCommtIs_normalEquals1ViewVISIBLEViewGONE);
            // With a null bean the name is null; TextViewBindingAdapter.setText is then passed
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mallCommtGetName);
            this.mboundView4.setVisibility(mallCommtIs_normalEquals1ViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(mallCommtGetShowViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(mallCommtGetShowViewGONEViewVISIBLE);
        }
    }
}
