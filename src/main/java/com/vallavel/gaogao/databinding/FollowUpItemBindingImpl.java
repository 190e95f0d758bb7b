/*
 * Binds one follow-up message row and routes its three clicks to a MeansCatchMsgVModel presenter.
 * The presenter, message and position setters store their value, set dirty bits 0x1, 0x2 and 0x4,
 * notify the variable id and request a rebind, and invalidateAll sets 0x8. executeBindings writes
 * view state only under bits 0x2 or 0x8, deriving the icon, the visibilities and the read label
 * from the message, and it attaches the click listeners under 0x8. handleItemClick reads the
 * current presenter, message and position at click time, so position affects clicks but no drawn
 * view.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallavel.gaogao.R;

public class FollowUpItemBindingImpl extends com.vallavel.gaogao.databinding.FollowUpItemBinding  implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll, ll_read and tv_time are found by id in slots 8 to 10. Slots 0 to 7 come from binding
        // tags, which gives an array of 11.
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.ll_read, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mReadLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mCheckLayout;
    @NonNull
    private final android.widget.TextView mContentText;
    @NonNull
    private final android.view.View mReadDivider;
    @NonNull
    private final android.widget.LinearLayout mReadStatusLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mChoseLayout;
    private final android.view.View.OnClickListener mReadListener;
    private final android.view.View.OnClickListener mChoseListener;
    private final android.view.View.OnClickListener mItemListener;
    private long mDirtyFlags = -1L;

    public FollowUpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FollowUpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the presenter its observable slot 0, which setPresenter
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.imageView.setTag(null);
        // Slot 0 is the root layout. Slots 0, 2, 3, 4, 5 and 7 are not passed to the base
        // constructor, so they are kept in private fields here and their binding tags are cleared.
        this.mReadLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mReadLayout.setTag(null);
        this.mCheckLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
        this.mCheckLayout.setTag(null);
        this.mContentText = (android.widget.TextView) bindings[3];
        this.mContentText.setTag(null);
        this.mReadDivider = (android.view.View) bindings[4];
        this.mReadDivider.setTag(null);
        this.mReadStatusLayout = (android.widget.LinearLayout) bindings[5];
        this.mReadStatusLayout.setTag(null);
        this.mChoseLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7];
        this.mChoseLayout.setTag(null);
        this.textOne.setTag(null);
        setRootTag(root);
        // Each listener takes this binding as its callback plus an id, and ids 1, 2 and 3 are the
        // cases that handleItemClick acts on. The image view gets id 1, textOne gets id 2 and
        // mChoseLayout gets id 3.
        mReadListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        mChoseListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mItemListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8 alone, so the next pass both attaches the
                // listeners and rewrites every view derived from the message.
                mDirtyFlags = 0x8L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 7, 16 and 24 select the message, the position and the presenter. Any other
        // id returns false, and a value of the wrong type fails on the cast.
        if (7 == variableId) {
            setFollowUpMessage((com.vallavel.gaogao.model.FollowUpMessageBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel Presenter) {
        // updateRegistration moves the slot 0 listener from the previous presenter to this one, so
        // the new presenter's later property changes reach onFieldChange. A null presenter only
        // removes the listener.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying id 24 tells observers of this binding that the presenter variable changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setFollowUpMessage(@Nullable com.vallavel.gaogao.model.FollowUpMessageBean FollowUpMessage) {
        this.mFollowUpMessage = FollowUpMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel Presenter, int fieldId) {
        // Field id 0 signals a change of the whole presenter. It sets bit 0x1 and returns true so
        // that a rebind is scheduled. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int viewId, android.view.View view) {
        switch(viewId) {
            case 1: {
                // The fields are copied to locals first, so one click works with a single
                // consistent set of values. A null presenter makes the click do nothing, while a
                // null position is passed on as it is.
                com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel presenter = mPresenter;
                java.lang.Integer position = mPosition;
                if (presenter != null) {
                    presenter.refreshIndex(position);
                }
                break;
            }
            case 2: {
                com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel presenter = mPresenter;
                com.vallavel.gaogao.model.FollowUpMessageBean followUpMessage = mFollowUpMessage;
                java.lang.Integer position = mPosition;
                // Marking read also needs a message, because its id and is_read value are sent
                // with the position to confirmMarkRead.
                if (presenter != null && followUpMessage != null) {
                    presenter.confirmMarkRead(followUpMessage.getId(), followUpMessage.is_read(), position);
                }
                break;
            }
            case 3: {
                com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel presenter = mPresenter;
                com.vallavel.gaogao.model.FollowUpMessageBean followUpMessage = mFollowUpMessage;
                java.lang.Integer position = mPosition;
                if (presenter != null && followUpMessage != null) {
                    // This case is wired to mChoseLayout and sends the message id and the position
                    // to confirmDelete.
                    presenter.confirmDelete(followUpMessage.getId(), position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means bits that a setter sets during this
        // pass stay set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.model.FollowUpMessageBean followUpMessage = mFollowUpMessage;
        android.graphics.drawable.Drawable followUpMessageChoseDrawable = null;
        int followUpMessageShowViewVISIBLEViewGONE = 0;
        int followUpMessageShowViewGONEViewVISIBLE = 0;
        int checkLayoutVisibility = 0;
        java.lang.String followUpMessageContent = null;
        java.lang.String markReadLabel = null;

        // Mask 0xa is bit 0x2 from setFollowUpMessage or bit 0x8 from invalidateAll. When only bit
        // 0x1 or 0x4 is set, every view write is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean followUpMessageChose = false;
                boolean followUpMessageShow = false;
                int followUpMessageIsRead = 0;

                // With a null message every flag stays false and is_read stays 0. The row then
                // shows the off icon, hides the image view, shows the divider and the status
                // layout, and treats the message as unread with the check layout visible.
                if (followUpMessage != null) {
                    followUpMessageChose = followUpMessage.getChose();
                    followUpMessageShow = followUpMessage.getShow();
                    followUpMessageIsRead = followUpMessage.is_read();
                    followUpMessageContent = followUpMessage.getContent();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(followUpMessageChose) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(followUpMessageShow) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // AppCompatResources resolves the drawable, so vector resources also load on older
                // platform versions.
                followUpMessageChoseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), followUpMessageChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
                // show drives two opposite visibilities. True shows the image view and hides the
                // divider and the status layout, and false does the reverse.
                followUpMessageShowViewGONEViewVISIBLE = ((followUpMessageShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                followUpMessageShowViewVISIBLEViewGONE = ((followUpMessageShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // is_read is compared with 1 and with 0 separately. A value such as 2 therefore
                // gets the second label, as 0 does, yet leaves the check layout GONE, as 1 does.
                boolean followUpMessageIs_readValueInteger1 = followUpMessageIsRead == 1;
                boolean followUpMessageIs_readValueInteger0 = followUpMessageIsRead == 0;
                if((dirtyFlags & 0xaL) != 0) {
                    if(followUpMessageIs_readValueInteger1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(followUpMessageIs_readValueInteger0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                markReadLabel = followUpMessageIs_readValueInteger1 ? "\u6807\u4e3a\u672a\u8bfb" : "\u6807\u4e3a\u5df2\u8bfb";
                checkLayoutVisibility = followUpMessageIs_readValueInteger0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // bit 0x8 is only set by invalidateAll, so the listeners are attached once
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mItemListener);
            this.mChoseLayout.setOnClickListener(mChoseListener);
            this.textOne.setOnClickListener(mReadListener);
        }
        // Every view here is rewritten on each qualifying pass, so a new message fully replaces
        // the view state left by the previous one.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, followUpMessageChoseDrawable);
            this.imageView.setVisibility(followUpMessageShowViewVISIBLEViewGONE);
            this.mCheckLayout.setVisibility(checkLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, followUpMessageContent);
            this.mReadDivider.setVisibility(followUpMessageShowViewGONEViewVISIBLE);
            this.mReadStatusLayout.setVisibility(followUpMessageShowViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, markReadLabel);
        }
    }
}
