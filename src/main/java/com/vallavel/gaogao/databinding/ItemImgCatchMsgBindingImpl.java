/*
 * Binds a follow-up message row. The setters for the message, position and presenter record
 * changes as bits in mDirtyFlags (0x1 presenter, 0x2 message, 0x4 position, 0x8 full rebind) and
 * request a rebind. executeBindings then turns the message's chose, show, is_read and content
 * values into a drawable, visibilities and texts. Three PositionClickListener instances carry ids
 * 1 to 3 into handleItemClick, which passes the current message id and position to the presenter.
 * The presenter is also registered as the observed object in slot 0.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.FollowUpMessageBean;
import com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemImgCatchMsgBindingImpl extends ItemImgCatchMsgBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is given this binding as callback together with a fixed id, and
     * handleItemClick switches on that id.
     */
    private final View.OnClickListener readClickListener;
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener memberClickListener;

    static {
        // Slots 8 to 10 (container, footer, time text) are found by id; slots 0 to 7 come from
        // binding tags on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.ll_read, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
    }

    // views
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final QMUIRoundLinearLayout layoutMember;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final LinearLayout layoutRead;
    @NonNull
    private final QMUIRoundLinearLayout layoutStatus;
    @NonNull
    private final TextView tvContent;

    /**
     * The start value -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemImgCatchMsgBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 8 tagged views plus the 3 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemImgCatchMsgBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] tags) {
        // Slot 1 is the avatar, 8 and 9 the container and footer, 6 the name text and 10 the time
        // text; the 1 reserves the observable slot that setPresenter registers.
        super(bindingComponent, root, 1,
                (ImageView) tags[1],
                (android.widget.LinearLayout) tags[8],
                (android.widget.LinearLayout) tags[9],
                (TextView) tags[6],
                (android.widget.TextView) tags[10]);
        this.avatar.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) tags[0];
        this.rootLayout.setTag(null);
        this.layoutStatus = (QMUIRoundLinearLayout) tags[2];
        this.layoutStatus.setTag(null);
        this.tvContent = (TextView) tags[3];
        this.tvContent.setTag(null);
        this.viewDivider = (View) tags[4];
        this.viewDivider.setTag(null);
        this.layoutRead = (android.widget.LinearLayout) tags[5];
        this.layoutRead.setTag(null);
        this.layoutMember = (QMUIRoundLinearLayout) tags[7];
        this.layoutMember.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        readClickListener = new PositionClickListener(this, 2);
        memberClickListener = new PositionClickListener(this, 3);
        rootClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone forces every view update, because both the 0xa and 0x8 checks in
            // executeBindings include it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged (7 message, 16
        // position, 24 presenter); any other id returns false.
        if (7 == variableId) {
            setMessage((FollowUpMessageBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (field id 0) of the registered presenter sets bit 0x1 and asks
     * for a rebind by returning true.
     */
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMessage(@Nullable FollowUpMessageBean Message) {
        this.message = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x4 lies outside both view masks, so this rebind changes no view; the position
            // is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel Presenter) {
        // Moves the slot-0 observer onto this presenter, so its change events reach onFieldChange
        // with local field id 0.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            // 0x1 is in neither the 0xa nor the 0x8 mask, so a new presenter changes no view; it
            // is read in handleItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowUpMessageBean MessageBean = this.message;
        Drawable memberDrawable = null;
        String MessageBeanContent = null;
        int memberVisible = 0;
        int readLayoutVisible = 0;
        int readStatusVisible = 0;
        String readTitle = null;

        // 0xa is the message bit plus the full-rebind bit. With a null message, chose and show are
        // false and is_read is 0, so the avatar gets the off drawable and is hidden, and the read
        // layout, divider and status layout show. The content is cleared and nameText gets the
        // second label.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean MessageBeanChose = false;
            boolean MessageBeanShow = false;
            int MessageBeanIsRead = 0;
            if (MessageBean != null) {
                MessageBeanChose = MessageBean.getChose();
                MessageBeanShow = MessageBean.getShow();
                MessageBeanIsRead = MessageBean.is_read();
                MessageBeanContent = MessageBean.getContent();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // These bits only mark, on the local copy, which branch each value took; later
                // checks test only 0xa and 0x8, so they do not change which views update.
                dirtyFlags |= MessageBeanChose ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= MessageBeanShow ? (0x200 | 0x800L) : (0x100 | 0x400L);
            }
            // chose picks between the on and off member drawables, resolved through
            // AppCompatResources against the avatar's context.
            memberDrawable = AppCompatResources.getDrawable(this.avatar.getContext(),
                    MessageBeanChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // show is the switch: when true the avatar is visible and the read layout and divider
            // are hidden, and when false the reverse.
            readLayoutVisible = MessageBeanShow ? View.GONE : View.VISIBLE;
            memberVisible = MessageBeanShow ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= MessageBeanIsRead == 1 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= MessageBeanIsRead == 0 ? 0x2000L : 0x1000L;
            }
            // An is_read of exactly 1 selects the first label and any other value the second. The
            // status layout shows only for 0, so a value such as 2 hides it yet still gets the
            // second label.
            readTitle = MessageBeanIsRead == 1 ? "\u6807\u4e3a\u672a\u8bfb" : "\u6807\u4e3a\u5df2\u8bfb";
            readStatusVisible = MessageBeanIsRead == 0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, memberDrawable);
            this.avatar.setVisibility(memberVisible);
            this.layoutStatus.setVisibility(readStatusVisible);
            TextViewBindingAdapter.setText(this.tvContent, MessageBeanContent);
            // The divider and read layout share one visibility value, so they appear or vanish
            // together.
            this.viewDivider.setVisibility(readLayoutVisible);
            this.layoutRead.setVisibility(readLayoutVisible);
            TextViewBindingAdapter.setText(this.nameText, readTitle);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind: once
        // after construction and after any invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(rootClickListener);
            this.layoutMember.setOnClickListener(memberClickListener);
            this.nameText.setOnClickListener(readClickListener);
        }
    }

    /**
     * Receives the id each PositionClickListener was built with. Id 1 (avatar) toggles chose at
     * the position. Id 2 (nameText) passes the message id, its current is_read value and the
     * position. Id 3 (member layout) reports a message click. Fields are read at click time, so
     * they reflect the latest setters even before a rebind. A null presenter, or for ids 2 and 3 a
     * null message, makes the click do nothing.
     */
    @Override
    public final void handleItemClick(int clickId, View view) {
        switch (clickId) {
            case 1: {
                ImgCatchMsgVModel presenter = this.presenter;
                Integer position = this.position;
                boolean temp1 = presenter != null;
                if (temp1) {
                    presenter.toggleChose(position);
                }
                break;
            }
            case 2: {
                ImgCatchMsgVModel presenter = this.presenter;
                FollowUpMessageBean message = this.message;
                Integer position = this.position;
                boolean temp1 = presenter != null;
                boolean temp2 = message != null;
                if (temp1 && temp2) {
                    presenter.changeReadState(message.getId(), message.is_read(), position);
                }
                break;
            }
            case 3: {
                ImgCatchMsgVModel presenter = this.presenter;
                FollowUpMessageBean message = this.message;
                Integer position = this.position;
                boolean temp1 = presenter != null;
                boolean temp2 = message != null;
                if (temp1 && temp2) {
                    presenter.onMessageClick(message.getId(), position);
                }
                break;
            }
        }
    }

}
