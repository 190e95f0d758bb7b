/*
 * Binds a row to an RtCommtBean, a position and an RtJobModel presenter. The bean supplies a head
 * image, a name, a creation time, a check image and a label that depends on its read state, and
 * three click types go to the presenter. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings takes the bits and clears them under the lock, and it redraws
 * only when the bean bit 0x2 or the full-rebind bit 0x8 is set. The bean's show flag makes the
 * check image and the views mboundView5 and mboundView6 opposites, and is_read chooses titleText's
 * label. Clicks read the presenter, bean and position when the click happens.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class RtCommtBindingImpl extends RtCommtBinding implements PositionClickListener.PositionClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.img_bg, 10);
        sViewsWithIds.put(R.id.ll_read, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
    }

    /**
     * Each bound view is cast from a fixed slot of the bindings array in the constructor, and the
     * number in its name is that slot.
     */
    @NonNull
    private final QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final QMUIRoundLinearLayout mboundView8;
    /**
     * The three click listeners are type 3 on mboundView8, type 1 on image and type 2 on
     * titleText. They are attached only on a full rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    // 0x1: presenter, 0x2: rtCommt, 0x4: position, 0x8: full rebind
    private long mDirtyFlags = -1;

    public RtCommtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots from the inflated tree, and the private constructor casts
        // them into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RtCommtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slots passed to the superclass are 10 and 1 as image views, 9 and 11 as linear
        // layouts, and 7 and 12 as text views. The leading 1 is the number of observed local
        // fields, which is the presenter.
        super(bindingComponent, root, 1 // localFieldCount
                , (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12]);
        // Clears the tags that mapBindings used to find the bound views.
        image.setTag(null);
        this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (QMUIRoundLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback11 = new PositionClickListener(this, 3);
        mCallback12 = new PositionClickListener(this, 1);
        mCallback13 = new PositionClickListener(this, 2);
        // This comes last because the full rebind it requests touches every view and listener set
        // above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts here, including the presenter and position bits, which drive no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id falls through, changes nothing and returns false.
        boolean variableSet = true;
        // variable ids of the generated BR class
        if (7 == variableId) {
            setRtCommt((com.vallavel.gaogao.model.RtCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.RtJobModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRtCommt(@Nullable com.vallavel.gaogao.model.RtCommtBean RtCommt) {
        // executeBindings reads mRtCommt when it runs, and bit 0x2 lies inside its 0xa mask, so
        // the next rebind shows this bean.
        this.mRtCommt = RtCommt;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        // Bit 0x4 is outside both masks that executeBindings tests, so a new position redraws
        // nothing. The position is read only when a click is handled.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.RtJobModel presenter) {
        // Registers the presenter as observed local field 0, so its change events reach
        // onFieldChange with localFieldId 0.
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
            // This assigns rather than ORs, so pending bits are replaced by 0x8. Because 0xa
            // contains 0x8, this still redraws every bean-driven view and reattaches all three
            // listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is observed, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onHandlerChanged((com.vallavel.gaogao.viewmodel.RtJobModel) object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChanged(com.vallavel.gaogao.viewmodel.RtJobModel Handler, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized (this) {
                    // Bit 0x1 lies outside the masks that executeBindings tests, so this marks the
                    // binding pending without changing any view.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleItemClick(int sourceId, android.view.View view) {
        // presenter
        com.vallavel.gaogao.viewmodel.RtJobModel presenter = mPresenter;
        // mallCommt
        com.vallavel.gaogao.model.RtCommtBean mallCommt = mRtCommt;
        // position
        java.lang.Integer position = mPosition;
        // mallCommt.getId()
        java.lang.String mallCommtGetId1 = null;
        // mallCommt.getId()
        java.lang.String mallCommtGetId2 = null;
        // mallCommt.is_read()
        int mallCommtIs_read1 = 0;
        // mallCommt != null
        boolean mallCommtJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenter_JavaLangObjectNull = false;

        // Each case checks what it uses. Cases 3 and 2 need both the presenter and the bean for
        // getId, and case 1 needs only the presenter. An unknown source id does nothing.
        switch (sourceId) {
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                // read mallCommt != null
                mallCommtJavaLangObjectNull = (mallCommt) != (null);
                // The first flag is reused to hold the combined check, so the call below runs only
                // when both objects are non-null.
                presenterJavaLangObjectNull = ((presenterJavaLangObjectNull) && (mallCommtJavaLangObjectNull));
                if (presenterJavaLangObjectNull) {


                    // read mallCommt.getId()
                    mallCommtGetId1 = mallCommt.getId();
                    // position is the boxed Integer as last set, and it is null if setPosition
                    // never ran.
                    presenter.confirmDelete(mallCommtGetId1, position);
                }
                break;
            }
            case 1: {
                // read presenter != null
                presenter_JavaLangObjectNull = (presenter) != (null);
                if (presenter_JavaLangObjectNull) {


                    presenter.markDeletedAt(position);
                }
                break;
            }
            case 2: {
                presenter_JavaLangObjectNull = (presenter) != (null);
                mallCommtJavaLangObjectNull = (mallCommt) != (null);
                presenter_JavaLangObjectNull = (presenter_JavaLangObjectNull) && (mallCommtJavaLangObjectNull);
                if (presenter_JavaLangObjectNull) {


                    // read mallCommt.getId()
                    mallCommtGetId2 = mallCommt.getId();
                    // read mallCommt.is_read()
                    mallCommtIs_read1 = mallCommt.is_read();
                    // The id, the current is_read value and the position are all read when the
                    // click happens, not at bind time.
                    presenter.confirmToggleRead(mallCommtGetId2, mallCommtIs_read1, position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit again for a later pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mallCommt.getChose()
        boolean mallCommtGetChose = false;
        // mallCommt
        com.vallavel.gaogao.model.RtCommtBean mallCommt = mRtCommt;
        // mallCommt != null
        boolean mallCommtJavaLangObjectNull = false;
        // mallCommt.getShow()
        boolean mallCommtGetShow = false;
        // mallCommt.getCreate_at()
        java.lang.String mallCommtGetCreate_at = null;
        // mallCommt.getChose() ? @drawable/gy_member_on : @drawable/gy_member_off
        int mallCommtGetChoseDrawableId = 0;
        // mallCommt.is_read()
        int mallCommtIs_read = 0;
        // mallCommt.getChose() ? @drawable/gy_member_on : @drawable/gy_member_off
        android.graphics.drawable.Drawable drawableVar = null;
        // mallCommt.getHeadimg()
        java.lang.String mallCommtGetHeadimg = null;
        // mallCommt.getName()
        java.lang.String mallCommtGetName = null;
        // mallCommt.getShow()  ?  View.GONE : View.VISIBLE
        int mallCommtGetShowViewGONEViewVISIBLE = 0;
        // mallCommt.getShow() ? View.VISIBLE : View.GONE
        int mallCommtGetShowViewVISIBLEViewGONE = 0;
        // mallCommt.is_read() == 1
        boolean mallCommtIs_read1Equals1 = false;
        // mallCommt.is_read() == 1? "标为未读": "标为已读"
        java.lang.String mallCommtIs_readEquals1Text = null;

        // 0xa is the bean bit 0x2 plus the full-rebind bit 0x8. For example, flags of 0x5 give 0
        // and skip this block, while flags of 0x8 give 0x8.
        if ((dirtyFlags & 0xaL) != 0) {


            // read mallCommt != null
            mallCommtJavaLangObjectNull = (mallCommt) != (null);
            // With a null bean the defaults stay: chose and show are false, is_read is 0 and the
            // texts are null. The row then shows the off drawable, hides image, shows mboundView5
            // and mboundView6, and uses the second label.
            if (mallCommtJavaLangObjectNull) {


                // read mallCommt.getChose()
                mallCommtGetChose = mallCommt.getChose();
                // read mallCommt.getShow()
                mallCommtGetShow = mallCommt.getShow();
                // read mallCommt.getCreate_at()
                mallCommtGetCreate_at = mallCommt.getCreate_at();
                // read mallCommt.getHeadimg()
                mallCommtGetHeadimg = mallCommt.getHeadimg();
                // read mallCommt.getName()
                mallCommtGetName = mallCommt.getName();
                // read mallCommt.is_read()
                mallCommtIs_read = mallCommt.is_read();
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

            // read mallCommt.is_read() == 1
            mallCommtIs_read1Equals1 = (mallCommtIs_read) == (1);
            if ((dirtyFlags & 0xaL) != 0) {
                if (mallCommtIs_read1Equals1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read mallCommt.is_read() == 1? "标为未读": "标为已读"
            mallCommtIs_readEquals1Text = ((mallCommtIs_read1Equals1) ? ("标为未读") : ("标为已读"));
        }
        // Listeners are attached only on a full rebind. Bean changes leave them in place, and
        // handleItemClick reads the current fields anyway.
        if ((dirtyFlags & 0x8L) != 0) {

            image.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback11);
            this.titleText.setOnClickListener(mCallback13);
        }
        // This is the same test as the block above, because every bit ORed in there lies above
        // 0xa, so both blocks run together.
        if ((dirtyFlags & 0xaL) != 0) {

            // The drawable is looked up from image's context on each bean rebind. chose true gives
            // gy_member_on, and false gives gy_member_off.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, drawableVar);
            // image is VISIBLE only when show is true, so a null bean hides it.
            this.image.setVisibility(mallCommtGetShowViewVISIBLEViewGONE);
            // The head image is loaded from the getHeadimg() string, which is null when there is
            // no bean.
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView2, mallCommtGetHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mallCommtGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mallCommtGetCreate_at);
            // mboundView5 and mboundView6 take the opposite visibility to image: GONE when show is
            // true and VISIBLE otherwise.
            this.mboundView5.setVisibility(mallCommtGetShowViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(mallCommtGetShowViewGONEViewVISIBLE);
            // Only is_read equal to exactly 1 selects the first label. Any other value selects the
            // second, for example 2, or 0 from a null bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mallCommtIs_readEquals1Text);
        }
    }
}
