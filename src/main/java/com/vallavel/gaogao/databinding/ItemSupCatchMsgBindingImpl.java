/*
 * Binds one message list item to a SplierCommtBean, a click position and a SupCatchMsgVModel
 * presenter. Each setter stores its variable, ORs a bit into mDirtyFlags (presenter 0x1, bean 0x2,
 * position 0x4; 0x8 marks a full refresh) and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes the bean's values into the views. Three click
 * listeners call back into handleItemClick, which reads the presenter, bean and position stored at
 * click time and forwards them to a presenter method. Only the presenter is observed, so its
 * change notifications also mark the binding dirty.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupCatchMsgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemSupCatchMsgBindingImpl extends ItemSupCatchMsgBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the three views found only by id at slots 8, 9 and 10 of the array that mapBindings
     * fills; the constructor reads slots 0 to 7 for the other views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.ll_read, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
    }
    // views
    private final QMUIRoundLinearLayout rlSupplierWrap;
    private final QMUIRoundLinearLayout rlReadWrap;
    private final android.widget.TextView tvContent;
    private final android.view.View viewDivider;
    private final android.widget.LinearLayout llReadStatus;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rlTime;
    // listeners
    private final View.OnClickListener mDeleteListener;
    private final View.OnClickListener mReadListener;
    private final View.OnClickListener mReplyListener;
    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces the value with 8.
     */
    private long mDirtyFlags = -1L;

    public ItemSupCatchMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, one slot per view, with 10 as the highest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSupCatchMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single presenter registration
        // at id 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
        );
        // Clearing each tag removes the binding tag that mapBindings used to find that view.
        this.avatarView.setTag(null);
        this.rlSupplierWrap = (QMUIRoundLinearLayout) bindings[0];
        this.rlSupplierWrap.setTag(null);
        this.rlReadWrap = (QMUIRoundLinearLayout) bindings[2];
        this.rlReadWrap.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.viewDivider = (View) bindings[4];
        this.viewDivider.setTag(null);
        this.llReadStatus = (LinearLayout) bindings[5];
        this.llReadStatus.setTag(null);
        this.rlTime = (QMUIRoundLinearLayout) bindings[7];
        this.rlTime.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mDeleteListener = new PositionClickListener(this, 3);
        mReadListener = new PositionClickListener(this, 1);
        mReplyListener = new PositionClickListener(this, 2);
        // The first executeBindings pass then fills every view and attaches the three listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping other pending bits, because 8 alone
                // already makes executeBindings refresh the bean views (mask 0xa) and the
                // listeners (mask 0x8).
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
        // The same ids are sent to notifyPropertyChanged by the setters. An unknown id returns
        // false and changes nothing; a value of the wrong type fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setBean((SplierCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((SupCatchMsgVModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(SplierCommtBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 is the bit that executeBindings tests, together with 0x8, to re-read the
            // bean, so a new bean redraws the item's views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position only sets 0x4, which no view reads; handleItemClick uses the stored value
            // when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(SupCatchMsgVModel Presenter) {
        // Registering before storing ties the new presenter to observed local field 0, so its
        // change notifications reach onFieldChange with that id.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the presenter, is registered; any other id yields false.
                return onChangeHandler((SupCatchMsgVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(SupCatchMsgVModel Handler, int fieldId) {
        // any change of the presenter itself
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the binding request a rebind; notifications for any other
            // property id return false and leave the flags unchanged.
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // bean.is_read
        int beanIsRead = 0;
        // presenter
        SupCatchMsgVModel presenter = mPresenter;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // bean != null eval presenter != null
        boolean beanJavaLangObjectNullPresenterJavaLangObjectNull = false;
        // bean.id
        java.lang.String beanId = null;
        // position
        Integer position = mPosition;
        // bean
        SplierCommtBean bean = mBean;



        // Case 1 needs only the presenter; cases 2 and 3 also need the bean for its id, so they
        // check both, and a missing object makes the click do nothing. Position is passed as
        // stored and is null if setPosition was never called.
        switch(sourceId) {
            case 1: {
                // presenter != null
                beanJavaLangObjectNullPresenterJavaLangObjectNull = (((presenter) != (null)));


                if (beanJavaLangObjectNullPresenterJavaLangObjectNull) {


                    presenter.onItemSelected(position);
                }
                break;
            }
            case 2: {
                // bean != null
                beanJavaLangObjectNull = (bean) != (null);
                // bean != null eval presenter != null
                beanJavaLangObjectNullPresenterJavaLangObjectNull = (((beanJavaLangObjectNull)) & (((presenter) != (null))));


                if (beanJavaLangObjectNullPresenterJavaLangObjectNull) {


                    beanId = bean.getId();
                    // Along with the id and position, toUnread receives the bean's current is_read
                    // value, the same value executeBindings compares with 1 and 0.
                    beanIsRead = bean.is_read();


                    presenter.toUnread(beanId, beanIsRead, position);
                }
                break;
            }
            case 3: {
                // bean != null
                beanJavaLangObjectNull = (bean) != (null);
                // bean != null eval presenter != null
                beanJavaLangObjectNullPresenterJavaLangObjectNull = (((beanJavaLangObjectNull)) & (((presenter) != (null))));


                if (beanJavaLangObjectNullPresenterJavaLangObjectNull) {


                    beanId = bean.getId();


                    presenter.toDelete(beanId, position);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means that a setter run during binding sets
        // fresh bits and schedules another pass instead of having its bits cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean.is_read
        int beanIsRead = 0;
        // bean.is_read == 1
        boolean beanIsReadInt1 = false;
        // bean.is_read == 0
        boolean beanIsReadInt0 = false;
        // bean.chose ? R.drawable.gy_member_on : R.drawable.gy_member_off
        int beanChoseGemberOnGemberOff = 0;
        // bean.content
        java.lang.String beanContent = null;
        // bean
        SplierCommtBean bean = mBean;
        // bean.is_read == 1 ? "\u6807\u4e3a\u672a\u8bfb" : "\u6807\u4e3a\u5df2\u8bfb"
        java.lang.String beanIsRead1JavaLangObjectNull = null;
        // bean.show
        boolean beanShow = false;
        // drawable for bean.chose
        Drawable beanChoseDrawable = null;
        // bean.is_read == 0 ? View.VISIBLE : View.GONE
        int beanIsRead0VisibleGone = 0;
        // bean.chose
        boolean beanChose = false;
        // bean.show ? View.GONE : View.VISIBLE
        int beanShowGoneVisible = 0;
        // bean.show ? View.VISIBLE : View.GONE
        int beanShowVisibleGone = 0;



        // 0xa combines the bean bit 0x2 with the full-refresh bit 0x8. With a null bean the
        // defaults apply: chose false picks gy_member_off, show false hides the avatar and shows
        // the divider and read-status row, is_read 0 shows rlReadWrap and the second label, and
        // the content text is null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (bean != null) {
                    // read bean.chose
                    beanChose = bean.getChose();
                    // read bean.show
                    beanShow = bean.getShow();
                    // read bean.is_read
                    beanIsRead = bean.is_read();
                    // read bean.content
                    beanContent = bean.getContent();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(beanChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(beanShow) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read bean.chose ? R.drawable.gy_member_on : R.drawable.gy_member_off
                beanChoseGemberOnGemberOff = ((beanChose) ? (R.drawable.gy_member_on) : (R.drawable.gy_member_off));
                // The drawable is resolved through AppCompatResources with the avatar view's
                // context.
                beanChoseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), beanChoseGemberOnGemberOff);

                // read bean.show ? View.GONE : View.VISIBLE
                beanShowGoneVisible = ((beanShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.show ? View.VISIBLE : View.GONE
                beanShowVisibleGone = ((beanShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.is_read == 1
                beanIsReadInt1 = beanIsRead == 1;
                // read bean.is_read == 0
                beanIsReadInt0 = beanIsRead == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(beanIsReadInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(beanIsReadInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read bean.is_read == 1 ? "\u6807\u4e3a\u672a\u8bfb" : "\u6807\u4e3a\u5df2\u8bfb"
                beanIsRead1JavaLangObjectNull = ((beanIsReadInt1) ? ("\u6807\u4e3a\u672a\u8bfb") : ("\u6807\u4e3a\u5df2\u8bfb"));
                // read bean.is_read == 0 ? View.VISIBLE : View.GONE
                beanIsRead0VisibleGone = ((beanIsReadInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All seven writes use values computed above, so a null bean still resets every view
            // to the defaults rather than leaving old content.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView, beanChoseDrawable);
            this.avatarView.setVisibility(beanShowVisibleGone);
            this.rlReadWrap.setVisibility(beanIsRead0VisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
            this.viewDivider.setVisibility(beanShowGoneVisible);
            this.llReadStatus.setVisibility(beanShowGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, beanIsRead1JavaLangObjectNull);
        }
        // Listeners are attached only on a full refresh, so bean changes never re-set them;
        // avatarView sends id 1, nameView id 2 and rlTime id 3.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarView.setOnClickListener(mReadListener);
            this.nameView.setOnClickListener(mReplyListener);
            this.rlTime.setOnClickListener(mDeleteListener);
        }
    }
}
