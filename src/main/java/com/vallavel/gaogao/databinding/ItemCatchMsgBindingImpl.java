/*
 * Turns a follow-up message and a view model into the state of one list item, and routes taps on
 * that item back to the view model. Each setter stores its variable, sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock. When the
 * message or a full invalidate is pending, it recomputes the icon, texts and visibilities from the
 * message. Three PositionClickListener instances, created with ids 1 to 3 and attached on a full
 * invalidate, match the cases of handleItemClick. That method reads the current view model,
 * message and position at tap time.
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
import com.vallavel.gaogao.model.FollowUpMessageBean;
import com.vallavel.gaogao.viewmodel.CatchMsgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemCatchMsgBindingImpl extends ItemCatchMsgBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludeTable = null;
    /**
     * Views that carry no binding tag are found by id and placed at slots 8 to 10 of the bindings
     * array, after the tagged views at 0 to 7. The array size passed to mapBindings, 11, must be
     * larger than the highest slot, 10.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.ll, 8);
        sViewIdMap.put(R.id.ll_read, 9);
        sViewIdMap.put(R.id.tv_time, 10);
    }

    /**
     * Bit 0x1 marks the view model, 0x2 the message, 0x4 the position and 0x8 a full invalidate.
     * The field starts with all bits set, but the constructor's invalidateAll replaces that with
     * 0x8.
     */
    private long dirtyBits = -1;
    private final QMUIRoundLinearLayout llMember;
    private final QMUIRoundLinearLayout llPosition;
    private final TextView tvContent;
    private final View viewDivider;
    private final LinearLayout llRead;
    private final QMUIRoundLinearLayout llAction;
    private final View.OnClickListener listenerFirst;
    private final View.OnClickListener listenerSecond;
    private final View.OnClickListener listenerThird;

    public ItemCatchMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludeTable, sViewIdMap));
    }

    private ItemCatchMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (LinearLayout) bindings[8],
                (LinearLayout) bindings[9], (TextView) bindings[6], (TextView) bindings[10]);
        // Only views found through layout tags (slots 0 to 7) have their tag cleared. The
        // id-mapped views at slots 8 to 10, which are linearLayout1, linearLayout2 and textView2,
        // are left as they are.
        this.imageView.setTag(null);
        this.llMember = (QMUIRoundLinearLayout) bindings[0];
        this.llMember.setTag(null);
        this.llPosition = (QMUIRoundLinearLayout) bindings[2];
        this.llPosition.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.viewDivider = (View) bindings[4];
        this.viewDivider.setTag(null);
        this.llRead = (LinearLayout) bindings[5];
        this.llRead.setTag(null);
        this.llAction = (QMUIRoundLinearLayout) bindings[7];
        this.llAction.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        // Ids 1, 3 and 2 are the cases handleItemClick switches on. imageView leads to selectItem,
        // llAction to deleteItem and textView1 to toggleReadState, once executeBindings attaches
        // the listeners.
        listenerFirst = new PositionClickListener(this, 1);
        listenerSecond = new PositionClickListener(this, 3);
        listenerThird = new PositionClickListener(this, 2);
        // Sets only the invalidate bit. The first executeBindings therefore attaches the listeners
        // and fills the views from whatever message is set by then, and a null message gives the
        // defaults.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit reports a pending binding, including 0x1 and 0x4, which
            // executeBindings never turns into view work.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped. Nothing is lost, because
            // every branch of executeBindings tests a mask that includes 0x8.
            dirtyBits = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered, by setViewModel. Any other slot falls through
        // to false.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((CatchMsgVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(CatchMsgVModel presenter, int fieldId) {
        // Only a change reported with field id 0 marks the view model dirty and returns true,
        // which schedules a rebind. Notifications for single properties return false and are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyBits |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFollowUpMessage(FollowUpMessageBean followUpMessage) {
        this.followUpMessage = followUpMessage;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings recompute every message-derived view. Id 7 is
            // the same id that setVariable dispatches to this setter.
            dirtyBits |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        // Position is never read in executeBindings. It is only passed to the view model when an
        // item view is clicked.
        this.position = position;
        synchronized (this) {
            dirtyBits |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CatchMsgVModel viewModel) {
        // Registering slot 0 moves change tracking from the old view model to the new one. The new
        // view model's later whole-object notifications then reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 only keeps hasPendingBindings true until the next pass. The view model is
            // read in handleItemClick, not in executeBindings.
            dirtyBits |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, so the caller can tell this layout has no such variable. A
        // value of the wrong type for a known id throws ClassCastException at its cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setFollowUpMessage((FollowUpMessageBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((CatchMsgVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleItemClick(int position, View v) {
        // viewmodel Function invoke
        CatchMsgVModel _viewModel = this.viewModel;
        // The message and position are read once, together with the view model above. The null
        // checks and the calls below therefore use the same references.
        FollowUpMessageBean followUpMessage = this.followUpMessage;
        Integer _position = this.position;
        boolean viewModelNotNull = (_viewModel != null);
        switch (position) {
            // Reached from llAction. It needs both a view model and a message because it passes
            // the message id. If either is null, the tap does nothing.
            case 3:
                boolean followUpMessageNotNull = (followUpMessage != null);
                if (viewModelNotNull) {
                    if (followUpMessageNotNull) {
                        _viewModel.deleteItem(followUpMessage.getId(), _position);
                    }
                }
                break;
            // Reached from textView1. It also passes the current is_read value, for example 1 when
            // the label shows the first of the two read-state texts.
            case 2:
                if (viewModelNotNull) {
                    if (followUpMessage != null) {
                        _viewModel.toggleReadState(followUpMessage.getId(), followUpMessage.is_read(), _position);
                    }
                }
                break;
            // Reached from imageView. It needs only the view model, and passes the position as
            // stored, even if that is null. An id with no case here does nothing.
            case 1:
                if (viewModelNotNull) {
                    _viewModel.selectItem(_position);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        String followUpMessageContent = null;
        FollowUpMessageBean followUpMessage = this.followUpMessage;
        Drawable followUpMessageChoseDrawable = null;
        int followUpMessageShowVisibility = 0;
        int followUpMessageHideVisibility = 0;
        int followUpMessageUnreadVisibility = 0;
        String followUpMessageReadText = null;
        boolean followUpMessageChose = false;
        boolean followUpMessageShow = false;
        int followUpMessageIsRead = 0;
        boolean followUpMessageIsRead1 = false;
        boolean followUpMessageIsRead0 = false;

        // 0xa covers the message (0x2) and invalidate (0x8) bits. A change to only the view model
        // or the position skips every view update.
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null message the defaults stay in place: chose false, show false, is_read 0
            // and null content.
            if (followUpMessage != null) {
                followUpMessageChose = followUpMessage.getChose();
                followUpMessageShow = followUpMessage.getShow();
                followUpMessageIsRead = followUpMessage.is_read();
                followUpMessageContent = followUpMessage.getContent();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (followUpMessageChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (followUpMessageShow) {
                    dirtyFlags |= 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L;
                }
            }


            // chose true picks gy_member_on and anything else picks gy_member_off. The drawable is
            // resolved through AppCompatResources with imageView's context.
            followUpMessageChoseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(),
                    followUpMessageChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // These two values are opposites. show true makes imageView VISIBLE and hides
            // viewDivider and llRead; show false does the reverse.
            followUpMessageHideVisibility = followUpMessageShow ? View.GONE : View.VISIBLE;
            followUpMessageShowVisibility = followUpMessageShow ? View.VISIBLE : View.GONE;
            // is_read is compared with 1 and with 0 separately. A value such as 2 matches neither,
            // which gives the second label text and a GONE llPosition.
            followUpMessageIsRead1 = followUpMessageIsRead == 1;
            followUpMessageIsRead0 = followUpMessageIsRead == 0;


            if ((dirtyFlags & 0xaL) != 0) {
                if (followUpMessageIsRead1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (followUpMessageIsRead0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // The first literal is used only when is_read equals 1. The second is used for any
            // other value, including the null-message default of 0.
            followUpMessageReadText = followUpMessageIsRead1 ? "\u6807\u4e3a\u672a\u8bfb" : "\u6807\u4e3a\u5df2\u8bfb";
            // llPosition is VISIBLE only when is_read is exactly 0.
            followUpMessageUnreadVisibility = followUpMessageIsRead0 ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once.
        // Later message changes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(listenerFirst);
            this.llAction.setOnClickListener(listenerSecond);
            this.textView1.setOnClickListener(listenerThird);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Every message-derived view is rewritten in the same pass. A null message therefore
            // overwrites the previous state with the defaults rather than leaving old values on
            // screen.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, followUpMessageChoseDrawable);
            this.imageView.setVisibility(followUpMessageShowVisibility);
            this.llPosition.setVisibility(followUpMessageUnreadVisibility);
            TextViewBindingAdapter.setText(this.tvContent, followUpMessageContent);
            this.viewDivider.setVisibility(followUpMessageHideVisibility);
            this.llRead.setVisibility(followUpMessageHideVisibility);
            TextViewBindingAdapter.setText(this.textView1, followUpMessageReadText);
        }
    }

}
