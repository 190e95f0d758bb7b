/*
 * Binds one MoveMsgBean message row to its views and sends three clicks to a MoveMsgViewModel.
 * Each setter stores the bean, position or view model, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings copies and clears those bits under the lock. On the initial pass (0x8)
 * it attaches the listeners, and on a bean or initial pass (0xa) it refreshes the texts, the
 * selection drawable, the read label and several visibilities. The click handler reads the fields
 * when a click arrives and calls confirmDelete, setPosition or toggleRead on the view model.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MoveMsgBean;
import com.vallavel.gaogao.viewmodel.MoveMsgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemMoveMsgBindingImpl extends ItemMoveMsgBinding implements PositionClickListener.PositionClickCallback {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The two views that have ids go to fixed slots 9 and 10 of the bindings array; every other
     * view is found by its tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_read, 9);
        VIEWS_WITH_IDS.put(R.id.ll, 10);
    }
    // views
    private final QMUIRoundLinearLayout roundLayout0;
    /**
     * Shows the bean's title; the superclass field titleText shows the read-state label instead.
     */
    private final TextView titleText3;
    private final QMUIRoundLinearLayout roundLayout1;
    private final TextView contentText;
    private final View divider;
    private final LinearLayout bottomLayout;
    private final QMUIRoundLinearLayout actionLayout;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

        /**
         * Starts with every bit set, but the constructor's call to invalidateAll replaces this
         * with 0x8.
         */
        private long mDirtyFlags = -1L;
    public ItemMoveMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
            // The layout has 11 views in all, so bindings holds slots 0 to 10.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemMoveMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot for the view model; the four views passed here become
        // superclass fields such as icon and titleText.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[7]
            );
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.icon.setTag(null);
        this.roundLayout0 = (QMUIRoundLinearLayout) bindings[0];
        this.roundLayout0.setTag(null);
        this.roundLayout1 = (QMUIRoundLinearLayout) bindings[3];
        this.roundLayout1.setTag(null);
        this.titleText3 = (TextView) bindings[2];
        this.titleText3.setTag(null);
        this.titleText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.actionLayout = (QMUIRoundLinearLayout) bindings[8];
        this.actionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8 alone, which covers both the listener
                // wiring and every bean-driven view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including 0x1 and 0x4, even though those bits
            // change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 7, 16 and 24, which tells the caller the variable
        // does not belong here.
        if (7 == variableId) {
            setBean((MoveMsgBean) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (24 == variableId) {
            setViewModel((MoveMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(MoveMsgBean Bean) {
        // Bit 0x2 is part of the 0xa mask, so a new bean refreshes every bean-driven view on the
        // next pass.
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Position drives no view: executeBindings never tests 0x4, and handleItemClick reads
            // the field when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MoveMsgViewModel ViewModel) {
        // Moves observable slot 0 to the new view model and replaces the registration on the old
        // one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1; the view model is used only when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, the one that holds the view model.
                return onChangePresenter((MoveMsgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(MoveMsgViewModel presenter, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change notice; any other field id returns false and
            // marks nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so bits set by a setter during this pass
            // trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean chose = false;
        java.lang.String title = null;
        boolean show = false;
        int is_read = 0;
        int _show = 0;
        boolean realRead = false;
        java.lang.String formatTitle = null;
        int isNotRead = 0;
        boolean TrueRead = false;
        int hide = 0;
        Drawable choseDrawable = null;
        java.lang.String content = null;
        final MoveMsgBean bean = this.bean;


        // Bean values are read only when the bean changed (0x2) or on the initial pass (0x8). A
        // null bean leaves chose and show false, is_read 0 and every text null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (bean != null) {
                    // read from bean.Chose
                    chose = bean.getChose();
                    // read from bean.Title
                    title = bean.getTitle();
                    // read from bean.Show
                    show = bean.getShow();
                    // read from bean.is_read
                    is_read = bean.is_read();
                    // read from bean.Content
                    content = bean.getContent();
                }


            if((dirtyFlags & 0xaL) != 0) {
                if(chose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(show) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(show) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // chose true picks gy_member_on and false picks gy_member_off; the result is set as
            // the icon's image.
            choseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), chose ? R.drawable.gy_member_on : R.drawable.gy_member_off);

            // show true makes the icon VISIBLE and hides the divider and the bottom layout; show
            // false does the opposite.
            if(show) {
                _show = View.VISIBLE;
            } else {
                _show = View.GONE;
            }
            if(show) {
                hide = View.GONE;
            } else {
                hide = View.VISIBLE;
            }

            // These are two separate tests: realRead holds only for is_read 1 and TrueRead only
            // for 0. For example, is_read 2 selects the second label and hides roundLayout1, while
            // a null bean (is_read 0) shows roundLayout1.
            realRead = (is_read == 1) ? true : false;
            TrueRead = (is_read != 0) ? false : true;

            if((dirtyFlags & 0xaL) != 0) {
                if(realRead) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(TrueRead) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // is_read 1 selects the first label and any other value selects the second; the result
            // goes to titleText, the view whose click leads to toggleRead.
            formatTitle = realRead ? "标为未读" : "标为已读";

            if(TrueRead) {
                isNotRead = View.VISIBLE;
            } else {
                isNotRead = View.GONE;
            }

        }
        // Listeners are attached only on the initial pass; they read the fields at click time, so
        // later bean or position changes need no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.icon.setOnClickListener(mCallback1);
            this.actionLayout.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback2);
        }
        // Skipped when only the position or the view model changed, because no view depends on
        // either of them.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, choseDrawable);
            this.icon.setVisibility(_show);
            TextViewBindingAdapter.setText(this.titleText3, title);
            this.roundLayout1.setVisibility(isNotRead);
            TextViewBindingAdapter.setText(this.contentText, content);
            this.divider.setVisibility(hide);
            this.bottomLayout.setVisibility(hide);
            TextViewBindingAdapter.setText(this.titleText, formatTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int id, View view) {
        // localize variables for thread safety
        // viewModel
        MoveMsgViewModel viewModel = this.viewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // bean
        MoveMsgBean bean = this.bean;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // position
        Integer position = this.position;





        // Every case requires a view model. Cases 3 and 2 also require the bean for its id, while
        // case 1 passes only the position, which may be null.
        switch(id) {
            case 3: {
                presenterJavaLangObjectNull = (viewModel) != (null);
                beanJavaLangObjectNull = (bean) != (null);
                if (presenterJavaLangObjectNull) {
                    if (beanJavaLangObjectNull) {

                        viewModel.confirmDelete(bean.getId(),position);
                    }
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (viewModel) != (null);
                if (presenterJavaLangObjectNull) {


                    viewModel.setPosition(position);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (viewModel) != (null);
                beanJavaLangObjectNull = (bean) != (null);
                if (presenterJavaLangObjectNull) {
                    if (beanJavaLangObjectNull) {

                        // Passes the bean's is_read as read at click time, together with its id
                        // and the row position.
                        viewModel.toggleRead(bean.getId(),bean.is_read(),position);
                    }
                }
                break;
            }
        }
    }
}
