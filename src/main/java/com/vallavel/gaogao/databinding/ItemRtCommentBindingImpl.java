/*
 * Binds one comment row in a message list. The RtCommtBean's content, read state, chose flag and
 * show flag drive a text view, a read-toggle label, an unread marker, the on or off member
 * drawable on the avatar, and the visibility of two row sections. Setters OR a bit into dirtyFlags
 * under the lock and request a rebind. executeBindings takes and clears the bits, recomputes every
 * bean-derived value when bit 0x2 or 0x8 is set, and attaches three click listeners on a full
 * rebind. Clicks arrive in handleItemClick by source id and call the view model with the current
 * bean id and position.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtCatchMsgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemRtCommentBindingImpl extends ItemRtCommentBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x8.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Three views are found by id rather than by tag: R.id.ll at slot 8, R.id.ll_read at 9 and
        // R.id.tv_time at 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll, 8);
        viewsWithIds.put(R.id.ll_read, 9);
        viewsWithIds.put(R.id.tv_time, 10);
    }

    private final TextView mboundView3;

    private final QMUIRoundLinearLayout mboundView7;

    private final View mboundView7222;

    private final LinearLayout mboundView723;

    private final QMUIRoundLinearLayout mboundView72333;

    private final QMUIRoundLinearLayout mboundView8;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;


    public ItemRtCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10, of which 8 to 10 come from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private ItemRtCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 1 as the avatar image, slots 8 and 9 as layouts, and slots 6 and
        // 10 as text views.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[6], (TextView) bindings[10]);
        this.avatar.setTag(null);
        this.mboundView72333 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView72333.setTag(null);

        this.mboundView8 = (QMUIRoundLinearLayout) bindings[2];
        this.mboundView8.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView7222 = (View) bindings[4];
        this.mboundView7222.setTag(null);

        this.mboundView723 = (LinearLayout) bindings[5];
        this.mboundView723.setTag(null);

        this.mboundView7 = (QMUIRoundLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        // Callback id 2 goes on nameText, id 3 on the round layout in slot 7 and id 1 on the
        // avatar; handleItemClick switches on these ids.
        this.mCallback3 = new PositionClickListener(this, 2);
        this.mCallback5 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 16 and 24 set the bean, position and view model; any other id returns false.
        if (7 == variableId) {
            setBean((RtCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((RtCatchMsgVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(RtCommtBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RtCatchMsgVModel ViewModel) {
        // Registering in slot 0 lets view-model field changes reach onFieldChange and mark bit
        // 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR: the full-rebind bit alone covers every pending
                // bean or position change.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((RtCatchMsgVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 is handled; it marks bit 0x1, which the view updates below do not test.
     */
    private boolean onChangeHandler(RtCatchMsgVModel handler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            this.dirtyFlags = 0;
        }
        RtCommtBean bean = this.mBean;
        // 0xa is the bean bit 0x2 plus the full-rebind bit 0x8, so a position (0x4) or view model
        // (0x1) change on its own refreshes no view.
        long beanDirtyFlags = dirtyFlags & 0xaL;
        Drawable beanChoseDrawable = null;
        int beanShowVisibility = 0;
        java.lang.String beanContent;
        int beanHideVisibility;
        java.lang.String beanReadLabel;
        int beanUnreadVisibility;

        if (beanDirtyFlags != 0) {
            boolean beanChose;
            boolean beanShow;
            int beanIs_read;
            if (bean != null) {
                // read bean.chose
                beanChose = bean.getChose();
                // read bean.show
                beanShow = bean.getShow();
                // read bean.is_read()
                beanIs_read = bean.is_read();
                // read bean.content
                beanContent = bean.getContent();
            } else {
                beanContent = null;
                beanChose = false;
                beanShow = false;
                // A null bean reads as not chosen, not shown and is_read 0, so it renders as
                // unread.
                beanIs_read = 0;
            }

            if (beanDirtyFlags != 0) {
                // The bits from 0x10 upward are set only in the local copy and are not tested
                // later.
                dirtyFlags |= beanChose ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (beanShow) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            // read beanChose ? @drawable/gy_member_on : @drawable/gy_member_off
            beanChoseDrawable = AppCompatResources.getDrawable(this.avatar.getContext(), beanChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // Example: show true makes the avatar VISIBLE and hides the two sections in slots 4
            // and 5; show false does the reverse.
            beanHideVisibility = beanShow ? View.GONE : View.VISIBLE;
            beanShowVisibility = beanShow ? View.VISIBLE : View.GONE;
            // is_read is compared with 1 and with 0 separately, so a value such as 2 gets the
            // second label and also hides the unread marker.
            boolean beanIsReadOne = beanIs_read == 1;
            boolean beanIsReadZero = beanIs_read == 0;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= beanIsReadOne ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= beanIsReadZero ? 0x2000L : 0x1000L;
            }
            beanReadLabel = beanIsReadOne ? "标为未读" : "标为已读";
            // the unread marker is only shown while the comment is unread
            beanUnreadVisibility = beanIsReadZero ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never shown, because the view updates also require 0xa.
            beanContent = null;
            beanReadLabel = null;
            beanUnreadVisibility = 0;
            beanHideVisibility = 0;
        }

        // Listeners are set only on a full rebind; they read the bean, position and view model
        // when clicked, so setters need not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatar.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.nameText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.avatar, beanChoseDrawable);
            this.avatar.setVisibility(beanShowVisibility);
            this.mboundView8.setVisibility(beanUnreadVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, beanContent);
            this.mboundView7222.setVisibility(beanHideVisibility);
            this.mboundView723.setVisibility(beanHideVisibility);
            TextViewBindingAdapter.setText(this.nameText, beanReadLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int sourceId , View v) {
        switch(sourceId) {
            // Tapping nameText sends the view model the bean id, its current is_read value and the
            // position; nothing happens unless both the view model and the bean are set.
            case 2: {
                RtCatchMsgVModel viewModel = mViewModel;
                RtCommtBean bean = mBean;
                java.lang.Integer position = mPosition;

                if (viewModel != null && bean != null) {
                    viewModel.confirmReadChange(bean.getId(), bean.is_read(), position);
                }
                break;
            }
            // The round layout in slot 7 asks the view model to confirm deleting this bean at the
            // current position.
            case 3: {
                RtCatchMsgVModel viewModel = mViewModel;
                RtCommtBean bean = mBean;
                java.lang.Integer position = mPosition;

                if (viewModel != null && bean != null) {
                    viewModel.confirmDelete(bean.getId(), position);
                }
                break;
            }
            // The avatar needs only the view model; the position may be null and is passed as is.
            case 1: {
                RtCatchMsgVModel viewModel = mViewModel;
                java.lang.Integer position = mPosition;

                if (viewModel != null) {
                    viewModel.setIndex(position);
                }
                break;
            }
        }
    }
}
